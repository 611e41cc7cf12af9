/*
 * Returns device identifiers by asking one shared ServiceConnector for a value under a
 * four-character key, gated by static flags in ServiceState. init must run first: it stores
 * whether the backing package is installed in available, then sets initialized. Until then every
 * getter and isReady throw a RuntimeException. Afterwards isReady reports available and each
 * getter queries the service with its own key without checking available.
 */
package com.alipay.sdk.deviceinfo;

import android.content.Context;

import com.alipay.sdk.m.ipc.ServiceConnector;
import com.alipay.sdk.internal.ipc.ServiceState;

public class DeviceInfo {
    // Service keys and error messages are assembled at runtime
    public static String getDeviceId(Context context) {
        // Checked before anything else; if init has not set it, no service call is made and the
        // method throws instead.
        if (ServiceState.initialized) {
            // The same connector instance serves init and every getter in this class.
            ServiceConnector connector = ServiceConnector.InstanceHolder.INSTANCE;
            // init and every getter pass the application context to the connector, never the
            // caller's own context.
            Context applicationContext = context.getApplicationContext();
            // The key is built from XOR of constants; only this key differs between getDeviceId,
            // getSerial, getImei and getMac.
            char[] key = new char[4];
            key[2] = (char) (0xffffe270 ^ 0xffffe239);
            key[1] = (char) (key[2] ^ 0x1c);
            key[0] = (char) (key[2] ^ 8);
            key[3] = (char) (key[0] ^ 5);
            // Whatever queryService returns, including null, is passed back unchanged.
            return connector.queryService(applicationContext, new String(key).intern());
        }
        // Reached only while initialized is false; the message is built the same way as the key
        // and thrown, so callers get an unchecked exception rather than a null identifier.
        char[] message = new char[20];
        message[13] = (char) (0xffff89e7 ^ 0xffff89c7);
        message[16] = (char) (message[13] ^ 0x52);
        message[0] = (char) (message[13] ^ 0x73);
        message[5] = (char) (message[0] ^ 0x36);
        message[7] = (char) (message[0] ^ 0x37);
        message[12] = (char) (message[16] ^ 6);
        message[9] = (char) (message[0] ^ 0x1a);
        message[4] = (char) (message[9] ^ 7);
        message[8] = (char) (message[9] ^ 0x69);
        message[6] = (char) (message[0] ^ 0x36);
        message[17] = (char) (message[7] ^ 0x17);
        message[10] = (char) (message[5] ^ 0xb);
        message[19] = (char) (message[4] ^ 0x6f);
        message[1] = (char) (message[0] ^ 0x17);
        message[15] = (char) (message[17] ^ 0x1a);
        message[11] = (char) (message[1] ^ 0x2d);
        message[3] = (char) (message[15] ^ 0x49);
        message[14] = (char) (message[12] ^ 0x32);
        message[18] = (char) (message[8] ^ 0x54);
        message[2] = (char) (message[16] ^ 0x39);
        throw new RuntimeException(new String(message).intern());
    }

    /**
     * Never returns before init; afterwards it returns false when the package check in init
     * failed.
     */
    public static boolean isReady() {
        if (ServiceState.initialized) {
            return ServiceState.available;
        }
        // Same runtime-built twenty-character error path as the getters use.
        char[] message = new char[20];
        message[14] = (char) (0x1796 ^ 0x17d0);
        message[4] = (char) (message[14] ^ 8);
        message[9] = (char) (message[14] ^ 0xf);
        message[2] = (char) (message[14] ^ 0xd);
        message[16] = (char) (message[9] ^ 0x3b);
        message[15] = (char) (message[4] ^ 0x27);
        message[0] = (char) (message[14] ^ 0x15);
        message[5] = (char) (message[4] ^ 0x2b);
        message[3] = (char) (message[9] ^ 0x69);
        message[6] = (char) (message[4] ^ 0x2b);
        message[18] = (char) (message[2] ^ 0x3f);
        message[7] = (char) (message[6] ^ 1);
        message[11] = (char) (message[18] ^ 0x1d);
        message[8] = (char) (message[2] ^ 0x6b);
        message[19] = (char) (message[5] ^ 0x44);
        message[13] = (char) (message[3] ^ 0);
        message[10] = (char) (message[5] ^ 0xb);
        message[12] = (char) (message[14] ^ 0x32);
        message[17] = (char) (message[15] ^ 0x1a);
        message[1] = (char) (message[12] ^ 0x30);
        throw new RuntimeException(new String(message).intern());
    }

