/*
 * Tracks one tip by id: the current result, a stored original to restore from, team tokens, a
 * timestamp, and a flag saying whether the tip still needs syncing.
 */
package com.tickaroo.kickerlib.model.tipp;

public class KikTipTip {
   String id;
   KikTipResultTip tip;
   /**
    * Starts true, so a new tip counts as unsynced until a caller clears the flag.
    */
   private boolean syncNeeded = true;
   private KikTipResultTip originalTip;
   private String homeToken;
   private String guestToken;
   private long createdAt;

   public void setResult(KikTipResultTip tip) {
      this.tip = tip;
   }

   public String getId() {
      return id;
   }

   /**
    * getResult and getTip, like setResult and setTip, read and write the same field.
    */
   public KikTipResultTip getResult() {
      return tip;
   }

   public void setId(String id) {
      this.id = id;
   }

   public KikTipResultTip getTip() {
      return tip;
   }

   public void setTip(KikTipResultTip tip) {
      this.tip = tip;
   }

   public boolean isSyncNeeded() {
      return syncNeeded;
   }

   public void setSyncNeeded(boolean syncNeeded) {
      this.syncNeeded = syncNeeded;
   }

   public KikTipResultTip getOriginalTip() {
      return originalTip;
   }

   public void setOriginalTip(KikTipResultTip originalTip) {
      this.originalTip = originalTip;
   }

   /**
    * Assigns a copy, so later changes to tip leave originalTip as it is.
    * Without a stored original, tip becomes null.
    */
   public void resetToOriginalTip() {
      tip = originalTip == null ? null : originalTip.clone();
   }

   public void setHomeToken(String homeToken) {
      this.homeToken = homeToken;
   }

   public void setGuestToken(String guestToken) {
      this.guestToken = guestToken;
   }

   public String getHomeToken() {
      return homeToken;
   }

   public String getGuestToken() {
      return guestToken;
   }

   /**
    * Reads and writes the createdAt field, so the two accessors share that single value.
    */
   public long getUpdatedAt() {
      return createdAt;
   }

   public void setUpdatedAt(long createdAt) {
      this.createdAt = createdAt;
   }
}
