/*
 * Sets up the Flutter engine for the app. It adds four plugins and opens three method channels,
 * each with its own call handler. The share handler and onActivityResult use the same
 * ShareSuccessManager, so a share's result that comes back through the activity reaches that
 * handler. deliverOaid lets only the first of several answers to a getOaid call go out.
 */
package com.udreamtech.jiongtu.watermarkcamera;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import io.flutter.plugin.common.MethodChannel;
import app.dranolix.GallerySaverPlugin;
import app.dranolix.ImageCodecPlugin;
import app.dranolix.ResultPoster;
import app.dranolix.SwitchDispatcher;
import app.messaging.PlatformChannel;
import app.recorder.CameraPlugin;
import app.shared.ObjectHolder;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import dev.fluttercommunity.plus.share.Share;
import dev.fluttercommunity.plus.share.ShareSuccessManager;
import video.VideoProcessorPlugin;

/**
 * The app's start: the Flutter activity whose engine gets the camera, gallery, codec and video
 * plugins, the device id channel, and the device info and share channels.
 */
public final class MainActivity extends FlutterActivity {
    /**
     * One instance per activity, read by the share channel's handler and by onActivityResult.
     */
    public final ShareSuccessManager shareState = new ShareSuccessManager();

    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        engine.add(new CameraPlugin());
        engine.add(new GallerySaverPlugin());
        engine.add(new ImageCodecPlugin());
        engine.add(new VideoProcessorPlugin());
        // Kind 0 selects the dispatcher's getOaid branch, with this activity as its target.
        new PlatformChannel(engine.messenger, "dranolix/oaid", 1).setCallHandler(new SwitchDispatcher(0, this));
        new PlatformChannel(engine.messenger, "dev.fluttercommunity.plus/device_info", 1)
                .setCallHandler(new ObjectHolder(7, getPackageManager(), getSystemService(ActivityManager.class)));
        new PlatformChannel(engine.messenger, "dev.fluttercommunity.plus/share", 1)
                .setCallHandler(new ObjectHolder(new Share(this), shareState));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share manager sees each result first, and only a result it does not claim goes on to
        // the default handling.
        if (!shareState.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Answers a getOaid call with oaid on the handler's thread, once: later calls do nothing. */
    public static void deliverOaid(AtomicBoolean delivered, Handler handler, MethodChannel.Result result, String oaid) {
        // The first caller flips the flag and posts the reply. Any later or concurrent caller
        // finds it already true and does nothing, so result is answered at most once.
        if (delivered.compareAndSet(false, true)) {
            handler.post(new ResultPoster(result, oaid, 1));
        }
    }
}
