/*
 * Combines many unrelated roles in one class: the int kind, set by each constructor, says which
 * role an instance plays, and the untyped fields primary and secondary hold the objects that role
 * works on. Each method casts those fields to the types its role stored, so calling a method on an
 * instance built for another role fails with a ClassCastException. Roles include camera use-case
 * attach bookkeeping keyed by id, camera manager, device and capture-session calls that route
 * callbacks through an executor and a compat handler, disk-cache write locks and cached SHA-256
 * key digests, and EGL context and surface handling where a delegating holder forwards to a root
 * holder. Other methods answer Flutter method calls for device info and sharing, register location
 * listeners, verify and unpack a downloaded archive, forward action-mode callbacks and search
 * child views by bounds.
 */
package app.shared;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.o_2;
import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.appcompat.widget.d3_2;
import androidx.appcompat.widget.y3_2;
import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompatBaseImpl;
import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.camera2.internal.compat.CameraDeviceCompatBaseImpl;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompatBaseImpl;
import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseAttachState;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.collection.SimpleArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.internal.view.SupportMenu;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.media3.common.util.GlUtil$GlException;
import androidx.recyclerview.widget.ViewBoundsCheck;

import androidx.media3.common.util.GlUtil;
import androidx.media3.extractor.Extractor;

import arrays.Utilities;

import async.CallbackRunnable;
import async.ThreadScope;

import bridge.JsonCallback;

import cache.CounterPool;
import app.dispatch.DigestSource;

import io.flutter.plugin.common.MethodChannel;

import checks.Checks;

import com.alipay.android.phone.mrpc.core.ab_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCacheWriteLocker;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.CommonUtils;
import common.Reporter;

import component.Assembly;
import component.Defaults;
import component.Settings;

import io.flutter.plugin.common.MethodCall;

import defaults.DefaultValue;

import dev.fluttercommunity.plus.share.Share;
import dev.fluttercommunity.plus.share.SharePlusPendingIntent;
import dev.fluttercommunity.plus.share.ShareSuccessManager;

import download.DownloadInfo;

import events.EventSource;

import executor.CameraExecutor;

import factories.SimpleFactory;

import factory.ConfigHolder;

import features.LocationFeatures;

import files.FileUtils;

import font.FailureRunnable;
import font.FontExecutor;
import font.FontResult;

import guards.Guards;

import ipc.ServiceProxy;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import listeners.ListenerRegistration;

import location.LocationClient;
import location.LocationHolder;
import location.LocationListenerTransport;
import location.ListenerCallback;
import location.ParcelHelper;
import location.StatusCallback;

import org.json.JSONException;
import org.json.JSONObject;

import pool.ObjectPool;

import preconditions.Preconditions;

import process.ProcessCallback;

import strings.StringHelper;

import trace.TraceLog;

import webpay.LocalDataManager;

/**
 * Multi-purpose holder whose behaviour depends on {@link #kind}.
 */
public class ObjectHolder implements CameraFactory.Provider, ProcessCallback, ThreadScope, Flow, Provider, RemoteCall, MethodChannel.MethodCallHandler {
    public static ObjectHolder instance;
    public static DataReportResult lastReportResult;

    /**
     * Role selector set by every constructor; the int constructor, onMethodCall and the EGL
     * methods switch on it, for example 24 is the root EGL holder and 25 the holder that forwards
     * to one.
     */
    public int kind;
    /**
     * Role-specific object, cast by each method to what its kind stored; for kind 14 it is the
     * camera id String, for kind 5 the HashMap of write locks, for kind 24 the EGL context that
     * new contexts share with.
     */
    public Object primary;
    /**
     * Second role-specific object; for some roles a null value doubles as a not-built-yet marker,
     * as in getUnmodifiableMap and the delegating createContext, so putting another object here
     * changes what those methods return.
     */
    public Object secondary;

