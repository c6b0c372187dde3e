/*
 * Holds a document id, an optional ressortId and two span counts, and carries them across an
 * Android Parcel. writeToParcel and CREATOR must use the same order: documentId, a presence flag,
 * ressortId when present, then the small and big span counts.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * The defaults 6 and 12 apply only to direct construction; a parcel restore passes whatever span
 * counts were written.
 */
data class DocumentContextBoxFrame(
    val documentId: Int,
    val ressortId: Int?,
    override val spanCountInSmallLayout: Int = 6,
    override val spanCountInBigLayout: Int = 12
) : IFrame {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(documentId)

        // A leading 0/1 marks whether ressortId is present
        if (ressortId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(ressortId)
        }

        out.writeInt(spanCountInSmallLayout)
        out.writeInt(spanCountInBigLayout)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentContextBoxFrame> = object : Parcelable.Creator<DocumentContextBoxFrame> {
            override fun createFromParcel(source: Parcel): DocumentContextBoxFrame {

                val documentId: Int = source.readInt()
                val ressortIdExists: Int = source.readInt()
                // The flag is read before the value, so a null ressortId and a ressortId of 0 stay
                // distinct after the round trip.
                val ressortId: Int? = if (ressortIdExists == 0) null else source.readInt()

                // These reads must follow the write order exactly; a skipped or swapped read
                // shifts every later value.
                val spanCountInSmallLayout: Int = source.readInt()
                val spanCountInBigLayout: Int = source.readInt()

                return DocumentContextBoxFrame(documentId, ressortId, spanCountInSmallLayout, spanCountInBigLayout)
            }

            override fun newArray(size: Int): Array<DocumentContextBoxFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
