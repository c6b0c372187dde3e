/*
 * Shows a RecyclerView row with a Google Ad Manager banner. populateBanner builds a
 * PublisherAdView and gives it a listener. When an ad loads, the listener puts that view into the
 * row's banner container. When loading fails, it empties the container.
 */
package com.tickaroo.kickerlib.core.viewholder.advertisement

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.tickaroo.kickerlib.core.R
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem

class KikMoPubViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView){



    private fun populateBanner(item: KikAdBannerItem){
        val bannerContainer = itemView.findViewById<FrameLayout>(R.id.adBannerContainer)
        val debugTextView = itemView.findViewById<TextView>(R.id.adDebugTextView)

        val mAdView = PublisherAdView(itemView.context)
        mAdView.adListener = object: AdListener(){
            override fun onAdLoaded() {
                super.onAdLoaded()

                // The container change is posted to the view's message queue rather than made
                // inside the callback. removeAllViews runs first, so the container holds at most
                // one ad view.
                bannerContainer.post {
                    bannerContainer.removeAllViews()
                    bannerContainer.addView(mAdView)
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)

                bannerContainer.post {
                    bannerContainer.removeAllViews()
                }
                // Asks for a new layout pass of the row after a failed load.
                itemView.requestLayout()
            }
        }

    }

}
