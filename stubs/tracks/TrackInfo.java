// Stand-in for a library result class (R8-merged; here a focus/metering result): only the members this project's code calls.
package tracks;

public class TrackInfo {
}
