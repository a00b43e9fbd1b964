// Stand-in for a CameraX device quirk: this project's code only casts to it.
package quirk;

public class DeviceQuirk {
}
