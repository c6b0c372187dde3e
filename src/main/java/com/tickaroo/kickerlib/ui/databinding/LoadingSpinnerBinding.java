/*
 * Gives typed access to the five ImageView children of the loading_spinner layout. inflate puts
 * the layout's views straight into a parent the caller supplies and then passes that parent to
 * bind, so the parent itself becomes the root. bind must find every id or it throws, so a finished
 * binding never holds a null view.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

import java.util.Objects;

/**
 * An accessor class to generated ids in the resource layout file loading_spinner.
 */
public final class LoadingSpinnerBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind, not a view this
   * class creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  private LoadingSpinnerBinding(@NonNull View rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the two-argument inflate attaches only when a parent is given, and
    // bind then uses that same parent as its root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.loading_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A break from this labeled block skips the return and leaves id set to the lookup that
    // failed. For example, a layout without image3 passes image1 and image2, breaks with id =
    // R.id.image3, and the exception names that id.
    missingId: {
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      return new LoadingSpinnerBinding(rootView, image1, image2, image3, image4, image5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
