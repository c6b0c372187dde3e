/*
 * Builds the Dagger object graph at startup, injects itself, and then sets up shared services:
 * view styling, push subscriptions, the HTTP authenticator, remote config, tracking and date-time
 * support. It serves as the graph holder for both Injector interfaces. It is also a coroutine
 * scope on the IO dispatcher, backed by a job that lives as long as the process. After registering
 * with the EventBus, it turns each login-screen event into a tracking view. Version-name helpers
 * read the package info on demand.
 */
package com.tickaroo.kickertippspiel

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hannesdorfmann.httpkit.DefaultHttpKit
import com.hannesdorfmann.httpkit.HttpKit
import com.jakewharton.threetenabp.AndroidThreeTen
import com.tickaroo.kicker.login.event.ShowCreateAccountEvent
import com.tickaroo.kicker.login.event.ShowLoginChooserEvent
import com.tickaroo.kicker.login.event.ShowLoginEvent
import com.tickaroo.kicker.login.manager.KikIUserManager
import com.tickaroo.kicker.login.manager.model.KikUser
import com.tickaroo.kickerlib.http.presenter.AndroidSchedulerTransformer
import com.tickaroo.kickerlib.http.security.KikAuthenticationCredentials
import com.tickaroo.kickerlib.http.security.KikAuthenticator
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs
import com.tickaroo.kickerlib.tracking.KikTracking
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.utils.push.KikPush
import com.tickaroo.kickertippspiel.utils.ExceptionLogger
import com.tickaroo.pusharoo3.Pusharoo
import com.tickaroo.pusharoo3.data.Subscription
import com.tickaroo.retrofithttp.log.RetrofitLogger
import com.tickaroo.tiklib.dagger.Injector

import dagger.ObjectGraph

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import rx.functions.Action1

import kotlin.coroutines.CoroutineContext

class TippApplication : Application(), Injector, com.hannesdorfmann.mosby.dagger1.Injector, CoroutineScope {
    private lateinit var objectGraph: ObjectGraph
    /**
     * The job is never cancelled here, so coroutines launched in this scope, such as the remote
     * config fetch, can run for the life of the process.
     */
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    @Inject
    lateinit var httpKit: HttpKit
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var userManager: KikIUserManager
    @Inject
    lateinit var pusharoo: Pusharoo

    override fun onCreate() {
        super.onCreate()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(BuildConfig.CRASHLYTICS_ENABLED)

        // Init Dagger
        initDagger()

        // initDagger must come before every later step, because initPush, the authenticator setup
        // and eventBus.register all read injected fields.
        initViewStyleHelper()

        initPush()

        initKickerHttpAuthenticator()

        initFirebaseRemoteConfig()

        // Init Tracking
        KikTracking.init(this)

        // Init RetrofitLogger
        RetrofitLogger.setLogging(false)

        // Registering lets the onEventMainThread methods receive the login-screen events.
        eventBus.register(this)

        // ThreeTen
        AndroidThreeTen.init(this)
    }

    /**
     * Calling this before initDagger throws, because the lateinit graph is still unset.
     */
    override fun getObjectGraph(): ObjectGraph {
        return objectGraph
    }

    private fun initViewStyleHelper() {
        ViewStyleHelper.init(this)
    }

    private fun initDagger() {
        // Builds the graph from getModules, an app module and a network module that both receive
        // this Application. inject then fills the @Inject fields of this instance.
        this.objectGraph = ObjectGraph.create(*getModules().toTypedArray())
        this.objectGraph.inject(this)
    }

