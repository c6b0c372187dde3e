/* A small stand-in for the maker's XML binding library (tikxml), written from the callers in this tree. */
package com.tickaroo.tikxml.converter.htmlescape;

/** The escaping that the string converter calls, handed to Apache Commons Text. */
public final class StringEscapeUtils {
  private StringEscapeUtils() {
  }

  public static String unescapeXml(String input) {
    return org.apache.commons.text.StringEscapeUtils.unescapeXml(input);
  }

  public static String unescapeHtml4(String input) {
    return org.apache.commons.text.StringEscapeUtils.unescapeHtml4(input);
  }

  public static String escapeXml11(String input) {
    return org.apache.commons.text.StringEscapeUtils.escapeXml11(input);
  }
}
