/*
 * Holds typed references to the icon and two text views of one inflated row, so callers can fill
 * the row without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id and either builds the holder or throws, naming the first id it
 * could not find.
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

public final class KRowPreviewTextualTeamInfosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowPreviewTextualTeamInfosTeamIcon;

  @NonNull
  public final TextView kRowPreviewTextualTeamInfosTeamInfos;

  @NonNull
  public final TextView kRowPreviewTextualTeamInfosTeamName;

  private KRowPreviewTextualTeamInfosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowPreviewTextualTeamInfosTeamIcon,
      @NonNull TextView kRowPreviewTextualTeamInfosTeamInfos,
      @NonNull TextView kRowPreviewTextualTeamInfosTeamName) {
    this.rootView = rootView;
    this.kRowPreviewTextualTeamInfosTeamIcon = kRowPreviewTextualTeamInfosTeamIcon;
    this.kRowPreviewTextualTeamInfosTeamInfos = kRowPreviewTextualTeamInfosTeamInfos;
    this.kRowPreviewTextualTeamInfosTeamName = kRowPreviewTextualTeamInfosTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPreviewTextualTeamInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for. The root's own
    // layout attributes from the XML therefore take no effect until a caller adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowPreviewTextualTeamInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is left to the step below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.k_row_preview_textual_team_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPreviewTextualTeamInfosBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its lookup, so breaking out of this block leaves id holding
    // the first view not found, checked in the order icon, infos, name.
    missingId: {
      id = R.id.k_row_preview_textual_team_infos_team_icon;
      ImageView kRowPreviewTextualTeamInfosTeamIcon = rootView.findViewById(id);
      if (kRowPreviewTextualTeamInfosTeamIcon == null) {
        break missingId;
      }

      id = R.id.k_row_preview_textual_team_infos_team_infos;
      TextView kRowPreviewTextualTeamInfosTeamInfos = rootView.findViewById(id);
      if (kRowPreviewTextualTeamInfosTeamInfos == null) {
        break missingId;
      }

      id = R.id.k_row_preview_textual_team_infos_team_name;
      TextView kRowPreviewTextualTeamInfosTeamName = rootView.findViewById(id);
      if (kRowPreviewTextualTeamInfosTeamName == null) {
        break missingId;
      }

      return new KRowPreviewTextualTeamInfosBinding((ConstraintLayout) rootView,
          kRowPreviewTextualTeamInfosTeamIcon, kRowPreviewTextualTeamInfosTeamInfos,
          kRowPreviewTextualTeamInfosTeamName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
