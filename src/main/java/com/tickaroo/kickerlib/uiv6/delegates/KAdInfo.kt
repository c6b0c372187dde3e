/*
 * Displays a KUiInfo item as an HTML-formatted text row, with optional clickable links. The
 * delegate matches KUiInfo items, inflates KRowInfoBinding and creates an InfoViewHolder. On bind,
 * the item text is parsed as HTML. When the delegate's showLinks flag is set, link taps are routed
 * to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowInfoBinding
import com.tickaroo.kickerlib.uiv6.model.KUiInfo
import com.tickaroo.kickerlib.uiv6.utils.KickerLinkMovementMethod
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * showLinks defaults to true, so a delegate built with only an AdConfig makes links in the text
 * clickable.
 */
class KAdInfo(adConfig: AdConfig, private val showLinks: Boolean = true) : KAbsAdViewBinding<KUiInfo, KAdInfo.InfoViewHolder, KRowInfoBinding>(adConfig) {

    /**
     * This holder is an inner class so that bindView can read the outer delegate's showLinks.
     */
    inner class InfoViewHolder(binding: KRowInfoBinding) : KAbsViewBindingViewHolder<KUiInfo, KRowInfoBinding>(binding) {
        override fun KRowInfoBinding.bindView(item: KUiInfo, payloads: List<Any>?) {


            // From API 24 (N) on, the HTML is parsed with the flagged overload in legacy mode.
            kRowInfo.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(item.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                // The single-argument fromHtml is the only overload available below N.
                @Suppress("DEPRECATION")
                Html.fromHtml(item.text)
            }
            if (showLinks) {
                kRowInfo.movementMethod = KickerLinkMovementMethod {
                    // The tapped link value is wrapped in @@ markers before it is passed on; for
                    // example x becomes @@x@@.
                    refHandler.handleTextLinksUrl("@@$it@@")
                }

                // The link colour is set only in this branch, next to the movement method.
                kRowInfo.setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.k_text))
            }
        }
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowInfoBinding): InfoViewHolder {
        return InfoViewHolder(binding)
    }

    /**
     * The row is not attached here, because the RecyclerView attaches it itself.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowInfoBinding {
        return KRowInfoBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiInfo, viewHolder: InfoViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }
}
