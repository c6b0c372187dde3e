package com.tickaroo.kickerlib.tennis.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisPlayer;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;

/**
 * One player line of a tennis match row (layout list_tennis_match_player): country flag and name.
 */
public class KikTennisMatchesPlayerView extends LinearLayout {

    public KikTennisMatchesPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null player clears the line, since rows are recycled.
     */
    public void setPlayer(KikTennisPlayer player, IImageLoader imageLoader) {
        TextView name = (TextView) findViewById(R.id.list_tennis_match_player_name);
        ImageView flag = (ImageView) findViewById(R.id.list_tennis_match_player_flag);
        if (player == null) {
            name.setText("");
            flag.setImageDrawable(null);
            return;
        }
        name.setText(player.getLongName());
        imageLoader.loadImage(flag, player.getCountryIconSmall());
    }
}
