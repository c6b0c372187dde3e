/*
 * Converts a Group to and from XML with tikxml. While reading, attribute binders keyed by
 * attribute name and a nested child binder for the teams wrapper fill a mutable ValueHolder. Once
 * no child element or text is left, the holder becomes an immutable Group. Writing goes the other
 * way: it opens the element, writes the attributes, then writes a teams wrapper holding one team
 * element per entry. Scalar values go through the config's type converters, and each Team is
 * handed to the adapter the config returns for Team.
 */
package com.tickaroo.kickerlib.http.drawing

/**
 * Reads and writes a Group from and to XML
 */
class `Group$$TypeAdapter` : com.tickaroo.tikxml.typeadapter.TypeAdapter<com.tickaroo.kickerlib.http.drawing.Group> {

    /**
     * Collects parsed values because Group is immutable and can only be built once all attributes
     * and children are read. A value whose attribute is absent keeps its default, so a group
     * without an id attribute ends up with id 0.
     */
    internal class ValueHolder {

        var id : Int = 0
        var name : String? = null
        var sortOrder : Int? = null
        var teamCount : Int = 0
        /**
         * Stays null unless at least one team element is read, so an empty teams wrapper also
         * leaves it null.
         */
        var teams : MutableList<com.tickaroo.kickerlib.http.drawing.Team> ? = null
    }

