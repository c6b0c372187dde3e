package com.tickaroo.kickerlib.tablecalculator.sync;

import android.content.Context;

import com.cesarferreira.rxpaper.RxPaper;
import com.tickaroo.kickerlib.tablecalculator.http.TableBasePresenter;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;

/**
 * Keeps the table calculator's configuration stored on the device.
 */
public class TableCalculatorSync {

    /**
     * Forgets the stored configuration: an empty one takes its place, as if none had been stored.
     */
    public static void clearEntrie(Context context) {
        RxPaper.with(context).write(TableBasePresenter.TABLECONFIG_KEY, new TableConfiguration()).toBlocking().first();
    }
}
