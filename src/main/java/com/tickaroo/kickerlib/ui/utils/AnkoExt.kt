/*
 * Adds Anko DSL builders that create match result, tip result and alarm clock views inside any
 * ViewManager, each with an optional theme. Each overload without a lambda passes an empty init
 * block to its lambda overload. Three builders go through ankoView with a view constructor. The
 * other three build the view from an Anko component class, run init with that component as the
 * argument, and only then attach the view to the parent.
 */
package com.tickaroo.kickerlib.ui.utils

import android.view.View
import android.view.ViewManager

import com.tickaroo.kickerlib.ui.common.views.match.MatchTippResultView
import com.tickaroo.kickerlib.ui.views.match.MatchResultView2
import com.tickaroo.kickerlib.ui.views.match.MatchResultViewAnko
import com.tickaroo.kickerlib.ui.views.match.MatchTipableTippResultViewAnko
import com.tickaroo.kickerlib.ui.views.match.MatchTippResultViewAnko
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.alarmClockView(theme: Int = 0) = alarmClockView(theme) {}
/**
 * ankoView creates the view in the parent's context, wrapped with the theme if needed, then
 * applies init and adds the view to this ViewManager.
 */
inline fun ViewManager.alarmClockView(theme: Int = 0, init: AlarmClockView.() -> Unit) = ankoView({ context -> AlarmClockView(context) }, theme = theme, init = init)

inline fun ViewManager.matchResultView(theme: Int = 0) = matchResultView(theme) {}
inline fun ViewManager.matchResultView(theme: Int = 0, init: MatchResultView2.() -> Unit) = ankoView({ context -> MatchResultView2(context) }, theme = theme, init = init)

inline fun ViewManager.matchTippResultView(theme: Int = 0) = matchTippResultView(theme) {}
inline fun ViewManager.matchTippResultView(theme: Int = 0, init: MatchTippResultView.() -> Unit) = ankoView({ context -> MatchTippResultView(context) }, theme = theme, init = init)

inline fun ViewManager.matchTippResultView2(theme: Int = 0) = matchTippResultView2(theme) {}
/**
 * Repeats the ankoView steps for a component. Init gets the built root view as receiver and the
 * component as argument, so callers can reach the component's own references. Init runs before
 * addView, so its changes are made before the view is attached.
 */
inline fun ViewManager.matchTippResultView2(theme: Int = 0, init: View.(MatchTippResultViewAnko) -> Unit): View {
    val anko = MatchTippResultViewAnko()
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = anko.createView(AnkoContext.create(context))
    view.init(anko)
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.matchTipableTippResultView2(theme: Int = 0) = matchTipableTippResultView2(theme) {}
inline fun ViewManager.matchTipableTippResultView2(theme: Int = 0, init: View.(MatchTipableTippResultViewAnko) -> Unit): View {
    val anko = MatchTipableTippResultViewAnko()
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = anko.createView(AnkoContext.create(context))
    view.init(anko)
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.matchResultView2(theme: Int = 0) = matchResultView2(theme) {}
inline fun ViewManager.matchResultView2(theme: Int = 0, init: View.(MatchResultViewAnko) -> Unit): View {
    val anko = MatchResultViewAnko()
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = anko.createView(AnkoContext.create(context))
    view.init(anko)
    AnkoInternals.addView(this, view)
    return view
}
