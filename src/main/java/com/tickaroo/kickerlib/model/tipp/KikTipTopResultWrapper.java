/*
 * Wraps a list of KikTipResultTip entries and returns that same list reference.
 */
package com.tickaroo.kickerlib.model.tipp;

import java.util.List;

public class KikTipTopResultWrapper {

   List<KikTipResultTip> topResults;

   public List<KikTipResultTip> getTopResults() {
      return topResults;
   }
}
