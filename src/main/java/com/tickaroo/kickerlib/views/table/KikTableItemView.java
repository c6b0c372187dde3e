/*
 * Renders one row of a league table: it inflates the row layout, sizes the value columns and text
 * from XML attributes or built-in defaults, and fills rank, team logo, name and up to four values
 * from a KikTableEntry on each bindView call. init must run first, because it looks up the child
 * views and reads theme colors and the stored team preferences that bindView compares against. Row
 * colors depend on two checks: whether the entry's short name contains the stored team short name,
 * and whether the entry id equals the current team id or short name. The display mode (overall,
 * home or away) and the sport id pick which figures getValues returns. setValues then writes those
 * figures into the columns from right to left.
 */
package com.tickaroo.kickerlib.views.table;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.league.table.KikLeagueTablePresenter;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.string.StringUtils;

/**
 * The View of the row in table class
 */
public class KikTableItemView extends FrameLayout {

    /**
     * Sentinel for weights and text size that no attribute set. It equals the -1 default passed to
     * getFloat, so an attribute left out of the XML falls back to the getter defaults.
     */
    protected final int NOT_SPECIFIED = -1;

    protected TextView rank;
    protected TextView teamName;
    protected TextView value1;
    protected TextView value2;
    protected TextView value3;

    protected TextView value4Bold;
    protected TextView value4Thin;

    protected ImageView teamImage;
    protected View backgroundContainer;
    protected View teamIndicator;
    protected View teamImageWhiteCircle;
    protected View teamImageWhiteRectangle;

    /**
     * Layout weights of the four value columns. Each getter replaces NOT_SPECIFIED with its own
     * default.
     */
    protected float value1Weight = NOT_SPECIFIED;
    protected float value2Weight = NOT_SPECIFIED;
    protected float value3Weight = NOT_SPECIFIED;
    protected float value4Weight = NOT_SPECIFIED;
    /**
     * Text size in sp, already converted from pixels in initAttributSet. getTextSize caps it at
     * 16.
     */
    protected float allViewTextSize = NOT_SPECIFIED;

    /**
     * Index 0 is the fourth (rightmost) column and index 3 the first, so setValues fills the
     * columns starting from the right. The two arrays differ only in which variant of the fourth
     * column they hold.
     */
    private TextView[] valueViewsWithBold;
    private TextView[] valueViewsWithThin;
    private int mvTextColorResId;
    private int mvBackgroundColorResId;
    /**
     * Read once in init, so preference changes made afterwards are not seen by this instance.
     */
    private String teamShortName;
    private String teamTemplateType;
    private String teamTeamId;
    /**
     * Holds a resolved color value from getColor, not a resource id, and is passed straight to
     * setTextColor.
     */
    private int blackTextColorResId;

    public KikTableItemView(Context context) {
        super(context);
        init(context, null);
    }

