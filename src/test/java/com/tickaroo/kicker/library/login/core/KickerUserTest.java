/*
 * Parses a KickerUser from JSON with LoganSquare, writes it to a Parcel and reads it back through
 * CREATOR. The test runs once with all ids and once with a null mediaId.
 */
package com.tickaroo.kicker.library.login.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KickerUserTest {

    @Test
    public void userReadFromJsonSurvivesParcel() throws Exception {
        KickerUser user = LoganSquare.parse(
                "{\"userId\":7,\"participantId\":42,\"nickName\":\"kai\",\"mediaId\":9}", KickerUser.class);
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        // Rewinds the parcel; without this, CREATOR would read from where the writing ended.
        parcel.setDataPosition(0);
        KickerUser copy = KickerUser.CREATOR.createFromParcel(parcel);
        assertEquals(7, copy.getUserId());
        assertEquals(42, copy.getParticipantId());
        assertEquals("kai", copy.getNickName());
        // mediaId is a Long, so it can be null, and the second test covers that case.
        assertEquals(Long.valueOf(9), copy.getMediaId());
    }

    @Test
    public void userWithoutMediaIdSurvivesParcel() throws Exception {
        // Only userId and a null mediaId are given. The test passes if the parcel round trip does
        // not fail and keeps the id.
        KickerUser user = LoganSquare.parse("{\"userId\":7,\"mediaId\":null}", KickerUser.class);
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(7, KickerUser.CREATOR.createFromParcel(parcel).getUserId());
    }
}
