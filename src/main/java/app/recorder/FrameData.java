/*
 * Holds one frame's bytes, timestamp and key-frame flag in final fields; the byte array is stored
 * as passed, not copied.
 */
package app.recorder;

public final class FrameData
{

    public final byte[] data;

    public final long timestampUs;
    public final boolean keyFrame;

    public FrameData( final byte[] data, final long timestampUs, final boolean keyFrame )
    {
        this.data = data;
        this.timestampUs = timestampUs;
        this.keyFrame = keyFrame;
    }
}
