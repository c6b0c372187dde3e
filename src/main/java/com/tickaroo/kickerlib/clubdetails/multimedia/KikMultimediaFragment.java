/*
 * Shows one team's multimedia list. onCreate reads the team id from the fragment arguments,
 * loadData asks the presenter for that team's data, and setData hands the returned wrapper to the
 * adapter and refreshes it. Row clicks come back through the adapter listener and are turned into
 * activity starts via linkService. The fragment opts out of tracking and reports no sport, league,
 * ressort or game id.
 */
package com.tickaroo.kickerlib.clubdetails.multimedia;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.multimedia.KikMultimediaWrapper;
import com.tickaroo.kickerlib.model.multimedia.KikMultimediaItem;
import com.tickaroo.kickerlib.model.video.KikVideo;

import java.io.UnsupportedEncodingException;

public class KikMultimediaFragment
        extends KikBaseRecyclerViewFragment<KikMultimediaWrapper, KikMultimediaItem, KikMultimediaView, KikMultimediaPresenter, KikMultimediaAdapter>
        implements KikMultimediaView, KikMultimediaAdapter.KikMultimediaAdapterListener {

    String teamId;

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Must run after super.onCreate so teamId is set before loadData uses it; it throws if the
        // arguments lack the team id.
        KikMultimediaFragmentBuilder.injectArguments(this);
    }

    @Override
    protected KikMultimediaAdapter createAdapter() {
        // The fragment serves both as injector and as click listener.
        return new KikMultimediaAdapter(this, contentView, this);
    }

    @Override
    protected KikMultimediaPresenter createPresenter(Bundle savedInstance) {
        return new KikMultimediaPresenter(this, this);
    }

    @Override
    protected void loadData(boolean refresh) {
        try {
            presenter.loadMultimediaData(getActivity(), teamId, refresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, refresh);
        }
    }

    @Override
    public void setData(KikMultimediaWrapper data) {
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoClicked(KikVideo video) {
        startActivity(linkService.getVideoIntent(getActivity(), video.getId(), video.getTopic()));

    }

    @Override
    public void onMatchSlideshowClicked(String id) {
        startActivity(linkService.getMatchSlideshowIntent(getActivity(), id));

    }

    @Override
    public void onSlideshowClicked(String id) {
        startActivity(linkService.getSlideshowIntent(getActivity(), id, null, null));

    }

    @Override
    public boolean shouldBeTracked() {
        return false;
    }

    @Override
    public String getSportId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getGameId() {
        return null;
    }

}
