package com.hannesdorfmann.httpkit.request;

/**
 * <A {@link HttpRequest}> which uses a string as entity for the http request
 *
 * @see HttpRequest
 */
public abstract class HttpStringEntityRequest extends AbstractHttpEntityRequest {

    /**
     * Applies to the entity only, not to the URL. HttpJsonRequest uses it both to write the body
     * and to decode it back into a string.
     */
    protected String contentEntityCharset = "UTF-8";


    /**
     * Sets the character set of the data returned by <A {@link #getDataAsString()}>. Default is
     * "UTF-8". Please note that this encoding won't be applied to the url though!
     *
     * @param charset The charset (e.g. "UTF-8")
     */
    public void setContentEntityCharset(String charset) {
        this.contentEntityCharset = charset;
    }

    public String getContentEntityCharset() {
        return contentEntityCharset;
    }

    /**
     * Get the String that you want to send as entity
     *
     * @return The string to send
     */
    public abstract String getDataAsString() throws Exception;

}
