/*
 * Checks that an HttpMultiRequest given two GET requests hands both responses to its receiver when
 * the kit answers each request inside the call that sends it.
 */
package com.hannesdorfmann.httpkit.request.multi;

import static org.junit.Assert.assertEquals;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class HttpMultiRequestTest {

    @Test
    @SuppressWarnings("unchecked")
    public void responsesThatArriveWhileTheRequestsAreStartedAreDelivered() {
        // A kit that answers each request at once, as a response from the cache can.
        HttpKit kit = (HttpKit) Proxy.newProxyInstance(HttpKit.class.getClassLoader(), new Class<?>[] {HttpKit.class},
                (proxy, method, args) -> {
                    ((HttpResponseReceiver<Object>) args[1]).onSuccess(new HttpResponse<>((HttpRequest) args[0], 200, "ok"));
                    // Any method called on the proxy treats its first argument as the request and
                    // its second as the receiver, so the kit must be called that way. The call
                    // itself returns null.
                    return null;
                });
        List<HttpResponse<?>> delivered = new ArrayList<>();

        new HttpMultiRequest(kit, new HttpMultiResponseReceiver() {
            @Override
            public void onSuccessful(HttpResponse<?>... responses) {
                delivered.addAll(java.util.Arrays.asList(responses));
            }

            @Override
            public void onFailure(HttpRequest request, Exception exception) {
                // Any failure ends the test.
                throw new AssertionError(exception);
            }
        }, new HttpGetRequest("http://localhost/a"), new HttpGetRequest("http://localhost/b"));

        // Both responses arrive, and none is lost while the second request is still being started.
        assertEquals(2, delivered.size());
    }
}
