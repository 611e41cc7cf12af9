/*
 * Lazily obtains one shared object by loading a class whose name is built at run time and calling
 * one of its static methods reflectively through MethodUtils.invokeStaticMethod, then caching the
 * result in a volatile static field. getInstance uses double-checked locking on the
 * StaticInstanceHolder class object. If the first call yields null on a thread other than the main
 * one, it posts a second reflective call to the main looper and waits on that same class monitor
 * for at most five seconds. Exceptions at each stage are passed to ZeusLogger.errReport and not
 * rethrown, so callers get null instead of an exception.
 */
package com.bytedance.pangle.reflection;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;

/**
 * Has only static members and keeps its state in two static fields, so every caller in the process
 * shares one cached result.
 */
public class StaticInstanceHolder {
    /**
     * Volatile so the unlocked null check in getInstance sees a fully published value, including
     * one written by the main-thread Runnable without holding the lock. It stays null until an
     * invocation returns non-null, and a null result leaves it null so the next call tries again.
     */
    private static volatile Object instance;
    /**
     * Resolved once under the class lock and never cleared, so a failed or null-returning
     * invocation does not repeat the Class.forName lookup on later calls. It is assigned before
     * the Runnable is posted, and the Runnable reads it from there.
     */
    private static Class targetClass;

