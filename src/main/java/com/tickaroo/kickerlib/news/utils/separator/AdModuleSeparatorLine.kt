/*
 * Adapter delegate that takes ModuleSeparatorLineItem entries from a mixed list of screen items
 * and shows each one as the inflated separator layout; binding sets nothing, so every such row
 * looks the same.
 */
package com.tickaroo.kickerlib.news.utils.separator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.tickaroo.kickerlib.core.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdModuleSeparatorLine : AbsListItemAdapterDelegate<ModuleSeparatorLineItem, IUiScreenItem, AdModuleSeparatorLine.ViewHolder>() {

  override fun isForViewType(
    item: IUiScreenItem,
    items: MutableList<IUiScreenItem>,
    position: Int
  ): Boolean {
    // Only the item's type decides; the list and position are not used.
    return item is ModuleSeparatorLineItem
  }

  override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
    // Passing parent with attachToRoot false applies the layout's params but leaves attaching the
    // view to RecyclerView.
    return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_module_separator, parent, false))
  }

  override fun onBindViewHolder(
    item: ModuleSeparatorLineItem,
    vh: ViewHolder,
    payloads: MutableList<Any>
  ) {

  }

  class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
