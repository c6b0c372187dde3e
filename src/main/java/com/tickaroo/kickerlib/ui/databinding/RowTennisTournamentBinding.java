/*
 * Binds a RelativeLayout row holding a date text view, an image view, a name text view and a
 * LinearLayout container, looked up in that order. inflate creates the row, optionally adds it to
 * a parent, and hands it to bind; bind can also wrap a row inflated elsewhere. A missing child
 * ends binding with a NullPointerException naming its resource, and a root that is not a
 * RelativeLayout fails at the cast.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTennisTournamentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tennisTournamentDate;

  @NonNull
  public final ImageView tennisTournamentImage;

  @NonNull
  public final TextView tennisTournamentName;

  /**
   * Held as LinearLayout, so code using this field can reach LinearLayout methods such as
   * orientation without casting; the lookup throws ClassCastException if the layout declares
   * another class under this id.
   */
  @NonNull
  public final LinearLayout tennisTournamentTextContainer;

  private RowTennisTournamentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tennisTournamentDate, @NonNull ImageView tennisTournamentImage,
      @NonNull TextView tennisTournamentName,
      @NonNull LinearLayout tennisTournamentTextContainer) {
    this.rootView = rootView;
    this.tennisTournamentDate = tennisTournamentDate;
    this.tennisTournamentImage = tennisTournamentImage;
    this.tennisTournamentName = tennisTournamentName;
    this.tennisTournamentTextContainer = tennisTournamentTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTennisTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTennisTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent instead of the row, so attachToRoot
    // stays false and addView below does the attach when asked.
    View root = inflater.inflate(R.layout.row_tennis_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTennisTournamentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tennis_tournament_date;
      TextView tennisTournamentDate = rootView.findViewById(id);
      if (tennisTournamentDate == null) {
        break missingId;
      }

      id = R.id.tennis_tournament_image;
      ImageView tennisTournamentImage = rootView.findViewById(id);
      if (tennisTournamentImage == null) {
        break missingId;
      }

      id = R.id.tennis_tournament_name;
      TextView tennisTournamentName = rootView.findViewById(id);
      if (tennisTournamentName == null) {
        break missingId;
      }

      // The container is checked last, so a layout missing both the name and the container reports
      // only the name.
      id = R.id.tennis_tournament_text_container;
      LinearLayout tennisTournamentTextContainer = rootView.findViewById(id);
      if (tennisTournamentTextContainer == null) {
        break missingId;
      }

      return new RowTennisTournamentBinding((RelativeLayout) rootView, tennisTournamentDate,
          tennisTournamentImage, tennisTournamentName, tennisTournamentTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
