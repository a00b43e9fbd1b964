// Stand-in for a library marker interface: no members are called by this project's code.
package async;

public interface ThreadScope {
}
