/*
 * Intercepts settings button clicks so that the item with id 8 opens the consent window through
 * the injected consent manager, using the current activity. All other items, and a null item, go
 * to the base handler.
 */
package com.tickaroo.kickertippspiel.settings

import android.view.View
import com.tickaroo.kickerlib.settings.KikButtonSettingsItem
import com.tickaroo.kickerlib.settings.KikSettingsFragment
import com.tickaroo.kickertippspiel.consent.ITippConsentManager
import javax.inject.Inject

class SettingsFragment : KikSettingsFragment() {

  @Inject
  lateinit var consentManager: ITippConsentManager

  override fun onButtonSettingsItemClicked(v: View?, item: KikButtonSettingsItem?) {
    when (item?.id) {
      8 -> {
        consentManager.showConsentWindow(requireActivity())
      }

      else -> {
        // Original onClick handler
        super.onButtonSettingsItemClicked(v, item)
      }
    }
  }
}
