/*
 * Binds the k_grade_base layout: a LinearLayout root holding a caption text and a grade text, both
 * AppCompatTextView. Inflation creates the view tree and defers to bind. bind looks up the two
 * children in order and throws a NullPointerException naming the first ID not found.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KGradeBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView kGradeBaseCaption;

  @NonNull
  public final AppCompatTextView kGradeBaseGrade;

  private KGradeBaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView kGradeBaseCaption, @NonNull AppCompatTextView kGradeBaseGrade) {
    this.rootView = rootView;
    this.kGradeBaseCaption = kGradeBaseCaption;
    this.kGradeBaseGrade = kGradeBaseGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KGradeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KGradeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params during inflation; adding to it is done by the
    // explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.k_grade_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KGradeBaseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still set
    // to the failed lookup, so a layout missing only the grade reports k_grade_base_grade.
    missingId: {
      id = R.id.k_grade_base_caption;
      AppCompatTextView kGradeBaseCaption = rootView.findViewById(id);
      if (kGradeBaseCaption == null) {
        break missingId;
      }

      id = R.id.k_grade_base_grade;
      AppCompatTextView kGradeBaseGrade = rootView.findViewById(id);
      if (kGradeBaseGrade == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-ID error.
      return new KGradeBaseBinding((LinearLayout) rootView, kGradeBaseCaption, kGradeBaseGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
