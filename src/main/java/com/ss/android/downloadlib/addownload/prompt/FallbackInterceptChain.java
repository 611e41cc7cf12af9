/*
 * Routes an ad download record through a fixed, ordered list of interceptors before letting the
 * caller continue. dispatch first looks up the stored DownloadInfo for the record. Only when that
 * info's MIME type equals a string assembled at runtime are the interceptors consulted; otherwise
 * the callback's proceed is called straight away. A per-entry-type setting decides whether all
 * interceptors run or only RetryInterceptor. The first interceptor that returns true takes over,
 * and the chain returns without calling proceed itself.
 */
package com.ss.android.downloadlib.addownload.prompt;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.util.ArrayList;
import java.util.List;

public class FallbackInterceptChain {

    private static volatile FallbackInterceptChain instance;
    /**
     * Filled once in the private constructor; nothing in this class changes it afterwards.
     */
    private List<Interceptor> handlers = new ArrayList<>();

    /**
     * The insertion order here is the order dispatch consults them in: with the setting on,
     * TimedEventInterceptor gets the first chance and SizeConfirmHandler the last.
     */
    private FallbackInterceptChain() {
        handlers.add(new TimedEventInterceptor());
        handlers.add(new RetryInterceptor());
        handlers.add(new InstallPromptManager());
        handlers.add(new SizeConfirmHandler());
    }

    /**
     * Double-checked locking: the volatile field lets a thread that already sees an instance skip
     * the lock, and the second null check inside the lock stops two threads that both saw null
     * from each building a chain.
     */
    public static FallbackInterceptChain getInstance() {
        if (instance == null) {
            synchronized (FallbackInterceptChain.class) {
                if (instance == null) {
                    instance = new FallbackInterceptChain();
                }
            }
        }
        return instance;
    }

