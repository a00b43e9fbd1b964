// Stand-in for in_app_purchase's pigeon InAppPurchaseCallbackApi: its messenger and shared codec.
package billing;

import java.util.function.Supplier;

import messaging.MessageCodec;
import messaging.Messenger;

public class BillingCallbackApi {
    /** The pigeon codec, made on first use in the library; values pass as Java objects here. */
    public static final Supplier<Object> codec = () -> new MessageCodec() {
    };

    public final Messenger messenger;

    public BillingCallbackApi(Messenger messenger) {
        this.messenger = messenger;
    }
}
