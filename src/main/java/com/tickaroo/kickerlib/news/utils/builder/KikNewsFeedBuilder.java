/*
 * Turns server module responses into the flat list of screen items shown in the news feed. A
 * KikNewsListGenerator task, obtained through getNewsListGenerator, builds a match hash from the
 * responses, splices up to three prepared Mein Kicker modules into the module list and passes that
 * list to generateItemsFromModules; the finished result goes to the listener. Each module is
 * mapped by mapModulIntoItems, which first emits tip-game sections (event teasers, game days,
 * global scores, tip groups, inactive leagues) and then box-type specific items, and then drops
 * older documents beyond the first five items when ignoreTime is set. One flag is kept across
 * modules so that the active competitions headline appears at most once.
 */
package com.tickaroo.kickerlib.news.utils.builder;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.home.KikDocumentNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikDocumentTeaser;
import com.tickaroo.kickerlib.core.model.home.KikDoubleMultimediaNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.core.model.home.KikModuleNewsItem;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerLeagueHeaderItem;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerTeamHeaderItem;
import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.core.model.modul.KikModuleListWrapper;
import com.tickaroo.kickerlib.core.model.news.KikNewsFeedResult;
import com.tickaroo.kickerlib.core.model.news.filter.KikFeedFilter;
import com.tickaroo.kickerlib.core.model.news.filter.KikFilterContainer;
import com.tickaroo.kickerlib.core.model.news.filter.KikOlderAsAWeekFilter;
import com.tickaroo.kickerlib.core.model.news.interfaces.KikNewsFeedLoaderListener;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.HomeTippButtonItem;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.event.KikEventTeaser;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.model.tipp.GameDaySummaryItem;
import com.tickaroo.kickerlib.model.tipp.GlobalScoreMatchesScoreItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGameDay;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScoreWithGroups;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipHomeScreenHeadline;
import com.tickaroo.kickerlib.model.tipp.KikTipNotActiveLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.news.model.socialmedia.KikSocialMediaNewsItem;
import com.tickaroo.kickerlib.news.model.transfer.KikTransferNewsItem;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipStorage;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.string.StringUtils;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Start screen feed builder; context, listener, ignoreTime and the generate helpers used below
 * come from the base class.
 */
public class KikNewsFeedBuilder extends KikBaseNewsFeedBuilder {

    /**
     * Used to attach the user's stored tip to each tip-game match; it is dereferenced whenever a
     * module has game days and matches, so it must be injected before such modules are mapped.
     */
    @Inject
    KikTipStorage kikTipStorage;
    /**
     * Set the first time the active competitions headline is emitted; it is private and nothing in
     * this class resets it, so one builder instance emits that headline at most once.
     */
    private boolean activeLeaguesSectionAdded = false;


    public KikNewsFeedBuilder(KikNewsFeedLoaderListener listener, KikAdBannerInfoBundle adInfoBundle, Context context, ObjectGraph objectGraph) {
        super(listener, adInfoBundle, context, objectGraph);
    }

    /**
     * Gibt den Comparator für die Inner-Liste eines Moduls zurück
     *
     * @return Comparator für Inner-Liste
     */
    @Override
    protected Comparator<KikInnerNewsItem> getInnerListComparator() {
        // Sorts inner items by ascending orderBy: for orderBy 3 against 7 the difference is -4, so
        // the item with 3 comes first, and equal values give 0.
        return new Comparator<KikInnerNewsItem>() {
            @Override
            public int compare(KikInnerNewsItem lhs, KikInnerNewsItem rhs) {
                return lhs.getOrderBy() - rhs.getOrderBy();
            }
        };
    }

    /**
     * Liefert den ListGenerator für den Aufbau des Start news Feeds
     *
     * @param responses Server Antworten für einen Start screen
     * @return Ein Async Task der eine KikNewsFeedResult Liste zurückliefert
     */
    @Override
    protected AsyncTask<Void, Void, KikNewsFeedResult> getNewsListGenerator(boolean fromCacheBecauseOffline, HttpResponse<?>... responses) {
        // Returns a new task that is not started here; the caller must execute it, and the result
        // reaches the listener in onPostExecute.
        return new KikNewsListGenerator(fromCacheBecauseOffline, responses);
    }


