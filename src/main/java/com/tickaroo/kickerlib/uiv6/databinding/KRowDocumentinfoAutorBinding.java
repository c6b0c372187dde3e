/*
 * Binds the k_row_documentinfo_autor layout, a ConstraintLayout holding an author TextView and a
 * plain View used as a line. The inflate overloads create the row, optionally attach it, and pass
 * it to bind, which finds both children and builds the binding, or throws naming the first one not
 * found.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentinfoAutorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowDocumentinfoAutorAuthor;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View kRowDocumentinfoAutorLine;

  private KRowDocumentinfoAutorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowDocumentinfoAutorAuthor, @NonNull View kRowDocumentinfoAutorLine) {
    this.rootView = rootView;
    this.kRowDocumentinfoAutorAuthor = kRowDocumentinfoAutorAuthor;
    this.kRowDocumentinfoAutorLine = kRowDocumentinfoAutorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoAutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoAutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned root the row itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.k_row_documentinfo_autor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoAutorBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id naming that view; if the author text is absent, id
    // stays R.id.k_row_documentinfo_autor_author and the line is never searched for.
    missingId: {
      id = R.id.k_row_documentinfo_autor_author;
      TextView kRowDocumentinfoAutorAuthor = rootView.findViewById(id);
      if (kRowDocumentinfoAutorAuthor == null) {
        break missingId;
      }

      id = R.id.k_row_documentinfo_autor_line;
      View kRowDocumentinfoAutorLine = rootView.findViewById(id);
      if (kRowDocumentinfoAutorLine == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new KRowDocumentinfoAutorBinding((ConstraintLayout) rootView,
          kRowDocumentinfoAutorAuthor, kRowDocumentinfoAutorLine);
    }
    // Resolves the failing ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
