package com.hannesdorfmann.httpkit.request.multi;

import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;

/**
 * A <code>HttpMultiResponseReceiver</code> will be notified when all of the requests have been
 * done.<br>
 */
public interface HttpMultiResponseReceiver {


    /**
     * Responses arrive in the same order as the requests were passed.
     */
    public abstract void onSuccessful(HttpResponse<?>... responses);

    /**
     * Called once for each failing request, so this can happen more than once for one multi
     * request.
     */
    public abstract void onFailure(HttpRequest request, Exception exception);
}
