/*
 * Screen that shows an article's comments inside a toolbar activity. getStartIntent packs the
 * document id, title and ivwTag as extras, and readExtras reads them back into fields.
 * getFragmentToDisplay hands the id and tag to a comments fragment that does the loading, while
 * the activity keeps no presenter and its setData and loadData do nothing.
 */
package com.tickaroo.kickerlib.news.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public class KikNewsCommentsActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    private static final String KEY_DOK_ID = "dok_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_IVW_TAG = "ivwTag";

    private String dokId;
    private String title;
    private String ivwTag;

    /**
     * Any of the three values may be null, and readExtras then reads null back for that key.
     */
    public static Intent getStartIntent(Context context, String dokId, String title, String ivwTag) {
        Intent i = new Intent(context, KikNewsCommentsActivity.class);
        i.putExtra(KEY_DOK_ID, dokId);
        i.putExtra(KEY_TITLE, title);
        i.putExtra(KEY_IVW_TAG, ivwTag);
        return i;
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);

        dokId = extras.getString(KEY_DOK_ID);
        title = extras.getString(KEY_TITLE);
        ivwTag = extras.getString(KEY_IVW_TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on readExtras having already set title.
        setToolbarTitle(title);
    }

    @Override
    protected Fragment getFragmentToDisplay() {
        // The ivwTag builder call skips null, so in that case the fragment gets no tag argument at
        // all.
        KikNewsCommentsFragment fragment = new KikNewsCommentsFragmentBuilder(dokId)
                .ivwTag(ivwTag)
                .build();

        return fragment;
    }

    @Override
    public String getIvwTrackingTag() {
        return ivwTag;
    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        return null;
    }

    @Override
    public void setData(Object model) {

    }

    @Override
    public void loadData(boolean contentPresent) {

    }
}
