/*
 * Binds a footer row with a text and an optional icon. Both come from the footer model, and the
 * icon is resolved with the given context.
 */
package com.tickaroo.kickerlib.core.viewholder.opta;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.gamedetails.opta.model.KikOptaFooter;

public class KikOptaFooterViewHolder extends RecyclerView.ViewHolder {


    public TextView optaText;
    public ImageView optaIcon;

    public KikOptaFooterViewHolder(View itemView) {
        super(itemView);
        optaText = (TextView) itemView.findViewById(R.id.opta_text);
        optaIcon = (ImageView) itemView.findViewById(R.id.opta_icon);
    }


    public void bindView(final KikOptaFooter optaFooter, Context context) {
        optaText.setText(optaFooter.getText());
        // getOptaIcon is called twice, once to test and once to set. When it returns null, the
        // image view keeps whatever drawable it already had.
        if (optaFooter.getOptaIcon(context) != null) {
            optaIcon.setImageDrawable(optaFooter.getOptaIcon(context));
        }
    }


}
