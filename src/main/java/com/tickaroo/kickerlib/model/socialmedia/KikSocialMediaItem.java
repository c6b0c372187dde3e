package com.tickaroo.kickerlib.model.socialmedia;

/**
 * Marks the social media entries of a feed (posts of the clubs' and players' accounts).
 */
public interface KikSocialMediaItem {
}
