/*
 * Shows a document's comment box as a WebView row in a RecyclerView. Each holder sets up cookies,
 * JavaScript, a JavaScript bridge named Android and its chrome and web clients once, in init.
 * bindView stores the item's login ref, encrypted SSO id and comment host, and loads the URL only
 * while the WebView is not visible. When a page finishes loading, the client injects
 * window.showAppLogin, makes the WebView visible and calls the page's showComments with the SSO
 * id. WebView visibility therefore marks the comments as loaded for bindView, onPageFinished and
 * onVisibilityChanged.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.tickaroo.kickerlib.android.core.toLowerCaseFancy
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBindingVisibility
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.recyclerview.RecyclerViewVisibilityHelper
import com.tickaroo.kickerlib.uiv6.core.utils.addWebViewHashTag
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentInfoCommentBoxBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiDocumentInfoCommentBox
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import timber.log.Timber

/**
 * Ad implementation to display a comment box (a webview) of a document
 */
public class KAdDocumentInfoCommentBox(
    adConfig: AdConfig,
    private val showAds: Boolean,
    internal val dntHeaderFunc: () -> Boolean,
) : KAbsAdViewBindingVisibility<KUiDocumentInfoCommentBox, KAdDocumentInfoCommentBox.DocumentInfoCommentBoxViewHolder, KRowDocumentInfoCommentBoxBinding>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDocumentInfoCommentBoxBinding): DocumentInfoCommentBoxViewHolder {
        return DocumentInfoCommentBoxViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowDocumentInfoCommentBoxBinding {
        return KRowDocumentInfoCommentBoxBinding.inflate(layoutInflater, root, false)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDocumentInfoCommentBox
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDocumentInfoCommentBox, viewHolder: DocumentInfoCommentBoxViewHolder, payloads: MutableList<Any>) {
        // Payloads are passed through, but bindView does not read them.
        viewHolder.bindView(item, payloads)
    }

    @SuppressLint("SetJavaScriptEnabled")
    public inner class DocumentInfoCommentBoxViewHolder(binding: KRowDocumentInfoCommentBoxBinding) :
        KAbsViewBindingViewHolder<KUiDocumentInfoCommentBox, KRowDocumentInfoCommentBoxBinding>(binding),
        RecyclerViewVisibilityHelper.IVisibilityListener {
        /**
         * onPageFinished reads this value, so bindView must set it before the page finishes. A
         * null value is sent to the page as an empty string.
         */
        internal var cryptedSsoId: String? = null
        private var loginRef: IRef? = null
        /**
         * Host of the item URL, and the only host for which HTTP auth requests go ahead.
         */
        private var commentHost: String? = null
        /**
         * Never reset, so each holder requests focus at most once, even after it is recycled.
         */
        var alreadyHadFocus = false

        init {
            with(binding.kRowDocumentInfoCommentBoxWebview) {
                // CookieManager is a process-wide singleton, so accepting cookies here affects
                // every WebView. Third-party cookies are enabled only for this WebView.
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.domStorageEnabled = true
                // Because multiple windows are supported, links that ask for a new window arrive
                // in onCreateWindow instead of replacing the comment page.
                settings.setSupportMultipleWindows(true)

                isVerticalScrollBarEnabled = true
                isHorizontalFadingEdgeEnabled = false
                // Exposes JSAppInterface to the page as window.Android. The showAppLogin function
                // injected in onPageFinished calls into it.
                addJavascriptInterface(JSAppInterface(), "Android")

                webChromeClient = object : WebChromeClient() {
                    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                        // Returning false means no new window is created. Instead, the link URL
                        // from the hit test extra goes to refHandler. Nothing happens when there
                        // is no view or hit test result.
                        val hitTestResult = view?.hitTestResult ?: return false
                        if (hitTestResult.extra != null) {
                            this@KAdDocumentInfoCommentBox.refHandler.handleUrl(hitTestResult.extra!!)
                        }
                        return false
                    }
                }

                webViewClient = object : WebViewClient() {
                    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler, host: String?, realm: String?) {
                        // The host is compared to commentHost ignoring case, so
                        // "Comments.Example.com" matches "comments.example.com". A null host, or a
                        // commentHost not yet set by bindView, cancels the request.
                        if (host == null || !host.equals(commentHost, ignoreCase = true)) {
                            handler.cancel()
                            return
                        }
                        // The username and password come from string resources.
                        handler.proceed(
                            itemView.context.getString(R.string.k_document_comments_user),
                            itemView.context.getString(R.string.k_document_comments_password)
                        )
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        // Older overload. Both overloads go through overrideUrl, so their behavior
                        // matches.
                        return overrideUrl(view, url?.let { Uri.parse(it) })
                    }

                    @RequiresApi(Build.VERSION_CODES.N)
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        return overrideUrl(view, request?.url)
                    }

                    private fun overrideUrl(view: WebView?, url: Uri?): Boolean {
                        val host = url?.host?.toLowerCaseFancy()
                        if (url != null && host != null) {
                            if (url.scheme?.toLowerCaseFancy()?.startsWith("intent") == true) {
                                Timber.d("Strange Intent fired: $url")
                                return true
                            }
                            if (host.contains(".kicker.de")) {
                                this@KAdDocumentInfoCommentBox.refHandler.handleUrl(url.toString())
                                return true
                            } else if (dntHeaderFunc()) {
                                view?.loadUrl(url.toString(), mapOf("DNT" to "1")) ?: return true
                                return true
                            }
                        }
                        return false
                    }

                    // The login function is defined again after every load because each new page
                    // starts with a fresh window object.
                    override fun onPageFinished(view: WebView, url: String?) {
                        // Set a global javascript function that allows to trigger the login from kicker.de
                        view.evaluateJavascript("window.showAppLogin = function() { Android.showAppLogin() }", null)

                        // Once the WebView is visible, later page loads skip showComments, so the
                        // comments start only once.
                        if (view.visibility == View.VISIBLE) return

                        view.visibility = View.VISIBLE
                        // Trigger kicker.de comments after webview finished loading
                        Timber.d("comments: showComments")
                        // The SSO id, or an empty string, is the single string argument.
                        view.evaluateJavascript("showComments(\"" + cryptedSsoId.orEmpty() + "\")", null)
                        // Remeasures the row now that the WebView has gone from GONE to VISIBLE.
                        binding.root.requestLayout()
                    }
                }
            }
        }

        // Request focus for the webview once, the first time it is visible
        override fun onVisibilityChanged(visible: Boolean) {
            // The visible argument is ignored. Focus depends on the WebView being VISIBLE, which
            // is only true after onPageFinished.
            if (!alreadyHadFocus && binding.kRowDocumentInfoCommentBoxWebview.visibility == View.VISIBLE) {
                alreadyHadFocus = true
                binding.kRowDocumentInfoCommentBoxWebview.requestFocus()
            }
        }

        override fun KRowDocumentInfoCommentBoxBinding.bindView(item: KUiDocumentInfoCommentBox, payloads: List<Any>?) {
            loginRef = item.loginRef
            cryptedSsoId = item.cryptedSsoId
            // Uri.parse gives a null host for URLs without one, and then every auth request is
            // cancelled.
            commentHost = Uri.parse(item.url).host
            // when this view has already been displayed and loaded comments, we do not need to reload the URL
            if (kRowDocumentInfoCommentBoxWebview.visibility == View.VISIBLE) return
            // Should never be visible, but just to be sure!
            kRowDocumentInfoCommentBoxWebview.visibility = View.GONE
            // Load the URL of the comments box
            kRowDocumentInfoCommentBoxWebview.loadUrl(item.url.addWebViewHashTag(itemView.context, showAds))
        }

        /**
         * JavaScriptInterface that lets the page trigger the app login
         */
        inner class JSAppInterface {
            @JavascriptInterface
            fun showAppLogin() {
                // JavascriptInterface methods are called off the main thread, so the work is
                // posted to itemView to run on the main thread.
                itemView.post {
                    Timber.d("comments: comments login requested. user was " + (if (loginRef != null) "not" else "already") + " logged in.")

                    // Does nothing if the bound item had no loginRef.
                    loginRef?.let { refHandler.handleRef(it) }
                }
            }
        }
    }
}
