/*
 * Main prompt chain for ad download records. It resolves the record's DownloadInfo, falling back
 * to the downloader by entry type, and checks its MIME type against a runtime-assembled string. On
 * a match, TimedEventInterceptor and then three action handlers each get a chance to take over.
 * Unlike the fallback chain, the handlers here also receive a cleanup callback, and no setting
 * limits which of them run. If the type does not match or no handler claims the record, the
 * caller's callback proceeds.
 */
package com.ss.android.downloadlib.addownload.prompt;

import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.addownload.callback.CleanupCallback;
import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class InterceptChain {
    private static volatile InterceptChain instance;
    private List<DownloadActionHandler> handlers = new ArrayList<>();

    private InterceptChain() {
        handlers.add(new SiteInterceptor());
        handlers.add(new SizeLimitPromptHandler());
        handlers.add(new DownloadPromptHandler());
    }

    /**
     * Double-checked lazy singleton. The lock is the FallbackInterceptChain class object, the same
     * monitor that class's own getInstance uses, so first creation of either chain waits on one
     * shared lock.
     */
    public static InterceptChain getInstance() {
        if (instance == null) {
            synchronized (FallbackInterceptChain.class) {
                if (instance == null) {
                    instance = new InterceptChain();
                }
            }
        }
        return instance;
    }

    public void dispatch(AdDownloadRecord model,
                         int entranceType,
                         ActionCallback callback,
                         CleanupCallback cleanupCallback) {
        // With a null model, proceed receives null.
        if (handlers == null || handlers.size() == 0 || model == null) {
            callback.proceed(model);
            return;
        }
        DownloadInfo downloadInfo;
        // Same lookup order as the fallback chain: the second task key when non-empty, else the
        // URL. Here the context comes from DownloadGlobalConfig.
        if (!TextUtils.isEmpty(model.getTaskKey2())) {
            downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(model.getTaskKey2(), null, true);
        } else {
            downloadInfo = DownloadInfoProvider.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(model.getDownloadUrl());
        }
        // If the provider has nothing, the downloader is asked using the record's entry type as
        // the id, giving the record a second chance to find an info to match.
        if (downloadInfo == null) {
            downloadInfo = Downloader.getInstance(DownloadGlobalConfig.getContext()).getDownloadInfo(model.getEntryType());
        }
        // Built character by character with chained XORs, as in the fallback chain; the result is
        // compared with the info's MIME type below.
        char[] mimeChars = new char[39];
        mimeChars[15] = (char) (0x32d6 ^ 0x32f8);
        mimeChars[0] = (char) (mimeChars[15] ^ 0x4f);
        mimeChars[11] = (char) (mimeChars[15] ^ 1);
        mimeChars[31] = (char) (mimeChars[0] ^ 0x4c);
        mimeChars[7] = (char) (mimeChars[31] ^ 0x59);
        mimeChars[8] = (char) (mimeChars[7] ^ 0x1d);
        mimeChars[32] = (char) (mimeChars[15] ^ 0x4f);
        mimeChars[24] = (char) (mimeChars[0] ^ 0x11);
        mimeChars[14] = (char) (mimeChars[24] ^ 0x14);
        mimeChars[1] = (char) (mimeChars[24] ^ 0);
        mimeChars[6] = (char) (mimeChars[7] ^ 0x15);
        mimeChars[37] = (char) (mimeChars[15] ^ 0x58);
        mimeChars[33] = (char) (mimeChars[37] ^ 4);
        mimeChars[30] = (char) (mimeChars[8] ^ 0xc);
        mimeChars[21] = (char) (mimeChars[30] ^ 0xc);
        mimeChars[23] = (char) (mimeChars[6] ^ 0x4f);
        mimeChars[12] = (char) (mimeChars[24] ^ 6);
        mimeChars[34] = (char) (mimeChars[30] ^ 6);
        mimeChars[3] = (char) (mimeChars[6] ^ 0xd);
        mimeChars[29] = (char) (mimeChars[1] ^ 0x17);
        mimeChars[17] = (char) (mimeChars[24] ^ 0x1e);
        mimeChars[13] = (char) (mimeChars[30] ^ 0xb);
        mimeChars[25] = (char) (mimeChars[6] ^ 0);
        mimeChars[35] = (char) (mimeChars[15] ^ 0x46);
        mimeChars[2] = (char) (mimeChars[13] ^ 0x1e);
        mimeChars[5] = (char) (mimeChars[29] ^ 4);
        mimeChars[18] = (char) (mimeChars[37] ^ 0x12);
        mimeChars[36] = (char) (mimeChars[21] ^ 0);
        mimeChars[28] = (char) (mimeChars[29] ^ 6);
        mimeChars[16] = (char) (mimeChars[8] ^ 8);
        mimeChars[10] = (char) (mimeChars[3] ^ 2);
        mimeChars[9] = (char) (mimeChars[16] ^ 0xe);
        mimeChars[4] = (char) (mimeChars[2] ^ 0x19);
        mimeChars[20] = (char) (mimeChars[10] ^ 1);
        mimeChars[19] = (char) (mimeChars[35] ^ 0x1a);
        mimeChars[38] = (char) (mimeChars[0] ^ 4);
        mimeChars[27] = (char) (mimeChars[8] ^ 2);
        mimeChars[26] = (char) (mimeChars[11] ^ 0x4c);
        mimeChars[22] = (char) (mimeChars[26] ^ 7);
        if (downloadInfo != null && new String(mimeChars).intern().equals(downloadInfo.getMimeType())) {

            // A fresh TimedEventInterceptor is created on each dispatch; it has no fields, so a
            // new instance behaves like a shared one. It runs before the list, and if it returns
            // true the three handlers are skipped and proceed is not called.
            TimedEventInterceptor timedEventInterceptor = new TimedEventInterceptor();
            if (timedEventInterceptor.handle(model, entranceType, callback)) {
                return;
            }

            for (DownloadActionHandler handler : handlers) {
                // The first handler returning true ends dispatch, and calling either callback is
                // then left to that handler.
                if (handler.handle(model, entranceType, callback, cleanupCallback)) {
                    return;
                }
            }
            // Reached only when the MIME type matched but no handler claimed the record.
            callback.proceed(model);
        } else {
            callback.proceed(model);
        }
    }
}
