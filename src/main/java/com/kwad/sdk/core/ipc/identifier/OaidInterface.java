/*
 * Fetches an identifier string from a remote service over Binder. OaidProxy wraps the service's
 * IBinder, and getOAID packs an interface token into a request parcel, runs a blocking transaction
 * with code 1, then reads the reply. Any failure during the call gives null instead of an
 * exception, and both parcels are returned to the pool in every case.
 */
package com.kwad.sdk.core.ipc.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface OaidInterface extends IInterface {

    String getOAID();

    final class OaidProxy implements OaidInterface {

        /**
         * The remote object that every call is sent to; asBinder hands back this same instance.
         */
        private IBinder binder;

        public OaidProxy(IBinder iBinder) {
            binder = iBinder;
        }

        // Builds the characters of the interface token from a seed.
        private char[] interfaceTokenChars(int seed) {
            // Only index 8 depends on the seed. Every other slot is that value, or a slot derived
            // from it, XORed with a constant, so the whole token changes with the seed.
            char[] charArray = new char[26];
            charArray[8] = (char) (-31444 ^ seed);
            charArray[5] = (char) (charArray[8] ^ 25);
            charArray[15] = (char) (charArray[5] ^ 60);
            charArray[24] = (char) (charArray[15] ^ 42);
            charArray[0] = (char) (charArray[24] ^ 0);
            charArray[14] = (char) (charArray[15] ^ 40);
            charArray[1] = (char) (charArray[8] ^ 3);
            charArray[18] = (char) (charArray[8] ^ 2);
            charArray[23] = (char) (charArray[5] ^ 20);
            charArray[3] = (char) (charArray[24] ^ 77);
            charArray[22] = (char) (charArray[5] ^ 19);
            charArray[16] = (char) (charArray[22] ^ 2);
            charArray[20] = (char) (charArray[24] ^ 6);
            charArray[4] = (char) (charArray[22] ^ 4);
            charArray[25] = (char) (charArray[14] ^ 4);
            charArray[10] = (char) (charArray[14] ^ 3);
            charArray[12] = (char) (charArray[14] ^ 44);
            charArray[11] = (char) (charArray[15] ^ 103);
            charArray[2] = (char) (charArray[18] ^ 3);
            charArray[17] = (char) (charArray[12] ^ 4);
            charArray[21] = (char) (charArray[17] ^ 59);
            charArray[19] = (char) (charArray[10] ^ 22);
            charArray[9] = (char) (charArray[3] ^ 71);
            charArray[13] = (char) (charArray[18] ^ 29);
            charArray[7] = (char) (charArray[21] ^ 92);
            charArray[6] = (char) (charArray[9] ^ 7);
            return charArray;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        @Override
        public final String getOAID() {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
               char[] charArray = interfaceTokenChars((0x76b62fec ^ 0x2d2aaf0) + 36);
               // The token is written first because the receiving Binder stub reads it and
               // compares it before it reads any arguments.
               obtain.writeInterfaceToken(new String(charArray).intern());
                // Flags 0 make the call block until the remote side has filled obtain2.
                binder.transact(1, obtain, obtain2, 0);
               // Rethrows any exception the remote side recorded in the reply; the catch below
               // turns it into a null result.
               obtain2.readException();
                return obtain2.readString();
            } catch (Exception e) {
               return null;
            } finally {
               obtain.recycle();
               obtain2.recycle();
            }
      }
    }

}
