/*
 * Holds the banner views for one schedule request: a fallback banner, an attribution banner and
 * one banner per match id. Views are created on the first update and reused on later updates, so
 * each refresh reloads the same view objects. The schedule cache listener set up by ObtaZo drives
 * update, and the loaded callback fires only after the first update. dispose runs the dispose
 * token to stop further updates.
 */
package com.obtazo.sdk;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MatchBannerPackage {
  private BannerView fallback;
  private BannerView attribution;
  /**
   * Keeps insertion order: response matches in response order first, then requested ids that the
   * response lacked.
   */
  private Map<String, BannerView> matches = new LinkedHashMap<>();

  private final DataLoadedCallback dataLoadedCallback;
  private final List<String> matchIds;
  private final Context context;

  private boolean isUpdateCallbackCalled = false;
  /**
   * Set by ObtaZo right after construction; unregisters this package's request from the schedule
   * cache.
   */
  SourceCache.DisposeToken disposeToken;

  MatchBannerPackage(
      @Nonnull Context context,
      @Nonnull List<String> matchIds,
      @Nonnull DataLoadedCallback dataLoadedCallback
  ) {
    this.context = context;
    this.matchIds = matchIds;
    this.dataLoadedCallback = dataLoadedCallback;
  }


  @Nullable
  public BannerView getFallback() {
    return fallback;
  }

  @Nullable
  public BannerView getAttribution() {
    return attribution;
  }

  @Nonnull
  public Map<String, BannerView> getMatches() {
    // Returns a read-only snapshot, so later updates that add matches do not show up in a map
    // already handed out.
    return Collections.unmodifiableMap(new LinkedHashMap<>(matches));
  }

  void update(ScheduleCache.ScheduleResponse response) {
    if (null == fallback) {
      // first time
      fallback = new BannerView(context);
    }
    // A response without a fallback loads an empty string rather than null.
    fallback.loadBanner(response.getFallback() != null ? response.getFallback() : "");
    if (null == attribution) {
      attribution = new BannerView(context);
    }
    attribution.loadBanner(response.getPoweredBy() != null ? response.getPoweredBy() : "");

    for (Map.Entry<String, String> entry : response.getMatches().entrySet()) {
      String matchId = entry.getKey();
      // An empty matchIds list means no filter. For example, matchIds [a] with response matches
      // {a, b} creates a view only for a.
      if (!matchIds.isEmpty() && !matchIds.contains(matchId)) {
        // we are filtering only some Matches
        continue;
      }
      String matchUrl = entry.getValue();
      // A match with an empty or null URL shows the fallback, or an empty string if there is no
      // fallback either.
      if ("".equals(matchUrl) || matchUrl == null) {
        // entry value is empty, so the fallback is used
        matchUrl = response.getFallback();
      }
      if (matchUrl == null) {
        matchUrl = "";
      }
      final BannerView matchWebView;
      if (matches.containsKey(matchId)) {
        // we are updating the existing one
        matchWebView = matches.get(matchId);
      } else {
        matchWebView = new BannerView(context);
        matches.put(matchId, matchWebView);
      }

      matchWebView.loadBanner(matchUrl);
    }

    // the scheduleResponse does not always contain all the ids we request,
    // any missing ones get the fallback
    for (String key : matchIds) {
      // Ids present in the response were handled by the loop above. For example, matchIds [a, c]
      // with response {a: url} gives c a view loaded with the fallback.
      if (!response.getMatches().containsKey(key)) {
        BannerView webView = matches.get(key);
        if (webView == null) {
          webView = new BannerView(context);
          matches.put(key, webView);
        }
        webView.loadBanner(response.getFallback() != null ? response.getFallback() : "");
      }
    }


    // Later updates only reload the views; the callback is not called again.
    if (!isUpdateCallbackCalled) {
      isUpdateCallbackCalled = true;
      dataLoadedCallback.onBannersLoaded(this);
    }
  }


  /**
   * The token is cleared after use, so a second dispose does nothing.
   */
  public void dispose() {
    ObtaZo.ensureMainThread();
    if (disposeToken != null) {
      disposeToken.onDispose();
      disposeToken = null;
    }
  }

  public interface DataLoadedCallback {
    void onBannersLoaded(@Nonnull MatchBannerPackage matchBannerPackage);
  }
}
