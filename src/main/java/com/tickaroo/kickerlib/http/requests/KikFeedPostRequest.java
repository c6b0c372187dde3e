/*
 * Builds a signed POST request for feed endpoints: URL parameters live in a private ordered map
 * and become path segments, while form key/values form the body. getUrl signs the request in the
 * same two ways as the GET request, writing either a Basic Authorization header or the querytoken
 * header, and then returns the assembled URL. In auth2 mode the signature also covers the form
 * body through a CRC32 checksum of the encoded body text. Header names and the null placeholder
 * come from KikFeedGetRequest.
 */
package com.tickaroo.kickerlib.http.requests;

import android.net.Uri;
import android.util.Base64;

import com.hannesdorfmann.httpkit.HttpKitLogger;
import com.hannesdorfmann.httpkit.parser.condition.EqualCondition;
import com.hannesdorfmann.httpkit.parser.condition.OrCondition;
import com.hannesdorfmann.httpkit.request.HttpPostKeyValueRequest;
import com.tickaroo.kickerlib.http.security.KikAuthenticator;
import com.tickaroo.kickerlib.http.security.KikSecurity;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * A KickerFeed POST request that uses HMAC signature.
 * URL parameters are kept in their own map and appended to the URL path.
 *
 */
public class KikFeedPostRequest extends HttpPostKeyValueRequest {

    private String serviceId;
    private String fileExtension;
    /**
     * putUrlParam writes only into this map; LinkedHashMap keeps insertion order, which fixes the
     * order of both path segments and signed parameters.
     */
    private Map<String, String> urlParameters = new LinkedHashMap<>();
    /**
     * One checksum instance is shared by all signings of this request and reset before each use.
     */
    private CRC32 crc;

    public KikFeedPostRequest(String url, String serviceId) {
        super(url);
        // No file extension is set by default, so nothing is appended to URL or signature until
        // setFileExtension is called.
        this.serviceId = serviceId;
        crc = new CRC32();
        setParseCondition(new OrCondition(new EqualCondition(200), new EqualCondition(304)));
        getHttpHeaders().put("date", RequestDateFormatUtils.getRFC1123(new Date()));
        getHttpHeaders().put("Accept-Encoding", "gzip");
    }

