/*
 * Fills one match row held in a KViewMatchBinding from a KUiMatch: team names, team logos, the
 * alarm-clock push toggle and left padding, then a KMatchViewStyle that sizes icons, result box
 * and text. An implementing class supplies only imageLoader; bindMatchView drives the other
 * members in a fixed order. Names and logos are set first, then the alarm clock and padding, then
 * viewStyle.apply last. Going last lets a style override what came before, such as hiding the
 * clock or replacing padding. Styles change layoutParams objects in place rather than assigning
 * new ones, so their values stay on the binding until another apply writes them.
 */
package com.tickaroo.kickerlib.uiv6.plugins

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.databinding.KViewMatchBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen

interface PluginMatch {

    /**
     * showMoreInfo chooses long team names, and isBigLayout decides whether room is left for the
     * alarm clock. viewStyle picks the final sizing and falls back to KMatchViewStyleDefault.
     */
    fun bindMatchView(binding: KViewMatchBinding, item: KUiMatch, refHandler: IRefHandler, showMoreInfo: Boolean, isBigLayout: Boolean, viewStyle: KMatchViewStyle = KMatchViewStyle.KMatchViewStyleDefault) {

        val shortName = !showMoreInfo

        // Example: with showMoreInfo false and KMatchViewStyleConferenceSmall, token is shown;
        // with any other style, shortName is shown. With showMoreInfo true, longName is used
        // whatever the style. A null homeTeam gives null.
        val textNameHome = item.homeTeam?.let {
            if (shortName) {
                when (viewStyle) {
                    is KMatchViewStyle.KMatchViewStyleConferenceSmall -> it.token
                    else -> it.shortName
                }
            } else
                it.longName
        }

        val textNameAway = item.guestTeam?.let {
            if (shortName) {
                when (viewStyle) {
                    is KMatchViewStyle.KMatchViewStyleConferenceSmall -> it.token
                    else -> it.shortName
                }
            } else
                it.longName
        }

        // Names are written only when the team exists, so a missing team leaves the TextView as it
        // was. markTeamAsKnockedOut is a pair: first is for the home team, second for the guest
        // team.
        item.homeTeam?.let { setTeamName(binding.matchHomeName, textNameHome, item.markTeamAsKnockedOut.first) }
        item.guestTeam?.let { setTeamName(binding.matchGuestName, textNameAway, item.markTeamAsKnockedOut.second) }


        imageLoader
        loadTeamIcon(item.homeTeamIconBigOrSmall, binding.matchHomeIcon, item.seasonId, item.homeTeam?.id)
        loadTeamIcon(item.guestTeamIconBigOrSmall, binding.matchGuestIcon, item.seasonId, item.guestTeam?.id)

        // Without alarmClockData, the clock view's state and click listener are left untouched.
        item.alarmClockData?.let {
            binding.matchAlarmclock.bind(it)
            binding.matchAlarmclock.setPushState(item.pushEnabled())
            item.pushAction?.let {
                // The new push state is the inverse of what the view currently shows. It is stored
                // on pushAction and shown on the view before handleAction runs, so the handler
                // receives the toggled value. Clicks that checkIfClickable rejects do nothing.
                binding.matchAlarmclock.setOnClickListener {
                    if (binding.matchAlarmclock.checkIfClickable()) {
                        item.pushAction!!.enablePush = !binding.matchAlarmclock.pushEnabled
                        binding.matchAlarmclock.setPushState(item.pushAction!!.enablePush)
                        refHandler.handleAction(item.pushAction!!)
                    }
                }
            } ?: run {
                // With no pushAction, the clock can show its state but cannot be toggled.
                binding.matchAlarmclock.isClickable = false
            }


        }

        // This is the showAlarmClock flag: true only when alarm data exists and displayMode is not
        // MEIN_KICKER_TEAM. It drives both the padding and the clock's visibility in apply.
        val boolean = item.alarmClockData != null && item.displayMode != KUiMatch.DisplayMode.MEIN_KICKER_TEAM

        //Add padding to leave room for the alarm clock in big layouts
        val paddingWithPlaceForAlarmClockBig = if (isBigLayout && boolean) {
            // The reserved width is the clock size plus its margin, both read as pixel sizes from
            // dimension resources.
            binding.root.context.resources.getDimensionPixelSize(R.dimen.k_alarm_clock_size_normal) + binding.root.context.resources.getDimensionPixelSize(R.dimen.k_margin_match_alarm)
        } else 0

        // Padding is set to 0 in every other case, so a reused view does not keep padding from an
        // earlier bind. KMatchViewStyleConferenceImage later overwrites this with its own padding.
        binding.matchViewContainer.leftPadding = paddingWithPlaceForAlarmClockBig


        viewStyle.apply(binding, boolean)
    }

