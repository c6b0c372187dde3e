/*
 * Dagger members-injection binding for TipGroupRankingAdapter. attach asks the linker for the
 * bindings of the image API, the user manager and the base adapter's members, and getDependencies
 * reports those three so the graph can be checked. injectMembers fills the two fields and then
 * lets the supertype binding inject the inherited ones. attach must run before injectMembers,
 * since the binding fields stay null until then.
 */
package com.tickaroo.kickertippspiel.tipgroup.ranking;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} inject adapter for {@link com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingAdapter}.
 *
 * @see dagger.internal.ModuleAdapter
 * @see dagger.internal.StaticInjection
 */
public final class TipGroupRankingAdapter$$InjectAdapter extends Binding<TipGroupRankingAdapter>{

  private Binding<KikTipImageApi> imageApi;
  private Binding<KikIUserManager> userManager;
  private Binding<KikBaseRecyclerAdAdapter> supertype;

  @SuppressWarnings("unchecked")
  public TipGroupRankingAdapter$$InjectAdapter() {
    // The "members/" key marks this as a members-only binding; the null first argument means it
    // provides no instances itself.
    super(null, "members/com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingAdapter", false, TipGroupRankingAdapter.class);
  }
  /**
   * Requests the bindings for the injected members and the supertype.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    imageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", TipGroupRankingAdapter.class, getClass().getClassLoader());
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TipGroupRankingAdapter.class, getClass().getClassLoader());
    // Covers KikBaseRecyclerAdAdapter's own injected fields, which this binding does not set
    // directly.
    supertype = (Binding<KikBaseRecyclerAdAdapter>) linker.requestBinding("members/com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter", TipGroupRankingAdapter.class, getClass().getClassLoader(), false, true);
  }
  /**
   * Adds the member injection bindings to the given set.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageApi);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }
  /**
   * {@inheritDoc}
   *
   *
   * @param object An object to be inject members.
   */
  @Override public void injectMembers(TipGroupRankingAdapter object) {
    object.imageApi = imageApi.get();
    object.userManager = userManager.get();
    // Runs after the two fields are set, so the base adapter's members are injected last.
    supertype.injectMembers(object);
  }

}
