/*
 * Binds the k_row_context_box_graded_person layout: a LinearLayout root that contains an included
 * grade view and an included player view. Each of these is wrapped through KGradeBaseBinding.bind
 * or KPlayerBaseBinding.bind. bind resolves the grade before the person, stops at the first absent
 * ID and names it in the error. inflate creates the tree and then calls bind.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowContextBoxGradedPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot returns. bind assigns it from the root, not from
   * an ID lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final KGradeBaseBinding kRowContextBoxGradedPersonGrade;

  @NonNull
  public final KPlayerBaseBinding kRowContextBoxGradedPersonPerson;

  private KRowContextBoxGradedPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent,
      @NonNull KGradeBaseBinding kRowContextBoxGradedPersonGrade,
      @NonNull KPlayerBaseBinding kRowContextBoxGradedPersonPerson) {
    this.rootView = rootView;
    this.parent = parent;
    this.kRowContextBoxGradedPersonGrade = kRowContextBoxGradedPersonGrade;
    this.kRowContextBoxGradedPersonPerson = kRowContextBoxGradedPersonPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowContextBoxGradedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowContextBoxGradedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter named parent here is the caller's container and is unrelated to the parent
    // field. attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.k_row_context_box_graded_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowContextBoxGradedPersonBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.k_row_context_box_graded_person_grade;
      View kRowContextBoxGradedPersonGrade = rootView.findViewById(id);
      if (kRowContextBoxGradedPersonGrade == null) {
        break missingId;
      }
      // Built right after the grade view is found, before the person lookup. A missing person view
      // still ends in the error below.
      KGradeBaseBinding binding_kRowContextBoxGradedPersonGrade = KGradeBaseBinding.bind(kRowContextBoxGradedPersonGrade);

      id = R.id.k_row_context_box_graded_person_person;
      View kRowContextBoxGradedPersonPerson = rootView.findViewById(id);
      if (kRowContextBoxGradedPersonPerson == null) {
        break missingId;
      }
      KPlayerBaseBinding binding_kRowContextBoxGradedPersonPerson = KPlayerBaseBinding.bind(kRowContextBoxGradedPersonPerson);

      // Throws ClassCastException if the root is not a LinearLayout. This reference and the
      // constructor's first argument are the same object.
      LinearLayout parent = (LinearLayout) rootView;

      return new KRowContextBoxGradedPersonBinding((LinearLayout) rootView, parent,
          binding_kRowContextBoxGradedPersonGrade, binding_kRowContextBoxGradedPersonPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
