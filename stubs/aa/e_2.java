// Stand-in for Firebase transport's Uploader (scrambled name): only the method this project's code calls; uploads nothing here.
package aa;

public class e_2 {

    /** Uploads the events of one transport context; a no-op here. */
    public void R(v9.i transportContext, int attemptNumber, boolean force) {
    }
}