    /**
     * Same as the three-argument form with no divider on tip-game league headlines.
     */
    public List<IUiScreenItem> mapModuleToDataItem(KikModule module, boolean shouldComeSectionInModuleBoxType666_7Headline) {
        return mapModuleToDataItem(module, shouldComeSectionInModuleBoxType666_7Headline, false);
    }

    /**
     * Maps one module on its own at index 0, so box types 0, 1, 2, 3, 4, 5, 6, 8 and 100, which
     * add a section header only for index > 0, emit none here; generateInnerList receives a null
     * ticker hash.
     */
    public List<IUiScreenItem> mapModuleToDataItem(KikModule module, boolean shouldComeSectionInModuleBoxType666_7Headline, boolean comeSectionWithDividerIfAny) {
        List<IUiScreenItem> screenItemList = new ArrayList<IUiScreenItem>();
        List<KikModule> modules = new ArrayList<KikModule>();
        modules.add(module);
        generateItemsFromModules(0, null, screenItemList, modules, shouldComeSectionInModuleBoxType666_7Headline, comeSectionWithDividerIfAny);
        return screenItemList;
    }

    /**
     * The running index starts at indexOfFirstModule and rises by one per module, so with 0 only
     * the first module is treated as the opening block without a section header; a null module
     * list adds nothing.
     */
    public void generateItemsFromModules(int indexOfFirstModule, HashMap<String, KikMatch> tickerHash, List<IUiScreenItem> screenItemList, List<KikModule> modules, boolean shouldComeSectionInModuleBoxType666_7Headline, boolean comeSectionWithDividerIfAny) {
        if (modules != null) {

            int index = indexOfFirstModule;
            for (KikModule module : modules) {
                mapModulIntoItems(index, tickerHash, screenItemList, module, shouldComeSectionInModuleBoxType666_7Headline, comeSectionWithDividerIfAny);
                index++;
            }
        }
    }

