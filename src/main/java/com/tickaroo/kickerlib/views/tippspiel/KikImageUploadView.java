/*
 * Item view for choosing a photo for a tip. It shows an image with a caption, and a tap slides a
 * strip of photo buttons in or out. init inflates the layout and builds six animators once.
 * animateContainer plays either the outgoing set or the return set and then flips slideIn, so
 * successive taps alternate. bindView sets the caption, makes a tap on the ripple toggle the
 * panel, and forwards take and select clicks to the listener together with the bound item. The
 * take-photo button is hidden when the device reports no camera.
 */
package com.tickaroo.kickerlib.views.tippspiel;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipImageUploadItem;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.kickerlib.views.ripple.KikMaterialRippleLayout;
import com.tickaroo.tiklib.display.DisplayUtils;

public class KikImageUploadView extends FrameLayout {

	/**
	 * Both callbacks receive the item given to the most recent bindView that had a non-null
	 * listener.
	 */
	public interface KikImageUploadViewListener {

		void onTakeImageClicked(KikTipImageUploadItem item);

		void onSelectImageClicked(KikTipImageUploadItem item);

	}

	private View editButtonContainer;

	private View takeImage;
	private View selectImage;
	private View deleteImage;
	private ImageView image;
	private KikMaterialRippleLayout ripple;
	private TextView text;

	/**
	 * Animators come in pairs that move the same property between the same two values in opposite
	 * directions: strip position, image position and caption alpha.
	 */
	private ObjectAnimator slideLeft;
	private ObjectAnimator slideRight;
	private ObjectAnimator slideLeftImage;
	private ObjectAnimator slideRightImage;
	private ObjectAnimator fadeOut;
	private ObjectAnimator fadeIn;

	/**
	 * True when the next toggle should move the strip and image left and fade the caption out;
	 * animateContainer inverts it after each call.
	 */
	private boolean slideIn = true;
	/**
	 * Milliseconds for all six animators; it is only read in init, so changing it later does not
	 * affect animations already built.
	 */
	private int animationDuration = 500;

	public KikImageUploadView(Context context) {
		super(context);
		init();
	}

	public KikImageUploadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KikImageUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {

		inflate(getContext(), R.layout.tip_picture_edit, this);
		KikMaterialInterpolator materialInterpolator = new KikMaterialInterpolator();

		this.image = (ImageView) findViewById(R.id.list_item_tip_image);
		this.text = (TextView) findViewById(R.id.list_item_tip_text);
		this.editButtonContainer = findViewById(R.id.edit_button_container);
		this.ripple = (KikMaterialRippleLayout) findViewById(R.id.ripple);

		this.takeImage = findViewById(R.id.take_photo_container);
		this.selectImage = findViewById(R.id.select_photo_container);
		this.deleteImage = findViewById(R.id.delete_photo_container);

		// Moves the button strip from its resting place to 150 dp to the left.
		slideLeft = ObjectAnimator.ofFloat(editButtonContainer, "translationX", 0,
				-KikDisplayUtils.dpToPixel(getContext(), 150));
		slideLeft.setDuration(animationDuration);
		slideLeft.setInterpolator(new KikMaterialInterpolator());

		slideRight = ObjectAnimator.ofFloat(editButtonContainer, "translationX",
				-KikDisplayUtils.dpToPixel(getContext(), 150), 0);
		slideRight.setDuration(animationDuration);
		slideRight.setInterpolator(materialInterpolator);

		// The image's travel distance is the display width minus 100 dp and 4 dp, all in pixels;
		// it is measured once in init, so later changes in width are not picked up.
		int slideDistance = DisplayUtils.getDisplayWidth(getContext())
				- KikDisplayUtils.dpToPixel(getContext(), 100) - KikDisplayUtils.dpToPixel(getContext(), 4);

		slideLeftImage = ObjectAnimator.ofFloat(image, "translationX", 0, -slideDistance);
		slideLeftImage.setDuration(animationDuration);
		slideLeftImage.setInterpolator(materialInterpolator);

		slideRightImage = ObjectAnimator.ofFloat(image, "translationX", -slideDistance, 0);
		slideRightImage.setDuration(animationDuration);
		slideRightImage.setInterpolator(materialInterpolator);

		fadeOut = ObjectAnimator.ofFloat(text, "alpha", 1, 0);
		fadeOut.setDuration(animationDuration);
		fadeOut.setInterpolator(materialInterpolator);

		fadeIn = ObjectAnimator.ofFloat(text, "alpha", 0, 1);
		fadeIn.setDuration(animationDuration);
		fadeIn.setInterpolator(materialInterpolator);

		// Hides the take-photo button on devices without the camera feature; the view is gone, so
		// it takes no space in the layout.
		if (!getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			this.takeImage.setVisibility(View.GONE);
		}
	}

	public void bindView(final KikTipImageUploadItem imageUploadItem, final KikImageUploadViewListener listener) {
		text.setText(imageUploadItem.getText());

		// The toggle is wired even when the listener is null, so the panel still animates.
		ripple.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				animateContainer();
			}
		});

		// With a null listener, no button handlers are set here, and handlers from an earlier bind
		// stay on the buttons.
		if (listener != null) {
			takeImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					listener.onTakeImageClicked(imageUploadItem);
				}
			});

			selectImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					listener.onSelectImageClicked(imageUploadItem);
				}
			});

			// The delete button is shown only for a positive image id; zero or a negative id hides
			// it.
			if (0 < imageUploadItem.getImageId()) {
				deleteImage.setVisibility(View.VISIBLE);
				deleteImage.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
					}
				});
			}
			else {
				deleteImage.setVisibility(View.GONE);
			}
		}

	}

	public void setImageURI(Uri uri) {
		image.setImageURI(uri);
	}

	/**
	 * All three animators of a set start together, so the strip, the image and the caption move in
	 * step.
	 */
	public void animateContainer() {

		if (slideIn) {
			slideLeft.start();
			slideLeftImage.start();
			fadeOut.start();
		}
		else {
			slideRight.start();
			slideRightImage.start();
			fadeIn.start();
		}

		slideIn = !slideIn;
	}

	/**
	 * Exposes the image view so callers can load a picture into it directly.
	 */
	public ImageView getImage() {
		return image;
	}

}
