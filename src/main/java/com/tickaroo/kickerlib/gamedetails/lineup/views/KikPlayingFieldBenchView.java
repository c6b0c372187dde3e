/*
 * Lists a team's substitutes as a headline, a thin divider and rows of two player cards each.
 * setData keeps only players whose substitute value equals bench (ignoring case), pairs them in
 * list order and has buildBenchRow make each row. Tapping a card starts the player details screen
 * from the link service. The image loader must be set before setData, because rows read the field
 * when they are built.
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
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickerlib.views.textview.KikBoldTextView;
import com.tickaroo.tiklib.display.DimensionConverter;

import java.util.ArrayList;
import java.util.List;

public class KikPlayingFieldBenchView extends LinearLayout {
	private Context context;
	private IImageLoader imageLoader;

	public KikPlayingFieldBenchView(Context context) {
		super(context);
		initUI(context);
	}

	public KikPlayingFieldBenchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initUI(context);
	}

	public KikPlayingFieldBenchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initUI(context);
	}

	private void initUI(Context context) {
		this.context = context;

		// The headline and divider are added here, so they stay the first two children ahead of
		// every row that setData appends.
		TextView headline = new KikBoldTextView(getContext());
		headline.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		headline.setText("Reservebank");
		headline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		headline.setTextColor(KikThemeHelper.getTextColorResId(context));
		headline.setGravity(Gravity.START);
		addView(headline);

		View line = new View(getContext());
		// The divider height of 3 is in raw pixels, not dp.
		line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3));
		line.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(context));

		addView(line);
	}

	public void setData(List<KikPlayer> playerList, KikMatchTeam team, KikLinkService linkService, String seasonId) {
		// Rows are appended on each call; nothing clears the rows from an earlier call.
		List<KikPlayer> benchPlayerList = new ArrayList<KikPlayer>();

		for (KikPlayer player : playerList) {
			if (player.getSubstitude().equalsIgnoreCase("bench")) {
				benchPlayerList.add(player);
			}
		}

		// With an odd count, all players but the last are paired and the last one sits alone
		// beside a spacer; e.g. 5 bench players give rows (0,1), (2,3) and (4, spacer), while 4
		// give (0,1) and (2,3). An empty bench adds no rows.
		int mod = benchPlayerList.size() % 2;

		if (mod == 0) {
			for (int i = 0; i < benchPlayerList.size(); i += 2) {
				addView(buildBenchRow(benchPlayerList.get(i), benchPlayerList.get(i + 1), team, linkService, seasonId));
			}
		} else {
			for (int i = 0; i < benchPlayerList.size() - 1; i += 2) {
				addView(buildBenchRow(benchPlayerList.get(i), benchPlayerList.get(i + 1), team, linkService, seasonId));
			}

			addView(buildBenchRow(benchPlayerList.get(benchPlayerList.size() - 1), null, team, linkService, seasonId));
		}
	}

	private LinearLayout buildBenchRow(final KikPlayer player1, final KikPlayer player2, final KikMatchTeam team,
	                                   final KikLinkService linkService, final String seasonId) {
		final LinearLayout benchRow = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The row keeps a 36 dp right margin; each half below gets weight 1 with zero width so
		// both cells share the width equally, with 5 px side margins.
		params.setMargins(0, 0, DimensionConverter.dpToPx(getContext(), 36), 0);
		benchRow.setLayoutParams(params);

		LinearLayout.LayoutParams paramsHalf = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		paramsHalf.setMargins(5, 0, 5, 0);

		if (player1 != null) {
			KikPlayerSmallProfile player = new KikPlayerSmallProfile(context);
			player.setLayoutParams(paramsHalf);
			player.setBenchPlayer(player1, imageLoader);

			player.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A null or empty season id is sent as "0"; the player and team ids come from
					// the captured model objects when the card is tapped.
					Intent intent = linkService.getPlayerDetailsIntent(context, player1.getId(),
							team.getId(), (KikStringUtils.isNotEmpty(seasonId) ? seasonId : "0"));
					context.startActivity(intent);
				}
			});

			benchRow.addView(player);
		}

		if (player2 != null) {
			KikPlayerSmallProfile player = new KikPlayerSmallProfile(context);
			player.setLayoutParams(paramsHalf);
			player.setBenchPlayer(player2, imageLoader);

			player.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = linkService
							.getPlayerDetailsIntent(context, player2.getId(), team.getId(), (KikStringUtils.isNotEmpty(seasonId) ? seasonId : "0"));
					context.startActivity(intent);
				}
			});

			benchRow.addView(player);
		} else {
			View view = new View(context);
			LinearLayout.LayoutParams paramsDummy = new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1);
			paramsDummy.setMargins(5, 0, 5, 0);
			view.setLayoutParams(paramsDummy);
			benchRow.addView(view);
		}

		return benchRow;
	}

	public IImageLoader getImageLoader() {
		return imageLoader;
	}

	public void setImageLoader(IImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}
}
