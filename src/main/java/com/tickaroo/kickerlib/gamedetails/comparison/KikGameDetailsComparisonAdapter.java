/*
 * Turns a KikMatchWrapper into a flat list of rows for the game comparison screen and binds each
 * row to its view holder. getListItemsFromModel produces rows in this order: an optional
 * "Gesamtstatistik" section with the games-history header, then the summed opta rows, then, when
 * average optas exist, a spacer, a "Durchschnittswerte" section, the average rows and a source
 * footer. getItemViewType maps each row's class to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it in. The team names and the percent-title flag are
 * fields written while the list is built and read during binding. The team colors and the
 * showViews flag are pushed in by the fragment.
 */
package com.tickaroo.kickerlib.gamedetails.comparison;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.opta.KikOptaComparisonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.opta.KikOptaFooterViewHolder;
import com.tickaroo.kickerlib.core.viewholder.opta.KikOptaViewHolder;
import com.tickaroo.kickerlib.gamedetails.comparison.model.KikGameDetailsComparisonSection;
import com.tickaroo.kickerlib.gamedetails.opta.model.KikOptaFooter;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsComparisonItem;
import com.tickaroo.kickerlib.model.match.KikGamesHistory;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.opta.KikOpta;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikGameDetailsComparisonAdapter extends KikBaseRecyclerAdAdapter<KikMatchWrapper, KikGameDetailsComparisonItem> {

    /**
     * These ids only need to be distinct. getItemViewType produces them, and both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private static final int VIEW_TYPE_OPTA_HEADER = 0;
    private static final int VIEW_TYPE_OPTA = 1;
    private static final int VIEW_TYPE_OPTA_SECTION = 2;
    private static final int VIEW_TYPE_OPTA_FOOTER = 3;
    private static final int VIEW_TYPE_EMPTY = 4;
    private static final int VIEW_TYPE_AD = 5;


    /**
     * Read once in the constructor from shared preferences, then compared with both teams' short
     * names and passed to the header row.
     */
    private String teamShortname;

    private String homeTeam;
    private String guestTeam;
    /**
     * Set to true during list building when neither team's short name equals teamShortname. The
     * header row receives it when bound.
     */
    private boolean showTeamsAsPercentTitle;
    /**
     * Passed to every opta row when it is bound. It changes only through
     * notifyDataSetChanged(boolean).
     */
    private boolean showViews;

    /**
     * A value of 0 means unset, and the getters then substitute a default color.
     */
    private int homeColorResId;
    private int guestColorResId;


    public KikGameDetailsComparisonAdapter(Injector injector, RecyclerView recyclerView) {
        super(injector, recyclerView);
        teamShortname = KikBaseSharedPrefs.getInstance(context).getTeamShortname();
    }

    /**
     * sets Color resource for the home team
     */
    public void setHomeColorResId(int homeColorResId) {
        this.homeColorResId = homeColorResId;
        // Redraws every row so that visible holders pick up the new color. The guest setter does
        // the same.
        notifyDataSetChanged();
    }

    /**
     * sets Color resource for the guest team
     */
    public void setGuestColorResId(int guestColorResId) {
        this.guestColorResId = guestColorResId;
        notifyDataSetChanged();
    }

    public int getHomeColorResId() {
        // Returns a resolved color int from getColor, not a resource id. Before any setter call,
        // the field is 0 and the kicker red color is returned. A stored color whose int value is
        // exactly 0 is also treated as unset.
        return homeColorResId == 0 ? context.getResources().getColor(R.color.kicker_red) : homeColorResId;
    }

    public int getGuestColorResId() {
        return guestColorResId == 0 ? context.getResources().getColor(R.color.kicker_blue_dark) : guestColorResId;
    }

    public void notifyDataSetChanged(boolean showViews) {
        // RecyclerView rebinds on its next layout pass, after this method returns, so assigning
        // the flag after the notify still reaches the rebound rows.
        super.notifyDataSetChanged();
        this.showViews = showViews;
    }

    @Override
    public int getItemViewType(int position) {
        // Any class without its own branch, such as KikOpta, falls through to VIEW_TYPE_OPTA. A
        // new row class added without a branch would therefore be cast to KikOpta during binding.
        KikGameDetailsComparisonItem viewModel = getItem(position);
        if (viewModel instanceof KikGamesHistory) {
            return VIEW_TYPE_OPTA_HEADER;
        } else if (viewModel instanceof KikGameDetailsComparisonSection) {
            return VIEW_TYPE_OPTA_SECTION;
        } else if (viewModel instanceof KikEmpty) {
            return VIEW_TYPE_EMPTY;
        } else if (viewModel instanceof KikOptaFooter) {
            return VIEW_TYPE_OPTA_FOOTER;
        } else if (viewModel instanceof KikAdBannerItem) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_OPTA;
    }

    @Override
    protected List<KikGameDetailsComparisonItem> getListItemsFromModel() {
        // A new list is built on each call. Without a match it stays empty.
        List<KikGameDetailsComparisonItem> items = new ArrayList<KikGameDetailsComparisonItem>();
        if (model.getMatch() != null) {

            // Both teams and their short names must be non-null here, because the check below
            // calls equals on them.
            homeTeam = model.getMatch().getHomeTeam().getShortName();
            guestTeam = model.getMatch().getGuestTeam().getShortName();
            // If the stored short name equals either team's short name, the flag is left
            // unchanged. Otherwise it becomes true.
            if (!model.getMatch().getGuestTeam().getShortName().equals(teamShortname) && !model.getMatch().getHomeTeam().getShortName().equals(teamShortname)) {
                showTeamsAsPercentTitle = true;
            }

            // The history header is added only together with its section title row.
            if (model.getMatch().getGamesHistory() != null) {
                items.add(new KikGameDetailsComparisonSection("Gesamtstatistik"));
                items.add(model.getMatch().getGamesHistory());
            }

            // Summed opta rows have no heading of their own and follow the history rows directly,
            // or start the list when there is no history.
            if (model.getMatch().getSumOptas() != null && model.getMatch().getSumOptas().getOptas() != null) {
                for (KikOpta opta : model.getMatch().getSumOptas().getOptas()) {
                    items.add(opta);
                }
            }

            // The average block needs a non-empty list. The source footer is added only inside
            // this block, so without averages the list ends after the summed rows.
            if (model.getMatch().getAverageOptas() != null && model.getMatch().getAverageOptas().getOptas() != null && model.getMatch().getAverageOptas().getOptas().size() > 0) {
                items.add(new KikEmpty(context, 32));
                items.add(new KikGameDetailsComparisonSection("Durchschnittswerte"));
                for (KikOpta opta : model.getMatch().getAverageOptas().getOptas()) {
                    items.add(opta);
                }

                items.add(new KikOptaFooter("Quelle Statistiken:"));
            }
        }
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_OPTA_HEADER:
                // Each layout is inflated without attaching it to the parent, because RecyclerView
                // attaches the holder's view itself.
                return new KikOptaComparisonViewHolder(inflater.inflate(R.layout.list_opta_header_item, parent, false));
            case VIEW_TYPE_OPTA_SECTION:
                return new KikGameDetailsComparisonOptaSectionViewHolder(inflater.inflate(R.layout.list_opta_section_item, parent, false));
            case VIEW_TYPE_OPTA_FOOTER:
                return new KikOptaFooterViewHolder(inflater.inflate(R.layout.list_opta_footer, parent, false));
            case VIEW_TYPE_EMPTY:
                return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_item, parent, false));
            case VIEW_TYPE_AD:
                return newAdViewHolder(parent);
            case VIEW_TYPE_OPTA:
                return new KikOptaViewHolder(inflater.inflate(R.layout.list_opta_item, parent, false));
        }
        // getItemViewType only returns the six values handled above, so this line is not reached
        // through it.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, int viewType, List payloads) {
        // Each cast below matches the class that getItemViewType tested for the same view type.
        switch (viewType) {
            case VIEW_TYPE_OPTA_HEADER:
                ((KikOptaComparisonViewHolder) holder).bindView((KikGamesHistory) getItem(position), getHomeColorResId(), getGuestColorResId(), showTeamsAsPercentTitle, homeTeam, guestTeam, teamShortname);
                break;
            case VIEW_TYPE_OPTA:
                ((KikOptaViewHolder) holder).bindView((KikOpta) getItem(position), context, getHomeColorResId(), getGuestColorResId(), showViews);
                break;
            case VIEW_TYPE_OPTA_SECTION:
                ((KikGameDetailsComparisonOptaSectionViewHolder) holder).bindView((KikGameDetailsComparisonSection) getItem(position));
                break;
            case VIEW_TYPE_OPTA_FOOTER:
                ((KikOptaFooterViewHolder) holder).bindView((KikOptaFooter) getItem(position), context);
                break;
            case VIEW_TYPE_EMPTY:
                ((KikEmptyViewHolder) holder).bindView((KikEmpty) getItem(position));
                break;
            case VIEW_TYPE_AD:
                // Ad rows are bound entirely by the base class helper.
                bindAdView(position, holder);
                break;
        }
    }

    /**
     * Static, so it holds no reference to the adapter. It only shows a section's title.
     */
    static class KikGameDetailsComparisonOptaSectionViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        public KikGameDetailsComparisonOptaSectionViewHolder(View itemView) {
            super(itemView);
            // The list_opta_section_item layout must contain a TextView with the id section_text.
            title = (TextView) itemView.findViewById(R.id.section_text);
        }

        public void bindView(KikGameDetailsComparisonSection item) {
            title.setText(item.getTitle());
        }
    }
}
