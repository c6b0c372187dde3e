package com.tickaroo.kickerlib.http.presenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Subscribes on the io scheduler and delivers on Android's main thread.
 */
public class AndroidSchedulerTransformer<T> implements Observable.Transformer<T, T> {

  @Override
  public Observable<T> call(Observable<T> observable) {
    return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
