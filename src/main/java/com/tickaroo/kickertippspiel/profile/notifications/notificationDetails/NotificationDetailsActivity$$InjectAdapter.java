/*
 * Creates and injects NotificationDetailsActivity for Dagger's runtime graph. attach looks up
 * bindings for the image API, the user manager and the members of the base toolbar activity.
 * getDependencies reports these bindings, get creates a new activity, and injectMembers fills one
 * in. attach must run before get or injectMembers, because both read the binding fields that
 * attach sets.
 */
package com.tickaroo.kickertippspiel.profile.notifications.notificationDetails;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NotificationDetailsActivity$$InjectAdapter extends Binding<NotificationDetailsActivity> {
  private Binding<KikTipImageApi> tipImageApi;
  private Binding<KikIUserManager> userManager;
  private Binding<KikBaseActivityToolbar> supertype;

  public NotificationDetailsActivity$$InjectAdapter() {
    // Registers both a provide key and a members key for the activity class. The false marks the
    // binding as not a singleton, so each get returns a new instance.
    super("com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity", "members/com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity", false, com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    tipImageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity.class, getClass().getClassLoader());
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity.class, getClass().getClassLoader());
    // The members/ key asks only for field injection into the base class, not for creating an
    // instance of it.
    supertype = (Binding<KikBaseActivityToolbar>) linker.requestBinding("members/com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar", com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tipImageApi);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NotificationDetailsActivity get() {
    NotificationDetailsActivity result = new NotificationDetailsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NotificationDetailsActivity object) {
    object.tipImageApi = tipImageApi.get();
    object.userManager = userManager.get();
    // The base class fields are injected after this class's own two fields, through the supertype
    // binding.
    supertype.injectMembers(object);
  }

}
