/*
 * Hosts the magazine fragment under a toolbar. readExtras pulls the news id, title and image URL
 * from the launch extras, onCreate puts the title on the toolbar, and getFragmentToDisplay passes
 * the id and URL to the fragment builder. The activity creates no presenter, loads no data itself
 * and leaves view tracking off.
 */
package com.tickaroo.kickerlib.news.magazine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public class KikNewsMagazineActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    /**
     * Extra keys a caller puts on the launching intent; the id and image URL reach the fragment
     * unchanged.
     */
    public static final String KEY_EXTRA_NEWS_ID = "news_magazine_activity_news_id";
    public static final String KEY_EXTRA_TITLE = "news_magazine_activity_title";
    public static final String KEY_EXTRA_IMAGE_URL = "news_magazine_activity_image_url";

    private String dokId;
    private String title;
    private String magazineImageUrl;

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);

        dokId = extras.getString(KEY_EXTRA_NEWS_ID);
        title = extras.getString(KEY_EXTRA_TITLE);
        magazineImageUrl = extras.getString(KEY_EXTRA_IMAGE_URL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(title);

        // The activity closes through finishBecauseMissingIntentExtras when it is started with no
        // extras at all.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finishBecauseMissingIntentExtras();
            return;
        }

    }

    @Override
    protected Fragment getFragmentToDisplay() {
        return new KikNewsMagazineFragmentBuilder(dokId, magazineImageUrl).build();
    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        return null;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(boolean forceLoad) {

    }

    @Override
    public boolean isTrackingViewAppearEnabled() {
        return false;
    }

    @Override
    public String getIvwTrackingTag() {
        return null;
    }

}
