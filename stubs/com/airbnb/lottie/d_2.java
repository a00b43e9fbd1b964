// Stand-in for a scrambled lambda class (ProcessCameraProvider's init transform capturing the context): only the members this project's code uses.
package com.airbnb.lottie;

import android.content.Context;

public class d_2 {
    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }
}
