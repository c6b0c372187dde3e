package app.player

/**
 * The player that the notification follows: ExoPlayer's player interface, which SpeechPlayer
 * implements.
 */
typealias Player = com.google.android.exoplayer2.Player
