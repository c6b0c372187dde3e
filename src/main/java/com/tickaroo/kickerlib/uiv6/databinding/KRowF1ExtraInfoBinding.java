/*
 * Binds the k_row_f1_extra_info layout: a LinearLayout root holding two TextViews, one for a key
 * and one for a value. inflate inflates the layout and delegates to bind. bind looks up both views
 * by id, key first, and throws naming the first id that is missing. getRoot returns the root cast
 * to LinearLayout.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowF1ExtraInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView kRowF1ExtraInfoKey;

    @NonNull
    public final TextView kRowF1ExtraInfoValue;

    private KRowF1ExtraInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView kRowF1ExtraInfoKey, @NonNull TextView kRowF1ExtraInfoValue) {
        this.rootView = rootView;
        this.kRowF1ExtraInfoKey = kRowF1ExtraInfoKey;
        this.kRowF1ExtraInfoValue = kRowF1ExtraInfoValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowF1ExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowF1ExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root; when attachToParent
        // is true it is added to parent afterwards, which then must not be null.
        View root = inflater.inflate(R.layout.k_row_f1_extra_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowF1ExtraInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If the key view is missing, the value view is never searched, so exactly one id is
        // reported even when both are absent.
        missingId: {
            id = R.id.k_row_f1_extra_info_key;
            TextView kRowF1ExtraInfoKey = rootView.findViewById(id);
            if (kRowF1ExtraInfoKey == null) {
                break missingId;
            }

            id = R.id.k_row_f1_extra_info_value;
            TextView kRowF1ExtraInfoValue = rootView.findViewById(id);
            if (kRowF1ExtraInfoValue == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after both lookups, so a root of the wrong type
            // surfaces only once both children have been found.
            return new KRowF1ExtraInfoBinding((LinearLayout) rootView, kRowF1ExtraInfoKey,
                    kRowF1ExtraInfoValue);
        }
        // The message carries the resource name for the id held when the block ended, not the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
