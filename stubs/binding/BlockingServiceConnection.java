// Stand-in for the vendor OAID helper's blocking service connection: a ServiceConnection whose
// awaitBinder() waits, off the main thread, until the service is bound.
package binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BlockingServiceConnection implements ServiceConnection {
    public static final long TIMEOUT_MILLIS = 10000L;

    public final int kind;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile IBinder binder;

    public BlockingServiceConnection(int kind) {
        this.kind = kind;
    }

    /** The service's binder once it is connected; throws when none comes in time. */
    public IBinder awaitBinder() throws InterruptedException, TimeoutException {
        if (!done.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS) || binder == null) {
            throw new TimeoutException("service not connected");
        }
        return binder;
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
}
