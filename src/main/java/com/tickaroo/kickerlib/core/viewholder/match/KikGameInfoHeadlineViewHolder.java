/*
 * Shows a section headline in upper case. The constructor finds the text view and bindView fills
 * it.
 */
package com.tickaroo.kickerlib.core.viewholder.match;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoHeadline;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.Locale;

public class KikGameInfoHeadlineViewHolder extends RecyclerView.ViewHolder {

    TextView headline;


    public KikGameInfoHeadlineViewHolder(View itemView) {
        super(itemView);
        headline = (TextView) itemView.findViewById(R.id.list_gameinfo_headline_text);
    }

    public void bindView(KikGameInfoHeadline gameInfoHeadline) {


        // A null model or empty headline leaves the previous text in place. Otherwise the headline
        // is upper-cased with German locale rules.
        if (gameInfoHeadline != null && KikStringUtils.isNotEmpty(gameInfoHeadline.getHeadline())) {
            headline.setText(gameInfoHeadline.getHeadline().toUpperCase(Locale.GERMAN));
        }
    }

}
