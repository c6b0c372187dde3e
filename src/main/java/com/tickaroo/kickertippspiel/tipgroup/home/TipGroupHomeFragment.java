/*
 * Shows one tip group's home screen as a pull-to-refresh list, with a bottom action bar whose
 * buttons let the user apply, withdraw an application or answer an invitation. onCreate reads the
 * arguments from the bundle and registers on the default EventBus. loadData picks static preview
 * data, the public endpoint or the member endpoint. setData updates the toolbar title and the
 * admin id, then showButton chooses the bar layout from the candidates data and the cached list of
 * the user's groups. Button clicks open confirm dialogs that call the presenter. The presenter's
 * success callbacks show a toast and reload with loadData(true).
 */
package com.tickaroo.kickertippspiel.tipgroup.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUserStatusWrapper;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipRemoveButton;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.common.navigation.NavigationCache;
import com.tickaroo.kickertippspiel.tipgroup.TipGroupActivity;
import com.tickaroo.kickertippspiel.tipgroup.edit.event.TipGroupSavedEvent;
import com.tickaroo.kickertippspiel.utils.LinkService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class TipGroupHomeFragment extends
        KikBaseRecyclerViewPullToRefreshFragment<KikTipGroupWrapper, KikTipGroupHomeItem, TipGroupHomeView, TipGroupHomePresenter, TipGroupHomeAdapter> implements
        TipGroupHomeView, TipGroupHomeAdapter.TipGroupHomeAdapterListener {

    /**
     * Tags the edit screen launch so onActivityResult can tell its result apart from others.
     */
    private static final int EDIT_REQUEST_CODE = 1001;

    /**
     * Extra key under which the edit screen returns the list of newly added leagues.
     */
    public static final String KEY_NEW_LEAGUES = "newLeagues";

    /**
     * Set from the argument bundle by TipGroupHomeFragmentBuilder.injectArguments in onCreate; the
     * title is later replaced by the server title.
     */
    String tipGroupdId;
    String tipGroupTitle;

    boolean isPreview = false;
    boolean isPublicTipGroup = false;
    boolean emModeEnabled = false;

    private EventBus eventBus;

    /**
     * Bar layouts chosen by showButton: none, apply, withdraw, or the split accept/reject pair.
     */
    private static final int BUTTON_TYPE_NONE = -1;
    private static final int BUTTON_TYPE_BEWERBEN = 0;
    private static final int BUTTON_TYPE_ZURÜCKZIEHEN = 1;
    private static final int BUTTON_TYPE_ANNEHMEM_ABLEHNEN = 2;

    @Inject
    KikIUserManager userManager;
    /**
     * Id of the first admin participant from the last loaded data, passed along when the group is
     * removed; null until data with admins arrives.
     */
    private String adminId;

    /**
     * Set only after a successful application and read through hasApplied().
     */
    private boolean hasApplied;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException when the fragment has no arguments bundle; otherwise fills
        // the flags and ids that loadData and createAdapter read.
        TipGroupHomeFragmentBuilder.injectArguments(this);
        eventBus = EventBus.getDefault();
        // Guards against registering the same instance twice with the bus.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The host activity's preview flag wins over the argument value; the cast needs the host
        // to be a TipGroupActivity.
        isPreview = ((TipGroupActivity) getActivity()).isPreview();
    }

    @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Preview shows fixed data, so pull-to-refresh is turned off there.
            refreshLayout.setEnabled(!isPreview);
        }

    /**
     * This screen has no league, ressort, game or sport context, so these getters return null.
     */
    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_tipgroup_home;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getSportId() {
        return null;
    }

    @Override
    public String getIvwTag(String kikRessort, String kikSport, String kikLeague, String kikGame, String kikTab) {
        // The tag is fixed and does not depend on the passed ressort, sport, league, game or tab.
        return "69300,tippboerse";
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed fragment.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected TipGroupHomeAdapter createAdapter() {
        // The final flag is true only for a group that is neither a preview nor public.
        return new TipGroupHomeAdapter(this, contentView, this, isPreview, isPublicTipGroup, emModeEnabled, !isPreview && !isPublicTipGroup);
    }

    @Override
    protected TipGroupHomePresenter createPresenter(Bundle savedInstanceState) {
        return new TipGroupHomePresenter(this, this);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Preview wins over public: a public preview still shows the static data and makes no
        // request.
        if (isPreview) {
            setData(TipGroupActivity.preview);
        } else if (isPublicTipGroup) {
            presenter.loadTipGroupPublic(tipGroupdId, isRefresh);
        } else {
            presenter.loadTipGroupHome(tipGroupdId, isRefresh);
        }

    }

    @Override
    public void setData(KikTipGroupWrapper data) {
        // The list is filled by the base class first; the header and button updates below only add
        // to it.
        super.setData(data);
        if (!isPreview) {
            if (data != null && data.getTipgroup() != null) {
                String title = data.getTipgroup().getTitle();
                // The toolbar is set only for a non-empty title that differs; e.g. argument title
                // "Liga" and server title "Liga" makes no call.
                if (KikStringUtils.isNotEmpty(title) && !title.equals(tipGroupTitle)) {
                    tipGroupTitle = title;
                    ((TipGroupActivity) getActivity()).setToolbarTitle(title);
                }
                showButton(data.getTipgroup().getCandidates(), data.getTipgroup().getId());
                // Each level is checked so a missing admin list leaves the previous adminId
                // unchanged.
                if (data.getTipgroup().getAdmins() != null
                        && data.getTipgroup().getAdmins().getParticipant() != null
                        && data.getTipgroup().getAdmins().getParticipant().size()> 0
                        && data.getTipgroup().getAdmins().getParticipant().get(0) !=null) {
                    adminId = data.getTipgroup().getAdmins().getParticipant().get(0).getId();
                }
            }
        } else {

            // In preview, showButton ends at BUTTON_TYPE_NONE, so this just hides the bar.
            showButton(null, -1L);
        }
    }

    /**
     * Does nothing once the view is gone. Works out a button type from the group's visibility, the
     * candidates and membership, then shows, hides and wires the matching views.
     */
    private void showButton(KikTipCandidatesWrapper candidates, Long tipGroupId) {
        if (getView() != null) {
            View ripple = getView().findViewById(R.id.ripple);
            View divider = getView().findViewById(R.id.tip_group_home_button_divider);
            View splitButtonContainer = getView().findViewById(R.id.tip_group_home_split_button_container);
            TextView fullWidthButton = (TextView) getView().findViewById(R.id.tip_group_home_full_button);

            if (emModeEnabled) {
                // The full-width button gets the alternate colour, and in the accept/reject case
                // the left button gets it too.
                fullWidthButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.em_2016_blue));
            }

            // Check if the user has already applied (would show the candidates coming from the API)
            int buttonType;
            if (isPreview || !isPublicTipGroup) {// no button in preview or for non-public groups
                buttonType = BUTTON_TYPE_NONE;
            } else {// show the button
                if (candidates != null) {
                    // An invitation for the current user takes precedence. Without one, the
                    // application list decides, and a user with no application can apply.
                    buttonType = BUTTON_TYPE_NONE;
                    boolean invitationFound = false;
                    // Invitations are looked at first; a match for the current user ends the
                    // search whatever its state.
                    if (candidates.getInvitation() != null && !(candidates.getInvitation().size() <= 0)) {
                        for (KikTipInvitation current : candidates.getInvitation()) {
                            // The participant id is turned into a string for the comparison, e.g.
                            // 42 becomes "42" and matches a user id "42".
                            if (String.valueOf(current.getParticipantId()).equals(userManager.getParticipantIdOrZero())) {// here the current user is checked
                                invitationFound = true;
                                // A matched invitation in any state other than "open" leaves the
                                // type at none, and the application list is then skipped.
                                if (current.getState().equals("open")) {
                                    buttonType = BUTTON_TYPE_ANNEHMEM_ABLEHNEN;
                                }
                                break;
                            }
                        }
                    }
                    // With applications present the default is to apply; a matching entry changes
                    // it to withdraw when open, otherwise to none.
                    if (!invitationFound && candidates.getApplication() != null && !(candidates.getApplication().size() <= 0)) {
                        buttonType = BUTTON_TYPE_BEWERBEN;
                        for (KikTipApplication current : candidates.getApplication()) {
                            if (String.valueOf(current.getParticipantId()).equals(userManager.getParticipantIdOrZero())) {// here the current user is checked
                                buttonType = BUTTON_TYPE_NONE;
                                if (current.getState().equals("open")) {
                                    buttonType = BUTTON_TYPE_ZURÜCKZIEHEN;
                                }
                                break;
                            }
                        }
                    } else if (!invitationFound) {
                        buttonType = BUTTON_TYPE_BEWERBEN;
                    }
                } else {
                    // Without any candidates data, applying is offered.
                    buttonType = BUTTON_TYPE_BEWERBEN;
                }
                boolean isCurrentUserATipGroupMember = false;
                // Membership overrides every choice above; longValue() compares numbers rather
                // than boxed Long references.
                if (tipGroupId != null) {
                    for (KikTipGroup current : NavigationCache.getSingleton().getTipGroups()) {
                        if (current.getId() == tipGroupId.longValue()) {
                            isCurrentUserATipGroupMember = true;
                            break;
                        }
                    }
                }
                if (isCurrentUserATipGroupMember) {
                    buttonType = BUTTON_TYPE_NONE;
                }
            }

            switch (buttonType) {
                case BUTTON_TYPE_BEWERBEN:// for applying (only for TipGroups which are accessible to all)
                    divider.setVisibility(View.VISIBLE);
                    ripple.setVisibility(View.VISIBLE);
                    splitButtonContainer.setVisibility(View.GONE);
                    fullWidthButton.setVisibility(View.VISIBLE);
                    fullWidthButton.setText("Bewerben");
                    fullWidthButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showNewApplicationConfirmDialog();
                        }
                    });
                    break;
                case BUTTON_TYPE_ZURÜCKZIEHEN:// used for withdrawing an open application
                    // The withdraw request is built here with state "cancelled" and the user's
                    // participant id; the click only confirms and sends it.
                    final KikTipApplication application = new KikTipApplication();
                    application.setState("cancelled");
                    application.setParticipantId(userManager.getParticipantIdOrZero());
                    divider.setVisibility(View.VISIBLE);
                    ripple.setVisibility(View.VISIBLE);
                    splitButtonContainer.setVisibility(View.GONE);
                    fullWidthButton.setVisibility(View.VISIBLE);
                    fullWidthButton.setText("Zurückziehen");
                    fullWidthButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showApplicationConfirmDialog(application);
                        }
                    });
                    break;
                case BUTTON_TYPE_ANNEHMEM_ABLEHNEN:// for accepting or rejecting an open invitation
                    final KikTipInvitation invitation = new KikTipInvitation();
                    // Integer.parseInt throws NumberFormatException if the user id is not a
                    // decimal int.
                    invitation.setUserId(Integer.parseInt(userManager.getUser().getUserId()));
                    divider.setVisibility(View.VISIBLE);
                    ripple.setVisibility(View.VISIBLE);
                    splitButtonContainer.setVisibility(View.VISIBLE);
                    fullWidthButton.setVisibility(View.GONE);

                    TextView left = (TextView) getView().findViewById(R.id.tip_group_home_left_button);

                    if (emModeEnabled) {
                        left.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.em_2016_blue));
                    }

                    left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // One invitation object serves both buttons; its state is set at click
                            // time, and the dialog text reads that state.
                            invitation.setState("accepted");
                            showInvitationConfirmDialog(invitation);
                        }
                    });
                    getView().findViewById(R.id.tip_group_home_right_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            invitation.setState("rejected");
                            showInvitationConfirmDialog(invitation);
                        }
                    });
                    break;
                case BUTTON_TYPE_NONE:// hide all buttons and the divider
                default:
                    // Both button layouts and the divider are hidden, leaving no action bar.
                    divider.setVisibility(View.GONE);
                    splitButtonContainer.setVisibility(View.GONE);
                    fullWidthButton.setVisibility(View.GONE);
                    ripple.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Confirming sends a new application for this group; Long.valueOf throws NumberFormatException
     * if tipGroupdId is null or not numeric.
     */
    private void showNewApplicationConfirmDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("Bewerben")
                .content("Möchtest Du Dich wirklich für \"" + tipGroupTitle + "\" bewerben?")
                .positiveText("Ja")
                .negativeText("Nein")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        presenter.insertApplication(Long.valueOf(tipGroupdId));
                        // Tracked when the request is sent, before any success or error comes
                        // back.
                        KikTracking.viewAppeared("69220,profil_tippgruppe", TipGroupHomeFragment.this);
                    }
                })
                .show();
    }

    private void showApplicationConfirmDialog(final KikTipApplication application) {
        new MaterialDialog.Builder(getActivity())
                .title("Bewerbung bearbeiten")
                .content("Möchtest Du Deine Bewerbung für \"" + tipGroupTitle + "\" wirklich zurückziehen?")
                .positiveText("Ja")
                .negativeText("Nein")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Sends the prepared "cancelled" application; the reply arrives in
                        // onUpdateCandidateSuccess.
                        presenter.updateApplication(application, Long.valueOf(tipGroupdId));
                    }
                })
                .show();
    }

    private void showInvitationConfirmDialog(final KikTipInvitation invitation) {
        // Any state other than "accepted" gets the reject wording.
        String action = invitation.getState().equals("accepted") ? "annehmen" : "ablehnen";
        new MaterialDialog.Builder(getActivity())
                .title("Einladung bearbeiten")
                .content("Möchtest Du Deine Einladung f\u00FCr \"" + tipGroupTitle + "\" wirklich " + action + "?")
                .positiveText("Ja")
                .negativeText("Nein")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        presenter.updateInvitation(invitation, Long.valueOf(tipGroupdId));
                    }
                })
                .show();
    }

    @Override
    public void onDetailItemClicked(KikTipTextWithIconItem item) {
        // Started for a result so onActivityResult can pick up leagues added while editing.
        Intent editIntent = ((LinkService)linkService).getTipGroupEditIntent(getActivity(), tipGroupdId, tipGroupTitle, emModeEnabled);
        startActivityForResult(editIntent, EDIT_REQUEST_CODE);
    }

    @Override
    public void onShowCompleteRankingClicked(KikTipButtonItem item) {
        // Opens the full ranking at page 1 and passes on the public and alternate-colour flags.
        Intent rankingIntent = ((LinkService)linkService).getTipGroupRankingIntent(getActivity(), tipGroupdId, 1, null, null, null, isPublicTipGroup,
                emModeEnabled);
        startActivity(rankingIntent);
    }

    @Override
    public void onRankingClicked(KikTipParticipant user) {
        Intent profileIntent;
        // Public groups open the public profile; other groups open the profile scoped to this
        // group's id.
        if (isPublicTipGroup) {
            profileIntent = ((LinkService)linkService).getPublicProfileIntent(getActivity(), user.getId(), null, user.getName(), null,
                    3);
        } else {
            profileIntent = ((LinkService)linkService).getProfileIntent(getActivity(), user.getId(), tipGroupdId);
        }
        startActivity(profileIntent);
    }

    @Override
    public void onLeagueRankViewClicked(String leagueId) {
        ((TipGroupActivity) getActivity()).jumpToLeague(leagueId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful edit result is handled here; every other result goes to the base
        // class.
        if (resultCode == Activity.RESULT_OK && requestCode == EDIT_REQUEST_CODE) {
            ArrayList newLeagueIds = data.getParcelableArrayListExtra(KEY_NEW_LEAGUES);
            // A result without the league list leaves the activity untouched.
            if (newLeagueIds != null) {
                ((TipGroupActivity) getActivity()).refreshTipGroup(newLeagueIds);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called by EventBus on the main thread whenever a group is saved, and reloads as a refresh.
     */
    public void onEventMainThread(TipGroupSavedEvent savedEvent) {
        loadData(true);
    }

    @Override
    public void onApplicationSuccess(long tipGroupId) {
        Toast.makeText(getActivity(), "Die Bewerbung wurde erfolgreich abgeschickt.", Toast.LENGTH_LONG).show();
        // Recorded before the reload so hasApplied() is already true while data is fetched again.
        hasApplied = true;
        loadData(true);
    }

    @Override
    public void onApplicationError(KikUserStatusWrapper statusWrapper) {
        String errorMessage;
        if (statusWrapper != null) {
            // A non-null wrapper supplies the server message; null falls back to a generic text.
            errorMessage = statusWrapper.getStatus().getMessage();
        } else {
            errorMessage = "Ein unbekannter Fehler ist aufgetreten.";
        }
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onUpdateCandidateSuccess(boolean wasApplication, String newState) {
        String toastMessage = null;
        // A toast appears only for the listed state changes; other states reload silently.
        if (wasApplication) {
            if (newState.equals("cancelled")) {
                toastMessage = "Du hast Deine Bewerbung erfolgreich zurückgezogen.";
            }
        } else {
            if (newState.equals("accepted")) {
                toastMessage = "Du hast Deine Einladung erfolgreich angenommen.";
                // After accepting, the user is a member, so the reload uses loadTipGroupHome and
                // showButton picks none.
                isPublicTipGroup = false;
            } else if (newState.equals("rejected")) {
                toastMessage = "Du hast Deine Einladung erfolgreich abgelehnt.";
            }
        }
        if (KikStringUtils.isNotEmpty(toastMessage)) {
            Toast.makeText(getActivity(), toastMessage, Toast.LENGTH_LONG).show();
        }
        loadData(true);
    }

    @Override
    public void onRemoveButtonClicked(KikTipRemoveButton removeButton) {
                // Confirming removes the group for the user, sending adminId from the last
                // setData.
                new MaterialDialog.Builder(getContext())
                        .title(R.string.group_delete_title)
                        .content(getString(R.string.group_delete_text, tipGroupTitle))
                        .positiveText("Ja")
                        .negativeText("Nein")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                presenter.removeGroupFromUser(tipGroupdId, adminId);
                            }
                        })
                        .show();
    }

    @Override
    public void onTipgroupDeleted() {
        // The cached group list is refreshed before the screen closes, so the list behind it drops
        // the group.
        NavigationCache.getSingleton().triggerRefresh(true);
        getActivity().finish();
    }

    @Override
    public void onTipgroupDeleteFailed() {
        // Skipped when the fragment is detached; otherwise posted to the UI thread, so it works
        // from any calling thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext().getApplicationContext(), R.string.group_delete_error, Toast.LENGTH_LONG).show();
                    // Brings the content back in place of the loading state.
                    showContent();
                }
            });
        }
    }

    /**
     * True once an application succeeded during this fragment's life.
     */
    public boolean hasApplied() {
        return hasApplied;
    }
}
