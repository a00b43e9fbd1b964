// Stand-in for Samsung's AIDL interface com.samsung.android.deviceidservice.IDeviceIdService (vendor OAID service glue): the call the device-id code makes.
package deviceid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote Samsung device-id service. getId() is the AIDL method getOAID (transaction 1).
 */
public interface DeviceIdService extends IInterface {
    String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

    int TRANSACTION_GET_ID = IBinder.FIRST_CALL_TRANSACTION;

    String getId() throws RemoteException;
}
