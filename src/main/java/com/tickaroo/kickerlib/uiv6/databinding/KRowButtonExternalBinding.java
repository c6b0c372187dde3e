/*
 * Binds the k_row_button_external layout, rooted at a FrameLayout, to a LinearLayout container, an
 * icon and a text view. The inflate overloads hand the new root to bind, which resolves the
 * container, icon and text ids in that order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowButtonExternalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout kRowButtonExternalContainer;

  /**
   * Declared as AppCompatImageView, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView kRowButtonExternalIcon;

  @NonNull
  public final TextView kRowButtonExternalText;

  private KRowButtonExternalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout kRowButtonExternalContainer,
      @NonNull AppCompatImageView kRowButtonExternalIcon,
      @NonNull TextView kRowButtonExternalText) {
    this.rootView = rootView;
    this.kRowButtonExternalContainer = kRowButtonExternalContainer;
    this.kRowButtonExternalIcon = kRowButtonExternalIcon;
    this.kRowButtonExternalText = kRowButtonExternalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowButtonExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowButtonExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects; attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.k_row_button_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowButtonExternalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left on that view's id, which the code after the block
    // turns into a resource name.
    missingId: {
      id = R.id.k_row_button_external_container;
      LinearLayout kRowButtonExternalContainer = rootView.findViewById(id);
      if (kRowButtonExternalContainer == null) {
        break missingId;
      }

      id = R.id.k_row_button_external_icon;
      AppCompatImageView kRowButtonExternalIcon = rootView.findViewById(id);
      if (kRowButtonExternalIcon == null) {
        break missingId;
      }

      id = R.id.k_row_button_external_text;
      TextView kRowButtonExternalText = rootView.findViewById(id);
      if (kRowButtonExternalText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, failing with ClassCastException for any other root
      // type.
      return new KRowButtonExternalBinding((FrameLayout) rootView, kRowButtonExternalContainer,
          kRowButtonExternalIcon, kRowButtonExternalText);
    }
    // Example: if the container is found but k_row_button_external_icon is not, the text lookup
    // never runs and the message names the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
