/*
 * Fills a match result block inside an item layout and animates score changes in it, as default
 * methods that every implementing class inherits. bindResultsView reads the results entity and
 * shows either the two scores, a plain date text or an HTML status text, writing each value
 * through setText. It then lets handleHalftime fill the optional halftime row and handleBackground
 * pick the container background from both outcomes. animateScoreChange reuses the same halftime
 * and background logic. It then slides the scoring side's old number out and a second copy of it
 * in, while the container zooms and fades to a highlight background and back. Both public methods
 * look up fixed score, separator, date and text view ids as non-null TextViews; only the halftime
 * container may be absent.
 */
package com.tickaroo.kickerlib.uiv6.views.plugins

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tickaroo.kickerlib.uiv6.common.views.R
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults

// TODO: refactor this interface to not be null prone. It breaks all contracts provided by kotlin

interface PluginMatchResults {

    /**
     * Sets a result for the match
     * @param root Root view of the match item view
     * @param results Match results / state entity
     * @param showMoreInfo Indicator if currently more info is shown
     * @param containerId Resources id of the container of all match result views
     * @param useContainer Set this to true if the container is being used (e.g. to place different results views over ach other)
     */
    fun bindResultsView(
            root: View,
            results: KUiMatchResults?,
            showMoreInfo: Boolean,
            containerId: Int = R.id.match_result_current_container,
            useContainer: Boolean = false,
            textSizeDimen: Int? = null,
            textTextSizeDimen: Int? = null,
            overrideBackgroundDrawable: Int? = null
    ) {
        // The container is always looked up under root, even when useContainer is true. It
        // switches the visibility of the whole block and is also the view that receives the
        // background at the end.
        val resultContainer = root.findViewById<View>(containerId)
        // A null entity hides the block with INVISIBLE rather than GONE, so it keeps its space in
        // the row. Nothing else is touched, so earlier texts stay in the hidden views.
        if (results == null) {
            resultContainer.visibility = View.INVISIBLE
            return
        } else {
            resultContainer.visibility = View.VISIBLE
        }

        // With useContainer the result views are searched only inside the container, so several
        // containers with the same child ids can sit in one layout. Otherwise the first match
        // under root is used.
        val rootView = if (useContainer) resultContainer else root

        val homeGoalsTextView = rootView.findViewById<TextView>(R.id.match_result_home)
        val homeGoalsNewTextView = rootView.findViewById<TextView>(R.id.match_result_home_new)
        val separatorTextView = rootView.findViewById<TextView>(R.id.match_result_separator)
        val guestGoalsTextView = rootView.findViewById<TextView>(R.id.match_result_guest)
        val guestGoalsNewTextView = rootView.findViewById<TextView>(R.id.match_result_guest_new)
        val resultDateTextView = rootView.findViewById<TextView>(R.id.match_result_date)
        val resultTextView = rootView.findViewById<TextView>(R.id.match_result_text)

        // Equivalent to displayResult && (resultText blank || displayStateAsHalftime). Example:
        // resultText "18:30", displayStateAsHalftime false and displayResult true give false, so
        // text replaces the scores. A blank resultText with displayResult true gives true.
        val displayResultScore = !(!results.resultText.isNullOrBlank() && !results.displayStateAsHalftime || !results.displayResult)

        homeGoalsTextView.visibility = if (displayResultScore) View.VISIBLE else View.GONE
        homeGoalsNewTextView.visibility = if (displayResultScore) View.VISIBLE else View.GONE
        separatorTextView.visibility = if (displayResultScore) View.VISIBLE else View.GONE
        guestGoalsTextView.visibility = if (displayResultScore) View.VISIBLE else View.GONE
        guestGoalsNewTextView.visibility = if (displayResultScore) View.VISIBLE else View.GONE
        // When scores are hidden, the date and text views exclude each other: timeConfirmed picks
        // the date view, otherwise the text view is used.
        resultDateTextView.visibility = if (displayResultScore || !results.timeConfirmed) View.GONE else View.VISIBLE
        resultTextView.visibility = if (displayResultScore || results.timeConfirmed) View.GONE else View.VISIBLE

        if (displayResultScore) {
            // Each score and its _new twin get the same value and styling, so the twin already
            // matches when animateScoreChange slides it in. The entity's dimension is used only
            // when the caller passes no size.
            setText(homeGoalsTextView, results.currentHomeScore.toString(), results.resultTextColor, textSizeDimen
                    ?: results.resultTextDimen)
            setText(homeGoalsNewTextView, results.currentHomeScore.toString(), results.resultTextColor, textSizeDimen
                    ?: results.resultTextDimen)
            setText(guestGoalsTextView, results.currentGuestScore.toString(), results.resultTextColor, textSizeDimen
                    ?: results.resultTextDimen)
            setText(guestGoalsNewTextView, results.currentGuestScore.toString(), results.resultTextColor, textSizeDimen
                    ?: results.resultTextDimen)
            setText(separatorTextView, rootView.context.getString(R.string.k_match_result_separator), results.resultTextColor, textSizeDimen
                    ?: results.resultTextDimen)
        } else {
            if (!results.timeConfirmed) {
                // Status text is parsed as HTML, with the flag overload from API 24 and the
                // one-argument form before that. A null resultText stays null and clears the view.
                setText(resultTextView, results.resultText?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(it) },
                        results.textTextColor, textTextSizeDimen ?: results.textTextSizeDimen)
            } else {
                // A confirmed time goes to the date view as plain text, without HTML parsing.
                setText(resultDateTextView, results.resultText, results.textTextColor, textTextSizeDimen ?: results.textTextSizeDimen)
            }
        }

