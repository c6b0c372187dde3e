package com.tickaroo.kickertippspiel.match.tipps;

import android.os.Bundle;

/**
 *  A Bundle builder for arguments of TipMatchTippsFragment
 */
public final class TipMatchTippsFragmentBuilder {

    /**
     * The keys must equal the fragment's field names, because injectArguments reads them back
     * under the same strings.
     */
    private final Bundle mArguments = new Bundle();

    public TipMatchTippsFragmentBuilder(boolean isEmModeEnabled, String matchID, String tipGroupID, String tipGroupTitle) {
        mArguments.putBoolean("isEmModeEnabled", isEmModeEnabled);
        mArguments.putString("matchID", matchID);
        mArguments.putString("tipGroupID", tipGroupID);
        mArguments.putString("tipGroupTitle", tipGroupTitle);
    }

    public static TipMatchTippsFragment newTipMatchTippsFragment(boolean isEmModeEnabled, String matchID, String tipGroupID, String tipGroupTitle) {
        return new TipMatchTippsFragmentBuilder(isEmModeEnabled, matchID, tipGroupID, tipGroupTitle).build();
    }

    /**
     * Build the Bundle containing all set arguments
     *
     * @return the Bundle with all set arguments
     */
    public Bundle buildBundle() {
        // This returns a copy, unlike build(), which hands over this Bundle itself.
        return new Bundle(mArguments);
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments or lacks any of the four
     * keys.
     */
    public static final void injectArguments(TipMatchTippsFragment fragment) {
        Bundle args = fragment.getArguments();

        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }

        // containsKey only checks presence, so a key stored with a null string passes and leaves
        // the field null.
        if (!args.containsKey("tipGroupTitle")) {
            throw new IllegalStateException("required argument tipGroupTitle is not set");
        }
        fragment.tipGroupTitle = args.getString("tipGroupTitle");

        if (!args.containsKey("isEmModeEnabled")) {
            throw new IllegalStateException("required argument isEmModeEnabled is not set");
        }
        fragment.isEmModeEnabled = args.getBoolean("isEmModeEnabled");

        if (!args.containsKey("tipGroupID")) {
            throw new IllegalStateException("required argument tipGroupID is not set");
        }
        fragment.tipGroupID = args.getString("tipGroupID");

        if (!args.containsKey("matchID")) {
            throw new IllegalStateException("required argument matchID is not set");
        }
        fragment.matchID = args.getString("matchID");
    }

    /**
     * Build an instance of the FragmentBuilders fragment with the arguments supplied to this builder.
     * Be aware that this method creates a new Fragment instance on every call!
     *
     * @return A new fragment instance with the supplied arguments
     */
    public TipMatchTippsFragment build() {
        TipMatchTippsFragment fragment = new TipMatchTippsFragment();
        // Every fragment built by one builder shares the same arguments Bundle.
        fragment.setArguments(mArguments);

        return fragment;
    }
}
