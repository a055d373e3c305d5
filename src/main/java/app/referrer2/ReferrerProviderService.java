/*
 * Defines a Binder interface for fetching a referrer Bundle from a remote service and for
 * recording a referrer with a long value. The nested Proxy turns each call into a blocking
 * transaction: it writes the interface token and arguments into a data Parcel, sends code 1 or 2
 * to the remote binder, rethrows any exception the remote side wrote into the reply, then decodes
 * the result, recycling both Parcels whatever happens.
 */
package app.referrer2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface ReferrerProviderService extends IInterface {
    abstract class Stub extends Binder implements ReferrerProviderService {
        public static final int DEFAULT_CODE = 0;

        public static class Proxy implements ReferrerProviderService {
            /**
             * Every transaction goes to this binder, and asBinder hands back this same object.
             */
            public final IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle getReferrer(String str) {
                try {
                    Bundle bundle;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        // The remote side checks this token before reading arguments, so the token
                        // and the argument order must match what the service expects.
                        obtain.writeInterfaceToken("com.farsitel.bazaar.referrerprovider.ReferrerProviderService");
                        obtain.writeString(str);
                        // Flags 0 makes the call wait until the reply Parcel is filled.
                        if (!remote.transact(1, obtain, obtain2, 0)) {
                            int unused = Stub.DEFAULT_CODE;
                        }
                        obtain2.readException();
                        // A leading int marks presence: 0 yields null, and any other value means a
                        // Bundle follows in the reply.
                        if (obtain2.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(obtain2);
                        } else {
                            bundle = null;
                        }
                        return bundle;
                    } finally {
                        // Runs even when transact or decoding throws, so both Parcels return to
                        // the pool.
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void recordReferrer(String str, long j) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.farsitel.bazaar.referrerprovider.ReferrerProviderService");
                        obtain.writeString(str);
                        // The long is written after the string, the order the remote side must
                        // read them in.
                        obtain.writeLong(j);
                        if (!remote.transact(2, obtain, obtain2, 0)) {
                            int unused = Stub.DEFAULT_CODE;
                        }
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows checked exceptions such as RemoteException without declaring them.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    Bundle getReferrer(String str);

    void recordReferrer(String str, long j);
}
