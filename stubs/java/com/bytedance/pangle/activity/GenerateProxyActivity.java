// Stand-in for the Pangle plug-in framework's proxy activity (com.bytedance.pangle, not served): hosts no plug-in activity.
package com.bytedance.pangle.activity;

import android.app.Activity;

public abstract class GenerateProxyActivity extends Activity {
    /** The plug-in activity this proxy runs; none, as no plug-in is loaded. */
    public Activity mTargetActivity;

    public abstract String getPluginPkgName();
}
