package com.tickaroo.kickerlib.http.core;

public final class R {
	private R() {
	};

}
