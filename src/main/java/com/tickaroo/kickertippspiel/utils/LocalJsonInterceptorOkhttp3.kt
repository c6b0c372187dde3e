/*
 * OkHttp 3 version of the local-feed interceptor: the same asset lookup under localFeeds, answered
 * with a synthetic 200 response, or the real network call when the lookup fails.
 */
package com.tickaroo.kickertippspiel.utils

import android.content.Context
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber
import kotlin.io.use

class LocalJsonInterceptorOkhttp3(val context: Context) : Interceptor {

  companion object {
    private val MEDIA_JSON = "text/json; charset=utf-8".toMediaType()
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    val urlSegments = request.url.encodedPathSegments

    try {
      val fileName = urlSegments.subList(3, urlSegments.size).joinToString("_")
      val jsonString = context.assets.open("localFeeds/$fileName").bufferedReader().use { it.readText() }
      Timber.d("--> GET ${request.url} (FROM LOCAL XML)")
      return Response.Builder()
          .body(jsonString.toResponseBody(MEDIA_JSON))
          .request(chain.request())
          .protocol(Protocol.HTTP_2)
          .code(200)
          .message("200 OK")
          .build()
    } catch (ex: Exception) {
      // Any failure, including a missing asset or a path of fewer than three segments, proceeds
      // with the unchanged request. Errors thrown by proceed itself propagate.
      return chain.proceed(request)
    }
  }
}
