/*
 * Builds a signed GET request for feed endpoints, whose URL is the base URL followed by the
 * service id, the user id, the URL parameters as key/value path segments and a file extension.
 * Each call to getUrl first computes an HMAC-SHA1 over a message made from that same data plus
 * credentials held by KikAuthenticator, stores it in a header, and then returns the assembled URL.
 * KikAuthenticator.isAuth2() picks the message layout and the header: a Basic Authorization header
 * from username and signature, or the querytoken header with the bare signature.
 */
package com.tickaroo.kickerlib.http.requests;

import android.net.Uri;
import android.util.Base64;

import com.hannesdorfmann.httpkit.HttpKitLogger;
import com.hannesdorfmann.httpkit.parser.condition.EqualCondition;
import com.hannesdorfmann.httpkit.parser.condition.OrCondition;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.http.security.KikAuthenticator;
import com.tickaroo.kickerlib.http.security.KikSecurity;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * A KickerFeedRequest that uses HMAC signature
 *
 */
public class KikFeedGetRequest extends HttpGetRequest {

    private String serviceId;
    /**
     * Appended unchanged to both the URL and the auth2 signature message; the constructor sets
     * .json, and null leaves it out of the URL.
     */
    private String fileExtension;

    public static final String HEADER_HMAC_SIGNATURE = "querytoken";
    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String NULL_VALUE = "NIL";

    public KikFeedGetRequest(String url, String serviceId) {
        super(url);
        setServiceId(serviceId);
        setFileExtension(".json");
        setParseCondition(new OrCondition(new EqualCondition(200), new EqualCondition(304)));
        // The date header is stamped once, in RFC 1123 form, when the request object is built, not
        // when it is sent.
        getHttpHeaders().put("date", RequestDateFormatUtils.getRFC1123(new Date()));
        getHttpHeaders().put("Accept-Encoding", "gzip");

    }

