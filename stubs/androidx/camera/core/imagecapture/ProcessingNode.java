// Stand-in for CameraX's ProcessingNode, with its InputPacket: only the members this project's code uses.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public interface ProcessingNode {
    ImageProxy processInMemoryCapture(InputPacket input) throws ImageCaptureException;

    /** A captured image on its way through the node: only the field this project's code reads. */
    class InputPacket {
        public ProcessingRequest processingRequest;
    }
}
