/*
 * Drives a RecyclerView news feed. getItemViewType maps each item to an int view type through a
 * chain of instanceof checks; the first match wins, and position 0 or orderBy 1 promotes stories
 * to the large highlight layout. onCreateViewHolder inflates the layout for that type into one of
 * the nested holders, and onBindViewHolder casts the item and holder back and binds them with the
 * shared image loader and click listener. Match rows and their footers can switch into a tip mode
 * through the tip delegate; the presenter callbacks then find items by module or league id, store
 * loading flags and tips on the items, and refresh only the holders that are attached. Module
 * titles are split into headline and subheadline by prefix stripping and regexes, and sticky
 * headers reuse that split.
 */
package com.tickaroo.kickerlib.news.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.advertisment.odds.KikOddsView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerParallaxAdAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.home.KikDocumentNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikDocumentTeaser;
import com.tickaroo.kickerlib.core.model.home.KikDoubleMultimediaNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikLeagueNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemFooter;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemHeader;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.core.model.home.KikModuleNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikSlideshowNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikVideoListNewsItem;
import com.tickaroo.kickerlib.core.model.home.KikVideoNewsItem;
import com.tickaroo.kickerlib.core.model.league.KikStatisticPlayerItem;
import com.tickaroo.kickerlib.core.model.link.KikGameDayGalleryLink;
import com.tickaroo.kickerlib.core.model.link.KikMatchGalleryLink;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerLeagueHeaderItem;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerTeamHeaderItem;
import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.player.KikPlayerCalendarViewHolder;
import com.tickaroo.kickerlib.core.viewholder.statistic.KikStatisticPlayerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.dazn.KikDaznList;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.quiz.KikAnswer;
import com.tickaroo.kickerlib.model.quiz.KikQuiz;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.news.list.daznList.DaznListAdapter;
import com.tickaroo.kickerlib.news.list.daznList.HorizontalVideoListTouchListener;
import com.tickaroo.kickerlib.news.list.videolist.KikVideoListAdapter;
import com.tickaroo.kickerlib.news.model.calendar.KikPlayerCalendarNewsItem;
import com.tickaroo.kickerlib.news.model.quiz.sharedprefs.KikQuizSharedPreferences;
import com.tickaroo.kickerlib.tippspiel.KikOddBannerGenerator;
import com.tickaroo.kickerlib.tippspiel.TippSpielIntentLauncher;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegate;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegateCallback;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamedayPresenter;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamedayView;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModuleView;
import com.tickaroo.kickerlib.tracking.KikOmniture;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.animation.KikResizeAnimation;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.kickerlib.views.player.KikStatisticPlayerView;
import com.tickaroo.kickerlib.views.player.roster.KikPlayerRosterView;
import com.tickaroo.kickerlib.views.sticky.KikStickyScrollerView;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Extends the parallax ad adapter, so unknown view types, ad holders, context, inflater,
 * imageLoader, httpClient, items and recyclerView come from the base class. It also serves as the
 * view for both tip presenters and as the item callback of the tip delegate, which is why the
 * tip-mode hooks further down edit items directly and notify the adapter themselves.
 */
