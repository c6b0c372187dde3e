/*
 * Hosts the tennis player profile screen. It reads the player id from the intent extras and builds
 * the profile fragment through its builder, which stores the id in the fragment's arguments. This
 * activity has no presenter and does no loading of its own; the fragment loads the data.
 */
package com.tickaroo.kickerlib.tennis.player.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

/**
 * A simple Activity to show a {@link KikTennisPlayerInfoFragment}.
 */
public class KikTennisPlayerInfoActivity extends KikBaseActivityFragment<KikBaseHttpPresenter, Object> {

   public static final String EXTRA_TENNIS_PLAYER_ID = "tennis_player_activity_player_id";
   private String playerId;

   @Override protected Fragment getFragmentToDisplay() {
      // This uses playerId, so readExtras must already have set it; otherwise the fragment is
      // built with a null id.
      return new KikTennisPlayerInfoFragmentBuilder(playerId).build();
   }

   @Override protected void readExtras(Bundle extras) {
      // If the extra is missing, playerId is null. The builder still stores that null under its
      // key, so the fragment's required-argument check passes and it receives a null id.
      playerId = extras.getString(EXTRA_TENNIS_PLAYER_ID);
   }

   @Override public KikBaseHttpPresenter createPresenter() {
      return null;
   }

   @Override public void loadData(boolean pullToRefresh) {

   }

   @Override public void setData(Object data) {

   }
}
