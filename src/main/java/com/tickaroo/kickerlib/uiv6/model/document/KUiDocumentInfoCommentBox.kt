/*
 * Carries a comment box's URL, an optional login reference and an optional cryptedSsoId as a
 * screen item without padding.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDocumentInfoCommentBox(
    val url: String,
    val loginRef: IRef?,
    val cryptedSsoId: String?,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding
) : IUiScreenItem {

}
