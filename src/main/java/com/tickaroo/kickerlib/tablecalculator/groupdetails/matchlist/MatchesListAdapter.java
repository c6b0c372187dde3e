/*
 * Turns a TableConfiguration into recycler rows for one group: that group's matches as KikMatch
 * rows, then an optional document row, with ad rows handled through the base adapter.
 * getItemViewType maps each item's class to a view type. onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it, sending match taps to MatchClickedListener and document
 * taps to MatchesListAdapterListener. updateMatches writes changed matches into the model and
 * rebuilds the list.
 */
package com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.home.KikDocumentNewsItem;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.MatchListItem;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.modelhelp.MatchHelper;
import com.tickaroo.kickerlib.tablecalculator.model.Block;
import com.tickaroo.kickerlib.tablecalculator.model.Document;
import com.tickaroo.kickerlib.tablecalculator.model.Group;
import com.tickaroo.kickerlib.tablecalculator.model.Match;
import com.tickaroo.kickerlib.tablecalculator.model.ParcelableMatch;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class MatchesListAdapter extends KikBaseRecyclerAdAdapter<TableConfiguration, MatchListItem> {

	/**
	 * View type ids; getItemViewType picks one from the item's class, and both switches below must
	 * handle the same three values.
	 */
	private static final int VIEW_TYPE_MATCH         = 0;
	private static final int VIEW_TYPE_ADVERTISMENT  = 1;
	private static final int VIEW_TYPE_DOCUMENT      = 2;
	/**
	 * Id of the group whose matches are listed; it is compared with group.getId().equals, so every
	 * group id the loop reaches must be non-null.
	 */
	private String  groupId;
	private MatchesListAdapterListener aListener;
	private MatchClickedListener       listener;

	public MatchesListAdapter(Injector injector, String groupId, MatchClickedListener listener, MatchesListAdapterListener aListener, RecyclerView recyclerView) {
		super(injector, recyclerView);
		this.groupId = groupId;
		this.listener = listener;
		this.aListener = aListener;
	}

	@Override
	protected List<MatchListItem> getListItemsFromModel() {
		List<MatchListItem> returnList = new ArrayList<>();

		// Every block is scanned. The break leaves only the inner group loop, so a group with the
		// same id in a later block would also add its matches.
		for (Block block : model.getBlocks()) {
			List<Group> groupList = block.getGroupList();
			if (groupList != null) {
				for (Group group : groupList) {

					if (group.getId().equals(groupId)) {
						List<Match> matchList = group.getMatchList();
						if (matchList != null) {
							for (Match match : matchList) {
								// The R.bool.tipp value is passed unchanged to the conversion for
								// every match.
								returnList.add(MatchHelper.matchToKikMatch(model, match, context.getResources().getBoolean(R.bool.tipp)));
							}
						}
						break;
					}
				}
			}
		}

		// The document row comes only when the kicker flag is set and the model has a document,
		// and it always follows all the matches.
		if (context.getResources().getBoolean(R.bool.kicker)) {
			if (model.getDocument() != null) {
				returnList.add(model.getDocument());
			}
		}

		return returnList;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, int viewType, List payloads) {
		switch (viewType) {
			case VIEW_TYPE_ADVERTISMENT:
				bindAdView(position, holder);
				break;
			case VIEW_TYPE_MATCH:
				KikMatchTippViewHolder matchTippViewHolder = (KikMatchTippViewHolder) holder;
				// All three click variants, whether in edit mode or with any isQuoten value,
				// forward only the match id to the listener.
				matchTippViewHolder.setMatch((KikMatch) getItem(position), imageLoader, new KikMatchTippViewHolder.KikMatchTippViewHolderListener() {
					@Override
					public void onMatchTippViewClicked(KikMatchTippViewHolder viewHolder, KikMatch match) {
						MatchesListAdapter.this.listener.onMatchClicked(match.getId());
					}

					@Override
					public void onMatchTippViewClicked(KikMatchTippViewHolder viewHolder, KikMatch match, boolean isQuoten) {
						MatchesListAdapter.this.listener.onMatchClicked(match.getId());
					}

					@Override
					public void onMatchTippViewClickedInEditMode(KikMatchTippViewHolder viewHolder, KikMatch match) {
						MatchesListAdapter.this.listener.onMatchClicked(match.getId());
					}

				}, true, false);
				break;

			case VIEW_TYPE_DOCUMENT:
				KikNewsListAdapter.KikHomeNewsListDocumentViewHolder documentHolder = (KikNewsListAdapter.KikHomeNewsListDocumentViewHolder) holder;
				documentHolder.bindView(Document.toNewsItem((com.tickaroo.kickerlib.tablecalculator.model.Document) getItem(position)), context, imageLoader, new KikNewsListAdapter.KikNewsListAdapterListener() {
					@Override
					public void onNewsItemClicked(KikNewsItem newsItem) {
						// A click is forwarded only for a KikDocumentNewsItem with a non-null
						// document, and only if a document listener was given. The other callbacks
						// below do nothing, and push is always reported as off.
						if (newsItem instanceof KikDocumentNewsItem) {
							KikDocument document = ((KikDocumentNewsItem) newsItem).getDocument();
							if (document != null) {
								if (aListener != null) {
									aListener.onDocumentClicked(document.getId());
								}
							}
						}
					}

					@Override
					public boolean isPushActivated() {
						return false;
					}

					@Override
					public void onMatchClicked(Context context, String matchId) {
					}

					@Override
					public void activatePush(KikMatch match) {

					}

					@Override
					public void deactivatePush(KikMatch match) {

					}

					@Override
					public void onMeinKickerHeaderClicked() {

					}

					@Override
					public void onMeinKickerMatchClicked(String matchId) {

					}

					@Override
					public void onMeinKickerTeamClicked(String teamId) {

					}

					@Override
					public void onLiveConferenceClicked(String matchId) {

					}

					@Override
					public void onLiveConferenceClicked(KikLeague league, String matchId) {

					}

					@Override
					public void onMatchdayClicked(String matchId) {

					}

					@Override
					public void onTeamIconClicked(Context context, String teamId) {

					}

					@Override
					public void onOddClicked(KikOdd odd) {

					}

					@Override
					public void onSpecificOddClicked(KikOdd odd, String natId) {

					}

					@Override
					public void onPlayerClicked(String nodeId, String to, String name) {

					}

					@Override
					public void onLeagueClicked(String natId) {

					}

					@Override
					public void onLeagueClicked(KikLeague league, String mode) {

					}

					@Override
					public void onLeagueClicked(KikLeague league, String nodeId, String name) {

					}

					@Override
					public void onTableClicked(String mode) {

					}

					@Override
					public void onPlayerStatisticMoreClicked() {

					}

					@Override
					public void onModuleHeaderClicked(String nodeId, String nodeType, String moduleKey) {

					}
				});
				break;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case VIEW_TYPE_ADVERTISMENT:
				return newAdViewHolder(parent);
			case VIEW_TYPE_MATCH:
				return new KikMatchTippViewHolder(inflater.inflate(R.layout.list_matchday_tipp, parent, false));

			case VIEW_TYPE_DOCUMENT:
				return new KikNewsListAdapter.KikHomeNewsListDocumentViewHolder(inflater.inflate(R.layout.list_home_document, parent, false));
			// Any view type other than these three gets no holder.
			default:
				return null;
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The instanceof checks run in this order; an item that matches none of them gets the base
		// adapter's view type.
		MatchListItem item = getItem(position);

		if (item instanceof KikMatch) {
			return VIEW_TYPE_MATCH;
		} else if (item instanceof KikAdBannerItem) {
			return VIEW_TYPE_ADVERTISMENT;
		} else if (item instanceof com.tickaroo.kickerlib.tablecalculator.model.Document) {
			return VIEW_TYPE_DOCUMENT;
		}

		return super.getItemViewType(position);
	}

	/**
	 * Each updated match is written into the model first. The whole item list is then regenerated
	 * by getListItemsFromModel, replacing the previous list, and every row is redrawn.
	 */
	public void updateMatches(ArrayList<ParcelableMatch> newMatches) {
		for (ParcelableMatch match : newMatches) {
			model.updateMatch(match);
		}
		items = getListItemsFromModel();
		notifyDataSetChanged();
	}

	/**
	 * Receives the document's id when the document row is tapped.
	 */
	public interface MatchesListAdapterListener {
		void onDocumentClicked(String id);
	}
}