    /**
     * A missing (null) value goes out as NULL_VALUE, which the signature leaves empty.
     */
    @Override
    public void putUrlParam(String key, String value) {
        super.putUrlParam(key, value == null ? NULL_VALUE : value);
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Builds the text to sign in one of two layouts and returns its HMAC-SHA1 keyed with
     * KikAuthenticator's secret; getUrl is its only caller and turns the result into a header.
     */
    private String generateHmacToken() throws InvalidKeyException, NoSuchAlgorithmException, UnsupportedEncodingException {
        final StringBuilder message = new StringBuilder();

        // if kik 2 is enabled: keyId + urlPath + '/' + serviceId + '/' + userId + '/' + fileName/parameter + ".fileExtension" + timestamp
        if (KikAuthenticator.isAuth2()) {
            message.append(KikAuthenticator.getCredentials().getPassword()); // keyId

            String hostName = getUrlWithoutHostname(); // url path
            if (StringUtils.isNotEmpty(hostName)) {
                // The path is URL-decoded so the raw characters are signed; if the URL is
                // malformed the helper returns null and the path is left out of the message.
                hostName = URLDecoder.decode(hostName, "UTF-8");
                if (StringUtils.isNotEmpty(hostName)) {
                    message.append(hostName);
                }
            }

            String serviceId = getServiceId(); // serviceId
            if (StringUtils.isNotEmpty(serviceId)) {
                message.append("/").append(serviceId);
            }

            if (StringUtils.isNotEmpty(KikAuthenticator.getUserId())) { // userId
                message.append("/").append(KikAuthenticator.getUserId());
            }

            // Uses the same path-segment text as the URL, e.g. {team: 5, day: 3} adds
            // "/team/5/day/3", and no parameters add nothing.
            String parameter = getParamString(); // fileName/parameter + .fileEnding
            if (StringUtils.isNotEmpty(parameter)) {
                message.append("/").append(parameter);
            }

            if (StringUtils.isNotEmpty(fileExtension)) {
                message.append(fileExtension);
            }

            long requestTime = KikAuthenticator.getHeaderDate().getTime(); // timestamp
            // Milliseconds divided by 1,000,000 give a coarse time bucket, e.g. 1,234,567,890 ms
            // becomes 1234, so the timestamp part changes only about every 1000 seconds.
            message.append((requestTime / 1000000));
        } else {

            // Non-auth2 layout is access token, service id, then lowercased key=value pairs joined
            // by ';' in map order, e.g. {Team: 5, Day: NIL} gives "team=5;day=".
            message.append(KikAuthenticator.getAccessToken());
            message.append(serviceId);
            int lastIndex = urlParameters.size() - 1;
            int paramIndex = 0;
            for (Map.Entry<String, String> e : urlParameters.entrySet()) {
                message.append(e.getKey().toLowerCase(Locale.GERMAN)).append('=');
                // Values are compared without a null check, which relies on putUrlParam having
                // already turned null into NULL_VALUE.
                if (!e.getValue().equals(NULL_VALUE)) message.append(e.getValue());
                if (paramIndex < lastIndex) message.append(';');
                paramIndex++;
            }

        }

        return KikSecurity.getHmacSha1(message.toString(), KikAuthenticator.getSecret());
    }

    /**
     * Encodes every key and value with Uri.encode and joins them as key/value pairs separated by
     * '/', in urlParameters' iteration order; an empty map yields an empty string.
     */
    protected String getParamString() {
        StringBuilder paramStringBuilder = new StringBuilder();
        int count = 0;
        for (Map.Entry<String, String> param : urlParameters.entrySet()) {
            if (count != 0) {
                paramStringBuilder.append("/");
            }
            String encodedParamKey = Uri.encode(param.getKey());
            String encodedParamValue = Uri.encode(param.getValue());
            paramStringBuilder.append(encodedParamKey).append("/").append(encodedParamValue);
            count++;
        }
        return paramStringBuilder.toString();
    }

    private String getUrlWithoutHostname() {
        try {
            // getFile returns the path together with any query string, without scheme and host.
            return new URL(this.url).getFile();
        } catch (MalformedURLException ex) {
            HttpKitLogger.error(ex);
            return null;
        }
    }

    /**
     * Signing happens here as a side effect, so the auth header only exists once getUrl has been
     * called, and calling it again writes the header anew.
     */
    @Override
    public String getUrl() {
        try {
            if (KikAuthenticator.isAuth2()) {
                String token = KikAuthenticator.getCredentials().getUsername() + ":" + generateHmacToken();

                if (StringUtils.isNotEmpty(token)) {
                    getHttpHeaders().put(HEADER_AUTHORIZATION, "Basic " + Base64.encodeToString(token.getBytes("UTF-8"), Base64.NO_WRAP));
                }
            } else {
                final String hmac = generateHmacToken();
                if (StringUtils.isNotEmpty(hmac)) {
                    getHttpHeaders().put(HEADER_HMAC_SIGNATURE, hmac);
                }
            }
        } catch (Exception e) {
            // A signing failure is only logged; the URL is still returned, just without the auth
            // header.
            HttpKitLogger.error("Error while creating hmac signature", e);
        }

        return getUrlForAuthMethod();
    }

    private String getUrlForAuthMethod() {
        // Example: url "base", serviceId "7", user id "42", {team: 5} and ".json" give
        // "base/7/42/team/5.json".
        String urlForFeedReq = url + "/" + serviceId;
        urlForFeedReq += "/" + KikAuthenticator.getUserId();

        String parameters = getParamString();
        if (parameters != null && parameters.length() > 0) {
            urlForFeedReq += "/" + parameters;
        }

        urlForFeedReq += fileExtension == null ? "" : fileExtension;
        return urlForFeedReq;
    }

    /**
     * Both auth branches give the same text, the method plus the full URL, built without signing
     * or touching headers.
     */
    @Override
    public String toString() {

        String parameters = getParamString();

        if (KikAuthenticator.isAuth2()) {
            if (parameters == null || parameters.length() == 0) {
                // KickerFeed without parameters
                return " GET: " + url + "/" + serviceId + "/" + KikAuthenticator.getUserId() + (fileExtension == null ? "" : fileExtension);
            } else {
                return " GET: " + url + "/" + serviceId + "/" + KikAuthenticator.getUserId() + "/" + parameters + (fileExtension == null ? "" : fileExtension);
            }
        } else {
            if (parameters == null || parameters.length() == 0) {
                // KickerFeed without parameters
                return " GET: " + url + "/" + serviceId + "/" + KikAuthenticator.getUserId() + (fileExtension == null ? "" : fileExtension);
            } else {
                return " GET: " + url + "/" + serviceId + "/" + KikAuthenticator.getUserId() + "/" + parameters + (fileExtension == null ? "" : fileExtension);
            }
        }
    }

}
