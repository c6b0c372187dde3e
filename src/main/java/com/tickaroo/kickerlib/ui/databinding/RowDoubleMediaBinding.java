/*
 * Holds the views of the row_double_media layout, which pairs a start side and an end side, each
 * with an image, an icon and a title, plus a title barrier. Both inflate overloads lead to bind.
 * bind resolves all seven ids under a ConstraintLayout root in a fixed order and returns the
 * holder only when each one is present. The first missing id raises a NullPointerException
 * carrying its resource name. The fields are final and assigned once, so the holder keeps pointing
 * at the view tree it was bound to.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.ui.common.views.imageview.KickerImageView;

public final class RowDoubleMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as KickerImageView, so the view at this id must be that class or a subclass. Otherwise
   * the implicit cast of findViewById's result in bind throws ClassCastException.
   */
  @NonNull
  public final KickerImageView doubleMediaIconEnd;

  @NonNull
  public final KickerImageView doubleMediaIconStart;

  @NonNull
  public final ImageView doubleMediaImageEnd;

  @NonNull
  public final ImageView doubleMediaImageStart;

  /**
   * A Barrier places itself at the outer edge of the views it references and draws nothing.
   * Through this field its referenced ids or direction can be changed at runtime.
   */
  @NonNull
  public final Barrier doubleMediaTitleBarrier;

  @NonNull
  public final TextView doubleMediaTitleEnd;

  @NonNull
  public final TextView doubleMediaTitleStart;

  private RowDoubleMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull KickerImageView doubleMediaIconEnd,
      @NonNull KickerImageView doubleMediaIconStart, @NonNull ImageView doubleMediaImageEnd,
      @NonNull ImageView doubleMediaImageStart, @NonNull Barrier doubleMediaTitleBarrier,
      @NonNull TextView doubleMediaTitleEnd, @NonNull TextView doubleMediaTitleStart) {
    this.rootView = rootView;
    this.doubleMediaIconEnd = doubleMediaIconEnd;
    this.doubleMediaIconStart = doubleMediaIconStart;
    this.doubleMediaImageEnd = doubleMediaImageEnd;
    this.doubleMediaImageStart = doubleMediaImageStart;
    this.doubleMediaTitleBarrier = doubleMediaTitleBarrier;
    this.doubleMediaTitleEnd = doubleMediaTitleEnd;
    this.doubleMediaTitleStart = doubleMediaTitleStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDoubleMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDoubleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches explicitly afterwards, so the parent is used only for layout
    // params. A null parent combined with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.row_double_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDoubleMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in constructor order, with End before Start in each pair. The order only decides
    // which id is reported when several are missing. For example, if both icons are absent,
    // R.id.doubleMediaIconEnd is named.
    missingId: {
      id = R.id.doubleMediaIconEnd;
      KickerImageView doubleMediaIconEnd = rootView.findViewById(id);
      if (doubleMediaIconEnd == null) {
        break missingId;
      }

      id = R.id.doubleMediaIconStart;
      KickerImageView doubleMediaIconStart = rootView.findViewById(id);
      if (doubleMediaIconStart == null) {
        break missingId;
      }

      id = R.id.doubleMediaImageEnd;
      ImageView doubleMediaImageEnd = rootView.findViewById(id);
      if (doubleMediaImageEnd == null) {
        break missingId;
      }

      id = R.id.doubleMediaImageStart;
      ImageView doubleMediaImageStart = rootView.findViewById(id);
      if (doubleMediaImageStart == null) {
        break missingId;
      }

      id = R.id.doubleMediaTitleBarrier;
      Barrier doubleMediaTitleBarrier = rootView.findViewById(id);
      if (doubleMediaTitleBarrier == null) {
        break missingId;
      }

      id = R.id.doubleMediaTitleEnd;
      TextView doubleMediaTitleEnd = rootView.findViewById(id);
      if (doubleMediaTitleEnd == null) {
        break missingId;
      }

      id = R.id.doubleMediaTitleStart;
      TextView doubleMediaTitleStart = rootView.findViewById(id);
      if (doubleMediaTitleStart == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed, and the cast requires the root to be a
      // ConstraintLayout.
      return new RowDoubleMediaBinding((ConstraintLayout) rootView, doubleMediaIconEnd,
          doubleMediaIconStart, doubleMediaImageEnd, doubleMediaImageStart,
          doubleMediaTitleBarrier, doubleMediaTitleEnd, doubleMediaTitleStart);
    }
    // getResourceName turns the failing numeric id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
