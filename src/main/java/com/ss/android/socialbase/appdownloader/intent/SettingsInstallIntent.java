package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.appdownloader.detect.PathUtils;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

/**
 * Install intent provider whose extra keys and action are read from download settings instead of
 * being fixed strings.
 */
public class SettingsInstallIntent extends BaseIntentProvider {

    public SettingsInstallIntent(Context context, DownloadSetting setting, String filePath) {
        super(context, setting, filePath);
    }

    @Override
    public Intent createIntent() {
        // Setting keys are assembled from XOR-masked characters
        char[] originKeyChars = {(char) (0x4cf1 ^ 0x4c82)};
        String originKey = new String(originKeyChars).intern();
        // The same originValue is handed to every resolvePath call, so all four keys are resolved
        // against one origin.
        String originValue = setting.optString(originKey);
        char[] apkPathKeyChars = new char[2];
        apkPathKeyChars[1] = (char) (0xffffb062 ^ 0xffffb005);
        apkPathKeyChars[0] = (char) (apkPathKeyChars[1] ^ 6);
        String apkPathKey = PathUtils.resolvePath(setting.optString(new String(apkPathKeyChars).intern()), originValue);
        char[] trackIntKeyChars = new char[2];
        trackIntKeyChars[1] = (char) (0x1b2a ^ 0x1b42);
        trackIntKeyChars[0] = (char) (trackIntKeyChars[1] ^ 9);
        String trackIntKey = PathUtils.resolvePath(setting.optString(new String(trackIntKeyChars).intern()), originValue);
        char[] callbackKeyChars = new char[2];
        callbackKeyChars[1] = (char) (0xfffffb8f ^ 0xfffffbe6);
        callbackKeyChars[0] = (char) (callbackKeyChars[1] ^ 8);
        String callbackKey = PathUtils.resolvePath(setting.optString(new String(callbackKeyChars).intern()), originValue);
        char[] actionKeyChars = new char[2];
        actionKeyChars[0] = (char) (0xffff9e66 ^ 0xffff9e07);
        actionKeyChars[1] = (char) (actionKeyChars[0] ^ 0xb);
        String actionKey = PathUtils.resolvePath(setting.optString(new String(actionKeyChars).intern()), originValue);
        // The intent is created without an action, and setAction runs after the extras are added.
        // Unlike the other providers, NO_HISTORY is not added.
        Intent intent = new Intent();
        intent.putExtra(apkPathKey, filePath);
        char[] trackValueChars = new char[3];
        trackValueChars[1] = (char) (0x137a ^ 0x1355);
        trackValueChars[0] = (char) (trackValueChars[1] ^ 5);
        trackValueChars[2] = (char) (trackValueChars[0] ^ 0);
        // This extra gets a three-char string value, and the next one gets boolean true.
        intent.putExtra(trackIntKey, new String(trackValueChars).intern());
        intent.putExtra(callbackKey, true);
        intent.setAction(actionKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
