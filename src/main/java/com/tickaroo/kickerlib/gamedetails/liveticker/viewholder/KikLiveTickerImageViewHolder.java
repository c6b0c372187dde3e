/*
 * Binds one live-ticker event that carries an image into a recycled list row. bindView sizes the
 * image area from the image's width-to-height ratio through setImageRatio, loads the picture and
 * the player icon with the supplied image loader, and fills minute, event icon, headline,
 * subheadline and text, hiding any part that is empty. setImageRatio remembers the last ratio in
 * imageRatio, so the layout params are rebuilt only when a bind brings a different ratio. Taps on
 * the image or the player parts go to the adapter listener, and only when that listener enables
 * them.
 */
package com.tickaroo.kickerlib.gamedetails.liveticker.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.gamedetails.liveticker.KikLiveTickerAdapter;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.kickerlib.utils.drawable.KikDrawableHelper;

public class KikLiveTickerImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView imageTitle;
    public TextView text;
    public TextView headline;
    public TextView subheadline;
    public TextView minute;
    public TextView minuteAfter;
    public ImageView icon;
    public ImageView playerIcon;

    /**
     * Last ratio applied by setImageRatio. Starting at -1 means the first bind with a real
     * positive ratio always differs and sizes the image.
     */
    double imageRatio = -1;

    public KikLiveTickerImageViewHolder(View v) {
        super(v);
        image = v.findViewById(R.id.list_ticker_item_image_image);
        imageTitle = v.findViewById(R.id.list_ticker_item_image_title);
        text = v.findViewById(R.id.list_ticker_item_text);
        headline = v.findViewById(R.id.list_ticker_item_headline);
        subheadline = v.findViewById(R.id.list_ticker_item_subheadline);
        minute = v.findViewById(R.id.list_ticker_item_minute);
        minuteAfter = v.findViewById(R.id.list_ticker_item_minute_after);
        icon = v.findViewById(R.id.list_ticker_item_event_icon);
        playerIcon = v.findViewById(R.id.list_ticker_item_player_icon);
    }

    /**
     * If event or match is null, this returns before touching any view, so the row keeps whatever
     * the previous bind set.
     */
    public void bindView(final KikEvent event, final KikMatch match, final Context context, IImageLoader imageLoader, final KikLiveTickerAdapter.KikLiveTickerAdapterListener listener) {

        if (event == null || match == null) {
            return;
        }

        // Event type 31 with state 51 is displayed as event type 7
        if (event.getEventtypeId() == 31 && event.getState1Id() == 51) {
            // This rewrites the type on the shared event object itself, so every later check here
            // and in other holders sees 7.
            event.setEventTypeId(7); //  Changing eventtype id instead of state id
        }

        // Width over height as a double, e.g. 1600 by 900 gives about 1.78. A height of 0 gives an
        // infinite ratio, or NaN if the width is 0 too.
        setImageRatio(event.getImage().getWidth() / (double) event.getImage().getHeight(), context);
        // The light gray color is the placeholder shown until the URL has loaded.
        imageLoader.loadImage(image, event.getImage().getUrl(), R.color.gray_ultra_light);
        imageTitle.setText(event.getImage().getHeadline());

        if (KikStringUtils.isNotEmpty(event.getCurrentMinute()) && event.isShowGameMinute()) {
            minute.setText(event.getCurrentMinute());
            minute.setVisibility(View.VISIBLE);
        } else {
            minute.setVisibility(View.GONE);
        }
        // The extra minute is set even when the minute view is hidden.
        minuteAfter.setText(event.getExtraMinute());
        // Any exception from the icon lookup hides the icon instead of aborting the bind.
        try {
            icon.setImageResource(KikDrawableHelper.findEventIconByString(context, event.getEventtypeId()));
            icon.setVisibility(View.VISIBLE);
        } catch (Exception r) {
            icon.setVisibility(View.GONE);
        }

        // The team name is resolved once from the match and fed to both text builders below.
        String teamName = match.getTeamName(event.getTeamId());

        String subheadlineString = event.getSubHeadline(context, teamName);
        SpannableStringBuilder headlineSpan = event.getHeadline(context, teamName);

        // For these event types headline and subheadline are swapped
        if (event.getEventtypeId() == 4 ||
                event.getEventtypeId() == 2 ||
                event.getEventtypeId() == 3) {
            // The swap drops any styling. The headline span becomes a plain String, and the
            // subheadline is wrapped in a new, unstyled builder.
            String s = headlineSpan.toString();
            headlineSpan = new SpannableStringBuilder(subheadlineString);
            subheadlineString = s;
        }

        if (!KikStringUtils.isEmpty(subheadlineString)) {
            subheadline.setText(subheadlineString);
            subheadline.setVisibility(View.VISIBLE);
        } else {
            subheadline.setVisibility(View.GONE);
        }

        if (!KikStringUtils.isEmpty(headlineSpan.toString())) {
            headline.setText(headlineSpan);
            headline.setVisibility(View.VISIBLE);
        } else {
            headline.setVisibility(View.GONE);
        }

        // The background is cleared explicitly because a recycled row could still carry the
        // strikethrough from an earlier event.
        if (event.isHeadlineStrikeThrough()) {
            headline.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_strikethrough));
        } else {
            headline.setBackground(null);
        }

        if (!KikStringUtils.isEmpty(event.getText())) {
            text.setText(event.getText());
            text.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.GONE);
        }

        if (listener != null && listener.onImageClickedEnabled()) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // orderBy appears to be 1-based, so an image with orderBy 1 is reported as
                    // position 0.
                    listener.onImageClicked(context, match.getId(), event.getImage().getOrderBy() - 1);
                }
            });
        }

        // The player icon and the three text views all forward to the same onPlayerClicked call.
        if (!TextUtils.isEmpty(event.getPlayer1Icon())) {
            playerIcon.setVisibility(View.VISIBLE);
            imageLoader.loadImage(playerIcon, event.getPlayer1Icon(), R.drawable.default_player_small);
            if (listener != null && listener.onPlayerClickedEnabled()) {
                playerIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onPlayerClicked(context, event.getPlayer1Id(), event.getTeamId(), "0");
                    }
                });
                subheadline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onPlayerClicked(context, event.getPlayer1Id(), event.getTeamId(), "0");
                    }
                });
                headline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onPlayerClicked(context, event.getPlayer1Id(), event.getTeamId(), "0");
                    }
                });
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onPlayerClicked(context, event.getPlayer1Id(), event.getTeamId(), "0");
                    }
                });
            }
        } else {
            playerIcon.setVisibility(View.GONE);
            // These text listeners are removed so a recycled row does not forward taps for a
            // player the event lacks.
            headline.setOnClickListener(null);
            subheadline.setOnClickListener(null);
            text.setOnClickListener(null);
        }
    }

    /**
     * The new height is the display width divided by the ratio, e.g. 1080 / 1.5 = 720 px, with the
     * width matching the parent. A ratio equal to the stored one skips the layout change, but the
     * stored value is still overwritten.
     */
    public void setImageRatio(double ratio, Context context) {
        if (this.imageRatio != ratio) {
            double height = KikDisplayUtils.getDisplayWidth(context) / ratio;
            ViewGroup.LayoutParams params = image.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (int) height;
            image.setLayoutParams(params);
        }
        this.imageRatio = ratio;
    }
}
