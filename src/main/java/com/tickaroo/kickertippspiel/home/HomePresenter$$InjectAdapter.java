/*
 * Dagger members binding for HomePresenter: attach asks the Linker for the user manager, the Tipp
 * API and the TipBasePresenter members binding, getDependencies reports all three as
 * members-injection dependencies, and injectMembers writes the two fields and then hands the
 * object to the supertype binding. attach must run before injectMembers, since the three binding
 * fields stay null until then.
 */
package com.tickaroo.kickertippspiel.home;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/** This class is public for internal reasons. Please ignore it. */
public final class HomePresenter$$InjectAdapter extends Binding<HomePresenter> {
  private Binding<KikIUserManager> userManager;
  private Binding<KikTippApi> api;
  private Binding<TipBasePresenter> supertype;

  public HomePresenter$$InjectAdapter() {
    // Only a members key is given, with a null provide key and no singleton flag, so this binding
    // fills an existing HomePresenter rather than building one.
    super(null, "members/com.tickaroo.kickertippspiel.home.HomePresenter", false, HomePresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", HomePresenter.class, getClass().getClassLoader());
    api = (Binding<KikTippApi>) linker.requestBinding("com.tickaroo.kickerlib.http.retrofit.api.KikTippApi", HomePresenter.class, getClass().getClassLoader());
    supertype = (Binding<TipBasePresenter>) linker.requestBinding("members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter", HomePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(api);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(HomePresenter object) {
    object.userManager = userManager.get();
    object.api = api.get();
    supertype.injectMembers(object);
  }
}
