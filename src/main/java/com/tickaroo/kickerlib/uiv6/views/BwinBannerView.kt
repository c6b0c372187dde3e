/*
 * Shows a betting banner in one of two modes, chosen by whether the model has text: either a
 * single text line that can be clicked as a whole, or three team and odd pairs that can each be
 * clicked. Show tracking and clicks go through a listener passed to bindView. On a click, the
 * listener gets the chosen ref and then the click tracking action.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.common.views.R
import com.tickaroo.kickerlib.uiv6.common.views.databinding.BwinBannerBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiBwinBanner

class BwinBannerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as the parent, so the banner layout becomes its children on
     * construction.
     */
    val binding : BwinBannerBinding = BwinBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.k_background_bwin)
    }

    constructor(context: Context) : this(context, null)


    private fun oddClicked(listener: BwinBannerViewClickListener?, oddRef: IRef?, clickTrackAction: IAction?) {
        listener?.onOddClicked(oddRef)
        listener?.doTrackingCall(clickTrackAction)
    }


    fun bindView(banner: KUiBwinBanner, trackOnBind: Boolean = true, listener: BwinBannerViewClickListener? = null) {
        // Clears any whole-banner click left from an earlier text binding, since the same view may
        // be rebound in odds mode.
        setOnClickListener(null)
        binding.bwinBannerText.visibility = if(banner.text != null) View.VISIBLE else View.GONE
        binding.bwinBannerOddGroup.visibility = if(banner.text == null) View.VISIBLE else View.GONE
        // Show tracking fires on each bind, but only when trackOnBind is true and a listener
        // exists.
        listener.takeIf { trackOnBind }?.doTrackingCall(banner.showTrackAction)
        if(banner.text == null) {
            binding.bwinBannerHomeTeam.setText(banner.homeTeam)
            binding.bwinBannerHomeOdd.setText(banner.homeOdd)
            binding.bwinBannerDrawTeam.setText(banner.drawTeam)
            binding.bwinBannerDrawOdd.setText(banner.drawOdd)
            binding.bwinBannerGuestTeam.setText(banner.guestTeam)
            binding.bwinBannerGuestOdd.setText(banner.guestOdd)
            // The team name and the odd of one outcome share a ref, so tapping either reports the
            // same outcome.
            listener?.let { listenerSafe ->
                binding.bwinBannerHomeTeam.setOnClickListener { oddClicked(listenerSafe, banner.homeRef, banner.clickTrackAction) }
                binding.bwinBannerHomeOdd.setOnClickListener { oddClicked(listenerSafe, banner.homeRef, banner.clickTrackAction) }
                binding.bwinBannerDrawTeam.setOnClickListener { oddClicked(listenerSafe, banner.drawRef, banner.clickTrackAction) }
                binding.bwinBannerDrawOdd.setOnClickListener { oddClicked(listenerSafe, banner.drawRef, banner.clickTrackAction) }
                binding.bwinBannerGuestTeam.setOnClickListener { oddClicked(listenerSafe, banner.guestRef, banner.clickTrackAction) }
                binding.bwinBannerGuestOdd.setOnClickListener { oddClicked(listenerSafe, banner.guestRef, banner.clickTrackAction) }
            }
        } else {
            binding.bwinBannerText.setText(banner.text)
            // Without a text ref, the whole banner gets no click listener in text mode.
            if (listener != null && banner.textRef != null) {
                setOnClickListener { oddClicked(listener, banner.textRef, banner.clickTrackAction) }
            }
        }
    }


    /**
     * Callbacks run in this order: onOddClicked with the ref, then doTrackingCall with the click
     * action; both receive null values as they are given.
     */
    interface BwinBannerViewClickListener{
        fun onOddClicked(ref: IRef?)
        fun doTrackingCall(action: IAction?)
    }
}
