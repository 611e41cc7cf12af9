/*
 * Binder interface for one remote call that sends three strings and returns a string.
 * ServiceStub.asInterface uses the local implementation when the binder has one registered under
 * the stub's 25-character descriptor, and otherwise wraps the binder in a ServiceProxy.
 * ServiceProxy.callService writes an interface token and the three strings into a Parcel, makes a
 * blocking transaction with code 1, rethrows any exception the service put in the reply, and
 * returns the reply string. Both parcels are recycled whether or not the call succeeds.
 */
package com.alipay.sdk.m.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {

    abstract class ServiceStub extends Binder implements IRemoteService {

        /**
         * A null binder gives null. queryLocalInterface returns an object only when one was
         * attached to this binder under the descriptor, which lets in-process callers skip
         * marshalling. Every other binder gets a new ServiceProxy on each call.
         */
        public static IRemoteService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface iInterface = binder.queryLocalInterface(new String(decodeChars(1843003259)).intern());
            if (iInterface != null && iInterface instanceof IRemoteService) {
                return (IRemoteService) iInterface;
            } else {
                return new ServiceProxy(binder);
            }
        }

        private static char[] decodeChars(int seedDigest) {
            // Slot 11 is the seed XOR a fixed mask, and every other slot is a filled slot XOR a
            // small constant. The assignments must stay in this order, because each one reads a
            // slot set earlier.
            char[] chars = new char[25];
            chars[11] = (char) (seedDigest ^ 0xFFFFFF14);
            chars[12] = (char) (chars[11] ^ 31L);
            chars[7] = (char) (chars[12] ^ 4L);
            chars[8] = (char) (chars[7] ^ 21L);
            chars[5] = (char) (chars[12] ^ 21L);
            chars[9] = (char) (chars[12] ^ 0L);
            chars[24] = (char) (chars[5] ^ 33);
            chars[1] = (char) (chars[7] ^ 27L);
            chars[18] = (char) (chars[5] ^ 44L);
            chars[6] = (char) (chars[5] ^ 28L);
            chars[21] = (char) (chars[12] ^ 21L);
            chars[16] = (char) (chars[18] ^ 45L);
            chars[17] = (char) (chars[21] ^ 75);
            chars[4] = (char) (chars[11] ^ 7L);
            chars[14] = (char) (chars[21] ^ 11L);
            chars[19] = (char) (chars[21] ^ 42L);
            chars[15] = (char) (chars[1] ^ 6L);
            chars[3] = (char) (chars[8] ^ 79);
            chars[23] = (char) (chars[1] ^ 38);
            chars[20] = (char) (chars[7] ^ 4L);
            chars[22] = (char) (chars[18] ^ 39);
            chars[0] = (char) (chars[16] ^ 7L);
            chars[13] = (char) (chars[5] ^ 0L);
            chars[2] = (char) (chars[21] ^ 8L);
            chars[10] = (char) (chars[6] ^ 87);
            return chars;
        }

        /**
         * Client-side binder proxy. Sends `callService` over IPC.
         */
        public static class ServiceProxy implements IRemoteService {

            /**
             * The remote binder that receives every transaction; asBinder also returns it.
             */
            public IBinder binder;

            public ServiceProxy(IBinder binder) {
                this.binder = binder;
            }

            /**
             * Builds the 25-character interface token for outgoing calls. It uses the same
             * chained-XOR scheme as the stub, but starts from slot 19 with its own seed and mask.
             */
            private char[] decodeChars(int seedDigest) {
                char[] chars = new char[25];
                chars[19] = (char) (seedDigest ^ 0xFFFFF529);
                chars[1] = (char) (chars[19] ^ 32L);
                chars[6] = (char) (chars[19] ^ 54L);
                chars[11] = (char) (chars[1] ^ 0L);
                chars[20] = (char) (chars[1] ^ 31L);
                chars[2] = (char) (chars[19] ^ 34);
                chars[14] = (char) (chars[6] ^ 23L);
                chars[3] = (char) (chars[6] ^ 87);
                chars[23] = (char) (chars[2] ^ 36);
                chars[10] = (char) (chars[23] ^ 103);
                chars[17] = (char) (chars[1] ^ 65);
                chars[13] = (char) (chars[23] ^ 44);
                chars[9] = (char) (chars[20] ^ 0L);
                chars[7] = (char) (chars[11] ^ 27L);
                chars[16] = (char) (chars[6] ^ 29);
                chars[15] = (char) (chars[16] ^ 13L);
                chars[0] = (char) (chars[10] ^ 77);
                chars[18] = (char) (chars[10] ^ 103);
                chars[22] = (char) (chars[2] ^ 3L);
                chars[5] = (char) (chars[6] ^ 28L);
                chars[4] = (char) (chars[23] ^ 33);
                chars[12] = (char) (chars[4] ^ 24L);
                chars[21] = (char) (chars[23] ^ 44);
                chars[8] = (char) (chars[19] ^ 46);
                chars[24] = (char) (chars[16] ^ 32);
                return chars;
            }

            public String callService(
                    String packageName,
                    String signFingerprint,
                    String input
            ) throws RemoteException {
                // Parcels come from the shared pool. The finally block recycles both even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String descriptor = new String(decodeChars(952431974)).intern();
                String returnResult = null;
                try {
                    // Binder parcels are read back in the order they were written, so the receiver
                    // sees the token, the package name, the fingerprint and the input in this
                    // order.
                    data.writeInterfaceToken(descriptor);
                    data.writeString(packageName);
                    data.writeString(signFingerprint);
                    data.writeString(input);
                    // Flags 0 make this a two-way call: the thread blocks until the service
                    // replies, and a RemoteException from a dead binder passes out of the method
                    // after the finally block.
                    binder.transact(1, data, reply, 0);
                    // Rethrows an exception that the service wrote into the reply; only then is
                    // the result string read.
                    reply.readException();
                    returnResult = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return returnResult;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        }
    }
}
