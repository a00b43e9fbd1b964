/*
 * Implements many unrelated callback interfaces with one object: each method casts the fields
 * source and extra to the types it needs, and several methods also pick a branch by kind. The
 * object therefore has to be built with source and extra objects that match the interface through
 * which it will be called. The longest path reports media playback analytics. invoke(listener)
 * stores pending track formats on a MediaMetricsListener. invoke(listener, events) then updates
 * playback sessions and sends DRM, error, track, network and state metrics from that same
 * listener. Other methods read, delete or count persisted transport events, pass camera futures
 * and image readers on, convert a billing product query into a ProductQueryResult, and answer
 * camera method calls from a Flutter channel.
 */
package androidx.media3.transformer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PointF;
import android.media.DeniedByServerException;
import android.media.MediaActionSound;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.d3_2;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.Logger;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.utils.futures.ImmediateFuture;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.HttpDataSource$InvalidContentTypeException;
import androidx.media3.datasource.HttpDataSource$InvalidResponseCodeException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioSink$InitializationException;
import androidx.media3.exoplayer.audio.AudioSink$WriteException;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager$MissingSchemeDataException;
import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer$DecoderInitializationException;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.util.concurrent.AsyncFunction;

import analytics.MetricsApi;
import billing.BillingBridge;
import billing.BillingOutcome;
import billing.BillingReplies;
import billing.InstallmentInfo;
import billing.OneTimeOffer;
import billing.PricePhase;
import billing.ProductInfo;
import billing.ProductKind;
import billing.ProductQueryResult;
import billing.RecurrenceMode;
import billing.SubscriptionOffer;
import billing.UnavailableProduct;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import app.channel.CallbackStore;
import io.flutter.plugin.common.MethodChannel;
import camera.CameraStateValue;
import camerafutures.CallbackRunnable;
import app.recorder.DranoLixPlatformView;
import app.recorder.CameraPlugin;
import app.recorder.LiveRecorder;
import app.recorder.PhotoTask;
import app.recorder.MotionPhotoWriter;
import app.recorder.RecordingEventSender;
import app.recorder.RecordingSession;
import app.recorder.MapCallback;
import app.recorder.ResultCallback;
import app.recorder.ReadyRunnable;
import channel.ChannelHost;
import channel.StateValue;
import io.flutter.plugin.common.MethodCall;
import collections.CollectionHelper;
import collections.EmptyItems;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import dispatch.ReplySink;
import exec.InlineExecutor;
import video.TransformerListener;
import app.camera.tasks.TypedDelegate;
import futuresupport.CompleterResolver;
import futuresupport.FutureCompleter;
import jobs.StartTask;
import app.task.DispatchRunnable;
import runnables.IndexedTask;
import session.TextFormat;
import tasks.ResultTask;
import kotlin.Pair;
import workers.DelayedTask;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchCallback implements DefaultEncoderFactory$EncoderFallbackCost, ListenerSet.IterationFinishedEvent, SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function, ListenerSet.Event, CompleterResolver, AsyncFunction, Consumer,
        androidx.camera.core.impl.ImageReaderProxy$OnImageAvailableListener, MethodChannel.MethodCallHandler {

    /**
     * Branch selector for the methods that switch on it. Methods without a switch ignore it and
     * read only source and extra.
     */
    public final int kind;
    /**
     * First input. Its type depends on the method that reads it: a SQLiteEventStore in
     * applyToDatabase, a CameraPlugin in onMethodCall, an Uploader in execute.
     */
    public final Object source;
    /**
     * Second input, cast the same way. In the default branch of onCameraEvent it is an
     * AtomicReference that receives the completer. In onImageAvailable it is the listener that the
     * call is forwarded to.
     */
    public final Object extra;

    /**
     * Stores the host in extra and the name in source under kind 17. No switch in this class names
     * 17, so any switch reached with this object takes its default branch.
     */
    public SwitchCallback(ChannelHost host, String name) {
        this.kind = 17;
        this.extra = host;
        this.source = name;
    }

    /**
     * Returns 0 when EncoderUtil.h accepts this codec for the mime type in source and the format in
     * extra, and Integer.MAX_VALUE otherwise. Sorted ascending, accepted codecs come first.
     */
    @Override
    public int getParameterSupportGap(MediaCodecInfo info) {
        String mimeType = (String) this.source;
        androidx.media3.common.i format = (androidx.media3.common.i) this.extra;
        // getClass() serves only as a null check here: a null format throws NullPointerException
        // before EncoderUtil.h is consulted.
        format.getClass();
        if (EncoderUtil.h(info, mimeType, format)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Forwards one downstream format change to the listener o. The window index and media period
     * id come from the dispatcher in source, and the load data comes from extra.
     */
    @Override
    public void accept(Object o) {
        MediaSourceEventListener.EventDispatcher target = (MediaSourceEventListener.EventDispatcher) this.source;
        MediaLoadData loadData = (MediaLoadData) this.extra;
        ((MediaSourceEventListener) o).onDownstreamFormatChanged(target.windowIndex, target.mediaPeriodId, loadData);
    }

    /**
     * Loads up to config.loadBatchSize events: those with context.priority first, then others in
     * Priority order to fill the rest. Metadata for every loaded event is read in one query
     * and merged back into its entry, keeping the list order.
     */
    @Override
    public Object applyToDatabase(Object o) {
        SQLiteEventStore store = (SQLiteEventStore) this.source;
        TransportContext context = (TransportContext) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) o;
        EventStoreConfig config = store.config;
        // The first call fills the batch with events that have the requested context's own
        // priority, up to config.loadBatchSize.
        ArrayList entries = store.loadEvents(database, context, config.loadBatchSize);

        // Fill the remaining batch with events of the other priorities.
        for (Priority eventPriority : Priority.values()) {
            // The context's own priority is skipped because the first loadEvents call already read
            // it.
            if (eventPriority != context.priority) {
                // Worked example: with loadBatchSize 200 and 150 events already loaded, the next
                // priority may add at most 50. Once remaining reaches 0 the loop stops, so lower
                // entries in Priority.values() are not queried.
                int remaining = config.loadBatchSize - entries.size();
                if (remaining <= 0) break;
                // The builder copies the backend name and extras, so events of the other
                // priorities still come from the same backend and extras. Only the priority
                // differs.
                TransportContext.Builder builder = TransportContext.builder();
                builder.setBackendName(context.backendName);
                if (eventPriority == null) {
                    d3_2.i("Null priority");
                    return null;
                }
                builder.priority = eventPriority;
                builder.extras = context.extras;
                entries.addAll(store.loadEvents(database, builder.build(), remaining));
            }
        }

        // Groups metadata rows by event id. The HashSet per event keeps each name and value pair
        // once, even if the query returns it twice.
        HashMap<Long, Set<SQLiteEventStore.Metadata>> metadataByEventId = new HashMap<>();
        // Builds a comma separated id list in loading order. Worked example: ids 4, 7 and 9 give
        // event_id IN (4,7,9). The comma is skipped after the last id.
        StringBuilder selection = new StringBuilder("event_id IN (");

        for (int i = 0; i < entries.size(); ++i) {
            selection.append(((PersistedEvent) entries.get(i)).id);
            if (i < entries.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // A single query reads the metadata for the whole batch, not one query per event. The
        // columns are read by position: 0 is event_id, 1 is name, 2 is value.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);

        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set<SQLiteEventStore.Metadata> eventMetadata = metadataByEventId.get(eventId);
                if (eventMetadata == null) {
                    eventMetadata = new HashSet<>();
                    metadataByEventId.put(eventId, eventMetadata);
                }

                eventMetadata.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }

        // A ListIterator is used so set() can replace an entry in place. The list keeps the order
        // from loading, with this batch's priority first.
        ListIterator iterator = entries.listIterator();

        while (iterator.hasNext()) {
            PersistedEvent entry = (PersistedEvent) iterator.next();
            long eventId = entry.id;
            // Events without any metadata row are left exactly as loaded.
            if (!metadataByEventId.containsKey(eventId)) continue;
            EventInternal.Builder eventBuilder = entry.event.toBuilder();

            for (SQLiteEventStore.Metadata metadata : metadataByEventId.get(eventId)) {
                eventBuilder.addMetadata(metadata.key, metadata.value);
            }

            // PersistedEvent is rebuilt with the same id and transport context and an event that
            // now carries every metadata pair.
            iterator.set(new PersistedEvent(eventId, entry.transportContext, eventBuilder.build()));
        }

        return entries;
    }

    /**
     * Kinds 1 and 2 report the end of a Transformer export to a TransformerListener. Any other
     * kind treats source as an analytics event time and extra as load data, and stores a pending
     * track format on the MediaMetricsListener passed in.
     */
    @Override
    public void invoke(Object o) {
        switch (this.kind) {
            case 1: {
                Transformer processor = (Transformer) this.source;
                ExportException exception = (ExportException) this.extra;
                TransformerListener listener = (TransformerListener) o;
                processor.composition.getClass();
                listener.getClass();
                Log.e("VideoProcessor", "export failed", exception);
                // After logging, a ResultTask built with 4, the listener's result and the
                // exception is posted to listener.dispatcher, not run on this thread.
                listener.dispatcher.post(new ResultTask(4, listener.result, exception));
                break;
            }
            case 2: {
                Transformer processor = (Transformer) this.source;
                ExportResult exportResult = (ExportResult) this.extra;
                TransformerListener listener = (TransformerListener) o;
                processor.composition.getClass();
                listener.getClass();
                // effectCount and the ExportResult fields feed only the log line. The posted task
                // carries just the listener's result and output path.
                int effectCount = listener.effects.size();
                int videoTrackMode = exportResult.videoConversionProcess;
                // videoConversionProcess values 1, 2 and 3 get fixed labels; any other value is logged with its number.
                String trackMode = videoTrackMode != 1 ? (videoTrackMode != 2 ? (videoTrackMode != 3 ? TextFormat.join("未知(", videoTrackMode, ")") : "混合") : "TRANSMUXED（原样搬运，效果没跑）") : "TRANSCODED";
                Log.i("VideoProcessor", (new StringBuilder("export done: 效果 ")).append(effectCount).append(" 个，视频轨 ").append(trackMode).append("，帧数 ").append(exportResult.videoFrameCount).toString());
                // The success path posts a ResultTask built with 5, the listener's result and
                // listener.outputPath to the same dispatcher as the failure path.
                listener.dispatcher.post(new ResultTask(5, listener.result, listener.outputPath));
                break;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.source;
                MediaLoadData loadData = (MediaLoadData) this.extra;
                MediaMetricsListener reporter = (MediaMetricsListener) o;
                reporter.getClass();
                MediaSource.MediaPeriodId periodId = eventTime.mediaPeriodId;
                // Without a media period the event has no session to attach to, so no pending
                // format is stored.
                if (periodId != null) {
                    androidx.media3.common.Format format = loadData.trackFormat;
                    format.getClass();
                    int selectionReason = loadData.trackSelectionReason;
                    DefaultPlaybackSessionManager tracker = reporter.sessionManager;
                    // The session id is looked up for this period within the event's timeline. It
                    // is bundled with the format and the selection reason so invoke(listener,
                    // events) can report all three later.
                    String sessionId = tracker.getSessionForMediaPeriodId(eventTime.timeline, periodId);
                    androidx.appcompat.widget.a0_2 pendingFormat = new androidx.appcompat.widget.a0_2(format, selectionReason, sessionId, 2);
                    // Track type 1 stores the pending audio format and 3 the pending text format.
                    // Types 0 and 2 both fall through to the pending video format. Any other type
                    // stores nothing. Worked example: trackType 0 skips every inner test and
                    // reaches pendingVideoFormat.
                    int trackType = loadData.trackType;
                    if (trackType != 0) {
                        if (trackType == 1) {
                            reporter.pendingAudioFormat = pendingFormat;
                            break;
                        }

                        if (trackType != 2) {
                            if (trackType != 3) {
                                break;
                            }

                            reporter.pendingTextFormat = pendingFormat;
                            break;
                        }
                    }

                    reporter.pendingVideoFormat = pendingFormat;
                }
            }
        }

    }

    @Override
    public Object onCameraEvent(FutureCompleter completer) {
        // Both branches return a label string for the completer operation. Kind 8 also starts the
        // CameraX initialization chain. The default branch only stores the completer for whoever
        // shares the AtomicReference in extra.
        switch (this.kind) {
            case 8: {
                ProcessCameraProvider holder = (ProcessCameraProvider) this.source;
                CameraX runtime = (CameraX) this.extra;
                // The chain is built and its listener is attached while holder.lock is held.
                synchronized (holder.lock) {
                    // The chain starts from an already completed empty future and is transformed
                    // asynchronously through a TypedDelegate built with 1 and runtime.
                    FutureChain chain = Futures.transformAsync(FutureChain.from(ImmediateFuture.EMPTY), new TypedDelegate(1, runtime),
                            com.google.android.gms.internal.play_billing.o1_2.k());
                    com.android.billingclient.api.e_2 callback = new com.android.billingclient.api.e_2(26, completer, runtime);
                    InlineExecutor executor = com.google.android.gms.internal.play_billing.o1_2.k();
                    // addListener runs the CallbackRunnable on the given executor once the chain
                    // is done. The runnable receives the chain and the callback that was built
                    // from the completer and runtime.
                    chain.addListener(new CallbackRunnable(0, chain, callback), executor);
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            default: {
                SurfaceRequest request = (SurfaceRequest) this.source;
                ((AtomicReference) this.extra).set(completer);
                // The request's hash code is appended so that labels of separate surface requests
                // can be told apart.
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
        }
    }

    @Override
    public Object execute() {
        // Kind 3 deletes persisted events by id. Any other kind records dropped events in the
        // client health metrics store.
        switch (this.kind) {
            case 3: {
                Uploader uploader = (Uploader) this.source;
                Iterable ids = (Iterable) this.extra;
                SQLiteEventStore store = uploader.eventStore;
                store.getClass();
                // An empty id collection skips the statement, so no DELETE runs when there is
                // nothing to remove.
                if (ids.iterator().hasNext()) {
                    // The text from SQLiteEventStore.toIdList is appended directly after in, and
                    // the statement is compiled and run on store.getDb().
                    String sql = "DELETE FROM events WHERE _id in ".concat(SQLiteEventStore.toIdList(ids));
                    store.getDb().compileStatement(sql).execute();
                }
                break;
            }
            default: {
                Uploader uploader = (Uploader) this.source;
                HashMap droppedCounts = (HashMap) this.extra;

                // Each entry pairs a key string with a dropped count. Every entry is recorded with
                // reason INVALID_PAYLOD. The values must be Integer, or the cast fails.
                for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                    SQLiteEventStore store = uploader.clientHealthMetricsStore;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    store.recordLogEventDropped(count, LogEventDropped.Reason.INVALID_PAYLOD, key);
                }
            }
        }

        // Both branches return null. The result carries no data.
        return null;
    }

    /**
     * Both kinds pass the reader in source to the listener in extra; the argument is not used.
     */
    @Override
    public void onImageAvailable(androidx.camera.core.impl.ImageReaderProxy imageReader) {
        switch (this.kind) {
            case 13: {
                CameraStateValue reader = (CameraStateValue) this.source;
                ((androidx.camera.core.impl.ImageReaderProxy$OnImageAvailableListener) this.extra).onImageAvailable(reader);
                break;
            }
            default: {
                StateValue reader = (StateValue) this.source;
                ((androidx.camera.core.impl.ImageReaderProxy$OnImageAvailableListener) this.extra).onImageAvailable(reader);
            }
        }

    }

    /**
     * Handles one batch of analytics events in three steps: copy the event time of each flagged
     * key, update the playback sessions for each key in order, then send the metrics for the whole
     * batch through the MediaMetricsListener.
     */
    @Override
    public void invoke(Object o, androidx.media3.common.FlagSet events) {
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.source;
        androidx.media3.common.Player player = (androidx.media3.common.Player) this.extra;
        AnalyticsListener callback = (AnalyticsListener) o;
        SparseArray eventTimes = collector.eventTimes;
        // Sized to the number of flags. It ends up with exactly one event time per flagged key.
        SparseArray flaggedEventTimes = new SparseArray<>(events.flags.size());

        for (int i = 0; i < events.flags.size(); ++i) {
            SparseBooleanArray flags = events.flags;
            // checkElementIndex throws IndexOutOfBoundsException if i is not below flags.size()
            // before keyAt reads the key.
            Preconditions.checkElementIndex(i, flags.size());
            int keyAt = flags.keyAt(i);
            // Every flagged key needs an event time in collector.eventTimes. Otherwise getClass()
            // throws NullPointerException before any metric is sent.
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) eventTimes.get(keyAt);
            eventTime.getClass();
            flaggedEventTimes.append(keyAt, eventTime);
        }

        // The callback must be a MediaMetricsListener. Any other AnalyticsListener fails this
        // cast, after the event times were already collected.
        MediaMetricsListener reporter = (MediaMetricsListener) callback;
        reporter.getClass();

        // An empty flag set skips everything below: no session is updated and no metric is sent.
        if (events.flags.size() != 0) {
            int index = 0;

            // The second pass walks the same keys in the same order. It finishes all session
            // updates before any metric is built, so the metrics read the updated current session.
            while (true) {
                int size = events.flags.size();
                // autoTransition is reset to 1 on every key. Only the key 11 branch clears it, and
                // only when reporter.discontinuityReason is nonzero.
                int autoTransition = 1;
                if (index >= size) {
                    break;
                }

                SparseBooleanArray flags = events.flags;
                Preconditions.checkElementIndex(index, flags.size());
                int keyAt = flags.keyAt(index);
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) flaggedEventTimes.get(keyAt);
                eventTime.getClass();
                DefaultPlaybackSessionManager tracker = reporter.sessionManager;
                // Key 0 installs the new timeline and drops every session that
                // tryResolvingToNewTimeline rejects or that has finished at this time. Key 11 drops
                // only finished sessions. Every other key just calls updateSessions.
                if (keyAt == 0) {
                    // Session changes are made while holding the tracker's lock, so the session
                    // map and the current session id change together.
                    synchronized (tracker) {
                        tracker.listener.getClass();
                        // The old timeline is kept so that each session can try to map its
                        // position from the old timeline to the new one.
                        androidx.media3.common.Timeline previousTimeline = tracker.currentTimeline;
                        tracker.currentTimeline = eventTime.timeline;
                        Iterator iterator = tracker.sessions.values().iterator();

                        while (iterator.hasNext()) {
                            DefaultPlaybackSessionManager.SessionDescriptor record = (DefaultPlaybackSessionManager.SessionDescriptor) iterator.next();
                            // A record survives only when tryResolvingToNewTimeline returns true
                            // and it has not finished at this time. A removed record that was
                            // current is cleared first, and only records with isCreated set get
                            // onSessionFinished.
                            if (record.tryResolvingToNewTimeline(previousTimeline, tracker.currentTimeline) && !record.isFinishedAtEventTime(eventTime)) {
                                continue;
                            }

                            iterator.remove();
                            if (record.sessionId.equals(tracker.currentSessionId)) {
                                tracker.clearCurrentSession(record);
                            }

                            if (record.isCreated) {
                                tracker.listener.onSessionFinished(eventTime, record.sessionId);
                            }
                        }

                        // After the removals, updateCurrentSession chooses the current session for
                        // this event time.
                        tracker.updateCurrentSession(eventTime);
                    }
                } else if (keyAt == 11) {
                    // The discontinuity reason comes from reporter.discontinuityReason. Only
                    // whether it is zero matters here.
                    int reason = reporter.discontinuityReason;

                    synchronized (tracker) {
                        tracker.listener.getClass();
                        if (reason != 0) {
                            autoTransition = 0;
                        }

                        Iterator iterator = tracker.sessions.values().iterator();

                        while (iterator.hasNext()) {
                            DefaultPlaybackSessionManager.SessionDescriptor record = (DefaultPlaybackSessionManager.SessionDescriptor) iterator.next();
                            // Only sessions that have finished at this event time are removed.
                            // Unlike key 0, no timeline resolution is attempted.
                            if (record.isFinishedAtEventTime(eventTime)) {
                                iterator.remove();
                                boolean wasCurrent = record.sessionId.equals(tracker.currentSessionId);
                                if (wasCurrent) {
                                    tracker.clearCurrentSession(record);
                                }

                                if (record.isCreated) {
                                    if (autoTransition != 0 && wasCurrent) {
                                        boolean active = record.isActive;
                                    }

                                    tracker.listener.onSessionFinished(eventTime, record.sessionId);
                                }
                            }
                        }

                        tracker.updateCurrentSession(eventTime);
                    }
                } else {
                    // Keys other than 0 and 11 only advance sessions through updateSessions. No
                    // session is removed by this code.
                    tracker.updateSessions(eventTime);
                }

                ++index;
            }

            // One clock reading is shared by every event sent in this batch, so their times since
            // creation agree.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Key 0 refreshes the timeline metadata, but only while a metrics builder exists.
            if (events.flags.get(0)) {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) flaggedEventTimes.get(0);
                eventTime.getClass();
                if (reporter.metricsBuilder != null) {
                    reporter.maybeUpdateTimelineMetadata(eventTime.timeline, eventTime.mediaPeriodId);
                }
            }

            // Report the DRM scheme of the first selected track that carries DRM data.
            if (events.flags.get(2) && reporter.metricsBuilder != null) {
                // Groups are scanned in order. Within a group only entries with trackSelected[i] set
                // count, and the first non-null drmInitData ends the search.
                UnmodifiableListIterator groups = ((androidx.media3.exoplayer.ExoPlayerImpl) player).getCurrentTracks().groups.listIterator(0);

                DrmInitData data;
                search:
                while (true) {
                    if (!groups.hasNext()) {
                        data = null;
                        break;
                    }

                    androidx.media3.common.Tracks.Group group = (androidx.media3.common.Tracks.Group) groups.next();

                    for (int i = 0; i < group.length; ++i) {
                        if (group.trackSelected[i]) {
                            data = group.mediaTrackGroup.formats[i].drmInitData;
                            if (data != null) {
                                break search;
                            }
                        }
                    }
                }

                // If no selected track carries DRM data, the DRM type is left unset.
                if (data != null) {
                    PlaybackMetrics.Builder metricsBuilder = (PlaybackMetrics.Builder) reporter.metricsBuilder;
                    int i = 0;

                    while (true) {
                        int drmType;
                        // The first scheme entry whose UUID equals C.WIDEVINE_UUID, C.PLAYREADY_UUID or
                        // C.CLEARKEY_UUID decides the type: 3, 2 or 6 respectively. When no entry matches, i
                        // reaches data.schemeDataCount and the type is 1.
                        if (i < data.schemeDataCount) {
                            UUID uuid = data.schemeDatas[i].uuid;
                            if (uuid.equals(androidx.media3.common.C.WIDEVINE_UUID)) {
                                drmType = 3;
                            } else if (uuid.equals(androidx.media3.common.C.PLAYREADY_UUID)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(androidx.media3.common.C.CLEARKEY_UUID)) {
                                    ++i;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }

                        // Worked example: scheme entries in the order ClearKey, Widevine stop at
                        // index 0 and set 6, because the first matching entry decides. Entries
                        // with only unknown UUIDs set 1.
                        MetricsApi.setDrmType(metricsBuilder, drmType);
                        break;
                    }
                }
            }

            // Key 1011 adds one underrun per batch, however many underruns the batch stood for.
            if (events.flags.get(1011)) {
                ++reporter.audioUnderruns;
            }

            // A pending player error is converted to an error code and a sub-code, sent once, and
            // then cleared.
            PlaybackException error = reporter.pendingPlayerError;
            if (error != null) {
                Context context = reporter.context;
                // manifestError is 1 only when the last recorded I/O error type is 4. It later
                // chooses between codes 10 and 11 for content type and parser failures.
                int manifestError = reporter.ioErrorType == 4 ? 1 : 0;
                androidx.media3.common.l0_2 errorInfo;
                // Error code 1001 maps straight to code 20 with sub-code 0, without looking at the
                // cause.
                if (error.errorCode == 1001) {
                    errorInfo = new androidx.media3.common.l0_2(20, 0, 4);
                } else {
                    int rendererFormatSupport;
                    int rendererError;
                    // Only an ExoPlaybackException of type 1 sets rendererError. Its
                    // rendererFormatSupport value is then used by the renderer checks in the
                    // non-IOException branch.
                    if (error instanceof ExoPlaybackException) {
                        ExoPlaybackException exoError = (ExoPlaybackException) error;
                        if (exoError.type == 1) {
                            rendererError = 1;
                        } else {
                            rendererError = 0;
                        }
                        rendererFormatSupport = exoError.rendererFormatSupport;
                    } else {
                        rendererFormatSupport = 0;
                        rendererError = 0;
                    }

                    // The cause must not be null: getClass() throws NullPointerException before
                    // any code is chosen.
                    Throwable cause = error.getCause();
                    cause.getClass();
                    // IOException causes go through the data source checks. Every other cause goes
                    // to the renderer, decoder, audio sink and crypto checks in the outer else
                    // branch.
                    if (cause instanceof IOException) {
                        // An invalid HTTP response becomes code 5, with the HTTP status as the
                        // sub-code. For example, a 404 response gives code 5 and sub-code 404.
                        if (cause instanceof HttpDataSource$InvalidResponseCodeException) {
                            int responseCode = ((HttpDataSource$InvalidResponseCodeException) cause).responseCode;
                            errorInfo = new androidx.media3.common.l0_2(5, responseCode, 4);
                        } else if (!(cause instanceof HttpDataSource$InvalidContentTypeException)
                                && !(cause instanceof ParserException)) {
                            // HTTP and UDP data source failures go to the network checks in the
                            // else branch. All other IOExceptions are sorted inside this branch.
                            boolean isHttpError = cause instanceof HttpDataSource$HttpDataSourceException;
                            if (!isHttpError && !(cause instanceof UdpDataSource$UdpDataSourceException)) {
                                // Error code 1002 gives 21 before the DRM and file checks are
                                // tried.
                                if (error.errorCode == 1002) {
                                    errorInfo = new androidx.media3.common.l0_2(21, 0, 4);
                                } else if (cause instanceof DrmSession$DrmSessionException) {
                                    // The cause of the DRM session exception decides the code. A
                                    // null inner cause throws here.
                                    Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        // The platform diagnostic text is turned into a numeric
                                        // code. That code is kept as the sub-code whatever the
                                        // main code turns out to be.
                                        int diagnosticCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException) drmCause)
                                                .getDiagnosticInfo());
                                        int code;
                                        // Worked example: a mapped code of 6004 gives 25 and 6003
                                        // gives 28. Any mapped code outside 6002 to 6005 gives 27.
                                        switch (Util.getErrorCodeForMediaDrmErrorCode(diagnosticCode)) {
                                            case 6002:
                                                code = 24;
                                                break;
                                            case 6003:
                                                code = 28;
                                                break;
                                            case 6004:
                                                code = 25;
                                                break;
                                            case 6005:
                                                code = 26;
                                                break;
                                            default:
                                                code = 27;
                                                break;
                                        }
                                        errorInfo = new androidx.media3.common.l0_2(code, diagnosticCode, 4);
                                    } else if (drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new androidx.media3.common.l0_2(27, 0, 4);
                                    } else if (drmCause instanceof NotProvisionedException) {
                                        errorInfo = new androidx.media3.common.l0_2(24, 0, 4);
                                    } else if (drmCause instanceof DeniedByServerException) {
                                        errorInfo = new androidx.media3.common.l0_2(29, 0, 4);
                                    } else if (drmCause instanceof UnsupportedDrmException) {
                                        errorInfo = new androidx.media3.common.l0_2(23, 0, 4);
                                    } else if (drmCause instanceof DefaultDrmSessionManager$MissingSchemeDataException) {
                                        errorInfo = new androidx.media3.common.l0_2(28, 0, 4);
                                    } else {
                                        errorInfo = new androidx.media3.common.l0_2(30, 0, 4);
                                    }
                                } else if (cause instanceof FileDataSource$FileDataSourceException
                                        && cause.getCause() instanceof FileNotFoundException) {
                                    // A missing file is split by the errno two causes down: EACCES
                                    // gives 32, and anything else, including no ErrnoException at
                                    // all, gives 31.
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable rootCause = fileCause.getCause();
                                    if (rootCause instanceof ErrnoException
                                            && ((ErrnoException) rootCause).errno == OsConstants.EACCES) {
                                        errorInfo = new androidx.media3.common.l0_2(32, 0, 4);
                                    } else {
                                        errorInfo = new androidx.media3.common.l0_2(31, 0, 4);
                                    }
                                } else {
                                    // Any IOException not matched above gives code 9.
                                    errorInfo = new androidx.media3.common.l0_2(9, 0, 4);
                                }
                            } else if (NetworkTypeObserver.getInstance(context).getNetworkType() == 1) {
                                // When NetworkTypeObserver reports type 1, HTTP and UDP failures
                                // get code 3 without looking at their causes.
                                errorInfo = new androidx.media3.common.l0_2(3, 0, 4);
                            } else {
                                // Otherwise the wrapped cause decides: an unknown host gives 6 and
                                // a socket timeout gives 7. An HTTP exception of type 1 gives 4,
                                // and anything else gives 8.
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new androidx.media3.common.l0_2(6, 0, 4);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    errorInfo = new androidx.media3.common.l0_2(7, 0, 4);
                                } else if (isHttpError && ((HttpDataSource$HttpDataSourceException) cause).type == 1) {
                                    errorInfo = new androidx.media3.common.l0_2(4, 0, 4);
                                } else {
                                    errorInfo = new androidx.media3.common.l0_2(8, 0, 4);
                                }
                            }
                        } else {
                            // Invalid content type and parser failures end here: code 10 when
                            // manifestError is 1, otherwise 11.
                            errorInfo = new androidx.media3.common.l0_2(manifestError != 0 ? 10 : 11, 0, 4);
                        }
                    } else {
                        // code starts at 24 so that a crypto error that maps to 6002 keeps 24 in
                        // the switch below.
                        int code = 24;
                        // Renderer errors are sorted by format support first: 0 or 1 gives 35, 3
                        // gives 15 and 2 gives 23. Other support values, and all non-renderer
                        // errors, fall through to the cause checks.
                        if (rendererError != 0 && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                            errorInfo = new androidx.media3.common.l0_2(35, 0, 4);
                        } else if (rendererError != 0 && rendererFormatSupport == 3) {
                            errorInfo = new androidx.media3.common.l0_2(15, 0, 4);
                        } else if (rendererError != 0 && rendererFormatSupport == 2) {
                            errorInfo = new androidx.media3.common.l0_2(23, 0, 4);
                        } else if (cause instanceof MediaCodecRenderer$DecoderInitializationException) {
                            // The decoder's diagnostic info is turned into the sub-code under main
                            // code 13.
                            int diagnosticCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaCodecRenderer$DecoderInitializationException) cause).diagnosticInfo);
                            errorInfo = new androidx.media3.common.l0_2(13, diagnosticCode, 4);
                        } else if (cause instanceof MediaCodecDecoderException) {
                            int errorCode = ((MediaCodecDecoderException) cause).errorCode;
                            errorInfo = new androidx.media3.common.l0_2(14, errorCode, 4);
                        } else if (cause instanceof OutOfMemoryError) {
                            // OutOfMemoryError shares code 14 with decoder errors, but its
                            // sub-code is 0.
                            errorInfo = new androidx.media3.common.l0_2(14, 0, 4);
                        } else if (cause instanceof AudioSink$InitializationException) {
                            int audioTrackState = ((AudioSink$InitializationException) cause).audioTrackState;
                            errorInfo = new androidx.media3.common.l0_2(17, audioTrackState, 4);
                        } else if (cause instanceof AudioSink$WriteException) {
                            int errorCode = ((AudioSink$WriteException) cause).errorCode;
                            errorInfo = new androidx.media3.common.l0_2(18, errorCode, 4);
                        } else if (cause instanceof MediaCodec.CryptoException) {
                            // Crypto errors use the same mapping as the DRM state branch, with the
                            // platform error code as the sub-code. Worked example: 6005 gives 26,
                            // and 6002 keeps the preset 24.
                            int errorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                            switch (Util.getErrorCodeForMediaDrmErrorCode(errorCode)) {
                                case 6002:
                                    break;
                                case 6003:
                                    code = 28;
                                    break;
                                case 6004:
                                    code = 25;
                                    break;
                                case 6005:
                                    code = 26;
                                    break;
                                default:
                                    code = 27;
                                    break;
                            }
                            errorInfo = new androidx.media3.common.l0_2(code, errorCode, 4);
                        } else {
                            // Any other cause that is not an IOException gives code 22.
                            errorInfo = new androidx.media3.common.l0_2(22, 0, 4);
                        }
                    }
                }

                // The event carries the time since reporter.startTimeMs, the chosen code and
                // sub-code, and the original exception.
                PlaybackErrorEvent event = MetricsApi.newErrorEventBuilder().setTimeSinceCreatedMillis(elapsedRealtime - reporter.startTimeMs)
                        .setErrorCode(errorInfo.b).setSubErrorCode(errorInfo.c).setException(error).build();
                // Sending is handed to reporter.backgroundExecutor as an IndexedTask built with
                // 22, the reporter and the event.
                reporter.backgroundExecutor.execute(new IndexedTask(22, reporter, event));
                // The session is marked as having reported events. Clearing pendingPlayerError
                // means the same error is not sent again by later batches.
                reporter.reportedEventsForCurrentSession = true;
                reporter.pendingPlayerError = null;
            }

            // Key 2 clears the current format of each track type that the current tracks no longer
            // contain.
            if (events.flags.get(2)) {
                androidx.media3.common.Tracks tracks = ((androidx.media3.exoplayer.ExoPlayerImpl) player).getCurrentTracks();
                boolean hasVideo = tracks.containsType(2);
                boolean hasAudio = tracks.containsType(1);
                boolean hasText = tracks.containsType(3);
                // When the tracks hold no video, audio or text at all, no current format is
                // cleared.
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !Objects.equals(reporter.currentVideoFormat, null)) {
                        // This branch runs only when the current format is not null, so reason is
                        // 0 here. The same holds for the audio and text branches below.
                        int reason = reporter.currentVideoFormat == null ? 1 : 0;
                        reporter.currentVideoFormat = null;
                        // The first argument of reportTrackChangeEvent is 1 for video, 0 for audio
                        // and 2 for text throughout this method.
                        reporter.reportTrackChangeEvent(1, elapsedRealtime, null, reason);
                    }

                    if (!hasAudio && !Objects.equals(reporter.currentAudioFormat, null)) {
                        int reason = reporter.currentAudioFormat == null ? 1 : 0;
                        reporter.currentAudioFormat = null;
                        reporter.reportTrackChangeEvent(0, elapsedRealtime, null, reason);
                    }

                    if (!hasText && !Objects.equals(reporter.currentTextFormat, null)) {
                        int reason = reporter.currentTextFormat == null ? 1 : 0;
                        reporter.currentTextFormat = null;
                        reporter.reportTrackChangeEvent(2, elapsedRealtime, null, reason);
                    }
                }
            }

            // A pending video format is applied only once its height is not -1. Until then it stays
            // pending and is tried again on the next batch. Pending audio and text formats have no
            // such check.
            if (reporter.canReportPendingFormatUpdate(reporter.pendingVideoFormat)) {
                androidx.appcompat.widget.a0_2 pending = reporter.pendingVideoFormat;
                androidx.media3.common.Format format = (androidx.media3.common.Format) pending.c;
                if (format.height != -1) {
                    int pendingReason = pending.b;
                    // An unchanged format sends nothing, but the pending value is still cleared
                    // below.
                    if (!Objects.equals(reporter.currentVideoFormat, format)) {
                        // Worked example: with no current video format and a pending reason of 0,
                        // the reported reason becomes 1. Any nonzero pending reason is passed on
                        // unchanged.
                        int reason = reporter.currentVideoFormat == null && pendingReason == 0 ? 1 : pendingReason;
                        reporter.currentVideoFormat = format;
                        reporter.reportTrackChangeEvent(1, elapsedRealtime, format, reason);
                    }

                    reporter.pendingVideoFormat = null;
                }
            }

            // Audio uses the same reason rule as video but has no height check, so an allowed
            // pending audio format is always consumed.
            if (reporter.canReportPendingFormatUpdate(reporter.pendingAudioFormat)) {
                androidx.appcompat.widget.a0_2 pending = reporter.pendingAudioFormat;
                androidx.media3.common.Format format = (androidx.media3.common.Format) pending.c;
                int pendingReason = pending.b;
                if (!Objects.equals(reporter.currentAudioFormat, format)) {
                    int reason = reporter.currentAudioFormat == null && pendingReason == 0 ? 1 : pendingReason;
                    reporter.currentAudioFormat = format;
                    reporter.reportTrackChangeEvent(0, elapsedRealtime, format, reason);
                }

                reporter.pendingAudioFormat = null;
            }

            // Text follows the audio rule exactly and uses track type 2 in reportTrackChangeEvent.
            if (reporter.canReportPendingFormatUpdate(reporter.pendingTextFormat)) {
                androidx.appcompat.widget.a0_2 pending = reporter.pendingTextFormat;
                androidx.media3.common.Format format = (androidx.media3.common.Format) pending.c;
                int pendingReason = pending.b;
                if (!Objects.equals(reporter.currentTextFormat, format)) {
                    int reason = reporter.currentTextFormat == null && pendingReason == 0 ? 1 : pendingReason;
                    reporter.currentTextFormat = format;
                    reporter.reportTrackChangeEvent(2, elapsedRealtime, format, reason);
                }

                reporter.pendingTextFormat = null;
            }

            int networkType;
            // Maps the NetworkTypeObserver type to a metrics network type. Worked example: type 7
            // gives 3 and type 9 gives 8. Types without a case, such as 6 or 8, give 1.
            switch (NetworkTypeObserver.getInstance(reporter.context).getNetworkType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }

            // A network event is sent only when the mapped type differs from the last one sent, so
            // repeated batches on the same network send nothing.
            if (networkType != reporter.currentNetworkType) {
                reporter.currentNetworkType = networkType;
                NetworkEvent event = MetricsApi.newNetworkEventBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - reporter.startTimeMs)
                        .build();
                reporter.backgroundExecutor.execute(new IndexedTask(21, reporter, event));
            }

            androidx.media3.exoplayer.ExoPlayerImpl exoPlayer = (androidx.media3.exoplayer.ExoPlayerImpl) player;
            // Any player state other than 2 ends a seek. While the state stays 2, isSeeking keeps
            // its value.
            if (exoPlayer.getPlaybackState() != 2) {
                reporter.isSeeking = false;
            }

            // verifyApplicationThread is called each time before playbackInfo is read directly
            // here.
            exoPlayer.verifyApplicationThread();
            // hasFatalError follows g0.playbackError. It is cleared whenever playbackError is null,
            // and is set only by a batch that carries key 10 while playbackError is not null.
            if (exoPlayer.playbackInfo.playbackError == null) {
                reporter.hasFatalError = false;
            } else if (events.flags.get(10)) {
                reporter.hasFatalError = true;
            }

            // Priority: seeking gives 5, then hasFatalError gives 13, then player state 4 gives
            // 11. Every other case starts at 12 and is refined below.
            int playerState = exoPlayer.getPlaybackState();
            int state;
            if (reporter.isSeeking) {
                state = 5;
            } else if (reporter.hasFatalError) {
                state = 13;
            } else if (playerState == 4) {
                state = 11;
            } else {
                state = 12;
                // For player state 2, a last reported state of 0, 2 or 12 gives 2. Otherwise o()
                // false gives 7, a nonzero g0.playbackSuppressionReason gives 10, and anything else
                // gives 6.
                if (playerState == 2) {
                    int current = reporter.currentPlaybackState;
                    if (current != 0 && current != 2 && current != 12) {
                        if (!exoPlayer.getPlayWhenReady()) {
                            state = 7;
                        } else {
                            exoPlayer.verifyApplicationThread();
                            if (exoPlayer.playbackInfo.playbackSuppressionReason != 0) {
                                state = 10;
                            } else {
                                state = 6;
                            }
                        }
                    } else {
                        state = 2;
                    }
                } else if (playerState == 3) {
                    // Player state 3 gives 4 when playWhenReady is false, 9 when playback is
                    // suppressed, and 3 otherwise.
                    if (!exoPlayer.getPlayWhenReady()) {
                        state = 4;
                    } else {
                        exoPlayer.verifyApplicationThread();
                        if (exoPlayer.playbackInfo.playbackSuppressionReason != 0) {
                            state = 9;
                        } else {
                            state = 3;
                        }
                    }
                } else if (playerState != 1 || reporter.currentPlaybackState == 0) {
                    // Other player states keep the last reported state. The exception is state 1
                    // with a last state other than 0, which leaves 12. Worked example: state 1
                    // after a last state of 3 reports 12.
                    state = reporter.currentPlaybackState;
                }
            }

            // Sent only when the state changes; reportedEventsForCurrentSession is set along with it.
            if (reporter.currentPlaybackState != state) {
                reporter.currentPlaybackState = state;
                reporter.reportedEventsForCurrentSession = true;
                PlaybackStateEvent event = MetricsApi.newStateEventBuilder().setState(reporter.currentPlaybackState).setTimeSinceCreatedMillis(elapsedRealtime - reporter.startTimeMs)
                        .build();
                reporter.backgroundExecutor.execute(new IndexedTask(24, reporter, event));
            }

            // Key 1028 ends every session. The current session is cleared first, then each record
            // is removed, and each created record is reported finished to a listener that is not
            // null. The method returns right after.
            if (events.flags.get(1028)) {
                DefaultPlaybackSessionManager tracker = reporter.sessionManager;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) flaggedEventTimes.get(1028);
                eventTime.getClass();
                synchronized (tracker) {
                    String currentId = tracker.currentSessionId;
                    if (currentId != null) {
                        // The current id must still be in tracker.sessions, or getClass() throws
                        // NullPointerException.
                        DefaultPlaybackSessionManager.SessionDescriptor current = (DefaultPlaybackSessionManager.SessionDescriptor) tracker.sessions.get(currentId);
                        current.getClass();
                        tracker.clearCurrentSession(current);
                    }

                    Iterator iterator = tracker.sessions.values().iterator();

                    while (iterator.hasNext()) {
                        DefaultPlaybackSessionManager.SessionDescriptor record = (DefaultPlaybackSessionManager.SessionDescriptor) iterator.next();
                        iterator.remove();
                        if (record.isCreated) {
                            MediaMetricsListener listener = tracker.listener;
                            if (listener != null) {
                                listener.onSessionFinished(eventTime, record.sessionId);
                            }
                        }
                    }
                }

                return;
            }
            return;
        }
    }

    /**
     * Caches each returned product in bridge.productCache, keyed by the value later read as
     * productId. It then converts the query into one ProductQueryResult and sends it through the
     * ReplySink in extra.
     */
    public void onPurchasesQueried(com.android.billingclient.api.i billingResult, com.android.billingclient.api.e_2 response) {
        BillingBridge bridge = (BillingBridge) this.source;
        ReplySink reply = (ReplySink) this.extra;
        bridge.getClass();
        List products = (List) response.b;
        // A null product list caches nothing, and productInfos falls back to EmptyItems.INSTANCE
        // below.
        if (products != null) {
            for (com.android.billingclient.api.p product : (List<com.android.billingclient.api.p>) products) {
                bridge.productCache.put(product.c, product);
            }
        }

        BillingOutcome outcome = com.bumptech.glide.c_2.h(billingResult);
        EmptyItems empty = EmptyItems.INSTANCE;
        List productInfos;
        if (products != null) {
            // CollectionHelper.sizeHint supplies only the starting capacity. The list still grows
            // as entries are added.
            int capacity = CollectionHelper.sizeHint(products);
            ArrayList infos = new ArrayList<>(capacity);
            productInfos = infos;
            for (com.android.billingclient.api.p product : (List<com.android.billingclient.api.p>) products) {
                product.getClass();
                String title = product.g;
                title.getClass();
                String name = product.f;
                name.getClass();
                String productId = product.c;
                productId.getClass();
                String productType = product.d;
                productType.getClass();
                // The type string decides the kind: "subs" gives SUBS, while "inapp" and any
                // unknown type give INAPP.
                boolean isInApp = productType.equals("inapp");
                ProductKind productKind = ProductKind.INAPP;
                if (!isInApp && productType.equals("subs")) {
                    productKind = ProductKind.SUBS;
                }

                String description = product.e;
                description.getClass();
                com.android.billingclient.api.l_2 oneTimeDetails = product.a();
                OneTimeOffer oneTimeOffer;
                // A product without one-time details gets a null oneTimeOffer.
                if (oneTimeDetails == null) {
                    oneTimeOffer = null;
                } else {
                    long priceMicros = oneTimeDetails.b;
                    String formattedPrice = oneTimeDetails.a;
                    formattedPrice.getClass();
                    String currencyCode = oneTimeDetails.c;
                    currencyCode.getClass();
                    oneTimeOffer = new OneTimeOffer(priceMicros, formattedPrice, currencyCode);
                }

                ArrayList offerDetails = product.k;
                ArrayList oneTimeOffers;
                // A null offer list stays null in ProductInfo. This differs from the outer product
                // and unavailable lists, which fall back to EmptyItems.INSTANCE.
                if (offerDetails != null) {
                    oneTimeOffers = new ArrayList<>();
                    int size = offerDetails.size();
                    int i = 0;
                    while (i < size) {
                        Object item = offerDetails.get(i);
                        i++;
                        com.android.billingclient.api.l_2 details = (com.android.billingclient.api.l_2) item;
                        OneTimeOffer offer;
                        if (details == null) {
                            offer = null;
                        } else {
                            long priceMicros = details.b;
                            String formattedPrice = details.a;
                            formattedPrice.getClass();
                            String currencyCode = details.c;
                            currencyCode.getClass();
                            offer = new OneTimeOffer(priceMicros, formattedPrice, currencyCode);
                        }
                        // Null entries in the list are skipped, so oneTimeOffers can be shorter
                        // than offerDetails.
                        if (offer != null) {
                            oneTimeOffers.add(offer);
                        }
                    }
                } else {
                    oneTimeOffers = null;
                }

                ArrayList subscriptionDetails = product.j;
                ArrayList subscriptionOffers;
                if (subscriptionDetails != null) {
                    int capacity2 = CollectionHelper.sizeHint(subscriptionDetails);
                    subscriptionOffers = new ArrayList<>(capacity2);
                    int size = subscriptionDetails.size();
                    int i = 0;
                    while (i < size) {
                        Object item = subscriptionDetails.get(i);
                        i++;
                        com.android.billingclient.api.o_2 details = (com.android.billingclient.api.o_2) item;
                        // Every field read for an offer must be non-null except offerId. Each
                        // getClass() throws NullPointerException on a null value.
                        details.getClass();
                        String basePlanId = details.a;
                        basePlanId.getClass();
                        String offerId = details.b;
                        String offerToken = details.c;
                        offerToken.getClass();
                        ArrayList tags = details.e;
                        tags.getClass();
                        com.android.billingclient.api.n_2 phaseHolder = details.d;
                        phaseHolder.getClass();
                        ArrayList phases = phaseHolder.a;
                        phases.getClass();
                        int phaseCapacity = CollectionHelper.sizeHint(phases);
                        ArrayList pricePhases = new ArrayList<>(phaseCapacity);
                        int phaseCount = phases.size();
                        int j = 0;
                        while (j < phaseCount) {
                            Object phaseItem = phases.get(j);
                            j++;
                            com.android.billingclient.api.m_2 phase = (com.android.billingclient.api.m_2) phaseItem;
                            phase.getClass();
                            long cycleCount = phase.e;
                            int recurrence = phase.f;
                            // Worked example: recurrence 1 gives INFINITE_RECURRING and 2 gives
                            // FINITE_RECURRING. Any other value gives NON_RECURRING.
                            RecurrenceMode recurrenceMode = recurrence != 1 ? recurrence != 2 ? RecurrenceMode.NON_RECURRING : RecurrenceMode.FINITE_RECURRING
                                    : RecurrenceMode.INFINITE_RECURRING;
                            long priceMicros = phase.b;
                            String period = phase.d;
                            period.getClass();
                            String formattedPrice = phase.a;
                            formattedPrice.getClass();
                            String currencyCode = phase.c;
                            currencyCode.getClass();
                            pricePhases.add(new PricePhase(cycleCount, recurrenceMode, priceMicros, period, formattedPrice, currencyCode));
                        }
                        androidx.media3.common.l0_2 installment = details.f;
                        InstallmentInfo installmentInfo;
                        // Without installment data, installmentInfo stays null in the
                        // SubscriptionOffer.
                        if (installment == null) {
                            installmentInfo = null;
                        } else {
                            long commitmentCount = installment.b;
                            int renewalCount = installment.c;
                            installmentInfo = new InstallmentInfo(commitmentCount, renewalCount);
                        }
                        subscriptionOffers.add(new SubscriptionOffer(basePlanId, offerId, offerToken, tags, pricePhases, installmentInfo));
                    }
                } else {
                    subscriptionOffers = null;
                }
                infos.add(new ProductInfo(title, name, productId, productKind, description, oneTimeOffer, oneTimeOffers, subscriptionOffers));
            }
        } else {
            productInfos = empty;
        }

        // Products the query could not fetch become UnavailableProduct entries that carry only
        // their id. requireNonNull rejects a null id.
        Iterable unfetched = (List) response.c;
        List unavailable;
        if (unfetched != null) {
            int capacity = CollectionHelper.sizeHint(unfetched);
            ArrayList unavailableList = new ArrayList<>(capacity);
            unavailable = unavailableList;
            for (com.android.billingclient.api.r_2 unfetchedProduct : (Iterable<com.android.billingclient.api.r_2>) unfetched) {
                unfetchedProduct.getClass();
                String unfetchedId = unfetchedProduct.b;
                unavailableList.add(new UnavailableProduct(Objects.requireNonNull(unfetchedId)));
            }
        } else {
            unavailable = empty;
        }

        // The outcome and both lists go out in one reply. Nothing is returned to the caller.
        BillingReplies.send(new ProductQueryResult(outcome, productInfos, unavailable), reply);
    }

    /**
     * Dispatches a Flutter method call by name to the plugin's current view. When no view exists
     * yet, setting calls store their values in plugin.pendingSettings. extra supplies the
     * application context used for temporary output paths.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        CameraPlugin plugin = (CameraPlugin) this.source;
        FlutterPlugin.FlutterPluginBinding binding = (FlutterPlugin.FlutterPluginBinding) this.extra;
        call.getClass();
        String method = call.method;
        double defaultScale = 1.0;
        // value is reused by several cases as a 0 or 1 flag or as an exposure index, so each case
        // starts from 0.
        int value = 0;

        // Every named case replies once and returns. Only names with no case reach notImplemented.
        switch (method) {
            case "clearWatermark": {
                DranoLixPlatformView view = plugin.view;
                // The watermark is removed both from a live view and from pendingSettings, so a
                // view created later does not pick up the old watermark.
                if (view != null) {
                    view.setWatermark(null, 0, 0, null);
                }
                plugin.pendingSettings.watermark = null;
                result.success(null);
                return;
            }
            case "capabilities": {
                DranoLixPlatformView view = plugin.view;
                Map map;
                // Without a view the reply is an empty map, not null.
                if (view != null) {
                    Integer exposure = 0;
                    LifecycleCamera zoomCamera = view.camera;
                    androidx.camera.core.impl.u0_2 zoomInfo;
                    androidx.lifecycle.LiveData zoomData;
                    ZoomState zoom;
                    // Zoom state is read only when the camera, its info and the zoom LiveData all
                    // exist. Otherwise zoom stays null.
                    if (zoomCamera != null && (zoomInfo = zoomCamera.handle.info) != null && (zoomData = zoomInfo.b.getZoomState()) != null) {
                        zoom = (ZoomState) zoomData.getValue();
                    } else {
                        zoom = null;
                    }
                    LifecycleCamera exposureCamera = view.camera;
                    androidx.camera.core.impl.u0_2 exposureInfo;
                    androidx.appcompat.widget.a0_2 exposureState;
                    if (exposureCamera != null && (exposureInfo = exposureCamera.handle.info) != null) {
                        exposureState = exposureInfo.b.getExposureState();
                    } else {
                        exposureState = null;
                    }
                    int exposureSupported;
                    if (exposureState != null) {
                        boolean supported = exposureState.m();
                        exposureSupported = 1;
                        if (!supported) {
                            exposureSupported = 0;
                        }
                    } else {
                        exposureSupported = 0;
                    }
                    // A missing zoom state reports 1.0 for both minZoom and maxZoom.
                    Double minZoom = zoom != null ? (double) zoom.getMinZoomRatio() : 1.0;
                    Pair minZoomPair = new Pair("minZoom", minZoom);
                    Double maxZoom = zoom != null ? (double) zoom.getMaxZoomRatio() : defaultScale;
                    Pair maxZoomPair = new Pair("maxZoom", maxZoom);
                    Integer lower;
                    // When exposure compensation is unsupported or its state is unknown, both
                    // minExposure and maxExposure are 0.
                    if (exposureSupported != 0) {
                        lower = (Integer) exposureState.j().getLower();
                    } else {
                        lower = exposure;
                    }
                    Pair minExposurePair = new Pair("minExposure", lower);
                    if (exposureSupported != 0) {
                        exposure = (Integer) exposureState.j().getUpper();
                    }
                    Pair maxExposurePair = new Pair("maxExposure", exposure);
                    LifecycleCamera flashCamera = view.camera;
                    // hasFlash is false unless a bound camera's info reports a flash unit.
                    if (flashCamera != null) {
                        androidx.camera.core.impl.u0_2 flashInfo = flashCamera.handle.info;
                        if (flashInfo != null) {
                            value = flashInfo.b.hasFlashUnit() ? 1 : 0;
                        }
                    }
                    Pair[] pairs = new Pair[5];
                    pairs[0] = minZoomPair;
                    pairs[1] = maxZoomPair;
                    pairs[2] = minExposurePair;
                    pairs[3] = maxExposurePair;
                    Boolean hasFlash = value != 0;
                    pairs[4] = new Pair("hasFlash", hasFlash);
                    // The reply map always holds the same five keys: minZoom, maxZoom,
                    // minExposure, maxExposure and hasFlash.
                    map = MapsKt.mapOf(pairs);
                } else {
                    map = MapsKt.emptyMap();
                }
                result.success(map);
                return;
            }
            case "stopRecording": {
                DranoLixPlatformView view = plugin.view;
                // With no view the reply is null and nothing is stopped.
                if (view == null) {
                    result.success(null);
                    return;
                }
                MapCallback callback = new MapCallback(result, 1);
                RecordingSession session = view.recordingSession;
                if (session != null) {
                    AtomicBoolean finishing = session.finishing;
                    // finishing is the flag that startRecording sets before it posts a start. A
                    // session whose flag is false is treated as not recording.
                    if (finishing.get()) {
                        // The torch is switched off before the recording is stopped.
                        view.setTorch(false);
                        ResultCallback done = new ResultCallback(view, callback, 0);
                        // getAndSet lets only one caller go on when two stops race. A caller that
                        // finds the flag already false completes at once through done with null
                        // arguments.
                        if (!finishing.getAndSet(false)) {
                            done.invoke(null, null);
                            return;
                        }
                        // The pending drain is stopped, and quitSafely lets the worker thread
                        // finish the messages already due before it ends. The reference is then
                        // dropped.
                        session.drainPending.set(false);
                        HandlerThread workerThread = session.workerThread;
                        if (workerThread != null) {
                            workerThread.quitSafely();
                        }
                        session.workerThread = null;
                        // The last step is posted to session.handler as a DispatchRunnable built
                        // with 14, the session and done. The reply comes through done, not from
                        // this method.
                        session.handler.post(new DispatchRunnable(14, session, done));
                        return;
                    }
                }
                // When no recording is in progress, the callback is invoked at once with null.
                callback.invoke(null);
                return;
            }
            case "focusAt": {
                // Missing coordinates default to the centre, 0.5 by 0.5.
                Double xArgument = (Double) call.argument("x");
                float x = (float) (xArgument != null ? xArgument.doubleValue() : 0.5);
                Double yArgument = (Double) call.argument("y");
                float y = (float) (yArgument != null ? yArgument.doubleValue() : 0.5);
                DranoLixPlatformView view = plugin.view;
                if (view != null) {
                    try {
                        // Map the tapped point into the sensor's orientation.
                        int rotation = view.rotationDegrees;
                        Pair point;
                        // Worked example: a tap at (0.2, 0.7) becomes (0.7, 0.8) at 90 degrees,
                        // (0.8, 0.3) at 180 and (0.3, 0.2) at 270. Any other rotation keeps (0.2,
                        // 0.7).
                        if (rotation != 90) {
                            if (rotation != 180) {
                                if (rotation != 270) {
                                    Float first = x;
                                    Float second = y;
                                    point = new Pair(first, second);
                                } else {
                                    Float first = 1.0F - y;
                                    Float second = x;
                                    point = new Pair(first, second);
                                }
                            } else {
                                Float first = 1.0F - x;
                                Float second = 1.0F - y;
                                point = new Pair(first, second);
                            }
                        } else {
                            Float first = y;
                            Float second = 1.0F - x;
                            point = new Pair(first, second);
                        }
                        float pointX = ((Number) point.getFirst()).floatValue();
                        float pointY = ((Number) point.getSecond()).floatValue();
                        PointF normalized = new PointF(pointX, pointY);
                        MeteringPoint spot = new MeteringPoint();
                        spot.x = normalized.x;
                        spot.y = normalized.y;
                        spot.size = 0.15F;
                        LifecycleCamera bound = view.camera;
                        if (bound != null) {
                            androidx.camera.core.impl.t0 control = bound.handle.control;
                            if (control != null) {
                                f2_2 action = new f2_2(spot);
                                control.startFocusAndMetering(new f2_2(action));
                            }
                        }
                    } catch (Throwable ignored) {}
                }
                // The reply is null whether or not focusing started, because any failure above is
                // swallowed.
                result.success(null);
                return;
            }
            case "switchLens": {
                DranoLixPlatformView view = plugin.view;
                if (view != null) {
                    // Each call flips the flag: true selects DEFAULT_FRONT_CAMERA and false selects DEFAULT_BACK_CAMERA.
                    // The reply is the new flag, or false when there is no view.
                    view.frontLens ^= true;
                    CameraSelector lens;
                    if (view.frontLens) {
                        lens = CameraSelector.DEFAULT_FRONT_CAMERA;
                    } else {
                        lens = CameraSelector.DEFAULT_BACK_CAMERA;
                    }
                    view.cameraSelector = lens;
                    // ReadyRunnable is posted to the main executor, not run inline. The reply
                    // below reports the flag that was just set.
                    ContextCompat.getMainExecutor(view.context).execute(new ReadyRunnable(0, view));
                    value = view.frontLens ? 1 : 0;
                }
                result.success(value != 0);
                return;
            }
            case "setExposure": {
                DranoLixPlatformView view = plugin.view;
                if (view != null) {
                    // A missing index argument applies 0.
                    Integer index = (Integer) call.argument("index");
                    if (index != null) {
                        value = index;
                    }
                    try {
                        LifecycleCamera bound = view.camera;
                        if (bound != null) {
                            androidx.camera.core.impl.t0 control = bound.handle.control;
                            if (control != null) {
                                // The index is passed to the camera control unchanged. Any failure
                                // is swallowed, and the reply is still success(null).
                                control.setExposureCompensationIndex(value);
                            }
                        }
                    } catch (Throwable ignored) {}
                }
                result.success(null);
                return;
            }
            case "capture": {
                DranoLixPlatformView view = plugin.view;
                if (view == null) {
                    result.success(null);
                    return;
                }
                // Without a path argument, the photo goes to a new temporary jpg path from
                // CameraPlugin.tempFilePath.
                String path = (String) call.argument("path");
                if (path == null) {
                    Context context = binding.applicationContext;
                    context.getClass();
                    path = CameraPlugin.tempFilePath(context, "jpg", "");
                }
                String originalPath;
                // Only an explicit true for alsoOriginal requests a second path with the suffix
                // _origin. A missing or false argument leaves originalPath null.
                if (Intrinsics.areEqual(call.argument("alsoOriginal"), Boolean.TRUE)) {
                    Context context = binding.applicationContext;
                    context.getClass();
                    originalPath = CameraPlugin.tempFilePath(context, "jpg", "_origin");
                } else {
                    originalPath = null;
                }
                MapCallback callback = new MapCallback(result, 0);
                try {
                    // A failure to play the shutter sound is ignored, so the capture still goes
                    // ahead.
                    view.shutterSound.play(MediaActionSound.SHUTTER_CLICK);
                } catch (Throwable ignored) {}
                // The view's settings are read into locals before the capture starts, so later
                // reassignments of these view fields do not reach this photo.
                boolean lensToggled = view.frontLens;
                float aspectRatio = view.aspectRatio;
                byte[] frameData = view.watermark;
                int frameWidth = view.watermarkWidth;
                int frameHeight = view.watermarkHeight;
                float[] frameMatrix = view.contentRect;
                // The capture time, in elapsed-realtime nanoseconds, is what the live recorder
                // receives.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                LiveRecorder liveRecorder = view.liveRecorder;
                AtomicReference photoResult = new AtomicReference<>(null);
                AtomicReference motionResult = new AtomicReference<>(null);
                // remaining starts at the number of parts handed to the joiner: 2 when a live
                // recorder exists, otherwise 1.
                AtomicInteger remaining = new AtomicInteger(liveRecorder != null ? 2 : 1);
                // The joiner receives the counter, both result holders, the view and the reply
                // callback. The reply to this call goes through the callback it holds.
                MotionPhotoWriter joiner = new MotionPhotoWriter(remaining, photoResult, motionResult, view, callback);
                if (liveRecorder != null) {
                    ResultCallback motionDone = new ResultCallback(motionResult, joiner, 1);
                    // A released recorder completes the motion part at once with (null, 0L).
                    // Otherwise the capture time is posted to the recorder's handler.
                    if (liveRecorder.released) {
                        motionDone.invoke(null, 0L);
                    } else {
                        liveRecorder.liveHandler.post(new DelayedTask(liveRecorder, motionDone, elapsedRealtimeNanos, 3));
                    }
                }
                // takePicture runs its callback on view.analysisExecutor. PhotoTask receives the
                // settings captured above, both paths, photoResult and the joiner, and this method
                // returns without replying itself.
                view.imageCapture.takePicture(view.analysisExecutor, new PhotoTask(lensToggled, view, aspectRatio, originalPath, frameData, frameWidth, frameHeight, frameMatrix, path, photoResult, joiner));
                return;
            }
            case "startRecording": {
                DranoLixPlatformView view = plugin.view;
                if (view == null) {
                    // Without a view the call fails with error code no_view, unlike capture and
                    // stopRecording, which reply null.
                    result.error("no_view", "相机未就绪", null);
                    return;
                }
                String path = (String) call.argument("path");
                if (path == null) {
                    Context context = binding.applicationContext;
                    context.getClass();
                    path = CameraPlugin.tempFilePath(context, "mp4", "");
                }
                String originalPath;
                if (Intrinsics.areEqual(call.argument("alsoOriginal"), Boolean.TRUE)) {
                    Context context = binding.applicationContext;
                    context.getClass();
                    originalPath = CameraPlugin.tempFilePath(context, "mp4", "_origin");
                } else {
                    originalPath = null;
                }
                RecordingSession current = view.recordingSession;
                // A session whose finishing flag is already set is left alone, and the reply is
                // still success(null).
                if (current == null || !current.finishing.get()) {
                    RecordingSession session = view.recordingSession;
                    if (session == null) {
                        // A session is created on first use and kept on the view for later calls.
                        session = new RecordingSession(view.context, new RecordingEventSender(view, 0), new RecordingEventSender(view, 1));
                        view.recordingSession = session;
                    }
                    float aspectRatio = view.aspectRatio;
                    byte[] frameData = view.watermark;
                    int frameWidth = view.watermarkWidth;
                    int frameHeight = view.watermarkHeight;
                    float[] frameMatrix = view.contentRect;
                    AtomicBoolean finishing = session.finishing;
                    if (!finishing.get()) {
                        // A ratio that is zero, negative or NaN falls back to 0.75, because
                        // !(aspectRatio > 0) is true for all three.
                        if (!(aspectRatio > 0.0F)) {
                            aspectRatio = 0.75F;
                        }
                        // The shorter side is 1080 px; both sides are rounded up to even sizes.
                        int width = 1080;
                        int height;
                        // Worked example: ratio 0.75 gives 1080 by 1440. Ratio 1.125 gives 1215 by
                        // 1080, and the width is rounded up to 1216.
                        if (aspectRatio >= 1.0F) {
                            width = (int) (1080 * aspectRatio);
                            height = 1080;
                        } else {
                            height = (int) (1080 / aspectRatio);
                        }
                        int evenWidth = width % 2 != 0 ? width + 1 : width;
                        int evenHeight = height % 2 != 0 ? height + 1 : height;
                        session.frameWidth = evenWidth;
                        session.frameHeight = evenHeight;
                        session.overlayData = frameData;
                        session.overlayWidth = frameWidth;
                        session.overlayHeight = frameHeight;
                        session.overlayTransform = frameMatrix;
                        session.overlayPending = true;
                        // finishing is set before the StartTask is posted, so a following
                        // startRecording skips its start branch and a stopRecording finds a
                        // recording to stop.
                        finishing.set(true);
                        session.startNanos = 0L;
                        session.lastSecond = -1L;
                        session.handler.post(new StartTask(session, path, originalPath, 19));
                    }
                    // With flash mode "on", the torch is switched on when recording is requested.
                    if (Intrinsics.areEqual(view.flashMode, "on")) {
                        view.setTorch(true);
                    }
                }
                result.success(null);
                return;
            }
            case "setWatermark": {
                // Missing width and height default to 0. Missing content bounds default to the
                // full frame: left 0, top 0, width 1, height 1.
                byte[] rgba = (byte[]) call.argument("rgba");
                Integer widthArgument = (Integer) call.argument("width");
                int width;
                if (widthArgument != null) {
                    width = widthArgument;
                } else {
                    width = 0;
                }
                Integer heightArgument = (Integer) call.argument("height");
                int height;
                if (heightArgument != null) {
                    height = heightArgument;
                } else {
                    height = 0;
                }
                Double leftArgument = (Double) call.argument("contentLeft");
                float left = (float) (leftArgument != null ? leftArgument.doubleValue() : 0.0);
                Double topArgument = (Double) call.argument("contentTop");
                float top = (float) (topArgument != null ? topArgument.doubleValue() : 0.0);
                Double contentWidthArgument = (Double) call.argument("contentWidth");
                float contentWidth = (float) (contentWidthArgument != null ? contentWidthArgument.doubleValue() : 1.0);
                Double contentHeightArgument = (Double) call.argument("contentHeight");
                float contentHeight = (float) (contentHeightArgument != null ? contentHeightArgument.doubleValue() : defaultScale);
                // The rect is stored as left, top, width, height, both on the view and in
                // pendingSettings.
                float[] contentRect = {left, top, contentWidth, contentHeight};
                DranoLixPlatformView view = plugin.view;
                if (view != null) {
                    view.setWatermark(rgba, width, height, contentRect);
                } else {
                    // Without a view the watermark is kept in plugin.pendingSettings for a view
                    // created later.
                    CallbackStore settings = plugin.pendingSettings;
                    settings.watermark = rgba;
                    settings.watermarkWidth = width;
                    settings.watermarkHeight = height;
                    settings.contentRect = contentRect;
                }
                result.success(null);
                return;
            }
            case "setFlash": {
                String flash = (String) call.argument("flash");
                // Defaults are "off" for flash, "r3x4" for ratio and false for live. Without a
                // view, each value is kept in plugin.pendingSettings.
                if (flash == null) {
                    flash = "off";
                }
                DranoLixPlatformView view = plugin.view;
                if (view != null) {
                    view.setFlashMode(flash);
                } else {
                    plugin.pendingSettings.flashMode = flash;
                }
                result.success(null);
                return;
            }
            case "setRatio": {
                String ratio = (String) call.argument("ratio");
                if (ratio == null) {
                    ratio = "r3x4";
                }
                DranoLixPlatformView view = plugin.view;
                if (view != null) {
                    view.setAspectRatio(ratio);
                } else {
                    plugin.pendingSettings.ratio = ratio;
                }
                result.success(null);
                return;
            }
            case "setLive": {
                // A missing on argument means false.
                Boolean on = (Boolean) call.argument("on");
                if (on != null) {
                    value = on.booleanValue() ? 1 : 0;
                }
                DranoLixPlatformView view = plugin.view;
                if (view != null) {
                    view.setPreviewEnabled(value != 0);
                } else {
                    plugin.pendingSettings.live = value != 0;
                }
                result.success(null);
                return;
            }
            case "setZoom": {
                Double zoomArgument = (Double) call.argument("zoom");
                // A missing zoom argument applies ratio 1.0. Failures from the camera control are
                // swallowed.
                float zoom = (float) (zoomArgument != null ? zoomArgument.doubleValue() : defaultScale);
                DranoLixPlatformView view = plugin.view;
                if (view != null) {
                    try {
                        LifecycleCamera bound = view.camera;
                        if (bound != null) {
                            androidx.camera.core.impl.t0 control = bound.handle.control;
                            if (control != null) {
                                control.setZoomRatio(zoom);
                            }
                        }
                    } catch (Throwable ignored) {}
                }
                result.success(null);
                return;
            }
            default:
                break;
        }
        // Reached only through the default case, because every named case returns first.
        result.notImplemented();
    }

    /**
     * kind 1 is the failure branch of invoke(listener), which reads only processor and
     * exception.
     */
    public SwitchCallback(Transformer processor, ExportResult exportResult, ExportException exception) {
        this.kind = 1;
        this.source = processor;
        this.extra = exception;
    }

    /**
     * kind selects the branch in invoke(listener) (1, 2, other), onCameraEvent (8, other),
     * execute (3, other) and onImageAvailable (13, other). source and extra must have the
     * types that the chosen branch casts to.
     */
    public SwitchCallback(int kind, Object source, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Checks the surfaces resolved for a capture session before it opens. A null entry fails with
     * SurfaceClosedException, an empty list fails with IllegalArgumentException, and otherwise the
     * list is passed on unchanged.
     */
    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object o) {
        SynchronizedCaptureSessionBaseImpl session = (SynchronizedCaptureSessionBaseImpl) this.source;
        ArrayList surfaces = (ArrayList) this.extra;
        List surfaceList = (List) o;
        Logger.debug("SyncCaptureSessionBase", "[" + session + "] getSurface...done");
        if (surfaceList.contains(null)) {
            // surfaces and surfaceList match by index, so the position of the first null picks the
            // DeferrableSurface reported as closed. For example, a null at index 1 reports
            // surfaces.get(1).
            androidx.camera.core.impl.DeferrableSurface surface = (androidx.camera.core.impl.DeferrableSurface) surfaces.get(surfaceList.indexOf(null));
            return new ImmediateFuture(1, new DeferrableSurface$SurfaceClosedException("Surface closed", surface));
        }
        // The null check runs first, so a list that holds only null reports a closed surface, not
        // the empty case.
        if (surfaceList.isEmpty()) {
            return new ImmediateFuture(1, new IllegalArgumentException("Unable to open capture session without surfaces"));
        }
        return Futures.immediateFuture(surfaceList);
    }
}