    /**
     * Returns the cached object, or runs the lookup when nothing is cached yet. It can return null
     * when the class lookup or invocation throws, when the method returns null on the main thread
     * (no retry is made there), or when the main-thread retry has not set a value within the
     * five-second wait.
     */
    public static final Object getInstance() {
        // Fast path: once a non-null value is cached, no lock is taken and no reflection runs.
        if (instance == null) {
            // Any Exception thrown inside this try, from Class.forName, either reflective call
            // made on this thread or the Handler setup, ends in the catch at the bottom. That
            // catch logs it and falls through to return the field.
            try {
                // The second check inside the lock stops two threads that both saw null from both
                // invoking the method. The main-thread wait below releases this lock, so other
                // callers are not blocked for its length.
                synchronized (StaticInstanceHolder.class) {
                    if (instance == null) {
                        // The class lookup is kept separate from the method call, so a null result
                        // from the call still leaves targetClass cached for the retry and for
                        // later calls.
                        if (targetClass == null) {
                            // The integer argument is folded from three constants and seeds
                            // buildClassName. Class.forName with one argument resolves through the
                            // class loader that defined this class, and interning the name has no
                            // effect on which class is found.
                            targetClass = Class.forName(new String(buildClassName(1481995314 - 1145383582 - 60)).intern());
                        }
                        // Builds a 21-character method name in place. Only entry 14 comes from
                        // literals, and every other entry is the XOR of an entry already set with
                        // a constant, so each source entry must be assigned before it is read. For
                        // example, entries 3 and 17 are both entry 9 XOR 6, so they always hold
                        // the same character.
                        char[] methodName = new char[21];
                        methodName[14] = (char) (0xffff969c ^ 0xffff96e5);
                        methodName[9] = (char) (methodName[14] ^ 0xd);
                        methodName[3] = (char) (methodName[9] ^ 6);
                        methodName[1] = (char) (methodName[3] ^ 7);
                        methodName[16] = (char) (methodName[1] ^ 0x1d);
                        methodName[10] = (char) (methodName[1] ^ 0x1c);
                        methodName[4] = (char) (methodName[1] ^ 0x10);
                        methodName[12] = (char) (methodName[3] ^ 0x1b);
                        methodName[2] = (char) (methodName[16] ^ 0x1a);
                        methodName[7] = (char) (methodName[3] ^ 0x33);
                        methodName[18] = (char) (methodName[1] ^ 0x10);
                        methodName[20] = (char) (methodName[12] ^ 0xd);
                        methodName[5] = (char) (methodName[9] ^ 0x1a);
                        methodName[13] = (char) (methodName[7] ^ 0x35);
                        methodName[6] = (char) (methodName[5] ^ 0x1a);
                        methodName[11] = (char) (methodName[18] ^ 0x13);
                        methodName[0] = (char) (methodName[3] ^ 0x11);
                        methodName[17] = (char) (methodName[9] ^ 6);
                        methodName[8] = (char) (methodName[17] ^ 0x11);
                        methodName[19] = (char) (methodName[3] ^ 0x13);
                        methodName[15] = (char) (methodName[11] ^ 0x22);
                        // Calls the static method with no arguments and stores whatever it
                        // returns, including null, straight into the volatile field. If the call
                        // throws, the field stays null and control jumps to the outer catch.
                        instance = MethodUtils.invokeStaticMethod(targetClass, new String(methodName).intern());
                    }
                    // Off the main thread a null result is retried on the main thread, waiting up to 5 seconds.
                    if (instance == null && Looper.myLooper() != Looper.getMainLooper()) {
                        // The class lock already held here is used as the monitor, so waiting
                        // releases it and the retry cannot notify before the wait begins.
                        final Object obj = StaticInstanceHolder.class;
                        // The Runnable is queued on the main looper and runs only after messages
                        // already queued there. If the main thread is busy or blocked, the timed
                        // wait below runs out first.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    // Builds a second 21-character name with its own XOR chain,
                                    // seeded from entry 3. The same rule applies: an entry must be
                                    // set before another entry is derived from it. Entries 17 and
                                    // 2 are equal here because of the XOR with 0.
                                    char[] retryName = new char[21];
                                    retryName[3] = (char) (0xffffbc17 ^ 0xffffbc65);
                                    retryName[19] = (char) (retryName[3] ^ 0x13);
                                    retryName[16] = (char) (retryName[19] ^ 9);
                                    retryName[7] = (char) (retryName[16] ^ 0x29);
                                    retryName[4] = (char) (retryName[19] ^ 4);
                                    retryName[12] = (char) (retryName[19] ^ 8);
                                    retryName[0] = (char) (retryName[12] ^ 0xa);
                                    retryName[1] = (char) (retryName[0] ^ 0x16);
                                    retryName[14] = (char) (retryName[3] ^ 0xb);
                                    retryName[15] = (char) (retryName[16] ^ 0x3c);
                                    retryName[11] = (char) (retryName[14] ^ 0xf);
                                    retryName[9] = (char) (retryName[19] ^ 0x15);
                                    retryName[8] = (char) (retryName[14] ^ 0x1a);
                                    retryName[2] = (char) (retryName[11] ^ 4);
                                    retryName[13] = (char) (retryName[15] ^ 0x20);
                                    retryName[6] = (char) (retryName[8] ^ 0x17);
                                    retryName[18] = (char) (retryName[1] ^ 0x10);
                                    retryName[20] = (char) (retryName[1] ^ 0x11);
                                    retryName[17] = (char) (retryName[2] ^ 0);
                                    retryName[5] = (char) (retryName[8] ^ 0xd);
                                    retryName[10] = (char) (retryName[12] ^ 0);
                                    // Runs on the main thread and writes the volatile field
                                    // without the lock. The waiting thread reads it only after
                                    // wait returns, which follows the notifyAll in the finally
                                    // block.
                                    StaticInstanceHolder.instance = MethodUtils.invokeStaticMethod(StaticInstanceHolder.targetClass,
                                            new String(retryName).intern());
                                } catch (Exception e) {
                                    // On failure an 11-character tag is built by the same XOR
                                    // chaining and interned before it is passed to the logger. All
                                    // 11 entries are assigned, each from an entry set earlier.
                                    char[] tag = new char[11];
                                    tag[5] = (char) (0x5d54 ^ 0x5d24);
                                    tag[3] = (char) (tag[5] ^ 3);
                                    tag[7] = (char) (tag[3] ^ 0x1d);
                                    tag[4] = (char) (tag[3] ^ 0x2c);
                                    tag[2] = (char) (tag[4] ^ 0x2a);
                                    tag[6] = (char) (tag[2] ^ 0x14);
                                    tag[0] = (char) (tag[4] ^ 5);
                                    tag[8] = (char) (tag[6] ^ 6);
                                    tag[9] = (char) (tag[8] ^ 0xb);
                                    tag[10] = (char) (tag[3] ^ 0x16);
                                    tag[1] = (char) (tag[3] ^ 0x16);
                                    String tagText = new String(tag).intern();
                                    // The 69-character message is derived entirely from entry 66,
                                    // and is passed with the tag and the caught exception to
                                    // ZeusLogger.errReport.
                                    char[] message = new char[69];
                                    message[66] = (char) (0xffffdccb ^ 0xffffdcae);
                                    message[32] = (char) (message[66] ^ 0x45);
                                    message[3] = (char) (message[32] ^ 0x49);
                                    message[54] = (char) (message[32] ^ 0x59);
                                    message[49] = (char) (message[3] ^ 0x1d);
                                    message[27] = (char) (message[54] ^ 0x16);
                                    message[6] = (char) (message[66] ^ 0x11);
                                    message[48] = (char) (message[49] ^ 0x17);
                                    message[1] = (char) (message[48] ^ 0);
                                    message[62] = (char) (message[54] ^ 0x1f);
                                    message[40] = (char) (message[3] ^ 0xa);
                                    message[47] = (char) (message[27] ^ 0x2e);
                                    message[43] = (char) (message[48] ^ 0x11);
                                    message[68] = (char) (message[3] ^ 0x47);
                                    message[0] = (char) (message[62] ^ 0x27);
                                    message[64] = (char) (message[47] ^ 0x28);
                                    message[57] = (char) (message[0] ^ 0x33);
                                    message[63] = (char) (message[68] ^ 0x4f);
                                    message[61] = (char) (message[27] ^ 0x4f);
                                    message[42] = (char) (message[27] ^ 0x1d);
                                    message[67] = (char) (message[64] ^ 0xd);
                                    message[33] = (char) (message[1] ^ 0xa);
                                    message[36] = (char) (message[1] ^ 0xc);
                                    message[7] = (char) (message[0] ^ 0x38);
                                    message[16] = (char) (message[6] ^ 0x18);
                                    message[20] = (char) (message[33] ^ 0x49);
                                    message[24] = (char) (message[62] ^ 8);
                                    message[37] = (char) (message[36] ^ 4);
                                    message[38] = (char) (message[47] ^ 0x24);
                                    message[30] = (char) (message[40] ^ 6);
                                    message[65] = (char) (message[38] ^ 9);
                                    message[10] = (char) (message[33] ^ 0x1b);
                                    message[59] = (char) (message[33] ^ 8);
                                    message[25] = (char) (message[57] ^ 0x52);
                                    message[18] = (char) (message[66] ^ 0);
                                    message[31] = (char) (message[68] ^ 0x5c);
                                    message[51] = (char) (message[37] ^ 0x1d);
                                    message[34] = (char) (message[61] ^ 0x4e);
                                    message[15] = (char) (message[30] ^ 0);
                                    message[35] = (char) (message[30] ^ 0x13);
                                    message[52] = (char) (message[64] ^ 0);
                                    message[26] = (char) (message[68] ^ 0x42);
                                    message[23] = (char) (message[65] ^ 5);
                                    message[17] = (char) (message[36] ^ 0x1f);
                                    message[21] = (char) (message[36] ^ 2);
                                    message[55] = (char) (message[38] ^ 0x31);
                                    message[60] = (char) (message[6] ^ 0x10);
                                    message[4] = (char) (message[16] ^ 0x1a);
                                    message[19] = (char) (message[54] ^ 0xb);
                                    message[12] = (char) (message[67] ^ 5);
                                    message[13] = (char) (message[37] ^ 0xf);
                                    message[5] = (char) (message[3] ^ 0);
                                    message[28] = (char) (message[68] ^ 0x41);
                                    message[44] = (char) (message[48] ^ 6);
                                    message[56] = (char) (message[68] ^ 0x46);
                                    message[9] = (char) (message[67] ^ 0xc);
                                    message[22] = (char) (message[23] ^ 8);
                                    message[41] = (char) (message[12] ^ 0x14);
                                    message[45] = (char) (message[54] ^ 0x17);
                                    message[8] = (char) (message[65] ^ 0x38);
                                    message[46] = (char) (message[61] ^ 0x54);
                                    message[11] = (char) (message[15] ^ 0);
                                    message[50] = (char) (message[49] ^ 0x1d);
                                    message[2] = (char) (message[41] ^ 1);
                                    message[14] = (char) (message[55] ^ 0x1c);
                                    message[53] = (char) (message[5] ^ 0x1d);
                                    message[58] = (char) (message[1] ^ 6);
                                    message[39] = (char) (message[9] ^ 0x48);
                                    message[29] = (char) (message[8] ^ 0x24);
                                    ZeusLogger.errReport(tagText, new String(message).intern(), e);
                                    // Returning from the catch still runs the finally block, so
                                    // the waiting thread is notified even when the retry throws.
                                    return;
                                } finally {
                                    // Notifying in finally releases the waiter on both success and
                                    // failure. The notifyAll is taken under obj's monitor because
                                    // Object.notifyAll requires it.
                                    synchronized (obj) {
                                        obj.notifyAll();
                                    }
                                }
                            }
                        });
                        // If the posted task has already set instance, the wait is skipped. If the
                        // task has not finished, it cannot notify before this wait begins, because
                        // it needs the lock this thread holds.
                        if (instance == null) {
                            // Re-entering the monitor of StaticInstanceHolder.class, which this
                            // thread already holds, is allowed because Java monitors are
                            // reentrant. wait then releases every hold on it while sleeping.
                            synchronized (obj) {
                                try {
                                    // Waits at most 5000 ms. Returning from wait does not mean the
                                    // retry succeeded, so instance may still be null here. wait
                                    // releases obj's monitor, which is the lock on
                                    // StaticInstanceHolder.class.
                                    obj.wait(5000);
                                } catch (InterruptedException e) {
                                    // An interrupt during the wait is logged with its own tag and
                                    // message, built by the same XOR chaining. The thread then
                                    // stops waiting and returns whatever the field holds, which
                                    // may be null.
                                    char[] tag = new char[11];
                                    tag[4] = (char) (0x33d5 ^ 0x338a);
                                    tag[6] = (char) (tag[4] ^ 0x3e);
                                    tag[8] = (char) (tag[6] ^ 6);
                                    tag[2] = (char) (tag[8] ^ 0x12);
                                    tag[9] = (char) (tag[4] ^ 0x33);
                                    tag[10] = (char) (tag[9] ^ 9);
                                    tag[0] = (char) (tag[6] ^ 0x3b);
                                    tag[3] = (char) (tag[4] ^ 0x2c);
                                    tag[1] = (char) (tag[3] ^ 0x16);
                                    tag[5] = (char) (tag[3] ^ 3);
                                    tag[7] = (char) (tag[6] ^ 0xf);
                                    String tagText = new String(tag).intern();
                                    char[] message = new char[71];
                                    message[24] = (char) (0x6f28 ^ 0x6f5a);
                                    message[43] = (char) (message[24] ^ 0x1b);
                                    message[2] = (char) (message[24] ^ 6);
                                    message[31] = (char) (message[24] ^ 0x1b);
                                    message[40] = (char) (message[31] ^ 8);
                                    message[63] = (char) (message[31] ^ 0x49);
                                    message[38] = (char) (message[63] ^ 0x52);
                                    message[48] = (char) (message[31] ^ 0x1b);
                                    message[51] = (char) (message[24] ^ 6);
                                    message[19] = (char) (message[40] ^ 0x13);
                                    message[28] = (char) (message[48] ^ 0x33);
                                    message[3] = (char) (message[2] ^ 0x1d);
                                    message[41] = (char) (message[38] ^ 0x16);
                                    message[67] = (char) (message[24] ^ 0x1e);
                                    message[14] = (char) (message[48] ^ 0x3a);
                                    message[69] = (char) (message[38] ^ 0x16);
                                    message[22] = (char) (message[48] ^ 7);
                                    message[60] = (char) (message[31] ^ 0);
                                    message[26] = (char) (message[67] ^ 2);
                                    message[17] = (char) (message[63] ^ 0x50);
                                    message[25] = (char) (message[63] ^ 0x45);
                                    message[10] = (char) (message[25] ^ 0x17);
                                    message[11] = (char) (message[43] ^ 0xc);
                                    message[61] = (char) (message[22] ^ 0x1a);
                                    message[30] = (char) (message[24] ^ 6);
                                    message[58] = (char) (message[25] ^ 0x15);
                                    message[4] = (char) (message[22] ^ 3);
                                    message[16] = (char) (message[25] ^ 9);
                                    message[56] = (char) (message[40] ^ 2);
                                    message[27] = (char) (message[30] ^ 0);
                                    message[37] = (char) (message[25] ^ 0xd);
                                    message[39] = (char) (message[61] ^ 0xa);
                                    message[55] = (char) (message[24] ^ 0xa);
                                    message[0] = (char) (message[14] ^ 9);
                                    message[59] = (char) (message[63] ^ 0x54);
                                    message[65] = (char) (message[37] ^ 9);
                                    message[23] = (char) (message[3] ^ 0x1b);
                                    message[9] = (char) (message[67] ^ 4);
                                    message[68] = (char) (message[38] ^ 0x17);
                                    message[36] = (char) (message[4] ^ 0x22);
                                    message[44] = (char) (message[4] ^ 0x18);
                                    message[46] = (char) (message[25] ^ 0);
                                    message[15] = (char) (message[17] ^ 0x15);
                                    message[1] = (char) (message[10] ^ 0x11);
                                    message[52] = (char) (message[22] ^ 0x10);
                                    message[49] = (char) (message[10] ^ 7);
                                    message[34] = (char) (message[39] ^ 0x11);
                                    message[6] = (char) (message[40] ^ 0x15);
                                    message[12] = (char) (message[46] ^ 4);
                                    message[32] = (char) (message[28] ^ 0x37);
                                    message[18] = (char) (message[4] ^ 0x13);
                                    message[7] = (char) (message[32] ^ 0xf);
                                    message[8] = (char) (message[1] ^ 0x37);
                                    message[29] = (char) (message[61] ^ 0xc);
                                    message[70] = (char) (message[43] ^ 0x47);
                                    message[45] = (char) (message[58] ^ 4);
                                    message[50] = (char) (message[46] ^ 0x15);
                                    message[35] = (char) (message[56] ^ 0x1a);
                                    message[42] = (char) (message[6] ^ 0x54);
                                    message[54] = (char) (message[0] ^ 4);
                                    message[57] = (char) (message[37] ^ 0xd);
                                    message[33] = (char) (message[50] ^ 0x19);
                                    message[62] = (char) (message[29] ^ 0xd);
                                    message[21] = (char) (message[52] ^ 6);
                                    message[66] = (char) (message[58] ^ 0x19);
                                    message[13] = (char) (message[39] ^ 1);
                                    message[5] = (char) (message[54] ^ 0x2c);
                                    message[47] = (char) (message[48] ^ 0);
                                    message[64] = (char) (message[65] ^ 7);
                                    message[20] = (char) (message[55] ^ 0x58);
                                    message[53] = (char) (message[37] ^ 0xc);
                                    // The tag and the 71-character message, both derived from seed
                                    // literals, go to ZeusLogger.errReport together with the
                                    // InterruptedException.
                                    ZeusLogger.errReport(tagText, new String(message).intern(), e);
                                    // Catching InterruptedException clears the thread's interrupt
                                    // status. Setting it again lets code further up the stack
                                    // still see that an interrupt was requested.
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                // The outer catch builds its own 11-character tag, seeded from entry 10, with the
                // same XOR chaining.
                char[] tag = new char[11];
                tag[10] = (char) (0x4137 ^ 0x4152);
                tag[2] = (char) (tag[10] ^ 0x10);
                tag[9] = (char) (tag[2] ^ 0x19);
                tag[7] = (char) (tag[2] ^ 0x1b);
                tag[3] = (char) (tag[7] ^ 0x1d);
                tag[8] = (char) (tag[10] ^ 2);
                tag[4] = (char) (tag[3] ^ 0x2c);
                tag[0] = (char) (tag[9] ^ 0x36);
                tag[5] = (char) (tag[10] ^ 0x15);
                tag[6] = (char) (tag[8] ^ 6);
                tag[1] = (char) (tag[9] ^ 9);
                String tagText = new String(tag).intern();
                // The 50-character message is derived from entry 4. After logging, execution
                // continues to the return, which gives back whatever the field holds, normally
                // still null here.
                char[] message = new char[50];
                message[4] = (char) (0x74d1 ^ 0x74a7);
                message[12] = (char) (message[4] ^ 0x17);
                message[6] = (char) (message[12] ^ 0x15);
                message[39] = (char) (message[12] ^ 4);
                message[33] = (char) (message[4] ^ 0x1f);
                message[17] = (char) (message[12] ^ 0x11);
                message[48] = (char) (message[17] ^ 0x14);
                message[18] = (char) (message[6] ^ 0x11);
                message[35] = (char) (message[17] ^ 9);
                message[8] = (char) (message[12] ^ 0x35);
                message[41] = (char) (message[8] ^ 0x30);
                message[47] = (char) (message[12] ^ 4);
                message[30] = (char) (message[4] ^ 2);
                message[1] = (char) (message[6] ^ 0x17);
                message[37] = (char) (message[47] ^ 0xd);
                message[43] = (char) (message[6] ^ 0x12);
                message[23] = (char) (message[35] ^ 0xb);
                message[32] = (char) (message[39] ^ 0x13);
                message[9] = (char) (message[6] ^ 0x1c);
                message[2] = (char) (message[32] ^ 2);
                message[28] = (char) (message[17] ^ 0x31);
                message[44] = (char) (message[37] ^ 9);
                message[22] = (char) (message[33] ^ 0x1c);
                message[34] = (char) (message[1] ^ 0x17);
                message[45] = (char) (message[32] ^ 0x1f);
                message[20] = (char) (message[34] ^ 0x54);
                message[24] = (char) (message[37] ^ 0x1a);
                message[15] = (char) (message[47] ^ 0);
                message[10] = (char) (message[28] ^ 0x33);
                message[7] = (char) (message[37] ^ 0x11);
                message[11] = (char) (message[33] ^ 0xc);
                message[31] = (char) (message[48] ^ 0xd);
                message[38] = (char) (message[24] ^ 0);
                message[36] = (char) (message[44] ^ 0x35);
                message[26] = (char) (message[38] ^ 0x1c);
                message[40] = (char) (message[36] ^ 0x35);
                message[16] = (char) (message[36] ^ 0x38);
                message[5] = (char) (message[37] ^ 1);
                message[19] = (char) (message[10] ^ 0);
                message[29] = (char) (message[37] ^ 0xb);
                message[14] = (char) (message[17] ^ 0x38);
                message[21] = (char) (message[37] ^ 0xb);
                message[3] = (char) (message[35] ^ 0x10);
                message[13] = (char) (message[6] ^ 0x10);
                message[27] = (char) (message[41] ^ 0x10);
                message[46] = (char) (message[13] ^ 8);
                message[42] = (char) (message[22] ^ 0x55);
                message[25] = (char) (message[48] ^ 1);
                message[49] = (char) (message[42] ^ 0xe);
                message[0] = (char) (message[21] ^ 0x22);
                ZeusLogger.errReport(tagText, new String(message).intern(), e2);
            }
        }
        // A null return leaves every step except the class lookup to be attempted again on the
        // next call, because neither field records a failure.
        return instance;
    }

    /**
     * Produces the 26-character class name from seed i. Only entry 23 uses i directly, and each
     * other entry traces back to it through XORs with constants, so every character equals the low
     * 16 bits of 18749 XOR i XOR a fixed per-position constant. The char casts drop the higher
     * bits of i. For example, entry 2 is entry 6 XOR 0, so entries 2 and 6 always match. Entries 3
     * and 22 are both entry 6 XOR 22, so they match too.
     */
    private static char[] buildClassName(int i) {
        char[] cArr = new char[26];
        cArr[23] = (char) (18749 ^ i);
        cArr[15] = (char) (cArr[23] ^ 12);
        cArr[11] = (char) (cArr[15] ^ 71);
        cArr[17] = (char) (cArr[11] ^ 71);
        cArr[6] = (char) (cArr[23] ^ 1);
        cArr[7] = (char) (cArr[6] ^ 74);
        cArr[14] = (char) (cArr[15] ^ 29);
        cArr[12] = (char) (cArr[15] ^ 40);
        cArr[21] = (char) (cArr[6] ^ 12);
        cArr[20] = (char) (cArr[23] ^ 49);
        cArr[2] = (char) (cArr[6] ^ 0);
        cArr[25] = (char) (cArr[21] ^ 12);
        cArr[4] = (char) (cArr[7] ^ 65);
        cArr[0] = (char) (cArr[25] ^ 5);
        cArr[24] = (char) (cArr[17] ^ 8);
        cArr[16] = (char) (cArr[6] ^ 18);
        cArr[18] = (char) (cArr[11] ^ 90);
        cArr[10] = (char) (cArr[2] ^ 20);
        cArr[22] = (char) (cArr[6] ^ 22);
        cArr[19] = (char) (cArr[18] ^ 13);
        cArr[13] = (char) (cArr[6] ^ 7);
        cArr[8] = (char) (cArr[12] ^ 32);
        cArr[9] = (char) (cArr[20] ^ 36);
        cArr[1] = (char) (cArr[2] ^ 10);
        cArr[3] = (char) (cArr[6] ^ 22);
        cArr[5] = (char) (cArr[19] ^ 16);
        return cArr;
    }
}
