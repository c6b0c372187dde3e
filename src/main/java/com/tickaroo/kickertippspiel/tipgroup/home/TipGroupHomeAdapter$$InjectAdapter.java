/*
 * Dagger binding that fills the injected fields of TipGroupHomeAdapter. attach must run first so
 * the linker can resolve the user manager, the image API and the members binding of the
 * superclass. getDependencies then reports these three bindings, and injectMembers reads their
 * values into an existing adapter instance.
 */
package com.tickaroo.kickertippspiel.tipgroup.home;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipGroupHomeAdapter$$InjectAdapter extends Binding<TipGroupHomeAdapter> {
  private Binding<KikIUserManager> userManager;
  private Binding<KikTipImageApi> imageApi;
  private Binding<KikBaseRecyclerAdAdapter> supertype;

  /**
   * The null provide key, the members key and the false singleton flag make this binding inject
   * fields into an adapter that already exists; it does not construct one.
   */
  public TipGroupHomeAdapter$$InjectAdapter() {
    super(null, "members/com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeAdapter", false, com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeAdapter.class, getClass().getClassLoader());
    imageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeAdapter.class, getClass().getClassLoader());
    // The superclass is requested as a members binding, so the fields that
    // KikBaseRecyclerAdAdapter declares get injected as well.
    supertype = (Binding<KikBaseRecyclerAdAdapter>) linker.requestBinding("members/com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter", com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(imageApi);
    injectMembersBindings.add(supertype);
  }

  /**
   * Sets the two fields of this class first and then lets the superclass binding fill the
   * inherited ones on the same object.
   */
  @Override
  public void injectMembers(TipGroupHomeAdapter object) {
    object.userManager = userManager.get();
    object.imageApi = imageApi.get();
    supertype.injectMembers(object);
  }

}
