/*
 * Gives typed access to the eleven views of the socialmedia layout: account images, account name,
 * date, text, title, link, a main image, a play button and a card container. Unlike the row
 * bindings, inflate requires a parent and inflates the layout directly into it. The parent then
 * becomes the root that bind receives and that the binding keeps as a plain View. bind finds the
 * children by id in a fixed order and throws, naming the first one not found.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.ui.common.views.imageview.KickerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SocialmediaBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because the root is whatever parent the caller passed
   * to inflate, or any view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView socialmediaAccountImagePlayer;

  @NonNull
  public final ImageView socialmediaAccountImageTeam;

  @NonNull
  public final TextView socialmediaAccountName;

  @NonNull
  public final ImageView socialmediaAccountTypeImage;

  @NonNull
  public final RelativeLayout socialmediaCardViewContainer;

  @NonNull
  public final TextView socialmediaDate;

  @NonNull
  public final ImageView socialmediaImage;

  @NonNull
  public final TextView socialmediaLink;

  @NonNull
  public final KickerImageView socialmediaPlayButton;

  @NonNull
  public final TextView socialmediaText;

  @NonNull
  public final TextView socialmediaTitle;

  private SocialmediaBinding(@NonNull View rootView,
      @NonNull CircleImageView socialmediaAccountImagePlayer,
      @NonNull ImageView socialmediaAccountImageTeam, @NonNull TextView socialmediaAccountName,
      @NonNull ImageView socialmediaAccountTypeImage,
      @NonNull RelativeLayout socialmediaCardViewContainer, @NonNull TextView socialmediaDate,
      @NonNull ImageView socialmediaImage, @NonNull TextView socialmediaLink,
      @NonNull KickerImageView socialmediaPlayButton, @NonNull TextView socialmediaText,
      @NonNull TextView socialmediaTitle) {
    this.rootView = rootView;
    this.socialmediaAccountImagePlayer = socialmediaAccountImagePlayer;
    this.socialmediaAccountImageTeam = socialmediaAccountImageTeam;
    this.socialmediaAccountName = socialmediaAccountName;
    this.socialmediaAccountTypeImage = socialmediaAccountTypeImage;
    this.socialmediaCardViewContainer = socialmediaCardViewContainer;
    this.socialmediaDate = socialmediaDate;
    this.socialmediaImage = socialmediaImage;
    this.socialmediaLink = socialmediaLink;
    this.socialmediaPlayButton = socialmediaPlayButton;
    this.socialmediaText = socialmediaText;
    this.socialmediaTitle = socialmediaTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the two-argument LayoutInflater.inflate attaches the inflated views
   * to the given parent.
   */
  @NonNull
  public static SocialmediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with a named NullPointerException instead
    // of reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored. With a parent given, the inflater adds the new views to it, so
    // everything bind needs lies in the parent's subtree.
    inflater.inflate(R.layout.socialmedia, parent);
    // The binding's root is the caller's parent, so getRoot returns that container rather than a
    // newly created view.
    return bind(parent);
  }

  @NonNull
  public static SocialmediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The eleven lookups run in field order, and the first null leaves the block with id set to
    // that view. For example, a missing socialmedia_date is reported even if socialmedia_title is
    // also missing, because the date is checked earlier.
    missingId: {
      id = R.id.socialmedia_account_image_player;
      CircleImageView socialmediaAccountImagePlayer = rootView.findViewById(id);
      if (socialmediaAccountImagePlayer == null) {
        break missingId;
      }

      id = R.id.socialmedia_account_image_team;
      ImageView socialmediaAccountImageTeam = rootView.findViewById(id);
      if (socialmediaAccountImageTeam == null) {
        break missingId;
      }

      id = R.id.socialmedia_account_name;
      TextView socialmediaAccountName = rootView.findViewById(id);
      if (socialmediaAccountName == null) {
        break missingId;
      }

      id = R.id.socialmedia_account_type_image;
      ImageView socialmediaAccountTypeImage = rootView.findViewById(id);
      if (socialmediaAccountTypeImage == null) {
        break missingId;
      }

      id = R.id.socialmedia_card_view_container;
      RelativeLayout socialmediaCardViewContainer = rootView.findViewById(id);
      if (socialmediaCardViewContainer == null) {
        break missingId;
      }

      id = R.id.socialmedia_date;
      TextView socialmediaDate = rootView.findViewById(id);
      if (socialmediaDate == null) {
        break missingId;
      }

      id = R.id.socialmedia_image;
      ImageView socialmediaImage = rootView.findViewById(id);
      if (socialmediaImage == null) {
        break missingId;
      }

      id = R.id.socialmedia_link;
      TextView socialmediaLink = rootView.findViewById(id);
      if (socialmediaLink == null) {
        break missingId;
      }

      id = R.id.socialmedia_play_button;
      KickerImageView socialmediaPlayButton = rootView.findViewById(id);
      if (socialmediaPlayButton == null) {
        break missingId;
      }

      id = R.id.socialmedia_text;
      TextView socialmediaText = rootView.findViewById(id);
      if (socialmediaText == null) {
        break missingId;
      }

      id = R.id.socialmedia_title;
      TextView socialmediaTitle = rootView.findViewById(id);
      if (socialmediaTitle == null) {
        break missingId;
      }

      // There is no cast here: the root is stored as a View, so any view type passed to bind is
      // accepted.
      return new SocialmediaBinding(rootView, socialmediaAccountImagePlayer,
          socialmediaAccountImageTeam, socialmediaAccountName, socialmediaAccountTypeImage,
          socialmediaCardViewContainer, socialmediaDate, socialmediaImage, socialmediaLink,
          socialmediaPlayButton, socialmediaText, socialmediaTitle);
    }
    // Reached only by a break; getResourceName turns the stored id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
