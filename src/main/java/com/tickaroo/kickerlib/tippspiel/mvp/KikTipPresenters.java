package com.tickaroo.kickerlib.tippspiel.mvp;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipEngine;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipNotAuthenticatedException;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService;
import com.tickaroo.tiklib.dagger.Injector;

/**
 * Saving a tip, the same for the game, game day and module presenters.
 */
final class KikTipPresenters {

    private KikTipPresenters() {
    }

    static void updateTip(KikTipEngine tipEngine, Injector injector, KikTipTip tip, KikTipBaseView view) {
        try {
            tipEngine.update(tip);
            KikTipSyncService.start(contextOf(injector));
            if (view != null) {
                view.updateTip(tip);
            }
        } catch (KikTipNotAuthenticatedException e) {
            if (view != null) {
                view.showTipLogin();
            }
        }
    }

    /**
     * The injectors handing in the presenters are the screens: activities, fragments or views.
     */
    static Context contextOf(Injector injector) {
        if (injector instanceof Fragment) {
            return ((Fragment) injector).requireContext().getApplicationContext();
        } else if (injector instanceof View) {
            return ((View) injector).getContext().getApplicationContext();
        }
        return ((Context) injector).getApplicationContext();
    }
}
