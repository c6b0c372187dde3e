/*
 * Pager adapter that turns the ressort list into fragments. Position 0 always becomes the group
 * home page, and every other position becomes a league page. The preview, public and EM flags
 * given at construction are passed into each new fragment.
 */
package com.tickaroo.kickertippspiel.tipgroup;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeFragmentBuilder;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueFragmentBuilder;

public class TipGroupAdapter extends KikBaseRessortAdapter {

  private String groupTitle;
  private boolean isPreview;
  private boolean isPublic;
  private boolean emModeEnabled;

  public TipGroupAdapter(FragmentManager fm, Context context, String groupTitle, boolean isPreview, boolean isPublic, boolean emModeEnabled) {
    super(fm, context);
    this.groupTitle = groupTitle;
    this.isPreview = isPreview;
    this.isPublic = isPublic;
    this.emModeEnabled = emModeEnabled;
  }

  @Override public Fragment getItem(int position) {

    KikRessort ressort = getRessortAtPosition(position);

    // Chosen by position alone, not by ressort type. This relies on the presenter always putting
    // the info tab first.
    if(position == 0) {
      // The ressort's tag holds the tip group id set by the presenter.
      return new TipGroupHomeFragmentBuilder().tipGroupdId(ressort.getTag())
          .tipGroupTitle(groupTitle)
          .isPreview(isPreview)
          .isPublicTipGroup(isPublic)
          .emModeEnabled(emModeEnabled)
          .build();
    }
    else {

      // The league fragment is built from the league id on that position's ressort. A new instance
      // is created on every call.
      return new TipGroupLeagueFragmentBuilder(getRessortAtPosition(position).getLeagueId())
          .tipGroupdId(getRessortAtPosition(position).getTag())
          .emModeEnabled(emModeEnabled)
          .build();
    }
  }

}
