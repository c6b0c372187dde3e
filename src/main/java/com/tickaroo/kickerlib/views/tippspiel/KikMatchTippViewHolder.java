/*
 * Binds one match row of the tip game in a RecyclerView. The holder hands the match, the tip and a
 * formatted date to a KikMatchTippView, and sends clicks on that view to a listener. The setMatch
 * overloads chain into one another. The five-argument one stores the calculator flag and then
 * calls the three-argument one. The four-argument one calls the three-argument one and then
 * replaces its click handler with one that also passes the EM flag. ListenerFactory picks the
 * listener class from the R.bool.tipp resource. Both listener classes can open TipOverlayActivity
 * with the ids of the matches in the same group. The default listener also reads isHeader to
 * decide whether a row falls back to the match details.
 */
package com.tickaroo.kickerlib.views.tippspiel;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipAdapterDelegate;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipBaseView;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.views.match.KikMatchTippView;
import com.tickaroo.tiklib.dagger.Injector;

import java.text.ParseException;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * ViewHolder mit Layout fuer ein Tippspiel Spiel
 */
public class KikMatchTippViewHolder extends RecyclerView.ViewHolder implements KikMatchTippViewHolderInteface {
	
	private KikMatchTippView tippView;
	private TextView date;
	/**
	 * Only the five-argument setMatch sets this, and the other overloads do not reset it, so a
	 * recycled holder keeps the last value. When R.bool.tipp is also true, the click listener is
	 * removed.
	 */
	private boolean fromTableCalculator = false;
	/**
	 * Each setMatch resets this to false, and setMatchHeader sets it to true after binding.
	 * KikDefaultMatchTippViewHolderListener reads it to skip opening the match details for header
	 * rows.
	 */
	private boolean isHeader = false;
	
	public KikMatchTippViewHolder(View itemView) {
		super(itemView);
		
		tippView = (KikMatchTippView) itemView.findViewById(R.id.matchTipp);
		// Can be null when the inflated layout has no date view; setMatch checks for this.
		date = (TextView) itemView.findViewById(R.id.date);
	}
	
	@Override
	public void setTipp(KikTipTip tipTip) {
		tippView.setTipp(tipTip);
	}
	
