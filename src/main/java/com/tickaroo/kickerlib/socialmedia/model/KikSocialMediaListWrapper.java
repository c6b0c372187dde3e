/*
 * Data holder for a list of KikSocialMedia entries, exposed through a plain getter and setter pair
 * with no extra logic.
 */
package com.tickaroo.kickerlib.socialmedia.model;

import com.tickaroo.kickerlib.model.socialmedia.KikSocialMedia;

import java.util.List;

public class KikSocialMediaListWrapper {
    private List<KikSocialMedia> socialMedia;

    public List<KikSocialMedia> getSocialMedia() {
        return socialMedia;
    }

    public void setSocialMedia(List<KikSocialMedia> socialMedia) {
        this.socialMedia = socialMedia;
    }
}
