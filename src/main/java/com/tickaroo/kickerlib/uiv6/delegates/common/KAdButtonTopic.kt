/*
 * Renders BULLET_LINE buttons by embedding the generic button layout from KAdButton inside a
 * topic-line row. The holder inflates that inner layout once at construction, adds it to the line
 * container, and forwards every bind to a KAdButton.ButtonViewHolder. As a result, the row's look
 * and click behavior come from that shared holder, and payloads are ignored.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KButtonIncludeBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowButtonTopicBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdButtonTopic(config: AdConfig) : KAbsAdViewBinding<KUiButton, KAdButtonTopic.ButtonTopicViewHolder, KRowButtonTopicBinding>(config) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiButton && item.type == KUiButton.ButtonType.BULLET_LINE
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowButtonTopicBinding {
        return KRowButtonTopicBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowButtonTopicBinding): ButtonTopicViewHolder {
        // The holder is a nested class, not an inner one, so it cannot reach the delegate's
        // refHandler and receives it through its constructor.
        return ButtonTopicViewHolder(binding, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiButton, viewHolder: ButtonTopicViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class ButtonTopicViewHolder(binding: KRowButtonTopicBinding, refHandler: IRefHandler) : KAbsViewBindingViewHolder<KUiButton, KRowButtonTopicBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * The inner layout is inflated without attaching so that init can add it to the line
         * container rather than directly to the row root.
         */
        private val buttonBinding: KButtonIncludeBinding = KButtonIncludeBinding.inflate(LayoutInflater.from(itemView.context), binding.root, false)
        private val buttonViewHolder: KAdButton.ButtonViewHolder

        init {
            // The inner holder shares the delegate's refHandler, so clicks on the embedded button
            // are routed the same way as in the plain button row.
            buttonViewHolder = KAdButton.ButtonViewHolder(buttonBinding, refHandler)
            binding.kRowButtonTopicLineContainer.addView(buttonBinding.root)
        }

        override fun KRowButtonTopicBinding.bindView(item: KUiButton, payloads: List<Any>?) {
            // The whole item is bound by the embedded holder; the topic binding receiver and
            // payloads are not used.
            buttonViewHolder.bind(item)
        }
    }
}
