/*
 * Packs many unrelated deferred jobs into one Runnable. The integer kind picks, in run, which job
 * to perform, and the four untyped fields carry that job's arguments, whose meaning changes from
 * kind to kind. The jobs include deleting a SQLite database, completing and sending telemetry
 * events, saving WorkManager progress, reading an ad cache entry over a binder, releasing an audio
 * track, loading several ad formats, and a set of measurement-service calls that queue, bundle or
 * upload event data. Each constructor decides which field receives which argument, so a task only
 * works when it was built by a constructor whose placement matches the field reads of its kind's
 * branch. Some branches build another DispatchTask, as kind 9 does for kind 13, and hand it to a
 * service client to run once connected.
 */
package app.task;

import adcallback.ManagerInterstitialCallback;
import adcallback.ManagerRewardedCallback;
import adcallback.ManagerRewardedInterstitialCallback;

import adload.LoadCallback;

import adrequest.AdRequestInfo;

import adutil.AdLog;

import analytics.AppMetadata;
import analytics.BatchReceiver;
import analytics.BatchRequest;
import analytics.BatchSerializer;
import analytics.EventParcel;
import analytics.Flags;
import analytics.MeasurementComponent;
import analytics.MeasurementHost;
import analytics.MeasurementLog;
import analytics.MeasurementManager;
import analytics.MeasurementService;
import analytics.MeasurementServiceImpl;
import analytics.MeasurementStore;
import analytics.MeasurementUtils;
import analytics.QueuedBatch;
import analytics.ServiceClient;
import analytics.TriggerUrisCallback;
import analytics.UploadBatch;
import analytics.UploadBatchList;
import analytics.UploadBatchesCallback;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import availability.ServiceAvailability;

import cachepool.CacheConnection;

import checks.Ensure;

import clienttasks.ClientTask;

import com.google.android.gms.internal.ads.AppOpenAdLoader;
import com.google.android.gms.internal.ads.AudioSink;
import com.google.android.gms.internal.ads.AudioSinkListener;
import com.google.android.gms.internal.ads.AudioTrackConfig;
import com.google.android.gms.internal.ads.CacheClient;
import com.google.android.gms.internal.ads.CacheEntry;
import com.google.android.gms.internal.ads.CacheEntryStream;
import com.google.android.gms.internal.ads.CacheReadFuture;
import com.google.android.gms.internal.ads.CacheReadResult;
import com.google.android.gms.internal.ads.CacheRequest;
import com.google.android.gms.internal.ads.CacheServiceConnection;
import com.google.android.gms.internal.ads.CacheServiceProxy;
import com.google.android.gms.internal.ads.ErrorReporter;
import com.google.android.gms.internal.ads.EventParams;
import com.google.android.gms.internal.ads.Fr;
import com.google.android.gms.internal.ads.InterstitialAdLoader;
import com.google.android.gms.internal.ads.Ko;
import com.google.android.gms.internal.ads.ListenerTask;
import com.google.android.gms.internal.ads.ParcelHelper;
import com.google.android.gms.internal.ads.RewardedAdLoader;
import com.google.android.gms.internal.ads.RewardedInterstitialAdLoader;
import com.google.android.gms.internal.ads.SettableFuture;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.Tn;
import com.google.android.gms.internal.ads.Vl;
import com.google.android.gms.internal.ads.zr;
import com.google.android.gms.internal.measurement.BatchMessage;
import com.google.android.gms.internal.measurement.BatchMessageBuilder;
import com.google.android.gms.internal.measurement.BundleMessage;
import com.google.android.gms.internal.measurement.BundleMessageBuilder;
import com.google.android.gms.internal.measurement.InvalidMessageException;
import com.google.android.gms.internal.measurement.MessageBuilder;
import com.google.android.gms.internal.measurement.ResultListener;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import core.ComponentPart;

import dao.ProgressDao;

import future.SettableResult;

import ipc.BaseProxy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import jobs.ManagerHandle;
import jobs.ProgressUpdater;

import locales.LocaleListHolder;
import locales.PlatformLocaleList;

import logevent.TelemetryEvent;

import managerrequest.ManagerAdRequestInfo;

import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupEntry;
import menu.PopupMenuController;

import menuhost.PopupHost;

import model.InsertionAdapter;
import model.ProgressRecord;
import model.WorkSpecRecord;

import payload.EventPayload;

import preload.PreloadController;
import preload.PreloadRegistry;
import preload.PreloadTarget;
import preload.UnusedKeyChecker;

import reply.MethodReply;

import storage.TransactionDatabase;

import telemetry.EventKind;
import telemetry.FrozenList;
import telemetry.FrozenLists;
import telemetry.ModuleInfo;
import telemetry.TelemetryLogger;

import telemetrymodel.EventHeader;
import telemetrymodel.TextChecks;

import worklog.WorkData;
import worklog.WorkLogger;

