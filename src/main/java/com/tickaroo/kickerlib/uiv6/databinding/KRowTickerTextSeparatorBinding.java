/*
 * Binds the k_row_ticker_text_separator layout. inflate creates the view tree and hands its root
 * to bind, which resolves three required children by id and stores them with the ConstraintLayout
 * root in a holder of final fields. bind also works on a view inflated elsewhere if it carries the
 * same ids. A missing child ends binding with a NullPointerException naming that id, so a returned
 * holder has no null fields.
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
public final class KRowTickerTextSeparatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View tickerTextSeparatorLineEnd;

    @NonNull
    public final View tickerTextSeparatorLineStart;

    @NonNull
    public final TextView tickerTextSeparatorText;

    private KRowTickerTextSeparatorBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull View tickerTextSeparatorLineEnd,
                                           @NonNull View tickerTextSeparatorLineStart,
                                           @NonNull TextView tickerTextSeparatorText) {
        this.rootView = rootView;
        this.tickerTextSeparatorLineEnd = tickerTextSeparatorLineEnd;
        this.tickerTextSeparatorLineStart = tickerTextSeparatorLineStart;
        this.tickerTextSeparatorText = tickerTextSeparatorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowTickerTextSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the result gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowTickerTextSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachToRoot
        // is false because attachment is done explicitly below, and a true flag requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.k_row_ticker_text_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowTickerTextSeparatorBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing id is reported below.
        int id;
        missingId:
        {
            id = R.id.tickerTextSeparatorLineEnd;
            View tickerTextSeparatorLineEnd = rootView.findViewById(id);
            if (tickerTextSeparatorLineEnd == null) {
                // Leaving the labelled block skips the constructor call; id still holds the id
                // just searched, so the message after the block names it.
                break missingId;
            }

            id = R.id.tickerTextSeparatorLineStart;
            View tickerTextSeparatorLineStart = rootView.findViewById(id);
            if (tickerTextSeparatorLineStart == null) {
                break missingId;
            }

            id = R.id.tickerTextSeparatorText;
            TextView tickerTextSeparatorText = rootView.findViewById(id);
            if (tickerTextSeparatorText == null) {
                break missingId;
            }

            // The root is cast only once all children are found; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new KRowTickerTextSeparatorBinding((ConstraintLayout) rootView,
                    tickerTextSeparatorLineEnd, tickerTextSeparatorLineStart, tickerTextSeparatorText);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing start
        // line gives a message ending in id/tickerTextSeparatorLineStart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
