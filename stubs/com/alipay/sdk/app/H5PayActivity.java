// Stand-in for Alipay's H5PayActivity: only the static field this project's code reads.
package com.alipay.sdk.app;

public class H5PayActivity {
    public static int z;
}
