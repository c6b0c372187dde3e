/*
 * Holds a list of KikTennisPlayer objects behind a Lombok getter and setter.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class KikTennisPlayerList {

	@Getter
	@Setter
	private List<KikTennisPlayer> player;

}
