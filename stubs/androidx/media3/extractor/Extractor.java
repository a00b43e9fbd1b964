// Stand-in for Media3's Extractor interface: no members are called by this project's code.
package androidx.media3.extractor;

public interface Extractor {
}
