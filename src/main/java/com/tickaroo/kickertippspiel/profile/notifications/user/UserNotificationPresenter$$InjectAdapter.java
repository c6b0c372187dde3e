/*
 * Dagger binding that fills the injected fields of a UserNotificationPresenter. attach resolves
 * the KikIUserManager binding and the members binding of TipBasePresenter. getDependencies reports
 * both of them to the graph as members-injection dependencies. injectMembers then sets the
 * presenter's own field before delegating to the supertype for the inherited ones.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user;

import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object's dependencies.
 */
@SuppressWarnings("ALL")
public final class UserNotificationPresenter$$InjectAdapter extends Binding<UserNotificationPresenter> {
  /**
   * Null until attach runs, so injectMembers must not be called before the linker has attached
   * this binding.
   */
  private Binding<com.tickaroo.kicker.login.manager.KikIUserManager> userManager;
  private Binding<TipBasePresenter> supertype;

  public UserNotificationPresenter$$InjectAdapter() {
    // The key has the "members/" prefix, the provide key is null and singleton is false, so this
    // binding only injects members of an instance built elsewhere.
    super(null, "members/com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationPresenter", false, UserNotificationPresenter.class);
  }

  @Override public void attach(Linker linker) {
    userManager = (Binding<com.tickaroo.kicker.login.manager.KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", UserNotificationPresenter.class, getClass().getClassLoader());
    supertype = (Binding<TipBasePresenter>) linker.requestBinding("members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter", UserNotificationPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(UserNotificationPresenter object) {
    object.userManager = userManager.get();
    // Inherited fields of TipBasePresenter are filled by its own binding after the subclass field
    // has been set.
    supertype.injectMembers(object);
  }
}
