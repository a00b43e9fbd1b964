// Stand-in for the vendor OAID helper's blocking service connection (Android service-binding glue): a real ServiceConnection that blocks the caller until the service is bound.
package binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Handed to Context.bindService; awaitBinder() then waits on a worker thread until
 * onServiceConnected delivers the service's binder. The connection callbacks run on the main
 * thread, so waiting there could never end: awaitBinder() refuses the main thread. It can be
 * used once, like the library class it stands for.
 */
public class BlockingServiceConnection implements ServiceConnection {
    /** How long awaitBinder() waits for the service before giving up. */
    public static final long TIMEOUT_MILLIS = 10000L;

    /** Which vendor service this connection was made for (0 Huawei, 1 Samsung); informational. */
    public final int kind;

    private final CountDownLatch done = new CountDownLatch(1);
    private volatile IBinder binder;
    private boolean used;

    public BlockingServiceConnection(int kind) {
        this.kind = kind;
    }

    /**
     * Blocks until the service is connected and returns its binder. Throws if called on the main
     * thread, a second time, when the wait times out, or when the binding ended without a binder.
     */
    public IBinder awaitBinder() throws InterruptedException, TimeoutException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("awaitBinder() called on the main thread");
        }
        synchronized (this) {
            if (used) {
                throw new IllegalStateException("awaitBinder() can be called only once");
            }
            used = true;
        }
        if (!done.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
            throw new TimeoutException("service not connected within " + TIMEOUT_MILLIS + " ms");
        }
        IBinder result = binder;
        if (result == null) {
            throw new IllegalStateException("service connection ended without a binder");
        }
        return result;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        done.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        done.countDown();
    }

    @Override
    public void onBindingDied(ComponentName name) {
        done.countDown();
    }

    @Override
    public void onNullBinding(ComponentName name) {
        done.countDown();
    }
}
