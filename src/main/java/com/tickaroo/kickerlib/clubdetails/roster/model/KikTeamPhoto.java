package com.tickaroo.kickerlib.clubdetails.roster.model;

import com.tickaroo.kickerlib.model.person.KikSquadItem;

/**
 * The team photo at the top of a roster, with the ratio (width to height) it is shown in.
 */
public class KikTeamPhoto implements KikSquadItem {

    private final String photoUrl;
    private final String photoText;
    private final double imageRatio;

    public KikTeamPhoto(String photoUrl, String photoText, int width, int height) {
        this.photoUrl = photoUrl;
        this.photoText = photoText;
        this.imageRatio = width > 0 && height > 0 ? (double) width / height : 0;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPhotoText() {
        return photoText;
    }

    public double getImageRatio() {
        return imageRatio;
    }
}
