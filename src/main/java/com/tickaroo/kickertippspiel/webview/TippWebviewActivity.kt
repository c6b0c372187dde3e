/*
 * Turns the activity's inherited url, forceInternal, ivwTag, userName, password and tickerId
 * values into a TippWebviewFragment via its builder. The companion's getWebViewIntent creates the
 * Intent that starts this activity, storing its arguments as string-keyed extras. Whatever reads
 * those extras must use the same key spellings.
 */
package com.tickaroo.kickertippspiel.webview

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.tickaroo.kickerlib.web.KikWebViewActivity

class TippWebviewActivity : KikWebViewActivity() {
    /**
     * A null url reaches the builder as an empty string. tickerId is passed on even though
     * getWebViewIntent stores no extra for it.
     */
    override fun getFragmentToDisplay(): Fragment =
        TippWebviewFragmentBuilder(url ?: "")
            .forceInternal(forceInternal)
            .ivwTag(ivwTag)
            .userName(userName)
            .password(password)
            .tickerId(tickerId)
            .build()

    companion object {
        // @JvmOverloads generates Java overloads for the defaulted parameters, so Java callers can
        // pass only context and url.
        @JvmOverloads
        fun getWebViewIntent(
            context: Context,
            url: String,
            title: String? = null,
            ivw: String? = null,
            forceInternal: Boolean = false,
            userName: String? = null,
            password: String? = null,
        ): Intent {
            val intent = Intent(context, TippWebviewActivity::class.java)
            // Null title, ivw, userName or password are still stored as extras whose value is
            // null, not left out.
            intent.putExtra("webview_activity_url", url)
            intent.putExtra("webview_activity_title", title)
            intent.putExtra("base_activity_ivw_tag", ivw)
            intent.putExtra("webview_activity_forceinternal", forceInternal)
            intent.putExtra("webview_activity_username", userName)
            intent.putExtra("webview_activity_password", password)
            return intent
        }
    }
}
