/*
 * Binds a section row whose whole layout is a single TextView, so the root view also serves as the
 * title and bind does no id lookups.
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

import java.util.Objects;

public final class KRowMenuSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final TextView kRowMenuSectionTitle;

  private KRowMenuSectionBinding(@NonNull TextView rootView,
      @NonNull TextView kRowMenuSectionTitle) {
    this.rootView = rootView;
    this.kRowMenuSectionTitle = kRowMenuSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMenuSectionBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView, before any cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView makes this cast throw ClassCastException. No missing-id
    // message can come from this binding.
    TextView kRowMenuSectionTitle = (TextView) rootView;

    return new KRowMenuSectionBinding((TextView) rootView, kRowMenuSectionTitle);
  }
}
