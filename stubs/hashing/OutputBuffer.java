// Stand-in for a library output buffer (R8-merged): only the members this project's code uses.
package hashing;

public class OutputBuffer {
}
