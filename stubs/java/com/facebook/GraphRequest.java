/*
 * Plain stand-in for the Facebook SDK, a sign-in service that can't be had here, written from its
 * callers in this tree. No user is ever signed in through it.
 */
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * A graph API request. Without a signed-in user it answers with an empty object.
 */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private Bundle parameters = new Bundle();

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest();
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public GraphResponse executeAndWait() {
        return new GraphResponse(new JSONObject());
    }
}
