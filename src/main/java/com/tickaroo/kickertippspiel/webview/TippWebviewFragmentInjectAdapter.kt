/*
 * A Dagger member-injection binding for TippWebviewFragment. attach asks the Linker for the
 * consent manager binding and the superclass's members binding. getDependencies reports both, and
 * injectMembers uses them to fill the fragment. attach must run before getDependencies, get or
 * injectMembers: until then consentManager is uninitialized and supertype is null, so those calls
 * throw.
 */
package com.tickaroo.kickertippspiel.webview

import com.tickaroo.kickerlib.web.KikWebViewFragment
import com.tickaroo.kickertippspiel.consent.ITippConsentManager

import dagger.internal.Binding
import dagger.internal.Linker

class `TippWebviewFragment$$InjectAdapter` : Binding<TippWebviewFragment>("com.tickaroo.kickertippspiel.webview.TippWebviewFragment", "members/com.tickaroo.kickertippspiel.webview.TippWebviewFragment", false, TippWebviewFragment::class.java) {
    private lateinit var consentManager: Binding<ITippConsentManager>
    private var supertype: Binding<KikWebViewFragment>? = null
    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        consentManager = linker.requestBinding("com.tickaroo.kickertippspiel.consent.ITippConsentManager", TippWebviewFragment::class.java, javaClass.classLoader) as Binding<ITippConsentManager>
        // This superclass members binding lets fields injected in KikWebViewFragment be filled
        // too. It is nullable, so the later !! fails if attach has not run.
        supertype = linker.requestBinding("members/com.tickaroo.kickerlib.web.KikWebViewFragment", TippWebviewFragment::class.java, javaClass.classLoader, false, true) as Binding<KikWebViewFragment>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        // Both bindings are member-injection dependencies, and nothing is added to getBindings.
        injectMembersBindings.add(consentManager)
        injectMembersBindings.add(supertype!!)
    }

    /**
     * Creates the fragment with its no-argument constructor, then injects it exactly as an
     * externally created instance would be.
     */
    override fun get(): TippWebviewFragment {
        val result = TippWebviewFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: TippWebviewFragment) {
        // The subclass's own field is set first, then the superclass binding fills the inherited
        // fields.
        `object`.consentManager = consentManager.get()
        supertype!!.injectMembers(`object`)
    }
}
