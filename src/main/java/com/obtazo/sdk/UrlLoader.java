/*
 * Fetches creative data over HTTP and turns the responses into schedule or article response
 * objects. Both load methods build a GET query on the base endpoint from the request's fields and
 * options, call loadFromUrl, and pass the returned text to the matching parseFrom; articles also
 * get a flag read from a response header. loadFromUrl can also send a JSON body by POST, and then
 * returns no data. In the loaders, IOException and JSONException are rethrown as
 * IllegalStateException.
 */
package com.obtazo.sdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

/**
 * Requests creatives from the server and returns deserialized data objects.
 */
class UrlLoader {

    /**
     * Both load methods start from this endpoint and append a query string that begins with '?'.
     */
    static final String baseURL = "https://creatives-cdn.example/unit/creatives";

    /**
     * Result of one request: data is the GET response body with a newline after each line read,
     * and is null after a POST; needsArticleBody is true only when a GET response carried the
     * header read in loadFromUrl with the value yes, in any letter case.
     */
    static class ResponseInfo {
        private final String data;
        private final boolean needsArticleBody;

        ResponseInfo(final String data, final boolean needsArticleBody) {
            this.data = data;
            this.needsArticleBody = needsArticleBody;
        }
    }

    /**
     * Only static methods are used, so no instances are made.
     */
    private UrlLoader() { }

    /**
     * Sends no body, so it only succeeds for GET; with POST it reaches the
     * IllegalArgumentException branch.
     */
    @Nonnull
    static ResponseInfo loadFromUrl(final @Nonnull URL url, final @Nonnull String method) throws IOException {
        return loadFromUrl(url, method, null);
    }

    /**
     * Opens one connection, sets the headers and 15 second connect and read timeouts, then
     * branches on the method; the finally block disconnects whatever the outcome.
     */
    @Nonnull
    static ResponseInfo loadFromUrl(final @Nonnull URL url, final @Nonnull String method,
                           final @Nullable String body) throws IOException {
        HttpURLConnection connection = null;

        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:38.0) Gecko/20100101 Firefox/38.0");
            connection.setUseCaches(false);
            connection.setAllowUserInteraction(false);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);

            if ("GET".equals(method)) {
                connection.connect();
                final int status = connection.getResponseCode();

                // Any status other than 200, even another 2xx code, throws; the exception is
                // unchecked, so it passes the loaders' IOException and JSONException catch
                // unchanged.
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("Network error " + status);
                }

                BufferedReader br = null;
                final StringBuilder responseBuilder = new StringBuilder();

                final boolean needsArticleBody;

                try {
                    br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String line;

                    // readLine strips line endings, so each line gets a newline back: a body of
                    // "a\r\nb" becomes "a\nb\n".
                    while ((line = br.readLine()) != null) {
                        responseBuilder.append(line).append("\n");
                    }

                    // A missing header gives null, which equalsIgnoreCase treats as a mismatch, so
                    // the flag is false.
                    needsArticleBody = "yes".equalsIgnoreCase(
                            connection.getHeaderField("X-Request-Article-Body"));
                } finally {
                    if (br != null) {
                        try {
                            br.close();
                        } catch (final IOException e) { /* ignore this */ }
                    }
                }

                final String responseText = responseBuilder.toString();

                return new ResponseInfo(responseText, needsArticleBody);
            } else if (body != null && "POST".equals(method)) {
                connection.setDoOutput(true);
                // For POST this replaces the text/plain Content-Type set above.
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("charset", "utf-8");
                final byte[] bodyBytes = body.getBytes(StandardCharsets.UTF_8);
                // The length counts UTF-8 bytes, not characters: the body {"n":"ü"} has 9
                // characters but 10 bytes.
                connection.setRequestProperty("Content-Length", Integer.toString(bodyBytes.length));
                final OutputStream os = connection.getOutputStream();
                try {
                    os.write(bodyBytes);
                } finally {
                    os.close();
                }
                // Reading the status makes the connection send the request and wait for the
                // response before disconnect runs.
                connection.getResponseCode();

                return new ResponseInfo(null, false);
            } else {
                throw new IllegalArgumentException("Unexpected combination");
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Combines the request's content unit, competition and match day with the separate matchAssoc
     * argument into one GET query, then parses the body.
     */
    @Nonnull
    static ScheduleCache.ScheduleResponse loadScheduleCreatives(@Nonnull final ScheduleCache.ScheduleRequest request,
                                                  @Nonnull final String matchAssoc) {
        try {
            // Each value is form-encoded, so a competition of "Serie A" is sent as
            // competition=Serie+A.
            final StringBuilder builder = new StringBuilder(baseURL)
                .append("?contentUnitId=")
                .append(URLEncoder.encode(request.getContentUnitId(), "UTF-8"))
                .append("&competition=")
                .append(URLEncoder.encode(request.getCompetition(), "UTF-8"))
                .append("&matchDay=")
                .append(URLEncoder.encode(request.getMatchDay(), "UTF-8"))
                .append("&matchAssoc=")
                .append(URLEncoder.encode(matchAssoc, "UTF-8"));

            appendOptions(builder, request.getOptions());

            final URL url = new URL(builder.toString());

            final ResponseInfo responseInfo = loadFromUrl(url, "GET");
            return ScheduleCache.ScheduleResponse.parseFrom(responseInfo.data);

        } catch (final IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Nonnull
    static ArticleCache.ArticleResponse loadArticleCreative(final ArticleCache.ArticleRequest request) {
        try {
            final StringBuilder builder = new StringBuilder(baseURL)
                .append("?contentUnitId=")
                .append(URLEncoder.encode(request.getContentUnitId(), "UTF-8"))
                .append("&articleUri=")
                .append(URLEncoder.encode(request.getArticleUri(), "UTF-8"));

            appendOptions(builder, request.getOptions());

            final URL url = new URL(builder.toString());

            final ResponseInfo responseInfo = loadFromUrl(url, "GET");
            return ArticleCache.ArticleResponse.parseFrom(responseInfo.data, responseInfo.needsArticleBody);
        } catch (final IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds each entry as option[key]=value with the whole name encoded, so key lang with value de
     * appends &option%5Blang%5D=de; an empty map appends nothing.
     */
    private static void appendOptions(final StringBuilder builder,
                                      final Map<String, String> options)
                                      throws UnsupportedEncodingException {
        for (Map.Entry<String, String> entry : options.entrySet()) {
            builder
                    .append("&")
                    .append(URLEncoder.encode("option[" + entry.getKey() + "]", "UTF-8"))
                    .append("=")
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
    }


}
