/*
 * Requires title and ivw attributes plus a ressort child list; none may be null.
 */
package com.tickaroo.kickerlib.http.navigation

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class RessortGroup(
  @Attribute val title: String,
  @Attribute val ivw: String,
  @Element val ressorts: List<Ressort>
)
