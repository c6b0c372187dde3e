package com.tickaroo.kickerlib.news.utils.builder;

import android.content.Context;
import android.os.AsyncTask;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.home.KikDocumentNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikDoubleMultimediaNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemFooter;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.core.model.home.KikSlideshowNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikVideoListNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikVideoNewsItem;
import com.tickaroo.kickerlib.core.model.league.KikStatisticPlayerItem;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerLeague;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerLeagueWrapper;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerTeam;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerTeamWrapper;
import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.core.model.modul.KikModulesWrapper;
import com.tickaroo.kickerlib.core.model.news.KikNewsFeedResult;
import com.tickaroo.kickerlib.core.model.news.interfaces.KikNewsFeedLoaderListener;
import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikNewsLeagueSection;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerMatch;
import com.tickaroo.kickerlib.model.multimedia.KikSpielpaarung;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.model.objects.KikTeamNews;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.podcast.PodcastWrapper;
import com.tickaroo.kickerlib.model.quiz.KikQuiz;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.socialmedia.KikSocialMedia;
import com.tickaroo.kickerlib.model.statistic.KikStatistic;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipHomeScreenHeadline;
import com.tickaroo.kickerlib.model.transfer.KikAlternateTeamsWrapper;
import com.tickaroo.kickerlib.model.transfer.KikTransfer;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.news.model.calendar.KikPlayerCalendarNewsItem;
import com.tickaroo.kickerlib.news.model.quiz.sharedprefs.KikQuizSharedPreferences;
import com.tickaroo.kickerlib.news.model.socialmedia.KikSocialMediaNewsItem;
import com.tickaroo.kickerlib.news.model.transfer.KikTransferNewsItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.utils.task.KikAsyncTaskHelper;
import com.tickaroo.tiklib.string.StringUtils;

import dagger.ObjectGraph;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

/**
 * Base class for all {@link KikNewsFeedResult} builder classes.
 * Provides common functionality like retrieving infos from {@link HttpResponse}s or building common util item({@link KikInnerNewsItem}) lists.
 * - prepares and starts the async process for generating the {@link KikNewsFeedResult}
 * - extract {@link HttpResponse} contents
 * - common news item generation functionality
 * - news item list creation (including views and list items like the matches list)
 */
public abstract class KikBaseNewsFeedBuilder {

    /**
     * These values are compared with KikModule.getBoxtypeId(), so they must keep their exact
     * values. They are not sequential.
     */
    public static final int BOXTYPE_ARTICLE = 0;
    public static final int BOXTYPE_NEWS = 1;
    public static final int BOXTYPE_MATCH = 2;
    public static final int BOXTYPE_DOUBLE = 3;
    public static final int BOXTYPE_MULTIMEDIA_DOUBLE = 4;
    public static final int BOXTYPE_NEWSBLOCK = 5;
    public static final int BOXTYPE_QUIZ = 6;
    public static final int BOXTYPE_CALENDAR = 10;
    public static final int BOXTYPE_TOPPLAYER = 8;
    public static final int BOXTYPE_TRANSFER = 88;
    public static final int BOXTYPE_SOCIALMEDIA = 666;
    public static final int BOXTYPE_MEINKICKER = 100;
    public static final int BOXTYPE_PODCAST = 99;




    protected KikNewsFeedLoaderListener listener;
    protected KikAdBannerInfoBundle bannerInfoBundle;
    protected Context context;
    protected ObjectGraph objectGraph;


    /**
     * Defaults to true.
     */
    protected boolean ignoreTime = true;

    @Inject
    protected KikCatalogueHub catalogueHub;

    @Inject
    protected KikLeagueHub leagueHub;

    @Inject
    protected KikIUserManager userManager;

    @Inject
    protected KikAdManager adManager;


    /**
     * The default constructur which initializes the {@link KikNewsFeedLoaderListener}
     *
     * @param listener  object which implements the generated interface that is part of the {@link KikNewsFeedLoaderListener}
     * @param bannerInfoBundle optional KikAdBannerInfoBundle object that holds the information needed to display advertisement (can be null)
     * @param context Context
     * @param objectGraph ObjectGraph instance
     */
    public KikBaseNewsFeedBuilder(KikNewsFeedLoaderListener listener, KikAdBannerInfoBundle bannerInfoBundle, Context context, ObjectGraph objectGraph) {
        this.listener = listener;
        this.bannerInfoBundle = bannerInfoBundle;
        this.context = context;
        this.objectGraph = objectGraph;
        // Without an object graph nothing is injected and the @Inject fields stay null. Later code
        // therefore checks adManager, userManager and leagueHub for null.
        if (objectGraph != null) {
            objectGraph.inject(this);
        }

    }

    public boolean isIgnoreTime() {
        return ignoreTime;
    }

    /**
     * Set to true if you want the generated News Feed to ignore the current time
     * @param ignoreTime    True if it should ignore the time, default value is true.
     */
    public void setIgnoreTime(boolean ignoreTime) {
        this.ignoreTime = ignoreTime;
    }

    /**
     * Generates a list for the news feed. It runs basically only async and depending on the implementation.
     * The implementation of this method has to trigger or start the process of
     * generating a list of objects used by the news feed and return the object {@link KikNewsFeedResult} containing a {@link List}
     * of {@link KikInnerNewsItem} intern objects for the news feed.
     *
     * @param showFrameLayoutInsteadFilterButton Flag passed on to the list generator.
     * @param httpResponses Array of {@link HttpResponse} objects returning the objects to build the news feed.
     */
    public void generateList(boolean showFrameLayoutInsteadFilterButton, HttpResponse<?>... httpResponses) {
        // The result is built by the task that the subclass returns.
        KikAsyncTaskHelper.startParallel(getNewsListGenerator(showFrameLayoutInsteadFilterButton, httpResponses));
    }

