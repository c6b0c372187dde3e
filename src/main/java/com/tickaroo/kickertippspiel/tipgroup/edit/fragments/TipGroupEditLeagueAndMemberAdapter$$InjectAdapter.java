/*
 * Lets Dagger inject the fields of an existing TipGroupEditLeagueAndMemberAdapter. attach asks the
 * linker for the image API binding and for the base recycler adapter's members binding.
 * getDependencies reports both bindings so the linker resolves them first. injectMembers then sets
 * imageApi and hands the object to the base binding for its inherited fields. attach must run
 * before injectMembers, since both binding fields stay null until then.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.fragments;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A manifest of the fields in {@link TipGroupEditLeagueAndMemberAdapter}.
 */
public final class TipGroupEditLeagueAndMemberAdapter$$InjectAdapter extends Binding<TipGroupEditLeagueAndMemberAdapter> {
  private Binding<KikTipImageApi> imageApi;
  private Binding<KikBaseRecyclerAdapter> supertype;

  public TipGroupEditLeagueAndMemberAdapter$$InjectAdapter() {
    // A null provide key leaves this binding under the members key alone, so it fills fields of an
    // instance made elsewhere rather than creating one.
    super(null, "members/com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditLeagueAndMemberAdapter", false, TipGroupEditLeagueAndMemberAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    imageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", TipGroupEditLeagueAndMemberAdapter.class, getClass().getClassLoader());
    supertype = (Binding<KikBaseRecyclerAdapter>) linker.requestBinding("members/com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter", TipGroupEditLeagueAndMemberAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageApi);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TipGroupEditLeagueAndMemberAdapter object) {
    object.imageApi = imageApi.get();
    supertype.injectMembers(object);
  }

}
