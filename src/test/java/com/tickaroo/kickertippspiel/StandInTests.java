package com.tickaroo.kickertippspiel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.httpkit.DefaultHttpKit;
import com.hannesdorfmann.httpkit.request.responseworker.ResponseWorkerExecutor;
import com.nineoldandroids.animation.ValueAnimator;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.transfermarket.KikTransferMarketActivity;
import com.tickaroo.kickertippspiel.common.navigation.NavigationCache;
import com.tickaroo.kickertippspiel.settings.SettingsManager;
import com.tickaroo.standin.StandInServer;

import de.greenrobot.event.EventBus;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.android.schedulers.AndroidSchedulers;
import rx.internal.schedulers.GenericScheduledExecutorService;
import rx.plugins.RxJavaHooks;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.URL;
import java.time.Duration;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: the stand-in server on the port that the feed URLs name, and waiting for its answers. */
public final class StandInTests {

    /**
     * The pool on which the app's background work that ends on the main looper runs in these tests, so that {@link #stop}
     * sees when it is done: RxJava's io and computation work and timers (as a debounce) and HttpKit's response workers.
     */
    private static final ScheduledThreadPoolExecutor WORK = new ScheduledThreadPoolExecutor(64, work -> {
        Thread thread = new Thread(work, "app-work");
        thread.setDaemon(true);
        return thread;
    });

    private static boolean workRouted;

    /** The app's singletons (class, field), which would carry a test's app (context, settings, navigation, bus subscribers) into the next test. */
    private static final Map<Class<?>, String> SINGLETONS = Map.of(NavigationCache.class, "INSTANCE", SettingsManager.class, "INSTANCE",
            KikBaseSharedPrefs.class, "instance", KikNavigationHub.class, "INSTANCE", KikLeagueHub.class, "INSTANCE",
            KikCatalogueHub.class, "INSTANCE", EventBus.class, "defaultInstance");

    private StandInTests() {
    }

    /** A new stand-in server on {@link StandInServer#PORT}; waits while another test run holds the port. Stop it ({@link #stop}) after the test. */
    public static StandInServer startServer() throws IOException, InterruptedException {
        // RxAndroid keeps its main-thread scheduler in a static: a new one for this test's main looper.
        AndroidSchedulers.reset();
        // nineoldandroids keeps its running animations in statics and, while it holds any, counts on a frame message
        // that the last test's looper reset dropped: without this, no animation of this test would run to its end.
        ValueAnimator.clearAllAnimations();
        if (!workRouted) {
            workRouted = true;
            WORK.setRemoveOnCancelPolicy(true);
            rx.Scheduler work = rx.schedulers.Schedulers.from(WORK);
            RxJavaHooks.setOnIOScheduler(scheduler -> work);
            RxJavaHooks.setOnComputationScheduler(scheduler -> work);
            // The timers of an executor's scheduler come from RxJava's generic executor: started again on the pool.
            GenericScheduledExecutorService.INSTANCE.shutdown();
            RxJavaHooks.setOnGenericScheduledExecutorService(() -> WORK);
            GenericScheduledExecutorService.INSTANCE.start();
            ResponseWorkerExecutor.setExecutor(WORK);
        }
        // RxJava 2 (the push subscriptions) on the same pool; a test may have reset its plugins.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.from(WORK));
        for (long end = System.currentTimeMillis() + 300_000; ; Thread.sleep(500)) {
            try {
                return new StandInServer(new File("stubs/server/data"), StandInServer.PORT);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
        }
    }

    /** For a screen test class's {@code @Rule}: the stand-in server ({@link #startServer}) for each test, stopped ({@link #stop}) after it. */
    public static ExternalResource server() {
        return server(null, null, null);
    }

    /** The same, with the participant logged in ({@link #logIn}) before each test. */
    public static ExternalResource server(String userId, String participantId, String name) {
        return new ExternalResource() {
            private StandInServer server;

            @Override
            protected void before() throws Throwable {
                server = startServer();
                if (userId != null) {
                    logIn(userId, participantId, name);
                }
            }

            @Override
            protected void after() {
                stop(server);
            }
        };
    }

    /**
     * Ends a test with the server: runs the main looper until the app has no request left (none in HttpKit's executors
     * or on {@link #WORK}) and none of their callbacks is due, so that none reaches the next test; then stops the server
     * and drops the app's singletons (on a device each start of the app is a new process).
     */
    public static void stop(StandInServer server) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        try {
            for (long end = System.currentTimeMillis() + 20_000; working() || !main.isIdle(); Thread.sleep(10)) {
                main.idle();
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("the app's requests did not end");
                }
            }
            for (Map.Entry<Class<?>, String> singleton : SINGLETONS.entrySet()) {
                field(singleton.getKey(), singleton.getValue()).set(null, null);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            server.stop();
        }
    }

    /** Whether work is queued or running on {@link #WORK} or in the app's HttpKit (its cache look-ups and requests). */
    private static boolean working() throws ReflectiveOperationException {
        if (busy(WORK)) {
            return true;
        }
        if (RuntimeEnvironment.getApplication() instanceof TippApplication) {
            Object kit = ((TippApplication) RuntimeEnvironment.getApplication()).getHttpKit();
            for (String executor : new String[] {"cacheExecutor", "httpExecutor"}) {
                Object tasks = field(DefaultHttpKit.class, executor).get(kit);
                if (busy((ThreadPoolExecutor) field(tasks.getClass(), "threadPoolExecutor").get(tasks))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean busy(ThreadPoolExecutor pool) {
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Runs the main looper until the condition holds (at most 20 s); a condition that throws does not hold yet. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException notYet) {
                // views or answers not there yet
            }
        }
        throw new AssertionError("timed out");
    }

    /** Opens the screen from the intent, set to its class, and lays it out. */
    public static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * A host for a fragment under test: the transfer market screen, once its own list has loaded. Replacing its
     * fragment earlier cancels that request, and an abort just as its answer ends can leave a shut-down connection
     * in HttpClient's pool, on which the next request then fails ("Connection already shutdown").
     */
    public static KikTransferMarketActivity fragmentHost() throws InterruptedException {
        KikTransferMarketActivity host = Robolectric.buildActivity(KikTransferMarketActivity.class).setup().get();
        waitForText(host, "Keller wechselt nach Köln");
        return host;
    }

    /** What the stand-in answers at the path below /live. */
    public static String feed(String path) {
        try (Scanner in = new Scanner(new URL("http://localhost:" + StandInServer.PORT + "/live" + path).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Logs the participant in as the login screen leaves them: in the user manager's credential storage. */
    public static void logIn(String userId, String participantId, String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("kik_user_credentials", 0).edit()
                .putString("userId", userId).putString("participantId", participantId).putString("displayName", name).commit();
    }

    /** Waits until a shown text view of the activity holds the text. */
    public static void waitForText(Activity activity, String text) throws InterruptedException {
        try {
            waitFor(() -> shows(activity.getWindow().getDecorView(), text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
        }
    }

    /** The texts that the shown text views under the view hold, each followed by "|". */
    public static String texts(View view) {
        String own = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "|" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            own += texts(((ViewGroup) view).getChildAt(i));
        }
        return own;
    }

    /** Whether a shown text view under the view holds the text. */
    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The first shown text view under the view that holds the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
