/*
 * Turns a flat list of schedule items into RecyclerView rows of five kinds: match, league header,
 * today marker, empty cell and ad. getItemViewType picks the kind from each item's runtime type.
 * onCreateViewHolder inflates the layout for that kind, and onBindViewHolder casts the item at the
 * same position to fill it. Match rows refresh their push flags only once setContext has supplied
 * a Context. League header clicks are passed through the adapter to the listener.
 */
package com.tickaroo.kickerlib.clubdetails.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.clubdetails.schedule.model.KikScheduleToday;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikLeagueSectionViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.text.ParseException;
import java.util.List;

/**
 * Handles the {@link KikScheduleItem}s in a {@link RecyclerView}
 *
 */
public class KikScheduleAdapter extends KikBaseRecyclerAdAdapter<KikMatchesWrapper, KikScheduleItem> implements
        KikLeagueSectionViewHolder.KikLeagueSectionClickListener {

  /**
   * These ids connect getItemViewType with both switch statements below, so each value must be
   * handled in all three places.
   */
  private static final int VIEW_TYPE_MATCH = 0;
  private static final int VIEW_TYPE_LEAGUE_HEADER = 1;
  private static final int VIEW_TYPE_TODAY = 2;
  private static final int VIEW_TYPE_ADVERTISMENT = 3;
  private static final int VIEW_TYPE_EMPTY = 4;

  /**
   * Receives match item callbacks and league header clicks; it is also passed into every match
   * row.
   */
  private KiKScheduleAdapterListener listener;
  private String sportId;
  /**
   * Stays null until setContext is called, and while null the match rows skip the push flag
   * refresh.
   */
  private Context context;

  public KikScheduleAdapter(Injector injector, RecyclerView recyclerView, KiKScheduleAdapterListener kiKScheduleAdapterListener, String sportId) {
    super(injector, recyclerView);
    this.listener = kiKScheduleAdapterListener;
    this.sportId = sportId;
  }

  @Override
  public int getItemViewType(int position) {
    // The order of the instanceof checks decides the kind; an item that is none of the four types
    // falls through and is shown as an ad row.
    KikScheduleItem item = getItem(position);

    if (item instanceof KikMatch) {
      return VIEW_TYPE_MATCH;
    } else if (item instanceof KikLeague) {
      return VIEW_TYPE_LEAGUE_HEADER;
    } else if (item instanceof KikEmpty) {
      return VIEW_TYPE_EMPTY;
    } else if (item instanceof KikScheduleToday) {
      return VIEW_TYPE_TODAY;
    }

    return VIEW_TYPE_ADVERTISMENT;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // The default branch returns null, but getItemViewType only ever yields the five handled ids.
    switch (viewType) {
      case VIEW_TYPE_MATCH:
        // Create a new view.
        View matchView;
        // A null sportId, or any id other than these three fixed values, uses the normal layout;
        // the three listed ids get the big layout.
        if (sportId != null && (sportId.equals("4") || sportId.equals("2") || sportId.equals("6"))) {
          matchView = inflater.inflate(R.layout.list_schedules_item_big, parent, false);
        } else {
          matchView = inflater.inflate(R.layout.list_schedules_item, parent, false);
        }

        return new KikScheduleMatchViewHolder(matchView);
      case VIEW_TYPE_LEAGUE_HEADER:
        View v = inflater.inflate(R.layout.list_schedules_section, parent, false);
        // The adapter is registered as the click listener, so header clicks reach
        // onLeagueSectionClicked below and are forwarded.
        return new KikLeagueSectionViewHolder(v, this);
      case VIEW_TYPE_TODAY:
        return new KikScheduleTodayViewHolder(inflater.inflate(R.layout.list_schedules_no_task, parent, false));
      case VIEW_TYPE_ADVERTISMENT:
        return newAdViewHolder(parent);
      case VIEW_TYPE_EMPTY:
        return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_cell, parent, false));

      default:
        return null;
    }

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
    // Each cast assumes viewType came from getItemViewType for this same position; a mismatch
    // between the item and the holder would throw ClassCastException.
    switch (viewType) {
      case VIEW_TYPE_MATCH:
        ((KikScheduleMatchViewHolder) holder).bindView((KikMatch) getItem(position), listener, imageLoader, context);
        break;
      case VIEW_TYPE_LEAGUE_HEADER:
        KikLeagueSectionViewHolder headerViewHolder = (KikLeagueSectionViewHolder) holder;
        headerViewHolder.bindView(((KikLeague) getItem(position)), context, imageLoader);
        break;
      case VIEW_TYPE_TODAY:
        KikScheduleTodayViewHolder todayViewHolder = (KikScheduleTodayViewHolder) holder;
        todayViewHolder.bindView(((KikScheduleToday) getItem(position)));
        break;
      case VIEW_TYPE_ADVERTISMENT:
        // Ad rows are bound by position through the base class rather than from a cast item.
        bindAdView(position, holder);
        break;
      case VIEW_TYPE_EMPTY:
        KikEmptyViewHolder emptyViewHolder = (KikEmptyViewHolder) holder;
        KikEmpty empty = (KikEmpty) getItem(position);
        emptyViewHolder.bindView(empty);
      default:
        break;
    }
  }

  @Override
  public void onLeagueSectionClicked(KikLeague league) {
    listener.onLeagueSectionClicked(league);
  }

  /**
   * Scans the current items in order and returns the first KikMatch whose id equals matchId; it
   * returns null when items is null or no match has that id.
   */
  public KikMatch getMatchById(String matchId) {
    if (items != null) {
      for (KikScheduleItem item : items) {
        if (item instanceof KikMatch) {
          KikMatch match = (KikMatch) item;
          if (match.getId().equals(matchId)) {
            return match;
          }
        }
      }
    }
    return null;
  }

  @Override
  protected List<KikScheduleItem> getListItemsFromModel() {
    return null;
  }

  @Override
  public void setContext(Context context) {
    this.context = context;
  }

  /**
   * The fragment implements this; it adds league header clicks and a switch for match clicks to
   * the match item callbacks.
   */
  public interface KiKScheduleAdapterListener extends KikMatchItem.KikMatchItemListener {
    void onLeagueSectionClicked(KikLeague league);

    boolean onMatchClickedEnabled();
  }

  static class KikScheduleTodayViewHolder extends RecyclerView.ViewHolder {

    TextView title;
    TextView taskText;
    View separator;

    public KikScheduleTodayViewHolder(View itemView) {
      super(itemView);
      title = (TextView) itemView.findViewById(R.id.today_title);
      taskText = (TextView) itemView.findViewById(R.id.today_task);
      separator = itemView.findViewById(R.id.separator);
    }

    /**
     * When the item reports tasks, the no-task line is hidden; otherwise it shows the item's
     * no-task text and is made visible again, which matters because holders are reused.
     */
    public void bindView(KikScheduleToday item) {
      title.setText(item.getTitle());
      if (item.hasTasks()) {
        taskText.setVisibility(View.GONE);
      } else {
        taskText.setText(item.getNoTaskText());
        taskText.setVisibility(View.VISIBLE);
      }
    }
  }

  static class KikScheduleMatchViewHolder extends KikRippleRecyclerViewHolder {

    KikMatchItem matchItem;
    TextView date;
    View container;

    public KikScheduleMatchViewHolder(View v) {
      super(v);
      matchItem = (KikMatchItem) v.findViewById(R.id.match);
      date = (TextView) v.findViewById(R.id.date);
      container = v.findViewById(R.id.container);
    }

    /**
     * The push flags are written onto the match before setMatch, so the item view sees current
     * values; without a context or with push disabled, the match keeps whatever flags it already
     * carries.
     */
    public void bindView(KikMatch match, KiKScheduleAdapterListener listener, IImageLoader imageLoader, Context context) {

      if (context != null && KikPush.isPushEnabled(context)) {
        match.setPushMatch(KikPush.isEnabledForMatch(context, match.getId(), match.getSportId()));
        match.setPushLeague(KikPush.isEnabledForLeague(context, match.getLeagueId(), match.getSportId()));
        match.setPushMatchday(KikPush.isEnabledForMatchday(context, match.getLeagueId(), match.getSeasonId(), match.getRoundId(), match.getSportId()));
      }

      matchItem.setMatch(match, imageLoader, listener);

      // The text is cleared first because holders are reused, so an earlier row's date cannot
      // remain on a match without a date.
      try {

        // When the date is null or fails to parse, the date view is left empty.
        date.setText("");
        if (match.getDate() != null) {

          date.setText(KikDateUtils.eeeeDdMmmmYyyyToString(match.getDate()));

        }

      } catch (ParseException e) {
        e.printStackTrace();
      }

    }
  }

}
