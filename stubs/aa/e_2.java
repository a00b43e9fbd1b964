// Stand-in for Firebase transport's Uploader (scrambled name): only the method this project's code calls; uploads nothing here.
package aa;

public class e_2 {

    /** Uploads the events of one transport context; a no-op here. */
    public void R(com.google.android.datatransport.runtime.TransportContext transportContext, int attemptNumber, boolean force) {
    }
}
