/*
 * Supplies the shared availability check for intent providers: a subclass builds an Intent in
 * createIntent, and isAvailable asks the package manager whether any activity can handle it. The
 * context, setting and file path are fixed at construction and are read by subclasses when they
 * assemble the intent, so repeated createIntent calls work from the same inputs.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public abstract class BaseIntentProvider implements PluginAdapter {
    /**
     * May be null; isAvailable treats a null context as unavailable rather than failing.
     */
    protected final Context context;
    protected final DownloadSetting setting;
    protected final String filePath;

    /**
     * Stores the three inputs without checking them; null values are allowed, and
     * PackageUriIntentProvider passes null for both setting and file path.
     */
    public BaseIntentProvider(Context context, DownloadSetting setting,
                            String filePath) {
        this.context = context;
        this.setting = setting;
        this.filePath = filePath;
    }

    /**
     * Returns true only when createIntent yields an intent that resolves to an activity. Every
     * other outcome gives false: a missing context, no matching activity, or a Throwable while
     * resolving.
     */
    public boolean isAvailable() {
        if (context == null) {
            return false;
        }

        // createIntent runs outside the try block, so an exception thrown while building the
        // intent reaches the caller instead of being logged.
        Intent intent = createIntent();

        try {
            // If createIntent returned null, this dereference throws a NullPointerException, which
            // the catch below turns into false.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                return true;
            }
        } catch (Throwable e) {
            // Logging happens only in debug mode; otherwise the failure is swallowed and the
            // method still returns false.
            if (Logger.debug()) {
                // Log tag and message are assembled from XOR-encoded characters.
                char[] tagChars = new char[13];
                tagChars[12] = (char) (0x73bc ^ 0x73d2);
                tagChars[3] = (char) (tagChars[12] ^ 0x2a);
                tagChars[10] = (char) (tagChars[12] ^ 2);
                tagChars[7] = (char) (tagChars[10] ^ 0xf);
                tagChars[9] = (char) (tagChars[12] ^ 0x3e);
                tagChars[0] = (char) (tagChars[3] ^ 5);
                tagChars[11] = (char) (tagChars[10] ^ 0xd);
                tagChars[6] = (char) (tagChars[12] ^ 7);
                tagChars[2] = (char) (tagChars[11] ^ 0x12);
                tagChars[5] = (char) (tagChars[10] ^ 0x1a);
                tagChars[4] = (char) (tagChars[2] ^ 0x16);
                tagChars[8] = (char) (tagChars[3] ^ 0x21);
                tagChars[1] = (char) (tagChars[2] ^ 0x11);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[22];
                messageChars[18] = (char) (0x1038 ^ 0x1054);
                messageChars[15] = (char) (messageChars[18] ^ 0xa);
                messageChars[10] = (char) (messageChars[18] ^ 0xd);
                messageChars[4] = (char) (messageChars[18] ^ 7);
                messageChars[16] = (char) (messageChars[10] ^ 0);
                messageChars[2] = (char) (messageChars[4] ^ 0xe);
                messageChars[0] = (char) (messageChars[10] ^ 2);
                messageChars[12] = (char) (messageChars[16] ^ 8);
                messageChars[14] = (char) (messageChars[10] ^ 0x41);
                messageChars[21] = (char) (messageChars[14] ^ 1);
                messageChars[7] = (char) (messageChars[16] ^ 0x12);
                messageChars[6] = (char) (messageChars[21] ^ 0x48);
                messageChars[3] = (char) (messageChars[6] ^ 0xa);
                messageChars[1] = (char) (messageChars[10] ^ 9);
                messageChars[19] = (char) (messageChars[18] ^ 9);
                messageChars[9] = (char) (messageChars[6] ^ 0x1f);
                messageChars[5] = (char) (messageChars[18] ^ 0x4c);
                messageChars[20] = (char) (messageChars[16] ^ 5);
                messageChars[11] = (char) (messageChars[0] ^ 0xf);
                messageChars[17] = (char) (messageChars[6] ^ 0);
                messageChars[13] = (char) (messageChars[21] ^ 0x45);
                messageChars[8] = (char) (messageChars[1] ^ 0x48);
                Log.e(tag, new String(messageChars).intern(), e);
            }
        }
        return false;
    }
}
