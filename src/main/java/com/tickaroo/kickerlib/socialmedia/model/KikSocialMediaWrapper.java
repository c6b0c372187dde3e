/*
 * Data holder that wraps a KikSocialMediaListWrapper in one more object level, with a getter and
 * setter only.
 */
package com.tickaroo.kickerlib.socialmedia.model;

public class KikSocialMediaWrapper {

    private KikSocialMediaListWrapper socialMedias;

    public KikSocialMediaListWrapper getSocialMedias() {
        return socialMedias;
    }

    public void setSocialMedias(KikSocialMediaListWrapper socialMedias) {
        this.socialMedias = socialMedias;
    }
}
