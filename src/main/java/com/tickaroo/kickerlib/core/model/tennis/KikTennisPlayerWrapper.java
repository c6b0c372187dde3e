/*
 * Holds one KikTennisPlayer in a single field with a Lombok getter and setter.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import lombok.Getter;
import lombok.Setter;

public class KikTennisPlayerWrapper {

	@Getter
	@Setter
	private KikTennisPlayer player;
}
