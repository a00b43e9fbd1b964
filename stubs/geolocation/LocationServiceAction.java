// Stand-in for a Play services location task action (geolocator): only the members this project's code implements.
package geolocation;

public interface LocationServiceAction {
    void perform(Object client);
}
