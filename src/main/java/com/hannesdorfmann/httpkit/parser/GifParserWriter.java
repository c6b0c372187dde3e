/*
 * Reads an image stream into a Bitmap with BitmapFactory, and writes a Bitmap as a single-frame
 * GIF through AnimatedGifEncoder. writeRaw decodes the bytes into a Bitmap first and reuses write.
 * The mime type and charset arguments are ignored throughout.
 */
package com.hannesdorfmann.httpkit.parser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Parsing and writing from/to a {@link Bitmap}, written as GIF
 */
public class GifParserWriter implements ParserWriter<Bitmap> {

  @Override public Bitmap parse(InputStream inputStream, Class<?> toParseInto, int collectionType,
      String mimeType, String charset) throws Exception {

    BufferedInputStream in = new BufferedInputStream(inputStream);
    // decodeStream returns null when the data can't be decoded, so callers can receive null rather
    // than an exception.
    Bitmap bmp = BitmapFactory.decodeStream(in);
    return bmp;
  }

  @Override public void write(OutputStream out, Bitmap object, String mimeType, String charset)
      throws IOException {

    AnimatedGifEncoder encoder = new AnimatedGifEncoder();
    encoder.start(new BufferedOutputStream(out));
    encoder.addFrame(object);
    encoder.finish();
  }

  @Override public void writeRaw(OutputStream out, byte[] data, String mimeType, String charset)
      throws IOException {

    Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
    write(out, bmp, mimeType, charset);
  }
}
