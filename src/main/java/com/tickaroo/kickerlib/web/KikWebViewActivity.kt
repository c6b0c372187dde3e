package com.tickaroo.kickerlib.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tickaroo.kickerlib.core.R
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter
import com.tickaroo.kickerlib.utils.KikStringUtils

/**
 * Opens a webView with the passed url
 * This Activity can be used to start an empty WebView activity. Beside the provided WebView there is the option to
 * display a toolbar. It's customizable to some extent
 *
 */
open class KikWebViewActivity : KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter<*, *>, Any>() {

    companion object {
        /** Extraparameter to submit a valid url to the Activity, which is meant to be displayed on the webView */
        const val KEY_EXTRA_WEBVIEW_URL = "webview_activity_url"
        /** Extraparameter to provide a title for the actionBar */
        const val KEY_EXTRA_TITLE = "webview_activity_title"
        /** Extraparameter for the forceInternal flag passed on to the web view fragment */
        const val KEY_EXTRA_FORCEINTERNAL = "webview_activity_forceinternal"
        /** Username passed on to the web view fragment */
        const val KEY_EXTRA_USERNAME = "webview_activity_username"
        /** Password passed on to the web view fragment */
        const val KEY_EXTRA_PASSWORD = "webview_activity_password"
        /** Ticker id passed on to the web view fragment */
        const val KEY_EXTRA_TICKER_ID = "webview_ticker_id"

        @JvmOverloads
        fun getWebViewIntent(context: Context, url: String, title: String? = null, ivw: String? = null, forceInternal: Boolean = false, userName: String? = null, password: String? = null): Intent {
            val intent = Intent(context, KikWebViewActivity::class.java)
            intent.putExtra(KEY_EXTRA_WEBVIEW_URL, url)
            intent.putExtra(KEY_EXTRA_TITLE, title)
            intent.putExtra("base_activity_ivw_tag", ivw)
            intent.putExtra(KEY_EXTRA_FORCEINTERNAL, forceInternal)
            intent.putExtra(KEY_EXTRA_USERNAME, userName)
            intent.putExtra(KEY_EXTRA_PASSWORD, password)
            return intent
        }
    }

    protected var url: String? = null
    protected var ivwTag: String? = null
    protected var forceInternal: Boolean = false
    protected var userName: String? = null
    protected var password: String? = null
    protected var tickerId: String? = null

    private var title: String? = null

    override fun getFragmentToDisplay(): Fragment {
        return KikWebViewFragmentBuilder(url ?: "")
                .forceInternal(forceInternal)
                .ivwTag(ivwTag)
                .userName(userName)
                .password(password)
                .tickerId(tickerId)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(title)
    }

    override fun readExtras(bundle: Bundle) {
        super.readExtras(bundle)
        url = bundle.getString(KEY_EXTRA_WEBVIEW_URL)
        title = bundle.getString(KEY_EXTRA_TITLE, resources.getString(R.string.app_name))
        ivwTag = bundle.getString("base_activity_ivw_tag", "")
        forceInternal = bundle.getBoolean(KEY_EXTRA_FORCEINTERNAL, false)
        userName = bundle.getString(KEY_EXTRA_USERNAME, null)
        password = bundle.getString(KEY_EXTRA_PASSWORD, null)
        tickerId = bundle.getString(KEY_EXTRA_TICKER_ID, null)
        // Opened via a VIEW intent: strip the scheme; a non-http "title;url" form also sets the title
        if (KikStringUtils.isNotEmpty(intent.action) && intent.action == Intent.ACTION_VIEW) {
            val append = intent.data.toString().replace((intent.data?.scheme + "://").toRegex(), "")
            url = append
            if (append.isNotBlank() && !url!!.startsWith("http")) {
                val sep = url!!.indexOf(";")
                if (sep != -1) {
                    title = url!!.substring(0, sep)
                    url = url!!.substring(sep + 1)
                }
            }
        }
    }

    override fun getIvwTrackingTag(): String? {
        return if (KikStringUtils.isNotEmpty(ivwTag)) ivwTag else null
    }

    override fun onBackPressed() {
        val firstFragment = supportFragmentManager?.fragments?.first()
        if ((firstFragment as? KikWebViewFragment)?.webView?.canGoBack() ?: false) {
            (firstFragment as? KikWebViewFragment)?.webView?.goBack()
        } else {
            super.onBackPressed()
        }

    }


    override fun createPresenter(): KikBaseHttpPresenter<*, *>? {
        return null
    }

    override fun loadData(contentPresent: Boolean) {

    }

    override fun setData(data: Any) {

    }

}
