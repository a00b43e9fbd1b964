// Stand-in for Media3's TrackOutput interface: only the members this project's code uses.
package androidx.media3.extractor;

public interface TrackOutput {
}
