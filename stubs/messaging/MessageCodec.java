// Stand-in for the Flutter engine's MessageCodec (values pass as Java objects here, so no members are needed).
package messaging;

public interface MessageCodec {
}
