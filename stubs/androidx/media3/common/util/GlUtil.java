// Stand-in for Media3's GlUtil (EGL/GL helpers): thin calls into android.opengl, only the members this project's code uses.
package androidx.media3.common.util;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

public final class GlUtil {
    public static final int[] EGL_WINDOW_SURFACE_ATTRIBUTES_NONE = {EGL14.EGL_NONE};
    public static final int[] EGL_CONFIG_ATTRIBUTES_RGBA_8888 = {
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
        EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
        EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_STENCIL_SIZE, 0, EGL14.EGL_NONE};
    public static final int[] EGL_CONFIG_ATTRIBUTES_RGBA_1010102 = {
        EGL14.EGL_RENDERABLE_TYPE, 0x40,
        EGL14.EGL_RED_SIZE, 10, EGL14.EGL_GREEN_SIZE, 10, EGL14.EGL_BLUE_SIZE, 10, EGL14.EGL_ALPHA_SIZE, 2,
        EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_STENCIL_SIZE, 0, EGL14.EGL_NONE};
    public static final int[] EGL_WINDOW_SURFACE_ATTRIBUTES_BT2020_PQ = {0x309D, 0x3340, EGL14.EGL_NONE};
    public static final int[] EGL_WINDOW_SURFACE_ATTRIBUTES_BT2020_HLG = {0x309D, 0x3540, EGL14.EGL_NONE};

    private GlUtil() {
    }

    /**
     * Reads glGetError once and throws IllegalStateException; Media3's GlUtil instead reads errors
     * until GL_NO_ERROR and throws the checked GlUtil.GlException listing them.
     */
    public static void checkGlError() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException("glError: 0x" + Integer.toHexString(error));
        }
    }

    /**
     * Throws IllegalStateException on any EGL error here, where Media3's GlUtil throws the checked
     * GlUtil.GlException.
     */
    public static void checkEglException(String message) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            throw new IllegalStateException(message + ", error code: 0x" + Integer.toHexString(error));
        }
    }

    public static boolean isExtensionSupported(String extension) {
        String extensions = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
        return extensions != null && extensions.contains(extension);
    }

    public static boolean isBt2020PqExtensionSupported() {
        return isExtensionSupported("EGL_EXT_gl_colorspace_bt2020_pq");
    }

    public static EGLConfig getEglConfig(EGLDisplay display, int[] attributes) {
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] <= 0) {
            throw new IllegalStateException("eglChooseConfig failed");
        }
        return configs[0];
    }

    public static EGLContext createEglContext(EGLContext shareContext, EGLDisplay display, int clientVersion, int[] configAttributes) {
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(display, getEglConfig(display, configAttributes), shareContext, contextAttributes, 0);
        checkEglException("eglCreateContext failed");
        return context;
    }

    public static void destroyContext(EGLContext context, EGLDisplay display) {
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            return;
        }
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroyContext(display, context);
        checkEglException("Error destroying context");
    }

    public static EGLSurface createFocusedPlaceholderEglSurface(EGLContext context, EGLDisplay display) {
        int[] pbufferAttributes = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, getEglConfig(display, EGL_CONFIG_ATTRIBUTES_RGBA_8888), pbufferAttributes, 0);
        checkEglException("Error creating placeholder surface");
        EGL14.eglMakeCurrent(display, surface, surface, context);
        checkEglException("Error making context current");
        return surface;
    }
}
