/*
 * Client side of a Binder interface with two calls, one reading an identifier string and one
 * asking whether it is supported. The nested proxy wraps a remote IBinder and turns each call into
 * a Parcel transaction that the remote side answers.
 */
package app.opendevice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenDeviceIdentifierService extends IInterface {
    String getIdentifier() throws RemoteException;

    boolean isSupported() throws RemoteException;

    public abstract class OpenDeviceIdentifierServiceStub extends Binder implements OpenDeviceIdentifierService {
        public static final int interfaceCode = 0;

        public static class OpenDeviceIdentifierServiceProxy implements OpenDeviceIdentifierService {
            public IBinder remote;

            public OpenDeviceIdentifierServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public String getIdentifier() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Transaction code 1 selects the identifier call. Flag 0 makes the call
                    // synchronous, so the reply is filled in when transact returns.
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from a pool and go back to it on every path, including a
                    // thrown RemoteException.
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    // The remote side answers with an int, and any non-zero value counts as
                    // supported.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
