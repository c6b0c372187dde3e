/*
 * Dagger binding that fills the injected fields of the wizard presenter. attach looks up the user
 * manager, the tip backend and the base presenter's members binding through the Linker.
 * getDependencies reports all three as members-injection dependencies. injectMembers copies the
 * instances into the fields and then delegates to the base class, so attach must run before
 * injectMembers or the bindings are still null.
 */
package com.tickaroo.kickertippspiel.tipgroup.found;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger Injection
 */
public final class TipFoundGroupWizardPresenter$$InjectAdapter
    extends Binding<TipFoundGroupWizardPresenter> {

  private Binding<KikIUserManager> userManager;
  private Binding<KikTipBackend> api;
  private Binding<TipBasePresenter> supertype;

  public TipFoundGroupWizardPresenter$$InjectAdapter() {
    // A null provide key makes this binding do members injection only; the false flag marks it as
    // not a singleton.
    super(null, "members/com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardPresenter", false,
          TipFoundGroupWizardPresenter.class);
  }

  @Override public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding(
        "com.tickaroo.kicker.login.manager.KikIUserManager", TipFoundGroupWizardPresenter.class,
        getClass().getClassLoader());
    api = (Binding<KikTipBackend>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend",
                                                         TipFoundGroupWizardPresenter.class,
                                                         getClass().getClassLoader());
    // The extra flags request the base presenter's members binding without requiring it to declare
    // injections of its own.
    supertype = (Binding<TipBasePresenter>) linker.requestBinding(
        "members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter",
        TipFoundGroupWizardPresenter.class, getClass().getClassLoader(), false,
        true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(api);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(TipFoundGroupWizardPresenter object) {
    object.userManager = userManager.get();
    object.api = api.get();
    // Runs last so that the fields declared in TipBasePresenter are injected on the same object
    // too.
    supertype.injectMembers(object);
  }
}
