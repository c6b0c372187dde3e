/*
 * Binds the k_row_ticker_timeline_live_minute layout: a ConstraintLayout root with two text views
 * and one plain view, all required. inflate creates the tree from the resource and passes its root
 * to bind, which looks each child up by id and returns a holder of final references. The first id
 * not found ends binding with a NullPointerException naming it, so a returned holder never has
 * null fields.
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
public final class KRowTickerTimelineLiveMinuteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tickerTimelineLiveMinute;

    @NonNull
    public final View tickerTimelineLiveMinuteLineBottom;

    @NonNull
    public final TextView tickerTimelineLiveMinutePrime;

    /**
     * Private; bind is the only caller and passes views already checked for null. The two TextView
     * arguments can be swapped without a compile error, so their order must match the call in
     * bind.
     */
    private KRowTickerTimelineLiveMinuteBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView tickerTimelineLiveMinute,
                                                @NonNull View tickerTimelineLiveMinuteLineBottom,
                                                @NonNull TextView tickerTimelineLiveMinutePrime) {
        this.rootView = rootView;
        this.tickerTimelineLiveMinute = tickerTimelineLiveMinute;
        this.tickerTimelineLiveMinuteLineBottom = tickerTimelineLiveMinuteLineBottom;
        this.tickerTimelineLiveMinutePrime = tickerTimelineLiveMinutePrime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowTickerTimelineLiveMinuteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowTickerTimelineLiveMinuteBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // parent supplies layout params only; attachToRoot is false and the addView below
        // attaches, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.k_row_ticker_timeline_live_minute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowTickerTimelineLiveMinuteBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported below.
        int id;
        missingId:
        {
            id = R.id.tickerTimelineLiveMinute;
            TextView tickerTimelineLiveMinute = rootView.findViewById(id);
            if (tickerTimelineLiveMinute == null) {
                break missingId;
            }

            // Reached only when tickerTimelineLiveMinute exists; if this line view is missing too,
            // the message names tickerTimelineLiveMinuteLineBottom, the id current at the break.
            id = R.id.tickerTimelineLiveMinuteLineBottom;
            View tickerTimelineLiveMinuteLineBottom = rootView.findViewById(id);
            if (tickerTimelineLiveMinuteLineBottom == null) {
                break missingId;
            }

            id = R.id.tickerTimelineLiveMinutePrime;
            TextView tickerTimelineLiveMinutePrime = rootView.findViewById(id);
            if (tickerTimelineLiveMinutePrime == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after the lookups, so a wrong root type surfaces as
            // ClassCastException only when all children exist.
            return new KRowTickerTimelineLiveMinuteBinding((ConstraintLayout) rootView,
                    tickerTimelineLiveMinute, tickerTimelineLiveMinuteLineBottom,
                    tickerTimelineLiveMinutePrime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
