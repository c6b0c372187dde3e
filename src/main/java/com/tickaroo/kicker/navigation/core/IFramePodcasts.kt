/*
 * Podcast frame holding an optional expanded podcast id, replaceable through copy.
 */
package com.tickaroo.kicker.navigation.core

import com.tickaroo.kickerlib.navigation.core.IFrame

interface IFramePodcasts : IFrame {

    val expandedPodcastId: Long?
    fun copy(expandedPodcastId: Long): IFramePodcasts
}
