package com.tickaroo.kickerlib.tablecalculator.groupdetails;

import com.tickaroo.kickerlib.tablecalculator.http.TableBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

import de.greenrobot.event.EventBus;

/**
 * Loads and saves the table calculator's configuration for the screen of one group.
 */
public class GroupDetailsPresenter extends TableBasePresenter<GroupDetailsView> {

    public GroupDetailsPresenter(Injector injector) {
        super(injector);
    }

    /** Tells the block list behind this screen that the uploaded configuration is stored. */
    @Override
    public void afterUploadComplete() {
        EventBus.getDefault().post(new GroupUploadCompleteEvent());
    }
}
