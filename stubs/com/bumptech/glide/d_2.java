// Stand-in for library helpers merged under a scrambled Glide name (CallbackToFutureAdapter.getFuture).
package com.bumptech.glide;

public final class d_2 {
    /** CallbackToFutureAdapter.getFuture: a future completed through the completer handed to resolver. */
    public static future.FutureResult k(futuresupport.CompleterResolver resolver) {
        futuresupport.FutureCompleter completer = new futuresupport.FutureCompleter();
        future.FutureResult result = new future.FutureResult();
        result.follow(completer.future);
        try {
            resolver.onCameraEvent(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return result;
    }
}
