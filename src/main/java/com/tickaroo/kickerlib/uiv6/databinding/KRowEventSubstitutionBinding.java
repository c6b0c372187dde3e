/*
 * Holds typed references to the views of the k_row_event_substitution layout, so callers can reach
 * them without searching again. Both inflate overloads inflate that layout and pass the result to
 * bind. bind looks up thirteen child ids in a fixed order and builds an instance only when every
 * one is found; otherwise it throws with the name of the first id that was missing. The fields are
 * final and set once by the private constructor, and getRoot returns the view that bind cast to
 * ConstraintLayout.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.OptaView;

public final class KRowEventSubstitutionBinding implements ViewBinding {
    /**
     * The view passed to bind, after the cast to ConstraintLayout that bind performs once every
     * child lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView kRowEventSubstitutionFirstImage;

    @NonNull
    public final ImageView kRowEventSubstitutionFirstImageUpperLeftArc;

    @NonNull
    public final ImageView kRowEventSubstitutionFirstImageUpperRightArc;

    @NonNull
    public final ImageView kRowEventSubstitutionFirstLine;

    @NonNull
    public final TextView kRowEventSubstitutionFirstName;

    @NonNull
    public final ImageView kRowEventSubstitutionIcon;

    @NonNull
    public final TextView kRowEventSubstitutionNameText;

    /**
     * Typed with the project's own OptaView class, so the lookup in bind is also checked against
     * that class.
     */
    @NonNull
    public final OptaView kRowEventSubstitutionOpta;

    @NonNull
    public final ImageView kRowEventSubstitutionSecondImage;

    @NonNull
    public final ImageView kRowEventSubstitutionSecondImageUpperLeftArc;

    @NonNull
    public final ImageView kRowEventSubstitutionSecondImageUpperRightArc;

    @NonNull
    public final ImageView kRowEventSubstitutionSecondLine;

    @NonNull
    public final TextView kRowEventSubstitutionSecondName;

    /**
     * Private, so instances come only from bind, which has already ensured that every argument is
     * non-null; the constructor just stores the references and checks nothing itself.
     */
    private KRowEventSubstitutionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView kRowEventSubstitutionFirstImage,
            @NonNull ImageView kRowEventSubstitutionFirstImageUpperLeftArc,
            @NonNull ImageView kRowEventSubstitutionFirstImageUpperRightArc,
            @NonNull ImageView kRowEventSubstitutionFirstLine,
            @NonNull TextView kRowEventSubstitutionFirstName,
            @NonNull ImageView kRowEventSubstitutionIcon,
            @NonNull TextView kRowEventSubstitutionNameText,
            @NonNull OptaView kRowEventSubstitutionOpta,
            @NonNull ImageView kRowEventSubstitutionSecondImage,
            @NonNull ImageView kRowEventSubstitutionSecondImageUpperLeftArc,
            @NonNull ImageView kRowEventSubstitutionSecondImageUpperRightArc,
            @NonNull ImageView kRowEventSubstitutionSecondLine,
            @NonNull TextView kRowEventSubstitutionSecondName) {
        this.rootView = rootView;
        this.kRowEventSubstitutionFirstImage = kRowEventSubstitutionFirstImage;
        this.kRowEventSubstitutionFirstImageUpperLeftArc = kRowEventSubstitutionFirstImageUpperLeftArc;
        this.kRowEventSubstitutionFirstImageUpperRightArc = kRowEventSubstitutionFirstImageUpperRightArc;
        this.kRowEventSubstitutionFirstLine = kRowEventSubstitutionFirstLine;
        this.kRowEventSubstitutionFirstName = kRowEventSubstitutionFirstName;
        this.kRowEventSubstitutionIcon = kRowEventSubstitutionIcon;
        this.kRowEventSubstitutionNameText = kRowEventSubstitutionNameText;
        this.kRowEventSubstitutionOpta = kRowEventSubstitutionOpta;
        this.kRowEventSubstitutionSecondImage = kRowEventSubstitutionSecondImage;
        this.kRowEventSubstitutionSecondImageUpperLeftArc = kRowEventSubstitutionSecondImageUpperLeftArc;
        this.kRowEventSubstitutionSecondImageUpperRightArc = kRowEventSubstitutionSecondImageUpperRightArc;
        this.kRowEventSubstitutionSecondLine = kRowEventSubstitutionSecondLine;
        this.kRowEventSubstitutionSecondName = kRowEventSubstitutionSecondName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KRowEventSubstitutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container and the caller has to add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KRowEventSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, while a non-null parent still supplies layout params generated for that
        // container.
        View root = inflater.inflate(R.layout.k_row_event_substitution, parent, false);
        // Attaching is done by hand after inflation; because addView is called on parent, a true
        // attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup and validation are shared with bind, so inflating fails in exactly the same way
        // as binding an existing view.
        return bind(root);
    }

    @NonNull
    public static KRowEventSubstitutionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup jumps past the constructor call while id still holds the id just
        // tried; for example, if first_image and both of its arcs are found but first_line is not,
        // the block ends with id equal to R.id.k_row_event_substitution_first_line and the later
        // ids are never searched.
        missingId: {
            id = R.id.k_row_event_substitution_first_image;
            // findViewById searches rootView and its descendants, and the generic result is cast
            // to the type of the local variable, so a view of an unrelated class under this id
            // throws ClassCastException instead of yielding null.
            ImageView kRowEventSubstitutionFirstImage = rootView.findViewById(id);
            if (kRowEventSubstitutionFirstImage == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_first_image_upper_left_arc;
            ImageView kRowEventSubstitutionFirstImageUpperLeftArc = rootView.findViewById(id);
            if (kRowEventSubstitutionFirstImageUpperLeftArc == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_first_image_upper_right_arc;
            ImageView kRowEventSubstitutionFirstImageUpperRightArc = rootView.findViewById(id);
            if (kRowEventSubstitutionFirstImageUpperRightArc == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_first_line;
            ImageView kRowEventSubstitutionFirstLine = rootView.findViewById(id);
            if (kRowEventSubstitutionFirstLine == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_first_name;
            TextView kRowEventSubstitutionFirstName = rootView.findViewById(id);
            if (kRowEventSubstitutionFirstName == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_icon;
            ImageView kRowEventSubstitutionIcon = rootView.findViewById(id);
            if (kRowEventSubstitutionIcon == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_name_text;
            TextView kRowEventSubstitutionNameText = rootView.findViewById(id);
            if (kRowEventSubstitutionNameText == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_opta;
            // Same rule for the custom view: only an OptaView, or a subclass of it, under this id
            // passes the assignment.
            OptaView kRowEventSubstitutionOpta = rootView.findViewById(id);
            if (kRowEventSubstitutionOpta == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_second_image;
            ImageView kRowEventSubstitutionSecondImage = rootView.findViewById(id);
            if (kRowEventSubstitutionSecondImage == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_second_image_upper_left_arc;
            ImageView kRowEventSubstitutionSecondImageUpperLeftArc = rootView.findViewById(id);
            if (kRowEventSubstitutionSecondImageUpperLeftArc == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_second_image_upper_right_arc;
            ImageView kRowEventSubstitutionSecondImageUpperRightArc = rootView.findViewById(id);
            if (kRowEventSubstitutionSecondImageUpperRightArc == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_second_line;
            ImageView kRowEventSubstitutionSecondLine = rootView.findViewById(id);
            if (kRowEventSubstitutionSecondLine == null) {
                break missingId;
            }

            id = R.id.k_row_event_substitution_second_name;
            TextView kRowEventSubstitutionSecondName = rootView.findViewById(id);
            if (kRowEventSubstitutionSecondName == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views; the cast of rootView comes
            // last, so a missing child is reported before a root of the wrong type.
            return new KRowEventSubstitutionBinding((ConstraintLayout) rootView,
                    kRowEventSubstitutionFirstImage, kRowEventSubstitutionFirstImageUpperLeftArc,
                    kRowEventSubstitutionFirstImageUpperRightArc, kRowEventSubstitutionFirstLine,
                    kRowEventSubstitutionFirstName, kRowEventSubstitutionIcon,
                    kRowEventSubstitutionNameText, kRowEventSubstitutionOpta,
                    kRowEventSubstitutionSecondImage, kRowEventSubstitutionSecondImageUpperLeftArc,
                    kRowEventSubstitutionSecondImageUpperRightArc, kRowEventSubstitutionSecondLine,
                    kRowEventSubstitutionSecondName);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the view rather than printing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Signalled as a NullPointerException and no instance is returned on this path, so a
        // caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
