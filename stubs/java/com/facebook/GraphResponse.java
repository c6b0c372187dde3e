/*
 * Plain stand-in for the Facebook SDK, a sign-in service that can't be had here, written from its
 * callers in this tree. No user is ever signed in through it.
 */
package com.facebook;

import org.json.JSONObject;

/**
 * The answer to a GraphRequest.
 */
public class GraphResponse {
    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
