// Stand-in for Alipay's local web-pay data manager: only the members this project's code uses.
package webpay;

import android.content.Context;

public class LocalDataManager {
    public Context context;
    public String unzipDir;
    public String dataDir;
    public volatile boolean updating;
}
