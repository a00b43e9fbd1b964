// Stand-in for Alipay's RPC config (scrambled name): only the members this project's code calls.
package com.alipay.android.phone.mrpc.core;

public class ab_2 {
    public String url;

    public void a(String url) {
        this.url = url;
    }
}
