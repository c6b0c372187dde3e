package com.tickaroo.kickerlib.http.presenter;

import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Base of the presenters that load their model through a Retrofit observable: shows the loading
 * state, delivers the model to the view on the main thread and shows the content or the error.
 * Members are injected from the injector's object graph.
 */
public class KikBaseRetrofitRxPresenter<V extends TikMvpView<M>, M> extends TikPresenter<V, M> {

  private Subscription subscription;

  public KikBaseRetrofitRxPresenter(Injector injector) {
    injector.getObjectGraph().inject(this);
  }

  public KikBaseRetrofitRxPresenter(Injector injector, V view) {
    super(view);
    injector.getObjectGraph().inject(this);
  }

  /**
   * Loads the model; a load that is still running is dropped.
   */
  protected void subscribe(Observable<M> observable, final boolean pullToRefresh) {
    unsubscribe();
    if (isViewAttached()) {
      getView().showLoading(pullToRefresh);
    }
    subscription = observable.compose(new AndroidSchedulerTransformer<M>()).subscribe(new Subscriber<M>() {
      @Override
      public void onCompleted() {
        KikBaseRetrofitRxPresenter.this.onCompleted();
      }

      @Override
      public void onError(Throwable e) {
        KikBaseRetrofitRxPresenter.this.onError(e, pullToRefresh);
      }

      @Override
      public void onNext(M data) {
        KikBaseRetrofitRxPresenter.this.onNext(data);
      }
    });
  }

  /**
   * Runs the observable on a background thread and delivers on the main thread.
   */
  protected Observable<M> applyScheduler(Observable<M> observable) {
    return observable.compose(new AndroidSchedulerTransformer<M>());
  }

  protected void onNext(M data) {
    if (isViewAttached()) {
      getView().setData(data);
    }
  }

  protected void onCompleted() {
    if (isViewAttached()) {
      getView().showContent();
    }
  }

  protected void onError(Throwable error, boolean pullToRefresh) {
    if (isViewAttached()) {
      getView().showError(error instanceof Exception ? (Exception) error : new Exception(error), pullToRefresh);
    }
  }

  protected void unsubscribe() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    subscription = null;
  }

  @Override
  public void onDestroy() {
    unsubscribe();
    super.onDestroy();
  }
}
