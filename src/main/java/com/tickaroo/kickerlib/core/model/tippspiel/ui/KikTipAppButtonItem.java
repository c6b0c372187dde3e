/*
 * Carries three flags that say whether a login option, an app link and a close control should be
 * shown. The constructor fixes the flags and the show methods read them back. As an item it
 * matches any other instance of its class, yet its contents count as equal only for the same
 * object.
 */
package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KikTipAppButtonItem implements KikNewsItem {
    private boolean showLogin;
    private boolean showAppLink;
    private boolean showClose;


    /**
     * Parameters come in the order showAppLink, showLogin, showClose, which differs from the field
     * order, so passing them in field order swaps the app link and login flags.
     */
    public KikTipAppButtonItem(boolean showAppLink, boolean showLogin, boolean showClose) {
        this.showLogin = showLogin;
        this.showAppLink = showAppLink;
        this.showClose = showClose;
    }

    public boolean showLogin() {
        return showLogin;
    }

    public boolean showClose() {
        return showClose;
    }

    public boolean showAppLink() {
        return showAppLink;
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
        // Because the check is by identity, a newly built item with the same three flags is still
        // reported as having different contents.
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
