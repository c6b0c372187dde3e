package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipUserItem;

/**
 * A user row that is checked by tapping its icon: the icon, tint and background for the unchecked and the checked state, and the user's ids and image.
 */
public class KikTipTextWithCheckBoxIconItem implements KikTipUserItem {

    private String text;
    private int iconResId;
    private int iconTintResId;
    private int iconBackgroundDrawableResId;
    private String subTitle;
    private int iconActivatedResId;
    private int iconActivatedTintResId;
    private int iconActivatedBackgroundDrawableResId;
    private String userID;
    private String participantID;
    private String mediaId;
    private boolean checked;

    public KikTipTextWithCheckBoxIconItem(String text, int iconResId, int iconTintResId, int iconBackgroundDrawableResId, String subTitle, int iconActivatedResId, int iconActivatedTintResId, int iconActivatedBackgroundDrawableResId, String userID, String participantID, String mediaId) {
        this.text = text;
        this.iconResId = iconResId;
        this.iconTintResId = iconTintResId;
        this.iconBackgroundDrawableResId = iconBackgroundDrawableResId;
        this.subTitle = subTitle;
        this.iconActivatedResId = iconActivatedResId;
        this.iconActivatedTintResId = iconActivatedTintResId;
        this.iconActivatedBackgroundDrawableResId = iconActivatedBackgroundDrawableResId;
        this.userID = userID;
        this.participantID = participantID;
        this.mediaId = mediaId;
    }

    public String getText() {
        return text;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getIconTintResId() {
        return iconTintResId;
    }

    public int getIconBackgroundDrawableResId() {
        return iconBackgroundDrawableResId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getIconActivatedResId() {
        return iconActivatedResId;
    }

    public int getIconActivatedTintResId() {
        return iconActivatedTintResId;
    }

    public int getIconActivatedBackgroundDrawableResId() {
        return iconActivatedBackgroundDrawableResId;
    }

    public String getUserID() {
        return userID;
    }

    public String getParticipantID() {
        return participantID;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIsChecked(boolean checked) {
        this.checked = checked;
    }
}
