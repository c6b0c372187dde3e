/* A small stand-in for the maker's XML binding library (tikxml), written from the callers in this tree. */
package com.tickaroo.tikxml;

import android.util.Xml;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Step-by-step XML reading as the type adapters call it, handed to Android's XmlPullParser.
 * beginElement() consumes a begin tag (whose attributes then become readable), endElement() reads
 * past whatever is left of the innermost begun element, its end tag included. Text that is only
 * whitespace between tags is not text content.
 */
public class XmlReader {
  private final XmlPullParser parser;
  private final Deque<String> elements = new ArrayDeque<>();
  private boolean peeked;
  private int peekedType;
  private String peekedText;
  private String[] attributeNames = new String[0];
  private String[] attributeValues = new String[0];
  private int attributeIndex;

  private XmlReader(XmlPullParser parser) {
    this.parser = parser;
  }

  public static XmlReader of(InputStream source) throws IOException {
    try {
      XmlPullParser parser = Xml.newPullParser();
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
      parser.setInput(source, null);
      return new XmlReader(parser);
    } catch (XmlPullParserException e) {
      throw new IOException(e);
    }
  }

  private int peek() throws IOException {
    if (peeked) {
      return peekedType;
    }
    try {
      while (true) {
        int type = parser.next();
        if (type == XmlPullParser.TEXT && parser.isWhitespace()) {
          continue;
        }
        // Leaving the begin tag: its unread attributes can no longer be read.
        attributeIndex = attributeNames.length;
        peeked = true;
        peekedType = type;
        peekedText = type == XmlPullParser.TEXT ? parser.getText() : null;
        return type;
      }
    } catch (XmlPullParserException e) {
      throw new IOException(e.getMessage() + " at path " + getPath(), e);
    }
  }

  public boolean hasElement() throws IOException {
    return peek() == XmlPullParser.START_TAG;
  }

  public boolean hasTextContent() throws IOException {
    return peek() == XmlPullParser.TEXT;
  }

  public void beginElement() throws IOException {
    if (!hasElement()) {
      throw new IOException("Expected a begin tag at path " + getPath());
    }
    peeked = false;
    elements.push(parser.getName());
    int count = parser.getAttributeCount();
    attributeNames = new String[count];
    attributeValues = new String[count];
    for (int i = 0; i < count; i++) {
      attributeNames[i] = parser.getAttributeName(i);
      attributeValues[i] = parser.getAttributeValue(i);
    }
    attributeIndex = 0;
  }

  /**
   * Unlike tikxml's reader, which consumes the element name and throws when no name is next, this
   * stub only looks at the name that beginElement pushed. It returns the same name on every call
   * and never moves the reader on.
   */
  public String nextElementName() {
    return elements.peek();
  }

  public String getCurrentElementName() {
    return elements.peek();
  }

  public boolean hasAttribute() {
    return attributeIndex < attributeNames.length;
  }

  /**
   * tikxml consumes the attribute name here and expects its value next. This stub only reads the
   * name at attributeIndex, which only nextAttributeValue advances, so a second call gives the
   * same name again.
   */
  public String nextAttributeName() throws IOException {
    if (!hasAttribute()) {
      throw new IOException("No attribute left at path " + getPath());
    }
    return attributeNames[attributeIndex];
  }

  public String nextAttributeValue() throws IOException {
    if (!hasAttribute()) {
      throw new IOException("No attribute left at path " + getPath());
    }
    return attributeValues[attributeIndex++];
  }

  public long nextAttributeValueAsLong() throws IOException {
    String value = nextAttributeValue();
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      throw new IOException("'" + value + "' is no long at path " + getPath(), e);
    }
  }

  public void skipAttributeValue() throws IOException {
    nextAttributeValue();
  }

  public void skipAttribute() throws IOException {
    nextAttributeValue();
  }

  public String nextTextContent() throws IOException {
    if (!hasTextContent()) {
      throw new IOException("Expected text content at path " + getPath());
    }
    peeked = false;
    return peekedText;
  }

  public void skipTextContent() throws IOException {
    nextTextContent();
  }

  public void endElement() throws IOException {
    if (elements.isEmpty()) {
      throw new IOException("No element to end");
    }
    while (true) {
      int type = peek();
      if (type == XmlPullParser.START_TAG) {
        beginElement();
        endElement();
      } else if (type == XmlPullParser.END_TAG) {
        peeked = false;
        elements.pop();
        return;
      } else if (type == XmlPullParser.END_DOCUMENT) {
        throw new IOException("Document ends inside " + getPath());
      } else {
        peeked = false;
      }
    }
  }

  public void skipRemainingElement() throws IOException {
    endElement();
  }

  public String getPath() {
    StringBuilder path = new StringBuilder();
    Iterator<String> names = elements.descendingIterator();
    while (names.hasNext()) {
      path.append('/').append(names.next());
    }
    return path.length() == 0 ? "/" : path.toString();
  }
}
