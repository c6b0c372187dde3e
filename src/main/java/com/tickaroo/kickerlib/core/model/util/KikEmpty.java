/*
 * Placeholder list item that stands for a block of empty vertical space and implements many item
 * interfaces so it can be placed in news, game detail, calendar, schedule, history and table
 * lists. Its only state is a height in pixels, derived from a dp value through
 * KikDimensionConverter. For list diffing, any two instances count as the same item, but their
 * contents match only when they are the same object. Parceling writes nothing, and the module id,
 * order and map key are fixed constants.
 */
package com.tickaroo.kickerlib.core.model.util;

import android.content.Context;
import android.os.Parcel;

import com.tickaroo.kickerlib.core.interfaces.KikHistorySeasonItem;
import com.tickaroo.kickerlib.model.calendar.KikCalendarItem;
import com.tickaroo.kickerlib.model.common.KikMappable;
import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsComparisonItem;
import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetModelItem;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Item used to model empty space
 */
public class KikEmpty implements KikNewsItem, KikNewsWidgetModelItem, KikGameDetailsComparisonItem, KikHistorySeasonItem, KikGameInfoItem,
        KikCalendarItem, KikScheduleItem, KikMappable<String>, KikTableItem {


    /**
     * Height in pixels; stays 0 when the no-argument constructor is used.
     */
    private int height;


    public KikEmpty() {
    }


    public KikEmpty(Context context, int heightInDp) {
        height = KikDimensionConverter.dpToPx(context, heightInDp);
    }


    public int getHeight() {
        return height;
    }

    public void setHeightInDp(Context context, int heightInDp) {
        // height is kept in px, like in the constructor
        this.height = context != null ? KikDimensionConverter.dpToPx(context, heightInDp) : heightInDp;
    }

    @Override
    public long getModuleId() {
        return 0;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem iUiScreenItem) {
        // Compares by exact runtime class, so every KikEmpty matches every other KikEmpty, while a
        // subclass instance does not match its parent.
        return iUiScreenItem != null && getClass() == iUiScreenItem.getClass();
    }

    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem iUiScreenItem) {
        // Identity check, so a freshly created placeholder in the same slot is reported as changed
        // and gets rebound.
        return this == iUiScreenItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No fields are written, so the height is not carried through a parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    @Override
    public Object getChangePayload(IUiScreenItem iUiScreenItem) {
        return null;
    }

    @Override
    public String getMapKey() {
        // Every instance returns the same constant key.
        return "1234";
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    @Override
    public int getOrderBy() {
        return 0;
    }
}
