/*
 * Wraps the k_row_lineup_schema layout so callers reach its nine child views through typed final
 * fields instead of repeated lookups. Both inflate methods end in bind, and bind can also take a
 * root that was inflated elsewhere. bind resolves each child by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names its id; otherwise it hands every
 * view to the private constructor. The binding holds only references, so the views it exposes are
 * the same objects that sit under getRoot.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding for the {@code k_row_lineup_schema} layout.
 */
public final class KRowLineupSchemaBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowLineupSchemaBench;

  @NonNull
  public final TextView kRowLineupSchemaBenchHeadline;

  @NonNull
  public final ImageView kRowLineupSchemaIcon;

  @NonNull
  public final TextView kRowLineupSchemaLineup;

  @NonNull
  public final TextView kRowLineupSchemaMisses;

  @NonNull
  public final TextView kRowLineupSchemaMissesHeadline;

  @NonNull
  public final TextView kRowLineupSchemaName;

  @NonNull
  public final TextView kRowLineupSchemaTrainer;

  @NonNull
  public final TextView kRowLineupSchemaTrainerHeadline;

  private KRowLineupSchemaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowLineupSchemaBench, @NonNull TextView kRowLineupSchemaBenchHeadline,
      @NonNull ImageView kRowLineupSchemaIcon, @NonNull TextView kRowLineupSchemaLineup,
      @NonNull TextView kRowLineupSchemaMisses, @NonNull TextView kRowLineupSchemaMissesHeadline,
      @NonNull TextView kRowLineupSchemaName, @NonNull TextView kRowLineupSchemaTrainer,
      @NonNull TextView kRowLineupSchemaTrainerHeadline) {
    this.rootView = rootView;
    this.kRowLineupSchemaBench = kRowLineupSchemaBench;
    this.kRowLineupSchemaBenchHeadline = kRowLineupSchemaBenchHeadline;
    this.kRowLineupSchemaIcon = kRowLineupSchemaIcon;
    this.kRowLineupSchemaLineup = kRowLineupSchemaLineup;
    this.kRowLineupSchemaMisses = kRowLineupSchemaMisses;
    this.kRowLineupSchemaMissesHeadline = kRowLineupSchemaMissesHeadline;
    this.kRowLineupSchemaName = kRowLineupSchemaName;
    this.kRowLineupSchemaTrainer = kRowLineupSchemaTrainer;
    this.kRowLineupSchemaTrainerHeadline = kRowLineupSchemaTrainerHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowLineupSchemaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowLineupSchemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build matching layout params, while false keeps the root
    // detached; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.k_row_lineup_schema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowLineupSchemaBinding bind(@NonNull View rootView) {
    // Each step sets this before its findViewById, so after any break it still holds the id of the
    // view that was not found.
    int id;
    // A break skips the return and lands on the error path after the block; only a run in which
    // all nine lookups succeed reaches the constructor.
    missingId: {
      id = R.id.k_row_lineup_schema_bench;
      TextView kRowLineupSchemaBench = rootView.findViewById(id);
      if (kRowLineupSchemaBench == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_schema_bench_headline;
      TextView kRowLineupSchemaBenchHeadline = rootView.findViewById(id);
      if (kRowLineupSchemaBenchHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_schema_icon;
      ImageView kRowLineupSchemaIcon = rootView.findViewById(id);
      if (kRowLineupSchemaIcon == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_schema_lineup;
      TextView kRowLineupSchemaLineup = rootView.findViewById(id);
      if (kRowLineupSchemaLineup == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_schema_misses;
      TextView kRowLineupSchemaMisses = rootView.findViewById(id);
      if (kRowLineupSchemaMisses == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_schema_misses_headline;
      TextView kRowLineupSchemaMissesHeadline = rootView.findViewById(id);
      if (kRowLineupSchemaMissesHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_schema_name;
      TextView kRowLineupSchemaName = rootView.findViewById(id);
      if (kRowLineupSchemaName == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_schema_trainer;
      TextView kRowLineupSchemaTrainer = rootView.findViewById(id);
      if (kRowLineupSchemaTrainer == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_schema_trainer_headline;
      TextView kRowLineupSchemaTrainerHeadline = rootView.findViewById(id);
      if (kRowLineupSchemaTrainerHeadline == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported ahead of a
      // wrong root type.
      return new KRowLineupSchemaBinding((ConstraintLayout) rootView, kRowLineupSchemaBench,
          kRowLineupSchemaBenchHeadline, kRowLineupSchemaIcon, kRowLineupSchemaLineup,
          kRowLineupSchemaMisses, kRowLineupSchemaMissesHeadline, kRowLineupSchemaName,
          kRowLineupSchemaTrainer, kRowLineupSchemaTrainerHeadline);
    }
    // getResourceName turns the int id into its full name, such as
    // package:id/k_row_lineup_schema_icon when the icon lookup broke out, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
