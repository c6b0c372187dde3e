/*
 * Turns a list of tip groups into RecyclerView rows: one apply row per non-null group, an ad
 * footer added by the banner injector, and, while load-more is enabled, a trailing row whose
 * binding asks the callback for the next page. Membership comes from the groups cached in
 * NavigationCache and is compared by id when rows are built. Ids passed to onApplicationSuccess
 * are kept so that rebinding hides the Apply button for them too. Both id lookups scan the current
 * rows and read the tip group out of apply items or plain group items.
 */
package com.tickaroo.kickertippspiel.tipgroup.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.SearchTipGroupApplyItem;
import com.tickaroo.kickerlib.model.tipp.match.tipps.SearchTipGroupItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.common.navigation.NavigationCache;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class SearchTipGroupAdapter extends KikBaseRecyclerAdAdapter<List<KikTipGroup>, SearchTipGroupItem> {

    /**
     * View types; the load-more type depends on the position and loadMoreEnabled, not on the row's
     * item.
     */
    private static final int VIEWTYPE_TIPGROUP = 1;
    private static final int VIEWTYPE_AD = 2;
    private static final int VIEWTYPE_LOADMORE = 3;


    private SearchTipGroupAdapterCallback callback;
    /**
     * Starts enabled; the activity turns it off when all results are loaded, which also removes
     * the extra row from getItemCount.
     */
    private boolean loadMoreEnabled = true;

    private KikAdBannerInjector bannerInjector;

    private boolean emMode = false;
    /**
     * Ids applied for during this adapter's life; checked on each bind of an apply row.
     */
    private List<Long> successfullApplications = new ArrayList<>();

    public SearchTipGroupAdapter(Injector injector, RecyclerView recyclerView, SearchTipGroupAdapterCallback callback) {
        super(injector, recyclerView);
        this.callback = callback;
        this.bannerInjector = KikAdBannerInjector.getInstance(injector.getObjectGraph());
    }

    public int getTipGroupPosition(long id) {
        if (items != null) {
            for (SearchTipGroupItem item : items) {
                KikTipGroup tipGroup = null;

                if (item instanceof SearchTipGroupApplyItem) {
                    tipGroup = ((SearchTipGroupApplyItem) item).getTipGroup();
                } else if (item instanceof KikTipGroup) {
                    tipGroup = (KikTipGroup) item;
                }

                if (tipGroup != null && tipGroup.getId() == id) {
                    return items.indexOf(item);
                }
            }
        }

        // -1 when no row holds the id.
        return -1;
    }


    public KikTipGroup getTipGroupById(long id) {
        if (items != null) {
            for (SearchTipGroupItem item : items) {
                KikTipGroup tipGroup = null;

                if (item instanceof SearchTipGroupApplyItem) {
                    tipGroup = ((SearchTipGroupApplyItem) item).getTipGroup();
                } else if (item instanceof KikTipGroup) {
                    tipGroup = (KikTipGroup) item;
                }

                if (tipGroup != null && tipGroup.getId() == id) {
                    return tipGroup;
                }
            }
        }

        return null;
    }

    @Override
    protected List<SearchTipGroupItem> getListItemsFromModel() {
        List<SearchTipGroupItem> cells = new ArrayList<>();
        // Groups the user already belongs to; a search result whose id matches any of them is
        // marked as already a member, which hides its Apply button when bound.
        List<KikTipGroup> userTipgroups = NavigationCache.getSingleton().getTipGroups();

        if (model != null) {
            for (KikTipGroup groupFromSearchResult : model) {
                // Null results are skipped, so the row count can be smaller than the model size.
                if (groupFromSearchResult != null) {
                    SearchTipGroupApplyItem searchResultItem = new SearchTipGroupApplyItem(groupFromSearchResult);

                    if (userTipgroups != null) {
                        for (KikTipGroup userTipGroup : userTipgroups) {
                            if (userTipGroup != null && userTipGroup.getId() == groupFromSearchResult.getId()) {
                                searchResultItem.setAlreadyMember(true);
                            }
                        }

                    }

                    cells.add(searchResultItem);
                }
            }
        }

        // The ad footer is added after the group rows are built, with a random value passed to the
        // injector, so the list can hold KikAdBannerItem cells besides apply items.
        bannerInjector.injectTippFooter(KikMathUtils.randomInt(), cells, context);

        return cells;
    }

    @Override public int getItemViewType(int position) {

        // getItemCount adds one row while load-more is enabled, so the last position has no item
        // and is the load-more row; e.g. 20 cells give 21 rows and position 20 is load-more.
        if(loadMoreEnabled && (position == (getItemCount()-1))) {
            return VIEWTYPE_LOADMORE;
        }

        // Every other row is an ad banner or an apply item built in getListItemsFromModel.
        SearchTipGroupItem cell = getItem(position);

        if (cell instanceof KikAdBannerItem) {
            return VIEWTYPE_AD;
        } else {
            return VIEWTYPE_TIPGROUP;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, int viewType, List payloads) {

        switch (viewType) {

            // Binding this row is what triggers the next page request in the activity, so the row
            // must only exist while more results remain.
            case VIEWTYPE_LOADMORE:
                ((KikTipLoadMoreViewHolder)viewHolder).bind();
                break;

            case VIEWTYPE_AD:
                bindAdView(position, viewHolder);
                break;

            // Tip-group rows are SearchTipGroupApplyItem cells, since getListItemsFromModel wraps
            // each group in one.
            case VIEWTYPE_TIPGROUP:
                ((TipGroupApplyHolder)viewHolder).bind((SearchTipGroupApplyItem) getItem(position));
                break;

        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case VIEWTYPE_LOADMORE:
                return new KikTipLoadMoreViewHolder(inflater.inflate(R.layout.list_tip_loadmore, parent, false));


            case VIEWTYPE_AD:
                return newAdViewHolder(parent);

            case VIEWTYPE_TIPGROUP:
                return new TipGroupApplyHolder(inflater.inflate(R.layout.list_tipgroup_apply, parent, false));
        }

        return null;
    }

    public void setEmMode(boolean emMode) {
        this.emMode = emMode;
    }

    /**
     * Only records the id; the caller must notify the row change so the row is rebound.
     */
    public void onApplicationSuccess(long id) {
        successfullApplications.add(id);
    }


    /**
     * The load-more row adds one only to a non-empty result. For example, 20 cells give 21, while an
     * empty result stays 0 so the activity can show its empty view.
     */
    @Override public int getItemCount() {
        if (loadMoreEnabled) {
            return (model != null && !model.isEmpty()) ? super.getItemCount() + 1 : 0;
        } else {
            // Once load-more is off, the count is exactly the built rows, ad footer included.
            return super.getItemCount();
        }
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void addData(List<KikTipGroup> data) {
        // New groups are appended to the existing model list in place; with no model yet, the
        // given list becomes the model. Either way the combined list goes back through setData.
        if (model != null) {
            model.addAll(data);
        }
        else {
            model = data;
        }

        setData(model);
    }

    class KikTipLoadMoreViewHolder extends RecyclerView.ViewHolder {

        public KikTipLoadMoreViewHolder(View itemView) {
            super(itemView);
        }

        public void bind() {
            // No request is made without a callback.
            if (callback != null) {
                callback.onLoadMoreBound();
            }
        }
    }

    class TipGroupApplyHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView location;
        private TextView apply;

        public TipGroupApplyHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.list_tipgroup_apply_name);
            location = (TextView) itemView.findViewById(R.id.list_tipgroup_apply_location);
            apply = (TextView) itemView.findViewById(R.id.list_tipgroup_apply_button);
        }

        public void bind(SearchTipGroupApplyItem item) {
            final KikTipGroup tipGroup = item.getTipGroup();
            name.setText(tipGroup.getTitle());

            if (KikStringUtils.isEmpty(tipGroup.getLocation())) {
                location.setVisibility(View.GONE);
            } else {
                location.setVisibility(View.VISIBLE);
                location.setText(tipGroup.getLocation());
            }

            final long id = tipGroup.getId();
            // For groups already applied for or already joined, the Apply button is hidden and its
            // listener cleared; clearing matters because holders are reused for other groups.
            if (successfullApplications.contains(id) || item.isAlreadyMember()) {
                apply.setOnClickListener(null);
                apply.setVisibility(View.GONE);
            } else {
                apply.setVisibility(View.VISIBLE);
                apply.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (callback != null) {
                            callback.onApplyClicked(id);
                        }
                    }
                });

                // The Apply color depends on emMode, which defaults to false.
                if (!emMode) {
                    apply.setBackgroundColor(context.getColor(R.color.kicker_red));
                } else {
                    apply.setBackgroundColor(context.getColor(R.color.em_2016_blue));
                }
            }

            if (callback != null) {
                // Tapping anywhere on the row opens the group, separately from the Apply button.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        callback.onTipGroupClicked(tipGroup);
                    }
                });
            }


        }
    }


    /**
     * Implemented by the activity; onLoadMoreBound fires each time the load-more row is bound.
     */
    public interface SearchTipGroupAdapterCallback {

        public void onApplyClicked(long tipGroupId);
        public void onLoadMoreBound();
        public void onTipGroupClicked(KikTipGroup tipGroup);
    }
}
