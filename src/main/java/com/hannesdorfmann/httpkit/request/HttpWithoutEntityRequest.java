package com.hannesdorfmann.httpkit.request;

/**
 * Use this {@link HttpRequest} implementation when your http request has no entity/body.
 *
 */
public class HttpWithoutEntityRequest extends AbstractHttpRequest {

    /**
     * Sets the URL and the method. The request carries no body.
     */
    public HttpWithoutEntityRequest(String url, String httpMethod) {
        setUrl(url);
        setHttpMethod(httpMethod);
    }
}
