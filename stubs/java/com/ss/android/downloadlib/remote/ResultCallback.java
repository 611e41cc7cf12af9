// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the store app's answer to a remote download request (AIDL).
package com.ss.android.downloadlib.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ResultCallback extends IInterface {
    abstract class Stub extends Binder implements ResultCallback {
        private static final String DESCRIPTOR = ResultCallback.class.getName();

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ResultCallback ? (ResultCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
