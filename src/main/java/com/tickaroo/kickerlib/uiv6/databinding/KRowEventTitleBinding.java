/*
 * Binds the k_row_event_title layout. inflate creates the layout and hands its root to bind, which
 * looks up five views by id in the order divider, icon, minute, root, title, and builds an
 * instance only if all five are present. Otherwise bind throws, naming the first id it could not
 * find. getRoot returns the outer FrameLayout, which bind obtains by casting the given view,
 * separately from the kRowEventTitleRoot field that it looks up by id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowEventTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so a view of any class under this id is accepted.
     */
    @NonNull
    public final View kRowEventTitleDivider;

    @NonNull
    public final ImageView kRowEventTitleIcon;

    @NonNull
    public final TextView kRowEventTitleMinute;

    /**
     * Found by id inside the hierarchy rather than taken from the outermost view; callers that
     * need the FrameLayout use getRoot.
     */
    @NonNull
    public final LinearLayout kRowEventTitleRoot;

    @NonNull
    public final TextView kRowEventTitleTitle;

    private KRowEventTitleBinding(@NonNull FrameLayout rootView,
            @NonNull View kRowEventTitleDivider, @NonNull ImageView kRowEventTitleIcon,
            @NonNull TextView kRowEventTitleMinute, @NonNull LinearLayout kRowEventTitleRoot,
            @NonNull TextView kRowEventTitleTitle) {
        this.rootView = rootView;
        this.kRowEventTitleDivider = kRowEventTitleDivider;
        this.kRowEventTitleIcon = kRowEventTitleIcon;
        this.kRowEventTitleMinute = kRowEventTitleMinute;
        this.kRowEventTitleRoot = kRowEventTitleRoot;
        this.kRowEventTitleTitle = kRowEventTitleTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowEventTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root and a given parent
        // only supplies layout params; when attachToParent is true the root is added below, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.k_row_event_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowEventTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if divider and icon are found but minute is not, the block ends with id set
        // to R.id.k_row_event_title_minute and the root and title lookups are never made.
        missingId: {
            id = R.id.k_row_event_title_divider;
            View kRowEventTitleDivider = rootView.findViewById(id);
            if (kRowEventTitleDivider == null) {
                break missingId;
            }

            id = R.id.k_row_event_title_icon;
            ImageView kRowEventTitleIcon = rootView.findViewById(id);
            if (kRowEventTitleIcon == null) {
                break missingId;
            }

            id = R.id.k_row_event_title_minute;
            TextView kRowEventTitleMinute = rootView.findViewById(id);
            if (kRowEventTitleMinute == null) {
                break missingId;
            }

            id = R.id.k_row_event_title_root;
            LinearLayout kRowEventTitleRoot = rootView.findViewById(id);
            if (kRowEventTitleRoot == null) {
                break missingId;
            }

            id = R.id.k_row_event_title_title;
            TextView kRowEventTitleTitle = rootView.findViewById(id);
            if (kRowEventTitleTitle == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all five lookups have succeeded.
            return new KRowEventTitleBinding((FrameLayout) rootView, kRowEventTitleDivider,
                    kRowEventTitleIcon, kRowEventTitleMinute, kRowEventTitleRoot,
                    kRowEventTitleTitle);
        }
        // Converts the id held at the break into its resource name, so the exception message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
