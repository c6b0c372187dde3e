/*
 * Shows one news document in a toolbar-with-fragment activity. readExtras takes the document id,
 * type, title, ressort and URL options from the launch bundle, and getFragmentToDisplay builds a
 * KikNewsDocumentFragment from them. The fragment reports back through onDatasetChanged,
 * setToolbarTitle and onDocumentLoadedAndNoAd. On the first dataset change the activity picks a
 * toolbar mode: transparent over a leading "artikelbild" image, or opaque with an empty spacer
 * item inserted at the top of the list. It then fades the toolbar in, and the inner
 * KikDocumentScrollListener slides and fades the toolbar as the list scrolls, tracking this in
 * ToolbarState.
 */
package com.tickaroo.kickerlib.news.details;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerFactory;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.animation.KikAnimListener;
import com.tickaroo.kickerlib.utils.listener.KikDeltaDirectionalScrollListener;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.notifications.NotificationSaver;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the fragment listener so the document fragment can report loaded items, titles and
 * the no-ad case. createPresenter returns null and setData and loadData do nothing, so this
 * activity loads no data itself.
 */
public class KikNewsDocumentActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> implements KikNewsDocumentFragment.KikNewsDocumentFragmentListener {

   /**
    * Keys read in readExtras. The KEY_DO_NOT_USE_URL flag is inverted into useUrlLinkIfAvailable
    * on the fragment builder, and it also blocks recording the index link in onDatasetChanged.
    */
   public static final String KEY_EXTRA_DOC_ID = "news_document_activity_dokid";
   public static final String KEY_EXTRA_TYPE = "news_document_activity_type";
   public static final String KEY_EXTRA_TITLE = "news_document_activity_title";
   public static final String KEY_EXTRA_RESSORT = "news_document_activity_ressort";
   public static final String KEY_DO_NOT_USE_URL = "news_document_activity_nourl";
   public static final String KEY_EXTRA_DOC_URL_LINK = "news_document_activity_dok_url_link";
   /**
    * News: 0
    */
   public static final int TYPE_NEWS = 0;
   private static final String LOG_TAG = KikNewsDocumentActivity.class.getName();
   /**
    * Random per activity instance and passed to both the fragment builder and the footer banner
    * info, so every ad request from this screen carries the same group id.
    */
   protected final int bannerGroupId = KikMathUtils.randomInt();
   /**
    * A null adBannerFactory is treated as "no banner" in onCreate and initBanner.
    */
   @Inject
   protected KikAdBannerFactory adBannerFactory;
   @Inject
   KikAdManager adManager;
   protected FrameLayout adBannerContainer;
   protected LinearLayout container;
   protected String dokId;
   /**
    * Defaults to TYPE_NEWS (0). Types 1 and 4 get no banner, no share menu and no title updates
    * from setToolbarTitle; only for them is the title extra written into the toolbar in onCreate.
    */
   protected int type;
   protected String title;
   protected String ivwTag;
   protected KikRessort ressort;
   protected boolean doNotUseUrlLink;
   protected String urlLink;
   protected KikNewsDocumentFragment newsDocumentFragment;
   protected KikDocumentScrollListener scrollListener;
   protected TextView toolbarTitle;
   protected TextView toolbarDate;
   /**
    * Set to true in initBanner before the banner loads, and back to false when hideBanner removes
    * the container.
    */
   protected boolean adBannerVisible = false;
   /**
    * Guards the one-time toolbar setup and fade-in in onDatasetChanged; cleared after the first
    * non-null item list.
    */
   protected boolean datasetChangedFirstTime = true;
   /**
    * Spacer list item inserted at position 0 so that content starts below the opaque toolbar. Its
    * height equals the action bar height converted to dp.
    */
   protected KikEmpty stickyActionBarFakerView = null;
   /**
    * Set at most once, when a complete document with an http link arrives; indexUri and indexTitle
    * are filled at the same moment.
    */
   boolean wasIndexed;
   /**
    * Kept from onCreateOptionsMenu so the scroll listener can swap the share icon. It stays null
    * for types 1 and 4, which return before it is stored, and the icon swaps then skip.
    */
   private Menu menu;
   private Uri indexUri;
   private String indexTitle;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Starts with a see-through background. The scroll listener created below replaces this
      // background with its own ColorDrawable.
      this.toolbar.getBackground().setAlpha(0);

