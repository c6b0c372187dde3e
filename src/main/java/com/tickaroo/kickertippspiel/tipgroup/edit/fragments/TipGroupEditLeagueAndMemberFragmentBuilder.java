/*
 * Packs the three arguments the fragment needs into a Bundle and restores them onto its fields.
 * The constructor, or newTipGroupEditLeagueAndMemberFragment, fills the bundle, and build attaches
 * it as the fragment's arguments. injectArguments later copies the values back into
 * tipGroupWrapper, isEmModeEnabled and type.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.fragments;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;

public final class TipGroupEditLeagueAndMemberFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    /**
     * These keys must match the ones injectArguments reads back.
     */
    public TipGroupEditLeagueAndMemberFragmentBuilder(boolean isEmModeEnabled, KikTipGroupWrapper tipGroupWrapper, int type) {
        this.mArguments.putBoolean("isEmModeEnabled", isEmModeEnabled);
        this.mArguments.putParcelable("tipGroupWrapper", tipGroupWrapper);
        this.mArguments.putInt("type", type);
    }

    public static TipGroupEditLeagueAndMemberFragment newTipGroupEditLeagueAndMemberFragment(boolean isEmModeEnabled, KikTipGroupWrapper tipGroupWrapper, int type) {
        return new TipGroupEditLeagueAndMemberFragmentBuilder(isEmModeEnabled, tipGroupWrapper, type).build();
    }

    public TipGroupEditLeagueAndMemberFragment build() {
        TipGroupEditLeagueAndMemberFragment fragment = new TipGroupEditLeagueAndMemberFragment();
        fragment.setArguments(this.mArguments);
        return fragment;
    }

    /**
     * Returns a copy, so changing it leaves the bundle that build attaches untouched.
     */
    public Bundle buildBundle() {
        return new Bundle(this.mArguments);
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments or any of the three keys is
     * absent. A key that is present but holds a null wrapper passes, leaving tipGroupWrapper null,
     * which loadData tolerates.
     */
    public static final void injectArguments(TipGroupEditLeagueAndMemberFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("tipGroupWrapper")) {
            throw new IllegalStateException("required argument tipGroupWrapper is not set");
        }
        target.tipGroupWrapper = (KikTipGroupWrapper) args.getParcelable("tipGroupWrapper");
        if (!args.containsKey("isEmModeEnabled")) {
            throw new IllegalStateException("required argument isEmModeEnabled is not set");
        }
        target.isEmModeEnabled = args.getBoolean("isEmModeEnabled");
        if (!args.containsKey("type")) {
            throw new IllegalStateException("required argument type is not set");
        }
        target.type = args.getInt("type");
    }
}
