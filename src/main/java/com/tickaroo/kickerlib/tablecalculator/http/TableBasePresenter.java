/*
 * Loads a table-calculator configuration, keeps it in local storage under TABLECONFIG_KEY and
 * uploads local edits to the server. loadData either fetches a tip configuration for the current
 * participant, or merges the stored configuration with the server's and stores the result.
 * updateTableCalculator and updateMatches apply match edits and save them, and each such save
 * schedules a delayed upload through the Handler. An upload's response is merged back into storage
 * only if no newer save happened meanwhile. oldConfiguration and configurationSaved keep the last
 * saved configuration in memory, and every view call is guarded by isViewAttached because results
 * arrive asynchronously.
 */
package com.tickaroo.kickerlib.tablecalculator.http;

import android.content.Context;
import android.os.Handler;

import com.cesarferreira.rxpaper.RxPaper;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.http.presenter.KikBaseRetrofitRxPresenter;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.tablecalculator.model.ParcelableMatch;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.tablecalculator.sync.TableCalculatorSync;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TableBasePresenter<V extends TableBaseView> extends KikBaseRetrofitRxPresenter<V, TableConfiguration> {

    /**
     * Storage key for every read and write in this class; with a different key, reads fall back to
     * a freshly constructed TableConfiguration and earlier stored edits are no longer found.
     */
    public static final String TABLECONFIG_KEY = "tableconfig1";
    private int runningRequests = 0;

    @Inject
    protected KikIUserManager userManager;
    /**
     * Built with new Handler() in the constructor, so it posts to the Looper of the thread that
     * created the presenter; the constructor must run on a thread that has a Looper, such as the
     * main thread.
     */
    private Handler handler;
    /**
     * The upload waiting in the handler, kept so that a newer save can cancel it before it runs.
     */
    private Runnable pendingUpload;
    /**
     * Time of the most recently scheduled upload; an upload response is merged only while its
     * runnable's timestamp still equals this value.
     */
    private long lastTimestamp = 0;

    public TableBasePresenter(Injector injector) {
        super(injector);
        handler = new Handler();
    }

    @Inject
    TableApi tableApi;
    @Inject
    TippTableApi tipTableApi;
    TableCalculatorSync sync = new TableCalculatorSync();


    /**
     * The loading flag is passed on to the view's showLoading. With a tip API the server result is
     * shown as is and nothing is stored; otherwise the server result is combined with storage and
     * saved.
     */
    public void loadData(final Context context, final String leagueId, final String table, boolean loading) {
        // Another screen may have saved since this one's last save, so storage is read again.
        configurationSaved = false;
        if (isViewAttached()) {
            getView().showLoading(loading);
        }

        if (tipTableApi != null) {
            Observable<TableConfiguration> tableConfiguration = tipTableApi.getTableConfiguration(userManager.getParticipantIdOrZero(), leagueId);

            applyScheduler(tableConfiguration).subscribe(new Subscriber<TableConfiguration>() {
                @Override
                public void onCompleted() {
                    if (isViewAttached()) {
                        getView().showContent();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (isViewAttached()) {
                        getView().showError(new Exception(e), true);
                    }
                }

                @Override
                public void onNext(TableConfiguration tableConfiguration) {
                    if (isViewAttached()) {
                        getView().setData(tableConfiguration);
                    }
                }
            });
        } else {
            // Without a tip API the stored configuration is read first. The server request starts
            // only when that read emits, and a failed read is shown as an error, so no request is made.
            readTableConfiguration(context, new Subscriber<TableConfiguration>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (isViewAttached()) {
                        getView().showError(new Exception(e), true);
                    }
                }

                @Override
                public void onNext(final TableConfiguration savedConfiguration) {
                    Observable<TableConfiguration> tableConfiguration = tableApi.getTableConfiguration(leagueId, table);

                    applyScheduler(tableConfiguration).subscribe(new Subscriber<TableConfiguration>() {
                        @Override
                        public void onCompleted() {
                            if (isViewAttached()) {
                                getView().showContent();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().showError(new Exception(e), true);
                            }
                        }

                        @Override
                        public void onNext(final TableConfiguration tableConfiguration) {
                            if (isViewAttached()) {

                                // A stored configuration that reports isFilled wins: the server
                                // data is merged into it, and it is shown and stored. Otherwise
                                // the server configuration replaces it. The check matters because
                                // readTableConfiguration yields a freshly constructed
                                // TableConfiguration when the key is absent.
                                if (savedConfiguration != null && savedConfiguration.isFilled()) {
                                    // The tip flag comes from the R.bool.tipp resource. The return
                                    // value is ignored; savedConfiguration itself is what is shown
                                    // and stored next.
                                    savedConfiguration.mergeConfiguration(tableConfiguration, context.getResources().getBoolean(R.bool.tipp));
                                    getView().setData(savedConfiguration);

                                    // This is the overload with Context first, which stores
                                    // without scheduling an upload, so loading never sends data
                                    // back to the server.
                                    saveConfiguration(context, savedConfiguration);

                                } else {
                                    getView().setData(tableConfiguration);
                                    saveConfiguration(context, tableConfiguration);
                                }


                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Clears stored data through TableCalculatorSync.clearEntrie, then reloads with the loading
     * flag false.
     */
    public void resetTableConfiguration(Context context, String leagueId, String table) {
        if (isViewAttached()) {
            getView().showLoading(false);
        }
        TableCalculatorSync.clearEntrie(context);
        loadData(context, leagueId, table, false);
    }

    /**
     * Reads TABLECONFIG_KEY on an io thread, with a new TableConfiguration as the default for an
     * absent key, and delivers the result to the subscriber on the main thread. Every
     * storage-based flow in this class starts here.
     */
    protected void readTableConfiguration(Context context, Subscriber<TableConfiguration> subscriber) {
        RxPaper.with(context).read(TABLECONFIG_KEY, new TableConfiguration())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Applies one edited match to the current configuration, saves it and schedules an upload.
     */
    public void updateTableCalculator(final Context context, final KikMatch match) {

        runningRequests += 1;

        if (configurationSaved) {
            // This screen's last saved configuration is at least as new as storage, also while its
            // write is pending.
            oldConfiguration.updateMatch(match);
            saveConfiguration(oldConfiguration, context);
            return;
        }

        // Read failures are ignored here, so the edit is dropped without any message to the view.
        readTableConfiguration(context, new Subscriber<TableConfiguration>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(TableConfiguration savedConfiguration) {

                savedConfiguration.updateMatch(match);
                saveConfiguration(savedConfiguration, context);
            }
        });
    }

    /**
     * Stores the configuration, then debounces the upload: any pending upload is cancelled and a
     * new one is posted 750 ms later with a fresh timestamp. For example, edits at 0 ms and 300 ms
     * leave only the second runnable, which fires at 1050 ms. The upload is scheduled even when
     * isFilled is false and nothing is stored.
     */
    private void saveConfiguration(TableConfiguration savedConfiguration, Context context) {
        saveConfiguration(context, savedConfiguration);
        if (pendingUpload != null) {
            handler.removeCallbacks(pendingUpload);
        }
        lastTimestamp = System.currentTimeMillis();
        pendingUpload = new UploadRunnable(context, lastTimestamp);
        handler.postDelayed(pendingUpload, 750);
    }

    /**
     * Stores only a configuration that reports isFilled; an unfilled one changes neither storage
     * nor oldConfiguration. The write is fire-and-forget, so oldConfiguration and
     * configurationSaved are set before it finishes, and updateTableCalculator then uses this
     * newer in-memory copy.
     */
    public void saveConfiguration(Context context, TableConfiguration tableConfiguration) {

        if (tableConfiguration.isFilled()) {
            RxPaper.with(context).write(TABLECONFIG_KEY, tableConfiguration)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            oldConfiguration = tableConfiguration;
            configurationSaved = true;
        }
    }

    /**
     * Follows the same storing rule as saveConfiguration(Context, TableConfiguration), but calls
     * afterUploadComplete once the write emits; a failed write skips that call. It schedules no
     * upload, so storing a server response never starts another upload.
     */
    public void saveAfterUpload(Context context, TableConfiguration tableConfiguration) {

        if (tableConfiguration.isFilled()) {
            RxPaper.with(context).write(TABLECONFIG_KEY, tableConfiguration)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            afterUploadComplete();
                        }
                    });
            oldConfiguration = tableConfiguration;
            configurationSaved = true;
        }
    }

    @Override
    protected void onError(Throwable error, boolean isUpToDateData) {
        super.onError(error, isUpToDateData);
    }

    @Override
    protected void onNext(TableConfiguration configuration) {
        super.onNext(configuration);
    }

    private TableConfiguration oldConfiguration;
    /**
     * True once oldConfiguration was saved after the last loadData began, so edits apply to it.
     */
    private boolean configurationSaved;

    /**
     * Runs on the handler's thread after the debounce delay; timestamp records which save
     * scheduled it.
     */
    class UploadRunnable implements Runnable {

        private Context context;
        private long timestamp;

        public UploadRunnable(Context context, long timestamp) {

            this.context = context;
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public void run() {

            readTableConfiguration(context, new Subscriber<TableConfiguration>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(final TableConfiguration tableConfiguration) {
                    // The request sends oldConfiguration, the last configuration saved in memory,
                    // not the value just read. The read only delays the request until storage
                    // answers, and a failed read means no upload.
                    Observable<TableConfiguration> tableConfigurationObservable = tableApi.updateTableCalculator(oldConfiguration);
                    applyScheduler(tableConfigurationObservable).subscribe(new Subscriber<TableConfiguration>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().showError(new Exception(e), true);
                            }
                        }

                        @Override
                        public void onNext(TableConfiguration configuration) {
                            // Passes this runnable's timestamp so that a response to an outdated
                            // upload is discarded.
                            mergeTableObjectAndSave(context, configuration, timestamp);
                        }
                    });
                }
            });
        }
    }

    /**
     * Acts only when timestamp equals lastTimestamp, meaning no save has scheduled a newer upload
     * since; otherwise the server response is dropped. It merges the response into the stored
     * configuration, stores the result through saveAfterUpload and passes it to the view's
     * onDataSynced.
     */
    private void mergeTableObjectAndSave(final Context context, final TableConfiguration newTableObject, long timestamp) {
        if (timestamp == lastTimestamp) {
            readTableConfiguration(context, new Subscriber<TableConfiguration>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(TableConfiguration savedConfiguration) {
                    // Unlike loadData, this uses the configuration that mergeConfiguration
                    // returns.
                    TableConfiguration receivedTableConfiguration = savedConfiguration.mergeConfiguration(newTableObject, context.getResources().getBoolean(R.bool.tipp));
                    saveAfterUpload(context, receivedTableConfiguration);

                    if (isViewAttached()) {
                        getView().onDataSynced(receivedTableConfiguration);
                    }
                }
            });
        }
    }

    /**
     * Applies a list of edited matches after a single storage read, shows the result and saves it
     * with an upload. A null list does nothing, and an empty list still shows, saves and uploads
     * the stored configuration.
     */
    public void updateMatches(final List<ParcelableMatch> matches, final Context context) {

        if (matches != null) {

            readTableConfiguration(context, new Subscriber<TableConfiguration>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(TableConfiguration savedConfiguration) {

                    for (ParcelableMatch match : matches) {
                        savedConfiguration.updateMatch(match);
                    }

                    if (isViewAttached()) {
                        getView().setData(savedConfiguration);
                    }

                    makeUpdate(savedConfiguration, context);
                }
            });
        }
    }

    /**
     * Saves through the overload that also schedules the debounced upload.
     */
    private void makeUpdate(TableConfiguration configuration, Context context) {

        saveConfiguration(configuration, context);
    }

    /**
     * Hook for subclasses, called after a post-upload store emits; it does nothing here.
     */
    public void afterUploadComplete() {
    }
}
