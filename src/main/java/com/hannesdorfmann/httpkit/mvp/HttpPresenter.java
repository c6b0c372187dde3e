package com.hannesdorfmann.httpkit.mvp;

import com.hannesdorfmann.httpkit.HttpKit;

/**
 * A Presenter that is performing http requests
 *
 * @param <V> The base view interface
 * @deprecated use {@link com.hannesdorfmann.httpkit.mvp.Presenter} instead and keep a reference to the {@link HttpKit}
 */
@Deprecated
public class HttpPresenter<V> extends Presenter<V> {

    protected HttpKit httpKit;

    /**
     * Construct a new {@link HttpPresenter}
     *
     * @param view The view that this presenter should be listening to events in
     * @param httpKit The {@link HttpKit} instance that should be used
     */
    public HttpPresenter(V view, HttpKit httpKit) {
        super(view);
        // httpKit is stored as given, with no null check.
        this.httpKit = httpKit;
    }

    /**
     * <p>
     * The owner (activity, fragment, ...) of this {@link com.hannesdorfmann.httpkit.HttpRequest} has
     * been destroyed and this presenter will then be triggered to release and cancel all currently
     * running http requests (and so on) .
     * </p>
     */
    public void onDestroy(Object owner) {

        // Destroy the presenter itself
        onDestroy();

        // Cancel requests
        if (owner != null) {
            // Only requests registered under this owner are cancelled. A null owner still destroys
            // the presenter but cancels nothing.
            httpKit.cancelAllOfOwner(owner);
        }
    }
}
