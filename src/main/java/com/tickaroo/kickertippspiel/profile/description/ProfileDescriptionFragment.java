/*
 * Shows one participant profile as a vertical list through ProfileDescriptionAdapter and turns the
 * adapter's tap callbacks into activity starts via the link service. One of the three setters must
 * be called before onCreateView, which builds the adapter from the first non-null wrapper,
 * checking the other participant, then the own profile, then the public one. A set public wrapper
 * also changes navigation: league taps do nothing and tip group taps open the public group screen
 * instead of the member screen.
 */
package com.tickaroo.kickertippspiel.profile.description;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMyParticipantProfileWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipOtherParticipantWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipPublicParticipantWrapper;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.utils.LinkService;

import java.util.ArrayList;
import java.util.List;

public class ProfileDescriptionFragment extends KikBaseFragment implements ProfileDescriptionAdapter.ProfileDescriptionAdapterListener {
   /**
    * Besides feeding the adapter, the own and public wrappers are read again by the click handlers
    * and by the padding choice.
    */
   private KikTipOtherParticipantWrapper participant;
   private KikTipMyParticipantProfileWrapper myParticipant;
   private KikTipPublicParticipantWrapper publicParticipant;

   public void setOtherParticipant(KikTipOtherParticipantWrapper participant) {
      this.participant = participant;
   }

   public void setMyParticipant(KikTipMyParticipantProfileWrapper participant) {
      this.myParticipant = participant;
   }

   public void setPublicParticipant(KikTipPublicParticipantWrapper publicParticipant) {
      this.publicParticipant = publicParticipant;
   }

   @Override
   protected void onCreateView(View rootView, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(rootView, container, savedInstanceState);

      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.contentView);
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      // The fragment acts as both the adapter's injector and its listener.
      ProfileDescriptionAdapter adapter = new ProfileDescriptionAdapter(this, this);
      if (participant != null) {
         adapter.setData(participant);
      } else if (myParticipant != null) {
         adapter.setData(myParticipant);
      } else if (publicParticipant != null) {
         adapter.setData(publicParticipant);
      }
      recyclerView.setAdapter(adapter);
      // Needed because setData rebuilds the items without notifying the RecyclerView.
      adapter.notifyDataSetChanged();
      int bottomPadding = 0;
      // Only the own profile gets 51dp bottom padding; with clip-to-padding off, rows scroll
      // through that padding instead of being cut off at it.
      if (myParticipant != null) {
         bottomPadding = KikDimensionConverter.dpToPx(getActivity(), 51.0F);
      }
      recyclerView.setPadding(0, 0, 0, bottomPadding);
      recyclerView.setClipToPadding(false);
   }

   @Override
   protected int getLayout() {
      return R.layout.fragment_profile;
   }

   @Override
   public void onShowLeagueClicked(String leagueId, String leagueName) {
      if (publicParticipant == null) {
         startActivity(((LinkService) linkService).getTipLeagueIntent(getActivity(), leagueId, leagueName));
      }
   }

   @Override
   public void onShowTipGroupClicked(long groupId, String description, List<KikLeague> leagues) {
      if (publicParticipant != null) {
         startActivity(((LinkService) linkService).getTipGroupPublicIntent(getActivity(), String.valueOf(groupId), description, null, false));
      } else {
         // The cast requires the leagues list to be an ArrayList or null; rows without a group
         // pass null.
         startActivity(((LinkService) linkService).getTipGroupMemberIntent(getActivity(), String.valueOf(groupId), description, (ArrayList<KikLeague>) leagues));
      }
   }

   @Override
   public void onShowEnterCompetitionClicked() {
      startActivity(((LinkService) linkService).getCompetitionListIntent(getActivity(), false, false));
   }

   @Override
   public void onShowEnterTipgroupClicked() {
      startActivity(((LinkService) linkService).getTipGroupJoinIntent(getActivity(), null));
   }
}
