/*
 * Checks the signing interceptor on an in-process OkHttp chain, and the pausable executor it is
 * given. The second interceptor takes the network's place: it records each request and answers the
 * first with 401 and every later one with 200, each with the same Date header. The test can then
 * see whether KickerAuthInterceptor retries once with a new signature and keeps the server's date.
 */
package com.tickaroo.kickerlib.http.core.interceptor;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The signing interceptor that NetModule puts in front of every feed request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KickerAuthInterceptorTest {

  /**
   * The Date header of every fake answer; after the retry its value in epoch milliseconds is
   * asserted.
   */
  private static final String SERVER_DATE = "Mon, 01 Jan 2024 10:00:00 GMT";

  @Test
  public void rejectedRequestIsSignedAgainWithTheServersDate() throws IOException {
    final List<Request> sent = new ArrayList<>();
    PausableThreadpoolExecutor executor = PausableThreadpoolExecutor.newDefault();
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new KickerAuthInterceptor(executor, "user", "client", "secret"))
        .addInterceptor(chain -> {
          sent.add(chain.request());
          // Only the first request gets 401, so a single retry ends the call with 200.
          int code = sent.size() == 1 ? 401 : 200;
          return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
              .header("Date", SERVER_DATE).body(ResponseBody.create("", null)).build();
        })
        .build();

    Response response = client.newCall(new Request.Builder().url("http://localhost/feed/list?x=1").build()).execute();

    assertEquals(200, response.code());
    assertEquals(2, sent.size());
    String first = sent.get(0).header("Authorization");
    String retry = sent.get(1).header("Authorization");
    // Exactly one Authorization header on the retry means the new signature replaces the old one
    // instead of being added beside it.
    assertEquals(1, sent.get(1).headers("Authorization").size());
    assertNotEquals(first, retry);
    // The companion's header date is the server Date parsed into a Date; 1704103200000 is
    // SERVER_DATE in epoch milliseconds.
    assertEquals(1704103200000L, KickerAuthInterceptor.Companion.getHeaderDate().getTime());
    // shutdownNow stops the executor's threads so that they do not outlive the test.
    executor.shutdownNow();
  }

  @Test
  public void pausedExecutorHoldsItsTasksUntilResumed() throws InterruptedException {
    PausableThreadpoolExecutor executor = PausableThreadpoolExecutor.newDefault();
    CountDownLatch ran = new CountDownLatch(1);
    // Pausing before execute queues the task without running it.
    executor.pause();
    executor.execute(ran::countDown);

    // 200 ms with no count-down shows that the task is held; after resume it must run within two
    // seconds.
    assertEquals(false, ran.await(200, TimeUnit.MILLISECONDS));
    executor.resume();
    assertEquals(true, ran.await(2, TimeUnit.SECONDS));
    executor.shutdownNow();
  }
}
