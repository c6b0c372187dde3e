/*
 * Shows a pull-to-refresh list of social media posts for one object. A presenter loads the posts,
 * and an adapter with a single ad-aware social media delegate renders them. Arguments come from
 * the builder and are copied into fields in init, because loadData, createAdapter and the click
 * handlers read objId and objType. Taps on list items come back as refs through handleRef, which
 * sends each kind of ref to an intent from linkService and starts it. The other handler callbacks
 * return null or false, or do nothing.
 */
package com.tickaroo.kickerlib.socialmedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kicker.navigation.refs.PlayerRef;
import com.tickaroo.kicker.navigation.refs.SocialMediaAccountRef;
import com.tickaroo.kicker.navigation.refs.SocialMediaEntryRef;
import com.tickaroo.kicker.navigation.refs.TeamRef;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshFragment;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.navigation.core.IAction;
import com.tickaroo.kickerlib.navigation.core.IRef;
import com.tickaroo.kickerlib.navigation.core.IRefHandler;
import com.tickaroo.kickerlib.socialmedia.model.KikSocialMediaWrapper;
import com.tickaroo.kickerlib.ui.delegates.socialmedia.AdSocialMedia;
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class KikSocialMediaFragment extends
        KikBaseRecyclerViewPullToRefreshFragment<KikSocialMediaWrapper,
                IUiScreenItem,
                TikMvpView<KikSocialMediaWrapper>,
                KikSocialMediaPresenter,
                KikSocialMediaAdapter>
        implements IRefHandler {

   @Inject
    IImageLoader imageLoader;

    /**
     * This argument is required, and injectArguments throws if it is missing. It serves as the
     * load id, as the not-clickable team id and as the extra id sent with player details.
     */
    String objId;

    /**
     * These defaults stay in place when the builder did not store the matching argument.
     */
    String objType = "verein";

    String minPostDate = "01.01.2000";

    String limit = "50";

    @Override
    public void init(View root, ViewGroup errorContainerParent, Bundle savedInstanceState) {
        // Runs before super.init, so any field read during base initialization sees the argument
        // values rather than the defaults.
        KikSocialMediaFragmentBuilder.injectArguments(this);
        super.init(root, errorContainerParent, savedInstanceState);
    }

    @Override
    protected KikSocialMediaPresenter createPresenter(Bundle savedInstanceState) {
        return new KikSocialMediaPresenter(this, this);
    }


    @Override
    protected void loadData(boolean refreshIfAvailable) {
        // The presenter declares UnsupportedEncodingException; it goes to the error view with the
        // same refresh flag instead of propagating.
        try {
            presenter.loadSocialMediaData(objId, objType, minPostDate, limit, refreshIfAvailable);
        } catch (UnsupportedEncodingException e) {
            showError(e, refreshIfAvailable);
        }
    }

    @Override
    public void setData(KikSocialMediaWrapper model) {
        super.setData(model);
    }


    @Override
    protected KikSocialMediaAdapter createAdapter() {
        AdapterDelegatesManager<List<IUiScreenItem>> delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(new AdSocialMedia(AdConfig.getLegacyAdConfig(imageLoader, this, true, false)));
        // objId is passed as the not-clickable team only when objType is "verein"; any other type,
        // such as the value "spieler", yields "-1".
        String notClickableTeam = objType.equals("verein") ? objId : "-1";
        KikSocialMediaAdapter adapter = new KikSocialMediaAdapter(this, delegatesManager, notClickableTeam);
        adapter.setLayoutInflater(LayoutInflater.from(getActivity()));
        return adapter;
    }

    private void onAccountClicked(String accountName, SocialMediaAccountRef.SocialMediaType socialMediaType) {
        // A type other than the three checked here starts nothing.
        if (socialMediaType == SocialMediaAccountRef.SocialMediaType.INSTAGRAM) {
            startActivity(linkService.getInstagramAccountIntent(getActivity(), accountName));
        } else if (socialMediaType == SocialMediaAccountRef.SocialMediaType.TWITTER) {
            startActivity(linkService.getTwitterAccountIntent(getActivity(), accountName));
        } else if (socialMediaType == SocialMediaAccountRef.SocialMediaType.FACEBOOK)
            startActivity(linkService.getFacebookAccountIntent(getActivity(), accountName));
    }

    /**
     * Instagram and Facebook entries open by entry id alone; only Twitter also needs the account
     * name.
     */
    private void onEntryClicked(String accountName, String id, SocialMediaAccountRef.SocialMediaType socialMediaType) {
        if (socialMediaType == SocialMediaAccountRef.SocialMediaType.TWITTER) {
            startActivity(linkService.getTwitterTweetIntent(getActivity(), accountName, id));
        } else if (socialMediaType == SocialMediaAccountRef.SocialMediaType.INSTAGRAM) {
            startActivity(linkService.getInstagramMediaIntent(getActivity(), id));
        } else if (socialMediaType == SocialMediaAccountRef.SocialMediaType.FACEBOOK)
            startActivity(linkService.getFacebookMediaIntent(getActivity(), id));
    }

    private void onPlayerClicked(long playerId) {
        // objId goes along as the third argument, and the last argument is always "0".
        startActivity(linkService.getPlayerDetailsIntent(getActivity(), String.valueOf(playerId), objId, "0"));
    }

    private void onTeamClicked(String teamId) {
        startActivity(linkService.getClubDetailsInfoIntent(getActivity(), teamId));
    }

    @Override
    public void handleRef(IRef ref) {
        // Refs of any other type are ignored.
        if (ref instanceof SocialMediaAccountRef) {
            SocialMediaAccountRef socialMediaAccountRef = (SocialMediaAccountRef) ref;
            onAccountClicked(socialMediaAccountRef.getAccountId(), socialMediaAccountRef.getSocialMediaType());
        } else if (ref instanceof SocialMediaEntryRef) {
            SocialMediaEntryRef socialMediaAccountRef = (SocialMediaEntryRef) ref;
            onEntryClicked(socialMediaAccountRef.getAccountName(), socialMediaAccountRef.getEntryId(), socialMediaAccountRef.getSocialMediaType());
        } else if (ref instanceof PlayerRef) {
            // The string id is parsed as an int and widened to long; a non-numeric id throws
            // NumberFormatException here.
            onPlayerClicked(Integer.parseInt(((PlayerRef) ref).getId()));
        } else if (ref instanceof TeamRef) {
            onTeamClicked(((TeamRef) ref).getId());
        }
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
        return null;
    }

    @Override
    public void handleAction(IAction iAction) {

    }

    @Override
    public boolean handleTextLinksUrl(String s) {
        return false;
    }

    @Override
    public void handleUrl(String s) {

    }

    @Override
    public boolean openUrlExternally(String s) {
        return false;
    }
}
