/*
 * Dagger binding that creates SettingsFragment instances and fills their injected fields. attach
 * must run first: it asks the linker for the consent-manager binding and for the members binding
 * of KikSettingsFragment, and getDependencies reports both as member-injection dependencies.
 * injectMembers sets consentManager and then lets the supertype binding inject the inherited
 * fields, and get builds a new fragment and injects it.
 */
package com.tickaroo.kickertippspiel.settings

import com.tickaroo.kickerlib.settings.KikSettingsFragment
import com.tickaroo.kickertippspiel.consent.ITippConsentManager
import dagger.internal.Binding
import dagger.internal.Linker

class `SettingsFragment$$InjectAdapter` : Binding<SettingsFragment> {
  private var consentManager: Binding<ITippConsentManager>? = null
  private var supertype: Binding<KikSettingsFragment>? = null

  constructor() : super("com.tickaroo.kickertippspiel.settings.SettingsFragment", "members/com.tickaroo.kickertippspiel.settings.SettingsFragment", false, SettingsFragment::class.java)

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker) {
    consentManager = linker.requestBinding("com.tickaroo.kickertippspiel.consent.ITippConsentManager", SettingsFragment::class.java, javaClass.classLoader) as Binding<ITippConsentManager>
    supertype = linker.requestBinding("members/com.tickaroo.kickerlib.settings.KikSettingsFragment", SettingsFragment::class.java, javaClass.classLoader, false, true) as Binding<KikSettingsFragment>?
  }

  override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
    injectMembersBindings.add(consentManager)
    injectMembersBindings.add(supertype)
  }

  override fun injectMembers(`object`: SettingsFragment) {
    // Throws if attach has not run, since both bindings stay null until then.
    `object`.consentManager = consentManager!!.get()

    supertype!!.injectMembers(`object`)
  }

  override fun get(): SettingsFragment {
    val result = SettingsFragment()
    injectMembers(result)
    return result
  }
}
