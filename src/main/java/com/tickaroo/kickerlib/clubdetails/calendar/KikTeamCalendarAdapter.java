/*
 * Builds and shows a team calendar in a RecyclerView. The model's schedule matches and players are
 * merged and sorted by their order value, then interleaved with date section rows and inline
 * section rows. getItemViewType maps each row's class to a view type, onCreateViewHolder inflates
 * the layout for that type, and onBindViewHolder fills it through the nested holders. The year
 * given to setYear is shared state: it projects player and match dates into that year while the
 * list is built, and it is passed to player holders when they bind. Clicks go to the
 * KikTeamCalendarAdapterListener, which also gets a scroll position when a section for today
 * exists.
 */
package com.tickaroo.kickerlib.clubdetails.calendar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.clubdetails.calendar.model.KikTeamCalendarInlineSection;
import com.tickaroo.kickerlib.clubdetails.calendar.model.KikTeamCalendarSection;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.calendar.KikSchedule;
import com.tickaroo.kickerlib.core.model.calendar.KikScheduleHeader;
import com.tickaroo.kickerlib.core.model.calendar.KikScheduleWrapper;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.match.KikBaseMatchViewHolder;
import com.tickaroo.kickerlib.core.viewholder.player.KikPlayerCalendarViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.calendar.KikCalendarItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.kickerlib.views.player.roster.KikPlayerRosterView;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The model is a KikScheduleWrapper and the rows are KikCalendarItem. Implementing the roster
 * listener lets this adapter pass itself to player holders and relay their clicks.
 */
