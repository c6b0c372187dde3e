/*
 * Reads a transfer XML element into a Transfer and writes a Transfer back out, using the TikXml
 * reader, writer and config. Construction fills two lookup tables keyed by XML name. One holds
 * attribute binders that turn attribute text into values through the config's type converters; the
 * other holds child element binders that pass nested elements to the Player and Team adapters from
 * the config. fromXml collects values into a fresh mutable ValueHolder, first from all attributes
 * and then from child elements, and only then builds the immutable Transfer. toXml writes the same
 * names in a fixed order, attributes first and then child elements, so its output uses exactly the
 * keys the binders look up.
 */
package com.tickaroo.kickerlib.http.transfer

import java.io.IOException

/**
 * One instance can serve many parses: the binder maps are filled once in init and only read
 * afterwards, and all per-parse values live in a ValueHolder created inside each fromXml call.
 */
class `Transfer$$TypeAdapter` : com.tickaroo.tikxml.typeadapter.TypeAdapter<Transfer> {
    /**
     * Scratch storage for one parse. Every slot except statusId is nullable, even those backing
     * non-null Transfer properties, so a missing attribute stays visible until construction.
     * statusId starts at 0 and keeps that value if the attribute never appears. teamAlternates
     * stays null, not empty, until a teamAlternateNew element is read.
     */
    internal class ValueHolder {
        var id: Int? = null
        var date: org.threeten.bp.LocalDateTime? = null
        var statusId: Int = 0
        var statusName: String? = null
        var title: String? = null
        var teaser: String? = null
        var imageWidth: Int? = null
        var imageHeight: Int? = null
        var imageTitle: String? = null
        var imageCredit: String? = null
        var documentId: Int? = null
        var liveblog: String? = null
        var player: com.tickaroo.kickerlib.http.Player? = null
        var coach: com.tickaroo.kickerlib.http.Player? = null
        var teamOld: com.tickaroo.kickerlib.http.transfer.Team? = null
        var teamNew: com.tickaroo.kickerlib.http.transfer.Team? = null
        var teamAlternates: MutableList<com.tickaroo.kickerlib.http.transfer.Team>? = null
    }

