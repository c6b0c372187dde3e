/*
 * Builds the network stack for the Dagger graph in three linked providers. The OkHttpClient has a
 * disk cache, timeouts and interceptors. The Retrofit.Builder is wired to that client, and the
 * TippApi service is created from the builder with a base address chosen from server settings.
 * Dagger resolves the chain backwards: TippApi needs the builder, which needs the client. Each is
 * a singleton, so every listed presenter and adapter shares one client and its cache.
 */
package com.tickaroo.kickertippspiel

import com.github.aurae.retrofit2.LoganSquareConverterFactory
import com.tickaroo.kickerlib.http.core.interceptor.KickerAuthInterceptor
import com.tickaroo.kickerlib.http.core.interceptor.PausableThreadpoolExecutor
import com.tickaroo.kickerlib.http.retrofit.interceptor.okhttp3.ExpiresToCacheControlInterceptorOkhttp3
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs
import com.tickaroo.kickertippspiel.home.HomeAdapter
import com.tickaroo.kickertippspiel.home.HomePresenter
import com.tickaroo.kickertippspiel.http.TippApi
import com.tickaroo.kickertippspiel.league.TipLeaguePresenter
import com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingPresenter
import com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsPresenter
import com.tickaroo.kickertippspiel.profile.ProfilePresenter
import com.tickaroo.kickertippspiel.profile.notifications.MyNotificationsPresenter
import com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsPresenter
import com.tickaroo.kickertippspiel.profile.notifications.tipgroup.TipGroupNotificationPresenter
import com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationPresenter
import com.tickaroo.kickertippspiel.tipgroup.edit.TipGroupEditPresenter
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardPresenter
import com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomePresenter
import com.tickaroo.kickertippspiel.tipgroup.invite.InvitePresenter
import com.tickaroo.kickertippspiel.tipgroup.join.TipGroupJoinPresenter
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueAdapter
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeaguePresenter
import com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingPresenter
import com.tickaroo.kickertippspiel.tipgroup.search.SearchTipGroupPresenter
import com.tickaroo.kickertippspiel.tipgroup.usersearch.UserSearchPresenter
import com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsPresenter
import com.tickaroo.kickertippspiel.utils.LocalJsonInterceptorOkhttp3

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

/**
 * library=true lets this module expose bindings that no listed class uses. complete=false lets it
 * rely on bindings, such as those of TippApplicationModule, that it cannot resolve on its own.
 */
@Module(
    library=true,
    complete=false,
    includes=arrayOf(TippApplicationModule::class),
    injects=arrayOf(
        HomePresenter::class,
        TipLeaguePresenter::class,
        TipGroupRankingPresenter::class,
        TipGroupEditPresenter::class,
        TipGroupHomePresenter::class,
        ProfilePresenter::class,
        TipGroupLeaguePresenter::class,
        SearchTipGroupPresenter::class,
        TipGroupNotificationPresenter::class,
        MyNotificationsPresenter::class,
        NotificationDetailsPresenter::class,
        TipFoundGroupWizardPresenter::class,
        UserNotificationPresenter::class,
        TipMatchTippsPresenter::class,
        TipGroupJoinPresenter::class,
        TipLeagueRankingPresenter::class,
        InvitePresenter::class,
        UserSearchPresenter::class,
        UserSearchResultsPresenter::class,
        HomeAdapter::class,
        TipGroupLeagueAdapter::class
    )
)
class NetModule(private val app: TippApplication) {

    @Provides @Singleton fun provideTipApi(builder: Retrofit.Builder): TippApi {
        // The live feed is the default. The stored setting switches to the staging resource only
        // for "S" and to the dev resource only for "D"; any other value, including none, keeps
        // live.
        var url = app.getResources().getString(R.string.tippspiel_base_feed_live)
        val serverSettings = KikBaseSharedPrefs.getInstance(app).getServerSettings()
        if (serverSettings == "S") {
            url = app.getResources().getString(R.string.tippspiel_base_feed_staging)
        } else if (serverSettings == "D") {
            url = app.getResources().getString(R.string.tippspiel_base_feed_dev)
        }

        // The trailing slash is appended because Retrofit 2 rejects a base URL that does not end
        // in "/".
        return builder.baseUrl("${url}/").build().create(TippApi::class.java)
    }

    @Provides @Singleton fun providesOkHttpClient(): OkHttpClient {
        val b = OkHttpClient.Builder();
        // Responses are cached under the app cache directory, capped at 10 × 1024 × 1024 =
        // 10,485,760 bytes. Connects and reads time out after 20 s, while a write timeout of 0
        // means writes never time out.
        b.cache(Cache(app.getCacheDir(), 10L * 1024L * 1024L))
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .writeTimeout(0, TimeUnit.MILLISECONDS)
        // Application interceptors run in the order they are added, so the auth interceptor sees
        // each request before the local JSON interceptor. Both run once per call, even when the
        // response comes from the cache.
        b.interceptors().add(KickerAuthInterceptor(PausableThreadpoolExecutor.newDefault(), "YOUR_API_USER", "YOUR_API_CLIENT", "YOUR_API_SECRET"))
        b.interceptors().add(LocalJsonInterceptorOkhttp3(app))
        // Network interceptors sit below OkHttp's cache, so this one sees server responses before
        // the cache decides whether to store them. It is skipped for responses served from the
        // cache.
        b.networkInterceptors().add(ExpiresToCacheControlInterceptorOkhttp3())
        return b.build()
    }

    /**
     * The builder is returned without a base URL so that provideTipApi can set it. Bodies are
     * converted with LoganSquare, and service methods may return RxJava 1 types.
     */
    @Provides @Singleton fun provideRetrofitBuilder(client: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder().client(client).addConverterFactory(LoganSquareConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create())
    }
}
