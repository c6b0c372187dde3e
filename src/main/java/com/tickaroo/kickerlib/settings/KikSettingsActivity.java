/*
 * Hosts the settings fragment in a toolbar activity and writes the fragment's edited snapshot back
 * when the user leaves. saveSettings runs from both onBackPressed and finish. It reads the
 * fragment's adapter model and acts only if some item changed. It then passes push items to the
 * subclass when any of them changed, commits every item, and finally reacts to particular keys by
 * clearing the cache, restarting or posting a main menu reload event. Subclasses decide how push
 * subscriptions are updated and how the app restarts.
 */
package com.tickaroo.kickerlib.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.utils.push.KikPush;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class KikSettingsActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

  @Inject
  protected KikSettingsManager manager;

  @Override
  public KikBaseHttpPresenter createPresenter() {
    // No presenter is needed here; the activity loads no data of its own, and the fragment creates
    // the settings presenter.
    return null;
  }

  @Override
  public void loadData(boolean forceload) {
    // no data to load here
  }

  @Override
  public void setData(Object data) {
    // no data here
  }

  @Override
  protected Fragment getFragmentToDisplay() {
    return new KikSettingsFragment();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolbarTitle(getResources().getString(R.string.activity_settings));
  }

  @Override
  public void onBackPressed() {
    // saveSettings returns true on every path, so leaving always proceeds once the save has run.
    if (saveSettings()) {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  private boolean saveSettings() {
    List<Fragment> fl = getSupportFragmentManager().getFragments();
    // Only the first registered fragment is inspected; if it is not a KikSettingsFragment, nothing
    // is saved.
    Fragment fragment = fl.get(0);
    if (fragment != null && fragment instanceof KikSettingsFragment) {
      KikSettingsSnapshot bm = ((KikSettingsFragment) fragment).getAdapter().getModel();
      if (bm != null && bm.hasChanged()) {
        // collect the push settings and update the subscriptions if any of them changed
        if (KikPush.isPushEnabled(this)) {
          List<KikSettingsItem> pushes = manager.getPushSettingItems();
          boolean changed = false;
          // Push items are matched against the snapshot by shared-preference key, and an item with
          // no match is left out. Once any matched item has changed, all matched items go to
          // updatePushSubscriptions, not only the changed ones. With three matched items and one
          // toggled, all three are passed.
          if (pushes != null && pushes.size() > 0) {
            // add the aktuelles topic
            List<KikSettingsItem> items = manager.getPushAktuellesSettingItems();
            if (items != null) {
              pushes.addAll(items);
            }
            ArrayList<KikSettingsItem> allItemsToUpdate = new ArrayList<>();
            for (KikSettingsItem item : pushes) {
              KikSettingsItem compare = bm.findByKey(item.getSharedPrefKey());
              if (compare != null) {
                if (compare.hasChangedValue()) {
                  changed = true;
                }
                allItemsToUpdate.add(compare);
              }
            }
            if (changed) {
              updatePushSubscriptions(allItemsToUpdate);
            }
          }
        }
        // Commits every item through the manager's editor for its key; the key checks below then
        // decide what follow-up the change needs.
        bm.commitChanges();

        // check for staging settings
        KikBooleanSettingsItem stagingSetting =
            (KikBooleanSettingsItem) bm.findByKey("kik_use_staging_system");
        // Switching the staging or server choice clears the cache before restarting.
        if (stagingSetting != null && stagingSetting.hasChangedValue()) {
          clearCache();
          restart();
        }
        // check for server key settings
        KikRadioButtonSettingsItem serverSetting =
            (KikRadioButtonSettingsItem) bm.findByKey("kik_use_server_system");
        if (serverSetting != null && serverSetting.hasChangedValue()) {
          clearCache();
          restart();
        }

        // check for debug setting, that needs a restart
        KikBooleanSettingsItem debugSetting =
            (KikBooleanSettingsItem) bm.findByKey("kik_tracking_debug");
        // A tracking debug change needs only a restart, without a cache clear.
        if (debugSetting != null && debugSetting.hasChangedValue()) {
          restart();
        }

        // check if tipp spiel is enabled or disabled
        KikBooleanSettingsItem tippSetting =
            (KikBooleanSettingsItem) bm.findByKey("kik_ui_tipp");
        KikBooleanSettingsItem managerSetting =
            (KikBooleanSettingsItem) bm.findByKey("kik_ui_managergame");

        // A change to either the tipp or the manager game toggle posts a single reload event for
        // the main menu.
        if ((tippSetting != null && tippSetting.hasChangedValue())
            || managerSetting != null && managerSetting.hasChangedValue()) {
          // post a reload main menu event
          EventBus.getDefault().post(new KikReloadMainMenuEvent());
        }
      }
    }
    return true;
  }

  /**
   * Receives every matched push item from the snapshot, changed or not, once at least one of them
   * changed.
   */
  protected abstract void updatePushSubscriptions(ArrayList<KikSettingsItem> allItemsToUpdate);

  /**
   * Called after commitChanges, so the new values are already committed when the subclass
   * restarts.
   */
  protected abstract void restart();

  @Override
  public void finish() {
    if (saveSettings()) {
      super.finish();
    }
  }
}
