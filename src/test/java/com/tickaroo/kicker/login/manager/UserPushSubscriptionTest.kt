package com.tickaroo.kicker.login.manager

import com.squareup.moshi.Moshi
import com.tickaroo.kickertippspiel.R
import com.tickaroo.kickertippspiel.StandInTests
import com.tickaroo.kickertippspiel.TippApplication
import com.tickaroo.pusharoo3.sync.http.Device
import com.tickaroo.pusharoo3.sync.http.PusharooApi
import com.tickaroo.pusharoo3.sync.http.SubscriptionRequest
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's user manager publishes a login, on which TippApplication subscribes the participant's push
 * channel at the stand-in's push server; a logout drops the device's subscriptions there.
 */
@RunWith(RobolectricTestRunner::class)
class UserPushSubscriptionTest {

    @get:Rule
    val server = StandInTests.server()

    @Before
    fun setUp() {
        // Pusharoo's syncs run in the order that the user observable hands them on (the start's reset first).
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /** The channels that the push server holds for this device (an empty sync answers them). */
    private fun serverChannels(app: TippApplication): List<String> {
        val device = Device(app.getSharedPreferences("pusharoo", 0).getString("device_id", null), "", app.packageName)
        return PusharooApi(app.getString(R.string.pusharoo_base_url), Moshi.Builder().build())
            .update(SubscriptionRequest(device, emptyList())).subscriptions.map { it.channel }
    }

    @Test
    fun loginSubscribesTheParticipantAndLogoutDropsIt() {
        val app = RuntimeEnvironment.getApplication() as TippApplication

        app.userManager.doKickerLogin("kai@example.org", "geheim-kai", "tippspiel").toBlocking().first()
        StandInTests.waitFor { serverChannels(app) == listOf("t.p.1") }

        app.userManager.logout()
        StandInTests.waitFor { serverChannels(app).isEmpty() }
    }
}
