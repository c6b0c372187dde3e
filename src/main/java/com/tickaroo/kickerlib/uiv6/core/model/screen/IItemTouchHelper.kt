package com.tickaroo.kickerlib.uiv6.core.model.screen

import androidx.recyclerview.widget.ItemTouchHelper

/**
 * An adapter whose rows can be dragged: it hands out the ItemTouchHelper attached to its list.
 */
interface IItemTouchHelper {
    val itemTouchHelper: ItemTouchHelper?
}
