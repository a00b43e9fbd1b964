// Stand-in for Play services' LocationResult: only the members this project's code reads.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class LocationResult {
    public List a = new ArrayList();
}
