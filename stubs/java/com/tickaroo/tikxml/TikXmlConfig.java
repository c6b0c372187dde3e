/* A small stand-in for the maker's XML binding library (tikxml), written from the callers in this tree. */
package com.tickaroo.tikxml;

import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings and registries that the type adapters read: the converters registered through
 * TikXml.Builder and the type adapters, found by the name "&lt;class&gt;$$TypeAdapter" (or
 * "$$TypeAdapterGeneric" for an interface's adapter) and made once.
 */
public class TikXmlConfig {
  private final boolean exceptionOnUnreadXml;
  private final Map<Class<?>, TypeConverter<?>> typeConverters;
  private final Map<String, TypeAdapter<?>> typeAdapters = new HashMap<>();

  TikXmlConfig(boolean exceptionOnUnreadXml, Map<Class<?>, TypeConverter<?>> typeConverters) {
    this.exceptionOnUnreadXml = exceptionOnUnreadXml;
    this.typeConverters = typeConverters;
  }

  public boolean exceptionOnUnreadXml() {
    return exceptionOnUnreadXml;
  }

  @SuppressWarnings("unchecked")
  public <T> TypeConverter<T> getTypeConverter(Class<T> type) throws TypeConverterNotFoundException {
    TypeConverter<T> converter = (TypeConverter<T>) typeConverters.get(type);
    if (converter == null) {
      throw new TypeConverterNotFoundException("No TypeConverter for " + type.getName() + " is registered");
    }
    return converter;
  }

  public <T> TypeAdapter<T> getTypeAdapter(Class<T> type) throws IOException {
    return getTypeAdapter(type, false);
  }

  @SuppressWarnings("unchecked")
  public synchronized <T> TypeAdapter<T> getTypeAdapter(Class<T> type, boolean generic) throws IOException {
    String suffix = generic ? "$$TypeAdapterGeneric" : "$$TypeAdapter";
    String key = type.getName() + suffix;
    TypeAdapter<?> adapter = typeAdapters.get(key);
    if (adapter == null) {
      // A nested model class may have its adapter as a top-level class of the same package.
      String pkg = type.getPackage() == null ? "" : type.getPackage().getName() + ".";
      Class<?> adapterClass = load(key);
      if (adapterClass == null) {
        adapterClass = load(pkg + type.getSimpleName() + suffix);
      }
      if (adapterClass == null) {
        throw new IOException("No TypeAdapter for " + type.getName() + " found (" + key + ")");
      }
      try {
        adapter = (TypeAdapter<?>) adapterClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IOException("Could not create " + adapterClass.getName(), e);
      }
      typeAdapters.put(key, adapter);
    }
    return (TypeAdapter<T>) adapter;
  }

  private static Class<?> load(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