    /**
     * Keyed by the exact attribute name. Each binder assigns its slot, so a name seen twice keeps
     * the last value read.
     */
    private val attributeBinders: MutableMap<String, com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>> = java.util.HashMap()
    /**
     * Keyed by the exact child tag name. Single-valued binders overwrite their slot, so a repeated
     * element such as two coach elements keeps the last one; only the alternate teams accumulate.
     */
    private val childElementBinders: MutableMap<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>> = java.util.HashMap()
    init {
        // Int::class.javaObjectType is java.lang.Integer, so the boxed integer converter
        // registered in the config is the one looked up.
        attributeBinders.put("id", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                // A TypeConverterNotFoundException is passed on unchanged, so a missing converter
                // stays distinguishable from bad data. Any other failure, such as the converter
                // rejecting "abc" as an integer, is rethrown as an IOException that wraps it.
                try{
                    holder.id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        // Class.cast throws ClassCastException if the converter returns something other than a
        // LocalDateTime; that happens inside the try, so it surfaces as an IOException.
        attributeBinders.put("date", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.date = org.threeten.bp.LocalDateTime::class.java.cast(config.getTypeConverter(org.threeten.bp.LocalDateTime::class.java).read(reader.nextAttributeValue()))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        // This is the only attribute whose slot is a non-null Int; when the attribute is absent
        // the slot keeps its initial 0.
        attributeBinders.put("statusId", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.statusId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        // statusName, title and teaser are all required: their slots must be filled by these
        // binders, or construction in fromXml fails.
        attributeBinders.put("statusName", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.statusName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        attributeBinders.put("title", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        attributeBinders.put("teaser", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.teaser = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        // The image, document and liveblog attributes are optional and pass straight through as
        // null when absent.
        attributeBinders.put("imageWidth", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.imageWidth = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        attributeBinders.put("imageHeight", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.imageHeight = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        attributeBinders.put("imageTitle", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.imageTitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        attributeBinders.put("imageCredit", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.imageCredit = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        attributeBinders.put("documentId", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.documentId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        attributeBinders.put("liveblog", object:com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>{
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                try{
                    holder.liveblog = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw java.io.IOException(e)
                }
            }
        })
        // When this runs, fromXml has already called beginElement and read the tag name, and it
        // calls endElement once this returns. The Player adapter therefore reads the element's
        // attributes and contents, and false is passed as its nullable argument.
        childElementBinders.put("player", object: com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                holder.player = com.tickaroo.kickerlib.http.Player::class.java.cast(config.getTypeAdapter(com.tickaroo.kickerlib.http.Player::class.java).fromXml(reader, config, false))
            }
        })
        // The coach is parsed with the same Player adapter as the player, so only the tag name
        // tells the two apart.
        childElementBinders.put("coach", object: com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                holder.coach = com.tickaroo.kickerlib.http.Player::class.java.cast(config.getTypeAdapter(com.tickaroo.kickerlib.http.Player::class.java).fromXml(reader, config, false))
            }
        })
        // teamOld and teamNew both go through the config's Team adapter; they differ only by tag
        // name and slot.
        childElementBinders.put("teamOld", object: com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                holder.teamOld = com.tickaroo.kickerlib.http.transfer.Team::class.java.cast(config.getTypeAdapter(com.tickaroo.kickerlib.http.transfer.Team::class.java).fromXml(reader, config, false))
            }
        })
        childElementBinders.put("teamNew", object: com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                holder.teamNew = com.tickaroo.kickerlib.http.transfer.Team::class.java.cast(config.getTypeAdapter(com.tickaroo.kickerlib.http.transfer.Team::class.java).fromXml(reader, config, false))
            }
        })
        // teamAlternate is a wrapper element. Its own children are matched against the binder map
        // set up in this object's init, not against the outer table.
        childElementBinders.put("teamAlternate", object: com.tickaroo.tikxml.typeadapter.NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Inside this anonymous object the name resolves to the inherited member of
                // NestedChildElementBinder; the outer table is a private val and could not be
                // reassigned. The entries below are therefore looked up only inside a
                // teamAlternate element.
                childElementBinders = java.util.HashMap()
                childElementBinders.put("teamAlternateNew", object: com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {
                        // The list is created lazily, so it appears only when at least one
                        // teamAlternateNew element is present.
                        if (holder.teamAlternates == null) {
                            holder.teamAlternates = java.util.ArrayList()
                        }
                        // Each teamAlternateNew is appended in document order: three such children
                        // inside one wrapper give a list of three teams in that order. A second
                        // teamAlternate wrapper appends to the same list rather than replacing it.
                        holder.teamAlternates!!.add(com.tickaroo.kickerlib.http.transfer.Team::class.java.cast(config.getTypeAdapter(com.tickaroo.kickerlib.http.transfer.Team::class.java).fromXml(reader, config, false)))
                    }
                })
            }
        })
    }
    /**
     * Assumes the reader is positioned on the transfer element's start, with its attributes still
     * unread. It returns with that element's content consumed but does not call endElement for it.
     */
    override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, nullable: Boolean): com.tickaroo.kickerlib.http.transfer.Transfer {
        // A new holder per call keeps parses independent, even when they run on a shared adapter
        // instance.
        val holder:ValueHolder = ValueHolder()
        // All attributes are consumed before any child element is looked at, because the reader
        // hands out attributes only while still at the start tag.
        while(reader.hasAttribute()){
            val attributeName = reader.nextAttributeName()
            val binder : com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>? = attributeBinders.get(attributeName)
            if(binder != null){
                binder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")){
                throw java.io.IOException("Could not map the xml attribute with the name \'${attributeName}\' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // The value must still be skipped so the reader moves on to the next attribute
                // name.
                reader.skipAttributeValue()
                }
        }
        // Child elements and text content may be mixed; keep reading until neither is left
        while(true){
            if(reader.hasElement()){
                // The element has to be begun before its name can be read; the binder then reads
                // from inside it.
                reader.beginElement()
                val elementName:String = reader.nextElementName()
                val binder:com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
                if(binder != null){
                    binder.fromXml(reader, config, holder)
                    // Closes the element the binder just read. Unknown elements take the other
                    // branch, where skipRemainingElement consumes them instead.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()){
                    throw java.io.IOException("Could not map the xml element with the tag name <$elementName> at path \'${reader.getPath()}\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()){
                // Text content has no binder in this class, so in strict mode any text directly
                // inside a transfer element is an error; otherwise it is skipped.
                if(config.exceptionOnUnreadXml()){
                    throw java.io.IOException("Could not map the xml element's text content at path \'${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // With neither a child element nor text left, the transfer element's content is
                // exhausted.
                break
            }
        }
        // The !! on date, statusName, title and teaser throws a NullPointerException when the
        // matching attribute was missing. statusId falls back to 0, and every other field is
        // passed through as null.
        return Transfer(
                id = holder.id,
                date = holder.date!!,
                statusId = holder.statusId,
                statusName = holder.statusName!!,
                title = holder.title!!,
                teaser = holder.teaser!!,
                imageWidth = holder.imageWidth,
                imageHeight = holder.imageHeight,
                imageTitle = holder.imageTitle,
                imageCredit = holder.imageCredit,
                documentId = holder.documentId,
                liveblog = holder.liveblog,
                player = holder.player,
                coach = holder.coach,
                teamOld = holder.teamOld,
                teamNew = holder.teamNew,
                teamAlternates = holder.teamAlternates
        )
    }

    /**
     * The tagName argument lets a parent write a Transfer under its own tag name. Nested types are
     * written by the Player and Team adapters taken from the config.
     */
    override fun toXml(writer: com.tickaroo.tikxml.XmlWriter, config: com.tickaroo.tikxml.TikXmlConfig, transfer: com.tickaroo.kickerlib.http.transfer.Transfer?, tagName:String?) {
        // A null transfer writes nothing at all, not even an empty element.
        if(transfer != null){
            // Without a tag name from the caller, the element is written as "transfer".
            if(tagName == null){
                writer.beginElement("transfer")
            } else {
                writer.beginElement(tagName)
            }
            // Nullable properties are written only when set, so a null id produces no id attribute
            // instead of an empty one. A missing attribute reads back as null.
            if (transfer.id != null) {
                try {
                    writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(transfer.id))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            if (transfer.date != null) {
                try {
                    writer.attribute("date", config.getTypeConverter(org.threeten.bp.LocalDateTime::class.java).write(transfer.date))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            // statusId has no null check and is always written, including the value 0.
            try {
                writer.attribute("statusId", config.getTypeConverter(Int::class.javaObjectType).write(transfer.statusId))
            } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                throw e
            } catch (e:Exception){
                throw IOException(e)
            }
 
            if (transfer.statusName != null) {
                try {
                    writer.attribute("statusName", config.getTypeConverter(String::class.java).write(transfer.statusName))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            if (transfer.title != null) {
                try {
                    writer.attribute("title", config.getTypeConverter(String::class.java).write(transfer.title))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            if (transfer.teaser != null) {
                try {
                    writer.attribute("teaser", config.getTypeConverter(String::class.java).write(transfer.teaser))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            if (transfer.imageWidth != null) {
                try {
                    writer.attribute("imageWidth", config.getTypeConverter(Int::class.javaObjectType).write(transfer.imageWidth))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            if (transfer.imageHeight != null) {
                try {
                    writer.attribute("imageHeight", config.getTypeConverter(Int::class.javaObjectType).write(transfer.imageHeight))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            if (transfer.imageTitle != null) {
                try {
                    writer.attribute("imageTitle", config.getTypeConverter(String::class.java).write(transfer.imageTitle))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            if (transfer.imageCredit != null) {
                try {
                    writer.attribute("imageCredit", config.getTypeConverter(String::class.java).write(transfer.imageCredit))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            if (transfer.documentId != null) {
                try {
                    writer.attribute("documentId", config.getTypeConverter(Int::class.javaObjectType).write(transfer.documentId))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            if (transfer.liveblog != null) {
                try {
                    writer.attribute("liveblog", config.getTypeConverter(String::class.java).write(transfer.liveblog))
                } catch(e:com.tickaroo.tikxml.TypeConverterNotFoundException){
                    throw e
                } catch (e:Exception){
                    throw IOException(e)
                }
 
            } 
            // Child elements come only after every attribute, while the start tag is still open
            // for attributes. Their tag names match the keys of the child element binders, so the
            // output can be read back by fromXml.
            if (transfer.player != null) {
                config.getTypeAdapter(com.tickaroo.kickerlib.http.Player::class.java).toXml(writer, config, transfer.player, "player")
            } 
            if (transfer.coach != null) {
                config.getTypeAdapter(com.tickaroo.kickerlib.http.Player::class.java).toXml(writer, config, transfer.coach, "coach")
            } 
            if (transfer.teamOld != null) {
                config.getTypeAdapter(com.tickaroo.kickerlib.http.transfer.Team::class.java).toXml(writer, config, transfer.teamOld, "teamOld")
            } 
            if (transfer.teamNew != null) {
                config.getTypeAdapter(com.tickaroo.kickerlib.http.transfer.Team::class.java).toXml(writer, config, transfer.teamNew, "teamNew")
            } 
            // The wrapper is written whatever the list holds. A null or empty list both give an
            // empty teamAlternate element, and reading that back leaves teamAlternates null,
            // because the list is created only on the first teamAlternateNew.
            writer.beginElement("teamAlternate")
            val teamAlternates : List<com.tickaroo.kickerlib.http.transfer.Team>? = transfer.teamAlternates
            if (teamAlternates != null) {
                val size:Int = teamAlternates.size
                // When size is 0, the range 0..-1 is empty and the loop body never runs.
                for(i in 0..size-1){
                    val team:com.tickaroo.kickerlib.http.transfer.Team = teamAlternates.get(i)
                    // Each team is written under teamAlternateNew, the inner key that the nested
                    // binder expects.
                    config.getTypeAdapter(com.tickaroo.kickerlib.http.transfer.Team::class.java).toXml(writer, config, team, "teamAlternateNew")
                }
            } 
            // This first endElement closes the teamAlternate wrapper.
            writer.endElement()
            // This second endElement closes the transfer element opened above; swapping the two
            // calls would leave the elements unbalanced.
            writer.endElement()
        }
    }
}
