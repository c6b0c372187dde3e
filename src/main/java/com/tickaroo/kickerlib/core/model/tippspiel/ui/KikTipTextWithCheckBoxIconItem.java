/*
 * Extends the icon row with a second icon, tint and background for the checked state, a subtitle,
 * and the ids and media id of the user the row shows. Every instance is a slide row. The checked
 * flag is the only value that changes after construction, through setIsChecked.
 */
package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipUserItem;

/**
 * A user row that is checked by tapping its icon: the icon, tint and background for the unchecked
 * state (as in the icon row it extends) and for the checked state, and the user's ids and image.
 */
public class KikTipTextWithCheckBoxIconItem extends KikTipTextWithIconItem implements KikTipUserItem {

    private String subTitle;
    private int iconActivatedResId;
    private int iconActivatedTintResId;
    private int iconActivatedBackgroundDrawableResId;
    private String userID;
    private String participantID;
    /**
     * Boxed, so a user without an image can be passed as null.
     */
    private Long mediaId;
    /**
     * False for every new row until setIsChecked is called.
     */
    private boolean checked;

    public KikTipTextWithCheckBoxIconItem(String text, int iconResId, int iconTintResId, int iconBackgroundDrawableResId, String subTitle,
                                          int iconActivatedResId, int iconActivatedTintResId, int iconActivatedBackgroundDrawableResId,
                                          String userID, String participantID, Long mediaId) {
        // Passes slide as true in every case; the unchecked tint and background go through the
        // parent's setters because the parent constructor takes only text, icon and slide.
        super(text, iconResId, true);
        setIconTintResId(iconTintResId);
        setIconBackgroundDrawableResId(iconBackgroundDrawableResId);
        this.subTitle = subTitle;
        this.iconActivatedResId = iconActivatedResId;
        this.iconActivatedTintResId = iconActivatedTintResId;
        this.iconActivatedBackgroundDrawableResId = iconActivatedBackgroundDrawableResId;
        this.userID = userID;
        this.participantID = participantID;
        this.mediaId = mediaId;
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

    public Long getMediaId() {
        return mediaId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIsChecked(boolean checked) {
        this.checked = checked;
    }
}
