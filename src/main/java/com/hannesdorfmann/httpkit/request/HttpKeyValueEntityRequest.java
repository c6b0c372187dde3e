/*
 * Collects request parameters as ordered string pairs for a request with a body, such as POST or
 * PUT, and joins them into a key=value&key=value string. The constructor sets the method and url,
 * then puts an Accept-Charset header. Every putParam overload rejects a null key, turns its value
 * into text and stores it in one insertion-ordered map that getParamsString, getKeyValues and
 * toString all read.
 */
package com.hannesdorfmann.httpkit.request;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * This request type is used to send a key-value data to the server via e.g. POST and PUT
 *
 */
public abstract class HttpKeyValueEntityRequest extends AbstractHttpRequest {

    /**
     * The constructor copies this into the Accept-Charset header, so a later setCharsetEnconding
     * call does not change that header.
     */
    private String encodingCharset = "utf-8"; // Default
    private final Map<String, String> paramsMap;

    public HttpKeyValueEntityRequest(String url, String httpMethod) {
        setHttpMethod(httpMethod);
        setUrl(url);
        // getParamsString emits pairs in this order; putting an existing key again keeps that
        // key's first position.
        paramsMap = new LinkedHashMap<String, String>(); // LinkedHashMap maintains order
        Map<String, String> headers = getHttpHeaders();
        if (headers == null) headers = new HashMap<String, String>();
        headers.put("Accept-Charset", encodingCharset);
    }

    public String getCharsetEncoding() {
        return encodingCharset;
    }


    public void setCharsetEnconding(String encoding) {
        this.encodingCharset = encoding;
    }

    /**
     * Returns the value stored before under this key, or null if there was none; a duplicate key
     * replaces the old value. Both key and value must be non-null.
     */
    public String putParam(String key, String value) {

        if (key == null)
            throw new NullPointerException("Could not put a parameter, because the parameter name (key) is null for " + super.getUrl());

        if (value == null)
            throw new NullPointerException("Could not put the parameter with the name " + key + " , because the value was null for " + super.getUrl());

        return paramsMap.put(key, value);
    }

    /**
     * The int is stored as its decimal text, so -5 becomes "-5".
     */
    public String putParam(String key, int value) {
        // null value is irrelevant because you can't assign a null value to a int

        if (key == null)
            throw new NullPointerException("Could not put a parameter, because the parameter name (key) is null for " + super.getUrl());

        return paramsMap.put(key, Integer.toString(value));
    }

    public String putParam(String key, boolean value) {
        // null value is irrelevant
        if (key == null)
            throw new NullPointerException("Could not put a parameter, because the parameter name (key) is null for " + super.getUrl());

        return paramsMap.put(key, Boolean.toString(value));
    }

    public String putParam(String key, long value) {
        // null value is irrelevant
        if (key == null)
            throw new NullPointerException("Could not put a parameter, because the parameter name (key) is null for " + super.getUrl());

        return paramsMap.put(key, Long.toString(value));
    }

    /**
     * Uses Double.toString, so 1 becomes "1.0" and 0.1 becomes "0.1".
     */
    public String putParam(String key, double value) {
        // null value is irrelevant
        if (key == null)
            throw new NullPointerException("Could not put a parameter, because the parameter name (key) is null for " + super.getUrl());

        return paramsMap.put(key, Double.toString(value));
    }

    public String putParam(String key, float value) {
        // null value is irrelevant
        if (key == null)
            throw new NullPointerException("Could not put a parameter, because the parameter name (key) is null for " + super.getUrl());

        return paramsMap.put(key, Float.toString(value));
    }

    public String putParam(String key, short value) {
        // null value is irrelevant
        if (key == null)
            throw new NullPointerException("Could not put a parameter, because the parameter name (key) is null for " + super.getUrl());

        return paramsMap.put(key, Short.toString(value));
    }

    /**
     * The char is stored as a one-character string.
     */
    public String putParam(String key, char value) {
        // null value is irrelevant
        if (key == null)
            throw new NullPointerException("Could not put a parameter, because the parameter name (key) is null for " + super.getUrl());

        return paramsMap.put(key, Character.toString(value));
    }

    protected String getParamsString() {

        // Join parameters as key=value pairs separated by '&'
        StringBuffer buf = new StringBuffer();

        // With params a=1 and then b=x this returns "a=1&b=x"; an empty map gives an empty string.
        // Keys and values are appended as stored.
        int i = 0;
        for (Map.Entry<String, String> e : paramsMap.entrySet()) {
            if (i != 0) buf.append("&");
            buf.append(e.getKey() + "=" + e.getValue());
            i++;
        }

        return buf.toString();
    }

    public int getKeyValuesCount() {
        return paramsMap.size();
    }

    /**
     * Returns the map's live entry view, so removing entries through it also removes them from the
     * parameters.
     */
    public Set<Map.Entry<String, String>> getKeyValues() {
        return paramsMap.entrySet();
    }

    @Override
    public String toString() {
        return super.toString() + " " + getHttpMethod()
                + " " + getUrl() + " " + paramsMap.toString();
    }
}
