// Stand-in for the AIDL-generated IDeviceIdService.Stub of Samsung's device-id service (vendor OAID service glue): Binder stub plus asInterface proxy over Parcel transact.
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * As the aidl tool would generate it: a service implements getId() by extending this class; a client
 * turns the IBinder it was bound to into a DeviceIdService with asInterface, which returns the
 * local object in the same process and a Parcel-transacting proxy otherwise.
 */
public abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {

    public DeviceIdServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static DeviceIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof DeviceIdService) {
            return (DeviceIdService) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code == TRANSACTION_GET_ID) {
            data.enforceInterface(DESCRIPTOR);
            String id = getId();
            reply.writeNoException();
            reply.writeString(id);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    /** Client side: writes the call into a Parcel and transacts it on the remote binder. */
    public static final class Proxy implements DeviceIdService {
        private final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(TRANSACTION_GET_ID, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
