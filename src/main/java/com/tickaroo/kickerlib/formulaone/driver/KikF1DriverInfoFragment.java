/*
 * Shows one driver's profile. loadData asks the presenter for the driver named by the injected id,
 * and setData wraps the returned driver in a one-item list for the adapter, then fills the profile
 * header from the adapter's getters. Tapping the driver's car opens that team's info screen.
 */
package com.tickaroo.kickerlib.formulaone.driver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.fragment.KikBaseProfileFragment;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Driver;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1DriverWrapper;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KikF1DriverInfoFragment extends KikBaseProfileFragment<KikF1DriverWrapper, KikF1DriverInfoView, KikF1DriverInfoPresenter, KikF1DriverInfoAdapter>
        implements KikF1DriverInfoView, KikF1DriverInfoAdapter.KikF1DriverInfoAdapterListener {

    /**
     * Package-private so the generated builder can assign it in injectArguments; it stays null
     * until init has run.
     */
    String driverId;

    @Inject
    protected IImageLoader imageLoader;

    @Override
    protected KikF1DriverInfoPresenter createPresenter(Bundle savedInstanceState) {
        return new KikF1DriverInfoPresenter(this, this);
    }

    @Override
    protected KikF1DriverInfoAdapter createAdapter() {
        return new KikF1DriverInfoAdapter(this, this);
    }

    @Override
    protected void init(View oldContentView, ViewGroup parent, Bundle savedInstanceState) {
        super.init(oldContentView, parent, savedInstanceState);
        // Throws IllegalStateException when the fragment has no arguments or lacks the driverId
        // key, so the fragment must be created through its builder.
        KikF1DriverInfoFragmentBuilder.injectArguments(this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            // The application context is passed rather than the activity; an
            // UnsupportedEncodingException from the presenter is reported through showError with
            // the same pull-to-refresh flag.
            presenter.loadDriverData(getActivity().getApplicationContext(), driverId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void setData(KikF1DriverWrapper data) {
        // The adapter takes a list, so the single driver becomes a one-element list; the adapter
        // getters below are called only after setItems has stored it.
        List<KikF1Driver> driverList = new ArrayList<>();
        driverList.add(data.getDriver());
        adapter.setItems(driverList);
        imageLoader.loadImage(profileImage, adapter.getImageUrl());
        profileFirstname.setText(adapter.getName());
        profileSurname.setText(adapter.getSurName());
        imageLoader.loadImage(profileCountryIcon, adapter.getCountryImageUrl());
        // Only one country icon is filled here, so the second one is hidden and the name container
        // is made visible.
        profileCountryIcon2.setVisibility(View.GONE);
        profileNameContainer.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDriverCarClicked(Context context, final String teamId) {
        startActivity(linkService.getF1TeamInfoIntent(getActivity(), teamId));
    }

    @Override
    public String getGameId() {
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
    public String getSportId() {
        // Fixed sport id, the same value the driver ranking fragment returns.
        return "5";
    }


    @Override
    public boolean shouldBeTracked() {
        return true;
    }
}
