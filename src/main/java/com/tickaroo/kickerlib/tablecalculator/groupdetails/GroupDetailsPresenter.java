package com.tickaroo.kickerlib.tablecalculator.groupdetails;

import com.tickaroo.kickerlib.tablecalculator.http.TableBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

/**
 * Loads and saves the table calculator's configuration for the screen of one group.
 */
public class GroupDetailsPresenter extends TableBasePresenter<GroupDetailsView> {

    public GroupDetailsPresenter(Injector injector) {
        super(injector);
    }
}
