/*
 * Holds typed references to the child views of the k_row_dazn_videos layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which finds each required child by id in a fixed order. bind either returns a filled
 * binding or throws, naming the first id it could not find. The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDaznVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView daznLogo;

  @NonNull
  public final TextView daznSlogan1;

  @NonNull
  public final TextView daznTitle;

  @NonNull
  public final LinearLayout daznTitleContainer;

  @NonNull
  public final RecyclerView daznVideoList;

  /**
   * This view is not looked up by id: bind assigns it the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout daznVideos;

  @NonNull
  public final TextView kRowDaznVideosFreeMonthText;

  @NonNull
  public final TextView kRowDaznVideosTextSubheadline;

  private KRowDaznVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView daznLogo,
      @NonNull TextView daznSlogan1, @NonNull TextView daznTitle,
      @NonNull LinearLayout daznTitleContainer, @NonNull RecyclerView daznVideoList,
      @NonNull ConstraintLayout daznVideos, @NonNull TextView kRowDaznVideosFreeMonthText,
      @NonNull TextView kRowDaznVideosTextSubheadline) {
    this.rootView = rootView;
    this.daznLogo = daznLogo;
    this.daznSlogan1 = daznSlogan1;
    this.daznTitle = daznTitle;
    this.daznTitleContainer = daznTitleContainer;
    this.daznVideoList = daznVideoList;
    this.daznVideos = daznVideos;
    this.kRowDaznVideosFreeMonthText = kRowDaznVideosFreeMonthText;
    this.kRowDaznVideosTextSubheadline = kRowDaznVideosTextSubheadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDaznVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDaznVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies the layout params
    // for the root.
    View root = inflater.inflate(R.layout.k_row_dazn_videos, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDaznVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.daznLogo;
      // findViewById searches rootView and its descendants. The result is cast to ImageView on
      // assignment, so a different widget under this id throws ClassCastException instead of
      // taking the break.
      ImageView daznLogo = rootView.findViewById(id);
      if (daznLogo == null) {
        break missingId;
      }

      id = R.id.daznSlogan1;
      TextView daznSlogan1 = rootView.findViewById(id);
      if (daznSlogan1 == null) {
        break missingId;
      }

      id = R.id.daznTitle;
      TextView daznTitle = rootView.findViewById(id);
      if (daznTitle == null) {
        break missingId;
      }

      id = R.id.daznTitleContainer;
      LinearLayout daznTitleContainer = rootView.findViewById(id);
      if (daznTitleContainer == null) {
        break missingId;
      }

      id = R.id.daznVideoList;
      RecyclerView daznVideoList = rootView.findViewById(id);
      if (daznVideoList == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after the five lookups above succeed, so a missing earlier view is reported first.
      ConstraintLayout daznVideos = (ConstraintLayout) rootView;

      id = R.id.k_row_dazn_videos_free_month_text;
      TextView kRowDaznVideosFreeMonthText = rootView.findViewById(id);
      if (kRowDaznVideosFreeMonthText == null) {
        break missingId;
      }

      id = R.id.k_row_dazn_videos_text_subheadline;
      TextView kRowDaznVideosTextSubheadline = rootView.findViewById(id);
      if (kRowDaznVideosTextSubheadline == null) {
        break missingId;
      }

      return new KRowDaznVideosBinding((ConstraintLayout) rootView, daznLogo, daznSlogan1,
          daznTitle, daznTitleContainer, daznVideoList, daznVideos, kRowDaznVideosFreeMonthText,
          kRowDaznVideosTextSubheadline);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, if the logo and slogan are found but daznTitle is absent, R.id.daznTitle is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
