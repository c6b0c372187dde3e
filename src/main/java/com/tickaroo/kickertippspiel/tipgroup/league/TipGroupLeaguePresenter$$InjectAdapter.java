/*
 * Dagger member-injection binding that fills the four @Inject fields of TipGroupLeaguePresenter
 * and then lets the TipBasePresenter binding inject the inherited members. The linker calls attach
 * first, which resolves each dependency binding by key. getDependencies then reports those
 * bindings, and injectMembers reads a value from each one. Calling injectMembers before attach
 * would dereference null binding fields.
 */
package com.tickaroo.kickertippspiel.tipgroup.league;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.http.retrofit.api.KikKickerApi;
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} for TipGroupLeaguePresenter
 */
public final class TipGroupLeaguePresenter$$InjectAdapter extends Binding<TipGroupLeaguePresenter> {

	/**
	 * One binding per injected field, plus the superclass members binding; all stay null until
	 * attach runs.
	 */
	private Binding<KikIUserManager> userManager;
	private Binding<KikKickerApi> kickerapi;
	private Binding<KikTippApi> api;
	private Binding<com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend> backend;
	private Binding<TipBasePresenter> supertype;
	
	public TipGroupLeaguePresenter$$InjectAdapter() {
		// The provide key is null because this binding only injects members into an existing
		// presenter and never constructs one. The members key is the class name prefixed with
		// "members/", and false marks the binding as not a singleton.
		super(null, "members/com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeaguePresenter", false, TipGroupLeaguePresenter.class);
	}

	/**
     * {@inheritDoc}
	 */
	@Override 
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		userManager = (Binding<KikIUserManager>) linker.requestBinding("com.tickaroo.kicker.login.manager.KikIUserManager", TipGroupLeaguePresenter.class, getClass().getClassLoader());
		kickerapi = (Binding<KikKickerApi>) linker.requestBinding("com.tickaroo.kickerlib.http.retrofit.api.KikKickerApi", TipGroupLeaguePresenter.class, getClass().getClassLoader());
		api = (Binding<KikTippApi>) linker.requestBinding("com.tickaroo.kickerlib.http.retrofit.api.KikTippApi", TipGroupLeaguePresenter.class, getClass().getClassLoader());
		backend = (Binding<KikTipBackend>) linker.requestBinding("com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend", TipGroupLeaguePresenter.class, getClass().getClassLoader());
		// The superclass is requested by its "members/" key, so only its field injection is reused
		// here, not a constructor.
		supertype = (Binding<TipBasePresenter>) linker.requestBinding("members/com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter", TipGroupLeaguePresenter.class, getClass().getClassLoader(), false, true);
	}

	/**
     * {@inheritDoc}
	 *
	 * @param injectMembersBindings The getInjectMembersBindings set that this binding can add the superclass binding to as needed.
	 */
    @Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Every binding goes into injectMembersBindings and none into getBindings, because all
		// five feed field injection rather than a constructor.
		injectMembersBindings.add(userManager);
		injectMembersBindings.add(kickerapi);
		injectMembersBindings.add(api);
		injectMembersBindings.add(backend);
		injectMembersBindings.add(supertype);
	}

	/**
     * {@inheritDoc}
	 */
	@Override
	public void injectMembers(TipGroupLeaguePresenter object) {
		object.userManager = userManager.get();
		object.kickerapi = kickerapi.get();
		object.api = api.get();
		object.backend = backend.get();
		// Runs after the four assignments, so the inherited fields of TipBasePresenter are filled
		// by their own binding.
		supertype.injectMembers(object);
	}
	
}
