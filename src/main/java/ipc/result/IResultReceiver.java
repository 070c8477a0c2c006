/*
 * Binder contract for sending one result, an int code and an optional Bundle, across processes.
 * Stub is the receiving side: onTransact unpacks a call and hands it to onReceiveResult.
 * asInterface gives callers either the local Stub itself or a Proxy that packs the same fields
 * into a Parcel and sends them one way. Both sides rely on the same descriptor string and field
 * order.
 */
package ipc.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    void onReceiveResult(int resultCode, Bundle data);

    abstract class Stub extends Binder implements IResultReceiver {
        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in the same
            // process returns it instead of a Proxy.
            this.attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static IResultReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
                // A same-process binder yields the Stub itself, so calls are direct; otherwise
                // every call goes through a Proxy.
                return localInterface != null && localInterface instanceof IResultReceiver ? (IResultReceiver)localInterface : new Proxy(binder);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case IBinder.FIRST_CALL_TRANSACTION:
                    // Rejects a parcel whose interface token doesn't match the descriptor the
                    // Proxy writes.
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    int resultCode = data.readInt();
                    Bundle resultData;
                    // Reads the flag int written by the Proxy: 1 means a Bundle follows and 0
                    // means null. Any nonzero value is treated as present.
                    if (data.readInt() != 0) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }

                    this.onReceiveResult(resultCode, resultData);
                    return true;
                // Answers descriptor queries with the same string used as the interface token.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IResultReceiver {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle data) {
                Parcel parcel = Parcel.obtain();
                try {
                    // Writes in the order onTransact reads: token, result code, presence flag,
                    // then the Bundle only when it is non-null.
                    parcel.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    parcel.writeInt(resultCode);
                    if (data != null) {
                        parcel.writeInt(1);
                        data.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // With FLAG_ONEWAY and a null reply, the call returns without waiting for the
                    // receiver to run.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // A dead remote side loses the result, as any one-way call to it would.
                } finally {
                    // Returned to the pool in finally, whether the send worked or failed.
                    parcel.recycle();
                }
            }
        }
    }
}
