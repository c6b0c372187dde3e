/*
 * Renders one participant row of a tip-game ranking. The constructors inflate a fixed layout and
 * cache its child views. bindView then starts the profile image load, and bind sets texts,
 * visibility and colours from the participant. setShowRdtInfo and enableEmMode only store flags
 * that bind reads, so they must be called before bindView to affect that bind. The current user's
 * row gets a filled accent background with white text, other rows stay transparent with dark text,
 * and rank "1" gets a circle highlight in both cases.
 */
package com.tickaroo.kickerlib.views.tippspiel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikTipRankingView extends FrameLayout {

	/**
	 * Off by default, so the tips line stays hidden unless a caller opts in.
	 */
	private boolean showRdtInfo = false;
	private TextView profileName;
	private TextView profilePoints;
	private TextView profileRank;
	private TextView profileRdt;
	private View background;
	private ImageView profileImage;
	private ImageView zigzagSeparator;
	private View placeholder;
	/**
	 * Swaps the red accent colour and circle drawable for the blue variants in bind.
	 */
	private boolean emModeEnabled;

	public KikTipRankingView(Context context) {
		super(context);
		init();
	}

	public KikTipRankingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KikTipRankingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public KikTipRankingView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init();
	}

	/**
	 * Inflates with this view as parent, so the layout's views become children of this frame;
	 * every lookup below depends on the IDs in that layout.
	 */
	private void init() {
		inflate(getContext(), R.layout.tipp_ranking_view, this);
		profileName = findViewById(R.id.list_item_tipp_profile_name);
		profilePoints = findViewById(R.id.list_item_tipp_profile_points);
		profileRank = findViewById(R.id.list_item_tipp_profile_rank);
		profileRdt = findViewById(R.id.list_item_tipp_profile_rdt);
		background = findViewById(R.id.list_item_tipp_profile_background);
		profileImage = findViewById(R.id.list_item_tipp_profile_image);
		zigzagSeparator = findViewById(R.id.list_item_tipp_profile_zigzag_separator);
		placeholder = findViewById(R.id.list_item_tipp_profile_placeholder);
	}

	public void setShowRdtInfo(boolean showRdtInfo) {
		this.showRdtInfo = showRdtInfo;
	}

	public void enableEmMode(boolean emModeEnabled) {
		this.emModeEnabled = emModeEnabled;
	}

	public void bindView(final KikTipParticipant participant, KikTipImageApi kikTipImageApi, boolean showZigzagAtTheBottomOfTop3) {

		// The image load is started apart from the text binding, passing the participant's media
		// id and the default user picture resource.
		kikTipImageApi.loadImage(getContext(), 0, profileImage, participant.getMediaId(), 104, 0,
				R.drawable.default_user_picture_lib);

		bind(participant, showZigzagAtTheBottomOfTop3);

	}

	private void bind(KikTipParticipant participant, boolean showZigzagAtTheBottomOfTop3) {
		// GONE rather than INVISIBLE, so hidden points take no space in the row.
		if (participant.isShowPoints()) {
			profilePoints.setVisibility(View.VISIBLE);
			profilePoints.setText(participant.getScoreForType());
		} else {
			profilePoints.setVisibility(View.GONE);
		}
		profileName.setText(participant.getName());
		Spannable spannableRdt = participant.getTipsSpannable(getContext());
		// The tips line needs both the flag and a non-null spannable; otherwise it is removed and
		// its click listener cleared.
		if (showRdtInfo && spannableRdt != null) {
			profileRdt.setVisibility(View.VISIBLE);
			profileRdt.setText(spannableRdt);
		} else {
			profileRdt.setVisibility(View.GONE);
			profileRdt.setOnClickListener(null);
		}

		// An empty or null rank shows a blank cell; otherwise a dot is appended, e.g. rank "3"
		// shows "3.".
		if (TextUtils.isEmpty(participant.getRank())) {
			profileRank.setText("");
		} else {
			profileRank.setText(participant.getRank() + ".");
		}

		// Accent colour and circle are chosen before the isMe branch because both branches use
		// them; they default to red and switch to blue in EM mode.
		String rank = participant.getRank();
		int color = R.color.kicker_red;
		Drawable highlightingCiccle = getResources().getDrawable(R.drawable.red_circle_background);
		if (emModeEnabled) {
			color = R.color.em_2016_blue;
			highlightingCiccle = getResources().getDrawable(R.drawable.blue_circle_background);
		}

		if (participant.isMe()) {
			background.setBackgroundColor(ContextCompat.getColor(getContext(), color));
			profileName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_white));
			profilePoints.setTextColor(ContextCompat.getColor(getContext(), R.color.text_white));
			if (KikStringUtils.isNotEmpty(rank)) {
				// The rank is compared as text, so only the exact string "1" is highlighted, not
				// "01".
				if (rank.equals("1")) {
					// highlighting the number 1
					zigzagSeparator.setVisibility(View.GONE);
					placeholder.setVisibility(View.GONE);
					// On the accent background the colours invert: a white circle with the rank in
					// the accent colour.
					profileRank.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_circle_background));
					profileRank.setTextColor(ContextCompat.getColor(getContext(), color));
				} else {
					// Separator and placeholder are always toggled together and appear only when
					// the participant asks for them and the caller allows them below the top
					// three.
					if (participant.isShowZigZag() && showZigzagAtTheBottomOfTop3) {
						zigzagSeparator.setVisibility(View.VISIBLE);
						placeholder.setVisibility(View.VISIBLE);
					} else {
						zigzagSeparator.setVisibility(View.GONE);
						placeholder.setVisibility(View.GONE);
					}
					profileRank.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
					profileRank.setTextColor(ContextCompat.getColor(getContext(), R.color.text_white));
				}
			} else {
				// Without a rank only the participant's flag is checked, and this branch only
				// makes the separator visible.
				if (participant.isShowZigZag()) {
					zigzagSeparator.setVisibility(View.VISIBLE);
					placeholder.setVisibility(View.VISIBLE);
				}

			}
		} else {
			// Resets every colour and background an earlier bind of the current user may have set
			// on this same view.
			zigzagSeparator.setVisibility(View.GONE);
			placeholder.setVisibility(View.GONE);
			if (KikStringUtils.isNotEmpty(rank) && rank.equals("1")) {
				// highlighting the number 1
				profileRank.setBackgroundDrawable(highlightingCiccle);
				profileRank.setTextColor(ContextCompat.getColor(getContext(), R.color.text_white));
			} else {
				profileRank.setTextColor(ContextCompat.getColor(getContext(), color));
				profileRank.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
			}
			profileName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
			profilePoints.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
			background.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
		}
	}

	/**
	 * Returns the same image view that bindView loads the picture into.
	 */
	public ImageView getProfileImage() {
		return profileImage;
	}

}
