/*
 * Binds the k_row_calendar_date layout. inflate creates the view tree and then calls bind, which
 * finds the date TextView and the divider by ID and wraps them with the LinearLayout root. Callers
 * reach the children through the public fields and the root through getRoot.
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

public final class KRowCalendarDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowCalendarDateDate;

  @NonNull
  public final View kRowEventTitleDivider;

  private KRowCalendarDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowCalendarDateDate, @NonNull View kRowEventTitleDivider) {
    this.rootView = rootView;
    this.kRowCalendarDateDate = kRowCalendarDateDate;
    this.kRowEventTitleDivider = kRowEventTitleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still provides
    // layout params. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.k_row_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowCalendarDateBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that was not
      // found.
      id = R.id.k_row_calendar_date_date;
      TextView kRowCalendarDateDate = rootView.findViewById(id);
      if (kRowCalendarDateDate == null) {
        break missingId;
      }

      id = R.id.k_row_event_title_divider;
      View kRowEventTitleDivider = rootView.findViewById(id);
      if (kRowEventTitleDivider == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new KRowCalendarDateBinding((LinearLayout) rootView, kRowCalendarDateDate,
          kRowEventTitleDivider);
    }
    // getResourceName turns the int ID into its full name, such as
    // "<package>:id/k_row_event_title_divider", so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
