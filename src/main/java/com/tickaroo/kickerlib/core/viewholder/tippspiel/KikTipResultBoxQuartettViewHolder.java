/*
 * Shows up to four result boxes for a match, filled from the quartett's first to fourth item. A
 * tap on a box turns its home and away result into a tip for the match and passes that tip to the
 * callback. When no item is present, the message is shown instead of the boxes.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.KikTipResultBoxItem;
import com.tickaroo.kickerlib.model.tipp.KikTipResultBoxItemQuartett;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.views.tippspiel.KikTipResultBoxView;

/**
 * The four most tipped results of a match. Tapping a result hands it to the callback as a tip for
 * the match. Without results the row shows the item's message instead.
 */
public class KikTipResultBoxQuartettViewHolder extends RecyclerView.ViewHolder {

    /**
     * Always four boxes. Index i pairs with the i-th item of the array built in bindView.
     */
    private final KikTipResultBoxView[] boxes = new KikTipResultBoxView[4];
    private final TextView message;
    private final KikTipResultBoxQuartettViewHolderCallback callback;

    public KikTipResultBoxQuartettViewHolder(View itemView, KikTipResultBoxQuartettViewHolderCallback callback) {
        super(itemView);
        this.callback = callback;
        boxes[0] = (KikTipResultBoxView) itemView.findViewById(R.id.tip_result_box_first);
        boxes[1] = (KikTipResultBoxView) itemView.findViewById(R.id.tip_result_box_second);
        boxes[2] = (KikTipResultBoxView) itemView.findViewById(R.id.tip_result_box_third);
        boxes[3] = (KikTipResultBoxView) itemView.findViewById(R.id.tip_result_box_fourth);
        message = (TextView) itemView.findViewById(R.id.tip_result_box_message);
    }

    public void bindView(final KikTipResultBoxItemQuartett quartett) {
        // The order of this array must match the order of the boxes.
        KikTipResultBoxItem[] items = {quartett.getFirst(), quartett.getSecond(), quartett.getThird(), quartett.getFourth()};
        boolean anyResult = false;
        for (int i = 0; i < boxes.length; i++) {
            final KikTipResultBoxItem item = items[i];
            // A missing item hides its box and does not count as a result.
            if (item == null) {
                boxes[i].setVisibility(View.GONE);
                continue;
            }
            // Example: with first and second set and third and fourth null, boxes 0 and 1 are
            // bound, boxes 2 and 3 are hidden, anyResult is true and the message is hidden. With
            // all four null, the message shows.
            anyResult = true;
            boxes[i].bindView(item);
            // A new listener is set on each bind. Because item is final per loop step, each box
            // captures its own result.
            boxes[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // The tip is built at click time; a null callback makes taps no-ops.
                        callback.onResultBoxClicked(toTip(quartett.getMatchId(), item));
                    }
                }
            });
        }
        // The text is always set, even when it stays hidden.
        message.setText(quartett.getMessage());
        message.setVisibility(anyResult ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a new tip whose id is the match id and whose result holds the box's home and away
     * goals.
     */
    private static KikTipTip toTip(String matchId, KikTipResultBoxItem item) {
        KikTipResultTip result = new KikTipResultTip();
        result.setHomeResult(item.getResultHome());
        result.setAwayResult(item.getResultAway());
        KikTipTip tip = new KikTipTip();
        tip.setId(matchId);
        tip.setResult(result);
        return tip;
    }

    public interface KikTipResultBoxQuartettViewHolderCallback {
        void onResultBoxClicked(KikTipTip tip);
    }
}
