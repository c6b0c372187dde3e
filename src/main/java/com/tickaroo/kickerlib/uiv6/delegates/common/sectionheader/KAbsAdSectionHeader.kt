/*
 * Shared base for section-header delegates that differ only in the layout binding they inflate and
 * the header font they claim. Subclasses supply isForViewType and getViewBinding, while this class
 * builds the holder and does all binding. The holder finds its TextView by id, so every subclass
 * layout must contain k_section_header. On each bind it applies text, gravity, size and colour
 * from the header type, adjusts the end padding, and sets a click that follows the header's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common.sectionheader

import android.view.ViewGroup
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeOfAllTextViews
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader

import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen

abstract class KAbsAdSectionHeader<B : ViewBinding>(adConfig: AdConfig) : KAbsAdViewBinding<KUiSectionHeader, KAbsAdSectionHeader.SectionHeaderViewHolder<B>, B>(adConfig) {

    class SectionHeaderViewHolder<B : ViewBinding> (
        binding: B,
        private val viewWidth: Int,
        private val isBigLayout: Boolean,
        private val refHandler: IRefHandler,
    ) :KAbsViewBindingViewHolder<KUiSectionHeader, B>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * Looking the view up by id, not through a typed binding field, lets one holder class
         * serve every header layout.
         */
        private val kSectionHeader: TextView = binding.root.findViewById(R.id.k_section_header)

        /**
         * Read once at construction, before any bind changes it, so a recycled holder can be reset
         * to the layout's own end padding.
         */
        private val defaultPaddingEnd: Int = kSectionHeader.paddingEnd

        override fun B.bindView(item: KUiSectionHeader, payloads: List<Any>?) {


            kSectionHeader.text = item.text
            kSectionHeader.gravity = item.type.gravity
            kSectionHeader.textSizeDimen = item.type.textSizeDimen
            kSectionHeader.textColorResource = item.type.textColorRes


            // Runs after the type's text size is set, so it acts on that size and on viewWidth.
            kSectionHeader.setTextSizeOfAllTextViews(viewWidth)


            // Three cases: non-null padding on a small layout sets end padding to that dimension,
            // converted to pixels and truncated by toInt. Non-null on a big layout leaves the
            // padding as it is, because the let block yields Unit and the elvis branch is skipped.
            // Null restores defaultPaddingEnd.
            item.paddingInMatchList?.let {
                if (!isBigLayout) {
                    kSectionHeader.setPadding(
                        kSectionHeader.paddingStart,
                        kSectionHeader.paddingTop,
                        itemView.context.resources.getDimension(it).toInt(),
                        kSectionHeader.paddingBottom
                    )
                }

            } ?: kSectionHeader.setPadding(
                kSectionHeader.paddingStart,
                kSectionHeader.paddingTop,
                defaultPaddingEnd,
                kSectionHeader.paddingBottom
            )

            // Headers without a ref are bound as non-clickable; the handler reads the ref again
            // when clicked.
            setClickActionOnView(itemView, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: B
    ): SectionHeaderViewHolder<B> {
        // viewWidth, isBigLayout and refHandler all come from the base delegate.
        return SectionHeaderViewHolder(binding, viewWidth, isBigLayout, refHandler)
    }


    override fun onBindViewHolderForSmallLayout(
        item: KUiSectionHeader,
        viewHolder: SectionHeaderViewHolder<B>,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }
}
