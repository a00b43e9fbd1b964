package app.channel;

/**
 * Camera settings sent while no preview view exists (plugin.pendingSettings). The preview view made
 * later applies them. A null watermark, flash mode or ratio means "not set".
 */
public final class CallbackStore {
    public byte[] watermark;
    public int watermarkWidth;
    public int watermarkHeight;
    public float[] contentRect;
    public String flashMode;
    public String ratio;
    public boolean live;
}
