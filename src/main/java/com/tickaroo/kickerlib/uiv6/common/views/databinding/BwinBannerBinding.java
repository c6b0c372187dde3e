/*
 * Holds typed, non-null references to the ten views of the banner layout: eight text views, a logo
 * image and a ConstraintLayout Group. inflate adds the layout's views directly into a parent
 * supplied by the caller and then passes that parent to bind, so the parent itself becomes the
 * binding's root. bind looks up each view by ID in a fixed order. It either builds the binding
 * with all ten or throws an exception that names the first ID it could not find.
 */
package com.tickaroo.kickerlib.uiv6.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.common.views.R;

import java.util.Objects;

/**
 * Only bind creates instances, because the constructor is private; every field is final, so a
 * binding keeps pointing at the same views for its whole lifetime.
 */
public final class BwinBannerBinding implements ViewBinding {
  /**
   * This is whatever view bind was given; after inflate it is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bwinBannerAdW;

  @NonNull
  public final TextView bwinBannerDrawOdd;

  @NonNull
  public final TextView bwinBannerDrawTeam;

  @NonNull
  public final TextView bwinBannerGuestOdd;

  @NonNull
  public final TextView bwinBannerGuestTeam;

  @NonNull
  public final TextView bwinBannerHomeOdd;

  @NonNull
  public final TextView bwinBannerHomeTeam;

  @NonNull
  public final ImageView bwinBannerLogo;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so toggling
   * this one field shows or hides all of them together.
   */
  @NonNull
  public final Group bwinBannerOddGroup;

  @NonNull
  public final TextView bwinBannerText;

  private BwinBannerBinding(@NonNull View rootView, @NonNull TextView bwinBannerAdW,
      @NonNull TextView bwinBannerDrawOdd, @NonNull TextView bwinBannerDrawTeam,
      @NonNull TextView bwinBannerGuestOdd, @NonNull TextView bwinBannerGuestTeam,
      @NonNull TextView bwinBannerHomeOdd, @NonNull TextView bwinBannerHomeTeam,
      @NonNull ImageView bwinBannerLogo, @NonNull Group bwinBannerOddGroup,
      @NonNull TextView bwinBannerText) {
    this.rootView = rootView;
    this.bwinBannerAdW = bwinBannerAdW;
    this.bwinBannerDrawOdd = bwinBannerDrawOdd;
    this.bwinBannerDrawTeam = bwinBannerDrawTeam;
    this.bwinBannerGuestOdd = bwinBannerGuestOdd;
    this.bwinBannerGuestTeam = bwinBannerGuestTeam;
    this.bwinBannerHomeOdd = bwinBannerHomeOdd;
    this.bwinBannerHomeTeam = bwinBannerHomeTeam;
    this.bwinBannerLogo = bwinBannerLogo;
    this.bwinBannerOddGroup = bwinBannerOddGroup;
    this.bwinBannerText = bwinBannerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BwinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation, because the layout
    // is inflated into the parent and the parent then becomes the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, LayoutInflater attaches the inflated views to parent and returns
    // parent itself, so the return value is not needed.
    inflater.inflate(R.layout.bwin_banner, parent);
    // bind runs findViewById over the whole parent, so a view already in parent that shares one of
    // these IDs may be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static BwinBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any lookup fails, the labelled block jumps past the constructor call to the error path
    // below, with id still holding the ID that failed.
    missingId: {
      id = R.id.bwinBannerAdW;
      TextView bwinBannerAdW = rootView.findViewById(id);
      if (bwinBannerAdW == null) {
        break missingId;
      }

      id = R.id.bwinBannerDrawOdd;
      TextView bwinBannerDrawOdd = rootView.findViewById(id);
      if (bwinBannerDrawOdd == null) {
        break missingId;
      }

      id = R.id.bwinBannerDrawTeam;
      TextView bwinBannerDrawTeam = rootView.findViewById(id);
      if (bwinBannerDrawTeam == null) {
        break missingId;
      }

      id = R.id.bwinBannerGuestOdd;
      TextView bwinBannerGuestOdd = rootView.findViewById(id);
      if (bwinBannerGuestOdd == null) {
        break missingId;
      }

      id = R.id.bwinBannerGuestTeam;
      TextView bwinBannerGuestTeam = rootView.findViewById(id);
      if (bwinBannerGuestTeam == null) {
        break missingId;
      }

      id = R.id.bwinBannerHomeOdd;
      TextView bwinBannerHomeOdd = rootView.findViewById(id);
      if (bwinBannerHomeOdd == null) {
        break missingId;
      }

      id = R.id.bwinBannerHomeTeam;
      TextView bwinBannerHomeTeam = rootView.findViewById(id);
      if (bwinBannerHomeTeam == null) {
        break missingId;
      }

      id = R.id.bwinBannerLogo;
      ImageView bwinBannerLogo = rootView.findViewById(id);
      if (bwinBannerLogo == null) {
        break missingId;
      }

      id = R.id.bwinBannerOddGroup;
      Group bwinBannerOddGroup = rootView.findViewById(id);
      if (bwinBannerOddGroup == null) {
        break missingId;
      }

      id = R.id.bwinBannerText;
      TextView bwinBannerText = rootView.findViewById(id);
      if (bwinBannerText == null) {
        break missingId;
      }

      // This is reached only when all ten lookups are non-null. The arguments must follow the
      // constructor's parameter order, which is alphabetical like the lookups. Most are TextViews,
      // so a swap would compile but bind the wrong views.
      return new BwinBannerBinding(rootView, bwinBannerAdW, bwinBannerDrawOdd, bwinBannerDrawTeam,
          bwinBannerGuestOdd, bwinBannerGuestTeam, bwinBannerHomeOdd, bwinBannerHomeTeam,
          bwinBannerLogo, bwinBannerOddGroup, bwinBannerText);
    }
    // getResourceName turns the int ID into its full resource name for the message. For example,
    // if the draw-odd view is missing, the second lookup breaks out, that ID is reported, and the
    // eight later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than left as a null field, which keeps the
    // @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
