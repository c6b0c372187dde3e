/*
 * Turns a social media wrapper model into the flat list of UI items the recycler adapter shows.
 * Each entry in the model's social media list becomes one item through toUiSocialMedia, which
 * receives the team id given at construction.
 */
package com.tickaroo.kickerlib.socialmedia;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.model.socialmedia.KikSocialMedia;
import com.tickaroo.kickerlib.socialmedia.model.KikSocialMediaWrapper;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikSocialMediaAdapter extends KikBaseRecyclerAdapter<KikSocialMediaWrapper, IUiScreenItem> {

    private String notClickableTeam;


    KikSocialMediaAdapter(Injector injector, AdapterDelegatesManager<List<IUiScreenItem>> delegatesManager, String notClickableTeamRef) {
        super(injector, delegatesManager);
        this.notClickableTeam = notClickableTeamRef;
    }

    @Override
    protected List<IUiScreenItem> getListItemsFromModel() {
        // Returns null rather than an empty list when the model or any level of the nested list is
        // missing.
        if(model == null || model.getSocialMedias() == null || model.getSocialMedias().getSocialMedia() == null) {
            return null;
        }
        List<KikSocialMedia> socialMedias = model.getSocialMedias().getSocialMedia();
        // Sized to the source count because exactly one UI item is added per entry, in the same
        // order.
        List<IUiScreenItem> uiSocialMedias = new ArrayList<>(socialMedias.size());
        for(KikSocialMedia socialMedia : socialMedias) {
            uiSocialMedias.add(socialMedia.toUiSocialMedia(notClickableTeam));
        }
        return uiSocialMedias;
    }

}
