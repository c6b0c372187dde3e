/*
 * Small stand-in for CBAndroidSchedulerTransformer of the appkit rx library
 * (com.christianbahl.appkit.rx), which no registry serves. Written from its caller: an Rx 1
 * transformer that subscribes on the io scheduler and delivers on Android's main thread.
 */
package com.christianbahl.appkit.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CBAndroidSchedulerTransformer<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
