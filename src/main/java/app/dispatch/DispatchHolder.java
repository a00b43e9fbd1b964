package app.dispatch;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.d3_2;
import androidx.appcompat.widget.o_2;
import androidx.arch.core.util.Function;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.Identifier;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.view.ContentInfoCompat;
import androidx.media3.common.Metadata;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.i1_2;
import androidx.media3.common.p;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.MpegAudioUtil;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.d1_2;

import audio.AudioEventTask;

import cache.SizedCache;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.k_2;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationResult;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import com.baseflow.geolocator.errors.ErrorCallback;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.RenderSurface;

import java.io.EOFException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.List;

import javax.inject.Provider;

import loadercache.CachingLoader;

import loaders.ResourceUriLoader;

import app.media.ComponentHolder;

import quirk.DeviceQuirk;

import result.ResultCallback;

import runnables.KindPairRunnable;
import runnables.KindRunnable;

import surface.SurfaceHost;

import videoframe.FrameOutputHost;
import videoframe.FrameRateTask;
import videoframe.FrameTimeTask;
import videoframe.OutputSizeTask;

/**
 * Callback object serving one of several roles; {@link #kind} selects the role and the type of {@link #target}.
 */
public class DispatchHolder implements MenuPresenter.Callback, o_2, CameraConfig, AsyncFunction, i1_2, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, Provider, ContentInfoCompat.Compat, ResultCallback, Option.CacheKeyUpdater, RenderSurface, ListenerHolder.Notifier {
    /**
     * Selects the role. Each method casts target to the type its kind expects, so calling a method
     * meant for another kind fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Kinds 6, 9, 21 and 28 get a new target of their own. Every other kind gets an Identifier
     * wrapping a new object.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.target = new p(0);
                return;
            case 9:
                this.target = new ParsableByteArray(10);
                return;
            case 21:
                this.target = new SizedCache(14);
                return;
            case 28:
                this.target = ByteBuffer.allocate(8);
                return;
            default:
                this.target = new Identifier(new Object());
                return;
        }
    }

    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        switch (this.kind) {
            case 1:
                ((AppCompatDelegateImpl) this.target).checkCloseActionMenu(menu);
                return;
            default:
                // Closing a submenu also closes its parent's root menu before the callback is
                // told.
                if (menu instanceof SubMenuBuilder) {
                    ((SubMenuBuilder) menu).mParentMenu.getRootMenu().close(false);
                }
                MenuPresenter.Callback callback = ((ActionMenuPresenter) this.target).mCallback;
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                    return;
                }
                return;
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        switch (this.kind) {
            // Kind 1 always reports the submenu as handled, whether or not a window callback
            // exists.
            case 1:
                Window.Callback windowCallback = ((AppCompatDelegateImpl) this.target).mWindow.getCallback();
                if (windowCallback != null) {
                    windowCallback.onMenuOpened(108, menu);
                }
                return true;
            default:
                BaseMenuPresenter handler = (ActionMenuPresenter) this.target;
                // Returns false for the handler's own root menu. Any other menu must be a
                // SubMenuBuilder with a non-null item, or the cast or getClass() throws.
                if (menu != handler.mMenu) {
                    ((SubMenuBuilder) menu).mItem.getClass();
                    MenuPresenter.Callback callback = handler.mCallback;
                    if (callback != null) {
                        return callback.onOpenSubMenu(menu);
                    }
                    return false;
                }
                return false;
        }
    }

    @Override
    public Config getConfig() {
        return OptionsBundle.EMPTY_BUNDLE;
    }

    /**
     * The false branch does no work beyond failing on a null target.
     */
    public void flushIfRequested(int flag, boolean condition) {
        p flags = (p) this.target;
        if (condition) {
            flags.a(flag);
        } else {
            flags.getClass();
        }
    }

