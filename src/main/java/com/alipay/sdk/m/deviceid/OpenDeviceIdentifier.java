/*
 * Retrieves an OAID from a bound service over raw Binder transactions. getOaid builds an intent
 * whose action and package are assembled from seeded character tables, and binds with auto-create.
 * It then blocks in BinderConnection.takeBinder until the connection callback delivers the binder
 * or five seconds pass. Next, OpenDeviceProxy sends an interface token and a transaction code and
 * reads the reply. Whenever bindService succeeds, the binding is released in a finally block, and
 * any exception along the way becomes a null result. Each call creates a fresh connection, so
 * nothing is shared between calls.
 */
package com.alipay.sdk.m.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.alipay.sdk.m.cache.OaidSource;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class OpenDeviceIdentifier implements OaidSource {

    public static final String SERVICE_NAME = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";

    /**
     * Transaction code for the OAID request, equal to the first user-defined code Binder allows.
     * The remote side must dispatch on this same number.
     */
    public static final int CODE_GET_OAID = IBinder.FIRST_CALL_TRANSACTION;

    /**
     * The support query uses the next code, FIRST_CALL_TRANSACTION + 1. Both codes must match what
     * the remote interface expects for each method.
     */
    public static final int CODE_IS_SUPPORTED = IBinder.FIRST_CALL_TRANSACTION + 1;

    // Builds the intent action at runtime from the seed.
    private char[] actionChars(int seed) {
        // Each call returns a new 36-character array. Index 26 comes from XORing a constant with
        // the seed, and every other index is XORed from one already filled. The seed alone
        // therefore fixes every character, and the assignments must keep their order.
        char[] chars = new char[36];
        chars[26] = (char) (0x62d6 ^ seed);
        chars[28] = (char) (chars[26] ^ 0x1b);
        chars[35] = (char) (chars[28] ^ 0x1a);
        chars[3] = (char) (chars[26] ^ 0x6a);
        chars[27] = (char) (chars[3] ^ 0x7d);
        chars[33] = (char) (chars[35] ^ 0xc);
        chars[14] = (char) (chars[33] ^ 0x2d);
        chars[13] = (char) (chars[27] ^ 0x3d);
        chars[17] = (char) (chars[27] ^ 0x3a);
        chars[15] = (char) (chars[14] ^ 1);
        chars[32] = (char) (chars[13] ^ 0x38);
        chars[4] = (char) (chars[27] ^ 0x26);
        chars[22] = (char) (chars[32] ^ 6);
        chars[12] = (char) (chars[32] ^ 0x33);
        chars[31] = (char) (chars[28] ^ 0xd);
        chars[24] = (char) (chars[17] ^ 0x27);
        chars[2] = (char) (chars[3] ^ 0x43);
        chars[1] = (char) (chars[28] ^ 0x30);
        chars[9] = (char) (chars[15] ^ 0x4b);
        chars[6] = (char) (chars[17] ^ 0xd);
        chars[34] = (char) (chars[28] ^ 0x1c);
        chars[16] = (char) (chars[4] ^ 3);
        chars[8] = (char) (chars[27] ^ 0x20);
        chars[10] = (char) (chars[13] ^ 1);
        chars[21] = (char) (chars[3] ^ 0x61);
        chars[20] = (char) (chars[12] ^ 0x4b);
        chars[29] = (char) (chars[16] ^ 0x25);
        chars[23] = (char) (chars[6] ^ 0x21);
        chars[25] = (char) (chars[31] ^ 0x1b);
        chars[7] = (char) (chars[13] ^ 7);
        chars[30] = (char) (chars[6] ^ 0x21);
        chars[11] = (char) (chars[26] ^ 0x34);
        chars[0] = (char) (chars[2] ^ 0xe);
        chars[19] = (char) (chars[21] ^ 0x2a);
        chars[5] = (char) (chars[33] ^ 0x26);
        chars[18] = (char) (chars[25] ^ 0x2a);
        return chars;
    }

    // Builds the target package name at runtime from the seed.
    private char[] packageChars(int seed) {
        // Same scheme over 15 characters, starting from index 9. A different seed yields a
        // different string, so the seed expression in getOaid must stay exactly as written.
        char[] chars = new char[15];
        chars[9] = (char) (0xffffe925 ^ seed);
        chars[1] = (char) (chars[9] ^ 6);
        chars[8] = (char) (chars[9] ^ 0xc);
        chars[7] = (char) (chars[1] ^ 0x18);
        chars[4] = (char) (chars[1] ^ 7);
        chars[14] = (char) (chars[4] ^ 0xc);
        chars[10] = (char) (chars[14] ^ 0x4a);
        chars[3] = (char) (chars[8] ^ 0x4b);
        chars[11] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[7] ^ 0x1a);
        chars[13] = (char) (chars[14] ^ 0xd);
        chars[6] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[14] ^ 7);
        chars[5] = (char) (chars[0] ^ 0x16);
        chars[12] = (char) (chars[6] ^ 0x16);
        return chars;
    }

    @Override
    public String getOaid(Context context) {
        BinderConnection connection = new BinderConnection();
        // The seed is computed inline from an XOR and a subtraction. The resulting string is
        // interned and becomes the intent action.
        Intent intent = new Intent(new String(actionChars((0x47394ac5 ^ 0x445329d4) - 127)).intern());
        // setPackage limits the intent to a single package, which makes it explicit enough for
        // bindService on Android versions that reject implicit service intents.
        intent.setPackage(new String(packageChars((0x20559165 ^ 0x51027860) + 71)).intern());
        // If bindService returns false, nothing was bound, so the method returns null without
        // calling unbindService.
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                // Blocks the calling thread for up to five seconds. If no binder arrives,
                // takeBinder returns null, the proxy's transact then throws, and the catch below
                // turns that into a null result.
                IBinder binder = connection.takeBinder();
                // 以下调用类似 AIDL。
                OpenDeviceProxy openDeviceProxy = new OpenDeviceProxy(binder);

                // A RemoteException from the service, or a failure while reading the reply, falls
                // through to the catch below.
                return openDeviceProxy.getOaid();
            } catch (Exception e) {
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again here for callers further up. All other exceptions are dropped, and the
                // method returns null.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
            } finally {
                // Runs after the return value is computed and on every exception, so a successful
                // bind is always undone.
                context.unbindService(connection);
            }
        }
        return null;
    }

    /**
     * Hands the binder from the onServiceConnected callback to the caller waiting in getOaid
     * through a blocking queue.
     */
    public static final class BinderConnection implements ServiceConnection {
        /**
         * Marks that takeBinder has already run; a second call throws IllegalStateException.
         */
        public boolean bound = false;
        /**
         * Unbounded queue, so put never waits for space, while poll with a timeout lets the
         * waiting caller give up.
         */
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

        // Waits up to five seconds for the service binder; may only be called once.
        public IBinder takeBinder() throws InterruptedException {
            if (bound) {
                throw new IllegalStateException();
            }
            bound = true;
            // poll returns null if the five seconds pass with nothing queued.
            return binderQueue.poll(5, TimeUnit.SECONDS);
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // If the thread is interrupted during put, the exception is ignored and the binder
                // may never be queued, so the waiting caller then times out.
                binderQueue.put(service);
            } catch (InterruptedException ignored) {
            }
        }


        /**
         * Disconnection is ignored here. A binder already taken may then fail its transact with a
         * RemoteException, which getOaid's catch handles.
         */
        public void onServiceDisconnected(ComponentName name)
        {
        }
    }

    /**
     * Each method follows the same steps: write an interface token, transact with a fixed code,
     * check the reply for a remote exception, then read the typed result.
     */
    public final static class OpenDeviceProxy implements IInterface {
        /**
         * The remote service's binder. It is null if takeBinder timed out, and then either call
         * throws a NullPointerException at transact.
         */
        public IBinder binder;

        public OpenDeviceProxy(IBinder binder) {
            this.binder = binder;
        }

        // Builds the interface token for getOaid at runtime from the seed.
        private char[] oaidTokenChars(int seed) {
            char[] chars = new char[53];
            // Same seeded chaining as the intent strings: index 0 comes from the constant XORed
            // with the seed, then 52 more characters are each derived from an earlier one. The
            // token must equal the descriptor the remote side expects.
            chars[0] = (char) (0x779e ^ seed);
            chars[36] = (char) (chars[0] ^ 0x2a);
            chars[27] = (char) (chars[36] ^ 0x39);
            chars[6] = (char) (chars[27] ^ 0x14);
            chars[40] = (char) (chars[0] ^ 0x17);
            chars[43] = (char) (chars[40] ^ 0x1d);
            chars[48] = (char) (chars[27] ^ 2);
            chars[51] = (char) (chars[36] ^ 0x2a);
            chars[13] = (char) (chars[43] ^ 7);
            chars[39] = (char) (chars[51] ^ 0xd);
            chars[35] = (char) (chars[13] ^ 0xb);
            chars[14] = (char) (chars[35] ^ 1);
            chars[22] = (char) (chars[27] ^ 0x19);
            chars[31] = (char) (chars[48] ^ 0x17);
            chars[23] = (char) (chars[0] ^ 7);
            chars[16] = (char) (chars[22] ^ 0x1f);
            chars[52] = (char) (chars[27] ^ 0x15);
            chars[5] = (char) (chars[48] ^ 0x1d);
            chars[21] = (char) (chars[40] ^ 0x15);
            chars[45] = (char) (chars[40] ^ 6);
            chars[24] = (char) (chars[45] ^ 0x1e);
            chars[15] = (char) (chars[40] ^ 0x11);
            chars[20] = (char) (chars[13] ^ 0x40);
            chars[49] = (char) (chars[6] ^ 0x12);
            chars[47] = (char) (chars[36] ^ 0x2c);
            chars[34] = (char) (chars[16] ^ 0x15);
            chars[50] = (char) (chars[47] ^ 0xc);
            chars[12] = (char) (chars[50] ^ 0xc);
            chars[38] = (char) (chars[13] ^ 0xb);
            chars[26] = (char) (chars[6] ^ 0x2b);
            chars[42] = (char) (chars[0] ^ 5);
            chars[2] = (char) (chars[20] ^ 0x43);
            chars[28] = (char) (chars[27] ^ 0x15);
            chars[25] = (char) (chars[50] ^ 0x47);
            chars[33] = (char) (chars[49] ^ 0x1f);
            chars[9] = (char) (chars[16] ^ 0x58);
            chars[18] = (char) (chars[39] ^ 0xd);
            chars[41] = (char) (chars[33] ^ 0);
            chars[44] = (char) (chars[33] ^ 0xc);
            chars[4] = (char) (chars[5] ^ 0x1a);
            chars[3] = (char) (chars[45] ^ 0x5c);
            chars[11] = (char) (chars[16] ^ 6);
            chars[29] = (char) (chars[50] ^ 7);
            chars[46] = (char) (chars[12] ^ 0x36);
            chars[19] = (char) (chars[23] ^ 1);
            chars[30] = (char) (chars[33] ^ 0x2d);
            chars[37] = (char) (chars[6] ^ 0);
            chars[8] = (char) (chars[6] ^ 0x17);
            chars[32] = (char) (chars[12] ^ 0x13);
            chars[10] = (char) (chars[8] ^ 0x1c);
            chars[7] = (char) (chars[42] ^ 0xf);
            chars[1] = (char) (chars[32] ^ 0x19);
            chars[17] = (char) (chars[38] ^ 0xc);
            return chars;
        }

        // Builds the interface token for isSupported at runtime from the seed.
        private char[] supportTokenChars(int seed) {
            char[] chars = new char[53];
            // Also 53 characters, but seeded at index 15 instead of 0, so the two tokens come from
            // different seeds and chains.
            chars[15] = (char) (0xfffff6fb ^ seed);
            chars[0] = (char) (chars[15] ^ 6);
            chars[6] = (char) (chars[0] ^ 7);
            chars[45] = (char) (chars[15] ^ 0x17);
            chars[42] = (char) (chars[6] ^ 2);
            chars[41] = (char) (chars[6] ^ 0xd);
            chars[40] = (char) (chars[42] ^ 0x12);
            chars[9] = (char) (chars[15] ^ 0x4b);
            chars[36] = (char) (chars[15] ^ 0x2c);
            chars[28] = (char) (chars[42] ^ 3);
            chars[27] = (char) (chars[28] ^ 0x15);
            chars[34] = (char) (chars[42] ^ 5);
            chars[14] = (char) (chars[42] ^ 2);
            chars[47] = (char) (chars[15] ^ 0);
            chars[1] = (char) (chars[27] ^ 0x1f);
            chars[46] = (char) (chars[28] ^ 0x36);
            chars[18] = (char) (chars[27] ^ 0x13);
            chars[29] = (char) (chars[40] ^ 0x1a);
            chars[22] = (char) (chars[27] ^ 0x19);
            chars[31] = (char) (chars[46] ^ 0x36);
            chars[11] = (char) (chars[14] ^ 0x14);
            chars[51] = (char) (chars[14] ^ 7);
            chars[4] = (char) (chars[22] ^ 0x1c);
            chars[10] = (char) (chars[9] ^ 0x41);
            chars[48] = (char) (chars[36] ^ 0x3b);
            chars[44] = (char) (chars[47] ^ 0);
            chars[20] = (char) (chars[29] ^ 0x40);
            chars[26] = (char) (chars[29] ^ 0x21);
            chars[23] = (char) (chars[6] ^ 0);
            chars[30] = (char) (chars[10] ^ 0x2b);
            chars[13] = (char) (chars[22] ^ 7);
            chars[2] = (char) (chars[0] ^ 0xe);
            chars[50] = (char) (chars[46] ^ 0x3a);
            chars[8] = (char) (chars[13] ^ 0x1d);
            chars[24] = (char) (chars[23] ^ 8);
            chars[49] = (char) (chars[4] ^ 3);
            chars[3] = (char) (chars[29] ^ 0x40);
            chars[35] = (char) (chars[42] ^ 3);
            chars[39] = (char) (chars[50] ^ 7);
            chars[37] = (char) (chars[2] ^ 9);
            chars[19] = (char) (chars[27] ^ 0x15);
            chars[25] = (char) (chars[19] ^ 0x4b);
            chars[43] = (char) (chars[28] ^ 0xc);
            chars[17] = (char) (chars[8] ^ 0x1a);
            chars[16] = (char) (chars[46] ^ 0x25);
            chars[33] = (char) (chars[39] ^ 7);
            chars[32] = (char) (chars[34] ^ 0x15);
            chars[12] = (char) (chars[2] ^ 8);
            chars[7] = (char) (chars[43] ^ 0);
            chars[52] = (char) (chars[18] ^ 6);
            chars[5] = (char) (chars[35] ^ 0xa);
            chars[21] = (char) (chars[49] ^ 0x17);
            chars[38] = (char) (chars[12] ^ 0);
            return chars;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        public String getOaid() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The token is written first, before any arguments. Flag 0 makes this a blocking
                // two-way call that waits for the reply.
                data.writeInterfaceToken(new String(oaidTokenChars((0x5a025ada ^ 0x612b2d29) + 10)).intern());
                binder.transact(CODE_GET_OAID, data, reply, 0);
                // readException rethrows any exception the service wrote into the reply, so a
                // remote failure surfaces before the string is read.
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels go back to the pool in finally, even if transact or readException
                // throws.
                reply.recycle();
                data.recycle();
            }
        }

        /**
         * Uses the second transaction code and reads the answer as an int, so any non-zero value
         * counts as supported: 1 gives true and 0 gives false.
         */
        public boolean isSupported() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // Same order as getOaid: token, blocking transact, exception check, then the
                // result.
                data.writeInterfaceToken(new String(supportTokenChars((0x78447737 ^ 0x5e6481aa) + 1)).intern());
                binder.transact(CODE_IS_SUPPORTED, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
