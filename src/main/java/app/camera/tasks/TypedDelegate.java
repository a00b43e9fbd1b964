/*
 * Bundles unrelated callback adapters behind one class: each method casts delegate to the object
 * it serves and forwards the event to it. The methods cover a gzip JSON log upload over HTTP,
 * CameraX capture-result waits and an AE precapture trigger, an SEI payload hand-off, buffering
 * frames for ZslControlImpl, billing result delivery, a location settings check, Flutter method
 * calls for saving media and encoding JPEGs, key event replies, window inset padding and
 * forwarding a user's alternative billing choice over a message channel. Only apply and
 * onMethodCall branch on kind; the other methods use delegate alone, so the creator must pair each
 * method with a delegate of the type it casts to.
 */
package app.camera.tasks;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.camera2.internal.FocusMeteringControl;
import androidx.camera.camera2.internal.ZslControlImpl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy$OnImageAvailableListener;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.utils.futures.ImmediateFuture;
import androidx.media3.common.p;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.ts.SeiReader;

import billing.BillingCallbackApi;
import billing.BillingResults;
import billing.ChannelReply;
import billing.ConsumeResult;
import billing.ListResult;
import billing.ProductType;
import billing.ReportingDetailsResult;
import billing.UserChoiceDetails;
import billing.UserChoiceProduct;

import callbacks.KeyEventReply;
import callbacks.ReplyAdapter;
import callbacks.ResultCallback;

import io.flutter.plugin.common.MethodCall;

import channel.MessageChannel;

import collections.Iterables;
import collections.Lists;

import com.alipay.sdk.app.H5PayActivity;
import com.android.billingclient.api.s_2;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.CctTransportBackend.HttpRequest;
import com.google.android.datatransport.cct.CctTransportBackend.HttpResponse;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import conditions.ResultCondition;

import control.AutoFocusTask;
import control.PrecaptureTask;
import control.RequestCallback;

import encoders.EncoderHolder;

import handlers.ResultHandler;

import insets.InsetsListener;
import insets.InsetsSnapshot;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.baseflow.geolocator.errors.ErrorCallback;
import com.baseflow.geolocator.errors.ErrorCodes;
import io.flutter.plugin.common.MethodChannel;

import app.dranolix.GallerySaverPlugin;
import app.dranolix.ImageCodecPlugin;
import app.dranolix.JpegEncoder;
import app.dranolix.MetadataStampTask;
import app.dranolix.SaveFileTask;
import app.dranolix.TakenAtTask;

import messaging.MessageCodec;
import messaging.Messenger;
import messaging.ReplyCallback;

import options.CaptureOptions;

import org.json.JSONException;
import org.json.JSONObject;

import state.TaskFlags;

import kotlin.text.StringsKt;

/**
 * kind picks the branch in apply and onMethodCall; delegate is untyped and each method casts it,
 * so a delegate of the wrong type fails with ClassCastException on first use.
 */
public final class TypedDelegate implements AsyncFunction, ReplyCallback, OnFailureListener, OnCompleteListener, Resolver, ImageReaderProxy$OnImageAvailableListener, ReorderingSeiMessageQueue.SeiConsumer, InsetsListener, MethodChannel.MethodCallHandler {

    public final int kind;
    public final Object delegate;

