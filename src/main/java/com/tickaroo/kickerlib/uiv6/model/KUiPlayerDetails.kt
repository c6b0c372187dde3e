/*
 * Player profile screen item that shows no divider by default; each country is a pair, read
 * through icon(), which returns first, and name(), which returns second.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiPlayerDetails(
    val countries: List<Pair<String, String>>,
    val image: String?,
    val birthday: CharSequence?,
    val height: Int? = null,
    val weight: Int? = null,
    val position: String? = null,
    val number: Int? = null,
    val additionalInfo: CharSequence? = null,
    val credit: String? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem

/**
 * Extension on any string pair, not only entries in countries.
 */
fun Pair<String, String>.icon(): String = first

fun Pair<String, String>.name(): String = second
