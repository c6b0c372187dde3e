package com.tickaroo.kickerlib.http.retrofit.exception;

import java.io.IOException;

/**
 * A request could not be signed.
 */
public class KikHmacException extends IOException {

  public KikHmacException(Throwable cause) {
    super(cause);
  }
}
