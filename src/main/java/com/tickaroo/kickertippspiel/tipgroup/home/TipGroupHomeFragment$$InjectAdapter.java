/*
 * Builds a TipGroupHomeFragment for Dagger and fills its injected fields. attach must run first,
 * because it resolves the user manager binding and the base fragment's members binding, and both
 * fields stay null until then. get() creates the fragment and injects it. injectMembers sets
 * userManager and then hands the same object to the base class binding.
 */
package com.tickaroo.kickertippspiel.tipgroup.home;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeFragment
 */
public final class TipGroupHomeFragment$$InjectAdapter extends Binding<TipGroupHomeFragment> {
    private Binding<KikIUserManager> userManager;
    private Binding<KikBaseRecyclerViewPullToRefreshFragment> supertype;

    public TipGroupHomeFragment$$InjectAdapter() {
        // The first key is for providing the type and the second for injecting its members; false
        // marks the binding as not a singleton.
        super("com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeFragment",
                "members/com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeFragment",
                false, TipGroupHomeFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        userManager = (Binding<KikIUserManager>) linker.requestBinding(
                "com.tickaroo.kicker.login.manager.KikIUserManager",
                TipGroupHomeFragment.class, getClass().getClassLoader());
        // Requested by its members key, so only the base class's field injection is pulled in, not
        // its construction.
        supertype = (Binding<KikBaseRecyclerViewPullToRefreshFragment>) linker.requestBinding(
                "members/com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshFragment",
                TipGroupHomeFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are members-injection dependencies; neither is needed to construct the fragment.
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TipGroupHomeFragment get() {
        TipGroupHomeFragment result = new TipGroupHomeFragment();
        // A plain new instance has no injected fields until this call.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TipGroupHomeFragment object) {
        object.userManager = userManager.get();
        // Fields of this class are set first, then the base class binding sets the inherited ones.
        supertype.injectMembers(object);
    }

}
