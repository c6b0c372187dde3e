/*
 * Holds typed references to six views of a layout that is inflated into a parent: base and tip
 * views, a ConstraintLayout Group, an image, and subline and title text views. inflate adds the
 * views to a parent, which is required, and binds that parent as the root. bind looks up each ID
 * in order and throws an exception naming the first one it cannot find.
 */
package com.tickaroo.kickerlib.uiv6.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.common.views.R;

import java.util.Objects;

public final class KViewRedbeamimageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field and the tip view are typed only as View, so any view class carrying their IDs is
   * accepted, and callers get no more specific API without casting.
   */
  @NonNull
  public final View kViewRedbeamimageBase;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so this single
   * field can show or hide them together.
   */
  @NonNull
  public final Group kViewRedbeamimageGroupBeam;

  @NonNull
  public final ImageView kViewRedbeamimageImage;

  @NonNull
  public final TextView kViewRedbeamimageSubline;

  @NonNull
  public final View kViewRedbeamimageTip;

  @NonNull
  public final TextView kViewRedbeamimageTitle;

  private KViewRedbeamimageBinding(@NonNull View rootView, @NonNull View kViewRedbeamimageBase,
      @NonNull Group kViewRedbeamimageGroupBeam, @NonNull ImageView kViewRedbeamimageImage,
      @NonNull TextView kViewRedbeamimageSubline, @NonNull View kViewRedbeamimageTip,
      @NonNull TextView kViewRedbeamimageTitle) {
    this.rootView = rootView;
    this.kViewRedbeamimageBase = kViewRedbeamimageBase;
    this.kViewRedbeamimageGroupBeam = kViewRedbeamimageGroupBeam;
    this.kViewRedbeamimageImage = kViewRedbeamimageImage;
    this.kViewRedbeamimageSubline = kViewRedbeamimageSubline;
    this.kViewRedbeamimageTip = kViewRedbeamimageTip;
    this.kViewRedbeamimageTitle = kViewRedbeamimageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewRedbeamimageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because the layout is inflated into the
    // parent and the parent becomes the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the inflater attaches the views and returns parent itself, so the
    // result is not stored.
    inflater.inflate(R.layout.k_view_redbeamimage, parent);
    // getRoot will return this parent, not a view from the layout, and the search covers any
    // children the parent already had.
    return bind(parent);
  }

  @NonNull
  public static KViewRedbeamimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps straight to the error path with id still set to the missing view's
    // ID.
    missingId: {
      id = R.id.k_view_redbeamimage_base;
      View kViewRedbeamimageBase = rootView.findViewById(id);
      if (kViewRedbeamimageBase == null) {
        break missingId;
      }

      id = R.id.k_view_redbeamimage_group_beam;
      // The typed lookups such as this one throw ClassCastException if the view with this ID is of
      // another class.
      Group kViewRedbeamimageGroupBeam = rootView.findViewById(id);
      if (kViewRedbeamimageGroupBeam == null) {
        break missingId;
      }

      id = R.id.k_view_redbeamimage_image;
      ImageView kViewRedbeamimageImage = rootView.findViewById(id);
      if (kViewRedbeamimageImage == null) {
        break missingId;
      }

      id = R.id.k_view_redbeamimage_subline;
      TextView kViewRedbeamimageSubline = rootView.findViewById(id);
      if (kViewRedbeamimageSubline == null) {
        break missingId;
      }

      id = R.id.k_view_redbeamimage_tip;
      View kViewRedbeamimageTip = rootView.findViewById(id);
      if (kViewRedbeamimageTip == null) {
        break missingId;
      }

      id = R.id.k_view_redbeamimage_title;
      TextView kViewRedbeamimageTitle = rootView.findViewById(id);
      if (kViewRedbeamimageTitle == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new KViewRedbeamimageBinding(rootView, kViewRedbeamimageBase,
          kViewRedbeamimageGroupBeam, kViewRedbeamimageImage, kViewRedbeamimageSubline,
          kViewRedbeamimageTip, kViewRedbeamimageTitle);
    }
    // For example, if the tip view is absent, the first four lookups succeed, the fifth fails and
    // is reported, and the title lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
