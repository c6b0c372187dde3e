/*
 * Wraps a KikTipRankingView for use as a RecyclerView item. Binding is delegated to that view, and
 * a click on the ripple reports the bound participant to the listener given at construction. The
 * overloads first set options on the ranking view, either the RDT info flag or EM mode, and then
 * run the same bind, so the view already has those options while it binds.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.ImageView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.views.tippspiel.KikTipRankingView;

/**
 * Viewholder for KikTipParticipant. Its only purpose is to use the KikTipRankingView within a RecyclerView.
 */
public class KikTipRankingViewHolder extends KikRippleRecyclerViewHolder {

    protected KikTipRankingView rankingView;
    private KikTipRankingViewHolderListener listener;
    private ImageView profileImage;

    public KikTipRankingViewHolder(View view, KikTipRankingViewHolderListener listener) {
        super(view);
        this.listener = listener;
        rankingView = (KikTipRankingView) view.findViewById(R.id.tip_ranking);
        profileImage = (ImageView) rankingView.findViewById(R.id.list_item_tipp_profile_image);
    }

    public void bindView(final KikTipParticipant item, KikTipImageApi imageApi, boolean highlightMe) {
        rankingView.bindView(item, imageApi, highlightMe);
        if (listener != null) {
            ripple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRankingClicked(item);
                }
            });
        }
    }

    public void bindView(final KikTipParticipant item, KikTipImageApi imageApi, boolean highlightMe, boolean showRdtInfo) {
        // Set before binding so the ranking view can read the flag during its own bindView.
        rankingView.setShowRdtInfo(showRdtInfo);
        bindView(item, imageApi, highlightMe);
    }

    public void bindViewForEM(KikTipParticipant item, KikTipImageApi imageApi, boolean highlightMe) {
        // EM mode is switched on before the shared bind. The four-argument EM variant goes through
        // the RDT overload, so both options are applied before the view binds.
        rankingView.enableEmMode(true);
        bindView(item, imageApi, highlightMe);
    }

    public void bindViewForEM(KikTipParticipant item, KikTipImageApi imageApi, boolean highlightMe, boolean showRdtInfo) {
        rankingView.enableEmMode(true);
        bindView(item, imageApi, highlightMe, showRdtInfo);
    }

    public interface KikTipRankingViewHolderListener {
        void onRankingClicked(KikTipParticipant participant);
    }
}
