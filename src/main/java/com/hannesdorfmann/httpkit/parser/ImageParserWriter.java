/*
 * Decodes any stream BitmapFactory can read into a Bitmap, and encodes a Bitmap as JPEG or PNG
 * depending on the mime type. writeRaw decodes the bytes into a Bitmap and sends it through write,
 * so raw data is re-encoded rather than copied byte for byte.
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
 * Parsing and writing from/to a {@link Bitmap} with {@link Bitmap.CompressFormat#JPEG} or
 * {@link Bitmap.CompressFormat#PNG} compress format, depending on the mime type
 */
public class ImageParserWriter implements ParserWriter<Bitmap> {

  @Override public Bitmap parse(InputStream inputStream, Class<?> c, int collectionType,
      String mimeType, String charset) throws Exception {
    BufferedInputStream in = new BufferedInputStream(inputStream);
    Bitmap bmp = BitmapFactory.decodeStream(in);
    return bmp;
  }

  @Override public void write(OutputStream out, Bitmap object, String mimeType, String charset)
      throws IOException {

    // Matching is exact and case-sensitive: image/jpeg and image/jpg pick JPEG, image/png picks
    // PNG, and anything else, including null or image/gif, throws.
    if ("image/jpeg".equals(mimeType) || "image/jpg".equals(mimeType)) {

      BufferedOutputStream bos = new BufferedOutputStream(out);
      // Quality 100 is the highest JPEG setting; PNG is lossless and ignores the value.
      object.compress(Bitmap.CompressFormat.JPEG, 100, bos);
      // flush pushes the buffered bytes into out but does not close it, so the caller still owns
      // out.
      bos.flush();
    } else if ("image/png".equals(mimeType)) {

      BufferedOutputStream bos = new BufferedOutputStream(out);
      object.compress(Bitmap.CompressFormat.PNG, 100, bos);
      bos.flush();
    } else {
      throw new IOException(
          "Unable to write a Bitmap with the mime type " + mimeType + ". " + ImageParserWriter.class
              .getSimpleName() + " doesn't know how to handle that mime type");
    }
  }

  @Override public void writeRaw(OutputStream out, byte[] data, String mimeType, String charset)
      throws IOException {

    Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
    write(out, bmp, mimeType, charset);
  }
}
