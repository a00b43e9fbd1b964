// Stand-in for Play Services' TaskCompletionSource: no members are called by this project's code.
package tasks;

public class TaskSource {
}
