package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Binding for R.layout.k_view_swipelist_item.
 */
public final class KViewSwipelistItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout kViewSwipelistItemCard;

  @NonNull
  public final View kViewSwipelistItemHexagonLineLeft;

  @NonNull
  public final View kViewSwipelistItemHexagonLineRight;

  @NonNull
  public final TextView kViewSwipelistItemYear;

  @NonNull
  public final TextView kViewSwipelistItemHeader;

  @NonNull
  public final TextView kViewSwipelistItemTitle;

  private KViewSwipelistItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout kViewSwipelistItemCard, @NonNull View kViewSwipelistItemHexagonLineLeft, @NonNull View kViewSwipelistItemHexagonLineRight, @NonNull TextView kViewSwipelistItemYear, @NonNull TextView kViewSwipelistItemHeader, @NonNull TextView kViewSwipelistItemTitle) {
    this.rootView = rootView;
    this.kViewSwipelistItemCard = kViewSwipelistItemCard;
    this.kViewSwipelistItemHexagonLineLeft = kViewSwipelistItemHexagonLineLeft;
    this.kViewSwipelistItemHexagonLineRight = kViewSwipelistItemHexagonLineRight;
    this.kViewSwipelistItemYear = kViewSwipelistItemYear;
    this.kViewSwipelistItemHeader = kViewSwipelistItemHeader;
    this.kViewSwipelistItemTitle = kViewSwipelistItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewSwipelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KViewSwipelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_view_swipelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KViewSwipelistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.k_view_swipelist_item_card;
      LinearLayout kViewSwipelistItemCard = rootView.findViewById(id);
      if (kViewSwipelistItemCard == null) {
        break missingId;
      }

      id = R.id.k_view_swipelist_item_hexagon_line_left;
      View kViewSwipelistItemHexagonLineLeft = rootView.findViewById(id);
      if (kViewSwipelistItemHexagonLineLeft == null) {
        break missingId;
      }

      id = R.id.k_view_swipelist_item_hexagon_line_right;
      View kViewSwipelistItemHexagonLineRight = rootView.findViewById(id);
      if (kViewSwipelistItemHexagonLineRight == null) {
        break missingId;
      }

      id = R.id.k_view_swipelist_item_year;
      TextView kViewSwipelistItemYear = rootView.findViewById(id);
      if (kViewSwipelistItemYear == null) {
        break missingId;
      }

      id = R.id.k_view_swipelist_item_header;
      TextView kViewSwipelistItemHeader = rootView.findViewById(id);
      if (kViewSwipelistItemHeader == null) {
        break missingId;
      }

      id = R.id.k_view_swipelist_item_title;
      TextView kViewSwipelistItemTitle = rootView.findViewById(id);
      if (kViewSwipelistItemTitle == null) {
        break missingId;
      }

      return new KViewSwipelistItemBinding((FrameLayout) rootView, kViewSwipelistItemCard, kViewSwipelistItemHexagonLineLeft, kViewSwipelistItemHexagonLineRight, kViewSwipelistItemYear, kViewSwipelistItemHeader, kViewSwipelistItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
