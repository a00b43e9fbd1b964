/*
 * Implements many unrelated callback interfaces in one class, with the constructor's variant
 * number choosing behaviour where a method branches on it. Variant 19 feeds media retrievers and
 * extractors from an AssetFileDescriptor slice, other variants from a whole ParcelFileDescriptor;
 * variant 15 reads a device identifier through a raw binder transaction, other variants through a
 * generated stub. createAdapter creates, configures and starts a MediaCodec and wraps it in a
 * synchronous adapter, and get builds a per-priority scheduler configuration. Many other callbacks
 * do nothing, return already-completed futures, or throw UnsupportedOperationException.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.text.TextUtils;
import android.view.Surface;

import androidx.appcompat.widget.d3_2;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.utils.futures.ImmediateFuture;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.transformer.f2_2;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import binding.BlockingServiceConnection;

import bounds.BoundsSource;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.common.util.concurrent.ListenableFuture;
import com.udreamtech.jiongtu.watermarkcamera.R;

import control.SwitchControl;
import control.ValueControl;

import deviceid.DeviceIdServiceStub;

import events.EventSink;

import identity.IdSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

import loader.StreamLoader;

import media.DataSourceBinder;
import media.EngineConfig;
import media.EngineListener;
import media.MediaEngine;

import processing.TrackProcessor;

import session.Session;

import tracks.TrackInfo;

import util.Errors;

public final class PlatformAdapter implements Provider, CameraControlInternal, Preference.SummaryProvider, ExtractorOutput, ValueControl, SwitchControl, IdSource, ModelLoaderFactory, TrackProcessor, Clock, DataSourceBinder, MediaCodecAdapter.Factory, EventSink, BoundsSource {
    public static PlatformAdapter fallbackInstance = null;
    public static PlatformAdapter instance = null;
    /**
     * Read by setRetrieverSource and setExtractorSource (19 versus any other value) and by
     * getDeviceIdentifier (15 versus any other value); get creates an instance with 18.
     */
    public final int variant;

    public PlatformAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * Creates the codec by the exact name in the configuration's codec info, not by MIME type; the
     * trace section is named createCodec:<name>, so a system trace shows the creation time of each
     * codec.
     */
    public static MediaCodec createCodec(MediaCodecAdapter.Configuration configuration) throws IOException {
        String name = configuration.codecInfo.name;
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    @Override
    public void onStart() {
    }

    @Override
    public Session createSessionEngine() {
        // Uses the shared default engine config and no listener; createEngine is the variant that
        // takes both.
        return new MediaEngine(EngineConfig.defaults, null);
    }

    @Override
    public TrackOutput track(int id, int type) {
        // Every call throws, so this output cannot hand out track outputs.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // Variant 19 casts the source to AssetFileDescriptor and passes its start offset and
        // length, so only that slice of the file is read; any other variant casts it to
        // ParcelFileDescriptor and reads from the descriptor. A source of the other type throws
        // ClassCastException.
        switch (this.variant) {
            case 19:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                break;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                break;
        }
    }

    @Override
    public Session createEngine(EngineConfig config, EngineListener listener) {
        return new MediaEngine(config, listener);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void addInteropConfig(Config config) {
    }

    @Override
    public ListenableFuture createFloatFuture(float value) {
        // The value is ignored; the returned future is already complete.
        return ImmediateFuture.EMPTY;
    }

    @Override
    public String getDeviceIdentifier(Context context) {
        // Both branches bind a service, return null if binding or the call fails, and unbind once
        // a bind has succeeded.
        switch (this.variant) {
            case 15: {
                // Connection type 0 serves this raw-transaction path; the default branch uses type
                // 1.
                BlockingServiceConnection connection = new BlockingServiceConnection(0);
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                // BIND_AUTO_CREATE starts the service if it is not running. If binding fails, null
                // is returned.
                boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                String identifier = null;
                if (bound) {
                    String result;
                    try {
                        IBinder binder = connection.awaitBinder();
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            // The interface token has to match the descriptor the remote service
                            // checks; the call then goes to its first method as a synchronous
                            // transaction (flags 0), which waits for the reply.
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                            // readException rethrows any exception the remote side wrote before
                            // the result; the outer catch then turns it into a null result.
                            reply.readException();
                            result = reply.readString();
                        } finally {
                            // Parcels are recycled in finally, so they go back to the pool whether
                            // the transaction succeeds or throws.
                            reply.recycle();
                            data.recycle();
                        }
                    } catch (Exception e) {
                        // identifier is still null here, so any failure returns null; the outer
                        // finally unbinds before the method returns.
                        return identifier;
                    } finally {
                        // Runs on both success and failure, so a successful bind is always
                        // released.
                        context.unbindService(connection);
                    }
                    // Set only after the transaction and unbinding complete without an exception.
                    identifier = result;
                }
                return identifier;
            }
            default: {
                // Binds to an explicit component by class name and asks for the id through the
                // generated stub; any exception is swallowed and null is returned.
                BlockingServiceConnection connection = new BlockingServiceConnection(1);
                Intent intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                String identifier = null;
                if (bound) {
                    try {
                        identifier = DeviceIdServiceStub.asInterface(connection.awaitBinder()).getId();
                    } catch (Exception e) {
                    } finally {
                        context.unbindService(connection);
                    }
                }
                return identifier;
            }
        }
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        // The inner catch cleans up the codec; the outer catch rethrows unchanged whatever reaches
        // it.
        try {
            MediaCodec codec = null;
            try {
                codec = createCodec(configuration);
                Trace.beginSection("configureCodec");
                Surface surface = configuration.surface;
                // CONFIGURE_FLAG_DETACHED_SURFACE is used only when no surface is given, the codec
                // supports it, and SDK is at least 35. Otherwise 0 is passed.
                codec.configure(configuration.mediaFormat, surface, configuration.crypto, (surface != null || !configuration.codecInfo.detachedSurfaceSupported || Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) ? 0 : MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE);
                Trace.endSection();
                Trace.beginSection("startCodec");
                codec.start();
                Trace.endSection();
                // The started codec is handed to the adapter; the release below covers only
                // failures before this return.
                return new SynchronousMediaCodecAdapter(codec, configuration.loudnessCodecController);
            } catch (IOException | RuntimeException e) {
                if (codec != null) {
                    // codec is null if createCodec itself threw, so only a codec that was created
                    // and then failed to configure or start is released.
                    codec.release();
                }
                throw e;
            }
        } catch (Throwable error) {
            // IOException is declared, and rethrowUnchecked lets every other Throwable out without
            // wrapping, so callers see the original exception.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public long getTime() {
        // Wall-clock milliseconds since the epoch, which can jump when the device clock is
        // changed.
        return System.currentTimeMillis();
    }

    @Override
    public Object get() {
        // The new variant-18 instance is the config's clock, so its times come from getTime above.
        PlatformAdapter platformAdapter = new PlatformAdapter(18);
        HashMap map = new HashMap();
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            // DEFAULT uses 30000 ms (30 seconds) and 86400000 ms (one day), with no flags.
            ConfigValue defaultValue = new ConfigValue(30000L, 86400000L, set);
            map.put(Priority.DEFAULT, defaultValue);
            if (set != null) {
                // HIGHEST uses 1000 ms (one second) and one day, with no flags.
                ConfigValue highestValue = new ConfigValue(1000L, 86400000L, set);
                map.put(Priority.HIGHEST, highestValue);
                if (set != null) {
                    // VERY_LOW uses one day for both values and carries only the DEVICE_IDLE flag.
                    Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(new Flag[]{Flag.DEVICE_IDLE})));
                    if (idleFlags != null) {
                        ConfigValue veryLowValue = new ConfigValue(86400000L, 86400000L, idleFlags);
                        map.put(Priority.VERY_LOW, veryLowValue);
                        // Three priorities are put in the map, so this passes only if Priority has
                        // at most three values; otherwise illegalState is called and, if it
                        // returns, get returns null.
                        if (map.keySet().size() >= Priority.values().length) {
                            new HashMap();
                            return new SchedulerConfig(platformAdapter, map);
                        }
                        Errors.illegalState("Not all priorities have been configured");
                    } else {
                        d3_2.i("Null flags");
                    }
                } else {
                    d3_2.i("Null flags");
                }
            } else {
                d3_2.i("Null flags");
            }
        } else {
            d3_2.i("Null flags");
        }
        // Reached only when a check above fails.
        return null;
    }

    @Override
    public Rect emptyBounds() {
        // A new Rect with all edges 0 on every call, so a caller may change it without affecting
        // anyone else.
        return new Rect();
    }

    @Override
    public void onResume() {
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // Shows the not_set string resource when the text is null or empty, and the text itself
        // otherwise.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.mContext.getString(R.string.not_set) : editTextPreference.getText();
    }

    @Override
    public void onProgress(int value) {
    }

    @Override
    public void addZslConfig(SessionConfig.Builder sessionConfigBuilder) {
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListenableFuture submitStillCaptureRequests(ArrayList captureConfigs, int captureMode, int flashType) {
        // No capture is issued; the future completes at once with an empty list.
        return Futures.immediateFuture(Collections.EMPTY_LIST);
    }

    @Override
    public void onEvent(int code, Object payload) {
    }

    @Override
    public ListenableFuture startFocusAndMetering(f2_2 action) {
        // Completes at once with a new TrackInfo; no focus or metering takes place.
        return Futures.immediateFuture(new TrackInfo());
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        switch (this.variant) {
            case 19:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                break;
            default:
                // Same split as setRetrieverSource; unlike that method, this one can throw
                // IOException from setDataSource.
                mediaExtractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                break;
        }
    }

    @Override
    public ListenableFuture createFutureBoolean(boolean enabled) {
        return ImmediateFuture.EMPTY;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Delegates to whatever loader the multi-factory builds for GlideUrl to InputStream,
        // wrapped in a StreamLoader.
        return new StreamLoader(multiFactory.build(GlideUrl.class, InputStream.class), 1);
    }

    @Override
    public Config getInteropConfig() {
        // No interop config exists; addInteropConfig above discards what it is given.
        return null;
    }

    @Override
    public void endTracks() {
        // Every call throws, like track and seekMap.
        throw new UnsupportedOperationException();
    }

    @Override
    public ListenableFuture createFutureInt(int value) {
        // The value is ignored; the future completes with 0.
        return Futures.immediateFuture(0);
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased, so no checked exception has to be declared; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(e), though the
        // method never returns normally.
        throw (T) throwable;
    }
}
