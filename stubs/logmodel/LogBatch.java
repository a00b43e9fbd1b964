// Stand-in for Firebase transport's BatchedLogRequest.
package logmodel;

public class LogBatch {
}
