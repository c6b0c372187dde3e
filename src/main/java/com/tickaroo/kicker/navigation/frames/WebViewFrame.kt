/*
 * Describes a navigation target that opens a URL in a web view, carrying optional ressort, league,
 * sport, team, ad and document context, and carries it across Android's Parcel. writeToParcel and
 * createFromParcel must walk the thirteen fields in identical order. Nullable Ints and
 * tickarooData are preceded by a 0/1 presence int, booleans travel as 0/1 ints, and nullable
 * strings rely on writeString's own null handling.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

data class WebViewFrame(
    val url: String,
    val ressortId: Int? = null,
    val leagueId: String? = null,
    val sportId: Int? = null,
    val videoEmbed: Boolean = false,
    val forceInternal: Boolean = false,
    val hubType: HubType = HubType.HUBTYPE_WEBVIEW,
    val homeTeamId: String? = null,
    val guestTeamId: String? = null,
    override val adKeywords: String? = null,
    val tickarooData: TickarooData? = null,
    val documentTitle: String? = null,
    val documentId: String? = null,
) : IFrame, IFrameSingleFullscreen, IFrameAdKeywords, IFramePtr {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewFrame> = object : Parcelable.Creator<WebViewFrame> {
            override fun createFromParcel(source: Parcel): WebViewFrame {
                return WebViewFrame(
                    source.readString()!!,
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    HubType.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) TickarooData.CREATOR.createFromParcel(source) else null,
                    source.readString(),
                    source.readString(),
                )
            }


            override fun newArray(size: Int): Array<WebViewFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // For example, ressortId 7 writes 1 then 7, while null writes only 0, so the reader
        // consumes exactly one int in that case.
        if (ressortId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ressortId)
        }
        dest.writeString(leagueId)
        if (sportId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sportId)
        }
        dest.writeInt(if (videoEmbed) 1 else 0)
        dest.writeInt(if (forceInternal) 1 else 0)
        dest.writeString(hubType.name)
        dest.writeString(homeTeamId)
        dest.writeString(guestTeamId)
        dest.writeString(adKeywords)
        if (tickarooData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested data is written inline after its flag with no length prefix, so
            // TickarooData's reader must consume exactly what this write produces.
            tickarooData.writeToParcel(dest, flags)
        }
        dest.writeString(documentTitle)
        dest.writeString(documentId)
    }
}
