package com.tickaroo.kickertippspiel

import android.content.Context
import android.util.Log

import com.hannesdorfmann.httpkit.DefaultHttpKit
import com.hannesdorfmann.httpkit.HttpKit
import com.hannesdorfmann.httpkit.cache.HybridCache
import com.hannesdorfmann.httpkit.parser.LoganSquareParserWriter
import com.hannesdorfmann.httpkit.request.HttpRequest
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver
import com.squareup.picasso.Picasso
import com.tickaroo.kicker.login.manager.KikIUserManager
import com.tickaroo.kicker.login.http.LoginApi
import com.tickaroo.kicker.login.http.SsoLoginApi
import com.tickaroo.kicker.login.manager.KikSaltGenerator
import com.tickaroo.kicker.login.manager.KikUserCredentialStorage
import com.tickaroo.kicker.login.manager.KikUserManager
import com.squareup.okhttp.Call
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerFactory
import com.tickaroo.kickerlib.core.advertisement.KikAdManager
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub
import com.tickaroo.kickerlib.core.utils.KikLinkService
import com.tickaroo.kickerlib.http.requests.KikRequests
import com.tickaroo.kickerlib.http.requests.kicker.KikRequestsKicker
import com.tickaroo.kickerlib.http.retrofit.api.KikKickerApi
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.imageloader.picasso.PicassoImageLoader
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs
import com.tickaroo.kickerlib.settings.KikSettingsManager
import com.tickaroo.kickerlib.tablecalculator.http.TableApi
import com.tickaroo.kickerlib.tablecalculator.http.TippTableApi
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend
import com.tickaroo.kickerlib.tracking.KikIvwTagSearcher
import com.tickaroo.kickerlib.tracking.KikOmniture
import com.tickaroo.kickerlib.utils.push.KikPushSubscriptionGenerator
import com.tickaroo.kickerlib.utils.push.KikPushSubscriptionGeneratorInterface
import com.tickaroo.kickertippspiel.ads.TippAdBannerFactoryMopub
import com.tickaroo.kickertippspiel.consent.ITippConsentManager
import com.tickaroo.kickertippspiel.consent.TippConsentManager
import com.tickaroo.kickertippspiel.settings.SettingsManager
import com.tickaroo.kickertippspiel.tracking.TipIvwTagSearcher
import com.tickaroo.kickertippspiel.utils.LinkService
import com.tickaroo.pusharoo3.Pusharoo

import dagger.Module
import dagger.ObjectGraph
import dagger.Provides

import de.greenrobot.event.EventBus

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit.RestAdapter
import retrofit.client.OkClient
import retrofit.converter.LoganSquareConverter

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

import rx.subjects.PublishSubject

/**
 * The application's own bindings: each type that the screens and the library inject is bound to
 * the class of the tree that implements it. The hubs are the library's singletons, filled from the
 * application's object graph, so provide them only after TippApplication.initDagger has run.
 * The screens and library classes that inject themselves into the graph are listed by their
 * members keys in the INJECTS of `TippApplicationModule$$ModuleAdapter`, which Dagger reads.
 */
@Module(
    library = true,
    complete = false,
    injects = arrayOf(TippApplication::class)
)
class TippApplicationModule(private val app: TippApplication) {

    private fun graph(): ObjectGraph = app.getObjectGraph()

    @Provides @Singleton fun provideContext(): Context = app

    /**
     * The default bus, so that the screens that post or register on EventBus.getDefault() share
     * it with the injected one.
     */
    @Provides @Singleton fun provideEventBus(): EventBus = EventBus.getDefault()

    @Provides @Singleton fun provideHttpKit(): HttpKit = createHttpKit(app)

    /**
     * Login and account creation go to the login feed with Retrofit 1's own JSON converter.
     */
    private val loginAdapter: RestAdapter by lazy {
        RestAdapter.Builder().setEndpoint(app.getString(R.string.kicker_login_base_feed)).build()
    }

    @Provides @Singleton fun provideLoginApi(): LoginApi = loginAdapter.create(LoginApi::class.java)

    @Provides @Singleton fun provideSsoLoginApi(): SsoLoginApi = loginAdapter.create(SsoLoginApi::class.java)

    @Provides @Singleton fun provideUserManager(loginApi: LoginApi, ssoLoginApi: SsoLoginApi): KikIUserManager =
        KikUserManager(app, KikUserCredentialStorage(app), KikSaltGenerator(), loginApi, ssoLoginApi)

    @Provides @Singleton fun providePusharoo(): Pusharoo = Pusharoo(app, app.getString(R.string.pusharoo_base_url))

    @Provides @Singleton fun provideConsentManager(manager: TippConsentManager): ITippConsentManager = manager

    @Provides @Singleton fun provideLinkService(): KikLinkService = LinkService()

    @Provides @Singleton fun provideSettingsManager(): KikSettingsManager = SettingsManager.getInstance(app)

    @Provides @Singleton fun provideIvwTagSearcher(): KikIvwTagSearcher = TipIvwTagSearcher()

    @Provides @Singleton fun provideSubscriptionGenerator(): KikPushSubscriptionGeneratorInterface = KikPushSubscriptionGenerator.getInstance()

