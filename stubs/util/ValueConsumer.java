// Stand-in for Media3's Consumer interface: takes one value.
package util;

public interface ValueConsumer {
    void accept(Object value);
}
