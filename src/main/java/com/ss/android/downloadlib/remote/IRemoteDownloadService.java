/*
 * Defines a binder interface with one call, sendRequest, and the two ends that carry it across
 * processes. On the calling side, asInterface wraps a remote IBinder in RemoteDownloadProxy, which
 * flattens the request and callback into a Parcel and sends transaction 1. On the serving side,
 * RemoteDownloadStub.onTransact reads the same layout back and calls the subclass's sendRequest.
 * Both ends share the static DESCRIPTOR, which the proxy fills from the global config when the
 * first proxy is built, so the token written and the token enforced only match once that has
 * happened.
 */
package com.ss.android.downloadlib.remote;

import android.annotation.SuppressLint;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.socialbase.appdownloader.detect.PathUtils;

import org.json.JSONObject;

public interface IRemoteDownloadService extends IInterface {
    void sendRequest(ServiceRequest serviceRequest, ResultCallback resultCallback) throws RemoteException;

    public static abstract class RemoteDownloadStub extends Binder implements IRemoteDownloadService {
        /**
         * Interface token written by the proxy and checked by the stub; it is replaced only while
         * empty, so later proxies reuse the first value read.
         */
        private static String DESCRIPTOR = "";

        public static IRemoteDownloadService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder in this process that already implements the interface is returned as it is,
            // so calls skip parceling; any other binder is wrapped in the proxy.
            if (iin != null && (iin instanceof IRemoteDownloadService)) {
                return (IRemoteDownloadService) iin;
            }
            return new RemoteDownloadProxy(obj);
        }

        @Override // android.os.Binder
        @SuppressLint({"WrongConstant"})
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // For this code the stub only answers with its descriptor; any code other than 1 goes
            // to Binder's default handling.
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface(DESCRIPTOR);
                // The int flag mirrors the proxy: 0 means a null request, and any other value
                // means the request fields follow in ServiceRequest's order.
                ServiceRequest request = data.readInt() != 0 ? ServiceRequest.CREATOR.createFromParcel(data) : null;
                sendRequest(request, ResultCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
        }

        private static class RemoteDownloadProxy implements IRemoteDownloadService {
            private IBinder remote;

            RemoteDownloadProxy(IBinder remote) {
                // The interface descriptor is read lazily from the global config
                if (TextUtils.isEmpty(RemoteDownloadStub.DESCRIPTOR)) {
                    JSONObject config = DownloadGlobalConfig.getJsonConfig();
                    String str = config.optString("");
                    RemoteDownloadStub.DESCRIPTOR = PathUtils.decode(config.optString(""), str);
                }
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.ss.android.downloadlib.remote.IRemoteDownloadService
            public void sendRequest(ServiceRequest request, ResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RemoteDownloadStub.DESCRIPTOR);
                    if (request != null) {
                        _data.writeInt(1);
                        request.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A null callback is written as a null binder, so the slot still exists in the
                    // layout the stub reads.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the stub recorded in the reply; the finally block
                    // recycles both parcels even when transact or this call throws.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
