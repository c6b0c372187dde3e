/*
 * Shows a sponsor row in a recycler list as up to three image tiles, taking them from items on
 * phone portrait and from itemsBig otherwise. The delegate matches KUiSponsorRow, inflates the row
 * binding and passes it to SponsorItemViewHolder, which does the binding. For each present tile
 * the holder picks a background colour by dark mode, pads the tile unless noPadding is set, loads
 * the image and wires a click that forwards clickRef to refHandler. With no first item the row
 * collapses to zero height, and the other tiles are left untouched.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.core.utils.isDarkModeEnabled
import com.tickaroo.kickerlib.uiv6.databinding.KRowSponsorRowBinding
import com.tickaroo.kickerlib.uiv6.model.KUiSponsorItem
import com.tickaroo.kickerlib.uiv6.model.KUiSponsorRow
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.wrapContent

class KAdSponsorRow(
    config: AdConfig
) : KAbsAdViewBinding<KUiSponsorRow, KAdSponsorRow.SponsorItemViewHolder, KRowSponsorRowBinding>(config) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowSponsorRowBinding): SponsorItemViewHolder {
        return SponsorItemViewHolder(binding)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowSponsorRowBinding {

        return KRowSponsorRowBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Matches purely by item type; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiSponsorRow
    }

    /**
     * Payloads are not passed on, so every bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiSponsorRow,
        viewHolder: SponsorItemViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    inner class SponsorItemViewHolder(
        binding: KRowSponsorRowBinding
    ) : KAbsViewBindingViewHolder<KUiSponsorRow, KRowSponsorRowBinding>(binding), PluginClick {

        /**
         * These flags live as long as the holder, so they persist across rebinds with different
         * rows; once set they stay true.
         */
        override var rippleApplied: Boolean = false
        private var secondRippleApplied: Boolean = false
        private var thirdRippleApplied: Boolean = false

        /**
         * Resolved once per holder, then reused by applyPadding on every bind.
         */
        private val paddingHorizontal =
            itemView.context.resources.getDimensionPixelSize(R.dimen.tik_margin_screen_item_horizontal)
        private val paddingVertical =
            itemView.context.resources.getDimensionPixelSize(R.dimen.tik_margin_screen_item_vertical)

        override fun KRowSponsorRowBinding.bindView(
            item: KUiSponsorRow,
            payloads: List<Any>?
        ) {
            val (
                firstItem,
                secondItem,
                thirdItem
            ) = getItemData(
                items = item.items,
                itemsBig = item.itemsBig
            )

            // Height is set as well as visibility so a hidden row takes no space; wrapContent
            // restores the normal height when a later bind has a first item.
            itemView.visibility = if (firstItem != null) View.VISIBLE else View.GONE
            itemView.layoutParams.height = if (firstItem != null) wrapContent else 0

            firstItem?.let { sponsorItem ->
                val backgroundColor = getBackgroundColor(sponsorItem)
                backgroundColor?.let { color ->
                    kRowSponsorRowFirstImage.backgroundColor = color
                }
                applyPadding(kRowSponsorRowFirstImage, !sponsorItem.noPadding)
                imageLoader.loadImage(kRowSponsorRowFirstImage, sponsorItem.imageUrl)
                setClickAction(kRowSponsorRowFirstImage, sponsorItem.clickRef, 0, backgroundColor)

                // INVISIBLE rather than GONE keeps the empty second slot's space in the layout.
                kRowSponsorRowSecondImage.visibility = if (secondItem != null) View.VISIBLE else View.INVISIBLE
                secondItem?.let { sponsorItem ->
                    val backgroundColor = getBackgroundColor(sponsorItem)
                    backgroundColor?.let { color ->
                        kRowSponsorRowSecondImage.backgroundColor = color
                    }
                    applyPadding(kRowSponsorRowSecondImage, !sponsorItem.noPadding)
                    imageLoader.loadImage(kRowSponsorRowSecondImage, sponsorItem.imageUrl)
                    setClickAction(kRowSponsorRowSecondImage, sponsorItem.clickRef, 1, backgroundColor)
                }

                // On phone portrait the third tile is always GONE, matching getItemData, which
                // yields no third item there.
                kRowSponsorRowThirdImage.visibility =
                    if (!ViewStyleHelper.getInstance().isPhonePortrait) {
                        if (thirdItem != null) View.VISIBLE else View.INVISIBLE
                    } else View.GONE

                // The visibility check stops a third item from being bound into a hidden tile.
                thirdItem?.takeIf { kRowSponsorRowThirdImage.visibility == View.VISIBLE }?.let { sponsorItem ->
                    val backgroundColor = getBackgroundColor(sponsorItem)
                    backgroundColor?.let { color ->
                        kRowSponsorRowThirdImage.backgroundColor = color
                    }
                    applyPadding(kRowSponsorRowThirdImage, !sponsorItem.noPadding)
                    imageLoader.loadImage(kRowSponsorRowThirdImage, sponsorItem.imageUrl)
                    setClickAction(kRowSponsorRowThirdImage, sponsorItem.clickRef, 2, backgroundColor)
                }
            }
        }

        /**
         * With padding false all four sides are set to 0, which clears padding left over from an
         * earlier bind of this recycled view.
         */
        private fun applyPadding(view: View, padding: Boolean) {
            val paddingHorizontal = if (padding) paddingHorizontal else 0
            val paddingVertical = if (padding) paddingVertical else 0
            view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        }

        /**
         * forceApplyRippleColor is true only on the first bind of the second or third tile in this
         * holder and is always false for index 0. For example, binding the second tile twice gives
         * true, then false.
         */
        private fun setClickAction(view: View, clickRef: IRef?, itemIndex: Int, backgroundColor: Int?) {
            val forceApplyRippleColor = when (itemIndex) {
                0 -> false
                1 -> if (secondRippleApplied) false else {
                    secondRippleApplied = true
                    true
                }
                else -> if (thirdRippleApplied) false else {
                    thirdRippleApplied = true
                    true
                }
            }

            setClickActionOnView(
                view,
                isClickable = clickRef != null,
                forceApplyRippleColor = forceApplyRippleColor,
                backgroundColor = backgroundColor
            ) {
                // With a null clickRef the view is also marked not clickable, so this lambda does
                // nothing.
                clickRef?.let(refHandler::handleRef)
            }
        }

        /**
         * Can return null. Callers then skip setting a colour and pass null on as the ripple
         * background.
         */
        private fun getBackgroundColor(sponsorItem: KUiSponsorItem): Int? {
            return if (itemView.context.isDarkModeEnabled()) {
                sponsorItem.darkmodeBackgroundColor
            } else sponsorItem.backgroundColor
        }

        /**
         * Missing entries become null. For example, phone portrait with items [a] gives (a, null,
         * null), while other layouts with itemsBig [a, b] give (a, b, null). A null list gives
         * three nulls.
         */
        private fun getItemData(
            items: List<KUiSponsorItem>?,
            itemsBig: List<KUiSponsorItem>?
        ): Triple<KUiSponsorItem?, KUiSponsorItem?, KUiSponsorItem?> {
            return if (ViewStyleHelper.getInstance().isPhonePortrait) {
                Triple(
                    items?.getOrNull(0),
                    items?.getOrNull(1),
                    null
                )
            } else Triple(
                itemsBig?.getOrNull(0),
                itemsBig?.getOrNull(1),
                itemsBig?.getOrNull(2)
            )
        }
    }
}
