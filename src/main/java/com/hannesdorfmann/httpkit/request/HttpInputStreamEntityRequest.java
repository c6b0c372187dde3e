package com.hannesdorfmann.httpkit.request;

import java.io.InputStream;

/**
 * <A {@link HttpRequest}> with an entity body which is an {@link InputStream}
 *
 * @see HttpRequest
 */
public abstract class HttpInputStreamEntityRequest extends AbstractHttpEntityRequest {

    /**
     * Only the HTTP method is set here; the URL has to be set separately before the request is
     * used.
     */
    public HttpInputStreamEntityRequest(String httpMethod) {
        setHttpMethod(httpMethod);
    }


    /**
     * Get an {@link InputStream} that should contain the data that you want to send as entity/body
     * of your http request. Please note that you need to specify the "Content-Length" by calling
     * {@link #getContentLength()}
     *
     * @return an {@link InputStream} that should contain the data that you want to send as
     * entity/body of your http request.
     */
    public abstract InputStream getInputStream() throws Exception;


    /**
     * Get the content length of your request body in bytes. The value you return here is important
     * for the connection.
     *
     * @return The content length
     */
    public abstract int getContentLength();

}
