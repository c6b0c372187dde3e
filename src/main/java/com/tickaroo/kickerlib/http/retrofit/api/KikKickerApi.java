package com.tickaroo.kickerlib.http.retrofit.api;

/**
 * The kicker feeds as a Retrofit service; the app injects it where a presenter may read them, and
 * calls none of them yet.
 */
public interface KikKickerApi {
}
