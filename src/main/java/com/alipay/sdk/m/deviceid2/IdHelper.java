/*
 * Connects an Android app to an external identifier service over Binder, then reads device and
 * serial identifiers from it. init binds through an explicit Intent whose package and class names
 * come from the two private builders, and registers a ServiceConnection. When the system later
 * reports the connection, the connection stores the Binder proxy in the shared service field and
 * notifies the caller's callback. The getters and isSupported query that proxy, and unbind
 * releases it. Every method in the file that logs goes through logInfo or logError, which write
 * only while the static debug flag is set. Each log or exception text is assembled at runtime from
 * a chain of XORed characters.
 */
package com.alipay.sdk.m.deviceid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import com.alipay.sdk.m.q0.DeviceIdInterface;

/**
 * Binds to the OpenDeviceId service and reads identifiers from it.
 */
public class IdHelper {

    /**
     * Callback invoked once the service is connected.
     */
    public static interface Callback<T> {
        /**
         * Called from onServiceConnected after the service field has been assigned, so an
         * implementation may call the getters on the passed helper right away. The first argument
         * is a fixed text built inside the connection, not an identifier read from the service.
         */
        void onResult(T result, IdHelper idHelper);
    }

    /**
     * Set only by init when its argument is non-null. The four getters throw
     * IllegalArgumentException while this is null. unbind dereferences it without a check, so
     * calling unbind before a successful init ends in a NullPointerException.
     */
    public Context context = null;
    /**
     * Created anew on every init call and handed to both bindService and unbindService. Calling
     * init twice replaces the first connection, and unbind can then release only the newer one.
     */
    public ServiceConnection connection;
    /**
     * Binder proxy for the remote service. It is non-null only between onServiceConnected and
     * either onServiceDisconnected or unbind, and every query method checks it before use. Binding
     * is asynchronous, so right after init returns this is normally still null and the getters
     * return null or false.
     */
    public DeviceIdInterface service;
    /**
     * Stored by init together with the context. It may be null, in which case onServiceConnected
     * skips the notification and only logs.
     */
    public Callback<String> callback = null;
    /**
     * Log tag used by both logging helpers. It is static and non-final, so a change affects every
     * instance.
     */
    public static String TAG = "OpenDeviceId library";
    /**
     * Static, so setDebug on any instance turns logging on or off for all instances at once.
     */
    public static boolean debug = false;

    /**
     * Binds to the service.
     *
     * @return 1 if binding started, -1 otherwise
     */
    public int init(Context context, Callback<String> callback) {

        // A null context is rejected before any state changes, so a failed call leaves context,
        // callback and connection exactly as they were.
        if (context != null) {
            this.context = context;
            this.callback = callback;
        } else {
            // The exception text is built one character at a time. Each element is the XOR of an
            // element set on an earlier line with a constant, so the order of these assignments
            // matters: moving a line above the one that fills its source slot would read a zero
            // char and produce a different text.
            char[] chars = new char[24];
            chars[11] = (char) (0x3593 ^ 0x35b3);
            chars[21] = (char) (chars[11] ^ 0x4c);
            chars[17] = (char) (chars[11] ^ 0x45);
            chars[0] = (char) (chars[21] ^ 0x2f);
            chars[3] = (char) (chars[21] ^ 0x18);
            chars[5] = (char) (chars[3] ^ 0xc);
            chars[7] = (char) (chars[21] ^ 0x4c);
            chars[4] = (char) (chars[17] ^ 0);
            chars[22] = (char) (chars[21] ^ 0);
            chars[9] = (char) (chars[21] ^ 0xd);
            chars[12] = (char) (chars[5] ^ 0x16);
            chars[13] = (char) (chars[11] ^ 0x4f);
            chars[6] = (char) (chars[22] ^ 0x18);
            chars[16] = (char) (chars[12] ^ 0xc);
            chars[15] = (char) (chars[21] ^ 0x4c);
            chars[2] = (char) (chars[13] ^ 1);
            chars[20] = (char) (chars[6] ^ 1);
            chars[14] = (char) (chars[22] ^ 0x18);
            chars[8] = (char) (chars[7] ^ 0x43);
            chars[10] = (char) (chars[22] ^ 2);
            chars[1] = (char) (chars[2] ^ 1);
            chars[23] = (char) (chars[13] ^ 0x41);
            chars[18] = (char) (chars[8] ^ 0x43);
            chars[19] = (char) (chars[5] ^ 0x16);
            // Throws instead of returning -1, so init has three outcomes: return 1, return -1, or
            // this NullPointerException for a missing context. The string is interned, so
            // identical messages share one instance.
            throw new NullPointerException(new String(chars).intern());
        }

        // The connection is created before bindService because the platform keeps a reference to
        // it and delivers both lifecycle callbacks to it. Its methods reach the outer helper
        // through IdHelper.this, which is how the shared service field gets filled and cleared.
        connection = new ServiceConnection() {

            @Override
            public synchronized void onServiceConnected(ComponentName name, IBinder service) {
                // asInterface wraps the raw IBinder in the generated stub's proxy. Assigning it
                // before the callback runs means a callback that immediately calls getDeviceId
                // already sees a non-null service.
                IdHelper.this.service = DeviceIdInterface.DeviceIdStub.asInterface(service);

                // Guard matters because init accepts a null callback. Without it a binding made
                // with no callback would fail with a NullPointerException inside the system
                // callback.
                if (IdHelper.this.callback != null) {
                    char[] resultChars = new char[26];
                    // First slot seeded from the XOR of two literals that differ only in their low
                    // byte. Every later slot derives from an earlier one, so all 26 characters
                    // depend on this single seed.
                    resultChars[24] = (char) (0x1868 ^ 0x180d);
                    resultChars[13] = (char) (resultChars[24] ^ 0xc);
                    resultChars[7] = (char) (resultChars[24] ^ 1);
                    resultChars[21] = (char) (resultChars[7] ^ 1);
                    resultChars[5] = (char) (resultChars[7] ^ 1);
                    resultChars[2] = (char) (resultChars[13] ^ 0x1f);
                    resultChars[12] = (char) (resultChars[13] ^ 0x1f);
                    resultChars[20] = (char) (resultChars[12] ^ 0x18);
                    resultChars[8] = (char) (resultChars[7] ^ 0x44);
                    resultChars[3] = (char) (resultChars[12] ^ 0x1f);
                    resultChars[18] = (char) (resultChars[20] ^ 1);
                    resultChars[10] = (char) (resultChars[2] ^ 0x13);
                    resultChars[23] = (char) (resultChars[7] ^ 0x10);
                    resultChars[15] = (char) (resultChars[12] ^ 0x13);
                    resultChars[11] = (char) (resultChars[7] ^ 0x16);
                    resultChars[1] = (char) (resultChars[12] ^ 0x13);
                    resultChars[17] = (char) (resultChars[15] ^ 0x26);
                    resultChars[19] = (char) (resultChars[24] ^ 0xb);
                    resultChars[9] = (char) (resultChars[5] ^ 0x36);
                    resultChars[25] = (char) (resultChars[19] ^ 0xa);
                    resultChars[0] = (char) (resultChars[9] ^ 0x17);
                    resultChars[14] = (char) (resultChars[9] ^ 0x30);
                    resultChars[16] = (char) (resultChars[0] ^ 0x64);
                    resultChars[22] = (char) (resultChars[12] ^ 0x15);
                    resultChars[6] = (char) (resultChars[0] ^ 0x2d);
                    resultChars[4] = (char) (resultChars[12] ^ 0x15);
                    // Notifies the caller with a fixed string and this helper. The text is the
                    // same on every connection and carries no value from the service.
                    IdHelper.this.callback.onResult(new String(resultChars).intern(), IdHelper.this);
                }

                // Status text is assembled the same way as above and logged after the callback
                // returns, so it appears only once the callback has finished without throwing.
                char[] chars = new char[26];
                chars[7] = (char) (0x3af5 ^ 0x3ad5);
                chars[12] = (char) (chars[7] ^ 0x52);
                chars[2] = (char) (chars[7] ^ 0x52);
                chars[24] = (char) (chars[2] ^ 0x17);
                chars[20] = (char) (chars[24] ^ 0xb);
                chars[0] = (char) (chars[20] ^ 0x3d);
                chars[25] = (char) (chars[24] ^ 1);
                chars[11] = (char) (chars[7] ^ 0x45);
                chars[22] = (char) (chars[11] ^ 6);
                chars[16] = (char) (chars[0] ^ 0x36);
                chars[23] = (char) (chars[11] ^ 0x11);
                chars[8] = (char) (chars[11] ^ 0xa);
                chars[13] = (char) (chars[22] ^ 0x15);
                chars[18] = (char) (chars[2] ^ 0x1d);
                chars[1] = (char) (chars[13] ^ 0x13);
                chars[15] = (char) (chars[25] ^ 7);
                chars[6] = (char) (chars[12] ^ 0x17);
                chars[9] = (char) (chars[13] ^ 0x18);
                chars[10] = (char) (chars[1] ^ 0x36);
                chars[4] = (char) (chars[0] ^ 0x3a);
                chars[3] = (char) (chars[7] ^ 0x56);
                chars[17] = (char) (chars[24] ^ 0x26);
                chars[5] = (char) (chars[15] ^ 0);
                chars[21] = (char) (chars[0] ^ 0x36);
                chars[19] = (char) (chars[9] ^ 0);
                chars[14] = (char) (chars[19] ^ 7);
                // Goes through logInfo, so nothing is written unless debug is true. The work of
                // building the string is done either way.
                logInfo(new String(chars).intern());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clearing the proxy makes later getters return null and isSupported return false
                // rather than calling a dead Binder. The field is not restored until the system
                // calls onServiceConnected again.
                IdHelper.this.service = null;
                char[] chars = new char[29];
                // Both literals carry the same all-ones upper half, so the XOR cancels those bits
                // and leaves a small positive int that fits the char cast without truncation.
                chars[0] = (char) (0xffff8fba ^ 0xffff8fe9);
                chars[6] = (char) (chars[0] ^ 0x36);
                chars[25] = (char) (chars[0] ^ 0x30);
                chars[26] = (char) (chars[25] ^ 0x17);
                chars[16] = (char) (chars[25] ^ 6);
                chars[17] = (char) (chars[25] ^ 0x27);
                chars[1] = (char) (chars[26] ^ 0x11);
                chars[27] = (char) (chars[17] ^ 0x21);
                chars[10] = (char) (chars[25] ^ 0x30);
                chars[5] = (char) (chars[17] ^ 0x27);
                chars[7] = (char) (chars[0] ^ 0x73);
                chars[20] = (char) (chars[6] ^ 6);
                chars[9] = (char) (chars[5] ^ 0xd);
                chars[8] = (char) (chars[0] ^ 0x3c);
                chars[13] = (char) (chars[20] ^ 0x15);
                chars[3] = (char) (chars[26] ^ 2);
                chars[2] = (char) (chars[1] ^ 0x17);
                chars[11] = (char) (chars[16] ^ 0);
                chars[19] = (char) (chars[5] ^ 0x10);
                chars[14] = (char) (chars[20] ^ 0xa);
                chars[28] = (char) (chars[8] ^ 0xb);
                chars[12] = (char) (chars[19] ^ 1);
                chars[15] = (char) (chars[8] ^ 0xc);
                chars[4] = (char) (chars[27] ^ 0xc);
                chars[21] = (char) (chars[2] ^ 0x1d);
                chars[22] = (char) (chars[26] ^ 0x1a);
                chars[24] = (char) (chars[21] ^ 0xa);
                chars[23] = (char) (chars[4] ^ 7);
                chars[18] = (char) (chars[2] ^ 0x1b);
                logInfo(new String(chars).intern());
            }
        };

        // Intent with no action, so the target is chosen only by the explicit component set on the
        // next line.
        Intent intent = new Intent();
        // Each builder gets an int seed computed from a constant XOR and then an add or subtract,
        // with ordinary 32-bit wraparound. The returned char arrays are turned into interned
        // Strings for the package and the class name. The package name is built and passed first,
        // as setClassName expects.
        intent.setClassName(new String(buildPackageName((0x38b1708e ^ 0x6fd7b5d3) + 74)).intern(), new String(buildClassName((0x7cecf6ae ^ 0x283517d) - 73)).intern());

        // BIND_AUTO_CREATE starts the service if it is not running. A true result only means the
        // request was accepted: the proxy arrives later in onServiceConnected. On false the method
        // returns -1, but the new connection object stays in the field.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            char[] failChars = new char[19];
            failChars[6] = (char) (0x6233 ^ 0x6241);
            failChars[4] = (char) (failChars[6] ^ 0x21);
            failChars[8] = (char) (failChars[4] ^ 0x3a);
            failChars[11] = (char) (failChars[6] ^ 0x52);
            failChars[18] = (char) (failChars[11] ^ 1);
            failChars[1] = (char) (failChars[8] ^ 0);
            failChars[3] = (char) (failChars[4] ^ 0x37);
            failChars[17] = (char) (failChars[11] ^ 0x44);
            failChars[2] = (char) (failChars[17] ^ 0xa);
            failChars[0] = (char) (failChars[17] ^ 6);
            failChars[13] = (char) (failChars[6] ^ 0x13);
            failChars[14] = (char) (failChars[3] ^ 0xd);
            failChars[16] = (char) (failChars[6] ^ 0x17);
            failChars[7] = (char) (failChars[13] ^ 0x17);
            failChars[5] = (char) (failChars[1] ^ 0xc);
            failChars[9] = (char) (failChars[6] ^ 0x11);
            failChars[10] = (char) (failChars[1] ^ 0xc);
            failChars[15] = (char) (failChars[11] ^ 0x4c);
            failChars[12] = (char) (failChars[2] ^ 0x28);
            logInfo(new String(failChars).intern());
            return -1;
        }

