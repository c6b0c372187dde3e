/*
 * Gives typed access to the four views of the row_video layout, which sit under a RelativeLayout
 * root: date and title text views, an image and a KickerView separator. inflate turns the layout
 * into views, optionally attaches them to a parent, and passes the root to bind. bind finds the
 * children by id in a fixed order and fails on the first one that is absent.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.uiv6.views.utils.KickerView;

public final class RowVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final KickerView videoSeparator;

  @NonNull
  public final TextView videoTitle;

  private RowVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView videoDate,
      @NonNull ImageView videoImage, @NonNull KickerView videoSeparator,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoDate = videoDate;
    this.videoImage = videoImage;
    this.videoSeparator = videoSeparator;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this call return the layout root, which is what bind needs
    // rather than the parent. attachToParent then adds the view by hand and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported. For example, if both video_image and
    // video_title are missing, the error names video_image because it is checked first.
    missingId: {
      id = R.id.video_date;
      TextView videoDate = rootView.findViewById(id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_separator;
      KickerView videoSeparator = rootView.findViewById(id);
      if (videoSeparator == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new RowVideoBinding((RelativeLayout) rootView, videoDate, videoImage, videoSeparator,
          videoTitle);
    }
    // Reached only when a lookup returned null; id holds that view's id, and its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
