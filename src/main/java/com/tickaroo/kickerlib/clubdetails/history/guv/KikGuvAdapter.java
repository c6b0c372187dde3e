/*
 * Recycler adapter that sorts the wrapped matches into won, drawn and lost sections, each led by a
 * header, and shows them with two view types. getListItemsFromModel flattens the model into one
 * item list, getItemViewType picks a type by checking whether an item is a header, and
 * onCreateViewHolder and onBindViewHolder dispatch on that type. Match rows get the listener
 * passed at construction plus the inherited image loader.
 */
package com.tickaroo.kickerlib.clubdetails.history.guv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.model.util.KikHeader;
import com.tickaroo.kickerlib.core.viewholder.match.KikMatchWithGamedayViewHolder;
import com.tickaroo.kickerlib.model.clubdetails.KikGuvItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikGuvAdapter extends KikBaseRecyclerAdapter<KikMatchesWrapper, KikGuvItem> {
    //Constants
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_MATCH = 1;
    //Listener
    private KikMatchItem.KikMatchItemListener listener;

    public KikGuvAdapter(Injector injector, KikMatchItem.KikMatchItemListener listener) {
        super(injector);
        this.listener = listener;
    }

    /**
     * Example: codes "1","0","1","2" for m1..m4 give [Gewonnen, m1, m3, Unentschieden, m2,
     * Verloren, m4]. Sections always come in won, drawn, lost order, each keeps the input order,
     * and a match whose code is none of the three appears nowhere.
     */
    @Override protected List<KikGuvItem> getListItemsFromModel() {
        List<KikGuvItem> result = new ArrayList<>();

        ArrayList<KikMatch> win = new ArrayList<>();
        ArrayList<KikMatch> draw = new ArrayList<>();
        ArrayList<KikMatch> loss = new ArrayList<>();
        for(KikMatch match:model.getMatches().getMatches()){
            // The three checks are independent ifs; the section titles show "1" is won, "0" drawn
            // and "2" lost.
            if(match.getGuv().equals("0")){
                draw.add(match);
            }
            if(match.getGuv().equals("1")){
                win.add(match);
            }
            if(match.getGuv().equals("2")){
                loss.add(match);
            }
        }

        // A header is added only for a non-empty group, so no empty section is shown and an
        // all-unmatched input yields an empty list.
        if(win.size()>0){
            result.add(new KikHeader("Gewonnen"));
            result.addAll(win);
        }

        if(draw.size()>0){
            result.add(new KikHeader("Unentschieden"));
            result.addAll(draw);
        }

        if(loss.size()>0){
            result.add(new KikHeader("Verloren"));
            result.addAll(loss);
        }


        return result;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View hView = inflater.inflate(R.layout.list_common_header, parent, false);
                return new KikHeaderViewHolder(hView);
            case VIEW_TYPE_MATCH:
                KikMatchWithGamedayViewHolder vh = new KikMatchWithGamedayViewHolder(inflater.inflate(R.layout.list_match_with_section_extended_item, parent, false));
                return vh;
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Anything that is not a KikHeader gets the match type, and the bind step then casts it to
     * KikMatch.
     */
    @Override public int getItemViewType(int position) {
        final KikGuvItem item = getItem(position);
        if (item instanceof KikHeader) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_MATCH;
        }
    }

    /**
     * The type argument is the value getItemViewType returned for this position, so the casts
     * below match the holders made in onCreateViewHolder.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int type, List payloads) {
        switch (type) {
            case VIEW_TYPE_HEADER:
                ((KikHeaderViewHolder) holder).bindView((KikHeader) getItem(position));
                break;
            case VIEW_TYPE_MATCH:
                final KikMatch match = (KikMatch) getItem(position);
                KikMatchWithGamedayViewHolder vh = (KikMatchWithGamedayViewHolder) holder;
                // Clicks on the row go to the listener given in the constructor.
                vh.bindView(match, listener, imageLoader);
                break;
            default:
                super.onBindViewHolder(holder, position, type, payloads);
        }
    }

    /**
     * Caches the title TextView of the common header layout so binding only sets text.
     */
    static class KikHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public KikHeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
        }

        public void bindView(KikHeader header) {
            title.setText(header.getTitle());
        }
    }
}
