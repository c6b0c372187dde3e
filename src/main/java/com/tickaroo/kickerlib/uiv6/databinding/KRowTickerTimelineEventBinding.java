/*
 * Binds the k_row_ticker_timeline_event layout, a ConstraintLayout holding eighteen required
 * children: ten text views, four image views, two plain views and two Barrier helpers, most of
 * them in Start and End pairs. inflate turns the layout resource into views and passes the root to
 * bind, which looks up every child by id in a fixed order and builds the holder only once all are
 * found. The holder keeps final references, so callers read each child from a field instead of
 * repeating lookups. If any id is absent, binding stops with a NullPointerException naming the
 * first absent id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

@SuppressWarnings("ALL")
public final class KRowTickerTimelineEventBinding implements ViewBinding {
    /**
     * The layout's own root; it is private and reached through getRoot, while the children below
     * are public.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public and final: each reference is fixed at bind time and never replaced for the life of
     * the holder.
     */
    @NonNull
    public final ImageView tickerTimelineEventIconEnd;

    @NonNull
    public final ImageView tickerTimelineEventIconStart;

    /**
     * Plain View references with no narrower type, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View tickerTimelineEventLineBottom;

    @NonNull
    public final View tickerTimelineEventLineTop;

    @NonNull
    public final TextView tickerTimelineMinute;

    /**
     * Barrier is a ConstraintLayout helper and a View subclass, so it is required and looked up
     * exactly like the other children.
     */
    @NonNull
    public final Barrier tickerTimelineMinuteBottomBarrier;

    @NonNull
    public final Barrier tickerTimelineMinuteTopBarrier;

    @NonNull
    public final TextView tickerTimelinePause;

    @NonNull
    public final ImageView tickerTimelinePlayerImageEnd;

    @NonNull
    public final ImageView tickerTimelinePlayerImageStart;

    @NonNull
    public final TextView tickerTimelineResultEnd;

    @NonNull
    public final TextView tickerTimelineResultStart;

    @NonNull
    public final TextView tickerTimelineTitle1End;

    @NonNull
    public final TextView tickerTimelineTitle1Start;

    @NonNull
    public final TextView tickerTimelineTitle2End;

    @NonNull
    public final TextView tickerTimelineTitle2Start;

    @NonNull
    public final TextView tickerTimelineTitleRedEnd;

    @NonNull
    public final TextView tickerTimelineTitleRedStart;

    /**
     * Private so that instances come only from bind, which passes in eighteen views already
     * checked for null. Several parameters share a type, so swapping two of them compiles but
     * binds the wrong view; the order here, the same alphabetical order as the fields, must stay
     * matched with the call in bind.
     */
    private KRowTickerTimelineEventBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView tickerTimelineEventIconEnd,
                                           @NonNull ImageView tickerTimelineEventIconStart,
                                           @NonNull View tickerTimelineEventLineBottom,
                                           @NonNull View tickerTimelineEventLineTop,
                                           @NonNull TextView tickerTimelineMinute,
                                           @NonNull Barrier tickerTimelineMinuteBottomBarrier,
                                           @NonNull Barrier tickerTimelineMinuteTopBarrier,
                                           @NonNull TextView tickerTimelinePause,
                                           @NonNull ImageView tickerTimelinePlayerImageEnd,
                                           @NonNull ImageView tickerTimelinePlayerImageStart,
                                           @NonNull TextView tickerTimelineResultEnd,
                                           @NonNull TextView tickerTimelineResultStart,
                                           @NonNull TextView tickerTimelineTitle1End,
                                           @NonNull TextView tickerTimelineTitle1Start,
                                           @NonNull TextView tickerTimelineTitle2End,
                                           @NonNull TextView tickerTimelineTitle2Start,
                                           @NonNull TextView tickerTimelineTitleRedEnd,
                                           @NonNull TextView tickerTimelineTitleRedStart) {
        this.rootView = rootView;
        this.tickerTimelineEventIconEnd = tickerTimelineEventIconEnd;
        this.tickerTimelineEventIconStart = tickerTimelineEventIconStart;
        this.tickerTimelineEventLineBottom = tickerTimelineEventLineBottom;
        this.tickerTimelineEventLineTop = tickerTimelineEventLineTop;
        this.tickerTimelineMinute = tickerTimelineMinute;
        this.tickerTimelineMinuteBottomBarrier = tickerTimelineMinuteBottomBarrier;
        this.tickerTimelineMinuteTopBarrier = tickerTimelineMinuteTopBarrier;
        this.tickerTimelinePause = tickerTimelinePause;
        this.tickerTimelinePlayerImageEnd = tickerTimelinePlayerImageEnd;
        this.tickerTimelinePlayerImageStart = tickerTimelinePlayerImageStart;
        this.tickerTimelineResultEnd = tickerTimelineResultEnd;
        this.tickerTimelineResultStart = tickerTimelineResultStart;
        this.tickerTimelineTitle1End = tickerTimelineTitle1End;
        this.tickerTimelineTitle1Start = tickerTimelineTitle1Start;
        this.tickerTimelineTitle2End = tickerTimelineTitle2End;
        this.tickerTimelineTitle2Start = tickerTimelineTitle2Start;
        this.tickerTimelineTitleRedEnd = tickerTimelineTitleRedEnd;
        this.tickerTimelineTitleRedStart = tickerTimelineTitleRedStart;
    }

    /**
     * Returns the ConstraintLayout type rather than View, so callers need no cast to use the root
     * as a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowTickerTimelineEventBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowTickerTimelineEventBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is false so the inflater only borrows parent's layout params; attaching is
        // done by the explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.k_row_ticker_timeline_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static KRowTickerTimelineEventBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported below.
        int id;
        missingId:
        {
            // Ids are checked in the same order as the constructor's parameters; id is reassigned
            // before each lookup so that at any break it holds the id that failed.
            id = R.id.tickerTimelineEventIconEnd;
            // The typed local relies on findViewById's generic return; a view with this id of
            // another type throws ClassCastException here rather than reaching the null check.
            ImageView tickerTimelineEventIconEnd = rootView.findViewById(id);
            if (tickerTimelineEventIconEnd == null) {
                break missingId;
            }

            id = R.id.tickerTimelineEventIconStart;
            ImageView tickerTimelineEventIconStart = rootView.findViewById(id);
            if (tickerTimelineEventIconStart == null) {
                break missingId;
            }

            id = R.id.tickerTimelineEventLineBottom;
            View tickerTimelineEventLineBottom = rootView.findViewById(id);
            if (tickerTimelineEventLineBottom == null) {
                break missingId;
            }

            id = R.id.tickerTimelineEventLineTop;
            View tickerTimelineEventLineTop = rootView.findViewById(id);
            if (tickerTimelineEventLineTop == null) {
                break missingId;
            }

            id = R.id.tickerTimelineMinute;
            TextView tickerTimelineMinute = rootView.findViewById(id);
            if (tickerTimelineMinute == null) {
                break missingId;
            }

            id = R.id.tickerTimelineMinuteBottomBarrier;
            // The same generic cast applies to Barrier: a view with this id that is not a Barrier
            // fails with ClassCastException, not with the missing-id message.
            Barrier tickerTimelineMinuteBottomBarrier = rootView.findViewById(id);
            if (tickerTimelineMinuteBottomBarrier == null) {
                break missingId;
            }

            id = R.id.tickerTimelineMinuteTopBarrier;
            Barrier tickerTimelineMinuteTopBarrier = rootView.findViewById(id);
            if (tickerTimelineMinuteTopBarrier == null) {
                break missingId;
            }

            // A null here means every earlier lookup succeeded; with both tickerTimelinePause and
            // tickerTimelineTitleRedEnd missing, the break happens here and only
            // tickerTimelinePause is reported.
            id = R.id.tickerTimelinePause;
            TextView tickerTimelinePause = rootView.findViewById(id);
            if (tickerTimelinePause == null) {
                break missingId;
            }

            id = R.id.tickerTimelinePlayerImageEnd;
            ImageView tickerTimelinePlayerImageEnd = rootView.findViewById(id);
            if (tickerTimelinePlayerImageEnd == null) {
                break missingId;
            }

            id = R.id.tickerTimelinePlayerImageStart;
            ImageView tickerTimelinePlayerImageStart = rootView.findViewById(id);
            if (tickerTimelinePlayerImageStart == null) {
                break missingId;
            }

            id = R.id.tickerTimelineResultEnd;
            TextView tickerTimelineResultEnd = rootView.findViewById(id);
            if (tickerTimelineResultEnd == null) {
                break missingId;
            }

            id = R.id.tickerTimelineResultStart;
            TextView tickerTimelineResultStart = rootView.findViewById(id);
            if (tickerTimelineResultStart == null) {
                break missingId;
            }

            id = R.id.tickerTimelineTitle1End;
            TextView tickerTimelineTitle1End = rootView.findViewById(id);
            if (tickerTimelineTitle1End == null) {
                break missingId;
            }

            id = R.id.tickerTimelineTitle1Start;
            TextView tickerTimelineTitle1Start = rootView.findViewById(id);
            if (tickerTimelineTitle1Start == null) {
                break missingId;
            }

            id = R.id.tickerTimelineTitle2End;
            TextView tickerTimelineTitle2End = rootView.findViewById(id);
            if (tickerTimelineTitle2End == null) {
                break missingId;
            }

            id = R.id.tickerTimelineTitle2Start;
            TextView tickerTimelineTitle2Start = rootView.findViewById(id);
            if (tickerTimelineTitle2Start == null) {
                break missingId;
            }

            id = R.id.tickerTimelineTitleRedEnd;
            TextView tickerTimelineTitleRedEnd = rootView.findViewById(id);
            if (tickerTimelineTitleRedEnd == null) {
                break missingId;
            }

            id = R.id.tickerTimelineTitleRedStart;
            TextView tickerTimelineTitleRedStart = rootView.findViewById(id);
            if (tickerTimelineTitleRedStart == null) {
                // Last lookup; reaching the return below proves all eighteen children exist under
                // this root.
                break missingId;
            }

            // The root cast happens only after every child is found; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-id error.
            return new KRowTickerTimelineEventBinding((ConstraintLayout) rootView,
                    tickerTimelineEventIconEnd, tickerTimelineEventIconStart,
                    tickerTimelineEventLineBottom, tickerTimelineEventLineTop,
                    tickerTimelineMinute, tickerTimelineMinuteBottomBarrier,
                    tickerTimelineMinuteTopBarrier, tickerTimelinePause,
                    tickerTimelinePlayerImageEnd, tickerTimelinePlayerImageStart,
                    tickerTimelineResultEnd, tickerTimelineResultStart,
                    tickerTimelineTitle1End, tickerTimelineTitle1Start,
                    tickerTimelineTitle2End, tickerTimelineTitle2Start,
                    tickerTimelineTitleRedEnd, tickerTimelineTitleRedStart);
        }
        // Reached only through a break; getResourceName gives the full resource name, so a missing
        // tickerTimelineMinute yields a message ending in id/tickerTimelineMinute.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
