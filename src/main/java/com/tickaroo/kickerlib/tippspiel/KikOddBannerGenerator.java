package com.tickaroo.kickerlib.tippspiel;

import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.match.KikMatch;

import java.util.ArrayList;
import java.util.List;

public class KikOddBannerGenerator {

  private KikOddBannerGenerator() {
    // no op
  }

  /**
   * Generates a OddBanner based on a list of matches if the matches have odds
   */
  public static KikOddBanner forMatches(List<KikMatch> matches)
  {
    // Returns null for a null list or when no match has an odd. Otherwise the banner holds the
    // odds in match order.
    if(matches != null)
    {
      List<KikOdd> odds = new ArrayList<>();
      for (KikMatch m : matches)
      {
        KikOdd odd = m.getOdd();
        if(odd != null)
        {
          odds.add(odd);
        }
      }

      if(odds.size() > 0)
      {
        return new KikOddBanner(odds);
      }
    }

      return null;
  }
}
