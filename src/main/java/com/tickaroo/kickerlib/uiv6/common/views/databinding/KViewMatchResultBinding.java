/*
 * Holds typed references to the seven text views of the match-result layout: a date, guest and
 * home views each paired with a "New" counterpart, a separator and a text label. inflate puts the
 * layout's views into a parent, which is required, and binds that parent as the root. bind finds
 * each view by ID and throws an exception naming the first one that is absent.
 */
package com.tickaroo.kickerlib.uiv6.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.common.views.R;

import java.util.Objects;

/**
 * Only bind constructs this class, and all seven view fields are final and non-null once it
 * returns.
 */
public final class KViewMatchResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView matchResultDate;

  @NonNull
  public final TextView matchResultGuest;

  @NonNull
  public final TextView matchResultGuestNew;

  @NonNull
  public final TextView matchResultHome;

  @NonNull
  public final TextView matchResultHomeNew;

  @NonNull
  public final TextView matchResultSeparator;

  @NonNull
  public final TextView matchResultText;

  private KViewMatchResultBinding(@NonNull View rootView, @NonNull TextView matchResultDate,
      @NonNull TextView matchResultGuest, @NonNull TextView matchResultGuestNew,
      @NonNull TextView matchResultHome, @NonNull TextView matchResultHomeNew,
      @NonNull TextView matchResultSeparator, @NonNull TextView matchResultText) {
    this.rootView = rootView;
    this.matchResultDate = matchResultDate;
    this.matchResultGuest = matchResultGuest;
    this.matchResultGuestNew = matchResultGuestNew;
    this.matchResultHome = matchResultHome;
    this.matchResultHomeNew = matchResultHomeNew;
    this.matchResultSeparator = matchResultSeparator;
    this.matchResultText = matchResultText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation, because the parent is
    // both the target of the inflation and the binding's root.
    Objects.requireNonNull(parent, "parent");
    // LayoutInflater attaches the views to parent, because it is non-null, and returns parent, so
    // nothing new needs to be kept from the call.
    inflater.inflate(R.layout.k_view_match_result, parent);
    // The search covers all of parent, including any children it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static KViewMatchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null leaves the block at once, with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.match_result_date;
      TextView matchResultDate = rootView.findViewById(id);
      if (matchResultDate == null) {
        break missingId;
      }

      id = R.id.match_result_guest;
      TextView matchResultGuest = rootView.findViewById(id);
      if (matchResultGuest == null) {
        break missingId;
      }

      // The "New" views are required just as much as their plain counterparts; a layout that has
      // only one view of a pair fails bind.
      id = R.id.match_result_guest_new;
      TextView matchResultGuestNew = rootView.findViewById(id);
      if (matchResultGuestNew == null) {
        break missingId;
      }

      id = R.id.match_result_home;
      TextView matchResultHome = rootView.findViewById(id);
      if (matchResultHome == null) {
        break missingId;
      }

      id = R.id.match_result_home_new;
      TextView matchResultHomeNew = rootView.findViewById(id);
      if (matchResultHomeNew == null) {
        break missingId;
      }

      id = R.id.match_result_separator;
      TextView matchResultSeparator = rootView.findViewById(id);
      if (matchResultSeparator == null) {
        break missingId;
      }

      id = R.id.match_result_text;
      TextView matchResultText = rootView.findViewById(id);
      if (matchResultText == null) {
        break missingId;
      }

      // Every argument is a TextView, so the order here must match the constructor exactly; the
      // compiler would not catch two swapped views.
      return new KViewMatchResultBinding(rootView, matchResultDate, matchResultGuest,
          matchResultGuestNew, matchResultHome, matchResultHomeNew, matchResultSeparator,
          matchResultText);
    }
    // For example, if match_result_home_new is absent, the first four lookups succeed, the fifth
    // fails, and its name is reported; the separator and text lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