    public static String getSerial(Context context) {
        if (ServiceState.initialized) {
            ServiceConnector connector = ServiceConnector.InstanceHolder.INSTANCE;
            Context applicationContext = context.getApplicationContext();
            // A different key from getDeviceId's; the lookup itself is identical.
            char[] key = new char[4];
            key[0] = (char) (0xffffbd0c ^ 0xffffbd43);
            key[1] = (char) (key[0] ^ 0x1a);
            key[2] = (char) (key[1] ^ 0x1c);
            key[3] = (char) (key[0] ^ 0xb);
            return connector.queryService(applicationContext, new String(key).intern());
        }
        // Same pre-init failure as getDeviceId, with its own runtime-built message.
        char[] message = new char[20];
        message[0] = (char) (0x3890 ^ 0x38c3);
        message[3] = (char) (message[0] ^ 0x73);
        message[18] = (char) (message[0] ^ 0x27);
        message[16] = (char) (message[0] ^ 0x21);
        message[12] = (char) (message[18] ^ 0);
        message[2] = (char) (message[3] ^ 0x6b);
        message[14] = (char) (message[0] ^ 0x15);
        message[15] = (char) (message[3] ^ 0x49);
        message[5] = (char) (message[14] ^ 0x23);
        message[4] = (char) (message[2] ^ 5);
        message[13] = (char) (message[15] ^ 0x49);
        message[1] = (char) (message[16] ^ 0x36);
        message[7] = (char) (message[14] ^ 0x22);
        message[17] = (char) (message[4] ^ 0x3d);
        message[19] = (char) (message[2] ^ 0x6a);
        message[9] = (char) (message[19] ^ 0x68);
        message[6] = (char) (message[12] ^ 0x11);
        message[10] = (char) (message[15] ^ 7);
        message[8] = (char) (message[9] ^ 0x69);
        message[11] = (char) (message[1] ^ 0x2d);
        throw new RuntimeException(new String(message).intern());
    }

    public static String getImei(Context context) {
        if (ServiceState.initialized) {
            ServiceConnector connector = ServiceConnector.InstanceHolder.INSTANCE;
            Context applicationContext = context.getApplicationContext();
            // Again only the key changes; the connector and context handling match the other
            // getters.
            char[] key = new char[4];
            key[3] = (char) (0xffff8876 ^ 0xffff8832);
            key[1] = (char) (key[3] ^ 0x11);
            key[2] = (char) (key[1] ^ 0x1c);
            key[0] = (char) (key[3] ^ 3);
            return connector.queryService(applicationContext, new String(key).intern());
        }
        // Thrown when init has not yet run, as in the other getters.
        char[] message = new char[20];
        message[17] = (char) (0xffffef3e ^ 0xffffef4d);
        message[19] = (char) (message[17] ^ 0x52);
        message[2] = (char) (message[19] ^ 0x6a);
        message[16] = (char) (message[2] ^ 0x39);
        message[9] = (char) (message[2] ^ 2);
        message[13] = (char) (message[9] ^ 0x69);
        message[11] = (char) (message[16] ^ 0x1b);
        message[6] = (char) (message[16] ^ 0x17);
        message[1] = (char) (message[2] ^ 0xf);
        message[12] = (char) (message[9] ^ 0x3d);
        message[8] = (char) (message[19] ^ 1);
        message[3] = (char) (message[1] ^ 0x64);
        message[7] = (char) (message[17] ^ 0x17);
        message[15] = (char) (message[8] ^ 0x49);
        message[10] = (char) (message[6] ^ 0xb);
        message[0] = (char) (message[11] ^ 0x3a);
        message[18] = (char) (message[7] ^ 0x10);
        message[14] = (char) (message[0] ^ 0x15);
        message[5] = (char) (message[13] ^ 0x45);
        message[4] = (char) (message[6] ^ 0x2b);
        throw new RuntimeException(new String(message).intern());
    }

    public static String getMac(Context context) {
        if (ServiceState.initialized) {
            ServiceConnector connector = ServiceConnector.InstanceHolder.INSTANCE;
            Context applicationContext = context.getApplicationContext();
            // The last of the four keys; the query path is the same as for the other identifiers.
            char[] key = new char[4];
            key[3] = (char) (0x35e7 ^ 0x35a3);
            key[2] = (char) (key[3] ^ 0xd);
            key[1] = (char) (key[3] ^ 0x11);
            key[0] = (char) (key[2] ^ 0xd);
            return connector.queryService(applicationContext, new String(key).intern());
        }
        // Pre-init failure, identical in behaviour to the other getters.
        char[] message = new char[20];
        message[6] = (char) (0xffffbdbc ^ 0xffffbdd9);
        message[5] = (char) (message[6] ^ 0);
        message[0] = (char) (message[5] ^ 0x36);
        message[16] = (char) (message[6] ^ 0x17);
        message[3] = (char) (message[5] ^ 0x45);
        message[15] = (char) (message[3] ^ 0x49);
        message[12] = (char) (message[0] ^ 0x27);
        message[18] = (char) (message[5] ^ 0x11);
        message[13] = (char) (message[0] ^ 0x73);
        message[2] = (char) (message[5] ^ 0x2e);
        message[19] = (char) (message[6] ^ 0x44);
        message[1] = (char) (message[16] ^ 0x36);
        message[11] = (char) (message[2] ^ 0x22);
        message[10] = (char) (message[16] ^ 0x1c);
        message[9] = (char) (message[18] ^ 0x3d);
        message[7] = (char) (message[13] ^ 0x44);
        message[17] = (char) (message[16] ^ 1);
        message[14] = (char) (message[10] ^ 0x28);
        message[4] = (char) (message[11] ^ 0x27);
        message[8] = (char) (message[4] ^ 0x6e);
        throw new RuntimeException(new String(message).intern());
    }

    /**
     * Must be called before any other method here; calling it again repeats the package check and
     * overwrites available.
     */
    public static void init(Context context) {
        // available is set before initialized becomes true, so code on the same thread that sees
        // initialized also sees this result.
        ServiceState.available = ServiceConnector.InstanceHolder.INSTANCE.isPackageInstalled(context.getApplicationContext());
        // From here on every getter queries the service and isReady returns available; nothing in
        // this class clears the flag.
        ServiceState.initialized = true;
    }
}
