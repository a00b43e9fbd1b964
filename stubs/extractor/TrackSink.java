// Stand-in for Media3's TrackOutput interface: only the members this project's code uses.
package extractor;

public interface TrackSink {
}
