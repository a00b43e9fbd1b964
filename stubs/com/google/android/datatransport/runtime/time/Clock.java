// Stand-in for Firebase transport's Clock: only the method this project's code calls.
package com.google.android.datatransport.runtime.time;

public interface Clock {

    /** The current time in milliseconds. */
    long getTime();
}
