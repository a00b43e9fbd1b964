// Stand-in for a Media3 internal interface (scrambled name; the video frame processor listener): only the members this project's code implements.
package androidx.media3.common;

public interface i1_2 {
    void B();

    void G();

    void a(VideoFrameProcessingException exception);

    void h(long timestamp, boolean flag);

    void k(float frameRate);

    void e(int width, int height);
}
