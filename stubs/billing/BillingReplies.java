// Stand-in for in_app_purchase's reply helper: hands the result to the reply.
package billing;

import dispatch.ReplySink;

public final class BillingReplies {
    private BillingReplies() {
    }

    public static void send(Object result, ReplySink reply) {
        reply.reply(result);
    }
}
