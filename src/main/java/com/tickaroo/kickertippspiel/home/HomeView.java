package com.tickaroo.kickertippspiel.home;

import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickertippspiel.home.model.MenuItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

/**
 * {@link com.tickaroo.tiklib.mvp.view.TikMvpView} for showing a {@link KikHomeItem}
 */
public interface HomeView extends TikMvpView<KikHomeItem> {

    /**
     * Called when a HomeItem was loaded
     *
     * @param homeItem the loaded HomeItem
     */
    void setData(KikHomeItem homeItem, List<KikDocument> docList);

    /**
     * Receives the full list built by buildMainMenu, before setData on each load.
     */
    void setMenuData(List<MenuItem> menu);

    /**
     * Called from the navigation request while the view is attached, before that response's menu
     * reaches setMenuData.
     */
    void setNavigationData(KikNavigationWrapper navigationData);

}
