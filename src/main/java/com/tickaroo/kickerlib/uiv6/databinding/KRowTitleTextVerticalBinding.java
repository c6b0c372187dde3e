/*
 * Holds the two text views of a vertical title-and-text row under a LinearLayout root. Both
 * inflate overloads build the view tree and pass it to bind, which looks up the text view and then
 * the title view, and throws if either is missing or if the root is not a LinearLayout.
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

public final class KRowTitleTextVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kTitleTextVerticalText;

  @NonNull
  public final TextView kTitleTextVerticalTitle;

  private KRowTitleTextVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kTitleTextVerticalText, @NonNull TextView kTitleTextVerticalTitle) {
    this.rootView = rootView;
    this.kTitleTextVerticalText = kTitleTextVerticalText;
    this.kTitleTextVerticalTitle = kTitleTextVerticalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTitleTextVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTitleTextVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so that bind always receives the row's own root;
    // attaching, if requested, happens afterwards with addView.
    View root = inflater.inflate(R.layout.k_row_title_text_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTitleTextVerticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this block leaves id set to the first ID that was not found, and the throw
    // below reports it.
    missingId: {
      id = R.id.k_title_text_vertical_text;
      TextView kTitleTextVerticalText = rootView.findViewById(id);
      if (kTitleTextVerticalText == null) {
        break missingId;
      }

      id = R.id.k_title_text_vertical_title;
      TextView kTitleTextVerticalTitle = rootView.findViewById(id);
      if (kTitleTextVerticalTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new KRowTitleTextVerticalBinding((LinearLayout) rootView, kTitleTextVerticalText,
          kTitleTextVerticalTitle);
    }
    // Converts the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
