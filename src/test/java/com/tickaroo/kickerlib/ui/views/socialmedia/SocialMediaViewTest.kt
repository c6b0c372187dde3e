/*
 * Binds social media posts into a SocialMediaView under Robolectric and checks which of its text,
 * date, link and image views are shown after each bind, including a second bind into the same
 * view. Each test starts ViewStyleHelper with the application before it builds the view, and takes
 * the image loader and link handler from AdConfig's empty V4-compatible config.
 */
package com.tickaroo.kickerlib.ui.views.socialmedia

import android.view.View
import android.widget.TextView
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocialMediaViewTest {

    /**
     * Builds a match-account image post that differs only in its date string; every other field is
     * fixed, including the text and account name that the first test reads back.
     */
    private fun post(date: String) = UiSocialMedia(
        UiSocialMedia.AccountType.MATCH, null, null, "Tor in der 90. Minute", date, "@club", null, null,
        null, null, "1", null, 1.0, UiSocialMedia.MediaType.IMAGE, null, null, null
    )

    @Test
    fun showsThePostAndHidesAMissingDate() {
        val context = RuntimeEnvironment.getApplication()
        ViewStyleHelper.init(context)
        val view = SocialMediaView(context)
        val config = AdConfig.emptyAdConfigV4Compat

        view.bindView(post("17.12. 20:15"), config.imageLoader, config.refHandler)
        assertEquals("Tor in der 90. Minute", view.findViewById<TextView>(R.id.socialmedia_text).text.toString())
        assertEquals("@club", view.findViewById<TextView>(R.id.socialmedia_account_name).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.socialmedia_date).visibility)
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.socialmedia_link).visibility)

        // A date of one blank character must hide the date view, as an empty date would. The same
        // view is bound again, so the date view that the first bind showed must not stay visible.
        view.bindView(post(" "), config.imageLoader, config.refHandler)
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.socialmedia_date).visibility)
    }

    @Test
    fun aReusedViewShowsTheImageOfALaterPost() {
        val context = RuntimeEnvironment.getApplication()
        ViewStyleHelper.init(context)
        val view = SocialMediaView(context)
        val config = AdConfig.emptyAdConfigV4Compat
        val image = view.findViewById<View>(R.id.socialmedia_image)

        view.bindView(post("17.12. 20:15"), config.imageLoader, config.refHandler)
        assertEquals(View.GONE, image.visibility)
        // The same view is bound again with an image URL copied into the post: the image view,
        // which was gone after the post without an image, must now be visible.
        view.bindView(post("17.12. 20:15").copy(image = "https://img.example/1.jpg"), config.imageLoader, config.refHandler)
        assertEquals(View.VISIBLE, image.visibility)
    }
}
