/*
 * Binds a race ticker footer's text and, when the footer supplies one, its icon.
 */
package com.tickaroo.kickerlib.core.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerFooter;

public class KikF1RaceTickerFooterViewHolder extends RecyclerView.ViewHolder {

    public TextView optaText;
    public ImageView optaIcon;

    public KikF1RaceTickerFooterViewHolder(View itemView) {
        super(itemView);
        optaText = (TextView) itemView.findViewById(R.id.footer_text);
        optaIcon = (ImageView) itemView.findViewById(R.id.footer_icon);
    }

    public void bindView(KikF1RaceTickerFooter footer, Context context) {
        optaText.setText(footer.getText());
        // getFooterIcon is called twice, once to check and once to set. When it returns null, the
        // icon view keeps whatever drawable it had before.
        if (footer.getFooterIcon(context) != null) {
            optaIcon.setImageDrawable(footer.getFooterIcon(context));
        }
    }

}
