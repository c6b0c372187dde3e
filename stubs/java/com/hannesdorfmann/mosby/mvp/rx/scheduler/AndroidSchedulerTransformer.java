// Small stand-in for Mosby's rx module (com.hannesdorfmann.mosby.mvp.rx; no registry serves it),
// written from the tree's callers: runs an observable's work on the io scheduler and delivers its
// results on Android's main thread.
package com.hannesdorfmann.mosby.mvp.rx.scheduler;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AndroidSchedulerTransformer<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
