/*
 * Binds the k_row_ticker_timeline_pause layout, a ConstraintLayout root with one plain view and
 * one text view, both required. inflate builds the views and delegates to bind, which resolves the
 * two ids in order and builds the holder only if both are present. A missing id ends binding with
 * a NullPointerException naming it.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

@SuppressWarnings("ALL")
public final class KRowTickerTimelinePauseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its id, tickerTimelineLiveMinuteLineBottom, is the same name the live-minute binding uses;
     * each binding searches only under its own root, so the lookups do not reach into each other's
     * layouts.
     */
    @NonNull
    public final View tickerTimelineLiveMinuteLineBottom;

    @NonNull
    public final TextView tickerTimelinePauseIcon;

    private KRowTickerTimelinePauseBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull View tickerTimelineLiveMinuteLineBottom,
                                           @NonNull TextView tickerTimelinePauseIcon) {
        this.rootView = rootView;
        this.tickerTimelineLiveMinuteLineBottom = tickerTimelineLiveMinuteLineBottom;
        this.tickerTimelinePauseIcon = tickerTimelinePauseIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowTickerTimelinePauseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowTickerTimelinePauseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating against parent applies its layout params without attaching; the addView below
        // attaches and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.k_row_ticker_timeline_pause, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowTickerTimelinePauseBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported below.
        int id;
        missingId:
        {
            id = R.id.tickerTimelineLiveMinuteLineBottom;
            View tickerTimelineLiveMinuteLineBottom = rootView.findViewById(id);
            if (tickerTimelineLiveMinuteLineBottom == null) {
                break missingId;
            }

            // Only checked once the line view is found; if both are missing, the reported id is
            // tickerTimelineLiveMinuteLineBottom.
            id = R.id.tickerTimelinePauseIcon;
            TextView tickerTimelinePauseIcon = rootView.findViewById(id);
            if (tickerTimelinePauseIcon == null) {
                break missingId;
            }

            return new KRowTickerTimelinePauseBinding((ConstraintLayout) rootView,
                    tickerTimelineLiveMinuteLineBottom, tickerTimelinePauseIcon);
        }
        // id still holds the last id searched, so getResourceName yields its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
