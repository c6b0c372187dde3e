/*
 * Wraps the k_row_match layout, a FrameLayout whose child with id match_result_view is itself
 * bound through KViewMatchBinding. bind finds that child, passes it to KViewMatchBinding.bind and
 * stores the returned binding, so callers reach the inner views through matchResultView.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding for the {@code k_row_match} layout.
 */
public final class KRowMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KViewMatchBinding matchResultView;

  private KRowMatchBinding(@NonNull FrameLayout rootView,
      @NonNull KViewMatchBinding matchResultView) {
    this.rootView = rootView;
    this.matchResultView = matchResultView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.match_result_view;
      // Looked up as a plain View; resolving its typed children is left to KViewMatchBinding.bind.
      View matchResultView = rootView.findViewById(id);
      if (matchResultView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before the root cast on the
      // next line.
      KViewMatchBinding binding_matchResultView = KViewMatchBinding.bind(matchResultView);

      return new KRowMatchBinding((FrameLayout) rootView, binding_matchResultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
