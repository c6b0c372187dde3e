/*
 * OkHttp 2 interceptor that answers requests from bundled JSON assets, and falls back to the
 * network when no matching asset can be read.
 */
package com.tickaroo.kickertippspiel.utils

import android.content.Context
import com.squareup.okhttp.Interceptor
import com.squareup.okhttp.MediaType
import com.squareup.okhttp.Protocol
import com.squareup.okhttp.Response
import com.squareup.okhttp.ResponseBody
import timber.log.Timber
import kotlin.io.use

class LocalJsonInterceptor(val context: Context) : Interceptor {

  companion object {
    private val MEDIA_JSON = MediaType.parse("text/json; charset=utf-8")
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    val urlSegments = request.httpUrl().encodedPathSegments()

    try {
      // Drops the first three path segments and joins the rest with underscores, so /a/b/c/d/e
      // reads localFeeds/d_e. With fewer than three segments subList throws, and the request goes
      // to the network.
      val fileName = urlSegments.subList(3, urlSegments.size).joinToString("_")
      val jsonString = context.assets.open("localFeeds/$fileName").bufferedReader().use { it.readText() }
      Timber.d("--> GET ${request.httpUrl()} (FROM LOCAL JSON)")
      return Response.Builder()
          .body(ResponseBody.create(MEDIA_JSON, jsonString))
          .request(chain.request())
          .protocol(Protocol.HTTP_2)
          .code(200)
          .message("200 OK")
          .build()
    } catch (ex: Exception) {
      return chain.proceed(request)
    }
  }
}
