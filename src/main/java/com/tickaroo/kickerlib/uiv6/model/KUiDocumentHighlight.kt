/*
 * Chooses one image variant from a list of (device type, URL, number) triples for a given layout,
 * and describes a highlight document as a screen list item. Each chooser works in two stages.
 * First a layout-specific preference is tried. If that finds nothing, a fixed fallback order is
 * tried, ending with the last entry. The data class carries the display options, nested style and
 * type definitions, and the same-item and same-content checks used by the list.
 */
package com.tickaroo.kickerlib.uiv6.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

/**
 * Example: a tablet with variants [800_600, 560_280] falls to the else branch, finds none of its
 * three types, and the fallback chain returns the 800_600 entry.
 */
fun List<Triple<KUiImageDeviceType, String, Double>>?.findBestMatchingVariant(
    isFirstModule: Boolean,
    isPhonePortrait: Boolean,
    isTablet: Boolean,
): Triple<KUiImageDeviceType, String, Double>? = when {
    // A null list stays null through the fallback because each step uses ?. An empty list matches
    // nothing and lastOrNull() gives null.
    this == null -> null
    // A single variant is returned whatever its device type.
    size == 1 -> first()
    // For a portrait phone in the first module, only 800_600 is tried here; if it is missing, the
    // fallback chain decides.
    isFirstModule && isPhonePortrait -> find { it.first == KUiImageDeviceType.TYPE_800_600 }
    // This covers phones that are not in portrait orientation.
    isTablet.not() && isPhonePortrait.not() -> {
        find { it.first == KUiImageDeviceType.TYPE_800_450 }
            ?: find { it.first == KUiImageDeviceType.TYPE_560_280 }
    }
    else -> {
        //For tablets and for portrait phones outside the first module
        find { it.first == KUiImageDeviceType.TYPE_1012_570 }
            ?: find { it.first == KUiImageDeviceType.TYPE_942_530 }
            ?: find { it.first == KUiImageDeviceType.TYPE_800_450 }
    }
} ?: this?.find { it.first == KUiImageDeviceType.TYPE_1012_570 }
?: this?.find { it.first == KUiImageDeviceType.TYPE_1000_562 }
?: this?.find { it.first == KUiImageDeviceType.TYPE_942_530 }
?: this?.find { it.first == KUiImageDeviceType.TYPE_800_450 }
?: this?.find { it.first == KUiImageDeviceType.TYPE_800_600 }
?: this?.lastOrNull()

/**
 * The useWideImage flag is checked first, so it wins when both flags are true. Unlike
 * findBestMatchingVariant, the fallback here starts with 800_600.
 */
fun List<Triple<KUiImageDeviceType, String, Double>>?.findBestMatchingVariantForSwipeList(
    useSmallImage: Boolean,
    useWideImage: Boolean
): Triple<KUiImageDeviceType, String, Double>? = when {
    this == null -> null
    size == 1 -> first()
    // Only a 560_280 variant is tried here; if it is absent, the fallback starts at 800_600.
    useWideImage -> {
        find { it.first == KUiImageDeviceType.TYPE_560_280 }
    }
    // The 800_600 variant is tried before 560_420.
    useSmallImage -> {
        find { it.first == KUiImageDeviceType.TYPE_800_600 }
            ?: find { it.first == KUiImageDeviceType.TYPE_560_420 }
    }
    else -> {
        // With neither flag set, no preference applies and the fallback chain below picks the
        // variant.
        null
    }
} ?: this?.find { it.first == KUiImageDeviceType.TYPE_800_600 }
?: this?.find { it.first == KUiImageDeviceType.TYPE_1012_570 }
?: this?.find { it.first == KUiImageDeviceType.TYPE_1000_562 }
?: this?.find { it.first == KUiImageDeviceType.TYPE_942_530 }
?: this?.find { it.first == KUiImageDeviceType.TYPE_800_450 }
?: this?.lastOrNull()

/**
 * Highlight teaser for a document, with optional topic box, icon and video duration. The type
 * value chooses which extras are shown.
 */
