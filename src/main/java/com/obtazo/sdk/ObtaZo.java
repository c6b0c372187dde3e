/*
 * Entry point holding one instance per association string, created by make. Its getCreatives and
 * getCreative methods validate arguments, drop option keys with disallowed characters and build a
 * request. They then return a banner package that the schedule or article cache fills through a
 * listener. Each package gets a dispose token that unregisters its request. startPolling and
 * stopPolling pause or resume the refresh timers of both caches. All public calls must run on the
 * main thread.
 */
package com.obtazo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ObtaZo {

  private static final String TAG = "ObtaZo";

  /**
   * With an unbounded LinkedBlockingQueue the queue never fills, so tasks wait in the queue and
   * the pool stays at its two core threads.
   */
  final static Executor NETWORK_EXECUTOR = new ThreadPoolExecutor(
      2,
      16,
      1, TimeUnit.SECONDS,
      new LinkedBlockingQueue<Runnable>()
  );

  /**
   * Posts network results back to the main thread, where all cache state is read and written.
   */
  final static Handler UI_THREAD_POSTER = new Handler(Looper.getMainLooper());

  final String association;
  /**
   * Instances are never removed, so an association keeps one instance for the life of the process.
   */
  private static Map<String, ObtaZo> associationToInstance = new ConcurrentHashMap<>();

  /**
   * Both caches receive this instance so their fetches can read association.
   */
  private final ScheduleCache scheduleCache = new ScheduleCache(this);
  private final ArticleCache articleCache = new ArticleCache(this);

  /**
   * startPolling and stopPolling walk this list, so any new cache must be added here in the
   * constructor.
   */
  private final List<SourceCache<?,?>> sourceCaches = new ArrayList<>();

  private ObtaZo(@Nonnull String association) {
    sourceCaches.add(scheduleCache);
    sourceCaches.add(articleCache);

    this.association = association;
  }

  public void startPolling() {
    ObtaZo.ensureMainThread();
    for (SourceCache<?,?> cache : sourceCaches) {
      cache.start();
    }
  }

  public void stopPolling() {
    ObtaZo.ensureMainThread();
    for (SourceCache<?,?> cache : sourceCaches) {
      cache.stop();
    }
  }

  @Nonnull
  public MatchBannerPackage getCreatives(
      @Nonnull Context context,
      @Nonnull String contentUnitId,
      @Nonnull String competition,
      @Nonnull String matchday,
      @Nonnull List<String> matchIds,
      @Nonnull MatchBannerPackage.DataLoadedCallback dataLoadedCallback
  ) {
    // Delegates with no options.
    return getCreatives(
        context,
        contentUnitId,
        competition,
        matchday,
        matchIds,
        Collections.<String, String>emptyMap(),
        dataLoadedCallback
    );
  }

  @Nonnull
  public MatchBannerPackage getCreatives(
      @Nonnull Context context,
      @Nonnull String contentUnitId,
      @Nonnull String competition,
      @Nonnull String matchday,
      @Nonnull List<String> matchIds,
      @Nonnull Map<String, String> options,
      @Nonnull MatchBannerPackage.DataLoadedCallback dataLoadedCallback
  ) {
    // Null checks run before the thread check, so a null argument throws NullPointerException even
    // off the main thread.
    checkNotNull(context, "context");
    checkNotNull(contentUnitId, "contentUnitId");
    checkNotNull(competition, "competition");
    checkNotNull(matchday, "matchDay");
    checkNotNull(matchIds, "matchIds");
    checkNotNull(options, "options");
    checkNotNull(dataLoadedCallback, "dataLoadedCallback");


    final Map<String, String> filteredOptions = filterOptions(options);

    ObtaZo.ensureMainThread();

    // we are registering to the ScheduleCache
    final ScheduleCache.ScheduleRequest scheduleRequest = new ScheduleCache.ScheduleRequest(
        contentUnitId,
        competition,
        matchday,
        filteredOptions
    );

    final MatchBannerPackage matchBannerPackage = new MatchBannerPackage(
        context,
        matchIds,
        dataLoadedCallback
    );

    // Each response from the cache goes to this package's update.
    SourceCache.ListenerRegistration<ScheduleCache.ScheduleResponse> listenerRegistration
        = new SourceCache.ListenerRegistration<ScheduleCache.ScheduleResponse>() {
      @Override
      public void onResponse(ScheduleCache.ScheduleResponse response) {
        matchBannerPackage.update(response);
      }
    };

    // Unregistering removes the listener and timer for the request; the cached response stays.
    matchBannerPackage.disposeToken = new SourceCache.DisposeToken() {
      @Override
      public void onDispose() {
        scheduleCache.unregister(scheduleRequest);
      }
    };

    // If the cache already holds a response for an equal request, the callback fires synchronously
    // inside this call, before the package is returned. An equal request registered later replaces
    // this listener in the cache.
    scheduleCache.register(scheduleRequest, listenerRegistration);

    return matchBannerPackage;
  }

  @Nonnull
  public SingleBannerPackage getCreative(
      @Nonnull Context context,
      @Nonnull String contentUnitId,
      @Nonnull String articleUri,
      @Nullable String articleId,
      @Nonnull String articleInformativeText,
      @Nonnull SingleBannerPackage.DataLoadedCallback dataLoadedCallback
  ) {
    // Delegates with no options.
    return getCreative(
        context,
        contentUnitId,
        articleUri,
        articleId,
        articleInformativeText,
        Collections.<String, String>emptyMap(),
        dataLoadedCallback
    );
  }

  @Nonnull
  public SingleBannerPackage getCreative(
      @Nonnull Context context,
      @Nonnull String contentUnitId,
      @Nonnull String articleUri,
      @Nullable String articleId,
      @Nonnull String articleInformativeText,
      @Nonnull Map<String, String> options,
      @Nonnull SingleBannerPackage.DataLoadedCallback dataLoadedCallback
  ) {
    checkNotNull(context, "context");
    checkNotNull(contentUnitId, "contentUnitId");
    checkNotNull(articleUri, "articleUri");
    checkNotNull(articleInformativeText, "content");
    checkNotNull(options, "options");
    checkNotNull(dataLoadedCallback, "dataLoadedCallback");


    final Map<String, String> filteredOptions = filterOptions(options);

    ObtaZo.ensureMainThread();

    // we are registering to the ArticleCache
    final ArticleCache.ArticleRequest articleRequest = new ArticleCache.ArticleRequest(
        contentUnitId,
        articleUri,
        articleId,
        articleInformativeText,
        filteredOptions
    );

    final SingleBannerPackage banner = new SingleBannerPackage(
        context,
        dataLoadedCallback
    );

    SourceCache.ListenerRegistration<ArticleCache.ArticleResponse> listenerRegistration
        = new SourceCache.ListenerRegistration<ArticleCache.ArticleResponse>() {
      @Override
      public void onResponse(ArticleCache.ArticleResponse response) {
        banner.update(response);
      }
    };

    banner.disposeToken = new SourceCache.DisposeToken() {
      @Override
      public void onDispose() {
        // Unregistering removes the listener and timer for the article request.
        articleCache.unregister(articleRequest);
      }
    };

    // Like the schedule path, a cached response is delivered synchronously during this call.
    articleCache.register(articleRequest, listenerRegistration);

    return banner;
  }

  @Nonnull
  public static ObtaZo make(@Nonnull String association) {
    checkNotNull(association, "association");

    ObtaZo.ensureMainThread();

    // Returns the existing instance for a known association. The main thread check keeps this
    // check-then-put from racing.
    if (associationToInstance.containsKey(association)) {
      return associationToInstance.get(association);
    }
    ObtaZo newInstance = new ObtaZo(association);
    associationToInstance.put(association, newInstance);
    return newInstance;
  }


  /**
   * Throws NullPointerException naming the argument, for example "context cannot be null!".
   */
  private static <T> void checkNotNull(T obj, String name) {
    if (obj == null) {
      throw new NullPointerException(name + " cannot be null!");
    }
  }

  /**
   * Throws IllegalStateException when called from any thread whose looper is not the main looper,
   * including threads with no looper.
   */
  static void ensureMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("ObtaZo can only be accessed from the UI thread.");
    }
  }


  private Map<String, String> filterOptions(Map<String, String> options) {
    final Map<String, String> filteredOptions = new HashMap<>(options.size());
    for (Map.Entry<String, String> entry : options.entrySet()) {
      // Keys may contain only ASCII letters, underscore and hyphen: "page_type" is kept, while
      // "page.type" or "a1" is logged and dropped. Values are not checked.
      if (entry.getKey().matches("^[a-zA-Z_\\-]+$")) {
        filteredOptions.put(entry.getKey(), entry.getValue());
      } else {
        Log.i(TAG, "Invalid option key: [" + entry.getKey() + "]");
      }
    }

    // The read-only map becomes part of the request key, so it takes part in equals and hashCode.
    return Collections.unmodifiableMap(filteredOptions);
  }

}