    protected abstract AsyncTask<Void,Void,KikNewsFeedResult> getNewsListGenerator(boolean showFrameLayoutInsteadFilterButton, HttpResponse<?> ... httpResponses);

    /**
     * The comparator to sort the list of KikInnerNewsItems.
     *
     * @return Comparator to sort the list of KikInnerNewsItems
     */
    protected abstract Comparator<KikInnerNewsItem> getInnerListComparator();

    /**
     * Extracts a {@link KikTeamWrapper} object from the array of {@link HttpResponse}.
     *
     * @param httpResponses Array of {@link HttpResponse} which holds possibly the {@link KikTeamWrapper} object.
     *
     * @return A {@link KikTeamWrapper} object from an array of {@link HttpResponse} objects or null if not found
     */
    protected KikTeamWrapper getTeamWrapper(HttpResponse ... httpResponses) {
        KikTeamWrapper obj = null;

        // The first non-null response whose value is a KikTeamWrapper wins. Null entries are
        // skipped.
        for (HttpResponse<?> cur : httpResponses) {
            if (cur != null && cur.getValue() != null && cur.getValue() instanceof KikTeamWrapper) {
                obj = (KikTeamWrapper) cur.getValue();
                break;
            }
        }

        return obj;
    }

    /**
     * Extracts a {@link KikMatchesWrapper} object from the array of {@link HttpResponse}.
     *
     * @param httpResponses Array of {@link HttpResponse} which holds possibly the {@link KikMatchesWrapper} object.
     *
     * @return A {@link KikMatchesWrapper} object from an array of {@link HttpResponse} objects or null if not found
     */
    protected KikMatchesWrapper getMatchesWrapper(HttpResponse<?>[] httpResponses) {
        KikMatchesWrapper obj = null;

        // A null array returns null.
        if (httpResponses == null) {
            return null;
        }

        for (HttpResponse<?> cur : httpResponses) {
            if (cur != null && cur.getValue() != null && cur.getValue() instanceof KikMatchesWrapper) {
                obj = (KikMatchesWrapper) cur.getValue();
                break;
            }
        }

        return obj;
    }

    /**
     * Extracts a {@link KikModulesWrapper} object from the array of {@link HttpResponse}.
     *
     * @param httpResponses Array of {@link HttpResponse} which holds possibly the {@link KikModulesWrapper} object.
     *
     * @return A {@link KikModulesWrapper} object from an array of {@link HttpResponse} objects or null if not found
     */
    protected KikModulesWrapper getModulesWrapper(HttpResponse<?>[] httpResponses) {
        KikModulesWrapper obj = null;

        // The array must not be null. The first matching value wins.
        for (HttpResponse<?> cur : httpResponses) {
            if (cur != null && cur.getValue() != null && cur.getValue() instanceof KikModulesWrapper) {
                obj = (KikModulesWrapper) cur.getValue();
                break;
            }
        }

        return obj;
    }

    protected PodcastWrapper getPodcastWrapper(HttpResponse<?>[] httpResponses) {
        PodcastWrapper obj = null;

        for (HttpResponse<?> cur : httpResponses) {
            if (cur != null && cur.getValue() != null && cur.getValue() instanceof PodcastWrapper) {
                obj = (PodcastWrapper) cur.getValue();
                break;
            }
        }

        return obj;
    }

    /**
     * Extracts the teams and leagues of {@link KikMeinKickerTeamWrapper} and {@link KikMeinKickerLeagueWrapper} objects from the array of {@link HttpResponse}.
     *
     * @param httpResponses Array of {@link HttpResponse} which possibly hold the wrapper objects.
     *
     * @return A list of {@link KikMeinKickerItem} objects, empty if none found
     */
    protected List<KikMeinKickerItem> getMeinKickerList(HttpResponse<?>[] httpResponses) {
        List<KikMeinKickerItem> list = new ArrayList<>();

        // Teams and leagues are returned in the order of the responses.
        for (HttpResponse<?> cur : httpResponses) {
            if (cur != null && cur.getValue() != null) {
                if (cur.getValue() instanceof KikMeinKickerTeamWrapper) {
                    list.add(((KikMeinKickerTeamWrapper) cur.getValue()).getTeam());
                } else if (cur.getValue() instanceof KikMeinKickerLeagueWrapper) {
                    list.add(((KikMeinKickerLeagueWrapper) cur.getValue()).getLeague());
                }
            }
        }

        return list;
    }

    /**
     * Generates a single {@link KikDoubleMultimediaNewsItem} from the first two inner items of the given {@link KikModule}.
     *
     * @param module The {@link KikModule} providing the necessary data
     *
     * @return A single {@link KikDoubleMultimediaNewsItem} or null if fewer than two items could be generated.
     */
    protected KikDoubleMultimediaNewsItem generateDoubleMultimediaItem(KikModule module) {
        KikDoubleMultimediaNewsItem item = null;

        if (module != null && module.getObjects() != null) {
            List<KikInnerNewsItem> innerNewsItems = generateInnerList(module, null, false);
            // At least two inner items are needed, and only the first two, in comparator order,
            // are used. The map is null and the match flag is false, so matches never count toward
            // them.
            if (innerNewsItems.size() > 1) {
                // This sets a default title on the module itself, and only for the two double box
                // types.
                if (((module.getBoxtypeId() == BOXTYPE_DOUBLE) || (module.getBoxtypeId() == BOXTYPE_MULTIMEDIA_DOUBLE)) && StringUtils.isEmpty(module.getTitle())) {
                    module.setTitle("Aktuelles");
                }
                item = new KikDoubleMultimediaNewsItem(innerNewsItems.get(0), innerNewsItems.get(1), module.getId(), module.getTitle());
            }
        }

        return item;
    }

