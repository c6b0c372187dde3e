/*
 * Shows a web page in a list row sized from the screen: the delegate claims UiWebViewCard items
 * and builds WebViewCardViewHolder with its refHandler and the do-not-track callback. The holder
 * fixes its WebView size once at creation, then each bind loads the item's URL only when it
 * changed, adding a DNT: 1 header when dntHeaderFunc returns true. For items with clickableKeys a
 * WebViewClient turns matching taps into refs for refHandler and keeps the DNT header on other
 * navigations.
 */
package com.tickaroo.kickerlib.ui.delegates.webview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.databinding.RowWebviewBinding
import com.tickaroo.kickerlib.ui.model.webview.UiWebViewCard
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdWebViewCard(
    config: AdConfig,
    private val dntHeaderFunc: () -> Boolean
) : KAbsAdViewBinding<UiWebViewCard, AdWebViewCard.WebViewCardViewHolder, RowWebviewBinding>(
    config
) {
    override fun isForViewType(
        item: IUiScreenItem, items: List<IUiScreenItem>, position: Int
    ): Boolean {
        return item is UiWebViewCard
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int
    ): RowWebviewBinding = RowWebviewBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup, binding: RowWebviewBinding
    ): WebViewCardViewHolder {
        return WebViewCardViewHolder(binding, refHandler, dntHeaderFunc)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiWebViewCard, viewHolder: WebViewCardViewHolder, payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class WebViewCardViewHolder(
        binding: RowWebviewBinding,
        private val refHandler: IRefHandler,
        private val dntHeaderFunc: () -> Boolean
    ) : KAbsViewBindingViewHolder<UiWebViewCard, RowWebviewBinding>(binding) {

        init {
            // First matching flag wins: phone portrait 95% wide by 75% high, phone landscape 60%
            // by 150%, tablet portrait 77% by 80%, otherwise 42% by 80%.
            val (widthPercent, heightPercent) = when {
                ViewStyleHelper.getInstance().isPhonePortrait -> {
                    0.95 to 0.75
                }

                ViewStyleHelper.getInstance().isPhoneLandscape -> {
                    0.6 to 1.5
                }

                ViewStyleHelper.getInstance().isTabletPortrait -> {
                    0.77 to 0.8
                }

                else -> 0.42 to 0.8
            }

            val webview_increase_screen_height_factor = heightPercent
            val webview_decrease_screen_width_factor = widthPercent
            with(binding) {
                with(webView) {
                    with(settings) {
                        javaScriptEnabled = true
                        // Overview mode with a wide viewport lets the page lay out at its own
                        // width and be zoomed out to fit the WebView.
                        loadWithOverviewMode = true
                        useWideViewPort = true
                    }
                    // Sizes come from the whole display, not the parent: on a 1080 by 2400 phone
                    // in portrait the WebView is 1026 px wide and 1800 px tall. Set in init, they
                    // stay fixed for the holder's lifetime.
                    layoutParams = layoutParams.also {
                        it.width =
                            (context.resources.displayMetrics.widthPixels * webview_decrease_screen_width_factor).toInt()
                        it.height =
                            (context.resources.displayMetrics.heightPixels * webview_increase_screen_height_factor).toInt()
                    }
                }
                // The row takes the WebView's height, so with the 1.5 landscape factor a row is
                // taller than the screen.
                root.layoutParams = root.layoutParams.also {
                    it.height =
                        (itemView.context.resources.displayMetrics.heightPixels * webview_increase_screen_height_factor).toInt()
                }
            }
        }

        /**
         * URL last loaded; a recycled holder bound to the same URL keeps its page instead of
         * reloading.
         */
        private var prevUrl = ""

        override fun RowWebviewBinding.bindView(
            item: UiWebViewCard,
            payloads: List<Any>?
        ) {
            if (prevUrl != item.url) {
                prevUrl = item.url
                // Read on every load, so a change to the setting applies from the next load
                // without new holders.
                if (dntHeaderFunc()) {
                    webView.loadUrl(
                        item.url,
                        mapOf("DNT" to "1")
                    )
                } else {
                    webView.loadUrl(item.url)
                }
                // The client is installed only when clickableKeys exist, else an earlier item's
                // client is removed. Its handleUrl reads the mapping from the item bound at install
                // time.
                if (item.clickableKeys != null) {
                    webView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // A tap matching clickableKeys is consumed as a ref. Otherwise, with
                            // DNT on, the WebView is sent to the URL again with the header and
                            // true is returned, since letting it navigate by itself would drop the
                            // header; with DNT off the default handling applies.
                            return if (handleUrl(request?.url?.toString())) {
                                true
                            } else {
                                if (dntHeaderFunc()) {
                                    val urlToCall = request?.url?.toString()
                                    if (urlToCall != null) {
                                        view?.loadUrl(urlToCall, mapOf("DNT" to "1"))
                                    }
                                    true
                                } else {
                                    super.shouldOverrideUrlLoading(view, request)
                                }
                            }
                        }

                        // Older platform versions call this String overload; it makes the same
                        // three-way choice.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {
                            return if (handleUrl(url)) {
                                true
                            } else {
                                if (dntHeaderFunc()) {
                                    url?.let {
                                        view?.loadUrl(it, mapOf("DNT" to "1"))
                                    }
                                    true
                                } else {
                                    super.shouldOverrideUrlLoading(view, url)
                                }
                            }
                        }

                        private fun handleUrl(url: String?): Boolean {
                            val key = url?.replace("maphttp://", "") // clean url for mapping

                            // The !! holds because this client is installed only when the captured
                            // item had clickableKeys. A hit goes to refHandler and counts as
                            // handled, so the WebView stays on its page.
                            val refObject = item.clickableKeys!![key] ?: return false // no ref found
                            refHandler.handleRef(refObject)
                            return true
                        }
                    }
                } else {
                    webView.webViewClient = null
                }
            }
        }
    }
}