    /**
     * Knocked-out teams are drawn in gray_light; all others use k_text.
     */
    fun setTeamName(view: TextView, name: String?, isKnockedOut: Boolean) {
        view.text = name
        view.textColorResource = if (isKnockedOut) R.color.gray_light else R.color.k_text
    }

    /**
     * Supplied by the implementing class and used only by loadTeamIcon.
     */
    val imageLoader: IImageLoader

    /**
     * The private constructor and sealed modifier limit styles to the nested objects below.
     * bindMatchView's when checks for KMatchViewStyleConferenceSmall by type.
     */
    sealed class  KMatchViewStyle private constructor(){

        /**
         * Base sizing: sets only the result box width, not its height, plus the default icon sizes
         * and outer margins and the default name text size. Clock visibility follows
         * showAlarmClock.
         */
        open fun apply(binding: KViewMatchBinding, showAlarmClock: Boolean) {



            binding.matchResultCurrentContainer.layoutParams.width = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_width_match_result_box_small)

            (binding.matchHomeIcon.layoutParams as ViewGroup.MarginLayoutParams).height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon)
            (binding.matchHomeIcon.layoutParams as ViewGroup.MarginLayoutParams).width = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon)
            (binding.matchHomeIcon.layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(binding.root.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_teamIcon))


            (binding.matchGuestIcon.layoutParams as ViewGroup.MarginLayoutParams).height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon)
            (binding.matchGuestIcon.layoutParams as ViewGroup.MarginLayoutParams).width = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon)
            (binding.matchGuestIcon.layoutParams as ViewGroup.MarginLayoutParams).setMarginEnd(binding.root.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_teamIcon))


            binding.matchHomeName.textSizeDimen = R.dimen.k_textSize_match_team_name
            binding.matchGuestName.textSizeDimen = R.dimen.k_textSize_match_team_name

            binding.matchAlarmclock.visibility = if (showAlarmClock) View.VISIBLE else View.GONE
        }

        /**
         * Does not call super. It sets conference sizes for the result box and icons, 4dp padding
         * on every side, a background colour, and hides both names and the clock whatever
         * showAlarmClock says.
         */
        object KMatchViewStyleConferenceImage : KMatchViewStyle(){
            override fun apply(binding: KViewMatchBinding, showAlarmClock: Boolean) {
                binding.matchResultCurrentContainer.layoutParams.width = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_width_match_result_box_conference)
                binding.matchResultCurrentContainer.layoutParams.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_height_match_result_box_conference)

                (binding.matchHomeIcon.layoutParams as ViewGroup.MarginLayoutParams).height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                (binding.matchHomeIcon.layoutParams as ViewGroup.MarginLayoutParams).width = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                (binding.matchHomeIcon.layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(binding.root.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small))

                (binding.matchGuestIcon.layoutParams as ViewGroup.MarginLayoutParams).height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                (binding.matchGuestIcon.layoutParams as ViewGroup.MarginLayoutParams).width = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                (binding.matchGuestIcon.layoutParams as ViewGroup.MarginLayoutParams).setMarginEnd(binding.root.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small))

                // Converts 4dp to pixels and truncates. Example: density 2.0 gives 8px, and
                // density 1.5 gives 6px.
                val padding = (4 * binding.root.context.resources.displayMetrics.density).toInt()
                binding.matchViewContainer.setPadding(padding, padding, padding, padding)
                binding.matchViewContainer.backgroundColorResource = R.color.tik_background_screen_item
                binding.matchHomeName.visibility = View.GONE
                binding.matchGuestName.visibility = View.GONE

                binding.matchAlarmclock.visibility = View.GONE
                // The layoutParams fields were changed directly without calling setLayoutParams,
                // so a relayout is requested explicitly for the new sizes to take effect.
                binding.root.requestLayout()
            }
        }
        /**
         * Does not call super. It keeps the names visible but uses smaller text and an end margin
         * on each. bindMatchView shows token names for this style when showMoreInfo is false.
         */
        object KMatchViewStyleConferenceSmall : KMatchViewStyle(){
            override fun apply(binding: KViewMatchBinding, showAlarmClock: Boolean) {

                binding.matchResultCurrentContainer.layoutParams.width = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_width_match_result_box_conference)
                binding.matchResultCurrentContainer.layoutParams.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_height_match_result_box_conference)

                (binding.matchHomeIcon.layoutParams as ViewGroup.MarginLayoutParams).height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                (binding.matchHomeIcon.layoutParams as ViewGroup.MarginLayoutParams).width = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                (binding.matchHomeIcon.layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(binding.root.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small))

                (binding.matchGuestIcon.layoutParams as ViewGroup.MarginLayoutParams).height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                (binding.matchGuestIcon.layoutParams as ViewGroup.MarginLayoutParams).width = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_iconSize_match_team_icon_conference)
                (binding.matchGuestIcon.layoutParams as ViewGroup.MarginLayoutParams).setMarginEnd(binding.root.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small))


                (binding.matchHomeName.layoutParams as ViewGroup.MarginLayoutParams).setMarginEnd(binding.root.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small))
                binding.matchHomeName.textSizeDimen = R.dimen.k_textSize_match_conference
                (binding.matchGuestName.layoutParams as ViewGroup.MarginLayoutParams).setMarginEnd(binding.root.context.resources.getDimensionPixelSize(R.dimen.k_margin_horizontal_match_conference_small))
                binding.matchGuestName.textSizeDimen = R.dimen.k_textSize_match_conference

                binding.matchAlarmclock.visibility = View.GONE
                binding.root.requestLayout()
            }
        }
        /**
         * Runs the base sizing first, then replaces the result box size with conference dimensions
         * and hides the clock regardless of showAlarmClock.
         */
        object KMatchViewStyleConference : KMatchViewStyle(){
            override fun apply(binding: KViewMatchBinding, showAlarmClock: Boolean) {
                super.apply(binding, showAlarmClock)
                binding.matchResultCurrentContainer.layoutParams.width = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_width_match_result_box_conference)
                binding.matchResultCurrentContainer.layoutParams.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.k_height_match_result_box_conference)
                binding.matchAlarmclock.visibility = View.GONE
                binding.root.requestLayout()
            }
        }
        /**
         * Base sizing only. requestLayout is needed because the base apply changes layoutParams in
         * place.
         */
        object KMatchViewStyleDefault : KMatchViewStyle(){

            override fun apply(binding: KViewMatchBinding, showAlarmClock: Boolean) {
                super.apply(binding, showAlarmClock)
                binding.root.requestLayout()
            }
        }
    }

    /**
     * The logo is requested from imageLoader by seasonId and teamId, with k_logo_klodeckel as the
     * placeholder. onErrorVisibility is 0, the value of View.VISIBLE.
     */
    fun loadTeamIcon(url: String?, teamIcon: ImageView, seasonId: String?, teamId: String?) {
        imageLoader.loadTeamLogo(imageView = teamIcon, seasonId = seasonId, teamId = teamId, placeholder = R.drawable.k_logo_klodeckel, onErrorVisibility = 0)
    }

}
