/*
 * Checks that navigation refs and actions survive a round trip through an Android Parcel under
 * Robolectric. copy writes a value, rewinds the parcel and reads the value back. Each test then
 * compares the copy with the original by equals, so the types' own equals decides what counts as
 * kept. The ref test also checks the hub type to jump to and each hub frame's spanCountInBigLayout
 * after the copy.
 */
package com.tickaroo.kicker.navigation

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.actions.FrameChangeAction
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHubs
import com.tickaroo.kicker.navigation.frames.AmateurLevelsFrame
import com.tickaroo.kicker.navigation.frames.MediaFrame
import com.tickaroo.kicker.navigation.refs.AmateureLeaguesOverviewRef
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Refs with their hubs and frames, and actions, travel between screens in parcels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationParcelTest {

    private fun <T : Parcelable> copy(value: T): T {
        val parcel = Parcel.obtain()
        // writeParcelable stores the class name ahead of the data, and readParcelable needs it to
        // pick the creator; rewinding to zero makes the read start at that header.
        parcel.writeParcelable(value, 0)
        parcel.setDataPosition(0)
        // The overload taking only a class loader is deprecated on newer API levels; the result is
        // forced non-null because a value was just written.
        @Suppress("DEPRECATION")
        return parcel.readParcelable<T>(javaClass.classLoader)!!
    }

    @Test
    fun refKeepsItsHubsFramesAndSpanCounts() {
        val media = MediaFrame("m1", "1", "9", 1, type = MediaFrame.MediaFrameType.MATCH)
        val levels = AmateurLevelsFrame(null, "a1", "men")
        val ref: IRefHubs = AmateureLeaguesOverviewRef(HeaderInfo(title = "Amateure", leagueId = "1"),
                listOf(Hub("Videos", HubType.HUBTYPE_MEDIA, false, media), Hub("Ligen", HubType.HUBTYPE_AMATEURE, true, levels)),
                HubType.HUBTYPE_AMATEURE)

        val read = copy(ref as Parcelable) as IRefHubs

        assertEquals(ref, read)
        assertEquals(HubType.HUBTYPE_AMATEURE, read.jumpToHubWithType)
        assertEquals(3, read.hubs!![0].frame.spanCountInBigLayout)
        assertEquals(1, read.hubs!![1].frame.spanCountInBigLayout)
    }

    @Test
    fun frameChangeActionCarriesTheNewFrame() {
        val action: IActionParcelable = FrameChangeAction(AmateurLevelsFrame("s1", null, "youth"), showLoading = true)

        assertEquals(action, copy(action))
    }
}
