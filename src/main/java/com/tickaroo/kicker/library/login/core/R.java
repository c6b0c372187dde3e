package com.tickaroo.kicker.library.login.core;

public final class R {
	private R() { }
}
