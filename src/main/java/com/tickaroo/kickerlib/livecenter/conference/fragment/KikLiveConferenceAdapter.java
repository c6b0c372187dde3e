/*
 * Builds and renders the live conference list for one league. The list starts with the matches,
 * two per row with an odd one left alone, then a separator, then the ticker events, each group
 * headed by a headline whenever the match changes. setData flattens the league into the inherited
 * items list. getItemViewType picks a view type by the item's class. The create and bind methods
 * handle the five conference types and hand every other type, such as plain ticker entries, to the
 * live ticker base adapter. The stored matches let getMatch resolve an event's match id.
 */
package com.tickaroo.kickerlib.livecenter.conference.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.gamedetails.liveticker.KikLiveTickerAdapter;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.livecenter.conference.model.KikConferenceHeadline;
import com.tickaroo.kickerlib.livecenter.conference.model.KikConferenceMatchSeparator;
import com.tickaroo.kickerlib.livecenter.conference.model.KikDoubleMatch;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.event.KikEventListWrapper;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class KikLiveConferenceAdapter extends KikLiveTickerAdapter<KikLeagueWrapper, KikLiveTickerItem> {

    /**
     * View type ids for the conference rows; they must not clash with the types the base adapter
     * returns from super.getItemViewType.
     */
    private static final int VIEW_TYPE_TEAMS_HEADLINE = 100;
    private static final int VIEW_TYPE_ADVERTISEMENT = 101;
    private static final int VIEW_TYPE_MATCH_DOUBLE_ROW = 102;
    private static final int VIEW_TYPE_MATCH_SINGLE_ROW = 103;
    private static final int VIEW_TYPE_MATCH_TO_TICKER_SEPARATOR = 104;

    private final KikLiveConferenceAdapterListener listener;

    /**
     * Set by setData from the league's match list and used for id lookups; stays null if no league
     * with a match wrapper was set.
     */
    private List<KikMatch> matches;

    public KikLiveConferenceAdapter(Injector injector, RecyclerView recyclerView,
                                    KikLiveConferenceAdapterListener listener, KikLiveTickerAdapterListener liveTickerListener, Activity a) {
        super(injector, recyclerView, liveTickerListener, null, a);
        this.listener = listener;
    }


    @Override
    public KikLiveTickerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order and the first matching class wins; anything unmatched falls
        // back to the base adapter's type.
        KikLiveTickerItem item = getItem(position);

        if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_ADVERTISEMENT;
        } else if (item instanceof KikDoubleMatch) {
            return VIEW_TYPE_MATCH_DOUBLE_ROW;
        } else if (item instanceof KikMatch) {
            return VIEW_TYPE_MATCH_SINGLE_ROW;
        } else if (item instanceof KikConferenceHeadline) {
            return VIEW_TYPE_TEAMS_HEADLINE;
        } else if (item instanceof KikConferenceMatchSeparator) {
            return VIEW_TYPE_MATCH_TO_TICKER_SEPARATOR;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Only KikEvent items belong to a match, found by the event's match id among the stored
     * matches; other items give null.
     */
    @Override
    protected KikMatch getMatch(int position) {
        KikLiveTickerItem item = getItem(position);
        if (item instanceof KikEvent) {
            return getMatchById(((KikEvent) item).getMatchId());
        }

        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TEAMS_HEADLINE:
                return new KikLiveConferenceHeadlineViewHolder(inflater.inflate(R.layout.list_liveconference_message, parent, false));

            case VIEW_TYPE_ADVERTISEMENT:
                return newAdViewHolder(parent);

            case VIEW_TYPE_MATCH_DOUBLE_ROW:
                return new KikLiveConferenceDoubleMatchViewHolder(inflater.inflate(R.layout.list_liveconference_double_match, parent, false));

            case VIEW_TYPE_MATCH_SINGLE_ROW:
                return new KikLiveConferenceSingleMatchViewHolder(inflater.inflate(R.layout.list_liveconference_single_match, parent, false));

            case VIEW_TYPE_MATCH_TO_TICKER_SEPARATOR:
                return new KikConferenceMatchSeparatorHolder(inflater.inflate(R.layout.list_liveconference_match_separator, parent, false));

            default:
                return super.onCreateViewHolder(parent, viewType);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {

        // Switches on the viewType parameter, which has to agree with getItemViewType for this
        // position, because each case casts the item to the class behind that type.
        switch (viewType) {
            case VIEW_TYPE_TEAMS_HEADLINE:
                ((KikLiveConferenceHeadlineViewHolder) holder).bindView((KikConferenceHeadline) getItem(position), listener);
                break;

            case VIEW_TYPE_ADVERTISEMENT:
                bindAdView(position, holder);
                break;

            case VIEW_TYPE_MATCH_DOUBLE_ROW:
                ((KikLiveConferenceDoubleMatchViewHolder) holder).bindView((KikDoubleMatch) getItem(position), imageLoader, listener);
                break;

            case VIEW_TYPE_MATCH_SINGLE_ROW:
                ((KikLiveConferenceSingleMatchViewHolder) holder).bindView((KikMatch) getItem(position), imageLoader, listener);
                break;

            // The separator has no data to bind; its colour is set once in the holder's
            // constructor.
            case VIEW_TYPE_MATCH_TO_TICKER_SEPARATOR:
                break;

            default:
                super.onBindViewHolder(holder, position, viewType, payloads);
                break;
        }

    }

    /**
     * Not static because bindView uses the outer adapter's imageLoader; the static holders below
     * receive the loader as a parameter.
     */
    class KikLiveConferenceHeadlineViewHolder extends RecyclerView.ViewHolder {

        KikMatchItem item;
        View topSpacer;

        public KikLiveConferenceHeadlineViewHolder(View itemView) {
            super(itemView);

            item = (KikMatchItem) itemView.findViewById(R.id.match);
            topSpacer = itemView.findViewById(R.id.topSpace);
        }

        /**
         * Team data comes from the listener's lookup, but the scores shown are those stored in the
         * headline, taken from the event that opened it.
         */
        public void bindView(KikConferenceHeadline item, KikLiveConferenceAdapterListener listener) {

            KikMatch match = listener.getMatchById(item.getMatchId());

            this.item.setMatch(match, imageLoader, listener);
            this.item.setHomeScore(item.getHomeScore());
            this.item.setAwayScore(item.getAwayScore());

            // Recycled views may arrive with either visibility, so both cases are set: only the
            // first headline hides the top spacer.
            if (!item.isFirst()) {
                topSpacer.setVisibility(View.VISIBLE);
            } else if (topSpacer.getVisibility() != View.GONE) {
                topSpacer.setVisibility(View.GONE);
            }
        }
    }


    static class KikLiveConferenceDoubleMatchViewHolder extends RecyclerView.ViewHolder {
        KikMatchItem match1;
        KikMatchItem match2;

        public KikLiveConferenceDoubleMatchViewHolder(View itemView) {
            super(itemView);
            match1 = (KikMatchItem) itemView.findViewById(R.id.match_1);
            match2 = (KikMatchItem) itemView.findViewById(R.id.match_2);
        }

        public void bindView(KikDoubleMatch data, IImageLoader imageLoader, KikLiveConferenceAdapterListener listener) {
            // Short name tokens are switched on before setMatch, for both cells of the row.
            match1.setShowShortNameToken();
            match2.setShowShortNameToken();
            match1.setMatch(data.getMatch1(), imageLoader, listener);
            match2.setMatch(data.getMatch2(), imageLoader, listener);
        }
    }


    static class KikLiveConferenceSingleMatchViewHolder extends RecyclerView.ViewHolder {
        KikMatchItem match;

        public KikLiveConferenceSingleMatchViewHolder(View itemView) {
            super(itemView);
            match = (KikMatchItem) itemView.findViewById(R.id.match);
        }

        public void bindView(KikMatch data, IImageLoader imageLoader, KikLiveConferenceAdapterListener listener) {
            match.setShowShortNameToken();
            match.setMatch(data, imageLoader, listener);
        }
    }


    static class KikConferenceMatchSeparatorHolder extends RecyclerView.ViewHolder {

        View separator;

        public KikConferenceMatchSeparatorHolder(View itemView) {
            super(itemView);
            separator = itemView.findViewById(R.id.separator);

            separator.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(itemView.getContext()));
        }
    }


    /**
     * The items list is created once and cleared on every call, so the whole list is rebuilt from
     * the given league each time.
     */
    public void setData(KikLeague data) {
        if (items == null) {
            items = new ArrayList<KikLiveTickerItem>();
        }

        items.clear();


        KikMatchListWrapper matchWrapper = data.getMatches();
        if (matchWrapper != null) {
            List<KikMatch> matches = matchWrapper.getMatches();
            this.matches = matches;

            // Spiele paarweise in einer Zeile, ein übrig gebliebenes Spiel einzeln
            for (int i = 0; i < matches.size(); i += 2) {
                KikMatch match1 = null, match2 = null;

                if (i < matches.size()) {
                    match1 = matches.get(i);
                }

                if (i + 1 < matches.size()) {
                    match2 = matches.get(i + 1);
                }

                if (match1 != null && match2 != null) {
                    items.add(new KikDoubleMatch(match1, match2));
                } else if (match1 != null) {
                    items.add(match1);
                }
            }

            // The separator is added whenever a match wrapper exists, even when its list is empty.
            items.add(new KikConferenceMatchSeparator());
        }


        KikEventListWrapper eventWrapper = data.getEvents();
        if (eventWrapper != null) {
            // The fragment puts ad banners between the events, so the list holds other ticker items too.
            List<? extends KikLiveTickerItem> events = eventWrapper.getEvents();
            boolean first = true;
            // Holds the match id of the previous event, so a headline appears wherever consecutive
            // events switch match; events must be grouped by match to get one headline per match.
            String previousMachId = "";

            // Pattern.quote makes the colon a literal for String.split.
            String pattern = Pattern.quote(":");

            for (KikLiveTickerItem event : events) {

                if (event instanceof KikEvent) {
                    KikEvent kikEvent = (KikEvent) event;
                    String matchId = kikEvent.getMatchId();
                    String score1 = "-";
                    String score2 = "-";

                    if (StringUtils.isNotEmpty(kikEvent.getScore(true))) {
                        try {
                            // A score like "2:1" gives "2" and "1". Text without a colon fills
                            // score1 and then fails on score[1]; the exception is caught, so
                            // score2 stays "-".
                            String[] score = kikEvent.getScore(true).split(pattern);
                            score1 = score[0];
                            score2 = score[1];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Überschrift mit Spielstand, sobald ein neues Spiel beginnt
                    if (!matchId.equals(previousMachId)) {
                        // first is true only for the very first headline, which then hides its top
                        // spacer.
                        items.add(new KikConferenceHeadline(matchId, first, score1, score2));
                        first = false;
                    }

                    previousMachId = matchId;
                }

                // Every ticker item, event or not, is added after any headline it triggers, so
                // each headline sits directly above its first event.
                items.add(event);
            }
        }


    }

    /**
     * Linear search over the matches stored by setData; returns null when no id matches.
     */
    public KikMatch getMatchById(String id) {
        for (KikMatch m : matches) {
            if (m.getId().equals(id)) {
                return m;
            }
        }

        return null;
    }

    /**
     * Headline rows resolve their match through this listener, while getMatch uses the adapter's
     * own getMatchById.
     */
    public interface KikLiveConferenceAdapterListener extends KikMatchItem.KikMatchItemListener {
        KikMatch getMatchById(String id);

        boolean onMatchClickedEnabled();
    }
}
