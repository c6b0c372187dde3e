package com.tickaroo.kickerlib.http;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.hannesdorfmann.httpkit.DefaultHttpKit;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.http.requests.kicker.KikRequestsKicker;
import com.tickaroo.kickertippspiel.TippApplicationModule;
import com.tickaroo.standin.StandInServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * For the feed and API tests (a JUnit rule): the stand-in server on a free port for each test, the kicker
 * feeds built by KikRequestsKicker on its URL and read through HttpKit as the presenters load them, and
 * Retrofit APIs on it.
 */
public class StandInFeeds extends ExternalResource {

  public StandInServer server;
  public KikRequestsKicker requests;
  private DefaultHttpKit httpKit;

  @Override
  protected void before() throws Throwable {
    server = new StandInServer(new File("stubs/server/data"), 0);
    // The feed URL of the resources with the port that this server got.
    requests = new KikRequestsKicker() {
      @Override
      public String getBaseFeedUrl(Context context) {
        return super.getBaseFeedUrl(context).replace(":" + StandInServer.PORT + "/", ":" + server.getPort() + "/");
      }
    };
    httpKit = TippApplicationModule.createHttpKit(RuntimeEnvironment.getApplication());
  }

  @Override
  protected void after() {
    server.stop();
  }

  /** The Retrofit API on the server's /live/ path, answers read by LoganSquare. */
  public <T> T api(Class<T> type) {
    return new Retrofit.Builder().baseUrl("http://localhost:" + server.getPort() + "/live/")
        .addConverterFactory(LoganSquareConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build().create(type);
  }

  /** Executes the request and runs the main looper until HttpKit hands over the answer. */
  @SuppressWarnings("unchecked")
  public <T> T load(HttpRequest request) throws Exception {
    final Object[] result = new Object[1];
    httpKit.execute(request, new HttpResponseReceiver<T>() {
      @Override
      public void onSuccess(HttpResponse<T> response) {
        result[0] = response;
      }

      @Override
      public void onFailure(HttpRequest failedRequest, Exception e) {
        result[0] = e;
      }
    });
    for (int i = 0; i < 500 && result[0] == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    if (result[0] instanceof Exception) {
      throw (Exception) result[0];
    }
    return ((HttpResponse<T>) result[0]).getValue();
  }
}
