/*
 * Unwraps the nested push list, returning an immutable empty list instead of null when the holder
 * or its list is missing.
 */
package com.tickaroo.kickerlib.model.push;

import java.util.Collections;
import java.util.List;

public class LastPushesWrapper {
	LastPushesList lastPushes;

	public LastPushesWrapper() {
	}

	public List<LastPush> getLastPushNotifications() {
		if (lastPushes == null) {
			return Collections.emptyList();
		}
		if (lastPushes.pushes == null) {
			return Collections.emptyList();
		} else {
			return lastPushes.pushes;
		}
	}
}
