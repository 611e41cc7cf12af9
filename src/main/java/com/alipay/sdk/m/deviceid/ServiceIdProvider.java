/*
 * Obtains an identifier by binding to a remote service whose package and class names are built at
 * runtime from integer keys. getOaid waits up to five seconds for the binder and reads the id
 * through the IdService stub. A ServiceConnector queue hands the binder from the connection
 * callback to the calling thread. Calling getOaid on the thread that delivers onServiceConnected
 * would block that callback and wait out the full timeout.
 */
package com.alipay.sdk.m.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.sdk.m.cache.OaidSource;
import com.alipay.sdk.m.idservice.IdService;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ServiceIdProvider implements OaidSource {
    public ServiceIdProvider() {
    }

    // Rebuilds an obfuscated string from the given key.
    private char[] decodeStringA(int key) {
        char[] chars = new char[51];

        // Only chars[35] takes the key directly, and every other entry is XORed from one set
        // earlier, so one int fixes all 51 characters and the statements cannot be reordered.
        chars[35] = (char) (9046 ^ key);
        chars[33] = (char) ('M' ^ chars[35]);
        chars[7] = (char) (16 ^ chars[33]);
        chars[40] = (char) (chars[33] ^ 0);
        chars[38] = (char) (5 ^ chars[7]);
        chars[2] = (char) (30 ^ chars[7]);
        chars[36] = (char) (55 ^ chars[7]);
        chars[12] = (char) (chars[7] ^ 18);
        chars[46] = (char) (19 ^ chars[12]);
        chars[13] = (char) (13 ^ chars[40]);
        chars[16] = (char) (25 ^ chars[38]);
        chars[23] = (char) (10 ^ chars[40]);
        chars[49] = (char) (chars[36] ^ 39);
        chars[17] = (char) (10 ^ chars[40]);
        chars[30] = (char) (27 ^ chars[23]);
        chars[9] = (char) (13 ^ chars[33]);
        chars[29] = (char) (11 ^ chars[13]);
        chars[32] = (char) (10 ^ chars[40]);
        chars[34] = (char) (33 ^ chars[36]);
        chars[42] = (char) (59 ^ chars[30]);
        chars[3] = (char) (106 ^ chars[36]);
        chars[44] = (char) (37 ^ chars[38]);
        chars[50] = (char) (22 ^ chars[7]);
        chars[43] = (char) (74 ^ chars[35]);
        chars[4] = (char) (16 ^ chars[40]);
        chars[6] = (char) (8 ^ chars[50]);
        chars[31] = (char) (27 ^ chars[2]);
        chars[21] = (char) (19 ^ chars[38]);
        chars[27] = (char) (9 ^ chars[6]);
        chars[22] = (char) (27 ^ chars[2]);
        chars[15] = (char) (27 ^ chars[17]);
        chars[0] = (char) (77 ^ chars[35]);
        chars[8] = (char) (60 ^ chars[42]);
        chars[20] = (char) (45 ^ chars[42]);
        chars[25] = (char) (44 ^ chars[42]);
        chars[37] = (char) (11 ^ chars[9]);
        chars[5] = (char) (5 ^ chars[43]);
        chars[1] = (char) (10 ^ chars[50]);
        chars[11] = (char) (64 ^ chars[9]);
        chars[26] = (char) (27 ^ chars[30]);
        chars[45] = (char) (75 ^ chars[35]);
        chars[24] = (char) (17 ^ chars[30]);
        chars[18] = (char) (1 ^ chars[37]);
        chars[41] = (char) (22 ^ chars[7]);
        chars[28] = (char) (16 ^ chars[49]);
        chars[47] = (char) (19 ^ chars[45]);
        chars[19] = (char) (77 ^ chars[0]);
        chars[14] = (char) (23 ^ chars[28]);
        chars[39] = (char) (26 ^ chars[7]);
        chars[10] = (char) (14 ^ chars[17]);
        chars[48] = (char) (12 ^ chars[29]);

        return chars;
    }

    // Rebuilds an obfuscated string from the given key.
    private char[] decodeStringB(int key) {
        char[] chars = new char[35];

        // chars[14] alone uses the key, and the other 34 entries derive from it in sequence, so
        // their order matters.
        chars[14] = (char) (22713 ^ key);
        chars[3] = (char) (74 ^ chars[14]);
        chars[26] = (char) (71 ^ chars[3]);
        chars[20] = (char) (74 ^ chars[3]);
        chars[18] = (char) (chars[20] ^ 0);
        chars[34] = (char) (1 ^ chars[14]);
        chars[7] = (char) (22 ^ chars[34]);
        chars[28] = (char) (22 ^ chars[34]);
        chars[1] = (char) (6 ^ chars[26]);
        chars[29] = (char) (75 ^ chars[3]);
        chars[10] = (char) (3 ^ chars[18]);
        chars[33] = (char) (16 ^ chars[7]);
        chars[16] = (char) (28 ^ chars[28]);
        chars[4] = (char) (16 ^ chars[33]);
        chars[8] = (char) (6 ^ chars[28]);
        chars[17] = (char) (chars[26] ^ 0);
        chars[5] = (char) (18 ^ chars[4]);
        chars[25] = (char) (2 ^ chars[10]);
        chars[13] = (char) (15 ^ chars[5]);
        chars[15] = (char) (23 ^ chars[34]);
        chars[19] = (char) (75 ^ chars[34]);
        chars[24] = (char) (17 ^ chars[15]);
        chars[21] = (char) (chars[34] ^ 0);
        chars[23] = (char) (10 ^ chars[33]);
        chars[27] = (char) (23 ^ chars[4]);
        chars[32] = (char) (12 ^ chars[29]);
        chars[6] = (char) (14 ^ chars[24]);
        chars[11] = (char) (74 ^ chars[18]);
        chars[2] = (char) (14 ^ chars[24]);
        chars[0] = (char) (14 ^ chars[2]);
        chars[30] = (char) (22 ^ chars[20]);
        chars[12] = (char) (4 ^ chars[21]);
        chars[31] = (char) (31 ^ chars[26]);
        chars[22] = (char) (18 ^ chars[27]);
        chars[9] = (char) (chars[13] ^ 0);

        return chars;
    }

    @Override
    public String getOaid(Context context) {
        ServiceConnector connector = new ServiceConnector();
        Intent intent = new Intent();
        // The key is computed at call time: 1587474251 - 1154389658 + 44 = 433084637. The result
        // is the package half of the component name.
        char[] packageChars = decodeStringB(1587474251 - 1154389658 + 44);
        String packageName = new String(packageChars).intern();
        // Key: 2133537796 - 47648824 - 84 = 2085888888, which stays within int range. The result
        // is the class name inside that package.
        char[] classChars = decodeStringA(2133537796 - 47648824 - 84);
        intent.setClassName(packageName, new String(classChars).intern());

        // When bindService returns false nothing was bound, so no unbind happens and null is
        // returned. BIND_AUTO_CREATE starts the service if it is not running.
        if (context.bindService(intent, connector, Context.BIND_AUTO_CREATE)) {
            try {
                // takeBinder blocks up to five seconds and yields null on timeout; no id can come
                // from a null binder, and any exception here is caught so the method falls through
                // to null.
                return IdService.Stub.asInterface(connector.takeBinder()).getId();
            } catch (Exception e) {
                // Restores the interrupt flag so the caller can still see the interruption after
                // the exception is absorbed.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
            } finally {
                // Runs on success, exception and timeout alike, so every successful bind is
                // released.
                context.unbindService(connector);
            }
        }

        return null;
    }

    /**
     * A single-use bridge between the binding callback and the waiting caller. A second takeBinder
     * call throws IllegalStateException, so each bind needs a new connector.
     */
    public static final class ServiceConnector implements ServiceConnection {
        public final LinkedBlockingQueue<IBinder> binderQueue;
        public boolean taken;

        public ServiceConnector() {
            taken = false;
            binderQueue = new LinkedBlockingQueue<>();
        }

        public IBinder takeBinder() throws InterruptedException {
            if (taken) {
                throw new IllegalStateException();
            }
            taken = true;
            // poll returns null if nothing arrives within five seconds instead of blocking
            // forever.
            return binderQueue.poll(5, TimeUnit.SECONDS);
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // The queue is unbounded, so put does not wait for space; an interrupt here is
                // dropped.
                binderQueue.put(service);
            } catch (InterruptedException e) {
            }
        }

        /**
         * Disconnection is ignored, so a binder already queued or taken is left as is.
         */
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
