package com.tickaroo.kickerlib.tablecalculator.http;

import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * A screen of the table calculator showing its configuration.
 */
public interface TableBaseView extends TikMvpView<TableConfiguration> {

    /**
     * The configuration was synced with the server.
     */
    void onDataSynced(TableConfiguration configuration);
}
