/*
 * Dagger binding that creates and fills in a ProfileActivity. attach asks the linker for the
 * bindings of the user manager, link service and image API by key, plus the members binding of
 * KikBaseActivity. getDependencies reports all four as members-injection dependencies. get builds
 * an instance with the no-argument constructor and then runs injectMembers, which sets the three
 * fields and lets the base-class binding inject its own members. attach must run before get or
 * injectMembers, because the four binding fields stay null until then.
 */
package com.tickaroo.kickertippspiel.profile;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.activity.KikBaseActivity;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ProfileActivity$$InjectAdapter extends Binding<ProfileActivity> {
  private Binding<KikIUserManager> userManager;
  private Binding<KikLinkService> linkService;
  private Binding<KikTipImageApi> imageApi;
  private Binding<KikBaseActivity> supertype;

  public ProfileActivity$$InjectAdapter() {
    // Provide key and members key for the activity; false marks the binding as not a singleton, so
    // each get returns a new instance.
    super("com.tickaroo.kickertippspiel.profile.ProfileActivity", "members/com.tickaroo.kickertippspiel.profile.ProfileActivity", false, ProfileActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", ProfileActivity.class, getClass().getClassLoader());
    linkService = (Binding<KikLinkService>) linker.requestBinding("com.tickaroo.kickerlib.core.utils.KikLinkService", ProfileActivity.class, getClass().getClassLoader());
    imageApi = (Binding<KikTipImageApi>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi", ProfileActivity.class, getClass().getClassLoader());
    // The extra flags request the base class's members binding without demanding that it has
    // injectable members, and mark it as a library binding.
    supertype = (Binding<KikBaseActivity>) linker.requestBinding("members/com.tickaroo.kickerlib.core.activity.KikBaseActivity", ProfileActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(linkService);
    injectMembersBindings.add(imageApi);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProfileActivity get() {
    ProfileActivity result = new ProfileActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfileActivity object) {
    object.userManager = userManager.get();
    object.linkService = linkService.get();
    object.imageApi = imageApi.get();
    // The base-class members are injected after this class's own fields, on the same object.
    supertype.injectMembers(object);
  }

}
