package com.tickaroo.kickerlib.model.tipp;

import com.tickaroo.kickerlib.model.tipp.match.tipps.SearchTipGroupItem;

/**
 * A tip group found by the search, which the user may apply to unless already a member.
 */
public class SearchTipGroupApplyItem implements SearchTipGroupItem {

  private final KikTipGroup tipGroup;
  private boolean alreadyMember;

  public SearchTipGroupApplyItem(KikTipGroup tipGroup) {
    this.tipGroup = tipGroup;
  }

  public KikTipGroup getTipGroup() {
    return tipGroup;
  }

  public boolean isAlreadyMember() {
    return alreadyMember;
  }

  public void setAlreadyMember(boolean alreadyMember) {
    this.alreadyMember = alreadyMember;
  }
}
