/*
 * Binds lazily to a remote service, named by a component and an action built from seeds, and
 * forwards a query string along with this app's package name and a hex digest of its first signing
 * certificate. queryService is synchronized on the instance. When no service is connected it
 * binds, then waits up to three seconds on lock until the connection callback stores the service
 * and notifies. A call with no service or with a RemoteException yields an empty string, not null.
 * queryRemote caches the package name and the hash in fields, so the package manager is only
 * queried again while the hash is empty. isPackageInstalled checks separately whether a particular
 * package is installed.
 */
package com.alipay.sdk.m.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ServiceConnector {

    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected; queryService
     * binds whenever it finds this null.
     */
    public IRemoteService service = null;

    /** Binds to the remote service when needed and queries it; must not be called on the main thread. */
    public synchronized String queryService(Context context, String input) {
        // Service connection callbacks run on the main thread. Waiting on lock from that thread
        // would block the very callback meant to end the wait, so such a call is rejected with an
        // exception.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The 24-character exception message is built by chained XOR from one constant.
            char[] chars1 = new char[24];
            chars1[20] = (char) (10072 ^ 10026);
            chars1[3] = (char) (chars1[20] ^ 28);
            chars1[1] = (char) (chars1[20] ^ 19);
            chars1[12] = (char) (chars1[3] ^ 0);
            chars1[22] = (char) (chars1[12] ^ 15);
            chars1[4] = (char) (chars1[3] ^ 1L);
            chars1[21] = (char) (chars1[20] ^ 23);
            chars1[7] = (char) (chars1[4] ^ 29);
            chars1[17] = (char) (chars1[7] ^ 28);
            chars1[19] = (char) (chars1[12] ^ 6L);
            chars1[9] = (char) (chars1[4] ^ 1L);
            chars1[18] = (char) (chars1[4] ^ 59);
            chars1[14] = (char) (chars1[3] ^ 35L);
            chars1[15] = (char) (chars1[4] ^ 14);
            chars1[6] = (char) (chars1[19] ^ 72L);
            chars1[13] = (char) (chars1[6] ^ 0);
            chars1[11] = (char) (chars1[1] ^ 14L);
            chars1[2] = (char) (chars1[9] ^ 0);
            chars1[10] = (char) (chars1[6] ^ 0);
            chars1[8] = (char) (chars1[12] ^ 27L);
            chars1[23] = (char) (chars1[7] ^ 22);
            chars1[16] = (char) (chars1[23] ^ 13L);
            chars1[5] = (char) (chars1[18] ^ 32);
            chars1[0] = (char) (chars1[3] ^ 45);
            throw new IllegalStateException(new String(chars1).intern());
        }
        if (service == null) { // not connected yet, so bind first
            // The intent names an explicit component, a package and a class from two seed
            // builders, and also sets an action from a third builder.
            Intent intent = new Intent();
            intent.setComponent(
                    new ComponentName(
                            new String(decodeCharsB(1895098284)).intern(),
                            new String(decodeCharsD(791802139)).intern()
                    )
            );
            intent.setAction(new String(decodeCharsC(1089400614)).intern());
            // BIND_AUTO_CREATE starts the service if it is not running. A true result only means
            // the request was accepted; service is set later, by the callback. If it is false, the
            // wait is skipped and the null check below returns an empty string.
            boolean bound = context.bindService(
                    intent,
                    connection,
                    Context.BIND_AUTO_CREATE
            );
            if (bound) {
                synchronized (lock) {
                    try {
                        // onServiceConnected ends this wait. If it fired before the wait starts,
                        // service is already set and the wait is skipped. The null check below
                        // still sees the service that was set.
                        if (service == null) {
                            // If no callback arrives within 3000 ms, service is still null and an
                            // empty string is returned. The bind request is still open, so a later
                            // callback can set service for the next call.
                            lock.wait(3000L);
                        }
                    } catch (InterruptedException e) {
                        // An interrupted wait is printed and swallowed, and control goes on to the
                        // null check.
                        e.printStackTrace();
                    }
                }
            }
            if (service == null) {
                char[] chars3 = new char[0];
                return new String(chars3).intern();
            }
            try {
                return queryRemote(context, input);
            } catch (RemoteException e) {
                e.printStackTrace();
                char[] chars4 = new char[0];
                return new String(chars4).intern();
            }
        }
        // Already connected: the query goes straight out. A service that has died but not yet
        // reported a disconnect shows up here as a RemoteException and gives an empty string.
        try {
            return queryRemote(context, input);
        } catch (RemoteException e) {
            e.printStackTrace();
            char[] chars5 = new char[0];
            return new String(chars5).intern();
        }
    }

    /**
     * The shared INSTANCE is created when InstanceHolder is first accessed, through class
     * initialization; the constructor ignores its argument.
     */
    public static class InstanceHolder {

        public static final ServiceConnector INSTANCE = new ServiceConnector(null);
    }

    public ServiceConnector(ConnectorParams params) {}

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // asInterface turns the binder into an IRemoteService, and notify then wakes the
            // thread waiting in queryService. Since queryService holds the instance monitor while
            // it waits, at most one thread waits on lock at a time.
            service = IRemoteService.ServiceStub.asInterface(iBinder);
            synchronized (lock) {
                lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing service makes the next queryService call bind again.
            service = null;
        }
    };

    /**
     * Returns true when the package named by decodeChars is installed with a version code of at
     * least 1. From API 28 it reads the long version code, and below that the int versionCode. A
     * package that is not installed throws NameNotFoundException, which gives false.
     */
    public boolean isPackageInstalled(Context context) {
        final String pkg = new String(decodeChars(327881516)).intern();
        try {
            final PackageInfo info = context.getPackageManager()
                    .getPackageInfo(
                            pkg,
                            0
                    );
            if (Build.VERSION.SDK_INT >= 28) {
                return info != null && info.getLongVersionCode() >= 1;
            } else {
                return info != null && info.versionCode >= 1;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The monitor shared by the wait in queryService and the notify in onServiceConnected.
     */
    public final Object lock = new Object();

    /** Calls the remote service with this app's package name and signing certificate digest. */
    public final String queryRemote(Context context, String input) throws RemoteException {
        // The caller's own package name is looked up once and then reused.
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        // The hash is computed only while it is empty. When it stays null, because there are no
        // signatures or no digest, this runs again on every call and null is sent.
        if (TextUtils.isEmpty(signatureHash)) {
            String packageName = this.packageName;
            Signature[] signatureArray = null;
            try {
                signatureArray = context.getPackageManager()
                        .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                        .signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (signatureArray == null || signatureArray.length <= 0) {
                signatureHash = null;
            } else {
                Signature signature = signatureArray[0];
                // Builds the 4-character digest algorithm name by chained XOR from one constant.
                char[] cc = new char[4];
                cc[3] = (char) (19161 ^ 19176);
                cc[1] = (char) (cc[3] ^ 121);
                cc[2] = (char) (cc[3] ^ 112);
                cc[0] = (char) (cc[1] ^ 27);
                String algorithm = new String(cc).intern();
                byte[] signatureBytes = signature.toByteArray();
                try {
                    final MessageDigest md = MessageDigest.getInstance(algorithm);
                    if (md != null) {
                        byte[] digestBytes = md.digest(signatureBytes);
                        StringBuilder hashBuilder = new StringBuilder();
                        for (byte b : digestBytes) {
                            // Adding 0x100 to the unsigned byte gives a three-digit hex number, so
                            // substring(1, 3) keeps exactly two digits with any leading zero. For
                            // example, byte 0x0A gives 0x10A, which is "10a", which becomes "0a";
                            // byte -1 gives 255 + 256 = 511, which is "1ff", which becomes "ff".
                            hashBuilder.append(Integer.toHexString(0x0100 + (b & 0x00FF))
                                    .substring(
                                            1,
                                            3
                                    ));
                        }
                        signatureHash = hashBuilder.toString();
                    } else {
                        signatureHash = null;
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    signatureHash = null;
                }
            }
        }
        String returnStr = ((IRemoteService.ServiceStub.ServiceProxy) service)
                .callService(packageName, signatureHash, input);
        // A null or empty reply is returned as an empty string, like the other failure paths in
        // queryService.
        if (TextUtils.isEmpty(returnStr)) {
            char[] cd = new char[0];
            return new String(cd).intern();
        }
        return returnStr;
    }

    /**
     * Both cache fields are written inside queryRemote, which runs under the synchronized
     * queryService.
     */
    public String packageName = null; // cache caller app

    public String signatureHash = null; // and its hash

    /**
     * Builds the 17-character package name of the bound component. Slot 4 comes from the seed XOR
     * a mask, and each later slot is chained off a slot filled before it.
     */
    private char[] decodeCharsB(int seedDigest) {
        char[] chars = new char[17];
        chars[4] = (char) (seedDigest ^ 0xFFFFE7C4);
        chars[3] = (char) (chars[4] ^ 70L);
        chars[15] = (char) (chars[4] ^ 1L);
        chars[13] = (char) (chars[4] ^ 13L);
        chars[6] = (char) (chars[4] ^ 17L);
        chars[7] = (char) (chars[3] ^ 90);
        chars[12] = (char) (chars[6] ^ 9L);
        chars[0] = (char) (chars[12] ^ 19L);
        chars[8] = (char) (chars[7] ^ 21);
        chars[14] = (char) (chars[13] ^ 11L);
        chars[2] = (char) (chars[4] ^ 5L);
        chars[16] = (char) (chars[12] ^ 20);
        chars[10] = (char) (chars[12] ^ 94);
        chars[5] = (char) (chars[10] ^ 75);
        chars[11] = (char) (chars[14] ^ 1);
        chars[1] = (char) (chars[3] ^ 65);
        chars[9] = (char) (chars[7] ^ 4L);
        return chars;
    }

    /**
     * Builds the 33-character class name of the bound component, starting from slot 31 by the same
     * chained-XOR scheme.
     */
    private char[] decodeCharsD(int seedDigest) {
        char[] chars = new char[33];
        chars[31] = (char) (seedDigest ^ 0xFFFFF178);
        chars[27] = (char) (chars[31] ^ 6L);
        chars[3] = (char) (chars[27] ^ 75);
        chars[16] = (char) (chars[27] ^ 1L);
        chars[26] = (char) (chars[31] ^ 48);
        chars[19] = (char) (chars[26] ^ 55L);
        chars[9] = (char) (chars[16] ^ 20);
        chars[18] = (char) (chars[31] ^ 42);
        chars[8] = (char) (chars[9] ^ 17);
        chars[1] = (char) (chars[3] ^ 65);
        chars[20] = (char) (chars[19] ^ 1L);
        chars[4] = (char) (chars[18] ^ 33L);
        chars[6] = (char) (chars[4] ^ 17L);
        chars[14] = (char) (chars[18] ^ 39L);
        chars[32] = (char) (chars[9] ^ 21L);
        chars[30] = (char) (chars[27] ^ 12);
        chars[10] = (char) (chars[14] ^ 64L);
        chars[17] = (char) (chars[26] ^ 125);
        chars[23] = (char) (chars[18] ^ 32L);
        chars[11] = (char) (chars[9] ^ 31);
        chars[0] = (char) (chars[26] ^ 48L);
        chars[28] = (char) (chars[17] ^ 92);
        chars[24] = (char) (chars[18] ^ 47);
        chars[7] = (char) (chars[19] ^ 16L);
        chars[2] = (char) (chars[3] ^ 67);
        chars[29] = (char) (chars[9] ^ 6L);
        chars[13] = (char) (chars[17] ^ 75);
        chars[25] = (char) (chars[26] ^ 42);
        chars[12] = (char) (chars[1] ^ 31L);
        chars[5] = (char) (chars[27] ^ 0L);
        chars[15] = (char) (chars[4] ^ 1L);
        chars[21] = (char) (chars[0] ^ 13);
        chars[22] = (char) (chars[31] ^ 23L);
        return chars;
    }

    /**
     * Builds the 40-character intent action, starting from slot 27 by the same chained-XOR scheme.
     */
    private char[] decodeCharsC(int seedDigest) {
        char[] chars = new char[40];
        chars[27] = (char) (seedDigest ^ 0xFFFFEF63);
        chars[18] = (char) (chars[27] ^ 42L);
        chars[23] = (char) (chars[18] ^ 11L);
        chars[39] = (char) (chars[23] ^ 33L);
        chars[31] = (char) (chars[27] ^ 1L);
        chars[15] = (char) (chars[23] ^ 5L);
        chars[36] = (char) (chars[31] ^ 18);
        chars[8] = (char) (chars[23] ^ 11L);
        chars[14] = (char) (chars[31] ^ 48);
        chars[19] = (char) (chars[15] ^ 17L);
        chars[11] = (char) (chars[8] ^ 7L);
        chars[37] = (char) (chars[14] ^ 61L);
        chars[25] = (char) (chars[8] ^ 32);
        chars[9] = (char) (chars[23] ^ 9L);
        chars[13] = (char) (chars[23] ^ 29L);
        chars[28] = (char) (chars[27] ^ 11L);
        chars[22] = (char) (chars[36] ^ 63);
        chars[0] = (char) (chars[23] ^ 5L);
        chars[29] = (char) (chars[18] ^ 48);
        chars[24] = (char) (chars[28] ^ 96);
        chars[20] = (char) (chars[18] ^ 10L);
        chars[21] = (char) (chars[13] ^ 23L);
        chars[5] = (char) (chars[23] ^ 10L);
        chars[30] = (char) (chars[36] ^ 31);
        chars[3] = (char) (chars[39] ^ 44);
        chars[26] = (char) (chars[15] ^ 49L);
        chars[17] = (char) (chars[22] ^ 71);
        chars[16] = (char) (chars[31] ^ 52L);
        chars[12] = (char) (chars[8] ^ 10L);
        chars[33] = (char) (chars[36] ^ 5L);
        chars[34] = (char) (chars[5] ^ 43);
        chars[38] = (char) (chars[39] ^ 6L);
        chars[6] = (char) (chars[20] ^ 75);
        chars[4] = (char) (chars[14] ^ 27L);
        chars[1] = (char) (chars[39] ^ 38);
        chars[32] = (char) (chars[16] ^ 47);
        chars[35] = (char) (chars[4] ^ 61L);
        chars[2] = (char) (chars[9] ^ 25L);
        chars[10] = (char) (chars[31] ^ 106);
        chars[7] = (char) (chars[3] ^ 10L);
        return chars;
    }

    /**
     * Builds the 17-character package name checked by isPackageInstalled, starting from slot 1
     * with a positive mask.
     */
    private char[] decodeChars(int seedDigest) {
        char[] chars = new char[17];
        chars[1] = (char) (seedDigest ^ 0x1343);
        chars[6] = (char) (chars[1] ^ 22);
        chars[3] = (char) (chars[1] ^ 65);
        chars[14] = (char) (chars[3] ^ 64);
        chars[5] = (char) (chars[6] ^ 28);
        chars[9] = (char) (chars[14] ^ 30);
        chars[7] = (char) (chars[6] ^ 13);
        chars[0] = (char) (chars[7] ^ 23);
        chars[12] = (char) (chars[6] ^ 9);
        chars[8] = (char) (chars[6] ^ 24);
        chars[13] = (char) (chars[6] ^ 28);
        chars[15] = (char) (chars[13] ^ 12);
        chars[4] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[12] ^ 29);
        chars[10] = (char) (chars[13] ^ 75);
        chars[11] = (char) (chars[14] ^ 1);
        chars[16] = (char) (chars[8] ^ 5);
        return chars;
    }

}
