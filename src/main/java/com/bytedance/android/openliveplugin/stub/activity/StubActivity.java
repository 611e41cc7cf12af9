package com.bytedance.android.openliveplugin.stub.activity;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.pangle.activity.GenerateProxyActivity;

/**
 * The nested subclasses add no behavior; they differ only in class name.
 */
public class StubActivity {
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
        Handler handler;

        SuperActivity() {
            super();
        }

        // Assembles an encoded character sequence from the given seed.
        private char[] buildChars(int seed) {
            // Every element comes from chars[7] by XOR, so the fixed seed always yields the same
            // 19 chars.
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
            // The seed is a constant, so every call returns the same interned name.
            return new String(buildChars(363234389 + 1445826891 + 67)).intern();
        }

        @Override  // android.app.Activity
        public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            // Acts only when focus is lost; gaining focus does nothing here.
            if(!hasFocus) {
                // Created on first loss of focus and reused after that.
                if(this.handler == null) {
                    this.handler = new Handler(Looper.getMainLooper());
                }

                // Posting defers the work until after the current focus callback returns.
                this.handler.post(new StubActivity$SuperActivity$1(this));
            }
        }

        final void execAsyncCheckReport() {
            // Runs on the shared executor so the reflective call stays off the calling thread.
            LivePluginHelper.sExecutor.execute(new StubActivity$SuperActivity$2(this));
        }
    }

}
