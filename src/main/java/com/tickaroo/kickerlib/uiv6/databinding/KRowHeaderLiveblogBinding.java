/*
 * Binds the k_row_header_liveblog layout, a LinearLayout root holding two TextViews, into typed
 * fields. The inflate overloads hand the root to bind, which looks up both ids and throws a
 * NullPointerException naming the first one missing.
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

public final class KRowHeaderLiveblogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowHeaderLiveblogDate;

  @NonNull
  public final TextView kRowHeaderLiveblogTitle;

  /**
   * Only bind calls this, with both views already checked for non-null.
   */
  private KRowHeaderLiveblogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowHeaderLiveblogDate, @NonNull TextView kRowHeaderLiveblogTitle) {
    this.rootView = rootView;
    this.kRowHeaderLiveblogDate = kRowHeaderLiveblogDate;
    this.kRowHeaderLiveblogTitle = kRowHeaderLiveblogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowHeaderLiveblogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowHeaderLiveblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; the optional parent only
    // provides its layout params.
    View root = inflater.inflate(R.layout.k_row_header_liveblog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowHeaderLiveblogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Date is checked before title, so if both are missing the message names
      // k_row_header_liveblog_date.
      id = R.id.k_row_header_liveblog_date;
      TextView kRowHeaderLiveblogDate = rootView.findViewById(id);
      if (kRowHeaderLiveblogDate == null) {
        break missingId;
      }

      id = R.id.k_row_header_liveblog_title;
      TextView kRowHeaderLiveblogTitle = rootView.findViewById(id);
      if (kRowHeaderLiveblogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new KRowHeaderLiveblogBinding((LinearLayout) rootView, kRowHeaderLiveblogDate,
          kRowHeaderLiveblogTitle);
    }
    // id still holds the id that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
