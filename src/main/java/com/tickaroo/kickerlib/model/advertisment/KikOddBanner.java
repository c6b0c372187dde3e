/*
 * Wraps a list of odds so it can appear as one item in game info, live ticker, schedule, news,
 * game preview and tip match lists. The odds list can be null when the banner is built from a null
 * odd or a null list, and both isInTipMode and setOdd allow for that. Tip mode is reported only
 * when its flag is set and at least one odd exists.
 */
package com.tickaroo.kickerlib.model.advertisment;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.ArrayList;
import java.util.List;

public class KikOddBanner implements KikGameInfoItem, KikLiveTickerItem, KikScheduleItem, KikNewsItem, KikGamePreviewItem,
        KikTipMatchItem {

    private List<KikOdd> odds;
    private boolean isInTipMode;

    /**
     * A null odd leaves the list null rather than empty.
     */
    public KikOddBanner(KikOdd odd) {
        if (odd != null) {
            odds = new ArrayList<>();
            odds.add(odd);
        }
    }

    /**
     * Keeps the given list itself, so later changes to that list show through getOdds.
     */
    public KikOddBanner(List<KikOdd> odds) {
        this.odds = odds;
    }

    public KikOddBanner() {
        this.odds = new ArrayList<>();
    }



    public void setIsInTipMode(boolean isInTipMode) {
        this.isInTipMode = isInTipMode;
    }

    public boolean isInTipMode() {
        // Example: with the flag set but a null or empty list, this returns false.
        return isInTipMode && odds != null && odds.size() > 0;
    }

    public List<KikOdd> getOdds() {
        return odds;
    }

    public void setOdds(List<KikOdd> odds) {
        this.odds = odds;
    }

    /**
     * Replaces all odds with the single given one and reuses the existing list when there is one.
     * Clearing that list also empties any list passed in through the constructor or setOdds.
     */
    public void setOdd(KikOdd odd) {
        if (odds == null) {
            odds = new ArrayList<>(1);
        } else {
            odds.clear();
        }
        odds.add(odd);
    }

    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
       
    }

    @Override
    public boolean areItemsTheSame(@NonNull IUiScreenItem iUiScreenItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull IUiScreenItem iUiScreenItem) {
        return false;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull IUiScreenItem iUiScreenItem) {
        return null;
    }

    @Override
    public String getMapKey() {
        return "4321";
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    @Override
    public long getModuleId() {
        return 0;
    }
}
