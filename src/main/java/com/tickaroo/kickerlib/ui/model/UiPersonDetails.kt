/*
 * Screen item describing a person in which every field is nullable; height, weight, position and
 * number default to null, so callers may omit them.
 */
package com.tickaroo.kickerlib.ui.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiPersonDetails(

        val firstName: String?,
        val surName: String?,
        val country1Url: String?,
        val country2Url: String?,
        val image: String?,
        val birthday: String?,
        val height: Int? = null,
        val weight: Int? = null,
        val position: String? = null,
        val number: Int? = null

) : IUiScreenItem
