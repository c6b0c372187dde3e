/*
 * Extends the match list wrapper with its own banner list, returned by the overridden getBanners,
 * which is null until setBanners is called.
 */
package com.tickaroo.kickerlib.core.model.advertisement;

import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;

import java.util.List;

public class KikAdMatchListWrapper extends KikMatchListWrapper {

  private List<KikAdBanner> banners;

  @Override public List<KikAdBanner> getBanners() {
    return banners;
  }

  public void setBanners(List<KikAdBanner> banners) {
    this.banners = banners;
  }
}
