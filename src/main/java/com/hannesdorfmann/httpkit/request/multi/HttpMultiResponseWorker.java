/*
 * Runs several requests as one multi request. Once all of them succeed, it hands the responses as
 * a list to ResponseWorkerExecutor.build together with this worker; a failure goes to onError
 * instead.
 */
package com.hannesdorfmann.httpkit.request.multi;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.request.responseworker.ResponseWorker;
import com.hannesdorfmann.httpkit.request.responseworker.ResponseWorkerExecutor;
import com.hannesdorfmann.httpkit.response.HttpResponse;

import java.util.Arrays;

public abstract class HttpMultiResponseWorker<R> extends HttpMultiRequest
        implements ResponseWorker<HttpResponse<?>, R> {

    private final HttpMultiResponseReceiver multiResponseReceiver = new HttpMultiResponseReceiver() {
        @Override
        public void onSuccessful(HttpResponse<?>... responses) {
            ResponseWorkerExecutor.build(HttpMultiResponseWorker.this, Arrays.asList(responses));
        }

        @Override
        public void onFailure(HttpRequest request, Exception exception) {
            HttpMultiResponseWorker.this.onError(exception);
        }
    };

    /**
     * Field initializers run after super(), so the receiver is already set here. start then
     * executes the requests inside this constructor, so responses may arrive before a subclass
     * constructor finishes.
     */
    public HttpMultiResponseWorker(HttpKit executor, HttpRequest... requests) {
        super(executor);
        setResponseReceiver(multiResponseReceiver);
        start(requests);
    }
}
