package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * UI model of a document item.
 * [DocumentType] describes the kind of document and its timeline state.
 *
 * @param imageRatio ratio of image
 * @param title title of document
 * @param header header of document
 * @param teaser description of document
 * @param iconText optional icon text of document
 * @param ref navigation ref of document
 * @param imageVariants all possible image variants to match device size
 * @param type type of document
 **/
data class KUiDocument(
    val imageRatio: Double,
    override val title: CharSequence,
    override val header: CharSequence?,
    val teaser: String?,
    val imageUrl: String?,
    val iconText: CharSequence? = null,
    override val ref: IRef,
    override val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>? = null,
    val type: DocumentType = DocumentType.DocumentTypeDefault,
    val videoDuration: String? = null,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
) : IUiScreenItem, IUiDoubleMediaboxItem {
    abstract class DocumentType(
        val isVideo: Boolean = false,
        val isTopicDetail: Boolean = false,
        val noTimelineTop: Boolean = false,
        val noTimelineBottom: Boolean = false,
    ) {
        object DocumentTypeDefault : DocumentType()
        object DocumentTypeVideo : DocumentType(isVideo = true)
        /**
         * A class rather than an object, since its flags vary per item.
         */
        class DocumentTypeTimeline(
            isTopicDetail: Boolean,
            noTimelineTop: Boolean,
            noTimelineBottom: Boolean,
        ) : DocumentType(isTopicDetail = isTopicDetail, noTimelineTop = noTimelineTop, noTimelineBottom = noTimelineBottom)

        /**
         * Compares the four flags rather than identity, because each DocumentTypeTimeline is a new
         * instance. A timeline type with all flags false therefore matches DocumentTypeDefault.
         */
        fun isTheSame(type: DocumentType): Boolean {
            return this.isVideo == type.isVideo && this.isTopicDetail == type.isTopicDetail && this.noTimelineTop == type.noTimelineTop && this.noTimelineBottom == type.noTimelineBottom
        }
    }

    /**
     * Items are matched by title text alone. toString is used because two CharSequence values with
     * the same text need not be equal.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiDocument && otherItem.title.toString() == title.toString()
    }

    /**
     * The ref counts only by its class and imageVariants only by their count, so changes inside
     * them are not seen as a content change.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiDocument && otherItem.imageRatio == this.imageRatio &&
                otherItem.title.toString() == title.toString() &&
                otherItem.header?.toString() == header?.toString() &&
                otherItem.teaser == this.teaser &&
                otherItem.imageUrl == this.imageUrl &&
                otherItem.ref::class.java == this.ref::class.java &&
                otherItem.imageVariants?.size == this.imageVariants?.size &&
                otherItem.iconText?.toString() == this.iconText?.toString() &&
                otherItem.type.isTheSame(this.type)
    }
}
