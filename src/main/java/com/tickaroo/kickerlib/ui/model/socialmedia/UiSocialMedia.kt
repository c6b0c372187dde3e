/*
 * Holds one social media post for display as a screen item: its text, date, posting account,
 * optional image with its aspect ratio, and references to the related player, team, account and
 * entry. Unless the caller passes others, it renders as a card with vertical screen-item margins
 * and a medium edge-to-edge divider.
 */
package com.tickaroo.kickerlib.ui.model.socialmedia

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.ui.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem

@Deprecated("Use KUiSocialMedia instead! only use this one in v4!")
data class UiSocialMedia(
    val accountType: AccountType,
    val icon: String?,
    val title: String?,
    val text: CharSequence,
    val date: String,
    val accountName: String,
    val accountImageResId: Int?,
    val link: String?,
    val playerRef: IRef?,
    val teamId: String?,
    val socialMediaId: String?,
    val image: String?,
    val imageRatio: Double,
    val mediaType: MediaType,
    val teamRef: IRef?,
    val accountRef: IRef?,
    val entryRef: IRef?,
    val iconResId: Int? = null,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCustom(
        parentStyle = IUiScreenItem.ScreenItemStyle.StyleCard,
        marginTop = R.dimen.tik_margin_screen_item_vertical,
        marginBottom = R.dimen.tik_margin_screen_item_vertical
    ),
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerMediumEdgeToEdge
) : IUiScreenItem {
    enum class AccountType {
        PLAYER, TEAM, MATCH
    }

    /**
     * Describes the post's media; it is required even when image is null.
     */
    enum class MediaType {
        IMAGE, VIDEO
    }
}
