package com.tickaroo.kickertippspiel.league.table;

import com.tickaroo.kickerlib.http.presenter.KikBaseRetrofitRxPresenter;
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipLeagueTablePresenter$$InjectAdapter extends Binding<TipLeagueTablePresenter> {
  private Binding<KikTippApi> kikTippApi;
  private Binding<KikBaseRetrofitRxPresenter> supertype;

  public TipLeagueTablePresenter$$InjectAdapter() {
    // This is a members-only key with no provider key and is not a singleton, so the presenter is
    // built by its own constructor and only has its fields filled here.
    super(null, "members/com.tickaroo.kickertippspiel.league.table.TipLeagueTablePresenter", false, TipLeagueTablePresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    kikTippApi = (Binding<KikTippApi>) linker.requestBinding("com.tickaroo.kickerlib.http.retrofit.api.KikTippApi", TipLeagueTablePresenter.class, getClass().getClassLoader());
    supertype = (Binding<KikBaseRetrofitRxPresenter>) linker.requestBinding("members/com.tickaroo.kickerlib.http.presenter.KikBaseRetrofitRxPresenter", TipLeagueTablePresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies, used for cycle checks of the graph.
    injectMembersBindings.add(kikTippApi);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * submitting it to the given members adapter.
   */
  @Override public void injectMembers(TipLeagueTablePresenter object) {
    // The own field is set first. The base class fields are then filled through the supertype
    // binding.
    object.kikTippApi = kikTippApi.get();
    supertype.injectMembers(object);
  }

}
