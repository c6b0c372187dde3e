/*
 * Renders one invitee row: an avatar or an e-mail icon, the name, an optional location, and, for
 * everyone but the founder, a sliding container that reveals either a delete or a withdraw action.
 * Three ObjectAnimators share one slideIn flag; bind retargets them at whichever container the
 * item uses and first snaps back any row left open, since holders are recycled. A tap on the
 * confirming action passes the item and its current adapter position to the listener.
 */
package com.tickaroo.kickertippspiel.tipgroup.found;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.kickerlib.views.ripple.KikMaterialRippleLayout;
import com.tickaroo.kickertippspiel.R;

public class TipFoundGroupWizardUserViewHolder extends RecyclerView.ViewHolder {

  private TextView name;
  private ImageView image;
  private ImageView eMailImage;
  private TipFoundGroupWizardUserViewHolderListener listener;
  private Context context;
  private TextView location;
  private View confirm;
  private View deleteContainer;
  private View withdrawContainer;
  private ImageView icon;
  private TextView rank;
  private ColorStateList rankDefaultColors;
  private TextView positive;
  private TextView withdrawLabel;
  private ImageView withdrawArrow;
  private View withdrawBorder;
  private TextView withdraw;
  private KikMaterialRippleLayout ripple;
  private ObjectAnimator slideLeft;
  private ObjectAnimator slideRight;
  private ObjectAnimator slideReset;
  /**
   * True while the container is at rest; false after it has slid out. Only animateContainer and
   * resetAnimation change it.
   */
  private boolean slideIn = true;

