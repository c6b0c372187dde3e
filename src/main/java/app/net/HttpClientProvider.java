/*
 * Supplies an OkHttp client with 20 s connect and write timeouts, a 30 s read timeout and redirect
 * following, which the Default subclass builds lazily.
 */
package app.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class HttpClientProvider {

    public static class Default extends HttpClientProvider {
        private volatile OkHttpClient client;

        public OkHttpClient getClient() {
            // Once the volatile field holds a client, later calls return it instead of building
            // another.
            if (client == null ) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .build();
            }
            return client;
        }
    }
}
