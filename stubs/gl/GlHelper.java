// Stand-in for Media3's GlUtil (EGL/GL helpers): thin calls into android.opengl, only the members this project's code uses.
package gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

public final class GlHelper {
    public static final int[] defaultSurfaceAttributes = {EGL14.EGL_NONE};
    public static final int[] rgba8888Config = {
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
        EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
        EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_STENCIL_SIZE, 0, EGL14.EGL_NONE};
    public static final int[] rgba1010102Config = {
        EGL14.EGL_RENDERABLE_TYPE, 0x40,
        EGL14.EGL_RED_SIZE, 10, EGL14.EGL_GREEN_SIZE, 10, EGL14.EGL_BLUE_SIZE, 10, EGL14.EGL_ALPHA_SIZE, 2,
        EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_STENCIL_SIZE, 0, EGL14.EGL_NONE};
    public static final int[] bt2020PqAttributes = {0x309D, 0x3340, EGL14.EGL_NONE};
    public static final int[] bt2020HlgAttributes = {0x309D, 0x3540, EGL14.EGL_NONE};

    private GlHelper() {
    }

    public static void checkGlError() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException("glError: 0x" + Integer.toHexString(error));
        }
    }

    public static void checkEglError(String message) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            throw new IllegalStateException(message + ", error code: 0x" + Integer.toHexString(error));
        }
    }

    public static boolean isExtensionSupported(String extension) {
        String extensions = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
        return extensions != null && extensions.contains(extension);
    }

    public static boolean isBt2020PqSupported() {
        return isExtensionSupported("EGL_EXT_gl_colorspace_bt2020_pq");
    }

    public static EGLConfig chooseConfig(EGLDisplay display, int[] attributes) {
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] <= 0) {
            throw new IllegalStateException("eglChooseConfig failed");
        }
        return configs[0];
    }

    public static EGLContext createContext(EGLContext shareContext, EGLDisplay display, int clientVersion, int[] configAttributes) {
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(display, chooseConfig(display, configAttributes), shareContext, contextAttributes, 0);
        checkEglError("eglCreateContext failed");
        return context;
    }

    public static void destroyContext(EGLContext context, EGLDisplay display) {
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            return;
        }
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroyContext(display, context);
        checkEglError("Error destroying context");
    }

    public static EGLSurface createPlaceholderSurface(EGLContext context, EGLDisplay display) {
        int[] pbufferAttributes = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, chooseConfig(display, rgba8888Config), pbufferAttributes, 0);
        checkEglError("Error creating placeholder surface");
        EGL14.eglMakeCurrent(display, surface, surface, context);
        checkEglError("Error making context current");
        return surface;
    }
}
