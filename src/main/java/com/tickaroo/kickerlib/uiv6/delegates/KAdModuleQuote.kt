/*
 * Displays a KUiModuleQuote item as a row. isForViewType selects only that model, getViewBinding
 * inflates KRowModuleQuoteBinding unattached, and onCreateViewHolder wraps it. Small-layout
 * binding delegates to the holder's bindView, which copies subtitle, html text, credit, author and
 * title into the views and loads the image.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowModuleQuoteBinding
import com.tickaroo.kickerlib.uiv6.model.KUiModuleQuote
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdModuleQuote(adConfig: AdConfig) : KAbsAdViewBinding<KUiModuleQuote, KAdModuleQuote.ModuleQuoteViewHolder, KRowModuleQuoteBinding>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowModuleQuoteBinding)
            : ModuleQuoteViewHolder = ModuleQuoteViewHolder(binding)

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowModuleQuoteBinding {
        val binding = KRowModuleQuoteBinding.inflate(layoutInflater, root, false)

        return binding
    }

    override fun onBindViewHolderForSmallLayout(item: KUiModuleQuote, viewHolder: ModuleQuoteViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiModuleQuote
    }

    inner class ModuleQuoteViewHolder(binding: KRowModuleQuoteBinding) : KAbsViewBindingViewHolder<KUiModuleQuote, KRowModuleQuoteBinding>(binding) {

        /**
         * Credit and author visibility is written on every bind in both directions, so a recycled
         * row that hid one shows it again. Null, empty or whitespace-only values hide the view.
         * Subtitle, text and title are set without changing their visibility.
         */
        override fun KRowModuleQuoteBinding.bindView(item: KUiModuleQuote, payloads: List<Any>?) {
            kRowModuleQuoteSubtitle.text = item.subtitle
            kRowModuleQuoteText.text = item.html
            kRowModuleQuoteCredit.text = item.credit
            kRowModuleQuoteCredit.visibility = if (item.credit.isNullOrBlank()) View.GONE else View.VISIBLE
            kRowModuleQuoteAuthor.text = item.author
            kRowModuleQuoteAuthor.visibility = if (item.author.isNullOrBlank()) View.GONE else View.VISIBLE
            kRowModuleQuoteTitle.text = item.title

            // Passes R.drawable.k_player_default to the loader as a third argument alongside
            // item.image.
            imageLoader.loadImage(kRowModuleQuoteImage, item.image, R.drawable.k_player_default)
        }
    }
}
