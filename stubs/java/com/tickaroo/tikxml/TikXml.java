/* A small stand-in for the maker's XML binding library (tikxml), written from the callers in this tree. */
package com.tickaroo.tikxml;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** Reads a whole XML document into the class of its root element. */
public class TikXml {
  private final TikXmlConfig config;

  private TikXml(TikXmlConfig config) {
    this.config = config;
  }

  public TikXmlConfig getConfig() {
    return config;
  }

  public <T> T read(InputStream source, Class<T> type) throws IOException {
    XmlReader reader = XmlReader.of(source);
    reader.beginElement();
    reader.nextElementName();
    T value = config.getTypeAdapter(type).fromXml(reader, config, false);
    reader.endElement();
    return value;
  }

  public static class Builder {
    private boolean exceptionOnUnreadXml = true;
    private final Map<Class<?>, TypeConverter<?>> typeConverters = new HashMap<>();

    public Builder exceptionOnUnreadXml(boolean exceptionOnUnreadXml) {
      this.exceptionOnUnreadXml = exceptionOnUnreadXml;
      return this;
    }

    public <T> Builder addTypeConverter(Class<T> type, TypeConverter<T> converter) {
      typeConverters.put(type, converter);
      return this;
    }

    public TikXml build() {
      return new TikXml(new TikXmlConfig(exceptionOnUnreadXml, new HashMap<>(typeConverters)));
    }
  }
}
