/*
 * Dagger binding that only injects members into an existing TipGroupPresenter. attach resolves the
 * user manager and the TipBasePresenter members binding, and injectMembers sets the field before
 * injecting the inherited ones.
 */
package com.tickaroo.kickertippspiel.tipgroup;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipGroupPresenter$$InjectAdapter extends Binding<TipGroupPresenter> {
  private Binding<KikIUserManager> userManager;
  private Binding<TipBasePresenter> supertype;

  public TipGroupPresenter$$InjectAdapter() {
    // A null provide key means the presenter cannot be provided by Dagger. It is constructed by
    // hand and then member-injected.
    super(null, "members/com.tickaroo.kickertippspiel.tipgroup.TipGroupPresenter", false, TipGroupPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TipGroupPresenter.class, getClass().getClassLoader());
    supertype = (Binding<TipBasePresenter>) linker.requestBinding(
        "members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter", TipGroupPresenter.class,
        getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TipGroupPresenter object) {
    object.userManager = userManager.get();
    // The superclass fields are injected after this class's own field.
    supertype.injectMembers(object);
  }

}
