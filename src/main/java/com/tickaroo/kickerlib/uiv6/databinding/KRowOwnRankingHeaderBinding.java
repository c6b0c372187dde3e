/*
 * Binds a row whose layout root is its only bound view: one TextView that getRoot returns and that
 * kRowOwnRankingHeaderTitle also holds. bind does no id lookups. It checks the root for null,
 * casts it and wraps it.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowOwnRankingHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView kRowOwnRankingHeaderTitle;

  private KRowOwnRankingHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView kRowOwnRankingHeaderTitle) {
    this.rootView = rootView;
    this.kRowOwnRankingHeaderTitle = kRowOwnRankingHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowOwnRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowOwnRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_own_ranking_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowOwnRankingHeaderBinding bind(@NonNull View rootView) {
    // Casting null to TextView succeeds in Java. Without this check, a binding with two null
    // fields would be returned instead of failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same object. The cast throws ClassCastException if the
    // layout root is not a TextView.
    TextView kRowOwnRankingHeaderTitle = (TextView) rootView;

    return new KRowOwnRankingHeaderBinding((TextView) rootView, kRowOwnRankingHeaderTitle);
  }
}
