/*
 * Holds one KikDocument in a single field, exposed through a Lombok-generated getter and setter.
 */
package com.tickaroo.kickerlib.core.model.news;

import com.tickaroo.kickerlib.model.document.KikDocument;

import lombok.Getter;
import lombok.Setter;

public class KikNewsDocument {

	@Getter
	@Setter
	private KikDocument document;

}
