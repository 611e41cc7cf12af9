/*
 * Builds a crash report when a thread dies with an uncaught exception and hands it to
 * CrashReportActivity. Before any crash, the instance listens on the default EventBus and keeps
 * the latest analytics events in a small queue. At crash time uncaughtException gathers stored
 * config values, Build fields, the stack trace, in-memory logs, those queued events and the user
 * and session ids into one JSON string through buildJson and its helpers. It puts that string, the
 * exception message and a crash report URL into an Intent, starts the activity, calls the delegate
 * handler and exits the process. Every JSON and Intent key is assembled at runtime from XOR chains
 * of chars rather than written as a literal, and instances come only from Builder.build, which
 * also does the bus registration.
 */
package com.talrator.mysdk.core.crash;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.log.MemoryLogHandler;
import com.talrator.mysdk.core.session.SessionInitManager;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.eventbus.EventBus;
import com.talrator.mysdk.core.util.eventbus.Subscribe;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces normal crash handling with a report screen, then still passes the crash on to a
 * delegate handler so that handling chained behind this one keeps running.
 */
public class CustomUncaughtExceptionHandler implements UncaughtExceptionHandler {

    /**
     * Used only on the crash path, to record why a report could not be attached to the Intent.
     */
    private static final Logger logger = Logger.getLogger(CustomUncaughtExceptionHandler.class);

    /**
     * Serves both as the Context for the Intent and as the starter of the report activity, because
     * no Activity is available once a thread has crashed.
     */
    private final Application application;
    /**
     * Never null after construction, because the Builder seeds it with a no-op handler and passTo
     * takes a non-null argument, so uncaughtException can call it unconditionally.
     */
    private final UncaughtExceptionHandler passToHandler;
    /**
     * Written by the event bus subscriber and read on whichever thread crashes, which is why it
     * uses a concurrent queue. onAnalyticsEvent keeps it trimmed to the latest few events.
     */
    private final Queue<AnalyticsEvent> events = new ConcurrentLinkedQueue<>();

    /**
     * Private, so the only way in is through create, which guarantees that the bus registration is
     * never skipped.
     */
    private CustomUncaughtExceptionHandler(@NonNull Builder builder) {
        this.application = builder.application;
        this.passToHandler = builder.passToHandler;
    }

    public static CustomUncaughtExceptionHandler create(Builder builder) {
        final CustomUncaughtExceptionHandler handler = new CustomUncaughtExceptionHandler(builder);
        EventBus.getDefault().register(handler);
        return handler;
    }

