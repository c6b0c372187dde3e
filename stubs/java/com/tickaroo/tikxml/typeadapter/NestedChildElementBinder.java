/* A small stand-in for the maker's XML binding library (tikxml), written from the callers in this tree. */
package com.tickaroo.tikxml.typeadapter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import java.io.IOException;
import java.util.Map;

/**
 * Binds a wrapper element that has no class of its own (a @Path step): its attributes and child
 * elements go to the binders that the subclass puts into the two maps, into the same value holder.
 */
public abstract class NestedChildElementBinder<T> implements ChildElementBinder<T> {
  protected Map<String, AttributeBinder<T>> attributeBinders;
  protected Map<String, ChildElementBinder<T>> childElementBinders;
  private final boolean readTextContent;

  public NestedChildElementBinder(boolean readTextContent) {
    this.readTextContent = readTextContent;
  }

  @Override
  public void fromXml(XmlReader reader, TikXmlConfig config, T value) throws IOException {
    while (reader.hasAttribute()) {
      String name = reader.nextAttributeName();
      AttributeBinder<T> binder = attributeBinders == null ? null : attributeBinders.get(name);
      if (binder != null) {
        binder.fromXml(reader, config, value);
      } else if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute '" + name + "' at path " + reader.getPath());
      } else {
        reader.skipAttributeValue();
      }
    }
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String name = reader.nextElementName();
        ChildElementBinder<T> binder = childElementBinders == null ? null : childElementBinders.get(name);
        if (binder != null) {
          binder.fromXml(reader, config, value);
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element <" + name + "> at path " + reader.getPath());
        } else {
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml() && !readTextContent) {
          throw new IOException("Could not map the text content at path " + reader.getPath());
        }
        reader.skipTextContent();
      } else {
        return;
      }
    }
  }
}
