/*
 * Shows one news document as a recycler list of widget items, with an ad slot, share and comment
 * menu entries and in-document feedback buttons. loadData asks the presenter for the document by
 * dokId, and the presenter answers through setItems. setItems turns the widgets into screen items,
 * hands them to the adapter, and from the document derives the league and sport ids, the IVW tag,
 * the ad banner and the Omniture tracking. setCommentsData later appends comments and refreshes
 * the menu so the comment count can appear. The flags isDataLoaded, firstLoad, trackOmniture and
 * trackIvw are shared between these callbacks, onPrepareOptionsMenu and setUserVisibleHint, and
 * they decide when tracking and reloading happen.
 */
package com.tickaroo.kickerlib.news.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdNewsWidgetModel;
import com.tickaroo.kickerlib.core.model.button.KikDocumentButton;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.kickerlib.core.ref.IAbsRef;
import com.tickaroo.kickerlib.core.ref.IRefHandler;
import com.tickaroo.kickerlib.core.ref.RefNewsButton;
import com.tickaroo.kickerlib.core.utils.KikUrlLinkParser;
import com.tickaroo.kickerlib.meinkicker.dao.KikMeinKickerCounterDao;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.link.KikLinkWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetAbsatz;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.news.comments.KikNewsCommentsActivity;
import com.tickaroo.kickerlib.news.details.delegates.AdNewsButton;
import com.tickaroo.kickerlib.news.details.delegates.AdNewsComment;
import com.tickaroo.kickerlib.news.details.delegates.AdNewsDetailLeagueSection;
import com.tickaroo.kickerlib.news.details.delegates.AdNewsDetailSection;
import com.tickaroo.kickerlib.tracking.KikOmniture;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.accessor.SafeAccessor;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the view for the presenter, as the adapter's click listener for buttons and media, and
 * as the ref handler for the comments button.
 */
