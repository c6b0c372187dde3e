/*
 * Binds the k_row_conference_match layout, whose FrameLayout root holds one included match view.
 * bind finds that view by ID and wraps it in a KViewMatchBinding, and inflate delegates to bind
 * after creating the tree.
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

public final class KRowConferenceMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KViewMatchBinding kRowConferenceMatchMatch;

  private KRowConferenceMatchBinding(@NonNull FrameLayout rootView,
      @NonNull KViewMatchBinding kRowConferenceMatchMatch) {
    this.rootView = rootView;
    this.kRowConferenceMatchMatch = kRowConferenceMatchMatch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowConferenceMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowConferenceMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.k_row_conference_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowConferenceMatchBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.k_row_conference_match_match;
      View kRowConferenceMatchMatch = rootView.findViewById(id);
      if (kRowConferenceMatchMatch == null) {
        break missingId;
      }
      // Only the nested binding is stored; the raw match view is not kept as a field.
      KViewMatchBinding binding_kRowConferenceMatchMatch = KViewMatchBinding.bind(kRowConferenceMatchMatch);

      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new KRowConferenceMatchBinding((FrameLayout) rootView,
          binding_kRowConferenceMatchMatch);
    }
    // The only ID that can reach this point is the match view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
