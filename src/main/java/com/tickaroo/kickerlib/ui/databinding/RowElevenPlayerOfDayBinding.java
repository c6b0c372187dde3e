/*
 * Holds typed references to the seven child views of the row_eleven_player_of_day layout: name
 * texts, images and backgrounds for a player and a team. Each inflate overload inflates the layout
 * and calls bind. bind looks up every id under a ConstraintLayout root in the order the fields are
 * declared. If any view is absent, it stops at the first gap and throws a NullPointerException
 * naming that resource, so a returned holder never has a null field. Because the fields are final,
 * rebinding a different view tree needs a new holder from bind.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.uiv6.views.player.ElevenOfDayView;

public final class RowElevenPlayerOfDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView elevenPlayerOfDayFirstname;

  @NonNull
  public final ImageView elevenPlayerOfDayImage;

  /**
   * Typed as plain View, so any view class at this id satisfies bind. Only its presence is
   * checked.
   */
  @NonNull
  public final View elevenPlayerOfDayPlayerBackground;

  @NonNull
  public final TextView elevenPlayerOfDaySurname;

  /**
   * Declared as the custom ElevenOfDayView. The view at this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ElevenOfDayView elevenPlayerOfDayTeamBackground;

  @NonNull
  public final ImageView elevenPlayerOfDayTeamImage;

  @NonNull
  public final TextView elevenPlayerOfDayTeamName;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after every lookup has
   * succeeded.
   */
  private RowElevenPlayerOfDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView elevenPlayerOfDayFirstname, @NonNull ImageView elevenPlayerOfDayImage,
      @NonNull View elevenPlayerOfDayPlayerBackground, @NonNull TextView elevenPlayerOfDaySurname,
      @NonNull ElevenOfDayView elevenPlayerOfDayTeamBackground,
      @NonNull ImageView elevenPlayerOfDayTeamImage, @NonNull TextView elevenPlayerOfDayTeamName) {
    this.rootView = rootView;
    this.elevenPlayerOfDayFirstname = elevenPlayerOfDayFirstname;
    this.elevenPlayerOfDayImage = elevenPlayerOfDayImage;
    this.elevenPlayerOfDayPlayerBackground = elevenPlayerOfDayPlayerBackground;
    this.elevenPlayerOfDaySurname = elevenPlayerOfDaySurname;
    this.elevenPlayerOfDayTeamBackground = elevenPlayerOfDayTeamBackground;
    this.elevenPlayerOfDayTeamImage = elevenPlayerOfDayTeamImage;
    this.elevenPlayerOfDayTeamName = elevenPlayerOfDayTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowElevenPlayerOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The root's layout_* attributes are dropped because
    // nothing can resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowElevenPlayerOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater. Attaching happens only through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_eleven_player_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowElevenPlayerOfDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is set before each lookup. If, say, elevenPlayerOfDayImage is missing, id
    // holds R.id.elevenPlayerOfDayImage at the break and the last five lookups never run.
    missingId: {
      id = R.id.elevenPlayerOfDayFirstname;
      TextView elevenPlayerOfDayFirstname = rootView.findViewById(id);
      if (elevenPlayerOfDayFirstname == null) {
        break missingId;
      }

      id = R.id.elevenPlayerOfDayImage;
      ImageView elevenPlayerOfDayImage = rootView.findViewById(id);
      if (elevenPlayerOfDayImage == null) {
        break missingId;
      }

      id = R.id.elevenPlayerOfDayPlayerBackground;
      View elevenPlayerOfDayPlayerBackground = rootView.findViewById(id);
      if (elevenPlayerOfDayPlayerBackground == null) {
        break missingId;
      }

      id = R.id.elevenPlayerOfDaySurname;
      TextView elevenPlayerOfDaySurname = rootView.findViewById(id);
      if (elevenPlayerOfDaySurname == null) {
        break missingId;
      }

      id = R.id.elevenPlayerOfDayTeamBackground;
      ElevenOfDayView elevenPlayerOfDayTeamBackground = rootView.findViewById(id);
      if (elevenPlayerOfDayTeamBackground == null) {
        break missingId;
      }

      id = R.id.elevenPlayerOfDayTeamImage;
      ImageView elevenPlayerOfDayTeamImage = rootView.findViewById(id);
      if (elevenPlayerOfDayTeamImage == null) {
        break missingId;
      }

      id = R.id.elevenPlayerOfDayTeamName;
      TextView elevenPlayerOfDayTeamName = rootView.findViewById(id);
      if (elevenPlayerOfDayTeamName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowElevenPlayerOfDayBinding((ConstraintLayout) rootView,
          elevenPlayerOfDayFirstname, elevenPlayerOfDayImage, elevenPlayerOfDayPlayerBackground,
          elevenPlayerOfDaySurname, elevenPlayerOfDayTeamBackground, elevenPlayerOfDayTeamImage,
          elevenPlayerOfDayTeamName);
    }
    // Converts the failing numeric id into its resource name for the message.
    // Resources.NotFoundException would surface instead if the id were unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