public class KikNewsDocumentFragment //
		extends KikBaseRecyclerViewAdFragment<KikNewsDocument, IUiScreenItem, KikNewsDocumentView, KikNewsDocumentPresenter, KikNewsDocumentAdapter> //
		implements KikNewsDocumentView, KikNewsDocumentAdapter.KikNewsDocumentAdapterListener, IRefHandler {

	/**
	 * Values for the type field; getBannerInfo and the ad code in setItems branch on them.
	 */
	public static final int TYPE_NEWS = 0;
	public static final int TYPE_INTERNAL_DOCUMENT = 1;
	public static final int TYPE_GAME_ANALYSE = 2;
	public static final int TYPE_FORMEL1_RACE_REPORT = 3;
	public static final int TYPE_FEEDBACK = 4;

	/**
	 * Document id, passed to the presenter on every load and to the comments screen.
	 */
	public String dokId;

	/**
	 * When not empty, this tag is used as the IVW tag instead of one found by ivwTagSearcher.
	 */
	public String extraIvwTag;

	/**
	 * When true, setItems and setUserVisibleHint skip building and sending the IVW tag;
	 * shouldBeTracked returns it.
	 */
	public boolean track = false;

	public int bannerGroupId;

	public int type;

	/**
	 * A link given here takes precedence over the document's own link url in setItems.
	 */
	public String urlLink;

	/**
	 * Optional; receives the document's ressort title and is passed to Omniture; document tracking
	 * in setUserVisibleHint needs it to be non-null.
	 */
	public KikRessort ressort = null;

	/**
	 * Enables the redirect in setItems for links starting with "@@".
	 */
	public boolean useUrlLinkIfAvailable = false;

	@Inject
	protected KikAdManager adManager;
	@Inject
	protected KikMeinKickerCounterDao meinKickerCounterDao;
	@Inject
	protected KikOmniture omniture;

	/**
	 * Set in setItems and reused by setUserVisibleHint and by the comments intent in handleRef.
	 */
	private String ivwTag;
	private String title;

	/**
	 * Gates the share menu item; isCommentDataLoaded gates the comments item.
	 */
	protected boolean isDataLoaded = false;
	protected boolean isCommentDataLoaded = false;
	protected RecyclerView.OnScrollListener scrollListener;
	protected KikNewsDocumentFragmentListener listener;
	/**
	 * Cleared on the first setItems; onResume uses it to reload only after content has been shown
	 * once.
	 */
	protected boolean firstLoad = true;
	/**
	 * Both tracking flags start true, so an untouched fragment tracks when data arrives;
	 * setUserVisibleHint rewrites them.
	 */
	protected boolean trackOmniture = true;
	protected boolean trackIvw = true;
	/**
	 * -1 means no count has arrived; the comments menu item needs a value of 0 or more.
	 */
	private int commentCount = -1;

	/**
	 * Takes the scroll listener and callback listener from the host when it implements them;
	 * otherwise both fields stay null.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		if (activity instanceof KikNewsDocumentActivity) {
			this.scrollListener = ((KikNewsDocumentActivity) activity).getScrollListener();
		}

		if (activity instanceof KikNewsDocumentFragmentListener) {
			this.listener = (KikNewsDocumentFragmentListener) activity;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills this fragment's argument fields before any load reads dokId or type.
		KikNewsDocumentFragmentBuilder.injectArguments(this);
	}

	@Override
	public void onResume() {
		// The first load comes from the base class, so only later resumes refresh the document,
		// for example after returning from the comments screen.
		super.onResume();
		// Daten beim ersten mal nicht neu laden
		if (!firstLoad) {
			this.loadData(true);
		}
	}

	@Override
	public void init(View view, ViewGroup container, Bundle savedInstance) {
		super.init(view, container, savedInstance);
		setHasOptionsMenu(true);
	}

	/**
	 * An encoding failure in building the request is reported through showError with the same
	 * async flag.
	 */
	@Override
	protected void loadData(boolean async) {
		try {
			this.presenter.loadNewsData(getActivity(), dokId, async);
		} catch (UnsupportedEncodingException e) {
			this.showError(e, async);
		}
	}

	@Override
	protected KikNewsDocumentPresenter createPresenter(Bundle savedState) {
		return new KikNewsDocumentPresenter(this, this);
	}

	/**
	 * The numbers 13 to 16 are the view types the delegates are registered under; AdNewsButton
	 * receives this fragment so its clicks reach the on...Clicked methods below.
	 */
	@Override
	protected KikNewsDocumentAdapter createAdapter() {
		AdapterDelegatesManager<List<IUiScreenItem>> manager = new AdapterDelegatesManager<List<IUiScreenItem>>();
		manager.addDelegate(13, new AdNewsDetailSection());
		manager.addDelegate(14, new AdNewsComment());
		manager.addDelegate(15, new AdNewsButton(this));
		manager.addDelegate(16, new AdNewsDetailLeagueSection());

		KikNewsDocumentAdapter adapter = new KikNewsDocumentAdapter(this, contentView, this, manager);
		adapter.setAdditionalOnScrollListener(scrollListener);

		// Items are inflated with the action bar's themed context so they match the toolbar theme;
		// a non-AppCompat host keeps the adapter's default inflater.
		Activity activity = getActivity();
		if (activity instanceof AppCompatActivity) {
			Context context = ((AppCompatActivity) activity).getSupportActionBar().getThemedContext();
			LayoutInflater inflater = LayoutInflater.from(context);
			adapter.setLayoutInflater(inflater);
		}
		return adapter;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Share is handled only once an adapter exists and builds its chooser from the adapter's
		// title and web url.
		if (item.getItemId() == R.id.share && adapter != null) {
			startActivity(adapter.getChooserIntent());
			return true;
		} else {

			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Runs again after each supportInvalidateOptionsMenu in setItems and setCommentsData, so items
	 * become visible as data arrives.
	 */
	@Override public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// If data is not loaded yet, don't show the menu item
		if (this.isDataLoaded) {
			MenuItem item = menu.findItem(R.id.share);
			if (item != null) {
				item.setVisible(true);
			}
		}
		if (this.isCommentDataLoaded) {
			MenuItem item = menu.findItem(R.id.comments);
			// The click scrolls to the first comment instead of opening a new screen.
			if (item != null && commentCount >= 0) {
				View v = item.getActionView();
				v.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						if (adapter != null) {
							adapter.scrollToFirstComment();
						}
					}
				});
				if (v != null) {
					TextView commentCountTextView = (TextView) item.getActionView().findViewById(R.id.comment_count);
					commentCountTextView.setText(String.valueOf(commentCount));
					// Larger counts get a smaller font: 1000 has four digits and is drawn at 8sp,
					// while 999 stays at 10sp.
					if (commentCount > 999) {
						commentCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
					} else {
						commentCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
					}
					item.setVisible(true);
				}
			}
		}

	}

	/**
	 * Returns the app label, and with withVersion set also a space and the version name; if the
	 * package lookup fails, the label alone is returned.
	 */
	private String getApplicationName(boolean withVersion) {
		PackageManager packageManager = getActivity().getPackageManager();
		String appName = getActivity().getApplicationInfo().loadLabel(packageManager).toString();
		if (withVersion) {
			try {
				appName += " " + packageManager.getPackageInfo(getActivity().getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return appName;
	}

	/**
	 * Formats as "Android <release> (<sdk int>)" for the feedback mail footer.
	 */
	private String getAndroidVersion() {
		return "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
	}

	/**
	 * Called by the presenter with the loaded document; it fills the list first, then derives ids,
	 * tracking and ads, and pushes the list again at the end.
	 */
	@Override
	public void setItems(List<KikNewsWidgetModel> items, KikDocument document, List<KikTeam> teams, KikAdNewsWidgetModel ad, String title, String webUrl, String teaser) {
		// Captured before firstLoad is cleared so the listener can tell the first delivery from
		// reloads.
		final boolean wasFirstLoad = firstLoad;

		firstLoad = false;

		List<IUiScreenItem> itemsList = new ArrayList<IUiScreenItem>();

		String urlLinkToUse = "";
		if (KikStringUtils.isNotEmpty(urlLink)) {
			urlLinkToUse = urlLink;
		} else {
			urlLinkToUse = document.getLinkUrl();
		}

		// Only links starting with "@@" count as in-app links; if one parses, its screen is opened
		// and this activity finishes 150 ms later, after the transition has started. The return
		// skips all rendering and tracking.
		if (useUrlLinkIfAvailable && KikStringUtils.isNotEmpty(urlLinkToUse) && urlLinkToUse.startsWith("@@")) {
			KikUrlLink kikUrlLink = KikUrlLinkParser.get(urlLinkToUse, null, null, null);
			if (kikUrlLink != null) {
				startActivity(kikUrlLink.getIntent(linkService, getContext(), ""));
				getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				new Handler().postDelayed(new Runnable() {
					@Override public void run() {
						if (getActivity() != null) {
							getActivity().finish();
						}
					}
				}, 150);
				return;
			}
		}

		this.title = title;
		this.document = document;

		// Paragraphs whose whole decoded text is a marker become buttons; the int picks the
		// action: 0 feedback, 1 rating, 4 community, 5 app update, 6 help center. All other items
		// pass through unchanged.
		for (KikNewsWidgetModel item : items) {
			KikNewsWidgetAbsatz absatz = item.getAbsatz();
			if (absatz != null && absatz.getText() != null && StringUtils.isNotEmpty(absatz.getText().getDecodedHtml())) {
				if (absatz.getText().getDecodedHtml().equals("@@feedback@@")) {
					itemsList.add(new KikDocumentButton(getResources().getString(R.string.feedback_document_button_feedback_title), 0));
				} else if (absatz.getText().getDecodedHtml().equals("@@rating@@")) {
					itemsList.add(new KikDocumentButton(getResources().getString(R.string.feedback_document_button_rating_title, getApplicationName(false)), 1));
				} else if (absatz.getText().getDecodedHtml().equals("@@communityfeedback@@")) {
					itemsList.add(new KikDocumentButton(getResources().getString(R.string.feedback_document_button_community_title), 4));
				} else if (absatz.getText().getDecodedHtml().equals("@@appupdate@@")) {
					itemsList.add(new KikDocumentButton(getResources().getString(R.string.feedback_document_button_appupdate_title), 5));
				} else if (absatz.getText().getDecodedHtml().equals("@@helpcenter@@")) {
					itemsList.add(new KikDocumentButton(getResources().getString(R.string.feedback_document_button_helpcenter_title), 6));
				} else {
					itemsList.add(item);
				}
			} else {
				itemsList.add(item);
			}
		}

		// Hook for subclasses to change the list before it reaches the adapter.
		manipulateModelItems(document, itemsList);

		adapter.setItems(itemsList);
		adapter.setTitle(title);
		adapter.setWebUrl(webUrl);
		adapter.setTeaser(teaser);
		adapter.notifyDataSetChanged();

		if (getActivity() != null) {
			if (getActivity() instanceof KikNewsDocumentActivity) {
				if (!items.isEmpty()) {
					// The ressort name and publish date for the toolbar come from the first item's
					// image details, and only when the adapter reports view type 0 at position 0.
					if (adapter.getItemViewType(0) == 0) {
						KikNewsWidgetModel item = items.get(0);
						// Safe access to string
						SafeAccessor<KikNewsWidgetModel, String> publishDateAccessor = new SafeAccessor<KikNewsWidgetModel, String>() {
							@Override protected String getSafe(KikNewsWidgetModel item) throws Throwable {
								return item.getBild().getBild1().getBilddetail().getDate();
							}
						};
						SafeAccessor<KikNewsWidgetModel, String> ressortNameAccessor = new SafeAccessor<KikNewsWidgetModel, String>() {
							@Override protected String getSafe(KikNewsWidgetModel item) throws Throwable {
								return item.getBild().getBild1().getBilddetail().getRessortTitle();
							}
						};
						String publishDate = publishDateAccessor.get(item);
						String ressortName = ressortNameAccessor.get(item);
						((KikNewsDocumentActivity) getActivity()).setToolbarTitle(ressortName, publishDate);
					}
				}
			}
		}

		// The sport comes from the links and the league from the first linked league; if the
		// league hub is ready, that league's own sport id replaces the linked one.
		KikLinkWrapper links = document.getLinks();
		if (links != null) {
			if (links.getSport() != null) {
				sportId = links.getSport().getId();
			}
			List<KikLeague> leagues = links.getLeagues();
			if (leagues != null && !leagues.isEmpty()) {
				leagueId = leagues.get(0).getId();

				if (sportId != null) {
					if (getLeagueHub() != null) {
						if (getLeagueHub().isReady()) {
							KikLeague league = getLeagueHub().getLeagueById(leagueId);
							if (league != null) {
								sportId = league.getSportId();
							}
						}
					}
				}
			}
		}

		// The tag is chosen in order: extraIvwTag, then the searcher's result, then the fixed
		// fallback. With no searcher and no extra tag it stays empty, and nothing is sent.
		if (!track) {
			// Build the special ivwtag
			// Check extra ivw tag
			ivwTag = this.extraIvwTag;
			// If no extra ivw tag build it
			if (KikStringUtils.isEmpty(ivwTag)) {
				// try extension points if not empty
				if (ivwTagSearcher != null) {
					ivwTag = ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), this, document.getRessortId(), this.leagueId, null, this.sportId);
					// Still empty
					if (KikStringUtils.isEmpty(ivwTag)) {
						// Use FAIL TAG
						ivwTag = "30001,ki_def";
					}
				}
			}
			if (trackIvw) {
				if (trackingEnabled) {
					if (KikStringUtils.isNotEmpty(ivwTag)) {
						adapter.setIvwTag(ivwTag);
						KikTracking.viewAppeared(ivwTag, this);
					}
				}
			}
		}

		// A banner needs a factory, ads allowed by the manager and a document whose noAd is not 1.
		// News gets a dynamic banner and other types a static one. When no bundle exists, as for
		// feedback and internal documents, the ad item is removed.
		if (adBannerFactory != null && adManager.showAdvertisement() && document.getNoAd() != 1) {
			KikAdBannerInfoBundle bundle = getBannerInfo(document);
			if (bundle != null) {
				if (KikBaseSharedPrefs.getInstance(getActivity()).isDeveloperShowAdBanner()) {
					if (type == TYPE_NEWS) {
						ad.setAd(adBannerFactory.createDynamic(bundle, getActivity()));
					} else {
						ad.setAd(adBannerFactory.createStatic(bundle, getActivity()));
					}
				}
			} else {
				itemsList.remove(ad);
			}
		} else {
			// The cast fails when the host is another activity, and the catch ignores that case.
			itemsList.remove(ad);
			try {
				((KikNewsDocumentActivity) getActivity()).onDocumentLoadedAndNoAd();
			} catch (Exception ex) {
				// the hosting activity is not a KikNewsDocumentActivity
			}
		}

		// increase the MeinKicker counter for every linked team
		if (teams != null && meinKickerCounterDao != null) {
			// Each team's counter is raised on its own, so one failing team does not stop the
			// rest.
			for (KikTeam team : teams) {
				try {
					meinKickerCounterDao.increaseCounter(team, KikMeinKickerCounterDao.WEIGHT_NEWS_DOCUMENT);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		// Pushed again so that removing the ad item above reaches the adapter.
		adapter.setItems(itemsList);
		adapter.notifyDataSetChanged();

		if (listener != null) {
			listener.onDatasetChanged(contentView, itemsList, document, wasFirstLoad);
		}

		isDataLoaded = true;

		// take over the ressort title of the document
		if (KikStringUtils.isNotEmpty(document.getRessortTitle())) {
			if (ressort != null) {
				ressort.setTitle(document.getRessortTitle());
			}
		}

		// A document with typ id 17 and exactly one linked match is tracked as an analysis of that
		// match; every other document uses document tracking. The match is also kept for
		// setUserVisibleHint.
		if (trackOmniture) {
			// if omniture tracking
			if (document.getTypId() == 17 && document.getLinks() != null && document.getLinks().getMatches() != null && document.getLinks().getMatches().getMatches() != null && document.getLinks().getMatches().getMatches().size() == 1) {
				// HACK: fill in match for tracking

				match = document.getLinks().getMatches().getMatches().get(0);

				if (match != null) {
					if (leagueHub != null && KikStringUtils.isNotEmpty(match.getLeagueId())) {
						final KikLeague league = leagueHub.getLeagueById(match.getLeagueId());
						if (league != null) {
							// A missing long name falls back to the short name, and a missing url
							// name falls back to the long name just set.
							match.setLeagueLongName(KikStringUtils.isNotEmpty(league.getLongName()) ? league.getLongName() : league.getShortName());
							match.setLeagueUrlName(KikStringUtils.isNotEmpty(league.getUrlName()) ? league.getUrlName() : match.getLeagueLongName());
						}
					}

					omniture.trackAnalyse(document, document.getLinks().getMatches().getMatches().get(0), ressort, getActivity());
				}
			} else {
				omniture.trackDocument(document, getActivity(), ressort);
			}
		}

		// Makes onPrepareOptionsMenu run again so the share item appears now that isDataLoaded is
		// true.
		getActivity().supportInvalidateOptionsMenu();
	}

	@Override
	public void setTitle(String title) {
		if (adapter != null) {
			adapter.setTitle(title);
		}
	}

	@Override
	public void setWebUrl(String webUrl) {
		if (adapter != null) {
			adapter.setWebUrl(webUrl);
		}
	}

	/**
	 * A null or empty list is ignored, so commentCount stays -1 and the comments item stays
	 * hidden. The count is stored before the menu is invalidated so the count view shows it.
	 */
	@Override
	public void setCommentsData(List<IUiScreenItem> commentsItems, int commentCount) {
		if (commentsItems != null && commentsItems.size() > 0) {
			this.commentCount = commentCount;
			isCommentDataLoaded = true;
			getActivity().supportInvalidateOptionsMenu();
			adapter.addOldItems(commentsItems);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onSlideshowClicked(Context context, String slideshowId, String imageUrl) {
		Intent intent = linkService.getSlideshowIntent(context, slideshowId, null, imageUrl);
		startActivity(intent);
	}

	@Override
	public void onVideoClicked(String videoId, String thumbnailUrl) {
		Intent intent = linkService.getVideoIntent(getActivity(), videoId, thumbnailUrl);
		startActivity(intent);
	}

	/**
	 * Stores the privacy tracking choice from the toggle item.
	 */
	@Override public void onTrackingClicked(boolean rawCheckedState) {
		KikBaseSharedPrefs.getInstance(getActivity()).setPrivacyTracking(rawCheckedState);
	}

	/**
	 * Starts the mail only if some app can handle it, so a device without a mail app does nothing
	 * instead of throwing.
	 */
	@Override public void onFeedbackClicked() {
		String emailSuffix = getAppInfoForEmail();
		Intent intent = linkService.getEmailIntent(new String[] { "app@publisher.example" }, getResources().getString(R.string.feedback_document_email_feedback_subject, getApplicationName(false)), emailSuffix);
		if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
			startActivity(intent);
		}
	}

	@Override public void onAppUpdateClicked() {
		Intent intent = linkService.getWebViewIntent(getContext(), "http://smarturl.it/mk312q");
		startActivity(intent);
	}

	@Override public void onHelpCenterClicked() {
		Intent intent = linkService.getWebViewIntent(getContext(), "http://smarturl.it/lrmj51");
		startActivity(intent);
	}

	/**
	 * The footer, below a "--" separator, lists the OS, device model, app name with version and
	 * default locale.
	 */
	private String getAppInfoForEmail() {
		return "\n\n--\n" + "OS: " + getAndroidVersion() + "\n" + "Device: " + android.os.Build.MODEL + "\n" + "App: " + getApplicationName(true) + " " + Locale.getDefault().toString();
	}

	/**
	 * Same resolve check as the feedback mail.
	 */
	@Override public void onRatingClicked() {
		Intent intent = linkService.getPlayStoreIntent(getActivity());
		if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
			startActivity(intent);
		}
	}

	@Override public void onCommunityFeedbackClicked() {
		String emailSuffix = getAppInfoForEmail();
		Intent intent = linkService.getEmailIntent(new String[] { "community@publisher.example" }, getResources().getString(R.string.feedback_document_button_community_title), emailSuffix);
		if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
			startActivity(intent);
		}
	}

	// --------------------------------------------------------------
	// --- League ID and Sport ID of the document

	private String leagueId;
	/**
	 * Both ids are set in setItems and are read by getBannerInfo and the league and sport getters.
	 */
	private String sportId;

	/**
	 * Set only for the one-match analysis case; setUserVisibleHint uses it to choose analysis
	 * tracking.
	 */
	private KikMatch match;

	@Override public String getLeagueId() {
		return leagueId;
	}

	@Override public String getSportId() {
		return sportId;
	}

	@Override public boolean shouldBeTracked() {
		return track;
	}

	/**
	 * The bundle depends on type: news uses either an alias or a controller with ressort, sport
	 * and league (chosen by the tipp resource flag), game analysis uses an alias with league and
	 * sport, feedback and internal documents get null, and every other type uses the general
	 * alias. It needs the ids that setItems has already set.
	 */
	private KikAdBannerInfoBundle getBannerInfo(KikDocument document) {
		KikAdBannerInfoBundle bundle = null;

		if (this.type == TYPE_NEWS) {
			if (getResources().getBoolean(R.bool.tipp)) {
				bundle = new KikAdBannerInfoBundle(getObjectGraph()) //
						.setAlias("YOUR_AD_UNIT_PATH") //
						.setGroupId(bannerGroupId);
			} else {
				bundle = new KikAdBannerInfoBundle(getObjectGraph()) //
						.setControllerName("NewsCtrl") //
						.setGroupId(bannerGroupId);
				bundle.setRessortId(document.getRessortId());
				bundle.setSportId(getSportId());
				bundle.setLeagueId(getLeagueId());
			}
		} else if (this.type == TYPE_GAME_ANALYSE) {
			bundle = new KikAdBannerInfoBundle(getObjectGraph()) //
					.setAlias("kic_mob_spielanalyse_ma-top-5") //
					.setGroupId(bannerGroupId) //
					.setLeagueId(getLeagueId()) //
					.setSportId(getSportId());
		} else if (this.type == TYPE_FEEDBACK || this.type == TYPE_INTERNAL_DOCUMENT) {

			bundle = null;

		} else {
			bundle = new KikAdBannerInfoBundle(getObjectGraph()) //
					.setAlias("kic_mob_rest_ma-top-5") //
					.setGroupId(bannerGroupId);
		}

		return bundle;
	}

	@Override
	public String getGameId() {
		return null;
	}

	@Override
	public String getRessortId() {
		return null;
	}

	@Override public void onGoToAboClicked() {
		// TODO Children may override this
	}

	/**
	 * Unused here; content arrives through setItems.
	 */
	@Override
	public void setData(KikNewsDocument document) {
	}

	@Override
	protected boolean shouldAddAvertisementNoneSpecified() {
		return false;
	}

	/**
	 * RefNewsButton opens the comments screen with this document's id, title and IVW tag; other
	 * refs are ignored.
	 */
	@Override
	public void handleRef(IAbsRef ref) {
		if (ref instanceof RefNewsButton) {
			startActivity(KikNewsCommentsActivity.getStartIntent(getContext(), dokId, title, ivwTag));
		}
	}

	/**
	 * Both flags are cleared first, so a page that is not visible never tracks from setItems. When
	 * the page becomes visible with its data present, it tracks now; otherwise the flag is set so
	 * the coming setItems tracks instead.
	 */
	@Override public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		trackOmniture = false;
		trackIvw = false;

		if (isVisibleToUser) {
			if (ressort != null && this.document != null) {
				if (match != null) {
					omniture.trackAnalyse(document, match, ressort, getActivity());
				} else {
					omniture.trackDocument(document, getActivity(), ressort);
				}
				trackOmniture = false;
			} else {
				trackOmniture = true;
			}

			if (!track) {
				if (this.trackingEnabled && KikStringUtils.isNotEmpty(ivwTag)) {
					adapter.setIvwTag(ivwTag);
					KikTracking.viewAppeared(ivwTag, this);
					trackIvw = false;
				} else {
					trackIvw = true;
				}
			}
		}
	}

	private void trackOmniture(KikDocument document) {
	}

	// ---------------------------- State Callbacks -----------------------------

	public interface KikNewsDocumentFragmentListener {

		/**
		 * firstDataLoaded is true only for the first setItems delivery of this fragment.
		 */
		void onDatasetChanged(RecyclerView view, List<IUiScreenItem> items, KikDocument document, boolean firstDataLoaded);
	}

	/**
	 * Set in setItems and read by setUserVisibleHint; it stays null until the first load.
	 */
	private KikDocument document;

	/**
	 * Empty by default; subclasses can add, remove or reorder items here.
	 */
	protected void manipulateModelItems(KikDocument document, List<IUiScreenItem> itemsList) {
	}

}
