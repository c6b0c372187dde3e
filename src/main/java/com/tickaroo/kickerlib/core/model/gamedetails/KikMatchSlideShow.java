/*
 * Holds one slideshow for a match's details; getSlideshow and getImages both return the same
 * images field that setImages fills.
 */
package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;

public class KikMatchSlideShow {

	private KikSlideshow images;

	public KikSlideshow getSlideshow() {
		return images;
	}
	
	public void setImages(KikSlideshow images) {
		this.images = images;
	}

	public KikSlideshow getImages() {
		return images;
	}

}