    public void reportAudioSinkError(Exception error) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", error);
        AudioRendererEventListener.EventDispatcher dispatcher = ((MediaCodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        // With no handler, the error is only logged, not dispatched.
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, error, 8));
        }
    }

    public void reportExportError(Throwable error) {
        ((d1_2) this.target).d.e(ExportException.createForAssetLoader(error, 2000));
    }

    /**
     * Scans the start of the input for ID3 tags, decodes only the first one, and stops at the
     * first offset that holds a valid audio frame header or after maxAttempts one-byte shifts. It
     * always returns with the peek position just past the ID3 tags it counted, so a later read
     * begins there. The result is null when there is no tag.
     */
    public Metadata readId3Metadata(ExtractorInput input, Id3Decoder.FramePredicate framePredicate, int maxAttempts) {
        int readLength;
        ParsableByteArray scratch = (ParsableByteArray) this.target;
        int attempts = 0;
        int peekedId3Bytes = 0;
        Metadata metadata = null;
        while (true) {
            // A 10-byte window slides one byte per attempt through the 20-byte scratch array. For
            // example, attempts = 12 gives window [2,12), and the new byte lands at index 11.
            int offset = attempts % 10;
            int end = offset + 10;
            // On every tenth attempt the window has reached the end of the array. The last 9 bytes
            // move back to the front, and the next byte goes to index 9.
            if (offset == 0 && attempts != 0) {
                byte[] data = scratch.data;
                System.arraycopy(data, 10, data, 0, 9);
            }
            // A fresh window needs a full 10-byte header. A shifted window needs only its newest
            // byte.
            if (attempts == 0) {
                readLength = 10;
            } else {
                readLength = 1;
            }
            try {
                if (false) {
                    // peekFully declares no checked exception but ends with EOFException at the end of input
                    throw (EOFException) null;
                }
                input.peekFully(scratch.data, end - readLength, readLength);
            } catch (EOFException unused) {
                // At end of input, rewind to just after the whole ID3 tags, so a partly peeked
                // window is not left consumed.
                input.resetPeekPosition();
                input.advancePeekPosition(peekedId3Bytes);
                return metadata;
            }
            scratch.setPosition(offset);
            scratch.setLimit(end);
            if (scratch.bytesLeft() < 3) {
                d3_2.g(scratch.position, scratch.limit);
                return null;
            }
            int tag = scratch.readUnsignedInt24();
            int tagStart = scratch.position - 3;
            scratch.position = tagStart;
            // 4801587 is "ID3" in ASCII
            if (tag == 4801587) {
                // Skips the 3 tag bytes, 2 version bytes and 1 flag byte to reach the 4-byte
                // synchsafe size. The size excludes the 10-byte header, so it is added back.
                scratch.skipBytes(6);
                int framesLength = scratch.readSynchSafeInt();
                int tagLength = framesLength + 10;
                if (metadata == null) {
                    byte[] tagData = new byte[tagLength];
                    System.arraycopy(scratch.data, tagStart, tagData, 0, 10);
                    input.peekFully(tagData, 10, framesLength);
                    metadata = new Id3Decoder(framePredicate).decode(tagData, tagLength);
                } else {
                    // Later tags are skipped but still counted in peekedId3Bytes.
                    input.advancePeekPosition(framesLength);
                }
                peekedId3Bytes += tagLength;
                // After a tag, the next window starts fresh at the new peek position.
                attempts = 0;
            } else {
                if (MpegAudioUtil.getFrameSize(scratch.readInt()) == -1) {
                    if (attempts == 0) {
                        // Grows scratch to 20 bytes so the window can slide. This happens only on
                        // the first failed check after a fresh read.
                        scratch.reset(20);
                    }
                    attempts++;
                    if (attempts <= maxAttempts) {
                        continue;
                    }
                }
                input.resetPeekPosition();
                input.advancePeekPosition(peekedId3Bytes);
                return metadata;
            }
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        switch (this.kind) {
            // Kind 12 passes itself as the asset fetcher factory. Kind 14 passes itself as the Uri
            // fetcher factory, which needs a ContentResolver target.
            case 12:
                return new ResourceUriLoader(0, (AssetManager) this.target, this);
            case 13:
                // Resource URIs are served by the registry's existing Uri to AssetFileDescriptor
                // loader.
                return new ResourceUriLoader((Resources) this.target, multiFactory.build(Uri.class, AssetFileDescriptor.class));
            case 14:
                return new UriLoader(this);
            default:
                // Used by kind 21, whose constructor builds the SizedCache.
                return new CachingLoader((SizedCache) this.target);
        }
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new k_2(assetManager, path, 0);
    }

    @Override
    public DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    @Override
    public ListenableFuture apply(Object input) {
        // The mapper runs on the calling thread. If it throws, the exception reaches the caller
        // instead of being stored in the returned future.
        return Futures.immediateFuture(((Function) this.target).apply(input));
    }

    @Override
    public void detachFromRenderer() {
        SurfaceHost host = (SurfaceHost) this.target;
        // Hides the view while no renderer is attached.
        host.view.setAlpha(0.0f);
        FlutterRenderer renderer = host.renderer;
        if (renderer != null) {
            renderer.removeIsDisplayingFlutterUiListener(host.uiListener);
        }
        host.renderer = null;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public Object get() {
        // Fails through d3_2.i when the Context reports no package name.
        String packageName = ((Context) ((Provider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        d3_2.i("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    public DispatchHolder(Quirks quirks) {
        this.kind = 25;
        this.target = (DeviceQuirk) quirks.get(DeviceQuirk.class);
    }

    @Override
    public void resume() {
        SurfaceHost host = (SurfaceHost) this.target;
        FlutterRenderer renderer = host.renderer;
        if (renderer != null) {
            renderer.addIsDisplayingFlutterUiListener(host.uiListener);
        }
    }

    /**
     * Unregisters the listener from the old renderer but does not register it on the new one.
     * resume() does that.
     */
    @Override
    public void attachToRenderer(FlutterRenderer renderer) {
        SurfaceHost host = (SurfaceHost) this.target;
        FlutterRenderer previous = host.renderer;
        if (previous != null) {
            previous.removeIsDisplayingFlutterUiListener(host.uiListener);
        }
        host.renderer = renderer;
    }

    @Override
    public void B() {
        ((FrameOutputHost) this.target).handleEvent();
    }

    @Override
    public void G() {
        ((FrameOutputHost) this.target).listenerExecutor.execute(new KindRunnable(18, this));
    }

    @Override
    public void a(VideoFrameProcessingException exception) {
        FrameOutputHost host = (FrameOutputHost) this.target;
        host.listenerExecutor.execute(new KindPairRunnable(15, host, exception));
    }

    @Override
    public void h(long timestamp, boolean flag) {
        // Records that a frame with timestamp zero was seen.
        if (timestamp == 0) {
            ((FrameOutputHost) this.target).hasZeroTimestampFrame = true;
        }
        FrameOutputHost host = (FrameOutputHost) this.target;
        // Written on the calling thread before the listener task is queued, so it is current by
        // the time the task runs.
        host.lastTimestamp = timestamp;
        host.listenerExecutor.execute(new FrameTimeTask(this, timestamp, flag, 0));
    }

    @Override
    public void k(float frameRate) {
        ((FrameOutputHost) this.target).listenerExecutor.execute(new FrameRateTask(this, frameRate, 0));
    }

    @Override
    public void e(int width, int height) {
        ((FrameOutputHost) this.target).listenerExecutor.execute(new OutputSizeTask(this, width, height, 0));
    }

    public DispatchHolder(ContentInfo contentInfo) {
        this.kind = 20;
        // getClass() throws NullPointerException for a null argument, so null is rejected at
        // construction.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 20:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void notifyListener(Object holder) {
        ComponentHolder componentHolder = (ComponentHolder) holder;
        LocationResult locationResult = (LocationResult) this.target;
        // Holding the holder's lock keeps the session fields from changing while a result is
        // delivered.
        synchronized (componentHolder) {
            // With no position callback, location updates are removed and the error callback gets
            // code 2.
            if (componentHolder.session.positionCallback == null) {
                Log.e("FlutterGeolocator", "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
                componentHolder.session.locationClient.removeLocationUpdates(componentHolder.session.locationCallback);
                ErrorCallback errorCallback = componentHolder.session.errorCallback;
                if (errorCallback != null) {
                    errorCallback.onError(2);
                }
                return;
            }
            List locations = locationResult.a;
            int size = locations.size();
            // Uses the last location in the result. An empty result delivers nothing.
            Location location = size == 0 ? null : (Location) locations.get(size - 1);
            if (location == null) {
                return;
            }
            if (location.getExtras() == null) {
                location.setExtras(Bundle.EMPTY);
            }
            if (componentHolder.options != null) {
                location.getExtras().putBoolean("geolocator_use_mslAltitude", componentHolder.options.useMSLAltitude);
            }
            // The location listener is notified before the position callback.
            componentHolder.session.locationListener.onPositionChanged(location);
            componentHolder.session.positionCallback.onPositionChanged(location);
        }
    }

    @Override
    public void onResult(Object obj) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.b;
        int responseCode = com.google.android.gms.internal.play_billing.u_2.e(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activity.t0;
        if (resultReceiver != null) {
            // Extras are null when the result carries no intent.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.a;
        // -1 is Activity.RESULT_OK. Anything else, or a nonzero billing response, is logged, but
        // the activity always finishes.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.u_2.h("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long longValue = (Long) value;
        messageDigest.update(keyBytes);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // The 8-byte buffer from kind 28 is shared across calls. Locking it and resetting position
        // to 0 lets each putLong write at index 0; without the reset, the second call would
        // overflow.
        synchronized (byteBuffer) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(byteBuffer.putLong(longValue.longValue()).array());
        }
    }
}
