/*
 * Binds a section header: title text and gravity from the item, an optional subtitle that is
 * hidden when empty, and a divider shown according to the item's flag.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikTipSectionViewHolder extends RecyclerView.ViewHolder {

    private TextView section;
    private TextView subtitle;
    private View divider;

    public KikTipSectionViewHolder(View itemView) {
        super(itemView);
        section = (TextView) itemView.findViewById(R.id.list_item_tip_header_title);
        subtitle = (TextView) itemView.findViewById(R.id.list_item_tip_header_subtitle);
        divider = itemView.findViewById(R.id.list_item_tip_header_divider);
    }

    public void bindView(KikTipSectionItem item) {
        section.setText(item.getTitle());
        section.setGravity(item.getGravity());

        // The subtitle view may be absent from the inflated layout, so it is handled only when
        // found. The divider has no such check and must be present.
        if (subtitle != null ) {
            if (KikStringUtils.isNotEmpty(item.getSubtitle())) {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(item.getSubtitle());
            } else {
                subtitle.setVisibility(View.GONE);
            }
        }

        if (item.isShowDivider()) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the plain bind first and then overwrites the title with its HTML-parsed form; in the
     * reverse order, the raw markup would stay on screen.
     */
    public void bindViewWithHtml(KikTipSectionItem section) {
        bindView(section);
        this.section.setText(Html.fromHtml(section.getTitle()));
    }
}
