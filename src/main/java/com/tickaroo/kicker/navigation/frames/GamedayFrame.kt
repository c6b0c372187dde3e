/*
 * Represents one league matchday screen as a parcelable navigation frame. It holds the league,
 * round, season and sport that identify the screen, plus optional display and mode settings, most
 * of them with defaults. writeToParcel writes every property into a Parcel in a fixed sequence,
 * and CREATOR rebuilds an instance by reading that same sequence back. Both must therefore change
 * together whenever a property is added, removed or reordered.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFrameAlarmClock
import com.tickaroo.kickerlib.navigation.core.IFrameObtazo
import com.tickaroo.kickerlib.navigation.core.IFramePtr

import org.threeten.bp.LocalDateTime

data class GamedayFrame @JvmOverloads constructor(
    val leagueId: String,
    val roundId: Int = 0,
    val season: String = "0",
    val sportId: Int = 1,
    val roundName: String? = null,
    val roundDate: LocalDateTime? = null,
    val ressortId: Int? = null,
    val allGamesCompleted: Boolean? = null,
    val hubType: HubType = HubType.HUBTYPE_MATCHDAY,
    val delayForTipGlobalScoreBox: Long? = null,
    val matchIds: List<String>? = null,
    val hasOdds: Boolean = false,
    val isInTipMode: Boolean = false,
    val isConference: Boolean = false,
    override val adKeywords: String? = null
) : IFrame, IFramePtr, IFrameAdKeywords, IFrameObtazo, IFrameAlarmClock {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int, Boolean or Long is preceded by a presence flag: 0 alone means null,
     * otherwise 1 followed by the value. For example, allGamesCompleted=false writes 1 then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(leagueId)
        dest.writeInt(roundId)
        dest.writeString(season)
        dest.writeInt(sportId)
        dest.writeString(roundName)
        dest.writeSerializable(roundDate)
        if (ressortId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ressortId)
        }
        if (allGamesCompleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allGamesCompleted) 1 else 0)
        }
        // Stored by enum name, so HubType.valueOf on read throws if the written name no longer
        // matches a constant.
        dest.writeString(hubType.name)
        if (delayForTipGlobalScoreBox == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(delayForTipGlobalScoreBox)
        }
        dest.writeStringList(matchIds)
        dest.writeInt(if (hasOdds) 1 else 0)
        dest.writeInt(if (isInTipMode) 1 else 0)
        dest.writeInt(if (isConference) 1 else 0)
        dest.writeString(adKeywords)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GamedayFrame> = object : Parcelable.Creator<GamedayFrame> {

            // Arguments are read positionally in exactly the order writeToParcel wrote them, and
            // any mismatch misaligns every later read. The !! on leagueId and season relies on
            // both being written from non-null properties.
            override fun createFromParcel(source: Parcel): GamedayFrame =
                GamedayFrame(source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString(),
                    source.readSerializable() as LocalDateTime?,
                    when(source.readInt()) { 0 -> null else -> source.readInt() },
                    when(source.readInt()) { 0 -> null else -> source.readInt() != 0 },
                    HubType.valueOf(source.readString()!!),
                    when(source.readInt()) { 0 -> null else -> source.readLong() },
                    source.createStringArrayList(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString())

            override fun newArray(size: Int): Array<GamedayFrame?> = arrayOfNulls(size)
        }
    }

}
