/*
 * Checks the result receiver in ipc.result and its IResultReceiver binder interface. The first
 * test builds a receiver from a parcel holding a null binder and writes it to a parcel. It reads a
 * copy back and expects a call on the copy's receiver to reach the original's deliverResult. The
 * second goes through the Stub's proxy, so each call, including one with a null bundle, is
 * marshalled through transact. The third checks that the interface transaction replies with the
 * descriptor.
 */
package ipc.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {

    /**
     * The interface descriptor the stub must answer with.
     */
    private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    @Test
    public void parceledReceiverDeliversToTheOriginal() {
        List<Object> got = new ArrayList<>();
        // The only constructor reads a binder: an empty one gives a receiver without a binder yet.
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        // Rewinds so the constructor reads the null binder from the start.
        empty.setDataPosition(0);
        ResultReceiver original = new ResultReceiver(empty) {
            @Override
            protected void deliverResult(int resultCode, Bundle resultData) {
                got.add(resultCode);
                got.add(resultData);
            }
        };
        empty.recycle();
        Parcel parcel = Parcel.obtain();
        // The test expects writing out to put a binder into the parcel that leads back to the
        // original, so the copy's receiver field reaches deliverResult.
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertNotSame(original, copy);

        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        // Code 7 and the bundle must arrive as two entries, in that order.
        copy.receiver.onReceiveResult(7, bundle);
        assertEquals(2, got.size());
        assertEquals(7, got.get(0));
        assertEquals("value", ((Bundle) got.get(1)).getString("key"));
    }

    @Test
    public void proxySendsCodeAndBundleThroughTransact() {
        List<Object> got = new ArrayList<>();
        IResultReceiver.Stub stub = new IResultReceiver.Stub() {
            @Override
            public void onReceiveResult(int resultCode, Bundle data) {
                got.add(resultCode);
                got.add(data);
            }

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }
        };
        IResultReceiver proxy = IResultReceiver.Stub.asInterface(stub);
        assertNotSame(stub, proxy);
        // The proxy's binder must be the stub itself.
        assertEquals(stub, proxy.asBinder());

        Bundle bundle = new Bundle();
        bundle.putInt("n", 42);
        proxy.onReceiveResult(3, bundle);
        // A null bundle must come through as null rather than as an empty bundle.
        proxy.onReceiveResult(-1, null);
        assertEquals(4, got.size());
        assertEquals(3, got.get(0));
        assertEquals(42, ((Bundle) got.get(1)).getInt("n"));
        assertEquals(-1, got.get(2));
        assertNull(got.get(3));
    }

    @Test
    public void interfaceTransactionAnswersTheDescriptor() throws Exception {
        IResultReceiver.Stub stub = new IResultReceiver.Stub() {
            @Override
            public void onReceiveResult(int resultCode, Bundle data) {
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface transaction needs no request data: the stub writes its descriptor into
            // reply, which is rewound before reading.
            assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
            reply.setDataPosition(0);
            assertEquals(DESCRIPTOR, reply.readString());
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
