/*
 * Wires KikAdBannerFactoryMopub into the dependency graph so that its two hub fields can be
 * filled. attach must run first: it asks the linker for the league hub, the catalogue hub and the
 * members binding of KikAdBannerFactory. getDependencies reports all three as member-injection
 * dependencies. injectMembers sets the hub fields and then lets the superclass binding inject its
 * own members into the same object.
 */
package com.tickaroo.kickerlib.core.advertisement.factory;

import com.tickaroo.kickerlib.core.advertisement.KikAdBannerFactory;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for fields.
 */
public final class KikAdBannerFactoryMopub$$InjectAdapter extends Binding<KikAdBannerFactoryMopub> {
  private Binding<KikLeagueHub> leagueHub;
  private Binding<KikCatalogueHub> catalogueHub;
  private Binding<KikAdBannerFactory> supertype;

  public KikAdBannerFactoryMopub$$InjectAdapter() {
    // The null provide key and the members/ key make this a members-only binding, and the false
    // flag marks it as not a singleton.
    super(null, "members/com.tickaroo.kickerlib.core.advertisement.factory.KikAdBannerFactoryMopub", false, KikAdBannerFactoryMopub.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    leagueHub = (Binding<KikLeagueHub>) linker.requestBinding("com.tickaroo.kickerlib.core.hubs.KikLeagueHub", KikAdBannerFactoryMopub.class, getClass().getClassLoader());
    catalogueHub = (Binding<KikCatalogueHub>) linker.requestBinding("com.tickaroo.kickerlib.core.hubs.KikCatalogueHub", KikAdBannerFactoryMopub.class, getClass().getClassLoader());
    // Unlike the hub requests, the superclass members binding is requested with mustHaveInjections
    // false and library true, so KikAdBannerFactory does not have to declare injectable members.
    supertype = (Binding<KikAdBannerFactory>) linker.requestBinding("members/com.tickaroo.kickerlib.core.advertisement.KikAdBannerFactory", KikAdBannerFactoryMopub.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(leagueHub);
    injectMembersBindings.add(catalogueHub);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects dependencies into the fields and methods on {@code object}.
   */
  @Override public void injectMembers(KikAdBannerFactoryMopub object) {
    object.leagueHub = leagueHub.get();
    object.catalogueHub = catalogueHub.get();
    // This runs after the subclass fields are set, and it completes injection of the inherited
    // members on the same object.
    supertype.injectMembers(object);
  }
}
