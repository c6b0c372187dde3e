package com.tickaroo.kickerlib.http.slideshow

import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * Model for a slideshow gallery which includes a list of images and static information.
 */
@Xml(name = "slideshow")
data class SlideshowGallery(
  @Attribute val id: Long,
  @Attribute val ressortId: Int,
  @Attribute val ressortName: String?,
  @Attribute val title: String,
  @Attribute val partner: String?,
  @Attribute val linkUrl: String?,

  @Path("images")
  @Element(name = "image")
  var images: List<SlideshowGalleryImage>,

  @Path("links/leagues")
  @Element
  val leagues: List<League>?,

  @Element
  val taboola: Taboola?
)
