/*
 * Binds the k_row_f1_placement layout: a title plus three content texts and three icons, told
 * apart by the words first, second and third in their ids. inflate builds the layout and hands it
 * to bind. bind looks up the seven ids in order, the contents first, then the icons, then the
 * title, and builds an instance only when every one is found. At the first missing id it throws
 * with that id's resource name. The fields are final and set once by the private constructor.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowF1PlacementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as MaterialTextView, not TextView; the assignment in bind casts to this type, so a
     * plain TextView under the id throws ClassCastException.
     */
    @NonNull
    public final MaterialTextView kRowF1PlacementContentFirst;

    @NonNull
    public final MaterialTextView kRowF1PlacementContentSecond;

    @NonNull
    public final MaterialTextView kRowF1PlacementContentThird;

    /**
     * Typed as AppCompatImageView, and the lookup is checked against that class in the same way as
     * the content fields.
     */
    @NonNull
    public final AppCompatImageView kRowF1PlacementIconFirst;

    @NonNull
    public final AppCompatImageView kRowF1PlacementIconSecond;

    @NonNull
    public final AppCompatImageView kRowF1PlacementIconThird;

    @NonNull
    public final TextView kRowF1PlacementTitle;

    /**
     * Private; only bind calls it, after confirming that every argument is non-null.
     */
    private KRowF1PlacementBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView kRowF1PlacementContentFirst,
            @NonNull MaterialTextView kRowF1PlacementContentSecond,
            @NonNull MaterialTextView kRowF1PlacementContentThird,
            @NonNull AppCompatImageView kRowF1PlacementIconFirst,
            @NonNull AppCompatImageView kRowF1PlacementIconSecond,
            @NonNull AppCompatImageView kRowF1PlacementIconThird,
            @NonNull TextView kRowF1PlacementTitle) {
        this.rootView = rootView;
        this.kRowF1PlacementContentFirst = kRowF1PlacementContentFirst;
        this.kRowF1PlacementContentSecond = kRowF1PlacementContentSecond;
        this.kRowF1PlacementContentThird = kRowF1PlacementContentThird;
        this.kRowF1PlacementIconFirst = kRowF1PlacementIconFirst;
        this.kRowF1PlacementIconSecond = kRowF1PlacementIconSecond;
        this.kRowF1PlacementIconThird = kRowF1PlacementIconThird;
        this.kRowF1PlacementTitle = kRowF1PlacementTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowF1PlacementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowF1PlacementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params and the inflater never attaches, so the returned
        // view is the layout root; addView below attaches it when asked and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.k_row_f1_placement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KRowF1PlacementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if all three content views exist but icon_second is missing, the block ends
        // with id equal to R.id.k_row_f1_placement_icon_second, icon_third and the title are not
        // searched, and that id's name is reported.
        missingId: {
            id = R.id.k_row_f1_placement_content_first;
            MaterialTextView kRowF1PlacementContentFirst = rootView.findViewById(id);
            if (kRowF1PlacementContentFirst == null) {
                break missingId;
            }

            id = R.id.k_row_f1_placement_content_second;
            MaterialTextView kRowF1PlacementContentSecond = rootView.findViewById(id);
            if (kRowF1PlacementContentSecond == null) {
                break missingId;
            }

            id = R.id.k_row_f1_placement_content_third;
            MaterialTextView kRowF1PlacementContentThird = rootView.findViewById(id);
            if (kRowF1PlacementContentThird == null) {
                break missingId;
            }

            id = R.id.k_row_f1_placement_icon_first;
            AppCompatImageView kRowF1PlacementIconFirst = rootView.findViewById(id);
            if (kRowF1PlacementIconFirst == null) {
                break missingId;
            }

            id = R.id.k_row_f1_placement_icon_second;
            AppCompatImageView kRowF1PlacementIconSecond = rootView.findViewById(id);
            if (kRowF1PlacementIconSecond == null) {
                break missingId;
            }

            id = R.id.k_row_f1_placement_icon_third;
            AppCompatImageView kRowF1PlacementIconThird = rootView.findViewById(id);
            if (kRowF1PlacementIconThird == null) {
                break missingId;
            }

            id = R.id.k_row_f1_placement_title;
            TextView kRowF1PlacementTitle = rootView.findViewById(id);
            if (kRowF1PlacementTitle == null) {
                break missingId;
            }

            // Reached only with all seven views non-null; the ConstraintLayout cast is the last
            // check made.
            return new KRowF1PlacementBinding((ConstraintLayout) rootView,
                    kRowF1PlacementContentFirst, kRowF1PlacementContentSecond,
                    kRowF1PlacementContentThird, kRowF1PlacementIconFirst,
                    kRowF1PlacementIconSecond, kRowF1PlacementIconThird, kRowF1PlacementTitle);
        }
        // getResourceName yields the full resource name for the id held when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        // No instance is returned on this path; the NullPointerException carries that name so the
        // missing view can be found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
