/*
 * Declares several activity classes that add nothing of their own and all inherit SuperActivity, a
 * GenerateProxyActivity subclass. SuperActivity reports its plugin package name as a string built
 * from a fixed seed. When the window loses focus, it posts to the main looper, which then submits
 * work to LivePluginHelper.sExecutor. That background task runs only when the live room service
 * and mTargetActivity both exist. It reads a field of this activity reflectively and passes the
 * value to the service's callExpandMethod together with the target activity's canonical class
 * name. Failures are printed and dropped.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.pangle.activity.GenerateProxyActivity;

public class StubActivity {
    /**
     * Each nested class has an empty body; only the class name differs from SuperActivity.
     */
    public static class Activity_Behind extends SuperActivity {
    }

    public static class Activity_Portrait extends SuperActivity {
    }

    public static class Activity_T extends SuperActivity {
    }

    public static class Activity extends SuperActivity {
    }

    public static class AppCompat_SingleTask2 extends SuperActivity {
    }

    public static class AppCompat_Portrait extends SuperActivity {
    }

    public static class AppCompat_T_SingleTop1 extends SuperActivity {
    }

    public static class AppCompat_T extends SuperActivity {
    }

    public static class AppCompat extends SuperActivity {
    }

    static class SuperActivity extends GenerateProxyActivity {
        /**
         * Created lazily on the first loss of focus, bound to the main looper, and reused on later
         * losses.
         */
        Handler handler;

        SuperActivity() {
            super();
        }

        // Assembles an encoded character sequence from the given seed.
        private char[] buildChars(int seed) {
            // All 19 entries derive from chars[7] through chained XORs, so the statement order
            // matters: each line reads an entry assigned earlier.
            char[] chars = new char[19];
            chars[7] = (char) (0x1586 ^ seed);
            chars[14] = (char) (chars[7] ^ 0x4b);
            chars[3] = (char) (chars[14] ^ 0);
            chars[11] = (char) (chars[3] ^ 0x47);
            chars[10] = (char) (chars[3] ^ 0x42);
            chars[1] = (char) (chars[7] ^ 0xa);
            chars[2] = (char) (chars[7] ^ 8);
            chars[8] = (char) (chars[14] ^ 0x4a);
            chars[17] = (char) (chars[3] ^ 0x5a);
            chars[0] = (char) (chars[1] ^ 0xc);
            chars[16] = (char) (chars[11] ^ 0);
            chars[15] = (char) (chars[1] ^ 3);
            chars[12] = (char) (chars[7] ^ 0x13);
            chars[5] = (char) (chars[15] ^ 0x15);
            chars[6] = (char) (chars[8] ^ 0x10);
            chars[4] = (char) (chars[2] ^ 0xf);
            chars[18] = (char) (chars[2] ^ 8);
            chars[9] = (char) (chars[18] ^ 0x4b);
            chars[13] = (char) (chars[5] ^ 0x1c);
            return chars;
        }

        @Override  // com.bytedance.pangle.activity.GenerateProxyActivity
        public String getPluginPkgName() {
            // The seed is a fixed sum, so every call builds the same name. Interning makes
            // repeated calls return one shared instance.
            return new String(buildChars(363234389 + 1445826891 + 67)).intern();
        }

        @Override  // android.app.Activity
        public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            // Only focus loss triggers the check. Gaining focus does nothing beyond the superclass
            // call.
            if(!hasFocus) {
                if(this.handler == null) {
                    this.handler = new Handler(Looper.getMainLooper());
                }

                // Posting rather than calling directly lets the current focus callback finish
                // first. The heavy part then moves off the main thread in execAsyncCheckReport.
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        execAsyncCheckReport();
                    }
                });
            }
        }

        final void execAsyncCheckReport() {
            // Returns at once. All lookup and reflection run on the shared executor, not on the
            // calling thread.
            LivePluginHelper.sExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    IOuterLiveRoomService liveRoomService = LivePluginHelper.getLiveRoomService();
                    // Both must be present; otherwise the task ends silently without reporting.
                    if(liveRoomService != null && SuperActivity.this.mTargetActivity != null) {
                        try {
                            // Builds the method name from 26 chars chained from methodChars[0];
                            // each assignment depends on entries set above it.
                            char[] methodChars = new char[26];
                            methodChars[0] = (char) (0x7946 ^ 0x7934);
                            methodChars[13] = (char) (methodChars[0] ^ 0x2d);
                            methodChars[18] = (char) (methodChars[13] ^ 0x2c);
                            methodChars[5] = (char) (methodChars[13] ^ 0x2b);
                            methodChars[4] = (char) (methodChars[5] ^ 6);
                            methodChars[2] = (char) (methodChars[18] ^ 3);
                            methodChars[1] = (char) (methodChars[5] ^ 0x11);
                            methodChars[12] = (char) (methodChars[18] ^ 4);
                            methodChars[6] = (char) (methodChars[0] ^ 0x2d);
                            methodChars[21] = (char) (methodChars[5] ^ 0x1c);
                            methodChars[22] = (char) (methodChars[2] ^ 0x11);
                            methodChars[9] = (char) (methodChars[13] ^ 0x31);
                            methodChars[14] = (char) (methodChars[21] ^ 0xe);
                            methodChars[15] = (char) (methodChars[0] ^ 0x1d);
                            methodChars[10] = (char) (methodChars[6] ^ 0x3b);
                            methodChars[17] = (char) (methodChars[5] ^ 1);
                            methodChars[8] = (char) (methodChars[9] ^ 7);
                            methodChars[24] = (char) (methodChars[5] ^ 0x13);
                            methodChars[23] = (char) (methodChars[4] ^ 0x1c);
                            methodChars[3] = (char) (methodChars[18] ^ 0x1c);
                            methodChars[7] = (char) (methodChars[9] ^ 0x19);
                            methodChars[19] = (char) (methodChars[17] ^ 0x2a);
                            methodChars[20] = (char) (methodChars[14] ^ 5);
                            methodChars[25] = (char) (methodChars[17] ^ 0x10);
                            methodChars[16] = (char) (methodChars[24] ^ 4);
                            methodChars[11] = (char) (methodChars[18] ^ 0x1c);
                            String methodName = new String(methodChars).intern();

                            // Six-char field name, chained from fieldChars[2] in the same way.
                            char[] fieldChars = new char[6];
                            fieldChars[2] = (char) (0x5e8 ^ 0x587);
                            fieldChars[4] = (char) (fieldChars[2] ^ 0xa);
                            fieldChars[3] = (char) (fieldChars[4] ^ 0xe);
                            fieldChars[1] = (char) (fieldChars[2] ^ 0x3b);
                            fieldChars[5] = (char) (fieldChars[2] ^ 1);
                            fieldChars[0] = (char) (fieldChars[3] ^ 6);

                            // The argument order is the reflected field value first, then the
                            // target's canonical class name. That name is null for anonymous or
                            // local classes.
                            liveRoomService.callExpandMethod(methodName, new Object[]{JavaCallsUtils.getField(SuperActivity.this, new String(fieldChars).intern()), SuperActivity.this.mTargetActivity.getClass().getCanonicalName()});
                        }
                        catch(Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

}
