// Stand-in for a Flutter plugin host object that a SwitchCallback of kind 17 keeps: only the type this project's code passes around.
package channel;

public class ChannelHost {
}
