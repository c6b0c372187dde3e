/*
 * Maps an article XML element to an immutable Artikelbox.Artikel and back. Reading collects values
 * in a mutable ValueHolder because the target is built through its constructor only after the
 * whole element has been consumed. The constructor registers one child binder, for <link>, whose
 * title and url attribute binders fill the holder. Everything else on the element (its own
 * attributes, other children, text) counts as unread and either throws or is skipped, depending on
 * the config. Writing emits the same shape, so Artikel("A","B") becomes <artikel><link title="A"
 * url="B"/></artikel>.
 */
package com.tickaroo.kickerlib.http;

import com.tickaroo.kickerlib.http.converter.StringConverter;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Artikel$$TypeAdapter implements TypeAdapter<Artikelbox.Artikel> {

  /**
   * Keyed by child tag name; fromXml looks up each child here, and only "link" is registered, so
   * any other tag is unmapped.
   */
  private Map<String, ChildElementBinder<ValueHolder>> childElementBinders = new HashMap<>();

  private StringConverter stringConverter = new StringConverter();

  /**
   * Scratch storage filled by the attribute binders. A field stays null when its attribute or the
   * whole <link> child is absent, and a second <link> overwrites the values the first one set.
   */
  static class ValueHolder {
    String title;

    String url;
  }

  public Artikel$$TypeAdapter() {

    // The instance initializer block fills the inherited attributeBinders map, which tells this
    // binder which attributes of <link> to read.
    childElementBinders.put("link", new NestedChildElementBinder<ValueHolder>(false) {
      {
        attributeBinders = new HashMap<>();
        attributeBinders.put("title", new AttributeBinder<ValueHolder>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder target) throws IOException {

            // A missing converter (TypeConverterNotFoundException) passes through unchanged; any
            // other conversion failure is wrapped so the reader sees an IOException.
            try {
              target.title = stringConverter.read(reader.nextAttributeValue());
            } catch (TypeConverterNotFoundException e) {
              throw e;
            } catch (Exception e) {
              throw new IOException(e);
            }
          }
        });
        attributeBinders.put("url", new AttributeBinder<ValueHolder>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder target) throws IOException {

            try {
              target.url = stringConverter.read(reader.nextAttributeValue());
            } catch (TypeConverterNotFoundException e) {
              throw e;
            } catch (Exception e) {
              throw new IOException(e);
            }
          }
        });
      }
    });
  }

  @Override
  public Artikelbox.Artikel fromXml(XmlReader reader, TikXmlConfig config, boolean exceptionOnUnreadXml)
      throws IOException {

    ValueHolder valueHolder = new ValueHolder();

    // Attributes on the article element itself have no mapping. xmlns declarations are always
    // skipped, and other attributes throw only when the config asks for strict reading.
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();

      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "'" + " at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Runs until neither a child element nor text remains, which is the end of this element.
    while (true) {
      if (reader.hasElement()) {

        reader.beginElement();
        String currentXmlName = reader.nextElementName();
        ChildElementBinder<ValueHolder> childElementBinder = childElementBinders.get(currentXmlName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, valueHolder);
          // endElement closes the <link> opened by beginElement above; in the unmapped branch
          // skipRemainingElement consumes the rest of the element instead.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + currentXmlName + "> at path" + " '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipRemainingElement();
          }
        }

      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    // Built once after the loop, so an element without <link> yields an Artikel with null title
    // and url.
    return new Artikelbox.Artikel(valueHolder.title, valueHolder.url);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Artikelbox.Artikel object, String elementName)
      throws IOException {

    // A null object writes nothing at all, not even an empty element.
    if (object != null) {

      if (elementName == null) {

        writer.beginElement("artikel");
      } else {
        writer.beginElement(elementName);
      }

      // <link> is always written, even when both values are null, giving
      // <artikel><link/></artikel> in that case; null values are left out rather than written as
      // empty attributes.
      writer.beginElement("link");
      if (object.getTitle() != null) {

        try {

          writer.attribute("title", stringConverter.write(object.getTitle()));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }

      if (object.getUrl() != null) {

        try {

          writer.attribute("url", stringConverter.write(object.getUrl()));
        } catch (TypeConverterNotFoundException e) {
          throw e;
        } catch (Exception e) {
          throw new IOException(e);
        }
      }

      // The first endElement closes <link> and the second closes the outer element, matching the
      // two beginElement calls in reverse order.
      writer.endElement();


      writer.endElement();
    }
  }
}
