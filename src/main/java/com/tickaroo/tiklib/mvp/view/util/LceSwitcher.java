package com.tickaroo.tiklib.mvp.view.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Switches between the loading, content and error view of an MVP screen at once (a view that is not
 * there is passed over). Pull to refresh keeps the content on screen: its loading shows nothing and
 * its error is a toast.
 */
public class LceSwitcher {

    public static void showLoading(boolean pullToRefresh, View loadingView, View contentView, View errorView) {
        if (!pullToRefresh) {
            show(loadingView, contentView, errorView);
        }
    }

    public static void showContent(View loadingView, View contentView, View errorView) {
        show(contentView, loadingView, errorView);
    }

    public static void showError(Context context, String message, boolean pullToRefresh, View loadingView, View contentView, TextView errorView) {
        if (pullToRefresh) {
            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (errorView != null) {
                errorView.setText(message);
            }
            show(errorView, loadingView, contentView);
        }
    }

    private static void show(View shown, View hidden1, View hidden2) {
        setVisibility(shown, View.VISIBLE);
        setVisibility(hidden1, View.GONE);
        setVisibility(hidden2, View.GONE);
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
