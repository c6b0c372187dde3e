package com.hannesdorfmann.httpkit.request.json;

/**
 * Http Post with json body
 *
 */
public class HttpPostJsonRequest extends HttpJsonRequest {

    /**
     * The parent constructor leaves the method unset, so POST is set here.
     */
    public HttpPostJsonRequest(Object object) {
        super(object);
        setHttpMethod(HTTP_METHOD_POST);
    }

}
