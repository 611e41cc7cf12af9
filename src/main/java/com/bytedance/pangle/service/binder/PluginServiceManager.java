/*
 * Hosts service objects supplied by plugins inside this process and serves start, bind, unbind and
 * stop requests through the PluginServiceAidl binder interface. Each public entry point does its
 * work on the main thread, either directly or by posting to a main-looper handler. The
 * synchronized internal methods keep per-component maps of live service instances, their cached
 * IBinder, their connected callbacks and the intent each callback bound with. A service is created
 * lazily by loading its class from the plugin's class loader and calling onCreate. It is destroyed
 * when maybeDestroy finds no remaining connections and either it was never started or a stop is
 * pending.
 */
package com.bytedance.pangle.service.binder;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.bytedance.pangle.PluginServiceAidl;
import com.bytedance.pangle.ServiceCallback;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.pangle.service.PluginService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class PluginServiceManager extends PluginServiceAidl.Stub {
    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully constructed
     * instance published by another thread.
     */
    private static volatile PluginServiceManager instance;
    /**
     * IBinder returned by onBind, cached per component so later binds reuse it; a null result is
     * cached too, so onBind is not called again for that component.
     */
    private final HashMap<ComponentName, IBinder> binders = new HashMap();
    /**
     * Callbacks currently connected to each component; an entry is removed as soon as its set
     * empties, so maybeDestroy treats a present key as at least one live connection.
     */
    private final HashMap<ComponentName, CallbackSet> connections = new HashMap();
    /**
     * Intent each callback bound with, kept so removeCallback can pass it to onUnbind when the
     * last connection of a component goes.
     */
    private final CallbackMap<Intent> intents = new CallbackMap();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Components with a stop request that waits until their connections are gone; cleared by
     * destroyService.
     */
    private final HashSet<ComponentName> destroyPending = new HashSet();
    /**
     * Live service instances per component; membership here decides whether start or bind must
     * create the service first.
     */
    private final HashMap<ComponentName, PluginService> services = new HashMap();
    /**
     * Components started through startService; these survive losing their last connection until a
     * stop is requested.
     */
    private final HashSet<ComponentName> startedServices = new HashSet();

    private PluginServiceManager() {
    }

    /**
     * Loads the plugin through Zeus.loadPlugin, instantiates the class named by the intent's
     * component through the plugin's class loader using its no-argument constructor, and attaches
     * the plugin. The getPlugin lookup runs before the try block, so anything it throws reaches
     * the caller, while later failures are caught.
     */
    private static PluginService loadService(Intent intent, String pluginName) {
        ComponentName component = intent.getComponent();
        Plugin plugin = PluginManager.getInstance().getPlugin(pluginName);
        // Stays false when Zeus.loadPlugin itself throws, so the report tells whether the failure
        // came before or after the plugin load returned.
        boolean loaded = false;
        try {
            loaded = Zeus.loadPlugin(pluginName);
            PluginService pluginService = (PluginService) plugin.mClassLoader.loadClass(component.getClassName()).newInstance();
            pluginService.attach(plugin);
            return pluginService;
        } catch (Exception e) {
            // Builds a fixed message character by character, appends the loaded flag and reports
            // it together with the exception through ZeusLogger.errReport.
            char[] cArr = new char[40];
            cArr[37] = (char) (0xffffa58c ^ 0xffffa5ac);
            cArr[25] = (char) (cArr[37] ^ 1);
            cArr[16] = (char) (cArr[25] ^ 0x42);
            cArr[18] = (char) (cArr[25] ^ 1);
            cArr[29] = (char) (cArr[18] ^ 0x41);
            cArr[5] = (char) (cArr[18] ^ 0x52);
            cArr[12] = (char) (cArr[5] ^ 1);
            cArr[33] = (char) (cArr[29] ^ 0x14);
            cArr[17] = (char) (cArr[37] ^ 0x45);
            cArr[28] = (char) (cArr[18] ^ 0x4f);
            cArr[24] = (char) (cArr[28] ^ 0xb);
            cArr[27] = (char) (cArr[28] ^ 3);
            cArr[21] = (char) (cArr[37] ^ 0x49);
            cArr[8] = (char) (cArr[5] ^ 0x11);
            cArr[13] = (char) (cArr[8] ^ 0x17);
            cArr[35] = (char) (cArr[37] ^ 0x49);
            cArr[7] = (char) (cArr[12] ^ 0x1a);
            cArr[6] = (char) (cArr[18] ^ 0x56);
            cArr[19] = (char) (cArr[7] ^ 0xf);
            cArr[1] = (char) (cArr[6] ^ 0x13);
            cArr[38] = (char) (cArr[33] ^ 0x48);
            cArr[36] = (char) (cArr[27] ^ 2);
            cArr[9] = (char) (cArr[37] ^ 0x45);
            cArr[2] = (char) (cArr[33] ^ 2);
            cArr[4] = (char) (cArr[38] ^ 0x58);
            cArr[10] = (char) (cArr[2] ^ 0x3e);
            cArr[30] = (char) (cArr[38] ^ 0x59);
            cArr[3] = (char) (cArr[7] ^ 0x3a);
            cArr[20] = (char) (cArr[13] ^ 0x15);
            cArr[32] = (char) (cArr[37] ^ 0x4c);
            cArr[26] = (char) (cArr[3] ^ 0x73);
            cArr[39] = (char) (cArr[33] ^ 0x55);
            cArr[23] = (char) (cArr[3] ^ 0x36);
            cArr[15] = (char) (cArr[35] ^ 7);
            cArr[31] = (char) (cArr[36] ^ 0x3e);
            cArr[34] = (char) (cArr[23] ^ 2);
            cArr[0] = (char) (cArr[10] ^ 0x27);
            cArr[22] = (char) (cArr[13] ^ 0x18);
            cArr[14] = (char) (cArr[2] ^ 0x16);
            cArr[11] = (char) (cArr[19] ^ 8);
            String detail = new String(cArr).intern().concat(String.valueOf(loaded));
            char[] cArr2 = new char[19];
            cArr2[8] = (char) (0xffffef78 ^ 0xffffef0e);
            cArr2[7] = (char) (cArr2[8] ^ 4);
            cArr2[9] = (char) (cArr2[7] ^ 0x1b);
            cArr2[5] = (char) (cArr2[9] ^ 0x1a);
            cArr2[15] = (char) (cArr2[9] ^ 7);
            cArr2[1] = (char) (cArr2[8] ^ 0x13);
            cArr2[10] = (char) (cArr2[1] ^ 6);
            cArr2[16] = (char) (cArr2[15] ^ 9);
            cArr2[13] = (char) (cArr2[15] ^ 0x1e);
            cArr2[18] = (char) (cArr2[13] ^ 0x15);
            cArr2[14] = (char) (cArr2[18] ^ 4);
            cArr2[0] = (char) (cArr2[16] ^ 0x3d);
            cArr2[2] = (char) (cArr2[18] ^ 0x10);
            cArr2[3] = (char) (cArr2[13] ^ 3);
            cArr2[4] = (char) (cArr2[1] ^ 0x4a);
            cArr2[17] = (char) (cArr2[9] ^ 5);
            cArr2[12] = (char) (cArr2[3] ^ 0x2c);
            cArr2[6] = (char) (cArr2[0] ^ 0x3f);
            cArr2[11] = (char) (cArr2[17] ^ 9);
            ZeusLogger.errReport(new String(cArr2).intern(), detail, e);
            // Null makes createService skip onCreate and makes bindInternal and
            // startServiceInternal record nothing for the component.
            return null;
        }
    }

    /**
     * Set of callbacks that also treats two callbacks with the same id as equal.
     */
    final class CallbackSet extends HashSet<ServiceCallback> {
        CallbackSet() {
        }

        /**
         * Tries the hash lookup first, then scans every element comparing getId with the
         * argument's id, so a different object reporting the same id counts as present. A
         * RemoteException from getId skips that element instead of failing the whole check.
         */
        @Override
        public final boolean contains(@Nullable Object obj) {
            if (super.contains(obj)) {
                return true;
            }
            if (!(obj instanceof ServiceCallback)) {
                return false;
            }
            Iterator it = iterator();
            while (it.hasNext()) {
                ServiceCallback serviceCallback = (ServiceCallback) it.next();
                try {
                    if (serviceCallback.getId() == ((ServiceCallback) obj).getId()) {
                        return true;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        public final boolean remove(@Nullable Object obj) {
            // Same two-stage match as contains: exact removal first, then removal of the first
            // element whose id equals the argument's id.
            if (super.remove(obj)) {
                return true;
            }
            Iterator it = iterator();
            while (it.hasNext()) {
                ServiceCallback serviceCallback = (ServiceCallback) it.next();
                try {
                    if (serviceCallback.getId() == ((ServiceCallback) obj).getId()) {
                        return super.remove(serviceCallback);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return super.remove(null);
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two racing threads from each creating one.
     */
    public static PluginServiceManager getInstance() {
        if (instance == null) {
            synchronized (PluginServiceManager.class) {
                if (instance == null) {
                    instance = new PluginServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Map keyed by callbacks that also treats two callbacks with the same id as the same key.
     */
    final class CallbackMap<T> extends HashMap<ServiceCallback, T> {
        CallbackMap() {
        }

        /**
         * Hash lookup first, then a scan of all keys comparing getId, so a callback object with an
         * id already used as a key is reported as present.
         */
        @Override
        public final boolean containsKey(@Nullable Object obj) {
            if (super.containsKey(obj)) {
                return true;
            }
            if (!(obj instanceof ServiceCallback)) {
                return false;
            }
            Iterator it = keySet().iterator();
            while (it.hasNext()) {
                ServiceCallback serviceCallback = (ServiceCallback) it.next();
                try {
                    if (serviceCallback.getId() == ((ServiceCallback) obj).getId()) {
                        return true;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        @Nullable
        public final T remove(@Nullable Object obj) {
            // A key mapped to a null value also returns null here, so such a key is still searched
            // for by id in the scan below.
            T remove = super.remove(obj);
            if (remove != null) {
                return remove;
            }
            Iterator it = keySet().iterator();
            while (it.hasNext()) {
                ServiceCallback serviceCallback = (ServiceCallback) it.next();
                try {
                    if (serviceCallback.getId() == ((ServiceCallback) obj).getId()) {
                        return super.remove(serviceCallback);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return super.remove(null);
        }
    }

    @Override
    public final ComponentName startService(final Intent intent, final String pluginName) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return startServiceInternal(intent, pluginName);
        }
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                PluginServiceManager.this.startServiceInternal(intent, pluginName);
            }
        });
        return intent.getComponent();
    }

    @Override
    public final boolean bindService(final Intent intent, final ServiceCallback serviceCallback, int flags, final String pluginName) throws RemoteException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return bindInternal(intent, serviceCallback, pluginName);
        }
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    PluginServiceManager.this.bindInternal(intent, serviceCallback, pluginName);
                } catch (RemoteException e) {
                    // Builds a fixed message pair character by character and reports it with the
                    // exception.
                    char[] cArr = new char[19];
                    cArr[1] = (char) (0xffffd521 ^ 0xffffd544);
                    cArr[14] = (char) (cArr[1] ^ 4);
                    cArr[3] = (char) (cArr[14] ^ 0x12);
                    cArr[6] = (char) (cArr[3] ^ 0x16);
                    cArr[4] = (char) (cArr[14] ^ 0x4e);
                    cArr[18] = (char) (cArr[3] ^ 0x16);
                    cArr[5] = (char) (cArr[14] ^ 0x12);
                    cArr[7] = (char) (cArr[4] ^ 0x5d);
                    cArr[11] = (char) (cArr[5] ^ 0x16);
                    cArr[0] = (char) (cArr[6] ^ 0x3f);
                    cArr[16] = (char) (cArr[18] ^ 2);
                    cArr[9] = (char) (cArr[3] ^ 0x1a);
                    cArr[13] = (char) (cArr[16] ^ 0x17);
                    cArr[2] = (char) (cArr[7] ^ 7);
                    cArr[17] = (char) (cArr[9] ^ 5);
                    cArr[15] = (char) (cArr[5] ^ 0x1d);
                    cArr[10] = (char) (cArr[16] ^ 4);
                    cArr[12] = (char) (cArr[2] ^ 0x2a);
                    cArr[8] = (char) (cArr[9] ^ 0x1f);
                    String first = new String(cArr).intern();
                    char[] cArr2 = new char[18];
                    cArr2[8] = (char) (0xffffe818 ^ 0xffffe871);
                    cArr2[15] = (char) (cArr2[8] ^ 5);
                    cArr2[1] = (char) (cArr2[8] ^ 0);
                    cArr2[11] = (char) (cArr2[15] ^ 0x4c);
                    cArr2[0] = (char) (cArr2[11] ^ 0x42);
                    cArr2[6] = (char) (cArr2[0] ^ 0x10);
                    cArr2[7] = (char) (cArr2[1] ^ 0x1f);
                    cArr2[14] = (char) (cArr2[6] ^ 0x1b);
                    cArr2[2] = (char) (cArr2[6] ^ 0x1c);
                    cArr2[16] = (char) (cArr2[7] ^ 0x13);
                    cArr2[10] = (char) (cArr2[2] ^ 0xb);
                    cArr2[13] = (char) (cArr2[8] ^ 8);
                    cArr2[5] = (char) (cArr2[8] ^ 0xc);
                    cArr2[9] = (char) (cArr2[16] ^ 6);
                    cArr2[12] = (char) (cArr2[5] ^ 3);
                    cArr2[17] = (char) (cArr2[16] ^ 1);
                    cArr2[3] = (char) (cArr2[9] ^ 7);
                    cArr2[4] = (char) (cArr2[12] ^ 0x35);
                    ZeusLogger.errReport(first, new String(cArr2).intern(), e);
                }
            }
        });
        return true;
    }

    /**
     * A service created here is not added to startedServices. It is a bound-only service, destroyed
     * once its last connection goes, until a start marks it started.
     */
    private synchronized boolean bindInternal(Intent intent, ServiceCallback serviceCallback, String pluginName) throws RemoteException {
        ComponentName component = intent.getComponent();
        if (!this.services.containsKey(component)) {
            PluginService createService = createService(intent, pluginName);
            if (createService != null) {
                this.services.put(component, createService);
            } else {
                return false;
            }
        }
        PluginService pluginService = this.services.get(component);
        if (!this.binders.containsKey(component)) {
            this.binders.put(component, pluginService.onBind(intent));
        }
        IBinder iBinder = this.binders.get(component);
        // A null binder from onBind leaves the callback unregistered and never notified, yet the
        // method still returns true.
        if (iBinder != null) {
            if (this.connections.containsKey(component)) {
                // A callback already connected, compared by id, is neither added again nor
                // notified a second time.
                if (!this.connections.get(component).contains(serviceCallback)) {
                    this.connections.get(component).add(serviceCallback);
                    this.intents.put(serviceCallback, intent);
                    serviceCallback.onConnected(component, iBinder);
                }
            } else {
                CallbackSet callbackSet = new CallbackSet();
                callbackSet.add(serviceCallback);
                this.connections.put(component, callbackSet);
                this.intents.put(serviceCallback, intent);
                serviceCallback.onConnected(component, iBinder);
            }
        }
        return true;
    }

    @Override
    public final void unbindService(final ServiceCallback serviceCallback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            removeCallback(serviceCallback);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                PluginServiceManager.this.removeCallback(serviceCallback);
            }
        });
    }

    @Override
    public final boolean stopService(final Intent intent, String pluginName) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getInstance().requestStop(intent.getComponent());
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    getInstance().requestStop(intent.getComponent());
                }
            });
        }
        return true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Finds the first component whose callback set holds this callback by id, removes it and its
     * stored intent, calls onUnbind once the set becomes empty, and then asks maybeDestroy whether
     * the service may go.
     */
    private synchronized void removeCallback(ServiceCallback serviceCallback) {
        Iterator it = this.connections.keySet().iterator();
        while (it.hasNext()) {
            ComponentName componentName = (ComponentName) it.next();
            CallbackSet callbackSet = this.connections.get(componentName);
            if (callbackSet.contains(serviceCallback)) {
                callbackSet.remove(serviceCallback);
                Intent intent = this.intents.remove(serviceCallback);
                // Dropping the empty set before maybeDestroy runs is what lets maybeDestroy see
                // the component as having no connections.
                if (callbackSet.size() == 0) {
                    this.connections.remove(componentName);
                    PluginService pluginService = this.services.get(componentName);
                    if (pluginService != null) {
                        pluginService.onUnbind(intent);
                    }
                }
                maybeDestroy(componentName);
                // Returning right after the match stops the loop, so the keySet iterator is not
                // advanced after connections.remove changed the map, which would throw
                // ConcurrentModificationException. A callback registered under several components
                // is therefore removed from only the first.
                return;
            }
        }
    }

    /**
     * Returns false for a component with no live service. Otherwise it marks the stop as pending
     * and returns true only if the service was destroyed right away.
     */
    public final synchronized boolean requestStop(ComponentName componentName) {
        if (!this.services.containsKey(componentName)) {
            return false;
        }
        this.destroyPending.add(componentName);
        return maybeDestroy(componentName);
    }

    /**
     * Decides whether the service may be destroyed. Callers hold the instance lock, and the method
     * itself takes none. For a bound-only service whose last callback just unbound, connections
     * has no entry, so it is destroyed. For a started service with one connection, a stop only
     * marks it pending and this returns false; the later unbind then destroys it.
     */
    private boolean maybeDestroy(ComponentName componentName) {
        if (!this.startedServices.contains(componentName)) {
            if (this.connections.get(componentName) == null) {
                destroyService(componentName);
                return true;
            }
        } else if (this.destroyPending.contains(componentName) && !this.connections.containsKey(componentName)) {
            destroyService(componentName);
            return true;
        }
        return false;
    }

    /**
     * Clears every per-component record before onDestroy, so a later start or bind creates a fresh
     * instance and calls onBind again.
     */
    private void destroyService(ComponentName componentName) {
        PluginService pluginService = this.services.remove(componentName);
        this.destroyPending.remove(componentName);
        this.binders.remove(componentName);
        this.startedServices.remove(componentName);
        if (pluginService != null) {
            pluginService.onDestroy();
        }
    }

    private synchronized ComponentName startServiceInternal(Intent intent, String pluginName) {
        ComponentName component = intent.getComponent();
        // startedServices is marked on every successful start, also for a service first created by
        // bindService, so that it is no longer destroyed when its last connection goes.
        if (!this.services.containsKey(component)) {
            PluginService createService = createService(intent, pluginName);
            if (createService != null) {
                this.services.put(component, createService);
            } else {
                // Creation failed, so the component is returned without being marked as started.
                return component;
            }
        }
        this.startedServices.add(component);
        PluginService pluginService = this.services.get(component);
        if (pluginService != null) {
            // Every start delivers the intent with flags 0 and start id 0, whether or not the
            // service was just created.
            pluginService.onStartCommand(intent, 0, 0);
        }
        return component;
    }

    /**
     * Calls onCreate exactly once, right after a successful load and before the instance is stored
     * in services.
     */
    private static PluginService createService(Intent intent, String pluginName) {
        PluginService loadService = loadService(intent, pluginName);
        if (loadService != null) {
            loadService.onCreate();
        }
        return loadService;
    }
}
