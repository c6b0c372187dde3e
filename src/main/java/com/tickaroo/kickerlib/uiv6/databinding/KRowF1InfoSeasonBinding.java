/*
 * Binds the k_row_f1_info_season layout, whose root TextView is also the one bound field, so
 * kRowF1SeasonInfoValue and getRoot return the same object. The inflate overloads delegate to
 * bind, which does no id lookup and only checks for null and casts.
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

public final class KRowF1InfoSeasonBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView kRowF1SeasonInfoValue;

    private KRowF1InfoSeasonBinding(@NonNull TextView rootView,
            @NonNull TextView kRowF1SeasonInfoValue) {
        this.rootView = rootView;
        this.kRowF1SeasonInfoValue = kRowF1SeasonInfoValue;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowF1InfoSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowF1InfoSeasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.k_row_f1_info_season, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowF1InfoSeasonBinding bind(@NonNull View rootView) {
        // Checked explicitly, since no findViewById call would fail first on a null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView fails here with ClassCastException, before the
        // constructor runs.
        TextView kRowF1SeasonInfoValue = (TextView) rootView;
        return new KRowF1InfoSeasonBinding((TextView) rootView, kRowF1SeasonInfoValue);
    }
}