public class KikNewsListAdapter extends KikBaseRecyclerParallaxAdAdapter<KikHomeItem, IUiScreenItem>
        implements KikStickyScrollerView.KikStickyScrollerAdapter, KikStatisticPlayerView.KikStatisticPlayerViewListener,
        KikPlayerRosterView.KikPlayerRosterViewListener, KikTipAdapterDelegateCallback<IUiScreenItem>, KikTipModuleView, KikTipGamedayView, KikOddsView.KikOddsViewClickListener {

    /**
     * Selects the horizontal video strip holder. Like every id here it must have a case in both
     * switches, or the row falls through to the base adapter.
     */
    public static final int VIEW_TYPE_DAZN_VIDEOLIST = 29;

    /**
     * Passed as the resize flag to the image loader for standard document and video thumbnails;
     * the highlight and double-media holders pass false instead. It is static, so changing it
     * affects every adapter instance.
     */
    protected static boolean resizeImage = true;

    /**
     * Colour resource the image loader shows while a thumbnail loads. It is public, static and
     * mutable, so assigning it changes the placeholder for every list that binds afterwards.
     */
    public static int PLACEHOLDER = R.color.gray_ultra_light;

    protected static final String SPLIT_STRING = ": ";

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. An id with no case in a switch goes to the base adapter, so a new id needs
     * a case in both switches, and both cases must agree on the holder class that is cast.
     */
    protected static final int VIEW_TYPE_DOCUMENT = 0;
    protected static final int VIEW_TYPE_MODULE = 1;
    protected static final int VIEW_TYPE_ADVERTISEMENT = 2;
    protected static final int VIEW_TYPE_VIDEO = 3;
    protected static final int VIEW_TYPE_DOCUMENT_HIGHLIGHTED = 4;
    protected static final int VIEW_TYPE_MATCH_HEADER = 5;
    protected static final int VIEW_TYPE_MATCH_MATCH = 6;
    protected static final int VIEW_TYPE_MATCH_MATCH_HIGHLIGHT = 7;
    protected static final int VIEW_TYPE_MATCH_FOOTER = 8;
    protected static final int VIEW_TYPE_DOUBLE_MULTIMEDIA = 9;
    protected static final int VIEW_TYPE_DOCUMENT_TEASER = 10;
    protected static final int VIEW_TYPE_MEINKICKER_TEAM_HEADER = 11;
    protected static final int VIEW_TYPE_MEINKICKER_LEAGUE_HEADER = 12;
    protected static final int VIEW_TYPE_LEAGUE_HEADER = 13;
    protected static final int VIEW_TYPE_QUIZ = 14;
    protected static final int VIEW_TYPE_TOPPLAYER = 15;
    protected static final int VIEW_TYPE_BIRTHDAY_PLAYER = 16;
    public static final int VIEW_TYPE_SOCIAL_MEDIA = 17;
    protected static final int VIEW_TYPE_MATCH_TIPP = 18;
    protected static final int VIEW_TYPE_MATCH_FOOTER_TIP = 19;
    protected static final int VIEW_TYPE_MATCH_BIG = 20;
    protected static final int VIEW_TYPE_TIPP_BANNER = 21;
    protected static final int VIEW_TYPE_VIDEOLIST = 22;
    public static final int VIEW_TYPE_EVENT_TEASER = 23;
    public static final int VIEW_TYPE_TRANSFER = 24;
    public static final int VIEW_TYPE_LEAGUE_SECTION = 25;
    public static final int VIEW_TYPE_PODCAST = 27;
    public static final int VIEW_TYPE_MODULE_SEPARATOR_LINE = 28;

    /**
     * Filled by the injector given to the base constructor. adManager is null-checked before each
     * use, so a missing binding only turns off odd banners and odds collection.
     */
    @Inject
    protected KikAdManager adManager;

    /**
     * Consulted only to decide whether a closed tip round still offers the tip button: that needs
     * a logged-in user who also has a participant id.
     */
    @Inject
    protected KikIUserManager userManager;

    /**
     * Two-slot result buffer of getModuleTitle. Each call overwrites both slots and returns this
     * same array, so a caller must read or copy the strings before the next call, for example
     * before another header binds or the sticky scroller asks for a title.
     */
    private String[] moduleTitles = new String[2];

    /**
     * Ordered split patterns, filled in the constructor. getModuleTitle stops at the first one
     * that matches, so their order decides the split.
     */
    private List<Pattern> inSentenceSplitter = new ArrayList<>(3);
    /**
     * Finds a matchday label such as "12. Spieltag". getModuleTitle tries it before every pattern
     * in inSentenceSplitter, so a matchday label always sets the split point.
     */
    private Pattern gamedaySplitter = Pattern.compile("[0-9]{1,}\\. Spieltag");

    @Inject
    protected KikLeagueHub leagueHub;

    @Inject
    protected KikCatalogueHub catalogueHub;

    @Inject
    protected KikOmniture omniture;

    @Inject
    protected KikLinkService linkService;

    /**
     * Display width in pixels, read once at construction. The highlight holder uses it to limit
     * its first title line to two thirds of the screen.
     */
    protected final int screenWidth;

    protected KikNewsListAdapterListener listener;
    /**
     * Read once from a boolean resource and passed to the top-player holder on every bind.
     */
    private boolean isTeamSpecific;
    /**
     * Used to start the login activity, the tip-game launcher and the tip click listener factory.
     */
    protected FragmentActivity activity;

    /**
     * Both presenters are optional. Without tipModulePresenter, no tip delegate and no tip click
     * listener are created, so tipDelegate and tipClickListener stay null for the life of the
     * adapter.
     */
    protected KikTipModulePresenter tipModulePresenter;
    protected KikTipGamedayPresenter tipGamedayPresenter;

    protected KikTipAdapterDelegate<IUiScreenItem> tipDelegate;

    protected KikMatchTippViewHolder.KikMatchTippViewHolderListener tipClickListener;
    /**
     * Passed to the league header holder as showLongName, where it toggles the long league name
     * line.
     */
    private boolean isInMeinKickerBereich;
    private String ivwTag;

    /**
     * Chooses which of the two tracking variants the video strip holder sends.
     */
    private boolean isHome = false;
    /**
     * True until the video strip is tracked for the first time. The strip holder then clears it
     * through setTrackDazn(false), so each adapter counts one impression unless a caller sets the
     * flag again.
     */
    private boolean trackDazn = true;

    /**
     * Convenience constructor with no gameday presenter and isHome false. In that setup a match
     * row without a module id loads no tips at all, because loadTips finds no gameday presenter.
     */
    public KikNewsListAdapter(FragmentActivity activity, Injector injector, RecyclerView recyclerView, KikTipModulePresenter tipModulePresenter, KikNewsListAdapterListener
            listener, AdapterDelegatesManager<List<IUiScreenItem>> adapterDelegatesManager) {
        this(activity, injector, recyclerView, tipModulePresenter, null, listener, adapterDelegatesManager, false);
    }

    /**
     * Full constructor. The order matters: the base class is initialised first, then
     * context-derived fields, then the presenter wiring, and the split patterns last.
     */
    public KikNewsListAdapter(FragmentActivity activity, Injector injector, RecyclerView recyclerView, KikTipModulePresenter tipModulePresenter,
                              KikTipGamedayPresenter tipGamedayPresenter, KikNewsListAdapterListener listener,
                              AdapterDelegatesManager<List<IUiScreenItem>> adapterDelegatesManager,
                              boolean isHome) {
        // Must run first: the base class provides context, inflater, imageLoader, items and
        // recyclerView, and the next lines already use context and recyclerView.
        super(injector, recyclerView, adapterDelegatesManager);
        screenWidth = KikDisplayUtils.getDisplayWidth(context);
        this.listener = listener;
        isTeamSpecific = context.getResources().getBoolean(R.bool.mein_verein);

        this.activity = activity;
        // Added to the outer list once per adapter instance. Building several adapters for the
        // same RecyclerView adds one listener each.
        this.recyclerView.addOnItemTouchListener(new HorizontalVideoListTouchListener());

        this.isHome = isHome;

        if (tipModulePresenter != null) {
            this.tipModulePresenter = tipModulePresenter;
            // Registering the adapter as the view routes presenter results back into
            // setModuleTips, showModuleTipLoading and the other view callbacks below.
            this.tipModulePresenter.setView(this);

            this.tipGamedayPresenter = tipGamedayPresenter;
            if (this.tipGamedayPresenter != null) {
                this.tipGamedayPresenter.setView(this);
            }

            // The delegate gets this adapter as its item callback plus an anonymous
            // KikTipListener. isTipableAtAll() is evaluated once, here and during construction, so
            // a subclass override must not rely on fields it sets later.
            tipDelegate = new KikTipAdapterDelegate<>(recyclerView, this, new KikTipListener() {
                @Override
                public void loadTips(List<KikMatch> matches, int position, int itemViewType) {
                    // The clicked row picks the tip source. A row with a module id uses the module
                    // presenter. A row with id -1 belongs to no module, so the league of its match
                    // drives a gameday request instead.
                    long moduleId = ((KikNewsItem) items.get(position)).getModuleId();
                    if (moduleId != -1) {
                        KikNewsListAdapter.this.tipModulePresenter.loadTipsForModule(Long.toString(moduleId), matches);
                    } else if (tipGamedayPresenter != null) {
                        // The cast throws if the row at that position is not a match item. That
                        // error and any exception from the presenter both go to
                        // showGamedayTipLoadingError, which shows a toast and clears the footer's
                        // loading state.
                        try {
                            String leagueId = ((KikMatchesNewsItemMatch) items.get(position)).getMatch().getLeagueId();
                            tipGamedayPresenter.loadTipsForGameday(leagueId, "0", "0", matches);
                        } catch (Exception e) {
                            showGamedayTipLoadingError(e, matches);
                        }
                    }
                }

                @Override
                public void saveTip(KikTipTip tip) {
                    // Every saved tip goes to the module presenter, including tips on rows that
                    // were loaded by gameday.
                    KikNewsListAdapter.this.tipModulePresenter.updateTip(tip);
                }

            }, isTipableAtAll());

            // Built only when tip support exists; bindMatchTipp hands it to each tip row on every
            // bind.
            tipClickListener = KikMatchTippViewHolder.ListenerFactory.get(injector, activity, tipDelegate, this);
        }

        // Split patterns that getModuleTitle applies in array order. Anchored patterns (^) move a
        // known prefix into the headline, unanchored ones split in mid-sentence, and the last,
        // lazy pattern makes everything before the first " - " the headline. The unanchored " am"
        // comes first, so it wins over every prefix pattern whenever it occurs.
        String[] patterns = new String[]{" am", "^Das kicker-Managerspiel ", "^eSport - ", "MEIN KICKER$", "^kicker Edition ", "^Champions League,", "^DEL,",
                "^Bundesliga,", "^2. Bundesliga,", "^DFB-Pokal,", "^Topspiel:", "^Eishockey,", "Basketball,", "^FA Cup,", "^American Football,", "^Handball,", "^Europa(-|\\s)League," +
                "",
                "^Europa(-|\\s)League(-|\\s)Achtelfinale,", "^Europa(-|\\s)League(-|\\s)Viertelfinale,",
                "^Europa(-|\\s)League(-|\\s)Halbfinale,", "^Europa(-|\\s)League(-|\\s)Finale,",
                "^kicker Fußball" +
                        "Quiz-App ", "^(.*?)( - )"};
        // Compiled once per adapter rather than per call, since getModuleTitle runs for every
        // header bind and every sticky title lookup.
        for (String pString : patterns) {
            inSentenceSplitter.add(Pattern.compile(pString));
        }
    }

    public void setTrackDazn(boolean trackDazn) {
        this.trackDazn = trackDazn;
    }

    @Override
    public long getStickySectionId(int position) {
        // Returns the module id of the item, or of the item just above it when the item itself has
        // none; -1 means no section. Example: with an item of module 42 at 5, a non-news item at 6
        // returns 42. A second non-news item at 7 returns -1, because only one step back is
        // checked.
        IUiScreenItem item = getItem(position);
        long newStickySectionId = -1;
        if (item instanceof KikNewsItem) {
            newStickySectionId = ((KikNewsItem) item).getModuleId();
        }
        if (newStickySectionId == -1 && position > 0) {
            IUiScreenItem item2 = getItem(position - 1);
            if (item2 instanceof KikNewsItem) {
                newStickySectionId = ((KikNewsItem) item2).getModuleId();
            }
        }
        return newStickySectionId;
    }

    @Override
    public String getStickySectionTitle(int position) {
        // Uses the same one-step look-back as getStickySectionId, passes the title through
        // getModuleTitle and shows only the headline. Any exception, including a position outside
        // the list, yields an empty title, so the sticky scroller never throws here.
        try {
            IUiScreenItem item = getItem(position);
            String newModuleTitle = null;
            if (item instanceof KikNewsItem) {
                newModuleTitle = ((KikNewsItem) item).getModuleTitle();
            }
            if (KikStringUtils.isEmpty(newModuleTitle) && position > 0) {
                IUiScreenItem item2 = getItem(position - 1);
                if (item2 instanceof KikNewsItem) {
                    newModuleTitle = ((KikNewsItem) item2).getModuleTitle();
                }
            }
            if (KikStringUtils.isEmpty(newModuleTitle)) {
                return "";
            } else {
                // getModuleTitle always returns two slots, so this check really asks for a
                // non-empty headline; failing that, the raw title is shown.
                String[] title = getModuleTitle(newModuleTitle);
                if (title.length == 2 && !KikStringUtils.isEmpty(title[0])) {
                    return title[0];
                } else {
                    return newModuleTitle;
                }
            }
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public boolean isStickyHeader(int position) {
        // Only module header rows stick. A position out of range from the sticky scroller returns
        // false instead of crashing the scroll.
        try {
            return getItemViewType(position) == VIEW_TYPE_MODULE;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    public void setInMeinKickerBereich(boolean isInMeinKickerBereich) {
        this.isInMeinKickerBereich = isInMeinKickerBereich;
    }

    public boolean isInMeinKickerBereich() {
        return isInMeinKickerBereich;
    }

    public void setIvwTag(String tag) {
        this.ivwTag = tag;
    }

    public String getIvwTag() {
        return ivwTag;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in a fixed order and the first match wins. Documents always resolve here.
        // Videos and slideshows resolve early only when highlighted; otherwise they fall through
        // to later checks, slideshows to VIEW_TYPE_DOCUMENT and videos to VIEW_TYPE_VIDEO.
        // Example: a plain video at position 3 with orderBy 2 returns 3, and the same video at
        // position 0 returns 4.
        IUiScreenItem item = getItem(position);
        if (item instanceof KikDocumentNewsItem) {
            KikDocumentNewsItem documentNewsItem = (KikDocumentNewsItem) item;
            // Position 0 always gets the large layout, so the top document of any list is shown
            // highlighted whatever its flags say.
            if (documentNewsItem.isHighlightDocument() || documentNewsItem.getOrderBy() == 1 || position == 0) {
                return VIEW_TYPE_DOCUMENT_HIGHLIGHTED;
            } else {
                return VIEW_TYPE_DOCUMENT;
            }
        }
        if (item instanceof KikDaznList) {
            return VIEW_TYPE_DAZN_VIDEOLIST;
        }
        if (item instanceof KikVideoNewsItem) {
            KikVideoNewsItem video = (KikVideoNewsItem) item;
            if (video.getOrderBy() == 1 || position == 0 || video.isHighlightedVideo()) {
                return VIEW_TYPE_DOCUMENT_HIGHLIGHTED;
            }
        }
        if (item instanceof KikSlideshowNewsItem) {
            KikSlideshowNewsItem slideshow = (KikSlideshowNewsItem) item;
            if (slideshow.getOrderBy() == 1 || position == 0 || slideshow.isHighlightedSlideshow()) {
                return VIEW_TYPE_DOCUMENT_HIGHLIGHTED;
            }
        }
        if (item instanceof KikMatchesNewsItemHeader) {
            return VIEW_TYPE_MATCH_HEADER;
        }
        if (item instanceof KikMatchesNewsItemFooter) {
            KikMatchesNewsItemFooter footer = (KikMatchesNewsItemFooter) item;
            // The footer's tip flag, set through replaceItemWith, swaps the normal footer for the
            // tip footer with its close and open-app buttons.
            if (displayMatchFooterAsTip(footer)) {
                return VIEW_TYPE_MATCH_FOOTER_TIP;
            } else {
                return VIEW_TYPE_MATCH_FOOTER;
            }
        }
        if (item instanceof KikMatchesNewsItemMatch) {
            // For match rows, tip mode beats highlight, and highlight beats the sport-based big
            // layout. A regular row with sport id "2", "4" or "6" uses the big layout; any other
            // id, or a null one, uses the normal layout.
            KikMatchesNewsItemMatch matchesNewsItem = (KikMatchesNewsItemMatch) item;
            if (displayMatchAsTippItem(matchesNewsItem)) {
                return VIEW_TYPE_MATCH_TIPP;
            } else if (matchesNewsItem.getOrderBy() == 1 || position == 0) {
                return VIEW_TYPE_MATCH_MATCH_HIGHLIGHT;
            } else {
                String sportId = matchesNewsItem.getMatch().getSportId();
                if (sportId != null && (sportId.equals("4") || sportId.equals("2") || sportId.equals("6"))) {
                    return VIEW_TYPE_MATCH_BIG;
                } else {
                    return VIEW_TYPE_MATCH_MATCH;
                }
            }
        }
        if (item instanceof KikModuleNewsItem) {
            return VIEW_TYPE_MODULE;
        }

        if (item instanceof KikSlideshowNewsItem) {
            return VIEW_TYPE_DOCUMENT;
        }
        if (item instanceof KikVideoNewsItem) {
            return VIEW_TYPE_VIDEO;
        }
        if (item instanceof KikDoubleMultimediaNewsItem) {
            return VIEW_TYPE_DOUBLE_MULTIMEDIA;
        }
        if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_ADVERTISEMENT;
        }
        if (item instanceof KikDocumentTeaser) {
            return VIEW_TYPE_DOCUMENT_TEASER;
        }

        if (item instanceof KikMeinKickerTeamHeaderItem) {
            return VIEW_TYPE_MEINKICKER_TEAM_HEADER;
        }

        if (item instanceof KikMeinKickerLeagueHeaderItem) {
            return VIEW_TYPE_MEINKICKER_LEAGUE_HEADER;
        }

        if (item instanceof KikLeagueNewsItem) {
            return VIEW_TYPE_LEAGUE_HEADER;
        }

        if (item instanceof KikQuiz) {
            return VIEW_TYPE_QUIZ;
        }

        if (item instanceof KikStatisticPlayerItem) {
            return VIEW_TYPE_TOPPLAYER;
        }

        if (item instanceof KikPlayerCalendarNewsItem) {
            return VIEW_TYPE_BIRTHDAY_PLAYER;
        }

        if (item instanceof KikVideoListNewsItem) {
            return VIEW_TYPE_VIDEOLIST;
        }

        //here the tipp items
        if (item instanceof KikOddBanner || item instanceof KikAdvertisementOddBannerData) {
            return VIEW_TYPE_TIPP_BANNER;
        }

        // Items not recognised above get their type from the base adapter, and the default
        // branches of both switches hand them back to it.
        return super.getItemViewType(position);
    }

    /**
     * True when tipping is not switched off in the catalogue and the footer is tippable, either
     * while the round is open or, once it is over, for a logged-in user with a participant id. A
     * null catalogueHub counts as enabled. Example: a tippable footer, round over, user logged out
     * → false.
     */
    protected boolean displayTippSpielButton(KikMatchesNewsItemFooter footerItem) {
        if (catalogueHub != null && !catalogueHub.isTippSpielEnabled()) {
            return false;
        }

        if (footerItem.isTippAble()) {
            if (footerItem.isTippOver()) {
                if (userManager != null && userManager.isLoggedIn() && userManager.hasParticipantId()) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Overridable hook that reads the flag replaceItemWith sets when the delegate switches modes;
     * a subclass can return false to keep normal rendering.
     */
    protected boolean displayMatchAsTippItem(KikMatchesNewsItemMatch matchesNewsItem) {
        return matchesNewsItem.isShowingAsTipp();
    }

    /**
     * Overridable hook for the footer's tip flag, read by getItemViewType to pick the tip footer.
     */
    protected boolean displayMatchFooterAsTip(KikMatchesNewsItemFooter footer) {
        return footer.isShowingTipps();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case must build a holder of the class that onBindViewHolder casts to for the same
        // id. Normal, highlighted and big match rows are created through overridable factories, so
        // a subclass can swap their layouts.
        switch (viewType) {
            case VIEW_TYPE_VIDEOLIST:
                // The carousel holder receives inflater, image loader and listener at creation
                // because it builds its own inner adapter once per holder.
                return new VideoListViewHolder(inflater.inflate(R.layout.list_home_videolist, parent, false), inflater, imageLoader, listener);

            case VIEW_TYPE_DOCUMENT:
                return new KikHomeNewsListDocumentViewHolder(inflater.inflate(R.layout.list_home_document, parent, false));

            case VIEW_TYPE_MODULE:
                return new KikHomeNewsListHeaderViewHolder(inflater.inflate(R.layout.list_home_header,
                        parent, false));

            case VIEW_TYPE_ADVERTISEMENT:
                return newAdViewHolder(parent);

            case VIEW_TYPE_VIDEO:
                return new KikHomeNewsListVideoViewHolder(inflater.inflate(R.layout.list_home_video, parent, false));

            case VIEW_TYPE_DOCUMENT_HIGHLIGHTED:
                return new KikHomeNewsListDocumentHighlightViewHolder(inflater.inflate(R.layout.list_home_document_highlight, parent, false));

            case VIEW_TYPE_MATCH_HEADER:
                return new KikHomeNewsListGameHeaderViewHolder(inflater.inflate(R.layout.list_home_games_header, parent, false));

            case VIEW_TYPE_MATCH_MATCH:
                return newViewMatch(parent);

            case VIEW_TYPE_MATCH_MATCH_HIGHLIGHT:
                return newViewMatchHighlight(parent);

            case VIEW_TYPE_MATCH_FOOTER:
                return new KikHomeNewsListGameFooterViewHolder(inflater
                        .inflate(R.layout.list_home_games_footer, parent, false));

            case VIEW_TYPE_MATCH_FOOTER_TIP:
                return new KikGameFooterTipViewHolder(inflater
                        .inflate(R.layout.list_home_games_footer_tip_closing, parent, false));

            case VIEW_TYPE_DOUBLE_MULTIMEDIA:
                return new KikHomeNewsListDoubleMultimediaViewHolder(
                        inflater.inflate(R.layout.list_home_multimedia_double, parent, false));

            case VIEW_TYPE_DAZN_VIDEOLIST:
                return new KikHomeNewsDaznListViewHolder(inflater.inflate(R.layout.list_home_dazn_list, parent, false));

            case VIEW_TYPE_DOCUMENT_TEASER:
                return new KikHomeNewsListDocumentTeaserViewHolder(
                        inflater.inflate(R.layout.list_news_teaser, parent, false));

            case VIEW_TYPE_MEINKICKER_TEAM_HEADER:
                return new KikMeinKickerTeamHeaderViewHolder(
                        inflater.inflate(R.layout.list_home_meinkicker_team_header, parent, false));

            case VIEW_TYPE_MEINKICKER_LEAGUE_HEADER:
                return new KikMeinKickerLeagueHeaderViewHolder(
                        inflater.inflate(R.layout.list_meinkicker_league_header, parent, false));

            case VIEW_TYPE_LEAGUE_HEADER:
                return new KikLeagueHeaderViewHolder(
                        inflater.inflate(R.layout.list_league_teaser_header, parent, false));

            case VIEW_TYPE_QUIZ:
                return new KikQuizViewHolder(inflater.inflate(R.layout.list_quiz_item, parent, false));

            case VIEW_TYPE_TOPPLAYER:
                return new KikStatisticPlayerViewHolder(inflater.inflate(R.layout.list_statistics_player, parent, false));

            case VIEW_TYPE_BIRTHDAY_PLAYER:
                // Birthday rows reuse the roster row layout and the shared player calendar holder.
                return new KikPlayerCalendarViewHolder(inflater.inflate(R.layout.list_roster_item, parent, false));

            case VIEW_TYPE_MATCH_TIPP:
                View tvHolderView = inflater.inflate(R.layout.list_home_games_tipp, parent, false);
                // Tip rows get no listener at creation; bindMatchTipp attaches the tip click
                // listener on every bind.
                KikMatchTippViewHolder tvHolder = new KikMatchTippViewHolder(tvHolderView);
                return tvHolder;
            case VIEW_TYPE_MATCH_BIG:
                return newViewMatchBig(parent);
            case VIEW_TYPE_TIPP_BANNER:
                return newOddBannerViewHolder(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        // Binds by the viewType passed in, without checking the item again, so the item and the
        // holder must agree with getItemViewType. Only IndexOutOfBoundsException is caught and
        // printed; any other exception from a cast or a bind propagates.
        try {
            IUiScreenItem item = getItem(position);
            // A null item leaves the recycled holder showing whatever it bound before.
            if (item == null) {
                return;
            }

            switch (viewType) {
                case VIEW_TYPE_DAZN_VIDEOLIST:
                    ((KikHomeNewsDaznListViewHolder) holder).bindView((KikDaznList) item, imageLoader, linkService, httpClient, isHome, trackDazn);
                    break;

                case VIEW_TYPE_VIDEOLIST:
                    ((VideoListViewHolder) holder).bind((KikVideoListNewsItem) getItem(position));
                    break;

                case VIEW_TYPE_DOCUMENT:
                    KikNewsItem newsItem = (KikNewsItem) item;
                    ((KikHomeNewsListDocumentViewHolder) holder).bindView(newsItem, context, imageLoader, listener);
                    break;

                case VIEW_TYPE_MODULE:
                    KikModuleNewsItem headerItem = (KikModuleNewsItem) item;
                    ((KikHomeNewsListHeaderViewHolder) holder).bindView(headerItem.getModule(), listener);
                    break;

                case VIEW_TYPE_ADVERTISEMENT:
                    bindAdView(position, holder);
                    break;

                case VIEW_TYPE_VIDEO:
                    KikVideoNewsItem videoItem = (KikVideoNewsItem) item;
                    ((KikHomeNewsListVideoViewHolder) holder).bindView(videoItem, context, imageLoader, listener);
                    break;

                case VIEW_TYPE_DOCUMENT_HIGHLIGHTED:
                    KikNewsItem documentNewsItem = (KikNewsItem) item;
                    ((KikHomeNewsListDocumentHighlightViewHolder) holder).bindView(documentNewsItem, imageLoader, context,
                            screenWidth, listener);
                    break;

                // The game header layout is static, so there is nothing to bind.
                case VIEW_TYPE_MATCH_HEADER:
                    break;

                case VIEW_TYPE_MATCH_MATCH:
                    bindMatch(holder, (KikNewsItem) item);
                    break;

                case VIEW_TYPE_MATCH_MATCH_HIGHLIGHT:
                    bindMatchHighlight(holder, (KikNewsItem) item);
                    break;

                case VIEW_TYPE_MATCH_FOOTER:
                    KikMatchesNewsItemFooter footerItem = (KikMatchesNewsItemFooter) item;
                    // Computed on every bind because the login state and the catalogue switch can
                    // change between binds.
                    boolean displayTippSpielButton = displayTippSpielButton(footerItem);
                    ((KikHomeNewsListGameFooterViewHolder) holder).bindView(footerItem, listener, displayTippSpielButton, displayFooterAtAll());
                    break;

                case VIEW_TYPE_DOUBLE_MULTIMEDIA:
                    KikDoubleMultimediaNewsItem item1 = (KikDoubleMultimediaNewsItem) item;
                    ((KikHomeNewsListDoubleMultimediaViewHolder) holder).bindView(item1, imageLoader, listener);
                    break;

                case VIEW_TYPE_DOCUMENT_TEASER:
                    KikDocumentTeaser documentTeaser = (KikDocumentTeaser) item;
                    ((KikHomeNewsListDocumentTeaserViewHolder) holder).bindView(documentTeaser, listener);
                    break;

                case VIEW_TYPE_MEINKICKER_TEAM_HEADER:
                    ((KikMeinKickerTeamHeaderViewHolder) holder).bindView((KikMeinKickerTeamHeaderItem) getItem(position),
                            imageLoader, listener);
                    break;

                case VIEW_TYPE_MEINKICKER_LEAGUE_HEADER:
                    ((KikMeinKickerLeagueHeaderViewHolder) holder).bindView((KikMeinKickerLeagueHeaderItem) getItem(position),
                            context, imageLoader, isInMeinKickerBereich(), listener);
                    break;

                case VIEW_TYPE_LEAGUE_HEADER:
                    ((KikLeagueHeaderViewHolder) holder).bindView((KikLeagueNewsItem) getItem(position), context,
                            imageLoader, listener);
                    break;

                case VIEW_TYPE_QUIZ:
                    ((KikQuizViewHolder) holder).bindView((KikQuiz) getItem(position), context);
                    break;

                case VIEW_TYPE_TOPPLAYER:
                    ((KikStatisticPlayerViewHolder) holder).bindView((KikStatisticPlayerItem) getItem(position),
                            imageLoader, this, isTeamSpecific, true);
                    break;

                case VIEW_TYPE_BIRTHDAY_PLAYER:
                    ((KikPlayerCalendarViewHolder) holder).bindView(((KikPlayerCalendarNewsItem) getItem(position)).getPlayer(), imageLoader, this,
                            Calendar.getInstance().get(Calendar.YEAR));
                    break;

                case VIEW_TYPE_MATCH_TIPP:
                    KikMatchTippViewHolder tippHolder = (KikMatchTippViewHolder) holder;
                    bindMatchTipp(tippHolder, (KikMatchesNewsItemMatch) item);
                    break;
                case VIEW_TYPE_MATCH_FOOTER_TIP:
                    KikMatchesNewsItemFooter footer = (KikMatchesNewsItemFooter) item;
                    KikGameFooterTipViewHolder footerHolder = (KikGameFooterTipViewHolder) holder;
                    // A null catalogueHub hides the open-app button.
                    footerHolder.bind(footer, catalogueHub == null ? false : catalogueHub.isTippSpielLinkToAppEnabled());
                    break;

                case VIEW_TYPE_MATCH_BIG:
                    bindMatch(holder, (KikNewsItem) item);
                    break;
                case VIEW_TYPE_TIPP_BANNER:
                    // Odd banner rows are bound by the base class helper with this adapter as
                    // click receiver, so odd clicks come back through onOddClicked and
                    // onSpecificOddClicked.
                    bindOddView(position, holder, this);
                    break;
                default:
                    super.onBindViewHolder(holder, position, viewType, payloads);
            }
        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
    }

    protected void bindMatchTipp(KikMatchTippViewHolder tipView, KikMatchesNewsItemMatch item) {
        // Uses tipClickListener, which is null when the adapter was built without a module
        // presenter.
        tipView.setMatch(item.getMatch(), imageLoader, tipClickListener);
    }

    /**
     * Static check based only on orderBy == 1. Unlike getItemViewType, it ignores position 0 and
     * the highlight flags, so the two can disagree, for example for a plain first row.
     */
    public static boolean isItemHighlighted(KikNewsItem item) {
        if (item instanceof KikDocumentNewsItem) {
            KikDocumentNewsItem documentNewsItem = (KikDocumentNewsItem) item;
            return documentNewsItem.getOrderBy() == 1;
        } else if (item instanceof KikVideoNewsItem) {
            KikVideoNewsItem videoNewsItem = (KikVideoNewsItem) item;
            return videoNewsItem.getOrderBy() == 1;
        } else if (item instanceof KikSlideshowNewsItem) {
            KikSlideshowNewsItem slideshowNewsItem = (KikSlideshowNewsItem) item;
            return slideshowNewsItem.getOrderBy() == 1;
        } else {
            return false;
        }
    }

    /**
     * Compares the module id, written as a decimal string, with itemId and returns the first match
     * in list order. Returns null when items is null or nothing matches.
     */
    public KikNewsItem getNewsById(String itemId) {
        if (items == null) {
            return null;
        }

        for (IUiScreenItem item : items) {
            if (item instanceof KikNewsItem && String.valueOf(((KikNewsItem) item).getModuleId()).equals(itemId)) {
                return (KikNewsItem) item;
            }
        }
        return null;
    }

    /**
     * Overridable factory for normal match rows; VIEW_TYPE_MATCH_MATCH builds through it.
     */
    protected RecyclerView.ViewHolder newViewMatch(ViewGroup parent) {
        return new KikHomeNewsListMatchViewHolder(inflater.inflate(
                R.layout.list_home_games, parent, false));
    }

    /**
     * Factory for the big match layout, used for the sport ids picked out in getItemViewType.
     */
    protected RecyclerView.ViewHolder newViewMatchBig(ViewGroup parent) {
        return new KikHomeNewsListMatchViewHolder(inflater.inflate(
                R.layout.list_home_games_big, parent, false));
    }

    /**
     * The cast to a match item holds because this is reached only from the normal and big match
     * types; both share the same holder class.
     */
    protected void bindMatch(RecyclerView.ViewHolder viewHolder, KikNewsItem item) {
        KikHomeNewsListMatchViewHolder holder = (KikHomeNewsListMatchViewHolder) viewHolder;
        holder.bindView((KikMatchesNewsItemMatch) item, imageLoader, listener);
    }

    /**
     * By default this inflates the same layout as newViewMatch, so highlighted and normal matches
     * look the same unless a subclass overrides it.
     */
    protected RecyclerView.ViewHolder newViewMatchHighlight(ViewGroup parent) {
        return new KikHomeNewsListMatchViewHolder(inflater.inflate(
                R.layout.list_home_games, parent, false));
    }

    /**
     * Binds exactly like bindMatch; kept separate so a subclass can style highlighted matches
     * differently.
     */
    protected void bindMatchHighlight(RecyclerView.ViewHolder viewHolder, KikNewsItem item) {
        KikHomeNewsListMatchViewHolder holder = (KikHomeNewsListMatchViewHolder) viewHolder;
        holder.bindView((KikMatchesNewsItemMatch) item, imageLoader, listener);
    }

    /**
     * Sets the image parallax scroll offset
     */
    private void setDocumentHighlightParallaxScrollOffset(KikHomeNewsListDocumentHighlightViewHolder holder, final float offsetY) {
        // Image and text block move by the same offset, so the text stays fixed over the image. A
        // layout missing either view skips the effect.
        try {
            if (holder.image == null || holder.textIconContainer == null) {
                return;
            }
            // Picture
            ViewHelper.setTranslationY(holder.image, offsetY);
            // Text and icon
            ViewHelper.setTranslationY(holder.textIconContainer, offsetY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doParallaxScrolling(RecyclerView.ViewHolder holder, int firstVisibleViewPosition,
                                    int adapterPosition, int offsetY) {
        // Halving the offset moves the image at half the scroll distance; an offset of 200 becomes
        // a translation of 100.
        try {
            if (holder instanceof KikHomeNewsListDocumentHighlightViewHolder) {
                setDocumentHighlightParallaxScrollOffset((KikHomeNewsListDocumentHighlightViewHolder) holder, offsetY * 0.5f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isItemParallaxScrollable(int position, int listItemViewType) {
        // Must agree with doParallaxScrolling, which only handles the highlight holder.
        return listItemViewType == VIEW_TYPE_DOCUMENT_HIGHLIGHTED;
    }

    /**
     * Standard story row. It shows a thumbnail when an image URL exists and the teaser text in its
     * place otherwise; headline, subheadline and type icon depend on the kind of item.
     */
    public static class KikHomeNewsListDocumentViewHolder extends KikRippleRecyclerViewHolder {

        TextView headline;
        TextView subheadline;
        ImageView thumb;
        ImageView icon;
        LinearLayout thumbContainer;
        TextView text;
        View headerSeparator;

        public KikHomeNewsListDocumentViewHolder(View itemView) {
            super(itemView);
            headline = (TextView) itemView.findViewById(R.id.home_news_list_document_headline);
            subheadline = (TextView) itemView.findViewById(R.id.home_news_list_document_subheadline);
            thumb = (ImageView) itemView.findViewById(R.id.home_news_list_document_thumb);
            icon = (ImageView) itemView.findViewById(R.id.home_news_list_document_icon);
            thumbContainer = (LinearLayout) itemView.findViewById(R.id.home_news_list_document_image_container);
            text = (TextView) itemView.findViewById(R.id.home_news_list_document_text);
            headerSeparator = itemView.findViewById(R.id.list_home_news_header_separator);
        }

        public void bindView(final KikNewsItem documentNewsItem, Context context, IImageLoader imageLoader,
                             final KikNewsListAdapterListener listener) {
            // getUrlFrom prefers the module image and falls back to the team-news image; it
            // returns null for other item types.
            String url = getUrlFrom(documentNewsItem);
            Integer iconResId = null;
            if (url != null) {
                thumbContainer.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
                imageLoader.loadImage(thumb, getUrlFrom(documentNewsItem), PLACEHOLDER, resizeImage);
            } else {
                thumbContainer.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                if (documentNewsItem instanceof KikDocumentNewsItem) {
                    KikDocument doc = ((KikDocumentNewsItem) documentNewsItem).getDocument();
                    if (doc != null) {
                        text.setText(doc.getTeaser());
                    }
                }
                // Clears a bitmap left over from a recycled row, even though the container is
                // hidden.
                thumb.setImageBitmap(null);
            }
            // Gallery links are checked before the generic document branch, so they show the
            // gallery icon instead of the one from getMediaBoxIconRes.
            if ((documentNewsItem instanceof KikDocumentNewsItem)
                    && (((KikDocumentNewsItem) documentNewsItem).getUrlLink() instanceof KikGameDayGalleryLink
                    || ((KikDocumentNewsItem) documentNewsItem).getUrlLink() instanceof KikMatchGalleryLink)) {
                KikDocumentNewsItem galleryDocument = (KikDocumentNewsItem) documentNewsItem;
                KikDocument doc = galleryDocument.getDocument();
                if (doc != null) {
                    headline.setText(doc.getTitle());
                    icon.setVisibility(View.GONE);
                    subheadline.setText(doc.getHeader());
                    iconResId = R.drawable.mediabox_gallery;
                }
            } else if (documentNewsItem instanceof KikDocumentNewsItem) {
                KikDocumentNewsItem documentItem = (KikDocumentNewsItem) documentNewsItem;
                KikDocument doc = ((KikDocumentNewsItem) documentNewsItem).getDocument();
                if (doc != null) {
                    headline.setText(doc.getTitle());
                    icon.setVisibility(View.GONE);
                    subheadline.setText(doc.getHeader());
                    iconResId = getMediaBoxIconRes(documentItem);
                }
            } else if (documentNewsItem instanceof KikSlideshowNewsItem) {
                KikSlideshowNewsItem slideShowItem = (KikSlideshowNewsItem) documentNewsItem;
                KikSlideshow slideShow = slideShowItem.getSlideshow();
                if (slideShow != null) {
                    iconResId = R.drawable.mediabox_gallery;
                    headline.setText(slideShow.getTitle());
                    subheadline.setText(slideShow.getHeader());
                }
            }

            // iconResId stays null when no branch set it, for example a document with null
            // content, so the icon is hidden.
            if (iconResId != null) {
                icon.setImageResource(iconResId);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }

            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onNewsItemClicked(documentNewsItem);
                    }
                });
            }
        }
    }

    /**
     * Text-only teaser row. A null teaser item leaves the recycled view untouched.
     */
    static class KikHomeNewsListDocumentTeaserViewHolder extends KikRippleRecyclerViewHolder {

        TextView teaser;

        public KikHomeNewsListDocumentTeaserViewHolder(View itemView) {
            super(itemView);
            teaser = (TextView) itemView.findViewById(R.id.home_news_list_document_article_teaser);
        }

        public void bindView(final KikDocumentTeaser documentTeaser, final KikNewsListAdapterListener listener) {
            if (documentTeaser != null) {
                teaser.setText(documentTeaser.getTeaser());
                if (listener != null) {
                    ripple.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onNewsItemClicked(documentTeaser);
                        }
                    });
                }
            }
        }
    }

    /**
     * Non-static inner class because its tracking uses the outer adapter's flag setter, context
     * and analytics tracker. Each holder owns one horizontal inner adapter, created once and
     * refilled on every bind.
     */
    public class KikHomeNewsDaznListViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        RecyclerView recycler;
        DaznListAdapter adapter;

        public KikHomeNewsDaznListViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.dazn_list_title);
            recycler = (RecyclerView) itemView.findViewById(R.id.dazn_list_recycler);

            adapter = new DaznListAdapter(itemView.getContext());

            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recycler.setAdapter(adapter);
        }

        public void bindView(final KikDaznList item, IImageLoader imageLoader, final KikLinkService linkService, OkHttpClient httpClient,
                             boolean isHome, boolean trackDazn) {
            title.setText(item.getTitle());
            // Refills the inner adapter and notifies it in full, so a recycled strip never shows
            // the videos of its previous item.
            adapter.setItems(item.getVideos().getVideos(), imageLoader, linkService);
            adapter.notifyDataSetChanged();
            recycler.scrollTo(0, 0);

            if (trackDazn) {
                doTracking(httpClient, isHome);
            }

            // Tapping the card outside its inner items opens the item's link in the web view.
            // FLAG_ACTIVITY_NEW_TASK lets the start work from the view's context.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = linkService.getWebViewIntent(itemView.getContext(), item.getLinkurl());
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    itemView.getContext().startActivity(i);
                }
            });
        }

        private void doTracking(OkHttpClient httpClient, boolean isHome) {
            // Clears the outer tracking flag first, so later binds skip tracking. It then sends
            // one asynchronous GET through OkHttp and records an analytics event. The two variants
            // differ only in URL and event name; the callbacks only write debug logs.
            setTrackDazn(false);
            if (isHome) {
                String url = "https://ad.doubleclick.net/ddm/trackimp/N6494.124342KICKER.DE/B10814448.145216119;dc_trk_aid=316890949;dc_trk_cid=73222241;" +
                        "ord=${timestamp};dc_lat=;dc_rdid=;tag_for_child_directed_treatment=?";
                // Puts the current Unix time in seconds in place of the ${timestamp} placeholder;
                // for example, 1700000000123 ms becomes "1700000000".
                url = url.replace("${timestamp}", String.valueOf(System.currentTimeMillis() / 1000));
                httpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        Timber.d("Dazn Tracking Failure (Home) -> " + request.toString());
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        Timber.d("Dazn Tracking Success (Home) -> " + response.request().toString());
                    }
                });
                omniture.trackDazn(context, "ajax_dazn_2000_home");
            } else {
                String url = "https://ad.doubleclick.net/ddm/trackimp/N6494.124342KICKER.DE/B10814448.145219122;dc_trk_aid=316890949;dc_trk_cid=73222241;" +
                        "ord=${timestamp};dc_lat=;dc_rdid=;tag_for_child_directed_treatment=?";
                url = url.replace("${timestamp}", String.valueOf(System.currentTimeMillis() / 1000));
                httpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        Timber.d("Dazn Tracking Failure (Int) -> " + request.toString());
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        Timber.d("Dazn Tracking Success (Int) -> " + response.request().toString());
                    }
                });
                omniture.trackDazn(context, "ajax_dazn_8100_startseite");
            }
        }
    }

    /**
     * Module header row. getModuleTitle splits the title into headline and optional subheadline,
     * and the click target depends on the module's box type.
     */
    protected class KikHomeNewsListHeaderViewHolder extends KikRippleRecyclerViewHolder {

        public TextView headline;
        public TextView subheadline;
        public View container;

        public KikHomeNewsListHeaderViewHolder(View itemView) {
            super(itemView);
            headline = (TextView) itemView.findViewById(R.id.home_list_news_header_headline);
            subheadline = (TextView) itemView.findViewById(R.id.home_list_news_header_subheadline);
            container = itemView.findViewById(R.id.home_list_news_header_container);
        }

        public void bindView(final KikModule module, final KikNewsListAdapterListener listener) {
            if (module != null) {
                if (KikStringUtils.isNotEmpty(module.getTitle())) {
                    // title is the adapter's shared array, so it is read right here, before any
                    // other getModuleTitle call can overwrite it.
                    final String[] title = getModuleTitle(module.getTitle());
                    container.setVisibility(View.VISIBLE);
                    if (KikStringUtils.isNotEmpty(title[1])) {
                        headline.setText(title[0]);
                        subheadline.setText(title[1]);
                        subheadline.setVisibility(View.VISIBLE);
                    } else {
                        headline.setText(title[0]);
                        subheadline.setVisibility(View.GONE);
                    }
                } else {
                    container.setVisibility(View.GONE);
                }

                if (listener != null) {
                    // Box type 100 routes by KikModule.MeinKickerType: LEAGUE opens the league by
                    // its id, TEAM opens the header callback, and any other type sets no handler.
                    // Every other box type opens the module's league, ressort and sport.
                    if (module.getBoxtypeId() == 100) {
                        if (module.getMeinKickerType() == KikModule.MeinKickerType.LEAGUE) {
                            ripple.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onLeagueClicked(module.getMyKickerId());
                                }
                            });
                        } else if (module.getMeinKickerType() == KikModule.MeinKickerType.TEAM) {
                            ripple.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onMeinKickerHeaderClicked();
                                }
                            });
                        }
                    } else {
                        ripple.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onModuleHeaderClicked(module.getLeagueId(), module.getRessortId(), module.getSportId());
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Overridable switch. When it is false, the footer holder skips its view lookups and hides the
     * whole row on bind.
     */
    protected boolean displayFooterAtAll() {
        return true;
    }

    /**
     * Footer under a match block. With leagues it shows up to three league links; without them it
     * shows matchday, table and conference buttons plus an optional tip button. It is non-static
     * so it can read displayFooterAtAll, userManager and tipDelegate.
     */
    private class KikHomeNewsListGameFooterViewHolder extends RecyclerView.ViewHolder {

        TextView gameday;
        View table;
        View conference;
        TextView league1;
        TextView league2;
        TextView league3;
        TextView tippSpielButton;

        public KikHomeNewsListGameFooterViewHolder(View itemView) {
            super(itemView);
            // When the footer is off, no view is looked up. bindView then has to receive
            // showFooter false, as onBindViewHolder passes it, or it dereferences null fields.
            if (displayFooterAtAll()) {
                gameday = (TextView) itemView.findViewById(R.id.list_news_game_matchday);
                table = itemView.findViewById(R.id.list_news_game_table);
                conference = itemView.findViewById(R.id.list_news_game_conference);
                league1 = (TextView) itemView.findViewById(R.id.list_news_game_league_1);
                league2 = (TextView) itemView.findViewById(R.id.list_news_game_league_2);
                league3 = (TextView) itemView.findViewById(R.id.list_news_game_league_3);
                tippSpielButton = (TextView) itemView.findViewById(R.id.tip_button);
            }
        }

        public void bindView(final KikMatchesNewsItemFooter matchesNewsItemFooter, final KikNewsListAdapterListener listener,
                             boolean displayTippSpielButton, boolean showFooter) {

            if (showFooter) {
                if (matchesNewsItemFooter.hasLeagues()) {

                    HashMap<String, KikLeague> leagues = matchesNewsItemFooter.getLeagues();

                    gameday.setVisibility(View.GONE);
                    table.setVisibility(View.GONE);
                    conference.setVisibility(View.GONE);

                    // A long name is used only when it is shorter than the limit, and fewer
                    // leagues leave more room: 3 leagues → 18 characters, 2 → 30, any other count
                    // → 100. Example: with three leagues, a 22-character long name falls back to
                    // the short name.
                    int leagueNameLengthToAvoidChecking = 100;
                    if (leagues.size() == 3) {
                        leagueNameLengthToAvoidChecking = 18;
                    } else if (leagues.size() == 2) {
                        leagueNameLengthToAvoidChecking = 30;
                    }

                    // fill in the league text view the correct league per index
                    int leagueIndex = 0;
                    // HashMap gives its values in no defined order, so which league lands in which
                    // slot depends on the map. The first value fills league3, the second league2
                    // and the third league1; the loop stops after three.
                    for (final KikLeague league : leagues.values()) {
                        if (leagueIndex == 0) {

                            league3.setVisibility(View.VISIBLE);
                            if (StringUtils.isNotEmpty(league.getLongName()) && league.getLongName().length() < leagueNameLengthToAvoidChecking) {
                                league3.setText(league.getLongName());
                            } else {
                                league3.setText(league.getShortName());
                            }

                            if (listener != null) {
                                league3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        listener.onLeagueClicked(league.getId());
                                    }
                                });
                            }

                        } else if (leagueIndex == 1) {

                            league2.setVisibility(View.VISIBLE);
                            if (StringUtils.isNotEmpty(league.getLongName()) && league.getLongName().length() < leagueNameLengthToAvoidChecking) {
                                league2.setText(league.getLongName());
                            } else {
                                league2.setText(league.getShortName());
                            }

                            if (listener != null) {
                                league2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        listener.onLeagueClicked(league.getId());
                                    }
                                });
                            }

                        } else if (leagueIndex == 2) {

                            league1.setVisibility(View.VISIBLE);
                            if (StringUtils.isNotEmpty(league.getLongName()) && league.getLongName().length() < leagueNameLengthToAvoidChecking) {
                                league1.setText(league.getLongName());
                            } else {
                                league1.setText(league.getShortName());
                            }

                            if (listener != null) {
                                league1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        listener.onLeagueClicked(league.getId());
                                    }
                                });
                            }

                            // max possible 3 leagues
                            break;
                        }
                        leagueIndex++;
                    }

                    // League mode never shows the tip button.
                    tippSpielButton.setVisibility(View.GONE);

                } else {

                    // Matchday mode hides the league slots and always shows the matchday button,
                    // so the tip button count below starts at one.
                    league1.setVisibility(View.GONE);
                    league2.setVisibility(View.GONE);

                    gameday.setVisibility(View.VISIBLE);
                    league3.setVisibility(View.GONE);
                    conference.setVisibility(View.GONE);

                    if (matchesNewsItemFooter.hasTable()) {

                        // With a table the matchday button reads "Spieltag"; without one it reads
                        // "Spielplan" and the table button is hidden.
                        gameday.setText("Spieltag");
                        table.setVisibility(View.VISIBLE);

                        // we also need to check if we have got a conference
                        if (matchesNewsItemFooter.hasConference()) {
                            conference.setVisibility(View.VISIBLE);
                        }

                        if (listener != null) {
                            gameday.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onMatchdayClicked(matchesNewsItemFooter.getLeagueId());
                                }
                            });

                            table.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onTableClicked(matchesNewsItemFooter.getLeagueId());
                                }
                            });

                            if (matchesNewsItemFooter.hasConference()) {
                                conference.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        listener.onLiveConferenceClicked(matchesNewsItemFooter.getLeagueId());
                                    }
                                });
                            }
                        }

                    } else {

                        gameday.setText("Spielplan");
                        table.setVisibility(View.GONE);
                        if (matchesNewsItemFooter.hasConference()) {
                            conference.setVisibility(View.VISIBLE);
                        }

                        if (listener != null) {
                            gameday.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onMatchdayClicked(matchesNewsItemFooter.getLeagueId());
                                }
                            });

                            if (matchesNewsItemFooter.hasConference()) {
                                conference.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        listener.onLiveConferenceClicked(matchesNewsItemFooter.getLeagueId());
                                    }
                                });
                            }
                        }
                    }

                    // if we have less than 3 buttons in the tipp version we display the button
                    int tipButtonCount = 0;
                    // Counts the visible buttons: matchday is always 1 here, plus table and
                    // conference. Example: table and conference both shown gives 3, so the tip
                    // button is hidden. Matchday alone gives 1, and an open round then reads
                    // "Jetzt tippen!". Two buttons give "Tippen!".
                    if (gameday.getVisibility() == View.VISIBLE) {
                        tipButtonCount++;
                    }

                    if (conference.getVisibility() == View.VISIBLE) {
                        tipButtonCount++;
                    }

                    if (table.getVisibility() == View.VISIBLE) {
                        tipButtonCount++;
                    }


                    if (displayTippSpielButton) {
                        if (tipButtonCount < 3) {
                            tippSpielButton.setVisibility(View.VISIBLE);

                            // The default displayTippSpielButton already requires a tippable
                            // footer, so the logged-in branch below can only be reached through a
                            // subclass that overrides it.
                            if (matchesNewsItemFooter.isTippAble()) {
                                if (matchesNewsItemFooter.isTippOver()) {
                                    tippSpielButton.setText("Tippspiel");
                                } else {
                                    if (tipButtonCount == 1) {
                                        tippSpielButton.setText("Jetzt tippen!");
                                    } else {
                                        tippSpielButton.setText("Tippen!");
                                    }
                                }
                            } else if (userManager != null && userManager.isLoggedIn() && userManager.hasParticipantId()) {
                                tippSpielButton.setText("Tippspiel");
                            } else {
                                tippSpielButton.setVisibility(View.GONE);
                            }

                            tippSpielButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Records the view, then asks the delegate to switch this
                                    // footer's block into tip mode. tipDelegate exists only when a
                                    // module presenter was given at construction.
                                    KikTracking.viewAppeared("69000,ga_tippspiel", tippSpielButton);
                                    tipDelegate.showTips(KikHomeNewsListGameFooterViewHolder.this);
                                }
                            });
                        } else {
                            tippSpielButton.setVisibility(View.GONE);
                        }
                    } else {
                        tippSpielButton.setVisibility(View.GONE);
                    }
                }
            } else {
                // Hides the whole row; the item itself stays in the list.
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Footer shown while a block is in tip mode. It keeps the bound footer item so that a close
     * click can clear the item's flag.
     */
    private class KikGameFooterTipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View openApp;
        View closeTips;
        View loadingView;

        KikMatchesNewsItemFooter footerItem;

        public KikGameFooterTipViewHolder(View viewItem) {
            super(viewItem);

            openApp = viewItem.findViewById(R.id.openTippApp);
            closeTips = viewItem.findViewById(R.id.closeTip);
            loadingView = viewItem.findViewById(R.id.loadingTip);

            closeTips.setOnClickListener(this);
            openApp.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Close clears the item's tip flag and asks the delegate to return the block to normal
            // mode. The only other view with this listener is openApp, which launches the tip
            // game.
            if (v == closeTips) {
                footerItem.setShowingTipps(false);
                tipDelegate.hideTips(this);
                KikTracking.viewAppeared("69000,ga_tippspiel", v);
            } else {
                TippSpielIntentLauncher.launch(activity);
            }
        }

        public void bind(KikMatchesNewsItemFooter footerItem, boolean showOpenApp) {
            this.footerItem = footerItem;
            // The loading state comes from the item, so a holder recycled while tips load shows
            // the flag that setTips or a loading callback last stored.
            setshowLoading(footerItem.isLoadingTipps());
            if (showOpenApp) {
                openApp.setVisibility(View.VISIBLE);
            } else {
                openApp.setVisibility(View.GONE);
            }
        }

        public void setshowLoading(boolean showLoading) {
            loadingView.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Two half-width tiles, each a slideshow, video or document. Both images share one height,
     * taken from the second tile's ratio when it is positive and from the first tile's otherwise.
     */
    static class KikHomeNewsListDoubleMultimediaViewHolder extends RecyclerView.ViewHolder {

        ImageView image1;
        ImageView image2;
        TextView text1;
        TextView text2;
        ImageView icon1;
        ImageView icon2;
        View leftbox;
        View rightbox;
        View imageHeaderSeparator;

        /**
         * Ratio last applied to the images; -1 makes sure the first valid ratio resizes them.
         */
        private double imageRatio = -1;

        public KikHomeNewsListDoubleMultimediaViewHolder(View itemView) {
            super(itemView);
            this.image1 = (ImageView) itemView.findViewById(R.id.home_list_news_double_media_image1);
            this.image2 = (ImageView) itemView.findViewById(R.id.home_list_news_double_media_image2);
            this.text1 = (TextView) itemView.findViewById(R.id.home_list_news_double_media_text1);
            this.text2 = (TextView) itemView.findViewById(R.id.home_list_news_double_media_text2);
            this.icon1 = (ImageView) itemView.findViewById(R.id.home_news_list_double_media_icon1);
            this.icon2 = (ImageView) itemView.findViewById(R.id.home_news_list_double_media_icon2);
            this.leftbox = itemView.findViewById(R.id.leftbox);
            this.rightbox = itemView.findViewById(R.id.rightbox);
            imageHeaderSeparator = itemView.findViewById(R.id.list_home_image_header_separator);
        }

        public void bindView(final KikDoubleMultimediaNewsItem item, IImageLoader imageLoader, final KikNewsListAdapterListener listener) {
            final KikInnerNewsItem item1 = item.getItem1();
            final KikInnerNewsItem item2 = item.getItem2();

            // Texts, icons and click handlers are set only when both tiles exist. Images load in
            // every case; a missing tile sends a null URL to the loader, because getUrlFrom
            // returns null for null.
            if (item1 != null && item2 != null) {
                setUpDoubleMultimedia(item1, item2);
                if (listener != null) {
                    leftbox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onNewsItemClicked(item1);
                        }
                    });

                    rightbox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onNewsItemClicked(item2);
                        }
                    });
                }
            }

            load(imageLoader, image1, item1);
            load(imageLoader, image2, item2);

        }

        private void setUpDoubleMultimedia(KikInnerNewsItem item1, KikInnerNewsItem item2) {
            setUpBoxDoubleMultimedia(text1, icon1, item1);
            setUpBoxDoubleMultimedia(text2, icon2, item2);
        }

        private void setUpBoxDoubleMultimedia(TextView text, ImageView icon, KikInnerNewsItem innerNewsItem) {
            if (innerNewsItem != null) {
                // Stays -1 for unknown types or missing content, and setImageRatio ignores it.
                double imageRatio = -1.0;
                if (innerNewsItem instanceof KikSlideshowNewsItem) {
                    KikSlideshow slideshow = ((KikSlideshowNewsItem) innerNewsItem).getSlideshow();
                    if (slideshow != null) {
                        text.setText(slideshow.getTitle());

                        icon.setVisibility(View.VISIBLE);
                        icon.setImageResource(R.drawable.mediabox_gallery);

                        imageRatio = slideshow.getImageRatio();
                    }
                } else if (innerNewsItem instanceof KikVideoNewsItem) {
                    KikVideo video = ((KikVideoNewsItem) innerNewsItem).getVideo();
                    if (video != null) {
                        icon.setVisibility(View.VISIBLE);
                        icon.setImageResource(R.drawable.mediabox_playbutton);
                        text.setText(video.getTitle());

                        imageRatio = video.getImageRatio();
                    }
                } else if (innerNewsItem instanceof KikDocumentNewsItem) {
                    KikDocumentNewsItem newsItem = (KikDocumentNewsItem) innerNewsItem;
                    Integer iconResId = getMediaBoxIconRes(newsItem);
                    if (iconResId != null) {
                        icon.setImageResource(iconResId);
                        icon.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the icon's space reserved, unlike GONE.
                        icon.setVisibility(View.INVISIBLE);
                    }

                    KikDocument doc = newsItem.getDocument();
                    if (doc != null) {
                        text.setText(doc.getTitle());
                        imageRatio = doc.getImageRatio();
                    }
                }
                setImageRatio(imageRatio);
            }
        }

        public void load(IImageLoader imageLoader, ImageView imageView, KikInnerNewsItem newsItem) {
            imageLoader.loadImage(imageView, getUrlFrom(newsItem), R.color.transparent, false);
        }

        public void setImageRatio(double ratio) {
            // Resizes only for a new positive ratio. Example: display width 1080, ratio 1.5 → half
            // width 540 / 1.5 = 360 px for both images.
            if (imageRatio != ratio && ratio > 0.0) {
                double height = (KikDisplayUtils.getDisplayWidth(image1.getContext()) / 2) / ratio;
                ViewGroup.LayoutParams params1 = image1.getLayoutParams();
                params1.height = (int) height;
                image1.setLayoutParams(params1);

                ViewGroup.LayoutParams params2 = image2.getLayoutParams();
                params2.height = (int) height;
                image2.setLayoutParams(params2);
                imageRatio = ratio;
            }
        }
    }

    /**
     * Row for a video that is not highlighted. getVideo() is dereferenced without a null check, so
     * a video item passed here must carry a video.
     */
    static class KikHomeNewsListVideoViewHolder extends KikRippleRecyclerViewHolder {

        TextView headline;
        ImageView thumb;
        View headerSeparator;
        ImageView icon;
        TextView subheadline;

        public KikHomeNewsListVideoViewHolder(View itemView) {
            super(itemView);
            headline = (TextView) itemView.findViewById(R.id.home_news_list_video_headline);
            thumb = (ImageView) itemView.findViewById(R.id.home_news_list_video_thumb);
            headerSeparator = itemView.findViewById(R.id.list_home_video_header_separator);
            icon = (ImageView) itemView.findViewById(R.id.home_news_list_video_icon);
            subheadline = (TextView) itemView.findViewById(R.id.home_news_list_video_subheadline);
        }

        public void bindView(final KikVideoNewsItem videoNewsItem, Context context, IImageLoader imageLoader,
                             final KikNewsListAdapterListener listener) {
            if (videoNewsItem == null) {
                return;
            }

            headline.setText(videoNewsItem.getVideo().getTitle());
            if (StringUtils.isNotEmpty(videoNewsItem.getVideo().getTopic())) {
                subheadline.setText(videoNewsItem.getVideo().getTopic());
            } else {
                // Fallback subheadline when the video has no topic.
                subheadline.setText("kicker.tv");
            }

            imageLoader.loadImage(thumb, getUrlFrom(videoNewsItem), PLACEHOLDER, resizeImage);
            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onNewsItemClicked(videoNewsItem);
                    }
                });
            }
        }
    }

    /**
     * Hands all drawing to KikMatchItem. The headline, separator and button views are looked up
     * but not bound here.
     */
    public static class KikHomeNewsListMatchViewHolder extends KikRippleRecyclerViewHolder {

        public TextView leagueName;
        public ImageView leagueLogo;
        public KikMatchItem match;
        public View headlineContainer;
        public View headlineSeparator;
        public View buttonContainer;
        public View buttonGameDay;
        public View buttonTable;
        public TextView buttonConference;

        public KikHomeNewsListMatchViewHolder(View itemView) {
            super(itemView);
            leagueName = (TextView) itemView.findViewById(R.id.league_name);
            leagueLogo = (ImageView) itemView.findViewById(R.id.league_logo);
            match = (KikMatchItem) itemView.findViewById(R.id.match);
            headlineContainer = itemView.findViewById(R.id.headline_container);
            headlineSeparator = itemView.findViewById(R.id.separator);
            buttonContainer = itemView.findViewById(R.id.button_container);
            buttonGameDay = itemView.findViewById(R.id.button_gameday);
            buttonTable = itemView.findViewById(R.id.button_table);
            buttonConference = (TextView) itemView.findViewById(R.id.button_conference);
        }

        public void bindView(final KikMatchesNewsItemMatch matchesNewsItemMatch,
                             IImageLoader imageLoader,
                             final KikNewsListAdapterListener listener) {
            match.setMatch(matchesNewsItemMatch.getMatch(), imageLoader, listener);
        }
    }

    /**
     * Static header layout with nothing to bind.
     */
    static class KikHomeNewsListGameHeaderViewHolder extends RecyclerView.ViewHolder {

        public KikHomeNewsListGameHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Large image row for highlighted documents, videos and slideshows. The title is split by hand
     * across two single-line text views over the image, and the image height follows the content's
     * aspect ratio.
     */
    static class KikHomeNewsListDocumentHighlightViewHolder extends KikRippleRecyclerViewHolder {
        TextView title1;
        TextView title2;
        ImageView image;
        ImageView icon;
        View textIconContainer;
        View headerSeparator;

        /**
         * Last applied ratio; -1 makes the first bind always size the image.
         */
        private double imageRatio = -1;

        public KikHomeNewsListDocumentHighlightViewHolder(View itemView) {
            super(itemView);
            title1 = (TextView) itemView.findViewById(R.id.title1);
            title2 = (TextView) itemView.findViewById(R.id.title2);
            image = (ImageView) itemView.findViewById(R.id.home_list_news_header_image);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            textIconContainer = itemView.findViewById(R.id.text_icon_container);
            headerSeparator = itemView.findViewById(R.id.list_home_highlight_header_separator);
        }

        public void setImageRatio(double ratio, Context context) {
            // Full display width divided by the ratio, e.g. 1080 / 2.0 = 540 px. Later binds with
            // the same ratio skip the layout change.
            if (imageRatio != ratio && ratio > 0.0) {
                double height = KikDisplayUtils.getDisplayWidth(context) / ratio;
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = (int) height;
                image.setLayoutParams(params);
                imageRatio = ratio;
            }
        }

        public void bindView(final KikNewsItem newsItem, IImageLoader imageLoader, Context context, int screenWidth,
                             final KikNewsListAdapterListener listener) {
            String title = null;
            String url = null;
            // without any content the ratio stays 1, with content but without module image it is 2
            double newImageRatio = 1.0;
            Integer iconResId = null;

            if (newsItem instanceof KikDocumentNewsItem) {
                KikDocumentNewsItem newsDocumentItem = (KikDocumentNewsItem) newsItem;
                KikDocument document = newsDocumentItem.getDocument();

                if (document != null) {
                    title = document.getTitle();

                    newImageRatio = 2.0;
                    if (document.getImageModul() != null) {
                        newImageRatio = document.getImageRatio();
                    }

                    iconResId = getMediaBoxIconRes(newsDocumentItem);
                }
            } else if (newsItem instanceof KikVideoNewsItem) {
                KikVideo video = ((KikVideoNewsItem) newsItem).getVideo();

                if (video != null) {
                    title = video.getTitle();
                    newImageRatio = 2.0;
                    if (video.getImageModul() != null) {
                        newImageRatio = video.getImageRatio();
                    }
                    iconResId = R.drawable.mediabox_playbutton;
                }
            } else if (newsItem instanceof KikSlideshowNewsItem) {
                KikSlideshow slideshow = ((KikSlideshowNewsItem) newsItem).getSlideshow();

                if (slideshow != null) {
                    title = slideshow.getTitle();
                    newImageRatio = 2.0;
                    if (slideshow.getImageModul() != null) {
                        newImageRatio = slideshow.getImageRatio();
                    }
                    iconResId = R.drawable.mediabox_gallery;
                }
            }

            // The title split uses the width the adapter passed in, while the image height uses
            // the display width read from context.
            setTextViews(title, screenWidth);
            url = getUrlFrom(newsItem);
            setImageRatio(newImageRatio, context);

            imageLoader.loadImage(image, url, PLACEHOLDER, false);

            if (iconResId != null) {
                icon.setImageResource(iconResId);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }

            // The top row hides its separator, so nothing is drawn above the first image.
            if (getPosition() == 0) {
                headerSeparator.setVisibility(View.GONE);
            } else {
                headerSeparator.setVisibility(View.VISIBLE);
            }

            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onNewsItemClicked(newsItem);
                    }
                });
            }
        }

        private void setTextViews(String t, int screenWidth) {
            // Splits the title so the first line fits in two thirds of the screen, e.g. 720 px on
            // a 1080 px screen, and puts the rest in title2. Any exception while searching for the
            // split leaves the whole title in title1 with up to two lines.
            float maxWidth = screenWidth / 3.0f * 2.0f;
            // set when the title could not be split into two lines
            boolean wrapFailed = false;
            if (t != null) {
                TextPaint p = title1.getPaint();
                String j1 = t;
                String j2 = null;
                try {
                    int start = 0;
                    // end is the last index, not the length. Getting end back means no split.
                    int end = t.length() - 1;
                    int placeToSplit = getPositionToWrap(t, start, end, p, maxWidth);
                    // Steps past the space, so title1 keeps it and title2 starts at the next word.
                    // Example: a split at index 6 of "Bayern gewinnt" gives "Bayern " and
                    // "gewinnt".
                    placeToSplit++;
                    j1 = t.substring(0, placeToSplit);
                    if (placeToSplit < end) {
                        j2 = t.substring(placeToSplit);
                    }
                } catch (Exception e) {
                    wrapFailed = true;
                }

                if (j1 != null) {
                    title1.setText(j1);
                    if (j2 != null) {
                        title2.setVisibility(View.VISIBLE);
                        title2.setText(j2);
                    } else {
                        title2.setVisibility(View.GONE);
                    }
                    textIconContainer.setVisibility(View.VISIBLE);
                } else {
                    textIconContainer.setVisibility(View.INVISIBLE);
                }
            } else {
                textIconContainer.setVisibility(View.INVISIBLE);
            }
            if (wrapFailed) {
                title2.setVisibility(View.GONE);
                title1.setMaxLines(2);
            } else {
                title1.setMaxLines(1);
            }
        }

        /**
         * 32 is the space character. Collects every space whose preceding text fits within width.
         * If the scan runs out of spaces (p == -1), end is returned and nothing is split.
         * Otherwise it walks back through the fitting spaces and returns the first whose left part
         * is narrower than the rest, falling back to the first fitting space. With exactly one
         * fitting space it returns end; with none, l.get(-1) throws, which setTextViews treats as
         * a failed wrap.
         */
        private int getPositionToWrap(String str, int start, int end, Paint textPaint, float width) {
            int p = str.indexOf(32, start);
            List<Integer> l = new ArrayList<>();
            while (p < end && p != -1 && textPaint.measureText(str, start, p) <= width) {
                l.add(p);
                p = str.indexOf(32, p + 1);
            }
            if (p == -1) {
                return end;
            }
            int r = l.size() - 1;
            int rr = l.get(r);
            // Example: fitting spaces at 6, 14 and 20. The text before 20 is compared with the
            // text after it; if the left part is wider, 14 is tried, and if that is still wider, r
            // reaches 0 and 6 is returned.
            while (r > 0) {
                if (textPaint.measureText(str, start, rr) < textPaint.measureText(str, rr, end)) {
                    return rr;
                }
                r--;
                rr = l.get(r);
                if (r == 0) {
                    return rr;
                }
            }
            return end;
        }
    }

    /**
     * Prefers the module image and falls back to the team-news image. Returns null for other item
     * types or missing content, and the document holder then switches to its text layout.
     */
    protected static String getUrlFrom(KikNewsItem newsItem) {
        String url = null;
        if (newsItem instanceof KikDocumentNewsItem) {
            KikDocument doc = ((KikDocumentNewsItem) newsItem).getDocument();
            if (doc != null) {
                url = doc.getImageModul() != null ? doc.getImageModul() : doc.getImageTeamNews();
            }
        } else if (newsItem instanceof KikVideoNewsItem) {
            KikVideo video = ((KikVideoNewsItem) newsItem).getVideo();
            if (video != null) {
                url = video.getImageModul() != null ? video.getImageModul() : video.getImageTeamNews();
            }
        } else if (newsItem instanceof KikSlideshowNewsItem) {
            KikSlideshow slideshow = ((KikSlideshowNewsItem) newsItem).getSlideshow();
            if (slideshow != null) {
                url = slideshow.getImageModul() != null ? slideshow.getImageModul() : slideshow.getImageTeamNews();
            }
        }
        return url;
    }

    /**
     * Maps a document's flags to an icon, and the first match wins: formula-1, gallery, live
     * conference, matchday, match report, plain news (no icon), transfer market. Then live center
     * by sport id "1" to "8", then drawing, manager game, table calculator, ticker and web view.
     * Null means no icon.
     */
    private static Integer getMediaBoxIconRes(KikDocumentNewsItem newsItem) {
        if (newsItem.isFormula1Race()) {
            return R.drawable.mediabox_formula1;
        } else if (newsItem.isImageGallery()) {
            return R.drawable.mediabox_gallery;
        } else if (newsItem.isLiveConference()) {
            String id = newsItem.getSportId();
            // Sport id "1" gets the soccer conference icon; any other id, or none, gets the
            // generic live-center icon.
            if (id == null || !id.equals("1")) {
                return R.drawable.mediabox_livecenter;
            } else {
                return R.drawable.mediabox_soccerconference;
            }
        } else if (newsItem.isMatchday()) {
            return R.drawable.mediabox_gamedays;
        } else if (newsItem.isMatchReport()) {
            return R.drawable.mediabox_soccergame;
        } else if (newsItem.isNews()) {
            return null;
        } else if (newsItem.isTransfermarket()) {
            return R.drawable.mediabox_transferticker;
        }
        newsItem.isWebView();
        if (newsItem.isLiveCenter()) {
            String id = newsItem.getSportId();
            // A live center without a sport id returns no icon at once and skips the later checks.
            // An unknown id such as "9" falls through to the remaining flags.
            if (newsItem.getSportId() == null) return null;
            if (id.equals("1")) {
                return R.drawable.mediabox_soccergame;
            } else if (id.equals("2")) {
                return R.drawable.mediabox_handball;
            } else if (id.equals("3")) {
                return R.drawable.mediabox_icehockey;
            } else if (id.equals("4")) {
                return R.drawable.mediabox_basketball;
            } else if (id.equals("5")) {
                return R.drawable.mediabox_motorsport;
            } else if (id.equals("6")) {
                return R.drawable.mediabox_football;
            } else if (id.equals("7")) {
                return R.drawable.mediabox_bicyle;
            } else if (id.equals("8")) {
                return R.drawable.mediabox_tennis;
            }
        }
        if (newsItem.isDrawing()) {
            return R.drawable.mediabox_drawing;
        } else if (newsItem.isManagergame()) {
            return R.drawable.mediabox_managergame;
        } else if (newsItem.isTableCalculator()) {
            return R.drawable.mediabox_calculator;
        } else if (newsItem.isTickarooTicker()) {
            return R.drawable.mediabox_tickaroo;
        } else if (newsItem.isWebView()) {
            return R.drawable.mediabox_web;
        }
        return null;
    }

    /**
     * Returns a set because several rows can show the same match; every match row whose match id
     * equals matchId is collected. Returns null only when items is null.
     */
    public Set<KikNewsItem> getMatchById(String matchId) {
        if (items == null) {
            return null;
        }

        Set<KikNewsItem> matches = new HashSet<>();
        for (IUiScreenItem item : items) {
            if (item instanceof KikMatchesNewsItemMatch) {
                if (((KikMatchesNewsItemMatch) item).getMatch().getId().equals(matchId)) {
                    matches.add((KikMatchesNewsItemMatch) item);
                }
            }
        }
        return matches;
    }

    @Override
    public boolean isItemChangeable(int position, boolean tipMode) {
        // Tells the tip delegate which rows switch between modes: match rows and footers only.
        // tipMode does not change the answer.
        IUiScreenItem modelItem = items.get(position);
        return (modelItem instanceof KikMatchesNewsItemMatch || modelItem instanceof KikMatchesNewsItemFooter);
    }

    @Override
    public IUiScreenItem replaceItemWith(IUiScreenItem modelItem, int position, boolean tipMode) {
        // Flips the item's flag in place and returns the same object, so getItemViewType then
        // yields the tip or normal type for it.
        if (modelItem instanceof KikMatchesNewsItemMatch) {
            ((KikMatchesNewsItemMatch) modelItem).setShowingAsTipp(tipMode);
        } else if (modelItem instanceof KikMatchesNewsItemFooter) {
            ((KikMatchesNewsItemFooter) modelItem).setShowingTipps(tipMode);
        }
        return modelItem;
    }

    @Override
    public boolean beforeChangingBackFromTipModeToNormalMode(int position) {
        // Always false; nothing is done here before leaving tip mode.
        return false;
    }

    @Override
    public void afterChangedToTipMode(int position, List<KikMatch> matches) {
        // Puts an odds banner right under the row at position when the ad manager allows it and a
        // banner can be built for the matches. An ad banner already in that slot is removed and
        // kept inside the wrapper so afterChangedBackToNormalMode can restore it; any other item
        // is pushed down. Example: row 4 with an ad at 5 → the ad is removed and the wrapper
        // inserted at 5.
        int adPosition = position + 1;

        IUiScreenItem item = items.get(position);

        KikOddBanner banner = null;
        if (adManager != null && adManager.showBwinBanner()) {
            banner = KikOddBannerGenerator.forMatches(matches);
        }

        // Nothing is inserted when position is the last row, because adPosition would then equal
        // the size.
        if (banner != null && items.size() > adPosition) {
            IUiScreenItem adItem = items.get(adPosition);
            KikAdBannerItem adBannerItem = adItem instanceof KikAdBannerItem ? (KikAdBannerItem) adItem : null;
            // The row at position must be a news item, since it is cast and stored in the wrapper;
            // setTips later matches the wrapper's module id.
            KikAdvertisementOddBannerData dModel = new KikAdvertisementOddBannerData(adBannerItem, banner, (KikNewsItem) item);

            if (items.get(adPosition) instanceof KikAdBannerItem) {
                // Removal and insertion are notified separately, so the list animates the swap at
                // the same index.
                items.remove(adPosition);
                notifyItemRemoved(adPosition);
            }
            items.add(adPosition, dModel);
            notifyItemInserted(adPosition);
        }
    }

    @Override
    public void afterChangedBackToNormalMode(int position) {
        // Undoes afterChangedToTipMode: removes the wrapper right below the row and puts back the
        // original ad if one was displaced. Any other item in that slot is left alone.
        int adPosition = position + 1;
        if (items.size() > adPosition) {
            if (items.get(adPosition) instanceof KikAdvertisementOddBannerData) {
                KikAdvertisementOddBannerData dModel = (KikAdvertisementOddBannerData) items.get(adPosition);

                items.remove(adPosition);
                notifyItemRemoved(adPosition);

                if (dModel.originalAdBanner != null) {
                    items.add(adPosition, dModel.originalAdBanner);
                    notifyItemInserted(adPosition);
                }
            }
        }
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public void replaceItemAt(IUiScreenItem modelItem, int position) {
        // Sends no change notification; callers must notify the adapter themselves.
        items.set(position, modelItem);
    }

    @Override
    public KikMatch getMatchForItem(IUiScreenItem modelItem, int position) {
        if (modelItem instanceof KikMatchesNewsItemMatch) {
            return ((KikMatchesNewsItemMatch) modelItem).getMatch();
        } else if (modelItem instanceof KikMatchTippViewHolder) {
            return ((KikMatchTippViewHolder) modelItem).getTippView().getMatch();
        }
        return null;
    }

    @Override
    public void removeItem(int position) {
        // Also removes without notifying the adapter.
        items.remove(position);
    }

    @Override
    public void addAll(int position, Collection<IUiScreenItem> item) {
        // Also inserts without notifying the adapter.
        items.addAll(position, item);
    }

    @Override
    public void showGamedayTipLoading(List<KikMatch> matches) {
        // Gameday callbacks find footers by the league of the first match; a null or empty list
        // does nothing.
        if (matches != null && !matches.isEmpty()) {
            showTipGamedayCloseButtonLoading(matches.get(0).getLeagueId(), true);
        }
    }

    @Override
    public void showGamedayTipLoadingError(Throwable t, List<KikMatch> matches) {
        // Shows a toast and then clears the loading flag on the league's footers, so the spinner
        // does not stay after a failure.
        Toast.makeText(context, R.string.tipp_error_loading, Toast.LENGTH_SHORT).show();

        if (matches != null && !matches.isEmpty()) {
            showTipGamedayCloseButtonLoading(matches.get(0).getLeagueId(), false);
        }
    }

    @Override
    public void hideGamedayTipLoading(List<KikMatch> matches) {
        if (matches != null && !matches.isEmpty()) {
            showTipGamedayCloseButtonLoading(matches.get(0).getLeagueId(), false);
        }
    }

    @Override
    public void showModuleTipLoading(String moduleId, List<KikMatch> matches) {
        // Module callbacks find footers by module id, which is parsed later in
        // showTipCloseButtonLoading.
        showTipModuleCloseButtonLoading(moduleId, true);
    }

    private void showTipModuleCloseButtonLoading(String moduleId, boolean loading) {
        showTipCloseButtonLoading(moduleId, null, loading);
    }

    private void showTipGamedayCloseButtonLoading(String leagueId, boolean loading) {
        showTipCloseButtonLoading(null, leagueId, loading);
    }

    private void showTipCloseButtonLoading(String moduleId, String leagueId, boolean loading) {
        // A null or non-numeric moduleId leaves this at -1, which matches no module, so only
        // leagueId can match. The flag is stored on every matching footer item, and only attached
        // holders are updated; rows off screen read the flag from the item when they bind.
        long moduleIdL = -1;

        try {
            moduleIdL = Long.parseLong(moduleId);
        } catch (Exception e) {
        }

        if (items != null) {
            int index = 0;
            for (IUiScreenItem item : items) {
                if (item instanceof KikNewsItem && isNewsItemFooterFoModuleOrMeinKickerLeague((KikNewsItem) item, moduleIdL, leagueId)) {
                    ((KikMatchesNewsItemFooter) item).setLoadingTipps(loading);

                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);

                    // only a visible view needs an update
                    if (holder != null) {
                        // An attached footer can still be a normal-mode holder, which has no
                        // loading view, so the instanceof check skips it.
                        if (holder instanceof KikGameFooterTipViewHolder) {
                            ((KikGameFooterTipViewHolder) holder).setshowLoading(loading);
                        }
                    }
                }
                index++;
            }
        }
    }

    @Override
    public void onOddClicked(KikOdd odd) {
        // Forwarded to the outer listener when one is set. These clicks come from odd banner rows
        // bound with this adapter.
        if (this.listener != null) {
            this.listener.onOddClicked(odd);
        }
    }

    @Override
    public void onSpecificOddClicked(KikOdd odd, String oddType) {
        if (this.listener != null) {
            this.listener.onSpecificOddClicked(odd, oddType);
        }
    }

    private boolean isNewsItemFooterFoModuleOrMeinKickerLeague(KikNewsItem newsItem, long moduleId, String leagueId) {
        // A footer matches when module ids agree (a moduleId of -1 turns this test off) or when
        // its league id equals a non-null leagueId.
        return (newsItem instanceof KikMatchesNewsItemFooter) && ((moduleId != -1 && newsItem.getModuleId() == moduleId)
                || (leagueId != null && leagueId.equals(((KikMatchesNewsItemFooter) newsItem).getLeagueId())));
    }

    @Override
    public void showModuleTipLoadingError(Throwable t, String moduleId, List<KikMatch> matches) {
        Toast.makeText(context, R.string.tipp_error_loading, Toast.LENGTH_SHORT).show();
        showTipModuleCloseButtonLoading(moduleId, false);
    }

    @Override
    public void setGamedayTips(List<KikMatch> matches, Map<String, KikTipTip> tips) {
        if (matches != null && !matches.isEmpty()) {
            // Gameday tips pass module id -1, so footers are matched by league only.
            setTips(-1, matches.get(0).getLeagueId(), tips);
        }
    }

    @Override
    public void setModuleTips(String moduleId, List<KikMatch> matches, Map<String, KikTipTip> tips) {
        try {
            // A non-numeric module id drops the tips without any message.
            setTips(Long.parseLong(moduleId), null, tips);
        } catch (Exception e) {
            // module id could not be parsed
        }
    }

    private void setTips(long moduleId, String leagueId, Map<String, KikTipTip> tips) {
        // One pass over items. It writes each tip into its match and the attached holder, clears
        // the loading flag on matching footers, and collects odds from the match rows seen since
        // the last banner. A banner with the requested module id receives those odds and
        // collection restarts, so each banner gets the odds of the match rows above it.
        if (items != null) {
            List<KikOdd> bwinOdds = new ArrayList<>();
            int index = 0;
            for (IUiScreenItem item : items) {
                if (item instanceof KikMatchesNewsItemMatch) {
                    KikMatchesNewsItemMatch match = (KikMatchesNewsItemMatch) item;

                    String matchId = match.getMatch().getId();
                    KikTipTip tip = tips.get(matchId);
                    if (tip != null) {
                        // The match model is updated first, so a later bind shows the tip even
                        // when the row is off screen now.
                        match.getMatch().setTipResult(tip.getTip());

                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);

                        // An attached holder for a row with a tip is cast to the tip holder, so
                        // tips must arrive while the block is in tip mode. Rows that are not
                        // attached are refreshed through notifyItemChanged instead.
                        if (holder != null) {
                            ((KikMatchTippViewHolder) holder).setTipp(tip);
                        } else {
                            notifyItemChanged(index);
                        }
                    }

                    // and we need to collect the odds for the bwin banner
                    if (adManager != null && adManager.showBwinBanner()) {
                        KikOdd odd = match.getMatch().getOdd();
                        if (odd != null) {
                            bwinOdds.add(odd);
                        }
                    }
                } else if (item instanceof KikNewsItem && isNewsItemFooterFoModuleOrMeinKickerLeague((KikNewsItem) item, moduleId, leagueId)) {
                    ((KikMatchesNewsItemFooter) item).setLoadingTipps(false);

                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);

                    // only a visible view needs an update
                    if (holder instanceof KikGameFooterTipViewHolder) {
                        ((KikGameFooterTipViewHolder) holder).setshowLoading(false);
                    }
                } else if (item instanceof KikAdvertisementOddBannerData) {
                    KikAdvertisementOddBannerData banner = (KikAdvertisementOddBannerData) item;
                    // For gameday tips moduleId is -1, so only a banner whose module id is also -1
                    // gets the odds.
                    if (banner.getModuleId() == moduleId) {
                        banner.oddBanner.setOdds(bwinOdds);
                        bwinOdds = new ArrayList<>();
                        notifyItemChanged(index);
                    }
                }
                index++;
            }
        }
    }

    @Override
    public void hideModuleTipLoading(String moduleId, List<KikMatch> matches) {
        // Unlike the other callbacks, this parses the module id without a catch, so a non-numeric
        // id throws NumberFormatException back to the caller.
        long moduleIdL = Long.parseLong(moduleId);
        int index = 0;
        for (IUiScreenItem item : items) {
            if (item instanceof KikNewsItem && ((KikNewsItem) item).getModuleId() == moduleIdL) {
                if (item instanceof KikMatchesNewsItemFooter) {

                    ((KikMatchesNewsItemFooter) item).setLoadingTipps(false);

                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);

                    // only a visible view needs an update
                    if (holder instanceof KikGameFooterTipViewHolder) {
                        ((KikGameFooterTipViewHolder) holder).setshowLoading(false);
                    }
                }
            }
            index++;
        }
    }

    @Override
    public void showTipLogin() {
        // Starts the login activity with the "tippspiel" argument.
        activity.startActivity(LoginActivity.startLoginActivity(activity, "tippspiel"));
    }

    @Override
    public void updateTip(KikTipTip tipp) {
        // Writes the tip into every row that shows the match and refreshes the whole list, since
        // those rows can be anywhere in it.
        Set<KikNewsItem> matches = getMatchById(tipp.getId());
        if (matches != null) {
            for (KikNewsItem item : matches) {
                ((KikMatchesNewsItemMatch) item).getMatch().setTipResult(tipp.getTip());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns [headline, subheadline] in the shared moduleTitles array. It first strips one box
     * prefix such as "Medienbox, ", then splits at a matchday label, otherwise at the first
     * matching split pattern, otherwise returns [value, null]. A match at index 0 keeps the
     * matched text in the headline; a later match starts the subheadline there. Example:
     * "Bundesliga, 12. Spieltag" gives "Bundesliga" and "12. Spieltag".
     */
    public String[] getModuleTitle(String value) {
        String[] doubleboxNames = new String[]{"Doublebox ", "Doublebox, ", "Medienbox ", "Medienbox, ", "Mediabox ", "Mediabox, ", "Newsblock, ", "Newsblock"};
        // Only the first matching prefix is removed. "Newsblock, " is tested before the bare
        // "Newsblock", so its comma goes too.
        for (String boxName : doubleboxNames) {
            if (value.startsWith(boxName)) {
                value = value.substring(boxName.length()).trim();
                break;
            }
        }
        Matcher gamedayMatch = gamedaySplitter.matcher(value);
        if (gamedayMatch.find()) {
            // Example: "3. Spieltag Bundesliga" matches at 0 and gives "3. Spieltag" and
            // "Bundesliga".
            if (gamedayMatch.start() == 0) {
                moduleTitles[0] = value.substring(0, gamedayMatch.end()).trim();
                moduleTitles[1] = value.substring(gamedayMatch.end()).trim();
            } else {
                moduleTitles[0] = value.substring(0, gamedayMatch.start()).trim();
                moduleTitles[1] = value.substring(gamedayMatch.start()).trim();
            }
            removeSeparatorCharacters(moduleTitles);
            return moduleTitles;
        } else {
            // Example: "Bundesliga am Samstag" has no matchday label; " am" matches at 10, giving
            // "Bundesliga" and "am Samstag". "DFB-Pokal, Achtelfinale" is matched by "^DFB-Pokal,"
            // at 0, giving "DFB-Pokal," which removeSeparatorCharacters trims to "DFB-Pokal", and
            // "Achtelfinale".
            for (Pattern pattern : inSentenceSplitter) {

                Matcher m = pattern.matcher(value);
                if (m.find()) {
                    if (m.start() == 0) {
                        moduleTitles[0] = value.substring(0, m.end()).trim();
                        moduleTitles[1] = value.substring(m.end()).trim();
                    } else {
                        moduleTitles[0] = value.substring(0, m.start()).trim();
                        moduleTitles[1] = value.substring(m.start()).trim();
                    }
                    removeSeparatorCharacters(moduleTitles);
                    return moduleTitles;
                }
            }
            // No split: the whole title, prefix already removed, becomes the headline, and the
            // null subheadline makes the header holder hide that line.
            moduleTitles[0] = value;
            moduleTitles[1] = null;
            return moduleTitles;
        }
    }

    private void removeSeparatorCharacters(String[] moduleTitles) {
        // Drops one trailing separator character from the headline only, e.g. "Bundesliga,"
        // becomes "Bundesliga"; the subheadline is left as it is.
        if (moduleTitles[0].endsWith(",") ||
                moduleTitles[0].endsWith("-") ||
                moduleTitles[0].endsWith(":") ||
                moduleTitles[0].endsWith(" - ")) {
            moduleTitles[0] = moduleTitles[0].substring(0, moduleTitles[0].length() - 1);
        }
    }

    @Override
    protected List<IUiScreenItem> getListItemsFromModel() {
        // This adapter builds no items from a model here and returns null.
        return null;
    }

    @Override
    public boolean onPlayerClickEnabled() {
        // Always true, so the top-player rows can always be clicked.
        return true;
    }

    @Override
    public void onPlayerClicked(KikStatisticPlayerItem player) {
        // Click from a top-player row: forwards the player id and team id with origin "0"; a stat
        // without a player is ignored.
        KikPlayer playerReal = player.getStat().getPlayer();
        if (playerReal != null) {
            this.listener.onPlayerClicked(playerReal.getId(), playerReal.getTeamId(), "0");
        }
    }

    @Override
    public void onMoreButtonClicked() {
        // Forwarded without a null check, so this needs a non-null listener.
        this.listener.onPlayerStatisticMoreClicked();
    }

    @Override
    public void onPlayerClicked(KikPlayer player) {
        // Same forwarding as the statistic variant, for rows bound with a KikPlayer directly, such
        // as the birthday rows.
        this.listener.onPlayerClicked(player.getId(), player.getTeamId(), "0");
    }

    /**
     * Interface for clicks on the items of the news list
     */
    public interface KikNewsListAdapterListener extends KikMatchItem.KikMatchItemListener {

        void onLeagueClicked(String league);

        void onLeagueClicked(KikLeague league, String leagueId, String ressortId);

        void onLeagueClicked(KikLeague league, String leagueId);

        void onMeinKickerTeamClicked(String teamId);

        void onMeinKickerMatchClicked(String matchId);

        void onMeinKickerHeaderClicked();

        void onPlayerClicked(String playerId, String teamId, String origin);

        void onPlayerStatisticMoreClicked();

        void onMatchdayClicked(String leagueId);

        void onTableClicked(String leagueId);

        void onLiveConferenceClicked(String leagueId);

        void onLiveConferenceClicked(KikLeague league, String leagueId);

        void onNewsItemClicked(KikNewsItem item);

        void onModuleHeaderClicked(String leagueId, String ressortId, String sportId);

        void onOddClicked(KikOdd odd);

        void onSpecificOddClicked(KikOdd odd, String tag);
    }

    static class KikNewsTopPlayerViewHolder extends KikRippleRecyclerViewHolder {

        TextView name;
        TextView value;
        ImageView playerPic;
        TextView valueTitle;

        public KikNewsTopPlayerViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            value = (TextView) itemView.findViewById(R.id.valueA);
            valueTitle = (TextView) itemView.findViewById(R.id.value_titleA);
            playerPic = (ImageView) itemView.findViewById(R.id.player_pic);
        }

        /**
         * Shows the long name and renders the stat summary as HTML in the title view, with the
         * value view hidden.
         */
        public void bindView(KikStatisticPlayerItem player, IImageLoader imageLoader, final KikNewsListAdapterListener listener) {
            final KikPlayer playerReal = player.getStat().getPlayer();
            name.setText(playerReal.getLongName());
            value.setVisibility(View.GONE);
            valueTitle.setText(Html.fromHtml(player.getPlayerStatSummary()));
            imageLoader.loadImage(playerPic, playerReal.getIconSmall(), R.drawable.default_player_small);
            if (listener != null) {
                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPlayerClicked(playerReal.getId(), playerReal.getTeamId(), "0");
                    }
                });
            }
        }
    }

    /**
     * Overridable; the constructor reads it once while building the tip delegate.
     */
    protected boolean isTipableAtAll() {
        return true;
    }

    /**
     * Horizontal video carousel. Its inner adapter and layout manager are created once per holder
     * and refilled with the item's videos on every bind.
     */
    public static class VideoListViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView recyclerView;
        private KikVideoListAdapter adapter;

        public VideoListViewHolder(View itemView, LayoutInflater inflater, IImageLoader imageLoader, KikNewsListAdapterListener listener) {
            super(itemView);
            adapter = new KikVideoListAdapter(inflater, imageLoader, listener);
            title = (TextView) itemView.findViewById(R.id.title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);

            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }

        public void bind(KikVideoListNewsItem item) {
            title.setText(item.getTitle());
            adapter.setVideoList(item.getVideos());
            adapter.notifyDataSetChanged();
            recyclerView.scrollTo(0, 0);
        }
    }

    /**
     * Quiz card with up to four answers labelled A to D. Answers beyond the fourth are ignored,
     * and slots that get no answer keep their layout visibility.
     */
    static class KikQuizViewHolder extends RecyclerView.ViewHolder {
        TextView question;
        TextView questionIcon;

        TextView answer1;
        TextView answer2;
        TextView answer3;
        TextView answer4;

        TextView answer1Icon;
        TextView answer2Icon;
        TextView answer3Icon;
        TextView answer4Icon;

        View questionContainer;
        View answer1Container;
        View answer2Container;
        View answer3Container;
        View answer4Container;

        List<View> containers;

        public KikQuizViewHolder(View itemView) {
            super(itemView);
            question = (TextView) itemView.findViewById(R.id.question);
            questionIcon = (TextView) itemView.findViewById(R.id.question_icon);
            answer1 = (TextView) itemView.findViewById(R.id.answer1);
            answer2 = (TextView) itemView.findViewById(R.id.answer2);
            answer3 = (TextView) itemView.findViewById(R.id.answer3);
            answer4 = (TextView) itemView.findViewById(R.id.answer4);
            answer1Icon = (TextView) itemView.findViewById(R.id.answer1_icon);
            answer2Icon = (TextView) itemView.findViewById(R.id.answer2_icon);
            answer3Icon = (TextView) itemView.findViewById(R.id.answer3_icon);
            answer4Icon = (TextView) itemView.findViewById(R.id.answer4_icon);
            questionContainer = itemView.findViewById(R.id.question_container);
            answer1Container = itemView.findViewById(R.id.answer1_container);
            answer2Container = itemView.findViewById(R.id.answer2_container);
            answer3Container = itemView.findViewById(R.id.answer3_container);
            answer4Container = itemView.findViewById(R.id.answer4_container);

            containers = Arrays.asList(answer1Container, answer2Container, answer3Container, answer4Container);
        }

        public void bindView(final KikQuiz quiz, final Context context) {
            if (quiz != null) {
                question.setText(quiz.getQuestion());
                // The question uses the number-box colours, and its "?" icon swaps text and
                // background colours so it stands out against the question box.
                question.setTextColor(KikThemeHelper.getNumberBoxTextInBackgroundColorResid(context));
                questionContainer.setBackgroundColor(KikThemeHelper.getNumberBoxBackgroundColorResid(context));

                questionIcon.setText("?");
                questionIcon.setTextColor(KikThemeHelper.getNumberBoxBackgroundColorResid(context));
                questionIcon.getBackground().setColorFilter(KikThemeHelper.getNumberBoxTextInBackgroundColorResid(context), PorterDuff.Mode.SRC_IN);

                int i = 0;
                // An answer's place in the list decides its slot and its label.
                for (final KikAnswer answer : quiz.getAnswers().getAnswers()) {
                    if (i == 0) {
                        setAnswer(answer, answer1Container, answer1, answer1Icon, context, "A", quiz.getSolution(), quiz.getId());
                    }
                    if (i == 1) {
                        setAnswer(answer, answer2Container, answer2, answer2Icon, context, "B", quiz.getSolution(), quiz.getId());
                    }
                    if (i == 2) {
                        setAnswer(answer, answer3Container, answer3, answer3Icon, context, "C", quiz.getSolution(), quiz.getId());
                    }
                    if (i == 3) {
                        setAnswer(answer, answer4Container, answer4, answer4Icon, context, "D", quiz.getSolution(), quiz.getId());
                    }
                    i++;
                }
            }
        }

        private void setAnswer(final KikAnswer answer, final View answerContainer, final TextView answerText,
                               final TextView answerIcon, final Context context, String label, final String solution, final long quizId) {
            answerContainer.setVisibility(View.VISIBLE);
            answerText.setText(answer.getText());

            answerIcon.setText(label);
            answerIcon.setTextColor(KikThemeHelper.getNumberBoxTextInBackgroundColorResid(context));
            answerIcon.getBackground().setColorFilter(KikThemeHelper.getNumberBoxBackgroundColorResid(context), PorterDuff.Mode.SRC_IN);
            // Correct answer: shows "Richtig", stores the quiz id in the quiz shared preferences,
            // collapses the other answers and later shows the solution. Wrong answer: strikes the
            // text through and greys the row; the row stays clickable, so several wrong answers
            // can be marked.
            answerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answer.isCorrect()) {
                        answerText.setText("Richtig");
                        answerText.setOnClickListener(null);
                        KikQuizSharedPreferences.getInstance(context).addAnswer(String.valueOf(quizId));
                        hideWrongAnswers(answerContainer, answerText, solution);
                    } else {
                        answerText.setPaintFlags(answer4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        answerContainer.setBackgroundColor(context.getResources().getColor(R.color.gray_light));
                        answerIcon.setBackground(context.getResources().getDrawable(R.drawable.circle_gray));
                    }
                }
            });
        }

        private void hideWrongAnswers(View rightAnswerContainer, final TextView rightAnswerText, final String solution) {
            for (View container : containers) {
                if (!rightAnswerContainer.equals(container)) {
                    // Shrinks each other container from its current height to zero over 500 ms.
                    KikResizeAnimation a = new KikResizeAnimation(container, 1, 1, container.getHeight(), 0);
                    a.setDuration(500);
                    container.startAnimation(a);
                }
            }
            // After 1000 ms, once the 500 ms collapse has ended, the solution text replaces
            // "Richtig".
            rightAnswerText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rightAnswerText.setText(solution);
                }
            }, 1000);
        }
    }

    /**
     * Shows the league's long name and icon; a tap opens the league by its id.
     */
    static class KikLeagueHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView leagueName;
        ImageView leagueIcon;

        public KikLeagueHeaderViewHolder(View itemView) {
            super(itemView);
            leagueName = (TextView) itemView.findViewById(R.id.league_name);
            leagueIcon = (ImageView) itemView.findViewById(R.id.league_icon);
        }

        public void bindView(final KikLeagueNewsItem leagueNewsItem, Context context, IImageLoader imageLoader, final KikNewsListAdapterListener listener) {
            leagueName.setText(leagueNewsItem.getLongName());
            imageLoader.loadImage(leagueIcon, leagueNewsItem.getIcon());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLeagueClicked(leagueNewsItem.getId());
                }
            });
        }
    }

    /**
     * Shows a team's last and next match. With a team model, match 1 in its list is the last match
     * and match 0 the next; without one, the module's flat fields are used. Each field is set in
     * its own try block, so a missing value blanks only that field.
     */
    static class KikMeinKickerTeamHeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView logo;
        TextView lastMatchDate;
        TextView lastMatchHome;
        TextView lastMatchGuest;
        TextView nextMatchDate;
        TextView nextMatchHome;
        TextView nextMatchGuest;
        TextView lastMatchHomeResult;
        TextView lastMatchGuestResult;
        View lastMatchColon;

        View previousMatchContainer;
        View nextMatchContainer;

        public KikMeinKickerTeamHeaderViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.logo);
            lastMatchDate = (TextView) itemView.findViewById(R.id.last_match_date);
            lastMatchHome = (TextView) itemView.findViewById(R.id.last_match_home);
            lastMatchGuest = (TextView) itemView.findViewById(R.id.last_match_guest);
            nextMatchDate = (TextView) itemView.findViewById(R.id.next_match_date);
            nextMatchHome = (TextView) itemView.findViewById(R.id.next_match_home);
            nextMatchGuest = (TextView) itemView.findViewById(R.id.next_match_guest);
            lastMatchHomeResult = (TextView) itemView.findViewById(R.id.last_match_home_result);
            lastMatchGuestResult = (TextView) itemView.findViewById(R.id.last_match_guest_result);
            lastMatchColon = itemView.findViewById(R.id.last_match_colon);
            previousMatchContainer = itemView.findViewById(R.id.previous_match);
            nextMatchContainer = itemView.findViewById(R.id.next_match);
        }

        public void bindView(final KikMeinKickerTeamHeaderItem meinKickerTeamHeaderItem, IImageLoader imageLoader,
                             final KikNewsListAdapterListener listener) {
            load(imageLoader, meinKickerTeamHeaderItem);
            if (listener != null) {

                logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Prefers the team's id and falls back to the module's id; any
                            // exception is printed and the tap does nothing.
                            if (meinKickerTeamHeaderItem.getTeam() != null) {
                                listener.onMeinKickerTeamClicked(meinKickerTeamHeaderItem.getTeam().getId());
                            } else {
                                listener.onMeinKickerTeamClicked(meinKickerTeamHeaderItem.getModule().getMyKickerId());
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });

                previousMatchContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Needs at least two matches to take the last match from the team
                            // list; otherwise the module's last-match id is used.
                            if (meinKickerTeamHeaderItem.getTeam() != null
                                    && meinKickerTeamHeaderItem.getTeam().getMatches() != null
                                    && meinKickerTeamHeaderItem.getTeam().getMatches().getMatch() != null
                                    && meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().size() > 1) {
                                listener.onMeinKickerMatchClicked(meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().get(1).getId());
                            } else {
                                listener.onMeinKickerMatchClicked(meinKickerTeamHeaderItem.getModule().getMyKickerLastMatchId());
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });

                nextMatchContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (meinKickerTeamHeaderItem.getTeam() != null
                                    && meinKickerTeamHeaderItem.getTeam().getMatches() != null
                                    && meinKickerTeamHeaderItem.getTeam().getMatches().getMatch() != null
                                    && meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().size() > 0) {
                                // One match is enough for the next match; with none, the module's
                                // next-match id is used.
                                listener.onMeinKickerMatchClicked(meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().get(0).getId());
                            } else {
                                listener.onMeinKickerMatchClicked(meinKickerTeamHeaderItem.getModule().getMyKickerNextMatchId());
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });
            }

            if (meinKickerTeamHeaderItem.getTeam() != null) {
                try {
                    lastMatchHome.setText(meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().get(1).getHomeTeam().getShortName());
                } catch (Exception e) {
                    lastMatchHome.setText("");
                }
                try {
                    // Scores show only when the last match has a current period above 0, otherwise
                    // a dash; period 0 gives "-" for both teams.
                    if (meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().get(1).getCurrentPeriod() > 0) {
                        lastMatchHomeResult.setText(Integer.toString(meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().get(1).getResult().
                                getCurrentHomeScore()));
                    } else {
                        lastMatchHomeResult.setText("-");
                    }
                } catch (Exception e) {
                    lastMatchHomeResult.setText("");
                }
                try {
                    lastMatchGuest.setText(meinKickerTeamHeaderItem.getTeam().getMatches().
                            getMatch().get(1).getGuestTeam().getShortName());
                } catch (Exception e) {
                    lastMatchGuest.setText("");
                }
                try {
                    if (meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().get(1).getCurrentPeriod() > 0) {
                        lastMatchGuestResult.setText(Integer.toString(meinKickerTeamHeaderItem.getTeam().getMatches().
                                getMatch().get(1).getResult().getCurrentGuestScore()));
                    } else {
                        lastMatchGuestResult.setText("-");
                    }
                } catch (Exception e) {
                    lastMatchGuestResult.setText("");
                }
                try {
                    nextMatchHome.setText(meinKickerTeamHeaderItem.getTeam().getMatches().
                            getMatch().get(0).getHomeTeam().getShortName());
                } catch (Exception e) {
                    nextMatchHome.setText("");
                }
                try {
                    nextMatchGuest.setText(meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().get(0).getGuestTeam().getShortName());
                } catch (Exception e) {
                    nextMatchGuest.setText("");
                }
                try {
                    lastMatchDate.setText(KikDateUtils.eeDdMMYyToString(meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().get(1).getDate()));
                } catch (Exception e) {
                    lastMatchDate.setText("");
                }
                try {
                    nextMatchDate.setText(KikDateUtils.eeDdMMYyToString(meinKickerTeamHeaderItem.getTeam().getMatches().getMatch().get(0).getDate()));
                } catch (Exception e) {
                    nextMatchDate.setText("");
                }
            } else {
                String lmh = meinKickerTeamHeaderItem.getModule().getMyKickerLastMatchHome();
                String lmg = meinKickerTeamHeaderItem.getModule().getMyKickerLastMatchGuest();
                lastMatchHome.setText(lmh);
                lastMatchGuest.setText(lmg);
                nextMatchHome.setText(meinKickerTeamHeaderItem.getModule().getMyKickerNextMatchHome());
                nextMatchGuest.setText(meinKickerTeamHeaderItem.getModule().getMyKickerNextMatchGuest());
                // A result is shown only together with its team name, so a score never stands
                // without the team next to it.
                if (StringUtils.isNotEmpty(meinKickerTeamHeaderItem.getModule().getMyKickerLastMatchHomeResult())
                        && StringUtils.isNotEmpty(lmh)) {
                    lastMatchHomeResult.setText(meinKickerTeamHeaderItem.getModule().getMyKickerLastMatchHomeResult());
                } else {
                    lastMatchHomeResult.setText("");
                }
                if (StringUtils.isNotEmpty(meinKickerTeamHeaderItem.getModule().getMyKickerLastMatchGuestResult())
                        && StringUtils.isNotEmpty(lmg)) {
                    lastMatchGuestResult.setText(meinKickerTeamHeaderItem.getModule().getMyKickerLastMatchGuestResult());
                } else {
                    lastMatchGuestResult.setText("");
                }
                try {
                    lastMatchDate.setText(KikDateUtils.eeDdMMYyToString(meinKickerTeamHeaderItem.getModule().getMyKickerLastMatchDate()));
                } catch (Exception e) {
                    e.printStackTrace();
                    lastMatchDate.setText("");
                }
                try {
                    nextMatchDate.setText(KikDateUtils.eeDdMMYyToString(meinKickerTeamHeaderItem.getModule().getMyKickerNextMatchDate()));
                } catch (Exception e) {
                    nextMatchDate.setText("");
                }
            }
            // The colon stands between the two scores and only with them.
            lastMatchColon.setVisibility(lastMatchHomeResult.length() > 0 && lastMatchGuestResult.length() > 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * The team icon wins over the module icon; with neither, the logo keeps whatever it showed
         * before.
         */
        public void load(IImageLoader imageLoader, KikMeinKickerTeamHeaderItem header) {
            if (header.getTeam() != null) {
                imageLoader.loadImage(logo, header.getTeam().getIconBig());
            } else if (header.getModule() != null) {
                imageLoader.loadImage(logo, header.getModule().getMyKickerIconBig());
            }
        }
    }

    /**
     * League header for the personal area. Values from the league model win over the module
     * fields, and showLongName comes from isInMeinKickerBereich.
     */
    static class KikMeinKickerLeagueHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView longName;
        TextView leagueName;
        TextView gameday;
        ImageView logo;
        View leagueHeader;

        public KikMeinKickerLeagueHeaderViewHolder(View itemView) {
            super(itemView);
            longName = (TextView) itemView.findViewById(R.id.longName);
            leagueName = (TextView) itemView.findViewById(R.id.leagueName);
            gameday = (TextView) itemView.findViewById(R.id.gameday);
            logo = (ImageView) itemView.findViewById(R.id.logo);
            leagueHeader = itemView.findViewById(R.id.leagueheader);
        }

        public void bindView(final KikMeinKickerLeagueHeaderItem meinKickerTeamHeaderItem, Context context, IImageLoader imageLoader,
                             boolean showLongName, final KikNewsListAdapterListener listener) {

            load(imageLoader, context, meinKickerTeamHeaderItem);

            if (showLongName) {
                longName.setVisibility(View.VISIBLE);
            } else {
                longName.setVisibility(View.GONE);
            }

            if (meinKickerTeamHeaderItem.getLeague() != null) {
                leagueName.setText(meinKickerTeamHeaderItem.getLeague().getLongName());
                longName.setText(meinKickerTeamHeaderItem.getLeague().getLongName());
                gameday.setText(meinKickerTeamHeaderItem.getLeague().getGamedayTitle());
            } else {
                leagueName.setText(meinKickerTeamHeaderItem.getModule().getMyKickerLongName());
                longName.setText(meinKickerTeamHeaderItem.getModule().getMyKickerLongName());
                gameday.setText(meinKickerTeamHeaderItem.getModule().getMyKickerGameDayName());
            }

            if (listener != null) {
                leagueHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens the league model's id when present, otherwise the module's
                        // id.
                        if (meinKickerTeamHeaderItem.getLeague() != null) {
                            listener.onLeagueClicked(meinKickerTeamHeaderItem.getLeague().getId());
                        } else {
                            listener.onLeagueClicked(meinKickerTeamHeaderItem.getModule().getMyKickerId());
                        }
                    }
                });
            }
        }

        /**
         * The league icon wins over the module's big icon; with neither, the previous logo stays.
         */
        public void load(IImageLoader imageLoader, Context context, KikMeinKickerLeagueHeaderItem header) {
            if (header.getLeague() != null) {
                imageLoader.loadImage(logo, header.getLeague().getIcon());
            } else if (header.getModule() != null) {
                imageLoader.loadImage(logo, header.getModule().getMyKickerIconBig());
            }
        }
    }

}
