/*
 * Marks screen items that show a match by id; the default change payload is a fresh Bundle holding
 * a random double, never null.
 */
package com.tickaroo.kickerlib.uiv6.model.obtazo

import android.os.Bundle

import com.tickaroo.lib.ui.model.core.IUiScreenItem

interface IKUiObtazoMatch : IUiScreenItem {
    val matchId: String

    val isPortrait: Boolean

    val enabled: Boolean

    override fun getChangePayload(otherItem: IUiScreenItem?): Bundle? {
       return Bundle().apply { putDouble("random", Math.random()) }
    }
}
