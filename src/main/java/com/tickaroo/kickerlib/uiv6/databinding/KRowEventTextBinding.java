/*
 * Wraps the k_row_event_text layout, whose root is itself the only bound view, so the
 * kRowEventTextText field and getRoot refer to the same TextView. The inflate overloads inflate
 * the layout and delegate to bind, which checks for null and casts instead of searching by id.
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

public final class KRowEventTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView kRowEventTextText;

    private KRowEventTextBinding(@NonNull TextView rootView, @NonNull TextView kRowEventTextText) {
        this.rootView = rootView;
        this.kRowEventTextText = kRowEventTextText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowEventTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowEventTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.k_row_event_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowEventTextBinding bind(@NonNull View rootView) {
        // The check is explicit because bind makes no findViewById call that would otherwise fail
        // on a null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here, before any instance
        // exists.
        TextView kRowEventTextText = (TextView) rootView;
        return new KRowEventTextBinding((TextView) rootView, kRowEventTextText);
    }
}
