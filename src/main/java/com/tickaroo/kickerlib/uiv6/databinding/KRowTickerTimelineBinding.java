/*
 * Binds the k_row_ticker_timeline layout, which has one required child, tickerTimelineLine, under
 * a ConstraintLayout root. inflate builds the tree and delegates to bind, which either returns a
 * holder with both references or throws a NullPointerException naming the missing id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

@SuppressWarnings("ALL")
public final class KRowTickerTimelineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View tickerTimelineLine;

    private KRowTickerTimelineBinding(@NonNull ConstraintLayout rootView,
            @NonNull View tickerTimelineLine) {
        this.rootView = rootView;
        this.tickerTimelineLine = tickerTimelineLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowTickerTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowTickerTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still applies its layout params; the addView
        // below does the attaching, and it needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.k_row_ticker_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowTickerTimelineBinding bind(@NonNull View rootView) {
        // Looks up the required child; a missing id is reported below.
        int id;
        missingId: {
            id = R.id.tickerTimelineLine;
            View tickerTimelineLine = rootView.findViewById(id);
            if (tickerTimelineLine == null) {
                // Exits the block so no holder is built; the message below reports
                // tickerTimelineLine, the only id checked here.
                break missingId;
            }

            return new KRowTickerTimelineBinding((ConstraintLayout) rootView, tickerTimelineLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
