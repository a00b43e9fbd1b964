// Stand-in for the geolocator plugin's LocationOptions: only the members this project's code reads.
package com.baseflow.geolocator.location;

public class LocationOptions {
    public boolean useMSLAltitude;
}