	public void setMatch(final KikMatch match, IImageLoader imageLoader, final KikMatchTippViewHolderListener listener) {
		// Resets the flag so a recycled holder that was a header before is not treated as one now.
		// setMatchHeader sets it again after this call returns.
		isHeader = false;
		tippView.setMatch(match, imageLoader);
		if (date != null) {
			try {
								
				if (match.getDate() != null) {
					// dateToddMmYyy declares ParseException; on failure the catch below shows an
					// empty date instead of the stale text from a previous bind.
					date.setText(KikDateUtils.dateToddMmYyy(match.getDate()));
				} else {
					date.setText("");
				}
			} catch (ParseException e) {
				date.setText(""); // empty on error
			}
		}
		// With a null listener the view keeps whatever click listener an earlier bind installed.
		if (listener != null) {
			// If the tipp resource is true and the row belongs to the table calculator, clicks are
			// disabled by clearing the listener. Otherwise a click reports this holder and the
			// match.
			if (itemView.getResources().getBoolean(R.bool.tipp) && fromTableCalculator) {
				tippView.setOnClickListener(null);
			} else {
				tippView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						listener.onMatchTippViewClicked(KikMatchTippViewHolder.this, match);
					}
				});
			}
		}
	}


	public void setMatch(final KikMatch match, IImageLoader imageLoader, final KikMatchTippViewHolderListener listener, final boolean isEmModeEnabled) {
		// The base bind installs the two-argument callback first. The block below applies the same
		// condition and overwrites it, so a click reaches the callback that carries
		// isEmModeEnabled.
		setMatch(match, imageLoader, listener);
		if (listener != null) {
			if (itemView.getResources().getBoolean(R.bool.tipp) && fromTableCalculator) {
				tippView.setOnClickListener(null);
			} else {
				tippView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						listener.onMatchTippViewClicked(KikMatchTippViewHolder.this, match, isEmModeEnabled);
					}
				});
			}
		}
	}


	/**
	 * Setzt das Match des Spiels
	 * @param match Spiel
	 * @param imageLoader ImageLoader fuer Logos
	 * @param listener Listener fuer verschiedene Interaktionen
	 * @param fromTableCalculator true, wenn der Holder aus dem Rechner kommt, sonst false
	 */
	public void setMatch(final KikMatch match, IImageLoader imageLoader, final KikMatchTippViewHolderListener listener, boolean fromTableCalculator, boolean isEmModeEnabled) {
		// The flag is stored before delegating so that the click decision in the three-argument
		// setMatch sees the new value. Clicks bound here go to the callback without the EM flag.
		tippView.setFromCalculator(fromTableCalculator, isEmModeEnabled);
		this.fromTableCalculator = fromTableCalculator;
		setMatch(match, imageLoader, listener);
	}


	/**
	 * Setzt das Match des Spiels für einen header
	 * @param match Spiel
	 * @param imageLoader ImageLoader fuer Logos
	 * @param listener Listener fuer verschiedene Interaktionen
	 */
	public void setMatchHeader(KikMatch match, IImageLoader imageLoader, KikMatchTippViewHolderListener listener, boolean isEmModeEnabled) {
		// Goes through the EM overload so clicks carry the flag. isHeader must be set afterwards
		// because setMatch resets it to false.
		setMatch(match, imageLoader, listener, isEmModeEnabled);
		isHeader = true;
	}

	@Override
	public KikMatchTippView getTippView() {
		return tippView;
	}

	
	/**
	 * Listener fuer verschiedene Interaktionen mit dem KikMatchTippViewHolder
	 */
	public static interface KikMatchTippViewHolderListener {

		void onMatchTippViewClicked(KikMatchTippViewHolder matchTipView, KikMatch match);

		void onMatchTippViewClicked(KikMatchTippViewHolder matchTipView, KikMatch match, boolean isEmModeEnabled);

		@Deprecated
		void onMatchTippViewClickedInEditMode(KikMatchTippViewHolder matchTipView, KikMatch match);
	}

	/**
	 * Listener, welcher bei Klick auf die {@link KikMatchTippView} das Dialog Overlay nach oben schiebt. Interaktion mit Spielen im neuen Tipp-Modus
	 */
	public static class KikMatchTippViewHolderListenerThatOpensTippDialog implements KikMatchTippViewHolderListener {

		/**
		 * Supplies the group of matches around the clicked holder: first is sent as the overlay
		 * position, second as the match ids.
		 */
		protected KikTipAdapterDelegate<?> tipAdapterDelegate;
		protected Activity activity;
		protected KikTipBaseView view;

		public KikMatchTippViewHolderListenerThatOpensTippDialog(Activity activity, KikTipAdapterDelegate<?> tipAdapterDelegate, KikTipBaseView view) {
			this.tipAdapterDelegate = tipAdapterDelegate;
			this.activity = activity;
			this.view = view;
		}

		@Override
		public void onMatchTippViewClicked(KikMatchTippViewHolder matchTipView, KikMatch match) {
			// Both click variants fall through to the edit-mode handler, so the EM flag is ignored
			// in this class.
			onMatchTippViewClickedInEditMode(matchTipView, match);
		}

		@Override
		public void onMatchTippViewClicked(KikMatchTippViewHolder matchTipView, KikMatch match, boolean isEmModeEnabled) {
			onMatchTippViewClickedInEditMode(matchTipView, match);
		}

		@Override
		public void onMatchTippViewClickedInEditMode(KikMatchTippViewHolder matchTipView, KikMatch match) {
			// A match without tipping enabled makes the click a no-op here.
			if (match.tippEnabled()) {
				Pair<Integer, ArrayList<KikMatch>> pair = tipAdapterDelegate.getMatchesInSameGroup(matchTipView);
				Intent intent = new Intent(activity, TipOverlayActivity.class);
				intent.putExtra("tipoverlay_matches", KikMatch.createIdArray(pair.second));
				// The NO_ANIMATION flag together with overridePendingTransition(0, 0) after
				// startActivity suppresses the transition, so the overlay appears without any
				// animation.
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("tipoverlay_position", pair.first);
				activity.startActivity(intent);
				activity.overridePendingTransition(0, 0);
			}
		}

	}

	/**
	 * Standard-Listener fuer KikMatchTippViewHolder, wird bei R.bool.tipp=true verwendet.
	 * Oeffnet das Tipp Overlay fuer Tipps des angemeldeten Nutzers, sonst die Spieldetails.
	 */
	public static class KikDefaultMatchTippViewHolderListener extends KikMatchTippViewHolderListenerThatOpensTippDialog {

		@Inject KikLinkService linkService;

		public KikDefaultMatchTippViewHolderListener(Injector injector, Activity activity, KikTipAdapterDelegate<?> tipAdapterDelegate, KikTipBaseView view) {
			super(activity, tipAdapterDelegate, view);
			// Fills linkService by field injection. It stays null until this call, so the else
			// branches below depend on it.
			injector.getObjectGraph().inject(this);
		}

		@Override
		public void onMatchTippViewClicked(KikMatchTippViewHolder matchTipView, KikMatch match) {
			// Open the tip overlay only for tips of the authenticated user, otherwise show the match details
			if (match.tippEnabled() && matchTipView.getTippView().isTipOfAuthenticatedUser()) {
				Pair<Integer, ArrayList<KikMatch>> pair = tipAdapterDelegate.getMatchesInSameGroup(matchTipView);
				Intent intent = new Intent(activity, TipOverlayActivity.class);
				intent.putExtra("tipoverlay_matches", KikMatch.createIdArray(pair.second));
				intent.putExtra("tipoverlay_position", pair.first);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				activity.startActivity(intent);
				activity.overridePendingTransition(0, 0);
			} else {
				// Used when tipping is disabled, or when the shown tip does not belong to the
				// authenticated user. This two-argument path also opens details for header rows.
				activity.startActivity(linkService.getGameDetailsIntent(activity, match.getId(), false, false));
			}
		}

		@Override
		public void onMatchTippViewClicked(KikMatchTippViewHolder matchTipView, KikMatch match, boolean isEmModeEnabled) {
			// Open the tip overlay only for tips of the authenticated user, otherwise show the match details (not for headers)
			if (match.tippEnabled() && matchTipView.getTippView().isTipOfAuthenticatedUser()) {
				Pair<Integer, ArrayList<KikMatch>> pair = tipAdapterDelegate.getMatchesInSameGroup(matchTipView);
				Intent intent = new Intent(activity, TipOverlayActivity.class);
				intent.putExtra("tipoverlay_matches", KikMatch.createIdArray(pair.second));
				intent.putExtra("tipoverlay_position", pair.first);
				// Only this variant sends a tipoverlay_mode extra. Its value depends on the EM
				// flag.
				if (isEmModeEnabled) {
					intent.putExtra("tipoverlay_mode", "overlay_em_with_tips");
				} else {
					intent.putExtra("tipoverlay_mode", "overlay_normal");
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				activity.startActivity(intent);
				activity.overridePendingTransition(0, 0);
			} else {
				// Header rows get no fallback action when the overlay is not opened.
				if (!matchTipView.isHeader) {
					activity.startActivity(linkService.getGameDetailsIntent(activity, match.getId(), false, isEmModeEnabled));
				}
			}
		}

		@Override
		public void onMatchTippViewClickedInEditMode(KikMatchTippViewHolder matchTipView, KikMatch match) {
			// Unlike the base class version, this override sends no tipoverlay_position extra.
			if (match.tippEnabled()) {
				Pair<Integer, ArrayList<KikMatch>> pair = tipAdapterDelegate.getMatchesInSameGroup(matchTipView);
				Intent intent = new Intent(activity, TipOverlayActivity.class);
				intent.putExtra("tipoverlay_matches", KikMatch.createIdArray(pair.second));
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				activity.startActivity(intent);
				activity.overridePendingTransition(0, 0);
			}
		}

	}

	/**
	 * Kapselt das Erzeugen des Listeners, welcher je nach Flavor alle Interactions hinzufuegen kann
	 */
	public static class ListenerFactory {
		
		private ListenerFactory() {}
		
		public static KikMatchTippViewHolderListener get(Injector injector, Activity activity, KikTipAdapterDelegate<?> tipAdapterDelegate, KikTipBaseView view) {
			// Resource true gives the default listener, which may fall back to the details screen.
			// Otherwise the listener only opens the overlay.
			if (activity.getResources().getBoolean(R.bool.tipp)) {
				return new KikDefaultMatchTippViewHolderListener(injector, activity, tipAdapterDelegate, view);
			} else {
				return new KikMatchTippViewHolderListenerThatOpensTippDialog(activity, tipAdapterDelegate, view);
			}
		}
	}

}