    /**
     * Same message layouts as the GET request; the auth2 layout additionally ends with a checksum
     * of the form body.
     */
    private String generateHmacToken() throws InvalidKeyException, NoSuchAlgorithmException, UnsupportedEncodingException {
        final StringBuilder message = new StringBuilder();

        // if kik 2 is enabled: keyId + urlPath + '/' + serviceId + '/' + userId + '/' + fileName/parameter + ".fileExtension" + timestamp + crc32 form element content
        if (KikAuthenticator.isAuth2()) {
            message.append(KikAuthenticator.getCredentials().getPassword()); // keyId

            String hostName = getUrlWithoutHostname(); // url path
            if (StringUtils.isNotEmpty(hostName)) {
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

            String parameter = getParamString(); // fileName/parameter + .fileEnding
            if (StringUtils.isNotEmpty(parameter)) {
                message.append("/").append(parameter);
            }

            if (StringUtils.isNotEmpty(fileExtension)) {
                message.append(fileExtension);
            }

            long requestTime = KikAuthenticator.getHeaderDate().getTime(); // timestamp
            // Coarse time bucket: milliseconds divided by 1,000,000, e.g. 1,234,567,890 ms gives
            // 1234.
            message.append((requestTime / 1000000));

            // all form elements
            String paramString = getParamsString();
            // An empty form body adds no checksum part at all.
            if (StringUtils.isNotEmpty(paramString)) {
                // Without the reset, a second getUrl call would fold the earlier body into the
                // checksum and change the signature.
                crc.reset();
                crc.update(paramString.getBytes("UTF-8"));
                // Always eight lowercase hex digits, zero-padded, e.g. a CRC of 0x1a2b becomes
                // "00001a2b".
                message.append(String.format("%08x", crc.getValue()));
            }
        } else {

            message.append(KikAuthenticator.getAccessToken());
            message.append(serviceId);
            int lastIndex = urlParameters.size() - 1;
            int paramIndex = 0;
            for (Map.Entry<String, String> e : urlParameters.entrySet()) {
                message.append(e.getKey().toLowerCase(Locale.GERMAN)).append('=');
                // Values are stored as given here, so both a null and NIL value sign as an empty
                // value, e.g. "team=5;day=".
                if (e.getValue() != null && !e.getValue().equals(KikFeedGetRequest.NULL_VALUE))
                    message.append(e.getValue());
                if (paramIndex < lastIndex)
                    message.append(';');
                paramIndex++;
            }

        }

        return KikSecurity.getHmacSha1(message.toString(), KikAuthenticator.getSecret());
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Joins Uri-encoded keys and values as key/value pairs separated by '/', e.g. {team: 5, day:
     * 3} gives "team/5/day/3"; an empty map gives "".
     */
    private String getParamString() {
        StringBuilder paramStringBuilder = new StringBuilder();
        int i = 0;
        for (Map.Entry<String, String> param : urlParameters.entrySet()) {
            if (i != 0) {
                paramStringBuilder.append("/");
            }
            String encodedParamKey = Uri.encode(param.getKey());
            String encodedParamValue = Uri.encode(param.getValue());
            paramStringBuilder.append(encodedParamKey).append("/").append(encodedParamValue);
            i++;
        }
        return paramStringBuilder.toString();
    }

    @Override
    protected String getParamsString() {
        StringBuffer str = new StringBuffer();
        int i = 0;
        for (Map.Entry<String, String> e : getKeyValues()) {
            if (i != 0) {
                str.append("&");
            }
            try {
                str.append(e.getKey())
                        .append("=")
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e1) {
                // If UTF-8 encoding is unavailable the raw value is written instead.
                str.append(e.getKey())
                        .append("=")
                        .append(e.getValue()); // fallback
            }
            i++;
        }

        return str.toString();

    }

    private String getUrlWithoutHostname() {
        try {
            return new URL(this.url).getFile();
        } catch (MalformedURLException ex) {
            HttpKitLogger.error(ex);
            return null;
        }
    }

    @Override
    public void putUrlParam(String key, String value) {
        // Does not pass the parameter to the superclass; null values are kept as null here, unlike
        // the GET request.
        this.urlParameters.put(key, value);
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    @Override
    public String getUrl() {
        try {
            if (KikAuthenticator.isAuth2()) {
                String token = KikAuthenticator.getCredentials().getUsername() + ":" + generateHmacToken();

                if (StringUtils.isNotEmpty(token)) {
                    getHttpHeaders().put(KikFeedGetRequest.HEADER_AUTHORIZATION, "Basic " + Base64.encodeToString(token.getBytes("UTF-8"), Base64.NO_WRAP));
                }
            } else {
                final String hmac = generateHmacToken();
                if (hmac != null && hmac.length() > 0) {
                    getHttpHeaders().put(KikFeedGetRequest.HEADER_HMAC_SIGNATURE, hmac);
                }
            }
        } catch (Exception e) {
            HttpKitLogger.error("Error while creating hmac signature", e);
        }
        return getUrlForAuthMethod();
    }

    private String getUrlForAuthMethod() {
        // Example: url "base", serviceId "7", user id "42", {team: 5} and no extension give
        // "base/7/42/team/5".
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
     * Debug text of method and URL; in the non-auth2 branch the encoded form body is appended
     * after a line break.
     */
    @Override
    public String toString() {

        String parameters = getParamString();

        if (KikAuthenticator.isAuth2()) {
            if (parameters == null || parameters.length() == 0) {
                return " POST: " + url + "/" + serviceId + "/" + KikAuthenticator.getUserId() + (fileExtension == null ? "" : fileExtension);
            } else {
                return " POST: " + url + "/" + serviceId + "/" + KikAuthenticator.getUserId() + "/" + parameters + (fileExtension == null ? "" : fileExtension);
            }
        } else {
            if (parameters == null || parameters.length() == 0) {
                return " POST: " + url + "/" + serviceId + "/" + KikAuthenticator.getUserId() + (fileExtension == null ? "" : fileExtension) + "      \n Content: " + getParamsString();
            } else {
                return " POST: " + url + "/" + serviceId + "/" + KikAuthenticator.getUserId() + "/" + parameters + (fileExtension == null ? "" : fileExtension) + "      \n Content: " + getParamsString();
            }
        }

    }

}
