/*
 * Builds the User-Agent header value, embedding the device's Android release version.
 */
package app.net

import android.os.Build

class UserAgent {

    companion object {
        fun getUserAgent(): String =
            "com.example.player/(Linux;Android ${Build.VERSION.RELEASE})"
    }
}
