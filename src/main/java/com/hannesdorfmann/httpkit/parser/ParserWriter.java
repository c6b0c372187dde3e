package com.hannesdorfmann.httpkit.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Parsing data
 */
public interface ParserWriter<T> {

  /**
   * A Collection/List type to indicate that the given {@link InputStream} may contain a
   * json array which must be parsed into a java {@link java.util.List}
   */
  public static final int COLLECTION_TYPE_LIST = 1;

  /**
   * <p>
   *
   * Use this collectionType as {@link #parse(InputStream, Class, int, String, String)} parameter {@code
   * collectionType}
   * <p> it indicates, that the {@link InputStream} does not contain a json array instead
   * just a single object
   */
  public static final int COLLECTION_TYPE_NONE = -1;

  /**
   * Parses a java object of type {@code T} from a given inputStream
   *
   * @param inputStream from which source the data to parse, e.g. from a http response
   * @param toParseInto To what class the input steam should be parsed into
   * @param collectionType Is the inputstream a json array that must be parsed into a
   * java.util.List??
   * @param mimeType The mime type of the response (e.g. text/xml or application/json)
   * @param charset the charset of the response (which encoding charset the data uses, e.g. UTF-8,
   * Latin-1 ...)
   * @return a java object "of type" {@link T}
   * @throws Exception thrown when the parsing was not successful
   */
  public T parse(InputStream inputStream, Class<?> toParseInto, int collectionType, String mimeType,
      String charset) throws Exception;

  /**
   * Writes an instance of the Object "into" the OutputStream.
   *
   * @param out where the resulting data (from the instance of the object) should be written into,
   * e.g. used as body for a http request
   * @param object the object that should be parsed/written
   * @param mimeType The mime type of the response (e.g. text/xml or application/json)
   * @param charset the charset of the response (which encoding charset the data uses, e.g. UTF-8,
   * Latin-1 ...)
   * @throws Exception thrown when the writing operation was not successful
   */
  public void write(OutputStream out, T object, String mimeType, String charset) throws Exception;

  /**
   * Writes the raw bytes into the OutputStream.
   *
   * @param out where the resulting data (from the instance of the object) should be written into,
   * e.g. used as body for a http request
   * @param data the raw body data of the http response
   * @param mimeType The mime type of the response (e.g. text/xml or application/json)
   * @param charset the charset of the response (which encoding charset the data uses, e.g. UTF-8,
   * Latin-1 ...)
   * @throws IOException thrown when the writing operation was not successful
   */
  public void writeRaw(OutputStream out, byte[] data, String mimeType, String charset)
      throws IOException;
}
