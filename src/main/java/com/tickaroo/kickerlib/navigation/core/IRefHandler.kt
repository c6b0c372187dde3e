package com.tickaroo.kickerlib.navigation.core

/**
 * Turns refs, actions and links of the shown items into navigation.
 */
interface IRefHandler {
    fun handleRef(ref: IRef)

    fun handleAction(action: IAction)

    /** Opens a url that a web view or a text hands on. */
    fun handleUrl(url: String)

    /** Handles a link of a text, given in the form @@url@@; true when it was handled. */
    fun handleTextLinksUrl(url: String): Boolean

    /** Opens a url outside the app (browser, store); true when something took it. */
    fun openUrlExternally(url: String): Boolean
}
