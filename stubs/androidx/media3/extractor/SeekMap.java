// Stand-in for Media3's SeekMap interface: only the members this project's code uses.
package androidx.media3.extractor;

public interface SeekMap {
}
