/*
 * Dagger members-injection binding for TipGroupLeagueAdapter. attach resolves three bindings: the
 * link service, the tipping API and the superclass's members binding. getDependencies reports all
 * three to the graph. injectMembers fills the adapter's two fields and then hands the inherited
 * fields to the superclass binding, so attach must have run first.
 */
package com.tickaroo.kickertippspiel.tipgroup.league;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.tippspiel.ressort.KikTipRessortAdapter;
import com.tickaroo.kickertippspiel.http.TippApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Members injection binding for TipGroupLeagueAdapter
 */

public final class TipGroupLeagueAdapter$$InjectAdapter extends Binding<TipGroupLeagueAdapter> {
    /**
     * Null until attach resolves it from the linker.
     */
    private Binding<KikLinkService> linkService;
    private Binding<TippApi> tippApi;
    private Binding<KikTipRessortAdapter> supertype;

    public TipGroupLeagueAdapter$$InjectAdapter() {
        // A null provide key with a members/ key makes this a members-only binding, and false
        // marks it as not a singleton.
        super(null, "members/com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueAdapter", false, TipGroupLeagueAdapter.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        linkService = (Binding<KikLinkService>) linker.requestBinding("com.tickaroo.kickerlib.core.utils.KikLinkService", TipGroupLeagueAdapter.class, getClass().getClassLoader());
        tippApi = (Binding<TippApi>) linker.requestBinding("com.tickaroo.kickertippspiel.http.TippApi", TipGroupLeagueAdapter.class, getClass().getClassLoader());
        supertype = (Binding<KikTipRessortAdapter>) linker.requestBinding("members/com.tickaroo.kickerlib.tippspiel.ressort.KikTipRessortAdapter", TipGroupLeagueAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are listed as injection-time dependencies, since this binding never constructs
        // the adapter itself.
        injectMembersBindings.add(linkService);
        injectMembersBindings.add(tippApi);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(TipGroupLeagueAdapter object) {
        object.linkService = linkService.get();
        object.tippApi = tippApi.get();
        // The superclass's members are injected last, through the members binding requested in
        // attach.
        supertype.injectMembers(object);
    }
}
