package app.recorder;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class PreviewRenderer implements GLSurfaceView.Renderer {
    public final DranoLixPlatformView owner;
    public PreviewRenderer(DranoLixPlatformView flutterView) {
        this.owner = flutterView;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Each new frame reaches the renderer once, and clearing the flag stops later draws from
        // uploading it again.
        if (this.owner.hasFrame) {
            this.owner.frameBuffer.setOverlay(this.owner.frameData, this.owner.frameWidth, this.owner.frameHeight, this.owner.frameMatrix);
            this.owner.hasFrame = false;
        }
        YuvRenderer renderer = this.owner.frameBuffer;
        float f = this.owner.aspectRatio;
        renderer.getClass();
        // also maps NaN to 0
        if (!(f > 0.0f)) {
            f = 0.0f;
        }
        renderer.aspectRatio = f;
        YuvRenderer yuvRenderer = this.owner.frameBuffer;
        yuvRenderer.drawFrame(this.owner.surfaceWidth, this.owner.surfaceHeight);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.owner.surfaceWidth = width;
        this.owner.surfaceHeight = height;
        this.owner.logLayout("surfaceChanged");
        // Forces a redraw at the new size instead of waiting for the next frame.
        this.owner.glView.requestRender();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig eGLConfig) {
        this.owner.frameBuffer.initPrograms();
        // The programs are new, so the flag is set to send the current frame again on the next
        // draw.
        this.owner.hasFrame = true;
    }
}
