package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.tickaroo.kickerlib.uiv6.views.player.LineupPlayerView;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Binding for R.layout.k_row_substitute_row.
 */
public final class KRowSubstituteRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView substituteHomeMinute;

  @NonNull
  public final LineupPlayerView substituteHomeIn;

  @NonNull
  public final LineupPlayerView substituteHomeOut;

  @NonNull
  public final TextView substituteGuestMinute;

  @NonNull
  public final LineupPlayerView substituteGuestIn;

  @NonNull
  public final LineupPlayerView substituteGuestOut;

  private KRowSubstituteRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView substituteHomeMinute, @NonNull LineupPlayerView substituteHomeIn, @NonNull LineupPlayerView substituteHomeOut, @NonNull TextView substituteGuestMinute, @NonNull LineupPlayerView substituteGuestIn, @NonNull LineupPlayerView substituteGuestOut) {
    this.rootView = rootView;
    this.substituteHomeMinute = substituteHomeMinute;
    this.substituteHomeIn = substituteHomeIn;
    this.substituteHomeOut = substituteHomeOut;
    this.substituteGuestMinute = substituteGuestMinute;
    this.substituteGuestIn = substituteGuestIn;
    this.substituteGuestOut = substituteGuestOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowSubstituteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowSubstituteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_substitute_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowSubstituteRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.substitute_home_minute;
      TextView substituteHomeMinute = rootView.findViewById(id);
      if (substituteHomeMinute == null) {
        break missingId;
      }

      id = R.id.substitute_home_in;
      LineupPlayerView substituteHomeIn = rootView.findViewById(id);
      if (substituteHomeIn == null) {
        break missingId;
      }

      id = R.id.substitute_home_out;
      LineupPlayerView substituteHomeOut = rootView.findViewById(id);
      if (substituteHomeOut == null) {
        break missingId;
      }

      id = R.id.substitute_guest_minute;
      TextView substituteGuestMinute = rootView.findViewById(id);
      if (substituteGuestMinute == null) {
        break missingId;
      }

      id = R.id.substitute_guest_in;
      LineupPlayerView substituteGuestIn = rootView.findViewById(id);
      if (substituteGuestIn == null) {
        break missingId;
      }

      id = R.id.substitute_guest_out;
      LineupPlayerView substituteGuestOut = rootView.findViewById(id);
      if (substituteGuestOut == null) {
        break missingId;
      }

      return new KRowSubstituteRowBinding((ConstraintLayout) rootView, substituteHomeMinute, substituteHomeIn, substituteHomeOut, substituteGuestMinute, substituteGuestIn, substituteGuestOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
