// Stand-in for a library session interface (R8-merged): only the members this project's code uses.
package session;

public interface Session {
}