        // Success message, logged only when bindService returned true and before the service has
        // actually connected.
        char[] successChars = new char[23];
        successChars[7] = (char) (0xffffe557 ^ 0xffffe521);
        successChars[5] = (char) (successChars[7] ^ 0x13);
        successChars[11] = (char) (successChars[7] ^ 0x56);
        successChars[0] = (char) (successChars[5] ^ 7);
        successChars[22] = (char) (successChars[7] ^ 0x57);
        successChars[18] = (char) (successChars[7] ^ 5);
        successChars[21] = (char) (successChars[5] ^ 9);
        successChars[15] = (char) (successChars[11] ^ 0x43);
        successChars[20] = (char) (successChars[18] ^ 6);
        successChars[16] = (char) (successChars[21] ^ 9);
        successChars[17] = (char) (successChars[22] ^ 0x52);
        successChars[6] = (char) (successChars[21] ^ 0x1e);
        successChars[1] = (char) (successChars[7] ^ 0x1f);
        successChars[10] = (char) (successChars[7] ^ 0x13);
        successChars[4] = (char) (successChars[15] ^ 0x30);
        successChars[8] = (char) (successChars[15] ^ 0xa);
        successChars[14] = (char) (successChars[16] ^ 6);
        successChars[2] = (char) (successChars[16] ^ 0xb);
        successChars[13] = (char) (successChars[21] ^ 0x19);
        successChars[9] = (char) (successChars[11] ^ 0x43);
        successChars[3] = (char) (successChars[18] ^ 0x17);
        successChars[12] = (char) (successChars[20] ^ 0x26);
        successChars[19] = (char) (successChars[16] ^ 3);
        logInfo(new String(successChars).intern());

