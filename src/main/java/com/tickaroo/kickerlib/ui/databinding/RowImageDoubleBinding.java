package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

/**
 * Binds the row_image_double layout, a LinearLayout root holding two image slots. Each slot has an
 * ImageView, a title TextView and a FrameLayout container. inflate creates the tree and passes it
 * to bind. bind resolves all six ids in a fixed order and either returns a binding whose public
 * fields point at those views or throws, naming the first id it could not find.
 */
public final class RowImageDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView doubleImageImageOne;

  @NonNull
  public final TextView doubleImageImageOneTitle;

  @NonNull
  public final ImageView doubleImageImageTwo;

  @NonNull
  public final TextView doubleImageImageTwoTitle;

  @NonNull
  public final FrameLayout doubleImageOneClickContainer;

  @NonNull
  public final FrameLayout doubleImageTwoClickContainer;

  private RowImageDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView doubleImageImageOne, @NonNull TextView doubleImageImageOneTitle,
      @NonNull ImageView doubleImageImageTwo, @NonNull TextView doubleImageImageTwoTitle,
      @NonNull FrameLayout doubleImageOneClickContainer,
      @NonNull FrameLayout doubleImageTwoClickContainer) {
    this.rootView = rootView;
    this.doubleImageImageOne = doubleImageImageOne;
    this.doubleImageImageOneTitle = doubleImageImageOneTitle;
    this.doubleImageImageTwo = doubleImageImageTwo;
    this.doubleImageImageTwoTitle = doubleImageImageTwoTitle;
    this.doubleImageOneClickContainer = doubleImageOneClickContainer;
    this.doubleImageTwoClickContainer = doubleImageTwoClickContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_image_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageDoubleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // All six views are required, and the checks stop at the first gap. For example, if both
    // titles are missing, only double_image_image_one_title appears in the message, because it is
    // looked up before double_image_image_two_title.
    missingId: {
      id = R.id.double_image_image_one;
      // Each lookup is typed by the variable it is assigned to. A view with this id that is not an
      // ImageView makes the assignment throw ClassCastException instead of returning null.
      ImageView doubleImageImageOne = rootView.findViewById(id);
      if (doubleImageImageOne == null) {
        break missingId;
      }

      id = R.id.double_image_image_one_title;
      TextView doubleImageImageOneTitle = rootView.findViewById(id);
      if (doubleImageImageOneTitle == null) {
        break missingId;
      }

      id = R.id.double_image_image_two;
      ImageView doubleImageImageTwo = rootView.findViewById(id);
      if (doubleImageImageTwo == null) {
        break missingId;
      }

      id = R.id.double_image_image_two_title;
      TextView doubleImageImageTwoTitle = rootView.findViewById(id);
      if (doubleImageImageTwoTitle == null) {
        break missingId;
      }

      // The two FrameLayout containers are looked up last, so a missing container is reported only
      // after all four image and title views were found.
      id = R.id.double_image_one_click_container;
      FrameLayout doubleImageOneClickContainer = rootView.findViewById(id);
      if (doubleImageOneClickContainer == null) {
        break missingId;
      }

      id = R.id.double_image_two_click_container;
      FrameLayout doubleImageTwoClickContainer = rootView.findViewById(id);
      if (doubleImageTwoClickContainer == null) {
        break missingId;
      }

      // The arguments come in pairs of the same type (two ImageViews, two TextViews, two
      // FrameLayouts). A swap within a pair would compile and silently bind the wrong slot, so
      // this order must match the constructor's parameters.
      return new RowImageDoubleBinding((LinearLayout) rootView, doubleImageImageOne,
          doubleImageImageOneTitle, doubleImageImageTwo, doubleImageImageTwoTitle,
          doubleImageOneClickContainer, doubleImageTwoClickContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
