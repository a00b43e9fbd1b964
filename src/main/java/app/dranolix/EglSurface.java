/*
 * Builds its EGL objects in a fixed order (display, initialize, config, context, window surface),
 * keeping each in a field that starts at its EGL14 "no object" value. The constructor and release
 * share these fields: release destroys only what differs from that value, so it can undo a
 * half-finished constructor. Callers call makeCurrent on the drawing thread before issuing GL
 * calls, and release when done.
 */
package app.dranolix;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * An EGL14 window surface on an encoder's input surface, with its own GL ES 2.0 context (a
 * recordable config, as MediaCodec needs). Frames drawn after makeCurrent go to the encoder on
 * eglSwapBuffers.
 */
public final class EglSurface {
    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public EGLSurface surface = EGL14.EGL_NO_SURFACE;
    public Surface inputSurface;

    /** Throws RuntimeException when any EGL step fails; whatever was made is released first. */
    public EglSurface(Surface inputSurface) {
        this.inputSurface = inputSurface;
        try {
            this.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            if (this.display == EGL14.EGL_NO_DISPLAY) {
                throw new RuntimeException("eglGetDisplay failed");
            }
            int[] version = new int[2];
            if (!EGL14.eglInitialize(this.display, version, 0, version, 1)) {
                // The display is reset so release skips eglMakeCurrent, the destroy calls and
                // eglTerminate on a display that never initialized.
                this.display = EGL14.EGL_NO_DISPLAY;
                throw new RuntimeException("eglInitialize failed");
            }
            // RGBA 8888, GL ES 2.0 and EGL_RECORDABLE_ANDROID; eglChooseConfig may still report
            // success with zero matches, hence the count check below.
            int[] configAttribs = {
                    EGL14.EGL_RED_SIZE, 8,
                    EGL14.EGL_GREEN_SIZE, 8,
                    EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGLExt.EGL_RECORDABLE_ANDROID, 1,
                    EGL14.EGL_NONE
            };
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            // At most one config is requested; count[0] tells whether any matched.
            if (!EGL14.eglChooseConfig(this.display, configAttribs, 0, configs, 0, 1, count, 0) || count[0] <= 0 || configs[0] == null) {
                throw new RuntimeException("eglChooseConfig found no recordable config");
            }
            int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
            // EGL_NO_CONTEXT as the share argument means this context shares no GL objects with
            // others.
            this.context = EGL14.eglCreateContext(this.display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
            if (this.context == null || this.context == EGL14.EGL_NO_CONTEXT) {
                // A null result is mapped to the sentinel so release compares against
                // EGL_NO_CONTEXT and never passes null to eglDestroyContext.
                this.context = EGL14.EGL_NO_CONTEXT;
                throw new RuntimeException("eglCreateContext failed: " + EGL14.eglGetError());
            }
            int[] surfaceAttribs = {EGL14.EGL_NONE};
            this.surface = EGL14.eglCreateWindowSurface(this.display, configs[0], inputSurface, surfaceAttribs, 0);
            if (this.surface == null || this.surface == EGL14.EGL_NO_SURFACE) {
                this.surface = EGL14.EGL_NO_SURFACE;
                throw new RuntimeException("eglCreateWindowSurface failed: " + EGL14.eglGetError());
            }
        } catch (RuntimeException e) {
            // Release also releases inputSurface, so on failure the caller's encoder surface is
            // released too.
            release();
            throw e;
        }
    }

    /** Makes this surface and its context current on the calling thread. */
    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(this.display, this.surface, this.surface, this.context)) {
            throw new RuntimeException("eglMakeCurrent failed: " + EGL14.eglGetError());
        }
    }

    /** Releases the surface, the context and the encoder's input surface; safe to call twice. */
    public void release() {
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            // The surface and context are unbound first so they can be destroyed right away.
            EGL14.eglMakeCurrent(this.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (this.surface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(this.display, this.surface);
            }
            if (this.context != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(this.display, this.context);
            }
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(this.display);
        }
        // Resetting the fields makes a later call skip all EGL work.
        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.surface = EGL14.EGL_NO_SURFACE;
        // Nulling the field keeps a repeat call from releasing the Surface again.
        if (this.inputSurface != null) {
            this.inputSurface.release();
            this.inputSurface = null;
        }
    }
}
