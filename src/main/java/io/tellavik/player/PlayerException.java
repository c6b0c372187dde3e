package io.tellavik.player;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Player related exception. */
public final class PlayerException extends Exception {

  /**
   * Source retention means Type is checked only at compile time; at runtime type is a plain int.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({Type.SOURCE, Type.UNKNOWN})
  public @interface Type {

    /** Type for exceptions occurred in the data source. */
    int SOURCE = 0;

    /** Type for exceptions caused by other sources. */
    int UNKNOWN = 1;
  }

  /**
   * The error type. One of the {@link Type} constants.
   */
  @Type
  public final int type;

  /**
   * The message is left null instead of being taken from the cause.
   */
  public PlayerException(@Type int type, Throwable cause) {
    this(type, null, cause);
  }

  public PlayerException(@Type int type, String message, Throwable cause) {
    super(message, cause);
    this.type = type;
  }

}
