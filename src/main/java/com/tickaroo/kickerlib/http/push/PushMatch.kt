/*
 * Holds one match from an XML push payload, with each constructor value read by TikXml from the
 * attribute of the same name, except the raw time flag, which reads the "timeConfirmed" attribute.
 * The one derived property combines that optional flag with the kick-off date.
 */
package com.tickaroo.kickerlib.http.push

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

/**
 * Only date, approvalName, _timeConfirmed and seasonId are nullable, and of these only
 * _timeConfirmed has a default, null.
 */
@Xml
data class PushMatch(

        @Attribute
        val id: String,

        @Attribute
        val state: String,

        @Attribute
        val leagueId: String,

        @Attribute
        val leagueLongName: String,

        @Attribute
        val date: LocalDateTime?,

        @Attribute
        val completed: Boolean,

        @Attribute
        val approvalId: Int,

        @Attribute
        val approvalName: String?,

        @Attribute(name = "timeConfirmed")
        val _timeConfirmed: Boolean? = null,

        @Attribute
        val sportId: Int,

        @Attribute
        val displayKey: Long,

        @Attribute
        val homeId: String,

        @Attribute
        val homeShortName: String,

        @Attribute
        val homeLongName: String,

        @Attribute
        val guestId: String,

        @Attribute
        val guestShortName: String,

        @Attribute
        val guestLongName: String,

        @Attribute
        val roundId: Int,

        @Attribute
        val seasonId: String?

) {

    /**
     * Elvis binds tighter than &&, so this is (_timeConfirmed ?: true) && date != null: a missing
     * flag counts as confirmed, but a null date always gives false. For example, a null flag with
     * a date gives true, and a false flag gives false.
     */
    val isTimeConfirmed: Boolean
        get() = _timeConfirmed ?: true && date != null

}
