package com.hannesdorfmann.httpkit.parser;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * Parser that parses json with LoganSquare into a single object or a list.
 * Writing objects is unsupported, only raw data can be written.
 */
public class LoganSquareParserWriter implements ParserWriter<Object> {

  @Override public Object parse(InputStream inputStream, Class<?> toParseInto, int collectionType,
      String mimeType, String charset) throws Exception {
    Object result;
    // The mappers' first look-up one thread at a time (they need each other in static initialisers).
    synchronized (LoganSquare.class) {
      LoganSquare.mapperFor(toParseInto);
    }

    // Any other value, including COLLECTION_TYPE_NONE, parses a single object.
    if (collectionType == ParserWriter.COLLECTION_TYPE_LIST) {
      result = LoganSquare.parseList(inputStream, toParseInto);
    } else {
      result = LoganSquare.parse(inputStream, toParseInto);
    }

    return result;
  }

  @Override public void write(OutputStream out, Object object, String mimeType, String charset)
      throws Exception {
    throw new UnsupportedOperationException("This write() operation is unsupported. Use writeRaw();");
  }

  @Override public void writeRaw(OutputStream out, byte[] data, String mimeType, String charset)
      throws IOException {

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    baos.write(data, 0, data.length);

    // An unknown charset name throws UnsupportedEncodingException.
    String jsonString = baos.toString(charset);

    // PrintWriter re-encodes with the given charset, so the output bytes match data.
    PrintWriter pw = new PrintWriter(new OutputStreamWriter(out, charset));
    pw.print(jsonString);
    pw.flush();
  }
}
