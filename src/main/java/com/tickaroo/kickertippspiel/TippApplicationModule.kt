package com.tickaroo.kickertippspiel

import android.content.Context

import com.hannesdorfmann.httpkit.DefaultHttpKit
import com.hannesdorfmann.httpkit.HttpKit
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
 */
@Module(
    library = true,
    complete = false,
    injects = arrayOf(
        com.tickaroo.kicker.login.LoginActivity::class,
        com.tickaroo.kicker.login.fragments.create.CreateAccountFragment::class,
        com.tickaroo.kicker.login.fragments.create.CreateAccountPresenter::class,
        com.tickaroo.kicker.login.fragments.facebook.FacebookLoginFragment::class,
        com.tickaroo.kicker.login.fragments.facebook.FacebookLoginPresenter::class,
        com.tickaroo.kicker.login.fragments.login.LoginFragment::class,
        com.tickaroo.kicker.login.fragments.login.LoginPresenter::class,
        com.tickaroo.kickerlib.core.activity.delegate.impl.KikKickerActivityDelegate::class,
        com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector::class,
        com.tickaroo.kickerlib.core.advertisement.factory.KikAdBannerFactoryMopub::class,
        com.tickaroo.kickerlib.core.hubs.KikCatalogueHub::class,
        com.tickaroo.kickerlib.core.hubs.KikLeagueHub::class,
        com.tickaroo.kickerlib.core.hubs.KikNavigationHub::class,
        com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle::class,
        com.tickaroo.kickerlib.league.list.KikLeagueListActivity::class,
        com.tickaroo.kickerlib.league.matchday.KikLeagueMatchdayPresenter::class,
        com.tickaroo.kickerlib.league.table.KikLeagueTableAdapter::class,
        com.tickaroo.kickerlib.league.table.KikLeagueTablePresenter::class,
        com.tickaroo.kickerlib.news.details.KikNewsDocumentActivity::class,
        com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter::class,
        com.tickaroo.kickerlib.news.details.KikNewsDocumentPresenter::class,
        com.tickaroo.kickerlib.news.list.KikNewsListAdapter::class,
        com.tickaroo.kickerlib.news.list.listener.KikNewsListItemClickListener::class,
        com.tickaroo.kickerlib.settings.KikSettingsAdapter::class,
        com.tickaroo.kickerlib.settings.KikSettingsFragment::class,
        com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListAdapter::class,
        com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListFragment::class,
        com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListPresenter::class,
        com.tickaroo.kickerlib.tablecalculator.groupdetails.GroupDetailsActivity::class,
        com.tickaroo.kickerlib.tablecalculator.groupdetails.GroupDetailsPresenter::class,
        com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.MatchesListAdapter::class,
        com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.MatchesListFragment::class,
        com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.StandingAdapter::class,
        com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.StandingFragment::class,
        com.tickaroo.kickerlib.tippspiel.KikTipDialog::class,
        com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService::class,
        com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamePresenter::class,
        com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamedayPresenter::class,
        com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter::class,
        com.tickaroo.kickerlib.tippspiel.ressort.KikTipRessortAdapter::class,
        com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity::class,
        com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayFragment::class,
        com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayPresenter::class,
        com.tickaroo.kickerlib.utils.push.KikPush::class,
        com.tickaroo.kickerlib.utils.push.KikUpdateSubscriptionsAccoringSettingsService::class,
        com.tickaroo.kickerlib.views.match.KikMatchItem::class,
        com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder::class,
        com.tickaroo.kickerlib.web.KikWebViewActivity::class,
        com.tickaroo.kickerlib.web.KikWebViewFragment::class,
        com.tickaroo.kickertippspiel.TippApplication::class,
        com.tickaroo.kickertippspiel.ads.TippAdBannerFactoryMopub::class,
        com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter::class,
        com.tickaroo.kickertippspiel.home.HomeActivity::class,
        com.tickaroo.kickertippspiel.home.MenuAdapter::class,
        com.tickaroo.kickertippspiel.league.TipLeagueActivity::class,
        com.tickaroo.kickertippspiel.league.TipLeagueFragment::class,
        com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingActivity::class,
        com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingAdapter::class,
        com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingFragment::class,
        com.tickaroo.kickertippspiel.league.table.TipLeagueTableAdapter::class,
        com.tickaroo.kickertippspiel.league.table.TipLeagueTableFragment::class,
        com.tickaroo.kickertippspiel.league.table.TipLeagueTablePresenter::class,
        com.tickaroo.kickertippspiel.match.TipMatchActivity::class,
        com.tickaroo.kickertippspiel.match.TipMatchAdapter::class,
        com.tickaroo.kickertippspiel.match.TipMatchFragment::class,
        com.tickaroo.kickertippspiel.match.TipMatchPresenter::class,
        com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsActivity::class,
        com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsAdapter::class,
        com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsFragment::class,
        com.tickaroo.kickertippspiel.news.TipNewsDocumentActivity::class,
        com.tickaroo.kickertippspiel.profile.ProfileActivity::class,
        com.tickaroo.kickertippspiel.profile.description.ProfileDescriptionAdapter::class,
        com.tickaroo.kickertippspiel.profile.description.ProfileDescriptionFragment::class,
        com.tickaroo.kickertippspiel.profile.notifications.MyNotificationsActivity::class,
        com.tickaroo.kickertippspiel.profile.notifications.MyNotificationsAdapter::class,
        com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity::class,
        com.tickaroo.kickertippspiel.profile.notifications.tipgroup.TipGroupNotificationAdapter::class,
        com.tickaroo.kickertippspiel.profile.notifications.tipgroup.TipGroupNotificationFragment::class,
        com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationActivity::class,
        com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationAdapter::class,
        com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationFragment::class,
        com.tickaroo.kickertippspiel.profile.otherProfileLeague.TipOtherProfileLeagueAdapter::class,
        com.tickaroo.kickertippspiel.profile.otherProfileLeague.TipOtherProfileLeagueFragment::class,
        com.tickaroo.kickertippspiel.profile.otherProfileLeague.TipOtherProfileLeaguePresenter::class,
        com.tickaroo.kickertippspiel.settings.SettingsActivity::class,
        com.tickaroo.kickertippspiel.settings.SettingsFragment::class,
        com.tickaroo.kickertippspiel.settings.SettingsManager::class,
        com.tickaroo.kickertippspiel.tipgroup.TipGroupActivity::class,
        com.tickaroo.kickertippspiel.tipgroup.TipGroupPresenter::class,
        com.tickaroo.kickertippspiel.tipgroup.edit.TipGroupEditActivity::class,
        com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditCommonFragment::class,
        com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditLeagueAndMemberAdapter::class,
        com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditLeagueAndMemberFragment::class,
        com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditLeagueAndMemberPresenter::class,
        com.tickaroo.kickertippspiel.tipgroup.edit.openapplications.TipGroupOpenApplicationsActivity::class,
        com.tickaroo.kickertippspiel.tipgroup.edit.openapplications.TipGroupOpenApplicationsAdapter::class,
        com.tickaroo.kickertippspiel.tipgroup.edit.openapplications.TipGroupOpenApplicationsPresenter::class,
        com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardActivity::class,
        com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardCommonFragment::class,
        com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardFinishFragment::class,
        com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardImageFragment::class,
        com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardLeagueAndMemberAdapter::class,
        com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardLeagueAndMemberFragment::class,
        com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardVisibilityFragment::class,
        com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeAdapter::class,
        com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeFragment::class,
        com.tickaroo.kickertippspiel.tipgroup.invite.AlreadyAddedAdapter::class,
        com.tickaroo.kickertippspiel.tipgroup.invite.InviteActivity::class,
        com.tickaroo.kickertippspiel.tipgroup.invite.InviteAdapter::class,
        com.tickaroo.kickertippspiel.tipgroup.join.TipGroupJoinActivity::class,
        com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueFragment::class,
        com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingActivity::class,
        com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingAdapter::class,
        com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingFragment::class,
        com.tickaroo.kickertippspiel.tipgroup.search.SearchTipGroupActivity::class,
        com.tickaroo.kickertippspiel.tipgroup.search.SearchTipGroupAdapter::class,
        com.tickaroo.kickertippspiel.tipgroup.usersearch.UserSearchActivity::class,
        com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsActivity::class,
        com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsAdapter::class,
        com.tickaroo.kickertippspiel.webview.TippWebviewActivity::class,
        com.tickaroo.kickertippspiel.webview.TippWebviewFragment::class
    )
)
class TippApplicationModule(private val app: TippApplication) {

