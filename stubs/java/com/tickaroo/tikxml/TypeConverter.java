/* A small stand-in for the maker's XML binding library (tikxml), written from the callers in this tree. */
package com.tickaroo.tikxml;

/** Turns an attribute's or element's text into a value and back. */
public interface TypeConverter<T> {
  T read(String value) throws Exception;

  String write(T value) throws Exception;
}