    private fun initPush() {
        try {
            if (KikPush.isPushEnabled(this) && KikPush.isFirstAppStart(this)) { // at the very first app start push subscriptions are reset
                pusharoo.resetSubscriptions().subscribe()
                // The flag is set only after the reset call returns. If resetSubscriptions throws,
                // the flag stays unset and the reset is tried again on the next start.
                KikPush.setNotFirstStart(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionLogger.logHandled(e)
        }

        // Each user emission, passed through AndroidSchedulerTransformer, drives the push state: a
        // null user clears all subscriptions, and a non-null user may gain the tipp reminder
        // topic.
        userManager.getUserObservable()
                .compose(AndroidSchedulerTransformer())
                .subscribe(object : Action1<KikUser?> {
                    override fun call(user: KikUser?) {
                        if (user == null) {
                            // reset to dont get any events anymore
                            try {
                                pusharoo.resetSubscriptions().subscribe()
                            } catch (e: Exception) {
                                Log.e(javaClass.simpleName, e.localizedMessage, e)
                            }
                        } else {
                            // The reminder topic is subscribed when SP_PUSH_FIRST_ACTIVATION is
                            // missing (it defaults to true) or when the reminder preference is
                            // already on. Afterwards the flag is stored as false, so later logins
                            // resubscribe only while the reminder stays enabled.
                            try {
                                // Sync the push settings with backend
                                if (KikBaseSharedPrefs.getInstance(this@TippApplication).sharedPreferences.getBoolean(SP_PUSH_FIRST_ACTIVATION, true)
                                        || KikBaseSharedPrefs.getInstance(this@TippApplication).pushTippReminder) {

                                    val list: MutableList<Subscription> = ArrayList(1)
                                    // The topic is "t.p." followed by the participant id, so
                                    // participant 42 yields "t.p.42".
                                    list.add(Subscription.subscribe("t.p." + userManager.participantIdOrZero))

                                    pusharoo.updateSubscriptions(list).subscribe()
                                    // Set the push tipp reminder shared preference to true
                                    KikBaseSharedPrefs.getInstance(this@TippApplication).setPushTippReminder(true)
                                }
                                KikBaseSharedPrefs.getInstance(this@TippApplication).sharedPreferences
                                        .edit()
                                        .putBoolean(SP_PUSH_FIRST_ACTIVATION, false)
                                        .apply()
                            } catch (e: Exception) {
                                Log.e(javaClass.simpleName, e.localizedMessage, e)
                            }
                        }
                    }
                })
    }

    private fun getModules(): List<Any> {
        return listOf(TippApplicationModule(this), NetModule(this))
    }

    private fun initKickerHttpAuthenticator() {
        val credentials = KikAuthenticationCredentials("me",
                "test",
                "mysecret",
                null,
                null
        )
        // The cast requires the injected HttpKit to be a DefaultHttpKit and throws
        // ClassCastException otherwise. Its HTTP client and cache are handed to the authenticator.
        KikAuthenticator.init(
                (httpKit as DefaultHttpKit).httpClient,
                httpKit.cache,
                credentials,
                true
        )
    }

    fun getApplicationVersionName(): String? {
        return try {
            // Returns null if the package lookup fails, after logging the handled exception.
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ExceptionLogger.logHandled(e)
            null
        }
    }

    fun getApplicationVersionNameForAdTech(): String? {
        val versionName = getApplicationVersionName()
        if (versionName != null) {
            // The split limit of 2 cuts only at the first dot, so "3.1.4" becomes ["3", "1.4"] and
            // the method returns "3.14".
            val versionParts = versionName.split("\\.".toRegex(), 2).toTypedArray() //split with limit
            if (versionParts.size == 2) {
                return versionParts[0] + "." + versionParts[1].replace("\\.".toRegex(), "") //remove all dots of second part
            }
        }
        // A missing version, or one with no dot such as "3", yields null.
        return null
    }

    private fun initFirebaseRemoteConfig() {
        // Runs on the IO-backed scope so onCreate does not wait. A cache expiration of 0 requests
        // fresh values. activate runs when the fetch completes, whether it succeeded or failed.
        launch {
            val config = FirebaseRemoteConfig.getInstance()
            // The default false for disable_consent_manager_android applies until fetched values
            // are activated.
            config.setDefaultsAsync(mapOf("disable_consent_manager_android" to false))
            val cacheExpiration: Long = 0
            config.fetch(cacheExpiration).addOnCompleteListener {
                config.activate()
            }
        }
    }

    /**
     * All three login-related events report the same tracking view.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: ShowLoginChooserEvent) {
        KikTracking.viewAppeared("69200,profil", this)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: ShowLoginEvent) {
        KikTracking.viewAppeared("69200,profil", this)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: ShowCreateAccountEvent) {
        KikTracking.viewAppeared("69200,profil", this)
    }

    companion object {
        private const val SP_PUSH_FIRST_ACTIVATION = "sp_push_first_activation"
    }
}
