/*
 * Turns the tournament info model into a flat list of screen items: a section header, one summary
 * row, and, when round data exists, a second section with one row per round. Ad banner items in
 * the same list get their own view type and are created and bound by base-class ad helpers, while
 * every other view type goes through the delegates manager via the superclass.
 */
package com.tickaroo.kickerlib.tennis.tournament.info;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournament;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentInfoWrapper;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentRound;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentRoundInfo;
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisSection;
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournamentInfo;
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournamentRoundInfo;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikTennisTournamentInfoAdapter extends KikBaseRecyclerAdAdapter<KikTennisTournamentInfoWrapper, IUiScreenItem> {

    /**
     * These three public constants are the keys the fragment registers its delegates under; the
     * advertisement type stays private because this adapter handles it itself.
     */
    public static final int VIEW_TYPE_SECTION = 0;
    public static final int VIEW_TYPE_TOURNAMENT_INFO = 1;
    public static final int VIEW_TYPE_TOURNAMENT_ROUND_INFO = 2;
    private static final int VIEW_TYPE_ADVERTISEMENT = 3;

    public KikTennisTournamentInfoAdapter(Injector injector, RecyclerView contentView, AdapterDelegatesManager<List<IUiScreenItem>> manager) {
        super(injector, contentView, manager);
    }

    @Override
    protected List<IUiScreenItem> getListItemsFromModel() {
        // Without a model the method returns null rather than an empty list.
        if (model != null) {

            ArrayList<IUiScreenItem> items = new ArrayList<>();

            // Tournament Data
            items.add(new UiTennisSection("TURNIERINFOS"));
            KikTennisTournament tournament = model.getTournament();

            // A missing start date is shown as "-".
            String start = tournament.getStartdate() != null ? KikDateUtils.ddMmYyyyToString(tournament.getStartdate()) : "-";
            // A blank surface value is also replaced by "-".
            String belag = KikStringUtils.isNotEmpty(tournament.getBelag()) ? tournament.getBelag() : "-";
            // The prize string always holds a space between the amount part and the currency part,
            // even when the currency part is empty.
            String preisgeld = KikStringUtils.coalesce(tournament.getPreisgeld(), "-") + " " + KikStringUtils.coalesce(tournament.getWaehrung(), "");
            String teilnehmer_einzel = KikStringUtils.coalesce(tournament.getTeilnehmer_einzel(), "-");
            String teilnehmer_doppel = KikStringUtils.coalesce(tournament.getTeilnehmer_doppel(), "-");
            items.add(new UiTennisTournamentInfo(start, belag, preisgeld, teilnehmer_einzel, teilnehmer_doppel));


            // Round Infos
            KikTennisTournamentRoundInfo roundinfo = tournament.getRoundinfo();

            // The round section appears only when both the round info and its round list exist;
            // otherwise the list ends after the summary row.
            if (roundinfo != null && roundinfo.getRound() != null) {


                items.add(new UiTennisSection("RUNDENINFOS"));

                for (KikTennisTournamentRound round : roundinfo.getRound()) {
                    String title = round.getName();
                    // For a round with prize 100, currency EUR and 250 points, the subtitle reads
                    // "Preisgeld: 100 EUR / Punkte: 250".
                    String subtitle = "Preisgeld: " + KikStringUtils.coalesce(round.getPreisgeld(), "-") + " " + KikStringUtils.coalesce(round.getWaehrung(), "") + " / Punkte: " + KikStringUtils.coalesce(round.getPunkte(), "-");

                    UiTennisTournamentRoundInfo subItem = new UiTennisTournamentRoundInfo(title, subtitle);
                    items.add(subItem);
                }

            }

            // The fragment's showContent may later insert an ad banner into this list.
            return items;

        }

        return null;
    }


    @Override
    public int getItemViewType(int position) {
        IUiScreenItem item = getItem(position);
        // Banners are tested first so they never reach the delegate lookup in the superclass.
        if (item instanceof KikAdBannerItem) {

            return VIEW_TYPE_ADVERTISEMENT;
        }

        return super.getItemViewType(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Ad holders come from the base ad helper instead of a registered delegate.
            case VIEW_TYPE_ADVERTISEMENT:
                return newAdViewHolder(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_ADVERTISEMENT:
                // Ad binding also bypasses the delegates, so no superclass bind runs for banners.
                bindAdView(position, holder);
                break;
            default:
                super.onBindViewHolder(holder, position, viewType, payloads);
        }
    }

}
