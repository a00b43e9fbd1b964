// Stand-in for Google Play services' Task: only the members this project's code calls.
package com.google.android.gms.tasks;

public interface Task {
    boolean isSuccessful();

    Object getResult();
}