    private fun graph(): ObjectGraph = app.getObjectGraph()

    @Provides @Singleton fun provideContext(): Context = app

    /**
     * The default bus, so that the screens that post or register on EventBus.getDefault() share
     * it with the injected one.
     */
    @Provides @Singleton fun provideEventBus(): EventBus = EventBus.getDefault()

    @Provides @Singleton fun provideHttpKit(): HttpKit = DefaultHttpKit(app)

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

    @Provides @Singleton fun provideImageLoader(): IImageLoader = PicassoImageLoader(app, "xxxhdpi", Picasso.with(app))

    @Provides @Singleton fun provideOmniture(userManager: KikIUserManager, catalogueHub: KikCatalogueHub, leagueHub: KikLeagueHub): KikOmniture =
        KikOmniture(app, userManager, catalogueHub, leagueHub)

    @Provides @Singleton fun provideCatalogueHub(): KikCatalogueHub {
        KikCatalogueHub.init(app, graph())
        return KikCatalogueHub.getInstance(graph())
    }

    @Provides @Singleton fun provideLeagueHub(): KikLeagueHub {
        KikLeagueHub.init(app, graph())
        return KikLeagueHub.getInstance(graph())
    }

    @Provides @Singleton fun provideNavigationHub(): KikNavigationHub {
        KikNavigationHub.init(app, graph())
        return KikNavigationHub.getInstance(graph())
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
}
