/*
 * Signs each request with a Basic Authorization header made of the username and an HMAC-SHA1
 * signature over the password, the decoded path, a coarse time value and, for non-empty POST or
 * PUT bodies, their CRC32. On a 401, 403 or 407 it adopts the server's Date header as the shared
 * time reference under a lock, pausing the optional executor meanwhile. It then closes the
 * rejected response and retries once with a newly signed request.
 */
package com.tickaroo.kickerlib.http.core.interceptor

import android.util.Base64

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.CRC32

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

import timber.log.Timber

class KickerAuthInterceptor(private val executor: PausableThreadpoolExecutor? = null, private val username: String, private val password: String, private val secret: String) : Interceptor {

    /**
     * Serializes re-authentication so only one thread refreshes the time reference at a time.
     */
    private val lock = Object()
    /**
     * Cleared by every rejected call; a thread that gets the lock after another has set it skips
     * refreshing again.
     */
    private val authenticated = AtomicBoolean(false)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = setAuthToken(chain.request())
        val response = chain.proceed(request)

        if (!shouldInterceptResponse(response)) {
            return response
        }

        this.authenticated.set(false)

        synchronized(lock) {
            if (!authenticated.get()) {
                try {
                    // The executor is resumed in finally even when parsing the date throws.
                    executor?.pause()
                    if (!doAuthentication(response)) {
                        return response
                    }

                    authenticated.set(true)
                } finally {
                    executor?.resume()
                }

            }
        }

        // Close the rejected response before retrying with a fresh token
        response.takeIf { it.body != null }?.close()

        // Signs chain.request() afresh rather than the first signed copy, so only one
        // Authorization header is added; a second rejection is returned as is.
        return chain.proceed(setAuthToken(chain.request()))
    }

    @Throws(ParseException::class)
    private fun doAuthentication(response: Response): Boolean {
        var date = response.header("date")
        if (date != null) {
            // SimpleDateFormat is not thread-safe, so parsing is guarded; a value like "Wed, 15
            // Jan 2020 17:30:00 GMT" parses, while a malformed one throws ParseException out of
            // intercept.
            val d = synchronized(sdf) { sdf.parse(date) }
            headerDate = d
        }
        return true
    }

    private fun setAuthToken(request: Request): Request {
        val signature = getHmacSignature(request)
        val token = "$username:$signature"
        val authheader = "Basic " + Base64.encodeToString(token.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)

        return request.newBuilder().addHeader(AUTHENTICATION_HEADER, authheader).build()
    }

    private fun shouldInterceptResponse(response: Response): Boolean {
        return response.code == 403 || response.code == 401 || response.code == 407
    }

    @Throws(IOException::class)
    private fun getHmacSignature(r: Request): String {
        try {
            return generateHmacSignature(r)
        } catch (ex: Exception) {
            Timber.e(ex)
            throw IOException(ex)
        }

    }

    @Throws(Exception::class)
    private fun generateHmacSignature(request: Request): String {
        val sb = StringBuilder(password)

        val uri = getPathWithoutHostname(request.url.toString())
        if (uri != null && uri.isNotEmpty()) {

            // URL.file keeps the query, so "/api/list?q=a%20b" is signed as "/api/list?q=a b".
            sb.append(URLDecoder.decode(uri, "UTF-8"))
        }


        val diff = headerDate.time
        // Integer division gives a value that changes about every 16.7 minutes, e.g.
        // 1_579_109_400_000 ms gives 1579109; until a Date header is seen, headerDate holds the
        // device time from when the companion was initialized.
        sb.append(diff / 1_000_000)

        val method = request.method
        if ("POST" == method || "PUT" == method) {

            val requestBody = request.body
            var requestString: String? = null
            if (requestBody != null) {
                requestString = getStringFromRequestBody(requestBody)
            }

            if (requestString != null && !requestString.isEmpty()) {
                val crc = synchronized(crc32) {
                    crc32.reset()
                    crc32.update(requestString.toByteArray(Charset.forName("UTF-8")))
                    // The shared CRC32 is reset and read under its lock; the checksum is eight
                    // zero-padded lowercase hex digits, e.g. 0x1a2b becomes "00001a2b".
                    String.format("%08x", crc32.value)
                }
                sb.append(crc)
            }
        }

        return kickerSignature.getHmacSha1(sb.toString(), secret)
    }

    private fun getPathWithoutHostname(requestUrl: String): String? {
        var url: URL? = null
        try {
            url = URL(requestUrl)
            return url.file
        } catch (e: MalformedURLException) {
            Timber.e(e)
            return null
        }

    }

    private fun getStringFromRequestBody(request: RequestBody): String? {
        val buffer = Buffer()
        var stringFromBody: String? = null
        try {
            request.writeTo(buffer)
            stringFromBody = buffer.readUtf8()

        } catch (e: IOException) {
            Timber.e(e)
        }

        return stringFromBody
    }

    companion object {
        const val AUTHENTICATION_HEADER = "Authorization"
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
        val crc32 = CRC32()
        /**
         * Volatile, so a date set by one thread is seen by requests being signed on others.
         */
        @Volatile
        var headerDate = Date()
        val kickerSignature = KickerSignature()
    }

}
