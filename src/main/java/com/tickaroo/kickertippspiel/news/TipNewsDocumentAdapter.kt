/*
 * Extends the base news-document adapter so that, when the shown document is the privacy document,
 * a web-view banner row linking to the consent vendor list is appended to the items. The privacy
 * document id is read once from NavigationCache when the adapter is created, then compared with
 * the id passed in.
 */
package com.tickaroo.kickertippspiel.news

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter
import com.tickaroo.kickerlib.ui.model.webview.UiWebViewBanner
import com.tickaroo.kickertippspiel.R
import com.tickaroo.kickertippspiel.common.navigation.NavigationCache
import com.tickaroo.lib.ui.model.core.IUiBannerItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.tiklib.dagger.Injector

class TipNewsDocumentAdapter(injector: Injector, recyclerView: RecyclerView, listener: KikNewsDocumentAdapter.KikNewsDocumentAdapterListener, private val dokId: String?, adapterDelegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>) : KikNewsDocumentAdapter(injector, recyclerView, listener, adapterDelegatesManager) {

  private val privacyDokId = NavigationCache.getSingleton().getPrivacyDocId()

  override fun setItems(items: MutableList<IUiScreenItem>?) {
    // We always display the vendor link at the end of the privacy doc
    if (null != privacyDokId && privacyDokId == dokId && null != items) {
      // Any existing UiWebViewBanner counts as the vendor link, so repeated setItems calls on the
      // same list add at most one banner.
      val hasVendorList = items.any { it is UiWebViewBanner }

      if (!hasVendorList) {
        val uiWebViewBanner = UiWebViewBanner(
            "https://news.example",
            R.string.tipp_consent_vendor_list,
            null,
            0,
            null,
            true,
            false,
            true,
            IUiBannerItem.BannerState.SUCCESS,
            IUiScreenItem.ScreenItemStyle.StyleNoPadding
        )
        // Mutates the caller's list in place before it reaches the base adapter.
        items.add(uiWebViewBanner)
      }
    }

    super.setItems(items)
  }
}
