/*
 * Wraps a single KikTipResponseStatus, which it exposes read-only.
 */
package com.tickaroo.kickerlib.model.tipp;

public class  KikTipResponseStatusWrapper {

   KikTipResponseStatus status;

   public KikTipResponseStatus getStatus() {
      return status;
   }

}
