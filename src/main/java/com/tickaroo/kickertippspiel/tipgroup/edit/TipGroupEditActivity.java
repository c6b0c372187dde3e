/*
 * Drives a tabbed screen for creating or editing a tip group. The presenter builds three tab
 * descriptors and either loads the group or supplies an empty one. setData then hands the group
 * and the tabs to the pager adapter. A change flag, set through madeChanges and cleared on each
 * setData, makes home and back ask before discarding edits. The save action checks the title,
 * leagues and participants, then the presenter uploads the wrapper. On success, onTipGroupSaved
 * posts an event, returns the id, the title and, if the league set differs from the loaded one,
 * the new leagues, and finishes.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.error.KikErrorState;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.KikTipResponseStatusWrapper;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.edit.event.TipGroupSavedEvent;
import com.tickaroo.tiklib.string.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

public class TipGroupEditActivity extends KikBaseActivityToolbarWithTabs<TipGroupEditAdapter, TipGroupEditPresenter, KikTipGroupWrapper> implements TipGroupEditView {

    /**
     * Intent extra keys read in readExtras; callers must use these to pass the group and the mode
     * flag.
     */
    public static final String KEY_GROUP_TITLE = "tipgroup_edit_group_title";
    public static final String KEY_GROUP_ID = "tipgroup_edit_group_id";
    /**
     * When true, the window, toolbar and tab colours are switched and the flag is handed to the
     * adapter for its fragments.
     */
    public static final String KEY_EM_MODE_ENABLED = "tipgroup_edit_group_em_mode_enabled";

    private String groupTitle;
    private String groupId;
    private boolean isEmModeEnabled;

    /**
     * The wrapper that checkRequiredData validates and updateTipGroup sends; the same reference is
     * given to the adapter in setData.
     */
    private KikTipGroupWrapper tipGroupWrapper;
    /**
     * Copy of the participant list taken when the group was set, in a new list.
     */
    private List<KikTipParticipant> initialParticipants;
    /**
     * League ids as loaded, rebuilt by setTipGroupWrapper and compared by haveLeaguesChanged to
     * decide whether the result carries the new leagues.
     */
    List<String> leaguedIds;

    /**
     * Set only by madeChanges and reset on every setData; decides whether home and back show the
     * discard dialog.
     */
    private boolean changesMade;

    /**
     * The league colours are applied here only in the flagged mode; onResume applies the tab
     * colours again on every resume.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isEmModeEnabled) {
            setupViewsForLeague();
        }
    }

    /**
     * A missing group id stays null, which makes the presenter build an empty group instead of
     * loading one; a missing mode flag counts as false.
     */
    @Override protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        groupId = extras.getString(KEY_GROUP_ID);
        groupTitle = extras.getString(KEY_GROUP_TITLE);
        isEmModeEnabled = extras.getBoolean(KEY_EM_MODE_ENABLED, false);
    }

    private void setupViewsForLeague() {
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));

        int emColor = getResources().getColor(R.color.em_2016_blue);
        toolbar.setBackgroundColor(emColor);
        tabs.setBackgroundColor(emColor);
        tabs.setUnderlineColor(emColor);
    }

    @Override public void onPresenterCreated() {
        super.onPresenterCreated();

        // Tabs keep their own width instead of stretching across the strip; the title comes from
        // the extras and is null when none was passed.
        tabs.setShouldExpand(false);
        setToolbarTitle(groupTitle);
    }

    @Override public void loadData(boolean pullToRefresh) {
        try {
            presenter.loadGroupDataAndEditTabs(pullToRefresh, groupId);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure while building the request takes the same error path as a failed
            // load.
            showError(e, pullToRefresh);
        }
    }

    @Override public void setData(KikTipGroupWrapper tipGroupWrapper, List<KikRessort> ressorts) {
        // Rebuilds the league snapshot before the adapter sees the data, so haveLeaguesChanged
        // compares against what was just loaded.
        setTipGroupWrapper(tipGroupWrapper);
        adapter.setRessorts(ressorts);
        adapter.setTipGroupWrapper(tipGroupWrapper);

        // The tab strip first: the pager's change scrolls it to the current tab, which must exist.
        tabs.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        // Freshly delivered data counts as unchanged, so a reload drops any earlier dirty state.
        changesMade = false;
    }

    @Override protected TipGroupEditAdapter createPagerAdapter() {
        // The mode flag is passed on so each tab fragment is built in the same mode as the
        // activity.
        return new TipGroupEditAdapter(getSupportFragmentManager(), this, isEmModeEnabled);
    }

    @Override public TipGroupEditPresenter createPresenter() {
        // The activity serves both as the injector and as the view.
        return new TipGroupEditPresenter(this, this);
    }

    @Override public Integer getContentViewLayoutRes() {
        return R.layout.activity_edit_tipgroup;
    }

    /**
     * Data arrives through the two-argument overload instead, which also carries the tab list.
     */
    @Override public void setData(KikTipGroupWrapper data) {
        // not implemented
    }

    /**
     * Sends the current wrapper without running checkRequiredData; saveTipGroup is the path that
     * validates first. The false flag asks for the full loading state.
     */
    public void updateTipGroup() {
        presenter.updateTipGroup(false, tipGroupWrapper);
    }

    /**
     * The event is posted before the result is set and the screen closes. The id goes out as a
     * string, so 42 becomes "42".
     */
    @Override public void onTipGroupSaved(long id, String title) {
        EventBus.getDefault().post(new TipGroupSavedEvent());
        Intent intent = new Intent();
        intent.putExtra("tipgroup_id", "" + id);
        intent.putExtra("tipgroup_title", title);
        if (haveLeaguesChanged()) {
            // The cast requires the league list to be an ArrayList of Parcelable items.
            intent.putParcelableArrayListExtra("newLeagues", (ArrayList<? extends Parcelable>) tipGroupWrapper.getTipgroup().getLeagues().getLeagues());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    // ========================================================================
    // Action Bar + Dialog
    // ========================================================================

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        MenuItem menuItem = menu.findItem(R.id.action_save);
        // The save item is forced visible whatever the menu resource declares.
        menuItem.setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // With unsaved edits, a confirmation dialog opens; only the positive button
                // cancels and closes, and the negative one just dismisses it.
                if (changesMade) {
                    new MaterialDialog.Builder(this).title("Achtung!")
                            .content(getString(R.string.tip_group_edit_discard))
                            .negativeText("Nein")
                            .positiveText("Ja")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                                    setResult(RESULT_CANCELED);
                                    finish();
                                }

                            })
                            .build()
                            .show();
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                // Both branches consume the event, so the base class never handles home itself.
                return true;

            case R.id.action_save:
                saveTipGroup();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Back follows the same confirm-then-cancel rule as the home button.
     */
    @Override public void onBackPressed() {
        if (changesMade) {
            new MaterialDialog.Builder(this).title("Achtung!")
                    .content(getString(R.string.tip_group_edit_discard))
                    .negativeText("Nein")
                    .positiveText("Ja")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                            setResult(RESULT_CANCELED);
                            // The qualified super call is needed because inside the callback a
                            // plain onBackPressed would run this override again, and with
                            // changesMade still true it would reopen the dialog.
                            TipGroupEditActivity.super.onBackPressed();
                        }

                    })
                    .build()
                    .show();
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    /**
     * When validation fails, checkRequiredData has already shown the toast and nothing is sent.
     */
    private void saveTipGroup() {
        if (checkRequiredData()) {
            updateTipGroup();
        }
    }

    /**
     * Returns false with no toast when no wrapper has been set yet. Otherwise it collects every
     * missing field, one per line: an empty title and no participants give "Name\nMitglieder
     * (mind. 1)".
     */
    private boolean checkRequiredData() {
        if (tipGroupWrapper == null) {
            return false;
        }

        KikTipGroup tipGroup = tipGroupWrapper.getTipgroup();

        boolean result = true;
        String message = "";

        if (StringUtils.isEmpty(tipGroup.getTitle())) {
            message += "Name";
            result = false;
        }

        if (tipGroup.getLeagues() == null || tipGroup.getLeagues()
                .getLeagues() == null || tipGroup.getLeagues().getLeagues().size() == 0) {
            // A newline goes in only when an earlier field is already listed, so the message never
            // starts with a blank line.
            if (StringUtils.isNotEmpty(message)) {
                message += "\n";
            }
            message += "Wettbewerbe (mind. 1)";
            result = false;
        }

        if (tipGroup.getParticipants() == null || tipGroup.getParticipants()
                .getParticipant() == null || tipGroup.getParticipants().getParticipant().size() == 0) {
            if (StringUtils.isNotEmpty(message)) {
                message += "\n";
            }
            message += "Mitglieder (mind. 1)";
            result = false;
        }

        if (!result) {
            Toast.makeText(this, "Es müssen folgende Felder ausgefüllt sein:\n\n" + message, Toast.LENGTH_LONG).show();
        }

        return result;
    }

    /**
     * If the sizes differ, the leagues changed. Otherwise each current id must be in the snapshot:
     * a snapshot of [a, b] against a current list of [a, c] gives true at c. It relies on the
     * league list being present, which checkRequiredData ensures on the menu save path.
     */
    private boolean haveLeaguesChanged() {
        if (tipGroupWrapper.getTipgroup().getLeagues().getLeagues().size() != leaguedIds.size()) {
            return true;
        }

        for (KikLeague league : tipGroupWrapper.getTipgroup().getLeagues().getLeagues()) {
            if (!leaguedIds.contains(league.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * leaguedIds is always replaced, and is empty for a null wrapper or league list.
     * initialParticipants is replaced only when participants exist and otherwise keeps its earlier
     * value.
     */
    public void setTipGroupWrapper(KikTipGroupWrapper tipGroupWrapper) {
        this.tipGroupWrapper = tipGroupWrapper;

        leaguedIds = new ArrayList<>();
        if (tipGroupWrapper != null && tipGroupWrapper.getTipgroup() != null) {
            if (tipGroupWrapper.getTipgroup().getLeagues() != null && tipGroupWrapper.getTipgroup()
                    .getLeagues()
                    .getLeagues() != null) {
                for (KikLeague league : tipGroupWrapper.getTipgroup().getLeagues().getLeagues()) {
                    leaguedIds.add(league.getId());
                }
            }
            if (tipGroupWrapper.getTipgroup().getParticipants() != null && tipGroupWrapper.getTipgroup()
                    .getParticipants()
                    .getParticipant() != null) {
                initialParticipants = new ArrayList<>(tipGroupWrapper.getTipgroup()
                        .getParticipants()
                        .getParticipant());
            }
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every fragment in the support manager receives the result before the base class handles
        // it.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected String getErrorMessage(Exception e, boolean pullToRefresh) {
        // For a Retrofit failure, the error body is parsed as a status wrapper and its message is
        // shown; without a status, the base message is used.
        if (e.getCause() != null && e.getCause() instanceof RetrofitError) {
            RetrofitError error = (RetrofitError) e.getCause();

            KikTipResponseStatusWrapper responseStatusWrapper = (KikTipResponseStatusWrapper) error.getBodyAs(
                    KikTipResponseStatusWrapper.class);

            if (responseStatusWrapper != null && responseStatusWrapper.getStatus() != null) {
                return responseStatusWrapper.getStatus().getMessage();
            } else {
                return super.getErrorMessage(e, pullToRefresh);
            }
        } else if (KikErrorState.from(e, this) == KikErrorState.UNKNOWN) {
            return "Fehler beim Speichern der Tippgruppe!";
        }

        return super.getErrorMessage(e, pullToRefresh);
    }

    @Override public void showError(Exception e, boolean pullToRefresh) {
        // The message is always built as for pull-to-refresh, and the content is shown again, so
        // the form stays on screen with a light error rather than an error state.
        showLightError(getErrorMessage(e, true));
        showContent();
    }

    @Override public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        // Forces the content view visible after the base loading state is shown.
        contentView.setVisibility(View.VISIBLE);
    }

    // ========================================================================
    // Changes Monitoring
    // ========================================================================

    public void madeChanges() {
        // Marks unsaved edits; only setData clears the flag again.
        changesMade = true;
    }

    @Override protected void onResume() {
        super.onResume();

        // The tabs may not exist yet on the first resume. In the flagged mode, background,
        // underline and indicator all get the same colour.
        if (tabs != null && isEmModeEnabled) {
            int emWhiteColor = getResources().getColor(R.color.em_2016_blue);
            tabs.setBackgroundColor(emWhiteColor);
            tabs.setUnderlineColor(emWhiteColor);
            tabs.setIndicatorColor(emWhiteColor);
        }
    }

}
