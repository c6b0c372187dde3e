/*
 * Lets a Dagger graph fill the injected fields of an existing TipLeagueRankingPresenter. attach
 * resolves the user manager binding and the TipBasePresenter members binding, and getDependencies
 * reports both. injectMembers sets userManager, then lets the superclass binding inject the
 * inherited fields.
 */
package com.tickaroo.kickertippspiel.league.ranking;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipLeagueRankingPresenter$$InjectAdapter extends Binding<TipLeagueRankingPresenter> {

  // fields
  private Binding<KikIUserManager> userManager;

  private Binding<TipBasePresenter> supertype;


  public TipLeagueRankingPresenter$$InjectAdapter() {
    // The null first argument and the "members/" key make this binding inject into a presenter
    // that already exists, rather than build one.
    super(null, "members/com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingPresenter", false,
        TipLeagueRankingPresenter.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding(
        "com.tickaroo.kicker.login.manager.KikIUserManager", TipLeagueRankingPresenter.class,
        getClass().getClassLoader());
    supertype = (Binding<TipBasePresenter>) linker.requestBinding(
        "members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter",
        TipLeagueRankingPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TipLeagueRankingPresenter object) {
    // Null until attach has resolved it, so attach must run first.
    object.userManager = userManager.get();

    supertype.injectMembers(object);
  }

}
