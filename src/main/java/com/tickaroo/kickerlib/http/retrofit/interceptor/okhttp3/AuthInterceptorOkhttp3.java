package com.tickaroo.kickerlib.http.retrofit.interceptor.okhttp3;

import com.tickaroo.retrofithttp.excutor.PausableThreadpoolExecutor;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base interceptor that signs every request with setAuthToken. When shouldInterceptResponse flags
 * a response, it re-authenticates under a shared lock and retries the request exactly once with a
 * freshly signed copy.
 */
public abstract class AuthInterceptorOkhttp3 implements Interceptor {

    private final PausableThreadpoolExecutor executor;
    private final Object lock = new Object();
    private final AtomicBoolean authenticated = new AtomicBoolean(false);

    public AuthInterceptorOkhttp3() {
        executor = null;
    }

    public AuthInterceptorOkhttp3(PausableThreadpoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request failedRequest = chain.request();
        Request newRequest =  setAuthToken(failedRequest);

        Response response = chain.proceed(newRequest);

        if (!shouldInterceptResponse(response)) {
            return response;
        } else {
            // Cleared before taking the lock, so this thread re-authenticates unless another
            // thread sets it back to true while this one waits for the lock.
            authenticated.set(false);

            // we have to check here that if multiple thread where waiting to synchronize
            // a previous thread could have changed token, so check again
            synchronized (lock) {
                if (!authenticated.get()) {
                    try {
                        if (executor != null) {
                            // Pausing the executor holds back its queued work while authentication
                            // runs. The finally block resumes it even if doAuthentication throws.
                            executor.pause();
                        }
                        boolean successful = doAuthentication(response);
                        if (!successful) {
                            // When authentication fails, the response that triggered it is
                            // returned and no retry is made.
                            return response;
                        } else {
                            authenticated.set(true);
                        }
                    } catch (IOException | RuntimeException e) {
                        // The rejected response is released before the failure goes up.
                        response.body().close();
                        throw e;
                    } finally {
                        if (executor != null) {
                            executor.resume();
                        }
                    }
                }
            }

            // release the first response before re-trying the last request (hopefully we now authenticated)
            response.body().close();
            return chain.proceed(setAuthToken(chain.request()));
        }
    }

    /**
     * should be overriden if additional status codes are possible which are maybe also caused by not authenticated user
     * @param response the response
     * @return true if the response requires a new authentication
     */
    protected boolean shouldInterceptResponse(Response response) {
        // By default only 401 triggers re-authentication.
        return response.code() == 401;
    }

    protected abstract boolean doAuthentication(Response response) throws IOException;

    protected abstract Request setAuthToken(Request chain)  throws IOException;
}
