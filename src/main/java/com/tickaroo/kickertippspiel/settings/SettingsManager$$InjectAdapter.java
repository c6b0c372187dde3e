/*
 * Injects the user manager into an already built SettingsManager for the dependency graph. attach
 * must resolve that binding before injectMembers reads it.
 */
package com.tickaroo.kickertippspiel.settings;

import com.tickaroo.kicker.login.manager.KikIUserManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation which injects a {@code SettingsManager}
 * instance's fields.
 */
public final class SettingsManager$$InjectAdapter extends Binding<SettingsManager> {
  private Binding<KikIUserManager> userManager;

  public SettingsManager$$InjectAdapter() {
    // The null class key means this binding only fills fields of an existing object and never
    // constructs one, which fits SettingsManager's private constructor.
    super(null, "members/com.tickaroo.kickertippspiel.settings.SettingsManager", false, SettingsManager.class);
  }

  @Override
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", SettingsManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
  }

  @Override
  public void injectMembers(SettingsManager object) {
    object.userManager = userManager.get();
  }

}
