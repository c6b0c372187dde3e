/*
 * Wraps the views of the k_button_conference_include layout so callers get typed references
 * instead of repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds the live-indicator and text children, wraps the indicator in its own nested
 * binding, and throws if either child is absent. The root LinearLayout itself doubles as the
 * kButtonConference field, so getRoot and that field return the same view.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KButtonConferenceIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kButtonConference;

  @NonNull
  public final KViewLiveIndicatorBinding kButtonConferenceLiveIndicator;

  @NonNull
  public final TextView kButtonConferenceText;

  private KButtonConferenceIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kButtonConference,
      @NonNull KViewLiveIndicatorBinding kButtonConferenceLiveIndicator,
      @NonNull TextView kButtonConferenceText) {
    this.rootView = rootView;
    this.kButtonConference = kButtonConference;
    this.kButtonConferenceLiveIndicator = kButtonConferenceLiveIndicator;
    this.kButtonConferenceText = kButtonConferenceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KButtonConferenceIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KButtonConferenceIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a given parent supply layout params; attachment happens
    // separately below, so a true flag needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.k_button_conference_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KButtonConferenceIncludeBinding bind(@NonNull View rootView) {
    // The root is cast up front because it is also the kButtonConference view; a root that is not
    // a LinearLayout fails here with ClassCastException.
    LinearLayout rootView_ = (LinearLayout) rootView;
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so after a break id names the first missing view,
      // e.g. the indicator when both children are absent.
      id = R.id.k_button_conference_live_indicator;
      View kButtonConferenceLiveIndicator = rootView.findViewById(id);
      if (kButtonConferenceLiveIndicator == null) {
        break missingId;
      }
      KViewLiveIndicatorBinding binding_kButtonConferenceLiveIndicator = KViewLiveIndicatorBinding.bind(kButtonConferenceLiveIndicator);

      id = R.id.k_button_conference_text;
      TextView kButtonConferenceText = rootView.findViewById(id);
      if (kButtonConferenceText == null) {
        break missingId;
      }

      return new KButtonConferenceIncludeBinding((LinearLayout) rootView, rootView_,
          binding_kButtonConferenceLiveIndicator, kButtonConferenceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
