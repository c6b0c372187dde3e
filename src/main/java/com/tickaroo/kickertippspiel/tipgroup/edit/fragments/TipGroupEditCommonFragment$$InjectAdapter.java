/*
 * Dagger binding that creates TipGroupEditCommonFragment objects and fills their fields. attach
 * asks the linker for the KikTipImageApi binding and for the members binding of KikBaseFragment.
 * getDependencies reports both of them as member-injection dependencies. injectMembers sets
 * tipImageApi and then passes the same object to the supertype binding. get builds the fragment
 * with its no-argument constructor and injects it, so attach must run before get or injectMembers.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.fragments;

import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipGroupEditCommonFragment$$InjectAdapter extends Binding<TipGroupEditCommonFragment> {
  private Binding<KikTipImageApi> tipImageApi;
  private Binding<KikBaseFragment> supertype;

  public TipGroupEditCommonFragment$$InjectAdapter() {
    // The plain class name serves as the provide key and the "members/" name as the members key,
    // and false marks the binding as not a singleton.
    super("com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditCommonFragment", "members/com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditCommonFragment", false, com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditCommonFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    tipImageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditCommonFragment.class, getClass().getClassLoader());
    supertype = (Binding<KikBaseFragment>) linker.requestBinding("members/com.tickaroo.kickerlib.core.fragment.KikBaseFragment", com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditCommonFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tipImageApi);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TipGroupEditCommonFragment get() {
    TipGroupEditCommonFragment result = new TipGroupEditCommonFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TipGroupEditCommonFragment object) {
    object.tipImageApi = tipImageApi.get();
    // The KikBaseFragment fields are filled by that class's own binding, after this class's field.
    supertype.injectMembers(object);
  }

}
