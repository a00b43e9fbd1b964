// Stand-in for a two-argument consumer interface (Play Services RemoteCall): only the members this project's code calls.
package functions;

public interface Consumer2 {
    void accept(Object first, Object second);
}
