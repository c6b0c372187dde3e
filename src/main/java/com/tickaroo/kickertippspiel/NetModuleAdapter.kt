/*
 * Registers NetModule's three provider methods with Dagger 1's runtime under string keys and hands
 * over the module's metadata. getBindings contributes one ProvidesBinding per method. The Linker
 * then calls attach on each binding, which looks up its dependency by the same string key, and get
 * forwards to the module method with the resolved value. The chain mirrors the module: the TippApi
 * binding requests the Retrofit builder binding, which requests the OkHttpClient binding, which
 * needs nothing.
 */
package com.tickaroo.kickertippspiel

import com.tickaroo.kickertippspiel.http.TippApi

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Dagger module adapter that contributes the provides-bindings of [NetModule].
 */
public class `NetModule$$ModuleAdapter` : ModuleAdapter<NetModule>(
		MODULE_CLASS,
		INJECTS,
		STATIC_INJECTIONS,
		false /*overrides*/,
		INCLUDES,
		false /*complete*/,
		true /*is library*/
) {
    class ProvideTipApiProvidesAdapter : ProvidesBinding<TippApi> {
        private lateinit var module: NetModule
        private lateinit var builder : Binding<Retrofit.Builder>

        constructor(module : NetModule) : super("com.tickaroo.kickertippspiel.http.TippApi", true,
					"com.tickaroo.kickertippspiel.NetModule",
					"provideTipApi"
        ) {
            this.module = module
            // This mirrors the module's library=true.
            setLibrary(true)
        }

        /**
         * The Linker calls this before get. Until then builder is uninitialized, and get would
         * throw UninitializedPropertyAccessException.
         */
        override fun attach(linker: Linker) {
            // A nested class's key uses its binary name with '$'. It must equal the string
            // contributed in getBindings, or the dependency stays unresolved.
            builder = linker.requestBinding("retrofit2.Retrofit\$Builder",
					NetModule::class.java, javaClass.classLoader
            ) as Binding<Retrofit.Builder>
        }

        /**
         * Reporting the builder lets Dagger see the chain from TippApi through the builder to the
         * client when it checks the graph.
         */
        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(builder)
        }

        /**
         * Nothing is cached here. The singleton flag passed to super makes Dagger 1 reuse the
         * first result.
         */
        override fun get(): TippApi {
            return module.provideTipApi(builder.get())
        }
    }

    /**
     * There are no attach or getDependencies overrides because providesOkHttpClient takes no
     * arguments.
     */
    class ProvidesOkHttpClientProvidesAdapter : ProvidesBinding<OkHttpClient> {
        private lateinit var module: NetModule

        constructor(module : NetModule) : super("okhttp3.OkHttpClient", true,
					"com.tickaroo.kickertippspiel.NetModule",
					"providesOkHttpClient"
        ) {
            this.module = module
            setLibrary(true)
        }

        override fun get(): OkHttpClient {
            return module.providesOkHttpClient()
        }
    }

    class ProvideRetrofitBuilderProvidesAdapter : ProvidesBinding<Retrofit.Builder> {
        private lateinit var module: NetModule
        private lateinit var client: Binding<OkHttpClient>

        constructor(module : NetModule) : super("retrofit2.Retrofit\$Builder", true,
					"com.tickaroo.kickertippspiel.NetModule",
					"provideRetrofitBuilder"
        ) {
            this.module = module
            setLibrary(true)
        }

        /**
         * This works the same way as the TippApi binding, but it resolves the client that
         * provideRetrofitBuilder needs.
         */
        override fun attach(linker: Linker) {
            client = linker.requestBinding("okhttp3.OkHttpClient",
					NetModule::class.java, javaClass.classLoader
            ) as Binding<OkHttpClient>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(client)
        }

        override fun get(): Retrofit.Builder {
            return module.provideRetrofitBuilder(client.get())
        }
    }

    /**
     * These keys are the ones the attach methods request. All three are contributed before
     * linking, so their order here does not matter.
     */
    override fun getBindings(map : BindingsGroup, module: NetModule) {
        map.contributeProvidesBinding("com.tickaroo.kickertippspiel.http.TippApi",
				ProvideTipApiProvidesAdapter(module)
        )
        map.contributeProvidesBinding("okhttp3.OkHttpClient",
				ProvidesOkHttpClientProvidesAdapter(module)
        )
        map.contributeProvidesBinding("retrofit2.Retrofit\$Builder",
				ProvideRetrofitBuilderProvidesAdapter(module)
        )
    }

    public companion object {
        /**
         * These are members-injection keys, one "members/" entry for each class in NetModule's
         * injects list, in the same order.
         */
        private val INJECTS = arrayOf(
				"members/com.tickaroo.kickertippspiel.home.HomePresenter",
				"members/com.tickaroo.kickertippspiel.league.TipLeaguePresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingPresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.edit.TipGroupEditPresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomePresenter",
				"members/com.tickaroo.kickertippspiel.profile.ProfilePresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeaguePresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.search.SearchTipGroupPresenter",
				"members/com.tickaroo.kickertippspiel.profile.notifications.tipgroup.TipGroupNotificationPresenter",
				"members/com.tickaroo.kickertippspiel.profile.notifications.MyNotificationsPresenter",
				"members/com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsPresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardPresenter",
				"members/com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationPresenter",
				"members/com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsPresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.join.TipGroupJoinPresenter",
				"members/com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingPresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.invite.InvitePresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.usersearch.UserSearchPresenter",
				"members/com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsPresenter",
				"members/com.tickaroo.kickertippspiel.home.HomeAdapter",
				"members/com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueAdapter"

		);

        private val STATIC_INJECTIONS = kotlin.arrayOf<Class<*>>()
        /**
         * No static injections are declared. TippApplicationModule is included so that its
         * bindings join the graph alongside this module's.
         */
        private val INCLUDES = kotlin.arrayOf<Class<*>>(
				com.tickaroo.kickertippspiel.TippApplicationModule::class.java
		);

        private val MODULE_CLASS : Class<NetModule> = NetModule::class.java;
    }
}
