// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.jump;

import android.content.Context;
public class QuickAppLauncher {
    public static boolean open(Context context, String s) { return false; }
}
