/*
 * Bare holder for the push list that LastPushesWrapper reads.
 */
package com.tickaroo.kickerlib.model.push;

import java.util.List;

public class LastPushesList {
	List<LastPush> pushes;

}
