// Stand-in for CameraX's CameraFactory.Provider: only the members this project's code calls.
package factory;

public interface CameraFactoryProvider {
    CameraFactory buildFactory();
}
