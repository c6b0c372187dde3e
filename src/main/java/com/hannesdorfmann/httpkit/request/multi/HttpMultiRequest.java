package com.hannesdorfmann.httpkit.request.multi;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Concurrently downloads multiple requests and notify on response if all requested downloads are
 * done
 *
 */
public class HttpMultiRequest implements HttpResponseReceiver<Object> {

    /**
     * The Request Queue to add the requests to download them
     */
    private final HttpKit httpKit;
    /**
     * The response receiver that will be notified if all requests are done
     */
    private HttpMultiResponseReceiver receiver;
    /**
     * A list of responses that has been received.
     */
    private HttpResponse<Object>[] responses;
    /**
     * Total number of responses that must arrive before the receiver gets onSuccessful.
     */
    private int requestCount;
    private HttpRequest[] requests;
    private AtomicInteger responsesReceivedCount;

    /**
     * Create a new HttpMultiRequest by a {@link List}
     *
     * @param requests The {@link List} of {@link HttpRequest}s
     * @param receiver The receiver that should be notified when all responses has been received
     */
    public HttpMultiRequest(HttpKit httpKit, HttpMultiResponseReceiver receiver,
                            List<HttpRequest> requests) {
        // This call rejects a null HttpKit before the request list is examined.
        this(httpKit);

        if (requests.size() == 0)
            throw new IllegalArgumentException("Add at least one HttpRequests");

        if (receiver == null)
            throw new IllegalArgumentException(HttpMultiResponseReceiver.class.getSimpleName()
                    + " is null!");

        // The receiver must be in place before start, because responses may arrive as soon as
        // requests are executed.
        setResponseReceiver(receiver);
        start(requests);
    }

    /**
     * Create a HttpMultiRequest
     *
     * @param httpKit
     * @param requests
     * @param receiver
     */
    public HttpMultiRequest(HttpKit httpKit, HttpMultiResponseReceiver receiver,
                            HttpRequest... requests) {
        this(httpKit);
        if (requests.length == 0)
            throw new IllegalArgumentException("Add at least one HttpRequests");

        if (receiver == null)
            throw new IllegalArgumentException(HttpMultiResponseReceiver.class.getSimpleName()
                    + " is null!");

        setResponseReceiver(receiver);
        start(requests);
    }

    /**
     * Create an HTTP multireceiver that will fetch multiple requests and will notify on
     * {@link HttpResponse} once all the responses have been delivered
     * <p/>
     * Please note that you need to set the <A {@link HttpMultiResponseReceiver}> by
     * using the {@link #setResponseReceiver(HttpMultiResponseReceiver)} method and start the
     * multi request by calling {@link #start(HttpRequest[])}
     *
     * @param executor The {@link HttpKit} executor
     */
    public HttpMultiRequest(HttpKit executor) {
        if (executor == null)
            throw new IllegalArgumentException("The HttpKit is null!");
        this.httpKit = executor;
    }

    /**
     * Set the response receiver. This receiver will be notified if all responses of the requests
     * has been delivered
     *
     * @param responseReceiver the response receiver to set
     * @return MultiRequest object to chain methods
     */
    public HttpMultiRequest setResponseReceiver(HttpMultiResponseReceiver responseReceiver) {
        this.receiver = responseReceiver;
        return this;
    }

    /**
     * Enqueue the given {@link HttpRequest}s
     *
     * @param requests The {@link HttpRequest}s to download
     */
    @SuppressWarnings("unchecked")
    public void start(HttpRequest... requests) {

        if (requests == null)
            throw new IllegalArgumentException("The passed list is null!");
        if (requests.length == 0)
            throw new IllegalArgumentException("The passed request list is empty");

        // The array is kept as passed, without a copy, because findIndexFor matches responses
        // against these exact instances.
        this.requests = requests;
        // Each slot stays null until the response for the request at the same position arrives.
        responses = new HttpResponse[requests.length];
        // A new counter on every start, so responses from an earlier start are not added to the
        // new count.
        responsesReceivedCount = new AtomicInteger(0);
        // Set before any request runs, since a response can arrive before the loop ends.
        requestCount = requests.length;

        // This object is the receiver for every request, so all results come back through
        // onSuccess and onFailure.
        for (HttpRequest request : requests) {
            httpKit.execute(request, this);
        }
    }

    /**
     * Enqueue the given {@link HttpRequest}s
     *
     * @param requests The {@link HttpRequest}s to download
     */
    public void start(List<HttpRequest> requests) {

        if (requests == null)
            throw new IllegalArgumentException("The passed list is null!");
        if (requests.size() == 0)
            throw new IllegalArgumentException("The passed request list is empty");

        // The list is copied in iteration order, so response positions equal list indexes.
        HttpRequest[] array = new HttpRequest[requests.size()];
        int i = 0;
        for (HttpRequest r : requests) {
            array[i] = r;
            i++;
        }

        start(array);
    }

    /**
     * Get the response that is at position index. The position indexes are the same as the index
     * of the passed {@link HttpRequest}s array.
     * <p/>
     * e.g. {@code response = HttpMultiRequest.start(new HttpStringRequest(url), new JsonRequest())}
     * Thus in this case <br/>
     * position 0 = response of HttpStringRequest <br/>
     * position 1 = JsonRequest
     *
     * @param position the position of the response you want to receive
     * @return The response at the given position
     */
    @SuppressWarnings("unchecked")
    public <T> HttpResponse<T> getResponse(int position) {
        // Returns null if that response has not arrived. A position outside the request count
        // throws ArrayIndexOutOfBoundsException.
        return (HttpResponse<T>) responses[position];
    }

    /**
     * Find index position of a request in the array of {@link #requests} using the identity
     * operator ({@code ==})
     *
     * @param response
     * @return the index of the request or -1 if not found
     */
    private int findIndexFor(HttpResponse<Object> response) {
        // Matching uses identity, not equals. If one instance appears twice, each of its responses
        // is stored at the first index.
        for (int i = 0; i < requests.length; i++) {
            if (requests[i] == response.getHttpRequest())
                return i;

        }
        return -1;
    }

    @Override
    public void onSuccess(HttpResponse<Object> response) {
        int index = findIndexFor(response);

        // A response that matches no request is reported as a failure and is not counted.
        if (index == -1) {
            onFailure(response.getHttpRequest(), new Exception("Could not find internal index for "
                    + "storing the response"));
            return;
        }

        responses[index] = response;

        // The atomic increment counts concurrent callbacks once each, so only one call reaches
        // requestCount.
        int current = responsesReceivedCount.incrementAndGet();

        // The receiver gets the whole array, indexed like the requests.
        if (current == requestCount) {
            // done
            receiver.onSuccessful(responses);
        }
    }


    @Override
    public void onFailure(HttpRequest request, Exception e) {
        // Each failure is forwarded at once and is not counted. After any failure, the count
        // cannot reach requestCount, so onSuccessful is never called.
        receiver.onFailure(request, e);
    }
}
