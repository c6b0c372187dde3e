/*
 * Lets the Dagger object graph fill TipLeaguePresenter's injected fields. attach resolves one
 * binding for KikIUserManager and one for the superclass's members, and getDependencies reports
 * both as member-injection dependencies. injectMembers sets userManager, then delegates the
 * inherited fields to the superclass binding. attach must run before injectMembers, because both
 * binding fields are null until then.
 */
package com.tickaroo.kickertippspiel.league;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeaguePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipLeaguePresenter$$InjectAdapter extends Binding<TipLeaguePresenter> {
  private Binding<KikIUserManager> userManager;
  private Binding<TipGroupLeaguePresenter> supertype;

  public TipLeaguePresenter$$InjectAdapter() {
    super(null, "members/com.tickaroo.kickertippspiel.league.TipLeaguePresenter", false, TipLeaguePresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TipLeaguePresenter.class, getClass().getClassLoader());
    // The extra flags request a members-only binding for the superclass, used just to inject its
    // fields into this object.
    supertype = (Binding<TipGroupLeaguePresenter>) linker.requestBinding("members/com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeaguePresenter", TipLeaguePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TipLeaguePresenter object) {
    object.userManager = userManager.get();
    supertype.injectMembers(object);
  }

}
