package com.tickaroo.kickerlib.http.presenter;

import android.content.Context;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.httpkit.exception.UnexpectedHttpStatusCodeException;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Base of the presenters that load their model with a feed request through HttpKit: shows the
 * loading state, then hands the parsed model to the view and shows it, or shows the error (also for an answer
 * whose status is neither OK nor not modified).
 * Members (HttpKit, the requests) are injected from the injector's object graph.
 */
public class KikBaseHttpPresenter<V extends TikMvpView<M>, M> extends TikPresenter<V, M> {

  @Inject
  protected HttpKit httpKit;

  @Inject
  protected KikRequests requests;

  @Inject
  protected EventBus eventBus;

  @Inject
  protected Context context;

  public KikBaseHttpPresenter(Injector injector, V view) {
    super(view);
    injector.getObjectGraph().inject(this);
  }

  protected void loadData(HttpRequest request, final boolean pullToRefresh) {
    if (isViewAttached()) {
      getView().showLoading(pullToRefresh);
    }
    httpKit.execute(request, new HttpResponseReceiver<M>() {
      @Override
      public void onSuccess(HttpResponse<M> response) {
        // Another status than OK or not modified (a missing record's 404) is an error, as the league table takes it.
        if (response.isResponseOkOrNotModified()) {
          onHttpSuccess(response, pullToRefresh);
        } else {
          onHttpFailure(request, new UnexpectedHttpStatusCodeException(response), pullToRefresh);
        }
      }

      @Override
      public void onFailure(HttpRequest failedRequest, Exception e) {
        onHttpFailure(failedRequest, e, pullToRefresh);
      }
    });
  }

  /**
   * Loads the request as this presenter's own; a feed that does not offer it gives no request, which the view shows as an error.
   */
  protected void loadOffered(HttpRequest request, boolean pullToRefresh) {
    if (request == null) {
      if (isViewAttached()) {
        getView().showError(new UnsupportedOperationException("Not offered by this feed"), pullToRefresh);
      }
      return;
    }
    loadOwn(request, pullToRefresh);
  }

  /**
   * Loads the request as this presenter's own (cancelled with it).
   */
  protected void loadOwn(HttpRequest request, boolean pullToRefresh) {
    request.setOwner(this);
    loadData(request, pullToRefresh);
  }

  protected void onHttpSuccess(HttpResponse<M> response, boolean pullToRefresh) {
    if (isViewAttached()) {
      getView().setData(response.getValue());
      getView().showContent();
    }
  }

  protected void onHttpFailure(HttpRequest request, Exception e, boolean pullToRefresh) {
    if (isViewAttached()) {
      getView().showError(e, pullToRefresh);
    }
  }

  @Override
  public void onDestroy() {
    httpKit.cancelAllOfOwner(this);
    super.onDestroy();
  }
}
