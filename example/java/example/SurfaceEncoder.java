package example;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Stand-in for the device's surface-input H.264 encoder, which Robolectric's MediaCodec lacks, as
 * three shadows: each eglSwapBuffers on a window surface made for an encoder's input surface gives
 * that encoder one key-frame sample, timed by the last eglPresentationTimeANDROID for that surface;
 * signalEndOfInputStream ends the encoder's stream. Every other codec call (the AAC encoder too) is
 * Robolectric's own.
 */
public final class SurfaceEncoder {
    /** An IDR slice's start code and NAL header: the sample each swapped frame gives. */
    private static final byte[] KEY_FRAME = {0, 0, 0, 1, 0x65};

    private static final Map<Surface, MediaCodec> ENCODERS = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<EGLSurface, Surface> WINDOWS = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<EGLSurface, Long> PRESENTATION_NANOS = Collections.synchronizedMap(new IdentityHashMap<>());

    private SurfaceEncoder() {
    }

    /** Queues one input buffer of the encoder (dropped when the encoder holds none free). */
    private static void queue(MediaCodec encoder, byte[] data, long presentationTimeUs, int flags) {
        int index = encoder.dequeueInputBuffer(0);
        if (index >= 0) {
            encoder.getInputBuffer(index).put(data);
            encoder.queueInputBuffer(index, 0, data.length, presentationTimeUs, flags);
        }
    }

    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        @RealObject
        private MediaCodec codec;

        @Implementation
        protected Surface createInputSurface() {
            Surface input = new Surface(new SurfaceTexture(0));
            ENCODERS.put(input, this.codec);
            return input;
        }

        @Implementation
        protected void signalEndOfInputStream() {
            queue(this.codec, new byte[0], 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }

    @Implements(android.opengl.EGL14.class)
    public static class Egl extends ShadowEGL14 {
        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes, int offset) {
            EGLSurface surface = ShadowEGL14.eglCreateWindowSurface(display, config, window, attributes, offset);
            if (window instanceof Surface) {
                WINDOWS.put(surface, (Surface) window);
            }
            return surface;
        }

        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            MediaCodec encoder = ENCODERS.get(WINDOWS.get(surface));
            if (encoder != null) {
                queue(encoder, KEY_FRAME, PRESENTATION_NANOS.getOrDefault(surface, 0L) / 1000, MediaCodec.BUFFER_FLAG_KEY_FRAME);
            }
            return true;
        }
    }

    @Implements(android.opengl.EGLExt.class)
    public static class EglExt {
        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long nanos) {
            PRESENTATION_NANOS.put(surface, nanos);
            return true;
        }
    }
}
