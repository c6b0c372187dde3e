/*
 * Wraps a single team in one object; team is null until setTeam is called.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

public class KikF1TeamWrapper {
	private KikF1Team team;

	public KikF1TeamWrapper() {
	}

	public KikF1Team getTeam() {
		return team;
	}

	public void setTeam(KikF1Team team) {
		this.team = team;
	}

}
