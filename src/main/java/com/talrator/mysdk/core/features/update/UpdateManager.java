/*
 * Decides whether a newer app version is available, confirms its download URL with an HTTP HEAD
 * request, and remembers where a downloaded update APK was saved. init must run first: it opens
 * the update preferences and registers this enum singleton on the EventBus. Until then, the
 * APK-path methods do nothing and download events are not delivered. checkForUpdate reads version
 * numbers and URLs from PrefProvider, caches the resulting UpdateData after its first success, and
 * reports through UpdateCheckCallback. When an ApkFileDownloadedEvent for the configured URL
 * arrives, the file's path is stored so getExistingUpdateApkFile can return it later.
 */
package com.talrator.mysdk.core.features.update;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.talrator.mysdk.core.data.sharedpreferences.PrefName;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.events.ApkFileDownloadedEvent;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.eventbus.EventBus;
import com.talrator.mysdk.core.util.eventbus.Subscribe;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public enum UpdateManager
{
    INSTANCE;

    /**
     * These codes are passed as the reason argument of UpdateCheckCallback.onFailure, one for each
     * way checkForUpdate can fail.
     */
    public static final int ERROR_CODE_UPDATE_NOT_AVAILABLE = 1;
    public static final int ERROR_CODE_INVALID_URL = 2;
    public static final int ERROR_CODE_HTTP_REQUEST_FAILED = 3;

    /**
     * Key inside the update preferences file that holds the absolute path of the downloaded APK.
     */
    private static final String PREFS_KEY_APK_PATH = "apk_path";

    /**
     * Both timeouts are applied to the HEAD request in checkForUpdate: 20 seconds to read, 5
     * seconds to connect.
     */
    private static final int READ_TIMEOUT = 20000; // ms
    private static final int CONNECTION_TIMEOUT = 5000; // ms

    /**
     * Exactly one of the two methods is called per checkForUpdate call, on every path shown.
     */
    public interface UpdateCheckCallback
    {
        void onSuccess(UpdateData updateData);
        void onFailure(int reason, String message);
    }

    private static final Logger logger = Logger.getLogger(UpdateManager.class);

    /**
     * Both fields stay null until init, or until the first successful check. Nothing in this class
     * resets updateData, so once it is set, every later check answers from this cache without
     * reading the version preferences again.
     */
    private SharedPreferences prefs = null;
    private UpdateData updateData = null;

    /**
     * Returns null in three cases: init has not run, no path is stored, or the stored path no
     * longer exists. A missing file's path stays in preferences, so the error is logged again on
     * every call.
     */
    @Nullable
    public File getExistingUpdateApkFile()
    {
        if (prefs != null)
        {
            String apkFilePath = prefs.getString(PREFS_KEY_APK_PATH, null);

            if (apkFilePath != null)
            {
                File apkFile = new File(apkFilePath);
                if (apkFile.exists())
                {
                    return apkFile;
                }
                else
                {
                    logger.e("MySDK_Common", "Existing update APK path was stored in prefs, but the file does not exist! Path: " + apkFilePath);
                }
            }
        }

        return null;
    }

    public UpdateData getUpdateData()
    {
        return updateData;
    }

    /**
     * Must run before the download event fires; otherwise the event is not delivered here and the
     * APK path is never stored.
     */
    public void init(Context ctx)
    {
        prefs = ctx.getSharedPreferences(
                PrefName.PREF_UPDATE.getName(),
                Context.MODE_PRIVATE
        );

        EventBus.getDefault().register(this);
    }

    /**
     * The callback can run immediately, for a cached result, no update or a bad URL. It can also
     * run later from the HTTP listener, on whatever thread HttpCaller uses.
     */
    public void checkForUpdate(final UpdateCheckCallback callback)
    {
        if (updateData != null)
        {
            callback.onSuccess(updateData);
            return;
        }

        try
        {
            // Both version numbers come from PrefProvider, so the check relies on values already
            // stored there by other code.
            final int gameVersionCode = PrefProvider.INSTANCE.getInt(Config.GAME_VERSION_CODE);
            int newServerVersionNumber = PrefProvider.INSTANCE.getInt(Config.NEW_VERSION_NUMBER);

            logger.i("MySDK_Common", "checkForUpdate, game version code: " + gameVersionCode + ", newServerVersionNumber: " + newServerVersionNumber);

            // Example: flag true, installed code 41, server number 42, so the check continues.
            // With 42 against 42, or with the flag false, onFailure is called with code 1.
            if (!PrefProvider.INSTANCE.getBoolean(Config.NEW_VERSION_AVAILABLE) || gameVersionCode >= newServerVersionNumber)
            {
                callback.onFailure(ERROR_CODE_UPDATE_NOT_AVAILABLE, "No update available");
                return;
            }

            final String apkUrl = PrefProvider.INSTANCE.getString(Config.NEW_VERSION_URL);
            final String imageUrl = PrefProvider.INSTANCE.getString(Config.NEW_VERSION_IMAGE);

            // A HEAD request fetches only headers, so the size is known without downloading the
            // APK body. Building the URL here is what can throw MalformedURLException.
            HttpCaller requester = new HttpCaller.Builder(
                    new URL(apkUrl)).withRequestMethod(HttpCaller.RequestMethod.HEAD).withConnectTimeout(CONNECTION_TIMEOUT)
                    .withReadTimeout(READ_TIMEOUT)
                    .withHttpResponseListener(new HttpCaller.HttpResponseListener()
                    {
                        @Override
                        public void onHttpResponse(HttpResponse response)
                        {
                            // Only status 200 counts as success. Any other status, such as 404,
                            // goes to onFailure with code 3.
                            if (response.getStatusCode() == HttpURLConnection.HTTP_OK)
                            {
                                long contentLength = response.getContentLength();

                                // Caching here makes every later checkForUpdate call skip the
                                // network.
                                updateData = new UpdateData(apkUrl, contentLength, imageUrl);
                                callback.onSuccess(updateData);
                            }
                            else
                            {
                                // The failure message is a prefix built by an XOR chain, then the
                                // status code, then a one-character separator, then the response
                                // message. Each slot is derived from one assigned earlier.
                                char[] messagePrefixChars = new char[21];
                                messagePrefixChars[11] = (char) (0xfffff355 ^ 0xfffff321);
                                messagePrefixChars[10] = (char) (messagePrefixChars[11] ^ 7);
                                messagePrefixChars[2] = (char) (messagePrefixChars[11] ^ 0);
                                messagePrefixChars[18] = (char) (messagePrefixChars[11] ^ 0x10);
                                messagePrefixChars[7] = (char) (messagePrefixChars[2] ^ 5);
                                messagePrefixChars[14] = (char) (messagePrefixChars[18] ^ 5);
                                messagePrefixChars[20] = (char) (messagePrefixChars[7] ^ 0x51);
                                messagePrefixChars[4] = (char) (messagePrefixChars[11] ^ 0x54);
                                messagePrefixChars[1] = (char) (messagePrefixChars[14] ^ 0x15);
                                messagePrefixChars[12] = (char) (messagePrefixChars[14] ^ 0x41);
                                messagePrefixChars[5] = (char) (messagePrefixChars[7] ^ 3);
                                messagePrefixChars[8] = (char) (messagePrefixChars[2] ^ 1);
                                messagePrefixChars[19] = (char) (messagePrefixChars[20] ^ 0x1a);
                                messagePrefixChars[13] = (char) (messagePrefixChars[12] ^ 0x46);
                                messagePrefixChars[16] = (char) (messagePrefixChars[11] ^ 0x18);
                                messagePrefixChars[9] = (char) (messagePrefixChars[19] ^ 0x5f);
                                messagePrefixChars[6] = (char) (messagePrefixChars[10] ^ 0x16);
                                messagePrefixChars[3] = (char) (messagePrefixChars[11] ^ 4);
                                messagePrefixChars[0] = (char) (messagePrefixChars[19] ^ 0x72);
                                messagePrefixChars[15] = (char) (messagePrefixChars[12] ^ 0x49);
                                messagePrefixChars[17] = (char) (messagePrefixChars[2] ^ 0x11);
                                char[] separatorChars = {(char) (0xffff8d39 ^ 0xffff8d19)};

                                callback.onFailure(
                                        ERROR_CODE_HTTP_REQUEST_FAILED,
                                        new String(messagePrefixChars).intern() + response.getStatusCode() + new String(separatorChars).intern()
                                                + response.getMessage()
                                );
                            }
                        }
                    }).build();

            // The catch below handles only MalformedURLException.
            requester.makeRequest();
        }
        catch (MalformedURLException e)
        {
            callback.onFailure(ERROR_CODE_INVALID_URL, "Failed to fetch update data: " + e.toString());
        }
    }

    @Subscribe
    public void onApkDownloadedEvent(ApkFileDownloadedEvent event)
    {
        // Only a download whose source URL equals the currently configured update URL is recorded.
        // Any other APK download event is ignored.
        final String newVersionUrl = PrefProvider.INSTANCE.getString(Config.NEW_VERSION_URL);

        // event.getSourceUrl() is dereferenced directly, so events must carry a non-null source
        // URL.
        if (event.getSourceUrl().equals(newVersionUrl))
        {
            saveUpdateApkFileInfo(event.getApkFile());
        }
    }

    /**
     * Does nothing before init. updateFile must be non-null. apply() writes in the background, so
     * a read straight afterwards still sees the new value through the same SharedPreferences
     * object.
     */
    public void saveUpdateApkFileInfo(File updateFile)
    {
        if (prefs != null)
        {
            prefs.edit().putString(PREFS_KEY_APK_PATH, updateFile.getAbsolutePath()).apply();
        }
    }
}
