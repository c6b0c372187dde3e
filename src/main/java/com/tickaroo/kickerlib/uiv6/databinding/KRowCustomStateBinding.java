/*
 * Binds the k_row_custom_state layout. bind looks up a headline, an icon and a body text under a
 * ConstraintLayout root, in that order, and stores them in public final fields. inflate creates
 * the tree and then calls bind. A missing ID ends the lookups at once and is reported by its
 * resource name.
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

public final class KRowCustomStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowCustomStateHeadline;

  @NonNull
  public final ImageView kRowCustomStateIcon;

  @NonNull
  public final TextView kRowCustomStateText;

  private KRowCustomStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowCustomStateHeadline, @NonNull ImageView kRowCustomStateIcon,
      @NonNull TextView kRowCustomStateText) {
    this.rootView = rootView;
    this.kRowCustomStateHeadline = kRowCustomStateHeadline;
    this.kRowCustomStateIcon = kRowCustomStateIcon;
    this.kRowCustomStateText = kRowCustomStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowCustomStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach, so no container supplies
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowCustomStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_custom_state, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in the inflater. A null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowCustomStateBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.k_row_custom_state_headline;
      TextView kRowCustomStateHeadline = rootView.findViewById(id);
      if (kRowCustomStateHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_custom_state_icon;
      ImageView kRowCustomStateIcon = rootView.findViewById(id);
      if (kRowCustomStateIcon == null) {
        break missingId;
      }

      // Example: if the headline and icon are present but the text is absent, id holds the text ID
      // when the break happens, so that is the name reported.
      id = R.id.k_row_custom_state_text;
      TextView kRowCustomStateText = rootView.findViewById(id);
      if (kRowCustomStateText == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout throws ClassCastException
      // even though all three children were found.
      return new KRowCustomStateBinding((ConstraintLayout) rootView, kRowCustomStateHeadline,
          kRowCustomStateIcon, kRowCustomStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
