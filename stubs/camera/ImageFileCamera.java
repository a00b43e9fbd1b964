// Stand-in for the camera device behind CameraX (sensor, Camera2 session and characteristics): it sees the image file named by the system property camera.input, mounted at the rotation camera.rotation (default 90) for the back lens and the mirrored rotation for the front lens; its frames are YUV_420_888 and its pictures JPEG.
package camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import app.dranolix.SwitchDispatcher;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ImageFileCamera {
    /** The zoom ratio range and exposure compensation index range the camera reports. */
    public static final float MIN_ZOOM = 1f;
    public static final float MAX_ZOOM = 8f;
    public static final Range<Integer> EXPOSURE_RANGE = new Range<>(-12, 12);
    /** The pace of the analysis frames. */
    public static final long FRAME_INTERVAL_MS = 33;

    /** 0 front, 1 back. */
    public final int lensFacing;
    /** What the camera reports: the picture must be turned by this much to stand upright. */
    public final int rotationDegrees;
    /** Only the back lens has a flash unit. */
    public final boolean hasFlashUnit;
    /** The input as the sensor sees it: turned back by rotationDegrees. */
    public final Bitmap sensorImage;

    private ScheduledExecutorService frameTimer;
    private volatile ImageProxy lastFrame;
    private int frameWidth, frameHeight;
    private byte[] y, vu;
    private byte[] jpeg;

    ImageFileCamera(int lensFacing, int rotationDegrees, Bitmap sensorImage) {
        this.lensFacing = lensFacing;
        this.rotationDegrees = rotationDegrees;
        this.hasFlashUnit = lensFacing == 1;
        this.sensorImage = sensorImage;
    }

    /** Opens the lens; without a readable input image no camera is found, as CameraX reports it. */
    public static ImageFileCamera open(CameraSelector lens) {
        String path = System.getProperty("camera.input");
        Bitmap input = path == null ? null : BitmapFactory.decodeFile(path);
        if (input == null) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera (camera.input: " + path + ")");
        }
        int back = Math.floorMod(Integer.getInteger("camera.rotation", 90), 360);
        int rotation = lens.lensFacing == 0 ? (360 - back) % 360 : back;
        return new ImageFileCamera(lens.lensFacing, rotation, turnLeft(input, rotation / 90));
    }

    /** The picture turned a quarter to the left quarters times (by its pixels). */
    private static Bitmap turnLeft(Bitmap picture, int quarters) {
        for (int q = 0; q < quarters; q++) {
            int w = picture.getWidth();
            int h = picture.getHeight();
            int[] from = new int[w * h];
            picture.getPixels(from, 0, w, 0, 0, w, h);
            int[] to = new int[w * h];
            // Pixel (x, y) goes to (y, w - 1 - x) of the h x w result.
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    to[(w - 1 - x) * h + y] = from[y * w + x];
                }
            }
            picture = Bitmap.createBitmap(to, h, w, Bitmap.Config.ARGB_8888);
        }
        return picture;
    }

    /** Hands the analyzer of analysis a frame every FRAME_INTERVAL_MS on its executor while bound. */
    public synchronized void startFrames(ImageAnalysis analysis) {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "camera-frames");
            thread.setDaemon(true);
            return thread;
        });
        this.frameTimer = timer;
        timer.scheduleAtFixedRate(() -> deliverFrame(analysis), 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopFrames() {
        if (this.frameTimer != null) {
            this.frameTimer.shutdownNow();
            this.frameTimer = null;
        }
    }

    private void deliverFrame(ImageAnalysis analysis) {
        ImageProxy last = this.lastFrame;
        // Only the latest frame is kept: none is made while the analyzer still holds one.
        if (last != null && !last.closed) {
            return;
        }
        SwitchDispatcher analyzer;
        Executor executor;
        synchronized (analysis.imageAnalysisAbstractAnalyzer.analyzerLock) {
            analyzer = analysis.imageAnalysisAbstractAnalyzer.subscribedAnalyzer;
            executor = analysis.imageAnalysisAbstractAnalyzer.userExecutor;
        }
        if (analyzer == null || executor == null) {
            return;
        }
        ImageProxy frame = nextFrame((ImageAnalysisConfig) analysis.currentConfig);
        this.lastFrame = frame;
        try {
            executor.execute(() -> analyzer.onFrame(frame));
        } catch (RejectedExecutionException e) {
            stopFrames();
        }
    }

    /** A YUV_420_888 frame of the sensor image, within the analysis resolution (planes U and V interleaved, pixel stride 2). */
    public synchronized ImageProxy nextFrame(ImageAnalysisConfig config) {
        if (this.y == null) {
            Bitmap image = this.sensorImage;
            Object selector = config.options.values.get(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR);
            if (selector instanceof ResolutionSelector) {
                Size bound = ((ResolutionSelector) selector).resolutionStrategy.boundSize;
                float scale = Math.min(1f, Math.min(
                        (float) Math.max(bound.getWidth(), bound.getHeight()) / Math.max(image.getWidth(), image.getHeight()),
                        (float) Math.min(bound.getWidth(), bound.getHeight()) / Math.min(image.getWidth(), image.getHeight())));
                if (scale < 1f) {
                    image = Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale), Math.round(image.getHeight() * scale), true);
                }
            }
            toYuv(image, image.getWidth() & ~1, image.getHeight() & ~1);
        }
        int w = this.frameWidth;
        ByteBuffer vBuffer = ByteBuffer.wrap(this.vu, 0, this.vu.length - 1).slice();
        ByteBuffer uBuffer = ByteBuffer.wrap(this.vu, 1, this.vu.length - 1).slice();
        ImageProxy.PlaneProxy[] planes = {
                new ImageProxy.PlaneProxy(ByteBuffer.wrap(this.y).asReadOnlyBuffer(), w, 1),
                new ImageProxy.PlaneProxy(uBuffer.asReadOnlyBuffer(), w, 2),
                new ImageProxy.PlaneProxy(vBuffer.asReadOnlyBuffer(), w, 2)};
        return new ImageProxy(w, this.frameHeight, new FrameImage(planes), new ImageInfo(this.rotationDegrees));
    }

    /** BT.601 full range (as JPEG), chroma averaged over each 2x2 block. */
    private void toYuv(Bitmap image, int w, int h) {
        int[] argb = new int[w * h];
        image.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] y = new byte[w * h];
        byte[] vu = new byte[w * h / 2];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            y[i] = (byte) clamp(Math.round(0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c)));
        }
        for (int row = 0; row < h / 2; row++) {
            for (int col = 0; col < w / 2; col++) {
                float r = 0, g = 0, b = 0;
                for (int k = 0; k < 4; k++) {
                    int c = argb[(row * 2 + k / 2) * w + col * 2 + k % 2];
                    r += Color.red(c) / 4f;
                    g += Color.green(c) / 4f;
                    b += Color.blue(c) / 4f;
                }
                int at = row * w + col * 2;
                vu[at] = (byte) clamp(Math.round(0.5f * r - 0.4187f * g - 0.0813f * b + 128));
                vu[at + 1] = (byte) clamp(Math.round(-0.1687f * r - 0.3313f * g + 0.5f * b + 128));
            }
        }
        this.frameWidth = w;
        this.frameHeight = h;
        this.y = y;
        this.vu = vu;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /** A picture: the sensor image at full size as JPEG in plane 0, with the rotation in its image info. */
    public synchronized ImageProxy takePicture() {
        if (this.jpeg == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!this.sensorImage.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IllegalStateException("JPEG encoding failed");
            }
            this.jpeg = out.toByteArray();
        }
        return new ImageProxy(new ImageProxy.PlaneProxy[] {new ImageProxy.PlaneProxy(ByteBuffer.wrap(this.jpeg).asReadOnlyBuffer(), 0, 0)},
                new ImageInfo(this.rotationDegrees));
    }
}
