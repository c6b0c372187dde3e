/*
 * Writes a MoPubAdConfig to an Android Parcel and reads it back through CREATOR. It checks that
 * the alias, the keywords in their insertion order, the group id and the ad size all survive. The
 * keywords go in as a linkedMapOf, so comparing them as a list has a fixed order to match.
 */
package com.tickaroo.kickerlib.core.advertisement

import android.app.Application
import android.os.Parcel
import com.google.android.gms.ads.AdSize
import com.tickaroo.kickerlib.core.advertisement.config.MoPubAdConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoPubAdConfigTest {

    @Test
    fun bannerConfigKeepsAliasKeywordsGroupAndSizeThroughAParcel() {
        val config = MoPubAdConfig("kicker-android", "kic_mob_rest", linkedMapOf("sportart" to "1", "leagueid" to "2"), 7,
                MoPubAdConfig.MoPubAdSize(AdSize.BANNER, height = 100))
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        // The read must start where the write began. Without this rewind, createFromParcel would
        // read past the written data.
        parcel.setDataPosition(0)

        val copy = MoPubAdConfig.CREATOR.createFromParcel(parcel)
        assertEquals("kic_mob_rest", copy.alias)
        assertEquals(listOf("sportart" to "1", "leagueid" to "2"), copy.keywords.toList())
        assertEquals(7, copy.groupId)
        // 320 is AdSize.BANNER's width. The height of 100 passed above replaces the banner's own
        // height.
        assertEquals(320, copy.adSize.toAdSize().width)
        assertEquals(100, copy.adSize.toAdSize().height)
    }
}
