/*
 * Carries the frame to show next, plus flags for suppressing tracking and showing loading, as a
 * parcelable action. writeToParcel and CREATOR must keep the same field order: frame, then the
 * tracking flag, then the loading flag.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 *
 * In dieser Action wird das neu anzuzeigende Frame übermittelt.
 *
 */
data class FrameChangeAction(

    val frame: IFrame,
    val forceSuppressTracking: Boolean = false,
    val showLoading: Boolean = false,

    ) : IActionParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(frame, flags)
        // Booleans are stored as ints, 1 for true and 0 for false, and CREATOR turns any non-zero
        // int back into true.
        out.writeInt(if (forceSuppressTracking) 1 else 0)
        out.writeInt(if (showLoading) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FrameChangeAction> = object : Parcelable.Creator<FrameChangeAction> {
            override fun createFromParcel(parcel: Parcel): FrameChangeAction =
                FrameChangeAction(parcel.readParcelable<IFrame>(FrameChangeAction::class.java.classLoader),
                   parcel.readInt() != 0,
                   parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<FrameChangeAction?> = arrayOfNulls(size)
        }
    }
}
