/*
 * Binds a small row with a ConstraintLayout root and two ImageView children, looked up by ID in
 * bind and exposed as public final fields. Both inflate overloads end in bind, which throws on the
 * first missing image, so a returned instance always holds both.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowPlayerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playerImageIcon;

  @NonNull
  public final ImageView playerImageImage;

  private RowPlayerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playerImageIcon, @NonNull ImageView playerImageImage) {
    this.rootView = rootView;
    this.playerImageIcon = playerImageIcon;
    this.playerImageImage = playerImageImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller places the detached root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_player_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.playerImageIcon;
      ImageView playerImageIcon = rootView.findViewById(id);
      if (playerImageIcon == null) {
        break missingId;
      }

      // Reached only if the icon was found; id now points at the second image for the error path.
      id = R.id.playerImageImage;
      ImageView playerImageImage = rootView.findViewById(id);
      if (playerImageImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RowPlayerImageBinding((ConstraintLayout) rootView, playerImageIcon, playerImageImage);
    }
    // Example: a root lacking the icon leaves id at R.id.playerImageIcon and the second lookup is
    // skipped, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
