// Stand-in for geolocator's ErrorCallback: the error code is passed as the int this project's code gives.
package com.baseflow.geolocator.errors;

public interface ErrorCallback {
    void onError(int errorCode);
}
