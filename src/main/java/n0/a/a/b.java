/*
 * Defines a binder interface with two boolean calls, plus a client-side proxy that sends them to
 * another process. The static a(IBinder) returns the local object when the binder already carries
 * one that implements b, and otherwise wraps the binder in the a_2 proxy. Each proxy call writes
 * the interface token and its argument into a parcel, runs a blocking transact, rethrows any
 * remote exception, and reads an int reply in which zero means false.
 */
package n0.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface b extends IInterface {
    boolean a(n0.a.a.a callback) throws RemoteException;

    boolean a(long value);

    public static abstract class a extends Binder implements b {

        public static class a_2 implements b {

            public a_2(IBinder iBinder) {
                a = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return a;
            }

            @Override
            public boolean a(n0.a.a.a callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result = true;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder iBinder;
                    // A null callback is sent as a null binder rather than failing, so the remote
                    // side receives no callback object.
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    } else {
                        iBinder = null;
                    }
                    data.writeStrongBinder(iBinder);
                    // Flags of 0 make the call synchronous: transact blocks until the reply parcel
                    // is filled.
                    a.transact(3, data, reply, 0);
                    // readException must come before readInt because the reply begins with an
                    // exception header; if the remote side threw, the exception is rethrown here
                    // and no result is read.
                    reply.readException();
                    // Any nonzero int counts as true; result starts as true, so only an explicit
                    // zero turns it false.
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                } finally {

                    // Both parcels are recycled in finally so they go back to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();

                }
                return result;
            }

            @Override
            public boolean a(long value) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result = true;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The long follows the token, the order in which the receiving side must read
                    // them.
                    data.writeLong(value);
                    a.transact(2, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                } catch (RemoteException e) {
                    // This method declares no checked exception, so the remote failure is passed on unchecked
                    throw rethrow(e);
                } finally {

                    reply.recycle();
                    data.recycle();

                }
                return result;
            }

            /**
             * Holds the remote binder; asBinder returns it and both calls transact on it.
             */
            public IBinder a;

            // Throws any throwable without the compiler requiring it to be declared
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so the original exception object
                // propagates unchanged; the RuntimeException return type only lets callers write
                // throw rethrow(e).
                throw (T) thrown;
            }
        }

        /**
         * A null binder yields null instead of a proxy.
         */
        public static b a(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // The local object is used directly only if it implements b; any other binder gets a
            // new proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof b)) {
                return new a_2(iBinder);
            } else {
                return (b) queryLocalInterface;
            }
        }

    }
}
