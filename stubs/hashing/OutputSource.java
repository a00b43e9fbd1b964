// Stand-in for a library interface that exposes an output buffer (R8-merged): only the members this project's code implements.
package hashing;

public interface OutputSource {
    OutputBuffer getOutput();
}
