/*
 * Dagger binding that creates and injects TipGroupActivity. attach resolves the user-manager
 * binding and the superclass members binding through the linker. getDependencies reports both as
 * member-injection dependencies. get builds an activity with the no-argument constructor and
 * passes it to injectMembers.
 */
package com.tickaroo.kickertippspiel.tipgroup;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipGroupActivity$$InjectAdapter extends Binding<TipGroupActivity> {
  private Binding<KikIUserManager> userManager;
  private Binding<KikBaseActivityToolbarWithTabs> supertype;

  public TipGroupActivity$$InjectAdapter() {
    // The first key lets the activity be provided as well as member-injected; false marks the
    // binding as not a singleton.
    super("com.tickaroo.kickertippspiel.tipgroup.TipGroupActivity", "members/com.tickaroo.kickertippspiel.tipgroup.TipGroupActivity", false, TipGroupActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TipGroupActivity.class, getClass().getClassLoader());
    // The members-only key injects the fields declared in KikBaseActivityToolbarWithTabs, so that
    // superclass's @Inject fields are filled too.
    supertype = (Binding<KikBaseActivityToolbarWithTabs>) linker.requestBinding(
        "members/com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs", TipGroupActivity.class,
        getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TipGroupActivity get() {
    TipGroupActivity result = new TipGroupActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TipGroupActivity object) {
    object.userManager = userManager.get();
    // The activity's own field is set first, then the superclass binding injects the inherited
    // fields.
    supertype.injectMembers(object);
  }

}
