/*
 * Generic poll-and-cache engine keyed by request. Each request keeps one listener, fetches run on
 * the network executor, and results come back on the main thread. A main-looper handler ticks a
 * per-registration countdown once a second and refetches when it hits zero: 30 ticks after a
 * success, 10 after a failure. Responses are cached per request, so a new registration for a
 * cached request is served at once. Each success can also spawn extra requests, and each distinct
 * one is sent at most once. All maps and sets are touched only on the main thread.
 */
package com.obtazo.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

abstract class SourceCache<Request,Response> {

  interface ListenerRegistration<Response> {
    void onResponse(Response response);
  }

  interface ExtraRequest<Request> {

    class RequestType {
      private final String requestUrl;
      private final String httpMethod;
      private final String contentData;

      RequestType(String requestUrl, String httpMethod) {
        this(requestUrl, httpMethod, null);
      }

      RequestType(String requestUrl, String httpMethod, String contentData) {
        this.requestUrl = requestUrl;
        this.httpMethod = httpMethod;
        this.contentData = contentData;
      }
    }

    RequestType getRequestType(Request request);
  }

  interface DisposeToken {
    void onDispose();
  }

  private interface Callback<RESULT> {
    void onComplete(RESULT result);
  }

  private final ObtaZo obtaZo;
  private final Handler handler = new Handler(Looper.getMainLooper());


  /**
   * Holds one entry per request; registering an equal request replaces the earlier wrapper.
   */
  private final Map<Request, ListenerRegistration<Response>> requestRegistrations = new HashMap<>();
  private final Map<Request, Response> responseCache = new HashMap<>();
  /**
   * A positive value means seconds until the next fetch. An absent or zero value means no refetch
   * is scheduled, either because the first fetch or a zero-triggered fetch is still running.
   */
  private final Map<ListenerRegistration<Response>, Integer> timerForActiveRegistrations = new HashMap<>();


  /**
   * Holds extra requests started but not finished; tracked ones have completed, whether they
   * succeeded or failed. Tracked entries are never cleared.
   */
  private Set<ExtraRequest<Request>> inProgressExtraRequests = new LinkedHashSet<>();
  private Set<ExtraRequest<Request>> trackedExtraRequests = new LinkedHashSet<>();

  private final Runnable updateTimers = new Runnable() {
    @Override
    public void run() {
      for (Map.Entry<Request, ListenerRegistration<Response>> entry : requestRegistrations.entrySet()) {
        final Request request = entry.getKey();
        final ListenerRegistration<Response> registration = entry.getValue();
        // A null timer means the registration's first fetch has not completed yet.
        Integer timer = timerForActiveRegistrations.get(registration);
        if (null == timer || timer <= 0) {
          // this one doesn't have a running timer
          continue;
        }
        // While paused, a timer stops at 1 and never reaches 0, so no fetch starts until start is
        // called.
        if (isResumed || timer > 1) {
          timer--;
        }
        // Integer is immutable, so the decremented value must be stored back.
        timerForActiveRegistrations.put(registration, timer);
        // The timer stays at 0 until the fetch callback sets 30 or 10, which stops a second fetch
        // for the same registration.
        if (timer == 0) {
          // reached zero
          runFetch(request, registration);
        }
      }
      // Reposts itself, keeping a one-second tick running until stop removes it.
      handler.postDelayed(this, 1000);
    }
  };

  private boolean isResumed = true;

  SourceCache(ObtaZo obtaZo) {
    this.obtaZo = obtaZo;
    // Ticking begins at construction, and isResumed starts true.
    handler.post(updateTimers);
  }


