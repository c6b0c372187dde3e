/*
 * Binds the k_row_match_with_tipp layout, whose FrameLayout root holds two included subtrees and
 * two FrameLayouts. The included subtrees are exposed as nested KViewMatchBinding and
 * KViewMatchTippBinding objects. inflate always creates the root detached, adds it to the parent
 * only on request, and hands it to bind. bind finds each child by ID in order and passes the two
 * included subtrees to the nested classes' own bind. It throws a NullPointerException naming the
 * first ID it cannot find.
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

public final class KRowMatchWithTippBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds a nested binding rather than a view, and its own fields reach the children of
   * the included layout.
   */
  @NonNull
  public final KViewMatchBinding kRowMatchWithTippResultView;

  @NonNull
  public final KViewMatchTippBinding kRowMatchWithTippTippResultView;

  @NonNull
  public final FrameLayout matchResultView;

  @NonNull
  public final FrameLayout matchTippResultView;

  private KRowMatchWithTippBinding(@NonNull FrameLayout rootView,
      @NonNull KViewMatchBinding kRowMatchWithTippResultView,
      @NonNull KViewMatchTippBinding kRowMatchWithTippTippResultView,
      @NonNull FrameLayout matchResultView, @NonNull FrameLayout matchTippResultView) {
    this.rootView = rootView;
    this.kRowMatchWithTippResultView = kRowMatchWithTippResultView;
    this.kRowMatchWithTippTippResultView = kRowMatchWithTippTippResultView;
    this.matchResultView = matchResultView;
    this.matchTippResultView = matchTippResultView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMatchWithTippBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMatchWithTippBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.k_row_match_with_tipp, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMatchWithTippBinding bind(@NonNull View rootView) {
    // id tracks the ID under test, so the error path can report which one broke the chain.
    int id;
    missingId: {
      id = R.id.k_row_match_with_tipp_result_view;
      View kRowMatchWithTippResultView = rootView.findViewById(id);
      if (kRowMatchWithTippResultView == null) {
        break missingId;
      }
      // The nested bind runs before the later IDs are checked, so any exception it throws leaves
      // this method before those lookups happen.
      KViewMatchBinding binding_kRowMatchWithTippResultView = KViewMatchBinding.bind(kRowMatchWithTippResultView);

      id = R.id.k_row_match_with_tipp_tipp_result_view;
      View kRowMatchWithTippTippResultView = rootView.findViewById(id);
      if (kRowMatchWithTippTippResultView == null) {
        break missingId;
      }
      // The tipp subtree is bound the same way, after the result view and before the two
      // FrameLayouts.
      KViewMatchTippBinding binding_kRowMatchWithTippTippResultView = KViewMatchTippBinding.bind(kRowMatchWithTippTippResultView);

      id = R.id.match_result_view;
      FrameLayout matchResultView = rootView.findViewById(id);
      if (matchResultView == null) {
        break missingId;
      }

      id = R.id.match_tipp_result_view;
      FrameLayout matchTippResultView = rootView.findViewById(id);
      if (matchTippResultView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups have passed, and a root that is not a
      // FrameLayout fails here with ClassCastException.
      return new KRowMatchWithTippBinding((FrameLayout) rootView, binding_kRowMatchWithTippResultView,
          binding_kRowMatchWithTippTippResultView, matchResultView, matchTippResultView);
    }
    // This line is reached only through a break, and the resource name of the failed id goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
