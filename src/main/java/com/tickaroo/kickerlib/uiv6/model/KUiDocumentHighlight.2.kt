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

data class KUiDocumentHighlight
constructor(
        val id: Number,
        val title: CharSequence,
        val teaser: String?,
        val header: CharSequence?,
        val imageVariants: List<Triple<KUiImageDeviceType, String, Double?>>,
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
    enum class TitleStyle(@DimenRes val textSizeDimen: Int? = null, @ColorRes val textColorRes: Int? = null) {
        DEFAULT(),
        TEAM_HISTORY(R.dimen.k_textSize_30sp, R.color.kicker_red),
    }

    // These are plain classes, so the enclosing data class's equals compares instances of them by
    // reference, apart from the two objects.
    abstract class DocumentHighlightType(val showHeader: Boolean = false, val showTimeLine: Boolean = false, val showTopicBox: Boolean = false, val showTopicTitle: Boolean = false) {
        object DocumentHighlightTypeDefault : DocumentHighlightType()
        class DocumentHighlightTypeTimeline(showHeader: Boolean = false, showTimeLine: Boolean = false, showTopicBox: Boolean = false, showTopicTitle: Boolean = false) : DocumentHighlightType(showHeader, showTimeLine, showTopicBox, showTopicTitle)

        /**
         * hasAnimated is mutable, and copy() of the enclosing item shares this same instance, so
         * every copy sees the flag change.
         */
        class DocumentHighlightTypeVideo(
                var hasAnimated: Boolean = false,
                val overrideIcon: String,
                val overrideTranslationEndValue: Int = 0,
                @DrawableRes val overrideDrawableSrc: Int = R.drawable.k_background_document_highlight_video_duration
        ) : DocumentHighlightType()

        object RankingHighlightType : DocumentHighlightType()
    }

    override fun areItemsTheSame(otherItem: IUiScreenItem): Boolean {
        // Identity is the id alone. Because id is a Number, an Int 5 and a Long 5 are different
        // items, since boxed equality also checks the type.
        return otherItem is KUiDocumentHighlight && otherItem.id == id
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem): Boolean {
        return if (otherItem is KUiDocumentHighlight) {
            // Char sequences are compared as strings, so spans or other CharSequence types with
            // the same text count as equal. Image variants are compared only by count, and ref,
            // action and topicRef only by class, so changes inside them that keep the count or
            // class are treated as unchanged. paddingBottom, type, videoDuration and both styles
            // are not compared.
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
