package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class TrackUrlAction (
        val url: String
) : IAction {
    /**
     * Placeholders in [url] mapped to suppliers of their replacement values, applied by [trackUrl]
     */
    var replaceMap: Map<String, () -> String>? = null

    /**
     * Recomputed on every access, calling each supplier again; each replacement works on the
     * result of the previous one.
     */
    val trackUrl: String
        get() {
            var ret = url

            replaceMap?.let {
                for (replace in it) {
                    ret = ret.replace(replace.key, replace.value.invoke())
                }
            }

            return ret
        }
}
