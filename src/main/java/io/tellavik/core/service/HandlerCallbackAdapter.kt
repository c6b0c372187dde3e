/*
 * Lets a Kotlin lambda act as an Android Handler.Callback, returning the lambda's result.
 */
package io.tellavik.core.service

import android.os.Handler
import android.os.Message

internal class HandlerCallbackAdapter(
    private val callback: (Message) -> Boolean
) : Handler.Callback {
    override fun handleMessage(msg: Message) = callback(msg)
}
