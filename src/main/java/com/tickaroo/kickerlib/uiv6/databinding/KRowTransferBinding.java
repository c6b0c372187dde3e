/*
 * Binds the k_row_transfer layout, whose root is a ConstraintLayout, to typed fields for a title,
 * name and text view, an image with two upper arc images, a line image, a team container
 * LinearLayout and a Barrier. Both inflate overloads pass the inflated root to bind. bind looks up
 * each id under that root in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Barrier: it sits at the outermost edge of the views it references and draws
   * nothing, so views constrained to it shift when the referenced views change size.
   */
  @NonNull
  public final Barrier kRowTransferBarrier;

  @NonNull
  public final ImageView kRowTransferImage;

  @NonNull
  public final ImageView kRowTransferImageUpperLeftArc;

  @NonNull
  public final ImageView kRowTransferImageUpperRightArc;

  @NonNull
  public final TextView kRowTransferName;

  @NonNull
  public final ImageView kRowTransferPlayerLine;

  @NonNull
  public final LinearLayout kRowTransferTeamContainer;

  @NonNull
  public final TextView kRowTransferText;

  @NonNull
  public final TextView kRowTransferTitle;

  /**
   * Only bind calls this, after null-checking every view. Six of the parameters are ImageView or
   * TextView, so arguments swapped in that call would still compile but would bind the wrong
   * views.
   */
  private KRowTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier kRowTransferBarrier, @NonNull ImageView kRowTransferImage,
      @NonNull ImageView kRowTransferImageUpperLeftArc,
      @NonNull ImageView kRowTransferImageUpperRightArc, @NonNull TextView kRowTransferName,
      @NonNull ImageView kRowTransferPlayerLine,
      @NonNull LinearLayout kRowTransferTeamContainer, @NonNull TextView kRowTransferText,
      @NonNull TextView kRowTransferTitle) {
    this.rootView = rootView;
    this.kRowTransferBarrier = kRowTransferBarrier;
    this.kRowTransferImage = kRowTransferImage;
    this.kRowTransferImageUpperLeftArc = kRowTransferImageUpperLeftArc;
    this.kRowTransferImageUpperRightArc = kRowTransferImageUpperRightArc;
    this.kRowTransferName = kRowTransferName;
    this.kRowTransferPlayerLine = kRowTransferPlayerLine;
    this.kRowTransferTeamContainer = kRowTransferTeamContainer;
    this.kRowTransferText = kRowTransferText;
    this.kRowTransferTitle = kRowTransferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes cannot be resolved into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; the parent,
    // when given, only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.k_row_transfer, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTransferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves the block with id unchanged. For example, if k_row_transfer_name
    // is missing, the four lookups before it succeed, the break skips the return, and the throw
    // below names that id.
    missingId: {
      id = R.id.k_row_transfer_barrier;
      Barrier kRowTransferBarrier = rootView.findViewById(id);
      if (kRowTransferBarrier == null) {
        break missingId;
      }

      id = R.id.k_row_transfer_image;
      ImageView kRowTransferImage = rootView.findViewById(id);
      if (kRowTransferImage == null) {
        break missingId;
      }

      id = R.id.k_row_transfer_image_upper_left_arc;
      ImageView kRowTransferImageUpperLeftArc = rootView.findViewById(id);
      if (kRowTransferImageUpperLeftArc == null) {
        break missingId;
      }

      id = R.id.k_row_transfer_image_upper_right_arc;
      ImageView kRowTransferImageUpperRightArc = rootView.findViewById(id);
      if (kRowTransferImageUpperRightArc == null) {
        break missingId;
      }

      id = R.id.k_row_transfer_name;
      TextView kRowTransferName = rootView.findViewById(id);
      if (kRowTransferName == null) {
        break missingId;
      }

      id = R.id.k_row_transfer_player_line;
      ImageView kRowTransferPlayerLine = rootView.findViewById(id);
      if (kRowTransferPlayerLine == null) {
        break missingId;
      }

      id = R.id.k_row_transfer_team_container;
      LinearLayout kRowTransferTeamContainer = rootView.findViewById(id);
      if (kRowTransferTeamContainer == null) {
        break missingId;
      }

      id = R.id.k_row_transfer_text;
      TextView kRowTransferText = rootView.findViewById(id);
      if (kRowTransferText == null) {
        break missingId;
      }

      id = R.id.k_row_transfer_title;
      TextView kRowTransferTitle = rootView.findViewById(id);
      if (kRowTransferTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; bind on a root of another class throws
      // ClassCastException here.
      return new KRowTransferBinding((ConstraintLayout) rootView, kRowTransferBarrier,
          kRowTransferImage, kRowTransferImageUpperLeftArc, kRowTransferImageUpperRightArc,
          kRowTransferName, kRowTransferPlayerLine, kRowTransferTeamContainer, kRowTransferText,
          kRowTransferTitle);
    }
    // Only reached via a break, so id is the first id that could not be found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
