/*
 * Renders a KUiText item as one TextView row for an ad-aware adapter delegate. Subclasses choose
 * only the binding type, how to inflate it and which font they accept. Creating holders and
 * binding the text, size, colours, line limit and click handling all happen here, so every
 * subclass row behaves the same.
 */
package com.tickaroo.kickerlib.uiv6.delegates.text

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeDimen
import com.tickaroo.kickerlib.uiv6.model.KUiText
import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.setTextColorResource

/**
 * B is any view binding whose root is a TextView.
 */
abstract class KAbsAdText<B : ViewBinding>(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiText, KAbsAdText.TextViewHolder<B>, B>(adConfig) {

    /**
     * viewWidth and refHandler come from the base delegate and are handed to each holder, which
     * uses them later when binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: B): TextViewHolder<B> = TextViewHolder(binding, viewWidth, refHandler)

    override fun onBindViewHolderForSmallLayout(
        item: KUiText,
        viewHolder: TextViewHolder<B>,
        payloads: List<Any>
    ) {
        // Payloads are not passed on, so every bind redraws the whole row.
        viewHolder.bindView(item)
    }

    class TextViewHolder<B : ViewBinding>(
        binding: B,
        private val viewWidth: Int,
        private val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiText, B>(binding), PluginClick {

        override var rippleApplied = false

        override fun B.bindView(item: KUiText, payloads: List<Any>?) {
            // The root is cast directly, so a layout whose root is not a TextView fails here when
            // bound.
            val textView = root as TextView
            textView.text = item.text
            // Text size comes from a dimension resource scaled against viewWidth, not from a fixed
            // size.
            textView.setTextSizeDimen(viewWidth, item.type.textSizeDimen)
            textView.gravity = item.type.gravity
            textView.setTextColorResource(item.type.textColorRes)
            textView.setBackgroundColorResource(item.type.backgroundColorRes)
            // A null maxLines means no line limit; for example, maxLines = 2 shows two lines and
            // cuts off the rest.
            textView.maxLines = item.maxLines ?: Int.MAX_VALUE
            // An ellipsis is set only when there is a limit, because recycled views must lose any
            // earlier truncation.
            textView.ellipsize = if (item.maxLines != null) TextUtils.TruncateAt.END else null
            // The row is clickable only when it has a ref or an action; if it has both, the action
            // runs before the ref.
            setClickActionOnView(textView, isClickable = item.ref != null || item.action != null) {
                item.action?.let { refHandler.handleAction(it) }
                item.ref?.let { refHandler.handleRef(it) }
            }
        }
    }
}
