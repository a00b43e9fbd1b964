// Stand-in for Guava's AsyncFunction (one of its names here; futures.AsyncTransform is the other).
package futures;

public interface AsyncFunction extends AsyncTransform {
}
