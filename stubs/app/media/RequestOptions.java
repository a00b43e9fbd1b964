// Stand-in for geolocator's LocationOptions (R8-merged into app.media): only the members this project's code uses.
package app.media;

public class RequestOptions {
}
