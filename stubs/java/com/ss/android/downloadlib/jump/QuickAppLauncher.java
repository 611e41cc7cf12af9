// Stand-in for a missing part of the download library (com.ss.android.downloadlib): opens a quick app by its link.
package com.ss.android.downloadlib.jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class QuickAppLauncher {
    public static boolean open(Context context, String openUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
