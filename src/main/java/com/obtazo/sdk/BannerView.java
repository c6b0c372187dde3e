/*
 * Shows HTML banner content in a WebView and keeps the view's height equal to the rendered page's
 * height. A repeating main-thread task injects JavaScript that measures the page and calls back
 * into a Java interface. That callback stores the height and, when it changes, posts a UI-thread
 * update that resizes the layout params and notifies height listeners. Polling runs only while the
 * view is attached and its activity is started, which it tracks through window attach and detach
 * and the application's activity lifecycle callbacks. Link clicks open externally by default or go
 * to a custom handler. preload measures the banner by briefly adding it to the activity's content
 * view.
 */
package com.obtazo.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BannerView extends FrameLayout {

    /**
     * Poll period in milliseconds, giving about eight height checks per second.
     */
    private static final long UPDATE_INTERVAL = 125;

    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread where the WebView is
     * used.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WebView webView;
    /**
     * The last content passed to loadBanner; preload loads it again after measuring.
     */
    private String banner;

    /**
     * Every link leaves the WebView: the URL goes out as an ACTION_VIEW intent, and a failure,
     * such as no app to handle it, is only logged. Returning true stops the WebView from loading
     * the link itself.
     */
    private final WebViewClient defaultWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            final Activity activity = findActivity(view.getContext());
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Log.e("ObtaZo", "Could not open url");
            }
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs after every load, including reloads started by preload, so the banner never
            // keeps an opaque background.
            view.setBackgroundColor(0x00000000);
            view.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
    };

    public interface CustomLinkNavigation {
        void handleLink(String link);
    }

    /**
     * A null navigation restores the default client that opens links externally. Otherwise every
     * link goes to the handler and the WebView never loads it. The custom client repeats the
     * page-finished styling because replacing the client drops the default one's handler.
     */
    public void setCustomNavigation(@Nullable final CustomLinkNavigation navigation) {

        if(navigation == null) {
            webView.setWebViewClient(defaultWebViewClient);
        } else {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    navigation.handleLink(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    view.setBackgroundColor(0x00000000);
                    view.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
                }
            });
        }
    }

    public interface BannerHeightChangedListener {
        void onBannerHeightChanged(int newHeight);
    }

    /**
     * Read from updateHeight on the UI thread; add and remove call ObtaZo.ensureMainThread first.
     */
    private final List<BannerHeightChangedListener> bannerHeightChangedListeners = new ArrayList<>();

    public void addBannerHeightChangedListener(BannerHeightChangedListener listener) {
        ObtaZo.ensureMainThread();
        bannerHeightChangedListeners.add(listener);
    }

    public void removeBannerHeightChangedListener(BannerHeightChangedListener listener) {
        ObtaZo.ensureMainThread();
        bannerHeightChangedListeners.remove(listener);
    }

    private void notifyBannerHeightChangedListeners(int height) {
        // Iterates backwards by index, so a listener that removes itself during its callback
        // neither skips another listener nor causes a ConcurrentModificationException.
        for (int i = bannerHeightChangedListeners.size() - 1; i >= 0; i--) {
            bannerHeightChangedListeners.get(i).onBannerHeightChanged(height);
        }
    }

    BannerView(Context context) {
        super(context);
        init(context);
    }

    void loadBanner(@Nonnull String bannerContent) {
        this.banner = bannerContent;
        // Base64 keeps loadData from reading characters like # or % in the HTML as URL syntax;
        // NO_PADDING drops the trailing = signs.
        String encoded = Base64.encodeToString(bannerContent.getBytes(), Base64.NO_PADDING);
        webView.loadData(encoded, "text/html; charset=utf-8", "base64");
    }

    /**
     * Calculate the layout dimension of this BannerView once it's content has been loaded.
     * Use this method if, once the content is loaded,  you can't just show this view and give it the
     * correct layout dimensions.
     */
    public void preload() {
        ObtaZo.ensureMainThread();
        preload(null);
    }

    public interface OnPreloadFinishedCallback {
        void onPreloadFinished(@Nonnull BannerView bannerView, int preloadedHeight);
    }

    /**
     * Calculate the layout dimension of this BannerView once it's content has been loaded.
     * Use this method if, once the content is loaded,  you can't just show this view and give it the
     * correct layout dimensions.
     */
    public void preload(@Nullable final OnPreloadFinishedCallback finishedCallback) {
        ObtaZo.ensureMainThread();

        // A call made while a preload is running is ignored, and so is its callback.
        if (isPreloading) {
            return;
        }

        boolean hadNoParent;

        // Full width with wrapped height lets the content decide the height when the caller set no
        // params.
        if (getLayoutParams() == null) {
            setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // A view without a parent is never laid out, so it is added to the activity's content
        // container. The flag is set only in this case, so onDetachedFromWindow skips the removal
        // the listener below performs.
        if (getParent() == null) {
            hadNoParent = true;
            Activity a = findActivity(getContext());
            ViewGroup container = (ViewGroup) a.findViewById(android.R.id.content);
            container.addView(this);
            isPreloading = true;
        } else {
            hadNoParent = false;
        }

        // The screen width is an upper bound. A height spec of 0 is UNSPECIFIED mode with size 0,
        // which lets the content choose its own height.
        measure(MeasureSpec.makeMeasureSpec(getContext().getResources().getDisplayMetrics().widthPixels, MeasureSpec.AT_MOST), 0);
        // Requires loadBanner to have run before, since the stored banner is converted to bytes
        // again here.
        loadBanner(this.banner);

        final boolean finalHadNoParent = hadNoParent;
        // Fires on the next layout and removes itself, so it runs once. It takes a temporarily
        // added view out of the container again and reports the last height the page sent, which
        // is still 0 if no answer has arrived yet.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                removeOnLayoutChangeListener(this);

                if (finalHadNoParent) {
                    Activity a = findActivity(getContext());
                    ViewGroup container = (ViewGroup) a.findViewById(android.R.id.content);
                    container.removeView(BannerView.this);
                }

                isPreloading = false;

                if (finishedCallback != null) {
                    finishedCallback.onPreloadFinished(BannerView.this, evaluatedHeight.get());
                }
            }
        });

        // Starts the layout pass that fires the listener above.
        requestLayout();
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.internal_banner_view, this, true);

        this.webView = (WebView) findViewById(R.id.banner_webview);
        webView.setWebViewClient(defaultWebViewClient);
        // JavaScript is needed both for the injected height script and for calling the "java"
        // object.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Makes onNewHeight callable from page scripts as window.java.onNewHeight.
        webView.addJavascriptInterface(new JavascriptInterface(), "java");
        // Polling starts at construction; attach, detach and activity start/stop then stop or
        // restart it, and it ends once the activity is finishing or destroyed.
        startFixingHeight();
    }

    /**
     * The flag stops a second copy from being posted, which would double the poll rate.
     */
    private void startFixingHeight() {
        if (!isHeightFixRunnableRunning) {
            isHeightFixRunnableRunning = true;
            handler.postDelayed(scheduleRunnable, UPDATE_INTERVAL);
        }
    }

    /**
     * removeCallbacks drops the pending post, so the loop stays stopped until startFixingHeight
     * runs again.
     */
    private void stopFixingHeight() {
        if (isHeightFixRunnableRunning) {
            isHeightFixRunnableRunning = false;
            handler.removeCallbacks(scheduleRunnable);
        }
    }

    /**
     * True while a poll is scheduled; the runnable also clears it once the activity is finishing
     * or destroyed.
     */
    private boolean isHeightFixRunnableRunning = false;

    /**
     * Each run sends the page's height to window.java.onNewHeight and then schedules the next run.
     */
    private final Runnable scheduleRunnable = new Runnable() {
        @Override
        public void run() {
            Activity activity = findActivity(getContext());
            // isDestroyed exists only from API 17, so older devices are checked with isFinishing
            // alone.
            if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                // The hosting activity is gone, so polling ends here.
                isHeightFixRunnableRunning = false;
                return;
            }
            // Takes the largest of the body, document element, first child and first wrapper
            // heights in CSS pixels, so values 120, 118, 90, 150 and 150 yield 150. The result
            // reaches onNewHeight as a string.
            webView.loadUrl("javascript:window.java.onNewHeight((function() {\n" +
                    "                var measurements = [\n" +
                    "                    document.body.scrollHeight,\n" +
                    "                    document.body.offsetHeight,\n" +
                    "                    document.documentElement.clientHeight,\n" +
                    "                    document.documentElement.scrollHeight,\n" +
                    "                    document.documentElement.offsetHeight\n" +
                    "                ];\n" +
                    "                if (document.body.firstElementChild) {\n" +
                    "                    measurements.push(document.body.firstElementChild.offsetHeight);\n" +
                    "                }\n" +
                    "                var wrappers = document.getElementsByClassName('obtaZo-wrapper');\n" +
                    "                if (wrappers.length) {\n" +
                    "                    measurements.push(wrappers[0].offsetHeight);\n" +
                    "                }\n" +
                    "                return Math.max.apply(null, measurements);\n" +
                    "            })());");

            // Re-post on the same handler so stopFixingHeight can cancel it
            handler.postDelayed(scheduleRunnable, UPDATE_INTERVAL);
        }
    };

    /**
     * isActivityStarted starts true, so a view attached before any lifecycle event still polls.
     */
    private boolean isPreloading = false;
    private boolean isActivityStarted = true;
    private boolean isAttachedToWindow = false;

    /**
     * Polling runs only while both flags are true; a change in either one is settled here.
     */
    private void onActivityStartedOrAttachedToWindowChanged() {
        if (isActivityStarted && isAttachedToWindow) {
            startFixingHeight();
        }
        if (!isActivityStarted || !isAttachedToWindow) {
            stopFixingHeight();
        }
    }

    /**
     * Keeps one lifecycle registration per view across repeated attaches. It is reset when the
     * activity is destroyed, so a later attach registers again.
     */
    private boolean isRegisteredForActivityCallbacks = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isPreloading) {
            return; // Isn't handled in the preloading case
        }

        isAttachedToWindow = true;
        onActivityStartedOrAttachedToWindowChanged();

        if (!isRegisteredForActivityCallbacks) {
            final Activity activity = findActivity(getContext());
            final Application application = activity.getApplication();
            // The anonymous callback keeps references to the activity and this view until
            // onActivityDestroyed unregisters it.
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity changedActivity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity changedActivity) {
                    // Only events for this view's own activity count, matched by reference.
                    if (activity == changedActivity) {
                        isActivityStarted = true;
                        onActivityStartedOrAttachedToWindowChanged();
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity changedActivity) {
                    if (activity == changedActivity) {
                        isActivityStarted = false;
                        onActivityStartedOrAttachedToWindowChanged();
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity changedActivity) {
                    if (activity == changedActivity) {
                        // Unregistering here lets go of the callback's references to the activity
                        // and view.
                        application.unregisterActivityLifecycleCallbacks(this);
                        isRegisteredForActivityCallbacks = false;
                    }
                }
            });
            isRegisteredForActivityCallbacks = true;
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (isPreloading) {
            return; // Isn't handled in the preloading case
        }

        // Ignores a detach that has no recorded attach, so the flags and polling are left as they
        // are.
        if (!isAttachedToWindow) {
            return;
        }

        isAttachedToWindow = false;
        onActivityStartedOrAttachedToWindowChanged();
    }

    /**
     * The latest height in device pixels. It is written on the WebView's JavaScript thread and
     * read on the UI thread, so it is atomic; 0 means no height is known yet.
     */
    private final AtomicInteger evaluatedHeight = new AtomicInteger(0);

    /**
     * Applies the stored height on the UI thread and never applies 0. Listeners hear only of a new
     * height or of params created for the first time.
     */
    private final Runnable updateHeight = new Runnable() {
        @Override
        public void run() {
            int newHeight = evaluatedHeight.get();

            if (newHeight != 0) {
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params == null) {
                    // setLayoutParams requests a layout itself, so no explicit requestLayout is
                    // needed on this branch.
                    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight));
                    notifyBannerHeightChangedListeners(newHeight);
                } else if (params.height != newHeight) {
                    params.height = newHeight;
                    // Changing params in place does not lay out again by itself, so a layout is
                    // requested.
                    requestLayout();
                    notifyBannerHeightChangedListeners(newHeight);
                }
            }
        }
    };

    private class JavascriptInterface {

        @android.webkit.JavascriptInterface
        public void onNewHeight(String heightStr) {
            if (heightStr == null) {
                return;
            }

            // heightStr must be an integer string. The value scales from CSS pixels by the view's
            // vertical scale and the screen density: "150" with scaleY 1.0 and density 2.0 gives
            // 300.
            int height = (int) (Integer.parseInt(heightStr) * getScaleY() * getResources().getDisplayMetrics().density);

            int oldHeight = evaluatedHeight.get();
            evaluatedHeight.set(height);

            // Posting only on a change keeps identical polls from causing layout work.
            // updateHeight reads the newest stored value when it runs, not this one.
            if (oldHeight != height) {
                // Make sure we run with the UI thread, not with the webview-thread!
                findActivity(getContext()).runOnUiThread(updateHeight);
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found. A context with no
     * Activity underneath, such as the application context, ends in IllegalArgumentException.
     */
    private static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            throw new IllegalArgumentException("Context was not bound to an Activity");
        }
    }


}
