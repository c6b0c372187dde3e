/*
 * Checks under Robolectric, with a plain Application, that quiz ids recorded through
 * KikQuizSharedPreferences are found again by hasAnswer and that an id never added is not. Every
 * add and lookup goes through getInstance.
 */
package com.tickaroo.kickerlib.news.model.quiz.sharedprefs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikQuizSharedPreferencesTest {

    @Test public void answeredQuizStaysAnsweredAndOthersDoNot() {
        Application app = RuntimeEnvironment.getApplication();
        // Two ids are added so that the second add can be seen not to displace the first.
        KikQuizSharedPreferences.getInstance(app).addAnswer("17");
        KikQuizSharedPreferences.getInstance(app).addAnswer("18");

        assertTrue(KikQuizSharedPreferences.getInstance(app).hasAnswer("17"));
        assertTrue(KikQuizSharedPreferences.getInstance(app).hasAnswer("18"));
        assertFalse(KikQuizSharedPreferences.getInstance(app).hasAnswer("19"));
    }
}
