/*
 * Registers the twenty-seven provider methods of TippApplicationModule with a Dagger 1 object
 * graph, one small ProvidesBinding subclass per method, each keyed by the fully qualified name of
 * the type it supplies. getBindings builds every adapter around the same module instance and
 * contributes it under that key. Adapters whose provider method takes parameters look those
 * parameters up by key in attach, report them in getDependencies, and resolve them in get just
 * before calling the module. The companion object holds the constant arguments for the superclass
 * constructor: the module class, the members-injection keys, and empty static-injection and
 * include lists. That constructor also marks the module as incomplete and as a library module.
 */
package com.tickaroo.kickertippspiel

import android.content.Context

import com.hannesdorfmann.httpkit.HttpKit
import com.tickaroo.kicker.login.http.LoginApi
import com.tickaroo.kicker.login.http.SsoLoginApi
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
import com.tickaroo.kickerlib.tablecalculator.http.TableApi
import com.tickaroo.kickerlib.tablecalculator.http.TippTableApi
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend
import com.tickaroo.kickerlib.tracking.KikIvwTagSearcher
import com.tickaroo.kickerlib.tracking.KikOmniture
import com.tickaroo.kickerlib.utils.push.KikPushSubscriptionGeneratorInterface
import com.tickaroo.kickertippspiel.consent.ITippConsentManager
import com.tickaroo.kickertippspiel.consent.TippConsentManager
import com.tickaroo.pusharoo3.Pusharoo

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import de.greenrobot.event.EventBus

