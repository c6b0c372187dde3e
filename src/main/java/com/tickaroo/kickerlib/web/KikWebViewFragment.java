/*
 * Shows a web page in the fragment's WebView. init copies the builder arguments into the fields,
 * configures the WebView and calls load. load builds the URL, falling back to a ticker page from
 * tickerId, appends a marker matching the ad setting, and loads it with optional extra headers.
 * After the first finished page, the inner client hides the loading view and sends links the
 * catalogue hub marks as external to an outside activity. It also answers HTTP auth with the
 * stored credentials up to a fixed number of times.
 */
package com.tickaroo.kickerlib.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.fragment.KikBaseAdapterFragment;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.Map;

import javax.inject.Inject;

public class KikWebViewFragment extends KikBaseAdapterFragment<WebView, Object, TikMvpView<Object>, TikPresenter<TikMvpView<Object>, Object>> implements TikMvpView<Object> {

	/**
	 * Filled by injectArguments and may be replaced in load.
	 */
	public String url;

	public String ivwTag;

	public String userName;

	public String password;

	public String tickerId;

	/**
	 * When true, links stay in the WebView even if the hub would open them externally.
	 */
	public boolean forceInternal;

	@Inject
	KikCatalogueHub catalogueHub;

	@Inject
	KikAdManager adManager;

	/**
	 * Stays false until the first page finishes, so navigations during the initial load always
	 * stay in the WebView.
	 */
	private boolean hasLoaded = false;

	public KikWebViewFragment() {
	}

	@Override
	protected Integer getLayoutRes() {
		return R.layout.fragment_webview;
	}

	@Override
	protected void init(View rootView, ViewGroup parent, Bundle savedInstanceState) {
		// Must run before load, which reads url and tickerId; throws IllegalStateException if the
		// fragment has no arguments.
		KikWebViewFragmentBuilder.injectArguments(this);

		contentView.setWebChromeClient(new WebChromeClient());
		contentView.setWebViewClient(new MyWebViewClient());
		contentView.getSettings().setJavaScriptEnabled(true);
		contentView.getSettings().setUseWideViewPort(true);
		contentView.getSettings().setLoadWithOverviewMode(true);

		// Public alias of contentView.
		webView = contentView;
		load();
	}

	protected void load() {
		loadingView.setVisibility(View.VISIBLE);

		// Only an empty url with a non-empty tickerId builds the ticker address; otherwise url
		// stays unchanged.
		if (this.url == null || this.url.isEmpty()) {
			if (!(this.tickerId == null || this.tickerId.isEmpty())) {
				this.url = "https://www.sportsnews.example/" + this.tickerId + "/liveticker";
			}
		}

		String urlToLoad = manipulateUrl();

		Map<String, String> headers = getAdditionalHeaders();

		// A null or empty header map falls back to the plain loadUrl call.
		if (headers != null && !headers.isEmpty()) {
			contentView.loadUrl(urlToLoad, headers);
		} else {
			contentView.loadUrl(urlToLoad);
		}
	}

	/**
	 * "#iphoneadfree" is stripped before "#iphone"; in reverse order "adfree" would be left
	 * behind. Example: "x#iphoneadfree" becomes "x", then "x#android" when ads are shown.
	 */
	protected String manipulateUrl() {
		String clearUrl = this.url.replace("#iphoneadfree", "").replace("#iphone", "");
		if (adManager.showAdvertisement()) {
			return clearUrl + "#android";
		} else {
			return clearUrl + "#androidadfree";
		}
	}

	public class MyWebViewClient extends WebViewClient {
		private static final int MAX_AUTH_TRIES = 10;
		/**
		 * Counts per client instance across all hosts; after ten proceeds, requests go to the
		 * default WebViewClient handling.
		 */
		private int authTryCounter = 0;

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false keeps the URL in the WebView; an external app is used only after a
			// first load, with a hub that asks for it, and when not forced internal.
			if (!hasLoaded || catalogueHub == null || !catalogueHub.openExtern(url) || forceInternal) {
				return false;
			}
			view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			loadingView.setVisibility(View.GONE);
			view.setVisibility(View.VISIBLE);
			hasLoaded = true;
		}

		@Override
		public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

			if (userName != null && password != null && authTryCounter < MAX_AUTH_TRIES) {
				handler.proceed(userName, password);
				authTryCounter++;
				return;
			}
			super.onReceivedHttpAuthRequest(view, handler, host, realm);
		}
	}

	/**
	 * Left empty because the WebView loads its own content in load.
	 */
	@Override
	protected void loadData(boolean pullToRefresh) {
	}

	@Override
	protected TikPresenter<TikMvpView<Object>, Object> createPresenter(Bundle params) {
		return new TikPresenter(this);
	}

	@Override
	public void setData(Object data) {

	}

	@Override
	public Object getData() {
		return null;
	}

	public WebView webView;

	@Override
	public String getSportId() {
		return null;
	}

	@Override
	public String getRessortId() {
		return null;
	}

	@Override
	public String getLeagueId() {
		return null;
	}

	@Override
	public String getGameId() {
		return null;
	}

	/**
	 * Ignores every parameter and returns the tag from the arguments.
	 */
	@Override
	public String getIvwTag(String url, String ivwTag, String newsline, String oid, String errorTag) {
		return this.ivwTag;
	}

	/**
	 * Hook for subclasses; null means no extra headers.
	 */
	protected Map<String, String> getAdditionalHeaders() {
		return null;
	}
}
