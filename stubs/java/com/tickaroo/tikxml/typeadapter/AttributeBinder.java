/* A small stand-in for the maker's XML binding library (tikxml), written from the callers in this tree. */
package com.tickaroo.tikxml.typeadapter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import java.io.IOException;

/** Reads one attribute value into a value holder. */
public interface AttributeBinder<T> {
  void fromXml(XmlReader reader, TikXmlConfig config, T value) throws IOException;
}
