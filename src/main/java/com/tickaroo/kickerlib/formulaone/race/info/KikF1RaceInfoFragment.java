/*
 * Shows one race's large image in a zoomable image view. init reads raceId from the fragment
 * arguments, loadData asks the presenter to fetch the race info for that id, and the presenter's
 * result reaches setData, which either loads the image or switches to the empty view. raceId stays
 * null until init has run, so init has to come before loadData.
 */
package com.tickaroo.kickerlib.formulaone.race.info;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseAdapterFragment;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceInfo;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.utils.animation.ViewAnim;
import com.tickaroo.kickerlib.views.imageview.KikTouchImageView;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class KikF1RaceInfoFragment extends KikBaseAdapterFragment<KikTouchImageView, KikF1RaceInfo, KikF1RaceInfoView, KikF1RaceInfoPresenter> implements KikF1RaceInfoView {

   @Inject
   protected IImageLoader imageLoader;

   /**
    * Package-private so that KikF1RaceInfoFragmentBuilder.injectArguments, in the same package,
    * can assign it directly.
    */
   String raceId;

   @Override
   protected Integer getLayoutRes() {
      return R.layout.fragment_formulaone_raceinfo;
   }

   @Override
   protected KikF1RaceInfoPresenter createPresenter(Bundle savedInstanceState) {
      return new KikF1RaceInfoPresenter(this, this);
   }

   @Override
   protected void init(View contentView, ViewGroup container, Bundle savedInstance) {
      // Throws IllegalStateException if the fragment has no arguments or they lack a "raceId" key.
      KikF1RaceInfoFragmentBuilder.injectArguments(this);
   }

   @Override
   protected void loadData(boolean refresh) {
      try {
         // An UnsupportedEncodingException from the presenter is shown through showError, with the
         // same refresh flag that came in.
         presenter.loadRaceInfoData(getActivity().getApplicationContext(), raceId, refresh);
      }
      catch (UnsupportedEncodingException e) {
         showError(e, refresh);
      }
   }

   @Override
   public void setData(KikF1RaceInfo data) {
      // A missing link anywhere along data → race → big icon leads to the empty view, so nothing
      // is ever loaded from a null source.
      if (data == null || data.getRace() == null || data.getRace().getIconBig() == null) {
         showEmptyView();
      }
      else {
         imageLoader.loadImage(contentView, data.getRace().getIconBig());
      }
   }

   @Override
   public void showEmptyView() {
      loadingView.setVisibility(View.GONE);
      errorView.setVisibility(View.GONE);
      contentView.setVisibility(View.GONE);
      // The empty view is faded in only after the loading, error and content views are hidden, so
      // no other state stays visible behind it.
      ViewAnim.fadeInView(emptyView, 100);
   }

   @Override
   public KikF1RaceInfo getData() {
      // The fragment keeps no copy of what setData received, so this always returns null.
      return null;
   }

   @Override
   public String getSportId() {
      // Sport id is fixed to "5"; the ressort, league and game ids are all null for this screen.
      return "5";
   }

   @Override
   public String getRessortId() {
      return null;
   }

   @Override
   public String getLeagueId() {
      return null;
   }

   @Override
   public String getGameId() {
      return null;
   }

}
