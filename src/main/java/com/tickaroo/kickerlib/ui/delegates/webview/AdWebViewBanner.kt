/*
 * Shows an HTML ad banner in a list row: the delegate claims UiWebViewBanner items and passes each
 * bind to WebViewBannerViewHolder. The holder builds the page from a string resource, optionally
 * filled with banner, league, round and match ids plus the current consent string, and loads it
 * against the item's base URL. A client installed once per holder sends link taps to external apps
 * and swaps the spinner for the WebView when a page finishes.
 */
package com.tickaroo.kickerlib.ui.delegates.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.ui.databinding.RowWebviewBannerBinding
import com.tickaroo.kickerlib.ui.model.webview.UiWebViewBanner
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.wrapContent

/**
 * consentStringFunc is handed to each holder and called at load time, so every page load reads the
 * consent value current at that moment.
 */
class AdWebViewBanner(config: AdConfig, private val consentStringFunc: () -> String) :
    KAbsAdViewBinding<UiWebViewBanner, AdWebViewBanner.WebViewBannerViewHolder, RowWebviewBannerBinding>(
        config
    ) {

    override fun isForViewType(
        item: IUiScreenItem, items: List<IUiScreenItem>, position: Int
    ): Boolean {
        return item is UiWebViewBanner
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int
    ): RowWebviewBannerBinding = RowWebviewBannerBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup, binding: RowWebviewBannerBinding
    ): WebViewBannerViewHolder {
        return WebViewBannerViewHolder(
            binding, consentStringFunc
        )
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiWebViewBanner, viewHolder: WebViewBannerViewHolder, payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class WebViewBannerViewHolder(
        binding: RowWebviewBannerBinding,
        private val consentStringFunc: () -> String
    ) : KAbsViewBindingViewHolder<UiWebViewBanner, RowWebviewBannerBinding>(binding) {

        /**
         * Resource id of the page last loaded; starting at 0 makes the first bind load. Only
         * bannerUrlRes is compared, so rebinding with the same resource but different
         * bannerUrlParams keeps the old page.
         */
        private var prevUrl = 0

        override fun RowWebviewBannerBinding.bindView(
            item: UiWebViewBanner,
            payloads: List<Any>?
        ) {
            // Applied on every bind, even without a reload: a dimension resource becomes pixels,
            // and a null bannerHeightRes falls back to wrap content.
            root.layoutParams = root.layoutParams.also {
                it.height = item.bannerHeightRes?.let {
                    itemView.context.resources.getDimensionPixelSize(it)
                } ?: wrapContent
            }
            if (prevUrl != item.bannerUrlRes) {
                webViewLoadingSpinner.visibility =
                    if (item.showLoadingSpinner) View.VISIBLE else View.GONE

                // With params, getStringFancy gets the resource and the five values in this order,
                // consent string last; without them it gets the resource alone.
                val str = item.bannerUrlParams?.let {
                    itemView.context.getStringFancy(
                        item.bannerUrlRes,
                        it.bannerId,
                        it.leagueId,
                        it.roundId,
                        it.matchId,
                        consentStringFunc()
                    )
                }
                    ?: itemView.context.getStringFancy(item.bannerUrlRes)
                // baseUrl lets relative links and scripts in the HTML resolve; no history URL is
                // recorded.
                webView.loadDataWithBaseURL(item.baseUrl, str, "text/html", "UTF-8", null)
                prevUrl = item.bannerUrlRes
            }
            // A value of 0 means no colour and yields a transparent WebView; any other value is
            // treated as a colour resource.
            webView.backgroundColor =
                item.backgroundColor.takeIf { it != 0 }
                    ?.let { ContextCompat.getColor(itemView.context, it) } ?: Color.TRANSPARENT
        }

        init {
            with(binding) {
                with(webView) {
                    settings.javaScriptEnabled = true
                    // Both overloads return true, so the WebView never navigates away from the
                    // banner; every tap leaves for an external app.
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // If no app can handle the ACTION_VIEW intent, the exception is caught
                            // and the tap does nothing.
                            try {
                                view?.context?.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(request?.url?.toString())
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                            }
                            return true
                        }

                        // Older platform versions call this String overload; it mirrors the
                        // request-based one.
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            try {
                                view?.context?.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(url)
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                            }
                            return true
                        }

                        // Runs after every finished load, including reloads from later binds, so
                        // the spinner hides whichever bind started the load.
                        override fun onPageFinished(view: WebView?, url: String?) {
                            webViewLoadingSpinner.visibility = View.GONE
                            webView.visibility = View.VISIBLE
                            super.onPageFinished(view, url)
                        }
                    }
                }
            }
        }
    }
}
