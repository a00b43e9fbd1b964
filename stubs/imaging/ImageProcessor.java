// Stand-in for CameraX's ProcessingNode: only the member this project's code calls.
package imaging;

import androidx.camera.core.ImageCaptureException;

import capture.ProcessingInput;
import frames.CapturedImage;

public interface ImageProcessor {
    CapturedImage process(ProcessingInput input) throws ImageCaptureException;
}
