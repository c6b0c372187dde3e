/*
 * Signs each outgoing request with an HMAC-SHA1 over the password, the decoded URL path and query,
 * a coarse time value and, for POST and PUT, a CRC32 of the body, then sends username and
 * signature as Basic authorization. When the base class sees 401, 403 or 407, doAuthentication
 * only stores the response's Date header in KikAuthenticator and returns true, so the single retry
 * is signed against the server's clock. KikAuthenticator's header date is the state shared between
 * that write and the read in generateHmacSignature.
 */
package com.tickaroo.kickerlib.http.retrofit.interceptor.okhttp3;

import android.util.Base64;

import com.tickaroo.kickerlib.http.retrofit.exception.KikHmacException;
import com.tickaroo.kickerlib.http.retrofit.utils.KikSignatureHelper;
import com.tickaroo.kickerlib.http.security.KikAuthenticator;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.retrofithttp.excutor.PausableThreadpoolExecutor;
import com.tickaroo.retrofithttp.log.RetrofitLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class KikAuth2InterceptorOkhttp3 extends AuthInterceptorOkhttp3 {

    private static final String AUTHENTICATION_HEADER = "Authorization";
    private String secret;
    private String username;
    private String password;
    private CRC32 crc;

    public KikAuth2InterceptorOkhttp3(PausableThreadpoolExecutor executor, String username, String password, String secret) {
        super(executor);
        this.username = username;
        this.password = password;
        this.secret = secret;

        this.crc = new CRC32();
    }

    @Override
    protected boolean doAuthentication(Response response) throws IOException {
        // OkHttp header lookup ignores case. A missing Date leaves the stored date unchanged, but
        // true is still returned, so the base class retries once with the same time value.
        String headerDate = response.header("date");
        if (headerDate != null) {
            KikAuthenticator.setHeaderDate(KikDateUtils.eeeDdMmmYyyyHHToDate(headerDate));
        }
        return true;
    }

    @Override
    protected Request setAuthToken(Request request) throws IOException {
        String hmac = getHmacSignature(request);
        String encode = username + ":" + hmac;
        String encodedAuth = Base64.encodeToString(encode.getBytes("UTF-8"), Base64
                .NO_WRAP);
        encodedAuth = "Basic " + encodedAuth;
        RetrofitLogger.log(AUTHENTICATION_HEADER + " -> Basic <redacted>");

        // addHeader is enough here because the base class re-signs chain.request(), which is the
        // unsigned original, so each sent request carries one Authorization header.
        return request.newBuilder().addHeader(AUTHENTICATION_HEADER, encodedAuth).build();
    }

    private String getHmacSignature(Request request) throws IOException {
        String s;

        try {
            s = generateHmacSignature(request);
        } catch (Exception e) {
            RetrofitLogger.log(e);
            //if these exceptions happen something is realy wrong
            throw new KikHmacException(e);
        }

        return s;
    }

    private String generateHmacSignature(Request request) throws InvalidKeyException, NoSuchAlgorithmException, UnsupportedEncodingException {
        StringBuilder hashBuilder = new StringBuilder(password);

        String pathWithoutHostname = getPathWithoutHostname(request.url().toString());
        if (KikStringUtils.isNotEmpty(pathWithoutHostname)) {
            hashBuilder.append(URLDecoder.decode(pathWithoutHostname, "UTF-8"));
        }

        // Milliseconds divided by one million, so the value changes only about every 1000 seconds;
        // 1,700,000,000,000 ms contributes 1700000.
        hashBuilder.append(KikAuthenticator.getHeaderDate().getTime() / 1000000L);

        if (request.method().equals("POST") || request.method().equals("PUT")) {
            String requestString = getStringFromRequestBody(request.body());
            if (KikStringUtils.isNotEmpty(requestString)) {
                // One CRC32 instance serves every thread that runs intercept, so reset, update and
                // read must happen under one lock.
                synchronized (crc) {
                    crc.reset();
                    crc.update(requestString.getBytes("UTF-8"));
                    // Pads the checksum to eight lowercase hex digits, so 0x1a2b becomes
                    // "00001a2b".
                    hashBuilder.append(String.format("%08x", crc.getValue()));
                }
            }
        }

        return KikSignatureHelper.getHmacSha1(hashBuilder.toString(), secret);
    }

    private String getPathWithoutHostname(String urlString) {
        try {
            return new URL(urlString).getFile();
        } catch (MalformedURLException e) {
            RetrofitLogger.error(e);
            return null;
        }
    }

    private static String getStringFromRequestBody(RequestBody requestBody) {
        try {
            final Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            // An IOException gives null, which the isNotEmpty check in generateHmacSignature
            // skips, so the request is then signed without a body checksum.
            return buffer.readUtf8();
        } catch (final IOException e) {
            return null;
        }
    }

    @Override
    protected boolean shouldInterceptResponse(Response response) {
        return response.code() == 403 || response.code() == 401 || response.code() == 407;
    }

}
