/*
 * Binds a plain text live-ticker event into a row without an image. bindView may first rewrite the
 * event's type on the model (31 with state 51 becomes 7), and then uses that type to pick a font
 * from the app assets, choose the event icon and decide whether headline and subheadline swap. The
 * subheadline goes into the state view, and the minute block, state, headline and text are each
 * hidden when empty.
 */
package com.tickaroo.kickerlib.gamedetails.liveticker.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.drawable.KikDrawableHelper;

public class KikLiveTickerNormalViewHolder extends RecyclerView.ViewHolder {

    /**
     * These views are looked up once in the constructor and reused on every bind of this recycled
     * row.
     */
    TextView headline;
    TextView text;
    ImageView icon;
    TextView state;
    TextView minute;
    TextView minuteAfter;
    LinearLayout minuteLayout;

    public KikLiveTickerNormalViewHolder(View v) {
        super(v);
        minute = v.findViewById(R.id.list_ticker_item_minute);
        minuteAfter = v.findViewById(R.id.list_ticker_item_minute_after);
        minuteLayout = v.findViewById(R.id.list_ticker_minute_layout);
        icon = v.findViewById(R.id.list_ticker_item_event_icon);
        headline = v.findViewById(R.id.list_ticker_item_headline);
        state = v.findViewById(R.id.list_ticker_item_state);
        text = v.findViewById(R.id.list_ticker_item_text);
    }

    /**
     * A null event or match leaves every view as the previous bind set it.
     */
    public void bindView(KikEvent event, KikMatch match, Context context) {

        if (event == null || match == null) {
            return;
        }

        // Event type 31 with state 51 is displayed as event type 7
        if (event.getEventtypeId() == 31 && event.getState1Id() == 51) {
            // The type change is stored on the event object, so it stays for later binds and for
            // the font and icon choices below.
            event.setEventTypeId(7); //  Changing eventtype id instead of state id
        }

        // Font depends on event type. Type 0 gets black on the text, type 30 and types 2, 3 and 4
        // get semibold on the state line, and all others get book on the text. The semibold
        // branches also set the text back to book.
        if (event.getEventtypeId() == 0) {
            // Each bind creates new Typeface objects from the asset files. The black branch does
            // not touch the state view, which keeps the font of any earlier bind.
            Typeface rsBlack = Typeface.createFromAsset(context.getAssets(), "fonts/RingsideNarrow-Black.otf");
            text.setTypeface(rsBlack);
        } else if (event.getEventtypeId() == 30) {
            Typeface rsSemibold = Typeface.createFromAsset(context.getAssets(), "fonts/RingsideNarrow-Semibold.otf");
            state.setTypeface(rsSemibold);
            text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RingsideNarrow-Book.otf"));
        } else if (event.getEventtypeId() == 4 ||
                event.getEventtypeId() == 2 ||
                event.getEventtypeId() == 3) {
            Typeface rsSemibold = Typeface.createFromAsset(context.getAssets(), "fonts/RingsideNarrow-Semibold.otf");
            state.setTypeface(rsSemibold);
            text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/RingsideNarrow-Book.otf"));
        } else {
            Typeface rsBook = Typeface.createFromAsset(context.getAssets(), "fonts/RingsideNarrow-Book.otf");
            text.setTypeface(rsBook);
        }

        try {
            // If the icon lookup throws, the icon is hidden and the rest of the bind still runs.
            icon.setImageResource(KikDrawableHelper.findEventIconByString(context, event.getEventtypeId()));
            icon.setVisibility(View.VISIBLE);
        } catch (Exception r) {
            icon.setVisibility(View.GONE);
        }

        // The minute and the extra minute are written only in this branch. When hidden, the whole
        // minute layout is removed, including the extra minute.
        if (KikStringUtils.isNotEmpty(event.getCurrentMinute()) && event.isShowGameMinute()) {
            minute.setText(event.getCurrentMinute());
            minuteAfter.setText(event.getExtraMinute());
            minuteLayout.setVisibility(View.VISIBLE);
        } else {
            minuteLayout.setVisibility(View.GONE);
        }

        String teamName = match.getTeamName(event.getTeamId());
        String subheadlineString = event.getSubHeadline(context, teamName);
        SpannableStringBuilder headlineSpan = event.getHeadline(context, teamName);

        // For these event types headline and subheadline are swapped
        if (event.getEventtypeId() == 4 ||
                event.getEventtypeId() == 2 ||
                event.getEventtypeId() == 3) {
            // The headline loses its spans here, because only its plain text is moved into the
            // state line.
            String s = headlineSpan.toString();
            headlineSpan = new SpannableStringBuilder(subheadlineString);
            subheadlineString = s;
        }

        // The state view shows the subheadline text, or the former headline for types 2, 3 and 4.
        if (KikStringUtils.isNotEmpty(subheadlineString)) {
            state.setVisibility(View.VISIBLE);
            state.setText(subheadlineString);
        } else {
            state.setVisibility(View.GONE);
        }

        if (KikStringUtils.isNotEmpty(headlineSpan.toString())) {
            headline.setVisibility(View.VISIBLE);
            headline.setText(headlineSpan);
        } else {
            headline.setVisibility(View.GONE);
        }

        // The strikethrough background is reset to null so recycled rows do not keep it.
        if (event.isHeadlineStrikeThrough()) {
            headline.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_strikethrough));
        } else {
            headline.setBackground(null);
        }

        // Event text is shown only when it is not empty, otherwise it takes no space.
        if (KikStringUtils.isNotEmpty(event.getText())) {
            text.setVisibility(View.VISIBLE);
            text.setText(event.getText());
        } else {
            text.setVisibility(View.GONE);
        }
    }

}
