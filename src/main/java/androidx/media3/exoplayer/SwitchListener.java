/*
 * Adapts one object to six callback interfaces used by Media3 playback and export, the
 * datatransport upload scheduler and the Flutter webview plugin's message channels. invoke
 * forwards a stored value to a Player.Listener. execute does SQLite work on the event store inside
 * a transaction and, for the work-initializer kind, schedules the contexts it read only after the
 * transaction ends. reply maps a Flutter channel reply to a success or failure handed to the
 * stored callback, and onMessage registers a new instance under an identifier taken from the
 * incoming message and answers the channel. onError and accept never look at kind.
 */
package androidx.media3.exoplayer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.x1_2;

import c2.w1_2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.AndroidWebKitError;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonUtils;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback whose behaviour is picked by its kind, with payload holding what the branch works on.
 * Each interface method switches on kind and casts payload to the type its branch expects. A kind
 * that has no case in a method goes to that method's default branch, so the payload must fit the
 * type that branch casts to or the call throws ClassCastException.
 */
public final class SwitchListener implements ListenerSet.Event, Consumer, SynchronizationGuard.CriticalSection, w1_2,
        BasicMessageChannel.Reply, BasicMessageChannel.MessageHandler {
    /**
     * Never reassigned; every branch a caller can reach must find this object of the type that
     * branch casts to.
     */
    public final Object payload;
    /**
     * Shown branches use 0 to 5 in invoke, 11 in execute, 14 to 28 except 21 and 26 in reply, and
     * 21 in onMessage; one number can mean different things per method, e.g. 21 has its own case
     * in onMessage but falls to reply's default.
     */
    public final int kind;

    /**
     * The kind is stored unchecked. The caller must pair it with a payload of the type the
     * matching branch casts to.
     */
    public SwitchListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // The second argument is not kept.
    public SwitchListener(aa.d_2 callback, androidx.media3.transformer.q1_2 component) {
        // Kind 7 has no case in invoke(), so invoke() takes its default branch, which expects the
        // aa.d_2 kept here.
        this.kind = 7;
        this.payload = callback;
    }

    /**
     * Throws ClassCastException on a payload of any other type, before anything is handed to the
     * executor.
     */
    @Override
    public void onError(VideoFrameProcessingException e) {
        // The payload must be an r5.c_2 whose field b is a c2.c1_2. The error is not handled on
        // the calling thread; it is passed to that owner's executor f.
        c2.c1_2 owner = (c2.c1_2) ((r5.c_2) this.payload).b;
        // The error reaches the executor only inside the a3.m_2 built with 15, the owner and e.
        owner.f.execute(new a3.m_2(15, owner, e));
    }

    /**
     * This ignores the kind. The payload must be an x1_2 and the value an ExportException.
     */
    @Override
    public void accept(Object value) {
        ((x1_2) this.payload).e((ExportException) value);
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 0 to 5 pass the stored payload to the listener as a Player.Listener. Any other
        // kind only null-checks.
        switch (this.kind) {
            // A payload of the wrong type fails the cast before the listener is called, so a
            // mismatch never reaches the listener with bad data.
            case 0: {
                androidx.media3.common.MediaMetadata value = (androidx.media3.common.MediaMetadata) this.payload;
                ((androidx.media3.common.Player.Listener) listener).onMediaMetadataChanged(value);
                return;
            }
            case 1: {
                androidx.media3.common.AudioAttributes value = (androidx.media3.common.AudioAttributes) this.payload;
                ((androidx.media3.common.Player.Listener) listener).onAudioAttributesChanged(value);
                return;
            }
            // Kinds 2 and 5 both call onCues: kind 2 passes a CueGroup, while kind 5 passes a raw
            // List to the overload that takes a list.
            case 2: {
                androidx.media3.common.text.CueGroup value = (androidx.media3.common.text.CueGroup) this.payload;
                ((androidx.media3.common.Player.Listener) listener).onCues(value);
                return;
            }
            case 3: {
                // Unlike the other kinds, kind 3 does not hold the value itself: it reads
                // mediaMetadata from source.a when the event is delivered, so it reports the state
                // at delivery, not at creation.
                ExoPlayerImpl.ComponentListener source = (ExoPlayerImpl.ComponentListener) this.payload;
                ((androidx.media3.common.Player.Listener) listener).onMediaMetadataChanged(source.a.mediaMetadata);
                return;
            }
            case 4: {
                androidx.media3.common.Metadata value = (androidx.media3.common.Metadata) this.payload;
                ((androidx.media3.common.Player.Listener) listener).onMetadata(value);
                return;
            }
            case 5: {
                List list = (List) this.payload;
                ((androidx.media3.common.Player.Listener) listener).onCues(list);
                return;
            }
            default: {
                // Nothing is called here. The two getClass calls only throw NullPointerException
                // if the payload or the listener is null.
                aa.d_2 callback = (aa.d_2) this.payload;
                yb.a_2 item = (yb.a_2) listener;
                callback.getClass();
                item.getClass();
            }
        }
    }

    @Override
    public Object execute() {
        // Kind 11 clears the dropped-event rows and stamps the upload time. Any other kind reads
        // transport contexts and schedules each one.
        switch (this.kind) {
            case 11: {
                Uploader uploader = (Uploader) this.payload;
                // The store supplies both the database and, below, the wall clock whose time is
                // written.
                SQLiteEventStore store = uploader.clientHealthMetricsStore;
                SQLiteDatabase database = store.getDb();
                // Both statements share one transaction. If either throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back, so the delete
                // never commits without the timestamp update.
                database.beginTransaction();
                try {
                    String sql = "DELETE FROM log_event_dropped";
                    // compileStatement(...).execute() runs the statement without returning rows.
                    database.compileStatement(sql).execute();
                    StringBuilder builder = new StringBuilder("UPDATE global_log_event_state SET last_metrics_upload_ms=");
                    // The time is appended as a number into the SQL text, e.g. 1700 gives
                    // "...last_metrics_upload_ms=1700"; with no WHERE clause every row of
                    // global_log_event_state is updated.
                    builder.append(store.wallClock.getTime());
                    sql = builder.toString();
                    database.compileStatement(sql).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // This kind yields no value from the critical section.
                return null;
            }
            default: {
                // The store and scheduler fields are cast to concrete types, so an owner holding
                // other implementations fails with ClassCastException.
                WorkInitializer owner = (WorkInitializer) this.payload;
                SQLiteDatabase database = ((SQLiteEventStore) owner.store).getDb();
                // The transaction begins before the try, so endTransaction in the finally block
                // runs only once it has begun.
                database.beginTransaction();
                // The query has no placeholders, so the argument array is empty.
                String[] selectionArgs = new String[0];
                ArrayList contexts;
                try {
                    // Selects only contexts that have at least one event. distinct collapses a
                    // context with several events into one row, so each context is scheduled once.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", selectionArgs);
                    try {
                        contexts = new ArrayList();
                        // A join with no matches yields no rows, so contexts stays empty and
                        // nothing is scheduled.
                        while (cursor.moveToNext()) {
                            TransportContext.Builder builder = TransportContext.builder();
                            builder.setBackendName(cursor.getString(1));
                            // Priority is stored as an int and mapped back through PriorityMapping.valueOf.
                            builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            byte[] extrasBytes;
                            // A null extras column stays null rather than becoming an empty array.
                            if (extras == null) {
                                extrasBytes = null;
                            } else {
                                // Extras are stored as Base64 text and decoded back to bytes with
                                // the DEFAULT flags; malformed text throws and ends the read.
                                extrasBytes = Base64.decode(extras, Base64.DEFAULT);
                            }
                            builder.extras = extrasBytes;
                            contexts.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed before the transaction ends, even when reading a
                        // row throws.
                        cursor.close();
                    }
                    // Reached only if every row was read; a throw skips it and propagates after
                    // endTransaction, so no context is scheduled.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Runs only after the transaction has ended, so schedule is never called while the
                // database transaction is open. Each context is passed with 1 and false.
                int size = contexts.size();
                int index = 0;
                // E.g. three distinct contexts lead to three schedule calls, in the order the
                // cursor returned them.
                while (index < size) {
                    TransportContext context = (TransportContext) contexts.get(index);
                    WorkScheduler scheduler = (WorkScheduler) owner.scheduler;
                    scheduler.schedule(context, 1, false);
                    index++;
                }
                return null;
            }
        }
    }

    @Override
    public void reply(Object reply) {
        // Assigned in every case but 14, whose payload is a cd.h_2 instead.
        cd.f_2 callback;
        switch (this.kind) {
            // For this kind failures are only logged. The kotlin.Result.Failure built here is
            // discarded, and a success reply does nothing.
            case 14: {
                // Only the long a of the payload is used, and only in the log text.
                long identifier = ((cd.h_2) this.payload).a;
                // A reply that is not a List, null included, means the channel could not be
                // reached and takes the else branch.
                if (reply instanceof List) {
                    List list = (List) reply;
                    // A list of one element or none counts as success, and kind 14 then does
                    // nothing; two or more elements are read as code, message and details.
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        // getClass here only forces a NullPointerException on a null code before
                        // the cast.
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        // Details are cast without a null check, so null details are accepted
                        // while a null code or message throws.
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        new kotlin.Result.Failure(error);
                        // The identifier is the payload's value, e.g. 42 logs "...with identifier:
                        // 42".
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                    }
                } else {
                    // Built with the channel-error code and empty details, the same shape the
                    // other kinds pass to their callback.
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.", "");
                    new kotlin.Result.Failure(error);
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return;
            }
            case 15: {
                // Kinds 15 to 28 all follow this shape and differ only in the channel named in the
                // connection error. A success completes the callback with kotlin.Unit.INSTANCE. Each
                // failure reaches the callback exactly once, wrapped in results.KotlinResult.
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    // E.g. reply ["E", "bad", null] has size 3, so a failure with code E, message
                    // bad and null details goes to the callback; reply [null] has size 1 and
                    // yields success.
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        // The failure goes to callback.b as a value; no exception is thrown back
                        // to the channel.
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        // The element of a size-one reply is ignored; this path always passes
                        // Unit.
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    // A null reply also lands here, since null is not an instance of List.
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 16: a size-one or empty list completes with Unit, and a connection failure
            // names the Certificate channel.
            case 16: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.Certificate.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 17: the same three outcomes, with connection failures naming the
            // ClientCertRequest channel.
            case 17: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 18: the same three outcomes, with connection failures naming the ConsoleMessage
            // channel.
            case 18: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 19: the same three outcomes, with connection failures naming the CookieManager
            // channel.
            case 19: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 20: the same three outcomes, with connection failures naming the
            // CustomViewCallback channel.
            case 20: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 21 is skipped in this switch; kind 22's connection failures name the
            // FileChooserParams channel.
            case 22: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FileChooserParams.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 23: the same three outcomes, with connection failures naming the
            // FlutterAssetManager channel.
            case 23: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 24: the same three outcomes, with connection failures naming the
            // GeolocationPermissionsCallback channel.
            case 24: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.GeolocationPermissionsCallback.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 25: the same three outcomes, with connection failures naming the
            // HttpAuthHandler channel.
            case 25: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 26 is skipped in this switch; kind 27's connection failures name the
            // PermissionRequest channel.
            case 27: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PermissionRequest.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            // Kind 28: the same three outcomes, with connection failures naming the PrivateKey
            // channel.
            case 28: {
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PrivateKey.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
            default: {
                // Any kind without its own case ends here, so its connection errors name the
                // SslCertificate channel.
                callback = (cd.f_2) this.payload;
                if (reply instanceof List) {
                    List list = (List) reply;
                    if (list.size() > 1) {
                        Object codeValue = list.get(0);
                        codeValue.getClass();
                        String code = (String) codeValue;
                        Object messageValue = list.get(1);
                        messageValue.getClass();
                        String message = (String) messageValue;
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, message, details);
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                        callback.b(new results.KotlinResult(failure));
                    } else {
                        callback.b(new results.KotlinResult(kotlin.Unit.INSTANCE));
                    }
                } else {
                    AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslCertificate.pigeon_newInstance'.", "");
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(error);
                    callback.b(new results.KotlinResult(failure));
                }
                return;
            }
        }
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Handlers for incoming channel messages. The message must be a List whose element 0 is a
        // non-null Long identifier. A Throwable from the call is turned into an error response, so
        // reply.reply is called exactly once either way.
        switch (this.kind) {
            // The instance handed to the manager is a c6.j_2 built with 1 and the api.
            case 21: {
                cd.p api = (cd.p) this.payload;
                // A null message throws NullPointerException here, before the try, so no reply is
                // sent on that path.
                message.getClass();
                Object identifierValue = ((List) message).get(0);
                identifierValue.getClass();
                // The identifier must be a Long; an Integer element fails this cast with
                // ClassCastException outside the try.
                long identifier = (Long) identifierValue;
                List response;
                try {
                    ((AndroidWebkitLibraryPigeonInstanceManager) api.pigeonRegistrar.instanceManager).a(identifier, new c6.j_2(1, api));
                    // The success response is a one-element list whose only element is null.
                    response = kotlin.collections.CollectionsKt.listOf((Object) null);
                } catch (Throwable e) {
                    // Any Throwable from the manager call, an Error included, is wrapped by
                    // wrapError instead of propagating.
                    response = AndroidWebkitLibraryPigeonUtils.wrapError(e);
                }
                reply.reply(response);
                return;
            }
            // Besides the identifier, this kind needs a non-null String at index 1.
            default: {
                // Every kind other than 21 uses this branch, so the payload must be a cd.p here
                // too.
                cd.p api = (cd.p) this.payload;
                message.getClass();
                List arguments = (List) message;
                Object identifierValue = arguments.get(0);
                identifierValue.getClass();
                long identifier = (Long) identifierValue;
                // E.g. message [7, "name"] registers a JavaScriptChannel built with "name" and the
                // api under identifier 7.
                Object textValue = arguments.get(1);
                textValue.getClass();
                // A non-String at index 1 fails this cast, and a one-element message throws at
                // get(1); both happen before the try, so no reply is sent.
                String text = (String) textValue;
                List response;
                try {
                    ((AndroidWebkitLibraryPigeonInstanceManager) api.pigeonRegistrar.instanceManager).a(identifier, new JavaScriptChannel(text, api));
                    response = kotlin.collections.CollectionsKt.listOf((Object) null);
                } catch (Throwable e) {
                    response = AndroidWebkitLibraryPigeonUtils.wrapError(e);
                }
                reply.reply(response);
                return;
            }
        }
    }
}
