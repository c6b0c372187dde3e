package com.tickaroo.kickerlib.model.news;

import java.text.ParseException;
import java.util.Date;

/**
 * Marks the objects that a inner news list shows, so that its adapter can take them in one list.
 */
public interface KikInnerNewsItem extends KikNewsItem {

  int getOrderBy();

  void setOrderBy(int orderBy);

  String getMapKey();

  Date getDate() throws ParseException;

  long getModuleId();

  String getModuleTitle();

  String getIdForDeterminingAdBannerPos();
}
