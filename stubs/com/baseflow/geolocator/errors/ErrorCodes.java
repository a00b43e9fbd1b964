// Stand-in for geolocator's ErrorCodes, numbered from 1: the code string and its description.
package com.baseflow.geolocator.errors;

/**
 * Codes are int positions from 1 here, while the plugin's ErrorCodes is an enum; 0 or a number
 * above six throws ArrayIndexOutOfBoundsException.
 */
public final class ErrorCodes {
    private static final String[] CODES = {
        "activityMissing",
        "errorWhileAcquiringPosition",
        "locationServicesDisabled",
        "permissionDefinitionsNotFound",
        "permissionDenied",
        "permissionRequestInProgress",
    };
    private static final String[] DESCRIPTIONS = {
        "Activity is missing. This might happen when running a certain function from the background that requires a UI element (e.g. requesting permissions or enabling the location services).",
        "An unexpected error occurred while trying to acquire the device's position.",
        "Location services are disabled. To receive location updates the location services should be enabled.",
        "No location permissions are defined in the manifest. Make sure at least ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION are defined in the manifest.",
        "User denied permissions to access the device's location.",
        "Already listening for location updates. If you want to restart listening please cancel other subscriptions first",
    };

    private ErrorCodes() {
    }

    public static String code(int error) {
        return CODES[error - 1];
    }

    public static String description(int error) {
        return DESCRIPTIONS[error - 1];
    }
}
