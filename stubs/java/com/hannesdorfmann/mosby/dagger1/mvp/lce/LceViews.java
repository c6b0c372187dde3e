// Small stand-in for Mosby's dagger1 module (no registry serves it): the loading, content and error
// views of an LCE (loading-content-error) screen, found by the ids loadingView, contentView and
// errorView of the app's resources.
package com.hannesdorfmann.mosby.dagger1.mvp.lce;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class LceViews {

    static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    static void showLoading(View loadingView, View contentView, View errorView) {
        show(loadingView, contentView, errorView);
    }

    static void showContent(View loadingView, View contentView, View errorView) {
        show(contentView, loadingView, errorView);
    }

    /**
     * On pull to refresh the content stays and the message is a toast; else the error view shows it.
     */
    static void showError(Context context, String message, boolean pullToRefresh, View loadingView, View contentView, TextView errorView) {
        if (pullToRefresh) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            errorView.setText(message);
            show(errorView, loadingView, contentView);
        }
    }

    private static void show(View shown, View hidden1, View hidden2) {
        shown.setVisibility(View.VISIBLE);
        hidden1.setVisibility(View.GONE);
        hidden2.setVisibility(View.GONE);
    }
}
