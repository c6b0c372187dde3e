package com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tickaroo.lib.ui.model.core.IUiScreenItem

abstract class KAbsViewBindingViewHolder<out I : IUiScreenItem, VB : ViewBinding>(
    val binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds a [IUiScreenItem] to this [KAbsViewBindingViewHolder].
     *
     * @param item [IUiScreenItem] object to be bound
     * @param payloads List of payload data that is unique to the [RecyclerView.Adapter].
     */
    fun bindView(item: @UnsafeVariance I, payloads: List<Any>? = null) {
        // Delegates to the extension, so subclasses reach the bound views through the receiver.
        binding.bindView(item, payloads)
    }

    /**
     * Binds a [IUiScreenItem] to this [KAbsViewBindingViewHolder], using the [ViewBinding] as receiver.
     *
     * @param item [IUiScreenItem] object to be bound
     * @param payloads List of payload data that is unique to the [RecyclerView.Adapter].
     */
    abstract fun VB.bindView(item: @UnsafeVariance I, payloads: List<Any>?)
}
