/*
 * Holds the single banner view for one article request. The view is created on the first update
 * and reloaded with the response's creative on every later one. The loaded callback fires only
 * after the first update, and dispose runs the token that unregisters the request from the article
 * cache.
 */
package com.obtazo.sdk;

import android.content.Context;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SingleBannerPackage {
  private BannerView bannerView;

  private final Context context;
  private DataLoadedCallback dataLoadedCallback;
  private boolean isUpdateCallbackCalled = false;
  SourceCache.DisposeToken disposeToken;

  SingleBannerPackage(Context context, DataLoadedCallback dataLoadedCallback) {
    this.context = context;
    this.dataLoadedCallback = dataLoadedCallback;
  }

  @Nullable
  public final BannerView getBannerView() {
    return bannerView;
  }

  void update(ArticleCache.ArticleResponse response) {

    if (null == bannerView) {
      // first time
      bannerView = new BannerView(context);
    }
    // Every refresh from the cache reloads the same view.
    bannerView.loadBanner(response.getCreative());

    // The callback fires once; later responses only reload the view.
    if (!isUpdateCallbackCalled) {
      isUpdateCallbackCalled = true;
      dataLoadedCallback.onBannerLoaded(this);
    }
  }

  /**
   * The token is cleared, so repeated dispose calls are ignored.
   */
  public void dispose() {
    ObtaZo.ensureMainThread();
    if (disposeToken != null) {
      disposeToken.onDispose();
      disposeToken = null;
    }
  }

  public interface DataLoadedCallback {
    void onBannerLoaded(@Nonnull SingleBannerPackage singleBannerPackage);
  }
}
