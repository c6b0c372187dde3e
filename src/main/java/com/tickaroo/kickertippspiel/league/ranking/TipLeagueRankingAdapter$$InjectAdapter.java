/*
 * Lets a Dagger graph fill the injected fields of an existing TipLeagueRankingAdapter. attach
 * resolves bindings for the image API, the user manager and the KikBaseRecyclerAdapter members.
 * getDependencies reports all three, and injectMembers sets the two fields before the superclass
 * binding injects the inherited ones.
 */
package com.tickaroo.kickertippspiel.league.ranking;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipLeagueRankingAdapter$$InjectAdapter extends Binding<TipLeagueRankingAdapter> {

  // fields
  private Binding<KikTipImageApi> imageApi;
  private Binding<KikIUserManager> userManager;

  private Binding<KikBaseRecyclerAdapter> supertype;


  public TipLeagueRankingAdapter$$InjectAdapter() {
    // The null first argument and the "members/" key make this binding inject fields into an
    // adapter that already exists, rather than create one.
    super(null, "members/com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingAdapter", false,
        TipLeagueRankingAdapter.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    imageApi = (Binding<KikTipImageApi>) linker.requestBinding(
        "com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", TipLeagueRankingAdapter.class,
        getClass().getClassLoader());
    userManager = (Binding<KikIUserManager>) linker.requestBinding(
        "com.tickaroo.kicker.login.manager.KikIUserManager", TipLeagueRankingAdapter.class,
        getClass().getClassLoader());
    supertype = (Binding<KikBaseRecyclerAdapter>) linker.requestBinding(
        "members/com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter",
        TipLeagueRankingAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageApi);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TipLeagueRankingAdapter object) {
    // The bindings are null until attach has run, so attach must come first. The adapter's fields
    // are package-visible, which lets this class assign them directly.
    object.imageApi = imageApi.get();
    object.userManager = userManager.get();

    supertype.injectMembers(object);
  }

}
