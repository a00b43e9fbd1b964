// Stand-in for Alipay's JSON result callback: only the members this project's code calls.
package bridge;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject result);
}
