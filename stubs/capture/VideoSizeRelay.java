// Stand-in for a Media3 video-size relay (scrambled, merged class): only the field this project's code reads.
package capture;

public class VideoSizeRelay {
    /** The video output that gets the size. */
    public Object target;
}