        // 1 means the bind request is pending, not that the service is usable yet. Callers should
        // wait for the callback before querying.
        return 1;
    }

    /**
     * Reads the device id for this application's package.
     */
    public String getDeviceId() {
        // Requires a prior init with a non-null context. The reason text is logged at info level
        // and then thrown as IllegalArgumentException, so this path never returns.
        if (context == null) {
            char[] chars = new char[16];
            chars[3] = (char) (0xffffd8f1 ^ 0xffffd885);
            chars[2] = (char) (chars[3] ^ 0x1a);
            chars[7] = (char) (chars[3] ^ 0x54);
            chars[9] = (char) (chars[2] ^ 0x1d);
            chars[1] = (char) (chars[9] ^ 0x1c);
            chars[0] = (char) (chars[2] ^ 0x2d);
            chars[12] = (char) (chars[1] ^ 0x1a);
            chars[4] = (char) (chars[2] ^ 0xb);
            chars[10] = (char) (chars[9] ^ 0x53);
            chars[6] = (char) (chars[10] ^ 0x54);
            chars[15] = (char) (chars[1] ^ 0x41);
            chars[14] = (char) (chars[4] ^ 9);
            chars[11] = (char) (chars[10] ^ 0x4e);
            chars[5] = (char) (chars[6] ^ 0xc);
            chars[13] = (char) (chars[6] ^ 0x18);
            chars[8] = (char) (chars[11] ^ 7);
            logInfo(new String(chars).intern());
            // The 47-character exception text is built from its own seed. As in every block here,
            // each slot depends on one assigned earlier, so the assignment order cannot be changed
            // freely.
            char[] errorChars = new char[47];
            errorChars[0] = (char) (0x1a66 ^ 0x1a25);
            errorChars[6] = (char) (errorChars[0] ^ 0x37);
            errorChars[41] = (char) (errorChars[6] ^ 0x54);
            errorChars[33] = (char) (errorChars[6] ^ 0x30);
            errorChars[10] = (char) (errorChars[33] ^ 0x64);
            errorChars[22] = (char) (errorChars[0] ^ 0x21);
            errorChars[34] = (char) (errorChars[6] ^ 0x11);
            errorChars[44] = (char) (errorChars[33] ^ 0x36);
            errorChars[17] = (char) (errorChars[41] ^ 0x4d);
            errorChars[38] = (char) (errorChars[17] ^ 8);
            errorChars[2] = (char) (errorChars[33] ^ 0x2a);
            errorChars[37] = (char) (errorChars[10] ^ 0x43);
            errorChars[28] = (char) (errorChars[6] ^ 0x54);
            errorChars[16] = (char) (errorChars[17] ^ 0x4d);
            errorChars[31] = (char) (errorChars[6] ^ 0x11);
            errorChars[23] = (char) (errorChars[37] ^ 6);
            errorChars[7] = (char) (errorChars[33] ^ 0x64);
            errorChars[3] = (char) (errorChars[28] ^ 0x54);
            errorChars[14] = (char) (errorChars[23] ^ 9);
            errorChars[43] = (char) (errorChars[41] ^ 0x49);
            errorChars[36] = (char) (errorChars[22] ^ 0xb);
            errorChars[39] = (char) (errorChars[6] ^ 0x3d);
            errorChars[30] = (char) (errorChars[34] ^ 0x15);
            errorChars[26] = (char) (errorChars[23] ^ 0);
            errorChars[32] = (char) (errorChars[36] ^ 7);
            errorChars[5] = (char) (errorChars[43] ^ 0x11);
            errorChars[4] = (char) (errorChars[10] ^ 0x45);
            errorChars[46] = (char) (errorChars[16] ^ 0x54);
            errorChars[27] = (char) (errorChars[3] ^ 3);
            errorChars[9] = (char) (errorChars[28] ^ 0x53);
            errorChars[8] = (char) (errorChars[6] ^ 0x1d);
            errorChars[35] = (char) (errorChars[32] ^ 0x18);
            errorChars[40] = (char) (errorChars[34] ^ 1);
            errorChars[15] = (char) (errorChars[33] ^ 0x68);
            errorChars[25] = (char) (errorChars[41] ^ 0x4e);
            errorChars[12] = (char) (errorChars[9] ^ 6);
            errorChars[11] = (char) (errorChars[14] ^ 2);
            errorChars[21] = (char) (errorChars[43] ^ 0x49);
            errorChars[13] = (char) (errorChars[4] ^ 9);
            errorChars[24] = (char) (errorChars[3] ^ 0x54);
            errorChars[20] = (char) (errorChars[26] ^ 0x11);
            errorChars[42] = (char) (errorChars[44] ^ 0x14);
            errorChars[29] = (char) (errorChars[27] ^ 0x38);
            errorChars[45] = (char) (errorChars[39] ^ 0x3a);
            errorChars[18] = (char) (errorChars[4] ^ 0x10);
            errorChars[19] = (char) (errorChars[28] ^ 0x53);
            errorChars[1] = (char) (errorChars[5] ^ 0x17);
            throw new IllegalArgumentException(new String(errorChars).intern());
        }

        // Queries are scoped to the calling app's own package name, which is also appended to the
        // log prefix below.
        String packageName = context.getPackageName();
        char[] prefixChars = new char[25];
        prefixChars[16] = (char) (0x38ae ^ 0x388e);
        prefixChars[22] = (char) (prefixChars[16] ^ 0x47);
        prefixChars[11] = (char) (prefixChars[16] ^ 0x54);
        prefixChars[15] = (char) (prefixChars[22] ^ 0x23);
        prefixChars[10] = (char) (prefixChars[15] ^ 0x21);
        prefixChars[20] = (char) (prefixChars[22] ^ 0xc);
        prefixChars[17] = (char) (prefixChars[20] ^ 0x1b);
        // XOR with a constant whose high bits are all set. The char cast keeps only the low 16
        // bits, so the result is still one UTF-16 unit. The same pattern appears on the next lines
        // and in the other builders.
        prefixChars[24] = (char) (prefixChars[22] ^ 0xffffff7d);
        prefixChars[2] = (char) (prefixChars[16] ^ 0x55);
        prefixChars[3] = (char) (prefixChars[24] ^ 0xffffff7c);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x19);
        prefixChars[4] = (char) (prefixChars[24] ^ 0xffffff7f);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x4a);
        prefixChars[12] = (char) (prefixChars[20] ^ 0x2a);
        prefixChars[23] = (char) (prefixChars[3] ^ 3);
        prefixChars[13] = (char) (prefixChars[22] ^ 0x26);
        prefixChars[1] = (char) (prefixChars[12] ^ 0x28);
        prefixChars[14] = (char) (prefixChars[17] ^ 0x39);
        prefixChars[9] = (char) (prefixChars[22] ^ 0);
        prefixChars[6] = (char) (prefixChars[3] ^ 1);
        prefixChars[8] = (char) (prefixChars[17] ^ 0x50);
        prefixChars[5] = (char) (prefixChars[17] ^ 0x1e);
        prefixChars[21] = (char) (prefixChars[16] ^ 0x41);
        prefixChars[19] = (char) (prefixChars[13] ^ 0x22);
        prefixChars[18] = (char) (prefixChars[0] ^ 0xd);
        // The prefix text is concatenated with the package name. If packageName were null, string
        // concatenation would insert the word null and not fail here.
        logInfo(new String(prefixChars).intern() + packageName);

        // Starts as null so every path that reaches the final return without an assignment yields
        // null. This includes a null service and a RemoteException on the first remote call.
        String ret = null;
        // A null or zero-length package name skips the remote calls and falls through to the
        // logging branch at the end, which returns null.
        if (packageName != null && !packageName.equals(new String(new char[]{}).intern())) {
            try {
                // If the service has not connected yet, nothing is queried and ret stays null.
                if (service != null) {
                    // First attempt. A non-empty result is returned at once. For a null or empty
                    // result, the service is asked whether the package is supported, and only then
                    // is the identifier requested a second time.
                    ret = service.getDeviceIdFor(packageName);
                    if (ret == null || new String(new char[]{}).intern().equals(ret)) {
                        // Example: the first call returns an empty string and isSupportedFor
                        // returns true, so the second call's result is returned, whatever it is.
                        // If isSupportedFor returns false, control reaches the final return and
                        // the empty string from the first call is returned, not null.
                        if (service.isSupportedFor(packageName)) {
                            // Result of the retry is returned unchecked, so it too may be null or
                            // empty.
                            return service.getDeviceIdFor(packageName);
                        }
                    } else {
                        // Path for a non-empty first answer: no support check is made.
                        return ret;
                    }
                }
            } catch (RemoteException e) {
                char[] errorChars = new char[31];
                errorChars[3] = (char) (0xffff8a83 ^ 0xffff8ac2);
                errorChars[24] = (char) (errorChars[3] ^ 0x24);
                errorChars[25] = (char) (errorChars[24] ^ 0x15);
                errorChars[29] = (char) (errorChars[3] ^ 0x2f);
                errorChars[17] = (char) (errorChars[29] ^ 3);
                errorChars[19] = (char) (errorChars[3] ^ 0x35);
                errorChars[9] = (char) (errorChars[25] ^ 2);
                errorChars[16] = (char) (errorChars[17] ^ 8);
                errorChars[12] = (char) (errorChars[24] ^ 0x17);
                errorChars[5] = (char) (errorChars[29] ^ 0x27);
                errorChars[18] = (char) (errorChars[16] ^ 0xa);
                errorChars[2] = (char) (errorChars[9] ^ 6);
                errorChars[15] = (char) (errorChars[18] ^ 0x3d);
                errorChars[20] = (char) (errorChars[24] ^ 0);
                errorChars[10] = (char) (errorChars[19] ^ 6);
                errorChars[30] = (char) (errorChars[24] ^ 0x44);
                errorChars[1] = (char) (errorChars[2] ^ 0x11);
                errorChars[28] = (char) (errorChars[2] ^ 0x1b);
                errorChars[6] = (char) (errorChars[5] ^ 0xd);
                errorChars[13] = (char) (errorChars[16] ^ 0x49);
                errorChars[7] = (char) (errorChars[12] ^ 0x52);
                errorChars[8] = (char) (errorChars[10] ^ 0x17);
                errorChars[21] = (char) (errorChars[5] ^ 0xc);
                errorChars[22] = (char) (errorChars[10] ^ 0xa);
                errorChars[14] = (char) (errorChars[20] ^ 0x45);
                errorChars[23] = (char) (errorChars[25] ^ 0x13);
                errorChars[4] = (char) (errorChars[30] ^ 0x60);
                errorChars[11] = (char) (errorChars[18] ^ 0);
                errorChars[27] = (char) (errorChars[18] ^ 6);
                errorChars[26] = (char) (errorChars[20] ^ 0x11);
                errorChars[0] = (char) (errorChars[13] ^ 0x4b);
                logError(new String(errorChars).intern());
            }
            // Reached when the service is missing, when support was refused, or after a
            // RemoteException. The value is null or whatever the first query produced.
            return ret;
        }

        // Branch for a null or empty package name: an info message is built and logged, and null
        // is returned without contacting the service.
        char[] emptyChars = new char[22];
        emptyChars[1] = (char) (0x2d22 ^ 0x2d4c);
        emptyChars[6] = (char) (emptyChars[1] ^ 0x1e);
        emptyChars[8] = (char) (emptyChars[6] ^ 0x13);
        emptyChars[10] = (char) (emptyChars[8] ^ 2);
        emptyChars[14] = (char) (emptyChars[8] ^ 0xa);
        emptyChars[20] = (char) (emptyChars[1] ^ 2);
        emptyChars[16] = (char) (emptyChars[8] ^ 0x43);
        emptyChars[21] = (char) (emptyChars[6] ^ 0x51);
        emptyChars[13] = (char) (emptyChars[6] ^ 0x50);
        emptyChars[3] = (char) (emptyChars[8] ^ 0x16);
        emptyChars[15] = (char) (emptyChars[6] ^ 3);
        emptyChars[18] = (char) (emptyChars[10] ^ 0x14);
        emptyChars[5] = (char) (emptyChars[13] ^ 0);
        emptyChars[7] = (char) (emptyChars[18] ^ 0x14);
        emptyChars[9] = (char) (emptyChars[21] ^ 0x4a);
        emptyChars[4] = (char) (emptyChars[5] ^ 0x54);
        emptyChars[11] = (char) (emptyChars[6] ^ 0x17);
        emptyChars[2] = (char) (emptyChars[20] ^ 0x1c);
        emptyChars[17] = (char) (emptyChars[6] ^ 0x1e);
        emptyChars[12] = (char) (emptyChars[6] ^ 0x15);
        emptyChars[0] = (char) (emptyChars[13] ^ 0x49);
        emptyChars[19] = (char) (emptyChars[13] ^ 0x4c);
        logInfo(new String(emptyChars).intern());
        // Null here means no package name was available, which callers cannot tell apart from a
        // missing service.
        return null;
    }

    /**
     * Reads the device id without passing a package name.
     */
    public String getDefaultDeviceId() {
        // Same context precondition as getDeviceId. This variant logs the first text with logError
        // rather than logInfo before throwing IllegalArgumentException.
        if (context == null) {
            char[] chars = new char[16];
            chars[3] = (char) (0x4d ^ 0x39);
            chars[6] = (char) (chars[3] ^ 0);
            chars[1] = (char) (chars[6] ^ 0x1b);
            chars[4] = (char) (chars[6] ^ 0x11);
            chars[2] = (char) (chars[4] ^ 0xb);
            chars[10] = (char) (chars[3] ^ 0x54);
            chars[0] = (char) (chars[6] ^ 0x37);
            chars[13] = (char) (chars[6] ^ 0x18);
            chars[5] = (char) (chars[1] ^ 0x17);
            chars[15] = (char) (chars[1] ^ 0x41);
            chars[14] = (char) (chars[3] ^ 0x18);
            chars[8] = (char) (chars[4] ^ 0xc);
            chars[9] = (char) (chars[13] ^ 0x1f);
            chars[11] = (char) (chars[14] ^ 2);
            chars[12] = (char) (chars[5] ^ 0xd);
            chars[7] = (char) (chars[11] ^ 0x4e);
            logError(new String(chars).intern());
            char[] errorChars = new char[47];
            // The seed is the XOR of two small literals. All 47 slots are then derived in this
            // fixed order from that one value.
            errorChars[34] = (char) (0x760 ^ 0x705);
            errorChars[45] = (char) (errorChars[34] ^ 0x16);
            errorChars[31] = (char) (errorChars[34] ^ 0);
            errorChars[40] = (char) (errorChars[45] ^ 0x17);
            errorChars[41] = (char) (errorChars[45] ^ 0x53);
            errorChars[46] = (char) (errorChars[34] ^ 0x11);
            errorChars[37] = (char) (errorChars[31] ^ 6);
            errorChars[42] = (char) (errorChars[31] ^ 3);
            errorChars[4] = (char) (errorChars[41] ^ 0x45);
            errorChars[20] = (char) (errorChars[4] ^ 0x11);
            errorChars[33] = (char) (errorChars[46] ^ 0x30);
            errorChars[6] = (char) (errorChars[45] ^ 7);
            errorChars[32] = (char) (errorChars[42] ^ 8);
            errorChars[17] = (char) (errorChars[37] ^ 0xe);
            errorChars[3] = (char) (errorChars[41] ^ 0x54);
            errorChars[35] = (char) (errorChars[40] ^ 0x12);
            errorChars[38] = (char) (errorChars[37] ^ 6);
            errorChars[12] = (char) (errorChars[20] ^ 1);
            errorChars[9] = (char) (errorChars[35] ^ 5);
            errorChars[22] = (char) (errorChars[37] ^ 1);
            errorChars[29] = (char) (errorChars[38] ^ 0x2a);
            errorChars[5] = (char) (errorChars[38] ^ 0x1d);
            errorChars[36] = (char) (errorChars[42] ^ 0xf);
            errorChars[44] = (char) (errorChars[5] ^ 0xa);
            errorChars[23] = (char) (errorChars[34] ^ 0);
            errorChars[27] = (char) (errorChars[23] ^ 0x12);
            errorChars[15] = (char) (errorChars[4] ^ 0x49);
            errorChars[10] = (char) (errorChars[31] ^ 0x45);
            errorChars[8] = (char) (errorChars[3] ^ 0x1d);
            errorChars[11] = (char) (errorChars[33] ^ 0x2a);
            errorChars[0] = (char) (errorChars[36] ^ 0x2a);
            errorChars[1] = (char) (errorChars[8] ^ 6);
            errorChars[18] = (char) (errorChars[45] ^ 6);
            errorChars[24] = (char) (errorChars[41] ^ 0);
            errorChars[43] = (char) (errorChars[29] ^ 0x26);
            errorChars[28] = (char) (errorChars[23] ^ 0x45);
            errorChars[26] = (char) (errorChars[0] ^ 0x26);
            errorChars[19] = (char) (errorChars[41] ^ 0x53);
            errorChars[30] = (char) (errorChars[41] ^ 0x50);
            errorChars[13] = (char) (errorChars[42] ^ 0xa);
            errorChars[14] = (char) (errorChars[28] ^ 0x4c);
            errorChars[39] = (char) (errorChars[33] ^ 0xd);
            errorChars[16] = (char) (errorChars[32] ^ 0x4e);
            errorChars[7] = (char) (errorChars[19] ^ 0x53);
            errorChars[25] = (char) (errorChars[1] ^ 1);
            errorChars[2] = (char) (errorChars[44] ^ 0x1c);
            errorChars[21] = (char) (errorChars[43] ^ 0x49);
            throw new IllegalArgumentException(new String(errorChars).intern());
        }

        // Asks for the identifier without a package argument. Unlike getDeviceId there is no
        // emptiness check and no support retry: the raw result, possibly null or empty, is
        // returned.
        try {
            if (service != null) {
                return service.getDeviceId();
            }
        } catch (RemoteException e) {
            char[] errorChars = new char[31];
            errorChars[24] = (char) (0x7cef ^ 0x7c8a);
            errorChars[5] = (char) (errorChars[24] ^ 0x2c);
            errorChars[22] = (char) (errorChars[24] ^ 0x1d);
            errorChars[9] = (char) (errorChars[5] ^ 0x3b);
            errorChars[10] = (char) (errorChars[9] ^ 0);
            errorChars[2] = (char) (errorChars[9] ^ 6);
            errorChars[7] = (char) (errorChars[10] ^ 0x52);
            errorChars[20] = (char) (errorChars[10] ^ 0x17);
            errorChars[28] = (char) (errorChars[9] ^ 0x1d);
            errorChars[29] = (char) (errorChars[24] ^ 0xb);
            errorChars[16] = (char) (errorChars[28] ^ 0xa);
            errorChars[27] = (char) (errorChars[22] ^ 0x11);
            errorChars[19] = (char) (errorChars[29] ^ 0x1a);
            errorChars[15] = (char) (errorChars[28] ^ 0x3d);
            errorChars[11] = (char) (errorChars[20] ^ 0xa);
            errorChars[4] = (char) (errorChars[5] ^ 8);
            errorChars[18] = (char) (errorChars[5] ^ 0x26);
            errorChars[23] = (char) (errorChars[22] ^ 0x1b);
            errorChars[14] = (char) (errorChars[4] ^ 0x61);
            errorChars[12] = (char) (errorChars[23] ^ 0x11);
            errorChars[17] = (char) (errorChars[16] ^ 8);
            errorChars[6] = (char) (errorChars[18] ^ 0x2b);
            errorChars[13] = (char) (errorChars[9] ^ 0x5e);
            errorChars[0] = (char) (errorChars[27] ^ 0xe);
            errorChars[1] = (char) (errorChars[15] ^ 0x37);
            errorChars[3] = (char) (errorChars[20] ^ 0x2a);
            errorChars[30] = (char) (errorChars[23] ^ 0x42);
            errorChars[25] = (char) (errorChars[10] ^ 2);
            errorChars[8] = (char) (errorChars[5] ^ 0x2c);
            errorChars[21] = (char) (errorChars[27] ^ 0x2c);
            errorChars[26] = (char) (errorChars[2] ^ 0);
            logError(new String(errorChars).intern());
            e.printStackTrace();
        }
        // Returned when the service is not connected or the remote call failed.
        return null;
    }

    /**
     * Reads the serial id without passing a package name.
     */
    public String getDefaultSerialId() {
        // Context check mirrors the other getters: log through logError, then throw
        // IllegalArgumentException with a 47-character text.
        if (context == null) {
            char[] chars = new char[16];
            chars[2] = (char) (0xffffcbdd ^ 0xffffcbb3);
            chars[11] = (char) (chars[2] ^ 0);
            chars[4] = (char) (chars[2] ^ 0xb);
            chars[10] = (char) (chars[4] ^ 0x45);
            chars[7] = (char) (chars[2] ^ 0x4e);
            chars[5] = (char) (chars[10] ^ 0x58);
            chars[8] = (char) (chars[2] ^ 7);
            chars[0] = (char) (chars[11] ^ 0x2d);
            chars[6] = (char) (chars[5] ^ 0xc);
            chars[1] = (char) (chars[5] ^ 0x17);
            chars[14] = (char) (chars[10] ^ 0x4c);
            chars[13] = (char) (chars[11] ^ 2);
            chars[9] = (char) (chars[8] ^ 0x1a);
            chars[15] = (char) (chars[9] ^ 0x5d);
            chars[3] = (char) (chars[2] ^ 0x1a);
            chars[12] = (char) (chars[11] ^ 0x1b);
            logError(new String(chars).intern());
            char[] errorChars = new char[47];
            errorChars[34] = (char) (0x5708 ^ 0x576d);
            errorChars[36] = (char) (errorChars[34] ^ 0xc);
            errorChars[26] = (char) (errorChars[34] ^ 0);
            errorChars[8] = (char) (errorChars[26] ^ 0xc);
            errorChars[13] = (char) (errorChars[8] ^ 5);
            errorChars[7] = (char) (errorChars[34] ^ 0x45);
            errorChars[28] = (char) (errorChars[7] ^ 0);
            errorChars[31] = (char) (errorChars[8] ^ 0xc);
            errorChars[35] = (char) (errorChars[8] ^ 0x1f);
            errorChars[14] = (char) (errorChars[31] ^ 9);
            errorChars[9] = (char) (errorChars[35] ^ 5);
            errorChars[22] = (char) (errorChars[9] ^ 0x11);
            errorChars[11] = (char) (errorChars[31] ^ 0xb);
            errorChars[21] = (char) (errorChars[26] ^ 0x45);
            errorChars[24] = (char) (errorChars[22] ^ 0x42);
            errorChars[46] = (char) (errorChars[22] ^ 0x16);
            errorChars[12] = (char) (errorChars[36] ^ 0x1c);
            errorChars[23] = (char) (errorChars[26] ^ 0);
            errorChars[16] = (char) (errorChars[36] ^ 0x49);
            errorChars[32] = (char) (errorChars[12] ^ 0x1b);
            errorChars[40] = (char) (errorChars[11] ^ 0xa);
            errorChars[18] = (char) (errorChars[16] ^ 0x55);
            errorChars[39] = (char) (errorChars[13] ^ 0x25);
            errorChars[2] = (char) (errorChars[22] ^ 0xc);
            errorChars[1] = (char) (errorChars[22] ^ 0xd);
            errorChars[6] = (char) (errorChars[7] ^ 0x54);
            errorChars[45] = (char) (errorChars[46] ^ 7);
            errorChars[41] = (char) (errorChars[23] ^ 0x45);
            errorChars[19] = (char) (errorChars[39] ^ 0x3a);
            errorChars[43] = (char) (errorChars[26] ^ 0xc);
            errorChars[20] = (char) (errorChars[36] ^ 0x1d);
            errorChars[38] = (char) (errorChars[26] ^ 0);
            errorChars[25] = (char) (errorChars[6] ^ 0x1a);
            errorChars[10] = (char) (errorChars[21] ^ 0);
            errorChars[37] = (char) (errorChars[38] ^ 6);
            errorChars[17] = (char) (errorChars[14] ^ 1);
            errorChars[3] = (char) (errorChars[20] ^ 0);
            errorChars[27] = (char) (errorChars[24] ^ 0x57);
            errorChars[29] = (char) (errorChars[24] ^ 0x6f);
            errorChars[15] = (char) (errorChars[19] ^ 0x5f);
            errorChars[5] = (char) (errorChars[45] ^ 0xb);
            errorChars[42] = (char) (errorChars[27] ^ 0x11);
            errorChars[44] = (char) (errorChars[36] ^ 0x1b);
            errorChars[0] = (char) (errorChars[39] ^ 0xa);
            errorChars[33] = (char) (errorChars[14] ^ 0x28);
            errorChars[30] = (char) (errorChars[37] ^ 0x13);
            errorChars[4] = (char) (errorChars[40] ^ 1);
            throw new IllegalArgumentException(new String(errorChars).intern());
        }

        // Serial identifier without a package argument. The result is passed through as given,
        // with no check for null or empty.
        try {
            if (service != null) {
                return service.getSerialId();
            }
        } catch (RemoteException e) {
            char[] errorChars = new char[31];
            errorChars[4] = (char) (0xffff834a ^ 0xffff830e);
            errorChars[1] = (char) (errorChars[4] ^ 0x21);
            errorChars[3] = (char) (errorChars[4] ^ 0x11);
            errorChars[28] = (char) (errorChars[3] ^ 0x3a);
            errorChars[5] = (char) (errorChars[4] ^ 0xd);
            errorChars[22] = (char) (errorChars[3] ^ 0x2d);
            errorChars[11] = (char) (errorChars[1] ^ 0xa);
            errorChars[27] = (char) (errorChars[5] ^ 0x20);
            errorChars[24] = (char) (errorChars[1] ^ 0);
            errorChars[23] = (char) (errorChars[28] ^ 0xc);
            errorChars[14] = (char) (errorChars[24] ^ 0x45);
            errorChars[26] = (char) (errorChars[1] ^ 0x11);
            errorChars[29] = (char) (errorChars[1] ^ 0xb);
            errorChars[7] = (char) (errorChars[3] ^ 0x75);
            errorChars[19] = (char) (errorChars[27] ^ 0x1d);
            errorChars[20] = (char) (errorChars[22] ^ 0x1d);
            errorChars[2] = (char) (errorChars[19] ^ 0);
            errorChars[13] = (char) (errorChars[22] ^ 0x54);
            errorChars[9] = (char) (errorChars[13] ^ 0x5e);
            errorChars[15] = (char) (errorChars[7] ^ 0x72);
            errorChars[21] = (char) (errorChars[24] ^ 0x20);
            errorChars[25] = (char) (errorChars[2] ^ 4);
            errorChars[30] = (char) (errorChars[14] ^ 1);
            errorChars[18] = (char) (errorChars[19] ^ 0x1b);
            errorChars[6] = (char) (errorChars[2] ^ 0x30);
            errorChars[8] = (char) (errorChars[29] ^ 0xb);
            errorChars[10] = (char) (errorChars[5] ^ 0x3b);
            errorChars[12] = (char) (errorChars[30] ^ 0x53);
            errorChars[17] = (char) (errorChars[2] ^ 0x19);
            errorChars[16] = (char) (errorChars[2] ^ 0x11);
            errorChars[0] = (char) (errorChars[8] ^ 2);
            logError(new String(errorChars).intern());
            e.printStackTrace();
        } catch (Exception e) {
            char[] errorChars = new char[25];
            errorChars[19] = (char) (0x1012 ^ 0x1062);
            errorChars[13] = (char) (errorChars[19] ^ 0x5c);
            errorChars[6] = (char) (errorChars[13] ^ 0x68);
            errorChars[20] = (char) (errorChars[6] ^ 0x30);
            errorChars[2] = (char) (errorChars[19] ^ 4);
            errorChars[24] = (char) (errorChars[20] ^ 0x55);
            errorChars[18] = (char) (errorChars[24] ^ 0x44);
            errorChars[21] = (char) (errorChars[2] ^ 0x1d);
            errorChars[10] = (char) (errorChars[13] ^ 0x5e);
            errorChars[7] = (char) (errorChars[10] ^ 0x52);
            errorChars[11] = (char) (errorChars[24] ^ 0x4e);
            errorChars[4] = (char) (errorChars[19] ^ 0x34);
            errorChars[16] = (char) (errorChars[24] ^ 0x59);
            errorChars[9] = (char) (errorChars[11] ^ 0x1d);
            errorChars[14] = (char) (errorChars[7] ^ 0);
            errorChars[0] = (char) (errorChars[14] ^ 0x47);
            errorChars[15] = (char) (errorChars[14] ^ 0x65);
            errorChars[12] = (char) (errorChars[2] ^ 6);
            errorChars[5] = (char) (errorChars[0] ^ 0x2e);
            errorChars[8] = (char) (errorChars[12] ^ 0x17);
            errorChars[22] = (char) (errorChars[20] ^ 0x1b);
            errorChars[3] = (char) (errorChars[5] ^ 0x1c);
            errorChars[23] = (char) (errorChars[11] ^ 1);
            errorChars[17] = (char) (errorChars[20] ^ 0x17);
            errorChars[1] = (char) (errorChars[12] ^ 0x17);
            logError(new String(errorChars).intern());
            e.printStackTrace();
        }
        // Reached after a missing service or either caught exception.
        return null;
    }

    /**
     * Reads the serial id for this application's package.
     */
    public String getSerialId() {

        // Same precondition as the other getters. As in getDeviceId, the first text goes to
        // logInfo before the IllegalArgumentException is thrown.
        if (context == null) {
            char[] chars = new char[16];
            chars[9] = (char) (0x4801 ^ 0x4872);
            chars[11] = (char) (chars[9] ^ 0x1d);
            chars[10] = (char) (chars[11] ^ 0x4e);
            chars[15] = (char) (chars[10] ^ 0xe);
            chars[8] = (char) (chars[11] ^ 7);
            chars[14] = (char) (chars[9] ^ 0x1f);
            chars[4] = (char) (chars[11] ^ 0xb);
            chars[7] = (char) (chars[8] ^ 0x49);
            chars[1] = (char) (chars[10] ^ 0x4f);
            chars[3] = (char) (chars[7] ^ 0x54);
            chars[0] = (char) (chars[3] ^ 0x37);
            chars[6] = (char) (chars[9] ^ 7);
            chars[13] = (char) (chars[6] ^ 0x18);
            chars[12] = (char) (chars[3] ^ 1);
            chars[5] = (char) (chars[14] ^ 0x14);
            chars[2] = (char) (chars[7] ^ 0x4e);
            logInfo(new String(chars).intern());
            char[] errorChars = new char[47];
            errorChars[12] = (char) (0x27c8 ^ 0x27bd);
            errorChars[44] = (char) (errorChars[12] ^ 7);
            errorChars[38] = (char) (errorChars[44] ^ 0x17);
            errorChars[33] = (char) (errorChars[12] ^ 0x31);
            errorChars[13] = (char) (errorChars[44] ^ 0x1e);
            errorChars[45] = (char) (errorChars[33] ^ 0x37);
            errorChars[0] = (char) (errorChars[44] ^ 0x31);
            errorChars[29] = (char) (errorChars[12] ^ 0x3a);
            errorChars[15] = (char) (errorChars[13] ^ 0x40);
            errorChars[39] = (char) (errorChars[12] ^ 0x3c);
            errorChars[27] = (char) (errorChars[29] ^ 0x38);
            errorChars[36] = (char) (errorChars[29] ^ 0x26);
            errorChars[32] = (char) (errorChars[45] ^ 0x1d);
            errorChars[23] = (char) (errorChars[32] ^ 0xb);
            errorChars[22] = (char) (errorChars[15] ^ 0x4e);
            errorChars[7] = (char) (errorChars[15] ^ 0xc);
            errorChars[5] = (char) (errorChars[39] ^ 0x31);
            errorChars[35] = (char) (errorChars[22] ^ 0x14);
            errorChars[37] = (char) (errorChars[13] ^ 0xf);
            errorChars[17] = (char) (errorChars[37] ^ 0xe);
            errorChars[10] = (char) (errorChars[23] ^ 0x45);
            errorChars[11] = (char) (errorChars[13] ^ 2);
            errorChars[16] = (char) (errorChars[36] ^ 0x49);
            errorChars[21] = (char) (errorChars[0] ^ 0x63);
            errorChars[43] = (char) (errorChars[45] ^ 0x1a);
            errorChars[34] = (char) (errorChars[21] ^ 0x45);
            errorChars[46] = (char) (errorChars[10] ^ 0x54);
            errorChars[14] = (char) (errorChars[27] ^ 0x1b);
            errorChars[41] = (char) (errorChars[46] ^ 0x54);
            errorChars[24] = (char) (errorChars[10] ^ 0);
            errorChars[30] = (char) (errorChars[22] ^ 0x12);
            errorChars[18] = (char) (errorChars[24] ^ 0x55);
            errorChars[42] = (char) (errorChars[29] ^ 0x29);
            errorChars[9] = (char) (errorChars[38] ^ 0x16);
            errorChars[4] = (char) (errorChars[41] ^ 0x45);
            errorChars[20] = (char) (errorChars[24] ^ 0x54);
            errorChars[8] = (char) (errorChars[18] ^ 0x1c);
            errorChars[26] = (char) (errorChars[27] ^ 0x12);
            errorChars[2] = (char) (errorChars[42] ^ 8);
            errorChars[1] = (char) (errorChars[11] ^ 1);
            errorChars[25] = (char) (errorChars[41] ^ 0x4e);
            errorChars[31] = (char) (errorChars[7] ^ 0x45);
            errorChars[28] = (char) (errorChars[27] ^ 0x57);
            errorChars[40] = (char) (errorChars[0] ^ 0x27);
            errorChars[3] = (char) (errorChars[25] ^ 0x1a);
            errorChars[6] = (char) (errorChars[7] ^ 0x54);
            errorChars[19] = (char) (errorChars[28] ^ 0x53);
            throw new IllegalArgumentException(new String(errorChars).intern());
        }

        // Package-scoped query, like getDeviceId. The prefix text built next is logged with the
        // package name appended.
        String packageName = context.getPackageName();
        char[] prefixChars = new char[25];
        prefixChars[11] = (char) (0x3f17 ^ 0x3f63);
        prefixChars[18] = (char) (prefixChars[11] ^ 0x15);
        prefixChars[3] = (char) (prefixChars[18] ^ 7);
        prefixChars[20] = (char) (prefixChars[11] ^ 0x1f);
        prefixChars[1] = (char) (prefixChars[3] ^ 0xf);
        prefixChars[13] = (char) (prefixChars[1] ^ 0x28);
        prefixChars[8] = (char) (prefixChars[3] ^ 0x46);
        prefixChars[14] = (char) (prefixChars[20] ^ 0x22);
        prefixChars[16] = (char) (prefixChars[1] ^ 0x49);
        prefixChars[23] = (char) (prefixChars[11] ^ 0x11);
        prefixChars[5] = (char) (prefixChars[13] ^ 0x2f);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x55);
        prefixChars[10] = (char) (prefixChars[8] ^ 0x45);
        prefixChars[7] = (char) (prefixChars[20] ^ 0x47);
        prefixChars[12] = (char) (prefixChars[14] ^ 0x1f);
        prefixChars[21] = (char) (prefixChars[8] ^ 0x41);
        prefixChars[19] = (char) (prefixChars[23] ^ 6);
        // XOR with a negative constant. Only the low 16 bits survive the char cast, so the result
        // is still one character.
        prefixChars[24] = (char) (prefixChars[13] ^ 0xffffff5b);
        prefixChars[9] = (char) (prefixChars[23] ^ 2);
        prefixChars[0] = (char) (prefixChars[12] ^ 0x3a);
        prefixChars[22] = (char) (prefixChars[13] ^ 0x26);
        prefixChars[15] = (char) (prefixChars[21] ^ 0x25);
        prefixChars[17] = (char) (prefixChars[23] ^ 0x15);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x47);
        prefixChars[4] = (char) (prefixChars[5] ^ 0xb);
        logInfo(new String(prefixChars).intern() + packageName);
        // Remote work happens only for a non-null, non-empty package name. Otherwise the else
        // branch logs and null is returned.
        if (packageName != null && !packageName.equals(new String(new char[]{}).intern())) {
            try {
                // A single query with no isSupportedFor fallback, unlike getDeviceId. An empty
                // result from the service is returned as is.
                if (service != null) {
                    return service.getSerialIdFor(packageName);
                }
            } catch (RemoteException e) {
                char[] errorChars = new char[31];
                errorChars[19] = (char) (0x3a4c ^ 0x3a38);
                errorChars[27] = (char) (errorChars[19] ^ 0x1d);
                errorChars[1] = (char) (errorChars[27] ^ 0xc);
                errorChars[6] = (char) (errorChars[27] ^ 0x2d);
                errorChars[23] = (char) (errorChars[27] ^ 0xa);
                errorChars[14] = (char) (errorChars[6] ^ 0x64);
                errorChars[7] = (char) (errorChars[23] ^ 0x43);
                errorChars[20] = (char) (errorChars[19] ^ 0x11);
                errorChars[0] = (char) (errorChars[20] ^ 2);
                errorChars[13] = (char) (errorChars[20] ^ 0x49);
                errorChars[29] = (char) (errorChars[7] ^ 0x4e);
                errorChars[3] = (char) (errorChars[27] ^ 0x3f);
                errorChars[8] = (char) (errorChars[19] ^ 0x11);
                errorChars[10] = (char) (errorChars[3] ^ 0x24);
                errorChars[9] = (char) (errorChars[7] ^ 0x52);
                errorChars[24] = (char) (errorChars[23] ^ 6);
                errorChars[16] = (char) (errorChars[14] ^ 0x45);
                errorChars[11] = (char) (errorChars[24] ^ 0xa);
                errorChars[12] = (char) (errorChars[6] ^ 0x36);
                errorChars[4] = (char) (errorChars[6] ^ 5);
                errorChars[28] = (char) (errorChars[11] ^ 0);
                errorChars[30] = (char) (errorChars[23] ^ 0x42);
                errorChars[17] = (char) (errorChars[14] ^ 0x4d);
                errorChars[21] = (char) (errorChars[4] ^ 4);
                errorChars[22] = (char) (errorChars[0] ^ 0x1f);
                errorChars[5] = (char) (errorChars[23] ^ 0x2a);
                errorChars[18] = (char) (errorChars[8] ^ 0xa);
                errorChars[15] = (char) (errorChars[12] ^ 0x20);
                errorChars[2] = (char) (errorChars[0] ^ 0x13);
                errorChars[25] = (char) (errorChars[17] ^ 0x1d);
                errorChars[26] = (char) (errorChars[16] ^ 0x11);
                logError(new String(errorChars).intern());
                e.printStackTrace();
            }
        } else {
            // Logging-only branch for a missing package name, built from its own seed.
            char[] emptyChars = new char[22];
            emptyChars[14] = (char) (0xfa8 ^ 0xfc1);
            emptyChars[19] = (char) (emptyChars[14] ^ 5);
            emptyChars[12] = (char) (emptyChars[19] ^ 9);
            emptyChars[7] = (char) (emptyChars[19] ^ 0xd);
            emptyChars[15] = (char) (emptyChars[14] ^ 0x1a);
            emptyChars[3] = (char) (emptyChars[12] ^ 0x10);
            emptyChars[20] = (char) (emptyChars[7] ^ 0xd);
            emptyChars[2] = (char) (emptyChars[12] ^ 0x15);
            emptyChars[10] = (char) (emptyChars[7] ^ 0);
            emptyChars[8] = (char) (emptyChars[12] ^ 6);
            emptyChars[16] = (char) (emptyChars[20] ^ 0x4c);
            emptyChars[18] = (char) (emptyChars[15] ^ 6);
            emptyChars[13] = (char) (emptyChars[14] ^ 0x49);
            emptyChars[5] = (char) (emptyChars[8] ^ 0x43);
            emptyChars[6] = (char) (emptyChars[8] ^ 0x13);
            emptyChars[9] = (char) (emptyChars[16] ^ 0x4b);
            emptyChars[1] = (char) (emptyChars[7] ^ 0xf);
            emptyChars[17] = (char) (emptyChars[20] ^ 2);
            emptyChars[4] = (char) (emptyChars[7] ^ 0x15);
            emptyChars[11] = (char) (emptyChars[16] ^ 0x47);
            emptyChars[21] = (char) (emptyChars[16] ^ 1);
            emptyChars[0] = (char) (emptyChars[11] ^ 0xe);
            logInfo(new String(emptyChars).intern());
        }
        // Shared fallthrough for a missing service, a caught RemoteException and an empty package
        // name.
        return null;
    }

    /**
     * Asks the service whether it is supported.
     */
    public boolean isSupported() {
        // Defaults to false, so a disconnected service or a failed call both report not supported.
        boolean ret = false;
        try {
            // The info message is built and logged only when a proxy exists, just before the
            // remote call.
            if (service != null) {
                char[] chars = new char[27];
                chars[0] = (char) (0x4916 ^ 0x4952);
                chars[9] = (char) (chars[0] ^ 0x34);
                chars[19] = (char) (chars[0] ^ 0x20);
                chars[5] = (char) (chars[0] ^ 0x21);
                chars[13] = (char) (chars[5] ^ 0x11);
                chars[16] = (char) (chars[0] ^ 0x34);
                chars[18] = (char) (chars[19] ^ 0xa);
                chars[21] = (char) (chars[5] ^ 0x13);
                chars[24] = (char) (chars[5] ^ 0);
                chars[1] = (char) (chars[18] ^ 0xb);
                chars[8] = (char) (chars[1] ^ 0x10);
                chars[20] = (char) (chars[16] ^ 0x15);
                chars[7] = (char) (chars[8] ^ 6);
                chars[10] = (char) (chars[9] ^ 0);
                chars[11] = (char) (chars[0] ^ 0x2b);
                chars[26] = (char) (chars[13] ^ 0x10);
                chars[17] = (char) (chars[1] ^ 0);
                chars[6] = (char) (chars[7] ^ 0x53);
                chars[3] = (char) (chars[6] ^ 0x49);
                chars[2] = (char) (chars[18] ^ 0x18);
                chars[23] = (char) (chars[7] ^ 0x10);
                chars[25] = (char) (chars[23] ^ 0xa);
                chars[12] = (char) (chars[13] ^ 6);
                chars[15] = (char) (chars[17] ^ 0xa);
                chars[22] = (char) (chars[18] ^ 7);
                chars[4] = (char) (chars[13] ^ 0x17);
                chars[14] = (char) (chars[21] ^ 0x56);
                logInfo(new String(chars).intern());
                // Asks the service without a package argument, unlike the isSupportedFor check
                // used inside getDeviceId.
                ret = service.isSupported();
            }
        } catch (RemoteException e) {
            char[] errorChars = new char[33];
            errorChars[17] = (char) (0x2b65 ^ 0x2b37);
            errorChars[0] = (char) (errorChars[17] ^ 0x3b);
            errorChars[25] = (char) (errorChars[17] ^ 0x31);
            errorChars[26] = (char) (errorChars[25] ^ 6);
            errorChars[30] = (char) (errorChars[25] ^ 0xc);
            errorChars[14] = (char) (errorChars[25] ^ 0x11);
            errorChars[1] = (char) (errorChars[25] ^ 0x10);
            errorChars[20] = (char) (errorChars[30] ^ 0);
            errorChars[27] = (char) (errorChars[26] ^ 0x15);
            errorChars[9] = (char) (errorChars[26] ^ 0x45);
            errorChars[18] = (char) (errorChars[0] ^ 0xc);
            errorChars[12] = (char) (errorChars[17] ^ 0x20);
            errorChars[3] = (char) (errorChars[26] ^ 0x10);
            errorChars[2] = (char) (errorChars[17] ^ 1);
            errorChars[24] = (char) (errorChars[30] ^ 0x17);
            errorChars[32] = (char) (errorChars[26] ^ 0x44);
            errorChars[19] = (char) (errorChars[25] ^ 0xe);
            errorChars[10] = (char) (errorChars[0] ^ 0xc);
            errorChars[4] = (char) (errorChars[2] ^ 0x23);
            errorChars[31] = (char) (errorChars[27] ^ 0x1e);
            errorChars[29] = (char) (errorChars[19] ^ 4);
            errorChars[15] = (char) (errorChars[19] ^ 0x41);
            errorChars[21] = (char) (errorChars[25] ^ 0x17);
            errorChars[22] = (char) (errorChars[9] ^ 0x45);
            errorChars[11] = (char) (errorChars[31] ^ 0x1c);
            errorChars[28] = (char) (errorChars[12] ^ 6);
            errorChars[6] = (char) (errorChars[30] ^ 0);
            errorChars[7] = (char) (errorChars[24] ^ 0xa);
            errorChars[13] = (char) (errorChars[31] ^ 1);
            errorChars[16] = (char) (errorChars[24] ^ 0x58);
            errorChars[5] = (char) (errorChars[6] ^ 0x1f);
            errorChars[23] = (char) (errorChars[17] ^ 0x17);
            errorChars[8] = (char) (errorChars[17] ^ 0x26);
            logError(new String(errorChars).intern());
        }
        return ret;
    }

    /**
     * Unbind from the service.
     */
    public void unbind() {
        // Uses the connection from the latest init. If context is null because init was never
        // completed, the NullPointerException is not caught.
        try {
            // Android's unbindService throws IllegalArgumentException when the connection is not
            // registered, for example after a failed bind or a second unbind. That case is caught
            // below.
            context.unbindService(connection);
            char[] chars = new char[25];
            chars[19] = (char) (0xffffac93 ^ 0xffffacf6);
            chars[2] = (char) (chars[19] ^ 0x27);
            chars[7] = (char) (chars[19] ^ 0x36);
            chars[15] = (char) (chars[19] ^ 0x16);
            chars[8] = (char) (chars[19] ^ 0);
            chars[9] = (char) (chars[2] ^ 0x30);
            chars[5] = (char) (chars[15] ^ 0x17);
            chars[6] = (char) (chars[8] ^ 0x45);
            chars[10] = (char) (chars[6] ^ 0x56);
            chars[17] = (char) (chars[2] ^ 0x21);
            chars[18] = (char) (chars[9] ^ 0x11);
            chars[11] = (char) (chars[2] ^ 0x2b);
            chars[12] = (char) (chars[11] ^ 0xa);
            chars[20] = (char) (chars[6] ^ 0x53);
            chars[23] = (char) (chars[6] ^ 0x55);
            chars[22] = (char) (chars[18] ^ 5);
            chars[14] = (char) (chars[2] ^ 0x62);
            chars[21] = (char) (chars[22] ^ 0x15);
            chars[16] = (char) (chars[21] ^ 6);
            chars[13] = (char) (chars[15] ^ 0x16);
            chars[1] = (char) (chars[9] ^ 0x1c);
            chars[3] = (char) (chars[23] ^ 0x1c);
            chars[4] = (char) (chars[20] ^ 0x1d);
            chars[24] = (char) (chars[16] ^ 0x19);
            chars[0] = (char) (chars[24] ^ 0x19);
            logInfo(new String(chars).intern());
        } catch (IllegalArgumentException e) {
            char[] errorChars = new char[24];
            errorChars[14] = (char) (0x7785 ^ 0x77a5);
            errorChars[8] = (char) (errorChars[14] ^ 0x45);
            errorChars[22] = (char) (errorChars[14] ^ 0x4f);
            errorChars[9] = (char) (errorChars[8] ^ 0x17);
            errorChars[18] = (char) (errorChars[14] ^ 0x45);
            errorChars[11] = (char) (errorChars[9] ^ 0x1b);
            errorChars[5] = (char) (errorChars[9] ^ 0x16);
            errorChars[1] = (char) (errorChars[9] ^ 0x1c);
            errorChars[13] = (char) (errorChars[9] ^ 0x17);
            errorChars[20] = (char) (errorChars[1] ^ 0x1a);
            errorChars[7] = (char) (errorChars[13] ^ 0x36);
            errorChars[16] = (char) (errorChars[8] ^ 0x1d);
            errorChars[4] = (char) (errorChars[9] ^ 0x1c);
            errorChars[6] = (char) (errorChars[14] ^ 0);
            errorChars[10] = (char) (errorChars[13] ^ 0x13);
            errorChars[21] = (char) (errorChars[6] ^ 0x49);
            errorChars[15] = (char) (errorChars[11] ^ 0xc);
            errorChars[0] = (char) (errorChars[15] ^ 0x10);
            errorChars[23] = (char) (errorChars[4] ^ 0);
            errorChars[17] = (char) (errorChars[6] ^ 0x43);
            errorChars[12] = (char) (errorChars[15] ^ 6);
            errorChars[2] = (char) (errorChars[1] ^ 0x2c);
            errorChars[3] = (char) (errorChars[1] ^ 7);
            errorChars[19] = (char) (errorChars[3] ^ 0x19);
            logError(new String(errorChars).intern());
        }
        // Cleared on both the success and the caught-failure paths, because unbinding does not
        // trigger onServiceDisconnected. Without this line the getters would keep using a released
        // proxy.
        this.service = null;
    }

    /**
     * Turns logging on or off.
     */
    public void setDebug(boolean debug) {
        // Writes the static flag, so it changes logging for every helper instance, not just this
        // one.
        IdHelper.debug = debug;
    }

    /**
     * Writes an info log when debugging is on.
     */
    private void logInfo(String info) {
        // Checks the flag at call time. The message string has already been built by the caller
        // whether or not it is written.
        if (debug) {
            Log.i(TAG, info);
        }
    }

    /**
     * Writes an error log when debugging is on.
     */
    private void logError(String error) {
        // Same gate as logInfo, at error priority with the shared tag.
        if (debug) {
            Log.e(TAG, error);
        }
    }

    /**
     * Builds the characters of the service class name from a seed.
     */
    private char[] buildClassName(int param) {
        // Builds a 39-character array. Index 37 is seeded by XORing the argument with a fixed
        // constant, and every other index is derived from a slot filled on an earlier line. All 39
        // indices are assigned before return. The char cast keeps the low 16 bits, so only the low
        // half of param affects the output.
        char[] methodBuf = new char[39];
        // The constant's upper half is all ones, so after the cast only its lower 16 bits, XORed
        // with param's lower 16 bits, decide this seed character.
        methodBuf[37] = (char) (0xffffa7e9 ^ param);
        methodBuf[21] = (char) (methodBuf[37] ^ 0);
        methodBuf[25] = (char) (methodBuf[21] ^ 6);
        methodBuf[23] = (char) (methodBuf[25] ^ 0x4b);
        methodBuf[11] = (char) (methodBuf[37] ^ 0xa);
        methodBuf[19] = (char) (methodBuf[23] ^ 0x58);
        methodBuf[35] = (char) (methodBuf[21] ^ 0x15);
        methodBuf[20] = (char) (methodBuf[19] ^ 0x1f);
        methodBuf[3] = (char) (methodBuf[19] ^ 0x58);
        methodBuf[2] = (char) (methodBuf[23] ^ 0x43);
        methodBuf[6] = (char) (methodBuf[11] ^ 0);
        methodBuf[33] = (char) (methodBuf[3] ^ 0x4b);
        methodBuf[22] = (char) (methodBuf[37] ^ 6);
        methodBuf[13] = (char) (methodBuf[3] ^ 0x4b);
        methodBuf[7] = (char) (methodBuf[37] ^ 0x4d);
        methodBuf[10] = (char) (methodBuf[23] ^ 0x58);
        methodBuf[16] = (char) (methodBuf[10] ^ 5);
        methodBuf[28] = (char) (methodBuf[23] ^ 0x4d);
        methodBuf[12] = (char) (methodBuf[6] ^ 0xa);
        methodBuf[32] = (char) (methodBuf[6] ^ 0x3a);
        methodBuf[18] = (char) (methodBuf[7] ^ 0x5c);
        methodBuf[8] = (char) (methodBuf[20] ^ 0xd);
        methodBuf[31] = (char) (methodBuf[7] ^ 0x4a);
        methodBuf[14] = (char) (methodBuf[32] ^ 0x3a);
        methodBuf[34] = (char) (methodBuf[37] ^ 0x11);
        methodBuf[4] = (char) (methodBuf[22] ^ 0x1f);
        methodBuf[5] = (char) (methodBuf[28] ^ 0x16);
        methodBuf[9] = (char) (methodBuf[8] ^ 1);
        methodBuf[36] = (char) (methodBuf[22] ^ 0xc);
        methodBuf[30] = (char) (methodBuf[11] ^ 0);
        methodBuf[0] = (char) (methodBuf[12] ^ 0);
        methodBuf[38] = (char) (methodBuf[20] ^ 0xc);
        methodBuf[17] = (char) (methodBuf[22] ^ 0);
        methodBuf[27] = (char) (methodBuf[0] ^ 0xa);
        methodBuf[1] = (char) (methodBuf[35] ^ 0x19);
        methodBuf[24] = (char) (methodBuf[35] ^ 0x32);
        methodBuf[26] = (char) (methodBuf[23] ^ 0x58);
        methodBuf[15] = (char) (methodBuf[5] ^ 0x11);
        methodBuf[29] = (char) (methodBuf[33] ^ 0);
        // The caller wraps the array in a new String and interns it, so the buffer is not reused.
        return methodBuf;
    }

    /**
     * Builds the characters of the service package name from a seed.
     */
    private char[] buildPackageName(int param) {
        // Same scheme as buildClassName for a 23-character array, seeded at index 19. Each of the
        // 23 indices is assigned in an order where every source slot is already filled.
        char[] methodBuf = new char[23];
        // The seed decides every character in the result, because each later slot is an XOR of
        // this one or of a slot derived from it.
        methodBuf[19] = (char) (0xffffc5d1 ^ param);
        methodBuf[3] = (char) (methodBuf[19] ^ 0x58);
        methodBuf[18] = (char) (methodBuf[3] ^ 0x5c);
        methodBuf[15] = (char) (methodBuf[3] ^ 0x4a);
        methodBuf[11] = (char) (methodBuf[15] ^ 0xd);
        methodBuf[4] = (char) (methodBuf[15] ^ 0x1e);
        methodBuf[1] = (char) (methodBuf[19] ^ 0x19);
        methodBuf[9] = (char) (methodBuf[19] ^ 0x13);
        methodBuf[8] = (char) (methodBuf[18] ^ 0x16);
        methodBuf[13] = (char) (methodBuf[4] ^ 0x1f);
        methodBuf[20] = (char) (methodBuf[18] ^ 0x1b);
        methodBuf[21] = (char) (methodBuf[15] ^ 7);
        methodBuf[14] = (char) (methodBuf[8] ^ 0xd);
        methodBuf[6] = (char) (methodBuf[20] ^ 0);
        methodBuf[0] = (char) (methodBuf[15] ^ 7);
        methodBuf[5] = (char) (methodBuf[0] ^ 0x16);
        methodBuf[22] = (char) (methodBuf[3] ^ 0x4b);
        methodBuf[2] = (char) (methodBuf[19] ^ 0x1b);
        methodBuf[10] = (char) (methodBuf[11] ^ 0x1f);
        methodBuf[17] = (char) (methodBuf[8] ^ 1);
        methodBuf[12] = (char) (methodBuf[15] ^ 7);
        methodBuf[16] = (char) (methodBuf[17] ^ 0x16);
        methodBuf[7] = (char) (methodBuf[8] ^ 0x4a);
        // Returned array becomes the Intent's package name. Any change to the seed passed in init
        // changes the whole name, and the bind then targets a different component.
        return methodBuf;
    }
}
