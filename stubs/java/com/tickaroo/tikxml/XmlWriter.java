/* A small stand-in for the maker's XML binding library (tikxml), written from the callers in this tree. */
package com.tickaroo.tikxml;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Writes elements, attributes and text as the type adapters call it. Values are written as the
 * converters give them (the string converter escapes them already).
 */
public class XmlWriter {
  private final Writer out;
  private final Deque<String> elements = new ArrayDeque<>();
  private boolean inBeginTag;

  public XmlWriter(Writer out) {
    this.out = out;
  }

  private void closeBeginTag() throws IOException {
    if (inBeginTag) {
      out.write('>');
      inBeginTag = false;
    }
  }

  public XmlWriter beginElement(String name) throws IOException {
    closeBeginTag();
    out.write('<');
    out.write(name);
    elements.push(name);
    inBeginTag = true;
    return this;
  }

  public XmlWriter attribute(String name, String value) throws IOException {
    if (!inBeginTag) {
      throw new IOException("Attribute " + name + " outside a begin tag");
    }
    if (value != null) {
      out.write(" " + name + "=\"" + value + "\"");
    }
    return this;
  }

  public XmlWriter attribute(String name, long value) throws IOException {
    return attribute(name, String.valueOf(value));
  }

  public XmlWriter textContent(String text) throws IOException {
    closeBeginTag();
    if (text != null) {
      out.write(text);
    }
    return this;
  }

  public XmlWriter endElement() throws IOException {
    String name = elements.pop();
    if (inBeginTag) {
      out.write("/>");
      inBeginTag = false;
    } else {
      out.write("</" + name + ">");
    }
    return this;
  }
}
