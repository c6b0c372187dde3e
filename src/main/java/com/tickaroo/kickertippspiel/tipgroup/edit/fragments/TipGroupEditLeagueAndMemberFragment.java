/*
 * Edits either the competitions or the members of one tip group, depending on the type argument,
 * and works directly on the KikTipGroupWrapper it receives as a fragment argument. loadData
 * prepares that wrapper and hands it to the adapter. The floating button opens a competition list
 * or a member search for a result. onActivityResult merges the picked league, users or e-mail
 * invitation into the wrapper and reports the exact rows that changed to the adapter. Removals
 * come back from the adapter through onItemRemoved, and each accepted change calls madeChanges on
 * the hosting TipGroupEditActivity.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.fragments;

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
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.edit.TipGroupEditActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the MVP view and the adapter's listener, so a row removed in the adapter comes back
 * here to update the model.
 */
public class TipGroupEditLeagueAndMemberFragment extends KikBaseRecyclerViewFragment<KikTipGroupWrapper, KikTipGroupEditItem, TipGroupEditLeagueAndMemberView, TipGroupEditLeagueAndMemberPresenter, TipGroupEditLeagueAndMemberAdapter>
      implements TipGroupEditLeagueAndMemberView, TipGroupEditLeagueAndMemberAdapter.TipGroupEditLeagueAndMemberAdapterListener {

   /**
    * Group being edited, filled by the builder's injectArguments; edits change this instance
    * through its setters, and the adapter is pointed at it again with setData.
    */
   KikTipGroupWrapper tipGroupWrapper;

   boolean isEmModeEnabled;

   /**
    * Selects the tab, TYPE_LEAGUES or TYPE_MEMBERS; any other value gets the member-search button
    * in onViewCreated but is ignored by loadData and onActivityResult.
    */
   int type;

   public static final int TYPE_LEAGUES = 1;

   public static final int TYPE_MEMBERS = 2;

   /**
    * Snapshot of the leagues present at load time, used to tell original leagues from ones added
    * here. It starts empty and is only replaced in loadData, for the league tab with a non-null
    * league list.
    */
   private List<KikTipLeague> initialLeagueList = new ArrayList<>();
   /**
    * These codes let onActivityResult tell a competition pick from a member-search result.
    */
   private static final int COMPETITION_ACTIVITY_REQUEST_CODE = 100;
   private static final int INVITATION_ACTIVITY_REQUEST_CODE = 200;

   @Override protected Integer getLayoutRes() {
      return R.layout.fragment_group_edit;
   }

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setHasOptionsMenu(true);
   }

   @Override public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
      fab.show();
      // Both targets receive isEmModeEnabled, and each is started for a result that
      // onActivityResult handles.
      if (type == TYPE_LEAGUES) {
         fab.setOnClickListener(v -> startActivityForResult(((LinkService) linkService).getCompetitionListIntent(getActivity(), true, isEmModeEnabled), COMPETITION_ACTIVITY_REQUEST_CODE));
      } else {
         fab.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
               startActivityForResult(((LinkService) linkService).getMemberSearchIntent(getActivity(), isEmModeEnabled), INVITATION_ACTIVITY_REQUEST_CODE);
            }
         });
      }
   }

   @Override protected TipGroupEditLeagueAndMemberAdapter createAdapter() {
      TipGroupEditLeagueAndMemberAdapter tipGroupEditLeagueAndMemberAdapter = new TipGroupEditLeagueAndMemberAdapter(this, type, this);
      tipGroupEditLeagueAndMemberAdapter.setLayoutInflater(getActivity().getLayoutInflater());
      // EM mode is pushed into the adapter right after it is built, followed by a full refresh.
      if (isEmModeEnabled) {
         tipGroupEditLeagueAndMemberAdapter.setEmModeEnabled(true);
         tipGroupEditLeagueAndMemberAdapter.notifyDataSetChanged();
      }
      return tipGroupEditLeagueAndMemberAdapter;
   }

   @Override protected TipGroupEditLeagueAndMemberPresenter createPresenter(Bundle args) {
      // This fragment is passed as both the injector and the view.
      return new TipGroupEditLeagueAndMemberPresenter(this, this);
   }

   @Override public String getGameId() {
      return null;
   }

   @Override public String getSportId() {
      return null;
   }

   @Override public String getLeagueId() {
      return null;
   }

   @Override public String getRessortId() {
      return null;
   }

   /**
    * pullToRefresh is ignored because nothing is fetched; the list is rebuilt from the wrapper.
    * The league tab copies the current tip leagues into initialLeagueList, so removing from the
    * group and removing from the snapshot stay separate. The member tab flags each invitation that
    * isn't temporary as old, which sets invitations loaded with the group apart from the temporary
    * ones added in addInvitationsIfNoAlreadyAdded.
    */
   @Override protected void loadData(boolean pullToRefresh) {
      if (tipGroupWrapper != null && tipGroupWrapper.getTipgroup() != null) {
         if (type == TYPE_LEAGUES && tipGroupWrapper.getTipgroup().getTipLeagues() != null) {
            initialLeagueList = new ArrayList<>(tipGroupWrapper.getTipgroup().getTipLeagues());
            adapter.setInitialLeagues(initialLeagueList);
         } else if (type == TYPE_MEMBERS && tipGroupWrapper.getTipgroup().getCandidates() != null && tipGroupWrapper.getTipgroup().getCandidates().getInvitation() != null) {
            for (KikTipInvitation invitation : tipGroupWrapper.getTipgroup().getCandidates().getInvitation()) {
               if (!invitation.isTemporaryInvite()) {
                  invitation.setIsOldInvite(true);
               }
            }
         }
      }
      // Runs even when the wrapper or its group is null, so the adapter always receives the
      // current wrapper.
      adapter.setData(tipGroupWrapper);
      adapter.notifyDataSetChanged();
   }

   @Override public void onItemRemoved(Object removedItem) {
      if (removedItem instanceof KikTipLeague) {
         tipGroupWrapper.getTipgroup().removeTipLeague((KikTipLeague) removedItem);
         // remove returns true only if an equal league was in the snapshot, which marks the row as
         // an original league; the snapshot shrinks with it, so the indices below use the
         // remaining count.
         boolean isInitialLeague = initialLeagueList.remove(removedItem);

         // With n originals left, the new-leagues count row is at n + 1 and the no-new-leagues
         // text at n + 2. Example: 3 originals kept and the last added league removed leaves 3 tip
         // leagues, giving createNoNewLeagueText(5) and updateNewLeaguesCount(4, 0). Removing an
         // original while others remain updates no row here.
         if (initialLeagueList.size() > 0) {
            if (!isInitialLeague) {
               if (tipGroupWrapper.getTipgroup().getTipLeagues().size() == initialLeagueList.size()) {
                  adapter.createNoNewLeagueText(initialLeagueList.size() + 2);
               }

               adapter.updateNewLeaguesCount(initialLeagueList.size() + 1, tipGroupWrapper.getTipgroup().getTipLeagues().size() - initialLeagueList.size());
            }
         } else {
            if (isInitialLeague) {
               adapter.createNoInitialLeagueText(1);
            } else {
               if (tipGroupWrapper.getTipgroup().getTipLeagues().size() == initialLeagueList.size()) {
                  adapter.createNoNewLeagueText(3);
               }

               adapter.updateNewLeaguesCount(2, tipGroupWrapper.getTipgroup().getTipLeagues().size() - initialLeagueList.size());
            }
         }
      } else if (removedItem instanceof KikTipParticipant) {
         // A removed participant stays in the model; each application whose participant id equals
         // its id is set to the rejected state string instead. Without candidates or applications,
         // only madeChanges runs.
         if (tipGroupWrapper.getTipgroup().getCandidates() != null && tipGroupWrapper.getTipgroup().getCandidates().getApplication() != null) {
            for (KikTipApplication application : tipGroupWrapper.getTipgroup().getCandidates().getApplication()) {

               if (application.getParticipantId().equals(((KikTipParticipant) removedItem).getId())) {
                  application.setState(KikTipNotification.notificationStateToString(KikTipNotification.NotificationState.STATE_REJECTED));
               }
            }
         }
      }

      ((TipGroupEditActivity) getActivity()).madeChanges();
   }

   @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

      // Each tab handles only its own request code and RESULT_OK, and any other result falls
      // through to super.
      if (type == TYPE_LEAGUES) {

         // result from the competition activity
         if (requestCode == COMPETITION_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String leagueId = data.getStringExtra("extra_league_id");
            String leagueLongname = data.getStringExtra("extra_league_longname");
            String leagueShortname = data.getStringExtra("extra_league_shortname");

            addLeagueIfNotAlreadyAdded(leagueId, leagueLongname, leagueShortname);
         }
      } else if (type == TYPE_MEMBERS) {
         // result from the usersearch activity
         if (requestCode == INVITATION_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            // One result can carry both a user list and a single e-mail invitation, and each is
            // handled on its own.
            KikTipUsersWrapper usersWrapper = data.getParcelableExtra("usersearch_users_to_invite");
            KikTipInvitation invitation = data.getParcelableExtra("invitation_mail");

            if (usersWrapper != null && usersWrapper.getUsers() != null) {
               List<KikTipUser> users = usersWrapper.getUsers().getUserList();
               if (users != null && users.size() > 0) {
                  addInvitationsIfNoAlreadyAdded(users);
               }
            }

            if (invitation != null) {
               String mail = invitation.getEmail();

               if (mail != null && mail.length() > 0) {
                  addInvitationsMailIfNoAlreadyAdded(invitation);
               }
            }
         }
      }

      // super runs last, for every request code and tab.
      super.onActivityResult(requestCode, resultCode, data);
   }

   /**
    * Appends invitations for the picked users after the existing ones and reports the inserted
    * range. Example: 2 invitations and 3 participants give position 1 + 2 = 3, then 3 + 1 + 3 = 7,
    * where the new range starts.
    */
   private void addInvitationsIfNoAlreadyAdded(List<KikTipUser> users) {
      KikTipCandidatesWrapper candidatesWrapper = tipGroupWrapper.getTipgroup().getCandidates();
      int position = 1;

      // Without a candidates wrapper, a new one with an empty invitation list is attached to the
      // group before anything is counted.
      if (candidatesWrapper == null) {

         candidatesWrapper = new KikTipCandidatesWrapper();
         candidatesWrapper.setInvitation(new ArrayList<>(users.size()));
         tipGroupWrapper.getTipgroup().setCandidates(candidatesWrapper);
      } else {
         if (candidatesWrapper.getInvitation() != null) {
            position += candidatesWrapper.getInvitation().size();
         }
      }

      // number of invitations already present
      int currentSize = position - 1;
      boolean change = false;

      KiKTipParticipantListWrapper participantListWrapper = tipGroupWrapper.getTipgroup().getParticipants();

      if (participantListWrapper != null && participantListWrapper.getParticipant() != null) {
         position = position + 1 + participantListWrapper.getParticipant().size();
      }

      List<KikTipInvitation> newInvitions = new ArrayList<>(users.size());

      String alreadyExistingUser = "";

      // get new items to add
      for (KikTipUser user : users) {

         // Users are checked against invitations only when some already exist, and users in the
         // same batch are never checked against each other; with no prior invitations, every user
         // is taken.
         if (currentSize > 0) {
            if (!checkIfInvitationExists(user, candidatesWrapper.getInvitation())) {
               // A display name containing "@" marks an e-mail entry, whose invitation is built
               // from the nickname. Other users become temporary invites with their numeric id,
               // and Integer.parseInt throws NumberFormatException on a non-numeric id.
               if (user.getDisplayName().contains("@")) {
                  newInvitions.add(new KikTipInvitation(user.getNickName()));
               } else {
                  KikTipInvitation kikTipInvitation = new KikTipInvitation(Integer.parseInt(user.getId()), user.getDisplayName(), user.getNickName());
                  kikTipInvitation.setDisplayLocation(user.getLocation());
                  kikTipInvitation.setTemporaryInvite(true);
                  newInvitions.add(kikTipInvitation);
               }
            } else {
               alreadyExistingUser += "\n" + user.getNickName() + " (" + user.getDisplayName() + ")";
            }
         } else {
            // Records that the list had no invitations before, so the row after the insert point
            // is reported removed.
            change = true;

            if (user.getDisplayName().contains("@")) {
               newInvitions.add(new KikTipInvitation(user.getNickName()));
            } else {
               KikTipInvitation kikTipInvitation = new KikTipInvitation(Integer.parseInt(user.getId()), user.getDisplayName(), user.getNickName());
               kikTipInvitation.setDisplayLocation(user.getLocation());
               kikTipInvitation.setTemporaryInvite(true);
               newInvitions.add(kikTipInvitation);
            }
         }
      }

      // When every user was a duplicate, the model, the adapter and madeChanges stay untouched,
      // and only the toast below appears.
      if (newInvitions.size() > 0) {

         if (candidatesWrapper.getInvitation() == null) {
            candidatesWrapper.setInvitation(new ArrayList<>());
         }

         // add the new items
         candidatesWrapper.getInvitation().addAll(newInvitions);
         adapter.setData(tipGroupWrapper);

         // update the view
         if (change) {
            adapter.notifyItemRemoved(position + 1);
         }
         adapter.notifyItemRangeInserted(position, newInvitions.size());

         ((TipGroupEditActivity) getActivity()).madeChanges();
      }

      // Skipped users are listed one per line as nickname (display name) in a long toast.
      if (StringUtils.isNotEmpty(alreadyExistingUser)) {
         Toast.makeText(getActivity(), "Folgende Benutzer wurden nicht hinzugefügt, da sie bereits eingeladen sind: " + alreadyExistingUser,
               Toast.LENGTH_LONG).show();
      }
   }

   /**
    * Adds one e-mail invitation using the same positions as the user path. Example: no invitations
    * and 2 participants give position 1, then 1 + 1 + 2 = 4, so row 5 is reported removed and row
    * 4 inserted.
    */
   private void addInvitationsMailIfNoAlreadyAdded(KikTipInvitation kikTipInvitation) {
      KikTipCandidatesWrapper candidatesWrapper = tipGroupWrapper.getTipgroup().getCandidates();
      int position = 1;

      if (candidatesWrapper == null) {
         candidatesWrapper = new KikTipCandidatesWrapper();
         tipGroupWrapper.getTipgroup().setCandidates(candidatesWrapper);
      } else {
         if (candidatesWrapper.getInvitation() != null) {
            position += candidatesWrapper.getInvitation().size();
         }
      }

      // number of invitations already present
      int currentSize = position - 1;

      KiKTipParticipantListWrapper participantListWrapper = tipGroupWrapper.getTipgroup().getParticipants();

      if (participantListWrapper != null && participantListWrapper.getParticipant() != null) {
         position = position + 1 + participantListWrapper.getParticipant().size();
      }

      // Duplicates match on exact e-mail equality; a match shows a toast and returns before the
      // list, adapter or madeChanges is touched. A null or empty invitation list is replaced with
      // a new empty one.
      if (candidatesWrapper.getInvitation() != null && candidatesWrapper.getInvitation().size() > 0) {
         for (KikTipInvitation invitation : candidatesWrapper.getInvitation()) {
            if (invitation.getEmail() != null && invitation.getEmail().equals(kikTipInvitation.getEmail())) {
               Toast.makeText(getActivity(), "Die E-Mail Adresse " + kikTipInvitation.getEmail() + " wurde bereits eingeladen.", Toast.LENGTH_LONG)
                    .show();
               return;
            }
         }
      } else {
         candidatesWrapper.setInvitation(new ArrayList<>());
      }

      candidatesWrapper.getInvitation().add(kikTipInvitation);
      adapter.setData(tipGroupWrapper);

      if (currentSize == 0) {
         adapter.notifyItemRemoved(position + 1);
      }

      adapter.notifyItemInserted(position);

      ((TipGroupEditActivity) getActivity()).madeChanges();
   }

   /**
    * Uses the user's nickname as the key and matches it against an invitation's e-mail, since
    * e-mail invitations are built from the nickname, or against its nickname; empty fields never
    * match. The list must not be null.
    */
   private boolean checkIfInvitationExists(KikTipUser user, List<KikTipInvitation> invitations) {

      for (KikTipInvitation invitation : invitations) {
         if (StringUtils.isNotEmpty(invitation.getEmail()) && invitation.getEmail().equals(user.getNickName())) {
            return true;
         } else if (StringUtils.isNotEmpty(invitation.getNickName()) && invitation.getNickName().equals(user.getNickName())) {
            return true;
         }
      }
      return false;
   }

   /**
    * Rows before the leagues take indices up to 1, so the insert point is 2 plus the number of
    * listed leagues. Example: 2 listed leagues give position 4.
    */
   private void addLeagueIfNotAlreadyAdded(String leagueId, String leagueLongname, String leagueShortname) {
      KikLeagueListWrapper leagues = tipGroupWrapper.getTipgroup().getLeagues();
      int position = 2;

      if (leagues == null) {
         leagues = new KikLeagueListWrapper();
         leagues.setLeagues(new ArrayList<>(1));
         tipGroupWrapper.getTipgroup().setLeagues(leagues);
      } else {
         position += leagues.getLeagues().size();
      }

      // Without originals, the extra no-initial row at index 1 moves the insert point down by one.
      if (initialLeagueList.size() == 0) {
         position++;
      }

      boolean addLeague = true;
      // The duplicate check compares ids, so a league with the same id is rejected with a toast,
      // whatever its names are.
      for (KikLeague league : leagues.getLeagues()) {
         if (league.getId().equals(leagueId)) {
            addLeague = false;
            break;
         }
      }

      if (addLeague) {
         KikLeague league = new KikLeague();
         league.setId(leagueId);
         league.setLongName(leagueLongname);
         league.setShortName(leagueShortname);

         tipGroupWrapper.getTipgroup().addLeague(league);
         adapter.setData(tipGroupWrapper);

         // True when the group's league list is now exactly one longer than the snapshot, as with
         // the first league beyond the originals. The row at position is then reported removed and
         // inserted again, replacing the row that was there; otherwise the row is only inserted.
         boolean change

               = leagues.getLeagues().size() - initialLeagueList.size() == 1;

         if (change) {
            adapter.notifyItemRemoved(position);
            adapter.notifyItemInserted(position);
         } else {
            adapter.notifyItemInserted(position);
         }

         // Refreshes the row at the index onItemRemoved gives updateNewLeaguesCount: n + 1 with n
         // originals, or 2 with none.
         if (initialLeagueList.size() > 0) {
            adapter.notifyItemChanged(initialLeagueList.size() + 1);
         } else {
            adapter.notifyItemChanged(2);
         }

         ((TipGroupEditActivity) getActivity()).madeChanges();
      } else {
         Toast.makeText(getActivity(), "Der Wettbewerb ist bereits in Deiner Tippgruppe", Toast.LENGTH_LONG).show();
      }
   }
}
