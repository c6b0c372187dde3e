/*
 * Small stand-in for the RxPaper library (com.cesarferreira.rxpaper), which no registry serves.
 * Written from the tree's callers: with(context), read(key, default) and write(key, value) as Rx 1
 * observables. Each value is kept as a JSON file (Gson) in the app's files folder.
 */
package com.cesarferreira.rxpaper;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import rx.Observable;

public class RxPaper {

    private static final Gson GSON = new Gson();
    private final File dir;

    private RxPaper(Context context) {
        dir = new File(context.getApplicationContext().getFilesDir(), "rxpaper");
    }

    public static RxPaper with(Context context) {
        return new RxPaper(context);
    }

    /**
     * Emits true once the value is stored under the key.
     */
    public <T> Observable<Boolean> write(final String key, final T value) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws IOException {
                synchronized (RxPaper.class) {
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("Cannot create " + dir);
                    }
                    File tmp = new File(dir, key + ".tmp");
                    try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
                        GSON.toJson(value, writer);
                    }
                    if (!tmp.renameTo(file(key))) {
                        throw new IOException("Cannot write " + file(key));
                    }
                    return true;
                }
            }
        });
    }

    /**
     * Emits the value stored under the key, or defaultValue when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> read(final String key, final T defaultValue) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws IOException {
                synchronized (RxPaper.class) {
                    File file = file(key);
                    if (!file.isFile()) {
                        return defaultValue;
                    }
                    try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                        T value = (T) GSON.fromJson(reader, defaultValue.getClass());
                        return value == null ? defaultValue : value;
                    }
                }
            }
        });
    }

    private File file(String key) {
        return new File(dir, key + ".json");
    }
}
