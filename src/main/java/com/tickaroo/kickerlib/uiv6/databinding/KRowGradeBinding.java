/*
 * Binds the k_row_grade layout, whose root is a LinearLayout, to four typed child fields: three
 * TextViews and a nested LinearLayout. Inflation leads to bind, which resolves the four ids in
 * order and throws a NullPointerException naming the first one not found.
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

public final class KRowGradeBinding implements ViewBinding {
  /**
   * The layout root as passed to bind; getRoot returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowGradeDescription;

  @NonNull
  public final TextView kRowGradeGrade;

  /**
   * A LinearLayout inside the root, a different object from rootView.
   */
  @NonNull
  public final LinearLayout kRowGradeGradeContainer;

  @NonNull
  public final TextView kRowGradeMatchInfoGradeLabel;

  private KRowGradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowGradeDescription, @NonNull TextView kRowGradeGrade,
      @NonNull LinearLayout kRowGradeGradeContainer,
      @NonNull TextView kRowGradeMatchInfoGradeLabel) {
    this.rootView = rootView;
    this.kRowGradeDescription = kRowGradeDescription;
    this.kRowGradeGrade = kRowGradeGrade;
    this.kRowGradeGradeContainer = kRowGradeGradeContainer;
    this.kRowGradeMatchInfoGradeLabel = kRowGradeMatchInfoGradeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; adding it to parent is done
    // below, and only on request.
    View root = inflater.inflate(R.layout.k_row_grade, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in this order, so with description and label both absent the message names
      // k_row_grade_description.
      id = R.id.k_row_grade_description;
      TextView kRowGradeDescription = rootView.findViewById(id);
      if (kRowGradeDescription == null) {
        break missingId;
      }

      id = R.id.k_row_grade_grade;
      TextView kRowGradeGrade = rootView.findViewById(id);
      if (kRowGradeGrade == null) {
        break missingId;
      }

      id = R.id.k_row_grade_grade_container;
      LinearLayout kRowGradeGradeContainer = rootView.findViewById(id);
      if (kRowGradeGradeContainer == null) {
        break missingId;
      }

      id = R.id.k_row_grade_match_info_grade_label;
      TextView kRowGradeMatchInfoGradeLabel = rootView.findViewById(id);
      if (kRowGradeMatchInfoGradeLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new KRowGradeBinding((LinearLayout) rootView, kRowGradeDescription, kRowGradeGrade,
          kRowGradeGradeContainer, kRowGradeMatchInfoGradeLabel);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
