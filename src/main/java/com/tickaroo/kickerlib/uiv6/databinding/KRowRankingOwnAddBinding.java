/*
 * Binds a row layout with a LinearLayout root and one text view. inflate loads the layout and
 * passes it to bind, which finds the text by id and throws NullPointerException with the resource
 * name if it is absent.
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

/**
 * Binding for R.layout.k_row_ranking_own_add.
 */
public final class KRowRankingOwnAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No listener or text is set on it here; callers fill it after binding.
   */
  @NonNull
  public final TextView kRowRankingOwnAddText;

  private KRowRankingOwnAddBinding(@NonNull LinearLayout rootView, @NonNull TextView kRowRankingOwnAddText) {
    this.rootView = rootView;
    this.kRowRankingOwnAddText = kRowRankingOwnAddText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowRankingOwnAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowRankingOwnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.k_row_ranking_own_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowRankingOwnAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup, so any failure message names this text view's id.
      id = R.id.k_row_ranking_own_add_text;
      TextView kRowRankingOwnAddText = rootView.findViewById(id);
      if (kRowRankingOwnAddText == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new KRowRankingOwnAddBinding((LinearLayout) rootView, kRowRankingOwnAddText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
