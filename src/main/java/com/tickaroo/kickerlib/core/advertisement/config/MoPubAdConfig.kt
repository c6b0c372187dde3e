/*
 * Holds an app name, alias, keywords, group id and banner size for an ad, and writes them to and
 * rebuilds them from a Parcel. writeToParcel and CREATOR must agree on order: app name, alias,
 * keyword count with key and value strings, group id, then the size's own fields. MoPubAdSize
 * keeps an AdSize next to a width and height and builds new AdSizes from those two numbers alone.
 */
package com.tickaroo.kickerlib.core.advertisement.config

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.ads.AdSize

data class MoPubAdConfig @JvmOverloads constructor(
        val appName: String,
        override var alias: String? = null,
        override val keywords: Map<String, String> = LinkedHashMap(),
        override var groupId: Int = 0,
        var adSize: MoPubAdSize = MoPubAdSize(AdSize.BANNER)
) : AdConfig {

    /**
     * Width and height default to the wrapped AdSize's, but callers can pass others, so toAdSize
     * may not match adSize.
     */
    class MoPubAdSize(
            private val adSize: AdSize,
            private val width: Int = adSize.width,
            private val height: Int = adSize.height
    ) : Parcelable {

        fun toAdSize(): AdSize {
            return AdSize(width, height)
        }

        override fun describeContents() = 0

        /**
         * Writes adSize with writeValue, then width, then height, the order createFromParcel reads
         * them back in.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeValue(adSize)
            out.writeInt(width)
            out.writeInt(height)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<MoPubAdSize> = object : Parcelable.Creator<MoPubAdSize> {
                override fun createFromParcel(parcel: Parcel) = MoPubAdSize(
                        adSize = parcel.readValue(MoPubAdSize::class.java.classLoader) as AdSize,
                        width = parcel.readInt(),
                        height = parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<MoPubAdSize>(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appName)
        out.writeString(alias)

        // The count goes first so the reader knows how many pairs follow; for example {a=1, b=2}
        // writes 2, a, 1, b, 2.
        val keywordCount = keywords.size
        out.writeInt(keywordCount)
        for (keywordKey in keywords.keys) {
            out.writeString(keywordKey)
            out.writeString(keywords[keywordKey])
        }

        out.writeInt(groupId)

        // The size is appended inline rather than as a separate Parcelable, so the reader takes it
        // last through MoPubAdSize.CREATOR.
        adSize.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MoPubAdConfig> = object : Parcelable.Creator<MoPubAdConfig> {
            override fun createFromParcel(parcel: Parcel): MoPubAdConfig {
                val appName = parcel.readString()
                val alias = parcel.readString()
                val keywordsWithValueCount = parcel.readInt()
                // A LinkedHashMap keeps the pairs in the order they were read.
                val kvs = LinkedHashMap<String, String>(keywordsWithValueCount)
                for (i in 0 until keywordsWithValueCount) {
                    kvs.put(parcel.readString(), parcel.readString())
                }
                val groupId = parcel.readInt()

                val adSize = MoPubAdSize.CREATOR.createFromParcel(parcel)

                return MoPubAdConfig(appName, alias, kvs, groupId, adSize)
            }

            override fun newArray(size: Int): Array<MoPubAdConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
