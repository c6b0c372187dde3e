/*
 * Carries a numeric status id and a message text, both read-only.
 */
package com.tickaroo.kickerlib.model.tipp;

public class KikTipResponseStatus {

   int id;
   String message;

   public int getId() {
      return id;
   }

   public String getMessage() {
      return message;
   }
}
