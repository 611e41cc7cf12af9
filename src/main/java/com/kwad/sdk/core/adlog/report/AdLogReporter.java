/*
 * Turns ad lifecycle events (show, click, close, start, end, with or without a duration) into log
 * reports and sends them. Each public method fixes an action code and builds an AdLogBuilder, then
 * hands it to sendLog or sendLogWithFlag. sendLogWithFlag copies fields from the AdLogContext and
 * AdLogTarget into the builder and wraps it in a CommercialRequest. That request carries a
 * category and tags built from character arrays, and a ratio that depends on priority, before
 * ReportSender sends it. Every public method catches any Throwable and passes it to
 * ServiceProvider, so reporting never throws into the caller.
 */
package com.kwad.sdk.core.adlog.report;

import com.kwad.sdk.commercial.CommercialRequest;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.core.adlog.model.AdLogContext;
import com.kwad.sdk.core.adlog.model.AdLogTarget;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class AdLogReporter {

    /**
     * Action 1 on the normal-priority path, so the request ratio is 0.1.
     */
    public static void reportAdShow(AdLogContext logContext, AdLogTarget target, int type) {
        try {
            sendLog(logContext, target, AdLogBuilder.create().setAction(1).setType(type));
        } catch (Throwable e) {
            // A null logContext, adInfo or target fails inside sendLogWithFlag and lands here, so
            // the caller continues unaffected.
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Action 5 with the show duration attached, still on the normal-priority path.
     */
    public static void reportAdShowWithDuration(
            AdLogContext logContext, AdLogTarget target, int type, long showDuration) {
        try {
            sendLog(logContext, target, AdLogBuilder.create().setAction(5).setType(type)
                    .setDuration(showDuration));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Normal-priority entry point: always passes false, which gives a ratio of 0.1 instead of 1.0.
     */
    private static void sendLog(AdLogContext logContext, AdLogTarget target, AdLogBuilder logBuilder) {
        sendLogWithFlag(logContext, target, false, logBuilder);
    }

    /**
     * The builder takes its log type, retry count, status and extra from logContext and its target
     * type from target, and must have them before it becomes the request message. logContext, its
     * adInfo and target must be non-null. The same adTemplate feeds both the builder and
     * ReportParams.
     */
    private static void sendLogWithFlag(AdLogContext logContext, AdLogTarget target, boolean isHighPriority,
                                        AdLogBuilder logBuilder) {
        AdTemplate adTemplate = logContext.adInfo.adTemplate;
        logBuilder.setLogType(logContext.adInfo.logType)
                .setRetryCount(logContext.retryCount)
                .setStatus(logContext.status)
                .setExtra(logContext.extra)
                .setTargetType(target.targetType)
                .setAdTemplate(adTemplate);

        // report keys are assembled at runtime from XOR-encoded chars
        char[] chars = new char[17];
        // Each index is assigned exactly once, XORed from an index set earlier: chars[5] needs
        // chars[1], and chars[12] needs chars[5]. Moving a line above its source reads '\0'. All
        // 17 indices are filled, so no default char remains.
        chars[1] = (char) (0xffffba5d ^ 0xffffba39);
        chars[5] = (char) (chars[1] ^ 0xd);
        chars[12] = (char) (chars[5] ^ 4);
        chars[4] = (char) (chars[1] ^ 8);
        chars[7] = (char) (chars[5] ^ 7);
        chars[14] = (char) (chars[7] ^ 2);
        chars[8] = (char) (chars[4] ^ 0x18);
        chars[6] = (char) (chars[8] ^ 0x11);
        chars[9] = (char) (chars[14] ^ 0x33);
        chars[2] = (char) (chars[14] ^ 0x33);
        chars[3] = (char) (chars[6] ^ 6);
        chars[15] = (char) (chars[9] ^ 0x30);
        chars[16] = (char) (chars[14] ^ 0xb);
        chars[10] = (char) (chars[2] ^ 0x3e);
        chars[0] = (char) (chars[7] ^ 0xf);
        chars[13] = (char) (chars[7] ^ 0x31);
        chars[11] = (char) (chars[0] ^ 0x11);

        // High-priority callers get ratio 1.0 and the rest get 0.1; the category string is
        // interned, so every call shares one pooled instance.
        CommercialRequest request = CommercialRequest.create()
                .setCategory(new String(chars).intern())
                .setRatio(isHighPriority ? 1.0 : 0.1)
                .setParams(ReportParams.fromTemplate(adTemplate));

        // The tag (18 entries) and sub-tag (6 entries) follow the same once-per-index XOR chain;
        // every slot is set before the array is turned into a String.
        char[] tagChars = new char[18];
        tagChars[7] = (char) (0xffffce46 ^ 0xffffce27);
        tagChars[5] = (char) (tagChars[7] ^ 0xa);
        tagChars[13] = (char) (tagChars[5] ^ 0x19);
        tagChars[17] = (char) (tagChars[5] ^ 0x12);
        tagChars[12] = (char) (tagChars[5] ^ 0x34);
        tagChars[2] = (char) (tagChars[13] ^ 0x2d);
        tagChars[6] = (char) (tagChars[12] ^ 0);
        tagChars[0] = (char) (tagChars[7] ^ 0);
        tagChars[4] = (char) (tagChars[12] ^ 0x3b);
        tagChars[11] = (char) (tagChars[4] ^ 3);
        tagChars[8] = (char) (tagChars[12] ^ 0x3b);
        tagChars[16] = (char) (tagChars[17] ^ 0xb);
        tagChars[3] = (char) (tagChars[2] ^ 0x2c);
        tagChars[10] = (char) (tagChars[16] ^ 0x1d);
        tagChars[1] = (char) (tagChars[10] ^ 0xb);
        tagChars[9] = (char) (tagChars[1] ^ 8);
        tagChars[14] = (char) (tagChars[9] ^ 9);
        tagChars[15] = (char) (tagChars[2] ^ 0x2b);
        String tag = new String(tagChars).intern();
        char[] subTagChars = new char[6];
        subTagChars[1] = (char) (0x487b ^ 0x480f);
        subTagChars[2] = (char) (subTagChars[1] ^ 0x15);
        subTagChars[3] = (char) (subTagChars[1] ^ 0);
        subTagChars[5] = (char) (subTagChars[3] ^ 7);
        subTagChars[0] = (char) (subTagChars[2] ^ 0x12);
        subTagChars[4] = (char) (subTagChars[5] ^ 6);
        ReportSender.send(request
                .setTags(tag, new String(subTagChars).intern())
                .setMessage(logBuilder));
    }

    /**
     * Action 2 on the normal-priority path, unlike the duration variant below.
     */
    public static void reportAdClick(AdLogContext logContext, AdLogTarget target, int type) {
        try {
            sendLog(logContext, target, AdLogBuilder.create().setAction(2).setType(type));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Action 6 with a duration; this and the close and end reports are the only high-priority
     * paths, with ratio 1.0.
     */
    public static void reportAdClickWithDuration(
            AdLogContext logContext, AdLogTarget target, int type, long showDuration) {
        try {
            sendLogWithFlag(logContext, target, true, AdLogBuilder.create().setAction(6)
                    .setType(type)
                    .setDuration(showDuration));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Action 3, sent at high priority.
     */
    public static void reportAdClose(AdLogContext logContext, AdLogTarget target, int type) {
        try {
            sendLogWithFlag(logContext, target, true, AdLogBuilder.create().setAction(3).setType(type));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Action 4 on the normal-priority path.
     */
    public static void reportAdStart(AdLogContext logContext, AdLogTarget target, int type) {
        try {
            sendLog(logContext, target, AdLogBuilder.create().setAction(4).setType(type));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Action 7, sent at high priority.
     */
    public static void reportAdEnd(AdLogContext logContext, AdLogTarget target, int type) {
        try {
            sendLogWithFlag(logContext, target, true, AdLogBuilder.create().setAction(7).setType(type));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
