// Stand-in for Media3's Consumer.
package mediautil;

public interface ValueConsumer {
    void accept(Object value);
}
