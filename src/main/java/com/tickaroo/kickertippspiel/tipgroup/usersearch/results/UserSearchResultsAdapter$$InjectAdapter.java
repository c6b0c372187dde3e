/*
 * A Dagger member-injection binding for UserSearchResultsAdapter. It sets the imageApi field and
 * then hands off to the members binding of KikBaseRecyclerAdapter. The linker calls attach to
 * resolve both bindings by their keys, and getDependencies reports both as member-injection
 * dependencies. injectMembers fills imageApi before running the supertype's injections.
 */
package com.tickaroo.kickertippspiel.tipgroup.usersearch.results;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding of {@code com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsAdapter} to
 * which member injections may be applied. Note that this adapter does not apply
 * constructor injection.
 */
public final class UserSearchResultsAdapter$$InjectAdapter extends Binding<UserSearchResultsAdapter> {

  private Binding<KikTipImageApi> imageApi;
  private Binding<KikBaseRecyclerAdapter> supertype;

  public UserSearchResultsAdapter$$InjectAdapter() {
    super(null, "members/com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsAdapter", false,
        UserSearchResultsAdapter.class);
  }

  @Override public void attach(Linker linker) {
    imageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", UserSearchResultsAdapter.class,
        getClass().getClassLoader());
    supertype = (Binding<KikBaseRecyclerAdapter>) linker.requestBinding(
        "members/com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter", UserSearchResultsAdapter.class,
        getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageApi);
    injectMembersBindings.add(supertype);
  }

  /**
   * Requires attach to have run; otherwise both bindings are still null.
   */
  @Override public void injectMembers(UserSearchResultsAdapter object) {
    object.imageApi = imageApi.get();
    supertype.injectMembers(object);
  }

}
