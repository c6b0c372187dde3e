/*
 * A navigation frame carrying the query for a social media feed about one match, team, league or
 * player, with display and ad-keyword data, that Android can parcel. writeToParcel and
 * createFromParcel walk the fields in one fixed order, so adding or reordering a field means
 * changing both.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class SocialMediaFrame(
        val sportId: Int?,
        val leagueId: String?,
        @ObjType val objType: String,
        val objId: String,
        val limit: Int = 50,
        val minPostDate: String = "01.01.2000",
        val notClickableteam: String? = null,
        val ressortId: Int? = null,
        val teamName: String? = null,
        val teamUrlName: String? = null,
        val seasonId: String? = null,
        val isConference: Boolean = false,
        override val adKeywords: String? = null) : IFrame, IFramePtr, IFrameAdKeywords {

    override fun describeContents(): Int = 0

    /**
     * Source-retained, so only lint checks that objType is one of the four constants; at runtime
     * any string is accepted.
     */
    @StringDef(OBJ_TYPE_MATCH, OBJ_TYPE_TEAM, OBJ_TYPE_LEAGUE, OBJ_TYPE_PLAYER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ObjType

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Nullable Ints get a presence flag first: sportId null writes 0 alone, sportId 5 writes 1
        // then 5.
        if (sportId == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(sportId)
        }
        // writeString accepts null, so nullable strings need no flag.
        dest.writeString(leagueId)
        dest.writeString(objType)
        dest.writeString(objId)
        dest.writeInt(limit)
        dest.writeString(minPostDate)
        dest.writeString(notClickableteam)
        if (ressortId == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(ressortId)
        }
        dest.writeString(teamName)
        dest.writeString(teamUrlName)
        dest.writeString(seasonId)
        dest.writeInt(if (isConference) 1 else 0)
        dest.writeString(adKeywords)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SocialMediaFrame> = object : Parcelable.Creator<SocialMediaFrame> {

            override fun createFromParcel(`in`: Parcel): SocialMediaFrame {
                var sportId: Int?
                var ressortId: Int?
                if (`in`.readInt() == 0) {
                    sportId = null
                }
                else {
                    sportId = `in`.readInt()
                }
                val leagueId = `in`.readString()
                // objType, objId and minPostDate are non-null properties, so a null read here
                // throws.
                val objType = `in`.readString()!!
                val objId = `in`.readString()!!
                val limit = `in`.readInt()
                val minPostDate = `in`.readString()!!
                val notClickableteam = `in`.readString()
                if (`in`.readInt() != 0) {
                    ressortId = `in`.readInt()
                }
                else {
                    ressortId = null
                }
                // Kotlin evaluates arguments left to right, so these reads take teamName,
                // teamUrlName, seasonId, the isConference flag and adKeywords in the order they
                // were written.
                return SocialMediaFrame(sportId, leagueId, objType, objId, limit, minPostDate, notClickableteam, ressortId, `in`.readString(),
                        `in`.readString(), `in`.readString(), `in`.readInt() != 0, `in`.readString())
            }

            override fun newArray(size: Int): Array<SocialMediaFrame?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * These are the strings passed as objType; ObjType limits objType to these four.
         */
        const val OBJ_TYPE_MATCH = "spielpaarung"
        const val OBJ_TYPE_TEAM = "verein"
        const val OBJ_TYPE_LEAGUE = "liga"
        const val OBJ_TYPE_PLAYER = "spieler"

    }
}
