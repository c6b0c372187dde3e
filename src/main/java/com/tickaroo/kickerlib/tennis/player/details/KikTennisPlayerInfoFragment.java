/*
 * Shows one tennis player's profile. After init copies playerId out of the fragment arguments,
 * loadData asks the presenter to fetch that player. The presenter then delivers a wrapper to
 * setData. setData hands the single player to the adapter and fills the header image, names and
 * country icon from the adapter's getters. The tracking getters report a fixed sport id and no
 * game, league or ressort.
 */
package com.tickaroo.kickerlib.tennis.player.details;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseProfileFragment;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisPlayer;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisPlayerWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.inject.Inject;

public class KikTennisPlayerInfoFragment extends
      KikBaseProfileFragment<KikTennisPlayerWrapper, KikTennisPlayerInfoView, KikTennisPlayerInfoPresenter, KikTennisPlayerInfoAdapter>
      implements KikTennisPlayerInfoView {
   @Inject protected IImageLoader imageLoader;

   String playerId;


   @Override protected void init(View view, ViewGroup container, Bundle savedInstanceState) {
      super.init(view, container, savedInstanceState);
      // This runs after super.init. It throws IllegalStateException when the arguments are missing
      // or lack the playerId key, so the fragment has to be created through its builder.
      KikTennisPlayerInfoFragmentBuilder.injectArguments(this);
   }

   @Override protected KikTennisPlayerInfoPresenter createPresenter(Bundle savedInstanceState) {
      return new KikTennisPlayerInfoPresenter(this, this);
   }

   @Override protected KikTennisPlayerInfoAdapter createAdapter() {
      return new KikTennisPlayerInfoAdapter(getActivity(), (KikBaseHttpPresenter) presenter);
   }

   @Override public void setData(KikTennisPlayerWrapper data) {

      // The adapter takes a list, so the single player from the wrapper goes in as a one-item list
      // before the header is filled from the adapter.
      ArrayList<KikTennisPlayer> list = new ArrayList<>();

      list.add(data.getPlayer());
      adapter.setItems(list);

      // Unlike the country icon below, the profile image gets the default player drawable as a
      // third argument.
      imageLoader.loadImage(profileImage, adapter.getImageUrl(), R.drawable.k_player_default);

      profileFirstname.setText(adapter.getName());
      profileSurname.setText(adapter.getSurName());
      imageLoader.loadImage(profileCountryIcon, adapter.getCountryImageUrl());

      // The name container is made visible and the second country icon view is hidden for this
      // profile.
      profileNameContainer.setVisibility(View.VISIBLE);
      profileCountryIcon2.setVisibility(View.GONE);


      adapter.notifyDataSetChanged();
   }

   @Override protected void loadData(boolean pullToRefresh) {
      try {
         // An UnsupportedEncodingException thrown while starting the request is shown as an error,
         // passing the same pullToRefresh flag.
         presenter.loadTennisPlayerInfoData(getActivity(), playerId, pullToRefresh);
      } catch (UnsupportedEncodingException e) {
         showError(e, pullToRefresh);
      }
   }

   @Override public boolean shouldBeTracked() {
      return true;
   }

   @Override public String getSportId() {
      // The same fixed sport id is returned by the ranking fragment.
      return "8";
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



}
