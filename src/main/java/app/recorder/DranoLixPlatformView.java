/*
 * Hosts a camera preview as a Flutter platform view: a GLSurfaceView drawn on demand by a
 * PreviewRenderer, fed by CameraX analysis frames that arrive on cameraExecutor through a
 * dispatcher tied to this view. The constructor starts camera provider initialization, and a
 * listener on the main executor receives the result; bindCamera then binds analysis and still
 * capture together, replacing any earlier binding. Aspect ratio and watermark state live in
 * volatile fields and are also posted as tasks to the optional RecordingSession and LiveRecorder,
 * each on its own handler. Static helpers convert YUV frames to NV21 and crop or compose still
 * bitmaps, and dispose unbinds the camera, stops both recorders and shuts the executors down.
 */
package app.recorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaActionSound;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageAnalysisAbstractAnalyzer;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.t0;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.transformer.SwitchCallback;

import camera.FrameImage;

import capture.UseCaseBuilder;

import com.google.android.gms.internal.play_billing.o1_2;

import config.ConfigBuilder;

import app.dranolix.SwitchDispatcher;

import errors.Errors;

import exec.InlineExecutor;

import functions.SwitchFunction;

import future.FutureResult;

import io.flutter.plugin.platform.PlatformView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.ArraysKt;

import render.AspectRatioTask;

import runnables.SwitchRunnable;

import app.task.DispatchRunnable;

import text.Strings;

import io.flutter.plugin.common.EventChannel;

public final class DranoLixPlatformView implements PlatformView {

    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final EventChannel.EventSink eventSink;
    public final GLSurfaceView glView;
    public final YuvRenderer renderer;
    public final ExecutorService cameraExecutor;
    public final ExecutorService analysisExecutor;
    public final Handler mainHandler;

    public ProcessCameraProvider cameraProvider;
    public LifecycleCamera camera;
    public final ImageCapture imageCapture;
    public CameraSelector cameraSelector;
    public int surfaceWidth, surfaceHeight;
    /**
     * Width over height of the framing: 3/4 by default, 1 for "r1x1", 9/16 for "r9x16". It is
     * volatile so other threads see writes made by setAspectRatio.
     */
    public volatile float aspectRatio;
    public volatile byte[] watermark;
    public volatile int watermarkWidth, watermarkHeight;
    public volatile float[] contentRect;
    /**
     * Set to true last in setWatermark, after the watermark bytes, size and contentRect are
     * written.
     */
    public volatile boolean watermarkPending;
    /**
     * Three byte-array slots, all null at construction.
     */
    public final byte[][] frameBuffers;
    public final MediaActionSound shutterSound;
    public String lastLayoutKey;

    public RecordingSession recordingSession;

    public LiveRecorder liveRecorder;

    public int bufferIndex;
    public volatile boolean frontLens;
    public volatile int rotationDegrees;

    public String flashMode;

    public DranoLixPlatformView(Context context, LifecycleOwner lifecycleOwner, EventChannel.EventSink eventSink) {
        super();
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.eventSink = eventSink;

        this.glView = new GLSurfaceView(context);
        this.renderer = new YuvRenderer();
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        this.analysisExecutor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Capture mode option 1 is CameraX's minimize-latency mode.
        UseCaseBuilder captureBuilder = new UseCaseBuilder(2);
        captureBuilder.options.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, 1);
        this.imageCapture = captureBuilder.build();
        this.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        this.aspectRatio = 3f / 4f;
        this.frameBuffers = new byte[3][];
        this.shutterSound = new MediaActionSound();
        // A failure to load the shutter click is ignored, so the view still constructs without the
        // sound.
        try {
            this.shutterSound.load(MediaActionSound.SHUTTER_CLICK);
        } catch (Throwable ignored) {
        }