      this.container = (LinearLayout) findViewById(R.id.container);
      this.adBannerContainer = (FrameLayout) findViewById(R.id.ad_banner_container);
      toolbarTitle = (TextView) findViewById(R.id.title);
      toolbarDate = (TextView) findViewById(R.id.dateTitle);
      // For the "type_3" template the title and date use the normal text colour; every other
      // template uses the text-on-background colour. The template type is null-checked before
      // comparing.
      if (styleBackButtonForTeamTemplate()) {
         if (KikBaseSharedPrefs.getInstance(this).getTemplateType() != null && KikBaseSharedPrefs.getInstance(this).getTemplateType().equals("type_3")) {

            toolbarTitle.setTextColor(KikThemeHelper.getTextColorResId(this));
            toolbarDate.setTextColor(KikThemeHelper.getTextColorResId(this));
         } else {
            toolbarTitle.setTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));
            toolbarDate.setTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));
         }

      }
      // Removes the banner container up front when there is no factory, the type is 1 or 4, or the
      // ad manager disallows ads. initBanner runs a similar check again on each dataset change.
      if (adBannerFactory == null || type == 1 || type == 4 || !adManager.showAdvertisement()) {
         hideBanner();
      }
      // The listener constructor puts a theme-coloured ColorDrawable behind the toolbar and later
      // animates its alpha. The toolbar stays invisible until onDatasetChanged fades it in.
      this.scrollListener = new KikDocumentScrollListener();
      this.toolbar.setVisibility(View.INVISIBLE);

      if (getSupportActionBar() != null) {
         // Only types 1 and 4 get their title here, because setToolbarTitle ignores those types.
         // Other types receive the title from the fragment.
         if (StringUtils.isNotEmpty(title) && (type == 1 || type == 4)) {
            this.toolbarTitle.setText(title);
         }
      }

      // finish() only schedules closing, so the rest of onCreate still runs. A null id
      // additionally goes through finishBecauseMissingIntentExtras below.
      if (StringUtils.isEmpty(dokId)) {
         Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_SHORT).show();
         finish();
      }

      if (this.dokId == null) {
         finishBecauseMissingIntentExtras();
      } else {
         // Only this document id gets custom status bar and toolbar colours. The window flag must
         // be set for setStatusBarColor to take effect.
         if (this.dokId.equalsIgnoreCase("640281"))
         {
            Window window = this.getWindow();
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));
            toolbar.setBackgroundColor(getResources().getColor(R.color.em_2016_blue));
         }
         try {
            getResources().getBoolean(R.bool.tipp);
         } catch (Exception ex) {
            // ignore
         }
      }

   }

   @Override
   public void onPresenterCreated() {
      super.onPresenterCreated();
      // Deep-link fallback when no id came from the extras: for an ACTION_VIEW intent with data,
      // the text after the first ":" becomes the id. For example, "scheme:12345" splits into
      // ["scheme", "12345"], giving "12345"; with "a:b:c" the id is "b". Data without a colon
      // leaves dokId empty.
      if (KikStringUtils.isEmpty(this.dokId)) {
         Intent intent = getIntent();
         if (intent != null) {
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW) && intent.getData() != null) {
               final String dataString = intent.getData().toString();
               final String[] splitReminder = dataString.split(":");
               if (splitReminder.length >= 2) {
                  this.dokId = splitReminder[1];

               }
            }

         }
      }
   }

   @Override
   public boolean isTrackingViewAppearEnabled() {
      return false;
   }

   @Override
   public void onPause() {
      super.onPause();
      if (this.adBannerFactory != null && type != 1) {
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      if (this.adBannerFactory != null && type != 1) {
      }

      // Clears the stored notifications for this document and cancels the notification id that
      // clearNotifications returns, so an open article leaves no pending notification behind.
      if (StringUtils.isNotEmpty(dokId)) {
         int clearedNotification = NotificationSaver.instance(this).clearNotifications(dokId, 20);
         NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(this);
         mNotifyMgr.cancel(clearedNotification);
      }
   }

   @Override
   public void setData(Object data) {

   }

   @Override
   public void loadData(boolean forceNetwork) {
      // nothing to do here
   }

   //
   //Ads
   //
   private KikAdBannerInfoBundle getFooterBanner() {
      // The alias depends on the tipp boolean resource, and the group id ties this banner to the
      // fragment's ads.
      KikAdBannerInfoBundle advertisementInfo = new KikAdBannerInfoBundle(getObjectGraph())
            .setAlias(getResources().getBoolean(R.bool.tipp) ? "/YOUR_NETWORK_CODE/YOUR_AD_UNIT" : "kic_mob_aktuelles_detail_sticky-top-5")
            .setGroupId(bannerGroupId);
      // Targeting values come from the fragment only once it has been built; before that the
      // bundle carries just the alias and group id.
      if (newsDocumentFragment != null) {
         String sportType = newsDocumentFragment.getSportId();
         String leagueId = newsDocumentFragment.getLeagueId();
         // Ressort id from the fragment; it is only used to pick the eSport keyword below.
         String teamId = newsDocumentFragment.getRessortId();

         advertisementInfo.setLeagueId(leagueId).setSportId(sportType);

         // For sport id "32", the ressort id selects an external keyword, such as "10046" giving
         // "eSport=pes". Any other ressort id returns the bundle without a keyword, and other
         // sports skip this block.
         if (KikStringUtils.isNotEmpty(sportType) && sportType.contentEquals("32")) {
            String extendedKeywords = "";
            if (KikStringUtils.isNotEmpty(teamId) && teamId.contentEquals("10036")) {
               extendedKeywords = "eSport" + "=" + "fifa";
            } else if (KikStringUtils.isNotEmpty(teamId) && teamId.contentEquals("10046")) {
               extendedKeywords = "eSport" + "=" + "pes";
            } else if (KikStringUtils.isNotEmpty(teamId) && teamId.contentEquals("10056")) {
               extendedKeywords = "eSport" + "=" + "dota2";
            } else if (KikStringUtils.isNotEmpty(teamId) && teamId.contentEquals("10061")) {
               extendedKeywords = "eSport" + "=" + "lol";
            } else if (KikStringUtils.isNotEmpty(teamId) && teamId.contentEquals("10066")) {
               extendedKeywords = "eSport" + "=" + "sc2";
            } else {
               return advertisementInfo;
            }
            advertisementInfo.setExternalKeywords(extendedKeywords);
         }
      }
      return advertisementInfo;
   }

   @Override
   public Integer getContentViewLayoutRes() {
      return R.layout.activity_news_details;
   }

   @Override
   protected Fragment getFragmentToDisplay() {
      // An empty id closes the activity and returns the current field, which is null unless a
      // fragment was built earlier.
      if (KikStringUtils.isEmpty(dokId)) {
         finishBecauseMissingIntentExtras();
      } else {

         // The URL link flag is inverted here, and the ivw tag and ressort are added only when
         // present.
         KikNewsDocumentFragmentBuilder builder = new KikNewsDocumentFragmentBuilder(bannerGroupId, dokId, type);
         builder.useUrlLinkIfAvailable(!doNotUseUrlLink).urlLink(urlLink);
         String adIvwTag = getIvwTrackingTag();
         if (adIvwTag != null) {
            builder.extraIvwTag(adIvwTag);
         }
         if (ressort != null) {
            builder.ressort(ressort);
         }
         newsDocumentFragment = builder.build();
         return newsDocumentFragment;
      }
      return newsDocumentFragment;
   }

   @Override
   public String getIvwTrackingTag() {
      // The tipp build uses the ivw tag from the extras, or "69100,artikel" when that tag is
      // empty; other builds defer to the base class.
      if (getResources().getBoolean(R.bool.tipp)) {
         if (KikStringUtils.isNotEmpty(ivwTag)) {
            return ivwTag;
         } else {
            return "69100,artikel";
         }
      } else {
         return super.getIvwTrackingTag();
      }
   }

   @Override
   public void readExtras(Bundle bundle) {
      super.readExtras(bundle);
      // Defaults when keys are missing: type TYPE_NEWS, doNotUseUrlLink false, and urlLink,
      // ivwTag, title and ressort null. The ivw tag is read under the literal
      // "base_activity_ivw_tag" key.
      dokId = bundle.getString(KEY_EXTRA_DOC_ID);
      type = bundle.getInt(KEY_EXTRA_TYPE, TYPE_NEWS);
      title = bundle.getString(KEY_EXTRA_TITLE);
      ivwTag = bundle.getString("base_activity_ivw_tag", null);
      ressort = bundle.getParcelable(KEY_EXTRA_RESSORT);
      doNotUseUrlLink = bundle.getBoolean(KEY_DO_NOT_USE_URL, false);
      urlLink = bundle.getString(KEY_EXTRA_DOC_URL_LINK, null);

   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Types 1 and 4 show no menu. Returning before the assignment leaves the menu field null, so
      // the listener's icon swaps skip.
      if (1 == type || 4 == type) {
         return false;
      }
      this.menu = menu;
      getMenuInflater().inflate(R.menu.menu_share, menu);
      return true;
   }

   @Override
   public KikBaseHttpPresenter createPresenter() {
      return null;
   }

   @Override
   public void onDatasetChanged(RecyclerView recyclerView, List<IUiScreenItem> items, KikDocument kikDocument, boolean complete) {
      // Records the document link only for complete data with an http(s) URL, at most once per
      // activity, and never when URL links are turned off.
      if (!doNotUseUrlLink && complete && !wasIndexed && KikStringUtils.isNotEmpty(kikDocument.getLinkUrl()) && kikDocument.getLinkUrl().startsWith("http")) {
         wasIndexed = true;
         indexUri = Uri.parse(kikDocument.getLinkUrl());
         indexTitle = kikDocument.getTitle();
      }

      // Runs on every dataset change for other types, so the banner setup can repeat as the
      // fragment delivers more data.
      if (this.type != 1 && this.type != 4) {
         initBanner();
      }

      if (items != null) {
         // A non-null list is expected to hold at least one item. The first item decides the
         // toolbar mode.
         IUiScreenItem iUiScreenItem = items.get(0);
         if (iUiScreenItem != null) {
            if (iUiScreenItem instanceof KikNewsWidgetModel) {
               KikNewsWidgetModel widget = (KikNewsWidgetModel) iUiScreenItem;
               // For a first item that is not "artikelbild", the spacer is added once, as its
               // field guards it. Its height is the action bar pixel offset divided by density,
               // for example 168 px / 3.0 = 56 dp.
               if (!widget.getTyp().equalsIgnoreCase("artikelbild")) {
                  if (stickyActionBarFakerView == null) {
                     stickyActionBarFakerView = new KikEmpty();
                     stickyActionBarFakerView.setHeightInDp(this, (int) (getResources().getDimensionPixelOffset(R.dimen.abc_action_bar_default_height_material) / getResources().getDisplayMetrics().density));
                     ((KikNewsDocumentAdapter) recyclerView.getAdapter()).addListItem(0, stickyActionBarFakerView);
                  }
                  // Opaque mode is chosen only on the first delivery, which marks the toolbar as
                  // shown without touching alpha.
                  if (this.datasetChangedFirstTime) {
                     scrollListener.setTransparentMode(false);

                  }
               } else {

                  // Clearing the field does not remove a spacer already added to the adapter; it
                  // only lets the non-image branch insert a new one later.
                  if (stickyActionBarFakerView != null) {
                     stickyActionBarFakerView = null;
                  }
                  //its a image -> make toolbar transparent!
                  if (this.datasetChangedFirstTime) {
                     // Over an image the toolbar background and text start fully transparent, and
                     // the back arrow is tinted white at alpha 204 of 255 (80%) to stay visible on
                     // the picture.
                     scrollListener.setTransparentMode(true);
                     Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp).mutate();
                     drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                     drawable.setAlpha(204);
                     getSupportActionBar().setHomeAsUpIndicator(drawable);
                  }
               }

            }
         }
         // One-time fade-in over 600 ms. The toolbar becomes VISIBLE only when the animation
         // starts, from alpha 0, so it does not flash at full opacity. Clearing the flag makes
         // later deliveries skip all first-time steps.
         if (datasetChangedFirstTime) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(toolbar, "alpha", 0, 1).setDuration(600);
            animator.addListener(new KikAnimListener() {
               @Override
               public void onAnimationStart(Animator animation) {
                  KikNewsDocumentActivity.this.toolbar.setVisibility(View.VISIBLE);
               }
            });
            animator.start();
            datasetChangedFirstTime = false;
         }
      }

   }

   public void setToolbarTitle(String toolbarTitle, String toolbarDate) {
      // Ignored for types 1 and 4 and for an empty title. An empty date keeps whatever date text
      // is already shown.
      if (type == 1 || type == 4) {
         return;
      }
      if (StringUtils.isEmpty(toolbarTitle)) {
         return;
      }
      if (StringUtils.isNotEmpty(toolbarTitle)) {
         this.toolbarTitle.setText(toolbarTitle);
      }
      if (StringUtils.isNotEmpty(toolbarDate)) {
         this.toolbarDate.setText(toolbarDate);
      }

   }

   private void initBanner() {
      // The advertisement_enabled resource or the ad manager can disable banners even when a
      // factory is injected.
      if (adBannerFactory == null || !getResources().getBoolean(R.bool.advertisement_enabled) || !adManager.showAdvertisement()) {
         hideBanner();
         return;
      }
      // Marked visible before loading. If the factory returns no item, nothing is loaded into the
      // container but the flag stays true.
      adBannerVisible = true;
      //footer ad
      KikAdBannerItem adBannerItem = adBannerFactory.createStatic(getFooterBanner(), this);
      if (adBannerItem != null) {
         adBannerFactory.loadAdItemWithDebugViewIfNeeded(this, adBannerContainer, adBannerItem);
      }
   }

   /**
    * Called from the fragment when the loaded document should show no ad.
    */
   public void onDocumentLoadedAndNoAd() {
      hideBanner();
   }

   /**
    * Hides the banner from the view
    */
   private void hideBanner() {
      // runOnUiThread runs the removal at once when already on the UI thread and posts it
      // otherwise. The container needs a LayoutTransition, because enabling CHANGING here animates
      // the remaining children resizing into the freed space.
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            container.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
            container.removeView(adBannerContainer);
            adBannerVisible = false;
         }
      });

   }

   public KikDocumentScrollListener getScrollListener() {
      return scrollListener;
   }

   @Override
   protected void onStop() {
      super.onStop();
   }

   /**
    * Moves the toolbar through three states: transparent (background hidden over a top image,
    * toolbar shifted up with the image), animatedIn (opaque and shown) and animatedOut (opaque and
    * slid up by its own height).
    */
   private class KikDocumentScrollListener extends KikDeltaDirectionalScrollListener {

      private ObjectAnimator toolbarAnimator;
      private ValueAnimator toolbarColorAnimator;
      private ToolbarState toolbarState = ToolbarState.transparent;
      private ColorDrawable toolbarDrawable;

      public KikDocumentScrollListener() {

         this.toolbarDrawable = new ColorDrawable(KikThemeHelper.getBackgroundColorResId(getApplicationContext()));
         KikNewsDocumentActivity.this.toolbar.setBackground(this.toolbarDrawable);
      }

      /**
       * true hides the background, title and date and enters the transparent state. false only
       * marks the toolbar as shown and leaves every alpha as it is.
       */
      public void setTransparentMode(boolean isTransparent) {
         if (isTransparent) {
            this.toolbarState = ToolbarState.transparent;
            this.toolbarDrawable.setAlpha(0);
            this.toolbarDrawable.invalidateSelf();
            ViewHelper.setAlpha(toolbarTitle, 0f);
            ViewHelper.setAlpha(toolbarDate, 0f);
         } else {
            this.toolbarState = ToolbarState.animatedIn;
         }
      }

      private boolean isActionBarAnimRunning() {
         return this.toolbarAnimator != null && this.toolbarAnimator.isRunning();
      }

      /**
       * Expects at least one laid-out child. When scrolling settles with item 0 exactly at the
       * top, any toolbar offset is reset; if that item is an image, the state returns to
       * transparent.
       */
      @Override
      public void scrollStateChanged(RecyclerView recyclerView, int newState) {

         final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
         final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
         final View firstChild = recyclerView.getChildAt(0);
         if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItem == 0 && firstChild.getTop() == 0) {
            //reset the toolbar
            if (ViewHelper.getTranslationY(KikNewsDocumentActivity.this.toolbar) != 0) {
               ViewHelper.setTranslationY(KikNewsDocumentActivity.this.toolbar, 0);
            }
            if (this.isTransparentSupported(firstVisibleItem, recyclerView.getChildViewHolder(firstChild))) {
               this.toolbarState = ToolbarState.transparent;
            }
         }
      }

      @Override
      public void scroll(RecyclerView recyclerView, int deltaX, int deltaY) {
         final View firstChild = recyclerView.getChildAt(0);
         final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
         final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

         int scrollDirection = this.getScrollDirection(firstVisibleItem, firstChild);

         if (this.isTransparentSupported(firstVisibleItem, recyclerView.getChildViewHolder(firstChild))) {
            //we need to modify the ActionBar
            int childHeightWithoutTop = firstChild.getHeight() - -firstChild.getTop();
            if (this.toolbarState == ToolbarState.transparent) {
               if (childHeightWithoutTop <= KikNewsDocumentActivity.this.toolbar.getHeight()) {
                  // With the 40 px example and a 168 px toolbar, translationY becomes -(168 - 40)
                  // = -128, so the toolbar's bottom edge follows the image's bottom edge.
                  ViewHelper.setTranslationY(KikNewsDocumentActivity.this.toolbar, -(KikNewsDocumentActivity.this.toolbar.getHeight() - childHeightWithoutTop));
               }
            } else {
               // Once more than a toolbar height of the image is visible again, an opaque toolbar
               // fades back to transparent.
               if (childHeightWithoutTop > KikNewsDocumentActivity.this.toolbar.getHeight()) {
                  this.animateToolbarColorToTransparent();
               }
            }
         } else {
            //we need to modify the FakeActionbar
            //switch state if we are coming from a transparent state but we scrolled it out of view
            if (this.toolbarState == ToolbarState.transparent) {
               this.toolbarState = ToolbarState.animatedOut;
            }
            // Only when no slide animation is running: a leftover partial offset from the image
            // branch is snapped to fully hidden.
            if (!this.isActionBarAnimRunning() && ViewHelper.getTranslationY(KikNewsDocumentActivity.this.toolbar) != 0) {
               //return to normal startposition without animation
               ViewHelper.setTranslationY(KikNewsDocumentActivity.this.toolbar, -KikNewsDocumentActivity.this.toolbar.getHeight());
            }
            if (scrollDirection == SCROLL_DOWN) {
               //check if we need to hide the actionbar
               if (this.toolbarState == ToolbarState.animatedIn && getScrollDeltaForCurrentDirection() > KikNewsDocumentActivity.this.toolbar.getHeight()) {
                  this.animateToolbarOut();
               }
            } else {
               //check if we need to show the toolbar
               if (this.toolbarState == ToolbarState.animatedOut && getScrollDeltaForCurrentDirection() > KikNewsDocumentActivity.this.toolbar.getHeight()) {

                  // For the "type_3" template, the back arrow turns black and the share icon dark
                  // before the opaque toolbar slides in. menu.getItem(0) is only reached when the
                  // menu exists.
                  if (styleBackButtonForTeamTemplate()) {//reset colors
                     String templateType = KikBaseSharedPrefs.getInstance(getApplicationContext()).getTemplateType();
                     if (StringUtils.isNotEmpty(templateType) && templateType.equals("type_3")) {
                        KikNewsDocumentActivity.this.toolbar.setTitleTextColor(KikThemeHelper.getTextColorResId(getApplicationContext()));
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp).mutate();
                        drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                        drawable.setAlpha(204);
                        getSupportActionBar().setHomeAsUpIndicator(drawable);
                        if (menu != null && menu.getItem(0) != null) {
                           menu.getItem(0).setIcon(R.drawable.ic_action_share_dark);
                        }
                     }
                  }

                  this.animateToolbarIn();

               }
            }
         }
      }

      /**
       * Transparency applies only while adapter position 0 is the first visible item and is shown
       * by a KikImageViewHolder.
       */
      private boolean isTransparentSupported(int firstVisibleItem, RecyclerView.ViewHolder viewHolder) {
         return firstVisibleItem == 0 && viewHolder instanceof KikNewsDocumentAdapter.KikImageViewHolder;
      }

      /**
       * Does nothing when already shown. Cancelling both animators first stops a running slide or
       * fade from fighting the new slide.
       */
      public void animateToolbarIn() {
         if (this.toolbarState == ToolbarState.animatedIn) {
            return;
         }
         if (this.toolbarAnimator != null && this.toolbarAnimator.isRunning()) {
            this.toolbarAnimator.cancel();
         }
         if (this.toolbarColorAnimator != null && this.toolbarColorAnimator.isRunning()) {
            this.toolbarColorAnimator.cancel();
         }

         // The state is set after the cancels because cancelling the fade animator fires its end
         // listener, which sets the state to transparent. Full opacity is restored before the 200
         // ms slide to translationY 0.
         this.toolbarState = ToolbarState.animatedIn;
         this.toolbarDrawable.setAlpha(255);
         ViewHelper.setAlpha(toolbarTitle, 1f);
         ViewHelper.setAlpha(toolbarDate, 1f);
         this.toolbarAnimator = ObjectAnimator.ofFloat(KikNewsDocumentActivity.this.toolbar, "translationY", 0);
         this.toolbarAnimator.setDuration(200);
         this.toolbarAnimator.start();

      }

      /**
       * Mirror of animateToolbarIn: the same cancels and state ordering, full opacity, then a 200
       * ms slide to minus the toolbar height.
       */
      public void animateToolbarOut() {
         if (this.toolbarState == ToolbarState.animatedOut) {
            return;
         }
         if (this.toolbarAnimator != null && this.toolbarAnimator.isRunning()) {
            this.toolbarAnimator.cancel();
         }
         if (this.toolbarColorAnimator != null && this.toolbarColorAnimator.isRunning()) {
            this.toolbarColorAnimator.cancel();
         }

         this.toolbarState = ToolbarState.animatedOut;
         this.toolbarDrawable.setAlpha(255);
         ViewHelper.setAlpha(toolbarTitle, 1f);
         ViewHelper.setAlpha(toolbarDate, 1f);
         this.toolbarAnimator = ObjectAnimator.ofFloat(KikNewsDocumentActivity.this.toolbar, "translationY", -KikNewsDocumentActivity.this.toolbar.getHeight());
         this.toolbarAnimator.setDuration(200);
         this.toolbarAnimator.start();
      }

      public void animateToolbarColorToTransparent() {
         // Skips when a fade is already running or the background is already at alpha 0, so
         // repeated scroll events start only one fade.
         if (this.toolbarColorAnimator != null && this.toolbarColorAnimator.isRunning() || this.toolbarDrawable.getAlpha() == 0) {
            return;
         }
         this.toolbarColorAnimator = ValueAnimator.ofInt(255, 0);
         this.toolbarColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
               // Runs the background alpha from 255 to 0 over 400 ms. The title and date alpha are
               // the same progress mapped to 0..1, for example 128 maps to about 0.5.
               int currentProgress = (int) animation.getAnimatedValue();
               toolbarDrawable.setAlpha(currentProgress);
               float scaledTitleProgress = KikMathUtils.mapPoint(currentProgress, 0f, 255f, 0f, 1f);
               ViewHelper.setAlpha(toolbarTitle, scaledTitleProgress);
               ViewHelper.setAlpha(toolbarDate, scaledTitleProgress);
            }
         });
         this.toolbarColorAnimator.addListener(new KikAnimListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
               // The state becomes transparent only when the fade ends, so scroll events during
               // the fade still see the previous state.
               KikDocumentScrollListener.this.toolbarState = ToolbarState.transparent;

            }
         });
         this.toolbarColorAnimator.setDuration(400).start();

         // For the "type_3" template the back arrow and share icon switch to white, since they now
         // sit on the image.
         if (styleBackButtonForTeamTemplate()) {
            String templateType = KikBaseSharedPrefs.getInstance(getApplicationContext()).getTemplateType();
            if (StringUtils.isNotEmpty(templateType) && templateType.equals("type_3")) {

               KikNewsDocumentActivity.this.toolbar.setTitleTextColor(KikThemeHelper.getTextColorResId(getApplicationContext()));
               Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp).mutate();
               drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
               drawable.setAlpha(204);
               getSupportActionBar().setHomeAsUpIndicator(drawable);
               if (menu != null && menu.getItem(0) != null) {
                  menu.getItem(0).setIcon(R.drawable.ic_action_share_white);
               }
            }
         }
      }
   }

   /**
    * States of the toolbar as tracked by KikDocumentScrollListener.
    */
   enum ToolbarState {
      animatedIn, animatedOut, transparent
   }
}