    /**
     * Items are gathered in a private list and appended to screenItemList at the very end, while
     * the section headers of box types 0, 2, 3, 4 and 100 go straight into screenItemList, so they
     * precede every item of this module, tip-game items included, and are not subject to the
     * document filter below.
     */
    private void mapModulIntoItems(int index, HashMap<String, KikMatch> tickerHash, List<IUiScreenItem> screenItemList, KikModule module, boolean shouldComeSectionInModuleBoxType666_7Headline, boolean comeSectionWithDividerIfAny) {
        List<IUiScreenItem> itemsFromModule = new ArrayList<>();
        if (module.getObjects() != null) {
            List<KikEventTeaser> eventTeasers = module.getObjects().getEventTeasers();
            // Event teasers get a headline only in the tip-game build, flagged by the R.bool.tipp
            // resource; each teaser is tagged with the module's id and title and sized to the full
            // display width with height 0.
            if (eventTeasers != null && eventTeasers.size() > 0) {
                if (context.getResources().getBoolean(R.bool.tipp)) {
                    itemsFromModule.add(new KikTipHomeScreenHeadline(module.getTitle()));
                }
                for (KikEventTeaser eventTeaser : eventTeasers) {
                    eventTeaser.setModuleId(module.getModuleId());
                    eventTeaser.setModuleTitle(module.getModuleTitle());
                    eventTeaser.setHeight(0);
                    eventTeaser.setWidth(KikDisplayUtils.getDisplayWidth(context));
                    itemsFromModule.add(eventTeaser);
                }
            }

            // In the tip-game build a non-empty document list also gets the module title as
            // headline, placed ahead of any document items the box type adds later.
            if (context.getResources().getBoolean(R.bool.tipp) && module.getObjects().getDocuments() != null && module.getObjects().getDocuments().size() > 0) {
                itemsFromModule.add(new KikTipHomeScreenHeadline(module.getTitle()));
            }

            List<KikTipGameDay> gameDays = module.getObjects().getGameDays();
            // Collects game days that need no more tips; it is created for every module but added
            // only when isFilled reports content.
            GameDaySummaryItem gameDaySummaryItem = new GameDaySummaryItem();

            if (gameDays != null) {
                // Titles are upper-cased with German locale rules; an empty title falls back to a
                // fixed headline.
                if (KikStringUtils.isNotEmpty(module.getTitle())) {
                    itemsFromModule.add(new KikTipHomeScreenHeadline(module.getTitle().toUpperCase(Locale.GERMANY)));
                } else {
                    itemsFromModule.add(new KikTipHomeScreenHeadline("DEMNÄCHST ZU TIPPEN"));
                }

                // Each match carries the tip stored for its id when one exists, and the match list
                // is closed by a tip button item.
                if (module.getObjects().getMatches() != null && !module.getObjects().getMatches().isEmpty()) {
                    for (KikMatch match : module.getObjects().getMatches()) {
                        KikTipTip tip = kikTipStorage.getTipByMatchId(match.getId());
                        if (tip != null) {
                            match.setTip(tip);
                        }
                        KikMatchesNewsItemMatch matchesNewsItemMatch = new KikMatchesNewsItemMatch(match);
                        itemsFromModule.add(matchesNewsItemMatch);
                    }
                    itemsFromModule.add(new HomeTippButtonItem());
                }

                // Days still lacking tips are listed one by one and the rest are folded into the
                // summary, e.g. of three days with 2, 0 and 0 lacking tips the first is listed and
                // the other two go into the summary item.
                for (KikTipGameDay day : gameDays) {
                    if (day.getNumberLackingTips() > 0) {
                        itemsFromModule.add(day);
                    } else {
                        gameDaySummaryItem.addGameDay(day);
                    }
                }
            }

            if (gameDaySummaryItem.isFilled()) {
                itemsFromModule.add(gameDaySummaryItem);
            }

            //saves the global scores in groups, if tip groups exist
            List<KikTipGroup> kikTipTipGroups = module.getObjects().getTipGroups();
            // When tip groups exist, global scores are gathered into this one item instead of
            // being listed, and it is appended after all of them.
            KikTipGlobalScoreWithGroups scoreWithGroups = null;
            if (kikTipTipGroups != null && kikTipTipGroups.size() > 0) {
                scoreWithGroups = new KikTipGlobalScoreWithGroups();
                scoreWithGroups.setTipGroups(kikTipTipGroups);
                scoreWithGroups.setModuleId(module.getCorrectModuleId());
            }


            // Global scores are read only in the tip-game build; the else-if branch, also limited
            // to that build, derives a single score from the module's game day instead.
            if (context.getResources().getBoolean(R.bool.tipp) && module.getObjects().getGlobalScores() != null && !module.getObjects().getGlobalScores().isEmpty()) {

                //wenn auch matches gefüllt sind, muss die ligen überschrift eingefügt werden
                if (module.getObjects().getMatches() != null && !module.getObjects().getMatches().isEmpty()) {
                    // With matches present only the first global score is used, for its league
                    // name and score.
                    KikTipGlobalScore kikTipGlobalScore = module.getObjects().getGlobalScores().get(0);
                    itemsFromModule.add(new KikTipHomeScreenHeadline(kikTipGlobalScore.getLeagueName(), comeSectionWithDividerIfAny));
                    for (KikMatch match : module.getObjects().getMatches()) {
                        KikMatchesNewsItemMatch matchesNewsItemMatch = new KikMatchesNewsItemMatch(match);
                        itemsFromModule.add(matchesNewsItemMatch);
                    }

                    // -1 is passed when the first score has no entries; otherwise its first
                    // entry's score is shown, e.g. entries scoring 42 and 17 give 42.
                    int globalScore = -1;
                    if (kikTipGlobalScore.getGlobalScores() != null && kikTipGlobalScore.getGlobalScores().getGlobalScoreEntries() != null && !kikTipGlobalScore.getGlobalScores().getGlobalScoreEntries().isEmpty()) {
                        globalScore = kikTipGlobalScore.getGlobalScores().getGlobalScoreEntries().get(0).getScore();
                    }

                    itemsFromModule.add(new GlobalScoreMatchesScoreItem(globalScore));
                } else {
                    //im fall von global scores, ist das eintragen von aktiven ligen
                    if (!activeLeaguesSectionAdded && shouldComeSectionInModuleBoxType666_7Headline) {
                        itemsFromModule.add(new KikTipHomeScreenHeadline("AKTIVE WETTBEWERBE"));
                        activeLeaguesSectionAdded = true;
                    }
                    // Null entries are skipped.
                    for (KikTipGlobalScore globalScore : module.getObjects().getGlobalScores()) {
                        if (globalScore != null) {
                            if (scoreWithGroups != null) {
                                scoreWithGroups.addGlobalScore(globalScore);
                            } else {
                                itemsFromModule.add(globalScore);
                            }
                        }
                    }
                }
            } else if (context.getResources().getBoolean(R.bool.tipp)) {
                // The score entry is built from the module's game day; league and round ids go
                // through Integer.parseInt, so a null or non-numeric id throws
                // NumberFormatException, which nothing here catches.
                KikTipGameDay gameDay = module.getGameDay();
                if (gameDay != null) {
                    KikTipGlobalScore globalScore = new KikTipGlobalScore();
                    globalScore.setLeagueId(Integer.parseInt(gameDay.getLeagueId()));
                    globalScore.setLeagueName(gameDay.getLeagueName());
                    globalScore.setRoundName(gameDay.getRoundName());
                    globalScore.setRoundId(Integer.parseInt(gameDay.getRoundId()));
                    globalScore.setSeasonId(gameDay.getSeason());

                    if (scoreWithGroups != null) {
                        scoreWithGroups.addGlobalScore(globalScore);
                    } else {
                        itemsFromModule.add(globalScore);
                    }
                }
            }

            // Added after the scores it gathered, so it follows the matches and headlines emitted
            // above.
            if (scoreWithGroups != null) {
                itemsFromModule.add(scoreWithGroups);
            }

        }

        // Leagues are listed under the module title as not-active entries whatever the tip-game
        // flag says.
        if (module.getObjects() != null && module.getObjects().getLeagues() != null && module.getObjects().getLeagues().size() > 0) {
            itemsFromModule.add(new KikTipHomeScreenHeadline(module.getTitle()));
            for (KikLeague league : module.getObjects().getLeagues()) {
                itemsFromModule.add(new KikTipNotActiveLeague(league));
            }
        }

        //allgemeiner Part um die items zu erstellen
        switch (module.getBoxtypeId()) {
            //Transfers
            case 88:
                // Whenever objects are present, transfers get a module header even for the first
                // module, and each entry is shown in its UI form; the cast throws
                // ClassCastException if generateTransfers returns anything other than transfer
                // items.
                KikObjects objects = module.getObjects();
                if (objects != null) {
                    List<KikInnerNewsItem> items = generateTransfers(module, objects.getTransfers());
                    module.clearObjects();
                    itemsFromModule.add(new KikModuleNewsItem(module));
                    // the list shows transfer items in their ui representation, as below
                    for (KikInnerNewsItem item : items) {
                        itemsFromModule.add(((KikTransferNewsItem) item).getTransfer().toUi(context));
                    }
                }
                break;

            //Podcast
            case 99:
                // Only the podcast object is added, with no header.
                if (module.getObjects() != null && module.getObjects().getPodcast() != null) {
                    itemsFromModule.add(module.getObjects().getPodcast());
                }
                break;

            //Dokument News
            case 0:
                objects = module.getObjects();
                if (objects != null) {
                    //At the moment only single documents, should be handled
                    List<KikDocument> documents = objects.getDocuments();
                    if (documents != null && documents.size() > 0) {
                        // Only the first document is used, however many are sent.
                        KikDocument document = documents.get(0);
                        if (document != null) {
                            //swap title from document and modul
                            String headline = module.getTitle();
                            module.setTitle(document.getHeader());
                            document.setHeader(headline);
                            module.clearObjects();
                            document.setAsHighlight();
                            // A header appears only for a later module with more than one
                            // document, e.g. a module at index 2 with a single document gets none.
                            if (index > 0 && documents.size() > 1) {
                                screenItemList.add(new KikModuleNewsItem(module));
                            }
                            itemsFromModule.add(new KikDocumentNewsItem(document, module.getId(), module.getTitle()));
                            itemsFromModule.add(new KikDocumentTeaser(document));
                        }
                    }
                }
                break;

            case 2: {
                // The inner list is built before objects are cleared; the header is added only
                // when there are items and the module is not first.
                List<KikInnerNewsItem> items = generateInnerList(module, tickerHash, true);
                module.clearObjects();
                if (items.size() > 0) {
                    if (index > 0) {
                        screenItemList.add(new KikModuleNewsItem(module));
                    }
                }
                itemsFromModule.addAll(items);
                break;
            }
            case 3:
                // Box types 3 and 4 are handled the same way: the double item is built before
                // objects are cleared, and a later module gets its header even when building
                // returns null.
                KikDoubleMultimediaNewsItem doubleMultimediaNewsItem = generateDoubleMultimediaItem(module);
                module.clearObjects();
                if (index > 0) {
                    screenItemList.add(new KikModuleNewsItem(module));
                }
                if (doubleMultimediaNewsItem != null) {
                    itemsFromModule.add(doubleMultimediaNewsItem);
                }
                break;
            case 4:
                doubleMultimediaNewsItem = generateDoubleMultimediaItem(module);
                module.clearObjects();
                if (index > 0) {
                    screenItemList.add(new KikModuleNewsItem(module));
                }
                if (doubleMultimediaNewsItem != null) {
                    itemsFromModule.add(doubleMultimediaNewsItem);
                }
                break;
            case 1:
            case 5:
            case 6:
            case 8:
                if (module.getObjects() != null) {
                    List<KikInnerNewsItem> items = generateInnerList(module, tickerHash, true);
                    // Box type 5 with exactly two inner items becomes one double multimedia item
                    // without header, and its objects are not cleared.
                    if (module.getBoxtypeId() == 5 && items.size() == 2) {
                        doubleMultimediaNewsItem = generateDoubleMultimediaItem(module);
                        if (doubleMultimediaNewsItem != null) {
                            itemsFromModule.add(doubleMultimediaNewsItem);
                        }
                    } else {
                        module.clearObjects();
                        if (items.size() > 0) {
                            // In the tip-game build a leading document item is marked as
                            // highlight.
                            if (context.getResources().getBoolean(R.bool.tipp)) {
                                if (items.get(0) instanceof KikDocumentNewsItem) {
                                    KikDocumentNewsItem documentNewsItem = (KikDocumentNewsItem) items.get(0);
                                    documentNewsItem.getDocument().setHighlightDocument("1");
                                }
                            }
                            if (index > 0) {
                                // Here a box type 5 module never has exactly two items, so it
                                // always gets the dummy header titled Aktuelles; other types use
                                // their own module. This header goes into itemsFromModule, after
                                // any tip-game items, so it counts toward the first five.
                                if (module.getBoxtypeId() == 5 && items.size() != 2) {
                                    KikModule dummyModule = new KikModule();
                                    dummyModule.setTitle("Aktuelles");
                                    itemsFromModule.add(new KikModuleNewsItem(dummyModule));
                                } else {
                                    itemsFromModule.add(new KikModuleNewsItem(module));
                                }
                            }
                        }
                        itemsFromModule.addAll(items);

                        // replace transfer items with their ui representation
                        int position = 0;
                        for (IUiScreenItem kikInnerNewsItem : itemsFromModule) {
                            if (kikInnerNewsItem instanceof KikTransferNewsItem) {
                                KikTransferNewsItem transferNewsItem = (KikTransferNewsItem) kikInnerNewsItem;
                                itemsFromModule.set(position, transferNewsItem.getTransfer().toUi(context));
                            }
                            position++;
                        }
                    }
                }
                break;
            //Kalendar
            case 10:
                objects = module.getObjects();
                if (objects != null) {
                    // Calendar items come from the player objects and, when there are any, always
                    // get a header.
                    List<KikInnerNewsItem> items = generateCalendarItems(module, objects.getPlayer());
                    module.clearObjects();
                    if (items != null && items.size() > 0) {
                        itemsFromModule.add(new KikModuleNewsItem(module));
                        itemsFromModule.addAll(items);
                    }
                }
                break;
            //Social Media
            case 666:
                objects = module.getObjects();
                if (objects != null) {
                    // Social media modules always get a header when they have items, each item
                    // shown through toUi; the cast expects only social media items.
                    List<KikInnerNewsItem> items = generateSocialMedia(module, objects.getSocialMedia());
                    module.clearObjects();
                    if (items != null && items.size() > 0) {
                        itemsFromModule.add(new KikModuleNewsItem(module));
                        // the list shows social media items in their ui representation
                        for (KikInnerNewsItem item : items) {
                            itemsFromModule.add(((KikSocialMediaNewsItem) item).toUi());
                        }
                    }
                }
                break;

            //MeinKicker
            case 100:
                objects = module.getObjects();
                if (objects != null) {
                    // Match items are inserted at the front, before the entries from
                    // generateInnerList.
                    List<KikInnerNewsItem> items = generateInnerList(module, tickerHash, false);
                    if (objects.getMatches() != null && objects.getMatches().size() > 0) {
                        items.addAll(0, generateMeinKickerMatchItems(objects.getMatches(), module.getId(), module.getTitle()));
                    }

                    module.clearObjects();

                    if (items.size() > 0) {
                        // A later module gets both a generic header in screenItemList and a team
                        // or league header among its items; the first module gets neither.
                        if (index > 0) {
                            screenItemList.add(new KikModuleNewsItem(module));
                            if (module.getMeinKickerType() == KikModule.MeinKickerType.TEAM) {
                                itemsFromModule.add(new KikMeinKickerTeamHeaderItem(module));
                            } else {
                                itemsFromModule.add(new KikMeinKickerLeagueHeaderItem(module));
                            }
                        }

                        // Matches are turned into rows only when the list has items.
                        items = replaceMatchesWithRows(items, module);
                    }
                    itemsFromModule.addAll(items);
                }
                break;
            default:
                Log.e("NewsFeedBuilder", "No BoxType defined for " + module.getTypName() + " with ID: " + module.getBoxtypeId());
                break;
        }

        List<IUiScreenItem> dismissedList = new ArrayList<>();

        // documents after the first five items are dropped when older than a week
        if(ignoreTime) {
            // Indices 0 to 4 are skipped, e.g. with eight items only positions 5, 6 and 7 are
            // tested, and only KikDocumentNewsItem entries, each through a filter container built
            // anew; the count includes tip-game items but not headers already placed in
            // screenItemList.
            for (int i = 0; i < itemsFromModule.size(); i++) {
                if (i <= 4) {
                    continue;
                }
                IUiScreenItem item = itemsFromModule.get(i);
                if (item instanceof KikDocumentNewsItem) {
                    List<KikFeedFilter> feedFilters = new ArrayList<>();
                    feedFilters.add(new KikOlderAsAWeekFilter());
                    KikFilterContainer filterContainer = new KikFilterContainer(feedFilters);
                    if (filterContainer.dismissDocument(((KikDocumentNewsItem) item).getDocument())) {
                        // Dismissed items are only collected here and removed after the loop, so
                        // removals do not shift the index-based walk.
                        dismissedList.add(item);
                    }

                }
            }
        }

        // removeAll matches by equals, so an item equal to a dismissed one is removed too.
        itemsFromModule.removeAll(dismissedList);



        // Module items land after any headers already added to screenItemList for this module.
        screenItemList.addAll(itemsFromModule);
    }


