/*
 * Shows the drawing ticker for one id, read from the fragment arguments, in a pull-to-refresh
 * list. init creates the adapter and enables loading, and setUserVisibleHint then loads whenever
 * the page becomes visible. The presenter delivers results to setDrawingTickerData. That method
 * updates the toolbar title and tracking, switches tabs once if there is nothing to show, adds a
 * banner to the item list and hands the data to the adapter.
 */
package com.tickaroo.kickerlib.drawing.ticker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.adapter.listview.KikBaseListAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseListViewPullToRefreshFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerData;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerItem;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingWrapper;
import com.tickaroo.kickerlib.drawing.KikDrawingActivity;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class KikDrawingTickerFragment extends KikBaseListViewPullToRefreshFragment<KikDrawingWrapper, KikDrawingTickerItem, KikDrawingTickerView, KikDrawingTickerPresenter, KikBaseListAdapter<KikDrawingWrapper, KikDrawingTickerItem>> implements
        KikDrawingTickerView, AdapterView.OnItemClickListener {


    /**
     * Package-private so the builder can assign it in onCreate.
     */
    String auaId;

    /**
     * Set to true only in init, once the adapter exists, so a visible hint arriving earlier starts
     * no load.
     */
    private boolean shouldLoadWhenVisible = false;
    private boolean isVisibleToUser;
    /**
     * Makes the empty-ticker tab switch happen at most once per fragment.
     */
    private boolean shouldSwitchTab = true;

    private KikDrawingTickerAdapter<KikAdBannerItem> kikDrawingTickerAdapter;
    private String leagueId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if the arguments are missing or lack auaId.
        KikDrawingTickerFragmentBuilder.injectArguments(this);
    }

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        super.init(view, container, savedInstanceState);
        // The fragment itself is passed as the Injector that fills the adapter's imageLoader.
        kikDrawingTickerAdapter = new KikDrawingTickerAdapter<KikAdBannerItem>(getActivity(), (AdapterView<?>) contentView, this);
        contentView.setAdapter(kikDrawingTickerAdapter);
        shouldLoadWhenVisible = true;
    }

    @Override
    protected KikDrawingTickerPresenter createPresenter(Bundle savedInstanceState) {
        return new KikDrawingTickerPresenter(this, this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            // An UnsupportedEncodingException from the presenter is shown as an error for the same
            // load mode.
            presenter.loadDrawingTickerData(getActivity(), auaId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Reloads as a pull-to-refresh every time the page becomes visible after init.
        if (isVisibleToUser && shouldLoadWhenVisible) {
            loadData(true);
        }
    }

    @Override
    protected KikBaseListAdapter<KikDrawingWrapper, KikDrawingTickerItem> createAdapter() {
        // Returns null because the list uses the adapter created in init.
        return null;
    }

    @Override
    public void setDrawingTickerData(KikDrawingTickerData kikDrawingTickerData) {
        ((KikBaseActivityToolbar) getActivity()).getToolbar().setTitle(kikDrawingTickerData.getName().toUpperCase(Locale.GERMANY));
        // Stored for getLeagueId and for the banner info built below.
        leagueId = kikDrawingTickerData.getLeagueId();
        if (isVisibleToUser) {
            // Tracking is sent only while the page is visible.
            KikTracking.viewAppeared(getIvwTag(leagueId), this);
        }
        // Nothing to show means no items, or a single item whose text is the no-items string. In
        // that case the activity is moved to page 1 once.
        if (kikDrawingTickerData == null || kikDrawingTickerData.getDrawingTickerItems() == null || kikDrawingTickerData.getDrawingTickerItems().size() == 0 || kikDrawingTickerData.getDrawingTickerItems().size() == 1 && kikDrawingTickerData.getDrawingTickerItems().get(0).getText().equals(getString(R.string.list_drawing_no_items))) {
            if (shouldSwitchTab) {
                shouldSwitchTab = false;
                FragmentActivity activity = getActivity();
                if (activity instanceof KikDrawingActivity) {
                    ((KikDrawingActivity) activity).setCurrentPage(1);
                }
            }
        }
        // The item list goes to the banner injector before the adapter sees it, so any banner
        // added there is shown as an advertisement row.
        KikAdBannerInjector.getInstance(getObjectGraph()).injectAsFirst(getPresenterBannerInfo(), kikDrawingTickerData.getDrawingTickerItems(), getActivity());
        kikDrawingTickerAdapter.setDrawingTickerData(kikDrawingTickerData);
        kikDrawingTickerAdapter.notifyDataSetChanged();
    }

    /**
     * A new random group id is drawn on every call.
     */
    private KikAdBannerInfoBundle getPresenterBannerInfo() {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_liveticker_pre-top-5")
                .setLeagueId(leagueId)
                .setGroupId(KikMathUtils.randomInt());
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {

    }


    @Override
    public boolean shouldBeTracked() {
        // Tracking for this screen is sent from setDrawingTickerData, once the league id is known.
        return false;
    }


    /**
     * Maps a few fixed league ids to their tracking tags, and any other id gets the default tag.
     * leagueId must not be null.
     */
    public String getIvwTag(String leagueId) {
        if (leagueId.equals("102")) return "6101,fu_dfbpokal_auslosung";
        if (leagueId.equals("103")) return "9801,fu_cl_auslosung";
        if (leagueId.equals("104")) return "11801,fu_el_auslosung";
        if (leagueId.equals("107")) return "28101,fu_em_auslosung";
        if (leagueId.equals("101")) return "12101,fu_wm_auslosung";
        return "30001,ki_def";
    }

    @Override
    public String getLeagueId() {
        // Null until the first data has arrived.
        return leagueId;
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getSportId() {
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }
}
