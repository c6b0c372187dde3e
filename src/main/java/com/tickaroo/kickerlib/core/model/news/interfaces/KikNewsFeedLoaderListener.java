package com.tickaroo.kickerlib.core.model.news.interfaces;

import com.tickaroo.kickerlib.core.model.news.KikNewsFeedResult;

/**
 * Told by a news feed loader how loading goes: its status (loading, calculating), an error, or
 * the finished feed.
 */
public interface KikNewsFeedLoaderListener {

    void onStatusChanged(int status);

    void onError(Exception e);

    void onFinished(KikNewsFeedResult result);
}
