package com.hannesdorfmann.httpkit.request;

/**
 * A <A {@link HttpRequest}> with a key-value data body and the PUT method of HTTP
 *
 */
public class HttpPutKeyValueRequest extends HttpKeyValueEntityRequest {

    /**
     * The method is fixed to PUT, and the URL is passed through to the parent.
     */
    public HttpPutKeyValueRequest(String url) {
        super(url, HttpRequest.HTTP_METHOD_PUT);
    }

}
