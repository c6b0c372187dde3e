/*
 * Intercepts finger-up taps on URL spans in a TextView, rewrites the link target and passes it to
 * a callback; if no link is under the finger or the callback does not consume it,
 * LinkMovementMethod handles the event as usual.
 */
package com.tickaroo.kickerlib.uiv6.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class KickerLinkMovementMethod(private val onLinkClicked: (String) -> Boolean) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x
            val y = event.y.toInt()

            // Removes padding and adds scroll so the line and character offset match the text
            // actually under the finger.
            var xPos = x - widget.totalPaddingLeft
            var yPos = y - widget.totalPaddingTop

            xPos += widget.scrollX
            yPos += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(yPos)
            val off = layout.getOffsetForHorizontal(line, xPos)

            val links = buffer.getSpans(off, off, URLSpan::class.java)
            if(links.isEmpty())
                return super.onTouchEvent(widget, buffer, event)
            val currentUrl = links[0].url
            // Targets starting with http, https included, get a webview: prefix; mailto never
            // reaches the callback; anything else loses every @, so @abc becomes abc.
            val pressTrapped  = when {
                currentUrl.startsWith("http") -> onLinkClicked("webview:$currentUrl")
                currentUrl.startsWith("mailto:") -> false // mailto links are left to the default handling
                else -> onLinkClicked(currentUrl.replace("@", ""))
            }

            if(!pressTrapped)
                return super.onTouchEvent(widget, buffer, event)
            else
                return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
