/*
 * Turns the loaded tournament model into the flat row list shown on screen, and sends ad banner
 * rows to ad-specific view holders. Each group that has a tournament list becomes a section header
 * row followed by one row per tournament. A tournament row carries its id, a country icon, its
 * long name, the formatted start date and a navigation ref. Ad banner rows get a reserved view
 * type, and creation and binding for that type go to the base class's ad helpers. Every other view
 * type falls through to the base class, whose delegates the fragment registers under the two
 * constants below.
 */
package com.tickaroo.kickerlib.tennis.tournament.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kicker.navigation.core.HeaderInfo;
import com.tickaroo.kicker.navigation.refs.TennisTournamentRef;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournament;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentListWrapper;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentWrapper;
import com.tickaroo.kickerlib.model.country.KikCountry;
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisSection;
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisTournament;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter that displays tennis tournaments grouped into sections.
 */
public class KikTennisTournamentListAdapter extends
        KikBaseRecyclerAdAdapter<KikTennisTournamentWrapper, IUiScreenItem> {

    /**
     * View type for section header rows. The fragment registers the section delegate under this
     * key, so the two must stay in step.
     */
    public static final int VIEW_TYPE_SECTION = 0;

    /**
     * View type for tournament rows. The fragment registers the tournament delegate under this
     * same key.
     */
    public static final int VIEW_TYPE_TOURNAMENT = 1;

    /**
     * Used only to look up country icons. When it is null or not ready, tournament rows are built
     * with a null country value.
     */
    @Inject
    protected KikCatalogueHub catalogueHub;

    /**
     * Instantiates a new Kik tennis tournament list adapter.
     *
     * @param injector                 the injector
     * @param recyclerView             the recycler view
     * @param adapterDelegatesManager the adapter delegates manager
     */
    public KikTennisTournamentListAdapter(Injector injector, RecyclerView recyclerView, AdapterDelegatesManager<List<IUiScreenItem>> adapterDelegatesManager) {
        super(injector, recyclerView, adapterDelegatesManager);
    }

    /**
     * Builds rows group by group, in model order. For example, groups holding 2 tournaments and 1
     * tournament give five rows: header, tournament, tournament, header, tournament. A group whose
     * tournament list is null adds nothing, not even a header. A group with an empty list still
     * adds its header.
     */
    @Override
    protected List<IUiScreenItem> getListItemsFromModel() {
        ArrayList<IUiScreenItem> items = new ArrayList<>();

        for (KikTennisTournamentListWrapper element : model.getTournaments()) {
            if (element.getTournament() != null) {
                // Headers show the group title in upper case, using the device's default locale
                // rules.
                String title = element.getTitle().toUpperCase();
                UiTennisSection section = new UiTennisSection(title);
                items.add(section);

                for (KikTennisTournament tournamentItem : element.getTournament()) {
                    String countryName = null;
                    // The lookup is skipped unless the hub reports it is ready. Rows built before
                    // the catalogue loads therefore carry no country value.
                    if (this.catalogueHub != null && this.catalogueHub.isReady()) {
                        KikCountry country = catalogueHub.getCountry(tournamentItem.getCountryId());
                        if (country != null) {
                            // The country's icon is stored, not a display name, in spite of the
                            // variable's name.
                            countryName = country.getIcon();
                        }
                    }

                    String tournamentId = tournamentItem.getId();
                    String title2 = tournamentItem.getLongName();
                    String date = KikDateUtils.ddMmYyyyToString(tournamentItem.getStartdate());

                    // The ref passes the tournament id and a header built from the long name. The
                    // fragment's handleRef reads only the id when it opens the detail screen.
                    UiTennisTournament itemTennis =
                            new UiTennisTournament(tournamentId, countryName, title2, date,
                                    new TennisTournamentRef(
                                            tournamentItem.getId(),
                                            new HeaderInfo(tournamentItem.getLongName(), null, null, null, null, null, "0"),
                                            null, null));
                    items.add(itemTennis);
                }

            }
        }

        return items;
    }

    /**
     * Gives ad banner rows the reserved type. The two methods below switch on the same value, so
     * all three places must agree.
     */
    @Override
    public int getItemViewType(int index) {
        IUiScreenItem itemToCheck = getItem(index);
        if (itemToCheck instanceof KikAdBannerItem) {
            // view type used for ad banner items
            return 2147483645;
        }
        return super.getItemViewType(index);
    }

    /**
     * The reserved ad type gets the base class's ad view holder. Any other type goes to the
     * delegate registered for it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2147483645:
                return newAdViewHolder(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Binds ad rows through bindAdView with the adapter position. Other types are passed with
     * their payloads to the base class's delegate binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case 2147483645:
                bindAdView(position, holder);
                break;
            default:
                super.onBindViewHolder(holder, position, viewType, payloads);
        }
    }
}
