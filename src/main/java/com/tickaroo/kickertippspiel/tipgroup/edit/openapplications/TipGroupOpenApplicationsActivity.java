/*
 * Shows a list of tip group applications received through the launching intent, lets the user act
 * on each one, and returns the acted-on applications as the activity result. readExtras stores the
 * parceled list and onCreate hands it to the adapter. The adapter reports each change through
 * onApplicationChanged, which collects it in changedApplications. Leaving through the toolbar home
 * button or the back key sets the result intent, so the caller sees only the applications that
 * changed.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.openapplications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;
import com.tickaroo.kickertippspiel.utils.LinkService;

import java.util.ArrayList;
import java.util.List;

public class TipGroupOpenApplicationsActivity
    extends KikBaseActivityToolbar<TipGroupOpenApplicationsPresenter, RecyclerView, List<KikTipApplication>>
    implements TipGroupOpenApplicationsView, TipGroupOpenApplicationsAdapter.TipGroupOpenApplicationsAdapterListener {

  public static final String INTENT_EXTRA_APPLICATION_LIST = "application-list";

  private TipGroupOpenApplicationsAdapter adapter;
  private List<KikTipApplication> applications;
  /**
   * Collects every application the adapter reports as changed. It starts as an ArrayList, which is
   * what lets saveChanges cast it for putParcelableArrayListExtra.
   */
  private List<KikTipApplication> changedApplications = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The activity is passed twice: as the injector for the adapter's base class and as the
    // listener that receives changes and profile clicks.
    adapter = new TipGroupOpenApplicationsAdapter(this, this);
    contentView.setAdapter(adapter);
    contentView.setLayoutManager(new LinearLayoutManager(this));
    // The list comes from readExtras rather than from the presenter, since loadData does nothing.
    setData(applications);

    setToolbarTitle("Offene Bewerbungen");
  }

  @Override
  protected void readExtras(Bundle extras) {
    // Reads under the same key that saveChanges writes, so the caller gets the changed subset back
    // under the key it used to send the full list.
    applications = extras.getParcelableArrayList(INTENT_EXTRA_APPLICATION_LIST);
  }

  @Override
  public TipGroupOpenApplicationsPresenter createPresenter() {
    return new TipGroupOpenApplicationsPresenter(this, this);
  }

  @Override
  public void loadData(boolean pullToRefresh) {
    // No need to load data, as we got it from intent
  }

  @Override
  public void setData(List<KikTipApplication> data) {
    adapter.setData(data);
    adapter.notifyDataSetChanged();
  }

  @Override
  public Integer getContentViewLayoutRes() {
    return R.layout.activity_tipgroup_openapplications;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Sets the result before passing the item on; the return value is still whatever the base
      // handler decides.
      saveChanges();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // setResult has to run before super.onBackPressed finishes the activity, or the caller would
    // not receive the changed list.
    saveChanges();
    super.onBackPressed();
  }

  private void saveChanges() {
    Intent intent = new Intent();
    // If nothing changed, the extra is an empty list rather than missing, and RESULT_OK is still
    // reported.
    intent.putParcelableArrayListExtra(INTENT_EXTRA_APPLICATION_LIST, (ArrayList<KikTipApplication>) changedApplications);
    setResult(Activity.RESULT_OK, intent);
  }

  @Override
  public void onApplicationChanged(KikTipApplication application) {
    // Stores the same object whose state the adapter sets right after this call, so the returned
    // list carries the updated state.
    changedApplications.add(application);
  }

  @Override
  public void onUserProfileClicked(UserNotification userNotification) {
    if (userNotification != null) {
      KikTipApplication application = userNotification.getApplication();
      if (application != null) {
        // Opens the applicant's public profile from the participant id and display name; the null
        // and 4 are passed as they stand.
        Intent intent = ((LinkService) linkService).getPublicProfileIntent(getActivity(), application.getParticipantId(), null, application.getDisplayName(), userNotification, 4);
        startActivity(intent);
      }
    }
  }

  @Override
  public Activity getActivity() {
    return this;
  }

}
