/*
 * Wraps the inflated k_row_ticker_text layout, whose root is itself a TextView, so callers reach
 * that single view through getRoot. Both inflate overloads end in bind, which only checks for null
 * and casts the root, so a root that is not a TextView fails with ClassCastException.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

@SuppressWarnings("ALL")
public final class KRowTickerTextBinding implements ViewBinding {

    @NonNull private final TextView rootView;

    private KRowTickerTextBinding(
            @NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowTickerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowTickerTextBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // while leaving attachment to the check below; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.k_row_ticker_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowTickerTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new KRowTickerTextBinding((TextView) rootView);
    }
}
