/*
 * Parcelable handle that travels between processes as a binder. Writing it creates a LocalReceiver
 * when none exists and sends that binder. Reading it back wraps the binder with
 * IResultReceiver.Stub.asInterface. Results reaching LocalReceiver go to deliverResult, an empty
 * hook that subclasses override.
 */
package ipc.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    final Handler handler;
    IResultReceiver receiver;

    ResultReceiver(Parcel parcel) {
        this.handler = null;
        // A null binder leaves receiver null, so a later writeToParcel would make a fresh
        // LocalReceiver.
        this.receiver = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }

    protected void deliverResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The lock keeps two concurrent writes from creating two LocalReceivers.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalReceiver();
            }

            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }

    class LocalReceiver extends IResultReceiver.Stub {
        LocalReceiver() {
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // The only constructor sets handler to null, so results go straight to deliverResult
            // on the thread that called onReceiveResult.
            Handler handler = ResultReceiver.this.handler;
            if (handler != null) {
                handler.post(ResultReceiver.this.new DeliverResult(resultCode, resultData));
            } else {
                ResultReceiver.this.deliverResult(resultCode, resultData);
            }

        }
    }

    class DeliverResult implements Runnable {
        final int what;
        final Bundle extras;

        DeliverResult(int resultCode, Bundle resultData) {
            this.what = resultCode;
            this.extras = resultData;
        }

        public void run() {
            ResultReceiver.this.deliverResult(this.what, this.extras);
        }
    }
}
