/*
 * Text screen item whose size, colours, margin and padding are resource ids, and which can be
 * written to and read from a Parcel. writeToParcel writes the text, seven ints, a bold flag and
 * two parcelables in a fixed order, and CREATOR reads them back in that same order, so any field
 * change must be made in both places.
 */
package com.tickaroo.kickerlib.ui.model.common

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.ui.model.R
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable

@Deprecated("Use KUiText on any screen that use the ItemStyle logic. Only use this class in Recyclerviews that have no decorations like Videocenter or dialog")
data class UiText(val text: CharSequence,
                  val textSizeRes: Int = R.dimen.text_size_18sp,
                  val textColorRes: Int = R.color.text_black,
                  val backgroundColorRes: Int = R.color.white,
                  val marginTopRes: Int = R.dimen.common_no_margin,
                  val gravity: Int = Gravity.CENTER,
                  val paddingHorizontalRes: Int = R.dimen.k_padding_vertical_common,
                  val paddingVerticalRes: Int = R.dimen.k_padding_vertical_common,
                  val isBold: Boolean = false,
                  val ref: IRef? = null,
                  val action: IActionParcelable? = null) : IUiScreenItemParcelable {


    override fun writeToParcel(out: Parcel, flags: Int) {
        // TextUtils writes the CharSequence together with its parcelable spans;
        // CHAR_SEQUENCE_CREATOR is its matching reader.
        TextUtils.writeToParcel(text, out, flags)
        out.writeInt(this.textSizeRes)
        out.writeInt(this.textColorRes)
        out.writeInt(this.backgroundColorRes)
        out.writeInt(this.marginTopRes)
        out.writeInt(this.gravity)
        out.writeInt(this.paddingHorizontalRes)
        out.writeInt(this.paddingVerticalRes)
        // Written as 1 or 0; the reader turns any nonzero int back into true.
        out.writeInt(if (this.isBold) 1 else 0)
        // ref and action may be null; writeParcelable records the null and readParcelable returns
        // null for it.
        out.writeParcelable(this.ref, flags)
        out.writeParcelable(this.action, flags)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UiText> {
            // Reads positionally: the first seven readInt calls fill textSizeRes through
            // paddingVerticalRes, and the eighth becomes isBold.
            override fun createFromParcel(parcel: Parcel): UiText = UiText(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readParcelable<IRef>(UiText::class.java.classLoader),
                    parcel.readParcelable<IActionParcelable>(UiText::class.java.classLoader))

            override fun newArray(size: Int): Array<UiText?> = arrayOfNulls(size)
        }
    }

}
