package com.hannesdorfmann.httpkit.request;

/**
 * A <A {@link HttpRequest}> request using POST
 *
 */
public class HttpPostKeyValueRequest extends HttpKeyValueEntityRequest {

    /**
     * The method is fixed to POST, and the URL is passed through to the parent.
     */
    public HttpPostKeyValueRequest(String url) {
        super(url, HttpRequest.HTTP_METHOD_POST);
    }
}
