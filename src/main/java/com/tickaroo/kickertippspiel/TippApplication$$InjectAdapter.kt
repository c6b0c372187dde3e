/*
 * Provides the Dagger 1 binding that creates a TippApplication and fills its four injected fields.
 * attach must run first. It asks the Linker for the HttpKit, EventBus, KikIUserManager and
 * Pusharoo bindings and stores them. getDependencies reports those bindings as member-injection
 * dependencies. get and injectMembers then copy each binding's value into the matching property.
 */
package com.tickaroo.kickertippspiel

import com.hannesdorfmann.httpkit.HttpKit
import com.tickaroo.kicker.login.manager.KikIUserManager
import com.tickaroo.pusharoo3.Pusharoo

import dagger.internal.Binding
import dagger.internal.Linker

import de.greenrobot.event.EventBus

// Dagger looks this adapter up by its class name
class `TippApplication$$InjectAdapter` : Binding<TippApplication?>("com.tickaroo.kickertippspiel.TippApplication",
        "members/com.tickaroo.kickertippspiel.TippApplication",
        false,
        TippApplication::class.java) {
    /**
     * Each binding stays null until attach runs. injectMembers dereferences them with !!, so
     * calling it before attach throws a NullPointerException.
     */
    private var httpKit: Binding<HttpKit>? = null
    private var eventBus: Binding<EventBus>? = null
    private var userManager: Binding<KikIUserManager>? = null
    private var pusharoo: Binding<Pusharoo>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        httpKit = linker.requestBinding("com.hannesdorfmann.httpkit.HttpKit", TippApplication::class.java,
                javaClass.classLoader) as Binding<HttpKit>?
        eventBus = linker.requestBinding("de.greenrobot.event.EventBus", TippApplication::class.java,
                javaClass.classLoader) as Binding<EventBus>?
        userManager = linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TippApplication::class.java,
                javaClass.classLoader) as Binding<KikIUserManager>?
        pusharoo = linker.requestBinding("com.tickaroo.pusharoo3.Pusharoo", TippApplication::class.java,
                javaClass.classLoader) as Binding<Pusharoo>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>?, injectMembersBindings: MutableSet<Binding<*>?>) {
        // All four bindings go into the member-injection set. getBindings is left untouched
        // because the constructor takes no arguments.
        injectMembersBindings.add(httpKit)
        injectMembersBindings.add(eventBus)
        injectMembersBindings.add(userManager)
        injectMembersBindings.add(pusharoo)
    }

    override fun get(): TippApplication? {
        val result = TippApplication()
        injectMembers(result)
        return result
    }

    /**
     * A null object throws at the first !! before any field is assigned.
     */
    override fun injectMembers(`object`: TippApplication?) {
        `object`!!.httpKit = httpKit!!.get()
        `object`.eventBus = eventBus!!.get()
        `object`.userManager = userManager!!.get()
        `object`.pusharoo = pusharoo!!.get()
    }
}
