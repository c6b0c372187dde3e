/*
 * Holds the list of KikTennisMatch objects behind a Lombok getter and setter.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class KikTennisMatchListWrapper {

	@Getter
	@Setter
	private List<KikTennisMatch> tennisMatches;

}
