/*
 * Reads the screen-size class from a string resource and formats or expands colour strings.
 * getScreenSize turns the resource text into an enum value, and isLargeScreen compares that
 * value's declaration order.
 */
package app.display

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import io.tellavik.player.R
import java.util.regex.Pattern

class DisplayUtils2 {

    /**
     * Declaration order matters: isLargeScreen treats any constant declared after normal as a
     * large screen.
     */
    enum class ScreenSize {
        normal, large, xlarge
    }

    companion object {

        val uid = Process.myUid()

        fun getScreenSize(context:Context):ScreenSize {
            val def = ScreenSize.normal
            // A missing resource or any other failure falls back to normal. Matching is
            // case-sensitive, so "Large" also yields normal.
            try {
                val screenSize = context.getString(R.string.spkt_screen_size)
                for (size in ScreenSize.values()) {
                    if (TextUtils.equals(screenSize, size.name)) {
                        return size
                    }
                }
            }catch (ex:Exception){}
            return def
        }

        fun toHexColor(color:Int):String{
            // Each channel is written as two uppercase hex digits, alpha first, so opaque red
            // 0xFFFF0000 gives "#FFFF0000".
            val a = String.format("%02X", Color.alpha(color))
            val r = String.format("%02X", Color.red(color))
            val g = String.format("%02X", Color.green(color))
            val b = String.format("%02X", Color.blue(color))
            return "#$a$r$g$b"
        }

        fun expandShortHex(colorAsString:String):String{
            val hexDigit = "([0-9a-fA-F])"
            // Only the exact three-digit form matches: "#abc" becomes "#aabbcc", while "#abcd" or
            // text without '#' is returned unchanged.
            val pattern = Pattern.compile("#$hexDigit$hexDigit$hexDigit")
            val matcher = pattern.matcher(colorAsString)
            return if (matcher.matches()) colorAsString.replace("#$hexDigit$hexDigit$hexDigit".toRegex(), "#$1$1$2$2$3$3") else colorAsString
        }

        fun isLargeScreen(context: Context): Boolean {
            val screenSize = getScreenSize(context)
            return screenSize.ordinal > ScreenSize.normal.ordinal
        }
    }
}
