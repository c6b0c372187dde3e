/*
 * Supplies the injected members of a ProfilePresenter. attach asks the Linker for the
 * KikIUserManager binding and the TipBasePresenter members binding, and getDependencies reports
 * both. injectMembers sets userManager and then lets the supertype binding fill the inherited
 * fields. attach must run before injectMembers, because both binding fields are null until then.
 */
package com.tickaroo.kickertippspiel.profile;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injection binding for {@code ProfilePresenter}.
 */
public final class ProfilePresenter$$InjectAdapter extends Binding<ProfilePresenter>
    {
  private Binding<KikIUserManager> userManager;

  private Binding<TipBasePresenter> supertype;

  public ProfilePresenter$$InjectAdapter()
  {
    super(null, "members/com.tickaroo.kickertippspiel.profile.ProfilePresenter", false, ProfilePresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", ProfilePresenter.class, getClass().getClassLoader());
    supertype = (Binding<TipBasePresenter>) linker.requestBinding("members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter", ProfilePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ProfilePresenter object) {
    object.userManager = userManager.get();
    // The superclass members are injected after this class's own field, through the binding
    // requested for TipBasePresenter.
    supertype.injectMembers(object);
  }

}
