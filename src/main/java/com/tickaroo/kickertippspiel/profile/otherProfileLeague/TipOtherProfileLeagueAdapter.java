/*
 * Shows another participant's league tips with tipping switched off. It reuses the group league
 * adapter and clears the tip click listener once the parent constructor has run. It marks each
 * match-tip view it creates as not belonging to the signed-in user, and it reports the whole list
 * as not tipable.
 */
package com.tickaroo.kickertippspiel.profile.otherProfileLeague;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRankingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconRippleViewHolder;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueAdapter;
import com.tickaroo.tiklib.dagger.Injector;

public class TipOtherProfileLeagueAdapter extends TipGroupLeagueAdapter {

	public TipOtherProfileLeagueAdapter(FragmentActivity context, Injector injector, RecyclerView recyclerView,
	                                    KikTipModulePresenter tipModulePresenter,
	                                    KikNewsListAdapter.KikNewsListAdapterListener newsClickListener,
	                                    KikTipTextWithIconRippleViewHolder.KikTipTextWithIconRippleViewHolderListener tipTextWithIconRippleListener,
	                                    KikTipRankingViewHolder.KikTipRankingViewHolderListener rankingClickListener,
	                                    KikTipButtonViewHolder.KikTipButtonViewHolderListener buttonViewHolderListener) {
		// The listener is cleared only after super returns, so null replaces anything the parent
		// constructor stored; moving that assignment above this call is not possible in Java.
		super(context, injector,
				recyclerView, tipModulePresenter,
				newsClickListener,
				tipTextWithIconRippleListener,
				rankingClickListener, buttonViewHolderListener,
				null,
				KikMathUtils.randomInt(),
				false, false);

		// no tip click handling for the tips of another user
		tipClickListener = null;

	}

	/**
	 * The parent builds every view holder. Only match-tip holders are then changed, so their tip
	 * view treats the tip as someone else's. Every other holder type is returned as built.
	 */
	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder vh = super.onCreateViewHolder(parent, viewType);
		if (vh instanceof KikMatchTippViewHolder) {
			((KikMatchTippViewHolder) vh).getTippView().setTipOfAuthenticatedUser(false);
		}
		return vh;
	}

	/**
	 * Returning false reports that no match in this list can be tipped, whatever its kick-off
	 * state.
	 */
	@Override protected boolean isTipableAtAll() {
		return false;
	}

}
