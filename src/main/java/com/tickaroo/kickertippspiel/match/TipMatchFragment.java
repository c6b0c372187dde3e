/*
 * Shows the first page of the match screen: a RecyclerView driven by TipMatchAdapter for one match
 * wrapper, with the user's tip loaded separately through KikTipGamePresenter. The match can arrive
 * through setMatch before the view exists and is then bound when onViewCreated builds the adapter;
 * later setMatch calls rebind it directly. Tips arrive through setTip from the presenter and
 * through EventBus events, and in both cases they are written onto the held match before the
 * adapter is told. Row clicks open other screens through linkService, a tip overlay activity, or
 * an external app with a store fallback.
 */
package com.tickaroo.kickertippspiel.match;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipKickerButton;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamePresenter;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGameView;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TipMatchFragment extends KikBaseFragment implements TipMatchAdapter.TipMatchAdapterListener, KikTipGameView {

    private KikMatchWrapper match;
    private RecyclerView recycler;
    private TipMatchAdapter adapter;
    /**
     * Created in onCreate, so it already exists when onViewCreated and later setMatch calls use
     * it.
     */
    protected KikTipGamePresenter tipPresenter;
    private boolean emModeEnabled;

    @Override
    protected int getLayout() {
        return R.layout.fragment_recyclerview;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.tipPresenter = new KikTipGamePresenter(this);
        this.tipPresenter.setView(this);

        // The isRegistered guard avoids registering the same subscriber twice; onDestroy removes
        // the subscriber behind the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recycler = (RecyclerView) view.findViewById(R.id.contentView);
        // The listener's loadTips ignores its arguments and loads the tip for the held match.
        // emModeEnabled is read at this point, so setEmModeEnabled must be called before the view
        // is created.
        adapter = new TipMatchAdapter(this, recycler, this, getActivity(), new KikTipListener() {
            @Override
            public void loadTips(List<KikMatch> kikMatches, int i, int i1) {
                tipPresenter.loadTipForMatch(match.getMatch().getId());
            }

            @Override
            public void saveTip(KikTipTip tip) {
                tipPresenter.updateTip(tip);
            }
        }, KikMathUtils.randomInt(), emModeEnabled);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

        // A match given through setMatch before the view existed is bound here. Its tip is
        // cleared, so the row starts without one until the presenter calls setTip.
        if (match != null) {
            tipPresenter.loadTipForMatch(match.getMatch().getId());
            match.getMatch().setTip(null);
            adapter.setData(match);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * TipMatchViewPagerAdapter calls this right after construction, while adapter is still null,
     * so at first only the field is stored. Once the view exists, a tip is requested only if the
     * wrapper holds none.
     */
    public void setMatch(KikMatchWrapper match) {
        this.match = match;
        if (adapter != null) {
            if (match.getMatch().getTip() == null) {
                tipPresenter.loadTipForMatch(match.getMatch().getId());
            }
            adapter.setData(match);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onButtonClicked(KikTipButtonItem data) {
        // data.getData() must hold at least four parts separated by "|"; for example "a|b|c|d"
        // passes a, b, c and d in that order, and fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] params = data.getData().split("\\|");
        startActivity(TipMatchTippsActivity.getStartIntent(getContext(), params[0], params[1], params[2], params[3], emModeEnabled));
    }

    @Override
    public void onParticipantClicked(KikTipParticipant participant) {
        // linkService is cast to the app's LinkService because getProfileIntent is declared there.
        startActivity(((LinkService) linkService).getProfileIntent(getActivity(), participant.getId(), participant.getTipGroupId()));
    }

    @Override
    public void onOddClicked(KikOdd odd) {
        startActivity(linkService.getWebViewIntent(getActivity(), odd.getBwinUrlForOddWithTracking(getActivity()), "bwin"));
    }

    @Override
    public void onSpecificOddClicked(KikOdd odd, String url) {
        startActivity(linkService.getWebViewIntent(getActivity(),  url, "bwin"));
    }

    @Override
    public void onMatchClicked(String id) {
        startActivity(linkService.getGameDetailsIntent(getActivity(), id, this.emModeEnabled));
    }

    @Override
    public void setTip(String matchId, KikTipTip tip) {
        // The tip goes onto the wrapper held by this fragment only when matchId is its match.
        if (!matchId.equals(match.getMatch().getId())) {
            return;
        }
        match.getMatch().setTip(tip);
        adapter.notifyTipLoaded();
    }

    @Override
    public void onResultBoxClicked(KikTipTip kikTipTip) {
        tipPresenter.updateTip(kikTipTip);
    }

    @Override
    public void updateTip(KikTipTip tip) {

    }

    @Override
    public void showTipLoading(String matchId) {

    }

    @Override
    public void showTipLoadingError(Throwable e, String matchId) {

    }

    @Override
    public void showTipLogin() {

    }

    @Override
    public void hideTipLoading(String matchId) {

    }

    @Override
    public void startTippOverlay(String[] matchIDs) {
        Intent intent = new Intent(getActivity(), TipOverlayActivity.class);
        // The overlay reads the match ids and the mode string under these extra keys.
        intent.putExtra("tipoverlay_matches", matchIDs);


        if (emModeEnabled) {
            intent.putExtra("tipoverlay_mode", "overlay_em_with_tips");
        } else {
            intent.putExtra("tipoverlay_mode", "overlay_normal");
        }

        startActivity(intent);
        // Zero enter and exit animations make the overlay appear without a transition.
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onMoreInfoKickerAppClicked(KikTipKickerButton item) {
        startKickerIfInstalledElseLinkToStore();
    }

    /**
     * When either of two packages is installed at the required version, opens that external app's
     * report for this match through a custom URI scheme. Otherwise, and also when nothing resolves
     * the URI or starting it throws ActivityNotFoundException, it opens the store page of the
     * first package.
     */
    public void startKickerIfInstalledElseLinkToStore(){
        String kickeronlineMediaPackage = "com.netbiscuits.kicker";
        String kickeronlineMediaDeveloperPackage = "com.netbiscuits.kicker.dev";

        if (!isAppInstalled(kickeronlineMediaPackage) && !isAppInstalled(kickeronlineMediaDeveloperPackage)) {
            startActivity(linkService.getPlayStoreIntent(getActivity(),kickeronlineMediaPackage));
        } else {
            try {
                // The URI is the scheme followed by the match id; resolveActivity returns null
                // when no installed activity handles it.
                Intent kickerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("spielbericht://" + match.getMatch().getId()));
                if (kickerIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(kickerIntent);
                } else {
                    startActivity(linkService.getPlayStoreIntent(getActivity(),kickeronlineMediaPackage));
                }
            } catch (ActivityNotFoundException e) {
                startActivity(linkService.getPlayStoreIntent(getActivity(),kickeronlineMediaPackage));
            }
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a missing package, which yields false.
     * An installed package counts only from versionCode 62, so version 61 gives false and 62 gives
     * true.
     */
    public boolean isAppInstalled(String packagename) {
        boolean installed = false;
        try {
            getActivity().getPackageManager().getApplicationInfo(packagename, 0);
            int versionCode = getActivity().getPackageManager().getPackageInfo(packagename, 0).versionCode;
            // Check for required min version
            installed = versionCode >= 62;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public void setEmModeEnabled(boolean emModeEnabled) {
        this.emModeEnabled = emModeEnabled;
    }

    /**
     * EventBus delivers onEventMainThread on the main thread. Tips of other matches, and tips
     * arriving before setMatch, are ignored; ids compare case-insensitively. Only the first row is
     * rebound after the tip is replaced, and only once the view exists.
     */
    public void onEventMainThread(KikTipUpdatedEvent event) {
        if (match == null || !event.getTip().getId().equalsIgnoreCase(match.getMatch().getId())) {
            return;
        }
        match.getMatch().setTip(event.getTip());
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }
}
