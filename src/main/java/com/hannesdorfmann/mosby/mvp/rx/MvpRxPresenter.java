/*
 * Connects an RxJava Observable to a presenter's three abstract callbacks. subscribe first cancels
 * any earlier subscription, then subscribes a fresh Subscriber that forwards each event to onNext,
 * onError or onCompleted, after applyScheduler has transformed the observable. The subscriber
 * field holds at most one live subscription. detachView cancels it only when the instance is not
 * retained, so a retained presenter keeps receiving results while its view is away.
 */
package com.hannesdorfmann.mosby.mvp.rx;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.rx.scheduler.AndroidSchedulerTransformer;

import rx.Observable;
import rx.Subscriber;

public abstract class MvpRxPresenter<V extends MvpView, M> extends MvpBasePresenter<V> {


  /**
   * The one live subscription, or null after unsubscribe; each subscribe call replaces it.
   */
  protected Subscriber<M> subscriber;

  protected abstract void onCompleted();

  protected abstract void onError(Throwable e);

  protected abstract void onNext(M data);

  /**
   * Cancels only a still-active subscriber, but clears the field in every case so the next
   * subscribe starts from nothing.
   */
  protected void unsubscribe() {
    if (subscriber != null && !subscriber.isUnsubscribed()) {
      subscriber.unsubscribe();
    }
    subscriber = null;
  }

  public void subscribe(Observable<M> observable) {
    // Dropping the previous subscription first stops results from an older observable from
    // reaching onNext.
    unsubscribe();
    subscriber = new Subscriber<M>() {
      @Override
      public void onCompleted() {
        MvpRxPresenter.this.onCompleted();
      }

      @Override
      public void onError(Throwable e) {
        MvpRxPresenter.this.onError(e);
      }

      @Override
      public void onNext(M m) {
        MvpRxPresenter.this.onNext(m);
      }
    };
    applyScheduler(observable).subscribe(subscriber);
  }

  /**
   * Override this method to apply different schedules
   */
  protected Observable<M> applyScheduler(Observable<M> observable) {
   return observable
      .compose(new AndroidSchedulerTransformer<M>());
  }

  @Override public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    // Unsubscribe from everything
    if (!retainInstance) {
      unsubscribe();
    }
  }
}
