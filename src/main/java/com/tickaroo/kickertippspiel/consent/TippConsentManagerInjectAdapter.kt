/*
 * Dagger 1 binding that builds TippConsentManager from a Context. attach asks the linker for the
 * Context binding, getDependencies reports it, and get constructs a new manager from it, so attach
 * must run before get.
 */
package com.tickaroo.kickertippspiel.consent

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker

// Dagger 1 loads this adapter by its class name
class `TippConsentManager$$InjectAdapter` : Binding<TippConsentManager>(
    "com.tickaroo.kickertippspiel.consent.TippConsentManager",
    "members/com.tickaroo.kickertippspiel.consent.TippConsentManager",
    true,
    TippConsentManager::class.java
) {
    /**
     * Stays null until attach runs, and get fails on it before then.
     */
    private var context: Binding<Context>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        context = linker.requestBinding("android.content.Context",
            TippConsentManager::class.java, javaClass.classLoader) as Binding<Context>?
    }

    override fun getDependencies(set1: MutableSet<Binding<*>?>?, set2: MutableSet<Binding<*>?>?) {
        // Context goes only into the first set, and the second set is left unchanged.
        set1!!.add(context)
    }

    override fun get(): TippConsentManager {
        return TippConsentManager(
            context!!.get()
        )
    }
}
