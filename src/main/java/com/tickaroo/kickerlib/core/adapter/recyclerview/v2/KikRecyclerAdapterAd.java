/*
 * Adds advertisement control to KikRecyclerAdapter: each public method forwards unchanged to the
 * KikAdvertisementAdapterDelegate that the subclass returns from getAdDelegate, covering resume,
 * pause, banner group id updates and the check for banner items.
 */
package com.tickaroo.kickerlib.core.adapter.recyclerview.v2;

import com.tickaroo.kickerlib.advertisment.KikAdvertisementAdapterDelegate;

import dagger.ObjectGraph;

import java.util.List;

public abstract class KikRecyclerAdapterAd<M> extends KikRecyclerAdapter<M> {

    /**
     * Dereferenced without a null check on every forwarding call, so it must not return null.
     */
    protected abstract KikAdvertisementAdapterDelegate<List<M>> getAdDelegate();

    public KikRecyclerAdapterAd(ObjectGraph objectGraph) {
        super(objectGraph);
    }

    public void onResumeAdvertisment() {
        getAdDelegate().onResumeAdvertisment();
    }

    public void onPauseAdvertisment() {
        getAdDelegate().onPauseAdvertisment();
    }

    public void updateBannerGroupId(int groupId) {
        getAdDelegate().updateBannerGroupId(groupId);
    }


    public boolean containsAdBannerItems() {
        return getAdDelegate().containsAdBannerItems();
    }

}
