package com.tickaroo.kickerlib.formulaone.driver;

import android.os.Bundle;

/**
* Auto generated Fragment Builder class. It creates new Fragment instances with predefined parameter. The Fragment
* to build is {@link com.tickaroo.kickerlib.formulaone.driver.KikF1DriverInfoFragment}.
*/
public final class KikF1DriverInfoFragmentBuilder
{
	private final Bundle mArguments;

	public KikF1DriverInfoFragmentBuilder(String driverId) {
		mArguments = new Bundle();
		// The key must match the one injectArguments reads. A null id is still stored, so the
		// presence check passes and the field becomes null.
		mArguments.putString("driverId", driverId);
	}

  /**
	* Creates new Fragment instances with predefined parameter. The Fragment
	* to build is {@link com.tickaroo.kickerlib.formulaone.driver.KikF1DriverInfoFragment}.
	* @return A new Instance of KikF1DriverInfoFragment
	*/
	public static KikF1DriverInfoFragment newKikF1DriverInfoFragment(String driverId) {
		return new KikF1DriverInfoFragmentBuilder(driverId).build();
	}

  /**
	* Builds the Bundle from the parameters specified by this Builder
	* @return The arguments {@link android.os.Bundle}
	*/
	public Bundle buildBundle() {
		// This returns a copy, so changes to the returned bundle do not reach this builder.
		return new Bundle(mArguments);
	}

  /**
	* This method injects the parameters from the arguments {@link android.os.Bundle} into the target
	* {@link androidx.fragment.app.Fragment}.
	*/
	public static final void injectArguments(KikF1DriverInfoFragment target) {
		Bundle arguments = target.getArguments();
		if(arguments == null) {
			throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
		}
		// Only the key's presence is checked, not its value.
		if(!arguments.containsKey("driverId")) {
			throw new IllegalStateException("required argument driverId is not set");
		}
		target.driverId = arguments.getString("driverId");
	}

  /**
	* Builds a new Fragment instance.
	* @return A new Fragment with parameters from this Builder set as a Bundle
	*/
	public KikF1DriverInfoFragment build() {
		KikF1DriverInfoFragment fragment = new KikF1DriverInfoFragment();
		// The builder's own bundle is handed over, not a copy. Calling build twice gives both
		// fragments the same arguments bundle.
		fragment.setArguments(mArguments);
		return fragment;
	}
}
