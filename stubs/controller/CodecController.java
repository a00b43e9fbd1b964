// Stand-in for Media3's codec loudness/controller helper passed to the codec adapter: only the members this project's code uses.
package controller;

public class CodecController {
}