    public KikTableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public KikTableItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public KikTableItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflation comes first because every findViewById below needs the inflated children.
     * Attributes are read before the views are configured because the weight and text-size getters
     * read the fields those attributes set.
     */
    protected void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.table_item, this);
        if (attrs != null) {
            initAttributSet(context, attrs);
        }

        rank = (TextView) findViewById(R.id.table_rank);
        rank.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());

        teamImage = (ImageView) findViewById(R.id.table_team_image);

        teamName = (TextView) findViewById(R.id.table_team_name);
        teamName.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());

        value1 = (TextView) findViewById(R.id.table_value_one);
        // The cast requires each value view to sit inside a LinearLayout. The weight is changed on
        // the existing params object, so no new params are assigned.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) value1.getLayoutParams();
        params.weight = getValue1Weight();
        value1.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());

        value2 = (TextView) findViewById(R.id.table_value_two);
        params = (LinearLayout.LayoutParams) value2.getLayoutParams();
        params.weight = getValue2Weight();
        value2.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());

        value3 = (TextView) findViewById(R.id.table_value_three);
        params = (LinearLayout.LayoutParams) value3.getLayoutParams();
        params.weight = getValue3Weight();
        value3.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());

        value4Bold = (TextView) findViewById(R.id.table_value_four_bold);
        params = (LinearLayout.LayoutParams) value4Bold.getLayoutParams();
        params.weight = getValue4Weight();
        value4Bold.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());

        // Shares the fourth weight with value4Bold because setValues shows only one of the two at
        // a time.
        value4Thin = (TextView) findViewById(R.id.table_value_four_thin);
        params = (LinearLayout.LayoutParams) value4Thin.getLayoutParams();
        params.weight = getValue4Weight();
        value4Thin.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());

        backgroundContainer = findViewById(R.id.table_background_container);
        teamIndicator = findViewById(R.id.table_team_indicator);
        teamImageWhiteCircle = findViewById(R.id.table_team_image_white_circle);
        teamImageWhiteRectangle = findViewById(R.id.table_team_image_white_rectangle);

        valueViewsWithBold = new TextView[4];
        valueViewsWithBold[0] = value4Bold;
        valueViewsWithBold[1] = value3;
        valueViewsWithBold[2] = value2;
        valueViewsWithBold[3] = value1;

        valueViewsWithThin = new TextView[4];
        valueViewsWithThin[0] = value4Thin;
        valueViewsWithThin[1] = value3;
        valueViewsWithThin[2] = value2;
        valueViewsWithThin[3] = value1;

        blackTextColorResId = getContext().getResources().getColor(R.color.text_black);
        mvTextColorResId = KikThemeHelper.getImageSubtitleTextInBackgroundColorResid(getContext());
        mvBackgroundColorResId = KikThemeHelper.getNumberBoxBackgroundColorResid(getContext());
        teamShortName = KikBaseSharedPrefs.getInstance(getContext()).getTeamShortname();
        teamTemplateType = KikBaseSharedPrefs.getInstance(getContext()).getTemplateType();
        teamTeamId = KikBaseSharedPrefs.getInstance(getContext()).getTeamId();
    }

    /**
     * Reads the optional column weights and the shared text size from the TableItemView styleable.
     * A weight that is absent becomes -1, which the getters treat as unset.
     */
    protected void initAttributSet(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TableItemView);
        value1Weight = attributes.getFloat(R.styleable.TableItemView_value1Weight, -1);
        value2Weight = attributes.getFloat(R.styleable.TableItemView_value2Weight, -1);
        value3Weight = attributes.getFloat(R.styleable.TableItemView_value3Weight, -1);
        value4Weight = attributes.getFloat(R.styleable.TableItemView_value4Weight, -1);

        // getDimension gives pixels, while the size is applied in sp.
        if (attributes.hasValue(R.styleable.TableItemView_allViewTextSize)) {
            // Converts pixels back to sp. For example, 14sp at a scaledDensity of 2 gives 28 px
            // from getDimension, and 28 / 2 = 14.
            allViewTextSize = attributes.getDimension(R.styleable.TableItemView_allViewTextSize, -1)
                    / context.getResources().getDisplayMetrics().scaledDensity;
        }

        // Returns the TypedArray to the framework, so no attribute may be read after this line.
        attributes.recycle();
    }

    /**
     * Runs the main bind, then, when showIndicator is true, recolors a matching row with the fixed
     * em_2016_blue color. That overrides every color the main bind set, including the stored-team
     * colors. When showIndicator is false, the indicator state from the main bind is kept.
     */
    public void bindView(final KikTableEntry tableEntry, IImageLoader imageLoader, String currentTeamId, String currentTeamShortname,
                         KikLeagueTablePresenter.KikTableDisplayMode mode, KikTableItemViewListener listener, boolean showIndicator) {
        bindView(tableEntry, imageLoader, currentTeamId, currentTeamShortname, mode, listener);
        if (showIndicator) {
            String fintrolevId = tableEntry.getId();
            if (fintrolevId != null) {
                if (fintrolevId.equals(currentTeamId) || fintrolevId.equals(currentTeamShortname)) {
                    int finroColor = ContextCompat.getColor(getContext(), R.color.em_2016_blue);
                    teamIndicator.setBackgroundColor(finroColor);
                    teamIndicator.setVisibility(View.VISIBLE);
                    rank.setTextColor(finroColor);
                    value1.setTextColor(finroColor);
                    value2.setTextColor(finroColor);
                    value3.setTextColor(finroColor);
                    value4Bold.setTextColor(finroColor);
                    value4Thin.setTextColor(finroColor);

                } else {
                    teamIndicator.setVisibility(View.INVISIBLE);
                }

            } else {
                teamIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Order matters here. The image and stored-team styling run first, then the current-team
     * highlight may override the text colors, and only then are the text, values and rank filled.
     */
    public void bindView(final KikTableEntry tableEntry, IImageLoader imageLoader, String currentTeamId, String currentTeamShortname,
                         KikLeagueTablePresenter.KikTableDisplayMode mode, final KikTableItemViewListener listener) {

        // League ids "1" and "2" combined with the tipp boolean resource clear the logo instead of
        // loading one.
        boolean showPopUp = tableEntry.getLeagueId().contentEquals("1") || tableEntry.getLeagueId().contentEquals("2");

        if (getContext().getResources().getBoolean(R.bool.tipp) && showPopUp) {
            teamImage.setImageBitmap(null);
        } else {
            // Fallback order for the logo: an explicit image URL, then a team logo when the id is
            // all digits, otherwise the image is cleared. Clearing removes any image left from an
            // earlier bind.
            if (KikStringUtils.isNotEmpty(tableEntry.getTeamImage())) {
                imageLoader.loadImage(teamImage, tableEntry.getTeamImage());
            } else if (TextUtils.isDigitsOnly(tableEntry.getId())) {
                imageLoader.loadTeamLogo(teamImage, "0", tableEntry.getId(), R.color.transparent, 4, false);
            } else {
                teamImage.setImageBitmap(null);
            }
        }

        // Entries that are not qualified have their logo dimmed to 30% opacity.
        teamImage.setAlpha(tableEntry.isQualified() ? 1.0f : 0.3f);

        // The match uses a substring test, so a stored short name "ABC" also styles a row named
        // "ABC 2". An empty stored name never matches.
        if (StringUtils.isNotEmpty(teamShortName) && tableEntry.getShortName().contains(teamShortName)) {
            backgroundContainer.setBackgroundColor(mvBackgroundColorResId);
            rank.setTextColor(mvTextColorResId);
            teamName.setTextColor(mvTextColorResId);
            value1.setTextColor(mvTextColorResId);
            value2.setTextColor(mvTextColorResId);
            value3.setTextColor(mvTextColorResId);
            value4Bold.setTextColor(mvTextColorResId);

            // Chooses which white shape sits behind the logo. Template "type_2" shows the
            // rectangle when the team id is "12" and the circle otherwise. Any other template
            // shows neither.
            if (StringUtils.isNotEmpty(teamTemplateType) && teamTemplateType.equals("type_2")) {
                if (StringUtils.isNotEmpty(teamTeamId) && teamTeamId.equals("12")) {
                    teamImageWhiteCircle.setVisibility(View.GONE);
                    teamImageWhiteRectangle.setVisibility(View.VISIBLE);
                } else {
                    teamImageWhiteCircle.setVisibility(View.VISIBLE);
                    teamImageWhiteRectangle.setVisibility(View.GONE);
                }
            } else {
                teamImageWhiteCircle.setVisibility(View.GONE);
                teamImageWhiteRectangle.setVisibility(View.GONE);
            }
        } else {
            // Rows that do not match get the alternating background and black text. The reset is
            // needed so colors from an earlier bind do not remain.
            setAlternateRowBackground(tableEntry.isLine(), tableEntry.getModuloValue());

            teamImageWhiteCircle.setVisibility(View.GONE);
            teamImageWhiteRectangle.setVisibility(View.GONE);

            rank.setTextColor(blackTextColorResId);
            teamName.setTextColor(blackTextColorResId);
            value1.setTextColor(blackTextColorResId);
            value2.setTextColor(blackTextColorResId);
            value3.setTextColor(blackTextColorResId);
            value4Bold.setTextColor(blackTextColorResId);
        }


        // Highlights the current team's row with the number-box color. An entry with no id, or
        // with an id matching neither argument, keeps the indicator invisible.
        String fintrolevId = tableEntry.getId();
        if (fintrolevId != null) {
            if (fintrolevId.equals(currentTeamId) || fintrolevId.equals(currentTeamShortname)) {
                // This is the negation of the stored-team test above, so a row already styled as
                // the stored team keeps those colors and hides the indicator.
                if (!StringUtils.isNotEmpty(teamShortName) || !tableEntry.getShortName().contains(teamShortName)) {
                    int finroColor = KikThemeHelper.getNumberBoxBackgroundColorResid(getContext());
                    teamIndicator.setBackgroundColor(finroColor);
                    teamIndicator.setVisibility(View.VISIBLE);
                    rank.setTextColor(finroColor);
                    value1.setTextColor(finroColor);
                    value2.setTextColor(finroColor);
                    value3.setTextColor(finroColor);
                    value4Bold.setTextColor(finroColor);
                    value4Thin.setTextColor(finroColor);
                } else {
                    teamIndicator.setVisibility(View.INVISIBLE);
                }
            } else {
                teamIndicator.setVisibility(View.INVISIBLE);
            }
        } else {
            teamIndicator.setVisibility(View.INVISIBLE);
        }

        teamName.setText(tableEntry.getShortName());

        // With the default highlightLastValue, the bold variant shows the fourth figure.
        setValues(highlightLastValue(), getValues(tableEntry, mode));

        // Home and away ranks are ints and are converted to text. The overall rank is already a
        // string. When isShowPosition is false, the rank text is set empty rather than the view
        // being hidden.
        if (mode == KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_AWAY) {
            if (tableEntry.isShowPosition()) {
                rank.setText(Integer.toString(tableEntry.getAwayRank()));
            } else {
                rank.setText("");
            }
        } else if (mode == KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_HOME) {
            if (tableEntry.isShowPosition()) {
                rank.setText(Integer.toString(tableEntry.getHomeRank()));
            } else {
                rank.setText("");
            }
        } else {
            if (tableEntry.isShowPosition()) {
                rank.setText(tableEntry.getRank());
            } else {
                rank.setText("");
            }
        }

        // The listener is set only when enabled. When it is null or disabled, no click listener is
        // set or removed here.
        if (listener != null && listener.onTableItemClickEnabled()) {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTableItemClicked(tableEntry.getId());
                }
            });
        }
    }

    /**
     * The parity of modValue picks the plain or gray drawable, and lineAbove picks the variant
     * with a separator line. For example, modValue 3 with lineAbove true gives
     * list_table_item_separator_line_gray.
     */
    protected void setAlternateRowBackground(boolean lineAbove, int modValue) {
        if (modValue % 2 == 0) {
            if (lineAbove) {
                setBackground(backgroundContainer, getContext().getResources().getDrawable(R.drawable.list_table_item_separator_line));
            } else {
                setBackground(backgroundContainer, getContext().getResources().getDrawable(R.drawable.list_table_item_separator));
            }
        } else {
            if (lineAbove) {
                setBackground(backgroundContainer, getContext().getResources().getDrawable(R.drawable.list_table_item_separator_line_gray));
            } else {
                setBackground(backgroundContainer, getContext().getResources().getDrawable(R.drawable.list_table_item_separator_gray));
            }
        }
    }

    protected static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Always returns four strings in column order: points, goal difference, then goals for sport
     * id "1" or wins/draws/losses for any other sport, then games. Home and away use their own
     * difference and game counts. The points flags are (true, false) for overall, (false, true)
     * for home and (false, false) for away.
     */
    public String[] getValues(KikTableEntry tableEntry, KikLeagueTablePresenter.KikTableDisplayMode mode) {
        String[] values;
        if (mode == KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_AWAY) {
            if (KikStringUtils.isNotEmpty(tableEntry.getSportId()) && tableEntry.getSportId().equals("1")) {
                values = new String[]{tableEntry.getPointsForSoccerTable(false, false), tableEntry.getAwayDiffFormatted(), tableEntry.getGoals(mode),
                        Integer.toString(tableEntry.getAwayGames())};
            } else {
                values = new String[]{tableEntry.getPointsForSoccerTable(false, false), tableEntry.getAwayDiffFormatted(), tableEntry.getWinsDrawsLosts(mode),
                        Integer.toString(tableEntry.getAwayGames())};
            }

        } else if (mode == KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_HOME) {
            if (KikStringUtils.isNotEmpty(tableEntry.getSportId()) && tableEntry.getSportId().equals("1")) {
                values = new String[]{tableEntry.getPointsForSoccerTable(false, true), tableEntry.getHomeDiffFormatted(), tableEntry.getGoals(mode),
                        Integer.toString(tableEntry.getHomeGames())};
            } else {
                values = new String[]{tableEntry.getPointsForSoccerTable(false, true), tableEntry.getHomeDiffFormatted(), tableEntry.getWinsDrawsLosts(mode),
                        Integer.toString(tableEntry.getHomeGames())};
            }
        } else {
            if (KikStringUtils.isNotEmpty(tableEntry.getSportId()) && tableEntry.getSportId().equals("1")) {
                values = new String[]{tableEntry.getPointsForSoccerTable(true, false), tableEntry.getDiffFormatted(), tableEntry.getGoals(mode),
                        tableEntry.getGames()};
            } else {
                values = new String[]{tableEntry.getPointsForSoccerTable(true, false), tableEntry.getDiffFormatted(), tableEntry.getWinsDrawsLosts(mode),
                        tableEntry.getGames()};
            }

        }

        return values;
    }

    /**
     * Defaults when unset are 1, 3.2, 1.5 and 2.2 for columns one to four. An explicit -1 in XML
     * is also treated as unset.
     */
    protected float getValue1Weight() {
        if (value1Weight == NOT_SPECIFIED) {
            return 1;
        }
        return value1Weight;
    }

    protected float getValue2Weight() {
        if (value2Weight == NOT_SPECIFIED) {
            return 3.2f;
        }
        return value2Weight;
    }

    protected float getValue3Weight() {
        if (value3Weight == NOT_SPECIFIED) {
            return 1.5f;
        }
        return value3Weight;
    }

    protected float getValue4Weight() {
        if (value4Weight == NOT_SPECIFIED) {
            return 2.2f;
        }
        return value4Weight;
    }

    /**
     * Caps the size at 16 sp. For example, an attribute of 18sp yields 16, while 12sp stays 12.
     */
    protected float getTextSize() {
        if (allViewTextSize != NOT_SPECIFIED) {
            return Math.min(allViewTextSize, 16);
        }

        return 16;
    }


    /**
     * A null array does nothing, and more than four values throws. values[0] goes to the fourth
     * column, values[1] to the third, and so on. With two values, columns two and one are set to
     * GONE. This method never makes a hidden column visible again.
     */
    public void setValues(boolean highlight, String... values) {
        if (values != null) {

            if (values.length > 4) {
                throw new IllegalArgumentException("too much values. max values = 4");
            }

            TextView[] valueViews;

            // Exactly one of the two fourth-column variants is visible after this branch, and the
            // array chosen matches it.
            if (highlight) {
                valueViews = valueViewsWithBold;
                value4Bold.setVisibility(View.VISIBLE);
                value4Thin.setVisibility(View.GONE);
            } else {
                valueViews = valueViewsWithThin;
                value4Bold.setVisibility(View.GONE);
                value4Thin.setVisibility(View.VISIBLE);
            }

            int index = 0;
            for (String value : values) {
                valueViews[index].setText(value);
                index++;
            }
            for (; index < 4; index++) {
                valueViews[index].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hook that subclasses can override to use the thin fourth column. The base class always
     * returns true.
     */
    protected boolean highlightLastValue() {
        return true;
    }

    /**
     * Callback for row taps. onTableItemClickEnabled is asked once per bindView.
     * onTableItemClicked receives the entry id that was captured when the row was bound.
     */
    public interface KikTableItemViewListener {

        public boolean onTableItemClickEnabled();

        public void onTableItemClicked(String teamTableId);

    }
}