    public TypedDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Posts the batch as gzip-compressed JSON to request.url and turns the outcome into an
     * HttpResponse of status code, redirect URL and next wait time. IOException from
     * openConnection or getResponseCode is not mapped to a status and reaches the caller.
     */
    public HttpResponse sendRequest(HttpRequest request) throws IOException {
        CctTransportBackend transportBackend = (CctTransportBackend) delegate;
        URL requestUrl = (URL) request.url;
        String requestTag = Logging.getTag("CctTransportBackend");
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", requestUrl));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) requestUrl.openConnection();
        // Connect timeout is fixed at 30000 ms while the read timeout comes from the backend;
        // automatic redirects are off so 301, 302 and 307 reach the code below as plain responses.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The API key header is sent only when the request carries a key; a null key leaves it
        // out.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while writing the body are mapped to 400/500 responses.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                // The body goes through GZIPOutputStream to match the gzip Content-Encoding header
                // set above.
                OutputStream gzipStream = new GZIPOutputStream(outputStream);
                try {
                    EncoderHolder encoderHolder = transportBackend.dataEncoder;
                    BatchedLogRequest batch = (BatchedLogRequest) request.requestBody;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
                    JsonDataEncoderBuilder encoderBuilder = (JsonDataEncoderBuilder) encoderHolder.builder;
                    // The encoder context is built from the builder's object and value encoders,
                    // fallback encoder and null-value setting, then writes the whole batch into
                    // the buffered writer.
                    JsonValueObjectEncoderContext encoderContext = new JsonValueObjectEncoderContext(bufferedWriter, encoderBuilder.objectEncoders, encoderBuilder.valueEncoders, encoderBuilder.fallbackEncoder, encoderBuilder.ignoreNullValues);
                    encoderContext.add(batch);
                    // Closing the context and then flushing the writer pushes all buffered JSON
                    // into the gzip stream before gzipStream.close writes the gzip trailer.
                    encoderContext.close();
                    encoderContext.writer.flush();
                } catch (Throwable writeError) {
                    try {
                        gzipStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }
                gzipStream.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0);
        } catch (EncodingException | IOException e) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResponse(400, null, 0);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = Logging.getTag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", new Object[]{Integer.valueOf(responseCode)}));
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // Redirects are handed back with their target location.
            String location = httpURLConnection.getHeaderField("Location");
            // For example a 301 yields HttpResponse(301, new URL(location), 0); other 3xx codes
            // such as 303 are not treated as redirects and fall to the non-200 branch.
            return new HttpResponse(responseCode, new URL(location), 0);
        } else if (responseCode != 200) {
            // Any other non-200 status, say 404 or 500, comes back with no URL, a wait of 0 and
            // its body unread.
            return new HttpResponse(responseCode, null, 0);
        } else {
            InputStream inputStream = httpURLConnection.getInputStream();
            HttpResponse response;
            try {
                // The response body is decompressed only when the server labels it gzip; otherwise
                // the raw stream is parsed.
                InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // Only nextRequestWaitMillis is kept from the parsed LogResponse, as the third
                    // field of the 200 response.
                    response = new HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(bodyStream))).nextRequestWaitMillis);
                } catch (Throwable readError) {
                    if (bodyStream != null) {
                        try {
                            bodyStream.close();
                        } catch (Throwable closeError) {
                            readError.addSuppressed(closeError);
                        }
                    }
                    throw readError;
                }
                if (bodyStream != null) {
                    bodyStream.close();
                }
            } catch (Throwable streamError) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return response;
        }
    }

    /**
     * kind 1 ignores input and returns the pending capture's completion future. kind 11 waits for a
     * result matching condition 23. Every other kind waits for condition 26 with a fixed timeout
     * of 2000000000.
     */
    @Override
    public ListenableFuture apply(Object input) {
        switch (kind) {
            case 1:
                return ((CameraX) delegate).completionFuture;
            case 11:
                AutoFocusTask focusTask = (AutoFocusTask) delegate;
                Boolean enabled = (Boolean) input;
                ListenableFuture future;
                // Only Boolean.TRUE starts a wait; false or null input returns the already
                // completed ImmediateFuture.EMPTY and no listener is added.
                if (Boolean.TRUE.equals(enabled)) {
                    long timeout = focusTask.waitTimeout;
                    Camera2CameraControlImpl controller = focusTask.cameraController;
                    ResultCondition condition = new ResultCondition(23);
                    Set states = Camera2CapturePipeline.TRACKED_STATES;
                    // The listener is registered on the camera controller so it sees capture
                    // results, and the future it owns is returned; its timeout comes from the
                    // task's waitTimeout.
                    Camera2CapturePipeline.ResultListener waiter = new Camera2CapturePipeline.ResultListener(timeout, condition);
                    controller.addCaptureResultListener(waiter);
                    future = waiter.future;
                } else {
                    future = ImmediateFuture.EMPTY;
                }
                return future;
            default:
                // Input is ignored here; a new listener is added to the precapture task's camera
                // control on every call.
                PrecaptureTask precaptureTask = (PrecaptureTask) delegate;
                Camera2CameraControlImpl cameraController = precaptureTask.cameraControl;
                ResultCondition resultCondition = new ResultCondition(26);
                Set trackedStates = Camera2CapturePipeline.TRACKED_STATES;
                Camera2CapturePipeline.ResultListener resultWaiter = new Camera2CapturePipeline.ResultListener(2000000000L, resultCondition);
                cameraController.addCaptureResultListener(resultWaiter);
                return resultWaiter.future;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception itself is not passed on: a fixed line is logged and the error callback
        // always receives code 2.
        ErrorCallback errorCallback = (ErrorCallback) delegate;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        errorCallback.onError(2);
    }

    @Override
    public Object attachCompleter(Completer completer) {
        PrecaptureTask precaptureTask = (PrecaptureTask) delegate;
        FocusMeteringControl captureControl = precaptureTask.cameraControl.focusMeteringControl;
        // With an inactive focus metering control the completer fails with
        // OperationCanceledException and no capture request is submitted.
        if (!captureControl.active) {
            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
        } else {
            // Builds one capture on the control's template, sent to the repeating surface,
            // carrying AE precapture trigger START as an implementation option; RequestCallback
            // built with 1 receives the completer for the request's outcome.
            CaptureConfig.Builder requestBuilder = new CaptureConfig.Builder();
            requestBuilder.mTemplateType = captureControl.template;
            requestBuilder.mUseRepeatingSurface = true;
            MutableOptionsBundle requestOptions = MutableOptionsBundle.create();
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
            Integer trigger = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START;
            requestOptions.insertOption(CaptureOptions.createCaptureRequestOption(key), trigger);
            requestBuilder.addImplementationOptions(new CaptureOptions(26, OptionsBundle.from(requestOptions)));
            requestBuilder.addCameraCaptureCallback(new RequestCallback(1, completer));
            captureControl.cameraControl.submitCaptureRequestsInternal(Collections.singletonList(requestBuilder.build()));
        }
        ((TaskFlags) precaptureTask.state).triggered = true;
        // The returned string is the debug tag CallbackToFutureAdapter attaches to the resulting
        // future.
        return "AePreCapture";
    }

    @Override
    public void consume(long timeUs, ParsableByteArray buffer) {
        // Hands each reordered SEI payload, with its timestamp, to CeaUtil for writing to the
        // SeiReader's outputs.
        CeaUtil.consume(timeUs, buffer, ((SeiReader) delegate).outputs);
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReader) {
        ZslControlImpl zslControl = (ZslControlImpl) delegate;
        zslControl.getClass();
        try {
            // acquireLatestImage returns null when no image is ready; only a non-null image goes
            // into the ring buffer.
            ImageProxy image = imageReader.acquireLatestImage();
            if (image != null) {
                zslControl.imageRingBuffer.enqueue(image);
            }
        } catch (IllegalStateException e) {
            Logger.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    public void deliverResult(com.android.billingclient.api.i billingResult) {
        ResultCallback callback = (ResultCallback) delegate;
        // Each deliver method converts billingResult with c_2.h and hands a result to the same
        // ResultCallback delegate; this one delivers the converted value without wrapping it.
        BillingResults.deliver(com.bumptech.glide.c_2.h(billingResult), callback);
    }

    public void deliverConsumeResult(com.android.billingclient.api.i billingResult) {
        ResultCallback callback = (ResultCallback) delegate;
        // The consume result pairs the converted billing result with an empty string.
        ConsumeResult consumeResult = new ConsumeResult(com.bumptech.glide.c_2.h(billingResult), "");
        BillingResults.deliver(consumeResult, callback);
    }

    @Override
    public void onComplete(Task task) {
        // The result to answer is read from field b of the delegate.
        MethodChannel.Result resultListener = (MethodChannel.Result) ((io.flutter.plugin.editing.a_2) delegate).b;
        // A failed task is answered with error code 3 and its description from ErrorCodes; a
        // successful task with a null result gets the same error below.
        if (!task.isSuccessful()) {
            resultListener.error(ErrorCodes.code(3), ErrorCodes.description(3), null);
            return;
        }
        LocationSettingsResponse settingsResponse = (LocationSettingsResponse) task.getResult();
        if (settingsResponse != null) {
            LocationSettingsStates locationSettingsStates = settingsResponse.result.states;
            // Succeeds with true when the response has states and either flag a or b is set, and
            // with false when states is null or both are false.
            resultListener.success(locationSettingsStates != null && (locationSettingsStates.a || locationSettingsStates.b));
            return;
        }
        resultListener.error(ErrorCodes.code(3), ErrorCodes.description(3), null);
    }

    public void deliverReportingDetails(com.android.billingclient.api.i billingResult) {
        ResultCallback callback = (ResultCallback) delegate;
        billingResult.getClass();
        // billingResult.getClass() throws NullPointerException for a null result before any
        // conversion.
        BillingResults.deliver(new ReportingDetailsResult(com.bumptech.glide.c_2.h(billingResult), ""), callback);
    }

    public void deliverListResult(com.android.billingclient.api.i billingResult, List list) {
        ResultCallback callback = (ResultCallback) delegate;
        // The list is converted with c_2.i alongside the billing result.
        ListResult listResult = new ListResult(com.bumptech.glide.c_2.h(billingResult), com.bumptech.glide.c_2.i(list));
        BillingResults.deliver(listResult, callback);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result resultListener) {
        // kind 28 serves gallery-save calls; every other kind serves image-codec calls. Invalid
        // arguments are answered with success(false) or success(null) rather than error, and valid
        // calls are queued on an executor with resultListener handed to the task, so this method
        // returns before the work is done.
        switch (this.kind) {
            case 28:
                GallerySaverPlugin gallerySaverPlugin = (GallerySaverPlugin) this.delegate;
                Executor executor = gallerySaverPlugin.executor;
                call.getClass();
                String method = call.method;
                // Switching on the method name's hashCode and then calling equals is the usual
                // string-switch form; a name whose hash matches but text differs breaks out to
                // notImplemented.
                switch (method.hashCode()) {
                    case -1472303678:
                        if (method.equals("stampVideoTakenAt")) {
                            String videoPath = (String) call.argument("path");
                            Number epochArg = (Number) call.argument("epochMs");
                            // A missing epochMs becomes 0, which the check below rejects just like
                            // an empty or missing path.
                            long epochMs = epochArg != null ? epochArg.longValue() : 0L;
                            if (videoPath == null || videoPath.length() == 0 || epochMs <= 0) {
                                resultListener.success(Boolean.FALSE);
                                return;
                            } else {
                                executor.execute(new MetadataStampTask(epochMs, videoPath, gallerySaverPlugin, resultListener, 0));
                                return;
                            }
                        }
                        break;
                    case 3522941:
                        if (method.equals("save")) {
                            String path = (String) call.argument("path");
                            String album = (String) call.argument("album");
                            Boolean isVideoArg = (Boolean) call.argument("isVideo");
                            boolean isVideo = isVideoArg != null ? isVideoArg : false;
                            Number takenAtArg = (Number) call.argument("takenAtMs");
                            // takenAtMs defaults to the current time, unlike the other branches
                            // where a missing time rejects the call; album may be absent and a
                            // missing isVideo means false.
                            long takenAtMs = takenAtArg != null ? takenAtArg.longValue() : System.currentTimeMillis();
                            Context context = gallerySaverPlugin.context;
                            if (path == null || path.length() == 0 || context == null) {
                                resultListener.success(Boolean.FALSE);
                                return;
                            } else {
                                executor.execute(new SaveFileTask(gallerySaverPlugin, context, path, album, isVideo, takenAtMs, resultListener));
                                return;
                            }
                        }
                        break;
                    case 1428871320:
                        if (method.equals("setTakenAt")) {
                            String idArg = (String) call.argument("id");
                            // The id arrives as a string; toLongOrNull turns "42" into 42 and a
                            // non-numeric id such as "abc" into null, which ends in
                            // success(false).
                            Long mediaId = idArg != null ? StringsKt.toLongOrNull(idArg) : null;
                            Boolean videoArg = (Boolean) call.argument("isVideo");
                            boolean video = videoArg != null ? videoArg.booleanValue() : false;
                            Number takenAtValue = (Number) call.argument("takenAtMs");
                            long takenAt = takenAtValue != null ? takenAtValue.longValue() : 0;
                            Context appContext = gallerySaverPlugin.context;
                            if (mediaId == null || takenAt <= 0 || appContext == null) {
                                resultListener.success(Boolean.FALSE);
                                return;
                            } else {
                                executor.execute(new TakenAtTask(appContext, video, mediaId, gallerySaverPlugin, takenAt, resultListener));
                                return;
                            }
                        }
                        break;
                }
                // Reached for any method name not matched above.
                resultListener.notImplemented();
                return;
            default:
                ImageCodecPlugin imageCodecPlugin = (ImageCodecPlugin) this.delegate;
                Executor codecExecutor = imageCodecPlugin.encodeJpegExecutor;
                call.getClass();
                String codecMethod = call.method;
                if (codecMethod.equals("encodeJpeg")) {
                    byte[] bytes = (byte[]) call.argument("bytes");
                    Integer widthArg = (Integer) call.argument("width");
                    int width = widthArg != null ? widthArg.intValue() : 0;
                    Integer heightArg = (Integer) call.argument("height");
                    int height = heightArg != null ? heightArg.intValue() : 0;
                    Integer qualityArg = (Integer) call.argument("quality");
                    // Quality defaults to 95 and is clamped to 1..100, so 0 becomes 1 and 150
                    // becomes 100.
                    int requestedQuality = qualityArg != null ? qualityArg.intValue() : 95;
                    int quality = kotlin.ranges.RangesKt.coerceIn(requestedQuality, 1, 100);
                    String prefix = (String) call.argument("prefix");
                    File cacheDir = imageCodecPlugin.cacheDir;
                    // Four bytes per pixel are expected.
                    if (bytes == null || cacheDir == null || width <= 0 || height <= 0 || bytes.length < (long) width * height * 4) {
                        resultListener.success(null);
                        return;
                    } else {
                        // A null prefix falls back to "img"; the encoder gets the clamped quality
                        // and the plugin's cache directory.
                        codecExecutor.execute(new JpegEncoder(width, height, bytes, cacheDir, prefix == null ? "img" : prefix, imageCodecPlugin, quality, resultListener));
                        return;
                    }
                } else if (codecMethod.equals("stampTakenAt")) {
                    String imagePath = (String) call.argument("path");
                    Number epochValue = (Number) call.argument("epochMs");
                    long stampMs = epochValue != null ? epochValue.longValue() : 0L;
                    // Same argument checks as stampVideoTakenAt, but the task is built with 1 as
                    // its last argument instead of 0.
                    if (imagePath == null || imagePath.length() == 0 || stampMs <= 0) {
                        resultListener.success(Boolean.FALSE);
                        return;
                    } else {
                        codecExecutor.execute(new MetadataStampTask(stampMs, imagePath, imageCodecPlugin, resultListener, 1));
                        return;
                    }
                } else {
                    // Any other method name on this channel is answered with notImplemented.
                    resultListener.notImplemented();
                    return;
                }
        }
    }

    @Override
    public void reply(Object message) {
        KeyEventReply keyEventReply = (KeyEventReply) delegate;
        // handled stays false when the message is null or its JSON lacks a boolean handled field;
        // a JSONException is logged, not rethrown, so the reply is always passed on.
        boolean handled = false;
        if (message != null) {
            try {
                handled = ((JSONObject) message).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((p) keyEventReply.target).e(handled);
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        View paddedView = (View) delegate;
        int i = H5PayActivity.z;
        // Top and bottom padding follow the insets while left and right are forced to 0, replacing
        // any horizontal padding the view had; the insets are returned unchanged.
        paddedView.setPadding(0, insets.top(), 0, insets.bottom());
        return insets;
    }

    public void onUserSelectedAlternativeBilling(com.android.billingclient.api.e_2 userChoice) {
        BillingCallbackApi callbackApi = (BillingCallbackApi) delegate;
        JSONObject jSONObject = (JSONObject) userChoice.b;
        // optString returns an empty string for a missing key, so an absent or empty original
        // transaction id becomes null.
        String originalTransactionId = jSONObject.optString("originalExternalTransactionId");
        if (originalTransactionId.isEmpty()) {
            originalTransactionId = null;
        }
        // The token is kept as is, so a missing key leaves an empty string rather than null.
        String transactionToken = jSONObject.optString("externalTransactionToken");
        transactionToken.getClass();
        ArrayList products = (ArrayList) userChoice.c;
        products.getClass();
        // The list is sized from the products' size hint and filled in order, one
        // UserChoiceProduct per product.
        int capacity = Iterables.sizeHint(products);
        ArrayList arrayList = new ArrayList(capacity);
        int size = products.size();
        int index = 0;
        while (index < size) {
            Object obj = products.get(index);
            index++;
            s_2 product = (s_2) obj;
            product.getClass();
            String productId = product.a;
            productId.getClass();
            String offerToken = product.c;
            String type = product.b;
            type.getClass();
            // The type string maps "inapp" to INAPP and "subs" to SUBS; any other value falls back
            // to INAPP.
            ProductType productType = ProductType.INAPP;
            if (!type.equals("inapp")) {
                if (type.equals("subs")) {
                    productType = ProductType.SUBS;
                }
            }
            arrayList.add(new UserChoiceProduct(productId, offerToken, productType));
        }
        UserChoiceDetails details = new UserChoiceDetails(originalTransactionId, transactionToken, arrayList);
        ResultHandler resultHandler = new ResultHandler(12);
        ReplyAdapter replyAdapter = new ReplyAdapter(resultHandler, 1);
        // concat("") leaves the name unchanged, so the details go out on the channel with exactly
        // this name.
        String channelName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling".concat("");
        Messenger messenger = callbackApi.messenger;
        MessageCodec codec = (MessageCodec) BillingCallbackApi.codec.get();
        // The details are sent as a one-element argument list; the reply passes through
        // ChannelReply and ReplyAdapter to a ResultHandler built with 12.
        new MessageChannel(messenger, channelName, codec, null, 26).send(Lists.listOf(details), new ChannelReply(replyAdapter, channelName, 2));
    }
}
