/*
 * Dagger members-injection binding for TipMatchAdapter that fills its two injected fields and then
 * passes the same object to the binding of its superclass. The linker must call attach first,
 * because getDependencies and injectMembers read the three bindings that attach resolves.
 */
package com.tickaroo.kickertippspiel.match;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link Binding} for {@link TipMatchAdapter} to support members injection.
 */
public final class TipMatchAdapter$$InjectAdapter extends Binding<TipMatchAdapter> {

    private Binding<KikTipImageApi> imageApi;
    private Binding<KikIUserManager> userManager;
    private Binding<KikBaseRecyclerAdAdapter> supertype;

    public TipMatchAdapter$$InjectAdapter() {
        // With a null provide key and a members key only, this binding never constructs an
        // adapter; it only injects into instances that already exist.
        super(null, "members/com.tickaroo.kickertippspiel.match.TipMatchAdapter", false, TipMatchAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        imageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", TipMatchAdapter.class, getClass().getClassLoader());
        userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TipMatchAdapter.class, getClass().getClassLoader());
        // The superclass is requested by its members key, with the extra flags passed as false and
        // true.
        supertype = (Binding<KikBaseRecyclerAdAdapter>) linker.requestBinding("members/com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter", TipMatchAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(imageApi);
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(TipMatchAdapter object) {
        object.imageApi = imageApi.get();
        object.userManager = userManager.get();
        // Superclass members are injected after this class's own fields.
        supertype.injectMembers(object);
    }

}
