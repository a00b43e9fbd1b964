/*
 * Rebuilds a camera use case's pipeline after its session reports an error, serving as the
 * SessionConfig error listener for one of four use case types chosen by kind. The use case, camera
 * id, config and stream spec are fixed at construction, so each rebuild reuses them. Each branch
 * rebuilds only while the use case is still attached to cameraId: it creates a new pipeline from
 * config and spec, installs its session config and notifies a reset. The capture branch also
 * pauses its request queue, requeues an unfinished request and resumes the queue afterwards.
 */
package app.camera.tasks;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Logger;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.streamsharing.StreamSharing;
import androidx.camera.core.streamsharing.VirtualCameraAdapter;

import java.util.HashSet;
import java.util.Objects;

public final class CameraTask implements SessionConfig.ErrorListener {

    /**
     * Branch selector for onError: 0 StreamSharing, 1 ImageAnalysis, 2 ImageCapture, anything else
     * Preview; useCase must match the branch or its cast throws ClassCastException.
     */
    public final int kind;
    public final UseCase useCase;
    public final String cameraId;
    public final UseCaseConfig config;
    public final StreamSpec spec;

    public CameraTask(UseCase useCase, String cameraId, UseCaseConfig config, StreamSpec spec, int kind) {
        this.kind = kind;
        this.useCase = useCase;
        this.cameraId = cameraId;
        this.config = config;
        this.spec = spec;
    }

    @Override
    public final void onError() {
        switch (this.kind) {
            case 0:
                StreamSharing sharedUseCase = (StreamSharing) this.useCase;
                // The old pipeline is cleared even when the use case has moved to another camera;
                // only the rebuild depends on the check below.
                sharedUseCase.clearPipeline();
                if (sharedUseCase.isCurrentCamera(this.cameraId)) {
                    sharedUseCase.updateSessionConfig(sharedUseCase.createPipeline(this.cameraId, this.config, this.spec));
                    sharedUseCase.notifyReset();
                    VirtualCameraAdapter adapter = sharedUseCase.virtualCameraAdapter;
                    adapter.getClass();
                    Threads.checkMainThread();
                    // Each child of the virtual camera adapter is reset after the shared pipeline
                    // is replaced; checkMainThread makes this fail off the main thread.
                    for (UseCase child : (HashSet<UseCase>) adapter.children) {
                        adapter.resetChild(child);
                    }
                    return;
                }
                return;
            case 1:
                ImageAnalysis analysisUseCase = (ImageAnalysis) this.useCase;
                ImageAnalysisConfig analysisConfig = (ImageAnalysisConfig) this.config;
                Threads.checkMainThread();
                // The deferred surface is closed and the field nulled, so a later error finds
                // nothing left to close.
                DeferrableSurface surface = analysisUseCase.deferredSurface;
                if (surface != null) {
                    surface.close();
                    analysisUseCase.deferredSurface = null;
                }
                analysisUseCase.imageQueue.clear();
                if (analysisUseCase.isCurrentCamera(this.cameraId)) {
                    analysisUseCase.updateSessionConfig(analysisUseCase.createPipeline(this.cameraId, analysisConfig, this.spec).build());
                    analysisUseCase.notifyReset();
                    return;
                }
                return;
            case 2:
                ImageCapture captureUseCase = (ImageCapture) this.useCase;
                ImageCaptureConfig captureConfig = (ImageCaptureConfig) this.config;
                // When the use case is no longer on cameraId, the pipeline is cleared with false
                // and the request queue is left alone, with no pause, abort or resume.
                if (!captureUseCase.isCurrentCamera(this.cameraId)) {
                    captureUseCase.clearPipeline(false);
                    return;
                }
                TakePictureManager requestQueue = captureUseCase.requestQueue;
                requestQueue.getClass();
                Threads.checkMainThread();
                // The queue stays paused through the abort and rebuild below and is unpaused only
                // after the new session config is installed.
                requestQueue.paused = true;
                RequestWithCallback tracker = requestQueue.currentRequest;
                if (tracker != null) {
                    Threads.checkMainThread();
                    // A request whose capture result is already done is left alone; only an
                    // unfinished one is aborted and retried.
                    if (!tracker.captureResult.future.isDone()) {
                        ImageCaptureException abortError = new ImageCaptureException(3, "The request is aborted silently and retried.", null);
                        Threads.checkMainThread();
                        tracker.aborted = true;
                        FutureChain captureFuture = tracker.captureFuture;
                        Objects.requireNonNull(captureFuture);
                        captureFuture.cancel(true);
                        tracker.errorCallback.onCaptureFailure(abortError);
                        tracker.completer.set(null);
                        TakePictureManager retryQueue = tracker.requestQueue;
                        TakePictureRequest request = tracker.request;
                        Threads.checkMainThread();
                        Logger.debug("TakePictureManager", "Add a new request for retrying.");
                        // The aborted request goes back to the front of the queue.
                        retryQueue.requests.addFirst(request);
                        retryQueue.issueNextRequest();
                    }
                }
                captureUseCase.clearPipeline(true);
                // The new builder is kept in sessionConfigBuilder as well as built and installed,
                // so the use case holds the builder of its current pipeline.
                captureUseCase.updateSessionConfig((captureUseCase.sessionConfigBuilder = captureUseCase.createPipeline(this.cameraId, captureConfig, this.spec)).build());
                captureUseCase.notifyReset();
                TakePictureManager resumedQueue = captureUseCase.requestQueue;
                resumedQueue.getClass();
                Threads.checkMainThread();
                resumedQueue.paused = false;
                // The next request is then issued, starting with any request just put back at the
                // front of the queue.
                resumedQueue.issueNextRequest();
                return;
            default:
                Preview previewUseCase = (Preview) this.useCase;
                // Unlike the other branches, nothing is cleared before the camera check; when
                // cameraId no longer matches, the error has no effect.
                if (previewUseCase.isCurrentCamera(this.cameraId)) {
                    previewUseCase.updateSessionConfig(previewUseCase.createPipeline(this.cameraId, (PreviewConfig) this.config, this.spec).build());
                    previewUseCase.notifyReset();
                    return;
                }
                return;
        }
    }
}
