package com.tickaroo.kickerlib.navigation.core

import android.os.Parcelable

/**
 * A parcelable frame whose big and small layout span counts both default to 1.
 */
interface IFrame : Parcelable {
    /**
     * Defines the space occupied by a frame on a big layout
     * default is 1 || override [spanCountInBigLayoutInternal] to change it
     *
     * @return int
     */
    fun spanCountInBigLayoutInternal(): Int {
        return 1 // default span count when is big layout
    }

    /**
     * Callers read this; implementers override it or the Internal method.
     */
    val spanCountInBigLayout: Int get() = spanCountInBigLayoutInternal()

    /**
     * Defines the space occupied by a frame on a small layout
     * default is 1 || override [spanCountInSmallLayoutInternal] to change it
     *
     * @return int
     */
    fun spanCountInSmallLayoutInternal(): Int {
        return 1 // default span count when is small layout
    }

    val spanCountInSmallLayout: Int get() = spanCountInSmallLayoutInternal()
}
