/*
 * Holds typed references to the LinearLayout root of the k_row_tennis_match_setresult layout and
 * to its two TextViews and one divider View. Both inflate overloads end in bind, which looks up
 * each child by id and calls the private constructor only once all three are found, so a binding
 * never holds a null child.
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

public final class KRowTennisMatchSetresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kTennisMatchSetResultBottom;

  @NonNull
  public final View kTennisMatchSetResultDivider;

  @NonNull
  public final TextView kTennisMatchSetResultTop;

  private KRowTennisMatchSetresultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kTennisMatchSetResultBottom, @NonNull View kTennisMatchSetResultDivider,
      @NonNull TextView kTennisMatchSetResultTop) {
    this.rootView = rootView;
    this.kTennisMatchSetResultBottom = kTennisMatchSetResultBottom;
    this.kTennisMatchSetResultDivider = kTennisMatchSetResultDivider;
    this.kTennisMatchSetResultTop = kTennisMatchSetResultTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTennisMatchSetresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTennisMatchSetresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent resolve the root's layout params
    // while still returning the row itself rather than the parent. Attaching is then done by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.k_row_tennis_match_setresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTennisMatchSetresultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.k_tennis_match_set_result_bottom;
      // findViewById also matches rootView itself, so each id may sit on the root or on any
      // descendant.
      TextView kTennisMatchSetResultBottom = (TextView) rootView.findViewById(id);
      if (kTennisMatchSetResultBottom == null) {
        break missingId;
      }

      id = R.id.k_tennis_match_set_result_divider;
      View kTennisMatchSetResultDivider = rootView.findViewById(id);
      if (kTennisMatchSetResultDivider == null) {
        break missingId;
      }

      id = R.id.k_tennis_match_set_result_top;
      TextView kTennisMatchSetResultTop = (TextView) rootView.findViewById(id);
      if (kTennisMatchSetResultTop == null) {
        break missingId;
      }

      return new KRowTennisMatchSetresultBinding((LinearLayout) rootView, kTennisMatchSetResultBottom,
          kTennisMatchSetResultDivider, kTennisMatchSetResultTop);
    }
    // Example: if bottom and divider are found but top is not, id still holds
    // R.id.k_tennis_match_set_result_top, and getResourceName expands it to its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
