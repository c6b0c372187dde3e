/*
 * Models a tip button that fills many screen item roles at once, from schedule and live ticker
 * lists to tip group and profile screens. It holds a button text and a data string, an optional
 * title, season and current round ids, league and round names, and two flags for whether tips are
 * loading or shown. Callers build it with one of three constructors and then update its state
 * through setters. Any two instances count as the same item, contents match only by identity, and
 * the sort order, module id, key and title all come back as fixed defaults.
 */
package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.common.KikMappable;
import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupLeagueItem;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipProfileItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KikTipButtonItem implements KikScheduleItem, KikTipGroupHomeItem, KikTipProfileItem, KikTipGroupLeagueItem, KikGameInfoItem, KikLiveTickerItem, KikGamePreviewItem, KikMappable<String>, KikTipMatchItem {

    private String seasonId;
    private String text;
    private String data;

    /**
     * Returns null unless the three-argument constructor or setTitle supplied a title.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared after its accessors, and assigned only by the three-argument constructor and
     * setTitle.
     */
    private String title;
    private String currentRoundId;
    /**
     * Both flags start false and change only through their setters, and nothing here links them,
     * so both can be true at once.
     */
    private boolean loadingTips = false;
    private boolean showingTips = false;

    private String leagueName;
    private String currentRoundName;

    /**
     * Leaves the title, season, round and league fields null.
     */
    public KikTipButtonItem(String text, String data){
        this.text = text;
        this.data = data;
    }


    public KikTipButtonItem(String text, String data, String title){
        this.text = text;
        this.data = data;
        this.title = title;
    }

    public KikTipButtonItem(String text){
        // Delegates with data set to null, so only the text is filled.
        this(text,null);
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getCurrentRoundId() {
        return currentRoundId;
    }

    public void setCurrentRoundId(String currentRoundId) {
        this.currentRoundId = currentRoundId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public boolean isLoadingTips() {
        return loadingTips;
    }

    public void setLoadingTips(boolean loadingTips) {
        this.loadingTips = loadingTips;
    }

    public boolean isShowingTips() {
        return showingTips;
    }

    public void setShowingTips(boolean showingTips) {
        this.showingTips = showingTips;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCurrentRoundName() {
        return currentRoundName;
    }

    public void setCurrentRoundName(String currentRoundName) {
        this.currentRoundName = currentRoundName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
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
        // Identity check: if this same object is mutated, for example by setLoadingTips(true), and
        // then compared with itself, the contents are still reported as equal.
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
    public int getOrderBy() {
        // Every instance reports order 0, so ordering by this value cannot tell two buttons apart.
        return 0;
    }

    @Override
    public long getModuleId() {
        return 0;
    }


    @Override
    public String getModuleTitle() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
