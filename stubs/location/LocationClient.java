// Stand-in for Play Services' location service proxy: a ServiceProxy.
package location;

import ipc.ServiceProxy;

public class LocationClient extends ServiceProxy {
}