import okhttp3.OkHttpClient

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
    /**
     * Supplies Context by calling provideContext on the module instance handed to getBindings. Its
     * provider method takes no parameters, so it overrides neither attach nor getDependencies and
     * the linker has nothing to look up for it. Eighteen more adapters below follow this same
     * dependency-free shape.
     */
    class ProvideContextProvidesAdapter : ProvidesBinding<Context> {
        /**
         * Assigned once in the constructor and read only by get. The only constructor always sets
         * it, so this lateinit field is never read unset here. Every adapter below keeps its
         * module reference the same way.
         */
        private lateinit var module: TippApplicationModule

        /**
         * The arguments to super are the key this binding provides, the singleton flag, the
         * module's class name and the provider method's name. This key is the same string that
         * getBindings contributes the adapter under, and every other adapter repeats that pairing
         * for its own type.
         */
        constructor(module : TippApplicationModule) : super("android.content.Context", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideContext"
        ) {
            // The adapter holds a reference to the module instance, not a copy of it. So every
            // adapter built in one getBindings call works on the same module object.
            this.module = module
            // Marks the binding as part of a library module, matching the library flag given to
            // the module adapter. Graph validation then does not report this binding as unused
            // when nothing requests it.
            setLibrary(true)
        }

        /**
         * This override is the only member that does work once the graph is linked. For this
         * dependency-free adapter there is no precondition beyond construction.
         */
        override fun get(): Context {
            // get keeps no instance of its own: every call runs provideContext again. Whether
            // callers share one Context depends on how the graph treats the singleton flag and on
            // what the module method returns.
            return module.provideContext()
        }
    }

    /**
     * Dependency-free like the Context adapter; get forwards straight to provideEventBus. No
     * adapter in this module requests EventBus, so it is used only by whatever in the graph asks
     * for that key.
     */
    class ProvideEventBusProvidesAdapter : ProvidesBinding<EventBus> {
        private lateinit var module: TippApplicationModule

        /**
         * The key is the library class's fully qualified name. A request made under any other
         * spelling, such as an alias or a subclass name, would not match this binding.
         */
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

    /**
     * Supplies HttpKit from provideHttpKit with no inputs. None of the adapters in this module
     * request the HttpKit key, so changing its provider affects only graph consumers outside this
     * adapter.
     */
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

    /**
     * Supplies LoginApi without dependencies. The user-manager adapter requests it by the exact
     * key passed to super here, so renaming this key alone would leave that request unmatched.
     */
    class ProvideLoginApiProvidesAdapter : ProvidesBinding<LoginApi> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kicker.login.http.LoginApi", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideLoginApi"
        ) {
            this.module = module
            setLibrary(true)
        }

        /**
         * Each call returns whatever provideLoginApi produces. The user-manager adapter reaches
         * this method through its loginApi binding handle.
         */
        override fun get(): LoginApi {
            return module.provideLoginApi()
        }
    }

    /**
     * Supplies SsoLoginApi without dependencies. Like LoginApi, it is consumed by the user-manager
     * adapter, which asks for it by exactly this key string.
     */
    class ProvideSsoLoginApiProvidesAdapter : ProvidesBinding<SsoLoginApi> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kicker.login.http.SsoLoginApi", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideSsoLoginApi"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): SsoLoginApi {
            return module.provideSsoLoginApi()
        }
    }

    /**
     * Supplies KikIUserManager by passing one LoginApi and one SsoLoginApi instance to
     * provideUserManager. Both inputs are contributed by this same module in getBindings, so both
     * dependency edges stay inside this adapter class. The Omniture adapter in turn depends on
     * this binding.
     */
    class ProvideUserManagerProvidesAdapter : ProvidesBinding<KikIUserManager> {
        private lateinit var module: TippApplicationModule
        /**
         * These fields are binding handles, not instances. attach fills them, and get dereferences
         * them only when this binding's own get runs, so every call asks each dependency binding
         * for its current value.
         */
        private lateinit var loginApi: Binding<LoginApi>
        private lateinit var ssoLoginApi: Binding<SsoLoginApi>

        /**
         * The key is the interface name, not an implementation class. Requests must use
         * KikIUserManager to reach this provider.
         */
        constructor(module : TippApplicationModule) : super("com.tickaroo.kicker.login.manager.KikIUserManager", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideUserManager"
        ) {
            this.module = module
            setLibrary(true)
        }

        /**
         * requestBinding looks a binding up by its key string and returns it untyped, hence the
         * unchecked casts. TippApplicationModule is named as the class that requires the binding,
         * and this adapter's class loader is passed along with the request.
         */
        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // The two requests may come in either order, but both fields must be set before
            // getDependencies or get runs. Reading either lateinit field before attach throws
            // UninitializedPropertyAccessException.
            loginApi = linker.requestBinding("com.tickaroo.kicker.login.http.LoginApi",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<LoginApi>
            ssoLoginApi = linker.requestBinding("com.tickaroo.kicker.login.http.SsoLoginApi",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<SsoLoginApi>
        }

        /**
         * Both handles go into getBindings, not injectMembersBindings, because this provider
         * consumes finished instances rather than injecting their fields. No adapter in this
         * module adds anything to injectMembersBindings.
         */
        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(loginApi)
            getBindings.add(ssoLoginApi)
        }

        /**
         * Kotlin evaluates the arguments left to right, so loginApi.get() runs first, then
         * ssoLoginApi.get(), and only then provideUserManager with both results.
         */
        override fun get(): KikIUserManager {
            return module.provideUserManager(loginApi.get(), ssoLoginApi.get())
        }
    }

    /**
     * Another dependency-free binding: get forwards to providePusharoo with no inputs. No other
     * adapter here requests this key.
     */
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

    /**
     * Serves the interface key ITippConsentManager by handing a TippConsentManager instance to
     * provideConsentManager. The concrete key is not among the keys contributed in getBindings, so
     * the linker has to resolve it elsewhere in the graph. INJECTS does list TippConsentManager's
     * members key.
     */
    class ProvideConsentManagerProvidesAdapter : ProvidesBinding<ITippConsentManager> {
        private lateinit var module: TippApplicationModule
        // Dagger answers null until TippConsentManager's own binding is linked, then attaches again.
        private var manager: Binding<TippConsentManager>? = null

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickertippspiel.consent.ITippConsentManager", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideConsentManager"
        ) {
            this.module = module
            setLibrary(true)
        }

        /**
         * This is the only adapter that casts the lookup to a nullable Binding and stores it in a
         * nullable field. A null from requestBinding is therefore kept in the field instead of
         * failing the cast here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // The requested key is the concrete class name, while the key this adapter provides is
            // the interface. Those are two different entries in the graph.
            manager = linker.requestBinding("com.tickaroo.kickertippspiel.consent.TippConsentManager",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<TippConsentManager>?
        }

        /**
         * The !! requires attach to have stored a non-null binding. If the field is still null,
         * this throws NullPointerException here rather than adding null to the dependency set.
         */
        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(manager!!)
        }

        /**
         * Carries the same non-null precondition as getDependencies. The concrete instance is
         * fetched first, and whatever provideConsentManager returns is what requests for the
         * interface key receive.
         */
        override fun get(): ITippConsentManager {
            return module.provideConsentManager(manager!!.get())
        }
    }

    /**
     * Supplies KikLinkService from provideLinkService with no inputs. No adapter in this module
     * depends on it.
     */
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

    /**
     * Supplies KikSettingsManager without dependencies. INJECTS separately lists members keys for
     * settings classes, but those are injection targets, not consumers of this adapter's inputs.
     */
    class ProvideSettingsManagerProvidesAdapter : ProvidesBinding<KikSettingsManager> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.settings.KikSettingsManager", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideSettingsManager"
        ) {
            this.module = module
            setLibrary(true)
        }

        /**
         * A new call to provideSettingsManager on every get. No state is kept between calls in
         * this adapter.
         */
        override fun get(): KikSettingsManager {
            return module.provideSettingsManager()
        }
    }

    /**
     * Supplies KikIvwTagSearcher from its module method with no inputs. No other adapter in this
     * module requests it.
     */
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

    /**
     * Binds the interface key KikPushSubscriptionGeneratorInterface. Whatever implementation
     * provideSubscriptionGenerator returns is what requests for the interface receive.
     */
    class ProvideSubscriptionGeneratorProvidesAdapter : ProvidesBinding<KikPushSubscriptionGeneratorInterface> {
        private lateinit var module: TippApplicationModule

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.utils.push.KikPushSubscriptionGeneratorInterface", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideSubscriptionGenerator"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): KikPushSubscriptionGeneratorInterface {
            return module.provideSubscriptionGenerator()
        }
    }

    /**
     * Supplies the IImageLoader interface key from provideImageLoader, without dependencies.
     */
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

    /**
     * Supplies KikOmniture from three dependencies, all contributed by this module: the user
     * manager, the catalogue hub and the league hub. For example, if none of them has been created
     * yet, one call to get reaches provideLoginApi and provideSsoLoginApi through the user-manager
     * binding, then provideUserManager, provideCatalogueHub and provideLeagueHub, so six module
     * methods run including provideOmniture.
     */
    class ProvideOmnitureProvidesAdapter : ProvidesBinding<KikOmniture> {
        private lateinit var module: TippApplicationModule
        /**
         * This is a dependency on another provider binding in this class, not on a plain module
         * value. Its own get in turn resolves LoginApi and SsoLoginApi.
         */
        private lateinit var userManager: Binding<KikIUserManager>
        /**
         * This hub is shared with the ad-manager adapter, which requests the same key. Both
         * therefore read from one binding.
         */
        private lateinit var catalogueHub: Binding<KikCatalogueHub>
        private lateinit var leagueHub: Binding<KikLeagueHub>

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.tracking.KikOmniture", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideOmniture"
        ) {
            this.module = module
            setLibrary(true)
        }

        /**
         * The three lookups use keys that match the super keys of
         * ProvideUserManagerProvidesAdapter, ProvideCatalogueHubProvidesAdapter and
         * ProvideLeagueHubProvidesAdapter. Renaming any of those keys means changing the matching
         * string here as well.
         */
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

        /**
         * Reports all three handles so the graph can see this binding's edges. As in the other
         * adapters, attach must have run first.
         */
        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(userManager)
            getBindings.add(catalogueHub)
            getBindings.add(leagueHub)
        }

        /**
         * The arguments are resolved in declaration order: user manager, catalogue hub, league
         * hub. Their providers therefore run in that order when they are invoked.
         */
        override fun get(): KikOmniture {
            return module.provideOmniture(userManager.get(), catalogueHub.get(), leagueHub.get())
        }
    }

    /**
     * Supplies KikCatalogueHub without dependencies. Two adapters here consume it: the Omniture
     * adapter and the ad-manager adapter.
     */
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
            // Each get calls provideCatalogueHub again. Any sharing between the Omniture and
            // ad-manager consumers comes from the singleton flag and the module, not from this
            // method.
            return module.provideCatalogueHub()
        }
    }

    /**
     * Supplies KikLeagueHub with no inputs. Within this module, only the Omniture adapter requests
     * it.
     */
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

    /**
     * Supplies KikNavigationHub from provideNavigationHub with no inputs. Unlike the catalogue and
     * league hubs, no adapter in this module depends on it.
     */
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

    /**
     * Supplies KikAdManager from the catalogue hub. That makes this adapter one of the two
     * consumers of the catalogue-hub binding in this module. INJECTS also lists KikAdManager's
     * members key, which is a separate field-injection entry.
     */
    class ProvideAdManagerProvidesAdapter : ProvidesBinding<KikAdManager> {
        private lateinit var module: TippApplicationModule
        /**
         * Filled in attach and read in getDependencies and get. Reading it before attach throws
         * UninitializedPropertyAccessException.
         */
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
            // This key must equal the one ProvideCatalogueHubProvidesAdapter passes to super.
            // Otherwise the linker would not return that adapter's binding.
            catalogueHub = linker.requestBinding("com.tickaroo.kickerlib.core.hubs.KikCatalogueHub",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<KikCatalogueHub>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(catalogueHub)
        }

        override fun get(): KikAdManager {
            // The hub is fetched when get is called, not when the adapter is attached, so the hub
            // is created no earlier than the first ad manager.
            return module.provideAdManager(catalogueHub.get())
        }
    }

    /**
     * Supplies KikTippApi from a Retrofit.Builder. The builder key is not contributed in
     * getBindings, so it must come from elsewhere in the graph, which the incomplete flag on the
     * module allows.
     */
    class ProvideKikTippApiProvidesAdapter : ProvidesBinding<KikTippApi> {
        private lateinit var module: TippApplicationModule
        /**
         * Typed as the nested Retrofit.Builder class; the key in attach uses the class's JVM
         * binary name.
         */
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
            // The backslash escapes the dollar sign so Kotlin does not read it as a string
            // template. The key becomes retrofit2.Retrofit$Builder, the binary name of the nested
            // Builder class. A key written as retrofit2.Retrofit.Builder would not match.
            builder = linker.requestBinding("retrofit2.Retrofit\$Builder",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<Retrofit.Builder>
        }

        /**
         * This is the only edge this binding reports. The retrofit builder is its single input.
         */
        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(builder)
        }

        override fun get(): KikTippApi {
            // The builder comes from its binding on every call, and provideKikTippApi decides how
            // it is used.
            return module.provideKikTippApi(builder.get())
        }
    }

    /**
     * Has the same dependency as the KikTippApi adapter: both request the
     * retrofit2.Retrofit$Builder key, so both API providers get builders from one binding. Whether
     * they share one builder instance or each get a new one depends on that binding, not on this
     * adapter.
     */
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
            // The key string must stay identical to the one in
            // ProvideKikTippApiProvidesAdapter.attach. Otherwise the two APIs would be linked
            // against different builder bindings.
            builder = linker.requestBinding("retrofit2.Retrofit\$Builder",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<Retrofit.Builder>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(builder)
        }

        override fun get(): KikKickerApi {
            // Reads the builder and passes it to provideKikKickerApi on each call.
            return module.provideKikKickerApi(builder.get())
        }
    }

    /**
     * Supplies KikTipBackend with no inputs. INJECTS lists several tip-engine classes, but none of
     * the adapters in this module requests this key.
     */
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

    /**
     * Supplies KikRequests from provideRequests with no dependencies.
     */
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

    /**
     * Supplies KikAdBannerFactory without dependencies. The ad-manager adapter does not request
     * this key; it takes only the catalogue hub.
     */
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

    /**
     * The type is written fully qualified because the simple name OkHttpClient is imported from
     * okhttp3. So this binding's key, com.squareup.okhttp.OkHttpClient, is distinct from the
     * okhttp3.OkHttpClient key that the two table adapters request. The two clients never satisfy
     * each other's requests.
     */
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

    /**
     * The key spells out the generic arguments, with java.util.List in place of Kotlin's List and
     * the Call imported from com.squareup.okhttp. Only a request for exactly that parameterized
     * type matches; a PublishSubject with any other type argument is a different key.
     */
    class ProvideCallSubjectProvidesAdapter : ProvidesBinding<PublishSubject<List<Call>>> {
        private lateinit var module: TippApplicationModule

        /**
         * Whitespace and package names inside the angle brackets are part of the key. A request
         * built with another spelling of the same type would not match.
         */
        constructor(module : TippApplicationModule) : super("rx.subjects.PublishSubject<java.util.List<com.squareup.okhttp.Call>>", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideCallSubject"
        ) {
            this.module = module
            setLibrary(true)
        }

        /**
         * Each get returns whatever provideCallSubject produces. Whether subscribers share one
         * subject depends on the singleton flag and the module method.
         */
        override fun get(): PublishSubject<List<Call>> {
            return module.provideCallSubject()
        }
    }

    /**
     * These keys must match those requested by the inject adapters and the other provides.
     */
    class ProvideTableApiProvidesAdapter : ProvidesBinding<TableApi> {
        /**
         * The module instance captured by getBindings is used here exactly as in the
         * dependency-free adapters.
         */
        private lateinit var module: TippApplicationModule
        /**
         * Typed with the imported okhttp3 OkHttpClient, not the OkHttp 2 client contributed by
         * ProvideOkHttp2ClientProvidesAdapter. The classes differ and so do their keys, so this
         * field is never filled from that adapter.
         */
        private lateinit var client: Binding<OkHttpClient>

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.tablecalculator.http.TableApi", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideTableApi"
        ) {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // The okhttp3.OkHttpClient key is not among the keys contributed in getBindings, so
            // the linker must resolve it from elsewhere in the graph. Because the module is
            // flagged incomplete, it can be validated without it.
            client = linker.requestBinding("okhttp3.OkHttpClient",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<OkHttpClient>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            // Reports the single client edge; attach must have filled the field first.
            getBindings.add(client)
        }

        override fun get(): TableApi {
            // The client is fetched on every call and handed to provideTableApi.
            return module.provideTableApi(client.get())
        }
    }

    /**
     * Mirrors the TableApi adapter: same okhttp3 client key, different provider method. Both table
     * APIs are therefore built on whatever single binding the graph holds for that client key.
     */
    class ProvideTippTableApiProvidesAdapter : ProvidesBinding<TippTableApi> {
        private lateinit var module: TippApplicationModule
        private lateinit var client: Binding<OkHttpClient>

        constructor(module : TippApplicationModule) : super("com.tickaroo.kickerlib.tablecalculator.http.TippTableApi", true,
					"com.tickaroo.kickertippspiel.TippApplicationModule",
					"provideTippTableApi"
        ) {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // Identical lookup to the TableApi adapter. Changing the client key in one adapter but
            // not the other would split the two APIs across different bindings.
            client = linker.requestBinding("okhttp3.OkHttpClient",
					TippApplicationModule::class.java, javaClass.classLoader
            ) as Binding<OkHttpClient>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(client)
        }

        override fun get(): TippTableApi {
            // Resolves the client and passes it to provideTippTableApi on each call.
            return module.provideTippTableApi(client.get())
        }
    }

    /**
     * Builds one adapter per provider method, each holding the given module, and contributes it
     * under the same key it passes to super. There are twenty-seven contributions, one per adapter
     * class, with no key repeated. Registration need not follow dependency order: for example,
     * Omniture is contributed before the catalogue and league hubs it uses. This works because
     * adapters look up their dependencies by key in attach, after contribution.
     */
    override fun getBindings(map : BindingsGroup, module: TippApplicationModule) {
        // Each key string here is written out separately from the adapter's own constructor key.
        // When a provided type is renamed, both places need the same change.
        map.contributeProvidesBinding("android.content.Context",
				ProvideContextProvidesAdapter(module)
        )
        map.contributeProvidesBinding("de.greenrobot.event.EventBus",
				ProvideEventBusProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.hannesdorfmann.httpkit.HttpKit",
				ProvideHttpKitProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kicker.login.http.LoginApi",
				ProvideLoginApiProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kicker.login.http.SsoLoginApi",
				ProvideSsoLoginApiProvidesAdapter(module)
        )
        // Both table adapters are registered here, ahead of the user manager. Their only
        // dependency, the okhttp3 client, is not contributed by this module at all.
        map.contributeProvidesBinding("com.tickaroo.kickerlib.tablecalculator.http.TableApi",
				ProvideTableApiProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.tablecalculator.http.TippTableApi",
				ProvideTippTableApiProvidesAdapter(module)
        )
        // The user manager needs LoginApi and SsoLoginApi, which are contributed just above,
        // though that ordering is not required.
        map.contributeProvidesBinding("com.tickaroo.kicker.login.manager.KikIUserManager",
				ProvideUserManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.pusharoo3.Pusharoo",
				ProvidePusharooProvidesAdapter(module)
        )
        // Contributed under the interface key. The concrete TippConsentManager key that this
        // adapter requests is not contributed anywhere in this method.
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
        map.contributeProvidesBinding("com.tickaroo.kickerlib.utils.push.KikPushSubscriptionGeneratorInterface",
				ProvideSubscriptionGeneratorProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.tickaroo.kickerlib.imageloader.core.IImageLoader",
				ProvideImageLoaderProvidesAdapter(module)
        )
        // Registered before the catalogue and league hubs that its attach requests. Lookups happen
        // at link time, so that is fine.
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
        // The OkHttp 2 client key. No adapter in this module requests it; the table adapters ask
        // for the okhttp3 key instead.
        map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient",
				ProvideOkHttp2ClientProvidesAdapter(module)
        )
        // The contribution key must match the generic key string in
        // ProvideCallSubjectProvidesAdapter character for character.
        map.contributeProvidesBinding("rx.subjects.PublishSubject<java.util.List<com.squareup.okhttp.Call>>",
				ProvideCallSubjectProvidesAdapter(module)
        )
    }

    /**
     * Holds the constant arguments passed to the ModuleAdapter constructor. Companion values are
     * static to the outer class, so they are initialized before the superclass constructor call
     * that reads them.
     */
    public companion object {
        /**
         * Each entry is a members-injection key: the members/ prefix plus the binary class name
         * marks a request to inject that type's fields rather than to provide it. Nested classes
         * use an escaped dollar sign, so ...KikAdBannerInfoBundle\$Alias becomes the string ending
         * in KikAdBannerInfoBundle$Alias. Dagger 1 rejects injecting a class whose key is not
         * listed in some module's injects, so a new injected class needs an entry here.
         */
        private val INJECTS = arrayOf(
				"members/com.tickaroo.kicker.login.LoginActivity",
				"members/com.tickaroo.kicker.login.fragments.create.CreateAccountFragment",
				"members/com.tickaroo.kicker.login.fragments.create.CreateAccountPresenter",
				"members/com.tickaroo.kicker.login.fragments.facebook.FacebookLoginFragment",
				"members/com.tickaroo.kicker.login.fragments.facebook.FacebookLoginPresenter",
				"members/com.tickaroo.kicker.login.fragments.login.LoginFragment",
				"members/com.tickaroo.kicker.login.fragments.login.LoginPresenter",
				"members/com.tickaroo.kickerlib.amateure.KikAmateurLeagueListActivity",
				"members/com.tickaroo.kickerlib.amateure.KikAmateurLeagueListAdapter",
				"members/com.tickaroo.kickerlib.amateure.KikAmateurLeagueListFragment",
				"members/com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListAssociationPresenter",
				"members/com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListLevelPresenter",
				"members/com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListStatePresenter",
				"members/com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListSubAssociationPresenter",
				"members/com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListSubStatePresenter",
				"members/com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListTippPresenter",
				"members/com.tickaroo.kickerlib.balance.KikBalanceDetailsAdapter",
				"members/com.tickaroo.kickerlib.balance.cards.KikBalanceCardsAdapter",
				"members/com.tickaroo.kickerlib.balance.cards.KikBalanceCardsFragment",
				"members/com.tickaroo.kickerlib.balance.cards.KikBalanceCardsPresenter",
				"members/com.tickaroo.kickerlib.balance.games.KikBalanceGamesAdapter",
				"members/com.tickaroo.kickerlib.balance.games.KikBalanceGamesFragment",
				"members/com.tickaroo.kickerlib.balance.games.KikBalanceGamesPresenter",
				"members/com.tickaroo.kickerlib.balance.goals.KikBalanceGoalsAdapter",
				"members/com.tickaroo.kickerlib.balance.goals.KikBalanceGoalsFragment",
				"members/com.tickaroo.kickerlib.balance.goals.KikBalanceGoalsPresenter",
				"members/com.tickaroo.kickerlib.balance.wins.KikBalanceWinsAdapter",
				"members/com.tickaroo.kickerlib.balance.wins.KikBalanceWinsFragment",
				"members/com.tickaroo.kickerlib.balance.wins.KikBalanceWinsPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.KikClubDetailsActivity",
				"members/com.tickaroo.kickerlib.clubdetails.KikClubDetailsPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.balance.KikBalanceAdapter",
				"members/com.tickaroo.kickerlib.clubdetails.balance.KikBalanceFragment",
				"members/com.tickaroo.kickerlib.clubdetails.balance.KikBalancePresenter",
				"members/com.tickaroo.kickerlib.clubdetails.balance.title.KikBalanceTitleActivity",
				"members/com.tickaroo.kickerlib.clubdetails.balance.title.KikBalanceTitleAdapter",
				"members/com.tickaroo.kickerlib.clubdetails.balance.title.KikBalanceTitleFragment",
				"members/com.tickaroo.kickerlib.clubdetails.calendar.KikTeamCalendarAdapter",
				"members/com.tickaroo.kickerlib.clubdetails.calendar.KikTeamCalendarFragment",
				"members/com.tickaroo.kickerlib.clubdetails.calendar.KikTeamCalendarPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.history.KikHistoryAdapter",
				"members/com.tickaroo.kickerlib.clubdetails.history.KikHistoryFragment",
				"members/com.tickaroo.kickerlib.clubdetails.history.KikHistoryPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.history.details.KikHistoryDetailsAdapter",
				"members/com.tickaroo.kickerlib.clubdetails.history.details.KikHistoryDetailsFragment",
				"members/com.tickaroo.kickerlib.clubdetails.history.details.KikHistoryDetailsPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.history.guv.KikGuvActivity",
				"members/com.tickaroo.kickerlib.clubdetails.history.guv.KikGuvAdapter",
				"members/com.tickaroo.kickerlib.clubdetails.history.guv.KikGuvFragment",
				"members/com.tickaroo.kickerlib.clubdetails.history.guv.KikGuvPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.info.KikTeamInfoFragment",
				"members/com.tickaroo.kickerlib.clubdetails.info.KikTeamInfoPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.multimedia.KikMultimediaAdapter",
				"members/com.tickaroo.kickerlib.clubdetails.multimedia.KikMultimediaFragment",
				"members/com.tickaroo.kickerlib.clubdetails.multimedia.KikMultimediaPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.news.KikClubNewsFeedBuilder",
				"members/com.tickaroo.kickerlib.clubdetails.news.KikClubNewsFragment",
				"members/com.tickaroo.kickerlib.clubdetails.news.KikClubNewsPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.player.KikPlayerDetailsActivity",
				"members/com.tickaroo.kickerlib.clubdetails.player.KikPlayerDetailsFragment",
				"members/com.tickaroo.kickerlib.clubdetails.player.KikPlayerDetailsPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.roster.KikRosterActivity",
				"members/com.tickaroo.kickerlib.clubdetails.roster.KikRosterAdapter",
				"members/com.tickaroo.kickerlib.clubdetails.roster.KikRosterFragment",
				"members/com.tickaroo.kickerlib.clubdetails.roster.KikRosterPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.schedule.KikScheduleAdapter",
				"members/com.tickaroo.kickerlib.clubdetails.schedule.KikScheduleFragment",
				"members/com.tickaroo.kickerlib.clubdetails.schedule.KikSchedulePresenter",
				"members/com.tickaroo.kickerlib.clubdetails.teams.KikTeamsAdapter",
				"members/com.tickaroo.kickerlib.clubdetails.teams.KikTeamsFragment",
				"members/com.tickaroo.kickerlib.clubdetails.teams.KikTeamsPresenter",
				"members/com.tickaroo.kickerlib.clubdetails.trainer.KikTrainerDetailsActivity",
				"members/com.tickaroo.kickerlib.clubdetails.trainer.KikTrainerDetailsFragment",
				"members/com.tickaroo.kickerlib.clubdetails.trainer.KikTrainerDetailsPresenter",
				"members/com.tickaroo.kickerlib.core.activity.delegate.impl.KikKickerActivityDelegate",
				"members/com.tickaroo.kickerlib.core.adapter.SupportAdapterDelegatesAdapter",
				"members/com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector",
				"members/com.tickaroo.kickerlib.core.advertisement.KikAdManager",
				"members/com.tickaroo.kickerlib.core.advertisement.factory.KikAdBannerFactoryMopub",
				"members/com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment",
				"members/com.tickaroo.kickerlib.core.hubs.KikCatalogueHub",
				"members/com.tickaroo.kickerlib.core.hubs.KikLeagueHub",
				"members/com.tickaroo.kickerlib.core.hubs.KikNavigationHub",
				"members/com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle",
				"members/com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle\$Alias",
				"members/com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle\$Controller",
				"members/com.tickaroo.kickerlib.core.model.meinkicker.dao.KikMeinKickerDao",
				"members/com.tickaroo.kickerlib.drawing.KikDrawingActivity",
				"members/com.tickaroo.kickerlib.drawing.overview.KikDrawingOverviewAdapter",
				"members/com.tickaroo.kickerlib.drawing.overview.KikDrawingOverviewAdapter\$DrawingOverviewGroupViewHolder",
				"members/com.tickaroo.kickerlib.drawing.overview.KikDrawingOverviewAdapter\$DrawingOverviewHeaderViewHolder",
				"members/com.tickaroo.kickerlib.drawing.overview.KikDrawingOverviewAdapter\$DrawingOverviewMatchViewHolder",
				"members/com.tickaroo.kickerlib.drawing.overview.KikDrawingOverviewAdapter\$DrawingOverviewPotViewHolder",
				"members/com.tickaroo.kickerlib.drawing.overview.KikDrawingOverviewFragment",
				"members/com.tickaroo.kickerlib.drawing.overview.KikDrawingOverviewPresenter",
				"members/com.tickaroo.kickerlib.drawing.ticker.KikDrawingTickerAdapter",
				"members/com.tickaroo.kickerlib.drawing.ticker.KikDrawingTickerAdapter\$DrawingTickerCommentViewHolder",
				"members/com.tickaroo.kickerlib.drawing.ticker.KikDrawingTickerAdapter\$DrawingTickerDrawlogGroupViewHolder",
				"members/com.tickaroo.kickerlib.drawing.ticker.KikDrawingTickerAdapter\$DrawingTickerDrawlogMatchViewHolder",
				"members/com.tickaroo.kickerlib.drawing.ticker.KikDrawingTickerAdapter\$DrawingTickerHeaderViewHolder",
				"members/com.tickaroo.kickerlib.drawing.ticker.KikDrawingTickerFragment",
				"members/com.tickaroo.kickerlib.drawing.ticker.KikDrawingTickerPresenter",
				"members/com.tickaroo.kickerlib.formulaone.KikF1Activity",
				"members/com.tickaroo.kickerlib.formulaone.driver.KikF1DriverInfoActivity",
				"members/com.tickaroo.kickerlib.formulaone.driver.KikF1DriverInfoFragment",
				"members/com.tickaroo.kickerlib.formulaone.driver.KikF1DriverInfoPresenter",
				"members/com.tickaroo.kickerlib.formulaone.driver.ranking.KikF1DriverRankingAdapter",
				"members/com.tickaroo.kickerlib.formulaone.driver.ranking.KikF1DriverRankingFragment",
				"members/com.tickaroo.kickerlib.formulaone.driver.ranking.KikF1DriverRankingPresenter",
				"members/com.tickaroo.kickerlib.formulaone.race.info.KikF1RaceInfoFragment",
				"members/com.tickaroo.kickerlib.formulaone.race.info.KikF1RaceInfoPresenter",
				"members/com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListAdapter",
				"members/com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListFragment",
				"members/com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListPresenter",
				"members/com.tickaroo.kickerlib.formulaone.race.result.KikF1RaceResultAdapter",
				"members/com.tickaroo.kickerlib.formulaone.race.result.KikF1RaceResultFragment",
				"members/com.tickaroo.kickerlib.formulaone.race.result.KikF1RaceResultPresenter",
				"members/com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerAdapter",
				"members/com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerFragment",
				"members/com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerPresenter",
				"members/com.tickaroo.kickerlib.formulaone.team.KikF1TeamInfoActivity",
				"members/com.tickaroo.kickerlib.formulaone.team.KikF1TeamInfoFragment",
				"members/com.tickaroo.kickerlib.formulaone.team.KikF1TeamInfoPresenter",
				"members/com.tickaroo.kickerlib.formulaone.team.ranking.KikF1TeamRankingAdapter",
				"members/com.tickaroo.kickerlib.formulaone.team.ranking.KikF1TeamRankingFragment",
				"members/com.tickaroo.kickerlib.formulaone.team.ranking.KikF1TeamRankingPresenter",
				"members/com.tickaroo.kickerlib.gamedetails.KikGameDetailsActivity",
				"members/com.tickaroo.kickerlib.gamedetails.KikGameDetailsPresenter",
				"members/com.tickaroo.kickerlib.gamedetails.comparison.KikGameDetailsComparisonAdapter",
				"members/com.tickaroo.kickerlib.gamedetails.comparison.KikGameDetailsComparisonFragment",
				"members/com.tickaroo.kickerlib.gamedetails.comparison.KikGameDetailsComparisonPresenter",
				"members/com.tickaroo.kickerlib.gamedetails.history.KikGameDetailsHistoryAdapter",
				"members/com.tickaroo.kickerlib.gamedetails.history.KikGameDetailsHistoryFragment",
				"members/com.tickaroo.kickerlib.gamedetails.history.KikGameDetailsHistoryPresenter",
				"members/com.tickaroo.kickerlib.gamedetails.images.KikGameImagesAdapter",
				"members/com.tickaroo.kickerlib.gamedetails.images.KikGameImagesFragment",
				"members/com.tickaroo.kickerlib.gamedetails.images.KikGameImagesPresenter",
				"members/com.tickaroo.kickerlib.gamedetails.info.KikGameInfoAdapter",
				"members/com.tickaroo.kickerlib.gamedetails.info.KikGameInfoAdapter\$KikGameInfoEventViewHolder",
				"members/com.tickaroo.kickerlib.gamedetails.info.KikGameInfoAdapter\$KikGameInfoResultViewHolder",
				"members/com.tickaroo.kickerlib.gamedetails.info.KikGameInfoFragment",
				"members/com.tickaroo.kickerlib.gamedetails.info.KikGameInfoPresenter",
				"members/com.tickaroo.kickerlib.gamedetails.lineup.KikGameLineUpOverviewFragment",
				"members/com.tickaroo.kickerlib.gamedetails.lineup.KikGameLineUpOverviewPresenter",
				"members/com.tickaroo.kickerlib.gamedetails.lineup.single.KikGameSingleLineupFragment",
				"members/com.tickaroo.kickerlib.gamedetails.lineup.single.KikGameSingleLineupPresenter",
				"members/com.tickaroo.kickerlib.gamedetails.liveticker.KikLiveTickerAdapter",
				"members/com.tickaroo.kickerlib.gamedetails.liveticker.KikLiveTickerFragment",
				"members/com.tickaroo.kickerlib.gamedetails.liveticker.KikLiveTickerPresenter",
				"members/com.tickaroo.kickerlib.gamedetails.opta.KikGameOptaAdapter",
				"members/com.tickaroo.kickerlib.gamedetails.opta.KikGameOptaFragment",
				"members/com.tickaroo.kickerlib.gamedetails.opta.KikGameOptaPresenter",
				"members/com.tickaroo.kickerlib.gamedetails.preview.KikGamePreviewAdapter",
				"members/com.tickaroo.kickerlib.gamedetails.preview.KikGamePreviewAdapter\$KikGamePreviewHeaderViewHolder",
				"members/com.tickaroo.kickerlib.gamedetails.preview.KikGamePreviewAdapter\$KikGamePreviewHeadlineViewHolder",
				"members/com.tickaroo.kickerlib.gamedetails.preview.KikGamePreviewAdapter\$KikGamePreviewLineupRowViewHolder",
				"members/com.tickaroo.kickerlib.gamedetails.preview.KikGamePreviewAdapter\$KikGamePreviewRefereeViewHolder",
				"members/com.tickaroo.kickerlib.gamedetails.preview.KikGamePreviewAdapter\$KikGamePreviewTeamOverviewViewHolder",
				"members/com.tickaroo.kickerlib.gamedetails.preview.KikGamePreviewFragment",
				"members/com.tickaroo.kickerlib.gamedetails.preview.KikGamePreviewPresenter",
				"members/com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter",
				"members/com.tickaroo.kickerlib.http.presenter.KikBaseRetrofitRxPresenter",
				"members/com.tickaroo.kickerlib.images.KikImageGalleryActivity",
				"members/com.tickaroo.kickerlib.images.KikImagePresenter",
				"members/com.tickaroo.kickerlib.images.image.KikImageFragment",
				"members/com.tickaroo.kickerlib.images.loading.KikImageLoadingFragment",
				"members/com.tickaroo.kickerlib.images.loading.KikImageLoadingPresenter",
				"members/com.tickaroo.kickerlib.intro.KikIntroAdapter",
				"members/com.tickaroo.kickerlib.intro.KikIntroAdapter\$KikTeamViewHolder",
				"members/com.tickaroo.kickerlib.intro.KikIntroPresenter",
				"members/com.tickaroo.kickerlib.league.KikLeagueActivity",
				"members/com.tickaroo.kickerlib.league.KikLeaguePresenter",
				"members/com.tickaroo.kickerlib.league.allteamgames.KikAllTeamGamesAdapter",
				"members/com.tickaroo.kickerlib.league.allteamgames.KikAllTeamGamesFragment",
				"members/com.tickaroo.kickerlib.league.allteamgames.KikAllTeamGamesPresenter",
				"members/com.tickaroo.kickerlib.league.clubs.KikLeagueClubsAdapter",
				"members/com.tickaroo.kickerlib.league.clubs.KikLeagueClubsFragment",
				"members/com.tickaroo.kickerlib.league.clubs.KikLeagueClubsPresenter",
				"members/com.tickaroo.kickerlib.league.gamedaychooser.KikGameDayChooserAdapter",
				"members/com.tickaroo.kickerlib.league.history.KikLeagueHistoryAdapter",
				"members/com.tickaroo.kickerlib.league.history.KikLeagueHistoryFragment",
				"members/com.tickaroo.kickerlib.league.history.KikLeagueHistoryPresenter",
				"members/com.tickaroo.kickerlib.league.list.KikLeagueListActivity",
				"members/com.tickaroo.kickerlib.league.list.KikLeagueListTabPresenter",
				"members/com.tickaroo.kickerlib.league.list.page.KikLeagueListPageActivity",
				"members/com.tickaroo.kickerlib.league.list.page.KikLeagueListPageAdapter",
				"members/com.tickaroo.kickerlib.league.list.page.KikLeagueListPageFragment",
				"members/com.tickaroo.kickerlib.league.list.page.KikLeagueListPagePresenter",
				"members/com.tickaroo.kickerlib.league.matchday.KikLeagueMatchdayAdapter",
				"members/com.tickaroo.kickerlib.league.matchday.KikLeagueMatchdayFragment",
				"members/com.tickaroo.kickerlib.league.matchday.KikLeagueMatchdayPresenter",
				"members/com.tickaroo.kickerlib.league.statistics.KikLeagueStatisticsAdapter",
				"members/com.tickaroo.kickerlib.league.statistics.KikLeagueStatisticsFragment",
				"members/com.tickaroo.kickerlib.league.statistics.KikLeagueStatisticsPresenter",
				"members/com.tickaroo.kickerlib.league.table.KikLeagueTableAdapter",
				"members/com.tickaroo.kickerlib.league.table.KikLeagueTableFragment",
				"members/com.tickaroo.kickerlib.league.table.KikLeagueTablePresenter",
				"members/com.tickaroo.kickerlib.league.table.endless.KikEndlessTableActivity",
				"members/com.tickaroo.kickerlib.league.table.endless.KikEndlessTableAdapter",
				"members/com.tickaroo.kickerlib.league.table.endless.KikEndlessTableFragment",
				"members/com.tickaroo.kickerlib.league.table.endless.KikEndlessTablePresenter",
				"members/com.tickaroo.kickerlib.league.teaser.KikLeagueTeaserFragment",
				"members/com.tickaroo.kickerlib.league.teaser.KikLeagueTeaserPresenter",
				"members/com.tickaroo.kickerlib.league.transfermarket.KikLeagueTransferMarketAdapter",
				"members/com.tickaroo.kickerlib.league.transfermarket.KikLeagueTransferMarketFragment",
				"members/com.tickaroo.kickerlib.league.transfermarket.KikLeagueTransferMarketPresenter",
				"members/com.tickaroo.kickerlib.livecenter.conference.KikLiveConferenceActivity",
				"members/com.tickaroo.kickerlib.livecenter.conference.fragment.KikLiveConferenceAdapter",
				"members/com.tickaroo.kickerlib.livecenter.conference.fragment.KikLiveConferenceFragment",
				"members/com.tickaroo.kickerlib.livecenter.conference.fragment.KikLiveConferencePresenter",
				"members/com.tickaroo.kickerlib.livecenter.live.KikLiveCenterAdapter",
				"members/com.tickaroo.kickerlib.livecenter.live.KikLiveCenterFragment",
				"members/com.tickaroo.kickerlib.livecenter.live.KikLiveCenterPresenter",
				"members/com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoiceActivity",
				"members/com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoiceAdapter",
				"members/com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoicePresenter",
				"members/com.tickaroo.kickerlib.meinkicker.choice.league.KikMeinKickerSettingsLeagueChoiceFragment",
				"members/com.tickaroo.kickerlib.meinkicker.choice.team.KikMeinKickerSettingsTeamChoiceFragment",
				"members/com.tickaroo.kickerlib.meinkicker.dao.KikMeinKickerCounterDao",
				"members/com.tickaroo.kickerlib.meinkicker.info.KikMeinKickerFeedBuilder",
				"members/com.tickaroo.kickerlib.meinkicker.info.KikMeinKickerInfoActivity",
				"members/com.tickaroo.kickerlib.meinkicker.info.KikMeinKickerInfoFragment",
				"members/com.tickaroo.kickerlib.meinkicker.info.KikMeinKickerInfoPresenter",
				"members/com.tickaroo.kickerlib.meinkicker.leagueAddTeam.KikMeinKickerSettingsLeagueAddTeamActivity",
				"members/com.tickaroo.kickerlib.meinkicker.leagueAddTeam.KikMeinKickerSettingsLeagueAddTeamAdapter",
				"members/com.tickaroo.kickerlib.meinkicker.leagueAddTeam.KikMeinKickerSettingsLeagueAddTeamFragment",
				"members/com.tickaroo.kickerlib.meinkicker.leagueAddTeam.KikMeinKickerSettingsLeagueAddTeamPresenter",
				"members/com.tickaroo.kickerlib.meinkicker.settings.KikMeinKickerSettingsActivity",
				"members/com.tickaroo.kickerlib.meinkicker.settings.KikMeinKickerSettingsAdapter",
				"members/com.tickaroo.kickerlib.meinkicker.settings.KikMeinKickerSettingsFragment",
				"members/com.tickaroo.kickerlib.model.KikMatchHub",
				"members/com.tickaroo.kickerlib.navigation.KikNavigationPresenter",
				"members/com.tickaroo.kickerlib.news.comments.KikNewsCommentsActivity",
				"members/com.tickaroo.kickerlib.news.comments.KikNewsCommentsAdapter",
				"members/com.tickaroo.kickerlib.news.comments.KikNewsCommentsFragment",
				"members/com.tickaroo.kickerlib.news.comments.KikNewsCommentsPresenter",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentActivity",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter\$KikButtonViewHolder",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter\$KikImageViewHolder",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter\$KikInterviewViewHolder",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter\$KikListViewHolder",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter\$KikParagraphViewHolder",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter\$KikQuoteViewHolder",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter\$KikSubtitleViewHolder",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter\$KikTeaserViewHolder",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentFragment",
				"members/com.tickaroo.kickerlib.news.details.KikNewsDocumentPresenter",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikHomeNewsListDocumentHighlightViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikHomeNewsListDocumentTeaserViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikHomeNewsListDocumentViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikHomeNewsListDoubleMultimediaViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikHomeNewsListGameHeaderViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikHomeNewsListMatchViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikHomeNewsListVideoViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikLeagueHeaderViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikMeinKickerLeagueHeaderViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikMeinKickerTeamHeaderViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikNewsTopPlayerViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$KikQuizViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListAdapter\$VideoListViewHolder",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListFragment",
				"members/com.tickaroo.kickerlib.news.list.KikNewsListPresenter",
				"members/com.tickaroo.kickerlib.news.list.listener.KikNewsListItemClickListener",
				"members/com.tickaroo.kickerlib.news.magazine.KikNewsMagazineActivity",
				"members/com.tickaroo.kickerlib.news.magazine.KikNewsMagazineFragment",
				"members/com.tickaroo.kickerlib.news.utils.builder.KikNewsFeedBuilder",
				"members/com.tickaroo.kickerlib.news.utils.loader.KikNewsFeedLoader",
				"members/com.tickaroo.kickerlib.settings.KikSettingsAdapter",
				"members/com.tickaroo.kickerlib.settings.KikSettingsFragment",
				"members/com.tickaroo.kickerlib.settings.KikSettingsPresenter",
				"members/com.tickaroo.kickerlib.socialmedia.KikSocialMediaAdapter",
				"members/com.tickaroo.kickerlib.socialmedia.KikSocialMediaFragment",
				"members/com.tickaroo.kickerlib.socialmedia.KikSocialMediaPresenter",
				"members/com.tickaroo.kickerlib.sports.KikSportsActivity",
				"members/com.tickaroo.kickerlib.statistics.KikStatisticActivity",
				"members/com.tickaroo.kickerlib.statistics.playerranking.cards.KikStatisticCardsAdapter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.cards.KikStatisticCardsFragment",
				"members/com.tickaroo.kickerlib.statistics.playerranking.cards.KikStatisticCardsPresenter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistanceAdapter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistanceFragment",
				"members/com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistancePresenter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistancePresenter\$KikStatisticDistancePresenter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.elevenofday.KikStatisticElevenOfDayAdapter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.elevenofday.KikStatisticElevenOfDayFragment",
				"members/com.tickaroo.kickerlib.statistics.playerranking.elevenofday.KikStatisticElevenOfDayPresenter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.games.KikStatisticGamesAdapter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.games.KikStatisticGamesFragment",
				"members/com.tickaroo.kickerlib.statistics.playerranking.games.KikStatisticGamesPresenter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.goalhunter.KikStatisticGoalhunterAdapter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.goalhunter.KikStatisticGoalhunterFragment",
				"members/com.tickaroo.kickerlib.statistics.playerranking.goalhunter.KikStatisticGoalhunterPresenter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.manofday.KikStatisticManOfDayAdapter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.manofday.KikStatisticManOfDayFragment",
				"members/com.tickaroo.kickerlib.statistics.playerranking.manofday.KikStatisticManOfDayPresenter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.penalty.KikStatisticPenaltyAdapter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.penalty.KikStatisticPenaltyFragment",
				"members/com.tickaroo.kickerlib.statistics.playerranking.penalty.KikStatisticPenaltyPresenter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.player.KikStatisticPlayerAdapter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.player.KikStatisticPlayerFragment",
				"members/com.tickaroo.kickerlib.statistics.playerranking.player.KikStatisticPlayerPresenter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.scorer.KikStatisticScorerAdapter",
				"members/com.tickaroo.kickerlib.statistics.playerranking.scorer.KikStatisticScorerFragment",
				"members/com.tickaroo.kickerlib.statistics.playerranking.scorer.KikStatisticScorerPresenter",
				"members/com.tickaroo.kickerlib.tablecalculator.TableCalculatorActivity",
				"members/com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListAdapter",
				"members/com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListFragment",
				"members/com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListPresenter",
				"members/com.tickaroo.kickerlib.tablecalculator.groupdetails.GroupDetailsActivity",
				"members/com.tickaroo.kickerlib.tablecalculator.groupdetails.GroupDetailsPresenter",
				"members/com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.MatchesListAdapter",
				"members/com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.MatchesListFragment",
				"members/com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.StandingAdapter",
				"members/com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.StandingFragment",
				"members/com.tickaroo.kickerlib.tablecalculator.http.TableBasePresenter",
				"members/com.tickaroo.kickerlib.tennis.extrahubs.KikExtraHubsActivity",
				"members/com.tickaroo.kickerlib.tennis.livecenter.KikTennisLiveMatchesAdapter",
				"members/com.tickaroo.kickerlib.tennis.livecenter.KikTennisLiveMatchesAdapter\$KikTournamentViewHolder",
				"members/com.tickaroo.kickerlib.tennis.livecenter.KikTennisLiveMatchesFragment",
				"members/com.tickaroo.kickerlib.tennis.livecenter.KikTennisLiveMatchesPresenter",
				"members/com.tickaroo.kickerlib.tennis.player.details.KikTennisPlayerInfoActivity",
				"members/com.tickaroo.kickerlib.tennis.player.details.KikTennisPlayerInfoFragment",
				"members/com.tickaroo.kickerlib.tennis.player.details.KikTennisPlayerInfoPresenter",
				"members/com.tickaroo.kickerlib.tennis.player.playerranking.KikTennisRankingAdapter",
				"members/com.tickaroo.kickerlib.tennis.player.playerranking.KikTennisRankingFragment",
				"members/com.tickaroo.kickerlib.tennis.player.playerranking.KikTennisRankingPresenter",
				"members/com.tickaroo.kickerlib.tennis.tournament.KikTennisMatchesAdapter",
				"members/com.tickaroo.kickerlib.tennis.tournament.KikTennisMatchesFragment",
				"members/com.tickaroo.kickerlib.tennis.tournament.KikTennisMatchesPresenter",
				"members/com.tickaroo.kickerlib.tennis.tournament.details.KikTennisTournamentDetailActivity",
				"members/com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoAdapter",
				"members/com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoFragment",
				"members/com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoPresenter",
				"members/com.tickaroo.kickerlib.tennis.tournament.list.KikTennisTournamentListAdapter",
				"members/com.tickaroo.kickerlib.tennis.tournament.list.KikTennisTournamentListFragment",
				"members/com.tickaroo.kickerlib.tennis.tournament.list.KikTennisTournamentListPresenter",
				"members/com.tickaroo.kickerlib.tippspiel.KikTipDialog",
				"members/com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi",
				"members/com.tickaroo.kickerlib.tippspiel.engine.KikTipEngine",
				"members/com.tickaroo.kickerlib.tippspiel.engine.KikTipStorage",
				"members/com.tickaroo.kickerlib.tippspiel.engine.KikTipSync",
				"members/com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService",
				"members/com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamePresenter",
				"members/com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamedayPresenter",
				"members/com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter",
				"members/com.tickaroo.kickerlib.tippspiel.ressort.KikTipRessortAdapter",
				"members/com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity",
				"members/com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayFragment",
				"members/com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayPresenter",
				"members/com.tickaroo.kickerlib.transfermarket.KikTransferMarketActivity",
				"members/com.tickaroo.kickerlib.utils.push.KikPush",
				"members/com.tickaroo.kickerlib.utils.push.KikUpdateSubscriptionsAccoringSettingsService",
				"members/com.tickaroo.kickerlib.videocenter.single.KikSingleVideoActivity",
				"members/com.tickaroo.kickerlib.videocenter.single.KikSingleVideoFragment",
				"members/com.tickaroo.kickerlib.videocenter.single.KikSingleVideoPresenter",
				"members/com.tickaroo.kickerlib.views.match.KikMatchItem",
				"members/com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder",
				"members/com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder\$KikDefaultMatchTippViewHolderListener",
				"members/com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder\$KikMatchTippViewHolderListenerThatOpensTippDialog",
				"members/com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder\$ListenerFactory",
				"members/com.tickaroo.kickerlib.web.KikWebViewActivity",
				"members/com.tickaroo.kickerlib.web.KikWebViewFragment",
				"members/com.tickaroo.kickertippspiel.TippApplication",
				"members/com.tickaroo.kickertippspiel.TippApplication\$TippApplication",
				"members/com.tickaroo.kickertippspiel.ads.TippAdBannerFactoryMopub",
				"members/com.tickaroo.kickertippspiel.ads.TippAdBannerFactoryMopub\$TippAdBannerFactoryMopub",
				"members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter",
				"members/com.tickaroo.kickertippspiel.consent.TippConsentManager",
				"members/com.tickaroo.kickertippspiel.home.HomeActivity",
				"members/com.tickaroo.kickertippspiel.home.MenuAdapter",
				"members/com.tickaroo.kickertippspiel.league.TipLeagueActivity",
				"members/com.tickaroo.kickertippspiel.league.TipLeagueFragment",
				"members/com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingActivity",
				"members/com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingAdapter",
				"members/com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingFragment",
				"members/com.tickaroo.kickertippspiel.league.table.TipLeagueTableAdapter",
				"members/com.tickaroo.kickertippspiel.league.table.TipLeagueTableFragment",
				"members/com.tickaroo.kickertippspiel.league.table.TipLeagueTablePresenter",
				"members/com.tickaroo.kickertippspiel.match.TipMatchActivity",
				"members/com.tickaroo.kickertippspiel.match.TipMatchAdapter",
				"members/com.tickaroo.kickertippspiel.match.TipMatchFragment",
				"members/com.tickaroo.kickertippspiel.match.TipMatchPresenter",
				"members/com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsActivity",
				"members/com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsAdapter",
				"members/com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsFragment",
				"members/com.tickaroo.kickertippspiel.news.TipNewsDocumentActivity",
				"members/com.tickaroo.kickertippspiel.news.TipNewsDocumentAdapter",
				"members/com.tickaroo.kickertippspiel.news.TipNewsDocumentFragment",
				"members/com.tickaroo.kickertippspiel.profile.ProfileActivity",
				"members/com.tickaroo.kickertippspiel.profile.description.ProfileDescriptionAdapter",
				"members/com.tickaroo.kickertippspiel.profile.description.ProfileDescriptionFragment",
				"members/com.tickaroo.kickertippspiel.profile.notifications.MyNotificationsActivity",
				"members/com.tickaroo.kickertippspiel.profile.notifications.MyNotificationsAdapter",
				"members/com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity",
				"members/com.tickaroo.kickertippspiel.profile.notifications.tipgroup.TipGroupNotificationAdapter",
				"members/com.tickaroo.kickertippspiel.profile.notifications.tipgroup.TipGroupNotificationFragment",
				"members/com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationActivity",
				"members/com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationAdapter",
				"members/com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationFragment",
				"members/com.tickaroo.kickertippspiel.profile.otherProfileLeague.TipOtherProfileLeagueAdapter",
				"members/com.tickaroo.kickertippspiel.profile.otherProfileLeague.TipOtherProfileLeagueFragment",
				"members/com.tickaroo.kickertippspiel.profile.otherProfileLeague.TipOtherProfileLeaguePresenter",
				"members/com.tickaroo.kickertippspiel.settings.SettingsActivity",
				"members/com.tickaroo.kickertippspiel.settings.SettingsFragment",
				"members/com.tickaroo.kickertippspiel.settings.SettingsFragment\$SettingsFragment",
				"members/com.tickaroo.kickertippspiel.settings.SettingsManager",
				"members/com.tickaroo.kickertippspiel.tipgroup.TipGroupActivity",
				"members/com.tickaroo.kickertippspiel.tipgroup.TipGroupPresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.edit.TipGroupEditActivity",
				"members/com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditCommonFragment",
				"members/com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditLeagueAndMemberAdapter",
				"members/com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditLeagueAndMemberFragment",
				"members/com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditLeagueAndMemberPresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.edit.openapplications.TipGroupOpenApplicationsActivity",
				"members/com.tickaroo.kickertippspiel.tipgroup.edit.openapplications.TipGroupOpenApplicationsAdapter",
				"members/com.tickaroo.kickertippspiel.tipgroup.edit.openapplications.TipGroupOpenApplicationsPresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardActivity",
				"members/com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardCommonFragment",
				"members/com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardFinishFragment",
				"members/com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardImageFragment",
				"members/com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardLeagueAndMemberAdapter",
				"members/com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardLeagueAndMemberFragment",
				"members/com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardVisibilityFragment",
				"members/com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeAdapter",
				"members/com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeFragment",
				"members/com.tickaroo.kickertippspiel.tipgroup.invite.AlreadyAddedAdapter",
				"members/com.tickaroo.kickertippspiel.tipgroup.invite.InviteActivity",
				"members/com.tickaroo.kickertippspiel.tipgroup.invite.InviteAdapter",
				"members/com.tickaroo.kickertippspiel.tipgroup.join.TipGroupJoinActivity",
				"members/com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueFragment",
				"members/com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingActivity",
				"members/com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingAdapter",
				"members/com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingFragment",
				"members/com.tickaroo.kickertippspiel.tipgroup.search.SearchTipGroupActivity",
				"members/com.tickaroo.kickertippspiel.tipgroup.search.SearchTipGroupAdapter",
				"members/com.tickaroo.kickertippspiel.tipgroup.usersearch.UserSearchActivity",
				"members/com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsActivity",
				"members/com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsAdapter",
				"members/com.tickaroo.kickertippspiel.webview.TippWebviewActivity",
				"members/com.tickaroo.kickertippspiel.webview.TippWebviewActivity\$TippWebviewActivity",
				"members/com.tickaroo.kickertippspiel.webview.TippWebviewFragment",
				"members/com.tickaroo.kickertippspiel.webview.TippWebviewFragment\$TippWebviewFragment"
        );

        /**
         * Empty because TippApplicationModule requests no static injection.
         */
        private val STATIC_INJECTIONS = kotlin.arrayOf<Class<*>>()
        /**
         * No other module classes are pulled in. So the keys the adapters request but this module
         * does not contribute (retrofit2.Retrofit$Builder, okhttp3.OkHttpClient and
         * TippConsentManager) must be supplied by other parts of the graph. The false complete
         * flag lets this module be validated without them.
         */
        private val INCLUDES = kotlin.arrayOf<Class<*>>()

        /**
         * The typed class token passed first to the superclass. The adapters name the same module
         * by its string class name in their constructors, so renaming or moving the module means
         * updating those strings too.
         */
        private val MODULE_CLASS : Class<TippApplicationModule> = TippApplicationModule::class.java;
    }
}
