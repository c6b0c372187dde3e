/*
 * Dagger binding that fills the members of TipGroupNotificationPresenter. attach resolves one
 * binding for KikIUserManager and one for the members of TipBasePresenter, and getDependencies
 * reports both as members dependencies. injectMembers sets userManager and then lets the supertype
 * binding fill the inherited fields. attach must run before injectMembers, because both binding
 * fields start out null.
 */
package com.tickaroo.kickertippspiel.profile.notifications.tipgroup;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} inject adapter for {@code com.tickaroo.kickertippspiel.profile.notifications.tipgroup.TipGroupNotificationPresenter}.
 */
public final class TipGroupNotificationPresenter$$InjectAdapter extends Binding<TipGroupNotificationPresenter> {
  private Binding<KikIUserManager> userManager;
  private Binding<TipBasePresenter> supertype;

  public TipGroupNotificationPresenter$$InjectAdapter() {
    // The null provide key and the "members/" key mean this binding only injects into an existing
    // instance and never creates one; false marks it as not a singleton.
    super(null, "members/com.tickaroo.kickertippspiel.profile.notifications.tipgroup.TipGroupNotificationPresenter", false, TipGroupNotificationPresenter.class);
  }

  /**
   * Creates linked bindings for the injection parameters.
   */
  @Override
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TipGroupNotificationPresenter.class, getClass().getClassLoader());

    // The superclass is requested by its own members key, so its binding handles the inherited
    // @Inject fields.
    supertype = (Binding<TipBasePresenter>) linker.requestBinding(
        "members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter", TipGroupNotificationPresenter.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Collects dependencies for the factory that creates instances or collects other members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);

    injectMembersBindings.add(supertype);
  }

  /**
   * Injects the dependencies into the provided instance.
   */
  @Override
  public void injectMembers(TipGroupNotificationPresenter object) {
    // The presenter's own field is set first, then the inherited fields through the supertype
    // binding.
    object.userManager = userManager.get();

    supertype.injectMembers(object);
  }
}
