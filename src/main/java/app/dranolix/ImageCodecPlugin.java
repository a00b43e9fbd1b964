package app.dranolix;

import android.os.Handler;
import android.os.Looper;

import app.messaging.PlatformChannel;

import app.camera.tasks.TypedDelegate;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * 应用内图像编码插件，挂在通道 "dranolix/codec" 上。
 */
public final class ImageCodecPlugin implements FlutterPlugin {

    /** 通道 "dranolix/codec"，附着时创建，分离时清空。 */
    public PlatformChannel platformChannel;

    /** 附着时取应用缓存目录。 */
    public File cacheDir;

    /** 单线程执行器，分离时关闭。 */
    public ExecutorService encodeJpegExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so encoder threads can hand results back to the main thread.
     */
    public final Handler encodeJpegMain = new Handler(Looper.getMainLooper());

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        cacheDir = binding.applicationContext.getCacheDir();
        // A detach shut the executor down; a later attach takes a new one.
        if (encodeJpegExecutor.isShutdown()) encodeJpegExecutor = Executors.newSingleThreadExecutor();
        PlatformChannel channel = new PlatformChannel(binding.binaryMessenger, "dranolix/codec", 1);
        channel.setCallHandler(new TypedDelegate(29, this));
        platformChannel = channel;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        if (platformChannel != null) platformChannel.setCallHandler(null);
        platformChannel = null;
        cacheDir = null;
        // After shutdown, queued encodes still run but new submissions are rejected until a later
        // attach takes a new executor.
        encodeJpegExecutor.shutdown();
    }
}
