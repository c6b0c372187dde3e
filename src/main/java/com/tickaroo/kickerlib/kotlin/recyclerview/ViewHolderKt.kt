/*
 * Gives any RecyclerView ViewHolder a context property, read from its item view.
 */
package com.tickaroo.kickerlib.kotlin.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Get the ViewHolder's context
 */
val <T : RecyclerView.ViewHolder> T.context: Context
    inline get() = itemView.context