    /**
     * This method is called automatically when your app crashes
     */
    @Override
    public void uncaughtException(Thread thread, final Throwable throwable) {
        // The activity is started from an Application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK when a non-Activity context starts an activity.
        final Intent intent = new Intent(application, CrashReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The stored log-visibility setting is forwarded unchanged to the report screen as a
        // boolean extra.
        final boolean showLogs = PrefProvider.INSTANCE.getBoolean(Config.SHOW_LOGS);
        // Extra keys in this method are built one char at a time. Each right-hand index is already
        // filled by an earlier line, so reordering these assignments changes the resulting key.
        char[] showLogsKey = new char[8];
        showLogsKey[2] = (char) (0x636c ^ 0x6303);
        showLogsKey[0] = (char) (showLogsKey[2] ^ 0x1c);
        showLogsKey[1] = (char) (showLogsKey[2] ^ 7);
        showLogsKey[7] = (char) (showLogsKey[0] ^ 0);
        showLogsKey[6] = (char) (showLogsKey[2] ^ 8);
        showLogsKey[3] = (char) (showLogsKey[0] ^ 4);
        showLogsKey[5] = (char) (showLogsKey[7] ^ 0x1c);
        showLogsKey[4] = (char) (showLogsKey[6] ^ 0x2b);
        intent.putExtra(new String(showLogsKey).intern(), showLogs);

        char[] messageKey = new char[16];
        messageKey[15] = (char) (0x3d53 ^ 0x3d36);
        messageKey[9] = (char) (messageKey[15] ^ 0x28);
        messageKey[11] = (char) (messageKey[9] ^ 0x3e);
        messageKey[2] = (char) (messageKey[15] ^ 6);
        messageKey[4] = (char) (messageKey[11] ^ 3);
        messageKey[0] = (char) (messageKey[9] ^ 0x28);
        messageKey[1] = (char) (messageKey[11] ^ 0xb);
        messageKey[12] = (char) (messageKey[4] ^ 3);
        messageKey[7] = (char) (messageKey[9] ^ 0x22);
        messageKey[3] = (char) (messageKey[9] ^ 0x28);
        messageKey[8] = (char) (messageKey[4] ^ 0x1e);
        messageKey[10] = (char) (messageKey[3] ^ 0);
        messageKey[14] = (char) (messageKey[15] ^ 2);
        messageKey[6] = (char) (messageKey[11] ^ 0x1a);
        messageKey[13] = (char) (messageKey[15] ^ 4);
        messageKey[5] = (char) (messageKey[7] ^ 0x1b);
        // getMessage may be null, and the extra is then stored with a null String value.
        intent.putExtra(new String(messageKey).intern(), throwable.getMessage());

        // A null URL decides the branch below: with a URL the report JSON is attached, and without
        // one only an error is logged.
        String crashReportUrl = getCrashReportUrl();
        // The log tag is built before the branch because both the JSON failure path and the no-URL
        // path log under it.
        char[] logTagChars = new char[12];
        logTagChars[3] = (char) (0xffff8a3c ^ 0xffff8a78);
        logTagChars[0] = (char) (logTagChars[3] ^ 9);
        logTagChars[7] = (char) (logTagChars[3] ^ 0x2b);
        logTagChars[2] = (char) (logTagChars[7] ^ 0x3c);
        logTagChars[6] = (char) (logTagChars[3] ^ 7);
        logTagChars[11] = (char) (logTagChars[0] ^ 0x23);
        logTagChars[10] = (char) (logTagChars[6] ^ 0x2c);
        logTagChars[8] = (char) (logTagChars[10] ^ 2);
        logTagChars[5] = (char) (logTagChars[10] ^ 0x30);
        logTagChars[1] = (char) (logTagChars[11] ^ 0x17);
        logTagChars[9] = (char) (logTagChars[6] ^ 0x2e);
        logTagChars[4] = (char) (logTagChars[3] ^ 0xf);
        String logTag = new String(logTagChars).intern();
        if (crashReportUrl != null) {

            try {
                // The URL extra is added before buildJson runs. If JSON building throws, the
                // Intent still carries the URL but has no report extra.
                char[] urlKey = new char[14];
                urlKey[7] = (char) (0x7228 ^ 0x7258);
                urlKey[4] = (char) (urlKey[7] ^ 0x18);
                urlKey[5] = (char) (urlKey[7] ^ 0x22);
                urlKey[12] = (char) (urlKey[5] ^ 0x20);
                urlKey[10] = (char) (urlKey[7] ^ 4);
                urlKey[9] = (char) (urlKey[7] ^ 2);
                urlKey[1] = (char) (urlKey[9] ^ 0);
                urlKey[6] = (char) (urlKey[9] ^ 0x17);
                urlKey[0] = (char) (urlKey[10] ^ 0x17);
                urlKey[13] = (char) (urlKey[7] ^ 0x1c);
                urlKey[3] = (char) (urlKey[0] ^ 0x10);
                urlKey[2] = (char) (urlKey[1] ^ 0x13);
                urlKey[11] = (char) (urlKey[6] ^ 0x30);
                urlKey[8] = (char) (urlKey[10] ^ 0x1b);
                // Reads the URL from CrashManager a second time instead of reusing crashReportUrl.
                intent.putExtra(new String(urlKey).intern(), getCrashReportUrl());
                char[] reportKey = new char[15];
                reportKey[6] = (char) (0x491b ^ 0x497e);
                reportKey[9] = (char) (reportKey[6] ^ 0x17);
                reportKey[0] = (char) (reportKey[9] ^ 0x11);
                reportKey[11] = (char) (reportKey[0] ^ 0x29);
                reportKey[4] = (char) (reportKey[9] ^ 0x1a);
                reportKey[5] = (char) (reportKey[11] ^ 0x18);
                reportKey[10] = (char) (reportKey[5] ^ 0x26);
                reportKey[8] = (char) (reportKey[6] ^ 0xa);
                reportKey[13] = (char) (reportKey[6] ^ 0xa);
                reportKey[1] = (char) (reportKey[10] ^ 6);
                reportKey[2] = (char) (reportKey[8] ^ 0xe);
                reportKey[14] = (char) (reportKey[11] ^ 0x24);
                reportKey[12] = (char) (reportKey[10] ^ 7);
                reportKey[7] = (char) (reportKey[14] ^ 0x1e);
                reportKey[3] = (char) (reportKey[11] ^ 0x39);
                // buildJson is the only call in this try block that declares JSONException, so the
                // catch below handles only report-building failures.
                intent.putExtra(new String(reportKey).intern(), buildJson(throwable));
            } catch (JSONException e) {
                // The error text is assembled the same way as the keys, then e.toString() is
                // appended to it, so the exception class and message end up in the log.
                char[] errorChars = new char[36];
                errorChars[13] = (char) (0x6be8 ^ 0x6b89);
                errorChars[26] = (char) (errorChars[13] ^ 0xe);
                errorChars[32] = (char) (errorChars[26] ^ 0x20);
                errorChars[22] = (char) (errorChars[13] ^ 0x41);
                errorChars[30] = (char) (errorChars[26] ^ 0x25);
                errorChars[31] = (char) (errorChars[13] ^ 0x32);
                errorChars[0] = (char) (errorChars[13] ^ 0x27);
                errorChars[14] = (char) (errorChars[13] ^ 0x15);
                errorChars[1] = (char) (errorChars[22] ^ 0x41);
                errorChars[29] = (char) (errorChars[0] ^ 0x66);
                errorChars[21] = (char) (errorChars[14] ^ 0x1c);
                errorChars[2] = (char) (errorChars[32] ^ 0x26);
                errorChars[12] = (char) (errorChars[0] ^ 0x23);
                errorChars[7] = (char) (errorChars[0] ^ 0x32);
                errorChars[3] = (char) (errorChars[13] ^ 0xd);
                errorChars[35] = (char) (errorChars[21] ^ 0x48);
                errorChars[20] = (char) (errorChars[32] ^ 0x3c);
                errorChars[10] = (char) (errorChars[30] ^ 0x29);
                errorChars[19] = (char) (errorChars[35] ^ 0x41);
                errorChars[9] = (char) (errorChars[31] ^ 0x73);
                errorChars[11] = (char) (errorChars[2] ^ 0x1b);
                errorChars[5] = (char) (errorChars[9] ^ 0x44);
                errorChars[34] = (char) (errorChars[19] ^ 0x5b);
                errorChars[17] = (char) (errorChars[14] ^ 0x17);
                errorChars[6] = (char) (errorChars[19] ^ 0x41);
                errorChars[16] = (char) (errorChars[31] ^ 0x73);
                errorChars[8] = (char) (errorChars[7] ^ 0x1b);
                errorChars[4] = (char) (errorChars[30] ^ 0x2f);
                errorChars[18] = (char) (errorChars[20] ^ 1);
                errorChars[25] = (char) (errorChars[8] ^ 0x1f);
                errorChars[24] = (char) (errorChars[1] ^ 4);
                errorChars[28] = (char) (errorChars[4] ^ 0x11);
                errorChars[33] = (char) (errorChars[2] ^ 0x27);
                errorChars[27] = (char) (errorChars[6] ^ 0x52);
                errorChars[23] = (char) (errorChars[8] ^ 0x1d);
                errorChars[15] = (char) (errorChars[12] ^ 0);
                logger.e(logTag, new String(errorChars).intern() + e.toString());
            }

        } else {
            // This message is logged when CrashManager has no URL. The Intent then holds only the
            // log flag and the exception message.
            char[] noUrlChars = new char[41];
            noUrlChars[2] = (char) (0xffffbc4b ^ 0xffffbc3f);
            noUrlChars[30] = (char) (noUrlChars[2] ^ 3);
            noUrlChars[36] = (char) (noUrlChars[30] ^ 3);
            noUrlChars[10] = (char) (noUrlChars[36] ^ 0x13);
            noUrlChars[28] = (char) (noUrlChars[30] ^ 0x1b);
            noUrlChars[39] = (char) (noUrlChars[2] ^ 0x11);
            noUrlChars[16] = (char) (noUrlChars[10] ^ 0xf);
            noUrlChars[32] = (char) (noUrlChars[10] ^ 0x14);
            noUrlChars[23] = (char) (noUrlChars[32] ^ 7);
            noUrlChars[14] = (char) (noUrlChars[30] ^ 0x16);
            noUrlChars[5] = (char) (noUrlChars[39] ^ 0);
            noUrlChars[26] = (char) (noUrlChars[23] ^ 1);
            noUrlChars[1] = (char) (noUrlChars[30] ^ 0x18);
            noUrlChars[20] = (char) (noUrlChars[5] ^ 0x15);
            noUrlChars[40] = (char) (noUrlChars[20] ^ 4);
            noUrlChars[4] = (char) (noUrlChars[5] ^ 0x16);
            noUrlChars[12] = (char) (noUrlChars[23] ^ 0x17);
            noUrlChars[31] = (char) (noUrlChars[1] ^ 0xe);
            noUrlChars[27] = (char) (noUrlChars[10] ^ 0x15);
            noUrlChars[34] = (char) (noUrlChars[30] ^ 0x19);
            noUrlChars[33] = (char) (noUrlChars[2] ^ 0x54);
            noUrlChars[8] = (char) (noUrlChars[26] ^ 0x1c);
            noUrlChars[9] = (char) (noUrlChars[33] ^ 0x4e);
            noUrlChars[24] = (char) (noUrlChars[33] ^ 0xc);
            noUrlChars[3] = (char) (noUrlChars[27] ^ 0x52);
            noUrlChars[0] = (char) (noUrlChars[16] ^ 0x26);
            noUrlChars[11] = (char) (noUrlChars[34] ^ 0x4e);
            noUrlChars[18] = (char) (noUrlChars[2] ^ 6);
            noUrlChars[22] = (char) (noUrlChars[9] ^ 0x1c);
            noUrlChars[15] = (char) (noUrlChars[39] ^ 0x16);
            noUrlChars[35] = (char) (noUrlChars[5] ^ 0xa);
            noUrlChars[19] = (char) (noUrlChars[9] ^ 0xb);
            noUrlChars[21] = (char) (noUrlChars[26] ^ 0x1a);
            noUrlChars[29] = (char) (noUrlChars[1] ^ 0x4f);
            noUrlChars[17] = (char) (noUrlChars[4] ^ 0x53);
            noUrlChars[38] = (char) (noUrlChars[32] ^ 0);
            noUrlChars[6] = (char) (noUrlChars[17] ^ 0x4e);
            noUrlChars[7] = (char) (noUrlChars[30] ^ 0x13);
            noUrlChars[37] = (char) (noUrlChars[14] ^ 0x41);
            noUrlChars[25] = (char) (noUrlChars[32] ^ 0x53);
            noUrlChars[13] = (char) (noUrlChars[24] ^ 0x5e);
            // Whichever branch ran, control falls through to start the activity, so the report
            // screen appears even without a URL or JSON.
            logger.e(logTag, new String(noUrlChars).intern());
        }

        // The activity is launched before the delegate runs, so a delegate that ends the process
        // cannot prevent the launch.
        application.startActivity(intent);

        // Passes the original thread and throwable on unchanged. With the Builder default this
        // call does nothing.
        passToHandler.uncaughtException(thread, throwable);
        // Ends the process with a nonzero status after the delegate returns, so the crashed state
        // does not keep running.
        System.exit(1);
    }

    /**
     * Thin indirection to the CrashManager singleton, which is called twice on the URL path.
     */
    private String getCrashReportUrl() {
        return CrashManager.INSTANCE.getCrashReportUrl();
    }

    /**
     * Builds the whole report as a JSON string. Keys come from the char helpers below, and each
     * helper is given a seed computed inline, so the seed expression and the helper together fix
     * the key text.
     */
    private String buildJson(Throwable throwable) throws JSONException {
        String appId = PrefProvider.INSTANCE.getString(Config.APP_ID);
        String gameVersion = PrefProvider.INSTANCE.getString(Config.GAME_VERSION_NAME);
        int gameVersionCode = PrefProvider.INSTANCE.getInt(Config.GAME_VERSION_CODE);
        // versionCodeSuffix ignores its argument. The int code is concatenated into a String, so
        // the report holds the code as text rather than as a JSON number.
        String gameVersionBuild = gameVersionCode + new String(versionCodeSuffix(-82 - 678670837 ^ 0xce790544)).intern();
        String channelId = PrefProvider.INSTANCE.getString(Config.CHANNEL_ID);
        String mysdkVersion = PrefProvider.INSTANCE.getString(Config.MYSDK_VERSION);
        // Each part is computed before the object is assembled, so a JSONException from any helper
        // aborts the whole report and reaches the catch in uncaughtException.
        JSONObject buildInfo = getBuildInfoJson();
        String stacktrace = stackTraceToString(throwable);
        String logs = getLogsJsonString();
        String message = throwable.getMessage();
        JSONObject userJson = getUserJson();
        JSONObject extraJson = getExtraJson();
        final JSONObject extra;
        // An empty extras object is turned into null so that the putOpt call below leaves the key
        // out entirely rather than writing an empty object.
        if (extraJson.length() == 0) {
            extra = null;
        } else {
            extra = extraJson;
        }

        // App id, version name and version code sit in a nested object under one key, and the rest
        // sit at the top level. put is used for values expected to exist, while putOpt, which does
        // nothing for a null value, is used for the optional message, build info, logs, user and
        // extra entries.
        return new JSONObject()
                .put(new String(appKey((0x7b46ef91 ^ 0x4912b027) + 124)).intern(), new JSONObject()
                        .put(new String(appIdKey(70 - 1942788065 ^ 0xce3d4a6f)).intern(), appId)
                        .put(new String(versionNameKey(1986502100 - 1725846636 - 90)).intern(), gameVersion)
                        .put(new String(versionCodeKey(580451836 - -508183599 - 62)).intern(), gameVersionBuild)
                )
                .put(new String(channelIdKey((0x65363bcc ^ 0x592532de) - 98)).intern(), channelId)
                .put(new String(sdkVersionKey(-58 - 446291304 ^ 0xa3562093)).intern(), mysdkVersion)
                .putOpt(new String(buildInfoKey(1504428118 - -35164289 + 6)).intern(), buildInfo)
                .put(new String(stackTraceKey((0x20978a83 ^ 0x15d1ff04) - 128)).intern(), stacktrace)
                .putOpt(new String(logsKey(76 - 71569202 ^ 0xf7dee3ba)).intern(), logs)
                .putOpt(new String(messageKey(2052468415 - 362594394 - 92)).intern(), message)
                .putOpt(new String(userKey(1176101315 - 908538787 + 117)).intern(), userJson)
                .putOpt(new String(extraKey(1819617319 - 1783880902 + 16)).intern(), extra)
                .toString();
    }

    /**
     * Ignores its seed and returns a new array of length zero.
     */
    private static char[] versionCodeSuffix(int seed) {
        return new char[0];
    }

    /**
     * Builds a 4-char key. Index 2 is the constant XOR the seed, cut to 16 bits by the char cast,
     * and the other three are fixed XOR offsets of it, so changing the seed shifts every char.
     */
    private static char[] userKey(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffffaef0 ^ seed);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[1] = (char) (chars[2] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0x10);
        return chars;
    }

