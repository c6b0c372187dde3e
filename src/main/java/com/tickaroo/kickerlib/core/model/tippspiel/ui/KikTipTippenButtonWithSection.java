/*
 * Pairs a section header that has a subtitle with a button title. Both are fixed in the
 * constructor and read back through getters, so one item carries a heading together with its
 * button. Any instance of the class counts as the same item, but contents match only for the same
 * object, and no change payload, key, module id or title is provided.
 */
package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import android.os.Parcel;

import com.tickaroo.kickerlib.core.model.KikSectionWithSubtitle;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KikTipTippenButtonWithSection implements KikNewsItem {

    /**
     * Held by reference, so changes made later to the passed section object show through
     * getSectionWithSubtitle.
     */
    private KikSectionWithSubtitle sectionWithSubtitle;

    private String buttonTitle;

    /**
     * Neither argument is checked, so either one may be null.
     */
    public KikTipTippenButtonWithSection(KikSectionWithSubtitle sectionWithSubtitle, String buttonTitle) {
        this.sectionWithSubtitle = sectionWithSubtitle;
        this.buttonTitle = buttonTitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public KikSectionWithSubtitle getSectionWithSubtitle() {
        return sectionWithSubtitle;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
