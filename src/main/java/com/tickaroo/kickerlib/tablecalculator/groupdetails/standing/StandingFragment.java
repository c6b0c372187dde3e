/*
 * Hosts the standings list for one group. It reads the group id from the fragment arguments,
 * creates a StandingAdapter on the table_recycler view, and passes configurations, tip changes and
 * parcelled match updates to that adapter. Because the adapter is created in onViewCreated,
 * setData, notifyTipChanged and updateMatches need the view to exist first. The first setData that
 * yields items also injects an ad banner at the front of the list.
 */
package com.tickaroo.kickerlib.tablecalculator.groupdetails.standing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.league.KikTableEntryItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tablecalculator.model.ParcelableMatch;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.solovyev.android.views.llm.LinearLayoutManager;

public class StandingFragment extends KikBaseFragment {

    private RecyclerView recyclerView;

    private LinearLayout rootLayout;

    String groupId;
    private StandingAdapter adapter;

    /**
     * The flag turns false after the first banner injection and is never set back, so only one
     * banner is added per fragment instance.
     */
    private boolean addAd = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws IllegalStateException when the arguments are missing or lack groupId.
        StandingFragmentBuilder.injectArguments(this);
        new HashMap<>();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tablecalculator_table;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.table_recycler);

        // The layout manager comes from the org.solovyev views library, not from androidx.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new StandingAdapter(this, recyclerView, groupId);

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void setData(TableConfiguration tableConfiguration) {
        adapter.setData(tableConfiguration);
        // The adapter's own item list is handed to the banner injector, and a full refresh follows
        // so the RecyclerView picks up the result.
        List<KikTableEntryItem> items = adapter.getItems();

        if (addAd && items != null && items.size() > 0) {
            KikAdBannerInjector injector = KikAdBannerInjector.getInstance(getObjectGraph());
            injector.injectAsFirst(getPresenterBannerInfo(), items, getActivity());
            addAd = !addAd;
        }
        adapter.notifyDataSetChanged();
    }

    public void notifyTipChanged(KikMatch match, KikTipTip tipp) {
        adapter.onTipUpdated(match, tipp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void updateMatches(ArrayList<ParcelableMatch> parcelable) {
        adapter.updateModel(parcelable);
    }

    protected KikAdBannerInfoBundle getPresenterBannerInfo() {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_Android_turnierrechner_pre-top-5")
                .setLeagueId("107")
                .setSportId("1")
                .setGroupId(KikMathUtils.randomInt());
    }

}
