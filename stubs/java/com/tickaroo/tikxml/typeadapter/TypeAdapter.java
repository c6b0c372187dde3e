/* A small stand-in for the maker's XML binding library (tikxml), written from the callers in this tree. */
package com.tickaroo.tikxml.typeadapter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import java.io.IOException;

/**
 * Reads one element into a T after its begin tag has been consumed (its attributes still pending),
 * leaving its end tag to the caller; writes a T as an element.
 */
public interface TypeAdapter<T> {
  T fromXml(XmlReader reader, TikXmlConfig config, boolean isGenericList) throws IOException;

  void toXml(XmlWriter writer, TikXmlConfig config, T value, String overridingXmlElementTagName) throws IOException;
}
