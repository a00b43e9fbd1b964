// Stand-in for a Media3 video output (scrambled, merged class): only the field this project's code reads.
package video;

public class VideoOutput {
    public VideoSizeListener sizeListener;
}