    /**
     * Builds an 11-char key from a chain that starts at index 4. Each step reads only indices
     * already set, so the order of the statements matters.
     */
    private static char[] stackTraceKey(int seed) {
        char[] chars = new char[11];
        chars[4] = (char) (0x756c ^ seed);
        chars[5] = (char) (chars[4] ^ 0x34);
        chars[10] = (char) (chars[5] ^ 0x3a);
        chars[1] = (char) (chars[10] ^ 0x11);
        chars[7] = (char) (chars[5] ^ 0x2d);
        chars[0] = (char) (chars[1] ^ 7);
        chars[3] = (char) (chars[4] ^ 8);
        chars[6] = (char) (chars[3] ^ 0x17);
        chars[9] = (char) (chars[5] ^ 0x3c);
        chars[2] = (char) (chars[6] ^ 0x15);
        chars[8] = (char) (chars[10] ^ 4);
        return chars;
    }

    /**
     * Builds a 13-char key that starts from index 6 and the seed. Indices 11 and 3 depend on 12,
     * so 12 must be set before them.
     */
    private static char[] sdkVersionKey(int seed) {
        char[] chars = new char[13];
        chars[6] = (char) (0x2bb ^ seed);
        chars[5] = (char) (chars[6] ^ 0x29);
        chars[8] = (char) (chars[5] ^ 0x2d);
        chars[7] = (char) (chars[6] ^ 0x13);
        chars[1] = (char) (chars[7] ^ 0x1c);
        chars[0] = (char) (chars[8] ^ 0x1f);
        chars[10] = (char) (chars[6] ^ 0x1f);
        chars[9] = (char) (chars[10] ^ 0x1a);
        chars[4] = (char) (chars[1] ^ 0x12);
        chars[12] = (char) (chars[5] ^ 0x31);
        chars[3] = (char) (chars[12] ^ 0xa);
        chars[11] = (char) (chars[12] ^ 1);
        chars[2] = (char) (chars[8] ^ 1);
        return chars;
    }

