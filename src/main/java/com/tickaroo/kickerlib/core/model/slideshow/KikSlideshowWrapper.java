/*
 * Holds one KikSlideshow in a single field, and Lombok generates its getter and setter.
 */
package com.tickaroo.kickerlib.core.model.slideshow;

import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;

import lombok.Getter;
import lombok.Setter;

public class KikSlideshowWrapper {

    @Getter
    @Setter
    private KikSlideshow slideshow;

}
