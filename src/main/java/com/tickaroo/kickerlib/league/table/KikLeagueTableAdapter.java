/*
 * Feeds a league table list to a RecyclerView. Each KikTableItem is mapped to one of six view
 * types by its runtime class, rows and headers use a layout chosen by sportId, and each holder is
 * then bound. The fragment supplies a finished list through setTable and setHasGroups and must
 * call notifyDataSetChanged itself, because neither setter notifies. Team-row clicks come back
 * through the KikTableItemViewListener methods and are forwarded to the
 * KikLeagueTableAdapterListener, which also receives the game-day chooser callbacks. Home and
 * guest team ids stored at construction are passed into every row binding.
 */
package com.tickaroo.kickerlib.league.table;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableHeader;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.table.KikTableItemViewHolder;
import com.tickaroo.kickerlib.league.gamedaychooser.model.KikGameDayChooserItem;
import com.tickaroo.kickerlib.league.gamedaychooser.viewholder.KikGamedayChooserViewHolder;
import com.tickaroo.kickerlib.league.table.model.KikLeagueTableFooterHint;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.views.table.KikTableItemView;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikLeagueTableAdapter extends KikBaseRecyclerAdAdapter<KikTableWrapper, KikTableItem>
    implements KikTableItemView.KikTableItemViewListener {

  /**
   * View type ids returned by getItemViewType and switched on in both onCreateViewHolder and
   * onBindViewHolder, so they must stay distinct; ROW also serves as the fallback for any item
   * that matches no other class.
   */
  protected static final int VIEW_TYPE_ROW = 0;
  protected static final int VIEW_TYPE_ADVERTISEMENT = 1;
  protected static final int VIEW_TYPE_TABLE_HEADER = 2;
  protected static final int VIEW_TYPE_EMPTY = 3;
  protected static final int VIEW_TYPE_GAMEDAY_CHOOSER = 4;
  protected static final int VIEW_TYPE_FOOTER_HINT = 5;

  protected String sportId;

  protected String teamShortname;

  protected String templateType;

  /**
   * Passed unchanged to every row binding; it stays null until setTable is first called.
   */
  protected KikLeagueTablePresenter.KikTableDisplayMode displayMode;

  protected String selectedTeamId;

  /**
   * Stays null when the four-argument constructor is used; both team ids go to every row binding.
   */
  protected String homeTeamId;

  protected String guestTeamId;

  /**
   * Decides whether header cells show the group name; setHasGroups sets it before the list is
   * handed over.
   */
  protected boolean hasGroups;
  protected KikLeagueTableAdapterListener listener;

  /**
   * Relies on the superclass constructor having set context, because shared preferences are read
   * through it right after super returns.
   */
  public KikLeagueTableAdapter(Injector injector, RecyclerView recyclerView,
      KikLeagueTableAdapterListener listener, String sportId) {
    super(injector, recyclerView);
    this.listener = listener;
    this.sportId = sportId;
    this.teamShortname = KikBaseSharedPrefs.getInstance(context).getTeamShortname();
    this.templateType = KikBaseSharedPrefs.getInstance(context).getTemplateType();
    this.selectedTeamId = KikBaseSharedPrefs.getInstance(context).getTeamId();
  }

  /**
   * Delegates to the base constructor first so the preferences are loaded, then adds the two team
   * ids used when binding rows.
   */
  public KikLeagueTableAdapter(Injector injector, String homeTeamId, String guestTeamId,
      RecyclerView recyclerView, KikLeagueTableAdapterListener listener, String sportId) {
    this(injector, recyclerView, listener, sportId);
    this.homeTeamId = homeTeamId;
    this.guestTeamId = guestTeamId;
  }

  /**
   * Replaces the backing list by reference and does not notify observers, so the caller must
   * trigger a refresh, as KikLeagueTableFragment does with notifyDataSetChanged.
   */
  public void setTable(List<KikTableItem> tableItems,
      KikLeagueTablePresenter.KikTableDisplayMode displayMode) {
    this.items = tableItems;
    this.displayMode = displayMode;
  }

  /**
   * Checks the item class in a fixed order and falls back to ROW, so any list item that is none of
   * the five special classes must be a KikTableEntry or the cast in onBindViewHolder fails.
   * Example: a KikLeagueTableFooterHint at the last position yields 5.
   */
  @Override public int getItemViewType(int position) {
    KikTableItem item = getItem(position);
    if (item instanceof KikTableHeader) {
      return VIEW_TYPE_TABLE_HEADER;
    } else if (item instanceof KikAdBannerItem) {
      return VIEW_TYPE_ADVERTISEMENT;
    } else if (item instanceof KikEmpty) {
      return VIEW_TYPE_EMPTY;
    } else if (item instanceof KikGameDayChooserItem) {
      return VIEW_TYPE_GAMEDAY_CHOOSER;
    } else if (item instanceof KikLeagueTableFooterHint) {
      return VIEW_TYPE_FOOTER_HINT;
    } else {
      return VIEW_TYPE_ROW;
    }
  }

  // --------------------------------------------------------------------
  // Creation of ViewHolder
  // --------------------------------------------------------------------

  @Override
  protected List<KikTableItem> getListItemsFromModel() {
    return null;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // getRowLayoutResId and getHeaderLayoutResId pick the row and header layouts from sportId. The
    // chooser holder gets the listener so that its clicks reach the fragment.
    switch (viewType) {
      case VIEW_TYPE_ADVERTISEMENT:
        return newAdViewHolder(parent);
      case VIEW_TYPE_ROW:
        return new KikTableItemViewHolder(
            inflater.inflate(getRowLayoutResId(), parent, false)
        );
      case VIEW_TYPE_TABLE_HEADER:
        return new KikTableGroupHeaderViewHolder(
            inflater.inflate(getHeaderLayoutResId(), parent, false)
        );
      case VIEW_TYPE_EMPTY:
        return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_cell,
            parent, false));
      case VIEW_TYPE_GAMEDAY_CHOOSER:
        return new KikGamedayChooserViewHolder(
            inflater.inflate(R.layout.list_matchday_schedule_item_header, parent, false),
            context, listener);
      case VIEW_TYPE_FOOTER_HINT:
        return new KikTableFooterHintViewHolder(
            inflater.inflate(R.layout.list_table_item_footer, parent, false)
        );
      default:
        return new KikTableItemViewHolder(
            inflater.inflate(getRowLayoutResId(), parent, false)
        );
    }
  }

  /**
   * Uses the view type the base class passes in instead of recomputing it. Each case casts both
   * holder and item to the classes paired with that type in onCreateViewHolder, and an unknown
   * type binds nothing.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType,
      List payloads) {
    switch (viewType) {
      case VIEW_TYPE_ROW:
        KikTableEntry entry = (KikTableEntry) getItem(position);
        ((KikTableItemViewHolder) holder).bindView(entry, imageLoader, homeTeamId, guestTeamId,
            displayMode, this);
        break;
      case VIEW_TYPE_ADVERTISEMENT:
        bindAdView(position, holder);
        break;
      // Header cells show the group name only while hasGroups is true.
      case VIEW_TYPE_TABLE_HEADER:
        ((KikTableGroupHeaderViewHolder) holder).bindView((KikTableHeader) items.get(position),
            hasGroups);
        break;
      case VIEW_TYPE_EMPTY:
        ((KikEmptyViewHolder) holder).bindView((KikEmpty) items.get(position));
        break;
      case VIEW_TYPE_GAMEDAY_CHOOSER:
        ((KikGamedayChooserViewHolder) holder).bindView((KikGameDayChooserItem) getItem(position));
        break;
      case VIEW_TYPE_FOOTER_HINT:
        ((KikTableFooterHintViewHolder) holder).bindView((KikLeagueTableFooterHint) getItem(
            position));
        break;
    }
  }

  /**
   * Maps sportId strings to a header layout. A null or empty id, or any id outside the five
   * listed, gets the generic group header. Example: sportId "3" yields
   * list_table_icehockey_header.
   */
  protected int getHeaderLayoutResId() {
    if (KikStringUtils.isNotEmpty(sportId)) {
      switch (sportId) {
        case "6":
          return R.layout.list_table_football_header;
        case "2":
          return R.layout.list_table_handball_header;
        case "4":
          return R.layout.list_table_basketball_header;
        case "1":
          return R.layout.list_table_soccer_header;
        case "3":
          return R.layout.list_table_icehockey_header;
        default:
          return R.layout.list_table_item_group_header;
      }
    } else {
      return R.layout.list_table_item_group_header;
    }
  }

  /**
   * Applies the same mapping to rows. Here "1" and every unmatched or empty id share
   * list_table_item, so only four ids get a row layout of their own.
   */
  protected int getRowLayoutResId() {
    if (KikStringUtils.isNotEmpty(sportId)) {
      switch (sportId) {
        case "6":
          return R.layout.list_table_football_item;
        case "2":
          return R.layout.list_table_handball_item;
        case "4":
          return R.layout.list_table_basketball_item;
        case "1":
          return R.layout.list_table_item;
        case "3":
          return R.layout.list_table_icehockey_item;
        default:
          return R.layout.list_table_item;
      }
    } else {
      return R.layout.list_table_item;
    }
  }

  public void setHasGroups(boolean hasGroups) {
    this.hasGroups = hasGroups;
  }

  /**
   * Both table-item callbacks delegate to the adapter listener, so the fragment decides whether
   * rows react to clicks and what a click opens.
   */
  @Override public boolean onTableItemClickEnabled() {
    return listener.onTeamClickedEnabled();
  }

  @Override public void onTableItemClicked(String teamId) {
    listener.onTeamClicked(teamId);
  }

  // --------------------------------------------------------------------
  // ViewHolders
  // --------------------------------------------------------------------

  public static class KikTableGroupHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up by list_table_header_groupname. Every header layout that getHeaderLayoutResId can
     * return must contain this id, or binding fails on a null view.
     */
    TextView groupName;

    public KikTableGroupHeaderViewHolder(View itemView) {
      super(itemView);
      groupName = (TextView) itemView.findViewById(R.id.list_table_header_groupname);
    }

    /**
     * A null header leaves the view as it was. When the flag is false the name is hidden and
     * cleared, so a recycled cell never shows a stale group name.
     */
    public void bindView(KikTableHeader header, boolean shouldSetGroupTitle) {
      if (header != null) {
        if (shouldSetGroupTitle) {
          groupName.setVisibility(View.VISIBLE);
          groupName.setText(header.getGroupName());
        } else {
          groupName.setVisibility(View.GONE);
          groupName.setText("");
        }
      }
    }

    /**
     * Runs the two-argument binding first, then sets the highlight colour only when asked. A false
     * flag leaves whatever text colour the view already had.
     */
    public void bindView(KikTableHeader header, boolean shouldSetGroupTitle, boolean shouldHighlight) {

      bindView(header, shouldSetGroupTitle);
      if (shouldHighlight) {
        groupName.setTextColor(itemView.getResources().getColor(R.color.em_2016_blue));
      }

    }
  }

  protected static class KikTableFooterHintViewHolder extends RecyclerView.ViewHolder {
    TextView hint;

    public KikTableFooterHintViewHolder(View itemView) {
      super(itemView);
      hint = (TextView) itemView.findViewById(R.id.hint);
    }

    /**
     * The hint is parsed as HTML, so any markup in it becomes styled text. A null model leaves the
     * previous hint in place.
     */
    public void bindView(KikLeagueTableFooterHint model) {
      if (model != null) {
        hint.setText(Html.fromHtml(model.getHint()));
      }
    }
  }

  /**
   * Extends the game-day chooser listener so that one object, the fragment, serves both the row
   * clicks and the chooser cell created in onCreateViewHolder.
   */
  public interface KikLeagueTableAdapterListener extends KikGamedayChooserViewHolder.KikGamedayChooserViewHolderListener {
    /**
     * this method will be called, if the user clicks on a team entry
     *
     * @param teamId teamId of the clicked team
     */
    void onTeamClicked(String teamId);

    /**
     * this method will be called to evaluate, if a click on the team entries is enabled
     *
     * @return true, if click on the team entries should be executed
     */
    boolean onTeamClickedEnabled();
  }
}