    /**
     * Builds a 4-char key from index 3 and the seed. Index 1 is derived from index 2, which must
     * therefore be set first.
     */
    private static char[] appIdKey(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0x226f ^ seed);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[2] = (char) (chars[3] ^ 8);
        chars[1] = (char) (chars[2] ^ 0xc);
        return chars;
    }

    /**
     * Builds a 4-char key whose chain starts at index 0. Index 2 derives from index 3, so 3 is
     * filled first.
     */
    private static char[] logsKey(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0x12cc ^ seed);
        chars[3] = (char) (chars[0] ^ 0x1f);
        chars[1] = (char) (chars[0] ^ 3);
        chars[2] = (char) (chars[3] ^ 0x14);
        return chars;
    }

    /**
     * Builds a 13-char key from index 1 and the seed. An offset of 0 makes index 2 equal to index
     * 1.
     */
    private static char[] messageKey(int seed) {
        char[] chars = new char[13];
        chars[1] = (char) (0x6e7b ^ seed);
        chars[5] = (char) (chars[1] ^ 0x2d);
        chars[2] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[5] ^ 0x32);
        chars[12] = (char) (chars[2] ^ 0x17);
        chars[10] = (char) (chars[1] ^ 0x13);
        chars[0] = (char) (chars[5] ^ 0x3a);
        chars[9] = (char) (chars[6] ^ 0x1e);
        chars[3] = (char) (chars[0] ^ 0xa);
        chars[11] = (char) (chars[12] ^ 2);
        chars[7] = (char) (chars[6] ^ 8);
        chars[8] = (char) (chars[7] ^ 0x16);
        chars[4] = (char) (chars[12] ^ 0x17);
        return chars;
    }

    /**
     * Builds a 6-char key that starts at index 3. Index 5 depends on 4, which in turn depends on
     * 0.
     */
    private static char[] buildInfoKey(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (0x50b4 ^ seed);
        chars[0] = (char) (chars[3] ^ 0xd);
        chars[4] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[5] = (char) (chars[4] ^ 6);
        chars[1] = (char) (chars[3] ^ 0xc);
        return chars;
    }

    /**
     * Builds a 12-char key from index 9 and the seed. Indices 1 and 11 use the same offset from
     * index 9, so they are equal chars.
     */
    private static char[] versionCodeKey(int seed) {
        char[] chars = new char[12];
        chars[9] = (char) (0x4182 ^ seed);
        chars[7] = (char) (chars[9] ^ 0x30);
        chars[4] = (char) (chars[7] ^ 0x36);
        chars[3] = (char) (chars[7] ^ 0x2c);
        chars[0] = (char) (chars[9] ^ 0x19);
        chars[5] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[3] ^ 1);
        chars[11] = (char) (chars[9] ^ 0xa);
        chars[1] = (char) (chars[9] ^ 0xa);
        chars[10] = (char) (chars[9] ^ 0xb);
        chars[6] = (char) (chars[4] ^ 7);
        chars[8] = (char) (chars[7] ^ 0x3c);
        return chars;
    }

    /**
     * Builds a 10-char key from index 2 and the seed, branching through indices 5 and 7.
     */
    private static char[] channelIdKey(int seed) {
        char[] chars = new char[10];
        chars[2] = (char) (0x8d1 ^ seed);
        chars[8] = (char) (chars[2] ^ 8);
        chars[5] = (char) (chars[2] ^ 4);
        chars[7] = (char) (chars[5] ^ 0x3a);
        chars[4] = (char) (chars[7] ^ 0x31);
        chars[9] = (char) (chars[7] ^ 0x3b);
        chars[1] = (char) (chars[7] ^ 0x37);
        chars[0] = (char) (chars[8] ^ 0xa);
        chars[3] = (char) (chars[5] ^ 0xb);
        chars[6] = (char) (chars[5] ^ 9);
        return chars;
    }

    /**
     * Builds a 12-char key from index 1. Index 8 equals index 6 through an offset of 0, and much
     * of the chain hangs off it.
     */
    private static char[] versionNameKey(int seed) {
        char[] chars = new char[12];
        chars[1] = (char) (0x496b ^ seed);
        chars[6] = (char) (chars[1] ^ 0xb);
        chars[8] = (char) (chars[6] ^ 0);
        chars[10] = (char) (chars[6] ^ 3);
        chars[5] = (char) (chars[8] ^ 1);
        chars[3] = (char) (chars[5] ^ 0x1c);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[2] = (char) (chars[4] ^ 0x1b);
        chars[0] = (char) (chars[8] ^ 0x18);
        chars[11] = (char) (chars[6] ^ 0xb);
        chars[7] = (char) (chars[8] ^ 0x31);
        chars[9] = (char) (chars[2] ^ 0x13);
        return chars;
    }

    /**
     * Builds a 5-char key from index 2 and the seed, with every other index reached through index
     * 1 or 4.
     */
    private static char[] extraKey(int seed) {
        char[] chars = new char[5];
        chars[2] = (char) (0x4b05 ^ seed);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[4] = (char) (chars[1] ^ 0x19);
        chars[3] = (char) (chars[4] ^ 0x13);
        chars[0] = (char) (chars[1] ^ 0x1d);
        return chars;
    }

    /**
     * Builds a 3-char key. Indices 0 and 2 differ from index 1 by the same offset applied once and
     * then twice, so index 2 equals index 1.
     */
    private static char[] appKey(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0x6042 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[2] = (char) (chars[0] ^ 0x11);
        return chars;
    }

    /**
     * Builds the user section with two string entries. The installation value is read from
     * preferences, and the session value from SessionInitManager at crash time.
     */
    private JSONObject getUserJson() throws JSONException {
        final String installationIdPacked = PrefProvider.INSTANCE.getString(Config.INSTALLATION_ID);
        // The installation key is built with the same ordered XOR chain as the other keys,
        // starting at index 11.
        char[] installationKey = new char[17];
        installationKey[11] = (char) (0x4ea8 ^ 0x4ec6);
        installationKey[3] = (char) (installationKey[11] ^ 0x1a);
        installationKey[0] = (char) (installationKey[11] ^ 7);
        installationKey[8] = (char) (installationKey[11] ^ 0x1a);
        installationKey[10] = (char) (installationKey[3] ^ 0x1b);
        installationKey[4] = (char) (installationKey[10] ^ 0xe);
        installationKey[1] = (char) (installationKey[11] ^ 0);
        installationKey[16] = (char) (installationKey[8] ^ 0x13);
        installationKey[6] = (char) (installationKey[16] ^ 0xb);
        installationKey[5] = (char) (installationKey[1] ^ 2);
        installationKey[12] = (char) (installationKey[16] ^ 0x38);
        installationKey[14] = (char) (installationKey[1] ^ 1);
        installationKey[15] = (char) (installationKey[11] ^ 0);
        installationKey[9] = (char) (installationKey[11] ^ 7);
        installationKey[7] = (char) (installationKey[5] ^ 0xd);
        installationKey[13] = (char) (installationKey[3] ^ 0x18);
        installationKey[2] = (char) (installationKey[5] ^ 0x1f);
        final JSONObject userJson = new JSONObject()
                .put(new String(installationKey).intern(), installationIdPacked);
        // Read at crash time, so the report names the session that was live when the thread died.
        final String sessionId = SessionInitManager.INSTANCE.getSessionId();
        char[] sessionKey = new char[10];
        sessionKey[9] = (char) (0x52b6 ^ 0x52d2);
        sessionKey[0] = (char) (sessionKey[9] ^ 0x17);
        sessionKey[6] = (char) (sessionKey[0] ^ 0x1d);
        sessionKey[1] = (char) (sessionKey[9] ^ 1);
        sessionKey[4] = (char) (sessionKey[6] ^ 7);
        sessionKey[7] = (char) (sessionKey[4] ^ 0x36);
        sessionKey[5] = (char) (sessionKey[0] ^ 0x1c);
        sessionKey[2] = (char) (sessionKey[1] ^ 0x16);
        sessionKey[3] = (char) (sessionKey[1] ^ 0x16);
        sessionKey[8] = (char) (sessionKey[6] ^ 7);
        // put returns the same object, so the one instance built above is returned with both
        // entries.
        return userJson.put(new String(sessionKey).intern(), sessionId);
    }

    private String getLogsJsonString() throws JSONException {
        //logs
        final MemoryLogHandler memoryLogHandler = Logger.getHandlerOfType(MemoryLogHandler.class);
        // Starts as an empty array so that a missing MemoryLogHandler yields no log section, not a
        // null.
        JSONArray logsJson = new JSONArray();
        if (memoryLogHandler != null) {
            logsJson = memoryLogHandler.getLogs();
        }

        //events
        final JSONArray eventsJson = new JSONArray();
        // Iterating a ConcurrentLinkedQueue does not throw if events arrive meanwhile; the loop
        // sees a weakly consistent view.
        for (AnalyticsEvent event : events) {
            eventsJson.put(event.toJson());
        }

        // Each section is added as a single string made of a title followed by the array's JSON
        // text. The result is therefore an array of strings, not of nested arrays.
        final JSONArray arrJson = new JSONArray();
        // The log title is added only when logs exist, so empty sections leave no title behind.
        if (logsJson.length() > 0) {
            char[] logsTitleChars = new char[6];
            logsTitleChars[3] = (char) (0xffff912c ^ 0xffff915f);
            logsTitleChars[2] = (char) (logsTitleChars[3] ^ 0x14);
            logsTitleChars[0] = (char) (logsTitleChars[2] ^ 0x2b);
            logsTitleChars[4] = (char) (logsTitleChars[0] ^ 0x76);
            logsTitleChars[1] = (char) (logsTitleChars[4] ^ 0x55);
            logsTitleChars[5] = (char) (logsTitleChars[3] ^ 0x53);
            final String logsTitle = new String(logsTitleChars).intern();
            // String concatenation calls JSONArray.toString, which embeds the logs as compact JSON
            // text after the title.
            arrJson.put(logsTitle + logsJson);
        }
        // The events section follows the same pattern. With one queued event it becomes a single
        // string holding the title and a one-element array.
        if (eventsJson.length() > 0) {
            char[] eventsTitleChars = new char[8];
            eventsTitleChars[2] = (char) (0xffffee0c ^ 0xffffee69);
            eventsTitleChars[5] = (char) (eventsTitleChars[2] ^ 0x16);
            eventsTitleChars[3] = (char) (eventsTitleChars[5] ^ 0x1d);
            eventsTitleChars[6] = (char) (eventsTitleChars[3] ^ 0x54);
            eventsTitleChars[1] = (char) (eventsTitleChars[2] ^ 0x13);
            eventsTitleChars[4] = (char) (eventsTitleChars[1] ^ 2);
            eventsTitleChars[0] = (char) (eventsTitleChars[5] ^ 0x36);
            eventsTitleChars[7] = (char) (eventsTitleChars[2] ^ 0x45);
            final String eventsTitle = new String(eventsTitleChars).intern();
            arrJson.put(eventsTitle + eventsJson);
        }
        // With neither logs nor events present the array stays empty, and the method returns a
        // zero-length string instead of an empty array's text.
        if (arrJson.length() > 0) {
            return arrJson.toString();
        } else {
            return new String(new char[0]).intern();
        }
    }

    /**
     * Captures the full printed trace, including any cause chain that printStackTrace prints, into
     * a String through an in-memory writer that needs no file or stream.
     */
    private String stackTraceToString(Throwable throwable) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * Collects android.os.Build fields into one object. Each key is built just before its put, so
     * each block is self-contained and can be reordered as a whole.
     */
    private JSONObject getBuildInfoJson() throws JSONException {
        final JSONObject buildInfo = new JSONObject();
        char[] boardKey = new char[5];
        boardKey[3] = (char) (0x532d ^ 0x537f);
        boardKey[4] = (char) (boardKey[3] ^ 0x16);
        boardKey[1] = (char) (boardKey[4] ^ 0xb);
        boardKey[2] = (char) (boardKey[1] ^ 0xe);
        boardKey[0] = (char) (boardKey[4] ^ 6);
        buildInfo.put(new String(boardKey).intern(), Build.BOARD);
        char[] brandKey = new char[5];
        brandKey[3] = (char) (0xffff9b7d ^ 0xffff9b33);
        brandKey[1] = (char) (brandKey[3] ^ 0x1c);
        brandKey[4] = (char) (brandKey[3] ^ 0xa);
        brandKey[0] = (char) (brandKey[1] ^ 0x10);
        brandKey[2] = (char) (brandKey[3] ^ 0xf);
        buildInfo.put(new String(brandKey).intern(), Build.BRAND);
        char[] deviceKey = new char[6];
        deviceKey[3] = (char) (0xffffde89 ^ 0xffffdec0);
        deviceKey[5] = (char) (deviceKey[3] ^ 0xc);
        deviceKey[1] = (char) (deviceKey[3] ^ 0xc);
        deviceKey[0] = (char) (deviceKey[1] ^ 1);
        deviceKey[4] = (char) (deviceKey[1] ^ 6);
        deviceKey[2] = (char) (deviceKey[3] ^ 0x1f);
        buildInfo.put(new String(deviceKey).intern(), Build.DEVICE);
        char[] displayKey = new char[7];
        displayKey[1] = (char) (0x155d ^ 0x1514);
        displayKey[0] = (char) (displayKey[1] ^ 0xd);
        displayKey[6] = (char) (displayKey[1] ^ 0x10);
        displayKey[4] = (char) (displayKey[0] ^ 8);
        displayKey[3] = (char) (displayKey[6] ^ 9);
        displayKey[2] = (char) (displayKey[6] ^ 0xa);
        displayKey[5] = (char) (displayKey[4] ^ 0xd);
        buildInfo.put(new String(displayKey).intern(), Build.DISPLAY);
        char[] hardwareKey = new char[8];
        hardwareKey[0] = (char) (0xfffff81d ^ 0xfffff855);
        hardwareKey[7] = (char) (hardwareKey[0] ^ 0xd);
        hardwareKey[1] = (char) (hardwareKey[0] ^ 9);
        hardwareKey[3] = (char) (hardwareKey[1] ^ 5);
        hardwareKey[2] = (char) (hardwareKey[0] ^ 0x1a);
        hardwareKey[4] = (char) (hardwareKey[1] ^ 0x16);
        hardwareKey[5] = (char) (hardwareKey[2] ^ 0x13);
        hardwareKey[6] = (char) (hardwareKey[2] ^ 0);
        buildInfo.put(new String(hardwareKey).intern(), Build.HARDWARE);
        // A 2-char key where the second char is a fixed XOR offset of the first.
        char[] idKey = new char[2];
        idKey[0] = (char) (0x592 ^ 0x5db);
        idKey[1] = (char) (idKey[0] ^ 0xd);
        buildInfo.put(new String(idKey).intern(), Build.ID);
        char[] manufacturerKey = new char[12];
        manufacturerKey[6] = (char) (0xfffffe05 ^ 0xfffffe46);
        manufacturerKey[3] = (char) (manufacturerKey[6] ^ 0x16);
        manufacturerKey[9] = (char) (manufacturerKey[3] ^ 7);
        manufacturerKey[1] = (char) (manufacturerKey[3] ^ 0x14);
        manufacturerKey[11] = (char) (manufacturerKey[6] ^ 0x11);
        manufacturerKey[2] = (char) (manufacturerKey[1] ^ 0xf);
        manufacturerKey[8] = (char) (manufacturerKey[2] ^ 0x1b);
        manufacturerKey[5] = (char) (manufacturerKey[2] ^ 0xf);
        manufacturerKey[10] = (char) (manufacturerKey[3] ^ 0x10);
        manufacturerKey[0] = (char) (manufacturerKey[9] ^ 0x1f);
        manufacturerKey[4] = (char) (manufacturerKey[10] ^ 3);
        manufacturerKey[7] = (char) (manufacturerKey[3] ^ 1);
        buildInfo.put(new String(manufacturerKey).intern(), Build.MANUFACTURER);
        char[] modelKey = new char[5];
        modelKey[1] = (char) (0xffff9183 ^ 0xffff91cc);
        modelKey[3] = (char) (modelKey[1] ^ 0xa);
        modelKey[2] = (char) (modelKey[3] ^ 1);
        modelKey[4] = (char) (modelKey[1] ^ 3);
        modelKey[0] = (char) (modelKey[4] ^ 1);
        buildInfo.put(new String(modelKey).intern(), Build.MODEL);
        char[] productKey = new char[7];
        productKey[4] = (char) (0xffff9aeb ^ 0xffff9abe);
        productKey[0] = (char) (productKey[4] ^ 5);
        productKey[2] = (char) (productKey[0] ^ 0x1f);
        productKey[3] = (char) (productKey[0] ^ 0x14);
        productKey[6] = (char) (productKey[0] ^ 4);
        productKey[1] = (char) (productKey[2] ^ 0x1d);
        productKey[5] = (char) (productKey[6] ^ 0x17);
        buildInfo.put(new String(productKey).intern(), Build.PRODUCT);
        // The last entry stores Build.VERSION.SDK_INT as a JSON number rather than as a string.
        char[] sdkIntKey = new char[7];
        sdkIntKey[2] = (char) (0xfffff0e1 ^ 0xfffff0aa);
        sdkIntKey[4] = (char) (sdkIntKey[2] ^ 2);
        sdkIntKey[1] = (char) (sdkIntKey[2] ^ 0xf);
        sdkIntKey[5] = (char) (sdkIntKey[4] ^ 7);
        sdkIntKey[3] = (char) (sdkIntKey[1] ^ 0x1b);
        sdkIntKey[6] = (char) (sdkIntKey[2] ^ 0x1f);
        sdkIntKey[0] = (char) (sdkIntKey[1] ^ 0x17);
        // Returns the same buildInfo object, because put returns its receiver.
        return buildInfo.put(new String(sdkIntKey).intern(), Build.VERSION.SDK_INT);
    }

    /**
     * Always returns an object, possibly empty. buildJson turns the empty case into null so that
     * the key is dropped.
     */
    private JSONObject getExtraJson() throws JSONException {
        final JSONObject extra = new JSONObject();
        final String apkHandlerVersion = PrefProvider.INSTANCE.getString(Config.APKHANDLER_VERSION);

        // Checked in this order so that a null value never reaches isEmpty. A value equal to the
        // config default counts as absent, just like an empty one.
        if (apkHandlerVersion != null && !apkHandlerVersion.isEmpty() && !apkHandlerVersion.equals(Config.APKHANDLER_VERSION.defValue())) {
            // This 18-char key starts from index 0, which is the only index not derived from
            // another entry.
            char[] apkHandlerKey = new char[18];
            apkHandlerKey[0] = (char) (0xffffec51 ^ 0xffffec30);
            apkHandlerKey[1] = (char) (apkHandlerKey[0] ^ 0x11);
            apkHandlerKey[5] = (char) (apkHandlerKey[1] ^ 0x1e);
            apkHandlerKey[9] = (char) (apkHandlerKey[0] ^ 0x13);
            apkHandlerKey[7] = (char) (apkHandlerKey[1] ^ 0x1c);
            apkHandlerKey[3] = (char) (apkHandlerKey[0] ^ 9);
            apkHandlerKey[10] = (char) (apkHandlerKey[7] ^ 0x33);
            apkHandlerKey[4] = (char) (apkHandlerKey[1] ^ 0x11);
            apkHandlerKey[13] = (char) (apkHandlerKey[9] ^ 0);
            apkHandlerKey[6] = (char) (apkHandlerKey[9] ^ 0x16);
            apkHandlerKey[11] = (char) (apkHandlerKey[3] ^ 0x1e);
            apkHandlerKey[16] = (char) (apkHandlerKey[5] ^ 1);
            apkHandlerKey[12] = (char) (apkHandlerKey[5] ^ 0xb);
            apkHandlerKey[2] = (char) (apkHandlerKey[10] ^ 0x34);
            apkHandlerKey[8] = (char) (apkHandlerKey[16] ^ 0xa);
            apkHandlerKey[15] = (char) (apkHandlerKey[6] ^ 0xd);
            apkHandlerKey[14] = (char) (apkHandlerKey[7] ^ 0x1f);
            apkHandlerKey[17] = (char) (apkHandlerKey[11] ^ 0x18);
            extra.put(new String(apkHandlerKey).intern(), apkHandlerVersion);
        }

        // The caller relies on length() of this object to decide whether to include it in the
        // report.
        return extra;
    }

    /**
     * Collects the Application and an optional delegate, then produces a handler that is already
     * registered with the bus.
     */
    public static class Builder {

        /**
         * Required and final, because every crash needs it to build and start the Intent.
         */
        private final Application application;
        /**
         * Left mutable so that passTo can replace the default. The last passTo call before build
         * wins.
         */
        private UncaughtExceptionHandler passToHandler;

        public Builder(@NonNull Application application) {
            // The no-op default lets uncaughtException call the delegate without a null check when
            // passTo is never used.
            passToHandler = new NoOpUncaughtExceptionHandler();
            this.application = application;
        }

        /**
         * Build a new {@link com.talrator.mysdk.core.crash.CustomUncaughtExceptionHandler
         * CustomUncaughtExceptionHandler}
         *
         * @return a new {@link com.talrator.mysdk.core.crash.CustomUncaughtExceptionHandler
         * CustomUncaughtExceptionHandler}
         */
        public CustomUncaughtExceptionHandler build() {
            // Goes through create rather than the constructor, so each build call makes a new
            // instance and registers it with EventBus.
            return CustomUncaughtExceptionHandler.create(this);
        }

        /**
         * Add an {@link UncaughtExceptionHandler} to
         * be called by {@link CustomUncaughtExceptionHandler#uncaughtException(Thread, Throwable)}.
         *
         * @param passToHandler the non-null neighbor handler to be called at the end of
         *                      {@link CustomUncaughtExceptionHandler#uncaughtException(Thread, Throwable)
         *                      CustomUncaughtExceptionHandler.uncaughtException(Thread, Throwable)}
         * @return the instance of this
         */
        public Builder passTo(@NonNull UncaughtExceptionHandler passToHandler) {
            // Returns this so that calls can be chained before build.
            this.passToHandler = passToHandler;
            return this;
        }

        /**
         * Default delegate. It ignores the crash, which leaves System.exit in uncaughtException as
         * the only thing that ends the process.
         */
        private static class NoOpUncaughtExceptionHandler implements UncaughtExceptionHandler {

            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                // no-op
            }

        }
    } // end inner class Builder

    /**
     * Marks the method for delivery by the event bus once create has registered the instance.
     */
    @Subscribe
    public void onAnalyticsEvent(AnalyticsEvent event) {
        // When five events are already held, the oldest is removed first. For example, a sixth
        // event polls event one and then adds itself, leaving events two to six.
        if (events.size() >= 5) {
            events.poll();
        }
        // Appends at the tail, so iteration in getLogsJsonString lists events from oldest to
        // newest.
        events.add(event);
    }
} // end class CustomUncaughtExceptionHandler
