/*
 * Holds a quote's heading and source. Each is read from the html attribute of a text element under
 * ueberschrift or quelle and converted with StringConverter.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.converter.StringConverter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/*<zitat>
      <ueberschrift>
          <text html="..."/>
      </ueberschrift>
      <quelle>
          <text html="..."/>
      </quelle>
  </zitat>
    */
@Xml
class Zitat {
    /**
     * Reading text before a parse has set it throws.
     */
    @field:Attribute(name=  "html", converter = StringConverter::class)
    @field:Path("ueberschrift/text")
    lateinit var text : String
    @field:Attribute(name=  "html", converter = StringConverter::class)
    @field:Path("quelle/text")
    lateinit var quelle : String

}
