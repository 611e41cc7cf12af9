/*
 * Supplies default service-proxy callbacks for subclasses: creation, rebind and destroy do
 * nothing, and binding offers no IBinder. Start and unbind requests are handed back to the host
 * service's own superclass handling through BaseProxyService. Any other host, including null,
 * makes those two calls throw a RuntimeException. Its message is the host's string form followed
 * by a text assembled at runtime from XOR-derived characters.
 */
package com.kwad.sdk.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.proxy.BaseProxyService;
import com.kwad.sdk.api.proxy.IServiceProxy;

public abstract class DefaultServiceProxy implements IServiceProxy {
    /**
     * Empty hook that subclasses override to run setup when the host service is created.
     */
    @Override
    public void onCreate(@NonNull Service service) {
    }

    @Override
    public IBinder onBind(@NonNull Service service, Intent intent) {
        // Returning null gives binding clients no interface unless a subclass overrides this
        // method.
        return null;
    }

    @Override
    public int onStartCommand(@NonNull Service service, Intent intent, int i2, int i3) {
        // Only BaseProxyService exposes superOnStartCommand, so the cast is guarded. A null
        // service fails the instanceof test and falls through to the throw below.
        if (service instanceof BaseProxyService) {
            // Intent, flags and start id are passed unchanged, so the start mode returned is
            // whatever the host's superclass onStartCommand decides.
            return ((BaseProxyService) service).superOnStartCommand(intent, i2, i3);
        }
        // Each entry is XORed from a constant or from an entry set on an earlier line, so these
        // assignments must stay in this order to produce the same message.
        char[] cs = new char[29];
        cs[9] = (char) (0xffffeff2 ^ 0xffffefb3);
        cs[12] = (char) (cs[9] ^ 0x35);
        cs[25] = (char) (cs[9] ^ 0x33);
        cs[22] = (char) (cs[12] ^ 0x17);
        cs[4] = (char) (cs[9] ^ 0x35);
        cs[28] = (char) (cs[25] ^ 0xb);
        cs[0] = (char) (cs[12] ^ 0x54);
        cs[23] = (char) (cs[22] ^ 6);
        cs[16] = (char) (cs[9] ^ 0x35);
        cs[6] = (char) (cs[28] ^ 0x1b);
        cs[8] = (char) (cs[0] ^ 0);
        cs[13] = (char) (cs[28] ^ 0xb);
        cs[20] = (char) (cs[6] ^ 0x14);
        cs[19] = (char) (cs[9] ^ 0x33);
        cs[17] = (char) (cs[16] ^ 0x27);
        cs[10] = (char) (cs[28] ^ 0x1b);
        cs[18] = (char) (cs[10] ^ 7);
        cs[15] = (char) (cs[22] ^ 0);
        cs[5] = (char) (cs[23] ^ 0x45);
        cs[27] = (char) (cs[15] ^ 0x1b);
        cs[3] = (char) (cs[18] ^ 0x16);
        cs[26] = (char) (cs[5] ^ 0x4f);
        cs[1] = (char) (cs[10] ^ 0xf);
        cs[14] = (char) (cs[9] ^ 0x20);
        cs[21] = (char) (cs[18] ^ 0xc);
        cs[11] = (char) (cs[17] ^ 0x20);
        cs[2] = (char) (cs[13] ^ 7);
        cs[24] = (char) (cs[6] ^ 0x32);
        cs[7] = (char) (cs[24] ^ 0x35);
        // String.valueOf turns a null service into the text null, so the message is still built in
        // that case. The method never returns normally on this path.
        throw new RuntimeException(String.valueOf(service) + new String(cs).intern());
    }

    @Override
    public boolean onUnbind(Service service, Intent intent) {
        // This is the same guard as in onStartCommand: only a BaseProxyService can defer to its
        // superclass unbind handling.
        if (service instanceof BaseProxyService) {
            // The boolean comes from the host's superclass. Under Android's Service contract it
            // decides whether onRebind is called when clients bind again.
            return ((BaseProxyService) service).superOnUnbind(intent);
        }
        // The message characters are chained the same way, so reordering these lines would change
        // the text or read entries not yet set.
        char[] cs = new char[29];
        cs[27] = (char) (0x76db ^ 0x76a3);
        cs[3] = (char) (cs[27] ^ 0xb);
        cs[9] = (char) (cs[27] ^ 0x39);
        cs[22] = (char) (cs[27] ^ 0x1b);
        cs[18] = (char) (cs[27] ^ 0x1d);
        cs[11] = (char) (cs[18] ^ 0x16);
        cs[19] = (char) (cs[9] ^ 0x33);
        cs[7] = (char) (cs[19] ^ 0x17);
        cs[15] = (char) (cs[11] ^ 0x10);
        cs[23] = (char) (cs[19] ^ 0x17);
        cs[2] = (char) (cs[9] ^ 0x34);
        cs[1] = (char) (cs[7] ^ 8);
        cs[21] = (char) (cs[2] ^ 0x1c);
        cs[0] = (char) (cs[18] ^ 0x45);
        cs[28] = (char) (cs[15] ^ 0x1a);
        cs[16] = (char) (cs[15] ^ 0x17);
        cs[25] = (char) (cs[0] ^ 0x52);
        cs[20] = (char) (cs[18] ^ 0x13);
        cs[14] = (char) (cs[27] ^ 0x19);
        cs[4] = (char) (cs[19] ^ 6);
        cs[12] = (char) (cs[0] ^ 0x54);
        cs[8] = (char) (cs[25] ^ 0x52);
        cs[6] = (char) (cs[19] ^ 0x10);
        cs[24] = (char) (cs[14] ^ 0x31);
        cs[5] = (char) (cs[24] ^ 0x70);
        cs[10] = (char) (cs[14] ^ 3);
        cs[13] = (char) (cs[25] ^ 0);
        cs[26] = (char) (cs[14] ^ 0xe);
        cs[17] = (char) (cs[18] ^ 0x36);
        throw new RuntimeException(String.valueOf(service) + new String(cs).intern());
    }

    /**
     * Empty hook, reached only when a host reports a rebind, which depends on onUnbind having
     * returned true.
     */
    @Override
    public void onRebind(@NonNull Service service, Intent intent) {
    }

    @Override
    public void onDestroy(@NonNull Service service) {
    }
}
