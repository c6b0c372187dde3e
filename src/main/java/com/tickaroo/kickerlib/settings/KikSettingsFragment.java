/*
 * Shows the settings list and handles its clicks. The presenter loads a snapshot into setSettings,
 * which hands it to the adapter and diffs it against the previous snapshot. The activity later
 * reads that model back through getAdapter. Text and button clicks are dispatched by item id: some
 * open dialogs or web views here, and the rest go to the host activity when it implements
 * KikSettingsButtonClickListener.
 */
package com.tickaroo.kickerlib.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.utils.push.KikPush;

import de.psdev.licensesdialog.LicensesDialog;

public class KikSettingsFragment
    extends
    KikBaseRecyclerViewFragment<KikSettingsSnapshot, KikSettingsItem, KikSettingsView, KikSettingsPresenter, KikSettingsAdapter>
    implements KikSettingsView, KikSettingsAdapter.KikSettingsAdapterListener {

  /////////////////////////////////// VARIABLES
  private KikSettingsButtonClickListener clickListener;
  /**
   * Last snapshot shown, used as the old list for the next diff; null until the first setSettings
   * call.
   */
  private KikSettingsSnapshot previousData = null;

  /////////////////////////////////// EVENTS
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement the interface leaves clickListener null, and button ids 2 to
    // 5 then do nothing.
    if (activity instanceof KikSettingsButtonClickListener) {
      clickListener = (KikSettingsButtonClickListener) activity;
    }
  }

  /////////////////////////////////// METHODS
  @Override protected KikSettingsAdapter createAdapter() {
    // The fragment serves as both the adapter's injector and its click listener.
    KikSettingsAdapter instance = new KikSettingsAdapter(this, this);
    instance.setLayoutInflater(LayoutInflater.from(getActivity()));
    return instance;
  }

  public KikSettingsAdapter getAdapter() {
    return adapter;
  }

  @Override public void onTextSettingsItemClicked(KikTextSettingsItem item) {
    // Text item id 1 opens the open-source licenses dialog; other ids are ignored.
    if (item.getId() == 1) {
      showOpenSource();
    }
  }

  @Override public void onButtonSettingsItemClicked(View v, final KikButtonSettingsItem item) {
    // Ids 1, 6 and 7 are handled here without the host; ids 2 to 5 need clickListener.
    if (item.getId() == 1) {
      showResetPush();
    } else if (item.getId() == 6) {
      Intent i = linkService.getWebViewIntent(getContext(), "http://www.magazine.example/android-aboverwaltung");
      startActivity(i);
    } else if (item.getId() == 7) {
      Intent i = linkService.getWebViewIntent(getContext(), "http://www.magazine.example/app_aboangebote_android");
      startActivity(i);
    } else if (clickListener != null) {
      if (item.getId() == 5) {
        clickListener.onBuyInPlaystoreClicked();
      } else if (item.getId() == 4) {
        clickListener.onRestorePlaystoreClicked();
      } else if (item.getId() == 2) {
        clickListener.onKickerLoginClicked(v);
      } else if (item.getId() == 3) {
        clickListener.onKickerLogoutClicked();
      }
    }
  }

  private void showOpenSource() {
    final LicensesDialog licensesDialog = new LicensesDialog.Builder(getActivity()).setNotices(R.raw.licenses)
        .setThemeResourceId(R.style.LicenseDialog)
        .setIncludeOwnLicense(true)
        .build();

    licensesDialog.show();
  }

  private void showResetPush() {

    // The push reset runs only after the user confirms with the positive button.
    new MaterialDialog.Builder(getActivity())
        .title(R.string.settings_push_delete_all_confirm_title)
        .content(R.string.settings_push_delete_all_confirm)
        .positiveText("Ja")
        .callback(new MaterialDialog.ButtonCallback() {
          @Override public void onPositive(MaterialDialog dialog) {
            resetPush();
          }
        })
        .negativeText("Nein")
        .show();
  }

  private void resetPush() {
    // Any exception from the reset shows the failure toast instead of propagating.
    try {
      KikPush.reset(getActivity());
      Toast.makeText(getActivity(), R.string.settings_push_delete_all_success, Toast.LENGTH_LONG).show();
    } catch (Exception ex) {
      Toast.makeText(getActivity(), R.string.settings_push_delete_all_failed, Toast.LENGTH_LONG).show();
    }
  }

  @Override public void setSettings(final KikSettingsSnapshot settings) {
    adapter.setData(settings);
    // The first load has nothing to diff against, so the whole list is redrawn.
    if (previousData == null) {
      adapter.notifyDataSetChanged();
    } else {
      DiffUtil.calculateDiff(new DiffUtil.Callback() {
        @Override public int getOldListSize() {
          return previousData.size();
        }

        @Override public int getNewListSize() {
          return settings.size();
        }

        @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
          // Items count as the same when equals says so, so matching depends on
          // KikSettingsItem.equals. Because areContentsTheSame is always false, every matched item
          // is rebound.
          return previousData.get(oldItemPosition).equals(settings.get(newItemPosition));
        }

        @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
          // this will force a rendering of all items, unfortunately.
          return false;
        }
      }).dispatchUpdatesTo(adapter);
    }
    // Stored after the diff, so the callback above compares against the prior snapshot.
    previousData = settings;
  }

  @Override protected KikSettingsPresenter createPresenter(Bundle savedInstanceState) {
    return new KikSettingsPresenter(this, this);
  }

  @Override public void loadData(boolean pullToRefresh) {
    // Ignores pullToRefresh; every load goes through the presenter, which delivers the result to
    // setSettings.
    presenter.loadSettings();
  }

  @Override public String getGameId() {
    return null;
  }

  @Override public String getLeagueId() {
    return null;
  }

  @Override public String getRessortId() {
    return null;
  }

  @Override public String getSportId() {
    return null;
  }

  /////////////////////////////////// INNER CLASSES
  public interface KikSettingsButtonClickListener {
    void onBuyInPlaystoreClicked();
    void onRestorePlaystoreClicked();
    void onKickerLoginClicked(View v);
    void onKickerLogoutClicked();
  }
}
