/*
 * Holds a KikTipCandidatesWrapper that callers can set and read back, and the getter returns the
 * same reference that was set.
 */
package com.tickaroo.kickerlib.model.tipp;

public class KikTipUpdateCandidatesWrapper {

   KikTipCandidatesWrapper candidates;

   public void setCandidates(KikTipCandidatesWrapper candidates) {
      this.candidates = candidates;
   }

   public KikTipCandidatesWrapper getCandidates() {
      return candidates;
   }

}
