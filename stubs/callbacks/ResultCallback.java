// Stand-in for the Kotlin callback (Function1) that in_app_purchase's pigeon host methods answer through.
package callbacks;

public interface ResultCallback {
    void invoke(Object result);
}