    /**
     * Async Task für den Aufbau eines KikNewsFeedResult feeds
     */
    class KikNewsListGenerator extends AsyncTask<Void, Void, KikNewsFeedResult> {

        /**
         * The same responses are read on the background thread for matches, modules and the Mein
         * Kicker list.
         */
        private final HttpResponse<?>[] responses;
        /**
         * Passed through unchanged into the result.
         */
        private final boolean fromCacheBecauseOffline;

        public KikNewsListGenerator(boolean fromCacheBecauseOffline, HttpResponse<?>... responses) {
            this.responses = responses;
            this.fromCacheBecauseOffline = fromCacheBecauseOffline;
        }

        /**
         * Runs off the UI thread and builds the whole feed; without a modules wrapper the result
         * holds an empty list.
         */
        @Override
        protected KikNewsFeedResult doInBackground(Void... params) {

            //tickerHash creation
            HashMap<String, KikMatch> tickerHash = createMatchesHash(responses);

            List<IUiScreenItem> returnList = new ArrayList<>();

            KikModuleListWrapper modulesList = null;
            if (getModulesWrapper(responses) != null) {
                modulesList = getModulesWrapper(responses).getModules();
            }

            StringBuilder leagues = new StringBuilder();

            if (modulesList != null) {
                //unique treatment for Mein Kicker Modules
                List<KikModule> kikAllModules = modulesList.getModules() == null ? new ArrayList<KikModule>() : modulesList.getModules();
                List<KikModule> preparedMeinKickerModules = null;
                preparedMeinKickerModules = mapMeinKickerToModules(getMeinKickerList(responses));

                // League ids of box type 2 modules are written as underscore-wrapped tokens, e.g.
                // ids 1 and 12 give _1__12_, so the contains check below matches _1_ exactly and
                // not as part of _12_.
                for (KikModule module : kikAllModules) {
                    if (module.getBoxtypeId() == 2) {
                        if (StringUtils.isNotEmpty(module.getLeagueId())) {
                            leagues.append("_").append(module.getLeagueId()).append("_");
                        }
                    }
                }

                String oldMeinKickerLeagues = leagues.toString();

                // Only the first three prepared modules are considered; a league already shown by
                // a box type 2 module, or any type other than league and team, is skipped via
                // continue, which bypasses index += 2, so the next module takes the same slot.
                // E.g. for modules A to F and two accepted modules, the first goes to position 3
                // after C and the second to 5, leaving D between them.
                int index = 3;
                if (preparedMeinKickerModules != null) {
                    for (int i = 0; i < 3; i++) {
                        if (i < preparedMeinKickerModules.size()) {
                            KikModule module = preparedMeinKickerModules.get(i);
                            if (module.getMeinKickerType() == KikModule.MeinKickerType.LEAGUE && !oldMeinKickerLeagues.contains("_" + module.getMyKickerId() + "_")) {
                                // add at an index past the list size throws
                                // IndexOutOfBoundsException, and the module is then appended
                                // instead, e.g. with two original modules an insert at 3 ends up
                                // last.
                                try {
                                    kikAllModules.add(index, module);
                                } catch (Exception e) {
                                    kikAllModules.add(module);
                                }
                            } else if (module.getMeinKickerType() == KikModule.MeinKickerType.TEAM) {
                                try {
                                    kikAllModules.add(index, module);
                                } catch (Exception e) {
                                    kikAllModules.add(module);
                                }
                            } else {
                                continue;
                            }
                        }
                        index += 2;
                    }
                }
                // Both flags are false, so the feed gets no active competitions headline and no
                // divider on league headlines; index 0 leaves the first module without a section
                // header.
                generateItemsFromModules(0, tickerHash, returnList, kikAllModules, false, false);
            }

            return new KikNewsFeedResult(returnList, fromCacheBecauseOffline);
        }

        @Override
        protected void onPostExecute(KikNewsFeedResult result) {
            // Runs on the UI thread after doInBackground; with a null listener the result is
            // dropped.
            if (listener != null) {
                listener.onFinished(result);
            }
        }
    }
}