  public TipFoundGroupWizardUserViewHolder(View itemView, Context c,
                                           TipFoundGroupWizardUserViewHolderListener listener) {
    super(itemView);
    context = c;
    this.listener = listener;
    image = (ImageView) itemView.findViewById(R.id.list_invite_user_image);
    eMailImage = (ImageView) itemView.findViewById(R.id.list_invite_user_email_image);
    name = (TextView) itemView.findViewById(R.id.list_invite_user_name);
    location = (TextView) itemView.findViewById(R.id.list_invite_user_location);
    confirm = itemView.findViewById(R.id.list_invite_user_confirmed);
    deleteContainer = itemView.findViewById(R.id.list_invite_user_delete);
    rank = (TextView) itemView.findViewById(R.id.list_invite_user_rank);
    // Captured before any highlight is applied so that a later bind can restore the original
    // colours.
    rankDefaultColors = rank.getTextColors();
    icon = (ImageView) itemView.findViewById(R.id.list_invite_user_delete_icon);
    positive = (TextView) itemView.findViewById(R.id.list_invite_user_delete_positive);
    ripple = (KikMaterialRippleLayout) itemView.findViewById(R.id.ripple);
    withdrawContainer = itemView.findViewById(R.id.list_invite_user_withdraw_container);
    withdrawLabel = (TextView) itemView.findViewById(R.id.list_invite_user_withdraw_label);
    withdrawArrow = (ImageView) itemView.findViewById(R.id.list_invite_user_withdraw_arrow);
    withdrawBorder = itemView.findViewById(R.id.list_invite_user_withdraw_border);
    withdraw = (TextView) itemView.findViewById(R.id.list_invite_user_withdraw);
    TextView negative = (TextView) itemView.findViewById(R.id.list_invite_user_delete_negative);

    // Slides from 0 to minus 120 dp (converted to pixels) over 500 ms; the target is replaced in
    // bind, so deleteContainer here is only the initial target.
    slideLeft = ObjectAnimator.ofFloat(deleteContainer, "translationX", 0, -KikDisplayUtils.dpToPixel(context, 120));
    slideLeft.setDuration(500);
    slideLeft.setInterpolator(new KikMaterialInterpolator());
    slideRight = ObjectAnimator.ofFloat(deleteContainer, "translationX", -KikDisplayUtils.dpToPixel(context, 120), 0);
    slideRight.setDuration(500);
    slideRight.setInterpolator(new KikMaterialInterpolator());
    // Same path as slideRight but lasting 1 ms, so a recycled open row snaps shut almost
    // instantly.
    slideReset = ObjectAnimator.ofFloat(deleteContainer, "translationX", -KikDisplayUtils.dpToPixel(context, 120), 0);
    slideReset.setDuration(1);
    slideReset.setInterpolator(new KikMaterialInterpolator());

    // Toggles the container, so tapping this button on an open row slides it back.
    negative.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        animateContainer();
      }
    });
  }

  public void bind(final TipFoundGroupWizardUserItem item, KikTipImageApi kikTipImageApi, boolean isEnabled,
                   boolean highlightRank) {
    bind(item, kikTipImageApi, isEnabled);
    // Same as the three-argument bind, then colours the rank text when highlightRank is set.
    if (highlightRank) {
      rank.setTextColor(context.getResources().getColor(R.color.em_2016_blue));
    } else {
      // Restoring the default is needed because a recycled holder may still carry the highlight
      // colour from a previous item.
      rank.setTextColor(rankDefaultColors);
    }
  }

  public void bind(final TipFoundGroupWizardUserItem item, KikTipImageApi kikTipImageApi, boolean isEnabled) {
    // Must come before the animators are retargeted below, so the reset moves the container that
    // was actually left open.
    resetAnimation();
    int imageSize = (int) context.getResources().getDimension(R.dimen.activity_invite_picture_size);
    String participantId = item.getParticipantId();

    // A literal "null" string is treated like a missing participant ID.
    if (KikStringUtils.isNotEmpty(participantId) && !participantId.equals("null")) {
      eMailImage.setVisibility(View.GONE);
      image.setVisibility(View.VISIBLE);
      kikTipImageApi
          .loadImage(context, 0, image, item.getMediaId(), imageSize, 0, R.drawable.default_user_picture);
    } else if (item.getUserId() == null) {
      Drawable drawable = context.getResources().getDrawable(R.drawable.ic_email_white_24dp, null);
      image.setVisibility(View.GONE);
      eMailImage.setVisibility(View.VISIBLE);
      eMailImage.setImageDrawable(drawable);
    } else {
      eMailImage.setVisibility(View.GONE);
      image.setVisibility(View.VISIBLE);
      kikTipImageApi
          .loadImage(context, 0, image, item.getMediaId(), imageSize, 0, R.drawable.default_user_picture);
    }


    name.setText(item.getDisplayName());
    final String userLocation = item.getLocation();
    if (KikStringUtils.isNotEmpty(userLocation)) {
      location.setText(userLocation);
      location.setVisibility(View.VISIBLE);
    } else {
      location.setVisibility(View.GONE);
    }

    // The confirmation marker is hidden for every row.
    confirm.setVisibility(View.GONE);

    // The founder cannot be removed, so neither action container appears and the rank is shown
    // instead.
    if (item.isFounder()) {
      deleteContainer.setVisibility(View.GONE);
      withdrawContainer.setVisibility(View.GONE);
      rank.setVisibility(View.VISIBLE);
    } else if (item.isOldInvite()) {
      deleteContainer.setVisibility(View.GONE);
      rank.setVisibility(View.GONE);
      withdrawContainer.setVisibility(View.VISIBLE);

      // Retargeting on every bind is needed because the same holder can show a withdraw row now
      // and a delete row after recycling.
      slideLeft.setTarget(withdrawContainer);
      slideReset.setTarget(withdrawContainer);
      slideRight.setTarget(withdrawContainer);

      withdrawLabel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // slideIn is read before animateContainer flips it: the border appears when the
          // container opens and disappears when it closes.
          if (slideIn) {
            withdrawBorder.setVisibility(View.VISIBLE);
          } else {
            withdrawBorder.setVisibility(View.GONE);
          }
          animateContainer();
        }
      });

      withdrawArrow.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (slideIn) {
            withdrawBorder.setVisibility(View.VISIBLE);
          } else {
            withdrawBorder.setVisibility(View.GONE);
          }
          animateContainer();
        }
      });

      if (listener != null) {
        withdraw.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The position is read at click time rather than at bind time, so it follows moves in
            // the adapter.
            listener.onPositiveClicked(item, getAdapterPosition());
          }
        });
      }
    } else {
      rank.setVisibility(View.GONE);
      withdrawContainer.setVisibility(View.GONE);
      deleteContainer.setVisibility(View.VISIBLE);

      slideLeft.setTarget(deleteContainer);
      slideReset.setTarget(deleteContainer);
      slideRight.setTarget(deleteContainer);

      // On delete rows the icon opens and closes the container, and positive confirms the removal.
      icon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          animateContainer();
        }
      });
      if (listener != null) {
        positive.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            listener.onPositiveClicked(item, getAdapterPosition());
          }
        });
      }
    }

    // Only the ripple layout is enabled or disabled; the buttons keep their click listeners.
    ripple.setEnabled(isEnabled);
  }

  /**
   * Plays the opposite animation to the current state, then flips the flag, e.g. a row at rest
   * slides left and slideIn becomes false.
   */
  private void animateContainer() {
    if (slideIn) {
      slideLeft.start();
    } else {
      slideRight.start();
    }

    slideIn = !slideIn;
  }

  private void resetAnimation() {
    // A row already at rest is left alone, so calling this on every bind costs nothing for closed
    // rows.
    if (!slideIn) {
      slideReset.start();
      slideIn = !slideIn;
    }
  }

  /**
   * Callback fired when the withdraw or delete confirmation of a non-founder row is tapped.
   */
  public interface TipFoundGroupWizardUserViewHolderListener {

    void onPositiveClicked(TipFoundGroupWizardUserItem item, int position);

  }

}
