/*
 * Dagger members injector for the ad fragment: attach asks the linker for the KikAdManager binding
 * and for the members injector of KikBaseRecyclerViewPullToRefreshFragment, getDependencies
 * reports both as members-injection dependencies, and injectMembers uses them. So attach must run
 * before injectMembers, or both bindings are still null.
 */
package com.tickaroo.kickerlib.core.fragment;

import com.tickaroo.kickerlib.core.advertisement.KikAdManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for {@link KikBaseRecyclerViewPullToRefreshAdFragment}.
 *
 */
public final class KikBaseRecyclerViewPullToRefreshAdFragment$$InjectAdapter extends Binding<KikBaseRecyclerViewPullToRefreshAdFragment> {
  private Binding<KikAdManager> adManager;
  private Binding<KikBaseRecyclerViewPullToRefreshFragment> supertype;

  public KikBaseRecyclerViewPullToRefreshAdFragment$$InjectAdapter() {
    super(null, "members/com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment", false, KikBaseRecyclerViewPullToRefreshAdFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    adManager = (Binding<KikAdManager>) linker.requestBinding("com.tickaroo.kickerlib.core.advertisement.KikAdManager", KikBaseRecyclerViewPullToRefreshAdFragment.class, getClass().getClassLoader());
    supertype = (Binding<KikBaseRecyclerViewPullToRefreshFragment>) linker.requestBinding("members/com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshFragment", KikBaseRecyclerViewPullToRefreshAdFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(adManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(KikBaseRecyclerViewPullToRefreshAdFragment object) {
    // The ad fragment's own field is set first, then the supertype binding fills the fields
    // declared higher up the class chain.
    object.adManager = adManager.get();
    supertype.injectMembers(object);
  }
}
