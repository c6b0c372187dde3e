/*
 * Recycler adapter for the comment screen items, passing the injector, RecyclerView and delegate
 * manager on to the ad-aware base adapter.
 */
package com.tickaroo.kickerlib.news.comments;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.news.comments.KikArticleCommentsWrapper;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikNewsCommentsAdapter extends KikBaseRecyclerAdAdapter<KikArticleCommentsWrapper, IUiScreenItem> {
    public KikNewsCommentsAdapter(Injector injector, RecyclerView recyclerView, AdapterDelegatesManager<List<IUiScreenItem>> delegatesManager) {
        super(injector, recyclerView, delegatesManager);
    }

    /**
     * Derives no list from the model; the comments fragment supplies the items directly with
     * setItems.
     */
    @Override
    protected List<IUiScreenItem> getListItemsFromModel() {
        return null;
    }
}
