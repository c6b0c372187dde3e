/*
 * Feeds an AdapterView with the overview of one drawing: a header row at position 0, built from
 * the fields of KikDrawingOverviewData, followed by one row per entry of its item list. Each
 * entry's class picks its view type: match, pot, group or ad banner. newView inflates the matching
 * layout and keeps a view holder in the view's tag, which bindView reads back. The data arrives
 * through setDrawingOverviewData and the image loader through injection in the constructor; both
 * must be in place before rows are bound.
 */
package com.tickaroo.kickerlib.drawing.overview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.KikAdBaseAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewData;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewItemGroup;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewItemMatch;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewItemPot;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

import javax.inject.Inject;

public class KikDrawingOverviewAdapter<I extends KikAdBannerItem> extends KikAdBaseAdapter<I> {

    /**
     * Filled from the object graph in the constructor; loads the team logos and the header icon.
     */
    @Inject
    protected IImageLoader iImageLoader;

    /**
     * The values must stay within 0 to getViewTypeCount() - 1 (here 0..4) for the list's view
     * recycling to work.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_MATCH = 1;
    private static final int VIEW_TYPE_POT = 2;
    private static final int VIEW_TYPE_GROUP = 3;
    private static final int VIEW_TYPE_ADVERTISEMENT = 4;

    /**
     * The single source for both the header fields and the item rows; null until
     * setDrawingOverviewData is called.
     */
    private KikDrawingOverviewData drawingOverviewData;

    public KikDrawingOverviewAdapter(Context context, AdapterView<?> adapterView, Injector injector) {
        super(context, adapterView);
        // Injection runs after super, so iImageLoader is set before any row can be bound.
        injector.getObjectGraph().inject(this);
    }

    @Override
    public int getCount() {
        // Adds one row for the header, so three drawing items give a count of 4. Null data or a
        // null item list give 0 rows, so no position is requested before data exists.
        return drawingOverviewData != null && drawingOverviewData.getDrawingItems() != null ? (drawingOverviewData.getDrawingItems().size() + 1) : 0;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 is the header and maps to no item; position n maps to list index n - 1, so
        // position 1 returns the first item.
        if (position > 0) {
            return drawingOverviewData.getDrawingItems().get(position - 1);
        }
        return null;
    }

    @Override
    public List<?> getItems() {
        // Returns the raw list, whose indices are one lower than adapter positions;
        // drawingOverviewData must already be set.
        return drawingOverviewData.getDrawingItems();
    }

    @Override
    public int getViewTypeCount() {
        // Matches the five VIEW_TYPE constants.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {

        int viewtype;
        // A null result marks the header position, but a null entry in the list would also land
        // here and be shown as a header.
        if (getItem(position) == null) {
            viewtype = VIEW_TYPE_HEADER;
        } else if ((getItem(position) instanceof KikDrawingOverviewItemMatch)) {
            viewtype = VIEW_TYPE_MATCH;
        } else if ((getItem(position) instanceof KikDrawingOverviewItemPot)) {
            viewtype = VIEW_TYPE_POT;
        } else if ((getItem(position) instanceof KikDrawingOverviewItemGroup)) {
            viewtype = VIEW_TYPE_GROUP;
        } else if (getItem(position) instanceof KikAdBannerItem) {
            viewtype = VIEW_TYPE_ADVERTISEMENT;
        } else {
            // -1 equals Adapter.IGNORE_ITEM_VIEW_TYPE, so the list does not recycle such rows;
            // newView and bindView send it to their header branch.
            viewtype = -1;
        }
        return viewtype;
    }

