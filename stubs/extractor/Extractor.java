// Stand-in for ExoPlayer's Extractor interface: no members are called by this project's code.
package extractor;

public interface Extractor {
}
