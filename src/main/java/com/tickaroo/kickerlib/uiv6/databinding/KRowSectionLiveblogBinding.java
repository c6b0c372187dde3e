/*
 * Wraps the section row layout, a LinearLayout root holding one title TextView, as an object with
 * typed fields. Both inflate overloads build the view tree and pass its root to bind, which finds
 * the title by ID and returns a binding or throws naming the missing ID.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding class for the k_row_section_liveblog.xml layout file.
 */
public final class KRowSectionLiveblogBinding implements ViewBinding {

  /**
   * The root view of the layout file.
   */
  private final LinearLayout rootView;

  /**
   * Non-null whenever a binding exists, because bind throws rather than construct one without it.
   */
  public final TextView kRowSectionLiveblogTitle;

  private KRowSectionLiveblogBinding(LinearLayout rootView, TextView kRowSectionLiveblogTitle) {
    this.rootView = rootView;
    this.kRowSectionLiveblogTitle = kRowSectionLiveblogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KRowSectionLiveblogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KRowSectionLiveblogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply LayoutParams for the root;
    // attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.k_row_section_liveblog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KRowSectionLiveblogBinding bind(View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.k_row_section_liveblog_title;
      TextView kRowSectionLiveblogTitle = rootView.findViewById(id);
      if (kRowSectionLiveblogTitle == null) {
        break missingId;
      }

      return new KRowSectionLiveblogBinding((LinearLayout) rootView, kRowSectionLiveblogTitle);
    }
    // id still holds the lookup that failed, so the message ends with the resource name of the
    // title ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
