// Stand-in for Media3 Transformer's ExportResult: only the members this project's code reads.
package androidx.media3.transformer;

public class ExportResult {
    /** Video frame count. */
    public int videoFrameCount;
    /** How the video track was produced: 1 transcoded, 2 transmuxed, 3 mixed. */
    public int videoConversionProcess;
}
