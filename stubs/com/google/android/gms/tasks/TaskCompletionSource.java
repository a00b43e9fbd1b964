// Stand-in for Play Services' TaskCompletionSource: no members are called by this project's code.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
}
