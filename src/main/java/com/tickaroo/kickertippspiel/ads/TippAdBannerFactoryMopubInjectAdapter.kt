/*
 * Dagger member-injection binding for TippAdBannerFactoryMopub, used when the factory's init block
 * calls inject(this). attach resolves one binding for the consent manager and one for the
 * superclass's members. getDependencies reports both, and injectMembers fills the subclass field
 * before handing the same object to the superclass binding.
 */
package com.tickaroo.kickertippspiel.ads

import com.tickaroo.kickerlib.core.advertisement.factory.KikAdBannerFactoryMopub
import com.tickaroo.kickertippspiel.consent.ITippConsentManager
import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by its generated class name
@Suppress("UNCHECKED_CAST")
class `TippAdBannerFactoryMopub$$InjectAdapter` : Binding<TippAdBannerFactoryMopub>(null, "members/com.tickaroo.kickertippspiel.ads.TippAdBannerFactoryMopub",  false, TippAdBannerFactoryMopub::class.java) {
    private lateinit var consentManager: Binding<ITippConsentManager>
    private var supertype: Binding<KikAdBannerFactoryMopub>? = null

    /**
     * Must run before getDependencies or injectMembers, which dereference both bindings and would
     * throw otherwise.
     */
    override fun attach(linker: Linker) {
        consentManager = linker.requestBinding("com.tickaroo.kickertippspiel.consent.ITippConsentManager", TippAdBannerFactoryMopub::class.java, javaClass.classLoader) as Binding<ITippConsentManager>
        supertype = linker.requestBinding("members/com.tickaroo.kickerlib.core.advertisement.factory.KikAdBannerFactoryMopub", TippAdBannerFactoryMopub::class.java, javaClass.classLoader, false, true) as Binding<KikAdBannerFactoryMopub>?
    }

    /**
     * Only the dependencies set is filled; bindings is unused, and a null dependencies set throws.
     */
    override fun getDependencies(bindings: MutableSet<Binding<*>>?, dependencies: MutableSet<Binding<*>>?) {
        dependencies!!.add(consentManager)
        dependencies.add(supertype!!)
    }

    override fun injectMembers(mopub: TippAdBannerFactoryMopub) {
        mopub.consentManager = consentManager.get()
        supertype!!.injectMembers(mopub)
    }
}
