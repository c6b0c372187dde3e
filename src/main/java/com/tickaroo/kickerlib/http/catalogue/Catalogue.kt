package com.tickaroo.kickerlib.http.catalogue

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * The main catalogue holds all basic information and some special app information
 */
@Xml
data class Catalogue(
    @Element
    @Path("countries")
    val countries: List<Country>?,

    @Element
    @Path("sports")
    val sports: List<Sport>?,

    @Element
    @Path("ivwVariants")
    val ivwVariants: List<IvwVariant>?,

    @Element
    @Path("webVariants")
    val webVariants: List<WebVariant>?,

    /** List with all hubs in the catalogue. */
    @Element
    @Path("teamExtraHubs")
    val teamExtraHubs: List<TeamExtraHub>?,

    @Element
    val imVariants: ImVariants?,

    @Element
    val tipSpiel: TipSpiel?,

    @Element
    val appConfig: AppConfig?
)
