/*
 * Wraps a row layout whose FrameLayout root contains a PlaybackControlView, exposing both as typed
 * fields. inflate builds the tree and passes it to bind, which finds the player view by ID and
 * returns a binding, or throws a NullPointerException naming the ID when it is absent.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

import io.tellavik.player.PlaybackControlView;

/**
 * A view binding class for the k_row_tellavik.xml layout file.
 */
public final class KRowTellavikBinding implements ViewBinding {

  /**
   * The root view of the layout file.
   */
  private final FrameLayout rootView;

  /**
   * The player control view from the layout; bind guarantees it is non-null and of type
   * PlaybackControlView.
   */
  public final PlaybackControlView kRowTellavikPlayer;

  private KRowTellavikBinding(FrameLayout rootView,
      PlaybackControlView kRowTellavikPlayer) {
    this.rootView = rootView;
    this.kRowTellavikPlayer = kRowTellavikPlayer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static KRowTellavikBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KRowTellavikBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_tellavik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KRowTellavikBinding bind(View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.k_row_tellavik_player;
      PlaybackControlView kRowTellavikPlayer = rootView.findViewById(id);
      if (kRowTellavikPlayer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of any other class throws
      // ClassCastException.
      return new KRowTellavikBinding((FrameLayout) rootView, kRowTellavikPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
