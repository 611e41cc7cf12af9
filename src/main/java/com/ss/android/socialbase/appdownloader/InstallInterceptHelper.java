package com.ss.android.socialbase.appdownloader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ss.android.socialbase.appdownloader.detect.DownloadRuleChecker;
import com.ss.android.socialbase.appdownloader.detect.PathUtils;
import com.ss.android.socialbase.appdownloader.detect.RomDetector;
import com.ss.android.socialbase.appdownloader.intent.ActionIntent;
import com.ss.android.socialbase.appdownloader.intent.BaseIntentProvider;
import com.ss.android.socialbase.appdownloader.intent.InstallHandlerFactory;
import com.ss.android.socialbase.appdownloader.intent.PackageUriIntentProvider;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.common.AppStatusManager;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.monitor.InnerEventListener;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.thread.WeakDownloadHandler;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstallInterceptHelper {
    private static AppSwitchWatcher appSwitchListener;
    private static InstallCallback eventCallback = null;
    private static final String EMPTY = "";

    private static char[] decodeIntentExtraKey(int seed) {
        char[] chars = new char[6];
        chars[2] = (char) (0xffffd46a ^ seed);
        chars[3] = (char) (chars[2] ^ 0x11);
        chars[5] = (char) (chars[3] ^ 0x11);
        chars[0] = (char) (chars[5] ^ 0x1d);
        chars[1] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[0] ^ 7);
        return chars;
    }

    private static char[] decodeConfigExtraKey(int seed) {
        char[] chars = new char[6];
        chars[4] = (char) (0xffffbcd1 ^ seed);
        chars[1] = (char) (chars[4] ^ 6);
        chars[3] = (char) (chars[4] ^ 0xf);
        chars[0] = (char) (chars[3] ^ 5);
        chars[2] = (char) (chars[3] ^ 8);
        chars[5] = (char) (chars[0] ^ 4);
        return chars;
    }

    private static char[] decodeJumpIntervalKey(int seed) {
        char[] chars = new char[13];
        chars[1] = (char) (0xffffaa9a ^ seed);
        chars[3] = (char) (chars[1] ^ 5);
        chars[2] = (char) (chars[3] ^ 0x1d);
        chars[10] = (char) (chars[1] ^ 3);
        chars[5] = (char) (chars[3] ^ 0x19);
        chars[7] = (char) (chars[10] ^ 2);
        chars[0] = (char) (chars[3] ^ 0x1a);
        chars[11] = (char) (chars[5] ^ 8);
        chars[8] = (char) (chars[7] ^ 0x11);
        chars[12] = (char) (chars[5] ^ 5);
        chars[6] = (char) (chars[8] ^ 0xb);
        chars[9] = (char) (chars[5] ^ 0x1b);
        chars[4] = (char) (chars[2] ^ 0x32);
        return chars;
    }

    private static char[] decodeRedirectedPathType(int seed) {
        char[] chars = new char[6];
        chars[4] = (char) (0xffffdcd7 ^ seed);
        chars[3] = (char) (chars[4] ^ 0x31);
        chars[2] = (char) (chars[4] ^ 0x3e);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[1] = (char) (chars[0] ^ 0x1c);
        chars[5] = (char) (chars[3] ^ 0xb);
        return chars;
    }

    private static char[] decodeIdExtraKey(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0x638d ^ seed);
        chars[0] = (char) (chars[1] ^ 0xd);
        return chars;
    }

    private static char[] decodeTypeKey(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0x4b57 ^ seed);
        chars[2] = (char) (chars[1] ^ 9);
        chars[0] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[1] ^ 0x1c);
        return chars;
    }

    private static char[] decodeDownloadInstallType(int seed) {
        char[] chars = new char[6];
        chars[0] = (char) (0x30d9 ^ seed);
        chars[4] = (char) (chars[0] ^ 0x2f);
        chars[2] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[0] ^ 0x1c);
        chars[3] = (char) (chars[4] ^ 0x31);
        chars[5] = (char) (chars[3] ^ 0xc);
        return chars;
    }

    private static char[] decodeDbJsonKey(int seed) {
        char[] chars = new char[16];
        chars[12] = (char) (0xffff9ce7 ^ seed);
        chars[2] = (char) (chars[12] ^ 0x33);
        chars[3] = (char) (chars[2] ^ 9);
        chars[15] = (char) (chars[12] ^ 0x36);
        chars[7] = (char) (chars[3] ^ 0xb);
        chars[6] = (char) (chars[7] ^ 1);
        chars[11] = (char) (chars[15] ^ 0x1d);
        chars[4] = (char) (chars[12] ^ 0);
        chars[5] = (char) (chars[2] ^ 0xf);
        chars[13] = (char) (chars[15] ^ 0x1c);
        chars[9] = (char) (chars[13] ^ 0x10);
        chars[14] = (char) (chars[6] ^ 0x1d);
        chars[1] = (char) (chars[4] ^ 0x36);
        chars[8] = (char) (chars[4] ^ 0x2b);
        chars[10] = (char) (chars[11] ^ 0x1a);
        chars[0] = (char) (chars[6] ^ 9);
        return chars;
    }

    private static char[] decodeJumpErrorPrefix(int seed) {
        char[] chars = new char[26];
        chars[10] = (char) (0xffffd160 ^ seed);
        chars[22] = (char) (chars[10] ^ 0xf);
        chars[1] = (char) (chars[10] ^ 0x1c);
        chars[19] = (char) (chars[1] ^ 0x17);
        chars[14] = (char) (chars[19] ^ 0x36);
        chars[12] = (char) (chars[1] ^ 5);
        chars[25] = (char) (chars[1] ^ 0x15);
        chars[5] = (char) (chars[12] ^ 0x18);
        chars[13] = (char) (chars[14] ^ 0x3d);
        chars[21] = (char) (chars[13] ^ 7);
        chars[15] = (char) (chars[13] ^ 1);
        chars[16] = (char) (chars[12] ^ 2);
        chars[4] = (char) (chars[12] ^ 0x1f);
        chars[17] = (char) (chars[10] ^ 0x1c);
        chars[3] = (char) (chars[21] ^ 0x3a);
        chars[18] = (char) (chars[22] ^ 2);
        chars[8] = (char) (chars[1] ^ 0x1c);
        chars[24] = (char) (chars[19] ^ 0xa);
        chars[0] = (char) (chars[3] ^ 0x27);
        chars[11] = (char) (chars[4] ^ 7);
        chars[7] = (char) (chars[12] ^ 0x22);
        chars[23] = (char) (chars[21] ^ 5);
        chars[9] = (char) (chars[18] ^ 8);
        chars[20] = (char) (chars[16] ^ 0x31);
        chars[6] = (char) (chars[20] ^ 0x33);
        chars[2] = (char) (chars[21] ^ 0x10);
        return chars;
    }

    private static char[] decodeDbCheckType(int seed) {
        char[] chars = new char[6];
        chars[2] = (char) (0xffffed15 ^ seed);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[5] = (char) (chars[0] ^ 0x16);
        chars[4] = (char) (chars[2] ^ 0x3e);
        chars[3] = (char) (chars[4] ^ 0x31);
        chars[1] = (char) (chars[3] ^ 2);
        return chars;
    }

    private static char[] decodePackageInstallType(int seed) {
        char[] chars = new char[6];
        chars[1] = (char) (0xffffa7c4 ^ seed);
        chars[2] = (char) (chars[1] ^ 0xd);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 2);
        chars[4] = (char) (chars[3] ^ 0x31);
        chars[5] = (char) (chars[2] ^ 6);
        return chars;
    }

    private static char[] decodeSavePathType(int seed) {
        char[] chars = new char[6];
        chars[4] = (char) (0xffffd8da ^ seed);
        chars[2] = (char) (chars[4] ^ 0x3e);
        chars[1] = (char) (chars[2] ^ 0xd);
        chars[0] = (char) (chars[1] ^ 0x1c);
        chars[3] = (char) (chars[4] ^ 0x31);
        chars[5] = (char) (chars[3] ^ 0xf);
        return chars;
    }

    private static char[] decodePrefsName(int seed) {
        char[] chars = new char[12];
        chars[1] = (char) (0x26d2 ^ seed);
        chars[9] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[9] ^ 0xe);
        chars[11] = (char) (chars[4] ^ 0xf);
        chars[10] = (char) (chars[11] ^ 0xe);
        chars[6] = (char) (chars[10] ^ 0xa);
        chars[5] = (char) (chars[9] ^ 0x39);
        chars[3] = (char) (chars[4] ^ 9);
        chars[8] = (char) (chars[9] ^ 8);
        chars[7] = (char) (chars[9] ^ 9);
        chars[0] = (char) (chars[9] ^ 0x15);
        chars[2] = (char) (chars[11] ^ 0x38);
        return chars;
    }

    private static char[] decodeJumpEnableKey(int seed) {
        char[] chars = new char[14];
        chars[8] = (char) (0x48bb ^ seed);
        chars[5] = (char) (chars[8] ^ 0xa);
        chars[1] = (char) (chars[8] ^ 1);
        chars[11] = (char) (chars[1] ^ 0xf);
        chars[12] = (char) (chars[1] ^ 2);
        chars[7] = (char) (chars[11] ^ 7);
        chars[3] = (char) (chars[11] ^ 3);
        chars[2] = (char) (chars[12] ^ 0xd);
        chars[6] = (char) (chars[8] ^ 0x30);
        chars[9] = (char) (chars[5] ^ 0x17);
        chars[0] = (char) (chars[12] ^ 9);
        chars[10] = (char) (chars[5] ^ 0x3a);
        chars[13] = (char) (chars[1] ^ 2);
        chars[4] = (char) (chars[0] ^ 9);
        return chars;
    }

    private static char[] decodeBaseFieldType(int seed) {
        char[] chars = new char[6];
        chars[5] = (char) (0xffffaba0 ^ seed);
        chars[0] = (char) (chars[5] ^ 0x18);
        chars[2] = (char) (chars[5] ^ 9);
        chars[4] = (char) (chars[0] ^ 0x2f);
        chars[3] = (char) (chars[5] ^ 6);
        chars[1] = (char) (chars[4] ^ 0x33);
        return chars;
    }

    private static char[] decodeUnknownSourceType(int seed) {
        char[] chars = new char[6];
        chars[2] = (char) (0x490e ^ seed);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[3] = (char) (chars[0] ^ 0x1e);
        chars[5] = (char) (chars[2] ^ 2);
        chars[4] = (char) (chars[0] ^ 0x2f);
        chars[1] = (char) (chars[5] ^ 0xf);
        return chars;
    }

    private static char[] decodeJumpActivityKey(int seed) {
        char[] chars = new char[26];
        chars[15] = (char) (0x37f7 ^ seed);
        chars[25] = (char) (chars[15] ^ 0x12);
        chars[24] = (char) (chars[15] ^ 0x1a);
        chars[4] = (char) (chars[25] ^ 0x38);
        chars[14] = (char) (chars[4] ^ 0x30);
        chars[7] = (char) (chars[14] ^ 4);
        chars[10] = (char) (chars[7] ^ 0x1c);
        chars[3] = (char) (chars[24] ^ 0x18);
        chars[6] = (char) (chars[24] ^ 1);
        chars[2] = (char) (chars[25] ^ 8);
        chars[12] = (char) (chars[25] ^ 0x38);
        chars[5] = (char) (chars[6] ^ 0x1b);
        chars[19] = (char) (chars[5] ^ 0x2a);
        chars[0] = (char) (chars[10] ^ 4);
        chars[16] = (char) (chars[2] ^ 0x1d);
        chars[22] = (char) (chars[19] ^ 0x3e);
        chars[20] = (char) (chars[7] ^ 0xf);
        chars[8] = (char) (chars[4] ^ 0x31);
        chars[17] = (char) (chars[8] ^ 0xd);
        chars[18] = (char) (chars[17] ^ 6);
        chars[9] = (char) (chars[20] ^ 0xb);
        chars[11] = (char) (chars[4] ^ 0x31);
        chars[21] = (char) (chars[5] ^ 0x1c);
        chars[13] = (char) (chars[3] ^ 4);
        chars[1] = (char) (chars[4] ^ 0x37);
        chars[23] = (char) (chars[0] ^ 0x1f);
        return chars;
    }

    private static char[] decodeLastJumpTimeKey(int seed) {
        char[] chars = new char[29];
        chars[3] = (char) (0x39aa ^ seed);
        chars[26] = (char) (chars[3] ^ 0x1d);
        chars[11] = (char) (chars[3] ^ 0x1a);
        chars[2] = (char) (chars[26] ^ 0x1a);
        chars[1] = (char) (chars[26] ^ 8);
        chars[7] = (char) (chars[11] ^ 3);
        chars[18] = (char) (chars[11] ^ 0x1d);
        chars[8] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[26] ^ 5);
        chars[22] = (char) (chars[2] ^ 0x10);
        chars[16] = (char) (chars[7] ^ 3);
        chars[6] = (char) (chars[18] ^ 6);
        chars[14] = (char) (chars[3] ^ 0x1b);
        chars[10] = (char) (chars[8] ^ 5);
        chars[17] = (char) (chars[18] ^ 0x2c);
        chars[19] = (char) (chars[6] ^ 0x1a);
        chars[24] = (char) (chars[3] ^ 0x2b);
        chars[25] = (char) (chars[3] ^ 0);
        chars[23] = (char) (chars[6] ^ 0x10);
        chars[15] = (char) (chars[23] ^ 0x12);
        chars[20] = (char) (chars[23] ^ 0x10);
        chars[9] = (char) (chars[14] ^ 0x30);
        chars[28] = (char) (chars[1] ^ 4);
        chars[4] = (char) (chars[15] ^ 0x28);
        chars[13] = (char) (chars[10] ^ 0x1b);
        chars[5] = (char) (chars[0] ^ 6);
        chars[12] = (char) (chars[5] ^ 1);
        chars[27] = (char) (chars[8] ^ 0x1d);
        chars[21] = (char) (chars[28] ^ 0x17);
        return chars;
    }

    private static char[] decodeBasePathKey(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0xffffdd9f ^ seed);
        chars[0] = (char) (chars[1] ^ 0xa);
        return chars;
    }

    private static char[] decodeSkipJumpKey(int seed) {
        char[] chars = new char[30];
        chars[1] = (char) (0xffff9d5c ^ seed);
        chars[29] = (char) (chars[1] ^ 0x18);
        chars[23] = (char) (chars[29] ^ 3);
        chars[8] = (char) (chars[29] ^ 0x1e);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[10] = (char) (chars[29] ^ 7);
        chars[20] = (char) (chars[10] ^ 0x18);
        chars[28] = (char) (chars[10] ^ 2);
        chars[18] = (char) (chars[0] ^ 0x16);
        chars[15] = (char) (chars[0] ^ 6);
        chars[14] = (char) (chars[0] ^ 0x1c);
        chars[19] = (char) (chars[1] ^ 0x37);
        chars[3] = (char) (chars[8] ^ 0x19);
        chars[16] = (char) (chars[0] ^ 1);
        chars[6] = (char) (chars[15] ^ 0x1b);
        chars[24] = (char) (chars[15] ^ 1);
        chars[25] = (char) (chars[29] ^ 0x11);
        chars[9] = (char) (chars[19] ^ 0x30);
        chars[4] = (char) (chars[29] ^ 0x2f);
        chars[26] = (char) (chars[24] ^ 6);
        chars[17] = (char) (chars[4] ^ 0x3c);
        chars[7] = (char) (chars[1] ^ 3);
        chars[21] = (char) (chars[15] ^ 0x1b);
        chars[11] = (char) (chars[4] ^ 0x31);
        chars[2] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[3] ^ 4);
        chars[5] = (char) (chars[20] ^ 0x1a);
        chars[12] = (char) (chars[7] ^ 0x34);
        chars[22] = (char) (chars[13] ^ 0x2c);
        chars[27] = (char) (chars[7] ^ 0x1f);
        return chars;
    }

    private static char[] decodeSubPathKey(int seed) {
        return new char[]{(char) (0xffffcf44 ^ seed)};
    }

    private static char[] decodeIntentCacheKey(int seed) {
        char[] chars = new char[6];
        chars[5] = (char) (0x2362 ^ seed);
        chars[4] = (char) (chars[5] ^ 0x1a);
        chars[3] = (char) (chars[5] ^ 0x11);
        chars[1] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[4] ^ 0x1a);
        chars[0] = (char) (chars[4] ^ 7);
        return chars;
    }

    private static char[] decodeResultCacheKey(int seed) {
        char[] chars = new char[10];
        chars[9] = (char) (0xfffffffc ^ seed);
        chars[0] = (char) (chars[9] ^ 0x15);
        chars[7] = (char) (chars[9] ^ 0x19);
        chars[6] = (char) (chars[7] ^ 8);
        chars[8] = (char) (chars[7] ^ 0x1d);
        chars[4] = (char) (chars[7] ^ 0x19);
        chars[2] = (char) (chars[9] ^ 0x2b);
        chars[5] = (char) (chars[9] ^ 0);
        chars[3] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[3] ^ 9);
        return chars;
    }

    private static char[] decodeDirectInstallType(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (0x6b96 ^ seed);
        chars[1] = (char) (chars[3] ^ 2);
        chars[4] = (char) (chars[3] ^ 0x31);
        chars[2] = (char) (chars[1] ^ 0xd);
        chars[0] = (char) (chars[3] ^ 0x1e);
        chars[5] = (char) (chars[1] ^ 8);
        return chars;
    }

    private static boolean startIntentSafely(Context context, Intent intent) {
        return startIntentWithFlag(context, intent, true);
    }

    // Appends a digit to the result code so that repeated failures stay traceable.
    private static void appendResultCode(PluginException result, int code) {
        if (result.resultCode != -1) {
            result.resultCode = (result.resultCode * 10) + code;
        } else {
            result.resultCode = code;
        }
    }

    public static int getInstallCheckCode(@NonNull DownloadSetting setting) {
        char[] settingKeyChars = new char[12];
        settingKeyChars[3] = (char) (0xffff90d5 ^ 0xffff90bb);
        settingKeyChars[9] = (char) (settingKeyChars[3] ^ 0xa);
        settingKeyChars[7] = (char) (settingKeyChars[9] ^ 0);
        settingKeyChars[5] = (char) (settingKeyChars[9] ^ 0xb);
        settingKeyChars[4] = (char) (settingKeyChars[9] ^ 8);
        settingKeyChars[11] = (char) (settingKeyChars[5] ^ 0x1d);
        settingKeyChars[2] = (char) (settingKeyChars[3] ^ 0x19);
        settingKeyChars[0] = (char) (settingKeyChars[3] ^ 0xa);
        settingKeyChars[8] = (char) (settingKeyChars[5] ^ 0x30);
        settingKeyChars[1] = (char) (settingKeyChars[8] ^ 0x30);
        settingKeyChars[10] = (char) (settingKeyChars[7] ^ 0xd);
        settingKeyChars[6] = (char) (settingKeyChars[0] ^ 5);
        boolean hasField = false;
        JSONObject settingObject = setting.optJSONObject(new String(settingKeyChars).intern());
        if (settingObject != null) {
            char[] fieldKeyChars = new char[8];
            fieldKeyChars[5] = (char) (0xffffa40a ^ 0xffffa46b);
            fieldKeyChars[7] = (char) (fieldKeyChars[5] ^ 4);
            fieldKeyChars[6] = (char) (fieldKeyChars[5] ^ 0xc);
            fieldKeyChars[0] = (char) (fieldKeyChars[6] ^ 9);
            fieldKeyChars[2] = (char) (fieldKeyChars[6] ^ 0x1f);
            fieldKeyChars[1] = (char) (fieldKeyChars[5] ^ 8);
            fieldKeyChars[3] = (char) (fieldKeyChars[2] ^ 0x2d);
            fieldKeyChars[4] = (char) (fieldKeyChars[1] ^ 7);
            hasField = !TextUtils.isEmpty(settingObject.optString(new String(fieldKeyChars).intern()));
        }
        if (!hasField) {
            return 5;
        }
        DownloadSetting globalSetting = DownloadSetting.obtainGlobal();
        char[] bugFixKeyChars = new char[25];
        bugFixKeyChars[4] = (char) (0x5210 ^ 0x5274);
        bugFixKeyChars[9] = (char) (bugFixKeyChars[4] ^ 0xb);
        bugFixKeyChars[15] = (char) (bugFixKeyChars[4] ^ 2);
        bugFixKeyChars[8] = (char) (bugFixKeyChars[9] ^ 3);
        bugFixKeyChars[20] = (char) (bugFixKeyChars[9] ^ 0x30);
        bugFixKeyChars[19] = (char) (bugFixKeyChars[8] ^ 0x15);
        bugFixKeyChars[13] = (char) (bugFixKeyChars[8] ^ 5);
        bugFixKeyChars[14] = (char) (bugFixKeyChars[13] ^ 7);
        bugFixKeyChars[11] = (char) (bugFixKeyChars[15] ^ 2);
        bugFixKeyChars[12] = (char) (bugFixKeyChars[4] ^ 0x3b);
        bugFixKeyChars[17] = (char) (bugFixKeyChars[20] ^ 0);
        bugFixKeyChars[18] = (char) (bugFixKeyChars[15] ^ 4);
        bugFixKeyChars[24] = (char) (bugFixKeyChars[19] ^ 0xd);
        bugFixKeyChars[3] = (char) (bugFixKeyChars[13] ^ 0x36);
        bugFixKeyChars[21] = (char) (bugFixKeyChars[24] ^ 0x18);
        bugFixKeyChars[7] = (char) (bugFixKeyChars[3] ^ 0x31);
        bugFixKeyChars[16] = (char) (bugFixKeyChars[13] ^ 6);
        bugFixKeyChars[6] = (char) (bugFixKeyChars[14] ^ 0x19);
        bugFixKeyChars[0] = (char) (bugFixKeyChars[13] ^ 0xe);
        bugFixKeyChars[5] = (char) (bugFixKeyChars[12] ^ 0x30);
        bugFixKeyChars[23] = (char) (bugFixKeyChars[4] ^ 0x17);
        bugFixKeyChars[2] = (char) (bugFixKeyChars[20] ^ 0x2b);
        bugFixKeyChars[22] = (char) (bugFixKeyChars[19] ^ 0x10);
        bugFixKeyChars[1] = (char) (bugFixKeyChars[12] ^ 0x3a);
        bugFixKeyChars[10] = (char) (bugFixKeyChars[18] ^ 3);
        if (!globalSetting.optBugFix(new String(bugFixKeyChars).intern())) {
            return 4;
        }
        char[] rulesKeyChars = new char[8];
        rulesKeyChars[0] = (char) (0xffff9229 ^ 0xffff9248);
        rulesKeyChars[3] = (char) (rulesKeyChars[0] ^ 0x11);
        rulesKeyChars[2] = (char) (rulesKeyChars[3] ^ 0x2f);
        rulesKeyChars[4] = (char) (rulesKeyChars[3] ^ 0x1c);
        rulesKeyChars[6] = (char) (rulesKeyChars[0] ^ 0xf);
        rulesKeyChars[7] = (char) (rulesKeyChars[3] ^ 3);
        rulesKeyChars[1] = (char) (rulesKeyChars[3] ^ 0x18);
        rulesKeyChars[5] = (char) (rulesKeyChars[2] ^ 0x3e);
        JSONArray rules = setting.optJSONArray(new String(rulesKeyChars).intern());
        int code = -1;
        if (rules != null) {
            int length = rules.length();
            for (int index = 0; index < length; index++) {
                JSONObject rule = rules.optJSONObject(index);
                if (DownloadRuleChecker.isAllowed(rule)) {
                    char[] typeKeyChars = new char[4];
                    typeKeyChars[3] = (char) (0xffffdade ^ 0xffffdabb);
                    typeKeyChars[2] = (char) (typeKeyChars[3] ^ 0x15);
                    typeKeyChars[0] = (char) (typeKeyChars[3] ^ 0x11);
                    typeKeyChars[1] = (char) (typeKeyChars[3] ^ 0x1c);
                    String type = rule.optString(new String(typeKeyChars).intern());
                    char[] typeChars1 = new char[6];
                    typeChars1[2] = (char) (0x7b66 ^ 0x7b07);
                    typeChars1[0] = (char) (typeChars1[2] ^ 0x11);
                    typeChars1[4] = (char) (typeChars1[2] ^ 0x3e);
                    typeChars1[5] = (char) (typeChars1[4] ^ 0x3e);
                    typeChars1[1] = (char) (typeChars1[4] ^ 0x33);
                    typeChars1[3] = (char) (typeChars1[2] ^ 0xf);
                    char[] typeChars2 = new char[6];
                    typeChars2[1] = (char) (0xffffce18 ^ 0xffffce74);
                    typeChars2[4] = (char) (typeChars2[1] ^ 0x33);
                    typeChars2[0] = (char) (typeChars2[4] ^ 0x2f);
                    typeChars2[3] = (char) (typeChars2[0] ^ 0x1e);
                    typeChars2[2] = (char) (typeChars2[1] ^ 0xd);
                    typeChars2[5] = (char) (typeChars2[4] ^ 0x3d);
                    char[] typeChars3 = new char[6];
                    typeChars3[4] = (char) (0xffffd8ac ^ 0xffffd8f3);
                    typeChars3[0] = (char) (typeChars3[4] ^ 0x2f);
                    typeChars3[5] = (char) (typeChars3[0] ^ 0x15);
                    typeChars3[1] = (char) (typeChars3[5] ^ 9);
                    typeChars3[3] = (char) (typeChars3[0] ^ 0x1e);
                    typeChars3[2] = (char) (typeChars3[4] ^ 0x3e);
                    char[] typeChars4 = new char[6];
                    typeChars4[3] = (char) (0x59f4 ^ 0x599a);
                    typeChars4[5] = (char) (typeChars4[3] ^ 8);
                    typeChars4[0] = (char) (typeChars4[5] ^ 0x16);
                    typeChars4[2] = (char) (typeChars4[3] ^ 0xf);
                    typeChars4[4] = (char) (typeChars4[3] ^ 0x31);
                    typeChars4[1] = (char) (typeChars4[0] ^ 0x1c);
                    char[] typeChars5 = new char[6];
                    typeChars5[3] = (char) (0xffffdb95 ^ 0xffffdbfb);
                    typeChars5[0] = (char) (typeChars5[3] ^ 0x1e);
                    typeChars5[5] = (char) (typeChars5[3] ^ 0xa);
                    typeChars5[1] = (char) (typeChars5[5] ^ 8);
                    typeChars5[4] = (char) (typeChars5[1] ^ 0x33);
                    typeChars5[2] = (char) (typeChars5[4] ^ 0x3e);
                    char[] typeChars6 = new char[6];
                    typeChars6[3] = (char) (0x32b8 ^ 0x32d6);
                    typeChars6[2] = (char) (typeChars6[3] ^ 0xf);
                    typeChars6[5] = (char) (typeChars6[3] ^ 6);
                    typeChars6[1] = (char) (typeChars6[5] ^ 4);
                    typeChars6[0] = (char) (typeChars6[5] ^ 0x18);
                    typeChars6[4] = (char) (typeChars6[2] ^ 0x3e);
                    char[] typeChars7 = new char[6];
                    typeChars7[2] = (char) (0x7140 ^ 0x7121);
                    typeChars7[0] = (char) (typeChars7[2] ^ 0x11);
                    typeChars7[5] = (char) (typeChars7[0] ^ 0x17);
                    typeChars7[1] = (char) (typeChars7[0] ^ 0x1c);
                    typeChars7[4] = (char) (typeChars7[2] ^ 0x3e);
                    typeChars7[3] = (char) (typeChars7[1] ^ 2);
                    if (new String(typeChars1).intern().equals(type) || new String(typeChars2).intern().equals(type)
                            || new String(typeChars3).intern().equals(type)
                            || new String(typeChars4).intern().equals(type)) {
                        PluginException packageResult = checkInstallPackage(rule, setting);
                        code = packageResult.resultCode;
                        if (packageResult.resultCode == 0) {
                            return 0;
                        }
                    } else if (new String(typeChars5).intern().equalsIgnoreCase(type)
                            || new String(typeChars6).intern().equalsIgnoreCase(type)) {
                        return 0;
                    } else if (new String(typeChars7).intern().equalsIgnoreCase(type)) {
                        PluginException parsedResult = parseInstallResult(rule, setting);
                        code = parsedResult.resultCode;
                        if (parsedResult.resultCode == 0) {
                            return 0;
                        }
                    }
                }
            }
        }
        return code;
    }

    @NonNull
    public static PluginException checkInstallPackage(JSONObject config, DownloadSetting setting) {
        PluginException result = new PluginException();
        if (config == null) {
            return result;
        }
        char[] typeKeyChars = new char[4];
        typeKeyChars[0] = (char) (0xffffa2f8 ^ 0xffffa28c);
        typeKeyChars[1] = (char) (typeKeyChars[0] ^ 0xd);
        typeKeyChars[3] = (char) (typeKeyChars[0] ^ 0x11);
        typeKeyChars[2] = (char) (typeKeyChars[1] ^ 9);
        String type = result.type = config.optString(new String(typeKeyChars).intern());
        char[] singleTypeChars = new char[6];
        singleTypeChars[4] = (char) (0x542b ^ 0x5474);
        singleTypeChars[2] = (char) (singleTypeChars[4] ^ 0x3e);
        singleTypeChars[3] = (char) (singleTypeChars[2] ^ 0xf);
        singleTypeChars[0] = (char) (singleTypeChars[3] ^ 0x1e);
        singleTypeChars[1] = (char) (singleTypeChars[4] ^ 0x33);
        singleTypeChars[5] = (char) (singleTypeChars[4] ^ 0x3d);
        if (new String(singleTypeChars).intern().equals(type)) {
            char[] handlerChars = new char[6];
            handlerChars[1] = (char) (0x6e85 ^ 0x6ef0);
            handlerChars[0] = (char) (handlerChars[1] ^ 0x16);
            handlerChars[4] = (char) (handlerChars[1] ^ 0x1a);
            handlerChars[5] = (char) (handlerChars[1] ^ 0x18);
            handlerChars[2] = (char) (handlerChars[5] ^ 0x1e);
            handlerChars[3] = (char) (handlerChars[1] ^ 1);
            String handlerName = result.candidates = new String(handlerChars).intern();
            if (InstallHandlerFactory.canHandle(DownloadComponentManager.getAppContext(), handlerName, config,
                    setting)) {
                result.resultCode = 0;
                return result;
            }
            appendResultCode(result, 3);
        } else {
            char[] candidatesKeyChars = new char[12];
            candidatesKeyChars[4] = (char) (0x1e4f ^ 0x1e2c);
            candidatesKeyChars[11] = (char) (candidatesKeyChars[4] ^ 0x10);
            candidatesKeyChars[1] = (char) (candidatesKeyChars[4] ^ 6);
            candidatesKeyChars[5] = (char) (candidatesKeyChars[1] ^ 0);
            candidatesKeyChars[7] = (char) (candidatesKeyChars[4] ^ 0x13);
            candidatesKeyChars[9] = (char) (candidatesKeyChars[5] ^ 4);
            candidatesKeyChars[0] = (char) (candidatesKeyChars[5] ^ 1);
            candidatesKeyChars[10] = (char) (candidatesKeyChars[11] ^ 0x1d);
            candidatesKeyChars[2] = (char) (candidatesKeyChars[10] ^ 0x18);
            candidatesKeyChars[3] = (char) (candidatesKeyChars[4] ^ 0xa);
            candidatesKeyChars[8] = (char) (candidatesKeyChars[0] ^ 8);
            candidatesKeyChars[6] = (char) (candidatesKeyChars[5] ^ 0x3a);
            String candidates = config.optString(new String(candidatesKeyChars).intern());
            result.candidates = candidates;
            if (!TextUtils.isEmpty(candidates)) {
                char[] separatorChars = {(char) (0xffffd4c2 ^ 0xffffd4ee)};
                for (String handlerName : candidates.split(new String(separatorChars).intern())) {
                    if (InstallHandlerFactory.canHandle(DownloadComponentManager.getAppContext(), handlerName,
                            config, setting)) {
                        result.resultCode = 0;
                        return result;
                    }
                    appendResultCode(result, 3);
                }
            }
        }
        return result;
    }

    public static boolean isInstallReady() {
        return DelayedInstallHandler.handlerState == 1;
    }

    private static boolean tryInstallByPackage(Context context, @NonNull DownloadInfo info, JSONObject config,
            @NonNull PluginException result, DownloadSetting setting) {
        char[] typeKeyChars = new char[4];
        typeKeyChars[1] = (char) (0x1b6a ^ 0x1b13);
        typeKeyChars[2] = (char) (typeKeyChars[1] ^ 9);
        typeKeyChars[0] = (char) (typeKeyChars[1] ^ 0xd);
        typeKeyChars[3] = (char) (typeKeyChars[2] ^ 0x15);
        String type = result.type = config.optString(new String(typeKeyChars).intern());
        char[] handlerChars = new char[3];
        handlerChars[2] = (char) (0xffffa76d ^ 0xffffa704);
        handlerChars[0] = (char) (handlerChars[2] ^ 0x1f);
        handlerChars[1] = (char) (handlerChars[0] ^ 0x14);
        Intent installIntent = InstallHandlerFactory.createHandler(context, new String(handlerChars).intern(), config,
                info).createIntent();
        StringBuilder builder = new StringBuilder();
        boolean started;
        try {
            started = startIntentSafely(context, installIntent);
        } catch (Throwable e) {
            builder.append(type);
            char[] errorChars = new char[24];
            errorChars[2] = (char) (0xfffff8a6 ^ 0xfffff8d2);
            errorChars[21] = (char) (errorChars[2] ^ 0x54);
            errorChars[1] = (char) (errorChars[21] ^ 0x53);
            errorChars[12] = (char) (errorChars[1] ^ 7);
            errorChars[0] = (char) (errorChars[1] ^ 0x53);
            errorChars[6] = (char) (errorChars[0] ^ 0x61);
            errorChars[18] = (char) (errorChars[0] ^ 0x4c);
            errorChars[9] = (char) (errorChars[2] ^ 0x1d);
            errorChars[19] = (char) (errorChars[6] ^ 0x24);
            errorChars[8] = (char) (errorChars[18] ^ 0x18);
            errorChars[17] = (char) (errorChars[19] ^ 0xc);
            errorChars[15] = (char) (errorChars[8] ^ 0x12);
            errorChars[7] = (char) (errorChars[2] ^ 0x17);
            errorChars[4] = (char) (errorChars[2] ^ 6);
            errorChars[16] = (char) (errorChars[8] ^ 0x15);
            errorChars[11] = (char) (errorChars[21] ^ 0x49);
            errorChars[20] = (char) (errorChars[1] ^ 0x17);
            errorChars[13] = (char) (errorChars[0] ^ 0x59);
            errorChars[10] = (char) (errorChars[7] ^ 0x15);
            errorChars[23] = (char) (errorChars[12] ^ 0x54);
            errorChars[22] = (char) (errorChars[0] ^ 0x1a);
            errorChars[5] = (char) (errorChars[8] ^ 0);
            errorChars[14] = (char) (errorChars[21] ^ 0);
            errorChars[3] = (char) (errorChars[18] ^ 0xd);
            builder.append(new String(errorChars).intern());
            builder.append(getThrowableSummary(e));
            appendResultCode(result, 1);
            started = false;
        }
        if (!started) {
            result.message = builder.toString();
        } else {
            result.resultCode = 0;
        }
        return started;
    }

    private static boolean prepareInstallFile(File file, DownloadInfo info, @NonNull JSONObject config) {
        if (file == null) {
            return false;
        }
        String path = file.getPath();
        DownloadSetting setting = DownloadSetting.obtain(info.getId());
        char[] settingKeyChars = new char[12];
        settingKeyChars[0] = (char) (0xffffcb0f ^ 0xffffcb6b);
        settingKeyChars[9] = (char) (settingKeyChars[0] ^ 0);
        settingKeyChars[8] = (char) (settingKeyChars[9] ^ 0x3b);
        settingKeyChars[6] = (char) (settingKeyChars[0] ^ 5);
        settingKeyChars[2] = (char) (settingKeyChars[0] ^ 0x13);
        settingKeyChars[3] = (char) (settingKeyChars[6] ^ 0xf);
        settingKeyChars[1] = (char) (settingKeyChars[3] ^ 1);
        settingKeyChars[10] = (char) (settingKeyChars[0] ^ 0xd);
        settingKeyChars[5] = (char) (settingKeyChars[3] ^ 1);
        settingKeyChars[4] = (char) (settingKeyChars[6] ^ 0xd);
        settingKeyChars[7] = (char) (settingKeyChars[8] ^ 0x3b);
        settingKeyChars[11] = (char) (settingKeyChars[2] ^ 5);
        JSONObject settingObject = setting.optJSONObject(new String(settingKeyChars).intern());
        File markerFile = null;
        String fileName;
        if (settingObject != null) {
            char[] nameKeyChars = new char[8];
            nameKeyChars[7] = (char) (0xffff95f0 ^ 0xffff9593);
            nameKeyChars[0] = (char) (nameKeyChars[7] ^ 0xa);
            nameKeyChars[5] = (char) (nameKeyChars[7] ^ 6);
            nameKeyChars[2] = (char) (nameKeyChars[7] ^ 0x10);
            nameKeyChars[4] = (char) (nameKeyChars[2] ^ 0x17);
            nameKeyChars[6] = (char) (nameKeyChars[2] ^ 0);
            nameKeyChars[1] = (char) (nameKeyChars[6] ^ 0x1d);
            nameKeyChars[3] = (char) (nameKeyChars[2] ^ 0x2c);
            fileName = settingObject.optString(new String(nameKeyChars).intern());
        } else {
            fileName = null;
        }
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(fileName)) {
            markerFile = new File(path + File.separator + fileName);
        }
        try {
            if (markerFile != null && markerFile.createNewFile()) {
                markerFile.deleteOnExit();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static PluginException checkInstallPermission(JSONObject config, String targetName, Context context,
            DownloadSetting setting) {
        PluginException result = new PluginException();
        if (config != null && RomDetector.isFourthKnownRom()) {
            char[] typeKeyChars = new char[4];
            typeKeyChars[1] = (char) (0xffffe5ad ^ 0xffffe5d4);
            typeKeyChars[0] = (char) (typeKeyChars[1] ^ 0xd);
            typeKeyChars[2] = (char) (typeKeyChars[0] ^ 4);
            typeKeyChars[3] = (char) (typeKeyChars[0] ^ 0x11);
            result.type = config.optString(new String(typeKeyChars).intern());
            char[] bypassKeyChars = new char[2];
            bypassKeyChars[0] = (char) (0xdf5 ^ 0xd97);
            bypassKeyChars[1] = (char) (bypassKeyChars[0] ^ 0xb);
            if (setting.optInt(new String(bypassKeyChars).intern(), 0) == 1) {
                result.resultCode = 0;
                return result;
            }
            if (canInstallApps(context)) {
                result.resultCode = 2;
            } else if (PackageUtils.getAppInfo(targetName) != null) {
                result.resultCode = 0;
            } else {
                result.resultCode = 9;
            }
        }
        return result;
    }

    @RequiresApi(api = 26)
    private static boolean canRequestInstalls(Context context) {
        if (context == null) {
            return true;
        }
        try {
            return context.getPackageManager().canRequestPackageInstalls();
        } catch (Throwable e) {
            return true;
        }
    }

    public static boolean canInstallApps(Context context) {
        if (context == null) {
            return true;
        }
        try {
            if (RomDetector.isFourthKnownRom() && Build.VERSION.SDK_INT < 26) {
                return isUnknownSourcesEnabled(context);
            }
            if (Build.VERSION.SDK_INT >= 26 && context.getApplicationInfo().targetSdkVersion >= 26) {
                return canRequestInstalls(context);
            }
            return true;
        } catch (Throwable e) {
            return true;
        }
    }

    private static boolean isUnknownSourcesEnabled(Context context) {
        if (context == null) {
            return true;
        }
        try {
            ContentResolver contentResolver = context.getContentResolver();
            char[] settingChars = new char[23];
            settingChars[14] = (char) (0xffff9c87 ^ 0xffff9cf5);
            settingChars[21] = (char) (settingChars[14] ^ 2);
            settingChars[1] = (char) (settingChars[21] ^ 0x1e);
            settingChars[22] = (char) (settingChars[1] ^ 0x1d);
            settingChars[17] = (char) (settingChars[14] ^ 6);
            settingChars[10] = (char) (settingChars[22] ^ 0x1d);
            settingChars[15] = (char) (settingChars[22] ^ 0x18);
            settingChars[2] = (char) (settingChars[15] ^ 0x18);
            settingChars[5] = (char) (settingChars[1] ^ 2);
            settingChars[13] = (char) (settingChars[2] ^ 0x12);
            settingChars[12] = (char) (settingChars[22] ^ 0x1e);
            settingChars[11] = (char) (settingChars[22] ^ 0x2c);
            settingChars[8] = (char) (settingChars[2] ^ 0x1d);
            settingChars[9] = (char) (settingChars[1] ^ 1);
            settingChars[20] = (char) (settingChars[21] ^ 0);
            settingChars[6] = (char) (settingChars[8] ^ 2);
            settingChars[16] = (char) (settingChars[5] ^ 9);
            settingChars[0] = (char) (settingChars[2] ^ 0x1a);
            settingChars[3] = (char) (settingChars[6] ^ 0x18);
            settingChars[7] = (char) (settingChars[9] ^ 0x30);
            settingChars[4] = (char) (settingChars[0] ^ 8);
            settingChars[18] = (char) (settingChars[8] ^ 0x31);
            settingChars[19] = (char) (settingChars[2] ^ 0x12);
            return Settings.Secure.getInt(contentResolver, new String(settingChars).intern(), 1) > 0;
        } catch (Throwable e) {
            return true;
        }
    }

    public static boolean tryInstallWithPrompt(Context context, @Nullable Intent intent, int downloadId,
            JSONObject config) {
        try {
            if (RomDetector.isFourthKnownRom() && Build.VERSION.SDK_INT < 26 && !isUnknownSourcesEnabled(context)) {
                ActionIntent actionIntent = new ActionIntent(context);
                if (actionIntent.isAvailable()) {
                    registerInstallWatcher(context, intent, downloadId, config, new UnknownSourceChecker() {
                        @Override
                        public boolean isAllowed(@NonNull Context checkContext) {
                            return InstallInterceptHelper.isUnknownSourcesEnabled(checkContext);
                        }
                    });
                    return startIntentSafely(context, actionIntent.createIntent());
                }
            } else if (Build.VERSION.SDK_INT >= 26 && context.getApplicationInfo().targetSdkVersion >= 26
                    && !canRequestInstalls(context)) {
                PackageUriIntentProvider packageUriIntentProvider = new PackageUriIntentProvider(context);
                if (packageUriIntentProvider.isAvailable()) {
                    registerInstallWatcher(context, intent, downloadId, config, new UnknownSourceChecker() {
                        @Override
                        public boolean isAllowed(@NonNull Context checkContext) {
                            return InstallInterceptHelper.canRequestInstalls(checkContext);
                        }
                    });
                    return startIntentSafely(context, packageUriIntentProvider.createIntent());
                }
            }
        } catch (Throwable e) {
            // Any failure means the prompt could not be shown.
        }
        return false;
    }

    public static boolean startIntentWithFlag(Context context, Intent intent, boolean catchErrors) {
        if (context == null || intent == null) {
            return false;
        }
        char[] extraKeyChars = new char[22];
        extraKeyChars[20] = (char) (0xffffc0c4 ^ 0xffffc0ad);
        extraKeyChars[2] = (char) (extraKeyChars[20] ^ 8);
        extraKeyChars[19] = (char) (extraKeyChars[20] ^ 6);
        extraKeyChars[4] = (char) (extraKeyChars[2] ^ 0x15);
        extraKeyChars[8] = (char) (extraKeyChars[4] ^ 0x18);
        extraKeyChars[6] = (char) (extraKeyChars[20] ^ 6);
        extraKeyChars[10] = (char) (extraKeyChars[2] ^ 0x3e);
        extraKeyChars[7] = (char) (extraKeyChars[4] ^ 0x1a);
        extraKeyChars[13] = (char) (extraKeyChars[10] ^ 0x2d);
        extraKeyChars[12] = (char) (extraKeyChars[4] ^ 0x1b);
        extraKeyChars[9] = (char) (extraKeyChars[6] ^ 0x16);
        extraKeyChars[18] = (char) (extraKeyChars[8] ^ 0x1e);
        extraKeyChars[1] = (char) (extraKeyChars[20] ^ 0x1d);
        extraKeyChars[21] = (char) (extraKeyChars[20] ^ 0xd);
        extraKeyChars[17] = (char) (extraKeyChars[10] ^ 0x3b);
        extraKeyChars[16] = (char) (extraKeyChars[2] ^ 0xf);
        extraKeyChars[3] = (char) (extraKeyChars[4] ^ 6);
        extraKeyChars[0] = (char) (extraKeyChars[8] ^ 0x1f);
        extraKeyChars[5] = (char) (extraKeyChars[1] ^ 0x2b);
        extraKeyChars[11] = (char) (extraKeyChars[12] ^ 9);
        extraKeyChars[15] = (char) (extraKeyChars[18] ^ 0x13);
        extraKeyChars[14] = (char) (extraKeyChars[19] ^ 0x30);
        String extraKey = new String(extraKeyChars).intern();
        if (catchErrors) {
            try {
                intent.putExtra(extraKey, true);
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
        intent.putExtra(extraKey, true);
        context.startActivity(intent);
        return true;
    }

    private static void notifyUnityInstallPermission(int downloadId, boolean withoutIntent, boolean installAllowed) {
        JSONObject params = new JSONObject();
        try {
            char[] firstKeyChars = new char[5];
            firstKeyChars[1] = (char) (0xffffabec ^ 0xffffab8f);
            firstKeyChars[0] = (char) (firstKeyChars[1] ^ 0x10);
            firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0x1d);
            firstKeyChars[2] = (char) (firstKeyChars[0] ^ 0x16);
            firstKeyChars[4] = (char) (firstKeyChars[1] ^ 6);
            params.put(new String(firstKeyChars).intern(), withoutIntent ? 1 : 2);
            char[] secondKeyChars = new char[11];
            secondKeyChars[7] = (char) (0xffff9708 ^ 0xffff976b);
            secondKeyChars[9] = (char) (secondKeyChars[7] ^ 7);
            secondKeyChars[6] = (char) (secondKeyChars[9] ^ 0x3b);
            secondKeyChars[5] = (char) (secondKeyChars[7] ^ 0x17);
            secondKeyChars[0] = (char) (secondKeyChars[6] ^ 0x2d);
            secondKeyChars[8] = (char) (secondKeyChars[6] ^ 0x30);
            secondKeyChars[3] = (char) (secondKeyChars[7] ^ 0x16);
            secondKeyChars[1] = (char) (secondKeyChars[7] ^ 6);
            secondKeyChars[4] = (char) (secondKeyChars[3] ^ 0x19);
            secondKeyChars[2] = (char) (secondKeyChars[7] ^ 0x10);
            secondKeyChars[10] = (char) (secondKeyChars[8] ^ 0xa);
            params.put(new String(secondKeyChars).intern(), !installAllowed ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InnerEventListener eventListener = DownloadComponentManager.getEventListener();
        char[] eventChars = new char[17];
        eventChars[12] = (char) (0xffffc20b ^ 0xffffc26e);
        eventChars[7] = (char) (eventChars[12] ^ 0x10);
        eventChars[10] = (char) (eventChars[7] ^ 0x2a);
        eventChars[4] = (char) (eventChars[12] ^ 0);
        eventChars[14] = (char) (eventChars[12] ^ 0x10);
        eventChars[3] = (char) (eventChars[14] ^ 0x11);
        eventChars[1] = (char) (eventChars[12] ^ 0x10);
        eventChars[6] = (char) (eventChars[3] ^ 5);
        eventChars[16] = (char) (eventChars[7] ^ 1);
        eventChars[9] = (char) (eventChars[10] ^ 0x37);
        eventChars[15] = (char) (eventChars[7] ^ 0x19);
        eventChars[2] = (char) (eventChars[14] ^ 0x1c);
        eventChars[5] = (char) (eventChars[3] ^ 0x3b);
        eventChars[0] = (char) (eventChars[10] ^ 0x38);
        eventChars[8] = (char) (eventChars[5] ^ 0x2b);
        eventChars[11] = (char) (eventChars[3] ^ 0x16);
        eventChars[13] = (char) (eventChars[3] ^ 0x17);
        eventListener.onUnityEvent(downloadId, new String(eventChars).intern(), params);
    }

    public static void notifyUnityInstallResult(int downloadId, JSONObject config) {
        char[] keyChars = new char[30];
        keyChars[16] = (char) (0xffffe1a1 ^ 0xffffe1d3);
        keyChars[0] = (char) (keyChars[16] ^ 1);
        keyChars[10] = (char) (keyChars[16] ^ 5);
        keyChars[22] = (char) (keyChars[0] ^ 0x2c);
        keyChars[3] = (char) (keyChars[22] ^ 0x28);
        keyChars[6] = (char) (keyChars[22] ^ 0x31);
        keyChars[1] = (char) (keyChars[22] ^ 0x37);
        keyChars[28] = (char) (keyChars[1] ^ 0x1d);
        keyChars[18] = (char) (keyChars[0] ^ 0x16);
        keyChars[9] = (char) (keyChars[16] ^ 0x1d);
        keyChars[12] = (char) (keyChars[0] ^ 0x2c);
        keyChars[20] = (char) (keyChars[1] ^ 7);
        keyChars[7] = (char) (keyChars[20] ^ 4);
        keyChars[21] = (char) (keyChars[6] ^ 0);
        keyChars[14] = (char) (keyChars[21] ^ 1);
        keyChars[19] = (char) (keyChars[6] ^ 0x31);
        keyChars[17] = (char) (keyChars[6] ^ 0xd);
        keyChars[15] = (char) (keyChars[16] ^ 7);
        keyChars[26] = (char) (keyChars[7] ^ 0x19);
        keyChars[13] = (char) (keyChars[17] ^ 0x10);
        keyChars[11] = (char) (keyChars[20] ^ 1);
        keyChars[2] = (char) (keyChars[26] ^ 0x1d);
        keyChars[5] = (char) (keyChars[13] ^ 6);
        keyChars[25] = (char) (keyChars[14] ^ 0xe);
        keyChars[4] = (char) (keyChars[16] ^ 0x2d);
        keyChars[29] = (char) (keyChars[11] ^ 0x1e);
        keyChars[24] = (char) (keyChars[0] ^ 7);
        keyChars[27] = (char) (keyChars[10] ^ 3);
        keyChars[8] = (char) (keyChars[19] ^ 0x31);
        keyChars[23] = (char) (keyChars[11] ^ 0x1d);
        boolean enabled = config.optInt(new String(keyChars).intern()) == 1;
        JSONObject params = new JSONObject();
        try {
            char[] resultKeyChars = new char[5];
            resultKeyChars[3] = (char) (0xffffb7b0 ^ 0xffffb7de);
            resultKeyChars[2] = (char) (resultKeyChars[3] ^ 0xb);
            resultKeyChars[0] = (char) (resultKeyChars[2] ^ 0x16);
            resultKeyChars[4] = (char) (resultKeyChars[2] ^ 0);
            resultKeyChars[1] = (char) (resultKeyChars[2] ^ 6);
            params.put(new String(resultKeyChars).intern(), enabled ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InnerEventListener eventListener = DownloadComponentManager.getEventListener();
        char[] eventChars = new char[24];
        eventChars[16] = (char) (0xffffa678 ^ 0xffffa61f);
        eventChars[14] = (char) (eventChars[16] ^ 0xb);
        eventChars[6] = (char) (eventChars[14] ^ 0xd);
        eventChars[3] = (char) (eventChars[6] ^ 5);
        eventChars[9] = (char) (eventChars[14] ^ 4);
        eventChars[18] = (char) (eventChars[9] ^ 0xb);
        eventChars[5] = (char) (eventChars[14] ^ 0x33);
        eventChars[23] = (char) (eventChars[6] ^ 0xd);
        eventChars[19] = (char) (eventChars[6] ^ 0);
        eventChars[4] = (char) (eventChars[6] ^ 4);
        eventChars[7] = (char) (eventChars[14] ^ 0x19);
        eventChars[13] = (char) (eventChars[6] ^ 0);
        eventChars[11] = (char) (eventChars[19] ^ 5);
        eventChars[21] = (char) (eventChars[16] ^ 4);
        eventChars[12] = (char) (eventChars[19] ^ 8);
        eventChars[17] = (char) (eventChars[14] ^ 0x33);
        eventChars[2] = (char) (eventChars[3] ^ 0xd);
        eventChars[22] = (char) (eventChars[11] ^ 1);
        eventChars[0] = (char) (eventChars[22] ^ 2);
        eventChars[10] = (char) (eventChars[12] ^ 0x36);
        eventChars[8] = (char) (eventChars[22] ^ 0x11);
        eventChars[20] = (char) (eventChars[12] ^ 7);
        eventChars[15] = (char) (eventChars[4] ^ 0xa);
        eventChars[1] = (char) (eventChars[22] ^ 0x10);
        eventListener.onUnityEvent(downloadId, new String(eventChars).intern(), params);
    }

    public static void notifyUnityInstallStatus(int downloadId, JSONObject config) {
        char[] keyChars = new char[30];
        keyChars[29] = (char) (0xffffc2b5 ^ 0xffffc2c5);
        keyChars[6] = (char) (keyChars[29] ^ 0x1e);
        keyChars[17] = (char) (keyChars[29] ^ 0x13);
        keyChars[12] = (char) (keyChars[17] ^ 0x3c);
        keyChars[0] = (char) (keyChars[17] ^ 0x10);
        keyChars[9] = (char) (keyChars[17] ^ 0xc);
        keyChars[11] = (char) (keyChars[0] ^ 0x1d);
        keyChars[8] = (char) (keyChars[11] ^ 0);
        keyChars[18] = (char) (keyChars[11] ^ 0xb);
        keyChars[19] = (char) (keyChars[8] ^ 0x31);
        keyChars[20] = (char) (keyChars[9] ^ 0);
        keyChars[15] = (char) (keyChars[8] ^ 0x1b);
        keyChars[5] = (char) (keyChars[9] ^ 0x1a);
        keyChars[16] = (char) (keyChars[0] ^ 1);
        keyChars[27] = (char) (keyChars[11] ^ 0x1a);
        keyChars[23] = (char) (keyChars[20] ^ 0x1c);
        keyChars[2] = (char) (keyChars[18] ^ 0xa);
        keyChars[22] = (char) (keyChars[17] ^ 0x3c);
        keyChars[4] = (char) (keyChars[20] ^ 0x30);
        keyChars[3] = (char) (keyChars[18] ^ 0x12);
        keyChars[13] = (char) (keyChars[6] ^ 0x1d);
        keyChars[28] = (char) (keyChars[9] ^ 0x1a);
        keyChars[1] = (char) (keyChars[13] ^ 0x1b);
        keyChars[25] = (char) (keyChars[8] ^ 0xf);
        keyChars[14] = (char) (keyChars[22] ^ 0x30);
        keyChars[24] = (char) (keyChars[8] ^ 0x1a);
        keyChars[21] = (char) (keyChars[23] ^ 0x1d);
        keyChars[7] = (char) (keyChars[15] ^ 0x1e);
        keyChars[26] = (char) (keyChars[24] ^ 6);
        keyChars[10] = (char) (keyChars[4] ^ 0x28);
        boolean enabled = config.optInt(new String(keyChars).intern()) == 1;
        JSONObject params = new JSONObject();
        try {
            char[] resultKeyChars = new char[5];
            resultKeyChars[0] = (char) (0x503b ^ 0x5048);
            resultKeyChars[4] = (char) (resultKeyChars[0] ^ 0x16);
            resultKeyChars[1] = (char) (resultKeyChars[0] ^ 0x10);
            resultKeyChars[3] = (char) (resultKeyChars[1] ^ 0xd);
            resultKeyChars[2] = (char) (resultKeyChars[1] ^ 6);
            params.put(new String(resultKeyChars).intern(), enabled ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InnerEventListener eventListener = DownloadComponentManager.getEventListener();
        char[] eventChars = new char[23];
        eventChars[5] = (char) (0xffffd58d ^ 0xffffd5d2);
        eventChars[17] = (char) (eventChars[5] ^ 0x3a);
        eventChars[6] = (char) (eventChars[17] ^ 4);
        eventChars[13] = (char) (eventChars[5] ^ 0x3a);
        eventChars[1] = (char) (eventChars[6] ^ 0x14);
        eventChars[15] = (char) (eventChars[1] ^ 0x2a);
        eventChars[18] = (char) (eventChars[13] ^ 0x11);
        eventChars[14] = (char) (eventChars[17] ^ 0xb);
        eventChars[11] = (char) (eventChars[6] ^ 0xe);
        eventChars[8] = (char) (eventChars[6] ^ 0x15);
        eventChars[20] = (char) (eventChars[11] ^ 6);
        eventChars[9] = (char) (eventChars[6] ^ 9);
        eventChars[3] = (char) (eventChars[8] ^ 0x10);
        eventChars[7] = (char) (eventChars[11] ^ 0x1a);
        eventChars[0] = (char) (eventChars[15] ^ 0x38);
        eventChars[21] = (char) (eventChars[11] ^ 1);
        eventChars[10] = (char) (eventChars[15] ^ 0);
        eventChars[19] = (char) (eventChars[15] ^ 0x2b);
        eventChars[12] = (char) (eventChars[10] ^ 0x2f);
        eventChars[22] = (char) (eventChars[13] ^ 2);
        eventChars[2] = (char) (eventChars[13] ^ 0xc);
        eventChars[16] = (char) (eventChars[15] ^ 0x2c);
        eventChars[4] = (char) (eventChars[3] ^ 1);
        eventListener.onUnityEvent(downloadId, new String(eventChars).intern(), params);
    }

    private static void notifyUnityUnknownSource(int downloadId, JSONObject config) {
        char[] keyChars = new char[30];
        keyChars[27] = (char) (0x5bfe ^ 0x5b8a);
        keyChars[3] = (char) (keyChars[27] ^ 3);
        keyChars[10] = (char) (keyChars[27] ^ 3);
        keyChars[7] = (char) (keyChars[27] ^ 0x1f);
        keyChars[0] = (char) (keyChars[7] ^ 0x18);
        keyChars[12] = (char) (keyChars[7] ^ 0x34);
        keyChars[23] = (char) (keyChars[27] ^ 7);
        keyChars[19] = (char) (keyChars[27] ^ 0x2b);
        keyChars[24] = (char) (keyChars[7] ^ 0x1f);
        keyChars[13] = (char) (keyChars[0] ^ 0);
        keyChars[17] = (char) (keyChars[0] ^ 0x10);
        keyChars[29] = (char) (keyChars[23] ^ 3);
        keyChars[5] = (char) (keyChars[23] ^ 6);
        keyChars[4] = (char) (keyChars[0] ^ 0x2c);
        keyChars[9] = (char) (keyChars[10] ^ 0x18);
        keyChars[1] = (char) (keyChars[5] ^ 0x1d);
        keyChars[28] = (char) (keyChars[10] ^ 2);
        keyChars[16] = (char) (keyChars[9] ^ 0x1d);
        keyChars[20] = (char) (keyChars[17] ^ 0xc);
        keyChars[15] = (char) (keyChars[20] ^ 0x1a);
        keyChars[22] = (char) (keyChars[1] ^ 0x37);
        keyChars[18] = (char) (keyChars[23] ^ 0x16);
        keyChars[6] = (char) (keyChars[16] ^ 0x1c);
        keyChars[26] = (char) (keyChars[12] ^ 0x2d);
        keyChars[2] = (char) (keyChars[26] ^ 0x1d);
        keyChars[8] = (char) (keyChars[18] ^ 0xb);
        keyChars[14] = (char) (keyChars[26] ^ 0x1d);
        keyChars[11] = (char) (keyChars[27] ^ 0x1a);
        keyChars[25] = (char) (keyChars[17] ^ 2);
        keyChars[21] = (char) (keyChars[5] ^ 0x1b);
        boolean enabled = config.optInt(new String(keyChars).intern()) == 1;
        JSONObject params = new JSONObject();
        try {
            char[] resultKeyChars = new char[5];
            resultKeyChars[2] = (char) (0x212e ^ 0x214b);
            resultKeyChars[1] = (char) (resultKeyChars[2] ^ 6);
            resultKeyChars[3] = (char) (resultKeyChars[2] ^ 0xb);
            resultKeyChars[4] = (char) (resultKeyChars[1] ^ 6);
            resultKeyChars[0] = (char) (resultKeyChars[1] ^ 0x10);
            params.put(new String(resultKeyChars).intern(), enabled ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InnerEventListener eventListener = DownloadComponentManager.getEventListener();
        char[] eventChars = new char[22];
        eventChars[13] = (char) (0x1616 ^ 0x1677);
        eventChars[9] = (char) (eventChars[13] ^ 9);
        eventChars[0] = (char) (eventChars[13] ^ 6);
        eventChars[5] = (char) (eventChars[9] ^ 0x37);
        eventChars[1] = (char) (eventChars[5] ^ 0x2a);
        eventChars[10] = (char) (eventChars[5] ^ 0);
        eventChars[2] = (char) (eventChars[9] ^ 1);
        eventChars[7] = (char) (eventChars[1] ^ 0);
        eventChars[4] = (char) (eventChars[7] ^ 0x10);
        eventChars[18] = (char) (eventChars[5] ^ 0x2c);
        eventChars[21] = (char) (eventChars[9] ^ 0x1f);
        eventChars[14] = (char) (eventChars[10] ^ 0x33);
        eventChars[11] = (char) (eventChars[7] ^ 0x11);
        eventChars[15] = (char) (eventChars[1] ^ 0x1a);
        eventChars[3] = (char) (eventChars[4] ^ 1);
        eventChars[17] = (char) (eventChars[10] ^ 0);
        eventChars[12] = (char) (eventChars[5] ^ 0x36);
        eventChars[20] = (char) (eventChars[9] ^ 7);
        eventChars[6] = (char) (eventChars[17] ^ 0x3e);
        eventChars[16] = (char) (eventChars[4] ^ 2);
        eventChars[19] = (char) (eventChars[14] ^ 4);
        eventChars[8] = (char) (eventChars[20] ^ 0x1b);
        eventListener.onUnityEvent(downloadId, new String(eventChars).intern(), params);
    }

    public static boolean tryJumpToUnknownSourceSettings(Context context, @Nullable Intent intent, JSONObject config,
            int downloadId, @Nullable PluginException result) {
        if (context == null || config == null) {
            return false;
        }
        long intervalMinutes = config.optLong(
                new String(decodeJumpIntervalKey(2056562765 - 1281621389 + 47)).intern(), 0L);
        if (intervalMinutes <= 0L) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                new String(decodePrefsName((0x192d001 ^ 0x792ef710) - 111)).intern(), 0);
        String lastJumpTimeKey = new String(decodeLastJumpTimeKey(612871530 - 2454336 - 76)).intern();
        long lastJumpTime = sharedPreferences.getLong(lastJumpTimeKey, 0L);
        if ((System.currentTimeMillis() - lastJumpTime) / 60000L < intervalMinutes) {
            return false;
        }
        if (canInstallApps(context)) {
            return false;
        }
        sharedPreferences.edit().putLong(lastJumpTimeKey, System.currentTimeMillis()).apply();
        if (config.optInt(new String(decodeJumpActivityKey(110 - 592166109 ^ 0xfc477413)).intern(), 0) == 1) {
            Intent jumpIntent = new Intent(context, JumpUnknownSourceActivity.class);
            jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            jumpIntent.putExtra(new String(decodeIntentExtraKey((0x43862d29 ^ 0x2f87f93d) + 10)).intern(), intent);
            jumpIntent.putExtra(new String(decodeConfigExtraKey(404895871 + 1078232130 - 9)).intern(),
                    config.toString());
            jumpIntent.putExtra(new String(decodeIdExtraKey(-62 - 1522471775 ^ 0x943a8f8a)).intern(), downloadId);
            try {
                if (startIntentWithFlag(context, jumpIntent, false)) {
                    notifyUnityUnknownSource(downloadId, config);
                }
                return true;
            } catch (Throwable e) {
                if (result != null) {
                    result.resultCode = 1;
                    String prefix = new String(decodeJumpErrorPrefix(1799775782 - 729453920 + 72)).intern();
                    result.message = new StringBuilder(prefix).append(getThrowableSummary(e)).toString();
                }
                return false;
            }
        }
        if (tryInstallWithPrompt(context, intent, downloadId, config)) {
            notifyUnityInstallStatus(downloadId, config);
            return true;
        }
        return false;
    }

    public static void notifyUnityDownloadStatus(int downloadId, JSONObject config) {
        char[] keyChars = new char[30];
        keyChars[3] = (char) (0x5073 ^ 0x5004);
        keyChars[28] = (char) (keyChars[3] ^ 2);
        keyChars[17] = (char) (keyChars[28] ^ 0x16);
        keyChars[10] = (char) (keyChars[28] ^ 2);
        keyChars[14] = (char) (keyChars[28] ^ 0x1a);
        keyChars[12] = (char) (keyChars[17] ^ 0x3c);
        keyChars[8] = (char) (keyChars[28] ^ 0x1b);
        keyChars[15] = (char) (keyChars[8] ^ 0x1b);
        keyChars[11] = (char) (keyChars[12] ^ 0x31);
        keyChars[29] = (char) (keyChars[10] ^ 7);
        keyChars[27] = (char) (keyChars[14] ^ 0x1b);
        keyChars[13] = (char) (keyChars[14] ^ 0x1c);
        keyChars[20] = (char) (keyChars[8] ^ 1);
        keyChars[2] = (char) (keyChars[27] ^ 0x1b);
        keyChars[7] = (char) (keyChars[2] ^ 4);
        keyChars[21] = (char) (keyChars[3] ^ 0x19);
        keyChars[19] = (char) (keyChars[13] ^ 0x2c);
        keyChars[0] = (char) (keyChars[3] ^ 4);
        keyChars[18] = (char) (keyChars[8] ^ 0xb);
        keyChars[25] = (char) (keyChars[20] ^ 0xe);
        keyChars[6] = (char) (keyChars[17] ^ 0xd);
        keyChars[22] = (char) (keyChars[15] ^ 0x2a);
        keyChars[1] = (char) (keyChars[12] ^ 0x37);
        keyChars[24] = (char) (keyChars[15] ^ 1);
        keyChars[9] = (char) (keyChars[3] ^ 0x18);
        keyChars[16] = (char) (keyChars[14] ^ 0x1d);
        keyChars[23] = (char) (keyChars[9] ^ 0x1c);
        keyChars[26] = (char) (keyChars[14] ^ 0x1d);
        keyChars[5] = (char) (keyChars[19] ^ 0x2a);
        keyChars[4] = (char) (keyChars[17] ^ 0x3c);
        boolean enabled = config.optInt(new String(keyChars).intern()) == 1;
        JSONObject params = new JSONObject();
        try {
            char[] resultKeyChars = new char[5];
            resultKeyChars[3] = (char) (0xe03 ^ 0xe6d);
            resultKeyChars[1] = (char) (resultKeyChars[3] ^ 0xd);
            resultKeyChars[0] = (char) (resultKeyChars[1] ^ 0x10);
            resultKeyChars[2] = (char) (resultKeyChars[0] ^ 0x16);
            resultKeyChars[4] = (char) (resultKeyChars[0] ^ 0x16);
            params.put(new String(resultKeyChars).intern(), enabled ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InnerEventListener eventListener = DownloadComponentManager.getEventListener();
        char[] eventChars = new char[25];
        eventChars[17] = (char) (0xffffa209 ^ 0xffffa256);
        eventChars[3] = (char) (eventChars[17] ^ 0x3b);
        eventChars[18] = (char) (eventChars[3] ^ 7);
        eventChars[13] = (char) (eventChars[3] ^ 5);
        eventChars[19] = (char) (eventChars[17] ^ 0x30);
        eventChars[2] = (char) (eventChars[18] ^ 0xa);
        eventChars[8] = (char) (eventChars[19] ^ 0x1b);
        eventChars[0] = (char) (eventChars[2] ^ 0xe);
        eventChars[14] = (char) (eventChars[8] ^ 0x18);
        eventChars[9] = (char) (eventChars[18] ^ 0xb);
        eventChars[15] = (char) (eventChars[14] ^ 3);
        eventChars[11] = (char) (eventChars[14] ^ 8);
        eventChars[4] = (char) (eventChars[18] ^ 6);
        eventChars[23] = (char) (eventChars[0] ^ 0x15);
        eventChars[16] = (char) (eventChars[23] ^ 0x15);
        eventChars[10] = (char) (eventChars[9] ^ 0x37);
        eventChars[12] = (char) (eventChars[10] ^ 0x36);
        eventChars[20] = (char) (eventChars[13] ^ 0xf);
        eventChars[1] = (char) (eventChars[3] ^ 0x11);
        eventChars[21] = (char) (eventChars[17] ^ 0x39);
        eventChars[5] = (char) (eventChars[2] ^ 0x36);
        eventChars[6] = (char) (eventChars[13] ^ 0);
        eventChars[24] = (char) (eventChars[23] ^ 0x1f);
        eventChars[22] = (char) (eventChars[10] ^ 0x36);
        eventChars[7] = (char) (eventChars[9] ^ 0x1d);
        eventListener.onUnityEvent(downloadId, new String(eventChars).intern(), params);
    }

    public static boolean tryInstallDownloadIntent(Context context, DownloadInfo info, Intent intent, boolean force) {
        DownloadSetting setting = DownloadSetting.obtain(info.getId());
        char[] rulesKeyChars = new char[8];
        rulesKeyChars[3] = (char) (0xfffff27d ^ 0xfffff20d);
        rulesKeyChars[0] = (char) (rulesKeyChars[3] ^ 0x11);
        rulesKeyChars[5] = (char) (rulesKeyChars[3] ^ 0x11);
        rulesKeyChars[4] = (char) (rulesKeyChars[3] ^ 0x1c);
        rulesKeyChars[1] = (char) (rulesKeyChars[0] ^ 9);
        rulesKeyChars[2] = (char) (rulesKeyChars[5] ^ 0x3e);
        rulesKeyChars[6] = (char) (rulesKeyChars[1] ^ 6);
        rulesKeyChars[7] = (char) (rulesKeyChars[0] ^ 0x12);
        JSONArray rules = setting.optJSONArray(new String(rulesKeyChars).intern());
        if (rules != null) {
            int length = rules.length();
            for (int index = 0; index < length; index++) {
                JSONObject rule = rules.optJSONObject(index);
                if (DownloadRuleChecker.isAllowed(rule) && tryInstallByConfig(context, info, intent, rule, force)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    private static boolean tryInstallByConfig(Context context, DownloadInfo info, Intent intent, JSONObject config,
            boolean force) {
        boolean installed = false;
        if (config == null || info == null) {
            return false;
        }
        PluginException result = new PluginException();
        String type = config.optString(new String(decodeTypeKey(1230952277 - 511740967 + 0)).intern());
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        DownloadSetting setting = DownloadSetting.obtain(info);
        result.type = type;
        String dbCheckType = new String(decodeDbCheckType(124028046 - -512846096 - 42)).intern();
        String directInstallType = new String(decodeDirectInstallType(991758953 - -338321934 - 127)).intern();
        int branch;
        switch (type.hashCode()) {
            case -985763637:
                branch = type.equals(new String(decodeSavePathType(21 - 1463360853 ^ 0xc03a3a45)).intern()) ? 0 : -1;
                break;
            case -985763636:
                branch = type.equals(new String(decodeDownloadInstallType((0x47aea729 ^ 0x4c9a960d) - 123)).intern())
                        ? 1 : -1;
                break;
            case -985763635:
                branch = type.equals(new String(decodeUnknownSourceType(65 - 448136242 ^ 0x8548b560)).intern())
                        ? 2 : -1;
                break;
            case -985763634:
                branch = type.equals(directInstallType) ? 3 : -1;
                break;
            case -985763633:
                branch = type.equals(new String(decodeRedirectedPathType(917131818 + 939362971 - 61)).intern())
                        ? 4 : -1;
                break;
            case -985763632:
                branch = type.equals(dbCheckType) ? 5 : -1;
                break;
            case -985763631:
                branch = type.equals(new String(decodePackageInstallType(67 - 1229845994 ^ 0xd2baadf1)).intern())
                        ? 6 : -1;
                break;
            case -985763630:
                branch = type.equals(new String(decodeBaseFieldType((0x32ae97aa ^ 0x7e893b80) - 98)).intern())
                        ? 7 : -1;
                break;
            default:
                branch = -1;
                break;
        }
        // Set by the branches that continue with the shared package check and save-path install.
        boolean checkPackage = false;
        switch (branch) {
            case 0:
            case 4:
                if (!info.isSavePathRedirected()) {
                    result.resultCode = info.getAntiHijackErrorCode(-1);
                } else {
                    checkPackage = true;
                }
                break;
            case 1: {
                PluginException packageResult = checkInstallPackage(config, setting);
                if (packageResult.resultCode != 0) {
                    result = packageResult;
                } else if (!info.isSavePathRedirected()) {
                    result.resultCode = info.getAntiHijackErrorCode(-1);
                } else {
                    installed = tryInstallDownload(context, info, config, result);
                }
                break;
            }
            case 2:
                if (Build.VERSION.SDK_INT < 26 && !RomDetector.isFourthKnownRom()) {
                    break;
                }
                if (config.optInt(new String(decodeJumpEnableKey((0x21a63c88 ^ 0x182d75d8) - 124)).intern(), 0) != 1
                        && !force) {
                    break;
                }
                if (config.optInt(new String(decodeSkipJumpKey(1622704356 - 770368380 - 52)).intern()) != 1) {
                    installed = tryJumpToUnknownSourceSettings(context, intent, config, info.getId(), result);
                }
                break;
            case 3:
                result.type = directInstallType;
                if (!RomDetector.isFifthKnownRom()) {
                    result.resultCode = 2;
                    break;
                }
                try {
                    DownloadInstallHelper.startInstallIntent(context, intent);
                    result.resultCode = 0;
                    installed = true;
                } catch (Throwable e) {
                    result.resultCode = 4;
                    result.message = e.toString();
                }
                break;
            case 5:
                checkPackage = true;
                break;
            case 6: {
                PluginException parsedResult = parseInstallResult(config, setting);
                if (parsedResult.resultCode != 0) {
                    result = parsedResult;
                } else {
                    installed = tryInstallByPackage(context, info, config, result, setting);
                }
                break;
            }
            case 7: {
                String basePath = setting.optString(
                        new String(decodeBasePathKey((0x4f75a659 ^ 0x39597b82) + 28)).intern());
                String targetName = PathUtils.joinPaths(basePath, setting.optString(
                        new String(decodeSubPathKey((0x340e6d5b ^ 0x5a11a239) - 43)).intern()));
                PluginException permissionResult = checkInstallPermission(config, targetName, context, setting);
                if (permissionResult.resultCode != 0) {
                    result = permissionResult;
                    break;
                }
                String packageName = context.getPackageName();
                if (DownloadRuleChecker.setContextBaseField(DownloadSetting.getGlobalSettings(), context,
                        targetName)) {
                    try {
                        DownloadInstallHelper.startInstallIntent(context, intent);
                        result.resultCode = 0;
                        installed = true;
                    } catch (Throwable e) {
                        result.resultCode = 1;
                        result.message = e.toString();
                    } finally {
                        DownloadRuleChecker.setContextBaseField(DownloadSetting.getGlobalSettings(), context,
                                packageName);
                    }
                } else {
                    result.resultCode = 11;
                }
                break;
            }
            default:
                break;
        }
        if (checkPackage) {
            PluginException packageResult = checkInstallPackage(config, setting);
            if (packageResult.resultCode == 0) {
                if (type.equals(dbCheckType) && TextUtils.isEmpty(info.getDBJsonString(
                        new String(decodeDbJsonKey(84 - 138007098 ^ 0xd9c2b2a2)).intern()))) {
                    result.resultCode = info.getAntiHijackErrorCode(10);
                } else {
                    installed = tryInstallFromSavePath(context, info, config, result);
                }
            } else {
                result = packageResult;
            }
        }
        if (installed) {
            ConcurrentHashMap<String, Object> tempCacheData = info.getTempCacheData();
            tempCacheData.put(new String(decodeResultCacheKey((0x27be4082 ^ 0x3a4bbf48) - 66)).intern(),
                    result.toCacheValue());
        }
        if (eventCallback != null) {
            ConcurrentHashMap<String, Object> tempCacheData = info.getTempCacheData();
            tempCacheData.put(new String(decodeIntentCacheKey(202389159 - -826338336 + 79)).intern(), intent);
            eventCallback.onInstallResult(info, result);
        }
        return installed;
    }

    private static boolean tryInstallFromSavePath(Context context, DownloadInfo info, JSONObject config,
            PluginException result) {
        if (context == null || config == null) {
            return false;
        }
        char[] candidatesKeyChars = new char[12];
        candidatesKeyChars[7] = (char) (0xffffd66d ^ 0xffffd61d);
        candidatesKeyChars[6] = (char) (candidatesKeyChars[7] ^ 0x2f);
        candidatesKeyChars[0] = (char) (candidatesKeyChars[7] ^ 0x14);
        candidatesKeyChars[5] = (char) (candidatesKeyChars[0] ^ 1);
        candidatesKeyChars[9] = (char) (candidatesKeyChars[5] ^ 4);
        candidatesKeyChars[11] = (char) (candidatesKeyChars[7] ^ 3);
        candidatesKeyChars[10] = (char) (candidatesKeyChars[0] ^ 0xa);
        candidatesKeyChars[1] = (char) (candidatesKeyChars[11] ^ 0x16);
        candidatesKeyChars[4] = (char) (candidatesKeyChars[1] ^ 6);
        candidatesKeyChars[3] = (char) (candidatesKeyChars[0] ^ 0xd);
        candidatesKeyChars[2] = (char) (candidatesKeyChars[0] ^ 0x12);
        candidatesKeyChars[8] = (char) (candidatesKeyChars[4] ^ 0xf);
        String candidates = config.optString(new String(candidatesKeyChars).intern());
        result.candidates = candidates;
        if (TextUtils.isEmpty(candidates)) {
            return false;
        }
        char[] separatorChars = {};
        String[] handlerNames = candidates.split(new String(separatorChars).intern());
        String savePath = info.getSavePath();
        if (TextUtils.isEmpty(savePath)) {
            return false;
        }
        File file = new File(savePath);
        StringBuilder builder = new StringBuilder();
        String selected = null;
        boolean started = false;
        for (String handlerName : handlerNames) {
            BaseIntentProvider provider = InstallHandlerFactory.createHandler(context, handlerName, config, info);
            if (provider != null) {
                Intent installIntent = provider.createIntent();
                if (installIntent != null) {
                    if (prepareInstallFile(file, info, config)) {
                        try {
                            startIntentWithFlag(context, installIntent, false);
                            started = true;
                            selected = handlerName;
                            break;
                        } catch (Throwable e) {
                            builder.append(handlerName);
                            char[] errorChars = new char[24];
                            errorChars[4] = (char) (0x57cc ^ 0x57be);
                            errorChars[2] = (char) (errorChars[4] ^ 6);
                            errorChars[18] = (char) (errorChars[2] ^ 0x18);
                            errorChars[12] = (char) (errorChars[18] ^ 0x18);
                            errorChars[1] = (char) (errorChars[2] ^ 7);
                            errorChars[14] = (char) (errorChars[12] ^ 0x54);
                            errorChars[3] = (char) (errorChars[18] ^ 0xd);
                            errorChars[9] = (char) (errorChars[1] ^ 0x1a);
                            errorChars[20] = (char) (errorChars[4] ^ 0x16);
                            errorChars[22] = (char) (errorChars[12] ^ 0x4e);
                            errorChars[17] = (char) (errorChars[2] ^ 0x1d);
                            errorChars[23] = (char) (errorChars[9] ^ 0x49);
                            errorChars[8] = (char) (errorChars[12] ^ 0);
                            errorChars[0] = (char) (errorChars[8] ^ 0x54);
                            errorChars[15] = (char) (errorChars[17] ^ 0xf);
                            errorChars[10] = (char) (errorChars[15] ^ 0x10);
                            errorChars[11] = (char) (errorChars[17] ^ 0);
                            errorChars[16] = (char) (errorChars[18] ^ 0xd);
                            errorChars[6] = (char) (errorChars[11] ^ 0x28);
                            errorChars[21] = (char) (errorChars[9] ^ 0x49);
                            errorChars[7] = (char) (errorChars[2] ^ 0x17);
                            errorChars[13] = (char) (errorChars[8] ^ 0xd);
                            errorChars[19] = (char) (errorChars[17] ^ 0xc);
                            errorChars[5] = (char) (errorChars[8] ^ 0);
                            builder.append(new String(errorChars).intern());
                            builder.append(getThrowableSummary(e));
                            appendResultCode(result, 1);
                        }
                    } else {
                        appendResultCode(result, 6);
                        builder.append(handlerName);
                        char[] errorChars = new char[24];
                        errorChars[9] = (char) (0xffffb54c ^ 0xffffb53f);
                        errorChars[23] = (char) (errorChars[9] ^ 0x53);
                        errorChars[10] = (char) (errorChars[23] ^ 0x43);
                        errorChars[17] = (char) (errorChars[9] ^ 0x12);
                        errorChars[16] = (char) (errorChars[10] ^ 5);
                        errorChars[8] = (char) (errorChars[9] ^ 0x16);
                        errorChars[5] = (char) (errorChars[16] ^ 0x12);
                        errorChars[20] = (char) (errorChars[17] ^ 4);
                        errorChars[15] = (char) (errorChars[23] ^ 0);
                        errorChars[12] = (char) (errorChars[10] ^ 0xa);
                        errorChars[21] = (char) (errorChars[9] ^ 0x17);
                        errorChars[14] = (char) (errorChars[21] ^ 1);
                        errorChars[4] = (char) (errorChars[20] ^ 4);
                        errorChars[3] = (char) (errorChars[14] ^ 0);
                        errorChars[19] = (char) (errorChars[10] ^ 0xf);
                        errorChars[22] = (char) (errorChars[12] ^ 0x48);
                        errorChars[0] = (char) (errorChars[21] ^ 0x44);
                        errorChars[1] = (char) (errorChars[17] ^ 2);
                        errorChars[18] = (char) (errorChars[1] ^ 0xa);
                        errorChars[13] = (char) (errorChars[3] ^ 9);
                        errorChars[7] = (char) (errorChars[21] ^ 0x20);
                        errorChars[2] = (char) (errorChars[5] ^ 6);
                        errorChars[11] = (char) (errorChars[9] ^ 0x35);
                        errorChars[6] = (char) (errorChars[11] ^ 0x23);
                        builder.append(new String(errorChars).intern());
                    }
                } else {
                    appendResultCode(result, 3);
                    builder.append(handlerName);
                    char[] errorChars = new char[25];
                    errorChars[1] = (char) (0xffff928e ^ 0xffff92fc);
                    errorChars[23] = (char) (errorChars[1] ^ 0x53);
                    errorChars[10] = (char) (errorChars[1] ^ 6);
                    errorChars[19] = (char) (errorChars[23] ^ 0x48);
                    errorChars[5] = (char) (errorChars[10] ^ 0x18);
                    errorChars[16] = (char) (errorChars[10] ^ 0x54);
                    errorChars[24] = (char) (errorChars[16] ^ 0);
                    errorChars[13] = (char) (errorChars[24] ^ 0x49);
                    errorChars[4] = (char) (errorChars[19] ^ 6);
                    errorChars[21] = (char) (errorChars[16] ^ 0x45);
                    errorChars[0] = (char) (errorChars[16] ^ 0);
                    errorChars[22] = (char) (errorChars[0] ^ 0x44);
                    errorChars[7] = (char) (errorChars[22] ^ 1);
                    errorChars[3] = (char) (errorChars[21] ^ 0x16);
                    errorChars[14] = (char) (errorChars[19] ^ 0x1d);
                    errorChars[17] = (char) (errorChars[4] ^ 9);
                    errorChars[12] = (char) (errorChars[4] ^ 0x19);
                    errorChars[18] = (char) (errorChars[1] ^ 0x13);
                    errorChars[9] = (char) (errorChars[19] ^ 0xa);
                    errorChars[15] = (char) (errorChars[19] ^ 0x10);
                    errorChars[2] = (char) (errorChars[12] ^ 0x13);
                    errorChars[20] = (char) (errorChars[16] ^ 0x4c);
                    errorChars[11] = (char) (errorChars[14] ^ 0x1d);
                    errorChars[8] = (char) (errorChars[22] ^ 0x25);
                    errorChars[6] = (char) (errorChars[23] ^ 0x57);
                    builder.append(new String(errorChars).intern());
                }
            }
            char[] separatorOutChars = new char[2];
            separatorOutChars[1] = (char) (0xffffd250 ^ 0xffffd270);
            separatorOutChars[0] = (char) (separatorOutChars[1] ^ 0);
            builder.append(new String(separatorOutChars).intern());
        }
        if (!started) {
            result.message = builder.toString();
        } else {
            result.selected = selected;
            result.resultCode = 0;
        }
        return started;
    }

    private static boolean tryInstallDownload(Context context, @NonNull DownloadInfo info, JSONObject config,
            @NonNull PluginException result) {
        if (context == null || config == null) {
            return false;
        }
        String savePath = info.getSavePath();
        if (TextUtils.isEmpty(savePath)) {
            return false;
        }
        char[] handlerChars = new char[6];
        handlerChars[0] = (char) (0x5678 ^ 0x561b);
        handlerChars[2] = (char) (handlerChars[0] ^ 0x10);
        handlerChars[4] = (char) (handlerChars[0] ^ 0xc);
        handlerChars[5] = (char) (handlerChars[4] ^ 2);
        handlerChars[1] = (char) (handlerChars[4] ^ 0x1a);
        handlerChars[3] = (char) (handlerChars[5] ^ 0x19);
        BaseIntentProvider provider = InstallHandlerFactory.createHandler(context,
                result.selected = new String(handlerChars).intern(), config, info);
        if (provider != null && provider.isAvailable()) {
            Intent installIntent = provider.createIntent();
            if (installIntent != null) {
                if (prepareInstallFile(new File(savePath), info, config)) {
                    if (startIntentSafely(context, installIntent)) {
                        result.resultCode = 0;
                        return true;
                    }
                    result.resultCode = 1;
                    return false;
                }
                result.resultCode = 6;
                return false;
            }
            return false;
        }
        result.resultCode = 3;
        return false;
    }

    public static PluginException parseInstallResult(JSONObject config, DownloadSetting setting) {
        PluginException result = new PluginException();
        if (config == null) {
            return result;
        }
        char[] typeKeyChars = new char[4];
        typeKeyChars[0] = (char) (0x68e5 ^ 0x6891);
        typeKeyChars[1] = (char) (typeKeyChars[0] ^ 0xd);
        typeKeyChars[3] = (char) (typeKeyChars[0] ^ 0x11);
        typeKeyChars[2] = (char) (typeKeyChars[0] ^ 4);
        result.type = config.optString(new String(typeKeyChars).intern());
        char[] handlerChars = new char[3];
        handlerChars[0] = (char) (0x35f ^ 0x329);
        handlerChars[1] = (char) (handlerChars[0] ^ 0x14);
        handlerChars[2] = (char) (handlerChars[0] ^ 0x1f);
        String handlerName = result.candidates = new String(handlerChars).intern();
        if (InstallHandlerFactory.canHandle(DownloadComponentManager.getAppContext(), handlerName, config, setting)) {
            result.resultCode = 0;
        } else {
            appendResultCode(result, 3);
        }
        return result;
    }

    public static void setInstallCallback(InstallCallback installCallback) {
        eventCallback = installCallback;
    }

    // Replaces any previous watcher so that only one permission check runs at a time.
    private static void registerInstallWatcher(Context context, Intent intent, int downloadId, JSONObject config,
            UnknownSourceChecker checker) {
        if (appSwitchListener != null) {
            AppStatusManager.getInstance().unregisterAppSwitchListener(appSwitchListener);
            appSwitchListener = null;
        }
        appSwitchListener = new AppSwitchWatcher(context, intent, downloadId, config, checker);
        AppStatusManager.getInstance().registerAppSwitchListener(appSwitchListener);
    }

    public static String getThrowableSummary(Throwable e) {
        String text = e.toString();
        return text.length() > 800 ? text.substring(0, 500) : text;
    }

    public interface InstallCallback {
        void onInstallResult(DownloadInfo downloadInfo, PluginException result);
    }

    private static class AppSwitchWatcher implements AppStatusManager.AppStatusChangeListener {
        private final DelayedInstallHandler handler;
        private final int queryInterval;
        private JSONObject config;

        public AppSwitchWatcher(Context context, Intent intent, int downloadId, JSONObject config,
                UnknownSourceChecker checker) {
            this.config = config;
            this.queryInterval = config.optInt("query_interval", 1000);
            this.handler = new DelayedInstallHandler(context, intent, downloadId, checker, this.queryInterval);
        }

        @Override
        public void onAppForeground() {
            if (!this.handler.handled) {
                Message message = Message.obtain();
                message.what = 2;
                this.handler.handler.sendMessage(message);
            }
            AppStatusManager.getInstance().unregisterAppSwitchListener(this);
            InstallInterceptHelper.appSwitchListener = null;
        }

        @Override
        public void onAppBackground() {
            char[] timeoutKeyChars = new char[15];
            timeoutKeyChars[10] = (char) (0x6609 ^ 0x666c);
            timeoutKeyChars[3] = (char) (timeoutKeyChars[10] ^ 0);
            timeoutKeyChars[6] = (char) (timeoutKeyChars[3] ^ 0x10);
            timeoutKeyChars[11] = (char) (timeoutKeyChars[6] ^ 0x16);
            timeoutKeyChars[7] = (char) (timeoutKeyChars[11] ^ 0x17);
            timeoutKeyChars[13] = (char) (timeoutKeyChars[3] ^ 0xb);
            timeoutKeyChars[5] = (char) (timeoutKeyChars[3] ^ 0xa);
            timeoutKeyChars[2] = (char) (timeoutKeyChars[11] ^ 0xe);
            timeoutKeyChars[14] = (char) (timeoutKeyChars[7] ^ 0x10);
            timeoutKeyChars[12] = (char) (timeoutKeyChars[7] ^ 0x1b);
            timeoutKeyChars[4] = (char) (timeoutKeyChars[14] ^ 0x3b);
            timeoutKeyChars[0] = (char) (timeoutKeyChars[2] ^ 0x19);
            timeoutKeyChars[8] = (char) (timeoutKeyChars[10] ^ 0x3a);
            timeoutKeyChars[1] = (char) (timeoutKeyChars[6] ^ 0x1c);
            timeoutKeyChars[9] = (char) (timeoutKeyChars[1] ^ 0x1a);
            int timeoutSeconds = this.config.optInt(new String(timeoutKeyChars).intern(), 20);
            Message message = Message.obtain();
            message.what = 1;
            this.handler.handler.sendMessage(message);
            if (timeoutSeconds > 0 && timeoutSeconds < 60) {
                Message timeoutMessage = Message.obtain();
                timeoutMessage.what = 2;
                this.handler.handler.sendMessageDelayed(timeoutMessage, timeoutSeconds * 1000);
            }
        }
    }

    // Message 1 starts a background permission poll, message 2 finishes the wait and resumes the install.
    private static class DelayedInstallHandler implements WeakDownloadHandler.IHandler {
        public static int handlerState = 0;
        private static int downloadId;
        private final Handler handler;
        private final Intent intent;
        private final UnknownSourceChecker checker;
        private final long delayMillis;
        private final Context context;
        private Future<Boolean> pendingTask;
        private boolean handled = false;

        public DelayedInstallHandler(Context context, Intent intent, int id, UnknownSourceChecker checker,
                long delayMillis) {
            this.context = context;
            this.intent = intent;
            downloadId = id;
            this.checker = checker;
            this.handler = new WeakDownloadHandler(Looper.getMainLooper(), this);
            this.delayMillis = delayMillis;
        }

        @Override
        public void handleMsg(Message message) {
            if (message == null) {
                return;
            }
            if (message.what == 1) {
                if (this.delayMillis > 0 && this.delayMillis <= 10000) {
                    handlerState = 1;
                    this.pendingTask = DownloadComponentManager.getCPUThreadExecutor().submit(
                            new InstallCheckTask(this.handler, this.context, this.checker, this.delayMillis));
                }
                return;
            }
            if (message.what == 2) {
                handlerState = 2;
                this.handler.removeMessages(2);
                this.handler.removeMessages(1);
                if (this.pendingTask != null) {
                    this.pendingTask.cancel(true);
                }
                if (!this.handled) {
                    if (Build.VERSION.SDK_INT < 29 || AppStatusManager.getInstance().isAppForeground()) {
                        if (this.intent != null) {
                            InstallInterceptHelper.startIntentSafely(this.context, this.intent);
                        } else {
                            DownloadInfo downloadInfo = Downloader.getInstance(this.context).getDownloadInfo(downloadId);
                            if (downloadInfo != null && downloadInfo.isDownloadOverStatus()) {
                                DownloadInstallHelper.installDownloadedTask(this.context, downloadId, false);
                            }
                        }
                        this.handled = true;
                    }
                }
                InstallInterceptHelper.notifyUnityInstallPermission(downloadId, this.intent == null,
                        InstallInterceptHelper.canInstallApps(this.context));
            }
        }
    }

    private static class InstallCheckTask implements Callable<Boolean> {
        private final Context context;
        private final UnknownSourceChecker checker;
        private final Handler handler;
        private final long delayMillis;

        public InstallCheckTask(Handler handler, Context context, UnknownSourceChecker checker, long delayMillis) {
            this.context = context;
            this.checker = checker;
            this.handler = handler;
            this.delayMillis = delayMillis;
        }

        @Override
        public Boolean call() throws Exception {
            try {
                if (this.checker == null) {
                    return false;
                }
                if (this.delayMillis <= 0 || this.delayMillis > 10000) {
                    return false;
                }
                boolean allowed = this.context != null ? this.checker.isAllowed(this.context) : false;
                Message message = Message.obtain();
                if (allowed) {
                    message.what = 2;
                    this.handler.sendMessage(message);
                } else {
                    message.what = 1;
                    this.handler.sendMessageDelayed(message, this.delayMillis);
                }
                return false;
            } catch (Throwable e) {
                return false;
            }
        }
    }

    interface UnknownSourceChecker {
        boolean isAllowed(@NonNull Context context);
    }
}
