/*
 * Binds the k_row_mein_kicker_add layout, a LinearLayout root with two TextViews named as an icon
 * and a text. inflate builds the tree detached, attaches it only on request and calls bind. bind
 * requires both IDs and throws a NullPointerException naming whichever one is missing first.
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

public final class KRowMeinKickerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon is held as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView kMeinKickerAddIcon;

  @NonNull
  public final TextView kMeinKickerAddText;

  private KRowMeinKickerAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kMeinKickerAddIcon, @NonNull TextView kMeinKickerAddText) {
    this.rootView = rootView;
    this.kMeinKickerAddIcon = kMeinKickerAddIcon;
    this.kMeinKickerAddText = kMeinKickerAddText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMeinKickerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMeinKickerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_mein_kicker_add, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMeinKickerAddBinding bind(@NonNull View rootView) {
    // id holds the ID being checked, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.k_mein_kicker_add_icon;
      TextView kMeinKickerAddIcon = rootView.findViewById(id);
      if (kMeinKickerAddIcon == null) {
        break missingId;
      }

      id = R.id.k_mein_kicker_add_text;
      TextView kMeinKickerAddText = rootView.findViewById(id);
      if (kMeinKickerAddText == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and runs only after both lookups succeed.
      return new KRowMeinKickerAddBinding((LinearLayout) rootView, kMeinKickerAddIcon,
          kMeinKickerAddText);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
