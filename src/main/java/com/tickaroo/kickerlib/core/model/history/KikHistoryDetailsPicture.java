/*
 * Carries a history picture in two sizes, each as an icon string with its pixel width and height,
 * plus a photo text, and acts as one kind of KikHistoryDetailsItem. Every field is stored and
 * returned unchanged except through the two ratio methods, which turn a stored width and height
 * into one width-to-height float.
 */
package com.tickaroo.kickerlib.core.model.history;

import com.tickaroo.kickerlib.model.history.KikHistoryDetailsItem;

public class KikHistoryDetailsPicture implements KikHistoryDetailsItem {

   private String iconSmall;
   private int iconSmallWidth;
   private int iconSmallHeight;
   private String iconBig;
   private int iconBigWidth;
   private int iconBigHeight;
   private String photoText;

   public String getIconSmall() {
      return iconSmall;
   }

   public int getIconSmallWidth() {
      return iconSmallWidth;
   }

   public int getIconSmallHeight() {
      return iconSmallHeight;
   }

   public String getIconBig() {
      return iconBig;
   }

   public int getIconBigWidth() {
      return iconBigWidth;
   }

   public int getIconBigHeight() {
      return iconBigHeight;
   }

   public String getPhotoText() {
      return photoText;
   }

   public float getSmallImageRatio() {
      // Both operands are cast to float so the division keeps its fraction: width 640 and height
      // 360 give about 1.78, where int division would give 1. A zero height gives Infinity, or NaN
      // when the width is zero as well.
      return (float) iconSmallWidth / (float) iconSmallHeight;
   }

   public float getBigImageRatio() {
      // Same rule as the small ratio; a picture whose big dimensions were never set, both still 0,
      // gives NaN.
      return (float) iconBigWidth / (float) iconBigHeight;
   }

   public void setIconSmall(String iconSmall) {
      this.iconSmall = iconSmall;
   }

   public void setIconSmallWidth(int iconSmallWidth) {
      this.iconSmallWidth = iconSmallWidth;
   }

   public void setIconSmallHeight(int iconSmallHeight) {
      this.iconSmallHeight = iconSmallHeight;
   }

   public void setIconBig(String iconBig) {
      this.iconBig = iconBig;
   }

   public void setIconBigWidth(int iconBigWidth) {
      this.iconBigWidth = iconBigWidth;
   }

   public void setIconBigHeight(int iconBigHeight) {
      this.iconBigHeight = iconBigHeight;
   }

   public void setPhotoText(String photoText) {
      this.photoText = photoText;
   }
}
