/*
 * Dagger members-injection binding for TipGroupHomePresenter. Once the linker has called attach,
 * injectMembers fills the presenter's user manager and backend fields from their resolved
 * bindings. It then lets the TipBasePresenter binding inject the inherited members. attach must
 * run before injectMembers, because the binding fields stay null until then.
 */
package com.tickaroo.kickertippspiel.tipgroup.home;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link dagger.internal.Binding Binding} for {@link TipGroupHomePresenter}.
 */
public final class TipGroupHomePresenter$$InjectAdapter extends Binding<TipGroupHomePresenter> {
  private Binding<KikIUserManager> userManager;
  private Binding<KikTipBackend> backend;
  private Binding<TipBasePresenter> supertype;

  public TipGroupHomePresenter$$InjectAdapter() {
    // The key carries the members/ prefix and no provide key, so this binding injects the fields
    // of an existing instance instead of constructing one; false marks it as not a singleton.
    super(null, "members/com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomePresenter", false,
        TipGroupHomePresenter.class);
  }

  @Override public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TipGroupHomePresenter.class, getClass().getClassLoader());
    backend = (Binding<KikTipBackend>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend", TipGroupHomePresenter.class, getClass().getClassLoader());
    supertype = (Binding<TipBasePresenter>) linker.requestBinding("members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter", TipGroupHomePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(backend);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(TipGroupHomePresenter object) {
    object.userManager = userManager.get();
    object.backend = backend.get();
    // Delegating after the own fields are set injects the base presenter's fields as well.
    supertype.injectMembers(object);
  }

}
