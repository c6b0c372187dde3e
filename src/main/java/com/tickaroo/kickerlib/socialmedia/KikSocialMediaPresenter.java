package com.tickaroo.kickerlib.socialmedia;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.socialmedia.model.KikSocialMediaWrapper;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the social media posts (Twitter, Instagram, Facebook) of an object such as a team or a
 * player.
 */
public class KikSocialMediaPresenter extends KikBaseHttpPresenter<TikMvpView<KikSocialMediaWrapper>, KikSocialMediaWrapper> {

    private final Context context;

    /**
     * @param injector the fragment that shows the posts
     */
    public KikSocialMediaPresenter(Injector injector, TikMvpView<KikSocialMediaWrapper> view) {
        super(injector, view);
        context = ((Fragment) injector).requireContext().getApplicationContext();
    }

    /**
     * @param minPostDate the oldest posts shown, as dd.MM.yyyy
     * @param limit the number of posts
     */
    public void loadSocialMediaData(String objId, String objType, String minPostDate, String limit, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        loadOwn(requests.getSocialMedia(context, objId, objType, minPostDate, limit), pullToRefresh);
    }
}
