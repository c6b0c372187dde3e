/*
 * Dagger binding that builds TipFoundGroupWizardActivity and fills its injected field. attach
 * resolves a KikIUserManager binding and the members binding of KikBaseActivityToolbar through the
 * linker. getDependencies reports both as member-injection dependencies. get and injectMembers
 * read these fields, so they rely on attach having run first.
 */
package com.tickaroo.kickertippspiel.tipgroup.found;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipFoundGroupWizardActivity$$InjectAdapter extends Binding<TipFoundGroupWizardActivity> {
  private Binding<KikIUserManager> userManager;
  private Binding<KikBaseActivityToolbar> supertype;

  public TipFoundGroupWizardActivity$$InjectAdapter() {
    // The first key is the provide key and the second is the members key; false marks the binding
    // as not a singleton.
    super("com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardActivity", "members/com.tickaroo.kickertippspiel.tipgroup.found.TipFoundGroupWizardActivity", false, TipFoundGroupWizardActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TipFoundGroupWizardActivity.class, getClass().getClassLoader());
    supertype = (Binding<KikBaseActivityToolbar>) linker.requestBinding("members/com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar", TipFoundGroupWizardActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TipFoundGroupWizardActivity get() {
    TipFoundGroupWizardActivity result = new TipFoundGroupWizardActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TipFoundGroupWizardActivity object) {
    object.userManager = userManager.get();
    // The subclass field is set first, then the superclass members binding injects the
    // KikBaseActivityToolbar fields into the same object.
    supertype.injectMembers(object);
  }

}
