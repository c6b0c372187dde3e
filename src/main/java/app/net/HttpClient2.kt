/*
 * Performs blocking HTTP calls through a shared OkHttp client, and each request carries the app's
 * User-Agent header. loadBitmap downloads and decodes an image and falls back to a drawable.
 * fetchPodcastInfo parses a JSON response into PlayerConfig, and postJson sends JSON while
 * ignoring the reply. Each call waits on the calling thread until the response arrives.
 */
package app.net

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.annotation.DrawableRes
import app.net.model.config.PlayerConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class HttpClient2 {

    companion object {

        private fun newRequestBuilder(uri:Uri): Request.Builder = Request.Builder()
            .addHeader("User-Agent", UserAgent.getUserAgent())
            .url(uri.toString())

        private fun execute(request:Request):Response = HttpClientProvider.Default().client.newCall(request).execute()

        /**
         * Returns the bitmap together with a flag that is true only when the image came from the
         * network. This lets callers tell a fallback drawable apart from a downloaded image.
         */
        fun loadBitmap(context:Context, uri: Uri?, @DrawableRes iconMipmap:Int): Pair<Bitmap?, Boolean> {
            var bitmap: Bitmap? = null
            var isImageLoaded = false
            // Any failure here is caught and leaves isImageLoaded false. That covers a null uri, a
            // network error, a missing body or bytes that do not decode.
            try {
                if (uri != null) {
                    val request = newRequestBuilder(uri).build()
                    execute(request).use { response ->
                        val body = response.body ?: throw RuntimeException("Unexpected")
                        body.use {
                            bitmap = BitmapFactory.decodeStream(body.byteStream())
                                ?: throw IOException()
                            isImageLoaded = true
                        }
                    }
                } else
                    throw NullPointerException()
            } catch (ex: Exception) {}
            // An iconMipmap of 0 means there is no fallback, so the result can be (null, false). A
            // fallback decode failure also leaves the bitmap null.
            if (!isImageLoaded && iconMipmap != 0) {
                try {
                    bitmap = BitmapFactory.decodeResource(context.resources, iconMipmap)
                        ?: throw IOException()
                } catch (ex: Exception) { }
            }
            return Pair(bitmap, isImageLoaded)
        }

        @Throws(IOException::class)
        fun fetchPodcastInfo(uri:Uri):PlayerConfig {
            try {
                val request = newRequestBuilder(uri).build()
                // The use blocks close the body and response even when the return exits from
                // inside them.
                execute(request).use { response ->
                    val body = response.body ?: throw RuntimeException("Unexpected")
                    body.use {
                        return PlayerConfig(JSONObject(body.string()))
                    }
                }
            } catch (e:RuntimeException){
                throw IOException(e)
            } catch (e:JSONException) {
                throw IOException("Malformed response", e)
            }
        }

        fun postJson(uri: Uri, json: JSONObject) {
            try {
                val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                val jsonBody = RequestBody.create(jsonMediaType, json.toString())
                val request = newRequestBuilder(uri).post(jsonBody).build()
                // The response is closed unread to free the connection. Its status code is never
                // inspected, and every exception is swallowed.
                execute(request).close()
            } catch (ex: Exception) { }
        }
    }
}
