package com.tickaroo.kickerlib.navigation.core.media

/**
 * A ref handler that can start a media session for a player in a list.
 */
interface IMediaDelegate {
    fun startRichMediaSession(session: ISession): SessionCallbacks?
}
