/*
 * Gets a device identifier by binding to a service in another package and calling it over Binder.
 * getOAID builds the target package, component and action with the three decode methods, binds
 * with serviceConnection, and waits on binderQueue. The connection callback fills that queue when
 * the service connects. The binder is wrapped in a SerialIdService proxy, and its getSerID call
 * receives this app's package name, the digest from getSignatureDigest and one more built string.
 * The connection is unbound after a successful bind whether the call succeeds or fails, and caught
 * exceptions yield the empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import com.kwad.sdk.core.ipc.identifier.SerialIdService;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidServiceClient {
    /**
     * A capacity of one hands a single binder from the connection callback to the thread waiting
     * in getOAID; put blocks while a binder is still queued and not yet taken.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    /**
     * The same connection object is passed to bindService and to every unbindService call, because
     * Android finds the binding by that object.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            try {
                // If put is interrupted, the binder is dropped and getOAID waits until its poll
                // times out.
                OaidServiceClient.this.binderQueue.put(service);
            } catch (InterruptedException e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName className) {
        }
    };
    private Context mContext;

    public OaidServiceClient(Context context) {
        this.mContext = context;
    }

    // Hex digest of the app's first signing certificate
    private String getSignatureDigest() {
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for packageInfo.signatures
            // to be filled.
            PackageInfo packageInfo = this.mContext.getPackageManager().getPackageInfo(this.mContext.getPackageName(), 64);
            if (packageInfo == null) {
                return null;
            }
            Signature[] signatures = packageInfo.signatures;
            // Null is returned, not an empty string, when no signature is available, and getOAID
            // passes that null to getSerID unchanged.
            if (signatures == null || signatures.length <= 0) {
                return null;
            }
            char[] algorithm = new char[4];
            algorithm[0] = (char) (0x3ad7 ^ 0x3a84);
            algorithm[2] = (char) (algorithm[0] ^ 0x12);
            algorithm[3] = (char) (algorithm[2] ^ 0x70);
            algorithm[1] = (char) (algorithm[2] ^ 9);
            // Only the first signature is hashed, using the algorithm name built just above.
            byte[] digest = MessageDigest.getInstance(new String(algorithm).intern()).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte value : digest) {
                // OR-ing 256 forces three hex digits, and the substring keeps the last two. A byte
                // of -1 gives 255|256 = 511, "1ff", then "ff"; a byte of 5 gives 261, "105", then
                // "05".
                sb.append(Integer.toHexString(value & 255 | 256).substring(1, 3));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a 40-character name from seed. Only index 20 uses seed directly, and every other slot
     * is XORed from slots already set, so a different seed changes every character.
     */
    private char[] decodeActionName(int seed) {
        char[] actionName = new char[40];
        actionName[20] = (char) (0xfffff637 ^ seed);
        actionName[23] = (char) (actionName[20] ^ 1);
        actionName[38] = (char) (actionName[20] ^ 38);
        actionName[10] = (char) (actionName[20] ^ 75);
        actionName[11] = (char) (actionName[10] ^ 70);
        actionName[19] = (char) (actionName[38] ^ 51);
        actionName[21] = (char) (actionName[10] ^ 64);
        actionName[36] = (char) (actionName[23] ^ 50);
        actionName[37] = (char) (actionName[10] ^ 103);
        actionName[5] = (char) (actionName[11] ^ 6);
        actionName[34] = (char) (actionName[11] ^ 45);
        actionName[14] = (char) (actionName[38] ^ 55);
        actionName[1] = (char) (actionName[34] ^ 38);
        actionName[18] = (char) (actionName[21] ^ 1);
        actionName[0] = (char) (actionName[14] ^ 21);
        actionName[25] = (char) (actionName[1] ^ 44);
        actionName[26] = (char) (actionName[20] ^ 53);
        actionName[17] = (char) (actionName[5] ^ 64);
        actionName[13] = (char) (actionName[23] ^ 29);
        actionName[35] = (char) (actionName[14] ^ 38);
        actionName[30] = (char) (actionName[18] ^ 38);
        actionName[27] = (char) (actionName[18] ^ 42);
        actionName[33] = (char) (actionName[13] ^ 42);
        actionName[39] = (char) (actionName[38] ^ 6);
        actionName[32] = (char) (actionName[1] ^ 60);
        actionName[7] = (char) (actionName[38] ^ 32);
        actionName[15] = (char) (actionName[37] ^ 40);
        actionName[3] = (char) (actionName[33] ^ 58);
        actionName[2] = (char) (actionName[1] ^ 23);
        actionName[12] = (char) (actionName[3] ^ 12);
        actionName[9] = (char) (actionName[21] ^ 3);
        actionName[24] = (char) (actionName[18] ^ 65);
        actionName[22] = (char) (actionName[14] ^ 29);
        actionName[16] = (char) (actionName[25] ^ 63);
        actionName[31] = (char) (actionName[21] ^ 42);
        actionName[28] = (char) (actionName[23] ^ 42);
        actionName[29] = (char) (actionName[34] ^ 26);
        actionName[8] = (char) (actionName[39] ^ 42);
        actionName[6] = (char) (actionName[34] ^ 107);
        actionName[4] = (char) (actionName[39] ^ 42);
        return actionName;
    }

    /**
     * Builds a 33-character name the same way. Only index 27 takes seed, and the rest derive from
     * it by XOR chains.
     */
    private char[] decodeComponentName(int seed) {
        char[] componentName = new char[33];
        componentName[27] = (char) (0xc5 ^ seed);
        componentName[3] = (char) (componentName[27] ^ 75);
        componentName[31] = (char) (componentName[3] ^ 77);
        componentName[12] = (char) (componentName[31] ^ 19);
        componentName[6] = (char) (componentName[31] ^ 26);
        componentName[22] = (char) (componentName[3] ^ 90);
        componentName[25] = (char) (componentName[27] ^ 28);
        componentName[14] = (char) (componentName[3] ^ 64);
        componentName[2] = (char) (componentName[14] ^ 3);
        componentName[1] = (char) (componentName[6] ^ 22);
        componentName[5] = (char) (componentName[14] ^ 11);
        componentName[19] = (char) (componentName[31] ^ 7);
        componentName[20] = (char) (componentName[5] ^ 0);
        componentName[28] = (char) (componentName[5] ^ 23);
        componentName[4] = (char) (componentName[27] ^ 13);
        componentName[0] = (char) (componentName[31] ^ 0);
        componentName[16] = (char) (componentName[6] ^ 29);
        componentName[29] = (char) (componentName[28] ^ 4);
        componentName[11] = (char) (componentName[3] ^ 65);
        componentName[10] = (char) (componentName[4] ^ 70);
        componentName[32] = (char) (componentName[2] ^ 8);
        componentName[13] = (char) (componentName[12] ^ 21);
        componentName[7] = (char) (componentName[4] ^ 28);
        componentName[18] = (char) (componentName[4] ^ 33);
        componentName[24] = (char) (componentName[5] ^ 3);
        componentName[30] = (char) (componentName[5] ^ 12);
        componentName[26] = (char) (componentName[5] ^ 54);
        componentName[15] = (char) (componentName[16] ^ 13);
        componentName[23] = (char) (componentName[22] ^ 29);
        componentName[17] = (char) (componentName[7] ^ 90);
        componentName[9] = (char) (componentName[0] ^ 19);
        componentName[21] = (char) (componentName[0] ^ 13);
        componentName[8] = (char) (componentName[29] ^ 23);
        return componentName;
    }

    /**
     * Builds a 17-character name. Index 16 is the only slot that uses seed, and the others chain
     * from it.
     */
    private char[] decodePackageName(int seed) {
        char[] packageName = new char[17];
        packageName[16] = (char) (0x7057 ^ seed);
        packageName[15] = (char) (packageName[16] ^ 13);
        packageName[0] = (char) (packageName[15] ^ 10);
        packageName[1] = (char) (packageName[0] ^ 12);
        packageName[8] = (char) (packageName[16] ^ 5);
        packageName[7] = (char) (packageName[1] ^ 27);
        packageName[13] = (char) (packageName[1] ^ 10);
        packageName[12] = (char) (packageName[15] ^ 25);
        packageName[10] = (char) (packageName[15] ^ 71);
        packageName[5] = (char) (packageName[12] ^ 21);
        packageName[2] = (char) (packageName[10] ^ 67);
        packageName[9] = (char) (packageName[5] ^ 21);
        packageName[11] = (char) (packageName[10] ^ 65);
        packageName[14] = (char) (packageName[1] ^ 1);
        packageName[6] = (char) (packageName[13] ^ 28);
        packageName[3] = (char) (packageName[11] ^ 65);
        packageName[4] = (char) (packageName[2] ^ 5);
        return packageName;
    }

    public final String getOAID() {
        String str = "".intern();
        try {
            Intent serIntent = new Intent();
            // Subtraction binds tighter than ^, so each seed is (a - b) ^ c. Each seed expression
            // must stay paired with its decoder, or the names come out as different strings.
            String packageName = new String(decodePackageName(-79 - 1629437929 ^ 0xb48dcffb)).intern();
            String className = new String(decodeComponentName(87 - 807531310 ^ 0xf9220d89)).intern();
            // The explicit component limits the bind to one package and class, and the action is
            // set on the same Intent as well.
            serIntent.setComponent(new ComponentName(packageName, className));
            serIntent.setAction(new String(decodeActionName(281784779 - 29801361 + 24)).intern());
            // Android expects unbindService even after a failed bind, so it is called before
            // returning the empty default.
            if (!this.mContext.bindService(serIntent, this.serviceConnection, Context.BIND_AUTO_CREATE)) {
                this.mContext.unbindService(this.serviceConnection);
                return str;
            }
            try {
                // These characters form the fourth argument passed to getSerID.
                char[] extra = new char[4];
                extra[0] = (char) (0x5652 ^ 0x561d);
                extra[3] = (char) (extra[0] ^ 0xb);
                extra[2] = (char) (extra[3] ^ 0xd);
                extra[1] = (char) (extra[0] ^ 0x1a);
                // Blocks until the service connection delivers its binder, or null on timeout
                IBinder binder = this.binderQueue.poll(10, TimeUnit.SECONDS);
                SerialIdService service = new SerialIdService.Proxy2(binder);
                // Arguments are this app's package name, the signing digest (possibly null) and
                // the built string; the returned value becomes the result.
                str = service.getSerID(this.mContext.getPackageName(), getSignatureDigest(), new String(extra).intern());
            } catch (Exception e) {
                // The general handler also catches InterruptedException from poll, so the
                // interrupt flag is set again for code further up this thread.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
            } finally {
                // Unbinding in finally releases the service after success, failure or timeout
                // alike.
                this.mContext.unbindService(this.serviceConnection);
            }
            return str;
        } catch (Exception e2) {
            // Exceptions from building the Intent or from bindService, such as a
            // SecurityException, return the empty default.
            return str;
        }
    }

}
