/*
 * Binds the k_row_event_whistle layout, which exposes no child views, so an instance only carries
 * the FrameLayout root that getRoot returns. inflate inflates the layout, attaches it when asked,
 * then delegates to bind, which checks for null and casts.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowEventWhistleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private KRowEventWhistleBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowEventWhistleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowEventWhistleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.k_row_event_whistle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowEventWhistleBinding bind(@NonNull View rootView) {
        // Explicit, because nothing else in bind would fail on a null view before the constructor
        // stored it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than FrameLayout, or a subclass of it, throws
        // ClassCastException here.
        return new KRowEventWhistleBinding((FrameLayout) rootView);
    }
}
