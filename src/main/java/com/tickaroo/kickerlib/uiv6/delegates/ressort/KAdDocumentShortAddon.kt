/*
 * Binding logic shared by both short document view holders: it copies the item's text and icon,
 * hides the icon when it is null or blank, and makes the row clickable only when the item has a
 * ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ressort

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentShort

interface KAdDocumentShortAddon : PluginClick {
    fun bind(item: KUiDocumentShort, rootView: View, textView: TextView, iconView: TextView, refHandler: IRefHandler) {
        textView.text = item.text
        iconView.text = item.icon
        iconView.isVisible = !item.icon.isNullOrBlank()
        setClickActionOnView(rootView, isClickable = item.ref != null) {
            // The !! depends on the click action being set up only when ref is not null.
            refHandler.handleRef(item.ref!!)
        }
    }
}
