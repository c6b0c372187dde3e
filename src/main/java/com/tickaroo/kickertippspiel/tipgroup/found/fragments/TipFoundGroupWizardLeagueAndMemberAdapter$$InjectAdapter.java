/*
 * Injects the adapter's fields through Dagger 1: attach looks up the image API, the user manager
 * and the base adapter's members binding, and injectMembers then fills the two fields and hands
 * the same object to the base binding.
 */
package com.tickaroo.kickertippspiel.tipgroup.found.fragments;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipFoundGroupWizardLeagueAndMemberAdapter$$InjectAdapter extends Binding<TipFoundGroupWizardLeagueAndMemberAdapter> {
  private Binding<KikTipImageApi> imageApi;
  private Binding<KikIUserManager> userManager;
  private Binding<KikBaseRecyclerAdapter> supertype;

  public TipFoundGroupWizardLeagueAndMemberAdapter$$InjectAdapter() {
    // A null provide key with a members key means this binding can only inject fields into an
    // existing adapter, never construct one; the false flag makes it non-singleton.
    super(null, "members/com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardLeagueAndMemberAdapter", false, TipFoundGroupWizardLeagueAndMemberAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    imageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", TipFoundGroupWizardLeagueAndMemberAdapter.class, getClass().getClassLoader());
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TipFoundGroupWizardLeagueAndMemberAdapter.class, getClass().getClassLoader());
    // The base class's members binding is requested so fields declared on KikBaseRecyclerAdapter
    // get injected too.
    supertype = (Binding<KikBaseRecyclerAdapter>) linker.requestBinding("members/com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter", TipFoundGroupWizardLeagueAndMemberAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageApi);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TipFoundGroupWizardLeagueAndMemberAdapter object) {
    object.imageApi = imageApi.get();
    object.userManager = userManager.get();
    // Base-class injection runs after this class's own two fields are set.
    supertype.injectMembers(object);
  }

}
