/*
 * Dagger 1 binding that fills the injected fields of HomeActivity. The linker calls attach first,
 * which looks up bindings for the user manager, the consent manager and the members of the
 * KikBaseActivityToolbar supertype. getDependencies then reports all three as members-injection
 * dependencies so the graph can link them. injectMembers sets the two fields and lets the
 * supertype binding fill the inherited ones, and get builds a fresh HomeActivity and runs that
 * same injection.
 */
package com.tickaroo.kickertippspiel.home;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickertippspiel.consent.ITippConsentManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation which injects a {@code HomeActivity}
 * instance's fields.
 */
public final class HomeActivity$$InjectAdapter extends Binding<HomeActivity> {
  private Binding<KikIUserManager> userManager;
  private Binding<ITippConsentManager> consentManager;
  private Binding<KikBaseActivityToolbar> supertype;

  public HomeActivity$$InjectAdapter() {
    // The first key provides instances, the second injects members, and false marks the binding as
    // not a singleton.
    super("com.tickaroo.kickertippspiel.home.HomeActivity", "members/com.tickaroo.kickertippspiel.home.HomeActivity", false, HomeActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", HomeActivity.class, getClass().getClassLoader());
    consentManager = (Binding<ITippConsentManager>) linker.requestBinding("com.tickaroo.kickertippspiel.consent.ITippConsentManager", HomeActivity.class, getClass().getClassLoader());
    // The members/ prefix requests the supertype's field injection, not an instance of it.
    supertype = (Binding<KikBaseActivityToolbar>) linker.requestBinding("members/com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar", HomeActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(consentManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HomeActivity get() {
    HomeActivity result = new HomeActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomeActivity object) {
    // These reads need attach to have run first, because until then the binding fields are null.
    object.userManager = userManager.get();
    object.consentManager = consentManager.get();
    supertype.injectMembers(object);
  }

}
