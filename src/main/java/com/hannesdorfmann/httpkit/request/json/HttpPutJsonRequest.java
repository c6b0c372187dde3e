/*
 * Sends the given object as a string entity using HTTP PUT.
 */
package com.hannesdorfmann.httpkit.request.json;

public class HttpPutJsonRequest extends HttpJsonRequest {

    public HttpPutJsonRequest(Object object) {
        super(object);
        setHttpMethod(HTTP_METHOD_PUT);
    }
}
