/*
 * Shows one tip-game participant's profile in a collapsing header above a tab pager, where tab 0
 * is a profile description and any further tabs are leagues. loadData picks one of three presenter
 * loads from the login state, whether the viewer is this participant, and whether a tip group id
 * was passed. The presenter answers through setData, onOwnProfileLoaded or onPublicProfileLoaded,
 * which fill the header, the action button area and the pager adapter. A public result that
 * arrives before onCreate has finished, or an own profile that arrives before the options menu
 * exists, is parked in a field and replayed later. On the own profile, the menu also starts a
 * chain that picks, crops, rotates and uploads a new picture.
 */
package com.tickaroo.kickertippspiel.profile;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.astuetz.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.soundcloud.android.crop.Crop;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.activity.KikBaseActivity;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMyParticipantProfile;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMyParticipantProfileWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipOtherParticipant;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipOtherParticipantWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipPublicParticipant;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipPublicParticipantWrapper;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.KikTipResponseStatusWrapper;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.common.navigation.NavigationCache;
import com.tickaroo.kickertippspiel.league.TipLeagueFragment;
import com.tickaroo.kickertippspiel.league.TipLeagueFragmentBuilder;
import com.tickaroo.kickertippspiel.profile.description.ProfileDescriptionFragment;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;
import com.tickaroo.kickertippspiel.profile.otherProfileLeague.TipOtherProfileLeagueFragmentBuilder;
import com.tickaroo.kickertippspiel.utils.FileUtils;
import com.tickaroo.kickertippspiel.utils.LinkService;
import com.tickaroo.kickertippspiel.utils.view.AnimatedProfileImage;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.functions.Action1;

public class ProfileActivity extends KikBaseActivity<ProfilePresenter, ViewPager, KikTipOtherParticipantWrapper> implements ProfileView {

    /**
     * Values of the button_type extra. showButtonforButtonType sets up the action area for the
     * first four and has no case for BUTTON_NONE. For BUTTON_NONE, onPublicProfileLoaded hides the
     * whole area instead.
     */
    public static final int BUTTON_ABMELDEN = 0;
    public static final int BUTTON_ACCEPT_CANCEL = 1;
    public static final int BUTTON_ZURUECKZIEHEN = 2;
    public static final int BUTTON_EINLADEN = 3;
    public static final int BUTTON_NONE = 4;

    /**
     * Keys that readExtras reads. A missing tip group or league id becomes "-1", which loadData
     * and setData treat as "none given".
     */
    public static final String INTENT_EXTRA_PARTICIPANT_ID = "participant_id";
    public static final String INTENT_EXTRA_TIPGROUPID = "tip_group_id";
    public static final String INTENT_EXTRA_LEAGUE_ID = "league_id";
    public static final String INTENT_EXTRA_USER_ID = "user_id";
    public static final String INTENT_EXTRA_DISPLAY_NAME = "display_name";
    public static final String INTENT_EXTRA_USER_NOTIFICATION = "user_notification";
    public static final String INTENT_EXTRA_BUTTON_TYPE = "button_type";

