// Stand-in for a scrambled library callback class (font-request callback as used by ObjectHolder): only the members this project's code uses.
package io.flutter.plugin.editing;

public class a_2 {
    /** The wrapped callback (a MethodChannel.Result where TypedDelegate reads it). */
    public Object b;
}
