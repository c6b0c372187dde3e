/*
 * Binds the k_row_bilanz_title layout, rooted at a LinearLayout, to its two TextViews
 * kRowBilanzTitleCount and kRowBilanzTitleName. The inflate overloads delegate to bind, which
 * looks up both ids in order and throws a NullPointerException naming the first id it cannot find.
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

public final class KRowBilanzTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowBilanzTitleCount;

  @NonNull
  public final TextView kRowBilanzTitleName;

  private KRowBilanzTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowBilanzTitleCount, @NonNull TextView kRowBilanzTitleName) {
    this.rootView = rootView;
    this.kRowBilanzTitleCount = kRowBilanzTitleCount;
    this.kRowBilanzTitleName = kRowBilanzTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowBilanzTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowBilanzTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; a true attachToParent needs a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.k_row_bilanz_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowBilanzTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view; if both are present the binding
    // is returned from inside.
    missingId: {
      id = R.id.k_row_bilanz_title_count;
      TextView kRowBilanzTitleCount = rootView.findViewById(id);
      if (kRowBilanzTitleCount == null) {
        break missingId;
      }

      id = R.id.k_row_bilanz_title_name;
      TextView kRowBilanzTitleName = rootView.findViewById(id);
      if (kRowBilanzTitleName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a LinearLayout.
      return new KRowBilanzTitleBinding((LinearLayout) rootView, kRowBilanzTitleCount,
          kRowBilanzTitleName);
    }
    // Example: a missing k_row_bilanz_title_name leaves id at R.id.k_row_bilanz_title_name, whose
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
