/*
 * Holds the display settings of a button item: background colour and drawable resource ids, a
 * count string with text shown before and after it, the count's colour resource id, and a growing
 * list of match ids. Callers fill it through setters and addMatchIds, then read the values back
 * through getters, and getMatchIds hands out a copy of the ids. In comparisons, any other instance
 * of this class counts as the same item, but contents match only for the very same object, and no
 * change payload is returned.
 */
package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import android.os.Parcel;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTippButtonItem implements KikNewsItem, KikTipMatchItem {
    /**
     * Defaults to the white colour resource until setBackgroundColorRes replaces it.
     */
    private int backgroundColorRes = R.color.white;
    /**
     * Has no default resource, so it stays 0 unless a setter assigns one.
     */
    private int backgroundDrawableRes;
    private String count;
    private String countTextBefore;
    private String countTextAfter;
    /**
     * Defaults to the kicker_red colour resource until setCountColorRes replaces it.
     */
    private int countColorRes = R.color.kicker_red;
    /**
     * Collects ids across every addMatchIds call, and nothing in this class ever removes them.
     */
    private ArrayList<String> matchIds = new ArrayList<>();
    /**
     * Appends every id in the given order and keeps duplicates, so adding {"1","2"} and then {"2"}
     * leaves 1, 2, 2. A null array makes Arrays.asList throw a NullPointerException.
     */
    public void addMatchIds(String[] ids){
        List<String> tmpList = Arrays.asList(ids);
        matchIds.addAll(tmpList);
    }
    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public void setBackgroundColorRes(int backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
    }

    public int getCountColorRes() {
        return countColorRes;
    }

    public void setCountColorRes(int countColorRes) {
        this.countColorRes = countColorRes;
    }

    public int getBackgroundDrawableRes() {
        return backgroundDrawableRes;
    }

    public void setBackgroundDrawableRes(int backgroundDrawableRes) {
        this.backgroundDrawableRes = backgroundDrawableRes;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCountTextAfter() {
        return countTextAfter;
    }

    public void setCountTextAfter(String countTextAfter) {
        this.countTextAfter = countTextAfter;
    }

    public String getCountTextBefore() {
        return countTextBefore;
    }

    public void setCountTextBefore(String countTextBefore) {
        this.countTextBefore = countTextBefore;
    }


    public String[] getMatchIds() {
        // Copies the ids into a new array sized to the list, so changing the returned array leaves
        // the stored ids untouched.
        return matchIds.toArray(new String[matchIds.size()]);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public boolean areItemsTheSame(@NotNull IUiScreenItem otherModuleItem) {
        return otherModuleItem != null && this.getClass() == otherModuleItem.getClass();
    }

    @Nullable
    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @NotNull
    @Override
    public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public boolean areContentsTheSame(@NotNull IUiScreenItem otherModuleItem) {
        return this == otherModuleItem;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NotNull IUiScreenItem otherModuleItem) {
        return null;
    }

    @Override
    public String getMapKey() {
        return null;
    }


    @Override
    public long getModuleId() {
        return 0;
    }


    @Override
    public String getModuleTitle() {
        return null;
    }
}
