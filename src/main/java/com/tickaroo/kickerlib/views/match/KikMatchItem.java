/*
 * Shows one match as a row: team names and icons, a box holding the kick-off date or the score, an
 * alarm clock that toggles push notifications, and an optional strip of odds. Construction
 * inflates the layout and caches the child views. When XML attributes are given, it also sizes and
 * spaces those views; the clock sizes read there are applied later, in setMatch. Callers set mode
 * flags such as action bar, date or short-name mode first. They then call setMatch, which fills
 * every part from the match and stores the match and listener that later click handlers read. Push
 * changes, match taps and team-icon taps go to the KikMatchItemListener; refusals to turn push off
 * appear as a toast or a snackbar on an enclosing layout.
 */
package com.tickaroo.kickerlib.views.match;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchState;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickerlib.views.match.listener.KikEndAnimationListener;
import com.tickaroo.kickerlib.views.ripple.KikMaterialRippleLayout;
import com.tickaroo.kickerlib.views.textview.KikMatchScheduleResultAutoFitTextView;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class KikMatchItem extends FrameLayout {
  /**
   * Sentinel for an unset clock width or height. It differs from MATCH_PARENT (-1) and
   * WRAP_CONTENT (-2), so applyClock cannot mistake those layout values for an unset size.
   */
  private static final int NO_SIZE = -42;

  /**
   * The four injected fields are filled in init only when the R.bool.kicker resource is true;
   * otherwise they stay null, and adManager and leagueHub are null-checked before use.
   */
  @Inject KikLinkService linkService;

  @Inject KikLeagueHub leagueHub;

  @Inject KikAdManager adManager;

  @Inject OkHttpClient okHttpClient;

  /**
   * Stored by setMatch and read later by the click handlers; when it is null, taps and push
   * changes are dropped.
   */
  private KikMatchItemListener listener;

  /**
   * Set by setMatch. Click handlers, loadTeamLogosNow and the push error logic all read it, so
   * they need setMatch to have run first.
   */
  private KikMatch match;

  private TextView homeTextView;

  private TextView awayTextView;

  private ImageView homeIcon;

  private ImageView awayIcon;

  private TextView oddHome;

  private TextView oddDraw;

  private TextView oddGuest;

  private ImageView oddLogo;

  private View oddHomeId;

  private View oddDrawId;

  private View oddGuestId;

  private AlarmClockView alarmClockView;

  /**
   * Set by setInActionBar. In setMatch it decides whether the clock is hidden with INVISIBLE or
   * GONE and whether the row can be tapped.
   */
  private boolean inActionbar = false;

  /**
   * Starts true and can be cleared by the showClock attribute or by setMatch. Nothing in this
   * class sets it back to true, so once cleared the clock stays off for later binds.
   */
  private boolean showClock = true;

  /**
   * Read only from the showOdds attribute; the odds strip is never shown unless it is true.
   */
  private boolean showOdds = false;

  /**
   * Set by setShowShortNameToken. It makes setMatch show team tokens instead of short names, and
   * it stops setState from hiding the clock.
   */
  private boolean isLiveConference = false;

  private boolean inGameDetailsActionBar = false;

  /**
   * Can be replaced by the resultBoxShowTime attribute, whose default is this field's current
   * value.
   */
  private boolean showDate = true;

  /**
   * Formats with up to two fraction digits, a comma separator and no trailing zeros. For example,
   * 1.85 becomes "1,85", 2.0 becomes "2" and 1.004 becomes "1"; buildOddBanner hides any odd that
   * formats as "1".
   */
  private DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.GERMANY));

  private TextView pushActivationOverlay;

  private TextView colonResult;

  private TextView dateTextView;

  private View resultBox;

  private TextView matchNotConfirmed;

  private KikMatchScheduleResultAutoFitTextView homeTeamResult;

  private KikMatchScheduleResultAutoFitTextView awayTeamResult;

  private KikMaterialRippleLayout rippleContainer;

  private LinearLayout oddsContainer;

  private View iconDivider;

  // ---------------------- Direct Access to innerVIew

  private View resultTeamContainer;

  /**
   * This constructor skips applyStyle, so the clock fields keep NO_SIZE and applyClock leaves the
   * layout's own clock size.
   */
  public KikMatchItem(Context context) {
    super(context);
    init(context);
  }

  /**
   * XML-created rows inflate first and then apply styling, since applyStyle works on the child
   * views that init looks up.
   */
  public KikMatchItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
    applyStyle(context, attrs);
  }

  public KikMatchItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
    applyStyle(context, attrs);
  }

  /**
   * Only turns the mode on; call it before setMatch to affect which team name is shown.
   */
  public void setShowShortNameToken() {
    isLiveConference = true;
  }

  /**
   * Takes effect on the next setMatch. A resultBoxShowTime attribute read during construction has
   * already replaced the initial value.
   */
  public void setShowDate(boolean showDate) {
    this.showDate = showDate;
  }

  /**
   * Hides both names as soon as either TextView has a layout whose last line is ellipsized. A TextView
   * that is not laid out yet is checked again on the next global layout pass.
   */
  public void checkEllipsizeAndHide() {
    if (homeTextView != null) {
      checkEllipsize(homeTextView);
    }
    if (awayTextView != null) {
      checkEllipsize(awayTextView);
    }
  }

  private void checkEllipsize(final TextView text) {

    if (text != null) {
      Layout layout = text.getLayout();
      if (layout != null) {
        int lines = layout.getLineCount();
        // A name counts as too long when its last line reports ellipsized characters; one
        // truncated name is enough to hide both names.
        if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
          setTeamsInvisible();
        }
      } else {
        text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          // This listener will be called after layout is setup. In this case, we know that by now
          // the layout has been built so we can query it safely.

          @Override public void onGlobalLayout() {
            // We make sure to remove the listener once the layout has been built. Otherwise,
            // this will be called more than once and might create subtle bugs.
            checkEllipsize(text);
            text.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          }
        });
      }
    }
  }

  private void setTeamsInvisible() {

    // INVISIBLE keeps the space of the names, so the icons and the result box do not shift when
    // the names disappear.
    homeTextView.setVisibility(View.INVISIBLE);
    awayTextView.setVisibility(View.INVISIBLE);
  }

  private void init(Context context) {
    // Dependency injection runs only when this boolean resource is set. In that case the
    // application object must implement Injector, or construction fails with a RuntimeException.
    if (getContext().getResources().getBoolean(R.bool.kicker)) {
      if (getContext().getApplicationContext() instanceof Injector) {
        ((Injector) getContext().getApplicationContext()).getObjectGraph().inject(this);
      } else {
        throw new RuntimeException("Application has to implement Injector interface");
      }
    }

    // Inflates the row into this FrameLayout with attachToRoot true, so the returned view is this
    // item and every later lookup searches its children.
    View view = LayoutInflater.from(context).inflate(R.layout.match_item, this, true);

    homeTextView = (TextView) view.findViewById(R.id.list_livecenter_match_home);
    awayTextView = (TextView) view.findViewById(R.id.list_livecenter_match_away);

    homeIcon = (ImageView) view.findViewById(R.id.list_livecenter_match_home_icon);
    awayIcon = (ImageView) view.findViewById(R.id.list_livecenter_match_away_icon);

    alarmClockView = (AlarmClockView) view.findViewById(R.id.list_livecenter_match_alarm);
    matchNotConfirmed = (TextView) view.findViewById(R.id.list_livecenter_match_not_confirmed);
    pushActivationOverlay = (TextView) view.findViewById(R.id.list_livecenter_match_alarm_text);
    pushActivationOverlay.setTextColor(KikThemeHelper.getImageSubtitleTextInBackgroundColorResid(context));
    pushActivationOverlay.setBackgroundColor(KikThemeHelper.getNumberBoxBackgroundColorResid(getContext()));

    dateTextView = (TextView) view.findViewById(R.id.list_livecenter_match_date);
    resultBox = view.findViewById(R.id.matchResultBox);
    iconDivider = view.findViewById(R.id.matchIconSeparator);
    // Both score views are looked up inside resultBox, so that sub-layout must contain them.
    awayTeamResult = (KikMatchScheduleResultAutoFitTextView) resultBox.findViewById(R.id.guestTeamResult);
    homeTeamResult = (KikMatchScheduleResultAutoFitTextView) resultBox.findViewById(R.id.homeTeamResult);

    resultTeamContainer = view.findViewById(R.id.match_item_result_container);
    colonResult = (TextView) view.findViewById(R.id.colonResult);

    rippleContainer = (KikMaterialRippleLayout) view.findViewById(R.id.rippleContainer);

    oddsContainer = (LinearLayout) view.findViewById(R.id.list_livecenter_match_odds_container);
    oddHome = (TextView) view.findViewById(R.id.list_livecenter_match_odd_home);
    // The three label views are cast to TextView but kept as plain Views; only their visibility
    // and click handling are used.
    oddHomeId = (TextView) view.findViewById(R.id.list_livecenter_match_odd_home_id);
    oddDraw = (TextView) view.findViewById(R.id.list_livecenter_match_odd_draw);
    oddDrawId = (TextView) view.findViewById(R.id.list_livecenter_match_odd_draw_id);
    oddGuest = (TextView) view.findViewById(R.id.list_livecenter_match_odd_guest);
    oddGuestId = (TextView) view.findViewById(R.id.list_livecenter_match_odd_guest_id);
    oddLogo = (ImageView) view.findViewById(R.id.list_livecenter_match_odd_logo);

    // The default row tap opens match details only when a match with an id is bound, a listener
    // exists and the match has detail events. Both setOnClickListener and removeClickListener
    // replace this handler.
    rippleContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (match != null && match.getId() != null && listener != null && match.hasDetailEvents()) {
          listener.onMatchClicked(v.getContext(), match.getId());
        }
      }
    });
  }

  public void removeClickListener() {
    // Makes the row itself inert and moves tapping to the team icons, each of which reports its
    // own team id.
    rippleContainer.setOnClickListener(null);
    rippleContainer.setEnabled(false);
    homeIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          // Reads the match field at tap time, so an icon reports the match bound then. A team
          // without an id is ignored.
          KikMatchTeam homeTeamId = match.getHomeTeam();
          if (homeTeamId != null && StringUtils.isNotEmpty(homeTeamId.getId())) {
            listener.onTeamIconClicked(v.getContext(), homeTeamId.getId());
          }
        }
      }
    });
    awayIcon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          KikMatchTeam guestTeamId = match.getGuestTeam();
          if (guestTeamId != null && StringUtils.isNotEmpty(guestTeamId.getId())) {
            listener.onTeamIconClicked(v.getContext(), guestTeamId.getId());
          }
        }
      }
    });
  }

  // ---------------------- Style conntrol

  /**
   * Applies the style for:
   * the match { spaceTop, spaceBottom, spaceLeft, spaceRight }
   * the BlackBox with the date or the result which can be displayed
   * the two Team icons and names
   *
   * @param context The Activity
   * @param attrs   AttributeSet with the MatchItem styleable attributes
   */
  private void applyStyle(Context context, AttributeSet attrs) {
    // Reads the MatchItem styleable. Dimensions come back in pixels; the defaults of -1 and
    // NO_SIZE mark values the layout should keep.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MatchItem);
    int spaceTop = typedArray.getDimensionPixelSize(R.styleable.MatchItem_matchSpaceTop, 0);
    int spaceBottom = typedArray.getDimensionPixelSize(R.styleable.MatchItem_matchSpaceBottom, 0);
    int spaceLeft = typedArray.getDimensionPixelSize(R.styleable.MatchItem_matchSpaceLeft, 0);
    int spaceRight = typedArray.getDimensionPixelSize(R.styleable.MatchItem_matchSpaceRight, 0);
    int teamTextMargin = typedArray.getDimensionPixelSize(R.styleable.MatchItem_teamTextMargin, 0);
    int teamIconMargin = typedArray.getDimensionPixelSize(R.styleable.MatchItem_teamIconMargin, 0);
    // The height defaults to WRAP_CONTENT, so applyBlackBoxStyle always writes a height, while the
    // width is changed only when resultBoxMinWidth is given.
    int resultBoxHeight = typedArray.getDimensionPixelSize(R.styleable.MatchItem_resultBoxHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
    int resultBoxMinWidth = typedArray.getDimensionPixelSize(R.styleable.MatchItem_resultBoxMinWidth, -1);

    // Pixel sizes are kept as floats so they can go to setTextSize with COMPLEX_UNIT_PX; -1 still
    // means not set.
    float fontSizeResult = typedArray.getDimensionPixelSize(R.styleable.MatchItem_resultBoxFontSizeResult, -1);
    float fontSizeDate = typedArray.getDimensionPixelSize(R.styleable.MatchItem_resultBoxFontSizeDate, -1);

    int teamIconWidth = typedArray.getDimensionPixelSize(R.styleable.MatchItem_teamIconWidth, -1);
    int teamIconHeight = typedArray.getDimensionPixelSize(R.styleable.MatchItem_teamIconHeight, -1);
    float teamFontSize = typedArray.getDimensionPixelSize(R.styleable.MatchItem_teamFontSize, -1);

    // The clock values are only stored here. applyClock applies them in setMatch, together with
    // the showClock value that setMatch may have cleared.
    clockWidth = typedArray.getDimensionPixelSize(R.styleable.MatchItem_clockWidth, NO_SIZE);
    clockHeight = typedArray.getDimensionPixelSize(R.styleable.MatchItem_clockHeight, NO_SIZE);
    clockMarginRight = typedArray.getDimensionPixelSize(R.styleable.MatchItem_clockMarginRight, 0);
    clockMarginLeft = typedArray.getDimensionPixelSize(R.styleable.MatchItem_clockMarginLeft, 0);
    boolean fading = typedArray.getBoolean(R.styleable.MatchItem_teamIconFading, true);
    showDate = typedArray.getBoolean(R.styleable.MatchItem_resultBoxShowTime, showDate);
    showClock = typedArray.getBoolean(R.styleable.MatchItem_showClock, true);
    showOdds = typedArray.getBoolean(R.styleable.MatchItem_showOdds, false);

    applyMatchSpace(spaceTop, spaceRight, spaceBottom, spaceLeft);
    applyBlackBoxStyle(resultBoxMinWidth, resultBoxHeight, fontSizeResult, fontSizeDate);
    applyTeamStyle(teamFontSize, teamIconWidth, teamIconHeight, fading, teamTextMargin, teamIconMargin);

    // Recycled only after every attribute has been read; the TypedArray must not be used
    // afterwards.
    typedArray.recycle();
  }

  /**
   * Apply padding around the element
   *
   * @param spaceTop    top-spaceing
   * @param spaceRight  right-spaceing
   * @param spaceBottom bottom-spaceing
   * @param spaceLeft   left-spaceing
   */
  private void applyMatchSpace(int spaceTop, int spaceRight, int spaceBottom, int spaceLeft) {
    // Padding goes on the inner result-and-team container rather than on this FrameLayout.
    resultTeamContainer.setPadding(spaceLeft, spaceTop, spaceRight, spaceBottom);
  }

  /**
   * Applies all the given Values to the blackbox, which displays the result OR the date.
   *
   * @param resultBoxMinWidth minimum width of the blackbox, which displays date or the result
   * @param resultBoxHeight   height of the box
   * @param fontSizeResult    font-size for the result
   * @param fontSizeDate      font-size for the date
   */
  private void applyBlackBoxStyle(int resultBoxMinWidth, int resultBoxHeight, float fontSizeResult, float fontSizeDate) {
    ViewGroup.LayoutParams layoutParams = resultBox.getLayoutParams();
    // Example: with resultBoxHeight 40px and no minimum width, the box gets height 40 and keeps
    // the width from its layout.
    layoutParams.height = resultBoxHeight;
    if (resultBoxMinWidth != -1) layoutParams.width = resultBoxMinWidth;

    resultBox.setLayoutParams(layoutParams);

    // without a min width the date view gets the result box's layout params,
    // otherwise its own params with the same width and height
    if (resultBoxMinWidth != -1) {
      layoutParams = dateTextView.getLayoutParams();
      layoutParams.width = resultBoxMinWidth;
      layoutParams.height = resultBoxHeight;
      resultBox.setMinimumWidth(resultBoxMinWidth);
      dateTextView.setMinimumWidth(resultBoxMinWidth);
    }
    dateTextView.setLayoutParams(layoutParams);
    // Only if the xml sets another fontsize this value is not -1
    if (fontSizeResult != -1) {
      // Auto-fit is switched off first, so fitting does not replace the fixed size.
      homeTeamResult.setAutoFit(false);
      homeTeamResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeResult);
      awayTeamResult.setAutoFit(false);
      awayTeamResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeResult);
      colonResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeResult);
    }
    if (fontSizeDate != -1) {
      dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeDate);
    }
  }

  /**
   * For both teams the icon and name can be changed
   *
   * @param teamFontSize  Size of the font of the team-names
   * @param teamIconWidth Width of the icons
   * @param fading        True-> if both team-names have the fading-ellipsize - False-> if not
   */
  private void applyTeamStyle(float teamFontSize, int teamIconWidth, int teamIconHeight, boolean fading, int teamTextMargin, int teamIconMargin) {
    // Only if the xml sets another fontsize this value is not -1
    if (teamFontSize != -1) {
      homeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamFontSize);
      awayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamFontSize);
    }

    // applyStyle passes 0 as the default margin, so this block runs on every styled item.
    // setMargins writes all four sides: only the inner side gets the value and the rest become 0.
    // The casts require the icons to sit directly in a LinearLayout.
    if (teamIconMargin != -1) {
      LinearLayout.LayoutParams homeIconParams = (LinearLayout.LayoutParams) homeIcon.getLayoutParams();
      homeIconParams.setMargins(0, 0, teamIconMargin, 0);
      homeIcon.setLayoutParams(homeIconParams);
      LinearLayout.LayoutParams awayIconParams = (LinearLayout.LayoutParams) awayIcon.getLayoutParams();
      awayIconParams.setMargins(teamIconMargin, 0, 0, 0);
      awayIcon.setLayoutParams(awayIconParams);
    }

    if (teamIconWidth != -1) {
      // Width and height are handled separately, so an attribute that gives only one dimension
      // leaves the other as the layout defines it.
      View[] views = { homeIcon, awayIcon };
      for (View view : views) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = teamIconWidth;
        view.setLayoutParams(params);
      }
    }

    if (teamIconHeight != -1) {
      View[] views = { homeIcon, awayIcon };
      for (View view : views) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = teamIconHeight;
        view.setLayoutParams(params);
      }
    }

    // Text margins go on the inner side: the home name gets a right margin and the away name a
    // left one. As with the icons, the default of 0 means this block always runs.
    if (teamTextMargin != -1) {
      LinearLayout.LayoutParams homeLayoutParams = (LinearLayout.LayoutParams) homeTextView.getLayoutParams();
      homeLayoutParams.setMargins(0, 0, teamTextMargin, 0);
      homeTextView.setLayoutParams(homeLayoutParams);

      LinearLayout.LayoutParams guestLayoutParams = (LinearLayout.LayoutParams) awayTextView.getLayoutParams();
      guestLayoutParams.setMargins(teamTextMargin, 0, 0, 0);
      awayTextView.setLayoutParams(guestLayoutParams);
    }
  }

  /**
   * Clock layout values filled by applyStyle. With the one-argument constructor they stay NO_SIZE
   * and 0, so applyClock only resets the margins.
   */
  int clockWidth = NO_SIZE;

  int clockHeight = NO_SIZE;

  int clockMarginRight;

  int clockMarginLeft;

  /**
   * Width and height are overwritten only when they were set. The margins always replace the
   * horizontal margins from the layout and set the vertical ones to 0.
   */
  private void applyClock(int clockWidth, int clockHeight, int clockMarginRight, int clockMarginLeft, boolean showClock) {
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) alarmClockView.getLayoutParams();
    if (clockWidth != NO_SIZE) {
      layoutParams.width = clockWidth;
    }
    if (clockHeight != NO_SIZE) {
      layoutParams.height = clockHeight;
    }
    layoutParams.setMargins(clockMarginLeft, 0, clockMarginRight, 0);

    alarmClockView.setLayoutParams(layoutParams);
    if (showClock) {
      alarmClockView.setVisibility(VISIBLE);
    } else {
      alarmClockView.setVisibility(GONE);
    }
  }

  // ---------------------- State-Text

  public void setState(String state) {

    // Compares the text with localized state resources, so the argument must be non-null. For each
    // of the seven known states, the date box shows that state's display text. When the clock is
    // in use outside live conference mode, the clock also turns INVISIBLE and keeps its space. Any
    // other text changes nothing.
    if (state.equals(getStringFromResourceId(R.string.match_state_countermanded))) {
      dateTextView.setText(getStringFromResourceId(R.string.match_state_countermanded_display_text));
      dateTextView.setVisibility(VISIBLE);
      if (showClock && !isLiveConference) {
        setAlarmClockInvisibility();
      }
    } else if (state.equals(getStringFromResourceId(R.string.match_state_aborted))) {
      dateTextView.setText(getStringFromResourceId(R.string.match_state_aborted_display_text));
      if (showClock && !isLiveConference) {
        setAlarmClockInvisibility();
      }
      dateTextView.setVisibility(VISIBLE);
    } else if (state.equals(getStringFromResourceId(R.string.match_state_accelerated))) {
      dateTextView.setText(getStringFromResourceId(R.string.match_state_accelerated_display_text));
      if (showClock && !isLiveConference) {
        setAlarmClockInvisibility();
      }
      dateTextView.setVisibility(VISIBLE);
    } else if (state.equals(getStringFromResourceId(R.string.match_state_undone))) {
      dateTextView.setText(getStringFromResourceId(R.string.match_state_undone_display_text));
      if (showClock && !isLiveConference) {
        setAlarmClockInvisibility();
      }
      dateTextView.setVisibility(VISIBLE);
    } else if (state.equals(getStringFromResourceId(R.string.match_state_misplaced))) {
      dateTextView.setText(getStringFromResourceId(R.string.match_state_misplaced_display_text));
      if (showClock && !isLiveConference) {
        setAlarmClockInvisibility();
      }
      dateTextView.setVisibility(VISIBLE);
    } else if (state.equals(getStringFromResourceId(R.string.match_state_canceled))) {
      dateTextView.setText(getStringFromResourceId(R.string.match_state_canceled_display_text));
      if (showClock && !isLiveConference) {
        setAlarmClockInvisibility();
      }
      dateTextView.setVisibility(VISIBLE);
    } else if (state.equals(getStringFromResourceId(R.string.match_state_rated))) {
      dateTextView.setText(getStringFromResourceId(R.string.match_state_rated_display_text));
      if (showClock && !isLiveConference) {
        setAlarmClockInvisibility();
      }
      dateTextView.setVisibility(VISIBLE);
    }

  }

  private void setAlarmClockInvisibility() {
    alarmClockView.setVisibility(View.INVISIBLE);
  }

  private String getStringFromResourceId(int resourceId) {
    // Reads from the current context's resources, so the comparisons in setState follow the device
    // language.
    return getContext().getResources().getString(resourceId);
  }

  // ---------------------- Results

  public void setHomeScore(String result) {
    // Writes the score text directly; a later setMatch overwrites it from the match results.
    homeTeamResult.setText(result);
  }

  public void setAwayScore(String result) {
    awayTeamResult.setText(result);
  }

  // ---------------------- TextView-Access

  public TextView getHomeTextView() {
    return homeTextView;
  }

  public TextView getAwayTextView() {
    return awayTextView;
  }

  /**
   * Binds a match in this order: clock layout, stored match and listener, push state, names and
   * icons, odds, clock behaviour, then the date or result box. The match must not be null. Its
   * league id is read unconditionally, and both teams' ids are read whenever a favorite team is
   * set.
   */
  public void setMatch(KikMatch match, IImageLoader imageLoader, KikMatchItemListener listener) {

    Objects.requireNonNull(match, "The Match (NormalGame) is null");

    // With no listener, or when push is not activated, the clock is turned off before applyClock
    // runs.
    if (listener == null || !listener.isPushActivated()) {
      showClock = false;
    }
    applyClock(clockWidth, clockHeight, clockMarginRight, clockMarginLeft, showClock);

    // setting match
    this.match = match;
    this.listener = listener;

    // Push Overlay
    pushActivationOverlay.clearAnimation();
    pushActivationOverlay.setVisibility(View.INVISIBLE);

    // push shown as enabled if the match has a push, or all games are enabled and the favorite team plays
    KikBaseSharedPrefs kikBaseSharedPrefs = KikBaseSharedPrefs.getInstance(getContext());
    String teamId = kikBaseSharedPrefs.getTeamId();

    boolean isFavoriteHomeOrGuest = false;
    // Example: a favorite team id "12" and a home team "12" mark the match as the favorite's. A
    // null favorite never does.
    if (teamId != null && (teamId.contentEquals(match.getHomeTeam().getId()) || teamId.contentEquals(match.getGuestTeam().getId()))) {
      isFavoriteHomeOrGuest = true;
    }

    // The clock shows push as on when the match has at least one push, or when the all-games
    // setting is on and the favorite team plays.
    if (match.isMinOnePushEnabled() || (kikBaseSharedPrefs.isAllGames() && isFavoriteHomeOrGuest)) {
      this.alarmClockView.setPushEnabled();
    } else {
      this.alarmClockView.setPushDisabled();
    }

    Date matchTime = null;

    // Removes the clock handler from the previous bind; it is set again below only for unfinished
    // matches that have a conference.
    alarmClockView.setOnClickListener(null);

    // Both displays start hidden, and the date/result section further down turns the right one on.
    dateTextView.setVisibility(View.GONE);
    resultBox.setVisibility(View.GONE);

    KikMatchState state = match.getMatchState();

    // setting away team
    KikMatchTeam guestTeam = match.getGuestTeam();
    // Used only together with the tipp resource flag below, where matches in leagues "1" and "2"
    // get no team logos.
    boolean isTopLeague = match.getLeagueId().contentEquals("1") || match.getLeagueId().contentEquals("2");

    if (guestTeam != null) {
      // setting tv
      String guestName = guestTeam.getShortName();
      // In live conference mode the token replaces the short name; an empty value shows "-".
      if (isLiveConference) {
        guestName = guestTeam.getToken();
      }
      if (StringUtils.isNotEmpty(guestName)) {
        awayTextView.setText(guestName);
      } else {
        awayTextView.setText("-");
      }
      // setting icon
      if (guestTeam.getIcon() != null) {
        if (imageLoader != null) {
          // Icon sources are tried in this order. First, a transparent placeholder when the tipp
          // flag is set and the league is "1" or "2" or logos are off. Then the big icon URL, then
          // the small one, then a logo loaded by season for a digits-only team id. If none
          // applies, the view keeps its current image.
          if (getContext().getResources().getBoolean(R.bool.tipp) && (isTopLeague || !match.showLogos())) {
            imageLoader.showErrorPlaceholder(awayIcon, R.color.transparent);
          } else if (StringUtils.isNotEmpty(match.getGuestTeam().getIconBig())) {
            imageLoader.loadImage(awayIcon, match.getGuestTeam().getIconBig());
          } else if (StringUtils.isNotEmpty(match.getGuestTeam().getIconSmall())) {
            imageLoader.loadImage(awayIcon, match.getGuestTeam().getIconSmall());
          } else if (TextUtils.isDigitsOnly(match.getGuestTeam().getId())){
            imageLoader.loadTeamLogo(awayIcon, match.getSeasonId(), match.getGuestTeam().getId());
          }
        }
      } else {
        // A team without an icon gets the transparent placeholder when a loader is given.
        if(imageLoader != null) {
          imageLoader.showErrorPlaceholder(awayIcon, R.color.transparent);
        }
      }
    }

    // setting home team
    KikMatchTeam homeTeam = match.getHomeTeam();
    // Same steps as for the guest team, applied to the home name and icon.
    if (homeTeam != null) {
      // setting tv
      String homeName = homeTeam.getShortName();
      if (isLiveConference) {
        homeName = homeTeam.getToken();
      }
      if (StringUtils.isNotEmpty(homeName)) {
        homeTextView.setText(homeName);
      } else {
        homeTextView.setText("-");
      }
      // setting icon
      if (homeTeam.getIcon() != null) {
        if (imageLoader != null) {
          if (getContext().getResources().getBoolean(R.bool.tipp) && (isTopLeague || !match.showLogos())) {
            imageLoader.showErrorPlaceholder(homeIcon, R.color.transparent);
          } else if (StringUtils.isNotEmpty(match.getHomeTeam().getIconBig())) {
            imageLoader.loadImage(homeIcon, match.getHomeTeam().getIconBig());
          } else if (StringUtils.isNotEmpty(match.getHomeTeam().getIconSmall())) {
            imageLoader.loadImage(homeIcon, match.getHomeTeam().getIconSmall());
          } else if (TextUtils.isDigitsOnly(match.getHomeTeam().getId())){
            imageLoader.loadTeamLogo(homeIcon, match.getSeasonId(), match.getHomeTeam().getId());
          }
        }
      } else {
        if(imageLoader != null) {
          imageLoader.showErrorPlaceholder(homeIcon, R.color.transparent);
        }
      }
    }

    // The odds strip is built before the clock logic and does not depend on it.
    buildOddBanner(match);

    // With the clock shown, the row stays tappable and the clock is bound to sport, period, date,
    // draw mode and minute. A date that fails to parse leaves the clock unbound and is only
    // logged.
    if (showClock) {

      alarmClockView.setVisibility(VISIBLE);
      rippleContainer.setEnabled(true);

      try {
        alarmClockView.bind(match.parseSportstype(), match.getCurrentPeriod(), match.getDate(), match.getAlarmClockDrawMode(), match.parseCurrentMinute());
      } catch (ParseException e) {
        e.printStackTrace();
      }

      // Push can be toggled only for unfinished matches that have a conference; other unfinished
      // matches get an INVISIBLE clock. Finished matches keep a visible clock unless the row is in
      // an action bar.
      if (!match.isCompleted()) {
        if (match.hasConference()) {
          alarmClockView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(final View v) {
              KikBaseSharedPrefs kikBaseSharedPrefs = KikBaseSharedPrefs.getInstance(KikMatchItem.this.getContext());
              String teamId = kikBaseSharedPrefs.getTeamId();

              // a favorite team is set and plays in neither side of this match
              boolean isOtherTeamsMatch = false;
              // isOtherTeamsMatch is true only when a favorite is set and plays on neither side;
              // with no favorite it stays false.
              if (teamId != null && !teamId.contentEquals(match.getHomeTeam().getId()) && !teamId.contentEquals(match.getGuestTeam().getId())) {
                isOtherTeamsMatch = true;
              }

              // Example: all games on with no favorite, or all games on and the favorite plays,
              // shows the explanatory dialog and leaves push unchanged.
              if (kikBaseSharedPrefs.isAllGames() && !isOtherTeamsMatch) {
                new MaterialDialog.Builder(KikMatchItem.this.getContext()).content(R.string.settings_push_all_games_dialog).positiveText("Ok").show();
              } else {
                // Turning off: if showPushDeactivateError reported a team, matchday or league
                // subscription, or found no place for a snackbar, push stays on. Otherwise the
                // listener deactivates it and the clock redraws as off.
                if (KikMatchItem.this.match.isMinOnePushEnabled()) {
                  if (!showPushDeactivateError()) {
                    deactivatePush();
                    alarmClockView.setPushDisabled();
                    alarmClockView.invalidate();
                  }
                } else {
                  // Turning on: the clock switches to on at once while the overlay slides in. The
                  // listener is asked to activate push only when the animation ends.
                  pushActivationOverlay.setVisibility(VISIBLE);
                  Animation slideRight = AnimationUtils.loadAnimation(getContext().getApplicationContext(), R.anim.slide_right_in_outfading);
                  pushActivationOverlay.clearAnimation();
                  slideRight.setAnimationListener(new KikEndAnimationListener() {
                    @Override public void onAnimationEnd(Animation animation) {
                      // The end callback posts to the view's queue, so hiding the overlay and
                      // activating push happen after the animation callback has returned.
                      post(new Runnable() {
                        @Override public void run() {
                          pushActivationOverlay.setVisibility(GONE);
                          activatePush();
                          alarmClockView.invalidate();
                        }
                      });
                    }
                  });
                  pushActivationOverlay.startAnimation(slideRight);
                  alarmClockView.setPushEnabled();
                  alarmClockView.invalidate();
                }
              }
            }
          });
        } else {
          alarmClockView.setVisibility(INVISIBLE);
        }
      } else {
        if (inActionbar) {
          alarmClockView.setVisibility(INVISIBLE);
        }
      }
    } else {
      // With the clock off inside an action bar, the clock takes no space in the game-details bar,
      // keeps its space in other bars, and the row cannot be tapped in either. Outside an action
      // bar the clock is GONE and the row can be tapped.
      if (inActionbar) {
        if (inGameDetailsActionBar) {
          alarmClockView.setVisibility(GONE);
        } else {
          alarmClockView.setVisibility(INVISIBLE);
        }
        rippleContainer.setEnabled(false);
      } else {
        rippleContainer.setEnabled(true);
        alarmClockView.setVisibility(GONE);
      }
    }

    // A date that fails to parse is treated like a missing date, and the dash branch below handles
    // it.
    try {
      matchTime = match.getDate();
    } catch (ParseException e) {
      e.printStackTrace();
    }

    if (matchTime != null) {
      alarmClockView.invalidate();
      // setting date or result
      if (KikMatchState.PRE_GAME == state) {
        if (DateUtils.isToday(matchTime.getTime())) {
          dateTextView.setText(KikDateUtils.dateToHhMm(matchTime));
        } else {
          if (showDate) {
            // Example: a timeConfirmed of "0" shows "-". A null value counts as confirmed, so the
            // date rules below apply.
            if (match.getTimeConfirmed() != null && !match.getTimeConfirmed().equalsIgnoreCase("1")) {
              dateTextView.setText("-");
            } else if (KikDateUtils.isMoreThenAWeekInFuture(matchTime)) {
              dateTextView.setText(KikDateUtils.dateToDdMm(matchTime));
            } else if (KikDateUtils.isToday(matchTime)) {
              dateTextView.setText(KikDateUtils.dateToHhMm(matchTime));
            } else {
              dateTextView.setText(KikDateUtils.getDayInWeekShortName(getContext().getApplicationContext(), matchTime));
            }
          } else {
            dateTextView.setText(KikDateUtils.getDayInWeekShortName(getContext().getApplicationContext(), matchTime));
          }
        }
        // Pre-live matches get the live color and all others white, so the color is rewritten on
        // every bind.
        if (match.isPreLive()) {
          dateTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.kicker_live));
        } else {
          dateTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        // A timeConfirmed of "0" replaces the whole date box with the dash view, overriding the
        // text set above.
        if (StringUtils.isNotEmpty(match.getTimeConfirmed()) && match.getTimeConfirmed().equals("0")) {
          resultBox.setVisibility(GONE);
          dateTextView.setVisibility(GONE);
          matchNotConfirmed.setVisibility(View.VISIBLE);
          matchNotConfirmed.setText(Html.fromHtml("&ndash;"));
        } else {
          resultBox.setVisibility(GONE);
          dateTextView.setVisibility(VISIBLE);
          matchNotConfirmed.setVisibility(View.GONE);
        }
      } else if (KikMatchState.UNEXPEXCTED_MESSAGE == state) {
        resultBox.setVisibility(GONE);
        dateTextView.setVisibility(VISIBLE);
        matchNotConfirmed.setVisibility(View.GONE);
        dateTextView.setText(match.getStateMessage());
      } else {
        // Any other state shows the current score, colored live while the match runs; without
        // results both sides show "-".
        if (match != null && match.getResults() != null) {
          homeTeamResult.setText(String.valueOf(match.getResults().getCurrentHomeScore()));
          awayTeamResult.setText(String.valueOf(match.getResults().getCurrentGuestScore()));
          if (match.isLive()) {
            homeTeamResult.setTextColor(getResources().getColor(R.color.kicker_live));
            awayTeamResult.setTextColor(getResources().getColor(R.color.kicker_live));
            colonResult.setTextColor(getResources().getColor(R.color.kicker_live));
          } else {
            homeTeamResult.setTextColor(getResources().getColor(R.color.white));
            awayTeamResult.setTextColor(getResources().getColor(R.color.white));
            colonResult.setTextColor(getResources().getColor(R.color.white));
          }
        } else {
          homeTeamResult.setText("-");
          awayTeamResult.setText("-");
        }
        dateTextView.setVisibility(GONE);
        resultBox.setVisibility(VISIBLE);
        matchNotConfirmed.setVisibility(GONE);
      }
    } else {
      resultBox.setVisibility(GONE);
      dateTextView.setVisibility(GONE);
      matchNotConfirmed.setVisibility(View.VISIBLE);
      matchNotConfirmed.setText(Html.fromHtml("&ndash;"));
    }

    // When the box shows date text (pre-game or unexpected message), setState may replace it with
    // the display text of a special state it recognizes. The state message must then be non-null.
    if (resultBox.getVisibility() != VISIBLE && matchNotConfirmed.getVisibility() != VISIBLE) {
      setState(match.getStateMessage());
    }
  }

  /**
   * Bannerlogik.
   */
  private void buildOddBanner(KikMatch match) {
    // The strip appears only when all of these hold: an ad manager is injected and allows ads, the
    // showOdds attribute is on, and the match has an odd with a home value above zero. Otherwise
    // it is GONE.
    if (adManager != null && adManager.showAdvertisement()) {
      KikOdd odd = match.getOddForMatchday();

      if (showOdds && odd != null && odd.getHome() > 0.0f) {
        if (KikStringUtils.isNotEmpty(odd.getShowAd())) {
          // When the odd carries a show-ad URL, a GET request is enqueued without waiting.
          // Failures are ignored, and a response only has its body closed.
          okHttpClient.newCall(new Request.Builder().url(odd.getShowAd()).build()).enqueue(new Callback() {
            @Override public void onFailure(Request request, IOException e) {}

            @Override public void onResponse(Response response) throws IOException {
              response.body().close();
            }
          });
        }

        oddsContainer.setVisibility(VISIBLE);

        // Each value goes through decimalFormat. A value that formats to exactly "1" hides its
        // number and label and drops their clicks. Example: home 1.004 gives "1" and is hidden,
        // while draw 3.5 gives "3,5" and is shown.
        String homeValue = decimalFormat.format(odd.getHome());
        String drawValue = decimalFormat.format(odd.getDraw());
        String guestValue = decimalFormat.format(odd.getGuest());
        // The whole strip opens the background link; the values and labels below set their own
        // links on their own views.
        setOddClick(oddsContainer, odd.getClickAdBg());
        if ("1".equals(homeValue)) {
          oddHome.setVisibility(INVISIBLE);
          oddHomeId.setVisibility(INVISIBLE);
          setOddClick(oddHome, null);
          setOddClick(oddHomeId, null);
        } else {
          oddHome.setVisibility(VISIBLE);
          oddHomeId.setVisibility(VISIBLE);
          oddHome.setText(homeValue);
          setOddClick(oddHome, odd.getClickAdHome());
          setOddClick(oddHomeId, odd.getClickAdHome());
        }
        if ("1".equals(drawValue)) {
          oddDraw.setVisibility(INVISIBLE);
          oddDrawId.setVisibility(INVISIBLE);
          setOddClick(oddDraw, null);
          setOddClick(oddDrawId, null);
        } else {
          oddDraw.setVisibility(VISIBLE);
          oddDrawId.setVisibility(VISIBLE);
          oddDraw.setText(drawValue);
          setOddClick(oddDraw, odd.getClickAdDraw());
          setOddClick(oddDrawId, odd.getClickAdDraw());
        }
        if ("1".equals(guestValue)) {
          oddGuest.setVisibility(INVISIBLE);
          oddGuestId.setVisibility(INVISIBLE);
          setOddClick(oddGuest, null);
          setOddClick(oddGuestId, null);
        } else {
          oddGuest.setVisibility(VISIBLE);
          oddGuestId.setVisibility(VISIBLE);
          oddGuest.setText(guestValue);
          setOddClick(oddGuest, odd.getClickAdGuest());
          setOddClick(oddGuestId, odd.getClickAdGuest());
        }

        // Three partner strings select a logo; any other partner leaves the logo view's current
        // drawable.
        if ("tipico".equals(odd.getPartner())) {
          oddLogo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tipico));
        } else if ("interwetten".equals(odd.getPartner())) {
          oddLogo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_interwetten));
        } else if ("bwin".equals(odd.getPartner())) {
          oddLogo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.k_icon_bwin_odds));
        }
      } else {
        oddsContainer.setVisibility(GONE);
      }
    } else {
      oddsContainer.setVisibility(GONE);
    }
  }

  /**
   * Attaches a click that opens the URL through linkService's web-view intent; NEW_TASK lets the
   * intent start from a non-Activity context. If the URL is empty or no activity resolves the
   * intent, the view's click is cleared.
   */
  private void setOddClick(View view, String url) {
    if (KikStringUtils.isNotEmpty(url)) {
      final Intent webviewIntent = linkService.getWebViewIntent(getContext(), url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (webviewIntent.resolveActivity(getContext().getPackageManager()) != null) {
        view.setOnClickListener(new OnClickListener() {
          @Override public void onClick(View v) {
            getContext().startActivity(webviewIntent);
          }
        });
      } else {
        view.setOnClickListener(null);
      }
    } else if (view != null) {
      view.setOnClickListener(null);
    }
  }

  // ---------------------- Getter

  public TextView getDateTextView() {
    return dateTextView;
  }

  public View getResultBox() {
    return resultBox;
  }

  public TextView getMatchNotConfirmed() {
    return matchNotConfirmed;
  }

  public void setInActionBar() {
    // Call before setMatch; the flag only changes how setMatch treats the clock and the ripple.
    inActionbar = true;
  }

  public void setInGameDetailsActionBar() {
    // Also marks the item as being in an action bar, which setMatch checks before this flag.
    setInActionBar();
    inGameDetailsActionBar = true;
  }

  public void hideResultBox() {
    // Hides both box displays and shows the icon divider instead. A later setMatch shows the box
    // again but never hides the divider.
    resultBox.setVisibility(GONE);
    dateTextView.setVisibility(GONE);
    iconDivider.setVisibility(VISIBLE);

  }

  public void disableRipple() {
    rippleContainer.setEnabled(false);
  }

  public void loadTeamLogosNow(IImageLoader imageLoader) {
    // Loads logos by season and id for teams with digits-only ids, skipping the URL and resource
    // checks of setMatch. It needs a bound match with both teams present.
    if (TextUtils.isDigitsOnly(match.getGuestTeam().getId())){
      imageLoader.loadTeamLogo(awayIcon, match.getSeasonId(), match.getGuestTeam().getId());
    }
    if (TextUtils.isDigitsOnly(match.getHomeTeam().getId())){
      imageLoader.loadTeamLogo(homeIcon, match.getSeasonId(), match.getHomeTeam().getId());
    }
  }

  // ---------------------- Methoden fuer die Activity

  private void deactivatePush() {
    // Push changes reach the data only through the listener; without one the request is dropped.
    if (listener != null) {
      listener.deactivatePush(match);
    }
  }

  private void activatePush() {
    if (listener != null) {
      listener.activatePush(match);
    }
  }

  // ---------------------- Bitmap

  public Bitmap getHomeIconBitmap() {
    // Returns null unless the icon currently holds a BitmapDrawable.
    if (homeIcon.getDrawable() instanceof BitmapDrawable) {
      return ((BitmapDrawable) homeIcon.getDrawable()).getBitmap();
    }
    return null;
  }

  public Bitmap getGuestIconBitmap() {
    if (awayIcon.getDrawable() instanceof BitmapDrawable) {
      return ((BitmapDrawable) awayIcon.getDrawable()).getBitmap();
    }
    return null;
  }

  // ---------------------- Override

  @Override public void setOnClickListener(OnClickListener l) {
    // Routes outside click listeners to the ripple container, replacing the detail-opening handler
    // set in init.
    rippleContainer.setOnClickListener(l);
  }

  public KikMatch getMatch() {
    return match;
  }


  /**
   * Decides whether push for this match can be switched off from here, after first finding a
   * layout for a snackbar. It returns true after showing a message when the push comes from a
   * team, matchday or league subscription, or after a toast when no layout was found. It returns
   * false only when the match push can be removed directly.
   */
  private boolean showPushDeactivateError() {
    View parentLayout = null;
    ViewParent parent = getParent();
    // Walks up the ancestors. A CoordinatorLayout is chosen and ends the walk, the first ancestor
    // with id contentView is kept as a fallback, and the platform content view ends the walk. Only
    // ancestors whose own parent is a View are examined.
    while (true) {
      if (parent.getParent() instanceof View) {
        if (parent instanceof CoordinatorLayout) {
          parentLayout = (View) parent;
          break;
        }
        if (parentLayout == null) {
          if (((View) parent).getId() == R.id.contentView) {
            parentLayout = (View) parent;
          }
        }
        if (((View) parent).getId() == android.R.id.content) {
          break;
        }
      }

      // Reaching the root without a stop sets parent to null, which leaves only the contentView
      // fallback, if any.
      if (parent.getParent() == null) {
        parent = null;
        break;
      } else {
        parent = parent.getParent();
      }
    }

    // When the walk stopped early, the stopping view (CoordinatorLayout or content view) is used
    // and replaces the fallback.
    if (parent != null) {
      parentLayout = (View) parent;
    }

    if (parentLayout == null) {
      Toast.makeText(getContext(), R.string.error_deactivate_push_toast, Toast.LENGTH_LONG).show();
      return true;
    } else if (match.isPushTeamHome()) {
      showDeactivatePushTeamError(parentLayout, match.getHomeTeam());
      return true;
    } else if (match.isPushTeamGuest()) {
      showDeactivatePushTeamError(parentLayout, match.getGuestTeam());
      return true;
    } else {
      final Context context = getContext();
      if (match.isPushMatchday()) {
        // The action button leads to the match day only when the match allows a team action;
        // otherwise its "OK" button just dismisses the snackbar.
        if (match.isShowSnackBarTeamAction()) {
          showSnackbar(parentLayout, getResources().getString(R.string.error_deactivate_push_matchday), "Zum Spieltag", new OnClickListener() {
            @Override public void onClick(View v) {
              Intent intent = linkService.getLeagueDetailsMatchDayIntent(context, match.getLeagueId(), match.getRoundId());
              context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
          });
        } else {
          showSnackbar(parentLayout, getResources().getString(R.string.error_deactivate_push_matchday), "OK", null);
        }
        return true;
      } else if (match.isPushLeague()) {
        // When an id and the hub are available, the league's long name from leagueHub replaces the
        // default text. It fills the placeholder in the league error string.
        String longName = "die Liga";
        if (match.getLeagueId() != null && leagueHub != null) {
          longName = leagueHub.getLeagueById(match.getLeagueId()).getLongName();
        }
        if (match.isShowSnackBarLeagueAction()) {
          showSnackbar(parentLayout, String.format(getResources().getString(R.string.error_deactivate_push_league), longName), "Zur Liga", new OnClickListener() {
            @Override public void onClick(View v) {
              Intent intent = linkService.getLeagueDetailsMatchDayIntent(context, match.getLeagueId(), match.getRoundId());
              context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
          });
        } else {
          showSnackbar(parentLayout, String.format(getResources().getString(R.string.error_deactivate_push_league), longName), "OK", null);
        }
        return true;
      }
    }
    return false;
  }

  private void showDeactivatePushTeamError(View parentLayout, final KikMatchTeam team) {
    String teamName = "";
    // A missing team or name leaves an empty name in the message; the action opens the club page
    // for the team's id.
    if (team != null && team.getLongName() != null) {
      teamName = team.getLongName();
    }
    if (match.isShowSnackBarTeamAction()) {
      showSnackbar(parentLayout, String.format(getResources().getString(R.string.error_deactivate_push_team), teamName), "Zur Vereinsseite", new OnClickListener() {
        @Override public void onClick(View v) {
          getContext().startActivity(linkService.getClubDetailsInfoIntent(getContext(), team.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
      });
    } else {
      showSnackbar(parentLayout, String.format(getResources().getString(R.string.error_deactivate_push_team), teamName), "OK", null);
    }
  }

  /**
   * Shows the text in white for 8000 ms. With action text but no listener, the action just
   * dismisses the snackbar; without action text there is no button.
   */
  private void showSnackbar(View parentLayout, String text, String actionText, OnClickListener clickListener) {
    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), android.R.color.white));
    SpannableStringBuilder snackbarText = new SpannableStringBuilder(text);
    // The span covers the whole text with inclusive bounds, so all of it is white.
    snackbarText.setSpan(foregroundColorSpan, 0, snackbarText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    final Snackbar snackbar = Snackbar.make(parentLayout, snackbarText, 8000);
    if (KikStringUtils.isNotEmpty(actionText)) {
      if (clickListener != null) {
        snackbar.setAction(actionText, clickListener).setActionTextColor(KikThemeHelper.getTextColorResId(getContext()));
      } else {
        snackbar.setAction(actionText, new OnClickListener() {
          @Override public void onClick(View v) {
            snackbar.dismiss();
          }
        }).setActionTextColor(KikThemeHelper.getTextColorResId(getContext()));
      }
    }
    TextView snackbarTextView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
    // Raising the line limit to 20 lets long error messages show in full instead of being cut.
    snackbarTextView.setMaxLines(20);
    snackbar.show();
  }

  /**
   * Callbacks supplied by the host screen. If isPushActivated returns false, the next setMatch
   * hides the clock; the push methods receive the bound match.
   */
  public interface KikMatchItemListener {
    boolean isPushActivated();

    void onMatchClicked(Context context, String matchId);

    void onTeamIconClicked(Context context, String teamId);

    void deactivatePush(KikMatch match);

    void activatePush(KikMatch match);
  }
}
