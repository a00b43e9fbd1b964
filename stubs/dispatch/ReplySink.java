// Stand-in for a pigeon reply of in_app_purchase.
package dispatch;

public interface ReplySink {
    void reply(Object value);
}
