// Stand-in for Play Services' binder proxy base: not served here, transact sends nothing.
package ipc;

import android.os.Parcel;

public class ServiceProxy {
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) {
        data.recycle();
    }
}
