/*
 * Holds one KikEvaluation; getEvaluation returns null when none was set.
 */
package com.tickaroo.kickerlib.http.model;

public class KikEvaluationWrapper {
	KikEvaluation evaluation;

	public KikEvaluation getEvaluation() {
		return evaluation;
	}
}
