package com.tickaroo.kickerlib.league.transfermarket;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kicker.navigation.frames.DocumentInfoFrame;
import com.tickaroo.kicker.navigation.refs.CoachRef;
import com.tickaroo.kicker.navigation.refs.DocumentInfoRef;
import com.tickaroo.kicker.navigation.refs.PlayerRef;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.model.league.KikTransfersWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.navigation.core.IAction;
import com.tickaroo.kickerlib.navigation.core.IRef;
import com.tickaroo.kickerlib.navigation.core.IRefHandler;
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig;
import com.tickaroo.kickerlib.uiv6.delegates.KAdTransfer;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows either the international transfer list or one filtered by league and team. ressortType
 * decides which.
 */
public class KikLeagueTransferMarketFragment
		extends KikBaseRecyclerViewPullToRefreshAdFragment<KikTransfersWrapper, IUiScreenItem, KikLeagueTransferMarketView, KikLeagueTransferMarketPresenter, KikLeagueTransferMarketAdapter>
		implements KikLeagueTransferMarketView, IRefHandler {

	public String teamId;

	@Inject IImageLoader imageLoader;

	@Override
	public void init(View contentView, ViewGroup headerView, Bundle savedInstanceState) {
		super.init(contentView, headerView, savedInstanceState);
		// Arguments are injected after super.init returns, so the fields are only filled once base
		// setup has run.
		KikLeagueTransferMarketFragmentBuilder.injectArguments(this);
	}

	@Override protected KikLeagueTransferMarketAdapter createAdapter() {
		// The transfer rows hand their refs back to this screen's handleRef.
		adapterDelegatesManager.addDelegate(new KAdTransfer(AdConfig.getLegacyAdConfig(imageLoader, this, true, false)));
		return new KikLeagueTransferMarketAdapter(this, contentView, adapterDelegatesManager);
	}

	@Override protected KikLeagueTransferMarketPresenter createPresenter(Bundle savedInstanceState) {
		return new KikLeagueTransferMarketPresenter(this, this);
	}

	@Override protected void loadData(boolean isPullToRefresh) {
		try {
			// The international feed ignores leagueId and teamId. Otherwise both are passed as
			// they are and may be null, since every argument is optional.
			if(ressortType != null && ressortType.equals(KikRessort.TYPE_TRANSFERS_INT)) {
				presenter.loadTransfermarketIntData(getActivity(), isPullToRefresh);
			} else {
				presenter.loadTransfermarketData(getActivity(), leagueId, teamId, isPullToRefresh);
			}

		} catch (UnsupportedEncodingException e) {
			// The error is always shown with false for pull-to-refresh, whatever isPullToRefresh
			// was.
			showError(e, false);
		}
	}

	@Override public void setData(KikTransfersWrapper data) {
		// Null data or a null transfer list leaves the current rows unchanged.
		if (data != null && data.getTransfers() != null) {
			// The converted transfers are copied into a new list before being handed to the
			// adapter.
			adapter.setItems(new ArrayList<>(data.getTransfersAsUi(getContext())));
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void showContent() {
		super.showContent();
	}

	@Override public String getRessortId() {
		return null;
	}

	@Override
   public String getLeagueId() {
      return leagueId;
   }

   /**
    * @return the sportId of the displayed league
    */
   @Override
   public String getSportId() {
      // Null unless a league id is set, the hub is ready and it knows the league.
      if (StringUtils.isNotEmpty(this.leagueId) && leagueHub != null && leagueHub.isReady()) {
         KikLeague kikLeague = leagueHub.getLeagueById(this.leagueId);
         if (kikLeague != null) {
            return kikLeague.getSportId();
         }
      }
      return null;
   }

	@Override public String getGameId() {
		return null;
	}

	@Override public void handleRef(IRef ref) {
		if (ref instanceof DocumentInfoRef) {
			DocumentInfoFrame frame = (DocumentInfoFrame) ((DocumentInfoRef) ref).getFrame();
			int gtkId = frame.getDocId();
			// Only positive document ids open the news details. A zero or negative id is ignored.
			if (gtkId > 0) {
				startActivity(linkService.getNewsDetailsIntent(getContext(), gtkId + "", true));
			}
		} else if (ref instanceof PlayerRef) {
			// Ids are turned into strings by concatenation. For example, player 42 becomes "42".
			startActivity(
					linkService.getPlayerDetailsIntent(getContext(), ((PlayerRef) ref).getId() + "", ((PlayerRef) ref).getTeamId() + "",
							((PlayerRef) ref).getSeason()));
		} else if (ref instanceof CoachRef) {
			startActivity(linkService.getCoachDetailsIntent(getContext(), ((CoachRef) ref).getId() + ""));
		}
	}

	/**
	 * Plain URLs and actions are ignored on this screen.
	 */
	@Override public void handleUrl(String s) {

	}

	@Override public void handleAction(IAction iAction) {

	}

	@Override public boolean openUrlExternally(String s) {
		return false;
	}

	@Override public boolean handleTextLinksUrl(String s) {
		return false;
	}
}