    /**
     * Builds default contents for roles that need no outside objects; kinds without a case get a
     * HashMap in primary and a null secondary, and kind 16 leaves both fields null.
     */
    public ObjectHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Lock plus insertion-ordered map; the EventSource constructor embeds a holder of this
            // kind as its secondary.
            case 4:
                this.primary = new ReentrantLock();
                this.secondary = new LinkedHashMap<>();
                return;
            // Layout releaseLock expects: primary maps each safe key to its
            // DiskCacheWriteLocker.WriteLock entry, and secondary recycles entries whose count
            // dropped to zero.
            case 5:
                this.primary = new HashMap<>();
                this.secondary = new CounterPool(0);
                return;
            case 6:
                // Digest cache for computeHexDigest, bounded at 1000 by the cache's size measure;
                // the thread-safe pool below keeps up to 10 of the objects that computeHexDigest
                // casts to DigestSource.
                this.primary = new com.bumptech.glide.util.LruCache(1000L);
                this.secondary = FactoryPools.threadSafe(10, new SimpleFactory(1));
                return;
            case 12:
                this.primary = new Object();
                this.secondary = new LinkedHashMap<>();
                new HashSet<>();
                return;
            // Primary holds the key lists that mergeInto checks; secondary starts as the static b
            // field of b_2 and is replaced by mergeInto once its checks pass.
            case 15:
                this.primary = new HashMap<>();
                this.secondary = androidx.media3.exoplayer.b_2.b;
                return;
            case 16:
                return;
            // Root EGL holder: EGL_NO_CONTEXT as the share context means contexts made by
            // createContext share with none, and the list records each one so releaseContexts can
            // destroy them.
            case 24:
                this.primary = EGL14.EGL_NO_CONTEXT;
                this.secondary = new ArrayList<>();
                return;
            // Delegating EGL holder over a fresh kind-24 root; secondary stays null until
            // createContext fills it with the single context this holder reuses.
            case 25:
                this.primary = new ObjectHolder(24);
                return;
            default:
                this.primary = new HashMap<>();
                return;
        }
    }

    /**
     * Replaces the holder's b_2 value with miscellaneousInfo only after checking the entries of
     * primary, iterated from a copy of the map. A null-key entry holds a key list; the current and
     * new values filtered to those keys must be equal, or the method throws before replacing. A
     * non-null key calls Checks.fail and returns, leaving secondary unchanged. Example: list
     * ["a"], current {a=1, b=2}, new {a=1, b=3}: both filter to {a=1}, so secondary becomes the
     * new value.
     */
    public static void mergeInto(ObjectHolder objectHolder, androidx.media3.exoplayer.b_2 miscellaneousInfo) {
        // getClass() acts as a null check: a null holder throws NullPointerException here, before
        // any work.
        objectHolder.getClass();
        for (Iterator it = new HashMap<>((HashMap) objectHolder.primary).entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                List list = (List) entry.getValue();
                if (!filterKeys(miscellaneousInfo, list).equals(filterKeys((androidx.media3.exoplayer.b_2) objectHolder.secondary, list))) {
                    throw null;
                }
                continue;
            }
            Checks.fail();
            return;
        }
        objectHolder.secondary = miscellaneousInfo;
    }

    /**
     * Returns a new b_2 whose map is a copy of miscellaneousInfo.a keeping only keys named in
     * list; the source map is left as it was. Duplicates in list collapse in the HashSet and an
     * empty list yields an empty map. Example: a = {x=1, y=2} and list ["y", "y", "z"] give {y=2};
     * "z" adds nothing because only keys already present can survive. Keys are cast to String as
     * they are read.
     */
    public static androidx.media3.exoplayer.b_2 filterKeys(androidx.media3.exoplayer.b_2 miscellaneousInfo, List list) {
        miscellaneousInfo.getClass();
        Map source = miscellaneousInfo.a;
        HashMap hashMap = new HashMap<>(source);
        HashSet hashSet = new HashSet<>(list);
        // Keys are read from source but removed from the copy, so removal never disturbs this
        // iteration.
        for (String key : (Set<String>) source.keySet()) {
            if (!hashSet.contains(key)) {
                hashMap.remove(key);
            }
        }
        return new androidx.media3.exoplayer.b_2(hashMap);
    }

    /**
     * Unknown ids answer false instead of throwing; known ids answer the stored entry's mAttached
     * flag.
     */
    public boolean isUseCaseAttached(String useCaseId) {
        LinkedHashMap states = (LinkedHashMap) this.secondary;
        if (!states.containsKey(useCaseId)) {
            return false;
        }
        return ((UseCaseAttachState.UseCaseAttachInfo) states.get(useCaseId)).mAttached;
    }

    /**
     * Completes the future in primary with a copy of the list, so later changes to the caller's
     * list do not reach the result, then cancels the scheduled task in secondary with interruption
     * allowed; the future is set before the cancel runs.
     */
    @Override
    public void onComplete(Object result) {
        List list = (List) result;
        ArrayList copy = new ArrayList<>(list);
        ((CallbackToFutureAdapter.Completer) this.primary).set(copy);
        ((ScheduledFuture) this.secondary).cancel(true);
    }

    /**
     * On failure the future still completes normally, with an empty unmodifiable list instead of
     * an exception, so a caller cannot tell a failure from an empty result; the scheduled task is
     * cancelled as on success.
     */
    @Override
    public void onFailure(Throwable error) {
        ((CallbackToFutureAdapter.Completer) this.primary).set(Collections.unmodifiableList(Collections.EMPTY_LIST));
        ((ScheduledFuture) this.secondary).cancel(true);
    }

    /**
     * Merges the session configs of attached use cases into one ValidatingBuilder in the map's
     * insertion order and logs their ids with the camera id held in primary. Detached entries are
     * skipped; with none attached the builder comes back empty.
     */
    public SessionConfig.ValidatingBuilder getAttachedBuilder() {
        SessionConfig.ValidatingBuilder builder = new SessionConfig.ValidatingBuilder();
        ArrayList useCaseIds = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            UseCaseAttachState.UseCaseAttachInfo state = (UseCaseAttachState.UseCaseAttachInfo) entry.getValue();
            if (state.mAttached) {
                builder.add(state.mSessionConfig);
                useCaseIds.add((String) entry.getKey());
            }
        }
        CommonUtils.logDebug("UseCaseAttachState", "All use case: " + useCaseIds + " for camera: " + ((String) this.primary));
        return builder;
    }

    /**
     * Runs once the download listener reports success, with the DownloadInfo in primary and the
     * LocalDataManager in secondary. It hashes the archive found in unzipDir and compares it with
     * downloadInfo.sha256; only on a match does it unpack into unzipDir, delete any old dataDir
     * and rename unzipDir to dataDir. A mismatch leaves both directories as they were. Anything
     * thrown inside the try is logged and reported instead of propagating, so updating is cleared
     * after the attempt, whatever its outcome, and also when DownloadInfo is null.
     */
    public void unzipAndVerify() {
        TraceLog.info("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess");
        LocalDataManager manager = (LocalDataManager) this.secondary;
        DownloadInfo downloadInfo = (DownloadInfo) this.primary;
        if (downloadInfo != null) {
            String expectedSha256 = downloadInfo.sha256;
            TraceLog.info("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + expectedSha256);
            try {
                File[] listFiles = new File(manager.unzipDir).listFiles();
                File file = null;
                // With several ".zip" entries the last one in listFiles order wins, and listFiles
                // promises no particular order.
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].getName().endsWith(".zip")) {
                        file = listFiles[i];
                    }
                }
                String fileSha256 = CommonUtils.fileSha256(file);
                TraceLog.info("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:" + fileSha256);
                if (TextUtils.equals(fileSha256, expectedSha256)) {
                    TraceLog.info("LocalWebPayManager", "unzipAndCheckSHA256 unzip");
                    // Unpacks into the same directory the archive sits in, so the archive and its
                    // contents are together when that directory is renamed.
                    Utilities.unzip(file.getAbsolutePath(), manager.unzipDir);
                    File dataDir = new File(manager.dataDir);
                    File unzipDir = new File(manager.unzipDir);
                    // The old dataDir is removed first because File.renameTo may fail when the
                    // target exists; the rename result is only logged, so a failed rename is not
                    // reported as an error.
                    if (dataDir.exists()) {
                        FileUtils.delete(manager.dataDir);
                    }
                    TraceLog.info("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + unzipDir.renameTo(dataDir));
                }
            } catch (Throwable error) {
                TraceLog.error(error);
                Reporter.reportError(manager.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", error);
            }
        }
        ((LocalDataManager) this.secondary).updating = false;
    }

    /**
     * Snapshot of attached session configs in insertion order; the returned collection cannot be
     * modified, and later attach changes do not appear in it because the configs were copied into
     * a new list.
     */
    public Collection getAttachedSessionConfigs() {
        ArrayList sessionConfigs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((UseCaseAttachState.UseCaseAttachInfo) entry.getValue()).mAttached) {
                sessionConfigs.add(((UseCaseAttachState.UseCaseAttachInfo) entry.getValue()).mSessionConfig);
            }
        }
        return Collections.unmodifiableCollection(sessionConfigs);
    }

    /**
     * Same walk as getAttachedSessionConfigs, collecting each attached entry's mUseCaseConfig
     * instead.
     */
    public Collection getAttachedUseCaseConfigs() {
        ArrayList useCaseConfigs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((UseCaseAttachState.UseCaseAttachInfo) entry.getValue()).mAttached) {
                useCaseConfigs.add(((UseCaseAttachState.UseCaseAttachInfo) entry.getValue()).mUseCaseConfig);
            }
        }
        return Collections.unmodifiableCollection(useCaseConfigs);
    }

    /**
     * Converts the platform CameraAccessException into CameraAccessExceptionCompat so callers
     * handle one exception type; primary is the CameraManager stored by the kind-11 constructor.
     */
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /**
     * Returns the shared immutable empty set; nothing here throws despite the declared exception.
     */
    public Set getSessionSurfaces() throws CameraAccessExceptionCompat {
        return Collections.EMPTY_SET;
    }

    /**
     * Builds an unmodifiable copy of the primary HashMap on the first call and caches it in
     * secondary; the method is synchronized so concurrent first calls build it only once. Changes
     * made to primary after that are not reflected, because a non-null secondary is returned as it
     * stands.
     */
    public synchronized Map getUnmodifiableMap() {
        if (this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap<>((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    /**
     * Creates an extractor through the constructor supplied by the loader in primary. The
     * AtomicBoolean in secondary is both the lock and a flag: once a ClassNotFoundException sets
     * it, every later call returns null without asking the loader again. Other loader errors are
     * rethrown wrapped and leave the flag clear, so the next call retries. The constructor runs
     * outside the lock; a null constructor yields null, and any error from newInstance becomes an
     * IllegalStateException.
     */
    public Extractor createExtractor(Object... args) {
        Constructor constructor;
        synchronized ((AtomicBoolean) this.secondary) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((d3_2) this.primary).e();
                } catch (ClassNotFoundException notFound) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Returns the hex form of the key's disk-cache digest, checking the cache in primary first. On
     * a miss it borrows a DigestSource from the pool in secondary, feeds the key through
     * updateDiskCacheKey into its MessageDigest and formats the bytes; the finally block returns
     * the DigestSource to the pool even when hashing throws. Two threads missing the same key at
     * once each compute it, and the later put replaces the earlier value.
     */
    public String computeHexDigest(Key key) {
        String hexDigest;
        synchronized ((com.bumptech.glide.util.LruCache) this.primary) {
            hexDigest = (String) ((com.bumptech.glide.util.LruCache) this.primary).get(key);
        }
        if (hexDigest == null) {
            DigestSource digestSource = (DigestSource) ((ObjectPool) this.secondary).acquire();
            try {
                key.updateDiskCacheKey(digestSource.digest);
                // MessageDigest.digest() also resets the digest, so the pooled DigestSource starts
                // clean for its next borrower.
                byte[] digest = digestSource.digest.digest();
                char[] buffer = Util.SHA_256_CHARS;
                // Util.SHA_256_CHARS is one static array shared by every caller, so it stays locked
                // from the first write until the String is built. new String(buffer) copies the
                // whole array, so its length has to be exactly twice the digest length.
                synchronized (buffer) {
                    for (int i = 0; i < digest.length; i++) {
                        byte value = digest[i];
                        int index = i * 2;
                        char[] digits = Util.HEX_CHAR_ARRAY;
                        // Masking with 0xff first stops a negative byte from sign-extending, so
                        // the shift yields 0 to 15. Example: byte -89 is 0xA7; masked it is 167,
                        // 167 >>> 4 = 10 and 167 & 0xf = 7, so HEX_CHAR_ARRAY[10] and
                        // HEX_CHAR_ARRAY[7] land at positions 2i and 2i+1. Unmasked, -89 >>> 4
                        // would be an index far past the array.
                        buffer[index] = digits[(value & 0xff) >>> 4];
                        buffer[index + 1] = digits[value & 0xf];
                    }
                    hexDigest = new String(buffer);
                }
            } finally {
                ((ObjectPool) this.secondary).release(digestSource);
            }
        }
        // The result goes back through put on every call, cache hits included, under the same lock
        // as the lookup.
        synchronized ((com.bumptech.glide.util.LruCache) this.primary) {
            ((com.bumptech.glide.util.LruCache) this.primary).put(key, hexDigest);
            return hexDigest;
        }
    }

    /**
     * Hands the outcome to the FontExecutor in secondary instead of calling the callback directly:
     * status 0 sends the typeface through CallbackRunnable, and any other status goes to
     * FailureRunnable with that status.
     */
    public void onFontLoaded(FontResult fontResult) {
        FontExecutor executor = (FontExecutor) this.secondary;
        io.flutter.plugin.editing.a_2 callback = (io.flutter.plugin.editing.a_2) this.primary;
        int status = fontResult.status;
        if (status == 0) {
            Typeface typeface = fontResult.typeface;
            executor.execute(new CallbackRunnable(1, callback, typeface));
            return;
        }
        executor.execute(new FailureRunnable(callback, status));
    }

    public int captureBurst(ArrayList requests, CameraExecutor executor, CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper captureCallback) throws CameraAccessException {
        // The callback is wrapped with the executor, and sessionParams.mCompatHandler is passed as
        // the handler argument of captureBurst.
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrappedCallback = new CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper(executor, captureCallback);
        CameraCaptureSessionCompatBaseImpl.CameraCaptureSessionCompatParamsApi21 sessionParams = (CameraCaptureSessionCompatBaseImpl.CameraCaptureSessionCompatParamsApi21) this.secondary;
        // Returns the capture sequence id that CameraCaptureSession.captureBurst reports.
        return ((CameraCaptureSession) this.primary).captureBurst(requests, wrappedCallback, sessionParams.mCompatHandler);
    }

    /**
     * Packs the outcome into one JSON object with keys success, random (the String in secondary),
     * code and status and passes it to the JsonCallback in primary. If building the object throws
     * JSONException, the callback is not called at all.
     */
    public void sendResult(boolean success, JSONObject jSONObject, String str) {
        try {
            ((JsonCallback) this.primary).onResult(new JSONObject().put("success", success).put("random", (String) this.secondary).put("code", jSONObject).put("status", str));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Drops both references; kind is kept, so role methods called afterwards see null fields.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Undoes one acquire of the write lock for safeKey. Under this holder's monitor the entry must
     * exist and have interestedThreads of at least 1; the count is decremented and, at 0, the
     * entry is removed from primary, checked to equal the entry read, and offered to the pool in
     * secondary if that pool holds fewer than 10. The lock is unlocked only after the monitor is
     * released. Example: count 2 becomes 1 and the entry stays; count 1 becomes 0 and the entry is
     * removed and pooled.
     */
    public void releaseLock(String safeKey) {
        DiskCacheWriteLocker.WriteLock lockEntry;
        synchronized (this) {
            Object entry = ((HashMap) this.primary).get(safeKey);
            Preconditions.checkNotNull("Argument must not be null", entry);
            lockEntry = (DiskCacheWriteLocker.WriteLock) entry;
            int held = lockEntry.interestedThreads;
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lockEntry.interestedThreads);
            }
            if ((lockEntry.interestedThreads = held - 1) == 0) {
                DiskCacheWriteLocker.WriteLock removedEntry = (DiskCacheWriteLocker.WriteLock) ((HashMap) this.primary).remove(safeKey);
                if (!removedEntry.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + removedEntry + ", safeKey: " + safeKey);
                }
                CounterPool counterPool = (CounterPool) this.secondary;
                synchronized (counterPool.pool) {
                    if (counterPool.pool.size() < 10) {
                        counterPool.pool.offer(removedEntry);
                    }
                }
            }
        }
        lockEntry.lock.unlock();
    }

    /**
     * Ends an action mode: the wrapped framework callback is told first, with the wrapper matching
     * actionMode, and only then is the delegate's UI torn down. A scheduled popup show is removed,
     * a fade to alpha 0 replaces any running one, mActionMode is cleared, insets are requested
     * again and delegate.C() runs.
     */
    public void onActionModeDestroyed(androidx.appcompat.view.ActionMode actionMode) {
        SupportActionModeWrapper.CallbackWrapper callbackWrapper = (SupportActionModeWrapper.CallbackWrapper) this.primary;
        ((ActionMode.Callback) callbackWrapper.mWrappedCallback).onDestroyActionMode(callbackWrapper.getActionModeWrapper(actionMode));
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.secondary;
        if (delegate.mActionModePopup != null) {
            delegate.mWindow.getDecorView().removeCallbacks(delegate.mShowActionModePopup);
        }
        if (delegate.mActionModeView != null) {
            ViewPropertyAnimatorCompat running = delegate.mFadeAnim;
            // The running fade is cancelled before the new one starts, so only the fade-out drives
            // the view's alpha.
            if (running != null) {
                running.cancel();
            }
            ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(delegate.mActionModeView);
            fadeOut.alpha(0.0F);
            delegate.mFadeAnim = fadeOut;
            fadeOut.setListener(new o_2(2, this));
        }
        delegate.mActionMode = null;
        View view = delegate.mSubDecor;
        WeakHashMap weakHashMap = ViewCompat.weakMap;
        view.requestApplyInsets();
        delegate.C();
    }

    /**
     * Requests insets for the sub-decor, then forwards to the wrapped callback. The framework menu
     * is wrapped once and cached in mMenus, so repeated prepare calls for the same menu pass the
     * same MenuWrapperICS; the callback's answer is returned unchanged.
     */
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode actionMode, Menu menu) {
        View view = ((AppCompatDelegateImpl) this.secondary).mSubDecor;
        WeakHashMap weakHashMap = ViewCompat.weakMap;
        view.requestApplyInsets();
        SupportActionModeWrapper.CallbackWrapper callbackWrapper = (SupportActionModeWrapper.CallbackWrapper) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) callbackWrapper.mWrappedCallback;
        SupportActionModeWrapper modeWrapper = callbackWrapper.getActionModeWrapper(actionMode);
        SimpleArrayMap menus = (SimpleArrayMap) callbackWrapper.mMenus;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS((Context) callbackWrapper.mContext, (SupportMenu) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(modeWrapper, wrappedMenu);
    }

    /**
     * Registers a location listener with the service of client, and source is completed through
     * the status or listener callback sent with the request. Under the listenerTransports lock, a
     * transport already stored for this listener key is reused only when the listenerUpdates
     * feature is missing: its registration is pointed at the new holder and the old holder's
     * listener and key are cleared. Otherwise a new transport replaces any stored one.
     */
    @Override
    public void accept(Object client, Object source) {
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        LocationHolder locationHolder = (LocationHolder) client;
        ListenerRegistration registration = (ListenerRegistration) this.primary;
        LocationRequest locationRequest = (LocationRequest) this.secondary;
        locationHolder.getClass();
        ListenerHolder listenerHolder = registration.getHolder();
        ListenerKey listenerKey = (ListenerKey) listenerHolder.key;
        Objects.requireNonNull(listenerKey);
        boolean hasFeature = locationHolder.hasFeature(LocationFeatures.listenerUpdates);
        synchronized (locationHolder.listenerTransports) {
            LocationListenerTransport existing = (LocationListenerTransport) locationHolder.listenerTransports.get(listenerKey);
            LocationListenerTransport transport;
            // When the feature is present, any existing transport stays in existing and goes into
            // the request as the first transport; on the reuse path existing is set to null.
            if (existing != null && !hasFeature) {
                ListenerRegistration existingRegistration = existing.registration;
                synchronized (existingRegistration) {
                    ListenerHolder previousHolder = (ListenerHolder) existingRegistration.holder;
                    if (previousHolder != listenerHolder) {
                        previousHolder.listener = null;
                        previousHolder.key = null;
                        existingRegistration.holder = listenerHolder;
                    }
                    transport = existing;
                    existing = null;
                }
            } else {
                transport = new LocationListenerTransport(registration);
                locationHolder.listenerTransports.put(listenerKey, transport);
            }
            // The feature path sends one parcel holding the registration request, the
            // LocationRequest and a StatusCallback binder as transaction 88; the other path wraps
            // the request with Long.MAX_VALUE, attaches a ListenerCallback and sends transaction
            // 59. Both tags read listenerType@identityHashCode, for example type "T" and hash
            // 12345 give "T@12345".
            if (hasFeature) {
                ServiceProxy proxy = locationHolder.getService();
                int identityHashCode = System.identityHashCode(listenerKey.listener);
                String tag = listenerKey.listenerType + "@" + identityHashCode;
                zzee registrationRequest = new zzee(2, existing == null ? null : existing, transport, null, tag);
                StatusCallback statusCallback = new StatusCallback(null, taskSource);
                Parcel parcel = proxy.obtainData();
                ParcelHelper.writeParcelable(parcel, registrationRequest);
                ParcelHelper.writeParcelable(parcel, locationRequest);
                parcel.writeStrongBinder(statusCallback);
                proxy.transact(parcel, 88);
            } else {
                ServiceProxy proxy = locationHolder.getService();
                zzeg requestWrapper = new zzeg(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                ListenerCallback listenerCallback = new ListenerCallback(taskSource, transport);
                int identityHashCode = System.identityHashCode(listenerKey.listener);
                String tag = listenerKey.listenerType + "@" + identityHashCode;
                zzei updateRequest = new zzei(1, requestWrapper, null, transport, null, listenerCallback, tag);
                Parcel parcel = proxy.obtainData();
                ParcelHelper.writeParcelable(parcel, updateRequest);
                proxy.transact(parcel, 59);
            }
        }
    }

    /**
     * Builds a new Assembly on each call from fresh DefaultValue(18) and SimpleFactory(18)
     * objects, the shared Defaults.instance, the Settings that the primary provider returns at
     * that moment, and the secondary provider itself, passed without being invoked.
     */
    @Override
    public Object get() {
        DefaultValue defaultValue = new DefaultValue(18);
        SimpleFactory factory = new SimpleFactory(18);
        Object value = ((Provider) this.primary).get();
        Provider provider = (Provider) this.secondary;
        Settings settings = (Settings) value;
        Defaults defaults = Defaults.instance;
        return new Assembly(defaultValue, factory, defaults, settings, provider);
    }

    /**
     * Kind 7 answers device-info calls using the PackageManager in primary and the ActivityManager
     * in secondary; any other kind is handled as the share handler, with the Share in primary and
     * the ShareSuccessManager in secondary.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (this.kind) {
            case 7: {
                call.getClass();
                // Only getDeviceInfo is answered; any other method name gets notImplemented.
                if (call.method.equals("getDeviceInfo")) {
                    HashMap deviceInfo = new HashMap<>();
                    deviceInfo.put("board", Build.BOARD);
                    deviceInfo.put("bootloader", Build.BOOTLOADER);
                    String brand = Build.BRAND;
                    deviceInfo.put("brand", brand);
                    String device = Build.DEVICE;
                    deviceInfo.put("device", device);
                    deviceInfo.put("display", Build.DISPLAY);
                    String fingerprint = Build.FINGERPRINT;
                    deviceInfo.put("fingerprint", fingerprint);
                    String hardware = Build.HARDWARE;
                    deviceInfo.put("hardware", hardware);
                    deviceInfo.put("host", Build.HOST);
                    deviceInfo.put("id", Build.ID);
                    String manufacturer = Build.MANUFACTURER;
                    deviceInfo.put("manufacturer", manufacturer);
                    String model = Build.MODEL;
                    deviceInfo.put("model", model);
                    String product = Build.PRODUCT;
                    deviceInfo.put("product", product);
                    String[] abis32 = Build.SUPPORTED_32_BIT_ABIS;
                    // Each ABI array is copied before being wrapped as a list, so the map does not
                    // hold a view of Build's own array.
                    deviceInfo.put("supported32BitAbis", ArraysKt.asList(Arrays.copyOf(abis32, abis32.length)));
                    String[] abis64 = Build.SUPPORTED_64_BIT_ABIS;
                    deviceInfo.put("supported64BitAbis", ArraysKt.asList(Arrays.copyOf(abis64, abis64.length)));
                    String[] abis = Build.SUPPORTED_ABIS;
                    deviceInfo.put("supportedAbis", ArraysKt.asList(Arrays.copyOf(abis, abis.length)));
                    deviceInfo.put("tags", Build.TAGS);
                    deviceInfo.put("type", Build.TYPE);
                    // Heuristics that identify emulator builds
                    boolean isEmulator = (StringsKt.startsWith(brand, "generic", false) && StringsKt.startsWith(device, "generic", false))
                            || StringsKt.startsWith(fingerprint, "generic", false)
                            || StringsKt.startsWith(fingerprint, "unknown", false)
                            || StringsKt.contains(hardware, "goldfish", false)
                            || StringsKt.contains(hardware, "ranchu", false)
                            || StringsKt.contains(model, "google_sdk", false)
                            || StringsKt.contains(model, "Emulator", false)
                            || StringsKt.contains(model, "Android SDK built for x86", false)
                            || StringsKt.contains(manufacturer, "Genymotion", false)
                            || StringsKt.contains(product, "sdk", false)
                            || StringsKt.contains(product, "vbox86p", false)
                            || StringsKt.contains(product, "emulator", false)
                            || StringsKt.contains(product, "simulator", false);
                    // Example: brand "generic_x86" with device "generic_x86" counts as an
                    // emulator; brand "generic" with device "walleye" and no other match leaves
                    // isPhysicalDevice true, because brand and device must both start with
                    // "generic".
                    deviceInfo.put("isPhysicalDevice", !isEmulator);
                    FeatureInfo[] systemAvailableFeatures = ((PackageManager) this.primary).getSystemAvailableFeatures();
                    systemAvailableFeatures.getClass();
                    ArrayList namedFeatures = new ArrayList<>();
                    for (FeatureInfo featureInfo : systemAvailableFeatures) {
                        // Entries with a null name are dropped, so systemFeatures lists only named
                        // features, in the order the PackageManager returned them.
                        if (featureInfo.name != null) {
                            namedFeatures.add(featureInfo);
                        }
                    }
                    ArrayList featureNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(namedFeatures, 10));
                    Iterator it = namedFeatures.iterator();
                    while (it.hasNext()) {
                        featureNames.add(((FeatureInfo) it.next()).name);
                    }
                    deviceInfo.put("systemFeatures", featureNames);
                    HashMap version = new HashMap<>();
                    version.put("baseOS", Build.VERSION.BASE_OS);
                    version.put("previewSdkInt", Build.VERSION.PREVIEW_SDK_INT);
                    version.put("securityPatch", Build.VERSION.SECURITY_PATCH);
                    version.put("codename", Build.VERSION.CODENAME);
                    version.put("incremental", Build.VERSION.INCREMENTAL);
                    version.put("release", Build.VERSION.RELEASE);
                    int sdkInt = Build.VERSION.SDK_INT;
                    version.put("sdkInt", sdkInt);
                    deviceInfo.put("version", version);
                    deviceInfo.put("isLowRamDevice", ((ActivityManager) this.secondary).isLowRamDevice());
                    // From API 26 the serial comes from Build.getSerial, which throws
                    // SecurityException when the app lacks the needed permission; then "unknown"
                    // is reported. Older versions read the Build.SERIAL field.
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        String serialNumber = "unknown";
                        try {
                            serialNumber = Build.getSerial();
                        } catch (SecurityException ignored) {
                        }
                        deviceInfo.put("serialNumber", serialNumber);
                    } else {
                        deviceInfo.put("serialNumber", Build.SERIAL);
                    }
                    result.success(deviceInfo);
                } else {
                    result.notImplemented();
                }
                return;
            }
            // Only Map arguments are accepted; anything else goes to Guards.illegalArgument and
            // this call sends no result. ShareSuccessManager keeps one pending result: if
            // isCalledBack is true the slot is free and the new result takes it, otherwise a
            // still-waiting earlier result is answered with
            // "dev.fluttercommunity.plus/share/unavailable" before being replaced. Both paths
            // reset SharePlusPendingIntent.result to an empty string and leave isCalledBack false.
            default: {
                ShareSuccessManager shareState = (ShareSuccessManager) this.secondary;
                call.getClass();
                Object arguments = call.arguments;
                if (arguments instanceof Map) {
                    shareState.getClass();
                    AtomicBoolean ready = shareState.isCalledBack;
                    // compareAndSet makes the check and the clear one atomic step, so two calls
                    // cannot both take the free slot.
                    if (ready.compareAndSet(true, false)) {
                        SharePlusPendingIntent.result = "";
                        ready.set(false);
                        shareState.callback = result;
                    } else {
                        MethodChannel.Result pending = shareState.callback;
                        if (pending != null) {
                            pending.success("dev.fluttercommunity.plus/share/unavailable");
                        }
                        SharePlusPendingIntent.result = "";
                        ready.set(false);
                        shareState.callback = result;
                    }
                    try {
                        if (call.method.equals("share")) {
                            ((Share) this.primary).share((Map) arguments);
                        } else {
                            result.notImplemented();
                        }
                    } catch (Throwable error) {
                        // If share throws, isCalledBack goes back to true and the stored result is
                        // cleared, so the next call finds a free slot, and the error is reported
                        // through this call's result.
                        ready.set(true);
                        shareState.callback = null;
                        result.error("Share failed", error.getMessage(), error);
                    }
                } else {
                    Guards.illegalArgument("Map arguments expected");
                }
                return;
            }
        }
    }

    public void updateUseCase(String useCaseId, SessionConfig sessionConfig, UseCaseConfig useCaseConfig) {
        LinkedHashMap states = (LinkedHashMap) this.secondary;
        if (!states.containsKey(useCaseId)) {
            return;
        }
        // Unknown ids are ignored. The new entry keeps mAttached and mActive from the old one, so
        // only the configs change.
        UseCaseAttachState.UseCaseAttachInfo newState = new UseCaseAttachState.UseCaseAttachInfo(sessionConfig, useCaseConfig);
        UseCaseAttachState.UseCaseAttachInfo oldState = (UseCaseAttachState.UseCaseAttachInfo) states.get(useCaseId);
        newState.mAttached = oldState.mAttached;
        newState.mActive = oldState.mActive;
        // The replacement goes under the same key, so the use case keeps its insertion-order
        // position in the LinkedHashMap.
        states.put(useCaseId, newState);
    }

    /**
     * Executor and stateCallback are null-checked before the camera is touched. The state callback
     * is wrapped so it runs on the given executor, and the handler from the manager params in
     * secondary is passed to CameraManager.openCamera; CameraAccessException is rethrown as
     * CameraAccessExceptionCompat.
     */
    public void openCamera(String cameraId, CameraExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        executor.getClass();
        stateCallback.getClass();
        CameraDeviceCompat.StateCallbackExecutorWrapper wrappedCallback = new CameraDeviceCompat.StateCallbackExecutorWrapper(executor, stateCallback);
        CameraManagerCompatBaseImpl.CameraManagerCompatParamsApi21 managerParams = (CameraManagerCompatBaseImpl.CameraManagerCompatParamsApi21) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(cameraId, wrappedCallback, managerParams.mCompatHandler);
            return;
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /**
     * Keeps one wrapper per callback in mWrapperMap, created under that map's lock, so registering
     * the same callback again reuses the first wrapper and the executor it was built with; a
     * different executor on a later call is not used. The platform registration runs after the
     * lock is released.
     */
    public void registerAvailabilityCallback(CameraExecutor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        CameraManagerCompatBaseImpl.CameraManagerCompatParamsApi21 managerParams = (CameraManagerCompatBaseImpl.CameraManagerCompatParamsApi21) this.secondary;
        CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper;
        synchronized (managerParams.mWrapperMap) {
            wrapper = (CameraManagerCompat.AvailabilityCallbackExecutorWrapper) managerParams.mWrapperMap.get(availabilityCallback);
            if (wrapper == null) {
                wrapper = new CameraManagerCompat.AvailabilityCallbackExecutorWrapper(executor, availabilityCallback);
                managerParams.mWrapperMap.put(availabilityCallback, wrapper);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(wrapper, managerParams.mCompatHandler);
    }

    public int setRepeatingRequest(CaptureRequest captureRequest, CameraExecutor executor, CameraCaptureSession.CaptureCallback captureResultCallback) throws CameraAccessException {
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrappedCallback = new CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper(executor, captureResultCallback);
        CameraCaptureSessionCompatBaseImpl.CameraCaptureSessionCompatParamsApi21 sessionParams = (CameraCaptureSessionCompatBaseImpl.CameraCaptureSessionCompatParamsApi21) this.secondary;
        return ((CameraCaptureSession) this.primary).setRepeatingRequest(captureRequest, wrappedCallback, sessionParams.mCompatHandler);
    }

    /**
     * Removes the cached wrapper and sets its mDisabled flag under the wrapper's own lock before
     * unregistering it from CameraManager. A null callback, or one never registered, leads to
     * unregisterAvailabilityCallback being called with null.
     */
    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper;
        if (availabilityCallback != null) {
            CameraManagerCompatBaseImpl.CameraManagerCompatParamsApi21 managerParams = (CameraManagerCompatBaseImpl.CameraManagerCompatParamsApi21) this.secondary;
            synchronized (managerParams.mWrapperMap) {
                wrapper = (CameraManagerCompat.AvailabilityCallbackExecutorWrapper) managerParams.mWrapperMap.remove(availabilityCallback);
            }
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            synchronized (wrapper.mLock) {
                wrapper.mDisabled = true;
            }
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(wrapper);
    }

    /**
     * Under the lock on primary, puts each camera id from cameraProvider.e into the map in
     * secondary with cameraProvider.d(id) as its value. The LinkedHashSet drops repeated ids but
     * keeps first-seen order: ["0", "1", "0"] adds "0" then "1". A CameraUnavailableException
     * becomes InitializationException, and cameras added before it stay in the map.
     */
    public void addCameras(y3_2 cameraProvider) throws InitializationException {
        synchronized (this.primary) {
            try {
                cameraProvider.getClass();
                for (String cameraId : new LinkedHashSet<String>((ArrayList) cameraProvider.e)) {
                    CommonUtils.logDebug("CameraRepository", "Added camera: " + cameraId);
                    ((LinkedHashMap) this.secondary).put(cameraId, cameraProvider.d(cameraId));
                }
            } catch (CameraUnavailableException e) {
                throw new InitializationException(e);
            }
        }
    }

    /**
     * Copies the values under the same lock as addCameras, so a copy never sees a partly finished
     * add loop.
     */
    public LinkedHashSet copyValues() {
        synchronized (this.primary) {
            return new LinkedHashSet<>(((LinkedHashMap) this.secondary).values());
        }
    }

    /**
     * Creates a new Camera2CameraFactory on each call from the application context stored by the
     * kind-2 constructor and the config read from the ConfigHolder at that moment.
     */
    @Override
    public CameraFactory newInstance() {
        return new Camera2CameraFactory((Context) this.primary, ((ConfigHolder) this.secondary).getConfig());
    }

    /**
     * Collects the upstream flow in primary through a collector that wraps receiver with
     * secondary; a suspended collection returns COROUTINE_SUSPENDED so the caller suspends too,
     * and a finished one returns Unit.
     */
    @Override
    public Object collect(FlowCollector receiver, Continuation continuation) {
        Object outcome = ((Flow) this.primary)
                .collect(new androidx.slidingpanelayout.widget.b_2(receiver, (androidx.slidingpanelayout.widget.c_2) this.secondary), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    /**
     * Checks in order the device, the state callback (null throws), the output configurations and
     * the executor; missing outputs or executor go to Guards.illegalArgument. Physical camera ids
     * are only logged and ignored. The session uses the executor-wrapped state callback and the
     * handler from the device params: an input configuration selects a reprocessable session,
     * otherwise session type 1 selects a constrained high-speed session, and any other type a
     * regular session built from output configurations.
     */
    public void createCaptureSession(SessionConfigurationCompat sessionConfiguration) throws CameraAccessExceptionCompat {
        CameraDevice cameraDevice = (CameraDevice) this.primary;
        cameraDevice.getClass();
        SessionConfigurationCompat.SessionConfigurationCompatImpl sessionConfig = sessionConfiguration.config;
        sessionConfig.getStateCallback().getClass();
        List outputs = sessionConfig.getOutputConfigurations();
        if (outputs != null) {
            if (sessionConfig.getExecutor() != null) {
                String cameraId = cameraDevice.getId();
                for (OutputConfigurationCompat output : (List<OutputConfigurationCompat>) outputs) {
                    String physicalCameraId = output.impl.getPhysicalCameraId();
                    if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                        CommonUtils.logWarning("CameraDeviceCompat", "Camera " + cameraId + ": Camera doesn't support physicalCameraId " + physicalCameraId + ". Ignoring.");
                    }
                }
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallback = new CameraCaptureSessionCompat.StateCallbackExecutorWrapper(sessionConfig.getExecutor(), sessionConfig.getStateCallback());
                List outputList = sessionConfig.getOutputConfigurations();
                CameraDeviceCompatBaseImpl.CameraDeviceCompatParamsApi21 deviceParams = (CameraDeviceCompatBaseImpl.CameraDeviceCompatParamsApi21) this.secondary;
                deviceParams.getClass();
                Handler handler = deviceParams.mCompatHandler;
                InputConfigurationCompat inputConfigurationCompat = sessionConfig.getInputConfiguration();
                try {
                    if (inputConfigurationCompat != null) {
                        InputConfiguration inputConfig = inputConfigurationCompat.impl.inputConfiguration;
                        inputConfig.getClass();
                        cameraDevice.createReprocessableCaptureSessionByConfigurations(inputConfig, SessionConfigurationCompat.toOutputConfigurations(outputList), stateCallback, handler);
                        return;
                    }
                    if (sessionConfig.getSessionType() == 1) {
                        // The high-speed call takes plain Surfaces, so each OutputConfiguration is
                        // reduced to its Surface and its other settings are not carried over.
                        ArrayList<Surface> surfaces = new ArrayList<>(outputList.size());
                        for (OutputConfigurationCompat output : (List<OutputConfigurationCompat>) outputList) {
                            surfaces.add(((OutputConfiguration) output.impl.getOutputConfiguration()).getSurface());
                        }
                        cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, stateCallback, handler);
                        return;
                    }
                    cameraDevice.createCaptureSessionByOutputConfigurations(SessionConfigurationCompat.toOutputConfigurations(outputList), stateCallback, handler);
                    return;
                } catch (CameraAccessException e) {
                    throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
                }
            }
            Guards.illegalArgument("Invalid executor");
            return;
        }
        Guards.illegalArgument("Invalid output configurations");
    }

    /**
     * Kind 24 generates one framebuffer, binds it and attaches texId as color attachment 0,
     * checking for GL errors after each call, and returns both ids with the given size; the new
     * framebuffer is left bound. Other kinds forward to the holder in primary.
     */
    public androidx.media3.common.GlTextureInfo createFramebufferTexture(int texId, int width, int height) {
        switch (this.kind) {
            case 24: {
                int[] framebuffers = new int[1];
                GLES20.glGenFramebuffers(1, framebuffers, 0);
                GlUtil.checkGlError();
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
                GlUtil.checkGlError();
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texId, 0);
                GlUtil.checkGlError();
                return new androidx.media3.common.GlTextureInfo(texId, framebuffers[0], width, height);
            }
            default:
                return ((ObjectHolder) this.primary).createFramebufferTexture(texId, width, height);
        }
    }

    /**
     * Kind 24 destroys every context it recorded, then releases the thread and terminates
     * eglDisplay, checking each EGL step; contexts go first because they belong to that display. A
     * delegating holder destroys only its own cached context, if it made one, and leaves the
     * display running.
     */
    public void releaseContexts(EGLDisplay eglDisplay) {
        switch (this.kind) {
            case 24: {
                ArrayList contexts = (ArrayList) this.secondary;
                for (int i = 0; i < contexts.size(); i++) {
                    GlUtil.destroyContext((EGLContext) contexts.get(i), eglDisplay);
                }
                EGL14.eglReleaseThread();
                GlUtil.checkEglException("Error releasing thread");
                EGL14.eglTerminate(eglDisplay);
                GlUtil.checkEglException("Error terminating display");
                return;
            }
            default: {
                EGLContext eglContext = (EGLContext) this.secondary;
                if (eglContext != null) {
                    GlUtil.destroyContext(eglContext, eglDisplay);
                }
                return;
            }
        }
    }

    /**
     * Chooses the EGL config and surface attributes from colorTransfer: 3 and 10 use the RGBA 8888
     * config with no extra surface attributes, 6 and 7 use RGBA 1010102. Unless
     * keepDefaultColorSpace is set, 6 needs the BT.2020 PQ extension and 7 the HLG one, throwing
     * GlException when missing. Other values go to Guards.illegalArgument and null is returned.
     * Example: 7 with keepDefaultColorSpace false and HLG supported gives a 1010102 surface with
     * HLG attributes. Other kinds forward to primary.
     */
    public EGLSurface createWindowSurface(EGLDisplay eglDisplay, Object surface, int colorTransfer, boolean keepDefaultColorSpace) throws GlUtil$GlException {
        switch (this.kind) {
            case 24: {
                int[] surfaceAttributes = GlUtil.EGL_WINDOW_SURFACE_ATTRIBUTES_NONE;
                int[] configAttributes;
                if (colorTransfer != 3 && colorTransfer != 10) {
                    if (colorTransfer != 7 && colorTransfer != 6) {
                        Guards.illegalArgument(StringHelper.withNumber(colorTransfer, "Unsupported color transfer: "));
                        return null;
                    }
                    configAttributes = GlUtil.EGL_CONFIG_ATTRIBUTES_RGBA_1010102;
                    if (!keepDefaultColorSpace) {
                        if (colorTransfer == 6) {
                            if (!GlUtil.isBt2020PqExtensionSupported()) {
                                throw new GlUtil$GlException("BT.2020 PQ OpenGL output isn't supported.");
                            }
                            surfaceAttributes = GlUtil.EGL_WINDOW_SURFACE_ATTRIBUTES_BT2020_PQ;
                        } else {
                            if (!GlUtil.isExtensionSupported("EGL_EXT_gl_colorspace_bt2020_hlg")) {
                                throw new GlUtil$GlException("BT.2020 HLG OpenGL output isn't supported.");
                            }
                            surfaceAttributes = GlUtil.EGL_WINDOW_SURFACE_ATTRIBUTES_BT2020_HLG;
                        }
                    }
                } else {
                    configAttributes = GlUtil.EGL_CONFIG_ATTRIBUTES_RGBA_8888;
                }
                EGLSurface eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, GlUtil.getEglConfig(eglDisplay, configAttributes), surface, surfaceAttributes, 0);
                GlUtil.checkEglException("Error creating a new EGL surface");
                return eglSurface;
            }
            default:
                return ((ObjectHolder) this.primary).createWindowSurface(eglDisplay, surface, colorTransfer, keepDefaultColorSpace);
        }
    }

    /**
     * Kind 24 creates a context sharing with the one in primary and appends it to secondary so
     * releaseContexts can destroy it. A delegating holder asks its root once and caches the
     * result; later calls return that context even when display, version or attributes differ.
     */
    public EGLContext createContext(EGLDisplay eglDisplay, int clientVersion, int[] attributes) {
        switch (this.kind) {
            case 24: {
                EGLContext eglContext = GlUtil.createEglContext((EGLContext) this.primary, eglDisplay, clientVersion, attributes);
                ((ArrayList) this.secondary).add(eglContext);
                return eglContext;
            }
            default:
                if (this.secondary == null) {
                    this.secondary = ((ObjectHolder) this.primary).createContext(eglDisplay, clientVersion, attributes);
                }
                return (EGLContext) this.secondary;
        }
    }

    /**
     * Both roles create a placeholder surface made current with eglContext; the delegating path
     * only null-checks its root holder first.
     */
    public EGLSurface makeCurrent(EGLContext eglContext, EGLDisplay eglDisplay) {
        switch (this.kind) {
            case 24:
                return GlUtil.createFocusedPlaceholderEglSurface(eglContext, eglDisplay);
            default: {
                ((ObjectHolder) this.primary).getClass();
                return GlUtil.createFocusedPlaceholderEglSurface(eglContext, eglDisplay);
            }
        }
    }

    /**
     * Scans children from fromIndex toward toIndex, excluding toIndex, stepping by +1 or -1. The
     * first child matching preferredBoundFlags is returned at once; otherwise the last child
     * matching acceptableBoundFlags, or null. A flag value of 0 skips that test, and equal indices
     * return null without checking any child. Example: 0 to 3 with no preferred match and
     * acceptable matches at 0 and 2 returns child 2. The single BoundFlags in secondary is
     * overwritten every step.
     */
    public View findFocusableView(int fromIndex, int toIndex, int preferredBoundFlags, int acceptableBoundFlags) {
        ViewBoundsCheck.BoundFlags boundFlags = (ViewBoundsCheck.BoundFlags) this.secondary;
        ViewBoundsCheck.Callback callback = (ViewBoundsCheck.Callback) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            boundFlags.mRvStart = parentStart;
            boundFlags.mRvEnd = parentEnd;
            boundFlags.mChildStart = childStart;
            boundFlags.mChildEnd = childEnd;
            if (preferredBoundFlags != 0) {
                boundFlags.mBoundFlags = preferredBoundFlags;
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableBoundFlags != 0) {
                boundFlags.mBoundFlags = acceptableBoundFlags;
                if (boundFlags.boundsMatch()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    /**
     * Builds two RPC service proxies, BugTrackMessageService in primary and DataReportService in
     * secondary, from one factory over context and one config carrying url; kind stays 0.
     */
    public ObjectHolder(Context context, String url) {
        this.kind = 0;
        this.primary = null;
        this.secondary = null;
        ab_2 rpcConfig = new ab_2();
        rpcConfig.a(url);
        com.alipay.android.phone.mrpc.core.h_2 rpcFactory = new com.alipay.android.phone.mrpc.core.h_2(context);
        this.primary = (BugTrackMessageService) rpcFactory.a(BugTrackMessageService.class, rpcConfig);
        this.secondary = (DataReportService) rpcFactory.a(DataReportService.class, rpcConfig);
    }

    /**
     * Takes secondary first and ignores marker; only this argument order sets it apart from the
     * (kind, primary, secondary) constructor.
     */
    public ObjectHolder(Object secondaryValue, Object primaryValue, int kind, boolean marker) {
        this.kind = kind;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Kind 29 share handler; a null shareState is rejected here, before anything is stored.
     */
    public ObjectHolder(Share sharer, ShareSuccessManager shareState) {
        this.kind = 29;
        shareState.getClass();
        this.primary = sharer;
        this.secondary = shareState;
    }

    /**
     * Kind 22: secondary is a fresh kind-4 holder, giving this instance its own lock and ordered
     * map.
     */
    public ObjectHolder(EventSource eventSource) {
        this.kind = 22;
        ObjectHolder lockHolder = new ObjectHolder(4);
        this.primary = eventSource;
        this.secondary = lockHolder;
    }

    /**
     * Kind 9 for captureBurst and setRepeatingRequest; a null session fails here instead of on
     * first use.
     */
    public ObjectHolder(CameraCaptureSession session, CameraCaptureSessionCompatBaseImpl.CameraCaptureSessionCompatParamsApi21 sessionParams) {
        this.kind = 9;
        session.getClass();
        this.primary = session;
        this.secondary = sessionParams;
    }

    /**
     * Kind 10 for createCaptureSession; a null device fails here instead of on first use.
     */
    public ObjectHolder(CameraDevice device, CameraDeviceCompatBaseImpl.CameraDeviceCompatParamsApi21 deviceParams) {
        this.kind = 10;
        device.getClass();
        this.primary = device;
        this.secondary = deviceParams;
    }

    /**
     * Kind 11: "camera" is the camera service name, so primary is the system CameraManager used by
     * the camera-manager methods.
     */
    public ObjectHolder(Context context, CameraManagerCompatBaseImpl.CameraManagerCompatParamsApi21 managerParams) {
        this.kind = 11;
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = managerParams;
    }

    /**
     * Kind 14 attach-state holder: the id only appears in log text, and the map starts empty.
     */
    public ObjectHolder(String cameraId) {
        this.kind = 14;
        this.secondary = new LinkedHashMap<>();
        this.primary = cameraId;
    }

    /**
     * Stores both values as given, with no checks, for roles whose objects are built by the
     * caller.
     */
    public ObjectHolder(int kind, Object primaryValue, Object secondaryValue) {
        this.kind = kind;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Uses a ConfigHolder built with 0 as the config source.
     */
    public ObjectHolder(Context context) {
        this(context, new ConfigHolder(0));
    }

    /**
     * Kind 2 stores the application context, not the one passed in, so factories made by
     * newInstance do not hold the caller's context.
     */
    public ObjectHolder(Context context, ConfigHolder configHolder) {
        this.kind = 2;
        this.primary = context.getApplicationContext();
        this.secondary = configHolder;
    }

    /**
     * Kind 17: BoundFlags start with no flags set; findFocusableView fills in its bounds on each
     * step.
     */
    public ObjectHolder(ViewBoundsCheck.Callback callback) {
        this.kind = 17;
        this.primary = callback;
        ViewBoundsCheck.BoundFlags boundFlags = new ViewBoundsCheck.BoundFlags();
        boundFlags.mBoundFlags = 0;
        this.secondary = boundFlags;
    }

    /**
     * Kind 19: the pattern starts as 0 blocks to encrypt and 0 to skip.
     */
    public ObjectHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 19;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 20: the flag starts false, so createExtractor asks the loader on its first call.
     */
    public ObjectHolder(d3_2 extensionLoader) {
        this.kind = 20;
        this.primary = extensionLoader;
        this.secondary = new AtomicBoolean(false);
    }
}
