// Stand-in for Firebase transport's BatchedLogRequest.
package com.google.android.datatransport.cct.internal;

public class BatchedLogRequest {
}