        // GLES 2 with an 8-bit RGBA surface, a 16-bit depth buffer and no stencil. Because the
        // mode is render-when-dirty, a frame is drawn only after requestRender, which is why the
        // setters call it after changing state.
        this.glView.setEGLContextClientVersion(2);
        this.glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        this.glView.getHolder().setFormat(PixelFormat.RGBA_8888);
        this.glView.setRenderer(new PreviewRenderer(this));
        this.glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // Obtain the shared camera provider asynchronously; binding happens once it is ready.
        ProcessCameraProvider provider = ProcessCameraProvider.INSTANCE;
        // The init future is read and created under the provider lock, so several views created at
        // once share one CameraX runtime instead of each starting their own.
        FutureResult initFuture;
        synchronized (provider.lock) {
            initFuture = provider.initFuture;
            if (initFuture == null) {
                CameraX runtime = new CameraX(context);
                initFuture = com.bumptech.glide.d_2.k(new SwitchCallback(8, provider, runtime));
                provider.initFuture = initFuture;
            }
        }
        com.airbnb.lottie.d_2 providerFactory = new com.airbnb.lottie.d_2(context);
        InlineExecutor directExecutor = o1_2.k();
        // The transform runs on the direct executor in whatever thread completes the init future;
        // only the final listener is moved onto the main thread.
        FutureChain providerFuture = Futures.transform(initFuture, new SwitchFunction(10, providerFactory), directExecutor);
        providerFuture.addListener(new DispatchRunnable(17, this, providerFuture), ContextCompat.getMainExecutor(this.context));
        this.lastLayoutKey = "";
        this.flashMode = "off";
    }

    /**
     * Posts rather than runs, so the call returns at once from any thread, and events are handled
     * later on the main thread in the order they were posted.
     */
    public final void dispatchEvent(Map event) {
        this.mainHandler.post(new DispatchRunnable(18, this, event));
    }

    public final void setAspectRatio(String ratioName) {
        // Any name other than "r1x1" or "r9x16" falls back to 3/4; for example "r9x16" gives
        // 0.5625.
        this.aspectRatio = ratioName.equals("r1x1") ? 1f : ratioName.equals("r9x16") ? 9f / 16f : 3f / 4f;
        this.logLayout("setRatio(" + ratioName + ")");
        this.glView.requestRender();

        LiveRecorder recorder = this.liveRecorder;
        if (!(recorder == null)) {
            // The ratio is captured as a value when the task is posted, so a later change posts
            // its own task rather than altering this one.
            recorder.liveHandler.post(new AspectRatioTask(this.aspectRatio, recorder));
        }
    }

    @Override
    public final void dispose() {
        // Unbinding first stops new analysis frames before the recorders are torn down; a failure
        // here does not stop the rest of the cleanup.
        try {
            ProcessCameraProvider provider = this.cameraProvider;
            if (provider != null) {
                provider.unbindAll();
            }
        } catch (Throwable ignored) {
        }

        RecordingSession session = this.recordingSession;
        if (session != null) {
            // Both flags are cleared before the threads are stopped. quitSafely still delivers
            // messages that are already due in a looper's queue before it stops.
            session.finishing.set(false);
            session.drainPending.set(false);
            if (session.workerThread != null) {
                session.workerThread.quitSafely();
            }
            session.workerThread = null;
            session.handler.post(new SwitchRunnable(29, session));
            session.encodeThread.quitSafely();
        }
        this.recordingSession = null;

        LiveRecorder recorder = this.liveRecorder;
        // The released flag makes sure the release task is posted only once per recorder.
        if (recorder != null && !recorder.released) {
            recorder.released = true;
            recorder.liveHandler.post(new RecorderReleaseTask(recorder, 0));
        }
        this.liveRecorder = null;

        try {
            this.shutterSound.release();
        } catch (Throwable ignored) {
        }
        this.cameraExecutor.shutdown();
        this.analysisExecutor.shutdown();
    }

    /**
     * Does nothing until the provider listener has stored cameraProvider, so an early call is
     * silently dropped rather than queued.
     */
    public final void bindCamera() {
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider == null) {
            return;
        }

        // 1280×720 is the preferred analysis size. Backpressure strategy 0 is CameraX's
        // keep-only-latest, so stale frames are dropped while the analyzer is busy.
        ResolutionSelector selector = new ResolutionSelector(AspectRatioStrategy.DEFAULT, new ResolutionStrategy(new Size(1280, 720)));
        ConfigBuilder builder = new ConfigBuilder(7);
        MutableOptionsBundle opt = builder.options;
        opt.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
        opt.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, selector);
        ImageAnalysisConfig config = new ImageAnalysisConfig(OptionsBundle.from(opt));
        ImageOutputConfig.validateConfig(config);
        ImageAnalysis analysis = new ImageAnalysis(config);
        SwitchDispatcher dispatcher = new SwitchDispatcher(8, this);
        // Installs the analyzer under the analysis lock. The forwarder wrapping the dispatcher
        // runs on cameraExecutor, and notifyActive is called only when no analyzer was set before.
        synchronized (analysis.analysisLock) {
            ImageAnalysisAbstractAnalyzer holder = analysis.imageAnalysisAbstractAnalyzer;
            SwitchDispatcher forwarder = new SwitchDispatcher(1, dispatcher);
            synchronized (holder.analyzerLock) {
                holder.subscribedAnalyzer = forwarder;
                holder.userExecutor = this.cameraExecutor;
            }
            if (analysis.subscribedAnalyzer == null) {
                analysis.notifyActive();
            }
            analysis.subscribedAnalyzer = dispatcher;
        }

        // Clearing every binding first lets bindCamera be called again, for example after
        // cameraSelector changes, without use cases piling up.
        provider.unbindAll();
        this.camera = provider.bindToLifecycle(this.lifecycleOwner, this.cameraSelector, analysis, this.imageCapture);
    }

    /**
     * Passing false releases the current recorder at most once, guarded by its released flag.
     * Passing true creates a recorder only when none exists, so repeated true calls keep the
     * existing one.
     */
    public final void setPreviewEnabled(boolean visible) {
        LiveRecorder current = this.liveRecorder;
        if (!visible) {
            if (current != null && !current.released) {
                current.released = true;
                current.liveHandler.post(new RecorderReleaseTask(current, 0));
            }
            this.liveRecorder = null;
        } else if (current == null) {
            LiveRecorder recorder = new LiveRecorder(this.context);
            // The ratio task is posted before the watermark, so the new recorder starts in the
            // current state in that order.
            recorder.liveHandler.post(new AspectRatioTask(this.aspectRatio, recorder));
            recorder.liveHandler.post(new FrameStateTask(recorder, this.watermark, this.watermarkWidth, this.watermarkHeight, this.contentRect, 0));
            this.liveRecorder = recorder;
        }
    }

    public final void logLayout(String ctx) {
        // The key joins surface size, view size and ratio, so the message is logged only when one
        // of them changes. For example, 1080×1440 with the view at the same size and a ratio of
        // 0.75 logs once, and later identical calls return early.
        String key = this.surfaceWidth + "×" + this.surfaceHeight + "|" + this.glView.getWidth() + "×" + this.glView.getHeight() + "|" + this.aspectRatio;
        if (key.equals(this.lastLayoutKey)) {
            return;
        }
        this.lastLayoutKey = key;

        int h = this.surfaceHeight;
        // A zero height gives a ratio of 0 instead of dividing by zero; otherwise 1080×1440 prints
        // 0.7500.
        float surfRatio = h > 0 ? (float) this.surfaceWidth / (float) h : 0f;

        int vh = this.glView.getHeight();
        float viewRatio = vh > 0 ? (float) this.glView.getWidth() / (float) vh : 0f;

        // The message holds the caller's context string, both sizes with their four-decimal
        // ratios, and the framing ratio.
        String msg = "\u51e0\u4f55[" + ctx + "]" +
                " \u8868\u9762=" +
                this.surfaceWidth + "×" + this.surfaceHeight +
                "(" + String.format("%.4f", surfRatio) + ")" +
                " \u89c6\u56fe=" +
                this.glView.getWidth() + "×" + this.glView.getHeight() +
                "(" + String.format("%.4f", viewRatio) + ")" +
                " \u53d6\u666f\u6bd4\u4f8b=" + String.format("%.4f", Float.valueOf(this.aspectRatio));
        Log.i("DranoLixView", msg);
    }

    // Packs the Y plane followed by interleaved V/U samples (NV21).
    public static void copyYuv420ToNv21(ImageProxy image, byte[] output) {
        // The output must hold at least w*h*3/2 bytes. For 640×480 that is 307200 luma bytes
        // followed by 153600 chroma bytes starting at uvOffset 307200, with V written before U in
        // each pair.
        int w = image.width;
        int h = image.height;
        int uvOffset = w * h;

        FrameImage planeProxy = image.image;
        ImageProxy.PlaneProxy yPlane = planeProxy.getPlanes()[0];
        ImageProxy.PlaneProxy uPlane = planeProxy.getPlanes()[1];
        ImageProxy.PlaneProxy vPlane = planeProxy.getPlanes()[2];

        ByteBuffer yBuf = yPlane.getBuffer();
        int yStride = yPlane.getRowStride();
        // The row stride can be larger than the width, so each row is positioned and copied
        // separately and any padding at the end of a row is skipped.
        for (int row = 0; row < h; row++) {
            yBuf.position(row * yStride);
            yBuf.get(output, row * w, w);
        }

        ByteBuffer uBuf = uPlane.getBuffer();
        ByteBuffer vBuf = vPlane.getBuffer();

        int uStride = uPlane.getRowStride();
        int uShift = uPlane.getPixelStride();
        int vStride = vPlane.getRowStride();
        int vShift = vPlane.getPixelStride();
        int cw = w / 2;
        int ch = h / 2;
        int idx = uvOffset;

        // The pixel stride lets the same loop read planar chroma (stride 1) and interleaved chroma
        // (stride 2). With an odd width or height, w/2 and h/2 round down and the last column or
        // row of chroma is not read.
        for (int row = 0; row < ch; row++) {
            int vRow = row * vStride;
            int uRow = row * uStride;
            for (int col = 0; col < cw; col++) {
                output[idx++] = vBuf.get(vRow + col * vShift);
                output[idx++] = uBuf.get(uRow + col * uShift);
            }
        }

    }

    public final void setFlashMode(String mode) {
        try {
            // "on" maps to 1 and "auto" to 0, which are CameraX's FLASH_MODE_ON and
            // FLASH_MODE_AUTO; any other string maps to 2, FLASH_MODE_OFF.
            int flashType = mode.equals("on") ? 1 : (mode.equals("auto") ? 0 : 2);
            ImageCapture capture = this.imageCapture;
            if (flashType != 0 && flashType != 1 && flashType != 2) {
                Errors.invalidArgument(Strings.concat(flashType, "Invalid flash mode: "));
            } else {
                synchronized (capture.lock) {
                    capture.flashMode = flashType;
                    capture.updateFlashMode();
                }
            }
            // The string is stored only after the capture mode is updated, because an exception
            // before this point skips the rest of the method.
            this.flashMode = mode;
            RecordingSession session = this.recordingSession;
            // While a recording session reports finishing, the torch is left as it is; otherwise
            // every flash change turns the torch off.
            if (session != null && session.finishing.get()) {
                return;
            }
            setTorch(false);
        } catch (Throwable ignored) {
        }
    }

    public final void setTorch(boolean on) {
        try {
            // Does nothing until bindCamera has stored a camera; any failure from the torch call
            // is swallowed.
            LifecycleCamera cam = this.camera;
            if (cam != null) {
                t0 torchCtrl = cam.handle.control;
                if (torchCtrl != null) {
                    torchCtrl.enableTorch(on);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Draws the camera bitmap, center-cropped, into a region of a black w×h canvas, then draws the
     * GL overlay across the whole canvas. The overlay bytes must hold at least w*h*4 RGBA bytes.
     * Both the overlay bitmap and camImg are recycled here, so the caller must use only the
     * returned bitmap.
     */
    public static final Bitmap composeFrame(DranoLixPlatformView self, Bitmap camImg, byte[] glBytes, int w, int h, float[] matrix) {
        Bitmap.Config cfg = Bitmap.Config.ARGB_8888;
        Bitmap out = Bitmap.createBitmap(w, h, cfg);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.BLACK);

        // matrix holds the normalized x, y, width and height of the camera region
        Float value;
        float oh = 1.0f;
        // Missing entries, or a null matrix, default to the full canvas: x 0, y 0, width 1, height
        // 1.
        float ox = (matrix == null || (value = ArraysKt.getOrNull(matrix, 0)) == null) ? 0.0f : value.floatValue();
        float oy = (matrix == null || (value = ArraysKt.getOrNull(matrix, 1)) == null) ? 0.0f : value.floatValue();
        float ow = (matrix == null || (value = ArraysKt.getOrNull(matrix, 2)) == null) ? 1.0f : value.floatValue();
        if (matrix != null && (value = ArraysKt.getOrNull(matrix, 3)) != null) {
            oh = value.floatValue();
        }
        // For example, with w=1080, h=1920 and matrix {0, 0.125, 1, 0.75}, the region is (0, 240,
        // 1080, 1680) and camAspect is 1080/1440 = 0.75.
        RectF camDst = new RectF(
                ox * w,
                oy * h,
                (ox * w) + (ow * w),
                (oy * h) + (oh * h)
        );
        float camAspect = (ow * w) / (oh * h);
        int camBmpW = camImg.getWidth();
        int camBmpH = camImg.getHeight();
        Rect crop;
        // A camera bitmap wider than the region keeps its full height and is trimmed at the sides.
        // For example, 1920×1080 against 0.75 gives a width of (int)(1080*0.75) = 810 and a left
        // offset of 555; otherwise it keeps its full width and is trimmed at the top and bottom.
        // The clamps keep rounding from going past the bitmap's edges.
        if ((float) camBmpW / (float) camBmpH > camAspect) {
            int scaledW = (int) ((float) camBmpH * camAspect);
            if (scaledW > camBmpW) {
                scaledW = camBmpW;
            }
            int leftOff = (camBmpW - scaledW) / 2;
            int topOff = 0;
            crop = new Rect(leftOff, topOff, leftOff + scaledW, topOff + camBmpH);
        } else {
            int scaledH = (int) ((float) camBmpW / camAspect);
            if (scaledH > camBmpH) {
                scaledH = camBmpH;
            }
            int leftOff = 0;
            int topOff = (camBmpH - scaledH) / 2;
            crop = new Rect(leftOff, topOff, leftOff + camBmpW, topOff + scaledH);
        }
        canvas.drawBitmap(camImg, crop, camDst, new Paint(Paint.FILTER_BITMAP_FLAG));

        Bitmap glBmp = Bitmap.createBitmap(w, h, cfg);
        glBmp.copyPixelsFromBuffer(ByteBuffer.wrap(glBytes));
        canvas.drawBitmap(glBmp, 0f, 0f, null);
        glBmp.recycle();
        camImg.recycle();
        return out;
    }

    /**
     * Returns the largest centered rectangle with the target width-to-height ratio. For example,
     * ratio 1 on 1280×720 gives an image ratio of about 1.78, so the height stays 720, the width
     * becomes 720 and left is 280, giving Rect(280, 0, 1000, 720).
     */
    public static Rect computeCropRect(float targetRatio, int srcW, int srcH) {
        float imageRatio = (float) srcW / (float) srcH;
        int cropW, cropH;
        if (imageRatio > targetRatio) {
            cropH = srcH;
            cropW = (int) ((float) srcH * targetRatio);
            if (cropW > srcW) {
                cropW = srcW;
            }
        } else {
            cropW = srcW;
            cropH = (int) ((float) srcW / targetRatio);
            if (cropH > srcH) {
                cropH = srcH;
            }
        }
        int left = (srcW - cropW) / 2;
        int top = (srcH - cropH) / 2;
        return new Rect(left, top, left + cropW, top + cropH);
    }

    public static final Bitmap cropBitmap(DranoLixPlatformView self, Bitmap src, float targetRatio) {
        // A ratio of zero or less means no crop, and the source is returned unchanged.
        if (targetRatio <= 0f) {
            return src;
        }
        Rect crop = computeCropRect(targetRatio, src.getWidth(), src.getHeight());
        // When the computed crop already covers the whole bitmap, no copy is made and the same
        // bitmap is returned.
        if (crop.width() >= src.getWidth() && crop.height() >= src.getHeight()) {
            return src;
        } else {
            Bitmap cropped = Bitmap.createBitmap(src, crop.left, crop.top, crop.width(), crop.height());
            // The source is recycled only when createBitmap returned a different bitmap, so the
            // caller must keep only the returned value.
            if (!cropped.equals(src)) {
                src.recycle();
            }
            return cropped;
        }
    }

    public final void setWatermark(byte[] rgba, int width, int height, float[] contentRect) {
        // The watermark fields are written before watermarkPending, so a reader that checks
        // watermarkPending first also sees them.
        this.watermark = rgba;
        this.watermarkWidth = width;
        this.watermarkHeight = height;
        this.contentRect = contentRect;
        this.watermarkPending = true;
        // Each consumer gets the same array and rect as the volatile fields: the preview through a
        // redraw, the recording session through task variant 1 and the live recorder through
        // variant 0.
        this.glView.requestRender();
        RecordingSession session = this.recordingSession;
        if (session != null) {
            session.handler.post(new FrameStateTask(session, rgba, width, height, contentRect, 1));
        }
        LiveRecorder recorder = this.liveRecorder;
        if (recorder != null) {
            recorder.liveHandler.post(new FrameStateTask(recorder, rgba, width, height, contentRect, 0));
        }
    }

    @Override
    public final View getView() {
        // Always returns the same GLSurfaceView instance created in the constructor.
        return this.glView;
    }
}
