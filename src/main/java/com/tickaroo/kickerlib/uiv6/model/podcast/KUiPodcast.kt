/*
 * Represents one podcast episode as a screen-list item that can be passed in a Parcel. It carries
 * display text, layout flags, navigation actions and an optional list of further podcasts. Padding
 * and divider styles are fixed at construction from the boolean flags. provideAudioSession turns
 * the id, duration, date and type into an AudioSession. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order, so adding or moving a field means changing
 * both.
 */
package com.tickaroo.kickerlib.uiv6.model.podcast

import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.media.AudioSession
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

data class KUiPodcast(val id: Long,
                      val url: String,
                      val durationInMs: Long,
                      val title: String?,
                      val teaser: String?,
                      val dateStr: String?,
                      val dateTimeStr: String?,
                      val imageUrl: String?,
                      val date: LocalDate?,
                      val allPodcasts: List<KUiPodcast>? = null,
                      val isAutoPlayEnabled: Boolean = false,
                      val isRessort: Boolean = false,
                      val actions: List<IActionParcelable>? = null,
                      var shouldPlay: Boolean = true,
                      val withoutDivider: Boolean = false,
                      val useDoublePaddingHorizontal: Boolean = false,
                      val useDoublePaddingEnd: Boolean = false,
                      val isExpanded: Boolean = false,
                      val isInDocument: Boolean = false,
                      val expandAction: IActionParcelable? = null,
                      val trackingTitle: String? = null,
                      val isRessortPodcast: Boolean = false,
                      val type: PodcastType = PodcastType.REGIOCAST,
                      val ref: IRef? = null,
                      val showOnlyButtons: Boolean = false,
                      val playText: CharSequence? = null,
                      val pauseText: CharSequence? = null,
                      val ressortTitle: String? = null): IUiScreenItem, IUiScreenItemGrid, Parcelable {

    // Computed once, when the object is built. If both padding flags are true,
    // useDoublePaddingHorizontal wins and useDoublePaddingEnd is ignored. Only that first branch
    // also sets the top padding to the vertical-none dimension.
    override val itemStyle: ScreenItemStyle =
        when {
            useDoublePaddingHorizontal -> ScreenItemStyle.StyleCustom(
                    parentStyle = ScreenItemStyle.StyleDefault,
                    paddingTop = R.dimen.tik_margin_screen_item_vertical_none,
                    paddingStart = R.dimen.tik_margin_screen_item_horizontal_double,
                    paddingEnd = R.dimen.tik_margin_screen_item_horizontal_double)
            useDoublePaddingEnd -> ScreenItemStyle.StyleCustom(
                    parentStyle = ScreenItemStyle.StyleDefault,
                    paddingEnd = R.dimen.tik_margin_screen_item_horizontal_double)
            else -> ScreenItemStyle.StyleDefault
        }

    // Chosen at construction as well, so withoutDivider only ever switches between no divider and
    // a thin one.
    override val dividerStyle: ScreenItemDividerStyle =
        if (withoutDivider) ScreenItemDividerStyle.DividerNone else ScreenItemDividerStyle.DividerThin

    // isHome picks the player label. The content string is built from the formatted date plus
    // trackingTitle. With a null date and trackingTitle "Show", the template yields "podcast_null:
    // Show", while the date argument passed on becomes "".
    fun provideAudioSession(isHome: Boolean): AudioSession {
        val player = if (isHome) "Ressortplayer-AndroidApp" else "Hauptplayer-AndroidApp"
        val partner = type.partner
        // Yields null when date is null, so both uses below must handle the missing value.
        val matchDate = date?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.GERMAN))
        val content = trackingTitle?.let {
            "podcast_$matchDate: $it"
        } ?: "podcast_$matchDate"
        // toInt keeps only the low 32 bits of id and durationInMs, so values outside the Int range
        // wrap around.
        return AudioSession(id.toInt(), durationInMs.toInt(), content, player, 1, matchDate ?: "", partner)
    }

    // Compares only some of the fields. imageUrl, dateTimeStr, shouldPlay, type, ref,
    // trackingTitle and several other flags are not compared. The actions are compared only by
    // list size, and the play and pause texts only by string content, so differences in spans are
    // ignored.
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return if (otherItem !is KUiPodcast) {
            false
        } else this.id == otherItem.id
                && this.url == otherItem.url
                && this.durationInMs == otherItem.durationInMs
                && this.title == otherItem.title
                && this.teaser == otherItem.teaser
                && this.dateStr == otherItem.dateStr
                && this.date == otherItem.date
                && this.isAutoPlayEnabled == otherItem.isAutoPlayEnabled
                && this.isRessort == otherItem.isRessort
                && this.actions?.size == otherItem.actions?.size
                && this.withoutDivider == otherItem.withoutDivider
                && this.useDoublePaddingHorizontal == otherItem.useDoublePaddingHorizontal
                && this.isExpanded == otherItem.isExpanded
                && this.expandAction == otherItem.expandAction
                && this.showOnlyButtons == otherItem.showOnlyButtons
                && this.playText?.toString() == otherItem.playText?.toString()
                && this.pauseText?.toString() == otherItem.pauseText?.toString()
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // The write order here is the read order in CREATOR. Any change to one must be mirrored in the
    // other, or every later field is read at the wrong offset.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(url)
        out.writeLong(durationInMs)
        out.writeString(title)
        out.writeString(teaser)
        out.writeString(dateStr)
        out.writeString(dateTimeStr)
        out.writeString(imageUrl)
        out.writeSerializable(date)
        // A nullable list is written as a 0/1 presence marker. When the list is present, its size
        // and the elements follow. Each nested podcast is written inline through its own
        // writeToParcel, so nesting recurses to any depth.
        if (allPodcasts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allPodcasts.size)
            allPodcasts.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Booleans are stored as 1 or 0 and read back as != 0.
        out.writeInt(if (isAutoPlayEnabled) 1 else 0)
        out.writeInt(if (isRessort) 1 else 0)
        // The actions follow the same marker, size and elements layout. writeParcelable also
        // records each element's class name, which is why the reader has to pass a class loader.
        if (actions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actions.size)
            actions.forEach {
                out.writeParcelable(it, flags)
            }
        }
        out.writeInt(if (shouldPlay) 1 else 0)
        out.writeInt(if (withoutDivider) 1 else 0)
        out.writeInt(if (useDoublePaddingHorizontal) 1 else 0)
        out.writeInt(if (useDoublePaddingEnd) 1 else 0)
        out.writeInt(if (isExpanded) 1 else 0)
        out.writeInt(if (isInDocument) 1 else 0)
        // writeParcelable accepts null here, and readParcelable returns null for it.
        out.writeParcelable(expandAction, flags)
        out.writeString(trackingTitle)
        out.writeInt(if (isRessortPodcast) 1 else 0)
        // The enum is stored by its constant name. Renaming a constant changes what is written,
        // and valueOf throws IllegalArgumentException for any name it does not know.
        out.writeString(type.name)
        out.writeParcelable(ref, flags)
        out.writeInt(if (showOnlyButtons) 1 else 0)
        // TextUtils keeps the spans of the CharSequence, and TextUtils.CHAR_SEQUENCE_CREATOR reads
        // it back. A null text round-trips as null.
        TextUtils.writeToParcel(playText, out, flags)
        TextUtils.writeToParcel(pauseText, out, flags)
        out.writeString(ressortTitle)
    }

    // partner is the string that provideAudioSession hands to AudioSession for each podcast type.
    enum class PodcastType(val partner: String) {
        DAZN("KMD"),
        REGIOCAST("News"),
        REGIOCAST_WEEKEND("Wochenendrückblick")
    }

    // Android looks up a static CREATOR field by reflection. @JvmField exposes it as a plain
    // static field instead of a property inside the companion.
    companion object { @JvmField val CREATOR: Parcelable.Creator<KUiPodcast> = object : Parcelable.Creator<KUiPodcast> {
        override fun createFromParcel(parcel: Parcel): KUiPodcast {
            // The named arguments are evaluated in the order written, which keeps the reads in
            // step with writeToParcel. The url read uses !! because the writer always writes the
            // non-null url.
            return KUiPodcast(
                    id = parcel.readLong(),
                    url = parcel.readString()!!,
                    durationInMs = parcel.readLong(),
                    title = parcel.readString(),
                    teaser = parcel.readString(),
                    dateStr = parcel.readString(),
                    dateTimeStr = parcel.readString(),
                    imageUrl = parcel.readString(),
                    date = parcel.readSerializable() as LocalDate?,
                    allPodcasts = if (parcel.readInt() == 0)
                        null
                    else {
                        // Reads the size written after the presence marker, then rebuilds each
                        // nested podcast by calling this same CREATOR, which consumes that
                        // podcast's fields before the outer reads continue.
                        val size = parcel.readInt()
                        val resultList = mutableListOf<KUiPodcast>()
                        for (i in 0 until size)
                            resultList.add(CREATOR.createFromParcel(parcel))
                        resultList
                    },
                    isAutoPlayEnabled = parcel.readInt() != 0,
                    isRessort = parcel.readInt() != 0,
                    actions = if (parcel.readInt() == 0)
                        null
                    else {
                        val size = parcel.readInt()
                        val resultList = mutableListOf<IActionParcelable>()
                        for (i in 0 until size)
                            // The class loader of KUiPodcast is used to find each action's class,
                            // which the writer recorded by name.
                            resultList.add(parcel.readParcelable(KUiPodcast::class.java.classLoader))
                        resultList
                    },
                    shouldPlay = parcel.readInt() != 0,
                    withoutDivider = parcel.readInt() != 0,
                    useDoublePaddingHorizontal = parcel.readInt() != 0,
                    useDoublePaddingEnd = parcel.readInt() != 0,
                    isExpanded = parcel.readInt() != 0,
                    isInDocument = parcel.readInt() != 0,
                    expandAction = parcel.readParcelable(KUiPodcast::class.java.classLoader),
                    trackingTitle = parcel.readString(),
                    isRessortPodcast = parcel.readInt() != 0,
                    type = PodcastType.valueOf(parcel.readString()!!),
                    ref = parcel.readParcelable(KUiPodcast::class.java.classLoader),
                    showOnlyButtons = parcel.readInt() != 0,
                    playText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    pauseText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    ressortTitle = parcel.readString())
        }

        // Used by the framework when it unparcels arrays, and returns an array of nulls of the
        // requested length.
        override fun newArray(size: Int): Array<KUiPodcast?> {
            return arrayOfNulls(size)
        }
    }
    }
}
