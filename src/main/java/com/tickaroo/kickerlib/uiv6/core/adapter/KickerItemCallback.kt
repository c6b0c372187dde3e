package com.tickaroo.kickerlib.uiv6.core.adapter

import androidx.recyclerview.widget.DiffUtil
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Diffs screen items by the rules each item gives for itself (same item, same contents, change
 * payload).
 */
open class KickerItemCallback : DiffUtil.ItemCallback<IUiScreenItem>() {

    override fun areItemsTheSame(oldItem: IUiScreenItem, newItem: IUiScreenItem): Boolean = oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: IUiScreenItem, newItem: IUiScreenItem): Boolean = oldItem.areContentsTheSame(newItem)

    override fun getChangePayload(oldItem: IUiScreenItem, newItem: IUiScreenItem): Any? = oldItem.getChangePayload(newItem)
}
