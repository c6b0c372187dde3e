/*
 * Holds a list of match ids and returns that same list reference.
 */
package com.tickaroo.kickerlib.model.tipp;

import java.util.List;

public class KikUpdateTipResponse {

   List<String> matchIds;

   public List<String> getMatchIds() {
      return matchIds;
   }
}
