/*
 * Shows one group's matches in a recycler and lets the user tip them, either by swiping a row or
 * through a tip overlay screen opened on tap. The group id comes from the fragment arguments, the
 * host activity pushes in the configuration through setData, and ad banners are appended when
 * content is shown. Tip changes from either path are reported to the host, which must implement
 * TipUpdatedListener.
 */
package com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.MatchListItem;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.TipUpdatedListener;
import com.tickaroo.kickerlib.tablecalculator.model.ParcelableMatch;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickerlib.utils.animation.recyclerview.KikTippViewSwipeListener;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

import java.util.ArrayList;
import java.util.List;

import org.solovyev.android.views.llm.LinearLayoutManager;

public class MatchesListFragment extends KikBaseFragment implements MatchClickedListener, MatchesListAdapter.MatchesListAdapterListener {

	/**
	 * Identifies the overlay's result in onActivityResult.
	 */
	public static final int REQUEST_CODE_OVERLAY = 23082;
	private RecyclerView          recyclerView;
	private MatchesListAdapter    adapter;
	/**
	 * Package-private so MatchesListFragmentBuilder.injectArguments can assign it; onViewCreated
	 * hands it to the adapter.
	 */
	String groupId;

	@Override
	protected int getLayout() {
		return R.layout.fragment_tablecalculator_matchlist;
	}

	@Override
	protected void onCreateView(View rootView, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(rootView, container, savedInstanceState);
		// Throws IllegalStateException if the arguments are missing or lack groupId.
		MatchesListFragmentBuilder.injectArguments(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		recyclerView = (RecyclerView) view.findViewById(R.id.matchlist_recycler);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);

		// This fragment is both the match-click and the document-click listener.
		adapter = new MatchesListAdapter(this, groupId, this, this, recyclerView);

		recyclerView.setAdapter(adapter);
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);

		KikTippViewSwipeListener swipeListener = new KikTippViewSwipeListener(getContext(), true) {
			@Override
			public void onTipChanged(KikMatch match, KikTipTip tip) {
				// The tip is stored on the match before the host hears of it. The cast throws
				// ClassCastException if the host activity does not implement TipUpdatedListener.
				match.setTip(tip);
				TipUpdatedListener activity = (TipUpdatedListener) MatchesListFragment.this.getActivity();
				activity.onTipUpdated(match, tip);
			}
		};
		recyclerView.addOnItemTouchListener(swipeListener);

	}

	public void setData(TableConfiguration tableConfiguration) {
		// showContent runs after the new data is in place, so ads can be added to the rebuilt
		// items.
		adapter.setData(tableConfiguration);
		adapter.notifyDataSetChanged();
		showContent();
	}

	@Override
	public void onMatchClicked(final String clickedMatchId) {
		TableConfiguration model = adapter.getModel();
		String groupName = model.getGroupNameByMatchId(clickedMatchId);
		// The overlay receives every match currently listed, each tagged with the clicked match's
		// group name, plus the clicked id. overridePendingTransition(0, 0) turns off the window
		// transition animation.
		startActivityForResult(TipOverlayActivity.createEMIntent(getContext(), createParcelableList(groupName), clickedMatchId), REQUEST_CODE_OVERLAY);
		getActivity().overridePendingTransition(0, 0);
	}

	/**
	 * Skips rows that are not matches, such as ads or the document, and leaves out any match whose
	 * conversion returns null.
	 */
	private ArrayList<ParcelableMatch> createParcelableList(String groupName) {
		List<MatchListItem> items = adapter.getItems();
		List<KikMatch> kikMatchList = new ArrayList<>();
		for (MatchListItem item : items) {
			if (item instanceof KikMatch) {
				kikMatchList.add((KikMatch) item);
			}
		}

		ArrayList<ParcelableMatch> parcelableMatches = new ArrayList<>();
		for (KikMatch match : kikMatchList) {
			ParcelableMatch parcelableMatch = ParcelableMatch.createFromMatch(match);
			if (parcelableMatch != null) {
				parcelableMatch.setRoundName(groupName);
				parcelableMatches.add(parcelableMatch);
			}
		}

		return parcelableMatches;

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_OVERLAY) {
			// Only a RESULT_OK with data is applied. The matches read under
			// "tipoverlay_match_objects" go to the adapter first and then to the host activity.
			if (resultCode == Activity.RESULT_OK && data != null) {
				ArrayList<ParcelableMatch> newMatches = data.getParcelableArrayListExtra("tipoverlay_match_objects");

				adapter.updateMatches(newMatches);

				TipUpdatedListener activity = (TipUpdatedListener) getActivity();
				activity.onMatchesUpdated(newMatches);
			}
		}
	}

	public void showContent() {
		// Ads are added at most once, since an adapter that already holds banner items is skipped.
		// The redraw happens even when advertising is turned off.
		if (adapter != null && !adapter.containsAdBannerItems() && adapter.getItems() != null) {
			if (getResources().getBoolean(R.bool.advertisement_enabled)) {
				KikAdBannerInjector.getInstance(getObjectGraph()).injectAsLast(getRestBannerInfo(), adapter.getItems(), getActivity(), null);
			}
			adapter.notifyDataSetChanged();
		}
	}

	protected KikAdBannerInfoBundle getRestBannerInfo() {
		// A new random group id is drawn on every call.
		return new KikAdBannerInfoBundle(getObjectGraph())
				.setControllerName("TblCalcGroupCtrl")
				.setGroupId(KikMathUtils.randomInt())
				.setLeagueId("107")
				.setSportId("1");
	}

	@Override
	public void onDocumentClicked(String docId) {
		// Opens the detail screen for the tapped document through the link service.
		startActivity(linkService.getNewsDetailsIntent(getActivity(), docId));
	}
}
