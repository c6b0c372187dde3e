/*
 * Binds the row_ressort_video_core layout, which is inflated straight into a caller's container,
 * exposing a headline and a subheadline text view. Unlike the other row bindings it has no
 * standalone inflate. The layout is added to the given parent, and bind then searches that parent,
 * so the binding's root is the parent itself rather than a view from the layout.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowRessortVideoCoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ressortVideoHeadline;

  @NonNull
  public final TextView ressortVideoSubheadline;

  private RowRessortVideoCoreBinding(@NonNull View rootView,
      @NonNull TextView ressortVideoHeadline, @NonNull TextView ressortVideoSubheadline) {
    this.rootView = rootView;
    this.ressortVideoHeadline = ressortVideoHeadline;
    this.ressortVideoSubheadline = ressortVideoSubheadline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRessortVideoCoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added into it and it becomes the binding's
    // root; a null fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.row_ressort_video_core, parent);
    // bind receives the parent, not a view from the layout, so findViewById searches the whole
    // container for both ids.
    return bind(parent);
  }

  @NonNull
  public static RowRessortVideoCoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ressort_video_headline;
      TextView ressortVideoHeadline = rootView.findViewById(id);
      if (ressortVideoHeadline == null) {
        break missingId;
      }

      id = R.id.ressort_video_subheadline;
      TextView ressortVideoSubheadline = rootView.findViewById(id);
      if (ressortVideoSubheadline == null) {
        break missingId;
      }

      // No cast is made here, so a root of any View type is accepted as long as both children are
      // found.
      return new RowRessortVideoCoreBinding(rootView, ressortVideoHeadline, ressortVideoSubheadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