    /**
     * Request code of the picture chooser. onActivityResult matches it to start cropping the
     * chosen or captured image.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;

    @Inject
    KikIUserManager userManager;

    @Inject
    KikLinkService linkService;

    @Inject
    KikTipImageApi imageApi;

    private ProfilePagerAdapter adapter;
    private Toolbar toolbar;
    private PagerSlidingTabStrip tabs;
    private View titleContainer;
    private TextView title;
    private TextView subtitle;
    private AnimatedProfileImage image;
    private AppBarLayout appBarLayout;
    private TextView fullButton;
    private TextView leftButton;
    private TextView rightButton;
    private View splitButtonContainer;
    private String participantId;
    private String leagueId;
    private String tipGroupId;
    private String userId;
    private String displayName;
    private String fullSizeImagePath;
    private MenuItem notificationItem;
    private View ripple;
    private View rippleContainer;
    private TextView notificationCount;
    private UserNotification userNotification;
    private int buttonType;
    /**
     * Set by loadData. It decides whether onCreateOptionsMenu inflates the own-profile menu and
     * whether the header animation also moves the title's right margin.
     */
    private boolean isSelf = false;
    private boolean isAdmin = false;
    /**
     * Becomes true at the end of onCreate. onPublicProfileLoaded uses it to wait until the pager,
     * tabs and listeners are set up.
     */
    private boolean onCreateDone = false;
    /**
     * -1 means no offset has been seen yet, so the first offset callback always recomputes the
     * layout.
     */
    private int previousOffset;
    private View changePhotoLoadingView;
    private View changePhoto;
    /**
     * Latest public profile that arrived before onCreate finished; it is replayed and cleared at
     * the end of onCreate.
     */
    private KikTipPublicParticipantWrapper tmpWrapper;
    /**
     * Latest own profile that arrived before the notification badge existed; onCreateOptionsMenu
     * replays and clears it.
     */
    private KikTipMyParticipantProfileWrapper tmpOwnProfile;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileButtonType {
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        // The adapter exists from presenter creation on. onCreate gives it to the pager, and the
        // profile callbacks fill it.
        adapter = new ProfilePagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on injectViews having already set toolbar and tabs.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tabs.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));
        // The underline and the indicator take the strip's background color, so neither line
        // stands out.
        tabs.setUnderlineColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setIndicatorColor(KikThemeHelper.getBackgroundColorResId(this));
        contentView.setAdapter(adapter);
        contentView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Reports the page that was selected. getItem builds a new fragment on every call,
                // so the tracker gets a fresh instance rather than the one on screen.
                KikTracking.viewAppeared(ProfileActivity.this.getIvwTrackingTag(), adapter.getItem(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The strip is bound after the pager has its adapter, because it reads page count and
        // titles from it.
        tabs.setViewPager(contentView);

        previousOffset = -1;
        // Shrinks and moves the profile picture and title while the header collapses
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, i) -> {
            // The app bar offset i goes from 0 when expanded to negative values while collapsing,
            // so the ratio below runs from 0 to about -1.
            if (previousOffset == -1 || i != previousOffset) {
                previousOffset = i;
                int maxOffset = (int) getResources().getDimension(R.dimen.activity_profile_header_expanded);
                // maxScale is the share of the full picture size lost at full collapse. Example:
                // small size 40 and full size 100 give 0.6; at ratio -1 the scale is 1 - 0.6 =
                // 0.4, which is exactly 40/100.
                float maxScale = (1 - getResources().getDimension(R.dimen.activity_profile_picture_size_small) / getResources().getDimension(R.dimen.activity_profile_userpicture));
                float ratio = i / ((float) maxOffset);
                float scaler = 1 + maxScale * ratio;
                image.setScale(scaler);

                int pxMarginTop = (int) getResources().getDimension(R.dimen.activity_profile_picture_margin_top);
                float yScaler = 0 + ratio;
                // -i cancels the upward shift of the app bar so the picture stays pinned, and the
                // top margin times the ratio then lifts it. Example: i -100, maxOffset 200, margin
                // 16 give ratio -0.5 and a y of 100 - 8 = 92.
                float startPositionY = -i + pxMarginTop * yScaler;
                image.setTranslationY(startPositionY);

                // Left edge of the full-size picture when it is centered on the display. Example:
                // display width 1080 and picture 300 give 390.
                int positionLeft = (int) (KikDisplayUtils.getDisplayWidth(getApplicationContext()) / 2.0f - getResources().getDimension(R.dimen.activity_profile_userpicture) / 2.0f);
                float pxLeftMargin = getResources().getDimension(R.dimen.activity_profile_picture_small_marginLeft);
                float percentScaleX = 1 * ratio;

                // Slides the picture left toward the small left margin as the header collapses.
                // Example: 390 minus a margin of 48, times ratio -1, gives -342.
                float xTranslation = (int) (positionLeft - pxLeftMargin) * percentScaleX;
                image.setTranslationX(xTranslation);

                // Because the ratio is negative, this margin is positive and grows as the header
                // collapses, up to 950 converted from px to dp. The title thereby moves right,
                // clear of the shrunken picture.
                float translationMarginLeft = -KikDimensionConverter.pxToDp(this, 950) * ratio;
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleContainer.getLayoutParams();
                lp.leftMargin = (int) translationMarginLeft;
                // Only the own profile also pulls in the right margin, so the title keeps clear on
                // that side as well.
                if (isSelf) {
                    lp.rightMargin = (int) translationMarginLeft;
                }
                titleContainer.setLayoutParams(lp);
            }
        });

        onCreateDone = true;

        // Replays a public profile that arrived before the views and the adapter link were ready.
        if (tmpWrapper != null) {
            onPublicProfileLoaded(tmpWrapper);
            tmpWrapper = null;
        }
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        toolbar = findViewById(R.id.toolbar);
        tabs = findViewById(R.id.tabs);
        titleContainer = findViewById(R.id.profile_title_container);
        title = findViewById(R.id.profile_title);
        subtitle = findViewById(R.id.profile_subtitle);
        image = findViewById(R.id.activity_profile_image);
        appBarLayout = findViewById(R.id.app_bar_layout);

        fullButton = findViewById(R.id.profile_full_button);
        leftButton = findViewById(R.id.profile_left_button);
        rightButton = findViewById(R.id.profile_right_button);
        splitButtonContainer = findViewById(R.id.profile_split_button_container);
        ripple = findViewById(R.id.ripple);
        rippleContainer = findViewById(R.id.rippleContainer);
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        participantId = extras.getString(INTENT_EXTRA_PARTICIPANT_ID);
        tipGroupId = extras.getString(INTENT_EXTRA_TIPGROUPID, "-1");
        leagueId = extras.getString(INTENT_EXTRA_LEAGUE_ID, "-1");
        userId = extras.getString(INTENT_EXTRA_USER_ID);
        displayName = extras.getString(INTENT_EXTRA_DISPLAY_NAME);
        userNotification = extras.getParcelable(INTENT_EXTRA_USER_NOTIFICATION);
        // With no button_type extra, the log-out button type is assumed.
        buttonType = extras.getInt(INTENT_EXTRA_BUTTON_TYPE, BUTTON_ABMELDEN);

        // If no user manager is present, the id stays null and the tab strip is shown.
        String loggedInParticipantId = null;
        if (userManager != null) {
            loggedInParticipantId = userManager.getParticipantIdOrZero();
        }

        // The own profile hides the tab strip. Any other profile shows it and pushes the pager
        // down by the tab height so the tabs don't cover it.
        if (participantId != null && loggedInParticipantId != null && loggedInParticipantId.equalsIgnoreCase(participantId)) {
            tabs.setVisibility(View.GONE);
        } else {
            tabs.setVisibility(View.VISIBLE);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) contentView.getLayoutParams();
            lp.topMargin = (int) getResources().getDimension(R.dimen.profile_tab_height);
            contentView.setLayoutParams(lp);

        }
    }

    @Override
    public Integer getContentViewLayoutRes() {
        return R.layout.activity_profile;
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view references once the base class has torn down.
        toolbar = null;
        tabs = null;
        titleContainer = null;
        title = null;
        subtitle = null;
        image = null;
        appBarLayout = null;

        fullButton = null;
        leftButton = null;
        rightButton = null;
        splitButtonContainer = null;

        ripple = null;
        rippleContainer = null;
    }

    @Override
    public void loadData(boolean isForceRefresh) {
        // Three load paths. The own participant gets the own-profile load. A logged-in viewer with
        // no tip group gets the public load. A group context, or a viewer who is not logged in,
        // gets the tip-group profile load.
        if (userManager.isLoggedIn()) {
            if (userManager.getUser().getParticipantId().equalsIgnoreCase(participantId)) {
                isSelf = true;
                presenter.loadOwnProfile(participantId, isForceRefresh);
            } else if (tipGroupId.equals("-1")) {
                isSelf = false;
                presenter.loadPublicProfile(participantId, isForceRefresh);
            } else {
                isSelf = false;
                presenter.loadProfile(participantId, tipGroupId, isForceRefresh);
            }
        } else {
            isSelf = false;
            presenter.loadProfile(participantId, tipGroupId, isForceRefresh);
        }
        // Rebuilds the menu so that onCreateOptionsMenu sees the isSelf value just set.
        this.invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Only the own profile gets extra menu items; other profiles fall through to the base
        // menu.
        if (isSelf) {
            getMenuInflater().inflate(R.menu.menu_profile_my, menu);

            notificationItem = menu.findItem(R.id.menu_profile_my_notifications);
            MenuItemCompat.setActionView(notificationItem, R.layout.notification_add_layout);
            if (notificationItem != null) {
                View actionView = notificationItem.getActionView();
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads isAdmin when the badge is clicked, so it reflects the latest
                        // own-profile result. This requires the injected link service to be a
                        // LinkService.
                        startActivity(((LinkService) linkService).getMyNotificationIntent(ProfileActivity.this, isAdmin));
                    }
                });
                notificationItem.setVisible(true);

                notificationCount = actionView.findViewById(R.id.menu_profile_notifcationcount);
                // The badge stays hidden until onOwnProfileLoaded sees a positive invitation
                // count.
                notificationCount.setVisibility(View.GONE);
            }

            MenuItem changePicture = menu.findItem(R.id.menu_profile_my_change_photo);
            if (changePicture != null) {
                MenuItemCompat.setActionView(changePicture, R.layout.option_change_picture);
                View actionView = changePicture.getActionView();
                changePicture.setVisible(true);
                if (actionView != null) {
                    // Kept in fields so that the upload callbacks can switch between the spinner
                    // and the camera icon.
                    changePhotoLoadingView = actionView.findViewById(R.id.option_change_picture_loadingView);
                    changePhoto = actionView.findViewById(R.id.option_change_picture);
                    actionView.setOnClickListener(new PickImageClickListener());
                }
            }
            // An own profile that arrived before this menu existed is applied now.
            if (tmpOwnProfile != null) {
                onOwnProfileLoaded(tmpOwnProfile);
                tmpOwnProfile = null;
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up navigation simply closes this screen.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void setData(KikTipOtherParticipantWrapper data) {
        // Handles the tip-group view of another participant. Its header shows the group title as
        // subtitle, and the action button area is hidden.
        final KikTipOtherParticipant participant = data.getOtherParticipant();
        if (participant != null) {
            KikTipParticipant participantDetail = participant.getParticipant();
            if (participantDetail != null) {
                title.setText(participantDetail.getName());
                subtitle.setText(participant.getTipgroup().getTitle());
                subtitle.setVisibility(View.VISIBLE);
                imageApi.loadImage(this, 0, image.getImageView(), participantDetail.getMediaId(), 500, 0, R.drawable.default_user_picture);
            }
            rippleContainer.setVisibility(View.GONE);

            adapter.setParticipant(data);
            // The tab strip first: the pager's change scrolls it to the current tab, which must exist.
            tabs.notifyDataSetChanged();
            adapter.notifyDataSetChanged();

            // Select the tab of the requested league; tab 0 is the profile page
            if (!leagueId.contentEquals("-1")) {
                // Page index is league index + 1. Example: leagues A, B and C with leagueId equal
                // to B's give i 1 and page 2. With no match, the current page is left as it is.
                int i = 0;
                while (i < participant.getLeagues().size()) {
                    if (KikStringUtils.isNotEmpty((participant.getLeagues().get(i)).getLeagueId()) && ((participant.getLeagues().get(i)).getLeagueId().contentEquals(leagueId))) {
                        contentView.setCurrentItem(i + 1);
                        break;
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public void onOwnProfileLoaded(KikTipMyParticipantProfileWrapper data) {
        final KikTipMyParticipantProfile participant = data.getProfile();
        if (participant != null) {
            final KikTipParticipant participantDetail = participant.getParticipant();
            if (participantDetail != null) {
                // Stored for the notification badge's click handler.
                isAdmin = participantDetail.isAdmin();
                String participantName = participantDetail.getName();
                title.setText(participantName);
                subtitle.setVisibility(View.GONE);

                Integer invitations = participantDetail.getInvitations();

                imageApi.loadImage(this, 0, image.getImageView(), participantDetail.getMediaId(), 500, 0, R.drawable.default_user_picture);

                if (notificationCount == null) {
                    // The badge is in the options menu, which Android builds on the first frame; a
                    // fast (cached) answer comes before it and is applied again from onCreateOptionsMenu.
                    tmpOwnProfile = data;
                } else if (invitations != null && invitations > 0) {
                    notificationItem.setVisible(true);
                    notificationCount.setVisibility(View.VISIBLE);
                    notificationCount.setText(String.valueOf(invitations));
                } else {
                    notificationCount.setVisibility(View.GONE);
                }
            }
        }
        // These steps also run when the result was parked, so the replay from onCreateOptionsMenu
        // repeats them with the same data.
        rippleContainer.setVisibility(View.VISIBLE);
        showButtonforButtonType();

        // The own profile gives the adapter one page, the description. The tab strip is hidden for
        // it in any case.
        adapter.setMyParticipant(data);
        // The tab strip first: the pager's change scrolls it to the current tab, which must exist.
        tabs.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPublicProfileLoaded(KikTipPublicParticipantWrapper data) {
        if (!onCreateDone) {
            // Only the latest early result is kept; onCreate replays it.
            tmpWrapper = data;
            return;
        }
        KikTipPublicParticipant participant = data.getParticipant();
        // The title comes from the display_name extra, not from the loaded data.
        title.setText(displayName);

        subtitle.setVisibility(View.GONE);
        if (participant != null) {
            KikTipParticipant participantDetail = participant.getParticipant();
            if (participantDetail != null) {
                // The user id from the loaded data replaces the extra. The invite dialog sends
                // this id.
                userId = participantDetail.getUserId();
                imageApi.loadImage(this, 0, image.getImageView(), participantDetail.getMediaId(), 500, 0, R.drawable.default_user_picture);
            }
        }

        // The action area needs at least one admin tip group from NavigationCache, which the
        // invite dialog lists, and a button type other than BUTTON_NONE.
        if (NavigationCache.getSingleton().getTipGroupsAdmin() == null || NavigationCache.getSingleton().getTipGroupsAdmin().size() == 0 || buttonType == ProfileActivity.BUTTON_NONE) {
            rippleContainer.setVisibility(View.GONE);
        } else {
            rippleContainer.setVisibility(View.VISIBLE);
            showButtonforButtonType();
        }

        adapter.setPublicParticipant(data);
        // The tab strip first: the pager's change scrolls it to the current tab, which must exist.
        tabs.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    /**
     * Two layouts share the area. One is a full-width button whose clicks go to ripple; the other
     * is a split container with its own left and right listeners. Each case replaces the listeners
     * it uses, and any value without a case changes nothing.
     */
    private void showButtonforButtonType() {
        switch (buttonType) {
            case BUTTON_ABMELDEN:
                fullButton.setVisibility(View.VISIBLE);
                fullButton.setText("Abmelden");
                splitButtonContainer.setVisibility(View.GONE);

                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        KikTracking.viewAppeared(getIvwTrackingTag(), ProfileActivity.this);
                        // Logs out and closes the profile.
                        userManager.logout();
                        finish();
                    }
                });
                break;
            case BUTTON_ACCEPT_CANCEL:
                fullButton.setVisibility(View.GONE);
                splitButtonContainer.setVisibility(View.VISIBLE);
                leftButton.setText("Annehmen");
                rightButton.setText("Ablehnen");
                // Clears the full-width click handler so that a tap outside the two split buttons
                // does nothing.
                ripple.setOnClickListener(null);

                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each button stores its action code (0, 2 or 1) on the notification
                        // before the confirm dialog. updateCandidate then receives that
                        // notification. These cases need the user_notification extra to be
                        // present.
                        userNotification.setAction(0);
                        showConfirmDialog();
                    }
                });
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userNotification.setAction(2);
                        showConfirmDialog();
                    }
                });
                break;
            case BUTTON_ZURUECKZIEHEN:
                fullButton.setVisibility(View.VISIBLE);
                fullButton.setText("Zurückziehen");
                splitButtonContainer.setVisibility(View.GONE);

                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userNotification.setAction(1);
                        showConfirmDialog();
                    }
                });
                break;
            case BUTTON_EINLADEN:
                fullButton.setVisibility(View.VISIBLE);
                fullButton.setText("Zu meinen Tippgruppen einladen");
                splitButtonContainer.setVisibility(View.GONE);

                ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTipGroupSelectDialog();
                    }
                });
                break;
        }
    }

    /**
     * All dialog texts come from the notification. Only the positive button sends the update; the
     * negative button just closes the dialog.
     */
    private void showConfirmDialog() {
        new MaterialDialog.Builder(this)
                .title(userNotification.getTitleForDialog())
                .content(userNotification.getContentForDialog())
                .positiveText(userNotification.getPositiveDialogText())
                .negativeText(userNotification.getNegativeDialogText())
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.updateCandidate(userNotification);
                    }
                })
                .show();
    }

    private void showTipGroupSelectDialog() {

        // Names are added in the same order as the groups, so each selected index maps straight
        // back through tipGroups.get. If nothing is ticked, an empty list is sent.
        final List<KikTipGroup> tipGroups = NavigationCache.getSingleton().getTipGroupsAdmin();
        List<String> tipGroupNameList = new ArrayList<>(tipGroups.size());

        for (KikTipGroup d : tipGroups) {
            tipGroupNameList.add(d.getTitle());
        }
        new MaterialDialog.Builder(this)
                .title("Zu Tippgruppe(n) einladen")
                .items(tipGroupNameList.toArray(new String[0]))
                .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] charSequences) {
                                List<KikTipGroup> selectedGroups = new ArrayList<>();

                                for (Integer i : integers) {
                                    selectedGroups.add(tipGroups.get(i));
                                }
                                presenter.insertTipGroupInvitations(userId, selectedGroups, true);
                                // Returning true accepts the selection and lets the dialog close.
                                return true;
                            }
                        }

                )
                .positiveText("Einladen")
                .negativeText("Abbrechen")
                .show();

    }

    @Override
    public void onTipGroupInviteSuccess(List<KikTipGroup> selectedTipGroups) {
        // Joins the group titles with commas inside the quotes. Example: groups "A" and "B" give
        // the text with "A, B" and the closing phrase. The flag is true only until the first title
        // is added.
        String message = "Einladung zu folgenden Gruppen \"";
        boolean firstDone = true;
        for (KikTipGroup t : selectedTipGroups) {
            if (!firstDone) {
                message += ", ";
            }

            firstDone = false;
            message += t.getTitle();
        }

        message += "\" erfolgreich verschickt!";

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected String getErrorMessage(Exception e, boolean useFallback) {
        // If the failure wraps a Retrofit error, its body is read as a status wrapper and the
        // server's message is shown. If that wrapper or its status is absent, the base message is
        // used.
        if (e.getCause() != null && e.getCause() instanceof RetrofitError) {
            KikTipResponseStatusWrapper answerLogin = (KikTipResponseStatusWrapper) ((RetrofitError) e.getCause()).getBodyAs(KikTipResponseStatusWrapper.class);
            if (answerLogin != null && answerLogin.getStatus() != null) {
                return answerLogin.getStatus().getMessage();
            } else {
                return super.getErrorMessage(e, useFallback);
            }
        } else {
            return super.getErrorMessage(e, useFallback);
        }
    }

    @Override
    public String getIvwTrackingTag() {
        return "69200,profil";
    }

    @Override
    public void onUserPictureUploaded(Long mediaId) {
        // Swaps the spinner back for the camera icon and loads the header picture by the new media
        // id.
        changePhotoLoadingView.setVisibility(View.GONE);
        changePhoto.setVisibility(View.VISIBLE);
        imageApi.loadImage(this, 0, image.getImageView(), mediaId, 500, 0, R.drawable.default_user_picture);
    }

    @Override
    public void onUserPictureUploadFailed() {
        changePhotoLoadingView.setVisibility(View.GONE);
        changePhoto.setVisibility(View.VISIBLE);

        Snackbar snackbar = Snackbar.make(contentView, "Ein Fehler beim Upload des Bildes ist aufgetreten. Bitte probiere es nochmal.", Snackbar.LENGTH_LONG);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }

    @Override
    public void onUpdateCandidateSuccess(UserNotification userNotification) {
        // After a successful update the action area switches to the invite button.
        Toast.makeText(this, this.userNotification.getToastSuccessMessage(), Toast.LENGTH_LONG).show();
        buttonType = BUTTON_EINLADEN;
        showButtonforButtonType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A gallery pick returns a content Uri in the intent. The camera writes to
        // fullSizeImagePath and may return no data, so that path is the fallback. A crop result is
        // handled whatever its result code.
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (intent != null && intent.getData() != null) {
                beginCrop(intent.getData());
            } else if (KikStringUtils.isNotEmpty(fullSizeImagePath)) {
                beginCrop(Uri.fromFile(new File(fullSizeImagePath)));
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, intent);
        }
    }

    private void beginCrop(Uri source) {
        // Every crop writes to the same cache file, overwriting the previous one, and the 1:1
        // aspect makes the result square.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).withAspect(1, 1).start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            // Shows the spinner in place of the camera icon while the upload runs.
            changePhotoLoadingView.setVisibility(View.VISIBLE);
            changePhoto.setVisibility(View.GONE);

            Uri uri = Crop.getOutput(result);

            // The crop output is a file Uri, so its path names the file on disk. 10 MiB is
            // 10,485,760 bytes.
            File file = new File(uri.getEncodedPath());

            if (file.length() >= (10 * 1024 * 1024)) {//length check for 10 MiB
                Toast.makeText(this, "Dein Bild darf max. 10 MB groß sein!", Toast.LENGTH_SHORT).show();
                changePhotoLoadingView.setVisibility(View.GONE);
                changePhoto.setVisibility(View.VISIBLE);
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(uri.getEncodedPath());
            Matrix matrix = new Matrix();
            // Rotates the decoded bitmap by the EXIF angle, so a photo stored sideways is uploaded
            // upright.
            matrix.postRotate(getImageOrientation(uri.getEncodedPath()));

            Bitmap rotatedImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            String base64ThumbImage = FileUtils.encodeToBase64(rotatedImage);

            // Sends the rotated image as Base64 together with the logged-in user's id, which must
            // parse as a long.
            presenter.changeUserPicture(Long.parseLong(userManager.getUser().getUserId()), base64ThumbImage);
        } else if (resultCode == Crop.RESULT_ERROR) {
            // Shows the crop library's error message.
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the EXIF orientation to clockwise degrees: 90, 180 or 270. Any other value, including
     * mirrored ones, gives 0. A file that cannot be read also gives 0.
     */
    public int getImageOrientation(String imagePath) {
        int rotate = 0;
        try {
            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(
                    imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                default:
                    break;
            }
            return rotate;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.GERMANY).format(new Date());
        String imageFileName = "PNG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",         /* suffix */
                storageDir      /* directory */
        );

        // Remembered for onActivityResult, since the camera may return no data.
        fullSizeImagePath = image.getAbsolutePath();
        return image;
    }

    private class PickImageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            KikTracking.viewAppeared(getIvwTrackingTag(), ProfileActivity.this);
            RxPermissions rxPermissions = RxPermissions.getInstance(ProfileActivity.this);
            // With both permissions already granted, the chooser opens with camera options at
            // once. Otherwise they are requested first. On denial, a notice is shown and the
            // chooser opens with the gallery only. A request error is only logged and opens
            // nothing.
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                createIntentChooser(true);
            } else {
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (!granted) {
                                    Toast.makeText(ProfileActivity.this, "Um ein Foto mit der Kamera aufnehmen und als Profilbild setzen zu können müssen die Berechtigungen zum Zugriff auf die Kamera und Dateien aktiv sein!", Toast.LENGTH_LONG).show();
                                    createIntentChooser(false);
                                } else {
                                    createIntentChooser(true);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }

        }

        /**
         * The gallery pick is the main intent. Each installed camera app gets its own explicit
         * capture intent added as an initial choice, and all of them write to the same new file.
         * If that file cannot be created, only the gallery is offered.
         */
        private void createIntentChooser(boolean useCamera) {
            final List<Intent> cameraIntents = new ArrayList<>();
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");

            if (useCamera) {
                try {
                    File photoFile = createImageFile();
                    final Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    final PackageManager packageManager = getPackageManager();
                    List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);


                    if (!listCam.isEmpty()) {
                        for (ResolveInfo res : listCam) {
                            final String packageName = res.activityInfo.packageName;

                            final Intent finalIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                            finalIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                            finalIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                            finalIntent.setPackage(packageName);
                            cameraIntents.add(finalIntent);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Intent chooserIntent = Intent.createChooser(galleryIntent, "Pick or take an image");
            if (cameraIntents.size() > 0) {
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));
            }
            startActivityForResult(chooserIntent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * Page 0 is always a description, and pages from 1 on map to league index page - 1. The count
     * comes only from the three setters, and showMyParticipant decides which data source getItem
     * and getPageTitle read.
     */
    class ProfilePagerAdapter extends FragmentStatePagerAdapter {

        private boolean showMyParticipant = false;
        private KikTipMyParticipantProfileWrapper myParticipant;
        private KikTipOtherParticipantWrapper participant;
        private KikTipPublicParticipantWrapper publicParticipant;

        private int count = 0;

        public ProfilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (showMyParticipant) {
                if (i == 0) {
                    ProfileDescriptionFragment fragment = new ProfileDescriptionFragment();
                    fragment.setMyParticipant(myParticipant);
                    return fragment;
                } else {
                    TipLeagueFragment fragment;
                    fragment = TipLeagueFragmentBuilder.newTipLeagueFragment(myParticipant.getProfile().getLeagues().getLeague().get(i - 1).getLeagueId());
                    fragment.setTipGroupId(tipGroupId);
                    return fragment;
                }
            } else {
                if (i == 0) {
                    ProfileDescriptionFragment fragment = new ProfileDescriptionFragment();
                    // If both are set, the tip-group data wins over the public data.
                    if (participant != null) {
                        fragment.setOtherParticipant(participant);
                    } else if (publicParticipant != null) {
                        fragment.setPublicParticipant(publicParticipant);
                    }
                    return fragment;
                } else {
                    return map(participant, i);
                }
            }
        }

        private TipLeagueFragment map(KikTipOtherParticipantWrapper participant, int i) {
            // The league id and its current round build the fragment. The round id must be a
            // numeric string, or Integer.valueOf throws.
            final KikTipLeague league = participant.getOtherParticipant().getLeagues().get(i - 1);
            final String teilnehmerId = participant.getOtherParticipant().getParticipant().getId();

            TipLeagueFragment fragment = new TipOtherProfileLeagueFragmentBuilder(league.getLeagueId())
                    .roundId(Integer.valueOf(league.getCurrentRoundId()))
                    .build();
            fragment.setTipGroupId(tipGroupId);
            fragment.setParticipantId(teilnehmerId);
            return fragment;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position != 0) {
                if (showMyParticipant) {
                    return myParticipant.getProfile().getLeagues().getLeague().get(position - 1).getLongName();
                } else {
                    return participant.getOtherParticipant().getLeagues().get(position - 1).getLongName();
                }
            } else {
                return "Profil";
            }
        }

        /**
         * The page count is the number of leagues plus one. Example: 3 leagues give 4 pages. A
         * null anywhere in the chain leaves just the profile page.
         */
        public void setParticipant(KikTipOtherParticipantWrapper result) {
            showMyParticipant = false;

            this.participant = result;

            int count1 = 0;
            try {
                count1 = result.getOtherParticipant().getLeagues().size();
            } catch (Exception e) {
                // no leagues available, only the profile page is shown
            }
            count = 1 + count1;
        }

        public void setMyParticipant(KikTipMyParticipantProfileWrapper myParticipant) {
            showMyParticipant = true;

            this.myParticipant = myParticipant;
            // Own and public profiles show only the description page.
            count = 1;
        }

        public void setPublicParticipant(KikTipPublicParticipantWrapper publicParticipant) {
            showMyParticipant = false;

            this.publicParticipant = publicParticipant;
            count = 1;

        }
    }
}
