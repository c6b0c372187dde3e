/*
 * Lets a list adapter show drawing-log match entries (KUiDrawlogMatch items) as rows. It inflates
 * the row binding and builds a view holder from the scale factor, big-layout flag and image loader
 * the delegate base supplies. Any size adjustment happens once, when the holder is created. Each
 * bind then fills team logos, names, texts and the side indicator from the item. Only the
 * small-layout bind path is overridden here, and it forwards the item straight to the holder.
 */
package com.tickaroo.kickerlib.uiv6.delegates.drawing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.scaleView
import com.tickaroo.kickerlib.uiv6.databinding.KRowDrawlogMatchBinding
import com.tickaroo.kickerlib.uiv6.model.drawing.KUiDrawlogMatch
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDrawlogMatch(config: AdConfig) : KAbsAdViewBinding<KUiDrawlogMatch, KAdDrawlogMatch.DrawlogMatchViewHolder, KRowDrawlogMatchBinding>(config) {

    /**
     * The match is by runtime type alone, so list neighbours and position play no part.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDrawlogMatch
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowDrawlogMatchBinding =
        KRowDrawlogMatchBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDrawlogMatchBinding): DrawlogMatchViewHolder {
        // scaleFactor, isBigLayout and imageLoader are not declared here and come from the
        // delegate base. The holder keeps only the image loader, while the other two are used once
        // in its init block.
        return DrawlogMatchViewHolder(binding, scaleFactor, isBigLayout, imageLoader)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDrawlogMatch, viewHolder: DrawlogMatchViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class DrawlogMatchViewHolder(binding: KRowDrawlogMatchBinding, scaleFactor: Float, isBigLayout: Boolean, val imageLoader: IImageLoader) :
        KAbsViewBindingViewHolder<KUiDrawlogMatch, KRowDrawlogMatchBinding>(binding) {
        init {
            // Scaling in init means each holder's guideline and logos are resized only once, not
            // on every rebind, so the factor never compounds on recycled views. For example, a
            // guideBegin of 40 px with scaleFactor 1.5 becomes 60 px, and toInt() truncates any
            // fraction.
            if (isBigLayout) {
                (binding.kRowDrawlogMatchGuidelineMinuteVertical.layoutParams as ConstraintLayout.LayoutParams).guideBegin =
                    ((binding.kRowDrawlogMatchGuidelineMinuteVertical.layoutParams as ConstraintLayout.LayoutParams).guideBegin * scaleFactor).toInt()
                binding.kRowDrawlogMatchHometeamLogo.scaleView(includeChildren = true)
                binding.kRowDrawlogMatchAwayteamLogo.scaleView(includeChildren = true)
            }
        }

        override fun KRowDrawlogMatchBinding.bindView(item: KUiDrawlogMatch, payloads: List<Any>?) {
            imageLoader.loadTeamLogo(kRowDrawlogMatchHometeamLogo, item.seasonId, item.homeTeamId)
            imageLoader.loadTeamLogo(kRowDrawlogMatchAwayteamLogo, item.seasonId, item.guestTeamId)
            kRowDrawlogMatchTitle.text = item.title
            kRowDrawlogMatchHometeam.text = item.homeTeamName
            kRowDrawlogMatchAwayteam.text = item.guestTeamName
            // A non-null, non-blank guestTeamId gives true, which shows the away indicator and
            // hides the home one. A null or blank id (for example "") gives false, which shows the
            // home indicator instead, so exactly one indicator is ever visible.
            val isHomeTeamMatch = !item.guestTeamId.isNullOrBlank()
            kRowDrawlogMatchHometeamIndicator.isVisible = !isHomeTeamMatch
            kRowDrawlogMatchAwayteamIndicator.isVisible = isHomeTeamMatch
            kRowDrawlogMatchText.text = item.text
            kRowDrawlogMatchTime.text = item.timeStr
        }
    }
}
