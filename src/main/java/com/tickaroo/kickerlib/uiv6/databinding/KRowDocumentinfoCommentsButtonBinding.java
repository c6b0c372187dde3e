/*
 * Binds the k_row_documentinfo_comments_button layout, a FrameLayout root around a single
 * TextView. The inflate overloads create and optionally attach the row, then pass it to bind,
 * which finds that TextView and wraps it with the root, or throws naming its ID when it is absent.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentinfoCommentsButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView kRowDocumentinfoCommentsButton;

  private KRowDocumentinfoCommentsButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView kRowDocumentinfoCommentsButton) {
    this.rootView = rootView;
    this.kRowDocumentinfoCommentsButton = kRowDocumentinfoCommentsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoCommentsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoCommentsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent,
    // since addView runs on it.
    View root = inflater.inflate(R.layout.k_row_documentinfo_comments_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoCommentsButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup sets id, so if the TextView is absent, the break leaves id naming
      // R.id.k_row_documentinfo_comments_button for the message.
      id = R.id.k_row_documentinfo_comments_button;
      TextView kRowDocumentinfoCommentsButton = rootView.findViewById(id);
      if (kRowDocumentinfoCommentsButton == null) {
        break missingId;
      }

      // Reached only when the TextView was found under rootView.
      return new KRowDocumentinfoCommentsButtonBinding((FrameLayout) rootView,
          kRowDocumentinfoCommentsButton);
    }
    // Turns the ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
