/*
 * Exposes a foreground tracker and related services through the Bridge interface by switching on
 * integer method ids in call. Id 2 reads the foreground flag. Id 9 registers an EventListener that
 * gets event 1 on foreground and 0 on background. Id 3 returns the application context. Ids 10 and
 * 4 to 8 are forwarded to a BridgeProvider given through setDelegate. The singleton owns one
 * ForegroundTracker, whose state changes only once it receives activity lifecycle callbacks.
 */
package com.bytedance.sdk.openadsdk.lifecycle;

import android.app.Application;

import com.bykv.z.z.z.z.x;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

public final class LifecycleBridge implements com.bykv.vk.openvk.api.proto.Bridge {
    private static volatile LifecycleBridge instance;
    private BridgeProvider delegate;

    private LifecycleBridge() {
        lifecycleCallbacks = new ForegroundTracker();
    }

    public static com.bytedance.sdk.openadsdk.lifecycle.LifecycleBridge getInstance() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // threads that skip the synchronized block.
        if (instance == null) {
            synchronized (LifecycleBridge.class) {
                if (instance == null) {
                    instance = new LifecycleBridge();
                }
            }
        }
        return instance;
    }

    private ForegroundTracker lifecycleCallbacks;
    /**
     * The tracker holds a single listener, so a second id-9 call replaces the first EventListener
     * rather than adding to it.
     */
    private void addEventListener(final com.bykv.vk.openvk.api.proto.EventListener listener) {
        lifecycleCallbacks.setListener(new ForegroundTracker.ForegroundListener() {
            @Override
            public void onForeground() {
                listener.onEvent(1, null);
            }
            @Override
            public void onBackground() {
                listener.onEvent(0, null);
            }
        });
    }

    @Override
    public <T> T call(int methodId, com.bykv.vk.openvk.api.proto.ValueSet arguments, Class<T> cls) {
        switch (methodId) {
            case 2:
                return (T) lifecycleCallbacks.getForeground();
            case 10: {
                // Copies the field to a local, so a concurrent setDelegate cannot swap in null
                // between the check and the use.
                final BridgeProvider delegate = this.delegate;
                if (delegate != null) {
                    // The delegate is asked for the bridge keyed by the integer at argument index
                    // 0.
                    return (T) delegate.getBridge(arguments.intValue(0));
                }
                break;
            }
            case 9:
                // Arguments that are not an EventListener are ignored, and call falls through to
                // return null.
                Object listener = arguments.objectValue(0, Object.class);
                if (listener instanceof com.bykv.vk.openvk.api.proto.EventListener) {
                    addEventListener((com.bykv.vk.openvk.api.proto.EventListener) listener);
                }
                break;
            case 8:
            case 7:
            case 6:
            case 5:
            case 4:
            case 3:
                final T result;
                if (methodId == 3) {
                    result = (T) TTAppContextHolder.getContext();
                } else {
                    com.bykv.vk.openvk.api.proto.Bridge bridge;
                    // Ids 4 to 8 all go to the bridge the delegate returns for key 4, passing the
                    // same id, arguments and class. The result is null if there is no delegate or
                    // no such bridge.
                    if (delegate != null && (bridge = delegate.getBridge(4)) != null) {
                        result = bridge.call(methodId, arguments, cls);
                    } else {
                        result = null;
                    }
                }
                return result;
        }
        return null;
    }

    @Override
    public com.bykv.vk.openvk.api.proto.ValueSet values() {
        return x.z()
                .z(10000, 5)
                .x();
    }

    /**
     * Returns the singleton's one tracker; the caller registers it with the Application.
     */
    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    public void setDelegate(BridgeProvider delegate) {
        this.delegate = delegate;
    }
}
