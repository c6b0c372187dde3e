/*
 * Assembles the adapter for the tip-game news-document screen. It registers the delegates that
 * render each row kind, then hands them to TipNewsDocumentAdapter together with this fragment as
 * listener, the RecyclerView content view and the document id. The adapter also gets the
 * fragment's scroll listener and, inside an AppCompatActivity, an inflater themed by the action
 * bar.
 */
package com.tickaroo.kickertippspiel.news

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter
import com.tickaroo.kickerlib.news.details.KikNewsDocumentFragment
import com.tickaroo.kickerlib.news.details.delegates.AdNewsButton
import com.tickaroo.kickerlib.news.details.delegates.AdNewsComment
import com.tickaroo.kickerlib.news.details.delegates.AdNewsDetailLeagueSection
import com.tickaroo.kickerlib.news.details.delegates.AdNewsDetailSection
import com.tickaroo.kickerlib.ui.delegates.webview.AdWebViewBanner
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class TipNewsDocumentFragment : KikNewsDocumentFragment() {

  override fun createAdapter(): KikNewsDocumentAdapter {
    // Each delegate is registered under a fixed view-type number, and these numbers must stay
    // unique within this manager.
    val adapterDelegatesManager = AdapterDelegatesManager<List<IUiScreenItem>>()
    adapterDelegatesManager.addDelegate(13, AdNewsDetailSection())
    adapterDelegatesManager.addDelegate(14, AdNewsComment())
    adapterDelegatesManager.addDelegate(15, AdNewsButton(this))
    val adConfig = AdConfig.emptyAdConfigV4Compat
    adapterDelegatesManager.addDelegate(17, AdWebViewBanner(adConfig, {""}))

    adapterDelegatesManager.addDelegate(16, AdNewsDetailLeagueSection())

    val adapter: KikNewsDocumentAdapter = TipNewsDocumentAdapter(this, contentView as RecyclerView, this as KikNewsDocumentAdapter.KikNewsDocumentAdapterListener, dokId, adapterDelegatesManager)
    adapter.additionalOnScrollListener = scrollListener

    val actionBarParent = activity
    if (actionBarParent is AppCompatActivity) {
      // The action bar's themed context makes inflated rows follow its theme, so the host must
      // have a support action bar.
      adapter.setLayoutInflater(LayoutInflater.from(actionBarParent.supportActionBar!!.themedContext))
    }
    return adapter
  }
}
