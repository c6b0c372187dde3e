/*
 * Binds a row with a LinearLayout root and two text views, kRowPersonAdditionalHeadline and
 * kRowPersonAdditionalText. inflate builds the tree from R.layout.k_row_person_additional_info and
 * passes the root to bind. bind looks up the headline, then the text, and throws on the first id
 * it cannot find. The constructor only stores these views, so a binding always holds both.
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

public final class KRowPersonAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowPersonAdditionalHeadline;

  @NonNull
  public final TextView kRowPersonAdditionalText;

  /**
   * Reached only from bind once both lookups succeeded.
   */
  private KRowPersonAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowPersonAdditionalHeadline, @NonNull TextView kRowPersonAdditionalText) {
    this.rootView = rootView;
    this.kRowPersonAdditionalHeadline = kRowPersonAdditionalHeadline;
    this.kRowPersonAdditionalText = kRowPersonAdditionalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPersonAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. attachToRoot stays false so the row
   * root, not parent, is returned and searched by bind. A true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static KRowPersonAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_person_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPersonAdditionalInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The headline is checked before the text. If both are absent, the exception names
      // k_row_person_additional_headline.
      id = R.id.k_row_person_additional_headline;
      TextView kRowPersonAdditionalHeadline = rootView.findViewById(id);
      if (kRowPersonAdditionalHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_person_additional_text;
      TextView kRowPersonAdditionalText = rootView.findViewById(id);
      if (kRowPersonAdditionalText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException, even when both children were found.
      return new KRowPersonAdditionalInfoBinding((LinearLayout) rootView,
          kRowPersonAdditionalHeadline, kRowPersonAdditionalText);
    }
    // Example: if only the text view is absent, id holds R.id.k_row_person_additional_text, and
    // the message ends with its resource name, package:id/k_row_person_additional_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
