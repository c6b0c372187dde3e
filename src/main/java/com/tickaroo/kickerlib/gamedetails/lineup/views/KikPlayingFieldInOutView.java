/*
 * Lists a team's substitutions as a headline, a divider and one row per substitution. setData
 * walks the events, takes each event that names two player ids and finds both players in the
 * player list. When both are found, it asks buildInOutRow for a row with the first id's player as
 * incoming and the second's as outgoing. Each row shows the minute and two player cards with arrow
 * and event icons; tapping a card opens that player's details through the link service. The image
 * loader must be set before setData.
 */
package com.tickaroo.kickerlib.gamedetails.lineup.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickerlib.views.textview.KikBoldTextView;

import java.util.List;

public class KikPlayingFieldInOutView extends LinearLayout {
	private Context context;
	private IImageLoader imageLoader;

	public KikPlayingFieldInOutView(Context context) {
		super(context);
		initUI(context);
	}

	public KikPlayingFieldInOutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initUI(context);
	}

	public KikPlayingFieldInOutView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initUI(context);
	}

	private void initUI(Context context) {
		this.context = context;
		TextView headline = new KikBoldTextView(getContext());
		headline.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		headline.setText("Auswechslungen");
		headline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		headline.setTextColor(KikThemeHelper.getTextColorResId(context));
		// Unlike the bench headline, this one is aligned to the end.
		headline.setGravity(Gravity.END);
		addView(headline);

		View view = new View(getContext());
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3));
		view.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(context));

		addView(view);
	}

	public void setData(List<KikPlayer> playerList, List<KikEvent> eventList, final KikMatchTeam team,
	                    final KikLinkService linkService, final String seasonId) {
		// Both are reset for each event, so a player found for an earlier substitution is never
		// reused when a later event's id has no match.
		KikPlayer player1InEvent = null;
		KikPlayer player2OutEvent = null;

		for (KikEvent newEvent : eventList) {
			if (newEvent.getPlayer1Id() != null && newEvent.getPlayer2Id() != null) {
				player1InEvent = null;
				player2OutEvent = null;

				// A linear scan over all players for each event; if two players share an id, the
				// later one in the list wins.
				for (KikPlayer player : playerList) {
					if (isNotEmpty(player.getId()) && isNotEmpty(newEvent.getPlayer1Id())
							&& player.getId().equals(newEvent.getPlayer1Id())) {
						player1InEvent = player;
					}

					if (isNotEmpty(player.getId()) && isNotEmpty(newEvent.getPlayer2Id())
							&& player.getId().equals(newEvent.getPlayer2Id())) {
						player2OutEvent = player;
					}
				}

				// Events whose ids are missing from the player list are skipped silently rather
				// than shown half empty.
				if (player1InEvent != null && player2OutEvent != null) {
					addView(buildInOutRow(player1InEvent, player2OutEvent, team, linkService, seasonId));
				}
			}
		}

	}

	private LinearLayout buildInOutRow(final KikPlayer in, final KikPlayer out, final KikMatchTeam team,
	                                   final KikLinkService linkService, final String seasonId) {
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// A 12 dp left margin, and the minute column is a fixed 24 dp wide so the cards line up
		// across rows.
		params.setMargins(KikDimensionConverter.dpToPx(getContext(), 12), 0, 0, 0);
		row.setLayoutParams(params);

		row.setOrientation(LinearLayout.HORIZONTAL);

		TextView inMinuteView = new TextView(context);
		inMinuteView.setLayoutParams(new LinearLayout.LayoutParams(KikDimensionConverter.dpToPx(getContext(), 24),
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// The minute gets a trailing dot, e.g. 67 shows as "67."; it is read from the incoming
		// player, not from the event.
		inMinuteView.setText(in.getInMinute() + ".");
		inMinuteView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		row.addView(inMinuteView);

		KikPlayerSmallProfile inPlayer = new KikPlayerSmallProfile(context);
		LinearLayout.LayoutParams paramsHalf = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		paramsHalf.setMargins(5, 0, 5, 0);

		// Icon order: the arrow goes in first, then a goal icon, then at most one card icon, with
		// yellow-red taking precedence over red and red over yellow.
		inPlayer.setInOutPlayer(true);

		if (in.hasGoalShots()) inPlayer.addEvent(1);

		if (in.hasYellowRedCard()) inPlayer.addEvent(3);
		else if (in.hasRedCard()) inPlayer.addEvent(4);
		else if (in.hasYellowCard()) inPlayer.addEvent(2);

		inPlayer.setLayoutParams(paramsHalf);
		inPlayer.setInPlayer(in, imageLoader);

		inPlayer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = linkService.getPlayerDetailsIntent(context, in.getId(),
						team.getId(), (KikStringUtils.isNotEmpty(seasonId) ? seasonId : "0"));
				context.startActivity(intent);
			}
		});

		row.addView(inPlayer);

		KikPlayerSmallProfile outPlayer = new KikPlayerSmallProfile(context);
		outPlayer.setLayoutParams(paramsHalf);
		// The outgoing card gets the down arrow and the same goal and card checks as the incoming
		// one.
		outPlayer.setOutPlayer(out, imageLoader);
		outPlayer.setInOutPlayer(false);

		if (out.hasGoalShots()) outPlayer.addEvent(1);

		if (out.hasYellowRedCard()) outPlayer.addEvent(3);
		else if (out.hasRedCard()) outPlayer.addEvent(4);
		else if (out.hasYellowCard()) outPlayer.addEvent(2);

		outPlayer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty season id falls back to "0", as in the incoming card's listener.
				Intent intent = linkService.getPlayerDetailsIntent(context, out.getId(),
						team.getId(), (KikStringUtils.isNotEmpty(seasonId) ? seasonId : "0"));
				context.startActivity(intent);
			}
		});

		row.addView(outPlayer);

		return row;
	}

	public IImageLoader getImageLoader() {
		return imageLoader;
	}

	public void setImageLoader(IImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	private static boolean isNotEmpty(String value) {
		return value != null && value.length() > 0;
	}
}