    /**
     * Generates a list of {@link KikSlideshowNewsItem} using the given {@link KikSlideshow} list.
     *
     * @param objects             Slideshow list
     * @param moduleId      The {@link KikModule} id used as information for the new created {@link KikInnerNewsItem} items
     * @param moduleTitle  The {@link KikModule} title used as information for the new created {@link KikInnerNewsItem} items
     * @param leagueId      Leage id
     * @param sportId       Sport id
     *
     * @return A {@link List} containing newly created {@link KikInnerNewsItem} items
     */
    private List<KikInnerNewsItem> generateSlideshowItems(List<KikSlideshow> objects, String moduleId, String moduleTitle, String leagueId, String sportId) {
        List<KikInnerNewsItem> newsItems = generateEmptyInnerList();

        if (objects != null) {
            for (KikSlideshow cur : objects) {
                if (cur != null) {
                    cur.setLeagueId(leagueId);
                    cur.setSportId(sportId);
                    newsItems.add(new KikSlideshowNewsItem(cur, moduleId, moduleTitle));
                }
            }
        }

        return newsItems;
    }

    /**
     * Generates a list holding a {@link KikMatchesNewsItem} based on the given {@link KikMatch}es to be integrated into the complete news list.
     *
     * @param objects matches from the module
     * @param matchesHashMap matchData better containing a lot of information
     * @param moduleId      The {@link KikModule} id used as information for the new created {@link KikInnerNewsItem} items
     * @param moduleTitle  The {@link KikModule} title used as information for the new created {@link KikInnerNewsItem} items
     *
     * @return A list of {@link KikInnerNewsItem}, empty if no matches could be found.
     */
    private List<KikInnerNewsItem> generateMatchItems(List<KikMatch> objects, final HashMap<String, KikMatch> matchesHashMap, String moduleId, String moduleTitle) {
        List<KikInnerNewsItem> newsItems = generateEmptyInnerList();
        int orderBy = -1;

        if (objects != null && matchesHashMap != null && objects.size() > 0) {
            // Matches are sorted by group id, and by date within the same group. If either group
            // id is null, or a date cannot be parsed, the pair compares as equal.
            Collections.sort(objects, new Comparator<KikMatch>() {
                @Override
                public int compare(KikMatch lhs, KikMatch rhs) {
                    try {
                        if (lhs.getGroupId() != null && rhs.getGroupId() != null && (lhs.getGroupId() - rhs.getGroupId()) == 0 && lhs.getDate() != null && rhs.getDate() != null) {
                            return lhs.getDate().compareTo(rhs.getDate());
                        } else if (lhs.getGroupId() != null && rhs.getGroupId() != null) {
                            return lhs.getGroupId() - rhs.getGroupId();
                        }
                    } catch (ParseException e) {
                    }
                    return 0;
                }
            });

            List<KikMatch> listOfMatches = new ArrayList<>();
            orderBy = -1;
            // orderBy ends up as the smallest orderBy among the matches, with -1 meaning unset.
            // Orders 5, 3, 7 give 3.
            for (KikMatch cur : objects) {
                int currentOrder = cur.getOrderBy();
                if (orderBy == -1 || currentOrder < orderBy) {
                    orderBy = currentOrder;
                }
                // Only matches whose non-empty id is found in the map are kept, and the map's
                // instance is used in place of the module's. If none match, the block is created
                // with an empty list.
                if (KikStringUtils.isNotEmpty(cur.getId()) && matchesHashMap != null && matchesHashMap.containsKey(cur.getId())) {
                    KikMatch temp = matchesHashMap.get(cur.getId());
                    listOfMatches.add(temp);
                }
            }
            newsItems.add(new KikMatchesNewsItem(listOfMatches, orderBy, moduleId, moduleTitle));
        }
        // With no map, the module's own matches (possibly null) are wrapped unchanged, with
        // orderBy -1.
        if (matchesHashMap == null) {
            newsItems.add(new KikMatchesNewsItem(objects, orderBy, moduleId, moduleTitle));
        }

        return newsItems;
    }

    /**
     * Generates a list of {@link KikVideoNewsItem} based on the list of {@link KikVideo} to be integrated into the complete news list.
     *
     * @param objects    The list of video objects used as base information for the new video news item objects.
     * @param moduleId   The {@link KikModule} id used as information for the new created {@link KikInnerNewsItem} items
     * @param moduleTitle The {@link KikModule} title used as information for the new created {@link KikInnerNewsItem} items
     *
     * @return A list of {@link KikVideoNewsItem} (if a video list could be identified) or empty list otherwise
     */
    private List<KikInnerNewsItem> generateVideoItems(List<KikVideo> objects, String moduleId, String moduleTitle) {
        List<KikInnerNewsItem> newsItems = generateEmptyInnerList();

        if (objects != null) {
            for (KikVideo cur : objects) {
                newsItems.add(new KikVideoNewsItem(cur, moduleId, moduleTitle));
            }
        }

        return newsItems;
    }

