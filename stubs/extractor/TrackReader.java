// Stand-in for Media3's SEI/user-data reader: only the members this project's code reads.
package extractor;

public class TrackReader {
    /** The caption track outputs. */
    public Object[] outputs = new Object[0];
}
