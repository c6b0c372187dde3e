/*
 * Converts Referee objects to and from XML for TikXml by mapping each attribute name and child tag
 * name to one field. Reading runs in two phases. First, every attribute name is looked up in a
 * binder map. Then a loop consumes child elements and stray text until neither is left. Each
 * binder writes into a per-call mutable ValueHolder, which becomes an immutable Referee only at
 * the end. Writing goes over the non-null fields in a fixed order, attributes before child
 * elements, and hands each nested RefereeAssi to the adapter that the config returns.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Its only state is the two binder maps built in init, which are only read afterwards; all
 * per-read state lives in a fresh ValueHolder.
 */
class `Referee$$TypeAdapter` : TypeAdapter<Referee> {

    /**
     * Keyed by the exact attribute name in the XML; the lookup is by name, so the order of
     * registration below has no effect.
     */
    private var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by child tag name; the key "assiVideo" fills the videoAssi field, so tag names and
     * property names do not always match.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Each attribute binder converts the current attribute value with the config's String
        // converter. A missing converter is rethrown unchanged so the configuration problem stays
        // visible. Any other failure is wrapped in IOException to fit the declared throws
        // contract.
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    // If the same attribute appears twice, the later value overwrites the earlier
                    // one in the holder.
                    holder.id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("shortName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    holder.shortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("longName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    holder.longName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("iconSmall", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    holder.iconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("country", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    holder.country = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("city", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    holder.city = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("text", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    holder.text = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        attributeBinders.put("grade", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    holder.grade = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        // The raw string is kept as read; Referee.isMale interprets it later.
        attributeBinders.put("gender", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    holder.gender = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        attributeBinders.put("firstName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    holder.firstName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        attributeBinders.put("surName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {

                try {
                    holder.surName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // Child binders run after the loop in fromXml has already opened the tag and read its
        // name, so the nested adapter gets false for beginElement, and the loop closes the element
        // with endElement afterwards.
        childElementBinders.put("assi1", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.assi1 = config.getTypeAdapter(RefereeAssi::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("assi2", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.assi2 = config.getTypeAdapter(RefereeAssi::class.java).fromXml(reader, config, false)
            }
        })

        childElementBinders.put("fourth", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.fourth = config.getTypeAdapter(RefereeAssi::class.java).fromXml(reader, config, false)
            }
        })

        // The tag assiVideo maps to videoAssi here, and toXml writes the same assiVideo tag back,
        // so reading and writing stay symmetric.
        childElementBinders.put("assiVideo", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.videoAssi = config.getTypeAdapter(RefereeAssi::class.java).fromXml(reader, config, false)
            }
        })

        childElementBinders.put("sixth", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.sixth = config.getTypeAdapter(RefereeAssi::class.java).fromXml(reader, config, false)
            }
        })
    }

    /**
     * The beginElement flag is ignored; reading starts at the current element's attributes. Fields
     * that never appear stay null, so an element with no attributes and no children yields a
     * Referee with every property null and isMale true.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, beginElement: Boolean): Referee {
        val holder = ValueHolder()

        // All attributes are consumed before any child is examined. Each pass reads one name, then
        // either a binder or skipAttributeValue consumes its value, or an exception ends the read.
        while (reader.hasAttribute()) {
            val curAttrName = reader.nextAttributeName()
            val curAttrBinder = attributeBinders[curAttrName]

            if (curAttrBinder != null) {
                curAttrBinder.fromXml(reader, config, holder)
            } else {
                // Unknown attributes cause an error only in strict mode, and even then names
                // starting with xmlns, such as namespace declarations, are let through.
                if (config.exceptionOnUnreadXml() && !curAttrName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + curAttrName +
                        "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class " +
                        "to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Consumes the unmapped value so the next pass starts at the following
                    // attribute name.
                    reader.skipAttributeValue()
                }
            }
        }

        // Elements may follow skipped text content, so keep reading until neither is left
        while (true) {
            // Reads a run of consecutive child elements. A mapped child is parsed by its binder
            // and then closed here, so binders must not call endElement themselves.
            while (reader.hasElement()) {
                reader.beginElement()
                val curChildName = reader.nextElementName()
                val curChildBinder = childElementBinders[curChildName]

                if (curChildBinder != null) {
                    curChildBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + curChildName + "> at path '" +
                        reader.getPath() + "' to java class. Have you annotated such a field in your java class " +
                        "to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Discards the unmapped child together with its nested content; this path
                    // needs no endElement call.
                    reader.skipRemainingElement()
                }
            }

            // Text between children is either an error or skipped. For
            // <referee>x<assi1/>y</referee>, the text x is skipped first, then assi1 is read, then
            // y is skipped, and only then does the else branch return.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() +
                        " to java class. Have you annotated such a field in your java class " +
                        "to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached only when neither a child element nor text remains. The arguments are
                // positional and must follow Referee's constructor order, which puts firstName and
                // surName last, after the five RefereeAssi values.
                return Referee(
                    holder.id,
                    holder.shortName,
                    holder.longName,
                    holder.iconSmall,
                    holder.country,
                    holder.city,
                    holder.text,
                    holder.grade,
                    holder.gender,
                    holder.assi1,
                    holder.assi2,
                    holder.fourth,
                    holder.videoAssi,
                    holder.sixth,
                    holder.firstName,
                    holder.surName
                )
            }
        }
    }

    /**
     * A null value writes nothing at all, not even an empty element. A null elementNameSpace gives
     * the tag name referee. Otherwise the given string is used as the tag name, as the nested
     * calls below do with assi1 and the others.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Referee?, elementNameSpace: String?) {
        value?.let { curVal ->
            if (elementNameSpace == null) {
                writer.beginElement("referee")
            } else {
                writer.beginElement(elementNameSpace)
            }
            // Null fields are left out rather than written as empty attributes, so reading the
            // output back gives null for them again.
            curVal.id?.let {
                try {
                    writer.attribute("id", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            curVal.shortName?.let {
                try {
                    writer.attribute("shortName", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            curVal.longName?.let {
                try {
                    writer.attribute("longName", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            curVal.iconSmall?.let {
                try {
                    writer.attribute("iconSmall", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            curVal.country?.let {
                try {
                    writer.attribute("country", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            curVal.city?.let {
                try {
                    writer.attribute("city", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            curVal.text?.let {
                try {
                    writer.attribute("text", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            curVal.grade?.let {
                try {
                    writer.attribute("grade", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            curVal.gender?.let {
                try {
                    writer.attribute("gender", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            curVal.firstName?.let {
                try {
                    writer.attribute("firstName", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            curVal.surName?.let {
                try {
                    writer.attribute("surName", config.getTypeConverter(String::class.java).write(it))

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // Child elements are written only after every attribute, since attributes belong to
            // the start tag. Each nested value uses the same tag name its read binder is keyed by.
            curVal.assi1?.let {
                config.getTypeAdapter(RefereeAssi::class.java).toXml(writer, config, it, "assi1")
            }
            curVal.assi2?.let {
                config.getTypeAdapter(RefereeAssi::class.java).toXml(writer, config, it, "assi2")
            }
            curVal.fourth?.let {
                config.getTypeAdapter(RefereeAssi::class.java).toXml(writer, config, it, "fourth")
            }
            curVal.videoAssi?.let {
                config.getTypeAdapter(RefereeAssi::class.java).toXml(writer, config, it, "assiVideo")
            }
            curVal.sixth?.let {
                config.getTypeAdapter(RefereeAssi::class.java).toXml(writer, config, it, "sixth")
            }
            // Closes the element opened above. It sits inside the non-null branch, so begin and
            // end calls stay balanced.
            writer.endElement()
        }
    }

    /**
     * Mutable scratch object for a single fromXml call. Every field starts null, so anything
     * absent from the XML stays null in the resulting Referee.
     */
    class ValueHolder {
        var id: String? = null
        var shortName: String? = null
        var longName: String? = null
        var iconSmall: String? = null
        var country: String? = null
        var city: String? = null
        var text: String? = null

        var grade: String? = null

        var gender: String? = null

        var assi1: RefereeAssi? = null
        var assi2: RefereeAssi? = null
        var fourth: RefereeAssi? = null
        var videoAssi: RefereeAssi? = null
        var sixth: RefereeAssi? = null

        var firstName: String? = null
        var surName: String? = null
    }

}
