/*
 * Collects string constants under one object, so code can compare against these shared values
 * instead of repeating the literals.
 */
package com.tickaroo.kickerlib.http.common

object FlexType {
    const val ARTIKELBOX = "artikelbox"
    const val ABSATZ = "absatz"
    const val ZWISCHENUBERSCHRIFT = "zwischenueberschrift"
    const val SLIDESHOW = "slideshow"
    const val ARTIKELBILD = "artikelbild"
    const val AUTHOR = "author"
    const val VIDEO = "video"
    const val TABELLE = "tabelle"
    const val LISTE = "liste"
    const val ZITAT = "zitat"
}
