/*
 * Performs field injection for TipMatchPresenter without providing instances: the constructor
 * passes a null provide key, so only the members key is bound, and the binding is not a singleton.
 * attach looks up bindings for the three field types by key, plus the members binding of
 * TipBasePresenter. getDependencies reports all four as members-injection dependencies.
 * injectMembers fills the presenter's fields and then lets the supertype binding inject the
 * inherited members. attach must run before injectMembers, because the binding fields stay null
 * until then.
 */
package com.tickaroo.kickertippspiel.match;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.kickertippspiel.http.TippApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipMatchPresenter$$InjectAdapter extends Binding<TipMatchPresenter> {
  private Binding<KikIUserManager> manager;
  private Binding<TippApi> tippApi;
  private Binding<KikTippApi> api;
  private Binding<TipBasePresenter> supertype;

  public TipMatchPresenter$$InjectAdapter() {
    super(null, "members/com.tickaroo.kickertippspiel.match.TipMatchPresenter", false, com.tickaroo.kickertippspiel.match.TipMatchPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    manager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", com.tickaroo.kickertippspiel.match.TipMatchPresenter.class, getClass().getClassLoader());
    tippApi = (Binding<TippApi>) linker.requestBinding("com.tickaroo.kickertippspiel.http.TippApi", com.tickaroo.kickertippspiel.match.TipMatchPresenter.class, getClass().getClassLoader());
    api = (Binding<KikTippApi>) linker.requestBinding("com.tickaroo.kickerlib.http.retrofit.api.KikTippApi", com.tickaroo.kickertippspiel.match.TipMatchPresenter.class, getClass().getClassLoader());
    // The superclass's members key is requested so that fields declared in TipBasePresenter are
    // injected as well.
    supertype = (Binding<TipBasePresenter>) linker.requestBinding("members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter", com.tickaroo.kickertippspiel.match.TipMatchPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(manager);
    injectMembersBindings.add(tippApi);
    injectMembersBindings.add(api);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(com.tickaroo.kickertippspiel.match.TipMatchPresenter object) {
    // Each get() returns whatever the linked binding provides for that key; the order of these
    // assignments does not matter, since they touch separate fields.
    object.manager = manager.get();
    object.tippApi = tippApi.get();
    object.api = api.get();
    supertype.injectMembers(object);
  }
}
