/*
 * Supplies Dagger field injection for HomeAdapter. attach resolves bindings through the linker for
 * TippApi, KikIUserManager and the members binding of KikTipRessortAdapter. getDependencies
 * reports all three as members-injection dependencies. injectMembers fills the two fields and then
 * hands the object to the superclass binding. attach must run before injectMembers, because the
 * three binding fields stay null until then.
 */
package com.tickaroo.kickertippspiel.home;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.tippspiel.ressort.KikTipRessortAdapter;
import com.tickaroo.kickertippspiel.http.TippApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomeAdapter$$InjectAdapter extends Binding<HomeAdapter> {
  private Binding<TippApi> tippApi;
  private Binding<KikIUserManager> userManager;
  private Binding<KikTipRessortAdapter> supertype;

  public HomeAdapter$$InjectAdapter() {
    // Only a "members/" key is given and the provide key is null, so this binding is keyed for
    // injecting into an existing HomeAdapter, not for creating one.
    super(null, "members/com.tickaroo.kickertippspiel.home.HomeAdapter", false, HomeAdapter.class);
  }

  @Override public void attach(Linker linker) {
    tippApi = (Binding<TippApi>) linker.requestBinding("com.tickaroo.kickertippspiel.http.TippApi", HomeAdapter.class, getClass().getClassLoader());
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", HomeAdapter.class, getClass().getClassLoader());
    supertype = (Binding<KikTipRessortAdapter>) linker.requestBinding("members/com.tickaroo.kickerlib.tippspiel.ressort.KikTipRessortAdapter", HomeAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tippApi);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(HomeAdapter object) {
    object.tippApi = tippApi.get();
    object.userManager = userManager.get();
    // The superclass binding runs after the own fields are set, so the members declared in
    // KikTipRessortAdapter are filled as well.
    supertype.injectMembers(object);
  }
}
