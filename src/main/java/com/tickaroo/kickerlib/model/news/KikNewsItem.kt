package com.tickaroo.kickerlib.model.news

import android.os.Parcelable
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Marks the objects that a news list shows, so that its adapter can take them in one list and group
 * them by the module they belong to. Kotlin, so that Kotlin items override moduleId/moduleTitle as properties.
 */
interface KikNewsItem : IUiScreenItem, Parcelable {

  val moduleId: Long

  val moduleTitle: String?

  fun getMapKey(): String?
}
