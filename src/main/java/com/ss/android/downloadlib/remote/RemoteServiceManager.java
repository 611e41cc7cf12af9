/*
 * Keeps a single process-wide binding to the remote download service and routes ServiceRequest
 * objects to it. sendRequest stamps each request, then either calls the bound
 * IRemoteDownloadService directly or, while no binder is held, starts a bind and queues the
 * request. The ServiceConnection then sets remote and flushes the queue, and a disconnect clears
 * remote so that the next request binds again. The binder, the queue and the availability flag are
 * shared state, changed under lock by sendRequest and by both connection callbacks. The service
 * action, the service package and the caller package name are read from the global config while
 * serviceAction is still empty.
 */
package com.ss.android.downloadlib.remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.socialbase.appdownloader.detect.PathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class RemoteServiceManager {
    private static String serviceAction = "";
    private static String servicePackage = "";
    public IRemoteDownloadService remote;
    private Context context;
    private static String packageName = "";
    private static volatile RemoteServiceManager instance = null;
    private boolean autoBind = true;
    private boolean rebind = false;
    private volatile boolean serviceAvailable = false;
    /**
     * Requests queued while no binder is held, in arrival order; flushPendingRequests sends them
     * and release drops them.
     */
    private final List<Pair<ServiceRequest, ResultCallback>> pendingRequests = new ArrayList();
    public final List<Object> callbacks = new ArrayList();
    private final ServiceConnection connection = new ServiceConnection() {
        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (RemoteServiceManager.this.lock) {
                RemoteServiceManager.this.setServiceAvailable(false);
                // The binder is set before flushing because flushPendingRequests calls straight
                // through remote.
                RemoteServiceManager.this.remote = IRemoteDownloadService.RemoteDownloadStub.asInterface(service);
                RemoteServiceManager.this.flushPendingRequests();
                for (Object callback : RemoteServiceManager.this.callbacks) {
                }
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName name) {
            synchronized (RemoteServiceManager.this.lock) {
                RemoteServiceManager.this.setServiceAvailable(false);
                RemoteServiceManager.this.remote = null;
                for (Object o : RemoteServiceManager.this.callbacks) {
                }
            }
        }
    };
    private String defaultToken = "";
    public final Object lock = new Object();

    private RemoteServiceManager() {
    }

    /**
     * Double-checked locking over the volatile instance field, so at most one manager is created
     * even when the first calls run concurrently.
     */
    public static RemoteServiceManager getInstance() {
        if (instance == null) {
            synchronized (RemoteServiceManager.class) {
                if (instance == null) {
                    instance = new RemoteServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sends queued requests in order through remote, which must be non-null. A RemoteException
     * only skips that request, and the queue is cleared afterwards whether or not each send
     * worked. The list has no synchronization of its own, so this runs under lock from
     * onServiceConnected.
     */
    public void flushPendingRequests() {
        for (Pair<ServiceRequest, ResultCallback> pending : this.pendingRequests) {
            try {
                this.remote.sendRequest(pending.first, pending.second);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        this.pendingRequests.clear();
    }

    public boolean isServiceAvailable() {
        return this.serviceAvailable;
    }

    /**
     * Unbinds only when a binder is held; queued requests and callbacks are discarded either way.
     */
    public void release() {
        IRemoteDownloadService iRemoteDownloadService = this.remote;
        if (iRemoteDownloadService != null) {
            this.context.unbindService(this.connection);
            this.remote = null;
        }
        this.callbacks.clear();
        this.pendingRequests.clear();
    }

    public Intent resolveServiceIntent(Context context) {
        ComponentName componentName;
        Intent intent = new Intent();
        String str = serviceAction;
        intent.setAction(str);
        List<ResolveInfo> results = context.getPackageManager().queryIntentServices(intent, 0);
        Intent result = null;
        // Only a single matching service from the expected package is accepted
        if (results != null && results.size() == 1) {
            Iterator<ResolveInfo> it = results.iterator();
            while (true) {
                if (it.hasNext()) {
                    ResolveInfo resolveInfo = it.next();
                    String resolvedPackage = resolveInfo.serviceInfo.packageName;
                    String className = resolveInfo.serviceInfo.name;
                    if (servicePackage.equals(resolvedPackage)) {
                        componentName = new ComponentName(resolvedPackage, className);
                        break;
                    }
                } else {
                    componentName = null;
                    break;
                }
            }
            if (componentName != null) {
                result = new Intent(intent);
                result.setComponent(componentName);
            }
        }
        return result;
    }

    /**
     * Overwrites packageName with the stored one and fills an empty token with defaultToken before
     * the request is sent or queued.
     */
    public void sendRequest(ServiceRequest request, ResultCallback callback) {
        synchronized (this.lock) {
            request.packageName = packageName;
            if (TextUtils.isEmpty(request.token)) {
                request.token = this.defaultToken;
            }
            IRemoteDownloadService iRemoteDownloadService = this.remote;
            if (iRemoteDownloadService != null) {
                try {
                    iRemoteDownloadService.sendRequest(request, callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else if (isServiceAvailable() || bindRemoteService(this.context, this.rebind)) {
                this.pendingRequests.add(Pair.create(request, callback));
            }
        }
    }

    public void setServiceAvailable(boolean serviceAvailable) {
        this.serviceAvailable = serviceAvailable;
    }

    /**
     * Returns true when a binder already exists, availability is set, the context is null, or
     * bindService accepted the bind. Returns false when no single matching service resolves.
     */
    public boolean bindRemoteService(Context context, boolean rebind) {
        // Service coordinates are read lazily from the global config
        if (TextUtils.isEmpty(serviceAction)) {
            JSONObject config = DownloadGlobalConfig.getJsonConfig();
            char[] keyChars = {(char) (0xffffc87b ^ 0xffffc808)};
            String str = config.optString(new String(keyChars).intern());
            char[] actionKeyChars = new char[0];
            serviceAction = PathUtils.decode(config.optString(new String(actionKeyChars).intern()), str);
            char[] packageKeyChars = new char[0];
            servicePackage = PathUtils.decode(config.optString(new String(packageKeyChars).intern()), str);
            char[] nameKeyChars = new char[0];
            packageName = PathUtils.decode(config.optString(new String(nameKeyChars).intern()), str);
        }
        this.rebind = rebind;
        if (context == null) {
            return true;
        }
        // Keeps the application context rather than the caller's, so the singleton holds no
        // shorter-lived context; the same context is used later to bind and unbind.
        this.context = context.getApplicationContext();
        // If the config gives no package name, the app's own package is stamped on every later
        // request.
        if (TextUtils.isEmpty(packageName)) {
            packageName = this.context.getPackageName();
        }
        // Skips a second bind while a binder is held or availability is already set.
        if (this.remote != null || isServiceAvailable()) {
            return true;
        }
        Intent intent = resolveServiceIntent(context);
        if (intent == null) {
            return false;
        }
        return this.context.bindService(intent, this.connection, 33);
    }
}
