/*
 * Reads and writes TableRow objects through TikXml, turning each <th> child into a header cell and
 * each <td> child into a data cell. fromXml first walks the element's attributes, none of which
 * TableRow maps, then loops over child elements and text. Each known tag goes to a binder
 * registered in init, which appends the cell to a ValueHolder. toXml writes all header cells
 * before all data cells, so interleaved th and td children come back grouped. Cells themselves are
 * parsed and written by the TableContent adapter taken from the config.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml resolves adapters by the name "<Class>$$TypeAdapter".
class `TableRow$$TypeAdapter` : TypeAdapter<TableRow> {

  /**
   * Mutable scratch state for one fromXml call; a fresh holder per call keeps parses from sharing
   * lists.
   */
  internal class ValueHolder {

    var tableHeaderColumns: MutableList<TableContent>? = null
    var tableColumns: MutableList<TableContent>? = null
  }

  /**
   * Keyed by child tag name; filled once in init and only read afterward.
   */
  private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): TableRow {
    val valueHolder = ValueHolder()

    while (reader.hasAttribute()) {
      val key = reader.nextAttributeName()

      // This type has no attribute fields, so in strict mode any attribute aborts the parse,
      // except namespace declarations whose names start with xmlns.
      if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '$key' at path "
                + reader.getPath()
                + " to java class. "
                + "Have you annotated such a field in your java class to map this xml attribute? "
                + "Otherwise you can turn this error message off with "
                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
        )
      }
      reader.skipAttributeValue()
    }

    // Ends when the reader reports neither a child element nor text, that is, when this element's
    // content is used up.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val localName = reader.nextElementName()

        val childElementBinder = childElementBinders[localName]

        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, valueHolder)
          // Closes the child opened by beginElement after the binder has read its content.
          reader.endElement()
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw IOException(
                "Could not map the xml element with the tag name <$localName> at path '" + reader.getPath() + "'"
                    + " to java class. " + "Have you annotated such a field in your java class to map this"
                    + " xml attribute? Otherwise you can turn this error message off with "
                    + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
            )
          }
          // Consumes the unmapped child with all its nested content, so the loop resumes at the
          // next sibling.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element's text content at path '${reader.getPath()} to java class. "
                  + "Have you annotated such a field in your java class to map the xml element's text content? "
                  + "Otherwise you can turn this error message off with "
                  + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
          )
        }
        reader.skipTextContent()
      } else {
        break
      }
    }

    // A row with no th children gets null here, not an empty list.
    return TableRow(
        valueHolder.tableHeaderColumns,
        valueHolder.tableColumns
    )
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, tableRow: TableRow?, elementName: String?) {

    // A null row writes nothing, not even an empty element.
    if (tableRow == null) {
      return
    }

    if (elementName == null) {
      writer.beginElement("tableRow")
    } else {
      writer.beginElement(elementName)
    }
    // Tag names match the binder keys, so reading the output back fills the same two lists.
    if (tableRow.tableHeaderColumns != null) {
      for (i in tableRow.tableHeaderColumns.indices) {
        config.getTypeAdapter(TableContent::class.java).toXml(writer, config, tableRow.tableHeaderColumns[i], "th")
      }
    }
    if (tableRow.tableColumns != null) {
      for (i in tableRow.tableColumns.indices) {
        config.getTypeAdapter(TableContent::class.java).toXml(writer, config, tableRow.tableColumns[i], "td")
      }
    }
    writer.endElement()
  }

  init {

    // Creates the header list on the first <th>, then appends the cell parsed with nullable set to
    // false.
    childElementBinders["th"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

        if (holder.tableHeaderColumns == null) {
          holder.tableHeaderColumns = ArrayList()
        }
        holder.tableHeaderColumns!!.add(
            config.getTypeAdapter(TableContent::class.java).fromXml(reader, config, false)
        )
      }
    }

    // Same as the th binder, but collects into tableColumns.
    childElementBinders["td"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

        if (holder.tableColumns == null) {
          holder.tableColumns = ArrayList()
        }
        holder.tableColumns!!.add(
            config.getTypeAdapter(TableContent::class.java).fromXml(reader, config, false)
        )
      }
    }
  }
}
