/*
 * Dagger binding that fills the injected fields of an existing MyNotificationsPresenter. attach
 * looks up the KikIUserManager binding and the member binding of TipBasePresenter, getDependencies
 * reports both as member-injection dependencies, and injectMembers sets manager before handing the
 * object to the superclass binding.
 */
package com.tickaroo.kickertippspiel.profile.notifications;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MyNotificationsPresenter$$InjectAdapter extends Binding<MyNotificationsPresenter> {
  private Binding<KikIUserManager> manager;
  private Binding<TipBasePresenter> supertype;

  public MyNotificationsPresenter$$InjectAdapter() {
    // Only a members key is given, so this binding injects fields and does not construct
    // presenters.
    super(null, "members/com.tickaroo.kickertippspiel.profile.notifications.MyNotificationsPresenter", false, MyNotificationsPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    manager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", MyNotificationsPresenter.class, getClass().getClassLoader());
    supertype = (Binding<TipBasePresenter>) linker.requestBinding("members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter", MyNotificationsPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(manager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(MyNotificationsPresenter object) {
    object.manager = manager.get();
    supertype.injectMembers(object);
  }

}
