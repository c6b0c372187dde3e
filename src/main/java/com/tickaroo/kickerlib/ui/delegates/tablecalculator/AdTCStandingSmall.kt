/*
 * Adapter delegate for one team row of the table calculator's standings in phone portrait. It
 * inflates the row, gives each holder the delegate's image loader and ref handler, and on bind the
 * holder sets row height, rank text and colour, separator, highlight padding, the logo or a
 * labelled placeholder, and a click action. Teams that are not qualified get a grey,
 * half-transparent logo and the subheadline text colour. Loading the logo can wait in a pre-draw
 * listener until the ImageView has a size.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowTcStandingSmallBinding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCStanding
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.setVerticalPadding

class AdTCStandingSmall(
    config: AdConfig
) : KAbsAdViewBinding<UiTCStanding, AdTCStandingSmall.TCStandingSmallViewHolder, RowTcStandingSmallBinding>(config) {

    class TCStandingSmallViewHolder(
        binding: RowTcStandingSmallBinding,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<UiTCStanding, RowTcStandingSmallBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * A saturation of 0 turns every pixel grey; the filter is built once per holder and reused
         * on every bind.
         */
        private val grayColorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })

        override fun RowTcStandingSmallBinding.bindView(item: UiTCStanding, payloads: List<Any>?) {
            // -1 keeps the layout's own height, and any other value is set in pixels. A recycled
            // holder later bound with -1 keeps the height set on an earlier bind.
            item.rowHeight.takeIf { it != -1 }?.let { root.layoutParams.height = it }
            var textColorRes = R.color.k_text
            // greyout some stuff
            if (!item.isQualified) {
                grayOutIcon(tcStandingSmallIcon)
                textColorRes = R.color.k_text_subheadline
            } else {
                normalIcon(tcStandingSmallIcon)
            }
            // textColorRes was chosen just above, so rows that are not qualified get both a dimmed
            // rank and a dimmed icon.
            setText(tcStandingSmallRank, item.rank, textColorRes)

            // separator
            setupSeparator(this, true, item.showSeparator)

            // highlight
            tcStandingSmallRank.visibility = if (!item.isHighlight) View.VISIBLE else View.GONE
            if (item.isHighlight) {
                tcStandingSmallIcon.setVerticalPadding(0)
            } else {
                // Converts 4 dp to pixels, e.g. density 2.0 gives 8 px top and bottom. Highlighted
                // rows hide the rank and take no padding.
                tcStandingSmallIcon.setVerticalPadding((4 * root.context.resources.displayMetrics.density).toInt())
            }

            // icon / iconName
            loadIcon(item, tcStandingSmallIcon, tcStandingSmallIconName, item.teamLogoName)
            // The icon state is set again after loadIcon, so the placeholder drawable also gets
            // the grey or normal look.
            if (item.isQualified) {
                normalIcon(tcStandingSmallIcon)
            } else {
                grayOutIcon(tcStandingSmallIcon)
            }

            // ref
            setClickActionOnView(root, isClickable = item.ref != null) {
                item.ref?.let {
                    refHandler.handleRef(it)
                }
            }
        }

        private fun setText(textView: TextView, message: String?, textColorRes: Int) {
            textView.text = message
            textView.setTextColorResource(textColorRes)
        }

        private fun grayOutIcon(imageView: ImageView) {
            imageView.colorFilter = grayColorFilter
            // 128 out of 255 draws the logo at about half opacity.
            imageView.imageAlpha = 128
        }

        private fun normalIcon(imageView: ImageView) {
            imageView.colorFilter = null
            // Clears the filter and sets full alpha, so a recycled holder does not keep the grey
            // look of an earlier row.
            imageView.imageAlpha = 255
        }

        private fun loadIcon(item: UiTCStanding, imageView: ImageView, iconNameView: TextView, teamLogoName: String?) {
            // A non-empty teamLogoName shows a fixed placeholder drawable with the name under it
            // instead of loading a logo; null or empty loads the logo by season and team id.
            if (teamLogoName != null && teamLogoName.isNotEmpty()) {
                imageView.setImageResource(R.drawable.k_logo_klodeckel)
                iconNameView.visibility = View.VISIBLE
                iconNameView.text = teamLogoName
            } else {
                iconNameView.visibility = View.GONE
                // check if we have to wait for lazy view size calculation
                if (imageView.width <= 0 && imageView.height <= 0) {
                    // Set on the first call that finds a size, so the logo loads at most once from
                    // this listener.
                    var isKilled = false
                    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // On the first pre-draw where either side is positive, the listener
                            // removes itself and then loads the logo.
                            if (!isKilled && (imageView.width > 0 || imageView.height > 0)) {
                                isKilled = true
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                                imageLoader.loadTeamLogo(imageView, item.seasonId, item.teamId)
                            } else if (isKilled && imageView.isAttachedToWindow) {
                                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                            }
                            // Returning true lets the current draw go on.
                            return true
                        }
                    })
                } else {
                    // The view already has a size, so the logo loads at once.
                    imageLoader.loadTeamLogo(imageView, item.seasonId, item.teamId)
                }
            }
        }

        private fun setupSeparator(binding: RowTcStandingSmallBinding, showLine: Boolean, showSeparator: Boolean) {
            // Only showSeparator decides whether the separator is visible.
            binding.tcStandingSmallSeparator.visibility = if (showSeparator) View.VISIBLE else View.GONE
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTcStandingSmallBinding = RowTcStandingSmallBinding.inflate(layoutInflater, root, false)

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTCStanding && ViewStyleHelper.getInstance().isPhonePortrait
    }

    /**
     * Each holder gets the delegate's imageLoader and refHandler, so all rows from this delegate
     * share them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTcStandingSmallBinding): TCStandingSmallViewHolder = TCStandingSmallViewHolder(binding, imageLoader, refHandler)

    override fun onBindViewHolderForSmallLayout(item: UiTCStanding, viewHolder: TCStandingSmallViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }
}
