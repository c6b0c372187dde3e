package com.tickaroo.kickerlib.core.fragment;

import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.tiklib.dagger.mvp.TikDaggerFragment;

import javax.inject.Inject;

/**
 * Base of the library's plain fragments: inflates getLayout(), is injected from the host
 * activity's object graph and has the link service, image loader and league hub at hand.
 */
public abstract class KikBaseFragment extends TikDaggerFragment {

    @Inject
    protected KikLinkService linkService;

    @Inject
    protected IImageLoader imageLoader;

    @Inject
    protected KikLeagueHub leagueHub;
}
