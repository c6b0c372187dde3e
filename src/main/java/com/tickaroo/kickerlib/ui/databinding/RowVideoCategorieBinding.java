/*
 * Wraps the row_video_categorie layout, whose root is one TextView, exposed both as the root and
 * as videoListTitle. inflate creates the view and optionally attaches it, while bind checks for
 * null and casts without any id lookup.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowVideoCategorieBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView videoListTitle;

  private RowVideoCategorieBinding(@NonNull TextView rootView,
      @NonNull TextView videoListTitle) {
    this.rootView = rootView;
    this.videoListTitle = videoListTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoCategorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoCategorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; a true attachToParent adds it afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_video_categorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoCategorieBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is cast rather than looked up, a root that is not a TextView throws
    // ClassCastException instead of the missing-view error the id-based bindings raise.
    TextView videoListTitle = (TextView) rootView;

    return new RowVideoCategorieBinding((TextView) rootView, videoListTitle);
  }
}