data class KUiDocumentHighlight
constructor(
        val id: Number,
        val title: CharSequence,
        val teaser: String?,
        val header: CharSequence?,
        val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>,
        @DrawableRes val iconResId: Int?=null,
        val ref: IRef?,
        val isFullScreen: Boolean = false,
        val showTeaser: Boolean = false,
        val isFirstModule: Boolean = false,
        val titleStyle: TitleStyle = TitleStyle.DEFAULT,
        val action: IAction? = null,
        val topicTitle: String? = null,
        val topicSubtitle: String? = null,
        val topicRef: IRef? = null,
        val isAdvertorial: Boolean = false,
        @DimenRes val paddingBottom: Int = R.dimen.tik_margin_screen_item_vertical,
        val type: DocumentHighlightType = DocumentHighlightType.DocumentHighlightTypeDefault,
        val videoDuration: String? = null,
        override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleNoPadding,
        override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone
) : IUiScreenItem, IUiScreenItemGrid {
    // DEFAULT leaves both resource ids null, while TEAM_HISTORY gives a text size and a color
    // resource.
    enum class TitleStyle(@DimenRes val textSizeDimen: Int? = null, @ColorRes val textColorRes: Int? = null) {
        DEFAULT(),
        TEAM_HISTORY(R.dimen.k_textSize_30sp, R.color.kicker_red),
    }

    // All flags default to false. DocumentHighlightTypeDefault, DocumentHighlightTypeVideo and
    // RankingHighlightType keep them false; only DocumentHighlightTypeTimeline passes its own
    // values through.
    abstract class DocumentHighlightType(val showHeader: Boolean = false, val showTimeLine: Boolean = false, val showTopicBox: Boolean = false, val showTopicTitle: Boolean = false) {
        object DocumentHighlightTypeDefault : DocumentHighlightType()
        class DocumentHighlightTypeTimeline(showHeader: Boolean = false, showTimeLine: Boolean = false, showTopicBox: Boolean = false, showTopicTitle: Boolean = false) : DocumentHighlightType(showHeader, showTimeLine, showTopicBox, showTopicTitle)

        /**
         * hasAnimated is mutable, so one instance can record its animation state across binds.
         */
        class DocumentHighlightTypeVideo(
                var hasAnimated: Boolean = false,
                val overrideIcon: String,
                val overrideTranslationEndValue: Int = 0,
                @DrawableRes val overrideDrawableSrc: Int = R.drawable.k_background_document_highlight_video_duration
        ) : DocumentHighlightType()

        object RankingHighlightType : DocumentHighlightType()
    }

    // Only id decides whether two highlights are the same entry.
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiDocumentHighlight && otherItem.id == id
    }

    // type, videoDuration, paddingBottom, itemStyle and dividerStyle take no part in this
    // comparison.
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return if (otherItem is KUiDocumentHighlight) {
            // Image variants are compared only by count, and ref, action and topicRef only by
            // runtime class. Two items that differ only in image URLs therefore count as having
            // the same content.
            otherItem.id == id &&
                    otherItem.title.toString() == title.toString() &&
                    otherItem.teaser == teaser &&
                    otherItem.header?.toString() == header?.toString() &&
                    otherItem.imageVariants.size == imageVariants.size &&
                    otherItem.iconResId == iconResId &&
                    otherItem.ref?.javaClass == ref?.javaClass &&
                    otherItem.isFullScreen == isFullScreen &&
                    otherItem.showTeaser == showTeaser &&
                    otherItem.isFirstModule == isFirstModule &&
                    otherItem.titleStyle == titleStyle &&
                    otherItem.action?.javaClass == action?.javaClass &&
                    otherItem.topicTitle == topicTitle &&
                    otherItem.topicSubtitle == topicSubtitle &&
                    otherItem.topicRef?.javaClass == topicRef?.javaClass &&
                    otherItem.isAdvertorial == isAdvertorial

        } else {
            false
        }
    }
}
