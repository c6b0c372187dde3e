/*
 * Binds a document teaser row of up to four icon slots, a "+N" counter, a button label and an
 * optional click action, and registers itself for every KUiDocumentInfoContextBoxTeaser screen
 * item. The delegate inflates the row binding and wraps it in the inner view holder. On each bind
 * the holder reads the item's four icon pairs, picks for each slot either the round person image
 * view or the logo view, and asks imageLoader to fill it. The holder scales the eight image views
 * once at construction, so later binds only change visibility, images, texts and the click
 * handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentContextBoxTeaserBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoContextBoxTeaser
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoContextBoxTeaser.ContextBoxTeaserItemType.LEAGUE
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoContextBoxTeaser.ContextBoxTeaserItemType.PERSON
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoContextBoxTeaser.ContextBoxTeaserItemType.TEAM
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

/**
 * This delegate can show a [KUiDocumentInfoContextBoxTeaser] element
 */
class KAdDocumentInfoContextBoxTeaser(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiDocumentInfoContextBoxTeaser, KAdDocumentInfoContextBoxTeaser.DocumentInfoContextBoxTeaserViewHolder, KRowDocumentContextBoxTeaserBinding>(
        adConfig
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentContextBoxTeaserBinding
    ): DocumentInfoContextBoxTeaserViewHolder {
        // Construction runs the holder's init block, so the icon views are scaled here once per
        // inflated row rather than once per bind.
        return DocumentInfoContextBoxTeaserViewHolder(binding)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentContextBoxTeaserBinding {

        // Passing root with attachToRoot false lets the inflater resolve the row's layout params
        // against the parent without adding the view to it. viewWidth is not used, so every row
        // gets the same layout.
        return KRowDocumentContextBoxTeaserBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentInfoContextBoxTeaser,
        viewHolder: DocumentInfoContextBoxTeaserViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not passed on, so every bind, partial updates included, redraws all four
        // slots, the counter, the button and the click action.
        viewHolder.bindView(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        // Selection rests on the item's type alone; the surrounding items and the position play no
        // part.
        return item is KUiDocumentInfoContextBoxTeaser
    }

    /**
     * Inner class, so members of the enclosing delegate are reachable from the holder. Each slot n
     * has a person view (PlayerN) and a logo view (IconN) that share one place in the row.
     */
    inner class DocumentInfoContextBoxTeaserViewHolder(binding: KRowDocumentContextBoxTeaserBinding) :
        KAbsViewBindingViewHolder<KUiDocumentInfoContextBoxTeaser, KRowDocumentContextBoxTeaserBinding>(binding),
        PluginClick {
        /**
         * Starts false for each new holder, as required by PluginClick.
         */
        override var rippleApplied: Boolean = false

        init {
            with(binding) {
                // Each of the eight image views has its XML size multiplied by scaleFactor and
                // rounded, for example a width of 36 with a factor of 1.3 gives 46.8, which
                // becomes 47. This runs only in init, because running it on every bind would
                // compound the scaling on a recycled row.
                with(kRowDocumentContextBoxTeaserPlayer1.layoutParams) {
                    width = (width * scaleFactor).roundToInt()
                    height = (height * scaleFactor).roundToInt()
                }
                with(kRowDocumentContextBoxTeaserPlayer2.layoutParams) {
                    width = (width * scaleFactor).roundToInt()
                    height = (height * scaleFactor).roundToInt()
                }
                with(kRowDocumentContextBoxTeaserPlayer3.layoutParams) {
                    width = (width * scaleFactor).roundToInt()
                    height = (height * scaleFactor).roundToInt()
                }
                with(kRowDocumentContextBoxTeaserPlayer4.layoutParams) {
                    width = (width * scaleFactor).roundToInt()
                    height = (height * scaleFactor).roundToInt()
                }
                with(kRowDocumentContextBoxTeaserIcon1.layoutParams) {
                    width = (width * scaleFactor).roundToInt()
                    height = (height * scaleFactor).roundToInt()
                }
                with(kRowDocumentContextBoxTeaserIcon2.layoutParams) {
                    width = (width * scaleFactor).roundToInt()
                    height = (height * scaleFactor).roundToInt()
                }
                with(kRowDocumentContextBoxTeaserIcon3.layoutParams) {
                    width = (width * scaleFactor).roundToInt()
                    height = (height * scaleFactor).roundToInt()
                }
                with(kRowDocumentContextBoxTeaserIcon4.layoutParams) {
                    width = (width * scaleFactor).roundToInt()
                    height = (height * scaleFactor).roundToInt()
                }
                // The person views and the line are clipped to their outline, so any shape set on
                // them in the layout also crops the loaded picture.
                kRowDocumentContextBoxTeaserPlayer1.clipToOutline = true
                kRowDocumentContextBoxTeaserPlayer2.clipToOutline = true
                kRowDocumentContextBoxTeaserPlayer3.clipToOutline = true
                kRowDocumentContextBoxTeaserPlayer4.clipToOutline = true
                kRowDocumentContextBoxTeaserLine.clipToOutline = true
            }
        }

        /**
         * Every branch below sets the visibility of both views in a slot. A recycled holder can
         * therefore never keep the view state of the item it showed before.
         */
        override fun KRowDocumentContextBoxTeaserBinding.bindView(
            item: KUiDocumentInfoContextBoxTeaser,
            payloads: List<Any>?
        ) {

            // A person shows the image view and keeps the logo view INVISIBLE, so the slot keeps
            // its space; a team or league does the reverse. A null pair or a null type falls to
            // else and hides both views with GONE, which removes the slot from the layout. Slots 2
            // to 4 follow the same pattern.
            when (item.icon1?.second) {
                PERSON -> {
                    kRowDocumentContextBoxTeaserPlayer1.visibility = View.VISIBLE
                    // item.icon1?.first is the image source handed to the loader; k_player_default
                    // is passed to it as the player drawable.
                    kRowDocumentContextBoxTeaserIcon1.visibility = View.INVISIBLE
                    imageLoader.loadImage(
                        kRowDocumentContextBoxTeaserPlayer1,
                        item.icon1?.first,
                        R.drawable.k_player_default
                    )
                }
                // The team logo call passes the literal "0" and the k_logo_klodeckel drawable
                // along with the slot's image source.
                TEAM -> {
                    kRowDocumentContextBoxTeaserPlayer1.visibility = View.INVISIBLE
                    kRowDocumentContextBoxTeaserIcon1.visibility = View.VISIBLE
                    imageLoader.loadTeamLogo(
                        kRowDocumentContextBoxTeaserIcon1,
                        "0",
                        item.icon1?.first,
                        R.drawable.k_logo_klodeckel
                    )
                }
                // Unlike the team branch, the league branch passes no drawable resource.
                LEAGUE -> {
                    kRowDocumentContextBoxTeaserPlayer1.visibility = View.INVISIBLE
                    kRowDocumentContextBoxTeaserIcon1.visibility = View.VISIBLE
                    imageLoader.loadLeagueLogo(kRowDocumentContextBoxTeaserIcon1, "0", item.icon1?.first)
                }
                else -> {
                    // GONE rather than INVISIBLE, so an empty slot takes up no space in the row.
                    kRowDocumentContextBoxTeaserPlayer1.visibility = View.GONE
                    kRowDocumentContextBoxTeaserIcon1.visibility = View.GONE
                }
            }

            // Same rules as slot 1, applied to icon2 and the second pair of views.
            when (item.icon2?.second) {
                PERSON -> {
                    kRowDocumentContextBoxTeaserPlayer2.visibility = View.VISIBLE
                    kRowDocumentContextBoxTeaserIcon2.visibility = View.INVISIBLE
                    imageLoader.loadImage(
                        kRowDocumentContextBoxTeaserPlayer2,
                        item.icon2?.first,
                        R.drawable.k_player_default
                    )
                }
                TEAM -> {
                    kRowDocumentContextBoxTeaserPlayer2.visibility = View.INVISIBLE
                    kRowDocumentContextBoxTeaserIcon2.visibility = View.VISIBLE
                    imageLoader.loadTeamLogo(
                        kRowDocumentContextBoxTeaserIcon2,
                        "0",
                        item.icon2?.first,
                        R.drawable.k_logo_klodeckel
                    )
                }
                LEAGUE -> {
                    kRowDocumentContextBoxTeaserPlayer2.visibility = View.INVISIBLE
                    kRowDocumentContextBoxTeaserIcon2.visibility = View.VISIBLE
                    imageLoader.loadLeagueLogo(kRowDocumentContextBoxTeaserIcon2, "0", item.icon2?.first)
                }
                else -> {
                    kRowDocumentContextBoxTeaserPlayer2.visibility = View.GONE
                    kRowDocumentContextBoxTeaserIcon2.visibility = View.GONE
                }
            }

            // Same rules as slot 1, applied to icon3 and the third pair of views.
            when (item.icon3?.second) {
                PERSON -> {
                    kRowDocumentContextBoxTeaserPlayer3.visibility = View.VISIBLE
                    kRowDocumentContextBoxTeaserIcon3.visibility = View.INVISIBLE
                    imageLoader.loadImage(
                        kRowDocumentContextBoxTeaserPlayer3,
                        item.icon3?.first,
                        R.drawable.k_player_default
                    )
                }
                TEAM -> {
                    kRowDocumentContextBoxTeaserPlayer3.visibility = View.INVISIBLE
                    kRowDocumentContextBoxTeaserIcon3.visibility = View.VISIBLE
                    imageLoader.loadTeamLogo(
                        kRowDocumentContextBoxTeaserIcon3,
                        "0",
                        item.icon3?.first,
                        R.drawable.k_logo_klodeckel
                    )
                }
                LEAGUE -> {
                    kRowDocumentContextBoxTeaserPlayer3.visibility = View.INVISIBLE
                    kRowDocumentContextBoxTeaserIcon3.visibility = View.VISIBLE
                    imageLoader.loadLeagueLogo(kRowDocumentContextBoxTeaserIcon3, "0", item.icon3?.first)
                }
                else -> {
                    kRowDocumentContextBoxTeaserPlayer3.visibility = View.GONE
                    kRowDocumentContextBoxTeaserIcon3.visibility = View.GONE
                }
            }

            // Same rules as slot 1, applied to icon4 and the fourth pair of views.
            when (item.icon4?.second) {
                PERSON -> {
                    kRowDocumentContextBoxTeaserPlayer4.visibility = View.VISIBLE
                    kRowDocumentContextBoxTeaserIcon4.visibility = View.INVISIBLE
                    imageLoader.loadImage(
                        kRowDocumentContextBoxTeaserPlayer4,
                        item.icon4?.first,
                        R.drawable.k_player_default
                    )
                }
                TEAM -> {
                    kRowDocumentContextBoxTeaserPlayer4.visibility = View.INVISIBLE
                    kRowDocumentContextBoxTeaserIcon4.visibility = View.VISIBLE
                    imageLoader.loadTeamLogo(
                        kRowDocumentContextBoxTeaserIcon4,
                        "0",
                        item.icon4?.first,
                        R.drawable.k_logo_klodeckel
                    )
                }
                LEAGUE -> {
                    kRowDocumentContextBoxTeaserPlayer4.visibility = View.INVISIBLE
                    kRowDocumentContextBoxTeaserIcon4.visibility = View.VISIBLE
                    imageLoader.loadLeagueLogo(kRowDocumentContextBoxTeaserIcon4, "0", item.icon4?.first)
                }
                else -> {
                    kRowDocumentContextBoxTeaserPlayer4.visibility = View.GONE
                    kRowDocumentContextBoxTeaserIcon4.visibility = View.GONE
                }
            }

            // The text is set only when more is present; for example, a more of 3 shows "+3". When
            // more is null, the old text stays but the view is hidden on the next line.
            item.more?.let {
                kRowDocumentContextBoxTeaserMore.text = "+${item.more}"
            }
            // Visibility follows only whether more is null, so a value of 0 still shows "+0".
            kRowDocumentContextBoxTeaserMore.visibility = item.more?.let { View.VISIBLE } ?: View.GONE

            // This is assigned on every bind, so a recycled row always takes the new item's label.
            kRowDocumentContextBoxTeaserButton.text = item.buttonText

            // The row's root is clickable only when the item has an action. The lambda still
            // checks for null and hands a present action to refHandler.
            setClickActionOnView(root, isClickable = item.action != null) {
                item.action?.let { refHandler.handleAction(it) }
            }
        }
    }
}
