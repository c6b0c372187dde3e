package com.tickaroo.kickertippspiel

import android.content.Context

import com.hannesdorfmann.httpkit.HttpKit
import com.tickaroo.kicker.login.manager.KikIUserManager
import com.squareup.okhttp.Call
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerFactory
import com.tickaroo.kickerlib.core.advertisement.KikAdManager
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub
import com.tickaroo.kickerlib.core.utils.KikLinkService
import com.tickaroo.kickerlib.http.requests.KikRequests
import com.tickaroo.kickerlib.http.retrofit.api.KikKickerApi
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.settings.KikSettingsManager
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend
import com.tickaroo.kickerlib.tracking.KikIvwTagSearcher
import com.tickaroo.kickerlib.tracking.KikOmniture
import com.tickaroo.kickertippspiel.consent.ITippConsentManager
import com.tickaroo.kickertippspiel.consent.TippConsentManager
import com.tickaroo.pusharoo3.Pusharoo

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import de.greenrobot.event.EventBus

import retrofit2.Retrofit

import rx.subjects.PublishSubject

/**
 * Dagger module adapter that contributes the provides-bindings of [TippApplicationModule].
 */
public class `TippApplicationModule$$ModuleAdapter` : ModuleAdapter<TippApplicationModule>(
		MODULE_CLASS,
		INJECTS,
		STATIC_INJECTIONS,
		false /*overrides*/,
		INCLUDES,
		false /*complete*/,
		true /*is library*/
) {
    class ProvideContextProvidesAdapter : ProvidesBinding<Context> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("android.content.Context", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideContext"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): Context {
            return module.provideContext()
        }
    }

    class ProvideEventBusProvidesAdapter : ProvidesBinding<EventBus> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("de.greenrobot.event.EventBus", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideEventBus"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): EventBus {
            return module.provideEventBus()
        }
    }

    class ProvideHttpKitProvidesAdapter : ProvidesBinding<HttpKit> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.hannesdorfmann.httpkit.HttpKit", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideHttpKit"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): HttpKit {
            return module.provideHttpKit()
        }
    }

    class ProvideUserManagerProvidesAdapter : ProvidesBinding<KikIUserManager> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kicker.login.manager.KikIUserManager", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideUserManager"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikIUserManager {
            return module.provideUserManager()
        }
    }

    class ProvidePusharooProvidesAdapter : ProvidesBinding<Pusharoo> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.pusharoo3.Pusharoo", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"providePusharoo"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): Pusharoo {
            return module.providePusharoo()
        }
    }

    class ProvideConsentManagerProvidesAdapter : ProvidesBinding<ITippConsentManager> {
        private lateinit var module: TippApplicationModule
        private lateinit var manager: Binding<TippConsentManager>

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickertippspiel.consent.ITippConsentManager", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideConsentManager"
        ) {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            manager = linker.requestBinding("com.tickaroo.kickertippspiel.consent.TippConsentManager",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<TippConsentManager>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(manager)
        }

        override fun get(): ITippConsentManager {
            return module.provideConsentManager(manager.get())
        }
    }

    class ProvideLinkServiceProvidesAdapter : ProvidesBinding<KikLinkService> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.core.utils.KikLinkService", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideLinkService"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikLinkService {
            return module.provideLinkService()
        }
    }

    class ProvideSettingsManagerProvidesAdapter : ProvidesBinding<KikSettingsManager> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.settings.KikSettingsManager", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideSettingsManager"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikSettingsManager {
            return module.provideSettingsManager()
        }
    }

    class ProvideIvwTagSearcherProvidesAdapter : ProvidesBinding<KikIvwTagSearcher> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.tracking.KikIvwTagSearcher", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideIvwTagSearcher"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikIvwTagSearcher {
            return module.provideIvwTagSearcher()
        }
    }

    class ProvideImageLoaderProvidesAdapter : ProvidesBinding<IImageLoader> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.imageloader.core.IImageLoader", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideImageLoader"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): IImageLoader {
            return module.provideImageLoader()
        }
    }

    class ProvideOmnitureProvidesAdapter : ProvidesBinding<KikOmniture> {
        private lateinit var module: TippApplicationModule
        private lateinit var userManager: Binding<KikIUserManager>
        private lateinit var catalogueHub: Binding<KikCatalogueHub>
        private lateinit var leagueHub: Binding<KikLeagueHub>

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.tracking.KikOmniture", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideOmniture"
        ) {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            userManager = linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<KikIUserManager>
            catalogueHub = linker.requestBinding("com.tickaroo.kickerlib.core.hubs.KikCatalogueHub",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<KikCatalogueHub>
            leagueHub = linker.requestBinding("com.tickaroo.kickerlib.core.hubs.KikLeagueHub",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<KikLeagueHub>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(userManager)
            getBindings.add(catalogueHub)
            getBindings.add(leagueHub)
        }

        override fun get(): KikOmniture {
            return module.provideOmniture(userManager.get(), catalogueHub.get(), leagueHub.get())
        }
    }

    class ProvideCatalogueHubProvidesAdapter : ProvidesBinding<KikCatalogueHub> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.core.hubs.KikCatalogueHub", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideCatalogueHub"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikCatalogueHub {
            return module.provideCatalogueHub()
        }
    }

    class ProvideLeagueHubProvidesAdapter : ProvidesBinding<KikLeagueHub> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.core.hubs.KikLeagueHub", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideLeagueHub"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikLeagueHub {
            return module.provideLeagueHub()
        }
    }

    class ProvideNavigationHubProvidesAdapter : ProvidesBinding<KikNavigationHub> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.core.hubs.KikNavigationHub", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideNavigationHub"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikNavigationHub {
            return module.provideNavigationHub()
        }
    }

    class ProvideAdManagerProvidesAdapter : ProvidesBinding<KikAdManager> {
        private lateinit var module: TippApplicationModule
        private lateinit var catalogueHub: Binding<KikCatalogueHub>

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.core.advertisement.KikAdManager", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideAdManager"
        ) {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            catalogueHub = linker.requestBinding("com.tickaroo.kickerlib.core.hubs.KikCatalogueHub",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<KikCatalogueHub>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(catalogueHub)
        }

        override fun get(): KikAdManager {
            return module.provideAdManager(catalogueHub.get())
        }
    }

    class ProvideKikTippApiProvidesAdapter : ProvidesBinding<KikTippApi> {
        private lateinit var module: TippApplicationModule
        private lateinit var builder: Binding<Retrofit.Builder>

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.http.retrofit.api.KikTippApi", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideKikTippApi"
        ) {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            builder = linker.requestBinding("retrofit2.Retrofit\$Builder",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<Retrofit.Builder>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(builder)
        }

        override fun get(): KikTippApi {
            return module.provideKikTippApi(builder.get())
        }
    }

    class ProvideKikKickerApiProvidesAdapter : ProvidesBinding<KikKickerApi> {
        private lateinit var module: TippApplicationModule
        private lateinit var builder: Binding<Retrofit.Builder>

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.http.retrofit.api.KikKickerApi", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideKikKickerApi"
        ) {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            builder = linker.requestBinding("retrofit2.Retrofit\$Builder",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<Retrofit.Builder>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(builder)
        }

        override fun get(): KikKickerApi {
            return module.provideKikKickerApi(builder.get())
        }
    }

    class ProvideTipBackendProvidesAdapter : ProvidesBinding<KikTipBackend> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideTipBackend"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikTipBackend {
            return module.provideTipBackend()
        }
    }

    class ProvideRequestsProvidesAdapter : ProvidesBinding<KikRequests> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.http.requests.KikRequests", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideRequests"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikRequests {
            return module.provideRequests()
        }
    }

    class ProvideAdBannerFactoryProvidesAdapter : ProvidesBinding<KikAdBannerFactory> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.core.advertisement.KikAdBannerFactory", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideAdBannerFactory"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikAdBannerFactory {
            return module.provideAdBannerFactory()
        }
    }

    class ProvideOkHttp2ClientProvidesAdapter : ProvidesBinding<com.squareup.okhttp.OkHttpClient> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.squareup.okhttp.OkHttpClient", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideOkHttp2Client"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): com.squareup.okhttp.OkHttpClient {
            return module.provideOkHttp2Client()
        }
    }

    class ProvideCallSubjectProvidesAdapter : ProvidesBinding<PublishSubject<List<Call>>> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("rx.subjects.PublishSubject<java.util.List<com.squareup.okhttp.Call>>", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideCallSubject"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): PublishSubject<List<Call>> {
            return module.provideCallSubject()
        }
    }

    /**
     * These keys must match those requested by the inject adapters and the other provides.
     */
    override fun getBindings(map : BindingsGroup, module: TippApplicationModule) {
        map.contributeProvidesBinding("android.content.Context",
				ProvideContextProvidesAdapter(module)
        )
        map.contributeProvidesBinding("de.greenrobot.event.EventBus",
				ProvideEventBusProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.hannesdorfmann.httpkit.HttpKit",
				ProvideHttpKitProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kicker.login.manager.KikIUserManager",
				ProvideUserManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.pusharoo3.Pusharoo",
				ProvidePusharooProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickertippspiel.consent.ITippConsentManager",
				ProvideConsentManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.core.utils.KikLinkService",
				ProvideLinkServiceProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.settings.KikSettingsManager",
				ProvideSettingsManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.tracking.KikIvwTagSearcher",
				ProvideIvwTagSearcherProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.imageloader.core.IImageLoader",
				ProvideImageLoaderProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.tracking.KikOmniture",
				ProvideOmnitureProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.core.hubs.KikCatalogueHub",
				ProvideCatalogueHubProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.core.hubs.KikLeagueHub",
				ProvideLeagueHubProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.core.hubs.KikNavigationHub",
				ProvideNavigationHubProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.core.advertisement.KikAdManager",
				ProvideAdManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.http.retrofit.api.KikTippApi",
				ProvideKikTippApiProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.http.retrofit.api.KikKickerApi",
				ProvideKikKickerApiProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend",
				ProvideTipBackendProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.http.requests.KikRequests",
				ProvideRequestsProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.core.advertisement.KikAdBannerFactory",
				ProvideAdBannerFactoryProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient",
				ProvideOkHttp2ClientProvidesAdapter(module)
        )
        map.contributeProvidesBinding("rx.subjects.PublishSubject<java.util.List<com.squareup.okhttp.Call>>",
				ProvideCallSubjectProvidesAdapter(module)
        )
    }

    public companion object {
        private val INJECTS = arrayOf(
				"members/com.tickaroo.kickertippspiel.TippApplication"
		);

        /**
         * Empty because TippApplicationModule requests no static injection.
         */
        private val STATIC_INJECTIONS = kotlin.arrayOf<Class<*>>()
        private val INCLUDES = kotlin.arrayOf<Class<*>>()

        private val MODULE_CLASS : Class<TippApplicationModule> = TippApplicationModule::class.java;
    }
}
