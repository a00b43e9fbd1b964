// Stand-in for Media3's ExtractorOutput interface: only the members this project's code implements.
package extractor;

public interface OutputSink {
    TrackSink createUnsupported(int id, int type);

    void onFinish();

    void onRelease(SeekTable seekTable);
}
