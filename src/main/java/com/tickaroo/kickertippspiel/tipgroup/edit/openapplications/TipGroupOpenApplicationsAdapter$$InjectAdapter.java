/*
 * Injects the adapter's fields. attach asks the linker for bindings of KikTipImageApi and of the
 * base class members, and getDependencies reports both as members-injection dependencies.
 * injectMembers then sets imageApi before letting the base binding fill the inherited fields.
 * attach must run before injectMembers, since both bindings are null until then.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.openapplications;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipGroupOpenApplicationsAdapter$$InjectAdapter
    extends Binding<TipGroupOpenApplicationsAdapter> {
  private Binding<KikTipImageApi> imageApi;
  private Binding<KikBaseRecyclerAdapter> supertype;

  public TipGroupOpenApplicationsAdapter$$InjectAdapter() {
    // The null provide key with a members key means this binding only injects into existing
    // instances and never creates them; false marks it as not a singleton.
    super(null, "members/com.tickaroo.kickertippspiel.tipgroup.edit.openapplications.TipGroupOpenApplicationsAdapter", false, TipGroupOpenApplicationsAdapter.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    imageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", TipGroupOpenApplicationsAdapter.class, getClass().getClassLoader());
    supertype = (Binding<KikBaseRecyclerAdapter>) linker.requestBinding("members/com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter", TipGroupOpenApplicationsAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageApi);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TipGroupOpenApplicationsAdapter object) {
    object.imageApi = imageApi.get();
    supertype.injectMembers(object);
  }
}
