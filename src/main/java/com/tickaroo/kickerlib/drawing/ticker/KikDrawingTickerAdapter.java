/*
 * Turns one drawing ticker data object into list rows for an AdapterView. Position 0 is a header,
 * and every later position is one ticker item drawn by one of five row layouts. getItemViewType
 * picks a layout from the item's runtime class. newView inflates that layout and stores a holder
 * in the view tag, and bindView reads the holder back from the tag to fill the row. Group rows
 * also build one cell per group slot in code through buildTeamGroupCell. Advertisement rows are
 * created and bound through the base adapter's ad view holder.
 */
package com.tickaroo.kickerlib.drawing.ticker;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.KikAdBaseAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTeam;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerData;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerItemComment;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerItemGroup;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerItemMatch;
import com.tickaroo.kickerlib.core.views.imageviews.KikFadeableImageView;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.views.textview.KikBoldTextView;
import com.tickaroo.kickerlib.views.triangle.KikTriangleView;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.display.DimensionConverter;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class KikDrawingTickerAdapter<I extends KikAdBannerItem> extends KikAdBaseAdapter<I> {
    /**
     * The AdapterView uses these ids to index its recycled-view pools, so they must stay within
     * 0..getViewTypeCount()-1, which is 0..4.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_COMMENT = 1;
    private static final int VIEW_TYPE_DRAWLOG_MATCH = 2;
    private static final int VIEW_TYPE_DRAWLOG_GROUP = 3;
    private static final int VIEW_TYPE_ADVERTISEMENT = 4;
    /**
     * Stays null until setDrawingTickerData runs, and getCount reports 0 rows while it is null.
     */
    private KikDrawingTickerData drawingTickerData;
    /**
     * Pixel sizes used only by buildTeamGroupCell. This one is both the triangle width of a
     * highlighted cell and the left margin of a plain one.
     */
    private int groupCellPaddingBetweenDrawnAndGroup;
    private int groupCellMarginBottom;
    private int groupCellPadding;
    /**
     * Set by injection in the constructor and used for the header icon and every team logo.
     */
    @Inject
    protected IImageLoader imageLoader;

    public KikDrawingTickerAdapter(Context context, AdapterView<?> adapterView, Injector injector) {
        super(context, adapterView);
        // Injection runs before any row can be bound, so imageLoader is already set when bindView
        // first runs.
        injector.getObjectGraph().inject(this);
        // Converted once here, so every cell built later reuses the same pixel values.
        groupCellPaddingBetweenDrawnAndGroup = DimensionConverter.dpToPx(context, 40);
        groupCellMarginBottom = DimensionConverter.dpToPx(context, 2);
        groupCellPadding = DimensionConverter.dpToPx(context, 4);
    }

    /**
     * Only stores the reference and does not notify. The caller must call notifyDataSetChanged
     * afterwards, as the fragment does.
     */
    public void setDrawingTickerData(KikDrawingTickerData drawingTickerData) {
        this.drawingTickerData = drawingTickerData;
    }

    @Override
    public int getCount() {
        // Adds one row for the header: 3 items give a count of 4, and positions 1..3 map to items
        // 0..2. With no data or no item list the count is 0, so even the header is hidden.
        return drawingTickerData != null && drawingTickerData.getDrawingTickerItems() != null ? drawingTickerData.getDrawingTickerItems().size() + 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 yields null, which marks the header. Any other position reads the item list,
        // so data must be set before this is called with a position above 0.
        return position > 0 ? drawingTickerData.getDrawingTickerItems().get(position - 1) : null;
    }

    @Override
    public List<?> getItems() {
        // The raw item list without the header row, so its size is one less than getCount.
        return drawingTickerData.getDrawingTickerItems();
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of VIEW_TYPE constants, because the AdapterView keeps one recycle
        // pool per type.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Null is tested first because it marks the header. An item of none of these classes gets
        // -1, which equals AdapterView.ITEM_VIEW_TYPE_IGNORE, and newView and bindView then take
        // their default, header, branch for it.
        if (getItem(position) == null) {
            return VIEW_TYPE_HEADER;
        } else if (getItem(position) instanceof KikDrawingTickerItemComment) {
            return VIEW_TYPE_COMMENT;
        } else if (getItem(position) instanceof KikDrawingTickerItemMatch) {
            return VIEW_TYPE_DRAWLOG_MATCH;
        } else if (getItem(position) instanceof KikDrawingTickerItemGroup) {
            return VIEW_TYPE_DRAWLOG_GROUP;
        } else if (getItem(position) instanceof KikAdBannerItem) {
            return VIEW_TYPE_ADVERTISEMENT;
        }
        return -1;
    }

    @Override
    public View newView(int viewType, ViewGroup parent) {
        // Each inflated view carries its holder as its tag, so bindView can reach the child
        // widgets without looking them up again.
        View view = null;
        switch (viewType) {
            case VIEW_TYPE_COMMENT:
                view = inflater.inflate(R.layout.list_drawing_ticker_comment_item, parent, false);
                view.setTag(new DrawingTickerCommentViewHolder(view));
                break;
            case VIEW_TYPE_DRAWLOG_MATCH:
                view = inflater.inflate(R.layout.list_drawing_ticker_drawlog_match_item, parent, false);
                view.setTag(new DrawingTickerDrawlogMatchViewHolder(view));
                break;
            case VIEW_TYPE_DRAWLOG_GROUP:
                view = inflater.inflate(R.layout.list_drawing_ticker_drawlog_group_item, parent, false);
                view.setTag(new DrawingTickerDrawlogGroupViewHolder(view));
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                // The base class builds the ad view, and bindView expects its tag to be a
                // KikAdViewHolder.
                view = newAdView();
                break;
            default:
                // Also reached for the type -1 of unknown items.
                view = inflater.inflate(R.layout.list_drawing_header, parent, false);
                view.setTag(new DrawingTickerHeaderViewHolder(view));
                break;
        }
        return view;
    }

    @Override
    public void bindView(final int position, int viewType, View view) {
        switch (viewType) {
            // The braces scope this holder, so the match case below can declare its own variable
            // named holder.
            case VIEW_TYPE_COMMENT: {
                DrawingTickerCommentViewHolder holder = (DrawingTickerCommentViewHolder) view.getTag();
                KikDrawingTickerItemComment drawingTickerItemComment = (KikDrawingTickerItemComment) getItem(position);
                holder.time.setText(drawingTickerItemComment.getFormattedTime());
                // The title is hidden rather than left blank when empty, so the row shrinks.
                if (StringUtils.isNotEmpty(drawingTickerItemComment.getTitle())) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(drawingTickerItemComment.getTitle());
                } else {
                    holder.title.setVisibility(View.GONE);
                }
                holder.text.setText(drawingTickerItemComment.getText());
                // A logo loads only for a non-empty, all-digit team id. Otherwise the view is
                // hidden and its bitmap cleared, so a recycled row never shows an earlier row's
                // logo.
                if (StringUtils.isNotEmpty(drawingTickerItemComment.getTeamId()) && TextUtils.isDigitsOnly(drawingTickerItemComment.getTeamId())) {
                    holder.teamLogo.setVisibility(View.VISIBLE);
                    imageLoader.loadTeamLogo(holder.teamLogo, drawingTickerItemComment.getSeasonId(), drawingTickerItemComment.getTeamId(), R.color.transparent, 4, false);
                } else {
                    holder.teamLogo.setVisibility(View.GONE);
                    holder.teamLogo.setImageBitmap(null);
                }
                break;
            }
            case VIEW_TYPE_DRAWLOG_MATCH:
                // Every field is set on every bind, because a recycled view still holds values
                // from its last row.
                DrawingTickerDrawlogMatchViewHolder holder = (DrawingTickerDrawlogMatchViewHolder) view.getTag();
                KikDrawingTickerItemMatch drawingTickerItemMatch = (KikDrawingTickerItemMatch) getItem(position);
                holder.time.setText(drawingTickerItemMatch.getFormattedTime());
                holder.title.setText(drawingTickerItemMatch.getTitle());
                holder.text.setText(drawingTickerItemMatch.getText());
                // If the home team is empty, its text and logo are cleared.
                if (StringUtils.isNotEmpty(drawingTickerItemMatch.getHomeTeam())) {
                    holder.homeTeam.setText(drawingTickerItemMatch.getHomeTeam());
                    if (StringUtils.isNotEmpty(drawingTickerItemMatch.getHomeTeamId()) && TextUtils.isDigitsOnly(drawingTickerItemMatch.getHomeTeamId())) {
                        imageLoader.loadTeamLogo(holder.homeTeamLogo, drawingTickerItemMatch.getSeasonId(), drawingTickerItemMatch.getHomeTeamId(), R.color.transparent, 4, false);
                    } else {
                        holder.homeTeamLogo.setImageBitmap(null);
                    }
                } else {
                    holder.homeTeam.setText("");
                    holder.homeTeamLogo.setImageBitmap(null);
                }
                // With an away team, the away indicator shows and the home one hides. Without one,
                // the text becomes "- - -" and the home indicator shows instead. Both branches set
                // both indicators so a recycled row keeps no stale visibility.
                if (StringUtils.isNotEmpty(drawingTickerItemMatch.getAwayTeam())) {
                    holder.awayTeam.setText(drawingTickerItemMatch.getAwayTeam());
                    if (StringUtils.isNotEmpty(drawingTickerItemMatch.getAwayTeamId()) && TextUtils.isDigitsOnly(drawingTickerItemMatch.getAwayTeamId())) {
                        imageLoader.loadTeamLogo(holder.awayTeamLogo, drawingTickerItemMatch.getSeasonId(), drawingTickerItemMatch.getAwayTeamId());
                    } else {
                        holder.awayTeamLogo.setImageBitmap(null);
                    }
                    holder.homeTeamIndicator.setVisibility(View.GONE);
                    holder.awayTeamIndicator.setVisibility(View.VISIBLE);
                } else {
                    holder.awayTeam.setText("- - -");
                    holder.awayTeamLogo.setImageBitmap(null);
                    holder.homeTeamIndicator.setVisibility(View.VISIBLE);
                    holder.awayTeamIndicator.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_DRAWLOG_GROUP:
                // The drawn team is shown at the top, then one cell for each slot of the group.
                DrawingTickerDrawlogGroupViewHolder holder2 = (DrawingTickerDrawlogGroupViewHolder) view.getTag();
                KikDrawingTickerItemGroup drawingTickerItemGroup = (KikDrawingTickerItemGroup) getItem(position);
                holder2.time.setText(drawingTickerItemGroup.getFormattedTime());
                holder2.potName.setText(drawingTickerItemGroup.getPotName());
                holder2.groupName.setText(drawingTickerItemGroup.getGroupName());
                // A drawlog without a team leaves the drawn team null: no name, no logo, no highlight.
                KikDrawingTeam drawnTeam = drawingTickerItemGroup.getDrawnTeam();
                holder2.drawnTeamName.setText(drawnTeam != null ? drawnTeam.getShortName() : null);
                if (drawnTeam != null && drawnTeam.getId() != null && TextUtils.isDigitsOnly(drawnTeam.getId())) {
                    imageLoader.loadTeamLogo(holder2.drawnTeamLogo, drawingTickerItemGroup.getSeasonId(), drawnTeam.getId());
                } else {
                    holder2.drawnTeamLogo.setImageBitmap(null);
                }
                // Cells are rebuilt on each bind. Removing the old ones first matters because a
                // recycled view keeps the cells of its last row.
                holder2.groupLayout.removeAllViews();
                int i = 0;
                // Loops over the slot count, not the list size, and a slot past the end of the
                // list gets a null team, which is an empty cell. For a count of 4 with 2 teams,
                // cells 0 and 1 are filled and cells 2 and 3 are blank.
                while (i < drawingTickerItemGroup.getTeamsInGroupCount()) {
                    KikDrawingTeam team = null;
                    boolean matchesDrawnTeam = false;
                    if (i < drawingTickerItemGroup.getTeams().size()) {
                        team = drawingTickerItemGroup.getTeams().get(i);
                        // A slot is highlighted only when its team's id equals the drawn team's
                        // id, so with no drawn team nothing is highlighted.
                        if (team != null && team.getId() != null && drawnTeam != null && team.getId().equals(drawnTeam.getId())) {
                            matchesDrawnTeam = true;
                        }
                    }
                    holder2.groupLayout.addView(buildTeamGroupCell(team, drawingTickerItemGroup.getSeasonId(), matchesDrawnTeam));
                    i++;
                }
                break;
            case VIEW_TYPE_ADVERTISEMENT:
                // The item at this position is handed to the base holder, which fills the ad view.
                I advertisementItem = (I) getItem(position);
                KikAdBaseAdapter<I>.KikAdViewHolder viewHolder = (KikAdBaseAdapter<I>.KikAdViewHolder) view.getTag();
                viewHolder.bind(advertisementItem);
                break;
            default:
                // The header binds from the data's own header fields, not from a list item.
                DrawingTickerHeaderViewHolder holder3 = (DrawingTickerHeaderViewHolder) view.getTag();
                imageLoader.loadImage(holder3.icon, drawingTickerData.getHeaderIconUrl(), R.color.transparent);
                holder3.headline.setText(drawingTickerData.getHeaderTitle());
                holder3.subheadline.setText(drawingTickerData.getHeaderSubtitle());
                break;
        }
    }

    /**
     * Builds one horizontal row: an optional triangle, then the logo, then the short name. A
     * highlighted cell gets the headline background and a 40dp east-pointing triangle in front. A
     * plain cell is white and pushes its logo right by that same 40dp, so the logos in both kinds
     * of cell line up. auaId receives the season id from bindView.
     */
    private LinearLayout buildTeamGroupCell(KikDrawingTeam team, String auaId, boolean matchesDrawnTeam) {
        Resources res = context.getResources();
        final LinearLayout drawnGroupLayout = new LinearLayout(context);
        // The row height is the logo height plus padding above and below, which equals the logo
        // view's height.
        LinearLayout.LayoutParams drawnGroupLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) res.getDimension(R.dimen.drawing_overview_list_logo_height) + groupCellPadding * 2);
        drawnGroupLayoutParams.setMargins(0, 0, 0, groupCellMarginBottom);
        drawnGroupLayout.setLayoutParams(drawnGroupLayoutParams);
        drawnGroupLayout.setOrientation(LinearLayout.HORIZONTAL);
        KikFadeableImageView drawnTeamLogo = new KikFadeableImageView(context);
        // Both sizes add the padding on both sides, so the image area inside the padding keeps the
        // dimension values.
        LinearLayout.LayoutParams drawnTeamLogoParams = new LinearLayout.LayoutParams((int) res.getDimension(R.dimen.drawing_overview_list_logo_width) + groupCellPadding * 2, (int) res.getDimension(R.dimen.drawing_overview_list_logo_height) + groupCellPadding * 2);
        drawnTeamLogo.setPadding(groupCellPadding, groupCellPadding, groupCellPadding, groupCellPadding);
        KikBoldTextView drawnTeamNameView = new KikBoldTextView(context);
        drawnTeamNameView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        drawnTeamNameView.setPadding(groupCellPadding, groupCellPadding, groupCellPadding, groupCellPadding);
        drawnTeamNameView.setGravity(Gravity.CENTER_VERTICAL);
        drawnTeamNameView.setSingleLine(true);
        drawnTeamNameView.setMaxLines(1);
        drawnTeamNameView.setEllipsize(TextUtils.TruncateAt.END);
        drawnTeamNameView.setTextSize(15);
        // The logo and the name are both set only for a team with a non-null, all-digit id. Any
        // other slot shows an empty cell, highlighted or not.
        if (team != null && team.getId() != null && TextUtils.isDigitsOnly(team.getId())) {
            imageLoader.loadTeamLogo(drawnTeamLogo, auaId, team.getId());
            drawnTeamNameView.setText(team.getShortName());
        }
        if (matchesDrawnTeam) {
            drawnTeamNameView.setBackgroundColor(res.getColor(R.color.live_ticker_headline_background));
            drawnTeamLogo.setBackgroundColor(res.getColor(R.color.live_ticker_headline_background));
            KikTriangleView kikTriangleView = new KikTriangleView(context);
            // Added before the logo so it sits leftmost. Its height is half its width: 40dp wide
            // gives 20dp.
            drawnGroupLayout.addView(kikTriangleView);
            kikTriangleView.setLayoutParams(new LinearLayout.LayoutParams(groupCellPaddingBetweenDrawnAndGroup, LinearLayout.LayoutParams.MATCH_PARENT));
            kikTriangleView.setTriangleColor(res.getColor(R.color.live_ticker_headline_background));
            kikTriangleView.setDirection(KikTriangleView.KikTriangleViewDirection.EAST);
            kikTriangleView.setBackgroundColor(res.getColor(R.color.window_background));
            kikTriangleView.setTriangleHeight(groupCellPaddingBetweenDrawnAndGroup / 2);
        } else {
            // The margin fills the space a triangle takes in a highlighted cell.
            drawnTeamLogoParams.setMargins(groupCellPaddingBetweenDrawnAndGroup, 0, 0, 0);
            drawnTeamLogo.setBackgroundColor(res.getColor(R.color.white));
            drawnTeamNameView.setBackgroundColor(res.getColor(R.color.white));
        }
        // The params are applied after the branch because the margin is set only in the plain
        // case.
        drawnTeamLogo.setLayoutParams(drawnTeamLogoParams);
        drawnGroupLayout.addView(drawnTeamLogo);
        drawnGroupLayout.addView(drawnTeamNameView);
        return drawnGroupLayout;
    }

    /**
     * No extra work is needed here when an ad fails to load.
     */
    @Override
    public void doAdditionalStuffOnAdFailure(I advertisementItem, KikAdBaseAdapter<I>.KikAdViewHolder viewHolder) {
        //NO OP
    }

    /**
     * Holders look up their widgets once when the row is inflated, and bindView reuses them.
     */
    static class DrawingTickerHeaderViewHolder {
        ImageView icon;
        TextView headline;
        TextView subheadline;

        public DrawingTickerHeaderViewHolder(View itemView) {
            icon = (ImageView) itemView.findViewById(R.id.list_drawing_header_icon);
            headline = (TextView) itemView.findViewById(R.id.list_drawing_header_title);
            subheadline = (TextView) itemView.findViewById(R.id.list_drawing_header_subtitle);
        }
    }

    static class DrawingTickerCommentViewHolder {
        TextView time;
        ImageView teamLogo;
        TextView title;
        TextView text;

        public DrawingTickerCommentViewHolder(View itemView) {
            time = (TextView) itemView.findViewById(R.id.list_drawing_ticker_time);
            teamLogo = (ImageView) itemView.findViewById(R.id.list_drawing_ticker_teamlogo);
            title = (TextView) itemView.findViewById(R.id.list_drawing_ticker_title);
            text = (TextView) itemView.findViewById(R.id.list_drawing_ticker_text);
        }
    }

    /**
     * The two triangle indicators are shown one at a time, depending on whether an away team is
     * set.
     */
    static class DrawingTickerDrawlogMatchViewHolder {
        TextView time;
        TextView title;
        TextView text;
        TextView homeTeam;
        TextView awayTeam;
        ImageView homeTeamLogo;
        ImageView awayTeamLogo;
        KikTriangleView awayTeamIndicator;
        KikTriangleView homeTeamIndicator;

        public DrawingTickerDrawlogMatchViewHolder(View itemView) {
            time = (TextView) itemView.findViewById(R.id.list_drawing_ticker_time);
            title = (TextView) itemView.findViewById(R.id.list_drawing_ticker_title);
            text = (TextView) itemView.findViewById(R.id.list_drawing_ticker_text);
            homeTeam = (TextView) itemView.findViewById(R.id.list_drawing_ticker_hometeam);
            awayTeam = (TextView) itemView.findViewById(R.id.list_drawing_ticker_awayteam);
            homeTeamLogo = (ImageView) itemView.findViewById(R.id.list_drawing_ticker_hometeam_logo);
            homeTeamIndicator = (KikTriangleView) itemView.findViewById(R.id.list_drawing_ticker_hometeam_indicator);
            awayTeamLogo = (ImageView) itemView.findViewById(R.id.list_drawing_ticker_awayteam_logo);
            awayTeamIndicator = (KikTriangleView) itemView.findViewById(R.id.list_drawing_ticker_awayteam_indicator);
        }
    }

    /**
     * groupLayout receives the per-slot cells that bindView builds.
     */
    static class DrawingTickerDrawlogGroupViewHolder {
        TextView time;
        TextView potName;
        TextView groupName;
        TextView drawnTeamName;
        ImageView drawnTeamLogo;
        LinearLayout groupLayout;

        public DrawingTickerDrawlogGroupViewHolder(View itemView) {
            time = (TextView) itemView.findViewById(R.id.list_drawing_ticker_time);
            potName = (TextView) itemView.findViewById(R.id.list_drawing_ticker_pot_name);
            groupName = (TextView) itemView.findViewById(R.id.list_drawing_ticker_group_name);
            drawnTeamName = (TextView) itemView.findViewById(R.id.list_drawing_ticker_drawn_team_name);
            drawnTeamLogo = (ImageView) itemView.findViewById(R.id.list_drawing_ticker_drawn_team_logo);
            groupLayout = (LinearLayout) itemView.findViewById(R.id.list_drawing_ticker_group_layout);
        }
    }

}
