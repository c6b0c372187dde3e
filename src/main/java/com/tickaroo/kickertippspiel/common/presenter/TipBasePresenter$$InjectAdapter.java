/*
 * A Dagger binding that fills the injectable members of a TipBasePresenter. attach asks the linker
 * for the TippApi binding and for the members binding of the superclass, getDependencies reports
 * both, and injectMembers sets tippApi before handing the object to the superclass binding. attach
 * has to run before injectMembers, because both binding fields stay null until then.
 */
package com.tickaroo.kickertippspiel.common.presenter;

import com.tickaroo.kickerlib.http.presenter.KikBaseRetrofitRxPresenter;
import com.tickaroo.kickertippspiel.http.TippApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<TipBasePresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated constructors and fields.
 * </ul>
 */
public final class TipBasePresenter$$InjectAdapter extends Binding<TipBasePresenter> {

  private Binding<TippApi> tippApi;
  private Binding<KikBaseRetrofitRxPresenter> supertype;

  /**
   * Registered only under the members key, with a null provides key and not as a singleton, so it
   * injects fields of existing objects rather than creating presenters.
   */
  public TipBasePresenter$$InjectAdapter() {
    super(null, "members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter", false, TipBasePresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    tippApi = (Binding<TippApi>) linker.requestBinding("com.tickaroo.kickertippspiel.http.TippApi", TipBasePresenter.class, getClass().getClassLoader());
    supertype = (Binding<KikBaseRetrofitRxPresenter>) linker.requestBinding("members/com.tickaroo.kickerlib.http.presenter.KikBaseRetrofitRxPresenter", TipBasePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tippApi);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TipBasePresenter object) {
    object.tippApi = tippApi.get();
    // Passes the object on so that the fields declared in KikBaseRetrofitRxPresenter are injected
    // as well.
    supertype.injectMembers(object);
  }

}