    /**
     * Generates a list of {@link KikInnerNewsItem} based on the list of {@link KikDocument} to be integrated into the complete news list.
     *
     * @param module     The {@link KikModule} with information used to generate the new {@link KikInnerNewsItem} items.
     * @param objects    The list of document objects used as base information for the new news item objects.
     *
     * @return A list of {@link KikInnerNewsItem} (if a document list could be identified) or empty list otherwise
     */
    private List<KikInnerNewsItem> generateDocumentItems(KikModule module, List<KikDocument> objects) {
        List<KikInnerNewsItem> newsItems = generateEmptyInnerList();

        if (objects != null) {
            for (KikDocument cur : objects) {
                cur.setSportId(module.getSportId());
                cur.setLeagueId(module.getLeagueId());
                newsItems.add(new KikDocumentNewsItem(cur, module.getId(), module.getTitle()));
            }
        }

        return newsItems;
    }

    /**
     * Generates a list of {@link KikInnerNewsItem} based on the list of {@link KikSpielpaarung} to be integrated into the complete news list.
     *
     * @param module     The {@link KikModule} with information used to generate the new {@link KikInnerNewsItem} items.
     * @param objects A list of {@link KikSpielpaarung} which is used as base information to
     *                generate the new news items.
     *
     * @return A list of {@link KikInnerNewsItem} based on the list of {@link KikSpielpaarung} or empty list if parameter list object is null
     */
    private List<KikInnerNewsItem> generateSpielpaarungItems(KikModule module, List<KikSpielpaarung> objects) {
        List<KikInnerNewsItem> newsItems = generateEmptyInnerList();

        if (objects != null) {
            for (KikSpielpaarung cur : objects) {
                KikDocument doc = new KikDocument();
                doc.setId("1");
                // The link is built from the pairing id. The document id is fixed to "1" for every
                // pairing.
                doc.setLinkUrl("@matchpics:" + (cur.getId()) + ";2@@");
                doc.setTitle(cur.getTitle());
                // If the date cannot be parsed, the header stays unset and the item is still
                // added.
                try {
                    doc.setHeader(KikDateUtils.dateToddMmYyy(KikDateUtils.fromYyyyMmDdTHhMmSs(cur.getDate())));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                doc.setImageModul(cur.getImageTeamNews());
                doc.setOrderBy(cur.getOrderBy());
                newsItems.add(new KikDocumentNewsItem(doc, module.getId(), module.getTitle()));
            }
        }

        return newsItems;
    }

    /**
     * Generates a list of {@link KikInnerNewsItem} based on the list of {@link KikStatistic} top player entries
     *
     * @param module     The {@link KikModule} with information used to generate the new {@link KikInnerNewsItem} items.
     * @param objects A list of {@link KikStatistic} which is used as base information to
     *                generate the new news items.
     *
     * @return A list of {@link KikInnerNewsItem} based on the list of {@link KikStatistic} or empty list if parameter list object is null
     */
    private List<KikInnerNewsItem> generateTopplayerItmes(KikModule module, List<KikStatistic> objects) {
        List<KikInnerNewsItem> newsItems = generateEmptyInnerList();

        if (objects != null) {
            for (KikStatistic cur : objects) {
                KikStatisticPlayerItem item = new KikStatisticPlayerItem(cur);
                // The module id must be numeric here. Otherwise Long.valueOf throws
                // NumberFormatException. The quiz, calendar, social media and transfer builders
                // parse it the same way.
                item.setModuleId(Long.valueOf(module.getId()));
                item.setModuleTitle(module.getTitle());
                newsItems.add(item);
            }
        }

        return newsItems;
    }

    private List<KikInnerNewsItem> generateQuizItems(KikModule module, KikQuiz quiz) {
        List<KikInnerNewsItem> list = generateEmptyInnerList();

        // A quiz the user has already answered, looked up by its id in shared preferences,
        // produces no item.
        if (quiz != null) {
            //do not add quiz cell if user has already answerd it
            if (!KikQuizSharedPreferences.getInstance(context).hasAnswer(String.valueOf(quiz.getId()))) {
                quiz.setModuleId(Long.valueOf(module.getId()));
                quiz.setModuleTitle(module.getTitle());
                list.add(quiz);
            }
        }

        return list;
    }

    /**
     * Generates a list of {@link KikInnerNewsItem} based on the list of {@link KikMatch} to be integrated into the complete news list.
     *
     * @param objects A list of {@link KikMatch} which is used as base information to
     *                generate the new news items.
     * @param moduleId      The {@link KikModule} id used as information for the new created {@link KikInnerNewsItem} items
     * @param moduleTitle  The {@link KikModule} title used as information for the new created {@link KikInnerNewsItem} items
     *
     * @return A list of {@link KikInnerNewsItem} based on the list of {@link KikMatch} or empty list if parameter list object is null
     */
    protected List<KikInnerNewsItem> generateMeinKickerMatchItems(List<KikMatch> objects, String moduleId, String moduleTitle) {
        List<KikInnerNewsItem> newsItems = generateEmptyInnerList();
        int orderBy = -1;

        if (objects != null) {
            for (KikMatch cur : objects) {
                if (cur != null) {
                    int currentOrder = cur.getOrderBy();
                    // Null matches are skipped when finding the smallest orderBy, but they stay in
                    // the list passed to the item.
                    if (orderBy == -1 || currentOrder < orderBy) {
                        orderBy = currentOrder;
                    }
                }
            }
            // An item is added even for an empty list. It then has orderBy -1 and yields no rows
            // in replaceMatchesWithRows.
            newsItems.add(new KikMatchesNewsItem(objects, orderBy, moduleId, moduleTitle));
        }

        return newsItems;
    }

    protected List<KikInnerNewsItem> generateCalendarItems(KikModule module, List<KikPlayer> list) {
        List<KikInnerNewsItem> calendarItems = generateEmptyInnerList();
        if (list != null) {
            for (KikPlayer cur : list) {
                if (cur != null) {
                    calendarItems.add(new KikPlayerCalendarNewsItem(cur, module.getTitle(), Long.valueOf(module.getId()).longValue()));
                }
            }
        }
        return calendarItems;
    }

    /**
     * Generates a list of  {@link KikSocialMediaNewsItem}s based on the list of {@link KikSocialMedia}.
     *
     * @param module     The {@link KikModule} with information used to generate the new {@link KikInnerNewsItem} items.
     * @param list          The list of social media objects used as base information
     *                      for the new news item objects.
     *
     * @return A list of {@link KikSocialMediaNewsItem}s based on the list of {@link KikSocialMedia}
     * or empty list if parameter list object is null
     */
    protected List<KikInnerNewsItem> generateSocialMedia(KikModule module, List<KikSocialMedia> list) {
        List<KikInnerNewsItem> calendarItems = generateEmptyInnerList();
        if (list != null) {
            for (KikSocialMedia cur : list) {
                if (cur != null) {
                    calendarItems.add(new KikSocialMediaNewsItem(cur, module.getTitle(), Long.valueOf(module.getId()).longValue()));
                }
            }
        }
        return calendarItems;
    }

    /**
     * Generates a list of  {@link KikTransferNewsItem}s based on the list of {@link KikTransfer}.
     *
     * @param module     The {@link KikModule} with information used to generate the new {@link KikInnerNewsItem} items.
     * @param list          The list of transfer objects used as base information
     *                      for the new news item objects.
     *
     * @return A list of {@link KikTransferNewsItem}s based on the list of {@link KikTransfer}
     * or empty list if parameter list object is null
     */
    protected List<KikInnerNewsItem> generateTransfers(KikModule module, List<KikTransfer> list) {
        List<KikInnerNewsItem> transferItems = generateEmptyInnerList();
        if (list != null) {
            for (KikTransfer cur : list) {
                if (cur != null) {
                    transferItems.add(new KikTransferNewsItem(cur, module.getTitle(), Long.valueOf(module.getId()).longValue()));
                }
            }
        }
        return transferItems;
    }


    /**
     * Generates the internal list items used as adapter base (the model which is transformed into a view)
     * and the building piece of the {@link KikNewsFeedResult}.
     *
     * @param module             The {@link KikModule} with information used to generate the new {@link KikInnerNewsItem} items.
     * @param matchesHashMap The hashmap of {@link KikMatch}es used to generate
     *                           the new news item objects.
     *
     * @return A generated list of {@link KikInnerNewsItem} items, never null.
     */
    protected List<KikInnerNewsItem> generateInnerList(KikModule module, HashMap<String, KikMatch> matchesHashMap, boolean showFrameLayoutInsteadFilterButton) {
        KikObjects mainObject = module.getObjects();
        List<KikInnerNewsItem> newsItems = generateEmptyInnerList();

        // The order of steps matters. All items are collected first, then sorted with
        // getInnerListComparator(), then match blocks are expanded into rows. The expanded rows
        // are not sorted, so they take the position of their aggregate item.
        if (mainObject != null) {
            /*
             * All normal objects
             */
            newsItems.addAll(generateObjects(module, mainObject, matchesHashMap, showFrameLayoutInsteadFilterButton));

            if (mainObject.getTeamNews() != null) {
                /*
                 * Team News objects
                 */
                int lastSectionId = 1;

                for (KikTeamNews teamNews : mainObject.getTeamNews()) {
                    // Team news entries without objects get no section and do not advance the
                    // counter.
                    if (teamNews.getObjects() != null) {
                        KikNewsLeagueSection leagueSection = new KikNewsLeagueSection(teamNews.getLeague(), lastSectionId);
                        newsItems.add(leagueSection);
                        lastSectionId++;

                        List<KikInnerNewsItem> innerTeamNewsItems = generateObjects(module, teamNews.getObjects(), matchesHashMap, showFrameLayoutInsteadFilterButton);
                        newsItems.addAll(innerTeamNewsItems);

                        // This sorts only the local list, after its items were already added to
                        // newsItems, so the order in newsItems does not change here. The sort puts
                        // match items first and the rest by descending orderBy, and it decides the
                        // order in which the new orderBy values are handed out below.
                        Collections.sort(innerTeamNewsItems, new Comparator<KikInnerNewsItem>() {
                            @Override
                            public int compare(KikInnerNewsItem item1, KikInnerNewsItem item2) {
                                if (item1 instanceof KikMatchesNewsItem && !(item2 instanceof KikMatchesNewsItem)) {
                                    return -1;
                                }
                                if (item2 instanceof KikMatchesNewsItem && !(item1 instanceof KikMatchesNewsItem)) {
                                    return 1;
                                }
                                return item2.getOrderBy() - item1.getOrderBy();
                            }
                        });

                        // The items are shared with newsItems, so these renumbered orderBy values
                        // take effect when newsItems is sorted later. Example: a first league with
                        // two items gives section 1 and items 2 and 3, and the next section starts
                        // at 4.
                        for (KikInnerNewsItem innerTeamNewsItem : innerTeamNewsItems) {
                            innerTeamNewsItem.setOrderBy(lastSectionId);
                            lastSectionId++;
                        }

                    }


                }
            }

            if (mainObject.getTransfers() != null) {
                for (KikTransfer kikTransfer : module.getObjects().getTransfers()) {
                    //Teaser text is not shown in this view
                    kikTransfer.setTeaser(null);
                    // When there is more than one alternate team, only the first is kept, in a new
                    // wrapper.
                    if (kikTransfer.getAlternateTeams() != null && kikTransfer.getAlternateTeams().getAlternateTeams() != null && kikTransfer.getAlternateTeams().getAlternateTeams().size() > 1) {
                        KikAlternateTeamsWrapper wrapper = new KikAlternateTeamsWrapper();
                        // subList returns a view backed by the original list, not a separate copy.
                        wrapper.setAlternateTeams(kikTransfer.getAlternateTeams().getAlternateTeams().subList(0, 1));
                        kikTransfer.setAlternateTeams(wrapper);
                    }
                    newsItems.add(new KikTransferNewsItem(kikTransfer, module.getModuleTitle(), module.getModuleId(), kikTransfer.getOrderBy()));
                }
            }



            /*
             * Sort by orderBy property
             */
            Collections.sort(newsItems, getInnerListComparator());

            /*
             * Generate the entries for the match table
             */

            replaceMatchesWithRows(newsItems, module);
        }

        // Banners are injected after sorting and row expansion, so they are placed relative to the
        // final rows. This also runs when the module has no objects, in which case the list is
        // empty.
        addAdvertisement(module, newsItems);

        return newsItems;
    }


    private List<KikInnerNewsItem> generateObjects(KikModule module, KikObjects objects, HashMap<String, KikMatch> matchesHashMap, boolean showFrameLayoutInsteadFilterButton) {
        List<KikInnerNewsItem> newsItems = generateEmptyInnerList();

        newsItems.addAll(generateDocumentItems(module, objects.getDocuments()));
        newsItems.addAll(generateVideoItems(objects.getVideos(), module.getId(), module.getTitle()));
        newsItems.addAll(generateSpielpaarungItems(module, objects.getSpielpaarung()));
        newsItems.addAll(generateGlobalScoreItems(module, objects.getGlobalScores()));

        // The list is added only when ads are enabled and the user is not ad-free. Without an
        // injected adManager or userManager it is skipped.
        if(objects.getDaznList() != null && adManager != null && adManager.showAdvertisement()) {
            // toBlocking().first() blocks the calling thread until the user manager emits its
            // first value.
            if (userManager != null && !(boolean) userManager.isUserAdFree().toBlocking().first()) {
                newsItems.add(objects.getDaznList());
            }
        }

        // Match blocks are built only when this flag is set. Otherwise a module's matches produce
        // no items.
        if (showFrameLayoutInsteadFilterButton) {
            newsItems.addAll(generateMatchItems(objects.getMatches(), matchesHashMap, module.getId(), module.getTitle()));
        }
        newsItems.addAll(generateSlideshowItems(objects.getSlideshows(), module.getId(), module.getTitle(), module.getLeagueId(), module.getSportId()));
        newsItems.addAll(generateQuizItems(module, objects.getQuiz()));
        newsItems.addAll(generateTopplayerItmes(module, objects.getTopplayer()));
        if (objects.getVideoList() != null && objects.getVideoList().getVideos() != null && !objects.getVideoList().getVideos().isEmpty()) {

            newsItems.add(new KikVideoListNewsItem(module.getModuleId(), module.getModuleTitle(), objects.getVideoList()));
        }

        return newsItems;
    }

    private List<KikTipGlobalScore> generateGlobalScoreItems(KikModule module, List<KikTipGlobalScore> globalScores) {

        if (globalScores != null) {
            List<KikTipGlobalScore> filterList = new ArrayList<>();
            for (KikTipGlobalScore score : globalScores) {

                if (score.getGlobalScores() != null && score.getGlobalScores().getGlobalScoreEntries() != null) {
                    filterList.add(score);
                }
            }
            // Scores without global score entries are dropped, so every returned score has
            // entries.
            return new ArrayList<>(filterList);
        }
        return new ArrayList<>();
    }



    private List<KikInnerNewsItem> generateEmptyInnerList() {
        return new ArrayList<>();

    }


    /**
     * Helper method for matches view generation (cell => header => more matches => footer) based on the match inner news item objects
     *
     * @param innerNewsItems The {@link KikInnerNewsItem} list
     * @param module         The {@link KikModule} with information used to generate the new {@link KikInnerNewsItem} items.
     *
     * @return The manipulated {@link List} of {@link KikInnerNewsItem}
     */
    protected List<KikInnerNewsItem> replaceMatchesWithRows(List<KikInnerNewsItem> innerNewsItems, KikModule module) {
        ListIterator<KikInnerNewsItem> iterator = innerNewsItems.listIterator();
        while (iterator.hasNext()) {
            KikInnerNewsItem item = iterator.next();
            if (item != null && item instanceof KikMatchesNewsItem) {
                KikMatchesNewsItem matchesItem = (KikMatchesNewsItem) item;
                List<KikMatch> matches = matchesItem.getMatches();

                // The aggregate matches item is removed before any rows are added.
                // ListIterator.remove() is only allowed right after next() or previous(), and each
                // later add() inserts at the cursor. The rows therefore take the removed item's
                // place, in order, and the loop continues after them.
                iterator.remove();

                HashMap<String, KikLeague> extraLeagues = new HashMap<>();

                // With a null or empty match list, the aggregate item is still removed and nothing
                // is inserted in its place, so no header or footer appears.
                if (matches != null && matches.size() > 0) {
                    String lastGroupName = "";
                    int liveMatchCounter = 0;
                    boolean hasTippspiel = false;
                    boolean isTippOver = true;
                    KikMatch curMatch = null;
                    for (KikMatch match : matches) {
                        curMatch = match;
                        KikLeague extraLeague = null;

                        if (curMatch != null) {
                            extraLeague = getExtraLeague(curMatch.getLeagueId());

                            // At most three distinct leagues are collected. This map only decides
                            // whether the footer lists several leagues, so stopping at three does
                            // not change that decision.
                            if (extraLeague != null && KikStringUtils.isNotEmpty(extraLeague.getId()) && !extraLeagues.containsKey(extraLeague.getId()) && extraLeagues.size() < 3) {
                                extraLeagues.put(extraLeague.getId(), extraLeague);
                            }

                            if (curMatch.isLive()) {
                                liveMatchCounter++;
                            }

                            // A headline is inserted only when the group name changes from the
                            // previous match. Groups A, A, B give: headline A, match, match,
                            // headline B, match. This relies on the matches already being ordered
                            // by group.
                            if (KikStringUtils.isNotEmpty(curMatch.getGroupName()) && !curMatch.getGroupName().equals(lastGroupName)) {
                                iterator.add(new KikTipHomeScreenHeadline(curMatch.getGroupName()));
                                lastGroupName = curMatch.getGroupName();
                            }

                            iterator.add(new KikMatchesNewsItemMatch(curMatch, module.getId(), module.getTitle()));
                            // Only matches with sport id "1" that show tip info count.
                            // hasTippspiel becomes true for any such match, and isTippOver stays
                            // true unless one of them still has tipping enabled.
                            if (curMatch.showTippspielInfo() && curMatch.getSportId().equals("1")) {
                                if (curMatch.tippEnabled()) {
                                    isTippOver = false;
                                }
                                hasTippspiel = true;
                            }
                        }

                    }

                    KikMatchesNewsItemFooter matchesFooter;
                    // curMatch holds the last element of the list. If that element is null, no
                    // footer is added, even when earlier matches produced rows.
                    if (curMatch != null) {
                        // With two or more distinct extra leagues, the footer lists the leagues.
                        // Otherwise the footer uses the last match's league and table flag.
                        if (extraLeagues.size() > 1) {
                            matchesFooter = new KikMatchesNewsItemFooter(extraLeagues, module.getId(), module.getTitle());
                            matchesFooter.setIsTippAble(hasTippspiel);
                            matchesFooter.setIsTippOver(isTippOver);
                            iterator.add(matchesFooter);
                        } else {
                            // The live flag is set only when at least two matches in this block
                            // are live.
                            matchesFooter = new KikMatchesNewsItemFooter(curMatch.getLeagueId(), curMatch.hasTable(), module.getId(), module.getTitle(), liveMatchCounter >= 2);
                            matchesFooter.setIsTippAble(hasTippspiel);
                            matchesFooter.setIsTippOver(isTippOver);
                            iterator.add(matchesFooter);
                        }
                    }

                }
            }
        }

        return innerNewsItems;
    }

    /**
     * Generates the matches hash map in order to simplify the match identification when building view items for the news list.
     *
     * @param httpResponses The array of {@link HttpResponse} objects from which the {@link KikMatchesWrapper} object is extracted.
     *
     * @return The generated hash map or empty hash map if no matches wrapper could be retrieved.
     */
    protected HashMap<String, KikMatch> createMatchesHash(HttpResponse<?>[] httpResponses) {
        HashMap<String, KikMatch> matchesHash = new HashMap<>();
        KikMatchesWrapper matchesWrapper = getMatchesWrapper(httpResponses);

        if (matchesWrapper != null && matchesWrapper.getMatches() != null && matchesWrapper.getMatches().getMatches() != null) {
            for (KikMatch curMatch : matchesWrapper.getMatches().getMatches()) {
                if (curMatch != null && StringUtils.isNotEmpty(curMatch.getId())) {
                    // Matches with an empty id are skipped. When ids repeat, the later match
                    // replaces the earlier one.
                    matchesHash.put(curMatch.getId(), curMatch);
                }
            }
        }

        return matchesHash;
    }

    protected List<KikModule> mapMeinKickerToModules(List<KikMeinKickerItem> objects) {
        // A null input returns null, not an empty list.
        if (objects == null) {
            return null;
        }

        List<KikModule> newList = new ArrayList<>(objects.size());
        // Items that are neither a team nor a league are dropped.
        for (KikMeinKickerItem cur : objects) {

            if (cur instanceof KikMeinKickerTeam) {
                KikMeinKickerTeam team = (KikMeinKickerTeam) cur;
                KikModule module = new KikModule();
                module.setObjects(team.getObjects());
                module.setBoxtypeId(BOXTYPE_MEINKICKER);

                module.setTitle(team.getLongName() + ", MEIN KICKER");
                module.setMyKickerLongName(team.getLongName());
                module.setMyKickerIconBig(team.getIconBig());
                module.setMyKickerId(team.getId());

                // Match details are filled only when there are at least two matches. Index 0 is
                // used as the next match and index 1 as the last.
                if (team.getMatches() != null && team.getMatches().getMatch() != null && team.getMatches().getMatch().size() > 1) {
                    module.setMyKickerLastMatchHome(team.getMatches().getMatch().get(1).getHomeTeamShortName());
                    module.setMyKickerLastMatchGuest(team.getMatches().getMatch().get(1).getGuestTeamShortName());
                    module.setMyKickerNextMatchHome(team.getMatches().getMatch().get(0).getHomeTeamShortName());
                    module.setMyKickerNextMatchGuest(team.getMatches().getMatch().get(0).getGuestTeamShortName());
                    module.setMyKickerLastMatchDate(team.getMatches().getMatch().get(1).getDateStr());
                    module.setMyKickerNextMatchDate(team.getMatches().getMatch().get(0).getDateStr());
                    module.setMyKickerLastMatchId(team.getMatches().getMatch().get(1).getId());
                    module.setMyKickerNextMatchId(team.getMatches().getMatch().get(0).getId());
                    // A score is shown only when a result exists and the current period is above
                    // 0. Otherwise both sides show "-".
                    if (team.getMatches().getMatch().get(1).getResult() != null && team.getMatches().getMatch().get(1).getCurrentPeriod() > 0) {
                        module.setMyKickerLastMatchHomeResult(String.valueOf(team.getMatches().getMatch().get(1).getResult().getCurrentHomeScore()));
                        module.setMyKickerLastMatchGuestResult(String.valueOf(team.getMatches().getMatch().get(1).getResult().getCurrentGuestScore()));
                    } else {
                        module.setMyKickerLastMatchHomeResult("-");
                        module.setMyKickerLastMatchGuestResult("-");
                    }

                }
                module.setMeinKickerType(KikModule.MeinKickerType.TEAM);

                newList.add(module);
            } else if (cur instanceof KikMeinKickerLeague) {
                KikMeinKickerLeague league = (KikMeinKickerLeague) cur;
                KikModule module = new KikModule();
                // An empty KikObjects is created when missing, so setMatches below always has a
                // target.
                if (league.getObjects() != null) {
                    module.setObjects(league.getObjects());
                } else {
                    module.setObjects(new KikObjects());
                }
                List<KikMatch> kikMatches = new ArrayList<>();
                if (league.getMatches() != null && league.getMatches().getMatches() != null) {
                    for (KikMeinKickerMatch match : league.getMatches().getMatches()) {
                        KikMatch kikMatch = new KikMatch();
                        kikMatch.matchfromMeinKickerMatch(match);
                        kikMatches.add(kikMatch);
                    }
                }
                module.getObjects().setMatches(kikMatches);
                module.setBoxtypeId(BOXTYPE_MEINKICKER);

                module.setTitle(league.getLongName() + ", MEIN KICKER");
                module.setMyKickerLongName(league.getLongName());
                module.setMyKickerIconBig(league.getIconSmall());
                module.setMyKickerId(league.getId());

                module.setMeinKickerType(KikModule.MeinKickerType.LEAGUE);
                module.setMyKickerGameDayName(league.getGamedayTitle());
                newList.add(module);
            }
        }

        return newList;
    }




    /**
     * An algorithmus which injects all banners and items depending on the given {@link KikAdBanner} and {@link KikModule} items and the
     * custom {@link KikAdBannerInfoBundle}.
     * @param module The {@link KikModule} object containing Advertisement banners.
     * @param innerNewsItems The list of {@link KikInnerNewsItem}s to inject the banner into.
     */
    private void addAdvertisement(KikModule module, List<KikInnerNewsItem> innerNewsItems) {
        if (module != null && module.getObjects() != null) {
            KikObjects objects = module.getObjects();
            // Banners are injected only when the module has at least one banner and an info bundle
            // was supplied to the constructor.
            if (objects.getBanners() != null && objects.getBanners().size() > 0 && bannerInfoBundle != null) {
                injectBanners(objects.getBanners(), module, innerNewsItems);
            }
        }
    }



    /**
     * An algorithmus which injects all banners and items depending on the given {@link KikAdBanner} and {@link KikModule} items and the
     * custom {@link KikAdBannerInfoBundle}.
     * @param objects The list of {@link KikAdBanner} to inject into the list.
     * @param module The {@link KikModule} contaimning the objects list.
     * @param innerNewsItems The list of {@link KikInnerNewsItem}s to inject the banner into.
     */
    protected void injectBanners(List<KikAdBanner> objects, KikModule module, List<KikInnerNewsItem> innerNewsItems) {
        // The bundle used for injection combines the shared bundle with this module's sport,
        // league and ressort ids.
        KikAdBannerInfoBundle adBannerInfoBundle = new KikAdBannerInfoBundle(objectGraph, bannerInfoBundle)
                .setSportId(module.getSportId())
                .setLeagueId(module.getLeagueId())
                .setRessortId(module.getRessortId());

        KikAdBannerInjector adBannerInjector = KikAdBannerInjector.getInstance(objectGraph);
        adBannerInjector.inject(adBannerInfoBundle, objects, module, innerNewsItems, context,null);
    }


    protected KikLeague getExtraLeague(String leagueId) {
        // Returns null for an empty id, or when the injected hub is missing or not ready. The
        // lookup itself goes through KikLeagueHub.getInstance.
        if (StringUtils.isNotEmpty(leagueId) && leagueHub != null && leagueHub.isReady()) {
            KikLeagueHub leagueHub = KikLeagueHub.getInstance(objectGraph);
            return leagueHub.getLeagueById(leagueId);
        }
        return null;
    }
}
