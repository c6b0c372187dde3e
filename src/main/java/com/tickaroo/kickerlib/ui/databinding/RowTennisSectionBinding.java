/*
 * Binds a row whose root is a LinearLayout holding one required text view, tennis_section_title.
 * inflate builds the row from its layout and passes it to bind, which returns the binding or
 * throws a NullPointerException naming that id when it is absent.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTennisSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tennisSectionTitle;

  private RowTennisSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tennisSectionTitle) {
    this.rootView = rootView;
    this.tennisSectionTitle = tennisSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTennisSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTennisSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is then skipped.
    View root = inflater.inflate(R.layout.row_tennis_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTennisSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tennis_section_title;
      TextView tennisSectionTitle = rootView.findViewById(id);
      if (tennisSectionTitle == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout rows, this cast needs the root to be a LinearLayout; getRoot
      // returns that type too.
      return new RowTennisSectionBinding((LinearLayout) rootView, tennisSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
