/*
 * Binds the six views of the tip tendence layout: a ConstraintLayout Group, an info text and four
 * MatchTippResultView tip slots. bind looks them up in order and returns a binding only if all
 * exist. A missing view causes a NullPointerException carrying its resource name. inflate attaches
 * the layout to the given parent and binds that parent.
 */
package com.tickaroo.kickerlib.ui.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.common.views.R;
import com.tickaroo.kickerlib.ui.common.views.match.MatchTippResultView;

import java.util.Objects;

public final class TipTendenceBinding implements ViewBinding {
  private final View rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references
   * together, not a container holding children.
   */
  public final Group tipTendenceGroup;

  public final TextView tipTendenceInfo;

  /**
   * The four tip views share one type and differ only by id, numbered one to four.
   */
  public final MatchTippResultView tipTendenceTip1;

  public final MatchTippResultView tipTendenceTip2;

  public final MatchTippResultView tipTendenceTip3;

  public final MatchTippResultView tipTendenceTip4;

  private TipTendenceBinding(View rootView, Group tipTendenceGroup, TextView tipTendenceInfo,
      MatchTippResultView tipTendenceTip1, MatchTippResultView tipTendenceTip2,
      MatchTippResultView tipTendenceTip3, MatchTippResultView tipTendenceTip4) {
    this.rootView = rootView;
    this.tipTendenceGroup = tipTendenceGroup;
    this.tipTendenceInfo = tipTendenceInfo;
    this.tipTendenceTip1 = tipTendenceTip1;
    this.tipTendenceTip2 = tipTendenceTip2;
    this.tipTendenceTip3 = tipTendenceTip3;
    this.tipTendenceTip4 = tipTendenceTip4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TipTendenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the layout is attached to it and it becomes the binding's
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.tip_tendence, parent);
    return bind(parent);
  }

  @NonNull
  public static TipTendenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view; for example, without tipTendenceTip3 the first four
    // lookups pass, tip four is never searched, and the error names tipTendenceTip3.
    missingId: {
      id = R.id.tipTendenceGroup;
      Group tipTendenceGroup = rootView.findViewById(id);
      if (tipTendenceGroup == null) {
        break missingId;
      }

      id = R.id.tipTendenceInfo;
      TextView tipTendenceInfo = rootView.findViewById(id);
      if (tipTendenceInfo == null) {
        break missingId;
      }

      id = R.id.tipTendenceTip1;
      MatchTippResultView tipTendenceTip1 = rootView.findViewById(id);
      if (tipTendenceTip1 == null) {
        break missingId;
      }

      id = R.id.tipTendenceTip2;
      MatchTippResultView tipTendenceTip2 = rootView.findViewById(id);
      if (tipTendenceTip2 == null) {
        break missingId;
      }

      id = R.id.tipTendenceTip3;
      MatchTippResultView tipTendenceTip3 = rootView.findViewById(id);
      if (tipTendenceTip3 == null) {
        break missingId;
      }

      id = R.id.tipTendenceTip4;
      MatchTippResultView tipTendenceTip4 = rootView.findViewById(id);
      if (tipTendenceTip4 == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new TipTendenceBinding((View) rootView, tipTendenceGroup, tipTendenceInfo,
          tipTendenceTip1, tipTendenceTip2, tipTendenceTip3, tipTendenceTip4);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
