// Stand-in for Media3 Transformer's ExportResult (scrambled name): only the members this project's code reads.
package androidx.media3.transformer;

public class z0_2 {
    /** Video frame count. */
    public int l;
    /** How the video track was produced: 1 transcoded, 2 transmuxed, 3 mixed. */
    public int q;
}
