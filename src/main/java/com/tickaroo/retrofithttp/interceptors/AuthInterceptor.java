package com.tickaroo.retrofithttp.interceptors;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tickaroo.retrofithttp.excutor.PausableThreadpoolExecutor;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Retries a request once after re-authenticating when the response calls for it. Subclasses supply
 * the token handling and the login step.
 */
public abstract class AuthInterceptor implements Interceptor {

  private final Object lock = new Object();
  private final AtomicBoolean authenticated = new AtomicBoolean(false);
  private final PausableThreadpoolExecutor executor;

  public AuthInterceptor() {
    this.executor = null;
  }

  public AuthInterceptor(PausableThreadpoolExecutor executor) {
    this.executor = executor;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // Before first call, set original token
    Response originalResponse = chain.proceed(setAuthToken(chain.request()));
    if (!shouldInterceptResponse(originalResponse)) {
      return originalResponse;
    }

    // Every rejected call clears the flag, so the next thread to hold the lock re-authenticates.
    // Threads queued behind a successful run see true and only retry.
    authenticated.set(false);

    // First thread runs doAuthentication, others just wait.
    synchronized (lock) {
      if (!authenticated.get()) {
        try {
          // Pausing the executor keeps queued work from starting while the token is renewed.
          // Resume sits in finally, so it also runs when doAuthentication throws.
          if (executor != null) {
            executor.pause();
          }

          if (doAuthentication(originalResponse)) {
            authenticated.set(true);
          } else {
            // When authentication fails, the rejected response is returned without a retry and the
            // flag stays false.
            return originalResponse;
          }
        } catch (IOException | RuntimeException e) {
          // The rejected response is released before the failure goes up.
          originalResponse.body().close();
          throw e;
        } finally {
          if (executor != null) {
            executor.resume();
          }
        }
      }
    }

    // Authentication worked. Now we have a new token and should be able to get our requested data.
    originalResponse.body().close();
    return chain.proceed(setAuthToken(chain.request()));
  }

  /**
   * Defaults to HTTP 401. Override it to trigger re-authentication on other responses.
   */
  protected boolean shouldInterceptResponse(Response originalResponse) {
    return originalResponse.code() == 401;
  }

  protected abstract boolean doAuthentication(Response originalResponse) throws IOException;

  protected abstract Request setAuthToken(Request request) throws IOException;
}
