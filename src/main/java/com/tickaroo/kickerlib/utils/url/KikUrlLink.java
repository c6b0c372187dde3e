package com.tickaroo.kickerlib.utils.url;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;

/**
 * A link found in a document or a url: its type, and the intent that opens its screen.
 */
public interface KikUrlLink {

	KikUrlLinkType getType();

	Intent getIntent(KikLinkService linkService, Context context, String url);
}