  private <RESULT> void executeTask(
      final Callable<RESULT> task,
      final Callback<RESULT> onSuccess,
      final Callback<Exception> onError
  ) {
    // The task runs on the shared pool; both callbacks are posted to the main thread, so they can
    // change the maps without locking.
    final Executor executor = ObtaZo.NETWORK_EXECUTOR;
    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          // Any exception from the task, including runtime ones, goes to onError instead of the
          // success callback.
          final RESULT result = task.call();
          ObtaZo.UI_THREAD_POSTER.post(new Runnable() {
            @Override
            public void run() {
              onSuccess.onComplete(result);
            }
          });

        } catch (final Exception e) {
          ObtaZo.UI_THREAD_POSTER.post(new Runnable() {
            @Override
            public void run() {
              onError.onComplete(e);
            }
          });

        }
      }
    });
  }


  protected abstract Response fetchData(Request request, String associationUnitId);

  protected abstract List<ExtraRequest<Request>> createExtraRequests(Request request, Response response, String associationUnitId);


  private void runFetch(final Request request, final ListenerRegistration<Response> registration) {

    executeTask(
        new Callable<Response>() {
          @Override
          public Response call() {
            return fetchData(request, obtaZo.association);
          }
        },
        new Callback<Response>() {
          @Override
          public void onComplete(Response response) {

            // Extra requests are created on every success, even if the request was unregistered
            // while the fetch was running.
            for (ExtraRequest<Request> r : createExtraRequests(request, response, obtaZo.association)) {
              beginExtraRequest(request, r);
            }

            // After unregister the response is dropped; because caching happens in the wrapper, it
            // is not cached either.
            if (requestRegistrations.containsKey(request)) {
              registration.onResponse(response);
              timerForActiveRegistrations.put(registration, 30);
            }
          }
        },
        new Callback<Exception>() {
          @Override
          public void onComplete(Exception e) {
            if (requestRegistrations.containsKey(request)) {
              // A failed fetch retries after 10 ticks. If the request was unregistered, nothing is
              // rescheduled.
              timerForActiveRegistrations.put(registration, 10);
            }
          }
        }
    );
  }


  private void beginExtraRequest(final Request request, final ExtraRequest<Request> extraRequest) {
    // Deduplication relies on the extra request's equals and hashCode.
    if (inProgressExtraRequests.contains(extraRequest)
        || trackedExtraRequests.contains(extraRequest)) {
      // we have already requested this beacon
      return;
    }

    inProgressExtraRequests.add(extraRequest);
    executeTask(
        new Callable<UrlLoader.ResponseInfo>() {
          @Override
          public UrlLoader.ResponseInfo call() throws IOException {
            // Runs on the network thread; malformed URLs and IO errors go to the error callback.
            final ExtraRequest.RequestType type = extraRequest.getRequestType(request);
            return UrlLoader.loadFromUrl(
                new URL(type.requestUrl),
                type.httpMethod,
                type.contentData
            );
          }
        },
        new Callback<UrlLoader.ResponseInfo>() {
          @Override
          public void onComplete(UrlLoader.ResponseInfo responseInfo) {
            inProgressExtraRequests.remove(extraRequest);
            // A failure is also marked as tracked, so the same extra request is never retried.
            trackedExtraRequests.add(extraRequest);
          }
        },
        new Callback<Exception>() {
          @Override
          public void onComplete(Exception e) {
            inProgressExtraRequests.remove(extraRequest);
            trackedExtraRequests.add(extraRequest);
          }
        }
    );

  }


  /**
   * Stopping twice does nothing.
   */
  void stop() {
    if (isResumed) {
      isResumed = false;
      handler.removeCallbacks(updateTimers);
      // we 'overwrite' any timers since we are stopping
      for (Map.Entry<Request, ListenerRegistration<Response>> entry : requestRegistrations.entrySet()) {
        ListenerRegistration<Response> registration = entry.getValue();
        Integer timer = timerForActiveRegistrations.get(registration);
        if (null == timer || timer == 0) {
          continue;
        }
        // Running timers drop to 1, so after start the first tick takes them to 0 and refetches at
        // once. Timers at 0 belong to fetches still running and are left alone.
        timerForActiveRegistrations.put(registration, 1);
      }
    }
  }

  void start() {
    if (!isResumed) {
      isResumed = true;
      // The remove comes before the post so only one tick chain runs.
      handler.removeCallbacks(updateTimers);
      handler.post(updateTimers);
    }
  }

  void register(final Request request, final ListenerRegistration<Response> registration) {

    // wraps the listener so every response is cached before being passed on
    ListenerRegistration<Response> registrationWase = new ListenerRegistration<Response>() {
      @Override
      public void onResponse(Response response) {
        responseCache.put(request, response);
        registration.onResponse(response);
      }
    };

    // A cached response is delivered synchronously to the caller's listener (not the wrapper), and
    // a refresh is scheduled 30 ticks later.
    if (responseCache.containsKey(request)) {
      registration.onResponse(responseCache.get(request));
      timerForActiveRegistrations.put(registrationWase, 30);
      requestRegistrations.put(request, registrationWase);
    } else {
      // Registered before fetching so the success check in runFetch finds the request.
      requestRegistrations.put(request, registrationWase);
      runFetch(request, registrationWase);
    }
  }

  void unregister(Request request) {
    // The cached response stays, so a later register with an equal request is served from cache.
    ListenerRegistration<Response> registration = requestRegistrations.remove(request);
    timerForActiveRegistrations.remove(registration);
  }
}
