/*
 * Drives the "dranolix/control" channel against the preview platform view, fed by the input
 * picture that CameraTestBase writes. Each test shows the view first, or leaves it unshown on
 * purpose, then sends calls and reads back the view's fields, its renderer and the control object
 * of the bound camera. Settings sent before a view exists are checked to carry over to it. Lens
 * switches combined with the "camera.rotation" property change the rotation the frames report.
 */
package app.recorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.MeteringPoint;
import androidx.camera.core.impl.t0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraControlTest extends CameraTestBase {
    /** Shows the preview and waits for its first event and, when it started, for a frame at rotation. */
    private DranoLixPlatformView show(int rotation) {
        // Asks the activity for the preview platform view with id 0 and no creation arguments.
        view = (DranoLixPlatformView) activity.showPlatformView("dranolix/preview", 0, null);
        // The first event is either "ready" or "error", so its arrival means the start attempt has
        // finished.
        waitFor(() -> !events.isEmpty());
        // camera stays null when the start failed, and waiting for a frame would then time out.
        if (view.camera != null) {
            waitFor(() -> view.renderer.yPlane != null && view.rotationDegrees == rotation);
        }
        return view;
    }

    /**
     * view.camera must be set here; the tests read the torch, zoomRatio, exposureIndex and
     * focusAction that this control records.
     */
    private t0 control() {
        return view.camera.handle.control;
    }

    @Test
    public void previewStartsTheCameraAndDrawsItsFrames() {
        show(90);
        assertEquals(Collections.singletonMap("type", "ready"), events.get(0));
        // The back camera reports 90 degrees: its frames are the picture turned a quarter left,
        // 64x48, red (luma ~76) on the left and blue (~29) on the right.
        YuvRenderer renderer = view.renderer;
        assertEquals(64, renderer.frameWidth);
        assertEquals(48, renderer.frameHeight);
        // At 90 degrees the 64x48 frame is shown as 48x64, so width and height are swapped.
        assertTrue(renderer.swapSize);
        // Samples row 24, the middle of 48 rows, at columns 2 and 61 near the two edges; red gives
        // luma about 0.299*255 = 76 and blue about 0.114*255 = 29, with a tolerance of 6.
        assertEquals(76, renderer.yPlane.get(24 * 64 + 2) & 0xff, 6);
        assertEquals(29, renderer.yPlane.get(24 * 64 + 61) & 0xff, 6);
    }

    @Test
    public void capabilitiesComeFromTheBoundCamera() {
        show(90);
        Map<String, Object> expected = new HashMap<>();
        expected.put("minZoom", 1.0);
        expected.put("maxZoom", 8.0);
        expected.put("minExposure", -12);
        expected.put("maxExposure", 12);
        expected.put("hasFlash", true);
        // Map equality compares the boxed types, so the zooms must come back as Doubles and the
        // exposure bounds as Integers.
        assertEquals(expected, call("capabilities"));
    }

    @Test
    public void setRatioChangesTheViewRatio() {
        show(90);
        assertNull(call("setRatio", "ratio", "r9x16"));
        // The ratio is width over height: 9/16 = 0.5625.
        assertEquals(9f / 16f, view.aspectRatio, 0f);
        call("setRatio", "ratio", "r4x3");
        assertEquals(0.75f, view.aspectRatio, 0f);
    }

    @Test
    public void setFlashSetsTheCaptureFlashModeAndTurnsTheTorchOff() {
        show(90);
        control().enableTorch(true);
        assertNull(call("setFlash", "flash", "auto"));
        assertEquals("auto", view.flashMode);
        assertEquals(0, view.imageCapture.appliedFlashMode);
        // The torch turned on just before is expected to be off after setFlash.
        assertEquals(false, control().torch);
    }

    @Test
    public void setZoomSetsTheCameraZoom() {
        show(90);
        assertNull(call("setZoom", "zoom", 2.5));
        assertEquals(2.5f, control().zoomRatio, 0f);
    }

    @Test
    public void setExposureSetsTheCompensationIndex() {
        show(90);
        assertNull(call("setExposure", "index", -4));
        assertEquals(-4, control().exposureIndex);
    }

    @Test
    public void focusAtMetersTheTappedPointInSensorCoordinates() {
        show(90);
        assertNull(call("focusAt", "x", 0.2, "y", 0.3));
        // At 90 degrees the view point (x, y) maps to (y, 1 - x): (0.2, 0.3) becomes (0.3, 0.8).
        assertSpot(0.3f, 0.8f);
    }

    private void assertSpot(float x, float y) {
        // Takes the metering point from the focus action the control recorded last, and checks its
        // sensor coordinates and its fixed size of 0.15.
        MeteringPoint spot = (MeteringPoint) ((androidx.media3.transformer.f2_2) control().focusAction.source).source;
        assertEquals(x, spot.x, 1e-6f);
        assertEquals(y, spot.y, 1e-6f);
        assertEquals(0.15f, spot.size, 0f);
    }

    @Test
    public void focusPointIsMappedByTheFrameRotation() {
        show(90);
        // Each switch opens the other lens; the front lens reports the back rotation mirrored.
        int[][] cases = {{90, 270}, {180, 180}, {0, 0}};
        // At 270 the point becomes (1 - y, x) = (0.7, 0.2); at 180 it becomes (1 - x, 1 - y) =
        // (0.8, 0.7); at 0 it stays at (0.2, 0.3).
        float[][] spots = {{0.7f, 0.2f}, {0.8f, 0.7f}, {0.2f, 0.3f}};
        for (int i = 0; i < cases.length; i++) {
            System.setProperty("camera.rotation", String.valueOf(cases[i][0]));
            call("switchLens");
            int rotation = cases[i][1];
            // Waiting for the new rotation means focusAt maps the point with the new lens's frames
            // and not the old one's.
            waitFor(() -> view.rotationDegrees == rotation);
            call("focusAt", "x", 0.2, "y", 0.3);
            assertSpot(spots[i][0], spots[i][1]);
        }
    }

    @Test
    public void switchLensTogglesBetweenFrontAndBack() {
        show(90);
        // The reply is true after switching to lensFacing 0 and false after switching back to 1.
        assertEquals(true, call("switchLens"));
        // The restarted camera sends its own "ready" event, so two events are expected.
        waitFor(() -> events.size() == 2 && view.rotationDegrees == 270);
        assertEquals(Collections.singletonMap("type", "ready"), events.get(1));
        assertEquals(0, view.cameraSelector.lensFacing);
        assertEquals(false, ((Map<?, ?>) call("capabilities")).get("hasFlash"));
        assertEquals(false, call("switchLens"));
        waitFor(() -> view.rotationDegrees == 90);
        assertEquals(1, view.cameraSelector.lensFacing);
        assertEquals(true, ((Map<?, ?>) call("capabilities")).get("hasFlash"));
    }

    @Test
    public void setWatermarkAndClearWatermark() {
        show(90);
        byte[] rgba = new byte[4 * 2 * 4];
        assertNull(call("setWatermark", "rgba", rgba, "width", 4, "height", 2,
                "contentLeft", 0.0, "contentTop", 0.125, "contentWidth", 1.0, "contentHeight", 0.75));
        // assertEquals on arrays compares identity, so the view keeps the very array that was
        // sent.
        assertEquals(rgba, view.watermark);
        assertEquals(4, view.watermarkWidth);
        // The rectangle is stored as left, top, width and height fractions, in the order they were
        // sent.
        assertArrayEquals(new float[] {0f, 0.125f, 1f, 0.75f}, view.contentRect, 0f);
        assertNull(call("clearWatermark"));
        assertNull(view.watermark);
        assertEquals(0, view.watermarkWidth);
        assertNull(view.contentRect);
    }

    @Test
    public void settingsWithoutAViewAreKeptForTheViewMadeLater() {
        byte[] rgba = new byte[2 * 2 * 4];
        // No content rectangle is sent here; the view later gets the full frame {0, 0, 1, 1}.
        call("setWatermark", "rgba", rgba, "width", 2, "height", 2);
        call("setFlash", "flash", "on");
        call("setRatio", "ratio", "r1x1");
        call("setLive", "on", true);
        show(90);
        assertEquals(rgba, view.watermark);
        assertArrayEquals(new float[] {0f, 0f, 1f, 1f}, view.contentRect, 0f);
        assertEquals("on", view.flashMode);
        // The flash mode "on" is applied as 1, where "auto" gives 0.
        assertEquals(1, view.imageCapture.appliedFlashMode);
        assertEquals(1f, view.aspectRatio, 0f);
        // The live recorder is made and gets the ratio on its own thread.
        LiveRecorder live = view.liveRecorder;
        assertNotNull(live);
        waitFor(() -> live.aspectRatio == 1f);
    }

    @Test
    public void callsWithoutAViewReplyWithDefaults() {
        // Without a view, capabilities is an empty map, switchLens is false and the setters reply
        // null.
        assertEquals(Collections.emptyMap(), call("capabilities"));
        assertEquals(false, call("switchLens"));
        assertNull(call("setZoom", "zoom", 2.0));
        assertNull(call("setExposure", "index", 3));
        assertNull(call("focusAt", "x", 0.5, "y", 0.5));
        // A watermark cleared before the view exists is not applied to it.
        call("setWatermark", "rgba", new byte[4], "width", 1, "height", 1);
        assertNull(call("clearWatermark"));
        show(90);
        assertNull(view.watermark);
    }

    @Test
    public void startWithoutInputSendsAnErrorEvent() {
        // Without an input picture the camera fails to start, so show returns without waiting for
        // a frame.
        System.clearProperty("camera.input");
        show(90);
        Map<String, Object> error = new HashMap<>();
        error.put("type", "error");
        error.put("message", "相机启动失败");
        // The error is the only event: no "ready" comes before it.
        assertEquals(Collections.singletonList(error), events);
        // With no camera bound, capabilities fall back to a fixed zoom, no exposure and no flash.
        Map<?, ?> capabilities = (Map<?, ?>) call("capabilities");
        assertEquals(1.0, capabilities.get("maxZoom"));
        assertEquals(0, capabilities.get("maxExposure"));
        assertEquals(false, capabilities.get("hasFlash"));
    }
}
