/*
 * Hosts a single amateur league list fragment chosen from intent extras. readExtras stores the
 * fragment type, association id, state id and result flag. getFragmentToDisplay then builds a
 * sub-association or sub-state list fragment from those values. onActivityResult hands results to
 * the hosted fragments first, so a league picked deeper in the chain can set this activity's
 * result and close it.
 */
package com.tickaroo.kickerlib.amateure;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.v2.KikActivityToolbarWithFragment;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.List;

/**
 * This Activity is used for Amateur Leagues navigation
 */
public class KikAmateurLeagueListActivity extends KikActivityToolbarWithFragment {

   public static final String KEY_EXTRA_AMATEUR_FRAGMENT_TYPE   = "amateurleaguelistactivity_fragment_type";
   public static final String KEY_EXTRA_AMATEUR_ASSOCIATION_ID  = "amateurleaguelistactivity_association_id";
   public static final String KEY_EXTRA_AMATEUR_STATE_ID        = "amateurleaguelistactivity_state_id";
   public static final String KEY_EXTRA_RESULT                  = "amateurleaguelistactivity_result";

   private String fragmentType;
   private String associationId;
   private String stateId;
   /**
    * Passed unchanged to the fragment, which forwards it on every screen it opens.
    */
   private boolean  result;

   @Override protected Fragment getFragmentToDisplay() {
      Fragment _ret = null;

      // A missing or empty type, or any type other than the two sub types, yields a null fragment.
      if (StringUtils.isNotEmpty(fragmentType)) {
         if (fragmentType.equals(KikRessort.AMATEUR_TYPE_SUBASSOCIATION)) {
            KikAmateurLeagueListFragmentBuilder builder = new KikAmateurLeagueListFragmentBuilder(KikRessort.AMATEUR_TYPE_SUBASSOCIATION, getResources().getString(R.string.amateurleaguelist_actionbar_title_association));
            _ret = builder.amateurAssociationId(associationId).amateurStateId(stateId).result(result).build();
         }
         if (fragmentType.equals(KikRessort.AMATEUR_TYPE_SUBSTATE)) {
            // This branch uses the same association title string as the sub-association branch.
            KikAmateurLeagueListFragmentBuilder builder = new KikAmateurLeagueListFragmentBuilder(KikRessort.AMATEUR_TYPE_SUBSTATE, getResources().getString(R.string.amateurleaguelist_actionbar_title_association));
            _ret = builder.amateurAssociationId(associationId).amateurStateId(stateId).result(result).build();
         }
      }

      return _ret;
   }

   @Override public void readExtras(Bundle extras) {
      super.readExtras(extras);
      // Missing extras default to "" rather than null, so the equals calls never see null. The
      // builder skips only null ids, so an empty id still reaches the fragment as "".
      fragmentType = extras.getString(KEY_EXTRA_AMATEUR_FRAGMENT_TYPE, "");
      associationId = extras.getString(KEY_EXTRA_AMATEUR_ASSOCIATION_ID, "");
      stateId = extras.getString(KEY_EXTRA_AMATEUR_STATE_ID, "");
      result = extras.getBoolean(KEY_EXTRA_RESULT, false);
   }

   @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Every fragment the manager reports gets the result before super runs. This lets
      // KikAmateurLeagueListFragment react to its league-pick request code.
      List<Fragment> fragments = getSupportFragmentManager().getFragments();
      for (Fragment fragment : fragments) {
         fragment.onActivityResult(requestCode, resultCode, data);
      }

      super.onActivityResult(requestCode, resultCode, data);
   }
}
