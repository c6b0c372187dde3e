/*
 * Runs one step of the group-founding wizard that edits either the group's competitions or its
 * invitations, depending on the integer type argument. A floating button opens a picker activity
 * through the link service. onActivityResult merges the returned league or users into the shared
 * KikTipGroupWrapper, skips duplicates with a toast, tells the adapter which rows changed, and
 * calls saveChanges so the hosting wizard activity holds the updated leagues or candidates. In
 * league mode a running count keeps the activity's continue button enabled only while at least one
 * league is present. presetData from the activity replaces the wrapper and reloads the list.
 */
package com.tickaroo.kickertippspiel.tipgroup.found.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUser;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.tipp.KiKTipParticipantListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardActivity;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardPresenter;
import com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardView;
import com.tickaroo.kickertippspiel.utils.LinkService;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TipFoundGroupWizardLeagueAndMemberFragment extends
        KikBaseRecyclerViewFragment<KikTipGroupWrapper, KikTipGroupEditItem, TipFoundGroupWizardView, TipFoundGroupWizardPresenter, TipFoundGroupWizardLeagueAndMemberAdapter>
        implements TipFoundGroupWizardLeagueAndMemberAdapter.TipFoundGroupWizardLeagueAdapterListener,
        TipFoundGroupWizardActivity.TipFoundGroupWizardActivityListener {

    /**
     * Request codes that tell the two pickers' results apart in onActivityResult; each mode
     * accepts only its own code.
     */
    private static final int INVITATION_ACTIVITY_REQUEST_CODE = 300;
    private static final int COMPETITION_ACTIVITY_REQUEST_CODE = 200;

    /**
     * Values for type, which injectArguments in the builder sets; a fragment whose arguments were
     * never injected keeps the default 0 and behaves as league mode.
     */
    public static final int TYPE_LEAGUES = 0;
    public static final int TYPE_MEMBERS = 1;

    int type;

    /**
     * Number of leagues in the group in league mode. presetData seeds it, a newly added league
     * raises it and a removal lowers it, and the continue button is enabled exactly when it is
     * above 0.
     */
    int count = 0;

    /**
     * Set by the activity through enableEmMode and forwarded to both picker intents; it reaches
     * the adapter only if it is already set when createAdapter runs.
     */
    private boolean emModeEnabled;

    /**
     * Model that both modes edit; presetData replaces it wholesale.
     */
    private KikTipGroupWrapper tipGroupWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty group is built only when presetData has not already supplied one, so a preset
        // that arrives before onCreate is not overwritten.
        if (tipGroupWrapper == null) {
            tipGroupWrapper = new KikTipGroupWrapper();
            tipGroupWrapper.setTipgroup(new KikTipGroup());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FloatingActionButton fab = view.findViewById(R.id.fab);
        // League mode starts with continue enabled only if presetData counted at least one league;
        // a count of 0 disables it.
        if (type == TYPE_LEAGUES) {
            if (count > 0) {
                ((TipFoundGroupWizardActivity) getActivity()).enableContinueBtn(true);
            } else {
                ((TipFoundGroupWizardActivity) getActivity()).enableContinueBtn(false);
            }
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The competition picker's result comes back in onActivityResult under
                    // COMPETITION_ACTIVITY_REQUEST_CODE.
                    Intent iCompetition = ((LinkService) linkService).getCompetitionListIntent(getActivity(), true, emModeEnabled);
                    startActivityForResult(iCompetition, COMPETITION_ACTIVITY_REQUEST_CODE);
                }
            });
        } else {
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The member search result comes back in onActivityResult under
                    // INVITATION_ACTIVITY_REQUEST_CODE.
                    Intent iUsersearch = ((LinkService) linkService).getMemberSearchIntent(getActivity(), emModeEnabled);
                    startActivityForResult(iUsersearch, INVITATION_ACTIVITY_REQUEST_CODE);
                }
            });
            // Invitations are optional, so continuing is always allowed
            ((TipFoundGroupWizardActivity) getActivity()).enableContinueBtn(true);
        }
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_found_group_wizard_leagueandmember;
    }

    @Override
    protected TipFoundGroupWizardLeagueAndMemberAdapter createAdapter() {
        // The fragment is handed to the adapter, so row removals come back through onItemRemoved.
        // type decides which mode the adapter renders.
        TipFoundGroupWizardLeagueAndMemberAdapter adapter = new TipFoundGroupWizardLeagueAndMemberAdapter(this, type, this);
        adapter.setLayoutInflater(getActivity().getLayoutInflater());
        // EM mode is pushed only here, at creation; a later enableEmMode call does not reach an
        // adapter that already exists.
        if (emModeEnabled) {
            adapter.setEmModeEnabled(true);
            adapter.notifyDataSetChanged();
        }
        return adapter;
    }

    @Override
    protected TipFoundGroupWizardPresenter createPresenter(Bundle savedInstanceState) {
        return new TipFoundGroupWizardPresenter(this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // Without an adapter there is nothing to update yet
        if (adapter != null) {
            adapter.setData(tipGroupWrapper);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRemoved(Object o) {
        // Only league removals change count and the continue button. saveChanges runs for every
        // removed object.
        if (o instanceof KikTipLeague) {
            tipGroupWrapper.getTipgroup().removeTipLeague((KikTipLeague) o);
            count--;
            if (count > 0) {
                ((TipFoundGroupWizardActivity) getActivity()).enableContinueBtn(true);
            } else {
                ((TipFoundGroupWizardActivity) getActivity()).enableContinueBtn(false);
            }
        }
        saveChanges();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results are filtered by mode first, so a result carrying the other mode's request code
        // is ignored.
        if (type == TYPE_LEAGUES) {
            if (requestCode == COMPETITION_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // The competition picker returns the league as three string extras. count is
                // raised here only when the league was not already in the group.
                if (addLeagueIfNotAlreadyAdded(
                        data.getStringExtra("extra_league_id"),
                        data.getStringExtra("extra_league_longname"),
                        data.getStringExtra("extra_league_shortname")
                )) {
                    count++;
                }
                // This is re-evaluated even when the league was a duplicate and count did not
                // change.
                if (count > 0) {
                    ((TipFoundGroupWizardActivity) getActivity()).enableContinueBtn(true);
                } else {
                    ((TipFoundGroupWizardActivity) getActivity()).enableContinueBtn(false);
                }
            }
        } else if (type == TYPE_MEMBERS) {
            if (requestCode == INVITATION_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Two optional extras: a user list from the search and a single e-mail
                    // invitation. Either, both or neither may be present, and each one is merged
                    // separately.
                    KikTipUsersWrapper usersToInvite = (KikTipUsersWrapper) data.getParcelableExtra("usersearch_users_to_invite");
                    KikTipInvitation invitationMail = (KikTipInvitation) data.getParcelableExtra("invitation_mail");
                    if (usersToInvite != null && usersToInvite.getUsers() != null && usersToInvite.getUsers().getUserList() != null) {
                        List<KikTipUser> users = usersToInvite.getUsers().getUserList();
                        if (users != null && users.size() > 0) {
                            addInvitationsIfNoAlreadyAdded(users);
                        }
                    }
                    if (invitationMail != null) {
                        String email = invitationMail.getEmail();
                        if (email != null && email.length() > 0) {
                            addInvitationsMailIfNoAlreadyAdded(invitationMail);
                        }
                    }
                }
            }
        }
        // Every result is still passed on to the base class, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds the picked competition unless a league with the same id is already in the group, in
     * which case only a toast is shown. The leagues wrapper is created on first use. Returns
     * whether the league was added.
     */
    private boolean addLeagueIfNotAlreadyAdded(String leagueId, String longName, String shortName) {

        //First check if Competition is already in the tipleague list
        boolean notInList = true;

        KikLeagueListWrapper leagues = tipGroupWrapper.getTipgroup().getLeagues();
        if (leagues == null) {
            leagues = new KikLeagueListWrapper();
            leagues.setLeagues(new ArrayList<KikLeague>(1));
            tipGroupWrapper.getTipgroup().setLeagues(leagues);
        }
        // The position is taken before adding, so it is the index of the new last league row. With
        // 2 leagues already present, the new one is notified at 4 + 2 = 6.
        int position = 4 + leagues.getLeagues().size();
        // Duplicates are detected by league id only; the names from the picker are not compared.
        for (KikLeague l : leagues.getLeagues()) {
            if (l.getId().equals(leagueId)) {
                notInList = false;
                break;
            }
        }

        if (notInList) {
            KikLeague league = new KikLeague();
            league.setId(leagueId);
            league.setLongName(longName);
            league.setShortName(shortName);

            tipGroupWrapper.getTipgroup().addLeague(league);
            adapter.setData(tipGroupWrapper);
            // When the group had no leagues before (position 4), the row at 4 is reported removed
            // and then re-inserted, which replaces it in place instead of a plain insertion.
            if (position == 4) {
                adapter.notifyItemRangeRemoved(position, 1);
                adapter.notifyItemRangeInserted(position, 1);
            } else {
                adapter.notifyItemInserted(position);
            }
            saveChanges();
        } else {
            Toast.makeText(getActivity(), "Der Wettbewerb ist bereits in Ihrer Tippgruppe", Toast.LENGTH_LONG).show();
        }
        return notInList;
    }

    /**
     * Turns the picked users into invitations and appends them to the group's candidates. Users
     * who are already invited are skipped and listed together in one toast. The new rows are
     * inserted as one range starting at the computed position.
     */
    private void addInvitationsIfNoAlreadyAdded(List<KikTipUser> users) {
        // First check if user is already invited
        KikTipCandidatesWrapper candidates = tipGroupWrapper.getTipgroup().getCandidates();

        // Insertion index: 4 plus the existing invitations, plus the participant count and 1 more
        // when a participant list exists. For example, 2 invitations and 3 participants give 4 + 2
        // + 3 + 1 = 10.
        int position = 4;
        int numberOfInvitations = 0;

        boolean headerVisibilityChanged = false;

        if (candidates == null) {
            candidates = new KikTipCandidatesWrapper();
            candidates.setInvitation(new ArrayList<KikTipInvitation>(users.size()));
            tipGroupWrapper.getTipgroup().setCandidates(candidates);
        } else {
            // A wrapper with a null invitation list counts as zero invitations, so position stays
            // 4 before the participants are added.
            if (candidates.getInvitation() != null)
                numberOfInvitations = candidates.getInvitation().size();
            position = 4 + numberOfInvitations;
        }
        KiKTipParticipantListWrapper participants = tipGroupWrapper.getTipgroup().getParticipants();
        if (participants != null && participants.getParticipant() != null) {
            position = position + participants.getParticipant().size() + 1;
        }

        List<KikTipInvitation> alreadyAdded = new ArrayList<>(users.size());

        String users_already_invited = "";

        for (KikTipUser u : users) {
            // The duplicate check runs only when invitations already exist. With none, every
            // picked user is added, including repeats within the same pick.
            if (numberOfInvitations > 0) {
                // Invitation for the current user already added?
                if (!checkIfInvitationExists(u, candidates.getInvitation())) {
                    // Not yet invited
                    if (u.getDisplayName().contains("@")) {
                        // A display name containing '@' produces an e-mail invitation built from
                        // the nick name. Otherwise the user id must parse as an int, or
                        // Integer.parseInt throws NumberFormatException.
                        KikTipInvitation invitation = new KikTipInvitation(u.getNickName());
                        invitation.setDisplayLocation(u.getLocation());
                        invitation.setMediaId(u.getMediaId());
                        alreadyAdded.add(invitation);
                    } else {
                        KikTipInvitation invitation = new KikTipInvitation(Integer.parseInt(u.getId()), u.getDisplayName(), u.getNickName());
                        invitation.setDisplayLocation(u.getLocation());
                        invitation.setMediaId(u.getMediaId());
                        alreadyAdded.add(invitation);
                    }
                } else {
                    // Skipped names collect into one newline-separated string for the toast below.
                    users_already_invited = users_already_invited + "\n" + u.getDisplayName();
                }
            } else {
                // Set whenever the invitation list was empty before this pick, which triggers the
                // extra notifyItemRemoved below.
                headerVisibilityChanged = true;
                if (u.getDisplayName().contains("@")) {
                    KikTipInvitation invitation = new KikTipInvitation(u.getNickName());
                    invitation.setDisplayLocation(u.getLocation());
                    invitation.setMediaId(u.getMediaId());
                    alreadyAdded.add(invitation);
                } else {
                    KikTipInvitation invitation = new KikTipInvitation(Integer.parseInt(u.getId()), u.getDisplayName(), u.getNickName());
                    invitation.setDisplayLocation(u.getLocation());
                    invitation.setMediaId(u.getMediaId());
                    alreadyAdded.add(invitation);
                }
            }
        }
        if (alreadyAdded.size() > 0) {
            // Covers the path where candidates existed but held a null list, which counted as zero
            // invitations.
            if (candidates.getInvitation() == null) {
                candidates.setInvitation(new ArrayList<KikTipInvitation>());
            }
            candidates.getInvitation().addAll(alreadyAdded);
            adapter.setData(tipGroupWrapper);
            if (headerVisibilityChanged) {
                // Only when invitations were empty before the pick, the row just after the
                // insertion index is reported as removed before the new range is inserted.
                adapter.notifyItemRemoved(position + 1);
            }
            // addAll appends the invitations in order, so they are reported as one contiguous
            // range starting at position.
            adapter.notifyItemRangeInserted(position, alreadyAdded.size());
        }

        if (KikStringUtils.isNotEmpty(users_already_invited)) {
            Toast.makeText(getActivity(), "Folgende Benutzer wurden nicht hinzugefügt, da sie bereits eingeladen sind: " + users_already_invited, Toast.LENGTH_LONG).show();
        }

        // Runs even when nothing was added and only the toast was shown.
        saveChanges();
    }

    /**
     * Adds one e-mail invitation unless an existing candidate has the same address. The row index
     * uses the same formula as addInvitationsIfNoAlreadyAdded; for example, 1 invitation and no
     * participants give 5.
     */
    private void addInvitationsMailIfNoAlreadyAdded(KikTipInvitation invitation) {
        // First check if user is already invited
        KikTipCandidatesWrapper candidates = tipGroupWrapper.getTipgroup().getCandidates();

        int position = 4;
        if (candidates == null) {
            candidates = new KikTipCandidatesWrapper();
            candidates.setInvitation(new ArrayList<KikTipInvitation>());
            tipGroupWrapper.getTipgroup().setCandidates(candidates);
        } else {
            if (candidates.getInvitation() == null) {
                candidates.setInvitation(new ArrayList<KikTipInvitation>());
            }
            position = position + candidates.getInvitation().size();
        }
        KiKTipParticipantListWrapper participants = tipGroupWrapper.getTipgroup().getParticipants();
        if (participants != null && participants.getParticipant() != null) {
            position = position + participants.getParticipant().size() + 1;
        }

        if (invitation != null && invitation.getEmail() != null) {
            for (KikTipInvitation i : candidates.getInvitation()) {
                // The comparison is an exact, case-sensitive String.equals on the e-mail address.
                if (i.getEmail() != null && i.getEmail().equals(invitation.getEmail())) {
                    Toast.makeText(getActivity(), "Die E-Mail Adresse " + invitation.getEmail() + " wurde bereits eingeladen." , Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        // The current invitation is not yet in list since the email address differs so we add it
        candidates.getInvitation().add(invitation);
        adapter.setData(tipGroupWrapper);
        adapter.notifyItemInserted(position);
        saveChanges();
    }

    /**
     * Treats a user as invited when any candidate's non-empty e-mail or non-empty nick name equals
     * the user's nick name; the user's id and display name are never compared.
     */
    private boolean checkIfInvitationExists(KikTipUser u, List<KikTipInvitation> candidates) {
        for (KikTipInvitation potential : candidates) {
            if ( (StringUtils.isNotEmpty(potential.getEmail()) && potential.getEmail().equals(u.getNickName())) ||
                    (StringUtils.isNotEmpty(potential.getNickName()) && potential.getNickName().equals(u.getNickName()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pushes this mode's part of the model to the wizard activity: leagues in league mode,
     * candidates otherwise. The fragment must be attached to a TipFoundGroupWizardActivity for the
     * cast to succeed.
     */
    private void saveChanges() {
        if (type == TYPE_LEAGUES) {
            ((TipFoundGroupWizardActivity) getActivity()).setLeagues(tipGroupWrapper.getTipgroup().getLeagues());
        } else {
            ((TipFoundGroupWizardActivity) getActivity()).setCandidates(tipGroupWrapper.getTipgroup().getCandidates());
        }
    }

    @Override
    public void presetData(KikTipGroupWrapper tipGroupWrapper) {
        // count is reset so that repeated presets do not add up; in member mode it stays 0.
        count = 0;

        // Precount leagues
        KikTipGroup tipgroup = tipGroupWrapper.getTipgroup();
        // Only league mode counts. A group without a tip league list leaves count at 0.
        if (tipgroup != null && type == TYPE_LEAGUES) {
            if (tipgroup.getTipLeagues() != null)
                count = tipgroup.getTipLeagues().size();
        }
        // The continue button is not touched here; onViewCreated reads count when the view is
        // built.
        this.tipGroupWrapper = tipGroupWrapper;
        loadData(false);
    }

    @Override
    public void enableEmMode() {
        // Only stored here; it affects pickers launched afterwards and adapters created
        // afterwards.
        emModeEnabled = true;
    }

    @Override
    public void onContinued() {

    }

    /**
     * Each of the four id getters in this fragment returns null.
     */
    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getSportId() {
        return null;
    }
}
