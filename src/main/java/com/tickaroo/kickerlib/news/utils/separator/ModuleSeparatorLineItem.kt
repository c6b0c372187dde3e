/*
 * Separator item holding only a module id and title, made Parcelable by hand: writeToParcel writes
 * the long and then the string, and CREATOR rebuilds the item through the Parcel constructor,
 * which must read them in that same order.
 */
package com.tickaroo.kickerlib.news.utils.separator

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.model.news.KikNewsItem

data class ModuleSeparatorLineItem(
  override val moduleId: Long,
  override val moduleTitle: String
) : KikNewsItem, Parcelable {

  override fun getMapKey(): String? = null

  override fun writeToParcel(dest: Parcel?, flags: Int) {
    dest?.writeLong(moduleId)
    dest?.writeString(moduleTitle)
  }

  override fun describeContents(): Int = 0

  /**
   * Reads in the same order as writeToParcel; a null title string throws here.
   */
  constructor(source: Parcel) : this(source.readLong(), source.readString()!!)

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ModuleSeparatorLineItem> =
      object : Parcelable.Creator<ModuleSeparatorLineItem> {
        override fun createFromParcel(source: Parcel): ModuleSeparatorLineItem = ModuleSeparatorLineItem(source)
        override fun newArray(size: Int): Array<ModuleSeparatorLineItem?> = arrayOfNulls(size)
      }
  }

}
