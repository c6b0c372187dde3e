/*
 * Binds a two-view row under a LinearLayout root: inflate builds an unattached root and hands it
 * to bind, which resolves the icon and then the text by ID before constructing. If either view is
 * missing, bind throws instead of returning a partly filled binding, so both public fields are
 * always non-null.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowMeinKickerNewsItemShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView documentShortIcon;

  @NonNull
  public final TextView documentShortText;

  /**
   * Reached only from bind, after both lookups succeeded.
   */
  private RowMeinKickerNewsItemShortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView documentShortIcon, @NonNull TextView documentShortText) {
    this.rootView = rootView;
    this.documentShortIcon = documentShortIcon;
    this.documentShortText = documentShortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeinKickerNewsItemShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeinKickerNewsItemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; the parent is still used for layout params, and
    // the manual addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_mein_kicker_news_item_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeinKickerNewsItemShortBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.documentShortIcon;
      // findViewById searches the root and its descendants; a view with this ID but another type
      // fails with ClassCastException on assignment rather than taking the null branch.
      ImageView documentShortIcon = rootView.findViewById(id);
      if (documentShortIcon == null) {
        break missingId;
      }

      id = R.id.documentShortText;
      TextView documentShortText = rootView.findViewById(id);
      if (documentShortText == null) {
        break missingId;
      }

      return new RowMeinKickerNewsItemShortBinding((LinearLayout) rootView, documentShortIcon,
          documentShortText);
    }
    // Example: a root without the text view sets id to R.id.documentShortText, breaks, and the
    // message ends with that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
