/*
 * Builds and renders the detail screen for one match of the tip game as a RecyclerView list.
 * getListItemsFromModel turns the model's match into an ordered list of item objects: a header, an
 * optional tip-now countdown button, an odds banner, game info, tip trend with a result quartett,
 * tip-group rankings, head-to-head history, a kicker-app button and ads. getItemViewType maps each
 * item's class to a view-type constant, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder binds it. readFields caches team names and colors while the list is built, and
 * the trend and comparison rows read them at bind time. Row clicks are forwarded to a
 * TipMatchAdapterListener, and several callback methods are left as no-ops.
 */
package com.tickaroo.kickertippspiel.match;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.advertisment.odds.KikOddsView;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoDetails;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoHeadline;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMatchHeader;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.HomeTippButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipGroupHeadline;
import com.tickaroo.kickerlib.core.viewholder.match.KikBaseMatchViewHolder;
import com.tickaroo.kickerlib.core.viewholder.opta.KikOptaComparisonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipGameInfoHeadlineViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipGroupHeadlineViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipKickerButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipParticipantWithTipViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipResultBoxQuartettViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTrendViewHolder;
import com.tickaroo.kickerlib.gamedetails.info.KikGameInfoDetailsViewHolder;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.match.KikGamesHistory;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikReferee;
import com.tickaroo.kickerlib.model.stadium.KikStadium;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.KikTipResultBoxItemQuartett;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTrend;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipKickerButton;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegate;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegateCallback;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipBaseView;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.home.interfaces.TippOverlayStarter;
import com.tickaroo.kickertippspiel.home.view.HomeTippButtonViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TipMatchAdapter extends KikBaseRecyclerAdAdapter<KikMatchWrapper, KikTipMatchItem> implements
        KikTipButtonViewHolder.KikTipButtonViewHolderListener,
        KikOddsView.KikOddsViewClickListener, KikTipParticipantWithTipViewHolder.KikTipParticipantWithTipViewHolderListener,
        KikTipAdapterDelegateCallback<KikTipMatchItem>, KikTipBaseView, KikMatchItem.KikMatchItemListener,
        KikTipResultBoxQuartettViewHolder.KikTipResultBoxQuartettViewHolderCallback, KikTipKickerButtonViewHolder.KikTipKickerButtonViewHolderCallback {

    /**
     * Filled by members injection, not by the constructor; handed to every participant row in
     * onBindViewHolder.
     */
    @Inject
    KikTipImageApi imageApi;
    /**
     * Supplies the current user's participant id, which each ranking participant is compared
     * against to set its "me" flag.
     */
    @Inject
    KikIUserManager userManager;
    /**
     * Each item class tested in getItemViewType maps to one of these constants, and
     * onCreateViewHolder and onBindViewHolder switch on the same values, so all three must stay in
     * step.
     */
    private static final int VIEWTYPE_MATCH = 0;
    private static final int VIEWTYPE_TREND = 1;
    private static final int VIEWTYPE_COMPARISON = 2;
    private static final int VIEWTYPE_HEADLINE = 3;
    private static final int VIEWTYPE_HEADER = 4;
    private static final int VIEWTYPE_QUARTETT = 5;
    private static final int VIEWTYPE_DETAILS = 6;
    private static final int VIEWTYPE_GROUP_HEADLINE = 7;
    private static final int VIEWTYPE_PARTICIPANT = 8;
    private static final int VIEWTYPE_BUTTON = 9;
    private static final int VIEWTYPE_TIPP_BANNER = 10;
    private static final int VIEWTYPE_KICKER_BUTTON = 11;
    private static final int VIEWTYPE_TIP_NOW_BUTTON = 12;
    private static final int VIEWTYPE_AD = 13;
    /**
     * Set by readFields on every list rebuild and read later when trend and comparison rows are
     * bound.
     */
    private String homeTeam;
    private String guestTeam;
    /**
     * Prime color resource ids of both teams, passed to the comparison row.
     */
    private int homeColorResId;
    private int guestColorResId;
    /**
     * readFields always sets this to true.
     */
    private boolean showTeamsAsPercentTitle;
    private TipMatchAdapterListener listener;
    /**
     * Built in the constructor with this adapter as its callback and wrapped by tipClickListener.
     */
    private KikTipAdapterDelegate<KikTipMatchItem> tipDelegate;
    private Injector injector;
    /**
     * Given to the match header row so that tip interactions in the header go through tipDelegate.
     */
    private KikMatchTippViewHolder.KikMatchTippViewHolderListener tipClickListener;
    /**
     * Obtained from the injector's object graph and run as the last step of getListItemsFromModel.
     */
    private KikAdBannerInjector bannerInjector;
    /**
     * Passed unchanged to the banner injector to select the ad group.
     */
    private int bannerGroupId;
    /**
     * When true, the tip-now button and the trend text get the alternate blue styling, and the
     * flag is also passed to the header and participant rows.
     */
    private boolean emModeEnabled;
    @Override
    public void onOddClicked(KikOdd odd) {
        // Forwarded only when a listener is set; otherwise the click is dropped.
        if (listener != null) {
            listener.onOddClicked(odd);
        }
    }

    @Override
    public void onSpecificOddClicked(KikOdd party, String specificOdd) {
        if (listener != null) {
            listener.onSpecificOddClicked(party, specificOdd);
        }
    }

    /**
     * Unlike most forwards here, this one has no null check, so a listener must be set before
     * participant rows can be clicked.
     */
    @Override
    public void onParticipantClicked(KikTipParticipant participant) {
        listener.onParticipantClicked(participant);
    }

    /**
     * Ignores item and position and returns the one match held by the model.
     */
    @Override
    public KikMatch getMatchForItem(KikTipMatchItem item, int position) {
        return model.getMatch();
    }

    @Override
    public void onMatchClicked(Context context, String matchId) {
        // Only the match id is forwarded; the context is not used.
        if (listener != null) {
            listener.onMatchClicked(matchId);
        }
    }

    @Override
    public void showTipLogin() {
        //do not show login screen
    }

    @Override
    public void updateTip(KikTipTip tipTip) {

    }

    @Override
    public void onTeamIconClicked(Context context, String teamId) {
        //do not react
    }

    /**
     * Reached from the result-box quartett row, which receives this adapter as its callback when
     * it is created.
     */
    @Override
    public void onResultBoxClicked(KikTipTip kikTipKebTip) {
        if (listener != null) {
            listener.onResultBoxClicked(kikTipKebTip);
        }
    }

    @Override
    public boolean beforeChangingBackFromTipModeToNormalMode(int matchId) {
        return false;
    }

    @Override
    public void afterChangedBackToNormalMode(int position) {

    }

    @Override
    public void afterChangedToTipMode(int matchId, List<KikMatch> neighbouredMatches) {

    }

    /**
     * Reached from the kicker-app button row, which receives this adapter as its callback when it
     * is created.
     */
    @Override
    public void onKickerButtonClicked(KikTipKickerButton kikTipKickerButton) {
        if (listener != null) {
            listener.onMoreInfoKickerAppClicked(kikTipKickerButton);
        }
    }

    /**
     * Receives every user action this screen forwards. Because it extends TippOverlayStarter, it
     * is also handed directly to the tip-now button row.
     */
    public interface TipMatchAdapterListener extends TippOverlayStarter {

        void onOddClicked(KikOdd odd);

        void onSpecificOddClicked(KikOdd party, String specificOdd);

        void onParticipantClicked(KikTipParticipant participant);

        void onMatchClicked(String matchId);

        void onResultBoxClicked(KikTipTip kikTipKebTip);

        void onButtonClicked(KikTipButtonItem kikTipButtonItem);

        void onMoreInfoKickerAppClicked(KikTipKickerButton kikTipKickerButton);
    }

    /**
     * Order matters here: tipDelegate is created before tipClickListener, because the default
     * listener takes the delegate as an argument, and both receive this adapter as a callback.
     */
    public TipMatchAdapter(Injector injector, RecyclerView recyclerview, TipMatchAdapterListener listener, Activity activity,
                           KikTipListener tipListener, int bannerGroupId, boolean emModeEnabled) {
        super(injector, recyclerview);
        this.injector = injector;
        this.listener = listener;
        tipDelegate = new KikTipAdapterDelegate<>(recyclerview, this, tipListener, true);
        tipClickListener = new KikMatchTippViewHolder.KikDefaultMatchTippViewHolderListener(injector, activity, tipDelegate, this);
        // The banner injector is looked up through the object graph of the same injector the base
        // class receives.
        bannerInjector = KikAdBannerInjector.getInstance(injector.getObjectGraph());
        this.bannerGroupId = bannerGroupId;
        this.emModeEnabled = emModeEnabled;
    }


    @Override
    public void activatePush(KikMatch match) {
        // we dont show push control
    }

    @Override
    public void deactivatePush(KikMatch match) {
        // we dont show push control
    }

    /**
     * Push controls are never shown on this screen, so this value is never used to decide anything
     * in the UI.
     */
    @Override
    public boolean isPushActivated() {
        //we dont show push control, so it's value does not have to mean something
        return false;
    }

    /**
     * The match-day list operations of the callback interface do nothing here. The list only
     * changes through getListItemsFromModel and notifyTipLoaded.
     */
    @Override
    public void addAll(int matchDay, Collection<KikTipMatchItem> items) {
    }

    @Override
    public void removeItem(int matchDay) {
    }

    @Override
    public void replaceItemAt(KikTipMatchItem item, int matchDay) {
    }

    @Override
    public KikTipMatchItem replaceItemWith(KikTipMatchItem item, int matchDay, boolean replaceViewViaNoficiation) {
        // Returns null without replacing anything.
        return null;
    }

    @Override
    public boolean isItemChangeable(int pos, boolean isFavorite) {
        return false;
    }

    /**
     * Returns a fixed count of one, whatever the number of rows in the list.
     */
    @Override
    public int getItemsCount() {
        return 1;
    }

    /**
     * This method calculates the count and the text shown after the count on the tip-now button from the time left
     * until the match-date of the given {@link KikMatch}.
     * If at least 7 days are between now and the match-date, the count is the amount of full weeks ("Woche(n)").
     * If at least 2 days or more than 24 hours are between now and the match-date, the count is the amount of days ("Tag(e)").
     * If more than 1 hour is left, the count is the amount of full hours ("Stunde(n)").
     * If more than 1 minute is left, the count is the amount of full minutes ("Minute(n)").
     * Otherwise the button shows "wenige Sekunden".
     * If a ParseException is thrown, this method returns null.
     *
     * @param match the {@link KikMatch}, which is holding all necessary details to calculate the button text
     * @return a map with the values for "count" and "textAfter"
     */
    private Map<String, String> getHomeButtonInfo(KikMatch match) {
        // match.getDate() can throw ParseException. It is caught below and null is returned, and
        // getListItemsFromModel then leaves the tip-now button out.
        try {
            Map<String, String> homeButtonTextMap = new HashMap<>(2);
            // The current time is taken once, so the day count and the millisecond difference
            // refer to the same instant.
            Date now = new Date();

            Date matchDate = match.getDate();
            int daysBetweenDates = KikDateUtils.getDaysBeetween(now, matchDate);
            // at first check, how many weeks are between now and the match date
            if (daysBetweenDates >= 7) {
                // Here "days" holds whole weeks. For example, 15 days gives 15 / 7 = 2, so "2
                // Wochen", and anything from 7 to 13 days gives "1 Woche".
                int days = daysBetweenDates / 7;
                homeButtonTextMap.put("count", String.valueOf(days));
                String weeks = days == 1 ? "Woche" : "Wochen";
                homeButtonTextMap.put("textAfter", weeks);
            } else {
                // just days between those dates
                long dateDiffInMilliseconds = matchDate.getTime() - now.getTime();
                // if more then 24h or two days are between now and the match date we show the days between
                if (daysBetweenDates >= 2 || dateDiffInMilliseconds > (24 * 60 * 60 * 1000) ) {
                    homeButtonTextMap.put("count", String.valueOf(daysBetweenDates));
                    String days = daysBetweenDates == 1 ? "Tag" : "Tage";
                    homeButtonTextMap.put("textAfter", days);
                } else {
                    // show hours and/or mins till the game will start
                    if(dateDiffInMilliseconds > (60 * 60 * 1000)) {
                        // get hrs
                        int hrs = (int) (dateDiffInMilliseconds / (60 * 60 * 1000));
                        homeButtonTextMap.put("count", String.valueOf(hrs));
                        String hours = hrs == 1 ? "Stunde" : "Stunden";
                        homeButtonTextMap.put("textAfter", hours);
                    } else {
                        if(dateDiffInMilliseconds > (60 * 1000)) {
                            // get mins
                            int mins = (int) (dateDiffInMilliseconds / (60 * 1000));
                            homeButtonTextMap.put("count", String.valueOf(mins));
                            String minutes = mins == 1 ? "Minute" : "Minuten";
                            homeButtonTextMap.put("textAfter", minutes);
                        } else {
                            // get seconds
                            homeButtonTextMap.put("count", "wenige");
                            homeButtonTextMap.put("textAfter", "Sekunden");
                        }
                    }
                }
            }
            // Every branch puts both keys, so a non-null map always has "count" and "textAfter".
            return homeButtonTextMap;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The order in which rows are appended here is the order on screen. The model must hold a
     * match, because it is dereferenced throughout.
     */
    @Override
    protected List<KikTipMatchItem> getListItemsFromModel() {
        List<KikTipMatchItem> items = new ArrayList<>();
        KikMatch match = model.getMatch();

        // Runs before any row is added, so the cached team names and colors belong to the match
        // being shown; it also requires both teams to be non-null.
        readFields(match);

        // The header is always the first row.
        items.add(new KikTipMatchHeader(match));

        // check, if tip is enabled
        if (match.tippEnabled() && KikStringUtils.isNotEmpty(match.getDateStr())) {

            // getHomeButtonText
            Map<String, String> homeButtonInfo = getHomeButtonInfo(match);
            if (homeButtonInfo != null) {
                HomeTippButtonItem tipnowButtonItem = new HomeTippButtonItem();
                tipnowButtonItem.setCount(homeButtonInfo.get("count"));
                tipnowButtonItem.setBackgroundColorRes(R.color.transparent);
                tipnowButtonItem.setCountTextAfter(homeButtonInfo.get("textAfter"));
                // The button reads as before + count + after, for example "nur noch 3 Tage".
                tipnowButtonItem.setCountTextBefore("nur noch");
                tipnowButtonItem.addMatchIds(new String[]{match.getId()});
                // Without this mode the button keeps only the transparent background set above.
                if (emModeEnabled) {
                    tipnowButtonItem.setCountColorRes(R.color.em_2016_blue);
                    tipnowButtonItem.setBackgroundDrawableRes(R.drawable.selector_button_blue);
                }
                items.add(tipnowButtonItem);
            }
        }

        KikOddBanner oddBanner = match.getOddBanner();
        if (oddBanner != null) {
            items.add(oddBanner);
        }

        // createDetails always returns a new object, so the "Spielinfo" headline and the details
        // row are always added.
        KikGameInfoDetails details = createDetails(match);
        if (details != null) {
            items.add(new KikGameInfoHeadline("Spielinfo"));
            items.add(details);
        }

        // A trend row is always followed by the result quartett, so the match must supply a
        // non-null quartett whenever it has a trend.
        KikTipTrend tipTrend = match.getTipTrend();
        if (tipTrend != null) {
            items.add(new KikGameInfoHeadline("Aktuelle Tipp-Tendenz"));

            if (emModeEnabled)
                tipTrend.setTextColorRes(R.color.em_2016_blue);

            items.add(tipTrend);

            KikTipResultBoxItemQuartett kikTipResultBoxItemQuartett = match.getTipResultBoxItemQuartett();
            // The quartett is stamped with the match id and whether the match can still be tipped
            // before it is shown.
            kikTipResultBoxItemQuartett.setMatchId(match.getId());
            kikTipResultBoxItemQuartett.setTipAble(match.isTipAble());
            items.add(kikTipResultBoxItemQuartett);
        }

        //tipgroup
        KikTipGroupListWrapper kikTipGroupListWrapper = match.getTipGroupsWrapper();
        if (kikTipGroupListWrapper != null) {
            List<KikTipGroup> tipgroupList = kikTipGroupListWrapper.getTipgroup();
            if (tipgroupList != null) {
                for (KikTipGroup group : tipgroupList) {
                    KikTipRanking tipranking = group.getTipranking();
                    if (tipranking != null) {
                        List<KikTipParticipant> participants = tipranking.getParticipants();
                        if (participants != null) {

                            String groupTitle = group.getTitle();

                            items.add(new KikGameInfoHeadline(groupTitle));
                            for (KikTipParticipant participant : participants) {
                                // Participants are changed in place, so the group id, ranking type
                                // and me-flag stay on the model's objects.
                                participant.setTipGroupId(String.valueOf(group.getId()));
                                participant.setRankingType(tipranking.getType());

                                // Read again for each participant and compared with equals, so it
                                // must not be null.
                                String participantId = userManager.getParticipantIdOrZero();
                                boolean isMe = participantId.equals(participant.getId());
                                participant.setMe(isMe);
                            }
                            items.addAll(participants);
                            // The "show all" button appears only when the ranking holds fewer
                            // entries than the group has members, for example 5 shown of 20. Its
                            // payload joins match id, group id, "home - guest" short names and
                            // group title with "|", such as "123|45|A - B|Title".
                            if (participants.size() < group.getNumberMembers()) {
                                items.add(new KikTipButtonItem(context.getString(R.string.tip_group_home_button_show_all), match.getId() + "|" + group.getId() + "|" + match.getHomeTeam().getShortName() + " - " + match.getGuestTeam().getShortName() + "|" + group.getTitle()));
                            }
                        }
                    }
                }
            }
        }

        // Last matches are listed only together with the history and only when there is at least
        // one. Each one becomes its own match row.
        KikGamesHistory gamesHistory = match.getGamesHistory();
        if (gamesHistory != null) {
            items.add(new KikGameInfoHeadline("Direktvergleich"));
            items.add(gamesHistory);
            KikMatchListWrapper lastMatches = match.getLastMatches();
            if (lastMatches != null && lastMatches.getMatches() != null && lastMatches.getMatches().size() > 0) {
                items.add(new KikGameInfoHeadline("Letzte Begegnungen"));
                items.addAll(lastMatches.getMatches());
            }
        }

        // The kicker-app button is the last content row, before any ads.
        items.add(new KikTipKickerButton(context.getString(R.string.more_info_in_kicker_app)));

        // inject dummy ad items
        bannerInjector.injectTippPresenter(bannerGroupId, items, context, null);


        return items;
    }


    /**
     * Gathers stadium, date, referee, player of the match and grades into one details item, and
     * every part that is absent stays null.
     */
    private KikGameInfoDetails createDetails(KikMatch match) {
        String competitionDate;
        try {
            Date matchDate = match.getDate();
            // A missing date or a parse failure leaves the date null instead of failing the whole
            // details row.
            competitionDate = matchDate != null ? KikDateUtils.dateToDdMmYyyyHhMm(matchDate) : null;
        } catch (ParseException pe) {
            competitionDate = null;
        }


        String stadium = null;
        String spectators = null;
        KikStadium kikStadium = match.getStadium();
        if (kikStadium != null) {
            // stadium
            stadium = kikStadium.getName();
            String city = kikStadium.getCity();
            if (KikStringUtils.isNotEmpty(city)) {
                // The city is appended only when it is non-empty, for example "Arena (City)".
                stadium += " (" + city + ")";
            }
            // details
            int spect = kikStadium.getSpectators();
            // Zero or negative counts leave spectators null, so no spectator figure is shown.
            if (spect > 0) {
                spectators = "" + spect;
            }
        }

        String referee = null;
        String refereeImageUrl = null;
        String refereeGrade = null;
        String refereeGradeText = null;
        String refereeNation = null;

        KikReferee kikReferee = match.getReferee();
        if (kikReferee != null) {
            // referee
            referee = kikReferee.getLongName();
            refereeImageUrl = kikReferee.getIcon();
            String grade = kikReferee.getGrade();
            // A one-character grade gets a decimal part: "2" becomes "2,0", while "2,5" and empty
            // or null grades are left as they are.
            if (KikStringUtils.isNotEmpty(grade) && grade.length() == 1) {
                grade += ",0";
            }
            refereeGrade = grade;
            refereeGradeText = kikReferee.getText();
            refereeNation = kikReferee.getCityOrCountry();
        }

        String playerOfTheMatch = null;
        String topPlayerDetails = null;
        String topPlayerImgUrl = null;
        String topPlayerId = null;

        KikPlayer kikPlayer = match.getPlayerOfTheMatch();
        if (kikPlayer != null) {
            playerOfTheMatch = kikPlayer.getPlayerLongName();
            topPlayerImgUrl = kikPlayer.getPlayerIconSmall();
            topPlayerDetails = kikPlayer.getText();
            topPlayerId = kikPlayer.getPlayerId();
        }
        String matchGrade = null;

        String grade = match.getGrade();
        // Same one-character normalization as the referee grade, this time for the match grade.
        if (KikStringUtils.isNotEmpty(grade) && grade.length() == 1) {
            grade += ",0";
        }
        matchGrade = grade;
        String matchGradeText = match.getGradeText();
        String matchChances = match.getChances();
        String matchEcken = match.getCorners();

        // The constructor's parameters are positional, and corners are passed before chances even
        // though they are read in the opposite order above.
        return new KikGameInfoDetails(stadium, competitionDate, referee, refereeImageUrl,
                spectators, matchGrade, matchGradeText,
                refereeGradeText,
                refereeGrade,
                playerOfTheMatch, topPlayerDetails, topPlayerImgUrl, topPlayerId, matchEcken, matchChances, refereeNation, match.getSeasonId());
    }

    /**
     * Caches the team data that onBindViewHolder needs for the trend and comparison rows.
     */
    private void readFields(KikMatch match) {
        homeColorResId = match.getHomeTeam().getPrimeColorResId();
        guestColorResId = match.getGuestTeam().getPrimeColorResId();
        showTeamsAsPercentTitle = true;
        homeTeam = match.getHomeTeam().getShortName();
        guestTeam = match.getGuestTeam().getShortName();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        // Each case casts the holder and the item to the types chosen by getItemViewType and
        // onCreateViewHolder, so a mismatch throws ClassCastException; an unknown view type binds
        // nothing.
        switch (viewType) {
            case VIEWTYPE_MATCH:
                ((KikBaseMatchViewHolder) holder).bindView((KikMatch) getItem(position), this, imageLoader);
                break;
            case VIEWTYPE_TREND:
                ((KikTipTrendViewHolder) holder).bind((KikTipTrend) getItem(position), homeTeam, guestTeam);
                break;
            case VIEWTYPE_COMPARISON:
                ((KikOptaComparisonViewHolder) holder).bindView((KikGamesHistory) getItem(position),
                        homeColorResId, guestColorResId, showTeamsAsPercentTitle, homeTeam, guestTeam,
                        null);
                break;
            case VIEWTYPE_HEADLINE:
                ((KikTipGameInfoHeadlineViewHolder) holder).bindView((KikGameInfoHeadline) getItem(position));
                break;
            case VIEWTYPE_HEADER:
                KikTipMatchHeader header = (KikTipMatchHeader) getItem(position);
                ((KikMatchTippViewHolder) holder).setMatchHeader(header.getMatch(), imageLoader, tipClickListener, emModeEnabled);
                break;
            case VIEWTYPE_QUARTETT:
                ((KikTipResultBoxQuartettViewHolder) holder).bindView((KikTipResultBoxItemQuartett) getItem(position));
                break;
            case VIEWTYPE_DETAILS:
                ((KikGameInfoDetailsViewHolder) holder).bindView((KikGameInfoDetails) getItem(position), context, true, imageLoader, null);
                break;
            case VIEWTYPE_GROUP_HEADLINE:
                ((KikTipGroupHeadlineViewHolder) holder).bind((KikTipGroupHeadline) getItem(position));
                break;
            case VIEWTYPE_PARTICIPANT:
                // Every participant row is bound against the model's current match.
                KikMatch kikMatch = model.getMatch();
                ((KikTipParticipantWithTipViewHolder) holder).bindView((KikTipParticipant) getItem(position), imageApi, kikMatch, this, emModeEnabled);
                break;
            case VIEWTYPE_BUTTON:
                ((KikTipButtonViewHolder) holder).bindView((KikTipButtonItem) getItem(position), this);
                break;
            case VIEWTYPE_TIPP_BANNER:
                // This adapter is passed as the odds click listener, so odds clicks arrive in
                // onOddClicked and onSpecificOddClicked.
                bindOddView(position, holder, this);
                break;
            case VIEWTYPE_KICKER_BUTTON:
                ((KikTipKickerButtonViewHolder) holder).bindView((KikTipKickerButton) getItem(position));
                break;
            case VIEWTYPE_TIP_NOW_BUTTON:
                ((HomeTippButtonViewHolder) holder).bind((HomeTippButtonItem) getItem(position), this.listener);
                break;
            case VIEWTYPE_AD:
                bindAdView(position, holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type that matches no case.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEWTYPE_MATCH:
                viewHolder = new KikBaseMatchViewHolder(inflater.inflate(R.layout.list_schedules_item, parent, false));
                break;
            case VIEWTYPE_COMPARISON:
                viewHolder = new KikOptaComparisonViewHolder(inflater.inflate(R.layout.list_opta_header_item, parent, false));
                break;
            case VIEWTYPE_TREND:
                viewHolder = new KikTipTrendViewHolder(inflater.inflate(R.layout.list_tip_match_tiptendenz, parent, false));
                break;
            case VIEWTYPE_HEADLINE:
                viewHolder = new KikTipGameInfoHeadlineViewHolder(inflater.inflate(R.layout.list_tip_info_headline, parent, false));
                break;
            case VIEWTYPE_HEADER:
                viewHolder = new KikMatchTippViewHolder(inflater.inflate(R.layout.list_gameinfo_tipp, parent, false));
                break;
            case VIEWTYPE_QUARTETT:
                // The quartett and kicker-button holders are the only ones given this adapter at
                // creation time; the others receive their callbacks when bound.
                viewHolder = new KikTipResultBoxQuartettViewHolder(inflater.inflate(R.layout.list_tip_result_box_quartett, parent, false), this);
                break;
            case VIEWTYPE_DETAILS:
                viewHolder = new KikGameInfoDetailsViewHolder(inflater.inflate(R.layout.list_info_details, parent, false));
                break;
            case VIEWTYPE_GROUP_HEADLINE:
                viewHolder = new KikTipGroupHeadlineViewHolder(inflater.inflate(R.layout.list_tip_group_headline, parent, false));
                break;
            case VIEWTYPE_PARTICIPANT:
                viewHolder = new KikTipParticipantWithTipViewHolder(inflater.inflate(R.layout.list_tip_participant_with_tip, parent, false), context);
                break;
            case VIEWTYPE_BUTTON:
                viewHolder = new KikTipButtonViewHolder(inflater.inflate(R.layout.list_tip_button, parent, false));
                break;
            case VIEWTYPE_TIPP_BANNER:
                viewHolder = newOddBannerViewHolder(parent);
                break;
            case VIEWTYPE_KICKER_BUTTON:
                viewHolder = new KikTipKickerButtonViewHolder(inflater.inflate(R.layout.list_tipp_kicker_app_button_link, parent, false), this);
                break;
            case VIEWTYPE_TIP_NOW_BUTTON:
                viewHolder = new HomeTippButtonViewHolder(inflater.inflate(R.layout.list_tip_match_info_button_red_count, parent, false));
                break;
            case VIEWTYPE_AD:
                viewHolder = newAdViewHolder(parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        KikTipMatchItem item = getItem(position);
        if (item instanceof KikTipResultBoxItemQuartett) {
            return VIEWTYPE_QUARTETT;
        } else if (item instanceof KikGamesHistory) {
            return VIEWTYPE_COMPARISON;
        } else if (item instanceof KikGameInfoDetails) {
            return VIEWTYPE_DETAILS;
        } else if (item instanceof KikMatch) {
            return VIEWTYPE_MATCH;
        } else if (item instanceof KikGameInfoHeadline) {
            return VIEWTYPE_HEADLINE;
        } else if (item instanceof KikTipTrend) {
            return VIEWTYPE_TREND;
        } else if (item instanceof KikTipMatchHeader) {
            return VIEWTYPE_HEADER;
        } else if (item instanceof KikTipGroupHeadline) {
            return VIEWTYPE_GROUP_HEADLINE;
        } else if (item instanceof KikTipParticipant) {
            return VIEWTYPE_PARTICIPANT;
        } else if (item instanceof KikTipButtonItem) {
            return VIEWTYPE_BUTTON;
        } else if (item instanceof KikOddBanner) {
            return VIEWTYPE_TIPP_BANNER;
        } else if (item instanceof KikTipKickerButton) {
            return VIEWTYPE_KICKER_BUTTON;
        } else if (item instanceof HomeTippButtonItem) {
            return VIEWTYPE_TIP_NOW_BUTTON;
        } else if (item instanceof KikAdBannerItem) {
            return VIEWTYPE_AD;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onButtonClicked(KikTipButtonItem button) {
        if (listener != null) {
            listener.onButtonClicked(button);
        }
    }

    public void notifyTipLoaded() {
        // Refreshes the header rows and swaps each odds banner for the model's current one without
        // rebuilding the list. The size is read once, which works because set replaces entries and
        // never changes the size.
        for(int i = 0, size = items.size(); i < size; i++) {
            KikTipMatchItem kikTipMatchItem = items.get(i);
            if(kikTipMatchItem instanceof KikTipMatchHeader) {
                notifyItemChanged(i);
            }
            if(kikTipMatchItem instanceof KikOddBanner) {
                // The banner item is replaced before notifying, so the rebind shows the new odds.
                items.set(i, model.getMatch().getOddBanner());
                notifyItemChanged(i);
            }
        }
    }
}
