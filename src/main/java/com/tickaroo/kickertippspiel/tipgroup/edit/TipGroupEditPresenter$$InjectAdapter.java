/*
 * Binding that injects the presenter's fields. attach requests bindings for the user manager and
 * for the members of the base presenter, and getDependencies declares both as member dependencies.
 * injectMembers sets userManager and then lets the base binding fill the inherited fields.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TipGroupEditPresenter$$InjectAdapter extends Binding<TipGroupEditPresenter> {
	private Binding<KikIUserManager> userManager;
	private Binding<TipBasePresenter> supertype;

	public TipGroupEditPresenter$$InjectAdapter() {
		// No provider key, only a members key, and not a singleton.
		super(null,
				"members/com.tickaroo.kickertippspiel.tipgroup.edit.TipGroupEditPresenter",
				false, TipGroupEditPresenter.class);
	}

	@Override
	public void attach(Linker linker) {
		userManager = (Binding<KikIUserManager>) linker.requestBinding(
				"com.tickaroo.kicker.login.manager.KikIUserManager",
				TipGroupEditPresenter.class, getClass().getClassLoader());
		supertype = (Binding<TipBasePresenter>) linker
				.requestBinding(
						"members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter",
						TipGroupEditPresenter.class,
						getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(userManager);
		injectMembersBindings.add(supertype);
	}

	@Override
	public void injectMembers(TipGroupEditPresenter object) {
		// The own field is set first, then the base presenter's members are injected into the same
		// object.
		object.userManager = userManager.get();
		supertype.injectMembers(object);
	}

}
