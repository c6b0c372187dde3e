/*
 * Binds the k_item_podcast_link layout, exposing its icon and label children, both plain
 * TextViews, under a LinearLayout root. inflate builds the tree from the layout resource and
 * passes its root to bind. bind can also be called on its own with any existing view that has the
 * same IDs.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KItemPodcastLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kItemPodcastLinkIcon;

  @NonNull
  public final TextView kItemPodcastLinkLabel;

  private KItemPodcastLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kItemPodcastLinkIcon, @NonNull TextView kItemPodcastLinkLabel) {
    this.rootView = rootView;
    this.kItemPodcastLinkIcon = kItemPodcastLinkIcon;
    this.kItemPodcastLinkLabel = kItemPodcastLinkLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KItemPodcastLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KItemPodcastLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view; the attachToParent flag is
    // honoured by the addView call, which dereferences parent.
    View root = inflater.inflate(R.layout.k_item_podcast_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KItemPodcastLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the label, so when both are missing the exception names the
      // icon ID.
      id = R.id.k_item_podcast_link_icon;
      TextView kItemPodcastLinkIcon = rootView.findViewById(id);
      if (kItemPodcastLinkIcon == null) {
        break missingId;
      }

      id = R.id.k_item_podcast_link_label;
      TextView kItemPodcastLinkLabel = rootView.findViewById(id);
      if (kItemPodcastLinkLabel == null) {
        break missingId;
      }

      return new KItemPodcastLinkBinding((LinearLayout) rootView, kItemPodcastLinkIcon, kItemPodcastLinkLabel);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this line
    // is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
