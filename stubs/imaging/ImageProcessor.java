// Stand-in for CameraX's ProcessingNode: only the member this project's code calls.
package imaging;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import capture.ProcessingInput;

public interface ImageProcessor {
    ImageProxy process(ProcessingInput input) throws ImageCaptureException;
}
