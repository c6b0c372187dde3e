/*
 * Creates and fills SettingsActivity instances for the dependency graph. attach looks up bindings
 * for the user manager, the Pusharoo client and the parent class's member injection. injectMembers
 * sets the two fields and then lets the parent binding inject its own fields. attach must run
 * before get or injectMembers, because the binding fields stay null until then.
 */
package com.tickaroo.kickertippspiel.settings;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.settings.KikSettingsActivity;
import com.tickaroo.pusharoo3.Pusharoo;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation which injects a {@code SettingsActivity}
 * instance's fields.
 */
public final class SettingsActivity$$InjectAdapter extends Binding<SettingsActivity> {
  private Binding<KikIUserManager> userManager;
  private Binding<Pusharoo> pusharoo;
  private Binding<KikSettingsActivity> supertype;

  public SettingsActivity$$InjectAdapter() {
    // Registers under both the class key, so get can create instances, and the members key, so
    // existing ones can be filled; false marks it as not a singleton.
    super("com.tickaroo.kickertippspiel.settings.SettingsActivity", "members/com.tickaroo.kickertippspiel.settings.SettingsActivity", false, SettingsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", SettingsActivity.class, getClass().getClassLoader());
    pusharoo = (Binding<Pusharoo>) linker.requestBinding("com.tickaroo.pusharoo3.Pusharoo", SettingsActivity.class, getClass().getClassLoader());
    supertype = (Binding<KikSettingsActivity>) linker.requestBinding("members/com.tickaroo.kickerlib.settings.KikSettingsActivity", SettingsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are member-injection dependencies. None is needed for construction, since get uses
    // the no-argument constructor.
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(pusharoo);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SettingsActivity get() {
    // The instance is injected before it is returned, so callers never see it with unset fields.
    SettingsActivity result = new SettingsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsActivity object) {
    object.userManager = userManager.get();
    object.pusharoo = pusharoo.get();
    // The parent's fields are injected after this class's own two fields.
    supertype.injectMembers(object);
  }

}