    /**
     * Both maps are filled once in init and looked up by the exact attribute name or tag name met
     * while reading.
     */
    private val attributeBinders : MutableMap<String, com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>> = mutableMapOf()
    private val childElementBinders : MutableMap<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {

        attributeBinders.put("id", object : com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder> {
            override fun fromXml(reader : com.tickaroo.tikxml.XmlReader, config : com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try {
                    // Failures other than a missing converter are wrapped in IOException. If the
                    // converter returns null, the cast to the non-null Int throws, and that also
                    // surfaces as an IOException.
                    holder.id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e : com.tickaroo.tikxml.TypeConverterNotFoundException) {
                        throw e
                } catch (e: Exception) {
                        throw java.io.IOException(e)
                }
            }
        })
        attributeBinders.put("name", object : com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder> {
            override fun fromXml(reader : com.tickaroo.tikxml.XmlReader, config : com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e : com.tickaroo.tikxml.TypeConverterNotFoundException) {
                        throw e
                } catch (e: Exception) {
                        throw java.io.IOException(e)
                }
            }
        })
        attributeBinders.put("sortOrder", object : com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder> {
            override fun fromXml(reader : com.tickaroo.tikxml.XmlReader, config : com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.sortOrder = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e : com.tickaroo.tikxml.TypeConverterNotFoundException) {
                        throw e
                } catch (e: Exception) {
                        throw java.io.IOException(e)
                }
            }
        })
        attributeBinders.put("teamCount", object : com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder> {
            override fun fromXml(reader : com.tickaroo.tikxml.XmlReader, config : com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.teamCount = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e : com.tickaroo.tikxml.TypeConverterNotFoundException) {
                        throw e
                } catch (e: Exception) {
                        throw java.io.IOException(e)
                }
            }
        })
        // The teams wrapper has its own inner map, so only team elements directly inside teams are
        // added to the list. A team tag placed directly under the group is not in the outer map.
        childElementBinders.put("teams", object : com.tickaroo.tikxml.typeadapter.NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = mutableMapOf()
                childElementBinders.put("team", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader : com.tickaroo.tikxml.XmlReader, config : com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                        // The list is created on the first team, which keeps teams null when no
                        // team was seen.
                        if(holder.teams == null){
                            holder.teams = mutableListOf()
                        }
                        // Each team element is parsed by the Team adapter taken from the config,
                        // with nestedElement passed as false.
                        holder.teams?.add(config.getTypeAdapter(com.tickaroo.kickerlib.http.drawing.Team::class.java).fromXml(reader, config,  false) as com.tickaroo.kickerlib.http.drawing.Team)
                    }
                })
            }
        })
    }

    /**
     * Attributes must be consumed before child elements, so the attribute loop runs first. This
     * method never closes the group element itself.
     */
    override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config:com.tickaroo.tikxml.TikXmlConfig, nestedElement : Boolean) : com.tickaroo.kickerlib.http.drawing.Group {

        var holder : ValueHolder = ValueHolder()
        var binder : com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>?
        while (reader.hasAttribute()) {

            val attributeName = reader.nextAttributeName()
            binder = attributeBinders.get(attributeName)
            if(binder != null){
                binder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        var childElementBinder : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>?
        var tagName : String
        // The loop ends once the reader reports neither a child element nor text content at this
        // level.
        while(true) {
            if(reader.hasElement()) {

                reader.beginElement()
                tagName = reader.nextElementName()
                childElementBinder = childElementBinders.get(tagName)
                if(childElementBinder != null){
                    childElementBinder.fromXml(reader, config, holder)
                    // endElement is needed only on the matched path. On the unmatched path,
                    // skipRemainingElement consumes the rest of that element instead.
                    reader.endElement()
                } else {
                    if(config.exceptionOnUnreadXml()) {
                        throw java.io.IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the group has no field to go to, so it is either rejected
                // or skipped, as with unknown elements.
                if (config.exceptionOnUnreadXml()) {
                    throw java.io.IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Missing id and teamCount become 0, while name, sortOrder and teams may be null.
        var _value : com.tickaroo.kickerlib.http.drawing.Group = com.tickaroo.kickerlib.http.drawing.Group(
                        id = holder.id,
                        name = holder.name,
                        sortOrder = holder.sortOrder,
                        teamCount = holder.teamCount,
                        teams = holder.teams
        )

        return _value
    }

    /**
     * A null group writes nothing at all. A null elementName falls back to the tag "group".
     */
    override fun toXml(writer: com.tickaroo.tikxml.XmlWriter, config : com.tickaroo.tikxml.TikXmlConfig, group:com.tickaroo.kickerlib.http.drawing.Group ?, elementName : String? ) {

        if(group == null) {
            return
        }

                    if(elementName == null) {
            writer.beginElement("group")
        } else {
            writer.beginElement(elementName)
        }

        try {
            writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(group.id))
        } catch (e : com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
        } catch (e: Exception) {
                throw java.io.IOException(e)
        }
        // name and sortOrder are written only when non-null, while id and teamCount are always
        // written.
        if(group.name != null){
            try {
            writer.attribute("name", config.getTypeConverter(String::class.java).write(group.name))
            } catch (e : com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
            } catch (e: Exception) {
                    throw java.io.IOException(e)
            }

        }
        if(group.sortOrder != null){
            try {
            writer.attribute("sortOrder", config.getTypeConverter(Int::class.javaObjectType).write(group.sortOrder))
            } catch (e : com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
            } catch (e: Exception) {
                    throw java.io.IOException(e)
            }

        }
        try {
            writer.attribute("teamCount", config.getTypeConverter(Int::class.javaObjectType).write(group.teamCount))
        } catch (e : com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
        } catch (e: Exception) {
                throw java.io.IOException(e)
        }
        // The teams wrapper is written even when teams is null, so a Group with null or empty
        // teams produces an empty teams element. Reading that back gives teams as null.
        writer.beginElement("teams")
        if(group.teams != null){
            var size = group.teams?.size!!
            // For size 0 the range 0..-1 is empty and the loop body never runs. For size 3 it
            // visits indexes 0, 1 and 2, writing three team elements.
            for (i in 0..size-1) {
                var team = group.teams?.get(i)
                config.getTypeAdapter(com.tickaroo.kickerlib.http.drawing.Team::class.java).toXml(writer, config, team, "team")
            }
        }
        // The first endElement closes teams and the second closes the group element opened above.
        writer.endElement()
        writer.endElement()

    }

}