    public void dispatch(AdDownloadRecord model, int entranceType, ActionCallback callback) {
        // A null model is still handed to proceed, so the callback has to cope with null.
        if (handlers == null || handlers.size() == 0 || model == null) {
            callback.proceed(model);
            return;
        }
        DownloadInfo downloadInfo;
        // A non-empty second task key is preferred for the lookup; otherwise the download URL is
        // used. A null context is passed to the provider here.
        if (!TextUtils.isEmpty(model.getTaskKey2())) {
            downloadInfo = DownloadInfoProvider.getInstance((Context) null).getDownloadInfo(model.getTaskKey2(), null, true);
        } else {
            downloadInfo = DownloadInfoProvider.getInstance((Context) null).getDownloadInfo(model.getDownloadUrl());
        }
        // Assembled one character at a time: one entry is seeded from a constant and every other
        // entry is XORed from an entry already set, so changing one constant changes every
        // character derived from it.
        char[] mimeChars = new char[39];
        mimeChars[7] = (char) (0x78a8 ^ 0x78dc);
        mimeChars[36] = (char) (mimeChars[7] ^ 0x1d);
        mimeChars[8] = (char) (mimeChars[7] ^ 0x1d);
        mimeChars[21] = (char) (mimeChars[8] ^ 0);
        mimeChars[1] = (char) (mimeChars[8] ^ 0x19);
        mimeChars[6] = (char) (mimeChars[7] ^ 0x15);
        mimeChars[24] = (char) (mimeChars[36] ^ 0x19);
        mimeChars[30] = (char) (mimeChars[6] ^ 4);
        mimeChars[2] = (char) (mimeChars[30] ^ 0x15);
        mimeChars[35] = (char) (mimeChars[1] ^ 0x18);
        mimeChars[23] = (char) (mimeChars[24] ^ 0x5e);
        mimeChars[0] = (char) (mimeChars[8] ^ 8);
        mimeChars[22] = (char) (mimeChars[35] ^ 0xc);
        mimeChars[25] = (char) (mimeChars[35] ^ 9);
        mimeChars[3] = (char) (mimeChars[8] ^ 5);
        mimeChars[16] = (char) (mimeChars[7] ^ 0x15);
        mimeChars[9] = (char) (mimeChars[35] ^ 7);
        mimeChars[31] = (char) (mimeChars[22] ^ 0x49);
        mimeChars[18] = (char) (mimeChars[36] ^ 0xd);
        mimeChars[4] = (char) (mimeChars[24] ^ 0x19);
        mimeChars[28] = (char) (mimeChars[2] ^ 0x11);
        mimeChars[34] = (char) (mimeChars[31] ^ 0x4e);
        mimeChars[37] = (char) (mimeChars[7] ^ 2);
        mimeChars[29] = (char) (mimeChars[23] ^ 0x49);
        mimeChars[11] = (char) (mimeChars[28] ^ 0x4e);
        mimeChars[26] = (char) (mimeChars[3] ^ 0xf);
        mimeChars[13] = (char) (mimeChars[16] ^ 0xf);
        mimeChars[19] = (char) (mimeChars[28] ^ 0x13);
        mimeChars[15] = (char) (mimeChars[37] ^ 0x58);
        mimeChars[20] = (char) (mimeChars[15] ^ 0x41);
        mimeChars[10] = (char) (mimeChars[4] ^ 7);
        mimeChars[14] = (char) (mimeChars[4] ^ 0xd);
        mimeChars[17] = (char) (mimeChars[36] ^ 7);
        mimeChars[27] = (char) (mimeChars[6] ^ 0xa);
        mimeChars[38] = (char) (mimeChars[24] ^ 0x15);
        mimeChars[5] = (char) (mimeChars[15] ^ 0x4d);
        mimeChars[32] = (char) (mimeChars[26] ^ 2);
        mimeChars[12] = (char) (mimeChars[15] ^ 0x58);
        mimeChars[33] = (char) (mimeChars[34] ^ 0x11);
        // A null DownloadInfo or any other MIME type skips every interceptor and goes straight to
        // proceed.
        if (downloadInfo != null && new String(mimeChars).intern().equals(downloadInfo.getMimeType())) {
            char[] keyChars = new char[21];
            keyChars[9] = (char) (0x655 ^ 0x63c);
            keyChars[7] = (char) (keyChars[9] ^ 0x19);
            keyChars[5] = (char) (keyChars[7] ^ 0x2f);
            keyChars[1] = (char) (keyChars[7] ^ 0x11);
            keyChars[8] = (char) (keyChars[9] ^ 0x1d);
            keyChars[0] = (char) (keyChars[7] ^ 0);
            keyChars[4] = (char) (keyChars[9] ^ 0xc);
            keyChars[17] = (char) (keyChars[5] ^ 0x36);
            keyChars[15] = (char) (keyChars[0] ^ 3);
            keyChars[20] = (char) (keyChars[7] ^ 0x18);
            keyChars[13] = (char) (keyChars[8] ^ 0x11);
            keyChars[14] = (char) (keyChars[17] ^ 0x36);
            keyChars[12] = (char) (keyChars[15] ^ 0);
            keyChars[6] = (char) (keyChars[5] ^ 0x30);
            keyChars[19] = (char) (keyChars[20] ^ 0xb);
            keyChars[16] = (char) (keyChars[5] ^ 0x28);
            keyChars[10] = (char) (keyChars[4] ^ 8);
            keyChars[18] = (char) (keyChars[8] ^ 0);
            keyChars[3] = (char) (keyChars[17] ^ 0x1a);
            keyChars[2] = (char) (keyChars[19] ^ 0x16);
            keyChars[11] = (char) (keyChars[8] ^ 0x1d);
            // The setting is read for the record's entry type, with a key built the same way as
            // the MIME string. Only a value of exactly 1 counts as on, and a missing key yields 0.
            boolean advancedIdea = DownloadSetting.obtain(model.getEntryType()).optInt(new String(keyChars).intern(), 0) == 1;
            //开关未打开时，只交给 RetryInterceptor 处理
            for (Interceptor handler : handlers) {
                if (!advancedIdea && !(handler instanceof RetryInterceptor)) {
                    continue;
                }
                // A true return means the handler has claimed the record, so dispatch returns at
                // once and leaves proceed to that handler.
                if (handler.handle(model, entranceType, callback)) {
                    return;
                }
            }
            // Reached only when no consulted handler claimed the record.
            callback.proceed(model);
        } else {
            callback.proceed(model);
        }
    }
}
