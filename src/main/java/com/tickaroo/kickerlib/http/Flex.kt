/*
 * Immutable model of one flexible content block. It has a required typ attribute and optional
 * children; bild and text are read from beneath the artikelbild and absatz wrappers through @Path,
 * and flexTable maps to the tag tabelle.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Flex(
      @Attribute val typ: String,
      @Element(name = "bild1")
      @Path("artikelbild")
      val bild: Bild?,
      @Element
      @Path("absatz")
      val text: Text?,
      @Element(name="tabelle")
      val flexTable: FlexTable?,
      @Element
      val zitat: Zitat?,
      @Element
      val zwischenueberschrift: Zwischenueberschrift?,
      @Element
      val slideshow: Slideshow?,
      @Element
      val video: Video?,
      @Element
      val liste: Liste?,
      @Element
      val artikelbox: Artikelbox?

):KHttpObject, IFeedItem
