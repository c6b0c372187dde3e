/*
 * Converts a ClickObject to and from XML by handing the work to the adapter of a concrete class.
 * Reading picks that class from the element's tag name, and writing picks it from the object's
 * runtime type. Both sides cover the same fifteen tags and classes. Each call looks up the
 * concrete adapter through the TikXmlConfig. A tag with no match either aborts the parse or is
 * skipped, depending on the config's unread-XML setting.
 */
package com.tickaroo.kickerlib.http.marginal.clickobjects

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.Optional

/** Auto generated **/
public class `ClickObject$$TypeAdapterGeneric` : TypeAdapter<ClickObject> {

  /**
   * Reads one click object. As root, the reader sits before the document's top element, so that
   * element's attributes are discarded and its first child element is opened to learn the tag.
   * When nested, the caller has already opened the element, and only its name is taken.
   */
  @Throws(IOException::class)
  public override fun fromXml(
    reader: XmlReader,
    config: TikXmlConfig,
    isRoot: Boolean
  ): ClickObject? {
    // Stays null when the tag is unknown and the element is skipped instead of rejected.
    var result: ClickObject? = null

    val elementName: String
    if (isRoot) {
      while (reader.hasAttribute()) {
        reader.skipAttribute()
      }
      // A root with no child element yields null before any element is opened.
      if (!reader.hasElement()) {
        return null
      }
      reader.beginElement()
      elementName =  reader.nextElementName()
    } else {
      elementName =  reader.currentElementName
    }

    // Dispatch is an exact, case-sensitive string match. Each delegate gets isRoot false because
    // the element is already open here; for example, <team> is handed to the Team adapter, which
    // reads that element's content.
    when (elementName) {
      "league" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.League::class.java).fromXml(reader, config, false)
      }
      "captain" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.Captain::class.java).fromXml(reader, config, false)
      }
      "ressortMatch" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.RessortMatch::class.java).fromXml(reader, config, false)
      }
      "livecenter" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.marginal.clickobjects.Livecenter::class.java).fromXml(reader, config, false)
      }
      "marginalSubRessort" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.marginal.clickobjects.MarginalSubRessort::class.java).fromXml(reader, config, false)
      }
      "marginalTennisPlayer" -> {
        result = config.getTypeAdapter(MarginalTennisPlayer::class.java).fromXml(reader, config, false)
      }
      "coach" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.Coach::class.java).fromXml(reader, config, false)
      }
      "team" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.Team::class.java).fromXml(reader, config, false)
      }
      "ressort" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.navigation.Ressort::class.java).fromXml(reader, config, false)
      }
      "link" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.Link::class.java).fromXml(reader, config, false)
      }
      "stat" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.Stat::class.java).fromXml(reader, config, false)
      }
      "player" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.Player::class.java).fromXml(reader, config, false)
      }
      "race" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.formulaone.Race::class.java).fromXml(reader, config, false)
      }
      "driver" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.formulaone.Driver::class.java).fromXml(reader, config, false)
      }
      "tournament" -> {
        result = config.getTypeAdapter(com.tickaroo.kickerlib.http.tennis.Tournament::class.java).fromXml(reader, config, false)
      }
    else -> {
      // With exceptionOnUnreadXml enabled, an unknown tag aborts the whole parse, and the message
      // carries the tag and the reader's path.
      if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        // Otherwise the unknown element is drained: its attributes first, then each child element.
        while (reader.hasAttribute()) {
            reader.skipAttribute()
        }
        // Each child is opened and skipped together with its whole subtree, so nested content of
        // any depth is discarded.
        while(reader.hasElement()){
            reader.beginElement();
            reader.skipRemainingElement();
        }
        // As root, closes the unknown element opened above once its attributes and children are
        // consumed. When nested, the caller closes it.
        if (isRoot) {
          reader.endElement();
        }
      }
    }
    }

    // Null for a skipped unknown tag or an empty root; otherwise whatever the chosen delegate
    // returned.
    return result
  }

  /**
   * Writes by runtime type. The checks run in the order shown and the first match wins, so a class
   * that satisfies more than one check is always written by the earlier branch's adapter.
   */
  @Throws(IOException::class)
  public override fun toXml(
    writer: XmlWriter,
    config: TikXmlConfig,
    obj: ClickObject?,
    elementName: String?
  ) {
    if (obj is MarginalTennisPlayer) {
      // A null elementName falls back to the type's default tag. Writing a MarginalTennisPlayer
      // with elementName null passes "marginalTennisPlayer" to its adapter, while elementName "x"
      // passes "x" unchanged.
      config.getTypeAdapter(MarginalTennisPlayer::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("marginalTennisPlayer"))
    } else if (obj is com.tickaroo.kickerlib.http.marginal.clickobjects.MarginalSubRessort) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.marginal.clickobjects.MarginalSubRessort::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("marginalSubRessort"))
    } else if (obj is com.tickaroo.kickerlib.http.navigation.Ressort) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.navigation.Ressort::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("ressort"))
    } else if (obj is com.tickaroo.kickerlib.http.marginal.clickobjects.Livecenter) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.marginal.clickobjects.Livecenter::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("livecenter"))
    } else if (obj is com.tickaroo.kickerlib.http.RessortMatch) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.RessortMatch::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("ressortMatch"))
    } else if (obj is com.tickaroo.kickerlib.http.Link) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.Link::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("link"))
    } else if (obj is com.tickaroo.kickerlib.http.Captain) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.Captain::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("captain"))
    } else if (obj is com.tickaroo.kickerlib.http.Team) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.Team::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("team"))
    } else if (obj is com.tickaroo.kickerlib.http.League) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.League::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("league"))
    } else if (obj is com.tickaroo.kickerlib.http.tennis.Tournament) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.tennis.Tournament::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("tournament"))
    } else if (obj is com.tickaroo.kickerlib.http.formulaone.Race) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.formulaone.Race::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("race"))
    } else if (obj is com.tickaroo.kickerlib.http.Stat) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.Stat::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("stat"))
    } else if (obj is com.tickaroo.kickerlib.http.formulaone.Driver) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.formulaone.Driver::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("driver"))
    } else if (obj is com.tickaroo.kickerlib.http.Player) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.Player::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("player"))
    } else if (obj is com.tickaroo.kickerlib.http.Coach) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.Coach::class.java).toXml(writer, config, obj, Optional.ofNullable(elementName).orElse("coach"))
    } else {
      // Reached for any type outside the fifteen checks, and also for a null obj, since an
      // is-check is false for null. Null is therefore never written silently but raises this
      // IOException.
      throw IOException("Don't know how to write the element of type " + obj + " as XML. Most likely you have forgotten to register for this type with @ElementNameMatcher when resolving polymorphism.")
    }
  }
}
