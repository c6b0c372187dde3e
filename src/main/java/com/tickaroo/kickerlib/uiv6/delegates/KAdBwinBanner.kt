/*
 * Renders KUiBwinBanner items in the list. The delegate claims them by type, inflates the row
 * binding, and creates a holder that receives the delegate's refHandler. On bind, the holder
 * passes the item to the BwinBannerView and registers itself as the click listener. Taps on the
 * banner then come back through onOddClicked and doTrackingCall, which forward them to the ref
 * handler as refs or as actions.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowBwinBannerBinding
import com.tickaroo.kickerlib.uiv6.model.common.IViewHolderFlipable
import com.tickaroo.kickerlib.uiv6.model.match.KUiBwinBanner
import com.tickaroo.kickerlib.uiv6.views.BwinBannerView
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdBwinBanner(
  config: AdConfig
) : KAbsAdViewBinding<KUiBwinBanner, KAdBwinBanner.BwinBannerViewHolder, KRowBwinBannerBinding>(
  config
) {

  override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
    return item is KUiBwinBanner
  }

  override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowBwinBannerBinding {
    return KRowBwinBannerBinding.inflate(layoutInflater, root, false)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    binding: KRowBwinBannerBinding
  ): BwinBannerViewHolder {
    // The holder is a nested class, not an inner one, so it cannot reach the delegate's handler
    // and gets it explicitly. Each holder captures the handler once and reuses it across rebinds.
    return BwinBannerViewHolder(binding, refHandler)
  }

  override fun onBindViewHolderForSmallLayout(
    item: KUiBwinBanner,
    viewHolder: BwinBannerViewHolder,
    payloads: MutableList<Any>
  ) {
    viewHolder.bindView(item)
  }

  class BwinBannerViewHolder(
    binding: KRowBwinBannerBinding,
    private val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiBwinBanner, KRowBwinBannerBinding>(binding), IViewHolderFlipable, BwinBannerView.BwinBannerViewClickListener {

    override fun KRowBwinBannerBinding.bindView(item: KUiBwinBanner, payloads: List<Any>?) {
      // Because the holder is the listener, the banner view needs no handler of its own; each
      // rebind points it at the same holder.
      bwinBanner.bindView(banner = item, listener = this@BwinBannerViewHolder)
    }

    override fun onOddClicked(ref: IRef?) {
      // A null ref is ignored, so nothing is navigated.
      ref?.let { refHandler.handleRef(it) }
    }

    override fun doTrackingCall(action: IAction?) {
      // A null action is ignored, so no tracking call reaches the handler.
      action?.let { refHandler.handleAction(it) }
    }
  }
}
