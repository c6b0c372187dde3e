/*
 * Builds one match row with Anko: a padded frame holding a horizontal row of home name, home crest
 * image, a result view from the subclass, guest crest image, guest name and an optional alarm
 * clock. Subclasses supply the view ids, the result view and whether the clock is shown. Every
 * size and colour comes from dimension and colour resources cached in the companion object.
 * createView refreshes that cache before building, because every builder step reads from it.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalGravity
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * viewWidth chooses between the big and small crest size and, together with hasClock, decides the
 * extra margin on the home side.
 */
abstract class AbsMatchViewAnko(private val viewWidth: Int) : AnkoComponent<ViewGroup> {

    abstract fun getMatchViewId(): Int
    abstract fun getHomeEventsId(): Int
    abstract fun getGuestEventsId(): Int

    abstract fun getHomeTeamId(): Int
    abstract fun getGuestTeamId(): Int
    abstract fun getHomeTeamIconId(): Int
    abstract fun getGuestTeamIconId(): Int

    abstract fun hasClock(): Boolean

    override fun createView(ui: AnkoContext<ViewGroup>): View {
        val ctx = ui.ctx
        // Must run before the builder below; without it, a first build would find every size and
        // padding still at 0.
        init(ctx)
        return with(ui) {
                frameLayout {
                    // The root gets staggered-grid layout params, the params type that layout
                    // manager works with when this row is a RecyclerView item.
                    layoutParams = StaggeredGridLayoutManager.LayoutParams(matchParent, wrapContent)
                    // Children may draw into the padding instead of being clipped at it.
                    clipToPadding = false
                    clipChildren = false
                    verticalPadding = matchViewPaddingVertical
                    horizontalPadding = matchViewPaddingHorizontal
                    matchView()
                }
            }
    }

    private fun init(context: Context) {
        // The sizes live in the companion object and are shared by every subclass. They are read
        // again whenever viewWidth or the configuration differs from the last read, so
        // teamIconSize follows the big or small choice for the current viewWidth.
        val configuration = context.resources.configuration
        // Example: two instances with widths 600 and 300, built in turn, re-read every resource on
        // each build, since each call finds the other's width in initViewWidth.
        if (!isInitialized || initViewWidth != viewWidth || initConfiguration != configuration) {
            //main view
            matchViewPaddingVertical = context.dimen(R.dimen.match_padding_vertical_small)
            matchViewPaddingHorizontal = context.dimen(R.dimen.match_padding_horizontal)

            //clock
            alarmClockPadding = context.dimen(R.dimen.match_alarm_padding)
            alarmClockSize = context.dimen(R.dimen.k_alarm_clock_size_normal)
            alarmClockMarginStart = context.dimen(R.dimen.match_alarm_margin_left)

            //team
            teamTextColor = ContextCompat.getColor(context, R.color.text_black)
            teamTextSize = context.dimen(R.dimen.match_team_font_size).toFloat()
            teamIconMarginHorizontal = context.dimen(R.dimen.match_team_icon_padding)
            teamIconSize = if (ViewStyleHelper.instance.useBigLayout(viewWidth)) {
                    context.dimen(R.dimen.match_team_icon_size_big)
            } else {
                    context.dimen(R.dimen.match_team_icon_size_small)
            }

            initViewWidth = viewWidth
            // A copy is stored, so the stored value is not the same object the resources hand out,
            // and later changes to that object cannot make the next comparison look unchanged.
            initConfiguration = Configuration(configuration)
            isInitialized = true
        }
    }

