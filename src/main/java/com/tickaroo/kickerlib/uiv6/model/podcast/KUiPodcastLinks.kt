/*
 * Screen item that groups podcast links into one list.
 */
package com.tickaroo.kickerlib.uiv6.model.podcast

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiPodcastLinks(
    val links: List<KUiPodcastLink>
) : IUiScreenItem
