/*
 * Binds a live-ticker event about a player, on top of the Opta statistics block from the base
 * holder. bindView first lets the superclass fill or hide the Opta part, then sets minute, text,
 * headline and subheadline, event icon and player photo. When the adapter listener enables player
 * clicks, a tap on the ripple view reports the event's player and team.
 */
package com.tickaroo.kickerlib.gamedetails.liveticker.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.gamedetails.liveticker.KikLiveTickerAdapter;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.drawable.KikDrawableHelper;

public class KikLiveTickerPlayerViewHolder extends KikLiveTickerOptaStatsViewHolder {

    /**
     * These views belong to this row type and sit next to the Opta views found by the superclass
     * constructor.
     */
    TextView headline;
    TextView subheadline;
    TextView text;
    ImageView icon;
    ImageView playerIcon;
    TextView minute;
    TextView minuteAfter;
    LinearLayout minuteLayout;

    public KikLiveTickerPlayerViewHolder(View v) {
        super(v);
        // The container is stored in the inherited field used by the base class's Opta code.
        container = (RelativeLayout) v.findViewById(R.id.list_ticker_player_container);
        minute = v.findViewById(R.id.list_ticker_item_minute);
        minuteAfter = v.findViewById(R.id.list_ticker_item_minute_after);
        minuteLayout = v.findViewById(R.id.list_ticker_minute_layout);
        icon = v.findViewById(R.id.list_ticker_item_event_icon);
        playerIcon = v.findViewById(R.id.list_ticker_item_player_icon);
        text = v.findViewById(R.id.list_ticker_item_text);
        subheadline = v.findViewById(R.id.list_ticker_item_subheadline);
        headline = v.findViewById(R.id.list_ticker_item_headline);
    }

    public void bindView(final KikEvent event, final KikMatch match, final Context context, IImageLoader imageLoader, final KikLiveTickerAdapter.KikLiveTickerAdapterListener listener) {

        // The superclass runs before the null check. A null event therefore still hides the Opta
        // block, and a null match returns after the Opta part is filled.
        super.bindView(event, context);

        if (event == null || match == null) {
            return;
        }

        // Event type 31 with state 51 is displayed as event type 7
        if (event.getEventtypeId() == 31 && event.getState1Id() == 51) {
            // The rewrite comes after the Opta bind and before the icon and swap checks, and it
            // stays on the event object.
            event.setEventTypeId(7); //  Changing eventtype id instead of state id
        }

        String teamName = match.getTeamName(event.getTeamId());

        String currentMinute = event.getCurrentMinute();
        // Unlike the other holders, this ignores isShowGameMinute. Only a null or empty minute
        // hides the layout.
        if (currentMinute != null && !currentMinute.equals("")) {

            minute.setText(currentMinute);
            minuteLayout.setVisibility(View.VISIBLE);
        } else {
            minuteLayout.setVisibility(View.GONE);
        }
        minuteAfter.setText(event.getExtraMinute());

        // Text, headline and subheadline are set even when empty, and these views are never hidden
        // here.
        text.setText(event.getText());

        String subheadlineString = event.getSubHeadline(context, teamName);
        SpannableStringBuilder headlineSpan = event.getHeadline(context, teamName);

        // For these event types headline and subheadline are swapped
        if (event.getEventtypeId() == 4 ||
                event.getEventtypeId() == 2 ||
                event.getEventtypeId() == 3) {
            // Swapping converts the headline to plain text, so its styling is lost.
            String s = headlineSpan.toString();
            headlineSpan = new SpannableStringBuilder(subheadlineString);
            subheadlineString = s;
        }

        headline.setText(headlineSpan);
        subheadline.setText(subheadlineString);

        if (event.isHeadlineStrikeThrough()) {
            headline.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_strikethrough));
        } else {
            headline.setBackground(null);
        }

        try {
            icon.setImageResource(KikDrawableHelper.findEventIconByString(context, event.getEventtypeId()));
            icon.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            icon.setVisibility(View.GONE);
        }

        // The player photo is always requested, with the small default player image as
        // placeholder.
        imageLoader.loadImage(playerIcon, event.getPlayer1Icon(), R.drawable.default_player_small);

        if (listener != null && listener.onPlayerClickedEnabled()) {
            // ripple comes from the base row class. The "0" argument is the same literal the image
            // holder passes.
            ripple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPlayerClicked(context, event.getPlayer1Id(), event.getTeamId(), "0");
                }
            });
        }
    }
}
