/*
 * Shows one player as a compact card with a picture sized from the display width, a name, a grade
 * and a row of small event icons. Callers fill it through one of the set...Player methods, which
 * store the player and pass name, picture and grade to setters that hide empty text.
 * setInOutPlayer and addEvent then inflate extra icons into the event container. Icons only
 * accumulate: each call adds one more, and nothing here removes them.
 */
package com.tickaroo.kickerlib.gamedetails.lineup.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.kickerlib.utils.drawable.KikDrawableHelper;

public class KikPlayerSmallProfile extends RelativeLayout {
	/**
	 * Kept from initUI so that icon inflation in setInOutPlayer and addEvent later uses the same
	 * context.
	 */
	private Context context;

	private TextView player_name;
	private TextView player_grade;
	private ImageView player_pic;
	private LinearLayout eventContainer;

	private KikPlayer player;

	private static final float IMAGE_DISPLAY_FACTOR = 5.8f;

	public KikPlayerSmallProfile(Context p_context) {
		super(p_context);
		initUI(p_context);
	}

	public KikPlayerSmallProfile(Context context, AttributeSet attrs) {
		super(context, attrs);
		initUI(context);
	}

	public KikPlayerSmallProfile(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initUI(context);
	}

	private void initUI(Context context) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.view_player_profile, this, true);

		this.context = context;

		//Set Width
		player_pic = (ImageView) convertView.findViewById(R.id.player_pic);
		ViewGroup.LayoutParams params = player_pic.getLayoutParams();
		// Width is the display width divided by 5.8, and height is width divided by 0.85, both
		// truncated by the int cast; e.g. a 1080 px display gives 1080/5.8 = 186 px wide and
		// 186/0.85 = 218 px tall.
		params.width = (int) (KikDisplayUtils.getDisplayWidth(context) / IMAGE_DISPLAY_FACTOR);
		params.height = (int) ((params.width) / 0.85f);
		player_pic.setLayoutParams(params);

		eventContainer = (LinearLayout) convertView.findViewById(R.id.player_eventContainer);
		player_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);

		player_name = (TextView) convertView.findViewById(R.id.player_name);
		player_grade = (TextView) convertView.findViewById(R.id.player_grade);
	}

	private static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}

	public void setPlayerName(String name) {
		// A null or empty name hides the label with GONE so it takes no space, and a later
		// non-empty call shows it again.
		if (isNotEmpty(name)) {
			player_name.setVisibility(VISIBLE);
			player_name.setText(name);
		} else {
			player_name.setVisibility(GONE);
		}

	}

	public void setPlayerGrade(String grade) {
		if (isNotEmpty(grade)) {
			player_grade.setVisibility(VISIBLE);
			player_grade.setText(grade);
		} else {
			player_grade.setVisibility(GONE);
		}
	}

	public void setPlayerPic(String url, IImageLoader imageLoader) {
		// Loading is left entirely to the supplied loader, which gets the target view, the URL and
		// the small default player drawable.
		imageLoader.loadImage(player_pic, url, R.drawable.default_player_small);
	}

	public void setInPlayer(KikPlayer player, IImageLoader imageLoader) {
		// A null player is ignored and leaves whatever the view showed before; otherwise the name
		// label gets a white background and black text after the text setters run.
		if (player != null) {
			this.player = player;
			setPlayerName(player.getShortName());
			setPlayerPic(player.getIconSmall(), imageLoader);
			setPlayerGrade(player.getGrade());
			player_name.setBackgroundColor(getResources().getColor(R.color.white));
			player_name.setTextColor(getResources().getColor(R.color.text_black));

		}
	}

	public void setOutPlayer(KikPlayer player, IImageLoader imageLoader) {
		if (player != null) {
			setPlayerName(player.getShortName());
			setPlayerPic(player.getIconSmall(), imageLoader);
			setPlayerGrade(player.getGrade());
			player_name.setBackgroundColor(getResources().getColor(R.color.white));
			player_name.setTextColor(getResources().getColor(R.color.text_black));
			// Gives the same result as setInPlayer, except that here the player is stored last
			// instead of first.
			this.player = player;
		}
	}

	public void setInOutPlayer(boolean in) {
		// Inflated with attachToRoot false so the icon gets the container's layout params and is
		// added explicitly below; true picks the up arrow, false the down arrow.
		ImageView eventView = (ImageView) LayoutInflater.from(context).inflate(R.layout.player_event_icon,
				eventContainer, false);

		if (in)
			eventView.setImageResource(R.drawable.k_arrow_up_green);
		else
			eventView.setImageResource(R.drawable.k_arrow_down_red);

		eventContainer.addView(eventView);
	}

	public void setBenchPlayer(KikPlayer player, IImageLoader imageLoader) {
		if (player != null) {
			this.player = player;
			setPlayerName(player.getShortName());
			setPlayerPic(player.getIconSmall(), imageLoader);
			setPlayerGrade(player.getGrade());
			player_name.setBackgroundColor(getResources().getColor(R.color.white));
			player_name.setTextColor(getResources().getColor(R.color.text_black));

		}
	}

	public void addEvent(int eventId) {
		try {
			// Any exception while looking up the icon or inflating it for this id is caught and
			// only logged, so that id adds no icon.
			int res = KikDrawableHelper.findEventIconByString(context, eventId);
			ImageView eventView = (ImageView) LayoutInflater.from(context).inflate(R.layout.player_event_icon,
					eventContainer, false);
			eventView.setImageResource(res);
			eventContainer.addView(eventView);

		} catch (Exception e) {
			Log.e("PlayerSmallProfile", "No Icon found.");
		}
	}

}
