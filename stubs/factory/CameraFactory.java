// Stand-in for CameraX's CameraFactory interface: no members are called by this project's code.
package factory;

public interface CameraFactory {
}