        // Runs after the branch above and overrides it. With displayResult false every score and
        // date view is hidden and the text view shows a dash, even when timeConfirmed had routed
        // the text to the date view. The dash keeps whatever color and size the text view last
        // had.
        if (!results.displayResult) {
            resultDateTextView.visibility = View.GONE
            homeGoalsTextView.visibility = View.GONE
            homeGoalsNewTextView.visibility = View.GONE
            separatorTextView.visibility = View.GONE
            guestGoalsTextView.visibility = View.GONE
            guestGoalsNewTextView.visibility = View.GONE
            resultTextView.text = "-"
            resultTextView.visibility = View.VISIBLE
        }

        // Halftime is resolved before the background because the background variant depends on
        // whether the halftime row ends up visible.
        val showHalftimeResult = handleHalftime(rootView, results, displayResultScore)

        // The background goes on resultContainer, not rootView, so with useContainer false it
        // still lands on the view found by containerId.
        handleBackground(resultContainer, overrideBackgroundDrawable, results, displayResultScore, showHalftimeResult)
    }

    /**
     * Handles the result background
     *
     * @param backgroundDrawableRes the drawable resource id of the background, wins over the logic if set
     */
    private fun handleBackground(resultView: View, backgroundDrawableRes: Int?, results: KUiMatchResults, displayResultScore: Boolean, showHalftimeResult: Boolean) {
        // Decision order: an explicit override drawable comes first. Otherwise, when scores are
        // hidden or grey is forced (and black is not forced), a grey variant or no background is
        // used; in every other case the standard result background is used. Each drawn branch
        // picks its halftime variant when showHalftimeResult is true.
        resultView.background = if (backgroundDrawableRes != null) {
            ContextCompat.getDrawable(resultView.context, backgroundDrawableRes)
        } else {
            // forceBlackResultContainer skips the grey path entirely. Example: scores hidden,
            // forceGrey false and forceBlack true give k_background_match_result.
            if (!results.forceBlackResultContainer && (!displayResultScore || results.forceGreyResultContainer)) {
                // A null resultText makes the ':' check evaluate to null, not false, so it never
                // selects grey on its own. Hidden scores with resultText exactly ":", no confirmed
                // time and no forced grey end with no background at all.
                when {
                // date is displayed, grey is forced or a result text other than ":" is set
                results.timeConfirmed || results.forceGreyResultContainer || results.resultText?.contentEquals(":") == false -> {
                    if (showHalftimeResult) {
                        ContextCompat.getDrawable(resultView.context, R.drawable.k_background_match_result_grey_with_halftime)
                    } else {
                        ContextCompat.getDrawable(resultView.context, R.drawable.k_background_match_result_grey)
                    }
                }
                else  ->{
                    // no drawable
                    null
                }
            }
            } else {
                if (showHalftimeResult) {
                    ContextCompat.getDrawable(resultView.context, R.drawable.k_background_match_result_with_halftime)
                } else {
                    ContextCompat.getDrawable(resultView.context, R.drawable.k_background_match_result)
                }
            }
        }
    }

    /**
     * Returns whether the halftime row is shown, which handleBackground uses to pick its drawable
     * variant. In layouts without a halftime container the lookup gives null, the block below is
     * skipped and the final ?. call does nothing.
     */
    private fun handleHalftime(itemView: View, results: KUiMatchResults, showResult: Boolean): Boolean {
        var showHalftimeResult = false
        val halfTimeContainer = itemView.findViewById<View>(R.id.match_result_halftime_container)
        val halftimeHomeTeamTextView = itemView.findViewById<TextView>(R.id.match_result_halftime_home_team)
        val halftimeSeparatorTextView = itemView.findViewById<TextView>(R.id.match_result_halftime_separator)
        val halftimeGuestTeamTextView = itemView.findViewById<TextView>(R.id.match_result_halftime_guest_team)
        val halftimeTextView = itemView.findViewById<TextView>(R.id.match_result_halftime_text)

        // The row is considered only when the main scores are shown, halftime text is forced, or
        // the current score is to be shown as halftime. Otherwise the flag stays false and the row
        // is hidden.
        if (halfTimeContainer != null && (results.forceHalftimeText || showResult || results.displayResultAsHalftime)) {
            // A non-blank halftimeResultText switches the row from the two score views to the
            // single text view.
            val displayHalftimeScores = results.halftimeResultText.isNullOrBlank()
            halftimeHomeTeamTextView.visibility = if (displayHalftimeScores) View.VISIBLE else View.GONE
            halftimeGuestTeamTextView.visibility = if (displayHalftimeScores) View.VISIBLE else View.GONE
            halftimeSeparatorTextView.visibility = if (displayHalftimeScores) View.VISIBLE else View.GONE
            halftimeTextView.visibility = if (displayHalftimeScores) View.GONE else View.VISIBLE

            // Score mode shows the row only when there is something to show:
            // displayResultAsHalftime reuses the current scores, otherwise both halftime scores
            // must be non-null. With one null score, the score views were made visible above but
            // the container is hidden below.
            if (displayHalftimeScores) {
                // set halftime result
                if (results.displayResultAsHalftime || results.halfTimeHomeScore != null && results.halfTimeGuestScore != null) {
                    showHalftimeResult = true
                    if (results.displayResultAsHalftime) {
                        halftimeHomeTeamTextView.text = results.currentHomeScore.toString()
                        halftimeGuestTeamTextView.text = results.currentGuestScore.toString()
                    } else {
                        halftimeHomeTeamTextView.text = results.halfTimeHomeScore.toString()
                        halftimeGuestTeamTextView.text = results.halfTimeGuestScore.toString()
                    }
                }
            } else {
                // set halftime result text
                showHalftimeResult = true
                halftimeTextView.text = results.halftimeResultText
            }
        }
        // Set last, the container visibility alone decides what the user sees, whatever the child
        // visibilities set above.
        halfTimeContainer?.visibility = if (showHalftimeResult) View.VISIBLE else View.GONE
        return showHalftimeResult
    }

    /**
     * Sets the text of the view and if not null its color and text size.
     * @param view The view which should be update
     * @param text The text to set
     * @param colorRes Resource id of a color. This parameter may be null to keep the color already set.
     * @param textSizeDimenRes Resource id of a text size dimension. This parameter may be null to keep the size already set.
     */
    private fun setText(view: TextView, text: CharSequence?, colorRes: Int?, textSizeDimenRes: Int?) {
        view.text = text
        if (colorRes != null) {
            view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        }
        if (textSizeDimenRes != null) {
            // getDimension already returns pixels for the current display metrics, so PX avoids a
            // second scaling. Example: a 16sp dimension at a scaled density of 2 gives 32, which
            // is applied as 32 px.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(textSizeDimenRes))
        }
    }

    /**
     * Performs a scoring animation.
     * @param root Root view of the match item view
     * @param containerId Resources id of the container of all match result views
     * @param scoredHomeTeam True if home team has scored
     * @param scoredGuestTeam True if guest team has scored
     * @param newHomeTeamScore Current score of home team
     * @param newGuestTeamScore Current score of guest team
     * @param results Match results / state entity
     * @param useContainer Set this to true if the container is being used (e.g. to place different results views over ach other)
     */
    fun animateScoreChange(
            root: View,
            scoredHomeTeam: Boolean,
            scoredGuestTeam: Boolean,
            newHomeTeamScore: Int,
            newGuestTeamScore: Int,
            results: KUiMatchResults?,
            containerId: Int = R.id.match_result_current_container,
            useContainer: Boolean = false,
            resultTextColor: Int?,
            textSizeDimen: Int? = null
    ) {
        // Nothing is animated, reset or recomputed unless at least one side scored.
        if (!scoredHomeTeam && !scoredGuestTeam) {
            return
        }

        val animations = AnimatorSet()

        val currentResultContainer = root.findViewById<View>(containerId)
        // itemView plays the role that rootView has in bindResultsView.
        val itemView = if (useContainer) currentResultContainer else root
        // With useContainer this is the given container itself; otherwise the fixed current-container
        // id is looked up under root.
        val container = if (useContainer) currentResultContainer else itemView.findViewById<View>(R.id.match_result_current_container)

        // Score views are searched inside the container, while the date, text and separator views
        // are searched under itemView.
        val existingHomeTextView = container.findViewById<TextView>(R.id.match_result_home)
        val newHomeTextView = container.findViewById<TextView>(R.id.match_result_home_new)
        val existingGuestTextView = container.findViewById<TextView>(R.id.match_result_guest)
        val newGuestTextView = container.findViewById<TextView>(R.id.match_result_guest_new)
        val resultDateTextView = itemView.findViewById<TextView>(R.id.match_result_date)
        val resultTextView = itemView.findViewById<TextView>(R.id.match_result_text)
        val separatorTextView = itemView.findViewById<TextView>(R.id.match_result_separator)

        // Switches the block to the score layout, whatever bindResultsView last chose, and hides
        // the date and text views.
        resultDateTextView.visibility = View.GONE
        resultTextView.visibility = View.GONE
        existingHomeTextView.visibility = View.VISIBLE
        newHomeTextView.visibility = View.VISIBLE
        existingGuestTextView.visibility = View.VISIBLE
        newGuestTextView.visibility = View.VISIBLE
        separatorTextView.visibility = View.VISIBLE

        // With an entity, the halftime row and background are recomputed without an override
        // drawable. The background captured next is therefore the one just set here.
        if (results != null) {
            val displayResultScore = !(!results.resultText.isNullOrBlank() && !results.displayStateAsHalftime || !results.displayResult)
            val showHalftimeResult = handleHalftime(itemView, results, displayResultScore)
            handleBackground(currentResultContainer, null, results, displayResultScore, showHalftimeResult)
        }

        // Captured before any animation runs. The transitions below fade from this drawable to the
        // live highlight and then back.
        val previousBackgroundDrawable = container.background
        val highlightedBackgroundDrawable = ResourcesCompat.getDrawable(container.resources, R.drawable.k_background_match_result_live, null)

        // Read now, while the container is at scale 1, and used later to move the _new views one
        // container height down.
        val containerHeight = container.height

        // Phase one zooms the container to 110% and lifts it by the highlight elevation. With a
        // 100 ms delay and a 200 ms duration, it runs from about 100 to 300 ms after the start.
        val oneFirstAnimation = ObjectAnimator.ofPropertyValuesHolder(container,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Z, itemView.context.resources.getDimension(R.dimen.k_elevation_match_score_highlight))
        )
        oneFirstAnimation.interpolator = AccelerateDecelerateInterpolator()
        oneFirstAnimation.duration = 200
        oneFirstAnimation.startDelay = 100

        val newHomeScoreAnimations = ArrayList<ObjectAnimator>()
        val newGuestScoreAnimations = ArrayList<ObjectAnimator>()

        // scoredHomeTeam
        if (scoredHomeTeam) {
            newHomeTextView.text = newHomeTeamScore.toString()
            // The old number's translation runs from its current y to -(y + height), sliding it
            // upward. The _new copy's translation runs from its own current y to 0.
            val removeHomeScoreAnimation = ObjectAnimator.ofFloat(existingHomeTextView,
                    View.TRANSLATION_Y, existingHomeTextView.y, -(existingHomeTextView.y + existingHomeTextView.height))
            newHomeScoreAnimations.add(removeHomeScoreAnimation)
            val newHomeScoreAnimation = ObjectAnimator.ofFloat(newHomeTextView,
                    View.TRANSLATION_Y, newHomeTextView.y, 0f)
            newHomeScoreAnimations.add(newHomeScoreAnimation)
        }

        if (scoredGuestTeam) {
            newGuestTextView.text = newGuestTeamScore.toString()
            val removeGuestScoreAnimation = ObjectAnimator.ofFloat(existingGuestTextView,
                    View.TRANSLATION_Y, existingGuestTextView.y, -(existingGuestTextView.y + existingGuestTextView.height))
            newGuestScoreAnimations.add(removeGuestScoreAnimation)
            val newGuestScoreAnimation = ObjectAnimator.ofFloat(newGuestTextView,
                    View.TRANSLATION_Y, newGuestTextView.y, 0f)
            newGuestScoreAnimations.add(newGuestScoreAnimation)
        }

        (newHomeScoreAnimations + newGuestScoreAnimations).forEach {
            // Every slide uses overshoot tension 1, lasts 350 ms and waits 200 + 300 = 500 ms. The
            // slides are added with play(), so their delays count from the set's start and they
            // run from about 500 to 850 ms, after the zoom.
            it.interpolator = OvershootInterpolator(1f)
            it.duration = 350
            it.startDelay = oneFirstAnimation.duration + 300
        }

        // Phase three returns scale and elevation to rest. playSequentially lets it begin only
        // when the zoom ends at about 300 ms, and its 850 ms delay then applies, so it runs from
        // about 1150 to 1450 ms.
        val afterAnimation = ObjectAnimator.ofPropertyValuesHolder(container,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Z, 0f))
        afterAnimation.interpolator = AccelerateDecelerateInterpolator()
        afterAnimation.duration = 300
        // starts once the score animations are done
        afterAnimation.startDelay = 350L + 500


        // Fading needs both drawables; if either is null, the background is not changed during the
        // animation. The fade to the highlight starts with the zoom and lasts its 200 ms.
        if (previousBackgroundDrawable != null && highlightedBackgroundDrawable != null) {
            oneFirstAnimation.addListener(AnimatorStartListener(animationStartCallback = {
                val backgroundTransitionDrawable = TransitionDrawable(arrayOf(previousBackgroundDrawable, highlightedBackgroundDrawable))
                        container.background = backgroundTransitionDrawable
                        backgroundTransitionDrawable.startTransition(oneFirstAnimation.duration.toInt())
                    }
            ))
        }

        // Both callbacks run after the slides have finished. The start callback resets positions
        // and fades the background back; the end callback applies text styling.
        afterAnimation.addListener(AnimatorStartListener(

                animationEndCallback = {
                    if (scoredHomeTeam) {
                        // The non-scoring side is re-set with its own text only to apply
                        // resultTextColor and textSizeDimen. If both sides scored, both branches
                        // run, and the second one restyles the number the first one just wrote.
                        setText(existingHomeTextView, newHomeTeamScore.toString(), resultTextColor, textSizeDimen)
                        setText(existingGuestTextView, existingGuestTextView.text, resultTextColor, textSizeDimen)
                    }

                    if (scoredGuestTeam) {
                        setText(existingGuestTextView, newGuestTeamScore.toString(), resultTextColor, textSizeDimen)
                        setText(existingHomeTextView, existingHomeTextView.text, resultTextColor, textSizeDimen)
                    }

                    setText(newHomeTextView, newHomeTeamScore.toString(), resultTextColor, textSizeDimen)
                    setText(separatorTextView, itemView.context.getString(R.string.k_match_result_separator), resultTextColor, textSizeDimen)
                    setText(newGuestTextView, newGuestTeamScore.toString(), resultTextColor, textSizeDimen)
                },
                animationStartCallback = {
                    if (scoredHomeTeam) {
                        // The old view now shows the new number at translation 0. The slid-in copy
                        // is moved one container height down, using the height read before the
                        // zoom, so a later call starts from the same arrangement.
                        existingHomeTextView.text = newHomeTeamScore.toString()
                        existingHomeTextView.translationY = 0f
                        newHomeTextView.translationY = containerHeight.toFloat()
                    }

                    if (scoredGuestTeam) {
                        existingGuestTextView.text = newGuestTeamScore.toString()
                        existingGuestTextView.translationY = 0f
                        newGuestTextView.translationY = containerHeight.toFloat()
                    }

                    if (previousBackgroundDrawable != null && highlightedBackgroundDrawable != null) {
                        // The reverse fade lasts the shrink's 300 ms and leaves a
                        // TransitionDrawable on the container whose final layer is the previous
                        // background.
                        val backgroundTransitionDrawable = TransitionDrawable(arrayOf(highlightedBackgroundDrawable, previousBackgroundDrawable))
                        container.background = backgroundTransitionDrawable
                        backgroundTransitionDrawable.startTransition(afterAnimation.duration.toInt())
                    }
                }

        ))

        // The set runs the zoom first and the shrink after it, while each slide runs from the
        // set's start with its own delay. When only one side scored, the other list is empty and
        // adds nothing.
        animations.playSequentially(oneFirstAnimation, afterAnimation)
        newHomeScoreAnimations.forEach { animations.play(it) }
        newGuestScoreAnimations.forEach { animations.play(it) }
        animations.start()
    }

    /**
     * Adapts Animator.AnimatorListener to a required start callback and an optional end callback;
     * repeat and cancel events are ignored.
     */
    class AnimatorStartListener(
            private val animationEndCallback: (() -> Unit)? = null,
            private val animationStartCallback: () -> Unit
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            // do nothing only required for override
        }

        /**
         * Animator.cancel() calls onAnimationEnd after onAnimationCancel, so the end callback also
         * runs for a cancelled animation.
         */
        override fun onAnimationEnd(animation: Animator?) {
            animationEndCallback?.invoke()
        }

        override fun onAnimationCancel(animation: Animator?) {
            // do nothing only required for override
        }

        override fun onAnimationStart(animation: Animator?) {
            animationStartCallback.invoke()
        }
    }
}
