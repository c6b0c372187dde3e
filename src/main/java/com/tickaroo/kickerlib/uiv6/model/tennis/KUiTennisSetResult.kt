/*
 * Holds both sides' scores for a single set, each as a nullable string.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KUiTennisSetResult(

    val resultA: String?,
    val resultB: String?,
) : IUiScreenItem
