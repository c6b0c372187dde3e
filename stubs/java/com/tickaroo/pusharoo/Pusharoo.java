// Small stand-in for the maker's push library com.tickaroo.pusharoo (not in the tree, not served),
// written from its callers in com.tickaroo.kickerlib.utils.push. It keeps this device's
// subscriptions (in SharedPreferences) and sends every change to the push server, which here is
// the stand-in server (stubs/server) at the base URL that init is given:
//   POST {baseUrl}/subscriptions  body {"device": {"id", "token", "platform", "app"},
//                                       "subscriptions": [{"channel", "expiresAt", "status"}]}
//   (status "s" subscribes, "c" cancels a channel; expiresAt in seconds, 0 for no end)
//   PUT  {baseUrl}/subscriptions  the same body, replacing all of the device's subscriptions.
// The server answers {"items": [...the device's subscriptions...], "limit": n}; the answer is not
// read here. Until init is called, isInitialized() is false and the callers skip push.
package com.tickaroo.pusharoo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tickaroo.pusharoo.model.Subscription;
import com.tickaroo.pusharoo.model.exception.DeviceNeedsAdditionalActionException;
import com.tickaroo.pusharoo.model.exception.DeviceNotSupportedException;
import com.tickaroo.tietokanta.async.DatabaseResultReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Pusharoo {

    private static final String PREFS = "pusharoo_legacy";
    private static final String KEY_SUBSCRIPTIONS = "subscriptions";
    private static final String KEY_DEVICE_ID = "device_id";

    private static Pusharoo instance;

    private final SharedPreferences prefs;
    private final String baseUrl;
    private final String app;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Subscription> subscriptions = new LinkedHashMap<>();

    private Pusharoo(Context context, String baseUrl) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        this.app = context.getPackageName();
        for (Subscription s : fromJson(prefs.getString(KEY_SUBSCRIPTIONS, "[]"))) {
            subscriptions.put(s.getChannel(), s);
        }
    }

    public static synchronized void init(Context context, String baseUrl) {
        instance = new Pusharoo(context, baseUrl);
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    public static synchronized Pusharoo getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Pusharoo.init() has not been called");
        }
        return instance;
    }

    public synchronized boolean isSubscibedFor(String channel) {
        Subscription s = subscriptions.get(channel);
        return s != null && "s".equals(s.getStatus()) && !isExpired(s);
    }

    /** {@link #isSubscibedFor}, answered on the main thread. */
    public void isSubscibedForAsync(String channel, final DatabaseResultReceiver<Boolean> receiver) {
        final boolean subscribed = isSubscibedFor(channel);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                receiver.onSuccesful(subscribed);
            }
        });
    }

    public synchronized List<Subscription> getSubscriptionsByChannelPrefix(List<String> prefixes) {
        List<Subscription> result = new ArrayList<>();
        for (Subscription s : subscriptions.values()) {
            if ("s".equals(s.getStatus()) && !isExpired(s) && startsWithAny(s.getChannel(), prefixes)) {
                result.add(s);
            }
        }
        return result;
    }

    public void subscribe(List<Subscription> list) throws IOException {
        store(list, "s");
        sync();
    }

    public void subscribe(Context context, List<Subscription> list) throws IOException {
        subscribe(list);
    }

    public void cancel(List<Subscription> list) throws IOException {
        store(list, "c");
        sync();
    }

    public void cancelAll() throws IOException {
        List<Subscription> all;
        synchronized (this) {
            all = new ArrayList<>(subscriptions.values());
        }
        cancel(all);
    }

    public List<Subscription> cancelInclSubChannel(Context context, List<String> prefixes) throws IOException {
        List<Subscription> matching = getSubscriptionsByChannelPrefix(prefixes);
        cancel(matching);
        return matching;
    }

    /**
     * Drops all subscriptions, here and on the push server.
     */
    public void resetSubscriptions() throws IOException {
        synchronized (this) {
            subscriptions.clear();
            save();
        }
        send("PUT", new ArrayList<Subscription>());
    }

    /**
     * Sends the pending subscriptions; once the server has them they are no longer pending and
     * canceled ones are dropped.
     */
    public void sync() throws IOException {
        List<Subscription> pending = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : subscriptions.values()) {
                if (s.isPending()) {
                    pending.add(s);
                }
            }
        }
        if (pending.isEmpty()) {
            return;
        }
        send("POST", pending);
        synchronized (this) {
            for (Subscription s : pending) {
                if (subscriptions.get(s.getChannel()) == s) {
                    if ("c".equals(s.getStatus())) {
                        subscriptions.remove(s.getChannel());
                    } else {
                        subscriptions.put(s.getChannel(), new Subscription(s.getChannel(), s.getStatus(), false, s.getExpires()));
                    }
                }
            }
            save();
        }
    }

    public void subscribeAsync(Context context, final List<Subscription> list, final SubscribeListener listener)
            throws DeviceNotSupportedException, DeviceNeedsAdditionalActionException {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    subscribe(list);
                    deliver(listener, null, list);
                } catch (Exception e) {
                    deliver(listener, e, new ArrayList<Subscription>());
                }
            }
        }).start();
    }

    public void cancelInclSubChannelAsync(final Context context, final List<String> prefixes, final CancelListener listener)
            throws DeviceNotSupportedException, DeviceNeedsAdditionalActionException {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Subscription> cancelled = new ArrayList<>();
                Exception error = null;
                try {
                    cancelled = cancelInclSubChannel(context, prefixes);
                } catch (Exception e) {
                    error = e;
                }
                final List<Subscription> result = cancelled;
                final Exception failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (failure == null) {
                            listener.onSuccessful(result);
                        } else {
                            listener.onError(failure, result);
                        }
                    }
                });
            }
        }).start();
    }

    private void deliver(final SubscribeListener listener, final Exception error, final List<Subscription> list) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (error == null) {
                    listener.onSuccessful(list);
                } else {
                    listener.onError(error, list);
                }
            }
        });
    }

    private synchronized void store(List<Subscription> list, String status) {
        for (Subscription s : list) {
            subscriptions.put(s.getChannel(), new Subscription(s.getChannel(), status, true, s.getExpires()));
        }
        save();
    }

    private void save() {
        prefs.edit().putString(KEY_SUBSCRIPTIONS, toJson(subscriptions.values()).toString()).apply();
    }

    private void send(String method, List<Subscription> list) throws IOException {
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        byte[] body;
        try {
            JSONObject device = new JSONObject().put("id", deviceId).put("token", "").put("platform", "android").put("app", app);
            body = new JSONObject().put("device", device).put("subscriptions", toJson(list)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/subscriptions").openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("Pusharoo " + method + " failed with HTTP " + code);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static JSONArray toJson(Iterable<Subscription> list) {
        JSONArray array = new JSONArray();
        for (Subscription s : list) {
            try {
                array.put(new JSONObject()
                        .put("channel", s.getChannel())
                        .put("expiresAt", s.getExpires() == null ? 0 : s.getExpires())
                        .put("status", s.getStatus())
                        .put("pending", s.isPending()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return array;
    }

    private static List<Subscription> fromJson(String json) {
        List<Subscription> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                long expires = o.optLong("expiresAt");
                list.add(new Subscription(o.getString("channel"), o.getString("status"), o.optBoolean("pending"),
                        expires == 0 ? null : expires));
            }
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    private static boolean isExpired(Subscription s) {
        return s.getExpires() != null && s.getExpires() <= System.currentTimeMillis() / 1000;
    }

    private static boolean startsWithAny(String channel, List<String> prefixes) {
        for (String prefix : prefixes) {
            if (channel.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