    /**
     * Children are added in left-to-right order: home name wrapper, home crest, subclass result,
     * guest crest, guest name wrapper, then the clock if enabled.
     */
    private fun _FrameLayout.matchView(): View = linearLayout {
                clipToPadding = false
                clipChildren = false
                id = getMatchViewId()

                //home team part
                textViewForTeam(getHomeTeamId(), getHomeEventsId(), Gravity.END)
                imageViewForTeamIcon(getHomeTeamIconId())


                //result part
                resultView(this)


                //guest team part
                imageViewForTeamIcon(getGuestTeamIconId())
                textViewForTeam(getGuestTeamId(), getGuestEventsId(), Gravity.START)


                //clock part
                if (hasClock()) {
                    val alarmClockView = ankoView({ AlarmClockView(it) }, theme = 0) {
                        id = R.id.match_alarm_clock
                        padding = alarmClockPadding
                    }

                    // The clock is square, alarmClockSize on each side with alarmClockPadding
                    // inside, and sits after the guest name with alarmClockMarginStart to its
                    // left.
                    val distance = alarmClockSize
                    alarmClockView.lparams(distance, distance) {
                        leftMargin = alarmClockMarginStart
                        verticalGravity = Gravity.CENTER_VERTICAL
                    }
                }

            }

    /**
     * Called with the row itself, and the returned view is not added by the caller, so
     * implementations have to add the result part to the given row.
     */
    abstract fun resultView(viewGroup: _LinearLayout): View

    /**
     * Wraps one team name in its own row. The wrapper has width 0 and weight 1, so the home and
     * guest wrappers split equally whatever width the crests, result and clock leave. The name
     * stays on one line, cut with an ellipsis at the end, and its size is set in pixels because
     * dimen returns pixels.
     */
    private fun _LinearLayout.textViewForTeam(
            viewId: Int,
            containerViewId: Int,
            textGravity: Int
    ): LinearLayout {
        return linearLayout {

            id = containerViewId

            //container
            textView {
                typeface = ViewStyleHelper.instance.typefaceNormalBold
                id = viewId
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                singleLine = true
                textColor = teamTextColor
                setTextSize(TypedValue.COMPLEX_UNIT_PX, teamTextSize)
            }.lparams {
                height = wrapContent
                width = wrapContent
                verticalGravity = Gravity.CENTER_VERTICAL
                horizontalGravity = textGravity
                // Home names (END) get the gap on their left and guest names (START) on their
                // right, both sized by the vertical match padding.
                if (textGravity == Gravity.END) {
                    leftMargin = matchViewPaddingVertical
                } else {
                    rightMargin = matchViewPaddingVertical
                }
            }
        }.lparams {
            height = matchParent
            width = 0
            weight = 1f
            // Only the home wrapper gets this margin. Example: with a 40 px clock and an 8 px
            // clock margin, the home side starts 48 px in, the same width the clock takes on the
            // guest side.
            if (viewId == getHomeTeamId()) {
                val useBigLayout = ViewStyleHelper.instance.useBigLayout(viewWidth)
                if (hasClock() && (useBigLayout
                        || ViewStyleHelper.instance.isTabletPortrait
                        || ViewStyleHelper.instance.isPhoneLandscape
                        || ViewStyleHelper.instance.isTabletLandscape && useBigLayout)) {

                    leftMargin = alarmClockSize + alarmClockMarginStart
                }
            }
        }
    }

    /**
     * Square crest image of teamIconSize with equal side margins, centred vertically in the row.
     */
    private fun _LinearLayout.imageViewForTeamIcon(viewId: Int): ImageView {
        return imageView {
            id = viewId
        }.lparams(teamIconSize, teamIconSize) {
            horizontalMargin = teamIconMarginHorizontal
            verticalGravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Shared by every instance of every subclass; the values always describe the most recent init
     * call that re-read them.
     */
    companion object {

        private var alarmClockSize: Int = 0
        private var alarmClockPadding: Int = 0
        private var alarmClockMarginStart: Int = 0

        private var matchViewPaddingHorizontal: Int = 0
        private var matchViewPaddingVertical: Int = 0

        private var teamTextSize: Float = 0f
        private var teamTextColor: Int = 0

        private var teamIconSize: Int = 0
        private var teamIconMarginHorizontal: Int = 0

        private var isInitialized = false
        private var initViewWidth: Int = 0
        private var initConfiguration: Configuration? = null

    }

}
