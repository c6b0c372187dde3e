/*
 * Binds one list row that summarizes already tipped game days and, when there are several, lists
 * them in a collapsible container. bind sets the summary text and then chooses by list size: no
 * game days clears the rows and the click listener, one game day makes the row tap open that
 * league directly, and two or more inflate one child row per game day and make the row tap animate
 * the container height. animateToggle drives that height from start to end with a ValueAnimator,
 * using a hardware layer while it runs. Every league tap ends in LeagueCallback.onLeagueClicked
 * with the league id and round id.
 */
package com.tickaroo.kickertippspiel.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.model.tipp.GameDaySummaryItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGameDay;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.kickertippspiel.R;

import java.util.List;

public class AlreadyTippedLeaguesViewHolder extends RecyclerView.ViewHolder {

  /**
   * Pixel height of one league child row (60 dp); the expanded container height is this times the
   * number of game days.
   */
  private final int tippedLeagueDimen;
  private KikMaterialInterpolator materialInterpolator;

  private View summaryContainer;
  private TextView summaryLeagueTextView;
  private LinearLayout leaguesContainer;
  private View ripple;

  public AlreadyTippedLeaguesViewHolder(View itemView) {
    super(itemView);
    summaryContainer = itemView.findViewById(R.id.list_already_tipped_leagues_summaryContainer);
    summaryLeagueTextView = (TextView) itemView.findViewById(R.id.list_already_tipped_leagues_summary);
    leaguesContainer = (LinearLayout) itemView.findViewById(R.id.list_already_tipped_leagues_container);
    ripple = itemView.findViewById(R.id.ripple);

    tippedLeagueDimen = KikDimensionConverter.dpToPx(itemView.getContext(), 60);
    materialInterpolator = new KikMaterialInterpolator();
  }

  public void bind(final GameDaySummaryItem gameDaySummaryItem, final LeagueCallback callback) {
    //fill header and package leagues in one big container, add ripple to open this container
    summaryLeagueTextView.setText(gameDaySummaryItem.getSummaryString());

    final List<KikTipGameDay> gameDayList = gameDaySummaryItem.getTipGameDays();
    // Null or empty list: only the summary text is set, rows and click listener are cleared.
    if (gameDayList == null || gameDayList.isEmpty()) {
      leaguesContainer.removeAllViews();
      // Height is forced to zero so a holder reused after an expanded binding shows collapsed.
      leaguesContainer.getLayoutParams().height = 0;
      leaguesContainer.requestLayout();
      ripple.setOnClickListener(null);
      return;
    }

    // A single game day gets no child rows; the container stays at zero height and the header tap
    // goes straight to that league.
    if (gameDayList.size() == 1) {
      // don't show expanded view
      leaguesContainer.removeAllViews();
      leaguesContainer.getLayoutParams().height = 0;
      leaguesContainer.requestLayout();
      ripple.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          callback.onLeagueClicked(gameDayList.get(0).getLeagueId(), gameDayList.get(0).getRoundId());
        }
      });
      return;
    }

    // bind leagues
    LayoutInflater inflater = LayoutInflater.from(itemView.getContext());

    // Old child rows are removed first because the RecyclerView reuses this holder and the
    // container would otherwise keep rows from the previous binding.
    leaguesContainer.removeAllViews();
    for (KikTipGameDay item : gameDayList) {
      // Inflated with attachToRoot false so the row gets the container's layout params but is
      // added explicitly just below.
      TippedLeagueHolder holder = new TippedLeagueHolder(inflater.inflate(R.layout.list_already_tipped_leagues_league_new, leaguesContainer, false));
      holder.bind(item, callback);
      leaguesContainer.addView(holder.itemView);
    }

    ripple.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int size = gameDayList.size();
        int start = 0;
        int end = 0;
        // Current height picks the direction: zero means collapsed, so animate from 0 up to full
        // height, otherwise from full height down to 0. Example: three game days animate from 0 to
        // 3 × 60 dp in pixels.
        if (leaguesContainer.getHeight() == 0) {
          end = size * tippedLeagueDimen;
        } else {
          start = size * tippedLeagueDimen;
        }

        animateToggle(start, end);
      }
    });
  }

  /**
   * Animates leaguesContainer's layout height from start to end over 300 ms with the material
   * interpolator.
   */
  private void animateToggle(int start, int end) {

    // The hardware layer is kept only while the animation runs and is dropped again in
    // onAnimationEnd.
    leaguesContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);


    ValueAnimator anim = ValueAnimator.ofInt(start, end);
    anim.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Made visible at start so an expand from zero height is seen even if the container was
        // hidden.
        leaguesContainer.setVisibility(View.VISIBLE);
      }
    });
    anim.setDuration(300);
    anim.setInterpolator(materialInterpolator);
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

      public void onAnimationUpdate(ValueAnimator animation) {
        int val = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = leaguesContainer.getLayoutParams();
        // Each frame writes the new height into the layout params and requests layout, because
        // changing the params alone does not re-measure the view.
        layoutParams.height = val;
        leaguesContainer.requestLayout();
      }
    });
    anim.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        leaguesContainer.setLayerType(View.LAYER_TYPE_NONE, null);
      }
    });
    anim.start();
  }

  /**
   * Plain holder for one inflated child row, not a RecyclerView holder; bind creates a new one per
   * game day.
   */
  class TippedLeagueHolder {

    private View itemView;
    private TextView leagueName;
    private TextView roundName;

    public TippedLeagueHolder(View itemView) {
      this.itemView = itemView;
      leagueName = (TextView) itemView.findViewById(R.id.list_already_tipped_leagues_league_leagueName);
      roundName = (TextView) itemView.findViewById(R.id.list_already_tipped_leagues_league_roundName);
    }

    public void bind(final KikTipGameDay gameDay, final LeagueCallback callback) {

      leagueName.setText(gameDay.getLeagueName());
      roundName.setText(gameDay.getRoundName());

      // Each child row has its own ripple2 view, so tapping it opens that league and round instead
      // of toggling the container.
      View ripple = itemView.findViewById(R.id.ripple2);

      ripple.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          callback.onLeagueClicked(gameDay.getLeagueId(), gameDay.getRoundId());
        }
      });
    }
  }
}
