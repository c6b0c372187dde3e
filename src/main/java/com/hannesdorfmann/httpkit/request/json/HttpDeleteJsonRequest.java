/*
 * Sends the given object as a string entity using HTTP DELETE.
 */
package com.hannesdorfmann.httpkit.request.json;

public class HttpDeleteJsonRequest extends HttpJsonRequest {

    public HttpDeleteJsonRequest(Object object) {
        super(object);
        setHttpMethod(HTTP_METHOD_DELETE);
    }

}