public class KikTeamCalendarAdapter extends KikBaseRecyclerAdapter<KikScheduleWrapper, KikCalendarItem> implements
        KikPlayerRosterView.KikPlayerRosterViewListener {

    /**
     * View type codes. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on
     * them, and they must stay distinct. Any other code is handled by the base adapter.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_PLAYER = 1;
    private static final int VIEW_TYPE_MATCH = 2;
    private static final int VIEW_TYPE_MATCH_PAST = 3;
    private static final int VIEW_TYPE_EMPTY= 4;
    private static final int VIEW_TYPE_DATE_SECTION= 5;
    private static final int VIEW_TYPE_INLINE_SECTION= 6;

    /**
     * Read once in the constructor and only passed to historic match holders, so a later change in
     * the shared prefs is not seen here.
     */
    private String teamId;
    private KikTeamCalendarAdapterListener listener;
    /**
     * Stays 0 until setYear is called; it is used both when sorting into sections and when binding
     * players.
     */
    private int year;

    public KikTeamCalendarAdapter(Injector injector, KikTeamCalendarAdapterListener listener){
        super(injector);
        this.listener = listener;

        // Taken from the shared prefs at construction time, using the context field the base
        // adapter provides.
        teamId =  KikBaseSharedPrefs.getInstance(context).getTeamId();
    }

    /**
     * set the year for which the dates should be regarded
     * @param year the year the dates are mapped to
     */
    public void setYear(int year) {
        // Only stores the value and triggers no rebuild. It takes effect the next time
        // getListItemsFromModel runs and the next time a player row binds.
        this.year = year;
    }

    @Override
    protected List<KikCalendarItem> getListItemsFromModel() {
        // The whole row list is rebuilt from the schedule, so every section row is derived again
        // on each call.
        return sortScheduleItems(model.getSchedule());
    }

    /**
     * sort all players and matches by date, while includes section headers into it...
     *
     * @param schedule merge players and matches to list objects
     * @return list of all inc. players and matches
     */
    private List<KikCalendarItem> sortScheduleItems(KikSchedule schedule) {

        // build list of all for sorting
        List<KikCalendarItem> allItems = new ArrayList<>();
        // Null lists are skipped. If both are null, the loop below never runs and an empty list is
        // returned.
        if (schedule.getMatches() != null) {
            allItems.addAll(schedule.getMatches());
        }
        if (schedule.getPlayers() != null) {
            allItems.addAll(schedule.getPlayers());
        }

        // Sorts ascending by getOrderBy. Collections.sort is stable, so items with equal order
        // values keep matches ahead of players, because matches were added first.
        Collections.sort(allItems, new KikCalendarItemComparator());

        List<KikCalendarItem> returnList = new ArrayList<>();  //will return the complete list

        // Starting from an empty string makes the first dated item differ from lastDate, which
        // opens the first date section. lastSection starts at -1, which no section code (0 to 3)
        // equals.
        String lastDate = "";
        int lastSection = -1;

        //collect the items in the right order and add sections where necessary
        for(KikCalendarItem item : allItems){

            // These are reset for every item, so no date text or section flag carries over from
            // the previous item.
            Date thatDate = null;   //the date, which is relevant for assigning a date section
            String mmmmyyyy = "";
            String ddmmyyyy = "";
            int currentSection = 0; //see next lines
            boolean isAddDateSection = false; //should we add an extra date section for the current item?

            if (item instanceof KikPlayer) {
                //use the date of death if known, otherwise the birthday
                KikPlayer player = (KikPlayer) item;
                // A known date of death wins over the birthday. Either date is moved into the
                // selected year, so a birthday row sorts into that year's calendar.
                thatDate = player.getDeath() != null ? KikDateUtils.getDateWithYear(player.getDeath(), year) : KikDateUtils.getDateWithYear(player.getBirthday(), year);
                // Players are always in a non-zero section (1 for deceased, 2 for living), so an
                // inline header appears whenever a player's group changes.
                currentSection = getInlineSection(player); //which section does the player belong to?
            } else if (item instanceof KikMatch) {

                //get the match date in the selected year
                KikMatch match = (KikMatch) item;
                // If the match date cannot be parsed, thatDate stays null and the match is grouped
                // by the rules in the check below.
                try {
                    thatDate = KikDateUtils.getDateWithYear(((KikMatch) item).getDate(), year);
                } catch (ParseException e) {
                    //date stays null
                }
                // Only historic matches get a non-zero section (3). Other matches get 0, which
                // opens no inline header on its own.
                currentSection = getInlineSection(match);   //which section does the match belong to?
            }

            //for players and matches we have to find out, if we need a date header section, i.e. if we
            //have found an item, which belongs to a different date than those before
            if (item instanceof KikPlayer || item instanceof KikMatch) {

                // The strings are filled when a date is known, or when no day has been recorded
                // yet. An undated item that follows a dated one keeps both strings empty. Because
                // "" differs from the last day, it gets a date section with empty texts, and
                // lastDate then becomes "".
                if(thatDate != null || StringUtils.isEmpty(lastDate)) {
                    mmmmyyyy = KikDateUtils.dateToMmmmYyyy(thatDate);    //get date in the right format for header section string
                    // Only the day of the month is kept as the grouping key. An item on the 7th
                    // gives "7", so consecutive items on day 7 share one date section even when
                    // their months differ.
                    ddmmyyyy = String.valueOf(KikDateUtils.getDayOfMonth(thatDate)); //extract the day for the header section right part
                }

                // A date section is inserted only when the day number changes from the previous
                // item's.
                if(!lastDate.equals(ddmmyyyy)){
                    //we need to create an extra date section
                    returnList.add(new KikTeamCalendarSection(ddmmyyyy, mmmmyyyy, KikDateUtils.isToday(thatDate)));
                    isAddDateSection = true;
                }

                // An inline header is added when a non-zero group changes, and always right after
                // a new date section, even for group 0. Example on one day: a normal match (0)
                // opens the date section plus an inline 0 row. A historic match (3) adds an inline
                // 3 row, and a living player (2) then adds an inline 2 row.
                if((currentSection != 0 && currentSection != lastSection) || isAddDateSection){
                    //we need to add an inline section
                    returnList.add(new KikTeamCalendarInlineSection(currentSection));
                }

                // Trackers are updated only after both decisions, so each item is compared with
                // the item before it, not with itself.
                lastDate = ddmmyyyy;
                lastSection = currentSection;

                //completed date and inline section decision => add item
                returnList.add(item);
            }
        }

        //find the position of today's date section
        int position = 0; // position in list
        // Every date section flagged as today triggers a scroll call. The position passed is that
        // section's index in this list plus 8. It is sent while the list is still being built,
        // before the adapter shows these rows.
        for(KikCalendarItem item : returnList){
            if(item instanceof KikTeamCalendarSection && ((KikTeamCalendarSection) item).isToday()){
                //there is a date section with today, scroll to it
                listener.scrollToToday(position + 8);

            }
            position++;
        }


        return returnList;
    }

    /**
     *
     * @param player the player, we want to know, which section we need to group his player card in
     * @return id of section
     */
    private int getInlineSection(KikPlayer player){

        // Any non-null date of death puts the player in the deceased group, whatever the birthday
        // is.
        if(player.getDeath()!=null)
            return 1; //1 is the code for deceased players

        return 2;   //2 stands for living players
    }

    /**
     * Matches use codes apart from the player codes (3 or 0), so a historic match after a player
     * on the same day still opens its own inline header.
     */
    private int getInlineSection(KikMatch match){

        if(match.isHistoricGame())
            return 3; //3 is the code for historic matches

        return 0; //0 is the empty section
    }


    @Override
    public int getItemViewType(int position) {

        // Rows are typed by their runtime class. Historic matches get their own layout, and
        // unknown classes fall through to the base adapter.
        KikCalendarItem item = getItem(position);

        if (item instanceof KikScheduleHeader) {
            return VIEW_TYPE_HEADER;
        } else if (item instanceof  KikPlayer){
            return VIEW_TYPE_PLAYER;
        } else if (item instanceof KikMatch){
            // Matches the historic check used in sorting, so a historic match both sits under
            // section 3 and uses the historic layout.
            if(((KikMatch) item).isHistoricGame()){
                return VIEW_TYPE_MATCH_PAST;
            }else {
                return VIEW_TYPE_MATCH;
            }
        } else if(item instanceof KikEmpty){
            return VIEW_TYPE_EMPTY;
        } else if(item instanceof KikTeamCalendarSection){
            return VIEW_TYPE_DATE_SECTION;
        } else if(item instanceof KikTeamCalendarInlineSection){
            return VIEW_TYPE_INLINE_SECTION;
        }

        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each known type inflates its own layout without attaching it to the parent; unknown
        // types are created by the base adapter.
        switch (viewType){

            case VIEW_TYPE_HEADER:
                // The header holder needs the context at creation so it can tint its icon once.
                return new KikHeaderViewHolder(inflater.inflate(R.layout.list_calender_item_header, parent, false), context);

            case VIEW_TYPE_PLAYER:
                return new KikPlayerCalendarViewHolder(inflater.inflate(R.layout.list_roster_item, parent, false));

            case VIEW_TYPE_MATCH:
                return new KikBaseMatchViewHolder(inflater.inflate(R.layout.list_schedules_item, parent, false));

            case VIEW_TYPE_MATCH_PAST:
                return new KikCalenderMatchHistoricViewHolder(inflater.inflate(R.layout.list_calendar_match_historic_item, parent, false));

            case VIEW_TYPE_EMPTY:
                return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_cell, parent, false));

            case VIEW_TYPE_DATE_SECTION:
                return new KikCalendarDateSectionViewHolder(inflater.inflate(R.layout.list_calender_item_section, parent, false));

            case VIEW_TYPE_INLINE_SECTION:
                return new KikCalendarInlineSectionViewHolder(inflater.inflate(R.layout.list_calender_inline_section_item, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, int viewType, List payloads) {

        // The base adapter passes the view type in, so this switch must use the same codes as
        // getItemViewType.
        switch (viewType){

            case VIEW_TYPE_HEADER: {
                KikHeaderViewHolder headerVH = (KikHeaderViewHolder) holder;
                headerVH.bindView((KikScheduleHeader) getItem(position), listener);
                break;
            }
            case VIEW_TYPE_PLAYER: {
                KikPlayerCalendarViewHolder playerVH = (KikPlayerCalendarViewHolder) holder;
                playerVH.bindView((KikPlayer) getItem(position), imageLoader, this, year);
                break;
            }
            case VIEW_TYPE_MATCH:
                KikMatch clickedMatch = (KikMatch) getItem(position);
                // When the R.bool.mein_verein flag is set and push is enabled, the match's push
                // flag is refreshed from KikPush on every bind. This changes the model object
                // before it is bound.
                if(context.getResources().getBoolean(R.bool.mein_verein) && KikPush.isPushEnabled(context)){
                    clickedMatch.setPushMatch(KikPush.isEnabledForMatch(context, clickedMatch.getId(), clickedMatch.getSportId()));
                }

                KikBaseMatchViewHolder matchVH = (KikBaseMatchViewHolder) holder;
                // The generic match binding runs first, and the lines below override parts of what
                // it shows.
                matchVH.bindView(clickedMatch, listener, imageLoader);

                //hide match date and show DD.MM date only
                matchVH.date.setVisibility(View.GONE);

                //show HH:mm if timeconfirmed value from api is "1"
                if (!clickedMatch.isLive() && !clickedMatch.isCompleted()) {
                    // The following steps apply only to matches that are neither live nor
                    // completed; those keep what bindView showed. For upcoming matches the date
                    // text replaces the result box, and the not-confirmed marker is hidden.
                    try {
                        if (clickedMatch.getDate() != null) {
                            matchVH.matchItem.getDateTextView().setVisibility(View.VISIBLE);
                            matchVH.matchItem.getResultBox().setVisibility(View.GONE);
                            matchVH.matchItem.getMatchNotConfirmed().setVisibility(View.GONE);
                            // The check is null-safe and ignores case. Any value other than "1",
                            // or null, falls back to the day.month text.
                            if (clickedMatch.getTimeConfirmed() != null && clickedMatch.getTimeConfirmed().equalsIgnoreCase("1")) {
                                matchVH.matchItem.getDateTextView().setText(KikDateUtils.dateToHhMm(clickedMatch.getDate()));
                            } else {
                                matchVH.matchItem.getDateTextView().setText(KikDateUtils.dateToDdMm(clickedMatch.getDate()));
                            }
                        }
                    } catch (ParseException e) {
                        // On a parse failure the trace is printed. The visibility changes above
                        // have already been applied, and only the text stays as it was.
                        e.printStackTrace();
                    }
                }
                break;
            case VIEW_TYPE_MATCH_PAST:
                KikCalenderMatchHistoricViewHolder matchHistoricVH = (KikCalenderMatchHistoricViewHolder) holder;
                // teamId lets the historic holder tell which side is the prefs team.
                matchHistoricVH.bindView((KikMatch) getItem(position), imageLoader, teamId, listener);
                break;

            case VIEW_TYPE_EMPTY:
                KikEmptyViewHolder emptyVH = (KikEmptyViewHolder) holder;
                emptyVH.bindView((KikEmpty) getItem(position));
                break;
            case VIEW_TYPE_DATE_SECTION:
                KikCalendarDateSectionViewHolder dateSectionVH = (KikCalendarDateSectionViewHolder) holder;
                dateSectionVH.bindView((KikTeamCalendarSection) getItem(position));
                break;
            case VIEW_TYPE_INLINE_SECTION:
                KikCalendarInlineSectionViewHolder inlineSectionVH = (KikCalendarInlineSectionViewHolder) holder;
                inlineSectionVH.bindView((KikTeamCalendarInlineSection) getItem(position));
                break;

            default:
                super.onBindViewHolder(holder, position, viewType, payloads);
                break;
        }
    }


    /**
     * A linear scan over the current rows that returns the first match with that id, or null if
     * there is none. Each match's getId() must be non-null, because equals is called on it.
     */
    public KikMatch getMatchById(String id) {
        for (KikCalendarItem item : items) {
            if (item instanceof KikMatch) {
                KikMatch match = (KikMatch) item;
                if (match.getId().equals(id)) {
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Extends the match item listener, so the same object also gets match clicks from the historic
     * and regular match rows.
     */
    public interface KikTeamCalendarAdapterListener extends KikMatchItem.KikMatchItemListener {
        /**
         * on calendar chooser clicked
         *
         * @param month month which will be entered
         */
        void onCalendarChooserClicked(int month);

        /**
         * on exceptional occasion a player can be clicked
         *
         * @param player the clicked player
         */
        void onPlayerClicked(KikPlayer player);

        /**
         * scroll to today's date section
         */
        public void scrollToToday(int position);
    }

    /**
     * Player holders are bound with this adapter as their roster listener, so their clicks reach
     * the outer listener through here.
     */
    @Override
    public void onPlayerClicked(KikPlayer player) {
        listener.onPlayerClicked(player);
    }

    /**
     * Shows a historic match from the view of teamId: the opponent's name and logo, a home or away
     * marker, and the scores in own-team-first order.
     */
    static class KikCalenderMatchHistoricViewHolder extends KikRippleRecyclerViewHolder {

        TextView awayTeamName;
        TextView seasonGameday;
        ImageView awayTeamIcon;
        TextView resultHome;
        TextView resultAway;
        TextView resultDivider;
        TextView tendenz;
        TextView homeAwayInfo;

        public KikCalenderMatchHistoricViewHolder(View itemView) {
            super(itemView);

            awayTeamName = (TextView) itemView.findViewById(R.id.away_team_name);
            seasonGameday = (TextView) itemView.findViewById(R.id.season_gameday);
            resultHome = (TextView) itemView.findViewById(R.id.result_home);
            resultAway = (TextView) itemView.findViewById(R.id.result_away);
            resultDivider = (TextView) itemView.findViewById(R.id.result_divider);
            tendenz = (TextView) itemView.findViewById(R.id.tendenz);
            homeAwayInfo = (TextView) itemView.findViewById(R.id.home_away_info);
            awayTeamIcon = (ImageView) itemView.findViewById(R.id.away_team_icon);

        }

        /**
         * Every field is set on each bind because recycled holders keep values from earlier
         * matches.
         */
        public void bindView(final KikMatch match, final IImageLoader imageLoader, String teamId, final KikTeamCalendarAdapterListener listener){

            seasonGameday.setText(match.getSeasonId() + " - " + match.getLeagueLongName());

            // The click listener is set only when a listener exists and the match has detail
            // events. Otherwise it is cleared, so a recycled row does not open an earlier match.
            if (listener != null && match.hasDetailEvents()){
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMatchClicked(itemView.getContext(), match.getId());
                    }
                });
            }else {
                ripple.setOnClickListener(null);
            }

            // When teamId is set and the home team has that id, the guest is the opponent, "(H)"
            // is shown, and scores stay in home-guest order. Otherwise the home team is the
            // opponent, "(A)" is shown, and scores are swapped. Example: home 2, guest 1, own team
            // is the guest, so the row reads 1 then 2.
            if(KikStringUtils.isNotEmpty(teamId)){
                if (match.getHomeTeam().getId().equals(teamId)) {
                    // The logo is requested only for team ids made up of digits.
                    if(TextUtils.isDigitsOnly(match.getGuestTeam().getId())){
                        imageLoader.loadTeamLogo(awayTeamIcon, match.getSeasonIdUrl(), match.getGuestTeam().getId());
                    }
                    awayTeamName.setText(match.getGuestTeam().getLongName());
                    homeAwayInfo.setText("(H)");
                    resultHome.setText(String.valueOf(match.getResults().getEndHomeScore()));
                    resultAway.setText(String.valueOf(match.getResults().getEndGuestScore()));
                }else {
                    if(TextUtils.isDigitsOnly(match.getHomeTeam().getId())){
                        imageLoader.loadTeamLogo(awayTeamIcon, match.getSeasonIdUrl(), match.getHomeTeam().getId());
                    }
                    awayTeamName.setText(match.getHomeTeam().getLongName());
                    homeAwayInfo.setText("(A)");
                    resultHome.setText(String.valueOf(match.getResults().getEndGuestScore()));
                    resultAway.setText(String.valueOf(match.getResults().getEndHomeScore()));
                }
            }else {
                // Without a teamId the guest is always treated as the opponent, and its short name
                // is shown instead of the long name.
                if(TextUtils.isDigitsOnly(match.getGuestTeam().getId())){
                    imageLoader.loadTeamLogo(awayTeamIcon, match.getSeasonIdUrl(), match.getGuestTeam().getId());
                }
                awayTeamName.setText(match.getGuestTeam().getShortName());
                homeAwayInfo.setText("(H)");
                resultHome.setText(String.valueOf(match.getResults().getEndHomeScore()));
                resultAway.setText(String.valueOf(match.getResults().getEndGuestScore()));
            }

            // Result views always get the fixed text_black color here.
            styleResult(false);
            // The text size is set in sp on each bind, so it scales with the user's font setting.
            tendenz.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        /**
         * Colors all four result views alike: with the theme's text color when autoColor is true,
         * or text_black when it is false.
         */
        private void styleResult(boolean autoColor) {
            if (autoColor) {
                resultHome.setTextColor(KikThemeHelper.getTextColorResId(itemView.getContext()));
                resultAway.setTextColor(KikThemeHelper.getTextColorResId(itemView.getContext()));
                resultDivider.setTextColor(KikThemeHelper.getTextColorResId(itemView.getContext()));
                tendenz.setTextColor(KikThemeHelper.getTextColorResId(itemView.getContext()));
            } else {
                resultHome.setTextColor(itemView.getContext().getResources().getColor(R.color.text_black));
                resultAway.setTextColor(itemView.getContext().getResources().getColor(R.color.text_black));
                resultDivider.setTextColor(itemView.getContext().getResources().getColor(R.color.text_black));
                tendenz.setTextColor(itemView.getContext().getResources().getColor(R.color.text_black));
            }
        }
    }

    /**
     * Shows the inline section label. The italic style is applied once at creation and stays when
     * the holder is reused.
     */
    static class KikCalendarInlineSectionViewHolder extends RecyclerView.ViewHolder {
        TextView section;

        public KikCalendarInlineSectionViewHolder(View itemView) {
            super(itemView);
            section = (TextView) itemView.findViewById(R.id.section);
            section.setTypeface(section.getTypeface(), Typeface.ITALIC); //make section header italic
        }

        /**
         * Visibility is set in both branches, because a reused holder may come from a row whose
         * state was the opposite.
         */
        public void bindView(KikTeamCalendarInlineSection item){
            if(StringUtils.isNotEmpty(item.getSectionText())){
                //there is a section text to display, so we show the view
                section.setVisibility(View.VISIBLE);
                section.setText(item.getSectionText());
            }else{
                //there is no text (e.g. empty text that shows space), so we hide the text object
                section.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shows a date section's two texts, and highlights the day view when the section is today.
     */
    static class KikCalendarDateSectionViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView day;

        public KikCalendarDateSectionViewHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.date);
            day = (TextView) itemView.findViewById(R.id.day);
        }

        public void bindView(KikTeamCalendarSection calendarSection){
            date.setText(calendarSection.getDate());
            day.setText(calendarSection.getDay());

            // Both branches set the text color and background tint, so a recycled holder never
            // keeps today's highlight. SRC_IN tints the background drawable with the chosen color.
            if(calendarSection.isToday()) {
                day.setTextColor(KikThemeHelper.getNumberBoxTextInBackgroundColorResid(itemView.getContext()));
                day.getBackground().setColorFilter(KikThemeHelper.getNumberBoxBackgroundColorResid(itemView.getContext()), PorterDuff.Mode.SRC_IN);
            }else{
                day.setTextColor(KikThemeHelper.getTextColorResId(itemView.getContext()));
                day.getBackground().setColorFilter(itemView.getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            }


        }
    }

    /**
     * Shows the selected month and year and opens the calendar chooser when tapped.
     */
    static class KikHeaderViewHolder extends KikRippleRecyclerViewHolder {

        TextView selectedMonthYear;
        ImageView downIcon;
        View separator;


        public KikHeaderViewHolder(View itemView, Context context) {
            super(itemView);
            selectedMonthYear = (TextView) itemView.findViewById(R.id.selectedMonthYear);
            downIcon = (ImageView) itemView.findViewById(R.id.downIcon);
            separator = itemView.findViewById(R.id.separator);

            // The tint is applied once, using the context passed at creation.
            downIcon.setColorFilter(KikThemeHelper.getNumberBoxBackgroundColorResid(context));
        }

        public void bindView(final KikScheduleHeader scheduleHeader, final KikTeamCalendarAdapterListener listener){
            selectedMonthYear.setText(scheduleHeader.getText());

            // With a null listener no click listener is set, so the row does not respond.
            if(listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCalendarChooserClicked(scheduleHeader.getMonth());
                    }
                });
            }
        }
    }


    /**
     * our comparator for KikCalendarItems
     */
    static class KikCalendarItemComparator implements Comparator<KikCalendarItem> {

        /**
         * we want to compare two KikCalendarItems by their order value
         *
         * @return negative: a before b; 0: a and b are equal; positive: a after b
         */
        public int compare(KikCalendarItem a, KikCalendarItem b) {
            // Ascending by order value, with 0 for equal values. The subtraction is correct only
            // while the difference fits in an int.
            return a.getOrderBy() - b.getOrderBy();
        }
    }

}
