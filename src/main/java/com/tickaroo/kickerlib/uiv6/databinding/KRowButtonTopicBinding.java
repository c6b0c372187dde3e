/*
 * Binds the k_row_button_topic layout, rooted at a ConstraintLayout, to
 * kRowButtonTopicLineContainer and the two views kRowButtonTopicLineHorizontal and
 * kRowButtonTopicLineVertical. Both inflate overloads end in bind, which looks the three ids up in
 * that order. It throws a NullPointerException naming the first missing id, so no binding exists
 * with a null field.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowButtonTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout kRowButtonTopicLineContainer;

  /**
   * Typed as View, so any view class under this id is accepted and only its presence is checked;
   * the same applies to kRowButtonTopicLineVertical.
   */
  @NonNull
  public final View kRowButtonTopicLineHorizontal;

  @NonNull
  public final View kRowButtonTopicLineVertical;

  private KRowButtonTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout kRowButtonTopicLineContainer,
      @NonNull View kRowButtonTopicLineHorizontal, @NonNull View kRowButtonTopicLineVertical) {
    this.rootView = rootView;
    this.kRowButtonTopicLineContainer = kRowButtonTopicLineContainer;
    this.kRowButtonTopicLineHorizontal = kRowButtonTopicLineHorizontal;
    this.kRowButtonTopicLineVertical = kRowButtonTopicLineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowButtonTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowButtonTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of the parent, which is what bind needs; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.k_row_button_topic, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowButtonTopicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the lookup that failed; if all three succeed the binding is returned
    // from inside this block.
    missingId: {
      id = R.id.k_row_button_topic_line_container;
      FrameLayout kRowButtonTopicLineContainer = rootView.findViewById(id);
      if (kRowButtonTopicLineContainer == null) {
        break missingId;
      }

      id = R.id.k_row_button_topic_line_horizontal;
      View kRowButtonTopicLineHorizontal = rootView.findViewById(id);
      if (kRowButtonTopicLineHorizontal == null) {
        break missingId;
      }

      id = R.id.k_row_button_topic_line_vertical;
      View kRowButtonTopicLineVertical = rootView.findViewById(id);
      if (kRowButtonTopicLineVertical == null) {
        break missingId;
      }

      // Expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new KRowButtonTopicBinding((ConstraintLayout) rootView,
          kRowButtonTopicLineContainer, kRowButtonTopicLineHorizontal,
          kRowButtonTopicLineVertical);
    }
    // Example: if the container and horizontal line exist but k_row_button_topic_line_vertical
    // does not, id holds that id and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
