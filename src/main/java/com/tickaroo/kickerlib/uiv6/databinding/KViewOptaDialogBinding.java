/*
 * Gives typed access to the k_view_opta_dialog layout: a title text plus three numbered sets of a
 * value text, a ProgressBar line and a title text. inflate creates the tree and passes its root to
 * bind, which finds all ten children by ID and wraps them together with the ConstraintLayout root.
 * The first child not found ends the lookup with a NullPointerException that names its ID. The
 * fields are final and public, so callers write straight into the widgets, and the binding holds
 * no state of its own beyond these references.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KViewOptaDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optaDialogTitle;

  @NonNull
  public final TextView optaDialogValue1;

  /**
   * Unlike its TextView neighbours, this is a ProgressBar. findViewById's result is cast on
   * assignment, so the view with this ID in the layout must be a ProgressBar or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar optaDialogValue1Line;

  @NonNull
  public final TextView optaDialogValue1Title;

  @NonNull
  public final TextView optaDialogValue2;

  @NonNull
  public final ProgressBar optaDialogValue2Line;

  @NonNull
  public final TextView optaDialogValue2Title;

  @NonNull
  public final TextView optaDialogValue3;

  @NonNull
  public final ProgressBar optaDialogValue3Line;

  @NonNull
  public final TextView optaDialogValue3Title;

  /**
   * Stores references only. bind is the sole caller, and it calls this only after all ten lookups
   * have returned non-null.
   */
  private KViewOptaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optaDialogTitle, @NonNull TextView optaDialogValue1,
      @NonNull ProgressBar optaDialogValue1Line, @NonNull TextView optaDialogValue1Title,
      @NonNull TextView optaDialogValue2, @NonNull ProgressBar optaDialogValue2Line,
      @NonNull TextView optaDialogValue2Title, @NonNull TextView optaDialogValue3,
      @NonNull ProgressBar optaDialogValue3Line, @NonNull TextView optaDialogValue3Title) {
    this.rootView = rootView;
    this.optaDialogTitle = optaDialogTitle;
    this.optaDialogValue1 = optaDialogValue1;
    this.optaDialogValue1Line = optaDialogValue1Line;
    this.optaDialogValue1Title = optaDialogValue1Title;
    this.optaDialogValue2 = optaDialogValue2;
    this.optaDialogValue2Line = optaDialogValue2Line;
    this.optaDialogValue2Title = optaDialogValue2Title;
    this.optaDialogValue3 = optaDialogValue3;
    this.optaDialogValue3Line = optaDialogValue3Line;
    this.optaDialogValue3Title = optaDialogValue3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes no parent and attaches nothing; the caller must place getRoot
   * into a container afterwards.
   */
  @NonNull
  public static KViewOptaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to shape the root's layout parameters; attaching is
   * done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static KViewOptaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_view_opta_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the title first, then value, line and title for sets one to three in that order. This
   * order decides which ID is reported when several are missing.
   */
  @NonNull
  public static KViewOptaDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.opta_dialog_title;
      TextView optaDialogTitle = rootView.findViewById(id);
      if (optaDialogTitle == null) {
        break missingId;
      }

      id = R.id.opta_dialog_value1;
      TextView optaDialogValue1 = rootView.findViewById(id);
      if (optaDialogValue1 == null) {
        break missingId;
      }

      id = R.id.opta_dialog_value1_line;
      ProgressBar optaDialogValue1Line = rootView.findViewById(id);
      if (optaDialogValue1Line == null) {
        break missingId;
      }

      id = R.id.opta_dialog_value1_title;
      TextView optaDialogValue1Title = rootView.findViewById(id);
      if (optaDialogValue1Title == null) {
        break missingId;
      }

      id = R.id.opta_dialog_value2;
      TextView optaDialogValue2 = rootView.findViewById(id);
      if (optaDialogValue2 == null) {
        break missingId;
      }

      id = R.id.opta_dialog_value2_line;
      ProgressBar optaDialogValue2Line = rootView.findViewById(id);
      if (optaDialogValue2Line == null) {
        break missingId;
      }

      id = R.id.opta_dialog_value2_title;
      TextView optaDialogValue2Title = rootView.findViewById(id);
      if (optaDialogValue2Title == null) {
        break missingId;
      }

      id = R.id.opta_dialog_value3;
      TextView optaDialogValue3 = rootView.findViewById(id);
      if (optaDialogValue3 == null) {
        break missingId;
      }

      id = R.id.opta_dialog_value3_line;
      ProgressBar optaDialogValue3Line = rootView.findViewById(id);
      if (optaDialogValue3Line == null) {
        break missingId;
      }

      id = R.id.opta_dialog_value3_title;
      TextView optaDialogValue3Title = rootView.findViewById(id);
      if (optaDialogValue3Title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, and that
      // is checked only after all ten children have been found.
      return new KViewOptaDialogBinding((ConstraintLayout) rootView, optaDialogTitle,
          optaDialogValue1, optaDialogValue1Line, optaDialogValue1Title, optaDialogValue2,
          optaDialogValue2Line, optaDialogValue2Title, optaDialogValue3, optaDialogValue3Line,
          optaDialogValue3Title);
    }
    // Example: if the title and all of set one are present but opta_dialog_value2 is absent, id
    // still holds R.id.opta_dialog_value2 here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
