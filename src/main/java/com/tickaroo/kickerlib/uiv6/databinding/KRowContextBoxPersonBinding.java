/*
 * Binds the k_row_context_box_person layout: one included player view under a LinearLayout root,
 * wrapped through KPlayerBaseBinding.bind. inflate creates the tree and then calls bind, which
 * reports the player ID by name if that view is absent.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowContextBoxPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot. bind sets it by casting the root, not by an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final KPlayerBaseBinding kRowContextBoxPersonPlayer;

  private KRowContextBoxPersonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull KPlayerBaseBinding kRowContextBoxPersonPlayer) {
    this.rootView = rootView;
    this.parent = parent;
    this.kRowContextBoxPersonPlayer = kRowContextBoxPersonPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowContextBoxPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowContextBoxPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.k_row_context_box_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowContextBoxPersonBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.k_row_context_box_person_player;
      View kRowContextBoxPersonPlayer = rootView.findViewById(id);
      if (kRowContextBoxPersonPlayer == null) {
        break missingId;
      }
      // Only the nested binding is kept; callers reach the player's children through it.
      KPlayerBaseBinding binding_kRowContextBoxPersonPlayer = KPlayerBaseBinding.bind(kRowContextBoxPersonPlayer);

      LinearLayout parent = (LinearLayout) rootView;

      return new KRowContextBoxPersonBinding((LinearLayout) rootView, parent,
          binding_kRowContextBoxPersonPlayer);
    }
    // The only ID that can break out here is the player view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