import wrap.BoxedObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch that run takes. Kinds 14 through 23 go to the private helpers, and any
     * value not matched by a case, such as 24 and above or a negative number, falls to the default
     * rewarded-interstitial load.
     */
    public final int kind;
    /**
     * Per-kind argument slots. Each branch casts target, extra, holder and label to different
     * types, so a mismatch between constructor and kind shows up only as a ClassCastException when
     * run executes.
     */
    public final Object target;
    public final Object extra;
    public final Object holder;
    public final Object label;

    /**
     * Builds a kind 1 telemetry task. The event's kind, header and source are filled in only when
     * run executes, not here.
     */
    public DispatchTask(TelemetryLogger logger, TelemetryEvent event, EventKind eventKind, String source) {
        this.kind = 1;
        this.target = logger;
        this.extra = event;
        this.holder = eventKind;
        this.label = source;
    }

    /**
     * Flushes and releases the track. In the finally block, which runs even if release throws, it
     * notifies the listener on its handler and counts down the shared pending-release total.
     */
    private void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.target;
        AudioSinkListener listener = (AudioSinkListener) this.label;
        Handler handler = (Handler) this.extra;
        AudioTrackConfig trackConfig = (AudioTrackConfig) this.holder;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // The notice is posted only when a listener exists and the handler's looper thread is
            // still alive. A null listener skips it, and the handler is not dereferenced in that
            // case.
            if (listener != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new ListenerTask(25, listener, trackConfig));
            }
            // The last pending release shuts the shared executor down.
            synchronized (AudioSink.releaseExecutorLock) {
                // The count is decremented under the shared lock so concurrent releases see one
                // consistent value. For example, two pending releases go from 2 to 1 to 0, and
                // only the call that reaches 0 shuts the executor down and clears the static
                // reference.
                int remaining = AudioSink.pendingReleaseCount - 1;
                AudioSink.pendingReleaseCount = remaining;
                if (remaining == 0) {
                    AudioSink.releaseExecutor.shutdown();
                    AudioSink.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Asks the connected measurement service for trigger URIs. The reply arrives through a
     * TriggerUrisCallback built on the same reference, and the whole call runs while holding that
     * reference's monitor.
     */
    private void requestTriggerUris() {
        ServiceClient client = (ServiceClient) this.target;
        AtomicReference reference = (AtomicReference) this.label;
        AppMetadata metadata = (AppMetadata) this.extra;
        Bundle bundle = (Bundle) this.holder;
        synchronized (reference) {
            MeasurementService service = client.service;
            if (service != null) {
                try {
                    service.fetchTriggerUris(metadata, bundle, new TriggerUrisCallback(client, reference));
                    // Marks the connection as used only after the remote call has returned without
                    // throwing.
                    client.onServiceUsed();
                } catch (RemoteException e) {
                    MeasurementLog log = ((MeasurementComponent) client.component).log;
                    MeasurementComponent.requireLog(log);
                    log.error.logWith(e, "Failed to request trigger URIs; remote exception");
                    // Wakes threads blocked in wait on this reference after the failed remote
                    // call. The not-connected path below only logs.
                    reference.notifyAll();
                }
            } else {
                MeasurementLog log = ((MeasurementComponent) client.component).log;
                MeasurementComponent.requireLog(log);
                log.error.log("Failed to request trigger URIs; not connected to service");
            }
        }
    }

    /**
     * Follows the same flow as the trigger-URI request, but asks for the upload batches described
     * by the request and answers through an UploadBatchesCallback. Its log lines carry the sgtm
     * prefix.
     */
    private void requestUploadBatches() {
        ServiceClient client = (ServiceClient) this.target;
        AtomicReference reference = (AtomicReference) this.label;
        AppMetadata metadata = (AppMetadata) this.extra;
        BatchRequest request = (BatchRequest) this.holder;
        synchronized (reference) {
            MeasurementService service = client.service;
            if (service != null) {
                try {
                    service.fetchUploadBatches(metadata, request, new UploadBatchesCallback(client, reference));
                    client.onServiceUsed();
                } catch (RemoteException e) {
                    MeasurementLog log = ((MeasurementComponent) client.component).log;
                    MeasurementComponent.requireLog(log);
                    log.error.logWith(e, "[sgtm] Failed to get upload batches; remote exception");
                    reference.notifyAll();
                }
            } else {
                MeasurementLog log = ((MeasurementComponent) client.component).log;
                MeasurementComponent.requireLog(log);
                log.error.log("[sgtm] Failed to get upload batches; not connected to service");
            }
        }
    }

    /**
     * Records an event named by target, with the extra bundle as its parameters, for the app id in
     * label. The event is stamped with the wall-clock time and the origin string auto.
     */
    private void sendAppEvent() {
        MeasurementManager manager = (MeasurementManager) ((ManagerHandle) this.holder).manager;
        MeasurementUtils utils = manager.utils();
        // The getClass call only forces a null check on the clock. The time itself comes from
        // System.currentTimeMillis.
        manager.clock().getClass();
        long currentTimeMillis = System.currentTimeMillis();
        String appId = (String) this.label;
        EventParcel event = utils.createEvent((String) this.target, (Bundle) this.extra, "auto", currentTimeMillis, false);
        // Fails fast if createEvent returned null, instead of passing null on to recordEvent.
        Ensure.notNull(event);
        manager.recordEvent(event, appId);
    }

    /**
     * Closes the popup entry's menu, if there is one, and then acts on the chosen item.
     */
    private void openMenuItem() {
        PopupMenuController controller = (PopupMenuController) ((PopupHost) this.holder).popup;
        MenuEntry item = (MenuEntry) this.label;
        PopupEntry entry = (PopupEntry) this.target;
        if (entry != null) {
            // The flag is true only while close(false) runs and is cleared right after, so any
            // code that reads suppressDismiss during that close sees true.
            controller.suppressDismiss = true;
            entry.menu.close(false);
            controller.suppressDismiss = false;
        }
        // The action runs only for an item that is enabled and has a submenu. Otherwise, nothing
        // happens beyond the close above.
        if (item.isEnabled() && item.hasSubMenu()) {
            ((MenuModel) this.extra).performAction(item, null, 4);
        }
    }

    /**
     * Loads an interstitial ad for the unit id in label. An IllegalStateException from the loader
     * is reported under the tag InterstitialAd.load instead of propagating; other exceptions still
     * escape run.
     */
    private void loadInterstitialAd() {
        Context context = (Context) this.target;
        String adUnitId = (String) this.label;
        AdRequestInfo request = (AdRequestInfo) this.extra;
        LoadCallback callback = (LoadCallback) this.holder;
        try {
            new InterstitialAdLoader(context, adUnitId).load(request.requestData, callback);
        } catch (IllegalStateException e) {
            ErrorReporter.forContext(context).report("InterstitialAd.load", e);
        }
    }

    /**
     * Preloads for the namespace in label only when the registry does not already hold that key
     * and the controller is not disabled.
     */
    private void fetchAdIfMissing() {
        PreloadController controller = (PreloadController) this.target;
        String namespace = (String) this.label;
        PreloadTarget preloadTarget = (PreloadTarget) this.extra;
        Td inflater = (Td) this.holder;
        PreloadRegistry registry = controller.registry;
        // The registry is loaded before the key lookup. The key set is read under the registry
        // lock, and that lock is released before any preload starts.
        registry.ensureLoaded();
        boolean contains;
        synchronized (registry.lock) {
            contains = registry.keys.contains(namespace);
        }
        if (!contains && !controller.isDisabled()) {
            Context context = controller.context;
            // The context is wrapped in a BoxedObject before it reaches the preload target,
            // together with the holder value and a null last argument.
            preloadTarget.preload(new BoxedObject(context), inflater, null);
        }
    }

    /**
     * Reports both deques against the same elements, in this order: the first under the label to,
     * then the second under the label of.
     */
    private void logDequeBindings() {
        UnusedKeyChecker checker = (UnusedKeyChecker) this.target;
        Vl elements = (Vl) this.label;
        ArrayDeque keysNotUsedFrom = (ArrayDeque) this.extra;
        ArrayDeque keysNotUsedTo = (ArrayDeque) this.holder;
        checker.report(elements, keysNotUsedFrom, "to");
        checker.report(elements, keysNotUsedTo, "of");
    }

    /**
     * Follows the interstitial load pattern, but extra must be a ManagerAdRequestInfo and failures
     * are reported as RewardedAd.loadAdManager. A plain AdRequestInfo here throws
     * ClassCastException before any loading starts.
     */
    private void loadRewardedAdManager() {
        Context context = (Context) this.target;
        String adUnitId = (String) this.label;
        AdRequestInfo request = (ManagerAdRequestInfo) this.extra;
        ManagerRewardedCallback callback = (ManagerRewardedCallback) this.holder;
        try {
            new RewardedAdLoader(context, adUnitId).load(request.requestData, callback);
        } catch (IllegalStateException e) {
            ErrorReporter.forContext(context).report("RewardedAd.loadAdManager", e);
        }
    }

    /**
     * Rewarded load for a plain request and a LoadCallback. An IllegalStateException is reported
     * as RewardedAd.load.
     */
    private void loadRewardedAd() {
        Context context = (Context) this.target;
        String adUnitId = (String) this.label;
        AdRequestInfo request = (AdRequestInfo) this.extra;
        LoadCallback callback = (LoadCallback) this.holder;
        try {
            new RewardedAdLoader(context, adUnitId).load(request.requestData, callback);
        } catch (IllegalStateException e) {
            ErrorReporter.forContext(context).report("RewardedAd.load", e);
        }
    }

    /**
     * Rewarded interstitial load for the manager request type. The default branch of run does the
     * same job for plain requests under a different report tag.
     */
    private void loadRewardedInterstitialAd() {
        Context context = (Context) this.target;
        String adUnitId = (String) this.label;
        AdRequestInfo request = (ManagerAdRequestInfo) this.extra;
        ManagerRewardedInterstitialCallback callback = (ManagerRewardedInterstitialCallback) this.holder;
        try {
            new RewardedInterstitialAdLoader(context, adUnitId).load(request.requestData, callback);
        } catch (IllegalStateException e) {
            ErrorReporter.forContext(context).report("RewardedInterstitialAdManager.load", e);
        }
    }

    // Runs the action selected by kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0. Under the registry lock, it closes the database object in target if
                // there is one, then deletes the database at the path in label. A deletion error
                // is only logged, and the reply still reports success with null, sent after the
                // lock is released.
                synchronized (DatabaseRegistry.lock) {
                    OpenDatabase database = (OpenDatabase) this.target;
                    if (database != null) {
                        DatabaseRegistry.closeDatabase((DatabaseRegistry) this.holder, database);
                    }
                    try {
                        if (LogLevels.isVerbose(DatabaseRegistry.logLevel)) {
                            Log.d("Sqflite", "delete database " + ((String) this.label));
                        }
                        // SQLiteDatabase.deleteDatabase removes the database file together with
                        // its companion journal files. A path with nothing there is not treated as
                        // an error.
                        SQLiteDatabase.deleteDatabase(new File((String) this.label));
                    } catch (Exception e) {
                        // The error message names DatabaseRegistry.currentDatabase rather than the
                        // path being deleted.
                        Log.e("Sqflite", "error " + e + " while closing database " + DatabaseRegistry.currentDatabase);
                    }
                }
                ((MethodReply) this.extra).success(null);
                break;
            case 1: {
                // Kind 1 sets the event's kind and header just before handing the event to the
                // logger's sink.
                TelemetryLogger logger = (TelemetryLogger) this.target;
                TelemetryEvent event = (TelemetryEvent) this.extra;
                EventKind eventKind = (EventKind) this.holder;
                String source = (String) this.label;
                EventPayload payload = (EventPayload) event.payload;
                payload.kind = eventKind;
                ModuleInfo module = (ModuleInfo) payload.module;
                String moduleVersion;
                // The version falls back to NA when the payload has no module, or when the
                // module's version is null or empty, so the header field is never null.
                if (module != null && !TextChecks.isNullOrEmpty(moduleVersion = module.version)) {
                    Ensure.notNull(moduleVersion);
                } else {
                    moduleVersion = "NA";
                }
                EventHeader header = new EventHeader();
                header.appName = logger.appName;
                header.appVersion = logger.appVersion;
                FrozenList languages;
                // System locales are converted to language tags once per process and cached in a
                // static under the class lock. Later events reuse the cached list even if the
                // device languages change.
                synchronized (TelemetryLogger.class) {
                    languages = TelemetryLogger.cachedLanguages;
                    if (languages == null) {
                        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                        ArrayList languageTags = new ArrayList();
                        LocaleListHolder localeList = new LocaleListHolder(new PlatformLocaleList(locales));
                        for (int i = 0; i < localeList.size(); i++) {
                            Locale locale = localeList.impl.list.get(i);
                            String languageTag = locale.toLanguageTag();
                            Objects.requireNonNull(languageTag);
                            languageTags.add(languageTag);
                        }
                        // Freezes the collected tags, for example [en-US, fr-FR] on a system with
                        // two locales, into the one list shared by all later events.
                        languages = FrozenLists.of(languageTags.size(), languageTags.toArray());
                        TelemetryLogger.cachedLanguages = languages;
                    }
                }
                header.languages = languages;
                header.enabled = Boolean.TRUE;
                header.moduleVersion = moduleVersion;
                header.source = source;
                // A present override wins. Otherwise, the instance id is fetched from the source
                // again for every event.
                header.instanceId = logger.instanceIdOverride.isPresent() ? (String) logger.instanceIdOverride.value() : logger.instanceIdSource.fetch();
                header.level = 10;
                header.buildInfo = logger.buildInfo;
                event.header = header;
                logger.sink.send(event);
                break;
            }
            case 2: {
                // Kind 2 saves progress for the worker id in target. The future in extra is
                // completed with null on success, or with the error on failure.
                SettableResult result = (SettableResult) this.extra;
                UUID id = (UUID) this.target;
                String workSpecId = id.toString();
                WorkLogger workLogger = WorkLogger.get();
                String tag = ProgressUpdater.TAG;
                WorkData progress = (WorkData) this.label;
                workLogger.debug(tag, "Updating progress for " + id + " (" + progress + ")");
                ProgressUpdater updater = (ProgressUpdater) this.holder;
                WorkDatabase workDatabase = updater.database;
                // The spec lookup and the progress insert both happen inside this one outer
                // transaction.
                workDatabase.beginTransaction();
                try {
                    WorkSpecRecord workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                    // A missing spec means the work has already signalled completion. The
                    // exception is caught below and becomes the future's error.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only state 2 stores progress. Any other state logs that the spec is not
                    // running and still completes the future with null.
                    if (workSpec.state == 2) {
                        ProgressRecord record = new ProgressRecord(workSpecId, progress);
                        ProgressDao progressDao = workDatabase.workProgressDao();
                        // The DAO opens its own nested transaction on its database.
                        // setTransactionSuccessful runs only if insert returns without throwing,
                        // and endTransaction always runs.
                        TransactionDatabase daoDatabase = (WorkDatabase_Impl) progressDao.database;
                        daoDatabase.assertOpen();
                        daoDatabase.beginTransaction();
                        try {
                            ((InsertionAdapter) progressDao.insertion).insert(record);
                            daoDatabase.setTransactionSuccessful();
                        } finally {
                            daoDatabase.endTransaction();
                        }
                    } else {
                        WorkLogger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    result.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable error) {
                    try {
                        WorkLogger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", new Throwable[]{error});
                        result.setError(error);
                    } catch (Throwable loggingError) {
                        // If logging or setError itself throws, the transaction is ended here
                        // before rethrowing, because the endTransaction after the try would be
                        // skipped.
                        workDatabase.endTransaction();
                        throw loggingError;
                    }
                }
                workDatabase.endTransaction();
                break;
            }
            case 3: {
                // Kind 3 reads a cache entry through the cache service binder. It completes the
                // future in holder with a CacheReadResult or with an exception.
                CacheClient cacheClient = (CacheClient) this.target;
                CacheServiceConnection connection = (CacheServiceConnection) this.label;
                SettableFuture future = (CacheReadFuture) this.holder;
                try {
                    BaseProxy proxy = (CacheServiceProxy) connection.getProxy();
                    // The connection chooses between two transaction codes. Both paths write the
                    // same request, read a CacheEntry from the reply and recycle the reply parcel.
                    boolean useAlternateCall = connection.useAlternateCall();
                    CacheRequest request = (CacheRequest) this.extra;
                    CacheEntry entry;
                    if (useAlternateCall) {
                        Parcel data = proxy.obtainRequest();
                        ParcelHelper.write(data, request);
                        Parcel reply = proxy.transact(data, 2);
                        entry = (CacheEntry) ParcelHelper.read(reply, CacheEntry.CREATOR);
                        reply.recycle();
                    } else {
                        Parcel data = proxy.obtainRequest();
                        ParcelHelper.write(data, request);
                        Parcel reply = proxy.transact(data, 1);
                        entry = (CacheEntry) ParcelHelper.read(reply, CacheEntry.CREATOR);
                        reply.recycle();
                    }
                    // An entry without contents fails the future and releases the client's
                    // connection. The break leaves the whole switch and skips the stream setup.
                    if (!entry.hasContents()) {
                        future.setException(new RuntimeException("No entry contents."));
                        CacheConnection.release((CacheConnection) cacheClient.connection);
                        break;
                    }
                    CacheEntryStream stream = new CacheEntryStream(cacheClient, entry.getContents());
                    // Reads one byte to prove the stream is not empty, then pushes it back with
                    // unread so the consumer still sees that first byte. A result of -1 means end
                    // of stream and becomes an IOException, handled below.
                    int read = stream.read();
                    if (read == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    stream.unread(read);
                    boolean syncedFlag;
                    // The synced flag and the size are each read under the entry's monitor, as two
                    // separate lock acquisitions.
                    synchronized (entry) {
                        syncedFlag = entry.synced;
                    }
                    boolean immediate = entry.isImmediate();
                    long entrySize;
                    synchronized (entry) {
                        entrySize = entry.size;
                    }
                    boolean pending = entry.isPending();
                    future.set(new CacheReadResult(stream, syncedFlag, immediate, entrySize, pending));
                } catch (RemoteException | IOException e) {
                    AdLog.error("Unable to obtain a cache service instance.", e);
                    future.setException(e);
                    CacheConnection.release((CacheConnection) cacheClient.connection);
                }
                break;
            }
            case 4: {
                Object owner = ((ProgressDao) this.target).owner;
                Ko.c((Fr) this.label, (zr) this.extra, (Tn) this.holder);
                break;
            }
            case 5:
                releaseAudioTrack();
                break;
            case 6: {
                // Kind 6 loads an ad-manager interstitial. Extra must be a ManagerAdRequestInfo,
                // and an IllegalStateException is reported as AdManagerInterstitialAd.load.
                Context context = (Context) this.target;
                String adUnitId = (String) this.label;
                AdRequestInfo request = (ManagerAdRequestInfo) this.extra;
                ManagerInterstitialCallback callback = (ManagerInterstitialCallback) this.holder;
                try {
                    new InterstitialAdLoader(context, adUnitId).load(request.requestData, callback);
                } catch (IllegalStateException e) {
                    ErrorReporter.forContext(context).report("AdManagerInterstitialAd.load", e);
                }
                break;
            }
            case 7: {
                // Kind 7. Unlike the other loaders, the app-open loader takes the request data and
                // the callback in its constructor, and its load call takes no arguments.
                Context context = (Context) this.target;
                String adUnitId = (String) this.label;
                AdRequestInfo request = (AdRequestInfo) this.extra;
                LoadCallback callback = (LoadCallback) this.holder;
                try {
                    new AppOpenAdLoader(context, adUnitId, request.requestData, callback).load();
                } catch (IllegalStateException e) {
                    ErrorReporter.forContext(context).report("AppOpenAd.load", e);
                }
                break;
            }
            case 8: {
                // Kind 8 collects the queued upload batches for the app in label and drops those
                // not yet due. It stamps each bundle with the upload time and returns the
                // remaining batches to the receiver in holder.
                MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) this.target;
                String appId = (String) this.label;
                BatchRequest request = (BatchRequest) this.extra;
                BatchReceiver receiver = (BatchReceiver) this.holder;
                MeasurementManager manager = serviceImpl.manager;
                // The manager must be started, and the call must come from its scheduler's worker,
                // before storage is prepared and the store is read.
                manager.checkStarted();
                manager.scheduler().assertOnWorker();
                manager.prepareStorage();
                MeasurementStore store = manager.store;
                MeasurementManager.checkReady(store);
                List batches = store.loadQueuedBatches(appId, request, (Integer) Flags.batchLimit.get(null));
                ArrayList uploads = new ArrayList();
                for (QueuedBatch batch : (List<QueuedBatch>) batches) {
                    String url = batch.url;
                    long lastUploadMillis = batch.lastUploadMillis;
                    long rowId = batch.rowId;
                    // A batch whose destination is in backoff is skipped with a verbose log and is
                    // not considered again in this call.
                    if (!manager.isDestinationAvailable(appId, url)) {
                        manager.log().verbose.logWithAll(appId, rowId, batch.url, "[sgtm] batch skipped due to destination in backoff. appId, rowId, url");
                        continue;
                    }
                    int retryCount = batch.retryCount;
                    // A batch with no earlier failures goes straight through. Above maxRetryCount
                    // it is skipped outright. Otherwise it waits the base delay times 2 to the
                    // power of retryCount minus one, capped at retryMaxMillis.
                    if (retryCount > 0) {
                        if (retryCount > ((Integer) Flags.maxRetryCount.get(null)).intValue()) {
                            manager.log().verbose.logWithAll(appId, rowId, lastUploadMillis, "[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis");
                            continue;
                        }
                        // For example, with a base of 1000 ms and retryCount 3, the count becomes
                        // 2 and the wait is 1000 * 4 = 4000 ms, unless retryMaxMillis is smaller.
                        // The batch stays skipped until lastUploadMillis plus that wait has
                        // passed.
                        long baseMillis = (Long) Flags.retryBaseMillis.get(null);
                        retryCount--;
                        // Exponential backoff capped at the configured maximum.
                        long backoffMillis = Math.min(baseMillis * (1L << retryCount), ((Long) Flags.retryMaxMillis.get(null)).longValue());
                        manager.clock().getClass();
                        if (System.currentTimeMillis() < lastUploadMillis + backoffMillis) {
                            manager.log().verbose.logWithAll(appId, rowId, lastUploadMillis, "[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis");
                            continue;
                        }
                    }
                    // Headers are copied into a Bundle as string pairs. A key or value that is not
                    // a String would fail the cast.
                    Bundle bundle = new Bundle();
                    for (Object item : batch.headers.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        bundle.putString((String) entry.getKey(), (String) entry.getValue());
                    }
                    // The upload starts out holding the stored payload bytes, which are replaced
                    // below by the re-encoded batch.
                    UploadBatch upload = new UploadBatch(batch.rowId, batch.payload.toByteArray(), batch.url, bundle, batch.destinationType.code, batch.creationMillis, "");
                    try {
                        // The stored bytes are parsed, each bundle gets the current time as its
                        // upload timestamp, and the rebuilt batch is re-encoded into
                        // upload.batchBytes. A parse failure skips only this batch.
                        MessageBuilder batchBuilder = (BatchMessageBuilder) BatchSerializer.mergeBatch(BatchMessage.newBuilder(), upload.batchBytes);
                        for (int i = 0; i < ((BatchMessage) batchBuilder.message).getBundleCount(); i++) {
                            MessageBuilder bundleBuilder = (BundleMessageBuilder) ((BatchMessage) batchBuilder.message).getBundle(i).toBuilder();
                            manager.clock().getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            // checkNotBuilt comes before each direct change to a builder's
                            // message, for both the bundle builder and the batch builder.
                            bundleBuilder.checkNotBuilt();
                            ((BundleMessage) bundleBuilder.message).setUploadTimestamp(currentTimeMillis);
                            batchBuilder.checkNotBuilt();
                            ((BatchMessage) batchBuilder.message).setBundle(i, (BundleMessage) bundleBuilder.build());
                        }
                        upload.batchBytes = ((BatchMessage) batchBuilder.build()).toByteArray();
                        // The text form is produced only when verbose logging is enabled for the
                        // log tag, and it builds the batch a second time.
                        if (Log.isLoggable(manager.log().tag(), Log.VERBOSE)) {
                            BatchSerializer serializer = manager.serializer;
                            MeasurementManager.checkReady(serializer);
                            upload.batchText = serializer.describeBatch((BatchMessage) batchBuilder.build());
                        }
                    } catch (InvalidMessageException e) {
                        manager.log().warning.logWith(appId, "Failed to parse queued batch. appId");
                        continue;
                    }
                    uploads.add(upload);
                }
                UploadBatchList batchList = new UploadBatchList(uploads);
                try {
                    // The receiver gets all remaining batches in one call, possibly as an empty
                    // list. A RemoteException is logged and not rethrown.
                    receiver.onBatches(batchList);
                    manager.log().verbose.logWithBoth(appId, uploads.size(), "[sgtm] Sending queued upload batches to client. appId, count");
                } catch (RemoteException e) {
                    manager.log().error.logWithBoth(appId, e, "[sgtm] Failed to return upload batches for app");
                }
                break;
            }
            case 9: {
                // Kind 9. If the availability check returns a nonzero status, the listener
                // immediately gets an empty byte array. Otherwise, a kind 13 task does the
                // bundling once the client is connected.
                ServiceClient client = ((AppMeasurementDynamiteService) this.holder).component.serviceClient();
                ResultListener listener = (ResultListener) this.target;
                EventParcel event = (EventParcel) this.extra;
                String appId = (String) this.label;
                client.assertOnWorker();
                client.assertInitialized();
                MeasurementComponent component = (MeasurementComponent) client.component;
                ComponentPart utilsPart = component.utils;
                MeasurementComponent.requireReady(utilsPart);
                MeasurementComponent utilsComponent = (MeasurementComponent) utilsPart.component;
                if (ServiceAvailability.instance.status(utilsComponent.context, 12451000) != 0) {
                    MeasurementLog log = component.log;
                    MeasurementComponent.requireLog(log);
                    log.warning.log("Not bundling data. Service unavailable or out of date");
                    MeasurementUtils utils = component.utils;
                    MeasurementComponent.requireReady(utils);
                    utils.deliverBytes(listener, new byte[0]);
                } else {
                    // The five-argument constructor puts the client in holder, the event in
                    // target, the app id in label and the listener in extra, which is exactly what
                    // kind 13 reads back.
                    client.runOnConnection(new DispatchTask(client, event, appId, listener, 13));
                }
                break;
            }
            case 10: {
                // Kind 10 stores or clears the app's default event parameters, and may backfill
                // them into recent raw events.
                MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) this.target;
                Bundle bundle = (Bundle) this.extra;
                String appId = (String) this.label;
                AppMetadata metadata = (AppMetadata) this.holder;
                MeasurementManager manager = serviceImpl.manager;
                boolean clearWhenEmpty = manager.config().isEnabled(null, Flags.clearEmptyDefaultParams);
                // An empty bundle deletes the app's row only when the clearEmptyDefaultParams flag
                // is on. With the flag off, an empty bundle is serialized and saved like any
                // other.
                if (bundle.isEmpty() && clearWhenEmpty) {
                    MeasurementStore store = manager.store;
                    MeasurementManager.checkReady(store);
                    store.assertOnWorker();
                    store.assertInitialized();
                    try {
                        store.database().execSQL("delete from default_event_params where app_id=?", new String[]{appId});
                    } catch (SQLiteException e) {
                        MeasurementLog log = ((MeasurementComponent) store.component).log;
                        MeasurementComponent.requireLog(log);
                        log.error.logWith(e, "Error clearing default event params");
                    }
                } else {
                    MeasurementStore store = manager.store;
                    MeasurementManager.checkReady(store);
                    MeasurementComponent component = (MeasurementComponent) store.component;
                    store.assertOnWorker();
                    store.assertInitialized();
                    // The bundle is wrapped in EventParams, with dep as the name, an empty origin
                    // and zero timestamps. Only its serialized bytes are stored.
                    EventParams params = new EventParams(component, "", appId, "dep", 0L, 0L, bundle);
                    BatchSerializer serializer = store.manager.serializer;
                    MeasurementManager.checkReady(serializer);
                    byte[] data = serializer.serializeParams(params).toByteArray();
                    MeasurementLog log = component.log;
                    MeasurementComponent.requireLog(log);
                    log.verbose.logWithBoth(appId, data.length, "Saving default event parameters, appId, data size");
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_id", appId);
                    contentValues.put("parameters", data);
                    try {
                        // Replacing on conflict overwrites any existing row, so each app keeps one
                        // parameter set; -1 signals a failed insert.
                        if (store.database().insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                            MeasurementComponent.requireLog(log);
                            log.error.logWith(MeasurementLog.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                        }
                    } catch (SQLiteException e) {
                        MeasurementComponent.requireLog(log);
                        log.error.logWithBoth(MeasurementLog.safeAppId(appId), e, "Error storing default event parameters. appId");
                    }
                    MeasurementStore checkStore = manager.store;
                    MeasurementManager.checkReady(checkStore);
                    // Both event counts are limited to timestamps at or after sinceMillis. The
                    // pattern '!_%' with escape '!' matches names that start with a literal
                    // underscore, and a query failure is logged and skips the backfill.
                    long since = metadata.sinceMillis;
                    try {
                        // Backfill only when there are no regular events but some internal ones.
                        if (checkStore.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;", new String[]{appId, String.valueOf(since)}, 0L) > 0L
                                || checkStore.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;", new String[]{appId, String.valueOf(since)}, 0L) <= 0L) {
                            break;
                        }
                    } catch (SQLiteException e) {
                        MeasurementLog checkLog = ((MeasurementComponent) checkStore.component).log;
                        MeasurementComponent.requireLog(checkLog);
                        checkLog.error.logWith(e, "Error checking backfill conditions");
                        break;
                    }
                    MeasurementStore backfillStore = manager.store;
                    MeasurementManager.checkReady(backfillStore);
                    // Reached only when, since sinceMillis, there are no events without an
                    // underscore prefix but at least one event with one.
                    backfillStore.backfillDefaultParams(appId, since, null, bundle);
                }
                break;
            }
            case 11: {
                // Kinds 11 and 12 both build fresh app metadata on the client's worker and queue a
                // ClientTask on the connection. They differ in the ClientTask kind, and in
                // answering through an AtomicReference versus a ResultListener.
                String appId = (String) this.label;
                String origin = (String) this.extra;
                ServiceClient client = ((MeasurementComponent) ((MeasurementHost) this.holder).component).serviceClient();
                AtomicReference reference = (AtomicReference) this.target;
                client.assertOnWorker();
                client.assertInitialized();
                AppMetadata metadata = client.appMetadata(false);
                client.runOnConnection(new ClientTask(client, reference, appId, origin, metadata, 6, false));
                break;
            }
            case 12: {
                ServiceClient client = ((AppMeasurementDynamiteService) this.holder).component.serviceClient();
                ResultListener listener = (ResultListener) this.target;
                String appId = (String) this.label;
                String origin = (String) this.extra;
                client.assertOnWorker();
                client.assertInitialized();
                AppMetadata metadata = client.appMetadata(false);
                client.runOnConnection(new ClientTask(client, appId, origin, metadata, listener, 7, false));
                break;
            }
            case 13: {
                // Kind 13 asks the connected service to bundle the event in target for the app in
                // label. The listener gets the bytes, or null if the service is absent or the
                // remote call fails.
                ResultListener listener = (ResultListener) this.extra;
                ServiceClient client = (ServiceClient) this.holder;
                byte[] bundled = null;
                try {
                    try {
                        MeasurementService service = client.service;
                        if (service == null) {
                            MeasurementLog log = ((MeasurementComponent) client.component).log;
                            MeasurementComponent.requireLog(log);
                            log.error.log("Discarding data. Failed to send event to service to bundle");
                        } else {
                            bundled = service.bundleEvent((EventParcel) this.target, (String) this.label);
                            client.onServiceUsed();
                        }
                    } catch (RemoteException e) {
                        MeasurementLog log = ((MeasurementComponent) client.component).log;
                        MeasurementComponent.requireLog(log);
                        log.error.logWith(e, "Failed to send event to the service to bundle");
                    }
                } catch (Throwable e) {
                    MeasurementUtils utils = ((MeasurementComponent) client.component).utils;
                    MeasurementComponent.requireReady(utils);
                    utils.deliverBytes(listener, bundled);
                    throw e;
                }
                MeasurementUtils utils = ((MeasurementComponent) client.component).utils;
                MeasurementComponent.requireReady(utils);
                utils.deliverBytes(listener, bundled);
                break;
            }
            case 14:
                requestTriggerUris();
                break;
            case 15:
                requestUploadBatches();
                break;
            case 16:
                sendAppEvent();
                break;
            case 17:
                openMenuItem();
                break;
            case 18:
                loadInterstitialAd();
                break;
            case 19:
                fetchAdIfMissing();
                break;
            case 20:
                logDequeBindings();
                break;
            case 21:
                loadRewardedAdManager();
                break;
            case 22:
                loadRewardedAd();
                break;
            case 23:
                loadRewardedInterstitialAd();
                break;
            // Any kind not listed above, such as 24, loads a rewarded interstitial with a plain
            // request. An IllegalStateException is reported as RewardedInterstitialAd.load.
            default: {
                Context context = (Context) this.target;
                String adUnitId = (String) this.label;
                AdRequestInfo request = (AdRequestInfo) this.extra;
                LoadCallback callback = (LoadCallback) this.holder;
                try {
                    new RewardedInterstitialAdLoader(context, adUnitId).load(request.requestData, callback);
                } catch (IllegalStateException e) {
                    ErrorReporter.forContext(context).report("RewardedInterstitialAd.load", e);
                }
                break;
            }
        }
    }

    /**
     * Kind 10 task. Label gets the app id and holder gets the metadata, matching the reads in that
     * branch.
     */
    public DispatchTask(MeasurementServiceImpl serviceImpl, Bundle bundle, String appId, AppMetadata metadata) {
        this.kind = 10;
        this.target = serviceImpl;
        this.extra = bundle;
        this.label = appId;
        this.holder = metadata;
    }

    // The trailing flag only selects this argument order.
    public DispatchTask(Object target, Object label, Object extra, Object holder, int kind, boolean ordered) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.holder = holder;
    }

    /**
     * Holder comes first in this form. Kind 9 uses it to build its kind 13 follow-up.
     */
    public DispatchTask(Object holder, Object target, Object label, Object extra, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Kind 16. The event name goes to target and the params to extra, as sendAppEvent reads them.
     */
    public DispatchTask(ManagerHandle handle, String appId, String eventName, Bundle params) {
        this.kind = 16;
        this.label = appId;
        this.target = eventName;
        this.extra = params;
        this.holder = handle;
    }

    /**
     * Kind 9. The listener goes in target, the event in extra, the app id in label and the service
     * in holder.
     */
    public DispatchTask(AppMeasurementDynamiteService service, ResultListener listener, EventParcel event, String appId) {
        this.kind = 9;
        this.target = listener;
        this.extra = event;
        this.label = appId;
        this.holder = service;
    }

    /**
     * Kind 11. The host is checked for null here, so a null host fails at construction rather than
     * later in run.
     */
    public DispatchTask(MeasurementHost host, AtomicReference reference, String appId, String origin) {
        this.kind = 11;
        this.target = reference;
        this.label = appId;
        this.extra = origin;
        Objects.requireNonNull(host);
        this.holder = host;
    }
}
