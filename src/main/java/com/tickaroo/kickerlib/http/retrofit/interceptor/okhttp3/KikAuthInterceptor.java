/*
 * Adds a "querytoken" header holding an HMAC-SHA1 over the current access token, the service id
 * and the URL's param/value pairs. On 401, 403 or 407 the base class calls doAuthentication, which
 * asks the auth API for a new token with a signed hash of userId, username, password and a GMT
 * timestamp shifted by the stored server-time offset. A successful refresh stores the token and a
 * new offset, and the retried request is then signed with that token. accessToken and
 * serverTimeDifference are the state shared between the refresh path and the signing path.
 */
package com.tickaroo.kickerlib.http.retrofit.interceptor.okhttp3;

import android.content.Context;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.http.retrofit.KikRetrofitServiceGenerator;
import com.tickaroo.kickerlib.http.retrofit.authentication.KikAuthApi;
import com.tickaroo.kickerlib.http.retrofit.authentication.model.KikAuthWrapper;
import com.tickaroo.kickerlib.http.retrofit.exception.KikHmacException;
import com.tickaroo.kickerlib.http.retrofit.utils.KikSignatureHelper;
import com.tickaroo.retrofithttp.excutor.PausableThreadpoolExecutor;
import com.tickaroo.retrofithttp.log.RetrofitLogger;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Request;
import okhttp3.Response;

public class KikAuthInterceptor extends AuthInterceptorOkhttp3 {

    private static final int retries = 3;
    private static final String HEADER_HMAC_SIGNATURE = "querytoken";
    private static final String NULL_VALUE = "NIL";
    private static SimpleDateFormat formatter = null;
    private KikAuthApi authApi;
    private String userId;
    private String secret;
    private String username;
    private String password;
    private String apiVersion;
    private String accessToken;
    private long serverTimeDifference = 0;

    public KikAuthInterceptor(PausableThreadpoolExecutor executor, Context context, String username, String password, String userId, String secret) {
        super(executor);

        this.username = username;
        this.password = password;
        this.userId = userId;
        this.secret = secret;

        authApi = KikRetrofitServiceGenerator.createAdapter(context.getResources().getString(R.string.kicker_base_auth_feed), KikAuthApi.class);
        apiVersion = context.getResources().getString(R.string.kicker_base_auth_feed_api_version);
    }

    @Override
    protected boolean doAuthentication(Response response) throws IOException {
        boolean success = false;
        int count = 0;
        // Only a false result is retried. Any exception ends the loop at once, wrapped in
        // IOException. After three false results false is returned and the base class hands back
        // the rejected response.
        while (count < retries && !success) {
            try {
                success = refreshAccessToken();
            } catch (Exception exception) {
                RetrofitLogger.log(exception);
                //if any of these exceptions occur something is really wrong
                throw new IOException(exception);
            } finally {
                count++;
            }
        }
        return success;
    }

    @Override
    protected Request setAuthToken(Request request) throws IOException {
        // Removing first keeps exactly one querytoken header even when the incoming request
        // already carries one.
        Request newRequest = request.newBuilder()
                .removeHeader(HEADER_HMAC_SIGNATURE)
                .addHeader(HEADER_HMAC_SIGNATURE, getHmacSignature(request))
                .build();

        return newRequest;
    }

    @Override
    protected boolean shouldInterceptResponse(Response response) {
        return (response.code() == 401 || response.code() == 403 || response.code() == 407);
    }

    private boolean refreshAccessToken() throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException, ParseException {
        String hash = getHash();
        // getHash returns null when the HMAC cannot be computed, and then no auth call is made.
        if (StringUtils.isEmpty(hash)) {
            return false;
        }

        KikAuthWrapper response = authApi.auth(hash);
        // A null wrapper or an empty token counts as failure and keeps the previous token and
        // offset.
        if (response != null && StringUtils.isNotEmpty(response.getAccessToken())) {
            handleResponse(response);
            return true;
        }
        return false;
    }

    private String getHash() {
        Date dateAuth = new Date();
        long currentTime = dateAuth.getTime();
        // Shifted by the difference recorded in setServerTime. With a difference of 5000
        // ms, the signed time is 5 s after the local clock.
        dateAuth = new Date(currentTime + serverTimeDifference);
        String datetime;
        // The formatter is static and SimpleDateFormat keeps mutable state, so threads formatting
        // at once would corrupt the result.
        synchronized (KikAuthInterceptor.class) {
            datetime = getFormatter().format(dateAuth);
        }
        String toSign = userId + username + password + datetime;

        String hash = null;
        try {
            hash = KikSignatureHelper.getHmacSha1(toSign, secret);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return hash;
    }

    private static SimpleDateFormat getFormatter() {
        if (formatter == null) {
            // Formats as day.month.year hours:minutes:seconds in GMT, independent of the device
            // time zone.
            formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMAN);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return formatter;
    }

    private void handleResponse(KikAuthWrapper response) throws ParseException {
        accessToken = response.getAccessToken();
        setServerTime(response.getServerTime());
    }

    public void setServerTime(Date date) {
        // Positive when the server clock is ahead of the local one. getHash adds this offset to
        // every later auth timestamp.
        serverTimeDifference = (date.getTime() - (new Date()).getTime());
    }


    private String getHmacSignature(Request request) throws IOException {
        String hmac;

        try {
            hmac =  generateHmacSignature(request.url().toString());
        } catch (Exception e) {
            RetrofitLogger.log(e);
            //if these exceptions happen something is realy wrong
            throw new KikHmacException(e);
        }

        return hmac;
    }

    private String generateHmacSignature(String urlString) throws InvalidKeyException, NoSuchAlgorithmException, UnsupportedEncodingException {
        // string concatenation keeps working while no access token is known yet
        String toSign = accessToken + getServiceId(urlString) + getUrlParamStringForHash(urlString);
        return KikSignatureHelper.getHmacSha1(toSign, secret);
    }

    private String getUrlParamStringForHash(String urlString) {
        // Drops everything up to the api version and its slash. With version "v3",
        // ".../v3/svc/x/id/5/team/NIL.json" becomes "svc/x/id/5/team/NIL", which splits into [svc,
        // x, id, 5, team, NIL].
        urlString = urlString.substring(urlString.indexOf(apiVersion) + apiVersion.length() + 1); // + 1 to remove the first slash
        urlString = urlString.replace(".json", ""); // remove file extension
        String[] params = urlString.split("/");
        StringBuilder sb = new StringBuilder();

        // builds the string in following format: param1=value1;param2=value2 etc.
        for (int i = 2, il = params.length; i < il; i += 2) { // i = 2 -> skip the first two path segments
            // Only keys are lowercased. Values go into the hash unchanged.
            String key = params[i].toLowerCase(Locale.GERMAN);
            sb.append(key).append("="); // add the param (in the url is param/value pattern)
            String value = params[i + 1]; // value belongs to param above
            if (!value.equals(NULL_VALUE)) {  // leave value empty if null value is set
                sb.append(value);
            }
            // With il=6 the pair at i=2 gets a semicolon and the pair at i=4 does not.
            if (i < (il - 2)) { // don't add semicolon if it is the last pair
                sb.append(";");
            }
        }

        return sb.toString();
    }

    private String getServiceId(String urlString) {
        urlString = urlString.substring(urlString.indexOf(apiVersion) + apiVersion.length() + 1); // + 1 to remove the first slash
        String[] params = urlString.split("/");
        // The first segment after the version, "svc" in the example above, is the service id that
        // generateHmacSignature places between the token and the param string.
        return params[0];
    }

}
