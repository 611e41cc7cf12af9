/*
 * Runs the SDK's settings start-up and returns a token once it is done. It binds the shared
 * preference store, loads key/value pairs from a bundled asset into it, installs the log handler,
 * turns on the build's feature flags, records version and installation identifiers, and then POSTs
 * a request built from the stored settings to a settings endpoint. A 200 reply writes server
 * values back into the same preferences and can load and show cross-promotion content on the main
 * activity. Analytics start and the splash target activity are set last, from whatever the
 * preferences hold at that point. Log text, tags and JSON keys are assembled at run time by XOR
 * chains over char arrays.
 */
package com.talrator.mysdk.core.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.talrator.mysdk.api.features.crosspromo.CrossPromoCallback;
import com.talrator.mysdk.api.features.crosspromo.CrossPromoErrorCode;
import com.talrator.mysdk.core.BuildConfig;
import com.talrator.mysdk.core.activity.SplashManager;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.app.MainActivityExecutor;
import com.talrator.mysdk.core.data.sharedpreferences.PrefName;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.features.crosspromo.CrossPromoData;
import com.talrator.mysdk.core.features.crosspromo.CrossPromoManager;
import com.talrator.mysdk.core.log.DefaultLogHandler;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.net.http.TalraTorService;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;
import com.talrator.mysdk.core.plugin.Initializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsInitializer implements Initializer<SettingsInitializer.SettingsInitializationToken> {
  /**
   * Shared by every method here and by the anonymous HTTP and cross-promo callbacks, which log
   * under tags they build locally.
   */
  private static final Logger log = Logger.getLogger(SettingsInitializer.class);

  /**
   * Carries no data: create returns a new instance only to report that the whole start-up sequence
   * has run, including the steps whose failures were caught and only logged.
   */
  public static class SettingsInitializationToken {
  }

  @Override
  public @NonNull SettingsInitializationToken create(@NonNull final Context context) {
    // Assembles the log tag used by every message that create itself writes. Each slot is derived
    // from one that is already filled, so the assignment order matters. The (char) cast keeps only
    // the low 16 bits, which is why the matching 0xffff high halves of the two seed operands have
    // no effect.
    char[] tagChars = new char[12];
    tagChars[4] = (char) (0xffffeb0e ^ 0xffffeb45);
    tagChars[5] = (char) (tagChars[4] ^ 0x14);
    tagChars[8] = (char) (tagChars[5] ^ 0x32);
    tagChars[3] = (char) (tagChars[5] ^ 0x1b);
    tagChars[0] = (char) (tagChars[4] ^ 6);
    tagChars[2] = (char) (tagChars[4] ^ 0x18);
    tagChars[11] = (char) (tagChars[0] ^ 0x23);
    tagChars[6] = (char) (tagChars[0] ^ 0xe);
    tagChars[7] = (char) (tagChars[4] ^ 0x24);
    tagChars[9] = (char) (tagChars[8] ^ 0);
    tagChars[10] = (char) (tagChars[5] ^ 0x30);
    tagChars[1] = (char) (tagChars[2] ^ 0x2a);
    String tag = new String(tagChars).intern();

    // Must run first. Every later PrefProvider getter and the prefs handle below read this private
    // preferences file, so reordering this line would make them run before any store is bound.
    PrefProvider.INSTANCE.initialize(context.getSharedPreferences(PrefName.PREF_MYSDK.getName(), Context.MODE_PRIVATE));
    SharedPreferences prefs = PrefProvider.INSTANCE.getPrefs();

    // A missing or unreadable asset, or any other failure here, is only printed. Start-up then
    // goes on with whatever defaults Config and the preference store supply.
    try {
      loadMySDKConfIni(context, prefs);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Read only after the asset has been loaded, so a value from the asset can switch logging on.
    // Anything logged while the asset was being read went out before this handler was registered.
    boolean showLogs = PrefProvider.INSTANCE.getBoolean(Config.SHOW_LOGS);
    Logger.addHandler(new DefaultLogHandler(showLogs));

    try {
      // Every name listed in BuildConfig is switched on. A name that FeatureFlag.from can't match
      // throws EnumConstantNotPresentException. That case is logged and the loop moves on, so one
      // unknown flag does not block the others.
      for (String flagName : BuildConfig.FEATURE_FLAGS) {
        try {
          FeatureFlag flag = FeatureFlag.from(flagName);
          FeatureFlagManager.INSTANCE.setState(flag, true);
        } catch (EnumConstantNotPresentException e) {
          // Builds the prefix of the unknown-flag error, which is followed by the exception text.
          // It is rebuilt on each failing iteration.
          char[] messageChars = new char[35];
          messageChars[29] = (char) (0xffffc105 ^ 0xffffc143);
          messageChars[16] = (char) (messageChars[29] ^ 0x30);
          messageChars[25] = (char) (messageChars[16] ^ 2);
          messageChars[5] = (char) (messageChars[16] ^ 0x56);
          messageChars[24] = (char) (messageChars[16] ^ 0x17);
          messageChars[9] = (char) (messageChars[5] ^ 0x4c);
          messageChars[3] = (char) (messageChars[16] ^ 0x13);
          messageChars[12] = (char) (messageChars[16] ^ 0x12);
          messageChars[18] = (char) (messageChars[29] ^ 0x2a);
          messageChars[10] = (char) (messageChars[24] ^ 0xe);
          messageChars[1] = (char) (messageChars[9] ^ 0x1e);
          messageChars[30] = (char) (messageChars[5] ^ 0x4c);
          messageChars[32] = (char) (messageChars[1] ^ 0x15);
          messageChars[22] = (char) (messageChars[16] ^ 0x30);
          messageChars[7] = (char) (messageChars[10] ^ 0);
          messageChars[14] = (char) (messageChars[32] ^ 0xe);
          messageChars[4] = (char) (messageChars[24] ^ 5);
          messageChars[28] = (char) (messageChars[25] ^ 0x11);
          messageChars[2] = (char) (messageChars[7] ^ 6);
          messageChars[20] = (char) (messageChars[18] ^ 8);
          messageChars[6] = (char) (messageChars[9] ^ 0x18);
          messageChars[8] = (char) (messageChars[5] ^ 0);
          messageChars[31] = (char) (messageChars[25] ^ 0x15);
          messageChars[0] = (char) (messageChars[16] ^ 0x22);
          messageChars[34] = (char) (messageChars[10] ^ 0x4f);
          messageChars[23] = (char) (messageChars[22] ^ 0x23);
          messageChars[26] = (char) (messageChars[3] ^ 0x10);
          messageChars[15] = (char) (messageChars[32] ^ 9);
          messageChars[11] = (char) (messageChars[34] ^ 0x41);
          messageChars[17] = (char) (messageChars[31] ^ 0);
          messageChars[27] = (char) (messageChars[23] ^ 0x17);
          messageChars[19] = (char) (messageChars[0] ^ 0x3d);
          messageChars[13] = (char) (messageChars[0] ^ 0x74);
          messageChars[21] = (char) (messageChars[14] ^ 0x49);
          messageChars[33] = (char) (messageChars[8] ^ 0x1a);
          log.e(tag, new String(messageChars).intern() + e);
        }
      }

      // Builds the prefix of the summary line, which reports the active flags after the loop has
      // finished.
      char[] messageChars = new char[22];
      messageChars[8] = (char) (0xfffffd09 ^ 0xfffffd6c);
      messageChars[18] = (char) (messageChars[8] ^ 2);
      messageChars[9] = (char) (messageChars[18] ^ 6);
      messageChars[4] = (char) (messageChars[8] ^ 0x13);
      messageChars[7] = (char) (messageChars[18] ^ 1);
      messageChars[0] = (char) (messageChars[4] ^ 0x37);
      messageChars[21] = (char) (messageChars[7] ^ 0x46);
      messageChars[20] = (char) (messageChars[4] ^ 0x4c);
      messageChars[1] = (char) (messageChars[18] ^ 4);
      messageChars[5] = (char) (messageChars[7] ^ 3);
      messageChars[13] = (char) (messageChars[9] ^ 4);
      messageChars[10] = (char) (messageChars[0] ^ 0x35);
      messageChars[3] = (char) (messageChars[9] ^ 8);
      messageChars[2] = (char) (messageChars[20] ^ 0x4e);
      messageChars[12] = (char) (messageChars[2] ^ 6);
      messageChars[15] = (char) (messageChars[12] ^ 0x14);
      messageChars[6] = (char) (messageChars[20] ^ 0x1a);
      messageChars[11] = (char) (messageChars[4] ^ 3);
      messageChars[16] = (char) (messageChars[8] ^ 9);
      messageChars[17] = (char) (messageChars[3] ^ 8);
      messageChars[14] = (char) (messageChars[16] ^ 0x4c);
      messageChars[19] = (char) (messageChars[16] ^ 0x1f);
      log.i(tag, new String(messageChars).intern() + FeatureFlagManager.INSTANCE.getActiveFeatureFlags());
    } catch (Exception e) {
      // Builds the error prefix for the flag-setup failure. The exception is appended to it.
      char[] messageChars = new char[29];
      messageChars[8] = (char) (0xffffb467 ^ 0xffffb408);
      messageChars[19] = (char) (messageChars[8] ^ 0x1a);
      messageChars[13] = (char) (messageChars[19] ^ 0x11);
      messageChars[11] = (char) (messageChars[8] ^ 0);
      messageChars[21] = (char) (messageChars[8] ^ 0xa);
      messageChars[17] = (char) (messageChars[11] ^ 0xe);
      messageChars[0] = (char) (messageChars[8] ^ 0x29);
      messageChars[15] = (char) (messageChars[11] ^ 0x29);
      messageChars[22] = (char) (messageChars[8] ^ 0x29);
      messageChars[1] = (char) (messageChars[22] ^ 0x27);
      messageChars[10] = (char) (messageChars[1] ^ 0xd);
      messageChars[2] = (char) (messageChars[1] ^ 8);
      messageChars[16] = (char) (messageChars[22] ^ 0x23);
      messageChars[12] = (char) (messageChars[13] ^ 5);
      messageChars[5] = (char) (messageChars[12] ^ 5);
      messageChars[18] = (char) (messageChars[1] ^ 0x15);
      messageChars[7] = (char) (messageChars[16] ^ 0x11);
      messageChars[23] = (char) (messageChars[16] ^ 9);
      messageChars[25] = (char) (messageChars[18] ^ 0x13);
      messageChars[14] = (char) (messageChars[16] ^ 0x45);
      messageChars[4] = (char) (messageChars[15] ^ 0x23);
      messageChars[28] = (char) (messageChars[10] ^ 0x4c);
      messageChars[6] = (char) (messageChars[17] ^ 0x41);
      messageChars[24] = (char) (messageChars[8] ^ 0xe);
      messageChars[3] = (char) (messageChars[19] ^ 0x19);
      messageChars[9] = (char) (messageChars[21] ^ 0x45);
      messageChars[20] = (char) (messageChars[6] ^ 0x52);
      messageChars[27] = (char) (messageChars[4] ^ 0x5f);
      messageChars[26] = (char) (messageChars[12] ^ 0x12);
      log.e(tag, new String(messageChars).intern() + e);
    }

    try {
      // Both values come from the preferences, so they reflect the asset (or the defaults) at this
      // point, not the package manager data that the request uses later.
      String packageName = PrefProvider.INSTANCE.getString(Config.APP_ID);
      String packageVersion = PrefProvider.INSTANCE.getString(Config.GAME_VERSION_NAME);
      // Builds the label for the line that logs the app id, then a one-character separator, then
      // the version name.
      char[] messageChars = new char[14];
      messageChars[5] = (char) (0x754e ^ 0x7538);
      messageChars[1] = (char) (messageChars[5] ^ 0x17);
      messageChars[6] = (char) (messageChars[1] ^ 4);
      messageChars[8] = (char) (messageChars[1] ^ 0x12);
      messageChars[0] = (char) (messageChars[6] ^ 0x22);
      messageChars[10] = (char) (messageChars[0] ^ 0x28);
      messageChars[3] = (char) (messageChars[5] ^ 0x13);
      messageChars[2] = (char) (messageChars[8] ^ 0x1e);
      messageChars[13] = (char) (messageChars[10] ^ 0x4f);
      messageChars[9] = (char) (messageChars[13] ^ 0x49);
      messageChars[7] = (char) (messageChars[1] ^ 0x13);
      messageChars[11] = (char) (messageChars[3] ^ 0xb);
      messageChars[4] = (char) (messageChars[9] ^ 0x49);
      messageChars[12] = (char) (messageChars[10] ^ 0x55);
      char[] separatorChars = {(char) (0x52e7 ^ 0x52ca)};
      log.i(tag, new String(messageChars).intern() + packageName + new String(separatorChars).intern() + packageVersion);
    } catch (Exception e) {
      // Builds the message logged when the app id and version line can't be produced. No exception
      // detail is added to it.
      char[] messageChars = new char[54];
      messageChars[53] = (char) (0x7cf9 ^ 0x7cd8);
      messageChars[8] = (char) (messageChars[53] ^ 0x4e);
      messageChars[17] = (char) (messageChars[53] ^ 0x4c);
      messageChars[28] = (char) (messageChars[53] ^ 0x44);
      messageChars[27] = (char) (messageChars[53] ^ 0x57);
      messageChars[10] = (char) (messageChars[27] ^ 4);
      messageChars[11] = (char) (messageChars[17] ^ 8);
      messageChars[30] = (char) (messageChars[28] ^ 0x16);
      messageChars[35] = (char) (messageChars[17] ^ 0xb);
      messageChars[41] = (char) (messageChars[27] ^ 0x19);
      messageChars[19] = (char) (messageChars[41] ^ 0x4f);
      messageChars[14] = (char) (messageChars[8] ^ 0x4f);
      messageChars[3] = (char) (messageChars[17] ^ 1);
      messageChars[21] = (char) (messageChars[14] ^ 0x44);
      messageChars[32] = (char) (messageChars[19] ^ 0x4f);
      messageChars[29] = (char) (messageChars[21] ^ 0x16);
      messageChars[43] = (char) (messageChars[19] ^ 0x46);
      messageChars[18] = (char) (messageChars[17] ^ 8);
      messageChars[4] = (char) (messageChars[28] ^ 0);
      messageChars[23] = (char) (messageChars[14] ^ 0x41);
      messageChars[46] = (char) (messageChars[4] ^ 0xb);
      messageChars[48] = (char) (messageChars[18] ^ 0x45);
      messageChars[33] = (char) (messageChars[43] ^ 8);
      messageChars[42] = (char) (messageChars[11] ^ 0xb);
      messageChars[26] = (char) (messageChars[10] ^ 0x52);
      messageChars[34] = (char) (messageChars[28] ^ 0x45);
      messageChars[44] = (char) (messageChars[27] ^ 0x56);
      messageChars[16] = (char) (messageChars[19] ^ 0x41);
      messageChars[13] = (char) (messageChars[26] ^ 0x44);
      messageChars[39] = (char) (messageChars[46] ^ 0x4e);
      messageChars[25] = (char) (messageChars[19] ^ 0x44);
      messageChars[31] = (char) (messageChars[26] ^ 0x49);
      messageChars[50] = (char) (messageChars[10] ^ 0x1b);
      messageChars[52] = (char) (messageChars[46] ^ 0xb);
      messageChars[51] = (char) (messageChars[43] ^ 0xa);
      messageChars[5] = (char) (messageChars[31] ^ 0xd);
      messageChars[40] = (char) (messageChars[29] ^ 0x11);
      messageChars[9] = (char) (messageChars[11] ^ 0x45);
      messageChars[38] = (char) (messageChars[10] ^ 0x1f);
      messageChars[20] = (char) (messageChars[30] ^ 0x1a);
      messageChars[15] = (char) (messageChars[53] ^ 0x46);
      messageChars[6] = (char) (messageChars[21] ^ 0x44);
      messageChars[37] = (char) (messageChars[4] ^ 0xa);
      messageChars[22] = (char) (messageChars[20] ^ 0x49);
      messageChars[12] = (char) (messageChars[33] ^ 0xf);
      messageChars[45] = (char) (messageChars[23] ^ 8);
      messageChars[49] = (char) (messageChars[50] ^ 0xf);
      messageChars[1] = (char) (messageChars[43] ^ 7);
      messageChars[2] = (char) (messageChars[14] ^ 0x49);
      messageChars[0] = (char) (messageChars[22] ^ 0x66);
      messageChars[47] = (char) (messageChars[16] ^ 8);
      messageChars[7] = (char) (messageChars[41] ^ 0x1b);
      messageChars[36] = (char) (messageChars[8] ^ 0x1d);
      messageChars[24] = (char) (messageChars[30] ^ 0x1d);
      log.e(tag, new String(messageChars).intern());
    }
    try {
      // The SDK version string comes from the helper below with a seed computed inline. It is
      // logged and then stored under MYSDK_VERSION, so other code can read it from preferences.
      String sdkVersion = new String(sdkVersionChars(-38 - 1866763486 ^ 0xd3a6c4f8)).intern();
      // Builds the label written in front of the SDK version.
      char[] messageChars = new char[37];
      messageChars[30] = (char) (0x5bf3 ^ 0x5b9c);
      messageChars[19] = (char) (messageChars[30] ^ 9);
      messageChars[10] = (char) (messageChars[30] ^ 0x4f);
      messageChars[11] = (char) (messageChars[30] ^ 0x19);
      messageChars[27] = (char) (messageChars[30] ^ 3);
      messageChars[3] = (char) (messageChars[19] ^ 2);
      messageChars[17] = (char) (messageChars[30] ^ 1);
      messageChars[9] = (char) (messageChars[17] ^ 0x25);
      messageChars[14] = (char) (messageChars[3] ^ 0x17);
      messageChars[36] = (char) (messageChars[11] ^ 0x56);
      messageChars[6] = (char) (messageChars[11] ^ 0xf);
      messageChars[34] = (char) (messageChars[27] ^ 0xb);
      messageChars[33] = (char) (messageChars[11] ^ 0x1f);
      messageChars[32] = (char) (messageChars[30] ^ 9);
      messageChars[15] = (char) (messageChars[33] ^ 0);
      messageChars[31] = (char) (messageChars[6] ^ 0x17);
      messageChars[25] = (char) (messageChars[6] ^ 0xc);
      messageChars[23] = (char) (messageChars[30] ^ 0x4f);
      messageChars[20] = (char) (messageChars[32] ^ 0x14);
      messageChars[2] = (char) (messageChars[14] ^ 0x12);
      messageChars[4] = (char) (messageChars[34] ^ 0x47);
      messageChars[1] = (char) (messageChars[25] ^ 0x10);
      messageChars[28] = (char) (messageChars[27] ^ 8);
      messageChars[26] = (char) (messageChars[10] ^ 0x49);
      messageChars[22] = (char) (messageChars[11] ^ 0x1b);
      messageChars[18] = (char) (messageChars[31] ^ 0x4e);
      messageChars[8] = (char) (messageChars[36] ^ 0x64);
      messageChars[21] = (char) (messageChars[28] ^ 0xb);
      messageChars[35] = (char) (messageChars[6] ^ 0x43);
      messageChars[0] = (char) (messageChars[8] ^ 0x16);
      messageChars[12] = (char) (messageChars[17] ^ 0xb);
      messageChars[16] = (char) (messageChars[30] ^ 0);
      messageChars[24] = (char) (messageChars[28] ^ 0x26);
      messageChars[7] = (char) (messageChars[26] ^ 0x3a);
      messageChars[29] = (char) (messageChars[1] ^ 0x26);
      messageChars[13] = (char) (messageChars[30] ^ 0x1d);
      messageChars[5] = (char) (messageChars[2] ^ 0x2c);
      log.i(tag, new String(messageChars).intern() + sdkVersion);
      // apply updates the in-memory preferences at once and writes to disk in the background, so
      // later reads in this method already see the value.
      prefs.edit().putString(Config.MYSDK_VERSION.key(), sdkVersion).apply();
    } catch (Exception e) {
      // Builds the message logged when the SDK version step fails. It carries no exception detail.
      char[] messageChars = new char[46];
      messageChars[21] = (char) (0xffff9b99 ^ 0xffff9bef);
      messageChars[33] = (char) (messageChars[21] ^ 0x56);
      messageChars[24] = (char) (messageChars[21] ^ 5);
      messageChars[40] = (char) (messageChars[21] ^ 0x19);
      messageChars[6] = (char) (messageChars[24] ^ 0x53);
      messageChars[18] = (char) (messageChars[6] ^ 0x64);
      messageChars[19] = (char) (messageChars[6] ^ 0x6b);
      messageChars[20] = (char) (messageChars[21] ^ 0x56);
      messageChars[31] = (char) (messageChars[21] ^ 0x19);
      messageChars[44] = (char) (messageChars[6] ^ 0x47);
      messageChars[45] = (char) (messageChars[33] ^ 1);
      messageChars[41] = (char) (messageChars[24] ^ 0x1d);
      messageChars[2] = (char) (messageChars[18] ^ 0x2d);
      messageChars[32] = (char) (messageChars[24] ^ 0x1e);
      messageChars[15] = (char) (messageChars[44] ^ 0x2a);
      messageChars[1] = (char) (messageChars[2] ^ 8);
      messageChars[22] = (char) (messageChars[20] ^ 0x45);
      messageChars[17] = (char) (messageChars[6] ^ 0x73);
      messageChars[13] = (char) (messageChars[41] ^ 0xa);
      messageChars[3] = (char) (messageChars[15] ^ 0x21);
      messageChars[28] = (char) (messageChars[32] ^ 0x4d);
      messageChars[34] = (char) (messageChars[31] ^ 0x2d);
      messageChars[36] = (char) (messageChars[32] ^ 4);
      messageChars[11] = (char) (messageChars[15] ^ 0x28);
      messageChars[4] = (char) (messageChars[22] ^ 0);
      messageChars[7] = (char) (messageChars[15] ^ 0x39);
      messageChars[38] = (char) (messageChars[19] ^ 0x2f);
      messageChars[35] = (char) (messageChars[17] ^ 0x26);
      messageChars[29] = (char) (messageChars[38] ^ 2);
      messageChars[25] = (char) (messageChars[35] ^ 0x1c);
      messageChars[0] = (char) (messageChars[35] ^ 0x33);
      messageChars[39] = (char) (messageChars[31] ^ 0x2c);
      messageChars[10] = (char) (messageChars[11] ^ 0x17);
      messageChars[12] = (char) (messageChars[28] ^ 0x41);
      messageChars[23] = (char) (messageChars[22] ^ 0x17);
      messageChars[27] = (char) (messageChars[34] ^ 0x2c);
      messageChars[30] = (char) (messageChars[12] ^ 0x13);
      messageChars[26] = (char) (messageChars[29] ^ 9);
      messageChars[16] = (char) (messageChars[22] ^ 0x1c);
      messageChars[43] = (char) (messageChars[32] ^ 4);
      messageChars[42] = (char) (messageChars[30] ^ 0x14);
      messageChars[5] = (char) (messageChars[28] ^ 0x44);
      messageChars[14] = (char) (messageChars[18] ^ 0x64);
      messageChars[37] = (char) (messageChars[41] ^ 2);
      messageChars[9] = (char) (messageChars[40] ^ 0x4f);
      messageChars[8] = (char) (messageChars[27] ^ 1);
      log.e(tag, new String(messageChars).intern());
    }

    // A new id is made only when the stored value is the same object as Config's default. In that
    // case a random UUID and the current wall-clock time are written together, so the installation
    // time is set only alongside a new id.
    if (PrefProvider.INSTANCE.getString(Config.INSTALLATION_ID) == Config.INSTALLATION_ID.defValue()) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(Config.INSTALLATION_ID.key(), generateInstallationId());
      editor.putLong(Config.INSTALLATION_TIME.key(), System.currentTimeMillis());
      editor.apply();
    }

    // Read straight from the preferences with a null default, not through PrefProvider, so both a
    // missing key and an empty string count as unset.
    String localPlayerId = prefs.getString(Config.LOCAL_PLAYER_ID.key(), null);
    if ((localPlayerId == null) || localPlayerId.isEmpty()) {
      // Builds the info line logged just before the installation id is copied into the local
      // player id.
      char[] messageChars = new char[51];
      messageChars[36] = (char) (0xffff87ae ^ 0xffff878e);
      messageChars[33] = (char) (messageChars[36] ^ 0);
      messageChars[22] = (char) (messageChars[33] ^ 0);
      messageChars[29] = (char) (messageChars[22] ^ 0x54);
      messageChars[14] = (char) (messageChars[33] ^ 0x4e);
      messageChars[32] = (char) (messageChars[22] ^ 0x47);
      messageChars[26] = (char) (messageChars[22] ^ 0x41);
      messageChars[37] = (char) (messageChars[32] ^ 0xe);
      messageChars[10] = (char) (messageChars[32] ^ 0x15);
      messageChars[27] = (char) (messageChars[32] ^ 0x12);
      messageChars[50] = (char) (messageChars[37] ^ 0xd);
      messageChars[43] = (char) (messageChars[33] ^ 0x4c);
      messageChars[34] = (char) (messageChars[10] ^ 6);
      messageChars[6] = (char) (messageChars[29] ^ 0x18);
      messageChars[46] = (char) (messageChars[37] ^ 0);
      messageChars[38] = (char) (messageChars[6] ^ 2);
      messageChars[25] = (char) (messageChars[46] ^ 0xf);
      messageChars[18] = (char) (messageChars[27] ^ 6);
      messageChars[24] = (char) (messageChars[38] ^ 0xb);
      messageChars[49] = (char) (messageChars[34] ^ 0x3d);
      messageChars[3] = (char) (messageChars[14] ^ 0xf);
      messageChars[40] = (char) (messageChars[25] ^ 0x12);
      messageChars[4] = (char) (messageChars[36] ^ 0x4c);
      messageChars[16] = (char) (messageChars[34] ^ 0);
      messageChars[47] = (char) (messageChars[18] ^ 0x1c);
      messageChars[19] = (char) (messageChars[16] ^ 0x11);
      messageChars[0] = (char) (messageChars[10] ^ 0x3e);
      messageChars[7] = (char) (messageChars[38] ^ 0xf);
      messageChars[42] = (char) (messageChars[34] ^ 0x18);
      messageChars[28] = (char) (messageChars[50] ^ 8);
      messageChars[9] = (char) (messageChars[34] ^ 0x11);
      messageChars[48] = (char) (messageChars[38] ^ 0);
      messageChars[11] = (char) (messageChars[43] ^ 0x25);
      messageChars[17] = (char) (messageChars[36] ^ 0);
      messageChars[12] = (char) (messageChars[48] ^ 0xa);
      messageChars[23] = (char) (messageChars[4] ^ 8);
      messageChars[45] = (char) (messageChars[12] ^ 0x10);
      messageChars[13] = (char) (messageChars[47] ^ 0x4f);
      messageChars[31] = (char) (messageChars[3] ^ 0xf);
      messageChars[5] = (char) (messageChars[42] ^ 0x3c);
      messageChars[2] = (char) (messageChars[9] ^ 6);
      messageChars[39] = (char) (messageChars[9] ^ 0x16);
      messageChars[30] = (char) (messageChars[5] ^ 0x39);
      messageChars[21] = (char) (messageChars[31] ^ 0x42);
      messageChars[1] = (char) (messageChars[26] ^ 0xe);
      messageChars[20] = (char) (messageChars[28] ^ 0x18);
      messageChars[8] = (char) (messageChars[39] ^ 0xa);
      messageChars[44] = (char) (messageChars[27] ^ 0x14);
      messageChars[15] = (char) (messageChars[7] ^ 0xe);
      messageChars[41] = (char) (messageChars[37] ^ 8);
      messageChars[35] = (char) (messageChars[31] ^ 1);
      log.i(tag, new String(messageChars).intern());
      // Falls back to the installation id as the player id. This relies on the apply at the branch
      // above having already updated the in-memory preferences that PrefProvider reads on a first
      // run.
      prefs.edit().putString(Config.LOCAL_PLAYER_ID.key(), PrefProvider.INSTANCE.getString(Config.INSTALLATION_ID)).apply();
    }

    try {
      // Builds a second version string, nine characters long, which is logged and then stored
      // under APKHANDLER_VERSION.
      char[] versionChars = new char[9];
      versionChars[5] = (char) (0xffff9353 ^ 0xffff933a);
      versionChars[7] = (char) (versionChars[5] ^ 0xc);
      versionChars[6] = (char) (versionChars[5] ^ 7);
      versionChars[1] = (char) (versionChars[7] ^ 0xb);
      versionChars[8] = (char) (versionChars[7] ^ 1);
      versionChars[3] = (char) (versionChars[1] ^ 0xb);
      versionChars[0] = (char) (versionChars[1] ^ 0x1b);
      versionChars[2] = (char) (versionChars[7] ^ 1);
      versionChars[4] = (char) (versionChars[2] ^ 2);
      String apkHandlerVersion = new String(versionChars).intern();
      // Builds the label written in front of that version string.
      char[] messageChars = new char[42];
      messageChars[6] = (char) (0x5f47 ^ 0x5f37);
      messageChars[8] = (char) (messageChars[6] ^ 0x38);
      messageChars[28] = (char) (messageChars[8] ^ 0x68);
      messageChars[11] = (char) (messageChars[6] ^ 0x14);
      messageChars[21] = (char) (messageChars[6] ^ 0x1f);
      messageChars[32] = (char) (messageChars[28] ^ 0x4c);
      messageChars[7] = (char) (messageChars[21] ^ 4);
      messageChars[18] = (char) (messageChars[8] ^ 0x3a);
      messageChars[36] = (char) (messageChars[18] ^ 0x1c);
      messageChars[25] = (char) (messageChars[11] ^ 0x16);
      messageChars[20] = (char) (messageChars[11] ^ 0xd);
      messageChars[5] = (char) (messageChars[36] ^ 0x2f);
      messageChars[14] = (char) (messageChars[6] ^ 2);
      messageChars[38] = (char) (messageChars[36] ^ 7);
      messageChars[16] = (char) (messageChars[36] ^ 0x18);
      messageChars[23] = (char) (messageChars[11] ^ 0x44);
      messageChars[27] = (char) (messageChars[14] ^ 0x1f);
      messageChars[13] = (char) (messageChars[20] ^ 0xc);
      messageChars[15] = (char) (messageChars[16] ^ 0x56);
      messageChars[31] = (char) (messageChars[36] ^ 7);
      messageChars[22] = (char) (messageChars[21] ^ 1);
      messageChars[0] = (char) (messageChars[23] ^ 0x72);
      messageChars[4] = (char) (messageChars[28] ^ 0);
      messageChars[19] = (char) (messageChars[28] ^ 0x53);
      messageChars[30] = (char) (messageChars[23] ^ 0x55);
      messageChars[33] = (char) (messageChars[18] ^ 0x16);
      messageChars[17] = (char) (messageChars[36] ^ 0xb);
      messageChars[2] = (char) (messageChars[31] ^ 8);
      messageChars[9] = (char) (messageChars[2] ^ 0);
      messageChars[10] = (char) (messageChars[30] ^ 0x1b);
      messageChars[34] = (char) (messageChars[33] ^ 0x27);
      messageChars[35] = (char) (messageChars[38] ^ 6);
      messageChars[26] = (char) (messageChars[27] ^ 2);
      messageChars[41] = (char) (messageChars[13] ^ 0x45);
      messageChars[3] = (char) (messageChars[28] ^ 0x44);
      messageChars[29] = (char) (messageChars[32] ^ 0x2e);
      messageChars[24] = (char) (messageChars[16] ^ 0x10);
      messageChars[37] = (char) (messageChars[33] ^ 2);
      messageChars[39] = (char) (messageChars[3] ^ 3);
      messageChars[1] = (char) (messageChars[25] ^ 0x17);
      messageChars[12] = (char) (messageChars[24] ^ 0xa);
      messageChars[40] = (char) (messageChars[20] ^ 0x53);
      log.i(tag, new String(messageChars).intern() + apkHandlerVersion);
      prefs.edit().putString(Config.APKHANDLER_VERSION.key(), apkHandlerVersion).apply();
    } catch (Exception e) {
      // Builds the message logged if that version step throws. It has no exception detail.
      char[] messageChars = new char[51];
      messageChars[29] = (char) (0xffffdcac ^ 0xffffdcdf);
      messageChars[15] = (char) (messageChars[29] ^ 0x32);
      messageChars[34] = (char) (messageChars[15] ^ 0x27);
      messageChars[33] = (char) (messageChars[15] ^ 0x61);
      messageChars[18] = (char) (messageChars[29] ^ 0x3b);
      messageChars[19] = (char) (messageChars[18] ^ 0x29);
      messageChars[32] = (char) (messageChars[34] ^ 8);
      messageChars[6] = (char) (messageChars[18] ^ 0x68);
      messageChars[0] = (char) (messageChars[33] ^ 0x66);
      messageChars[13] = (char) (messageChars[19] ^ 5);
      messageChars[14] = (char) (messageChars[6] ^ 0);
      messageChars[20] = (char) (messageChars[18] ^ 0x26);
      messageChars[46] = (char) (messageChars[13] ^ 0xa);
      messageChars[39] = (char) (messageChars[29] ^ 0x31);
      messageChars[17] = (char) (messageChars[32] ^ 5);
      messageChars[44] = (char) (messageChars[32] ^ 0x2d);
      messageChars[5] = (char) (messageChars[33] ^ 0x44);
      messageChars[35] = (char) (messageChars[0] ^ 0x34);
      messageChars[42] = (char) (messageChars[34] ^ 0xa);
      messageChars[8] = (char) (messageChars[35] ^ 0x1d);
      messageChars[50] = (char) (messageChars[18] ^ 0x69);
      messageChars[27] = (char) (messageChars[20] ^ 0xb);
      messageChars[30] = (char) (messageChars[42] ^ 5);
      messageChars[1] = (char) (messageChars[46] ^ 0xf);
      messageChars[25] = (char) (messageChars[42] ^ 0x4c);
      messageChars[22] = (char) (messageChars[18] ^ 0x24);
      messageChars[2] = (char) (messageChars[15] ^ 0x28);
      messageChars[23] = (char) (messageChars[22] ^ 9);
      messageChars[10] = (char) (messageChars[0] ^ 0x34);
      messageChars[45] = (char) (messageChars[27] ^ 0xa);
      messageChars[21] = (char) (messageChars[13] ^ 0);
      messageChars[41] = (char) (messageChars[1] ^ 8);
      messageChars[28] = (char) (messageChars[13] ^ 0x16);
      messageChars[49] = (char) (messageChars[15] ^ 0x26);
      messageChars[48] = (char) (messageChars[39] ^ 0x2b);
      messageChars[12] = (char) (messageChars[14] ^ 0x41);
      messageChars[16] = (char) (messageChars[41] ^ 0x19);
      messageChars[3] = (char) (messageChars[6] ^ 0x4c);
      messageChars[7] = (char) (messageChars[49] ^ 0x13);
      messageChars[4] = (char) (messageChars[20] ^ 0xb);
      messageChars[40] = (char) (messageChars[41] ^ 0x1c);
      messageChars[37] = (char) (messageChars[10] ^ 0x1f);
      messageChars[9] = (char) (messageChars[34] ^ 0x46);
      messageChars[36] = (char) (messageChars[5] ^ 0xb);
      messageChars[43] = (char) (messageChars[10] ^ 0x16);
      messageChars[38] = (char) (messageChars[41] ^ 0x49);
      messageChars[31] = (char) (messageChars[45] ^ 0);
      messageChars[47] = (char) (messageChars[43] ^ 2);
      messageChars[24] = (char) (messageChars[5] ^ 0x16);
      messageChars[11] = (char) (messageChars[10] ^ 0x17);
      messageChars[26] = (char) (messageChars[38] ^ 0x56);
      log.e(tag, new String(messageChars).intern());
    }

    try {
      // Builds the info line that marks the start of the settings request.
      char[] startChars = new char[41];
      startChars[27] = (char) (0x6faf ^ 0x6fc8);
      startChars[34] = (char) (startChars[27] ^ 0x47);
      startChars[8] = (char) (startChars[34] ^ 0);
      startChars[19] = (char) (startChars[34] ^ 0x47);
      startChars[16] = (char) (startChars[27] ^ 3);
      startChars[31] = (char) (startChars[8] ^ 0x52);
      startChars[33] = (char) (startChars[19] ^ 0xa);
      startChars[36] = (char) (startChars[8] ^ 0x45);
      startChars[10] = (char) (startChars[19] ^ 0x15);
      startChars[12] = (char) (startChars[33] ^ 0x4d);
      startChars[35] = (char) (startChars[31] ^ 1);
      startChars[17] = (char) (startChars[35] ^ 0x1a);
      startChars[7] = (char) (startChars[10] ^ 0x1d);
      startChars[4] = (char) (startChars[36] ^ 2);
      startChars[37] = (char) (startChars[19] ^ 0x15);
      startChars[29] = (char) (startChars[33] ^ 0x4d);
      startChars[32] = (char) (startChars[27] ^ 8);
      startChars[6] = (char) (startChars[37] ^ 6);
      startChars[39] = (char) (startChars[17] ^ 0xc);
      startChars[13] = (char) (startChars[29] ^ 0x4c);
      startChars[30] = (char) (startChars[4] ^ 1);
      startChars[26] = (char) (startChars[13] ^ 2);
      startChars[9] = (char) (startChars[29] ^ 0x54);
      startChars[20] = (char) (startChars[31] ^ 0x52);
      startChars[5] = (char) (startChars[4] ^ 0x47);
      startChars[25] = (char) (startChars[37] ^ 0x1b);
      startChars[22] = (char) (startChars[36] ^ 0);
      startChars[2] = (char) (startChars[32] ^ 6);
      startChars[40] = (char) (startChars[27] ^ 0x15);
      startChars[23] = (char) (startChars[30] ^ 0x12);
      startChars[11] = (char) (startChars[23] ^ 0xd);
      startChars[15] = (char) (startChars[19] ^ 6);
      startChars[21] = (char) (startChars[30] ^ 0x15);
      startChars[38] = (char) (startChars[23] ^ 2);
      startChars[0] = (char) (startChars[23] ^ 0x33);
      startChars[18] = (char) (startChars[20] ^ 0x4e);
      startChars[3] = (char) (startChars[6] ^ 0x1a);
      startChars[28] = (char) (startChars[8] ^ 0x53);
      startChars[1] = (char) (startChars[11] ^ 0x16);
      startChars[14] = (char) (startChars[23] ^ 0x1b);
      startChars[24] = (char) (startChars[14] ^ 0x1b);
      log.i(tag, new String(startChars).intern());
      // Can throw JSONException, or NameNotFoundException when the package manager can't find this
      // app. Both skip the whole request through the catch at the end of this block.
      JSONObject requestJson = buildSettingsRequestJson(context);
      // Builds the label used to log the full request body.
      char[] requestJsonChars = new char[23];
      requestJsonChars[10] = (char) (0x1920 ^ 0x1945);
      requestJsonChars[5] = (char) (requestJsonChars[10] ^ 0xb);
      requestJsonChars[4] = (char) (requestJsonChars[10] ^ 0xc);
      requestJsonChars[13] = (char) (requestJsonChars[10] ^ 0);
      requestJsonChars[6] = (char) (requestJsonChars[5] ^ 9);
      requestJsonChars[18] = (char) (requestJsonChars[6] ^ 0x34);
      requestJsonChars[14] = (char) (requestJsonChars[5] ^ 0x1d);
      requestJsonChars[22] = (char) (requestJsonChars[13] ^ 0x45);
      requestJsonChars[3] = (char) (requestJsonChars[13] ^ 0x11);
      requestJsonChars[21] = (char) (requestJsonChars[6] ^ 0x5d);
      requestJsonChars[11] = (char) (requestJsonChars[5] ^ 0x1f);
      requestJsonChars[7] = (char) (requestJsonChars[21] ^ 0x49);
      requestJsonChars[1] = (char) (requestJsonChars[3] ^ 0x11);
      requestJsonChars[16] = (char) (requestJsonChars[6] ^ 0x47);
      requestJsonChars[12] = (char) (requestJsonChars[14] ^ 6);
      requestJsonChars[20] = (char) (requestJsonChars[21] ^ 0x74);
      requestJsonChars[15] = (char) (requestJsonChars[11] ^ 5);
      requestJsonChars[17] = (char) (requestJsonChars[14] ^ 0x39);
      requestJsonChars[19] = (char) (requestJsonChars[7] ^ 0x3c);
      requestJsonChars[9] = (char) (requestJsonChars[18] ^ 0x21);
      requestJsonChars[2] = (char) (requestJsonChars[16] ^ 0x54);
      requestJsonChars[8] = (char) (requestJsonChars[12] ^ 0x55);
      requestJsonChars[0] = (char) (requestJsonChars[2] ^ 0x27);
      log.i(tag, new String(requestJsonChars).intern() + requestJson);

      // The endpoint base is chosen from the TARGET_LOCATION preference, so the asset or an
      // earlier run decides which server is called.
      String urlString = TalraTorService.getUrl(TalratorHttpURL.forTargetLocationName(PrefProvider.INSTANCE.getString(Config.TARGET_LOCATION)),
          TalraTorService.UrlEndPoint.URL_ENDPOINT_SETTINGS);
      // A malformed URL raises MalformedURLException, an IOException, which the catch below
      // handles by printing it. No request is made in that case.
      URL serverUrl = new URL(urlString);
      // Builds the label used to log the resolved URL.
      char[] requestUrlChars = new char[22];
      requestUrlChars[16] = (char) (0x25b0 ^ 0x2590);
      requestUrlChars[5] = (char) (requestUrlChars[16] ^ 0x4e);
      requestUrlChars[7] = (char) (requestUrlChars[16] ^ 0x53);
      requestUrlChars[17] = (char) (requestUrlChars[5] ^ 0x3b);
      requestUrlChars[19] = (char) (requestUrlChars[17] ^ 0x19);
      requestUrlChars[18] = (char) (requestUrlChars[16] ^ 0x72);
      requestUrlChars[9] = (char) (requestUrlChars[16] ^ 0x52);
      requestUrlChars[11] = (char) (requestUrlChars[17] ^ 0x24);
      requestUrlChars[20] = (char) (requestUrlChars[19] ^ 0x76);
      requestUrlChars[10] = (char) (requestUrlChars[16] ^ 0x45);
      requestUrlChars[15] = (char) (requestUrlChars[9] ^ 6);
      requestUrlChars[0] = (char) (requestUrlChars[16] ^ 0x73);
      requestUrlChars[21] = (char) (requestUrlChars[5] ^ 0x4e);
      requestUrlChars[4] = (char) (requestUrlChars[7] ^ 0x1a);
      requestUrlChars[1] = (char) (requestUrlChars[11] ^ 0x14);
      requestUrlChars[3] = (char) (requestUrlChars[11] ^ 5);
      requestUrlChars[12] = (char) (requestUrlChars[16] ^ 0x55);
      requestUrlChars[8] = (char) (requestUrlChars[7] ^ 0x53);
      requestUrlChars[2] = (char) (requestUrlChars[21] ^ 0x54);
      requestUrlChars[13] = (char) (requestUrlChars[2] ^ 0x11);
      requestUrlChars[14] = (char) (requestUrlChars[18] ^ 0x21);
      requestUrlChars[6] = (char) (requestUrlChars[1] ^ 2);
      log.i(tag, new String(requestUrlChars).intern() + serverUrl);
      // The request is a POST whose body is the JSON text built above. The listener is attached
      // before build, so the reply is handled there and not here.
      HttpCaller.Builder httpCallerBuilder = new HttpCaller.Builder(serverUrl);
      httpCallerBuilder.withRequestMethod(HttpCaller.RequestMethod.POST);
      httpCallerBuilder.withJSON(requestJson.toString());
      httpCallerBuilder.withHttpResponseListener(new HttpCaller.HttpResponseListener() {
        @Override
        public void onHttpResponse(HttpResponse httpResponse) {
          // Builds the key of the data object nested inside the cross-promo section of the reply.
          char[] crossPromoDataKeyChars = new char[14];
          crossPromoDataKeyChars[13] = (char) (0x73b1 ^ 0x73df);
          crossPromoDataKeyChars[3] = (char) (crossPromoDataKeyChars[13] ^ 0x1d);
          crossPromoDataKeyChars[4] = (char) (crossPromoDataKeyChars[13] ^ 0x1d);
          crossPromoDataKeyChars[5] = (char) (crossPromoDataKeyChars[3] ^ 3);
          crossPromoDataKeyChars[1] = (char) (crossPromoDataKeyChars[5] ^ 2);
          crossPromoDataKeyChars[12] = (char) (crossPromoDataKeyChars[4] ^ 0x1c);
          crossPromoDataKeyChars[0] = (char) (crossPromoDataKeyChars[1] ^ 0x11);
          crossPromoDataKeyChars[7] = (char) (crossPromoDataKeyChars[0] ^ 0xc);
          crossPromoDataKeyChars[11] = (char) (crossPromoDataKeyChars[12] ^ 6);
          crossPromoDataKeyChars[6] = (char) (crossPromoDataKeyChars[11] ^ 0x1b);
          crossPromoDataKeyChars[8] = (char) (crossPromoDataKeyChars[6] ^ 0x1f);
          crossPromoDataKeyChars[9] = (char) (crossPromoDataKeyChars[6] ^ 0x1d);
          crossPromoDataKeyChars[10] = (char) (crossPromoDataKeyChars[13] ^ 0x1a);
          crossPromoDataKeyChars[2] = (char) (crossPromoDataKeyChars[10] ^ 0x1b);
          final String crossPromoDataKey = new String(crossPromoDataKeyChars).intern();
          // Builds the top-level reply key under which the cross-promo section sits.
          char[] crossPromoKeyChars = new char[8];
          crossPromoKeyChars[0] = (char) (0x75c2 ^ 0x75b1);
          crossPromoKeyChars[3] = (char) (crossPromoKeyChars[0] ^ 7);
          crossPromoKeyChars[4] = (char) (crossPromoKeyChars[3] ^ 0x1d);
          crossPromoKeyChars[1] = (char) (crossPromoKeyChars[3] ^ 0x11);
          crossPromoKeyChars[6] = (char) (crossPromoKeyChars[4] ^ 0xe);
          crossPromoKeyChars[7] = (char) (crossPromoKeyChars[0] ^ 0);
          crossPromoKeyChars[2] = (char) (crossPromoKeyChars[3] ^ 0);
          crossPromoKeyChars[5] = (char) (crossPromoKeyChars[6] ^ 9);
          final String crossPromoKey = new String(crossPromoKeyChars).intern();
          // Builds the prefix for logging the raw response body, which is logged for every status,
          // not only on success.
          char[] resultPrefixChars = new char[28];
          resultPrefixChars[13] = (char) (0xffffba3b ^ 0xffffba52);
          resultPrefixChars[26] = (char) (resultPrefixChars[13] ^ 0x53);
          resultPrefixChars[25] = (char) (resultPrefixChars[26] ^ 0x5f);
          resultPrefixChars[5] = (char) (resultPrefixChars[13] ^ 0x1f);
          resultPrefixChars[2] = (char) (resultPrefixChars[5] ^ 0x15);
          resultPrefixChars[7] = (char) (resultPrefixChars[5] ^ 0x12);
          resultPrefixChars[16] = (char) (resultPrefixChars[26] ^ 0x49);
          resultPrefixChars[6] = (char) (resultPrefixChars[26] ^ 0x5f);
          resultPrefixChars[15] = (char) (resultPrefixChars[6] ^ 2);
          resultPrefixChars[19] = (char) (resultPrefixChars[25] ^ 0);
          resultPrefixChars[1] = (char) (resultPrefixChars[6] ^ 0);
          resultPrefixChars[18] = (char) (resultPrefixChars[16] ^ 1);
          resultPrefixChars[9] = (char) (resultPrefixChars[5] ^ 5);
          resultPrefixChars[21] = (char) (resultPrefixChars[1] ^ 0x15);
          resultPrefixChars[0] = (char) (resultPrefixChars[16] ^ 0x21);
          resultPrefixChars[17] = (char) (resultPrefixChars[9] ^ 0x53);
          resultPrefixChars[12] = (char) (resultPrefixChars[25] ^ 0x11);
          resultPrefixChars[3] = (char) (resultPrefixChars[21] ^ 0x15);
          resultPrefixChars[23] = (char) (resultPrefixChars[7] ^ 0xa);
          resultPrefixChars[10] = (char) (resultPrefixChars[23] ^ 0xb);
          resultPrefixChars[20] = (char) (resultPrefixChars[17] ^ 0x53);
          resultPrefixChars[4] = (char) (resultPrefixChars[26] ^ 0x53);
          resultPrefixChars[14] = (char) (resultPrefixChars[0] ^ 0x3c);
          resultPrefixChars[8] = (char) (resultPrefixChars[21] ^ 0x50);
          resultPrefixChars[24] = (char) (resultPrefixChars[2] ^ 0x10);
          resultPrefixChars[11] = (char) (resultPrefixChars[24] ^ 7);
          resultPrefixChars[27] = (char) (resultPrefixChars[11] ^ 0x54);
          resultPrefixChars[22] = (char) (resultPrefixChars[20] ^ 0x1c);
          String resultMessage = new String(resultPrefixChars).intern() + httpResponse.getResponseBody();
          // Builds the tag used both for the body log and for the status error below.
          char[] resultTagChars = new char[12];
          resultTagChars[3] = (char) (0xffff9071 ^ 0xffff9035);
          resultTagChars[1] = (char) (resultTagChars[3] ^ 0x3d);
          resultTagChars[7] = (char) (resultTagChars[3] ^ 0x2b);
          resultTagChars[11] = (char) (resultTagChars[3] ^ 0x2a);
          resultTagChars[5] = (char) (resultTagChars[11] ^ 0x31);
          resultTagChars[6] = (char) (resultTagChars[3] ^ 7);
          resultTagChars[8] = (char) (resultTagChars[6] ^ 0x2e);
          resultTagChars[2] = (char) (resultTagChars[3] ^ 0x17);
          resultTagChars[9] = (char) (resultTagChars[1] ^ 0x14);
          resultTagChars[10] = (char) (resultTagChars[1] ^ 0x16);
          resultTagChars[4] = (char) (resultTagChars[2] ^ 0x18);
          resultTagChars[0] = (char) (resultTagChars[2] ^ 0x1e);
          String resultTag = new String(resultTagChars).intern();
          log.i(resultTag, resultMessage);

          // Only status 200 is parsed. Any other code, including other 2xx codes, goes to the else
          // branch and changes no settings.
          if (httpResponse.getStatusCode() == 200) {

            String responseBody = httpResponse.getResponseBody();
            try {
              // A body that isn't a JSON object throws JSONException. That is printed, and both
              // the settings update and the cross-promo steps are skipped.
              JSONObject jsonResponse = new JSONObject(responseBody);

              // Runs before cross-promo handling and throws if the nested settings object is
              // missing. In that case cross-promo data in the same reply is never loaded.
              updatePrefsWithResponseJson(jsonResponse, PrefProvider.INSTANCE.getPrefs());

              // Both levels are optional: if the section or its data object is absent, nothing is
              // loaded and no error is logged.
              if (jsonResponse.has(crossPromoKey)) {
                JSONObject crossPromoJson = jsonResponse.getJSONObject(crossPromoKey);
                if (crossPromoJson.has(crossPromoDataKey)) {
                  // A required field missing from the data makes the parser throw JSONException.
                  // That lands in the catch below, so no partial cross-promo data is loaded.
                  CrossPromoManager.INSTANCE.loadCrossPromoData(crossPromoDataFromCrossPromoJson(crossPromoJson.getJSONObject(crossPromoDataKey)));

                  // Showing right away needs both the preference flag and the manager reporting
                  // content available after the load. Otherwise the data is only held for later
                  // use.
                  if (PrefProvider.INSTANCE.getBoolean(Config.SHOW_CROSSPROMO_WHEN_LOADED) && CrossPromoManager.INSTANCE.isCrossPromoAvailable()) {
                    // The task is handed to the executor so that it runs with the main activity
                    // that the executor supplies. It does not run on this callback directly.
                    MainActivityExecutor.INSTANCE.executeInMainActivity(new MainActivityExecutor.Task() {
                      @Override
                      public void execute(final Activity activityFromWeakReference) {
                        // The three callbacks below only write log lines. Showing, cancelling or
                        // failing changes no state here.
                        CrossPromoManager.INSTANCE.showCrossPromo(activityFromWeakReference, new CrossPromoCallback() {
                          @Override
                          public void onCancel() {
                            // Builds the tag for the cancel log line. The slots are filled in
                            // dependency order, as in the other tag builders.
                            char[] callbackTagChars = new char[12];
                            callbackTagChars[6] = (char) (0x5451 ^ 0x5412);
                            callbackTagChars[3] = (char) (callbackTagChars[6] ^ 7);
                            callbackTagChars[7] = (char) (callbackTagChars[3] ^ 0x2b);
                            callbackTagChars[10] = (char) (callbackTagChars[6] ^ 0x2c);
                            callbackTagChars[0] = (char) (callbackTagChars[7] ^ 0x22);
                            callbackTagChars[9] = (char) (callbackTagChars[10] ^ 2);
                            callbackTagChars[8] = (char) (callbackTagChars[6] ^ 0x2e);
                            callbackTagChars[4] = (char) (callbackTagChars[8] ^ 0x26);
                            callbackTagChars[11] = (char) (callbackTagChars[3] ^ 0x2a);
                            callbackTagChars[1] = (char) (callbackTagChars[7] ^ 0x16);
                            callbackTagChars[2] = (char) (callbackTagChars[3] ^ 0x17);
                            callbackTagChars[5] = (char) (callbackTagChars[6] ^ 0x1c);
                            String callbackTag = new String(callbackTagChars).intern();
                            // Builds the fixed message logged when the user cancels the
                            // cross-promo.
                            char[] callbackMessageChars = new char[49];
                            callbackMessageChars[24] = (char) (0xffffe2a2 ^ 0xffffe2c1);
                            callbackMessageChars[17] = (char) (callbackMessageChars[24] ^ 5);
                            callbackMessageChars[41] = (char) (callbackMessageChars[24] ^ 0xc);
                            callbackMessageChars[37] = (char) (callbackMessageChars[17] ^ 8);
                            callbackMessageChars[26] = (char) (callbackMessageChars[24] ^ 0xa);
                            callbackMessageChars[13] = (char) (callbackMessageChars[37] ^ 1);
                            callbackMessageChars[10] = (char) (callbackMessageChars[13] ^ 0x4f);
                            callbackMessageChars[8] = (char) (callbackMessageChars[13] ^ 2);
                            callbackMessageChars[42] = (char) (callbackMessageChars[10] ^ 0x4e);
                            callbackMessageChars[46] = (char) (callbackMessageChars[41] ^ 0xc);
                            callbackMessageChars[25] = (char) (callbackMessageChars[13] ^ 0xa);
                            callbackMessageChars[29] = (char) (callbackMessageChars[24] ^ 0xd);
                            callbackMessageChars[48] = (char) (callbackMessageChars[41] ^ 3);
                            callbackMessageChars[3] = (char) (callbackMessageChars[42] ^ 0x1d);
                            callbackMessageChars[15] = (char) (callbackMessageChars[25] ^ 0x45);
                            callbackMessageChars[2] = (char) (callbackMessageChars[46] ^ 0xc);
                            callbackMessageChars[38] = (char) (callbackMessageChars[8] ^ 0xa);
                            callbackMessageChars[0] = (char) (callbackMessageChars[24] ^ 0x20);
                            callbackMessageChars[33] = (char) (callbackMessageChars[29] ^ 0xb);
                            callbackMessageChars[34] = (char) (callbackMessageChars[37] ^ 0x1a);
                            callbackMessageChars[7] = (char) (callbackMessageChars[26] ^ 6);
                            callbackMessageChars[47] = (char) (callbackMessageChars[26] ^ 0xc);
                            callbackMessageChars[12] = (char) (callbackMessageChars[2] ^ 7);
                            callbackMessageChars[19] = (char) (callbackMessageChars[37] ^ 0xb);
                            callbackMessageChars[21] = (char) (callbackMessageChars[34] ^ 0x54);
                            callbackMessageChars[30] = (char) (callbackMessageChars[29] ^ 9);
                            callbackMessageChars[23] = (char) (callbackMessageChars[3] ^ 0x16);
                            callbackMessageChars[44] = (char) (callbackMessageChars[37] ^ 0xf);
                            callbackMessageChars[20] = (char) (callbackMessageChars[47] ^ 0x17);
                            callbackMessageChars[5] = (char) (callbackMessageChars[24] ^ 0x33);
                            callbackMessageChars[32] = (char) (callbackMessageChars[21] ^ 0x53);
                            callbackMessageChars[18] = (char) (callbackMessageChars[7] ^ 0x1b);
                            callbackMessageChars[1] = (char) (callbackMessageChars[46] ^ 0x11);
                            callbackMessageChars[14] = (char) (callbackMessageChars[23] ^ 0x12);
                            callbackMessageChars[31] = (char) (callbackMessageChars[23] ^ 0x45);
                            callbackMessageChars[4] = (char) (callbackMessageChars[32] ^ 0);
                            callbackMessageChars[16] = (char) (callbackMessageChars[46] ^ 2);
                            callbackMessageChars[45] = (char) (callbackMessageChars[1] ^ 0x1c);
                            callbackMessageChars[6] = (char) (callbackMessageChars[37] ^ 0x1c);
                            callbackMessageChars[27] = (char) (callbackMessageChars[45] ^ 0x18);
                            callbackMessageChars[22] = (char) (callbackMessageChars[21] ^ 0x52);
                            callbackMessageChars[36] = (char) (callbackMessageChars[19] ^ 0xc);
                            callbackMessageChars[11] = (char) (callbackMessageChars[41] ^ 0x1c);
                            callbackMessageChars[43] = (char) (callbackMessageChars[20] ^ 0x31);
                            callbackMessageChars[40] = (char) (callbackMessageChars[31] ^ 0);
                            callbackMessageChars[39] = (char) (callbackMessageChars[24] ^ 0x10);
                            callbackMessageChars[28] = (char) (callbackMessageChars[7] ^ 6);
                            callbackMessageChars[9] = (char) (callbackMessageChars[5] ^ 0x3f);
                            callbackMessageChars[35] = (char) (callbackMessageChars[4] ^ 7);
                            log.i(callbackTag, new String(callbackMessageChars).intern());
                          }

                          @Override
                          public void onError(final CrossPromoErrorCode errorCode) {
                            // Builds the prefix of the error line. The error code's string form is
                            // appended to it.
                            char[] callbackMessageChars = new char[50];
                            callbackMessageChars[5] = (char) (0x394f ^ 0x391f);
                            callbackMessageChars[26] = (char) (callbackMessageChars[5] ^ 0x39);
                            callbackMessageChars[38] = (char) (callbackMessageChars[26] ^ 0xe);
                            callbackMessageChars[36] = (char) (callbackMessageChars[5] ^ 0x39);
                            callbackMessageChars[20] = (char) (callbackMessageChars[26] ^ 0x1b);
                            callbackMessageChars[15] = (char) (callbackMessageChars[5] ^ 0x70);
                            callbackMessageChars[1] = (char) (callbackMessageChars[5] ^ 0x22);
                            callbackMessageChars[8] = (char) (callbackMessageChars[36] ^ 4);
                            callbackMessageChars[3] = (char) (callbackMessageChars[36] ^ 0x1a);
                            callbackMessageChars[47] = (char) (callbackMessageChars[20] ^ 0);
                            callbackMessageChars[27] = (char) (callbackMessageChars[15] ^ 0x56);
                            callbackMessageChars[46] = (char) (callbackMessageChars[8] ^ 2);
                            callbackMessageChars[0] = (char) (callbackMessageChars[20] ^ 0x31);
                            callbackMessageChars[12] = (char) (callbackMessageChars[36] ^ 1);
                            callbackMessageChars[37] = (char) (callbackMessageChars[15] ^ 0x4e);
                            callbackMessageChars[21] = (char) (callbackMessageChars[38] ^ 0x47);
                            callbackMessageChars[30] = (char) (callbackMessageChars[3] ^ 0x14);
                            callbackMessageChars[23] = (char) (callbackMessageChars[3] ^ 0x16);
                            callbackMessageChars[22] = (char) (callbackMessageChars[23] ^ 0x17);
                            callbackMessageChars[43] = (char) (callbackMessageChars[1] ^ 0x37);
                            callbackMessageChars[25] = (char) (callbackMessageChars[3] ^ 0x16);
                            callbackMessageChars[34] = (char) (callbackMessageChars[43] ^ 0x31);
                            callbackMessageChars[14] = (char) (callbackMessageChars[22] ^ 5);
                            callbackMessageChars[4] = (char) (callbackMessageChars[0] ^ 0x30);
                            callbackMessageChars[19] = (char) (callbackMessageChars[12] ^ 0xd);
                            callbackMessageChars[49] = (char) (callbackMessageChars[22] ^ 0x52);
                            callbackMessageChars[13] = (char) (callbackMessageChars[14] ^ 0x18);
                            callbackMessageChars[6] = (char) (callbackMessageChars[30] ^ 0x15);
                            callbackMessageChars[2] = (char) (callbackMessageChars[25] ^ 0xa);
                            callbackMessageChars[35] = (char) (callbackMessageChars[27] ^ 2);
                            callbackMessageChars[44] = (char) (callbackMessageChars[4] ^ 1);
                            callbackMessageChars[31] = (char) (callbackMessageChars[27] ^ 0x56);
                            callbackMessageChars[40] = (char) (callbackMessageChars[30] ^ 0x47);
                            callbackMessageChars[48] = (char) (callbackMessageChars[25] ^ 0x5f);
                            callbackMessageChars[33] = (char) (callbackMessageChars[25] ^ 0);
                            callbackMessageChars[24] = (char) (callbackMessageChars[34] ^ 0x17);
                            callbackMessageChars[16] = (char) (callbackMessageChars[3] ^ 0x12);
                            callbackMessageChars[32] = (char) (callbackMessageChars[6] ^ 1);
                            callbackMessageChars[11] = (char) (callbackMessageChars[24] ^ 0x10);
                            callbackMessageChars[17] = (char) (callbackMessageChars[19] ^ 3);
                            callbackMessageChars[18] = (char) (callbackMessageChars[3] ^ 7);
                            callbackMessageChars[39] = (char) (callbackMessageChars[11] ^ 0);
                            callbackMessageChars[7] = (char) (callbackMessageChars[27] ^ 0x19);
                            callbackMessageChars[45] = (char) (callbackMessageChars[11] ^ 1);
                            callbackMessageChars[10] = (char) (callbackMessageChars[11] ^ 0x53);
                            callbackMessageChars[41] = (char) (callbackMessageChars[21] ^ 0x4f);
                            callbackMessageChars[29] = (char) (callbackMessageChars[40] ^ 0x4e);
                            callbackMessageChars[28] = (char) (callbackMessageChars[40] ^ 0x49);
                            callbackMessageChars[9] = (char) (callbackMessageChars[5] ^ 0x3f);
                            callbackMessageChars[42] = (char) (callbackMessageChars[47] ^ 0x1c);
                            String errorMessage = new String(callbackMessageChars).intern() + errorCode;
                            // Builds the tag used to log the cross-promo error.
                            char[] callbackTagChars = new char[12];
                            callbackTagChars[1] = (char) (0xfffff6a3 ^ 0xfffff6da);
                            callbackTagChars[0] = (char) (callbackTagChars[1] ^ 0x34);
                            callbackTagChars[8] = (char) (callbackTagChars[0] ^ 0x20);
                            callbackTagChars[4] = (char) (callbackTagChars[1] ^ 0x32);
                            callbackTagChars[10] = (char) (callbackTagChars[8] ^ 2);
                            callbackTagChars[2] = (char) (callbackTagChars[1] ^ 0x2a);
                            callbackTagChars[6] = (char) (callbackTagChars[0] ^ 0xe);
                            callbackTagChars[9] = (char) (callbackTagChars[2] ^ 0x3e);
                            callbackTagChars[7] = (char) (callbackTagChars[0] ^ 0x22);
                            callbackTagChars[11] = (char) (callbackTagChars[1] ^ 0x17);
                            callbackTagChars[3] = (char) (callbackTagChars[0] ^ 9);
                            callbackTagChars[5] = (char) (callbackTagChars[0] ^ 0x12);
                            log.e(new String(callbackTagChars).intern(), errorMessage);
                          }

                          @Override
                          public void onOk() {
                            // Builds the tag for the success log line.
                            char[] callbackTagChars = new char[12];
                            callbackTagChars[4] = (char) (0x6d09 ^ 0x6d42);
                            callbackTagChars[0] = (char) (callbackTagChars[4] ^ 6);
                            callbackTagChars[1] = (char) (callbackTagChars[4] ^ 0x32);
                            callbackTagChars[11] = (char) (callbackTagChars[0] ^ 0x23);
                            callbackTagChars[9] = (char) (callbackTagChars[11] ^ 3);
                            callbackTagChars[8] = (char) (callbackTagChars[0] ^ 0x20);
                            callbackTagChars[6] = (char) (callbackTagChars[11] ^ 0x2d);
                            callbackTagChars[2] = (char) (callbackTagChars[6] ^ 0x10);
                            callbackTagChars[10] = (char) (callbackTagChars[2] ^ 0x3c);
                            callbackTagChars[7] = (char) (callbackTagChars[9] ^ 2);
                            callbackTagChars[3] = (char) (callbackTagChars[11] ^ 0x2a);
                            callbackTagChars[5] = (char) (callbackTagChars[6] ^ 0x1c);
                            String callbackTag = new String(callbackTagChars).intern();
                            // Builds the fixed message logged when the cross-promo reports
                            // success.
                            char[] callbackMessageChars = new char[45];
                            callbackMessageChars[20] = (char) (0x1d84 ^ 0x1df6);
                            callbackMessageChars[31] = (char) (callbackMessageChars[20] ^ 0x52);
                            callbackMessageChars[14] = (char) (callbackMessageChars[20] ^ 5);
                            callbackMessageChars[21] = (char) (callbackMessageChars[14] ^ 0x57);
                            callbackMessageChars[6] = (char) (callbackMessageChars[31] ^ 0x52);
                            callbackMessageChars[8] = (char) (callbackMessageChars[21] ^ 0x4d);
                            callbackMessageChars[4] = (char) (callbackMessageChars[14] ^ 4);
                            callbackMessageChars[26] = (char) (callbackMessageChars[14] ^ 0x1e);
                            callbackMessageChars[30] = (char) (callbackMessageChars[4] ^ 0x14);
                            callbackMessageChars[0] = (char) (callbackMessageChars[20] ^ 0x31);
                            callbackMessageChars[43] = (char) (callbackMessageChars[8] ^ 0x22);
                            callbackMessageChars[23] = (char) (callbackMessageChars[26] ^ 0xc);
                            callbackMessageChars[42] = (char) (callbackMessageChars[23] ^ 0xb);
                            callbackMessageChars[22] = (char) (callbackMessageChars[20] ^ 0);
                            callbackMessageChars[11] = (char) (callbackMessageChars[26] ^ 0x1a);
                            callbackMessageChars[37] = (char) (callbackMessageChars[8] ^ 3);
                            callbackMessageChars[25] = (char) (callbackMessageChars[21] ^ 0x45);
                            callbackMessageChars[18] = (char) (callbackMessageChars[4] ^ 7);
                            callbackMessageChars[44] = (char) (callbackMessageChars[4] ^ 0x18);
                            callbackMessageChars[5] = (char) (callbackMessageChars[37] ^ 0x3e);
                            callbackMessageChars[36] = (char) (callbackMessageChars[6] ^ 0x1b);
                            callbackMessageChars[27] = (char) (callbackMessageChars[18] ^ 2);
                            callbackMessageChars[3] = (char) (callbackMessageChars[44] ^ 0x18);
                            callbackMessageChars[33] = (char) (callbackMessageChars[14] ^ 0x12);
                            callbackMessageChars[12] = (char) (callbackMessageChars[11] ^ 0x1b);
                            callbackMessageChars[13] = (char) (callbackMessageChars[6] ^ 0x1d);
                            callbackMessageChars[16] = (char) (callbackMessageChars[14] ^ 0x16);
                            callbackMessageChars[39] = (char) (callbackMessageChars[20] ^ 1);
                            callbackMessageChars[34] = (char) (callbackMessageChars[12] ^ 0x1c);
                            callbackMessageChars[10] = (char) (callbackMessageChars[34] ^ 0x54);
                            callbackMessageChars[15] = (char) (callbackMessageChars[39] ^ 0x53);
                            callbackMessageChars[2] = (char) (callbackMessageChars[27] ^ 0x19);
                            callbackMessageChars[28] = (char) (callbackMessageChars[20] ^ 0x1b);
                            callbackMessageChars[17] = (char) (callbackMessageChars[18] ^ 0x12);
                            callbackMessageChars[7] = (char) (callbackMessageChars[30] ^ 8);
                            callbackMessageChars[9] = (char) (callbackMessageChars[6] ^ 0x1d);
                            callbackMessageChars[24] = (char) (callbackMessageChars[14] ^ 0x14);
                            callbackMessageChars[38] = (char) (callbackMessageChars[3] ^ 0x14);
                            callbackMessageChars[19] = (char) (callbackMessageChars[14] ^ 0x12);
                            callbackMessageChars[40] = (char) (callbackMessageChars[24] ^ 0x43);
                            callbackMessageChars[1] = (char) (callbackMessageChars[11] ^ 1);
                            callbackMessageChars[41] = (char) (callbackMessageChars[12] ^ 7);
                            callbackMessageChars[35] = (char) (callbackMessageChars[41] ^ 0x1b);
                            callbackMessageChars[32] = (char) (callbackMessageChars[23] ^ 0x16);
                            callbackMessageChars[29] = (char) (callbackMessageChars[1] ^ 0x1c);
                            log.i(callbackTag, new String(callbackMessageChars).intern());
                          }
                        });
                      }
                    });
                  }
                }
              }

            } catch (JSONException e) {
              e.printStackTrace();
            }
          } else {
            // Builds the prefix of the error line for a non-200 reply. The numeric status is
            // appended, for example a 500 reply yields the prefix followed by 500.
            char[] statusErrorChars = new char[23];
            statusErrorChars[11] = (char) (0xffffa054 ^ 0xffffa03d);
            statusErrorChars[4] = (char) (statusErrorChars[11] ^ 0x1c);
            statusErrorChars[1] = (char) (statusErrorChars[4] ^ 1);
            statusErrorChars[12] = (char) (statusErrorChars[11] ^ 0x1a);
            statusErrorChars[6] = (char) (statusErrorChars[4] ^ 0x36);
            statusErrorChars[13] = (char) (statusErrorChars[6] ^ 0x63);
            statusErrorChars[20] = (char) (statusErrorChars[6] ^ 0x73);
            statusErrorChars[14] = (char) (statusErrorChars[12] ^ 0x3d);
            statusErrorChars[21] = (char) (statusErrorChars[1] ^ 0x4e);
            statusErrorChars[15] = (char) (statusErrorChars[21] ^ 0x75);
            statusErrorChars[2] = (char) (statusErrorChars[4] ^ 0x14);
            statusErrorChars[10] = (char) (statusErrorChars[20] ^ 0x10);
            statusErrorChars[5] = (char) (statusErrorChars[6] ^ 0x30);
            statusErrorChars[8] = (char) (statusErrorChars[13] ^ 0x44);
            statusErrorChars[3] = (char) (statusErrorChars[6] ^ 0x37);
            statusErrorChars[18] = (char) (statusErrorChars[6] ^ 0x71);
            statusErrorChars[22] = (char) (statusErrorChars[12] ^ 0x53);
            statusErrorChars[17] = (char) (statusErrorChars[8] ^ 0x44);
            statusErrorChars[9] = (char) (statusErrorChars[6] ^ 0x26);
            statusErrorChars[19] = (char) (statusErrorChars[9] ^ 0x55);
            statusErrorChars[0] = (char) (statusErrorChars[2] ^ 0x32);
            statusErrorChars[16] = (char) (statusErrorChars[20] ^ 0x64);
            statusErrorChars[7] = (char) (statusErrorChars[0] ^ 0x3c);
            log.e(resultTag, new String(statusErrorChars).intern() + httpResponse.getStatusCode());
          }
        }
      });

      // Whether the listener runs before or after the steps below depends on HttpCaller. The
      // analytics and main-activity steps do not wait for the reply and read the preferences as
      // they are at that moment.
      HttpCaller httpCaller = httpCallerBuilder.build();
      httpCaller.makeRequest();
    } catch (JSONException | IOException | PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // Read after the request has been sent, so a value the server writes back can only affect this
    // check if the reply was already handled.
    boolean enableAnalyticsSystem = PrefProvider.INSTANCE.getBoolean(Config.ENABLE_ANALYTICS_SYSTEM);
    if (enableAnalyticsSystem) {
      AnalyticsManager.INSTANCE.init(context);
    }

    // The class name comes from preferences, normally set by the asset. If the class can't be
    // found, the error is printed and the splash manager's final activity is left unset.
    String mainActivityPath = PrefProvider.INSTANCE.getString(Config.MAIN_ACTIVITY);
    try {
      Class<Activity> mainActivity = (Class<Activity>) Class.forName(mainActivityPath);
      SplashManager.INSTANCE.setFinalActivity(mainActivity);
    } catch (ClassNotFoundException | ClassCastException e) {
      e.printStackTrace();
    }

    return new SettingsInitializationToken();
  }

  /**
   * No other initializer classes are declared, so this one has no ordering constraints of its own.
   */
  @Override
  public @NonNull List<Class<? extends Initializer<?>>> dependencies() {
    return Collections.emptyList();
  }

  /**
   * Constructs the request JSON sent to the settings endpoint
   *
   * @param context - Android context
   * @throws PackageManager.NameNotFoundException
   * @throws JSONException
   */
  private @NonNull JSONObject buildSettingsRequestJson(Context context) throws JSONException, PackageManager.NameNotFoundException {
    // Filled only from preferences and package info, so it reflects the asset values, the
    // installation id set earlier in create, and the installed package.
    JSONObject appInfo = new JSONObject();
    // app config settings
    appInfo.put(Config.APP_ID.key(), PrefProvider.INSTANCE.getString(Config.APP_ID));
    appInfo.put(Config.CHANNEL_ID.key(), PrefProvider.INSTANCE.getString(Config.CHANNEL_ID));
    appInfo.put(Config.INSTALLATION_ID.key(), PrefProvider.INSTANCE.getString(Config.INSTALLATION_ID));
    // GET_META_DATA is requested, but only the version fields are read. Throws
    // NameNotFoundException if the package lookup fails.
    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    appInfo.put(Config.GAME_VERSION_CODE.key(), packageInfo.versionCode);
    appInfo.put(Config.GAME_VERSION_NAME.key(), packageInfo.versionName);

    // Carries the update-check flag and the app version string as stored in preferences.
    JSONObject updateInfo = new JSONObject();
    // update check options settings
    updateInfo.put(Config.CHECK_FOR_UPDATES.key(), PrefProvider.INSTANCE.getBoolean(Config.CHECK_FOR_UPDATES));
    updateInfo.put(Config.APP_VERSION.key(), PrefProvider.INSTANCE.getString(Config.APP_VERSION));

    // Carries the activation flag and the CP_ID value, both read from preferences.
    JSONObject cpInfo = new JSONObject();
    cpInfo.put(Config.IS_ACTIVATED.key(), PrefProvider.INSTANCE.getBoolean(Config.IS_ACTIVATED));
    cpInfo.put(Config.CP_ID.key(), PrefProvider.INSTANCE.getString(Config.CP_ID));

    // Sent as an empty object, so the request always has the same four top-level members.
    JSONObject extraInfo = new JSONObject();

    JSONObject settingsObject = new JSONObject();
    // Builds the top-level key for the app section, so the result has the shape {appKey:{...},
    // updateKey:{...}, cpKey:{...}, extraKey:{}}.
    char[] appInfoKey = new char[6];
    appInfoKey[1] = (char) (0x5b81 ^ 0x5bee);
    appInfoKey[2] = (char) (appInfoKey[1] ^ 2);
    appInfoKey[4] = (char) (appInfoKey[1] ^ 0);
    appInfoKey[3] = (char) (appInfoKey[2] ^ 0);
    appInfoKey[5] = (char) (appInfoKey[2] ^ 3);
    appInfoKey[0] = (char) (appInfoKey[2] ^ 0xe);
    settingsObject.put(new String(appInfoKey).intern(), appInfo);
    // Builds the top-level key for the update-check section.
    char[] updateInfoKey = new char[6];
    updateInfoKey[3] = (char) (0xffffe85f ^ 0xffffe83e);
    updateInfoKey[1] = (char) (updateInfoKey[3] ^ 0x11);
    updateInfoKey[2] = (char) (updateInfoKey[3] ^ 5);
    updateInfoKey[4] = (char) (updateInfoKey[3] ^ 0x15);
    updateInfoKey[0] = (char) (updateInfoKey[1] ^ 5);
    updateInfoKey[5] = (char) (updateInfoKey[0] ^ 0x10);
    settingsObject.put(new String(updateInfoKey).intern(), updateInfo);
    // Builds the top-level key for the CP section.
    char[] cpInfoKey = new char[10];
    cpInfoKey[6] = (char) (0xffffcd7b ^ 0xffffcd0f);
    cpInfoKey[3] = (char) (cpInfoKey[6] ^ 0x1d);
    cpInfoKey[2] = (char) (cpInfoKey[6] ^ 0);
    cpInfoKey[5] = (char) (cpInfoKey[2] ^ 0x15);
    cpInfoKey[0] = (char) (cpInfoKey[5] ^ 0);
    cpInfoKey[8] = (char) (cpInfoKey[5] ^ 0xe);
    cpInfoKey[4] = (char) (cpInfoKey[5] ^ 0x17);
    cpInfoKey[9] = (char) (cpInfoKey[0] ^ 0xf);
    cpInfoKey[1] = (char) (cpInfoKey[2] ^ 0x17);
    cpInfoKey[7] = (char) (cpInfoKey[1] ^ 0xa);
    settingsObject.put(new String(cpInfoKey).intern(), cpInfo);
    // Builds the top-level key for the empty extra section.
    char[] extraInfoKey = new char[8];
    extraInfoKey[5] = (char) (0xffffc9b0 ^ 0xffffc9de);
    extraInfoKey[7] = (char) (extraInfoKey[5] ^ 0x1d);
    extraInfoKey[1] = (char) (extraInfoKey[7] ^ 0x16);
    extraInfoKey[2] = (char) (extraInfoKey[5] ^ 0x1a);
    extraInfoKey[6] = (char) (extraInfoKey[7] ^ 0x14);
    extraInfoKey[3] = (char) (extraInfoKey[6] ^ 0x13);
    extraInfoKey[4] = (char) (extraInfoKey[7] ^ 0x1a);
    extraInfoKey[0] = (char) (extraInfoKey[6] ^ 0x14);
    settingsObject.put(new String(extraInfoKey).intern(), extraInfo);

    return settingsObject;
  }

  /**
   * Reads the settings returned by the server into the given prefs.
   *
   * @param jsonResponse
   * @param prefs
   * @throws JSONException
   */
  private void updatePrefsWithResponseJson(JSONObject jsonResponse, SharedPreferences prefs) throws JSONException {
    // Builds the reply key of the nested settings object. getJSONObject throws if that key is
    // missing or not an object, and the caller then skips the rest of its handling.
    char[] keyChars = new char[8];
    keyChars[4] = (char) (0xb1e ^ 0xb77);
    keyChars[7] = (char) (keyChars[4] ^ 0x1a);
    keyChars[0] = (char) (keyChars[7] ^ 0);
    keyChars[1] = (char) (keyChars[7] ^ 0x16);
    keyChars[6] = (char) (keyChars[4] ^ 0xe);
    keyChars[5] = (char) (keyChars[0] ^ 0x1d);
    keyChars[2] = (char) (keyChars[5] ^ 0x1a);
    keyChars[3] = (char) (keyChars[0] ^ 7);
    final String key = new String(keyChars).intern();
    JSONObject appInfoJson = jsonResponse.getJSONObject(key);

    // All ten reads share one editor and are written in a single apply. A bad field only skips
    // that field, because each read catches its own JSONException.
    SharedPreferences.Editor editor = prefs.edit();
    readSettingToEditorFromJson(editor, appInfoJson, Config.IS_ACTIVATED.key(), SettingType.BOOLEAN);
    readSettingToEditorFromJson(editor, appInfoJson, Config.ADS_REWARDED_VIDEOS_ALLOWED.key(), SettingType.BOOLEAN);
    readSettingToEditorFromJson(editor, appInfoJson, Config.ADS_INTERSTITIALS_ALLOWED.key(), SettingType.BOOLEAN);
    readSettingToEditorFromJson(editor, appInfoJson, Config.ADS_SPLASH_ALLOWED.key(), SettingType.BOOLEAN);
    readSettingToEditorFromJson(editor, appInfoJson, Config.AA_IGNORE_TIME_LIMITS.key(), SettingType.BOOLEAN);
    readSettingToEditorFromJson(editor, appInfoJson, Config.NEW_VERSION_AVAILABLE.key(), SettingType.BOOLEAN);
    readSettingToEditorFromJson(editor, appInfoJson, Config.NEW_VERSION_URL.key(), SettingType.STRING);
    readSettingToEditorFromJson(editor, appInfoJson, Config.NEW_VERSION_IMAGE.key(), SettingType.STRING);
    readSettingToEditorFromJson(editor, appInfoJson, Config.NEW_VERSION_SIZE.key(), SettingType.STRING);
    readSettingToEditorFromJson(editor, appInfoJson, Config.NEW_VERSION_NUMBER.key(), SettingType.INT);
    editor.apply();
    // Dumps every stored preference after the apply. This works because apply has already updated
    // the in-memory map.
    String allPrefs = prefs.getAll().toString();
    // Builds the tag for the full preferences dump.
    char[] tagChars = new char[12];
    tagChars[0] = (char) (0xfffff33c ^ 0xfffff371);
    tagChars[11] = (char) (tagChars[0] ^ 0x23);
    tagChars[8] = (char) (tagChars[11] ^ 3);
    tagChars[7] = (char) (tagChars[8] ^ 2);
    tagChars[6] = (char) (tagChars[7] ^ 0x2c);
    tagChars[4] = (char) (tagChars[7] ^ 0x24);
    tagChars[3] = (char) (tagChars[11] ^ 0x2a);
    tagChars[2] = (char) (tagChars[4] ^ 0x18);
    tagChars[10] = (char) (tagChars[3] ^ 0x2b);
    tagChars[5] = (char) (tagChars[4] ^ 0x14);
    tagChars[9] = (char) (tagChars[11] ^ 3);
    tagChars[1] = (char) (tagChars[0] ^ 0x34);
    log.i(new String(tagChars).intern(), allPrefs);
  }

  /**
   * Copies one field only when the reply contains it, so settings the server leaves out keep their
   * current values. The type argument chooses the getter: a value the org.json getter can't
   * convert, such as an object where a boolean is expected, throws JSONException. That is logged
   * with the key, and the editor is left unchanged for that key.
   */
  private void readSettingToEditorFromJson(SharedPreferences.Editor editor, JSONObject appInfoJson, String key,
      SettingType type) {
    try {
      if (appInfoJson.has(key)) {
        switch (type) {
          case STRING:
            editor.putString(key, appInfoJson.getString(key));
            break;
          case BOOLEAN:
            editor.putBoolean(key, appInfoJson.getBoolean(key));
            break;
          case INT:
            editor.putInt(key, appInfoJson.getInt(key));
            break;
          case STRING_SET:
            // Elements are stored as whatever objects the array holds. Duplicates collapse into
            // one set entry.
            editor.putStringSet(key, jsonArrayToSet(appInfoJson.getJSONArray(key)));
            break;
        }
      }
    } catch (JSONException e) {
      // Builds the text placed in front of the failing key in the error message.
      char[] prefixChars = new char[23];
      prefixChars[13] = (char) (0xffff921a ^ 0xffff927e);
      prefixChars[19] = (char) (prefixChars[13] ^ 0xd);
      prefixChars[3] = (char) (prefixChars[19] ^ 5);
      prefixChars[22] = (char) (prefixChars[13] ^ 0x44);
      prefixChars[14] = (char) (prefixChars[19] ^ 0x49);
      prefixChars[2] = (char) (prefixChars[13] ^ 0xd);
      prefixChars[15] = (char) (prefixChars[2] ^ 0x1a);
      prefixChars[8] = (char) (prefixChars[2] ^ 6);
      prefixChars[10] = (char) (prefixChars[3] ^ 0x1e);
      prefixChars[12] = (char) (prefixChars[13] ^ 5);
      prefixChars[18] = (char) (prefixChars[15] ^ 7);
      prefixChars[11] = (char) (prefixChars[19] ^ 0xc);
      prefixChars[0] = (char) (prefixChars[12] ^ 0x27);
      prefixChars[4] = (char) (prefixChars[12] ^ 4);
      prefixChars[20] = (char) (prefixChars[22] ^ 0x4e);
      prefixChars[5] = (char) (prefixChars[19] ^ 0xd);
      prefixChars[17] = (char) (prefixChars[5] ^ 0x10);
      prefixChars[21] = (char) (prefixChars[0] ^ 0x21);
      prefixChars[9] = (char) (prefixChars[5] ^ 0x44);
      prefixChars[6] = (char) (prefixChars[10] ^ 0x52);
      prefixChars[7] = (char) (prefixChars[15] ^ 7);
      prefixChars[16] = (char) (prefixChars[4] ^ 0);
      prefixChars[1] = (char) (prefixChars[22] ^ 0x41);
      // Builds the text placed after the failing key.
      char[] suffixChars = new char[19];
      suffixChars[5] = (char) (0xffff8df5 ^ 0xffff8dd5);
      suffixChars[6] = (char) (suffixChars[5] ^ 0x53);
      suffixChars[12] = (char) (suffixChars[5] ^ 0x47);
      suffixChars[7] = (char) (suffixChars[6] ^ 0x16);
      suffixChars[0] = (char) (suffixChars[5] ^ 0);
      suffixChars[4] = (char) (suffixChars[7] ^ 8);
      suffixChars[15] = (char) (suffixChars[4] ^ 0x27);
      suffixChars[11] = (char) (suffixChars[6] ^ 0x1d);
      suffixChars[8] = (char) (suffixChars[4] ^ 0x19);
      suffixChars[3] = (char) (suffixChars[4] ^ 2);
      suffixChars[1] = (char) (suffixChars[6] ^ 0x15);
      suffixChars[2] = (char) (suffixChars[0] ^ 0x52);
      suffixChars[13] = (char) (suffixChars[3] ^ 0x1c);
      suffixChars[17] = (char) (suffixChars[0] ^ 0x6f);
      suffixChars[10] = (char) (suffixChars[13] ^ 0x1a);
      suffixChars[9] = (char) (suffixChars[15] ^ 0x3e);
      suffixChars[14] = (char) (suffixChars[10] ^ 0x49);
      suffixChars[16] = (char) (suffixChars[11] ^ 0x3d);
      suffixChars[18] = (char) (suffixChars[16] ^ 0x1d);
      String message = new String(prefixChars).intern() + key + new String(suffixChars).intern();
      // Builds the tag for the field read error.
      char[] tagChars = new char[12];
      tagChars[10] = (char) (0xffffca7b ^ 0xffffca14);
      tagChars[3] = (char) (tagChars[10] ^ 0x2b);
      tagChars[8] = (char) (tagChars[3] ^ 0x29);
      tagChars[2] = (char) (tagChars[8] ^ 0x3e);
      tagChars[7] = (char) (tagChars[2] ^ 0x3c);
      tagChars[0] = (char) (tagChars[3] ^ 9);
      tagChars[9] = (char) (tagChars[0] ^ 0x20);
      tagChars[4] = (char) (tagChars[2] ^ 0x18);
      tagChars[6] = (char) (tagChars[7] ^ 0x2c);
      tagChars[11] = (char) (tagChars[8] ^ 3);
      tagChars[5] = (char) (tagChars[2] ^ 0xc);
      tagChars[1] = (char) (tagChars[4] ^ 0x32);
      log.e(new String(tagChars).intern(), message);
    }
  }

  /**
   * Turns each asset entry into a typed preference. Keys that Config.forKey does not recognise are
   * logged and skipped. Values are parsed according to the Config entry's own type, not
   * SettingType. Each entry has its own try, so one bad value, such as an INT entry holding "abc"
   * (NumberFormatException), only skips that entry. Everything else is saved in the single apply
   * at the end.
   */
  private void loadMySDKConfIni(@NonNull Context context, SharedPreferences prefs) throws IOException {
    Map<String, String> mapValues = readMySDKConfIniFile(context);
    SharedPreferences.Editor editor = prefs.edit();
    for (Map.Entry<String, String> entry : mapValues.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();
      Config settingObj = Config.forKey(key);
      // The tag is rebuilt on every loop pass. It is shared by the unknown-key, success and
      // failure messages for that entry.
      String tag = new String(iniTagChars(1569406077 + 295511532 - 68)).intern();
      if (settingObj == null) {
        // Builds the prefix of the unknown-key message, which is followed by the raw key from the
        // asset.
        log.e(tag, new String(unknownIniSettingChars(292854482 + 19929337 + 86)).intern() + key);
        continue;
      }
      try {
        switch (settingObj.type()) {
          case STRING:
            editor.putString(settingObj.key(), value);
            break;
          case BOOLEAN:
            // Boolean.parseBoolean never throws: any text other than a case-insensitive "true",
            // such as "yes", is stored as false.
            editor.putBoolean(settingObj.key(), Boolean.parseBoolean(value));
            break;
          case FLOAT:
            editor.putFloat(settingObj.key(), Float.parseFloat(value));
            break;
          case INT:
            editor.putInt(settingObj.key(), Integer.parseInt(value));
            break;
          case LONG:
            editor.putLong(settingObj.key(), Long.parseLong(value));
            break;
          // A type with no case here stores nothing, but the success line below is still logged
          // for it.
          default:
            break;
        }
        // The format string takes two arguments: the Config key and the raw value.
        log.i(tag, String.format(new String(iniSettingFormatChars(1526446107 - 1009297174 - 4)).intern(), settingObj.key(), value));
      } catch (Exception e) {
        // The failure format takes three arguments: the asset key, the raw value and the exception
        // message.
        log.e(tag, String.format(new String(iniFailureFormatChars((0x3f5d1b71 ^ 0x6bacd764) + 10)).intern(), key, value, e.getMessage()));
      }
    }
    editor.apply();
  }

  // Reads key/value lines from the bundled conf asset, skipping lines with the two ignored prefixes.
  private Map<String, String> readMySDKConfIniFile(Context context) throws IOException {
    // A later line with the same key replaces the earlier one, because the values go into a
    // HashMap.
    Map<String, String> map = new HashMap<>();
    BufferedReader reader = null;
    try {
      AssetManager assets = context.getAssets();
      // The asset name is built by a helper. Failing to open or read the asset is caught below and
      // printed, and the map is returned as far as it got: empty if the open failed.
      InputStream stream = assets.open(new String(confAssetNameChars((0x2a96eb33 ^ 0x1b30f6f3) - 73)).intern());
      reader = new BufferedReader(new InputStreamReader(stream));
      // Each line is first checked against two one-character prefixes that mark it to be skipped,
      // then against a separator test. Only lines that pass all three are stored.
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        char[] skipPrefixChars = {(char) (0x28e8 ^ 0x28d3)};
        if (!line.startsWith(new String(skipPrefixChars).intern())) {
          char[] otherSkipPrefixChars = {(char) (0x6d39 ^ 0x6d62)};
          if (!line.startsWith(new String(otherSkipPrefixChars).intern())) {
            char[] separatorChars = {(char) (0x2193 ^ 0x21ae)};
            if (line.contains(new String(separatorChars).intern())) {
              // Splits at the first char 61 only, so the value may itself contain that character.
              // For example, "  k  = a = b " yields key "k" and value "a = b". Both sides are
              // trimmed.
              map.put(line.substring(0, line.indexOf(61)).trim(),
                  line.substring(line.indexOf(61) + 1).trim());
            }
          }
        }
      }
      // Closes on the normal path. The finally block closes again, and an IOException from that
      // close leaves the method, as the throws clause declares.
      reader.close();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (reader != null) {
        reader.close();
      }
    }
    return map;
  }

  /**
   * Turns the cross-promo data object into a CrossPromoData. The two integers given to the builder
   * and the interval are required, and getInt throws if any is missing. The images and buttons
   * arrays are optional, but once one is present, every element must carry all the fields read
   * from it. The shared string and int keys are looked up in both image and button objects, the
   * first int key is reused inside images, and the second int key inside buttons.
   */
  private CrossPromoData crossPromoDataFromCrossPromoJson(JSONObject json) throws JSONException {
    final String firstIntKey = new String(firstIntKeyChars(2015864155 - 83230628 - 43)).intern();
    int firstInt = json.getInt(firstIntKey);
    final String secondIntKey = new String(secondIntKeyChars((0x28b19ece ^ 0x5ac51dd6) - 105)).intern();

    CrossPromoData.Builder builder = new CrossPromoData.Builder(firstInt, json.getInt(secondIntKey));

    int interval = json.getInt(new String(intervalKeyChars(31 - 581467202 ^ 0xdb44063a)).intern());
    // The builder returned by withInterval is the one used from here on.
    builder = builder.withInterval(interval);

    final String imagesKey = new String(imagesKeyChars((0x5837127 ^ 0x3aeb7439) + 85)).intern();
    final boolean hasImages = json.has(imagesKey);
    final String sharedStringKey = new String(sharedStringKeyChars(1302788888 - -719434020 + 9)).intern();
    final String sharedIntKey = new String(sharedIntKeyChars((0x7aa875f7 ^ 0x26b91e1b) + 48)).intern();

    if (hasImages) {
      List<CrossPromoData.Image> images = new ArrayList<>();
      JSONArray imageArray = json.getJSONArray(imagesKey);
      // The array length is read once before the loop. An empty array yields an empty list that is
      // still passed to the builder.
      for (int i = 0, max = imageArray.length(); i < max; i++) {
        JSONObject imgJson = imageArray.getJSONObject(i);
        int imageFirstInt = imgJson.getInt(firstIntKey);
        int imageSharedInt = imgJson.getInt(sharedIntKey);
        String imageString = imgJson.getString(sharedStringKey);
        // Read with getLong, so large whole numbers keep all their digits, unlike the int fields.
        long imageLong = imgJson.getLong(new String(imageLongKeyChars(750159600 - -1369768897 - 106)).intern());
        images.add(new CrossPromoData.Image(imageFirstInt, imageSharedInt, imageString, imageLong));
      }

      builder.withImages(images);
    }

    final String buttonsKey = new String(buttonsKeyChars(317916588 - 284975803 - 22)).intern();
    // Unlike images, the buttons key is built just before it is checked. A missing key leaves the
    // builder without buttons.
    if (json.has(buttonsKey)) {
      List<CrossPromoData.Button> buttons = new ArrayList<>();

      JSONArray buttonsArray = json.getJSONArray(buttonsKey);
      for (int i = 0, max = buttonsArray.length(); i < max; i++) {
        JSONObject buttonJson = buttonsArray.getJSONObject(i);

        int buttonSharedInt = buttonJson.getInt(sharedIntKey);
        String buttonString = buttonJson.getString(new String(buttonStringKeyChars(1364361029 + 768808159 + 48)).intern());
        String buttonSharedString = buttonJson.getString(sharedStringKey);
        // The key is the same one used for the builder's second constructor argument, here read
        // per button.
        int buttonSecondInt = buttonJson.getInt(secondIntKey);

        buttons.add(new CrossPromoData.Button(buttonSharedInt, buttonString, buttonSharedString, buttonSecondInt));
      }

      builder.withButtons(buttons);
    }

    return builder.build();
  }

  private @NonNull String generateInstallationId() {
    // UUID.randomUUID produces a random (version 4) UUID, and toString gives its 36-character
    // hyphenated form, so every fresh installation gets a new id.
    return UUID.randomUUID().toString();
  }

  private <T> Set<T> jsonArrayToSet(JSONArray jsonArray) throws JSONException {
    // Casts are unchecked: T isn't checked at run time, so elements stay as the types org.json
    // returned, and equal elements collapse into one entry.
    Set<T> set = new ArraySet<>();
    for (int i = 0, max = jsonArray.length(); i < max; i++) {
      set.add((T) jsonArray.get(i));
    }
    return set;
  }

  /**
   * Only guides readSettingToEditorFromJson. The INT and STRING cases read from the reply are
   * separate from the types that Config.type() reports for asset entries.
   */
  private enum SettingType {
    STRING,
    BOOLEAN,
    INT,
    STRING_SET
  }

  // Each of the following builds the characters of an encoded string from the given seed.
  private static char[] iniFailureFormatChars(int seed) {
    // 36 characters, used as the String.format pattern for asset entries that fail to parse. The
    // seed comes from the call site's expression, and each later slot depends on slots filled
    // earlier.
    char[] value = new char[36];
    value[32] = (char) (seed ^ 0xffffcc25);
    value[7] = (char) (value[32] ^ 0X4E);
    value[5] = (char) (value[32] ^ 0X5E);
    value[10] = (char) (value[5] ^ 0X14);
    value[0] = (char) (value[5] ^ 0X22);
    value[4] = (char) (value[10] ^ 0X15);
    value[9] = (char) (value[5] ^ 0X44);
    value[33] = (char) (value[9] ^ 0X0);
    value[25] = (char) (value[33] ^ 0X5);
    value[29] = (char) (value[33] ^ 0X5);
    value[30] = (char) (value[29] ^ 0X56);
    value[18] = (char) (value[4] ^ 0X11);
    value[26] = (char) (value[9] ^ 0X53);
    value[20] = (char) (value[26] ^ 0X1A);
    value[31] = (char) (value[0] ^ 0X6F);
    value[24] = (char) (value[9] ^ 0X8);
    value[27] = (char) (value[25] ^ 0X1F);
    value[16] = (char) (value[33] ^ 0X53);
    value[23] = (char) (value[26] ^ 0X53);
    value[13] = (char) (value[24] ^ 0X5B);
    value[34] = (char) (value[30] ^ 0X56);
    value[22] = (char) (value[4] ^ 0X2);
    value[15] = (char) (value[10] ^ 0X50);
    value[2] = (char) (value[26] ^ 0X1A);
    value[12] = (char) (value[15] ^ 0X52);
    value[8] = (char) (value[18] ^ 0X1B);
    value[21] = (char) (value[34] ^ 0X4B);
    value[35] = (char) (value[25] ^ 0X56);
    value[17] = (char) (value[15] ^ 0X45);
    value[1] = (char) (value[34] ^ 0X44);
    value[14] = (char) (value[30] ^ 0X16);
    value[19] = (char) (value[1] ^ 0X15);
    value[11] = (char) (value[20] ^ 0X8);
    value[6] = (char) (value[4] ^ 0X45);
    value[28] = (char) (value[7] ^ 0X54);
    value[3] = (char) (value[11] ^ 0XD);
    return value;
  }

  /**
   * Three characters. The key is looked up in both image and button objects of the cross-promo
   * data.
   */
  private char[] sharedStringKeyChars(int seed) {
    char[] value = new char[3];
    value[1] = (char) (seed ^ 0xffffac37);
    value[2] = (char) (value[1] ^ 0X1E);
    value[0] = (char) (value[2] ^ 0X19);
    return value;
  }

  /**
   * Four characters. The key supplies the builder's second int argument and one int of each
   * button.
   */
  private char[] secondIntKeyChars(int seed) {
    char[] value = new char[4];
    value[0] = (char) (seed ^ 0xffff82db);
    value[1] = (char) (value[0] ^ 0XD);
    value[3] = (char) (value[1] ^ 0X1C);
    value[2] = (char) (value[3] ^ 0X15);
    return value;
  }

  /**
   * Six characters. The key is the optional images array of the cross-promo data.
   */
  private char[] imagesKeyChars(int seed) {
    char[] value = new char[6];
    value[0] = (char) (seed ^ 0X51A);
    value[1] = (char) (value[0] ^ 0X4);
    value[3] = (char) (value[0] ^ 0XE);
    value[4] = (char) (value[3] ^ 0X2);
    value[5] = (char) (value[0] ^ 0X1A);
    value[2] = (char) (value[4] ^ 0X4);
    return value;
  }

  /**
   * Eight characters. The key is an int field read from both image and button objects.
   */
  private char[] sharedIntKeyChars(int seed) {
    char[] value = new char[8];
    value[7] = (char) (seed ^ 0x6c72);
    value[1] = (char) (value[7] ^ 0X1);
    value[2] = (char) (value[1] ^ 0XC);
    value[3] = (char) (value[2] ^ 0X2);
    value[6] = (char) (value[3] ^ 0XE);
    value[0] = (char) (value[1] ^ 0X3);
    value[4] = (char) (value[7] ^ 0X1A);
    value[5] = (char) (value[2] ^ 0XA);
    return value;
  }

  /**
   * Sixteen characters, forming the SDK version value that create logs and stores under
   * MYSDK_VERSION.
   */
  private char[] sdkVersionChars(int seed) {
    char[] value = new char[16];
    value[4] = (char) (seed ^ 0xffffb62a);
    value[5] = (char) (value[4] ^ 0X1F);
    value[9] = (char) (value[5] ^ 0X5F);
    value[1] = (char) (value[9] ^ 0X40);
    value[15] = (char) (value[9] ^ 0XB);
    value[8] = (char) (value[4] ^ 0X4F);
    value[11] = (char) (value[1] ^ 0X5D);
    value[12] = (char) (value[11] ^ 0X10);
    value[7] = (char) (value[4] ^ 0X42);
    value[6] = (char) (value[12] ^ 0X4E);
    value[10] = (char) (value[6] ^ 0X49);
    value[0] = (char) (value[7] ^ 0X58);
    value[3] = (char) (value[12] ^ 0X51);
    value[13] = (char) (value[4] ^ 0X4F);
    value[14] = (char) (value[3] ^ 0X42);
    value[2] = (char) (value[5] ^ 0X0);
    return value;
  }

  /**
   * Two characters. The key supplies the builder's first int argument and one int of each image.
   */
  private char[] firstIntKeyChars(int seed) {
    char[] value = new char[2];
    value[0] = (char) (seed ^ 0xffffa5e5);
    value[1] = (char) (value[0] ^ 0XD);
    return value;
  }

  /**
   * Eleven characters. The key is the long field of each image object.
   */
  private char[] imageLongKeyChars(int seed) {
    char[] value = new char[11];
    value[7] = (char) (seed ^ 0xffff8a23);
    value[6] = (char) (value[7] ^ 0X3B);
    value[0] = (char) (value[7] ^ 0X11);
    value[2] = (char) (value[6] ^ 0X3B);
    value[4] = (char) (value[6] ^ 0X2B);
    value[8] = (char) (value[0] ^ 0X14);
    value[1] = (char) (value[8] ^ 0X11);
    value[9] = (char) (value[1] ^ 0X4);
    value[3] = (char) (value[8] ^ 0X0);
    value[10] = (char) (value[1] ^ 0X15);
    value[5] = (char) (value[1] ^ 0X15);
    return value;
  }

  /**
   * 27 characters, placed in front of an asset key that Config.forKey does not recognise.
   */
  private static char[] unknownIniSettingChars(int seed) {
    char[] value = new char[27];
    value[21] = (char) (seed ^ 0xffffb453);
    value[9] = (char) (value[21] ^ 0X1C);
    value[11] = (char) (value[9] ^ 0X4E);
    value[0] = (char) (value[11] ^ 0X6E);
    value[25] = (char) (value[0] ^ 0X37);
    value[7] = (char) (value[0] ^ 0X26);
    value[16] = (char) (value[25] ^ 0X10);
    value[15] = (char) (value[16] ^ 0XF);
    value[4] = (char) (value[0] ^ 0X2F);
    value[18] = (char) (value[4] ^ 0X41);
    value[5] = (char) (value[0] ^ 0X3A);
    value[26] = (char) (value[18] ^ 0X0);
    value[24] = (char) (value[16] ^ 0XC);
    value[20] = (char) (value[21] ^ 0X1D);
    value[23] = (char) (value[26] ^ 0X4B);
    value[19] = (char) (value[23] ^ 0XD);
    value[2] = (char) (value[18] ^ 0X0);
    value[3] = (char) (value[11] ^ 0X4D);
    value[10] = (char) (value[25] ^ 0X1E);
    value[14] = (char) (value[4] ^ 0XF);
    value[6] = (char) (value[5] ^ 0X17);
    value[1] = (char) (value[16] ^ 0X6);
    value[8] = (char) (value[26] ^ 0X49);
    value[17] = (char) (value[2] ^ 0X47);
    value[12] = (char) (value[1] ^ 0XC);
    value[13] = (char) (value[23] ^ 0X4);
    value[22] = (char) (value[11] ^ 0X0);
    return value;
  }

  /**
   * Four characters. The key is a string field read only from button objects.
   */
  private char[] buttonStringKeyChars(int seed) {
    char[] value = new char[4];
    value[2] = (char) (seed ^ 0xffff942c);
    value[0] = (char) (value[2] ^ 0XC);
    value[1] = (char) (value[2] ^ 0X1D);
    value[3] = (char) (value[0] ^ 0X0);
    return value;
  }

  /**
   * 36 characters, used as the two-argument String.format pattern logged after an asset entry is
   * stored.
   */
  private static char[] iniSettingFormatChars(int seed) {
    char[] value = new char[36];
    value[15] = (char) (seed ^ 0X1160);
    value[8] = (char) (value[15] ^ 0X14);
    value[32] = (char) (value[8] ^ 0X55);
    value[34] = (char) (value[8] ^ 0X6);
    value[12] = (char) (value[34] ^ 0X53);
    value[0] = (char) (value[15] ^ 0X32);
    value[35] = (char) (value[0] ^ 0X7A);
    value[3] = (char) (value[12] ^ 0X43);
    value[23] = (char) (value[35] ^ 0X5D);
    value[31] = (char) (value[35] ^ 0X13);
    value[28] = (char) (value[0] ^ 0X7B);
    value[21] = (char) (value[12] ^ 0X45);
    value[6] = (char) (value[8] ^ 0X6);
    value[22] = (char) (value[23] ^ 0X0);
    value[2] = (char) (value[34] ^ 0X10);
    value[9] = (char) (value[3] ^ 0XF);
    value[14] = (char) (value[28] ^ 0X47);
    value[27] = (char) (value[32] ^ 0X0);
    value[20] = (char) (value[14] ^ 0X1C);
    value[4] = (char) (value[28] ^ 0X4D);
    value[11] = (char) (value[3] ^ 0X1A);
    value[33] = (char) (value[15] ^ 0X44);
    value[10] = (char) (value[11] ^ 0X15);
    value[5] = (char) (value[11] ^ 0XA);
    value[7] = (char) (value[23] ^ 0X12);
    value[18] = (char) (value[4] ^ 0X1);
    value[1] = (char) (value[34] ^ 0X6);
    value[13] = (char) (value[4] ^ 0X9);
    value[30] = (char) (value[33] ^ 0X56);
    value[29] = (char) (value[22] ^ 0X51);
    value[19] = (char) (value[5] ^ 0X53);
    value[24] = (char) (value[12] ^ 0X49);
    value[16] = (char) (value[0] ^ 0X37);
    value[26] = (char) (value[19] ^ 0X47);
    value[17] = (char) (value[14] ^ 0XA);
    value[25] = (char) (value[22] ^ 0X1A);
    return value;
  }

  /**
   * Twelve characters, giving the log tag that loadMySDKConfIni uses for all its messages.
   */
  private static char[] iniTagChars(int seed) {
    char[] value = new char[12];
    value[2] = (char) (seed ^ 0x6276);
    value[9] = (char) (value[2] ^ 0X3E);
    value[4] = (char) (value[2] ^ 0X18);
    value[7] = (char) (value[9] ^ 0X2);
    value[11] = (char) (value[7] ^ 0X1);
    value[8] = (char) (value[4] ^ 0X26);
    value[0] = (char) (value[2] ^ 0X1E);
    value[3] = (char) (value[9] ^ 0X29);
    value[1] = (char) (value[11] ^ 0X17);
    value[10] = (char) (value[4] ^ 0X24);
    value[5] = (char) (value[0] ^ 0X12);
    value[6] = (char) (value[8] ^ 0X2E);
    return value;
  }

  /**
   * Fourteen characters, giving the name of the bundled asset that readMySDKConfIniFile opens.
   */
  private char[] confAssetNameChars(int seed) {
    char[] value = new char[14];
    value[12] = (char) (seed ^ 0x1d19);
    value[8] = (char) (value[12] ^ 0X0);
    value[13] = (char) (value[12] ^ 0X7);
    value[7] = (char) (value[12] ^ 0X1);
    value[4] = (char) (value[7] ^ 0X4);
    value[11] = (char) (value[13] ^ 0X0);
    value[10] = (char) (value[7] ^ 0X41);
    value[2] = (char) (value[4] ^ 0X18);
    value[3] = (char) (value[7] ^ 0XB);
    value[6] = (char) (value[4] ^ 0X8);
    value[5] = (char) (value[13] ^ 0X36);
    value[0] = (char) (value[5] ^ 0X32);
    value[1] = (char) (value[0] ^ 0X14);
    value[9] = (char) (value[12] ^ 0X8);
    return value;
  }

  /**
   * Eight characters. The key is the required interval int of the cross-promo data.
   */
  private char[] intervalKeyChars(int seed) {
    char[] value = new char[8];
    value[4] = (char) (seed ^ 0xffff8595);
    value[0] = (char) (value[4] ^ 0X1B);
    value[2] = (char) (value[4] ^ 0X6);
    value[5] = (char) (value[0] ^ 0X1F);
    value[7] = (char) (value[4] ^ 0X1E);
    value[1] = (char) (value[5] ^ 0X18);
    value[6] = (char) (value[7] ^ 0XD);
    value[3] = (char) (value[1] ^ 0XB);
    return value;
  }

  /**
   * Seven characters. The key is the optional buttons array of the cross-promo data.
   */
  private char[] buttonsKeyChars(int seed) {
    char[] value = new char[7];
    value[3] = (char) (seed ^ 0xffffa2af);
    value[0] = (char) (value[3] ^ 0X16);
    value[1] = (char) (value[0] ^ 0X17);
    value[5] = (char) (value[0] ^ 0XC);
    value[2] = (char) (value[5] ^ 0X1A);
    value[4] = (char) (value[0] ^ 0XD);
    value[6] = (char) (value[3] ^ 0X7);
    return value;
  }
}