    @Provides @Singleton fun provideImageLoader(): IImageLoader = PicassoImageLoader(app, "xxxhdpi", Picasso.with(app))

    @Provides @Singleton fun provideOmniture(userManager: KikIUserManager, catalogueHub: KikCatalogueHub, leagueHub: KikLeagueHub): KikOmniture =
        KikOmniture(app, userManager, catalogueHub, leagueHub)

    @Provides @Singleton fun provideCatalogueHub(): KikCatalogueHub {
        KikCatalogueHub.init(app, graph())
        return KikCatalogueHub.getInstance(graph()).also { load(it.getHttpRequest(app), it.getHttpResponseReceiver(HubLoaded)) }
    }

    @Provides @Singleton fun provideLeagueHub(): KikLeagueHub {
        KikLeagueHub.init(app, graph())
        return KikLeagueHub.getInstance(graph()).also { load(it.getHttpRequestToExecute(app), it.getHttpResponseReceiver(HubLoaded)) }
    }

    @Provides @Singleton fun provideNavigationHub(): KikNavigationHub {
        KikNavigationHub.init(app, graph())
        return KikNavigationHub.getInstance(graph()).also { load(it.getHttpRequestToExecute(app), it.getHttpResponseReceiver(HubLoaded)) }
    }

    /** Each hub loads its feed once when it is first provided; its receiver fills the hub itself. */
    @Suppress("UNCHECKED_CAST")
    private fun load(request: HttpRequest, receiver: HttpResponseReceiver<*>) =
        app.httpKit.execute(request, receiver as HttpResponseReceiver<Any>)

    private object HubLoaded : KikNavigationHub.KikNavigationLoadedListener, KikLeagueHub.KikLeagueHubLoadedListener,
        KikCatalogueHub.KikCatalogueLoadedListener {
        override fun onSuccess() {}

        override fun onError(e: Exception) {
            Log.e("TippApplicationModule", "hub not loaded", e)
        }
    }

    @Provides @Singleton fun provideAdManager(catalogueHub: KikCatalogueHub): KikAdManager = KikAdManager(app, catalogueHub)

    @Provides @Singleton fun provideRequests(): KikRequests = KikRequestsKicker.getInstance()

    /**
     * The app's ad banner factory, built once with the version name that the ad server reads.
     */
    @Provides @Singleton fun provideAdBannerFactory(): KikAdBannerFactory =
        TippAdBannerFactoryMopub.getInstance(app, app, app.getApplicationVersionNameForAdTech())

    /**
     * The OkHttp 2 client of the library's ad and match views, and the stream on which their
     * adapters hand on the calls to cancel.
     */
    @Provides @Singleton fun provideOkHttp2Client(): com.squareup.okhttp.OkHttpClient = com.squareup.okhttp.OkHttpClient()

    @Provides @Singleton fun provideCallSubject(): PublishSubject<List<Call>> = PublishSubject.create()

    /**
     * The tip game feed as NetModule picks it from the server setting: "S" staging, "D" dev, any
     * other value live.
     */
    private fun tipBaseUrl(): String = when (KikBaseSharedPrefs.getInstance(app).getServerSettings()) {
        "S" -> app.getString(R.string.tippspiel_base_feed_staging)
        "D" -> app.getString(R.string.tippspiel_base_feed_dev)
        else -> app.getString(R.string.tippspiel_base_feed_live)
    }

    /**
     * The library's tip game and kicker feeds, on the Retrofit builder of NetModule.
     */
    @Provides @Singleton fun provideKikTippApi(builder: Retrofit.Builder): KikTippApi =
        builder.baseUrl(tipBaseUrl() + "/").build().create(KikTippApi::class.java)

    @Provides @Singleton fun provideKikKickerApi(builder: Retrofit.Builder): KikKickerApi =
        builder.baseUrl(app.getString(R.string.kicker_base_feed_live) + "/").build().create(KikKickerApi::class.java)

    /**
     * A Retrofit 1 service: the tip game feed read with the LoganSquare converter.
     */
    @Provides @Singleton fun provideTipBackend(): KikTipBackend =
        RestAdapter.Builder().setEndpoint(tipBaseUrl()).setClient(OkClient()).setConverter(LoganSquareConverter()).build().create(KikTipBackend::class.java)

    /**
     * The table calculator's feeds (XML, read by Simple XML): the kicker feed's tournament
     * configuration and the tip game's one per participant.
     */
    private fun xmlRetrofit(client: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder().client(client).baseUrl(baseUrl + "/")
        .addConverterFactory(SimpleXmlConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()

    @Provides @Singleton fun provideTableApi(client: OkHttpClient): TableApi =
        xmlRetrofit(client, app.getString(R.string.kicker_base_feed_live)).create(TableApi::class.java)

    @Provides @Singleton fun provideTippTableApi(client: OkHttpClient): TippTableApi =
        xmlRetrofit(client, tipBaseUrl()).create(TippTableApi::class.java)

    companion object {
        /** The feeds' JSON is read by LoganSquare through the HttpKit cache's parser pool. */
        @JvmStatic fun createHttpKit(context: Context): DefaultHttpKit = DefaultHttpKit(context).apply {
            setCache(HybridCache<String, Any>().apply {
                parserWriterPool.add("application/json", LoganSquareParserWriter())
            })
        }
    }
}
