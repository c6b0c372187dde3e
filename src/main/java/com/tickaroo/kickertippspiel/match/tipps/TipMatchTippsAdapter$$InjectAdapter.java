/*
 * Dagger binding that fills a TipMatchTippsAdapter's injected fields. attach asks the linker for
 * the user-manager and image-api bindings plus the members binding of the KikBaseRecyclerAdAdapter
 * superclass. getDependencies reports those three for graph checks. injectMembers copies the
 * resolved values into the adapter and then lets the superclass binding inject its own members.
 * attach must run before the other two methods, because until then the three binding fields are
 * null.
 */
package com.tickaroo.kickertippspiel.match.tipps;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class representing the dependencies of a {@link TipMatchTippsAdapter}.
 */
public final class TipMatchTippsAdapter$$InjectAdapter extends Binding<TipMatchTippsAdapter> {

    private Binding<KikIUserManager> userManager;
    private Binding<KikTipImageApi> imageApi;
    private Binding<KikBaseRecyclerAdAdapter> supertype;

    public TipMatchTippsAdapter$$InjectAdapter() {
        // The null provide key means this binding cannot create an adapter; it only injects
        // members into one that already exists, under the members/ key.
        super(null, "members/com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsAdapter", false, com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsAdapter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsAdapter.class, getClass().getClassLoader());
        imageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsAdapter.class, getClass().getClassLoader());
        // The trailing arguments request the superclass members binding without requiring it to
        // have injections of its own, so a supertype with none still links.
        supertype = (Binding<KikBaseRecyclerAdAdapter>) linker.requestBinding("members/com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter", com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsAdapter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three go into the members set, since this binding only injects and never provides an
        // instance.
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(imageApi);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects the bound dependencies into the members of the given instance.
     */
    @Override
    public void injectMembers(com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsAdapter object) {
        object.userManager = userManager.get();
        object.imageApi = imageApi.get();
        // Runs after this class's own fields are set, so fields declared in
        // KikBaseRecyclerAdAdapter are filled as well.
        supertype.injectMembers(object);
    }

}
