package app.recorder;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class PreviewRenderer implements GLSurfaceView.Renderer {
    public final DranoLixPlatformView owner;
    public PreviewRenderer(DranoLixPlatformView owner) {
        this.owner = owner;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Each new watermark reaches the renderer once, and clearing the flag stops later draws
        // from uploading it again.
        if (this.owner.watermarkPending) {
            this.owner.renderer.setOverlay(this.owner.watermark, this.owner.watermarkWidth, this.owner.watermarkHeight, this.owner.contentRect);
            this.owner.watermarkPending = false;
        }
        YuvRenderer renderer = this.owner.renderer;
        float ratio = this.owner.aspectRatio;
        // also maps NaN to 0
        if (!(ratio > 0.0f)) {
            ratio = 0.0f;
        }
        renderer.aspectRatio = ratio;
        renderer.drawFrame(this.owner.surfaceWidth, this.owner.surfaceHeight);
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
        this.owner.renderer.initPrograms();
        // The programs are new, so the flag is set to send the current watermark again on the
        // next draw.
        this.owner.watermarkPending = true;
    }
}
