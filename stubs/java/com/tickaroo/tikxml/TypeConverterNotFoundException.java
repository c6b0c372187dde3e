/* A small stand-in for the maker's XML binding library (tikxml), written from the callers in this tree. */
package com.tickaroo.tikxml;

import java.io.IOException;

/** Thrown when no TypeConverter is registered for a type. */
public class TypeConverterNotFoundException extends IOException {
  public TypeConverterNotFoundException(String message) {
    super(message);
  }
}