    @Override
    public View newView(int viewType, ViewGroup parent) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_MATCH:
                view = inflater.inflate(R.layout.list_drawing_overview_match_item, parent, false);
                // bindView casts the tag back to this holder class for the same view type, so
                // layout and holder must correspond.
                view.setTag(new DrawingOverviewMatchViewHolder(view));
                break;
            case VIEW_TYPE_POT:
                view = inflater.inflate(R.layout.list_drawing_overview_pot_item, parent, false);
                view.setTag(new DrawingOverviewPotViewHolder(view));
                break;
            case VIEW_TYPE_GROUP:
                view = inflater.inflate(R.layout.list_drawing_overview_group_item, parent, false);
                view.setTag(new DrawingOverviewGroupViewHolder(view));
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                // The base class builds the ad view; bindView expects its tag to be a
                // KikAdViewHolder.
                view = newAdView();
                break;
            case VIEW_TYPE_HEADER:
            // Any unlisted type, including -1, inflates the header layout.
            default:
                view = inflater.inflate(R.layout.list_drawing_header, parent, false);
                view.setTag(new DrawingOverviewHeaderViewHolder(view));
                break;
        }
        return view;
    }

    @Override
    public void bindView(int position, int viewType, View view) {
        switch (viewType) {
            case VIEW_TYPE_MATCH:
                DrawingOverviewMatchViewHolder matchViewHolder = (DrawingOverviewMatchViewHolder) view.getTag();
                KikDrawingOverviewItemMatch item = (KikDrawingOverviewItemMatch) getItem(position);
                // A round name shows only when it is non-empty and the drawing has more than one
                // round. Otherwise the label and separator are hidden and the text is cleared, so
                // a recycled row shows no stale name.
                if (!TextUtils.isEmpty(item.getRoundName()) && drawingOverviewData.getRoundCount() > 1) {
                    matchViewHolder.roundName.setText(item.getRoundName());
                    matchViewHolder.roundName.setVisibility(View.VISIBLE);
                    matchViewHolder.roundNameSeparator.setVisibility(View.VISIBLE);
                } else {
                    matchViewHolder.roundName.setText("");
                    matchViewHolder.roundName.setVisibility(View.GONE);
                    matchViewHolder.roundNameSeparator.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getHomeTeam())) {
                    matchViewHolder.homeTeam.setText(item.getHomeTeam());
                    // The logo loads only for an all-digit team id, with the overview's season id
                    // passed alongside. Otherwise the bitmap is cleared, so a recycled row does
                    // not keep another team's logo.
                    if (TextUtils.isDigitsOnly(item.getHomeTeamId())) {
                        iImageLoader.loadTeamLogo(matchViewHolder.homeTeamLogo, drawingOverviewData.getSeasonId(), item.getHomeTeamId(), R.color.transparent, 4, false);
                    } else {
                        matchViewHolder.homeTeamLogo.setImageBitmap(null);
                    }
                } else {
                    // A missing team name shows a dash placeholder and no logo.
                    matchViewHolder.homeTeam.setText("- - -");
                    matchViewHolder.homeTeamLogo.setImageBitmap(null);
                }

                // Same rules as for the home team.
                if (!TextUtils.isEmpty(item.getAwayTeam())) {
                    matchViewHolder.awayTeam.setText(item.getAwayTeam());
                    if (TextUtils.isDigitsOnly(item.getAwayTeamId())) {
                        iImageLoader.loadTeamLogo(matchViewHolder.awayTeamLogo, drawingOverviewData.getSeasonId(), item.getAwayTeamId(), R.color.transparent, 4, false);
                    } else {
                        matchViewHolder.awayTeamLogo.setImageBitmap(null);
                    }
                } else {
                    matchViewHolder.awayTeam.setText("- - -");
                    matchViewHolder.awayTeamLogo.setImageBitmap(null);
                }

                break;
            case VIEW_TYPE_POT:
                DrawingOverviewPotViewHolder potViewHolder = (DrawingOverviewPotViewHolder) view.getTag();
                KikDrawingOverviewItemPot potItem = (KikDrawingOverviewItemPot) getItem(position);

                // The pot name and its separator are shown or hidden together.
                if (!TextUtils.isEmpty(potItem.getPotName())) {
                    potViewHolder.potName.setText(potItem.getPotName());
                    potViewHolder.potName.setVisibility(View.VISIBLE);
                    potViewHolder.potNameSeparator.setVisibility(View.VISIBLE);
                } else {
                    potViewHolder.potName.setVisibility(View.GONE);
                    potViewHolder.potNameSeparator.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(potItem.getFirstTeam())) {
                    potViewHolder.firstTeam.setText(potItem.getFirstTeam());
                    if (TextUtils.isDigitsOnly(potItem.getFirstTeamId())) {
                        iImageLoader.loadTeamLogo(potViewHolder.firstTeamLogo, drawingOverviewData.getSeasonId(), potItem.getFirstTeamId(), R.color.transparent, 4, false);
                    } else {
                        potViewHolder.firstTeamLogo.setImageBitmap(null);
                    }
                    // Drawn teams are dimmed to 20% opacity; undrawn ones are set back to full
                    // opacity because the row may be recycled from a dimmed one.
                    if (potItem.isFirstTeamDrawn()) {
                        ViewHelper.setAlpha(potViewHolder.firstTeam, 0.2f);
                        ViewHelper.setAlpha(potViewHolder.firstTeamLogo, 0.2f);
                    } else {
                        ViewHelper.setAlpha(potViewHolder.firstTeam, 1.0f);
                        ViewHelper.setAlpha(potViewHolder.firstTeamLogo, 1.0f);
                    }
                } else {
                    // An empty team name leaves this side with no text and no logo.
                    potViewHolder.firstTeam.setText(null);
                    potViewHolder.firstTeamLogo.setImageBitmap(null);
                }

                if (!TextUtils.isEmpty(potItem.getSecondTeam())) {
                    potViewHolder.secondTeam.setText(potItem.getSecondTeam());
                    if (TextUtils.isDigitsOnly(potItem.getSecondTeamId())) {
                        iImageLoader.loadTeamLogo(potViewHolder.secondTeamLogo, drawingOverviewData.getSeasonId(), potItem.getSecondTeamId(), R.color.transparent, 4, false);
                    } else {
                        potViewHolder.secondTeamLogo.setImageBitmap(null);
                    }
                    // Same dimming for the second team.
                    if (potItem.isSecondTeamDrawn()) {
                        ViewHelper.setAlpha(potViewHolder.secondTeam, 0.2f);
                        ViewHelper.setAlpha(potViewHolder.secondTeamLogo, 0.2f);
                    } else {
                        ViewHelper.setAlpha(potViewHolder.secondTeam, 1.0f);
                        ViewHelper.setAlpha(potViewHolder.secondTeamLogo, 1.0f);
                    }
                } else {
                    potViewHolder.secondTeam.setText(null);
                    potViewHolder.secondTeamLogo.setImageBitmap(null);
                }

                break;
            case VIEW_TYPE_GROUP:
                DrawingOverviewGroupViewHolder groupViewHolder = (DrawingOverviewGroupViewHolder) view.getTag();
                KikDrawingOverviewItemGroup groupItem = (KikDrawingOverviewItemGroup) getItem(position);

                // Each group name toggles its own label and separator, so either one can be hidden
                // independently of the other.
                if (!TextUtils.isEmpty(groupItem.getFirstGroupName())) {
                    groupViewHolder.firstGroupName.setText(groupItem.getFirstGroupName());
                    groupViewHolder.firstGroupName.setVisibility(View.VISIBLE);
                    groupViewHolder.firstGroupNameSeparator.setVisibility(View.VISIBLE);
                } else {
                    groupViewHolder.firstGroupName.setVisibility(View.GONE);
                    groupViewHolder.firstGroupNameSeparator.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(groupItem.getSecondGroupName())) {
                    groupViewHolder.secondGroupName.setText(groupItem.getSecondGroupName());
                    groupViewHolder.secondGroupName.setVisibility(View.VISIBLE);
                    groupViewHolder.secondGroupNameSeparator.setVisibility(View.VISIBLE);
                } else {
                    groupViewHolder.secondGroupName.setVisibility(View.GONE);
                    groupViewHolder.secondGroupNameSeparator.setVisibility(View.GONE);
                }

                // Team names and logos follow the match-row rules, except that an empty name gives
                // empty text rather than a placeholder, and drawn teams are not dimmed.
                if (!TextUtils.isEmpty(groupItem.getFirstTeam())) {
                    groupViewHolder.firstTeam.setText(groupItem.getFirstTeam());
                    if (TextUtils.isDigitsOnly(groupItem.getFirstTeamId())) {
                        iImageLoader.loadTeamLogo(groupViewHolder.firstTeamLogo, drawingOverviewData.getSeasonId(), groupItem.getFirstTeamId(), R.color.transparent, 4, false);
                    } else {
                        groupViewHolder.firstTeamLogo.setImageBitmap(null);
                    }
                } else {
                    groupViewHolder.firstTeam.setText(null);
                    groupViewHolder.firstTeamLogo.setImageBitmap(null);
                }

                if (!TextUtils.isEmpty(groupItem.getSecondTeam())) {
                    groupViewHolder.secondTeam.setText(groupItem.getSecondTeam());
                    if (TextUtils.isDigitsOnly(groupItem.getSecondTeamId())) {
                        iImageLoader.loadTeamLogo(groupViewHolder.secondTeamLogo, drawingOverviewData.getSeasonId(), groupItem.getSecondTeamId(), R.color.transparent, 4, false);
                    } else {
                        groupViewHolder.secondTeamLogo.setImageBitmap(null);
                    }
                } else {
                    groupViewHolder.secondTeam.setText(null);
                    groupViewHolder.secondTeamLogo.setImageBitmap(null);
                }

                break;
            case VIEW_TYPE_ADVERTISEMENT:
                I adItem = (I) getItem(position);
                KikAdViewHolder adViewHolder = (KikAdViewHolder) view.getTag();
                // Filling the ad is left to the base class's holder.
                adViewHolder.bind(adItem);
                break;
            case VIEW_TYPE_HEADER:
            default:
                // The header reads from the overview data rather than from an item, since
                // getItem(0) returns null.
                DrawingOverviewHeaderViewHolder headerViewHolder = (DrawingOverviewHeaderViewHolder) view.getTag();
                iImageLoader.loadImage(headerViewHolder.icon, drawingOverviewData.getHeaderIconUrl(), R.color.transparent);
                headerViewHolder.headline.setText(drawingOverviewData.getHeaderTitle());
                headerViewHolder.subheadline.setText(drawingOverviewData.getHeaderSubtitle());

                break;
        }
    }

    @Override
    public void doAdditionalStuffOnAdFailure(I adItem, KikAdViewHolder adViewHolder) {
        // no additional stuff needed
    }

    public void setDrawingOverviewData(KikDrawingOverviewData drawingOverviewData) {
        // Only stores the reference and notifies no observers, so the caller must refresh the list
        // for the new data to show.
        this.drawingOverviewData = drawingOverviewData;
    }

    /* **************************************************************** */
    /* ViewHolders */
    /* **************************************************************** */

    static class DrawingOverviewHeaderViewHolder {
        ImageView icon;
        TextView headline;
        TextView subheadline;

        /**
         * Looks up the header views once per inflated row, so bindView avoids repeated
         * findViewById calls.
         */
        public DrawingOverviewHeaderViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.list_drawing_header_icon);
            headline = (TextView) view.findViewById(R.id.list_drawing_header_title);
            subheadline = (TextView) view.findViewById(R.id.list_drawing_header_subtitle);
        }
    }

    static class DrawingOverviewMatchViewHolder {
        TextView homeTeam;
        TextView awayTeam;
        ImageView homeTeamLogo;
        ImageView awayTeamLogo;
        TextView roundName;
        View roundNameSeparator;

        /**
         * Caches the match row's team, logo and round views in the same way.
         */
        public DrawingOverviewMatchViewHolder(View view) {
            homeTeam = (TextView) view.findViewById(R.id.list_drawing_ticker_hometeam);
            awayTeam = (TextView) view.findViewById(R.id.list_drawing_ticker_awayteam);
            homeTeamLogo = (ImageView) view.findViewById(R.id.list_drawing_ticker_hometeam_logo);
            awayTeamLogo = (ImageView) view.findViewById(R.id.list_drawing_ticker_awayteam_logo);
            roundName = (TextView) view.findViewById(R.id.list_drawing_overview_round_name);
            roundNameSeparator = view.findViewById(R.id.list_drawing_overview_round_name_separator);
        }
    }

    static class DrawingOverviewPotViewHolder {
        TextView potName;
        View potNameSeparator;
        TextView firstTeam;
        TextView secondTeam;
        ImageView firstTeamLogo;
        ImageView secondTeamLogo;

        /**
         * The pot and group holders look up their team and logo views by the same ids, so both
         * layouts must define them.
         */
        public DrawingOverviewPotViewHolder(View view) {
            potName = (TextView) view.findViewById(R.id.list_drawing_overview_potname);
            potNameSeparator = view.findViewById(R.id.list_drawing_overview_potname_seperator);
            firstTeam = (TextView) view.findViewById(R.id.list_drawing_overview_firstteam);
            secondTeam = (TextView) view.findViewById(R.id.list_drawing_overview_secondteam);
            firstTeamLogo = (ImageView) view.findViewById(R.id.list_drawing_overview_firstteam_logo);
            secondTeamLogo = (ImageView) view.findViewById(R.id.list_drawing_overview_secondteam_logo);
        }
    }

    static class DrawingOverviewGroupViewHolder {
        TextView firstGroupName;
        TextView secondGroupName;
        View firstGroupNameSeparator;
        View secondGroupNameSeparator;
        TextView firstTeam;
        TextView secondTeam;
        ImageView firstTeamLogo;
        ImageView secondTeamLogo;

        /**
         * Group rows add two group name labels, each with its own separator.
         */
        public DrawingOverviewGroupViewHolder(View view) {
            firstGroupName = (TextView) view.findViewById(R.id.list_drawing_overview_first_group_name);
            secondGroupName = (TextView) view.findViewById(R.id.list_drawing_overview_second_group_name);
            firstGroupNameSeparator = view.findViewById(R.id.list_drawing_overview_first_group_seperator);
            secondGroupNameSeparator = view.findViewById(R.id.list_drawing_overview_second_group_seperator);
            firstTeam = (TextView) view.findViewById(R.id.list_drawing_overview_firstteam);
            secondTeam = (TextView) view.findViewById(R.id.list_drawing_overview_secondteam);
            firstTeamLogo = (ImageView) view.findViewById(R.id.list_drawing_overview_firstteam_logo);
            secondTeamLogo = (ImageView) view.findViewById(R.id.list_drawing_overview_secondteam_logo);
        }
    }

}
