/*
 * Reports template-level events for an AdTemplate. Each public method picks an action code, and
 * some add an extra key/type/value triple, building a TemplateLogBuilder. That builder goes
 * through sendTemplateLog (normal priority) or straight to sendTemplateLogWithFlag (high
 * priority). The flag decides which of two category strings is used and the pair of ratios set on
 * the CommercialRequest. The tag and sub-tag strings are the same either way, and ReportSender
 * sends the result with the builder as message. Every public method catches any Throwable and
 * passes it to ServiceProvider, so reporting failures never reach the caller.
 */
package com.kwad.sdk.core.adlog.report;

import androidx.annotation.Nullable;

import com.kwad.sdk.commercial.CommercialRequest;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.core.adlog.model.AdLogContext;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class TemplateLogReporter {

    /**
     * Action 1, normal priority, with no extra fields.
     */
    public static void reportTemplateShow(AdTemplate adTemplate, int type, AdLogContext logContext) {
        try {
            sendTemplateLog(adTemplate, logContext, TemplateLogBuilder.create()
                    .setAction(1)
                    .setType(type)
                    .setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Action 5 with the extra triple on the normal-priority path. reportTemplateClickWithExtra
     * uses the same action code but takes the high-priority path, so the two differ only in
     * category and ratios.
     */
    public static void reportTemplateShowWithExtra(
            AdTemplate adTemplate,
            int type,
            String extraKey,
            int extraType,
            String extraValue,
            AdLogContext logContext) {
        try {
            sendTemplateLog(adTemplate, logContext, TemplateLogBuilder.create()
                    .setAction(5)
                    .setType(type)
                    .setExtraKey(extraKey)
                    .setExtraType(extraType)
                    .setExtraValue(extraValue)
                    .setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Normal-priority entry point: always passes false, so the low category and the ratios 0.0001
     * / 0.01 apply.
     */
    private static void sendTemplateLog(AdTemplate adTemplate, @Nullable AdLogContext logContext,
                                        TemplateLogBuilder logBuilder) {
        sendTemplateLogWithFlag(adTemplate, logContext, false, logBuilder);
    }

    /**
     * Unlike AdLogReporter, logContext may be null here; only adTemplate and logBuilder are read
     * unconditionally.
     */
    private static void sendTemplateLogWithFlag(AdTemplate adTemplate, @Nullable AdLogContext logContext,
                                                boolean isHighPriority,
                                                TemplateLogBuilder logBuilder) {
        // Retry data is attached only when a context exists: flag 1 plus its retry count. With a
        // null context, neither setter is called and the builder keeps whatever it had.
        if (logContext != null) {
            logBuilder.setRetryFlag(1).setRetryCount(logContext.retryCount);
        }

        // report keys are assembled at runtime from XOR-encoded chars
        String category;
        // The flag picks one of two category arrays, 19 entries for high priority and 17
        // otherwise. Each index is assigned once from a value set before it (chars[3] needs
        // chars[2], then chars[16] needs chars[3]), so the statement order inside each branch must
        // be kept.
        if (isHighPriority) {
            char[] chars = new char[19];
            chars[2] = (char) (0xffffbd23 ^ 0xffffbd7c);
            chars[3] = (char) (chars[2] ^ 0x3c);
            chars[16] = (char) (chars[3] ^ 0xf);
            chars[4] = (char) (chars[3] ^ 0xf);
            chars[7] = (char) (chars[3] ^ 0xd);
            chars[11] = (char) (chars[16] ^ 0x1e);
            chars[9] = (char) (chars[11] ^ 0x2d);
            chars[13] = (char) (chars[9] ^ 0x30);
            chars[15] = (char) (chars[3] ^ 0x3c);
            chars[8] = (char) (chars[16] ^ 0x18);
            chars[12] = (char) (chars[16] ^ 0x1e);
            chars[10] = (char) (chars[12] ^ 0x17);
            chars[5] = (char) (chars[8] ^ 0x1d);
            chars[0] = (char) (chars[16] ^ 0xd);
            chars[14] = (char) (chars[2] ^ 0x2d);
            chars[1] = (char) (chars[11] ^ 0x16);
            chars[17] = (char) (chars[12] ^ 0x1d);
            chars[6] = (char) (chars[10] ^ 0);
            chars[18] = (char) (chars[8] ^ 0x13);
            category = new String(chars).intern();
        } else {
            char[] chars = new char[17];
            chars[2] = (char) (0xffff836a ^ 0xffff8335);
            chars[0] = (char) (chars[2] ^ 0x3e);
            chars[14] = (char) (chars[0] ^ 0xd);
            chars[10] = (char) (chars[14] ^ 0xd);
            chars[11] = (char) (chars[0] ^ 0x11);
            chars[13] = (char) (chars[14] ^ 0x33);
            chars[6] = (char) (chars[11] ^ 0x15);
            chars[15] = (char) (chars[13] ^ 0x30);
            chars[7] = (char) (chars[0] ^ 0xf);
            chars[5] = (char) (chars[15] ^ 6);
            chars[8] = (char) (chars[0] ^ 0x15);
            chars[9] = (char) (chars[2] ^ 0);
            chars[4] = (char) (chars[11] ^ 0x1c);
            chars[1] = (char) (chars[9] ^ 0x3b);
            chars[16] = (char) (chars[7] ^ 9);
            chars[3] = (char) (chars[15] ^ 0xc);
            chars[12] = (char) (chars[16] ^ 0xa);
            category = new String(chars).intern();
        }

        // Worked example: a high-priority call sets ratio 0.01 and secondary ratio 1, while a
        // normal call sets 0.0001 and 0.01, so both ratios differ by factors of 100.
        CommercialRequest request = CommercialRequest.create()
                .setCategory(category)
                .setRatio(isHighPriority ? 0.01 : 0.0001)
                .setSecondaryRatio(isHighPriority ? 1 : 0.01)
                .setParams(ReportParams.fromTemplate(adTemplate));

        // The tag (24 entries) and sub-tag (6 entries) use the same once-per-index XOR chain and
        // are identical for both priorities; every index is filled before conversion.
        char[] tagChars = new char[24];
        tagChars[1] = (char) (0x5cf6 ^ 0x5c92);
        tagChars[11] = (char) (tagChars[1] ^ 3);
        tagChars[6] = (char) (tagChars[11] ^ 0x38);
        tagChars[16] = (char) (tagChars[11] ^ 1);
        tagChars[17] = (char) (tagChars[6] ^ 0x30);
        tagChars[8] = (char) (tagChars[17] ^ 0xb);
        tagChars[9] = (char) (tagChars[8] ^ 8);
        tagChars[12] = (char) (tagChars[8] ^ 0x3b);
        tagChars[7] = (char) (tagChars[16] ^ 7);
        tagChars[15] = (char) (tagChars[11] ^ 0x15);
        tagChars[4] = (char) (tagChars[1] ^ 0);
        tagChars[13] = (char) (tagChars[15] ^ 2);
        tagChars[0] = (char) (tagChars[6] ^ 0x3e);
        tagChars[22] = (char) (tagChars[16] ^ 5);
        tagChars[10] = (char) (tagChars[1] ^ 0xb);
        tagChars[2] = (char) (tagChars[4] ^ 0x3b);
        tagChars[18] = (char) (tagChars[10] ^ 0x1d);
        tagChars[20] = (char) (tagChars[16] ^ 7);
        tagChars[21] = (char) (tagChars[15] ^ 0x1c);
        tagChars[14] = (char) (tagChars[15] ^ 0x17);
        tagChars[19] = (char) (tagChars[1] ^ 9);
        tagChars[5] = (char) (tagChars[17] ^ 4);
        tagChars[3] = (char) (tagChars[7] ^ 0x12);
        tagChars[23] = (char) (tagChars[1] ^ 1);
        String tag = new String(tagChars).intern();
        char[] subTagChars = new char[6];
        subTagChars[5] = (char) (0xfffff693 ^ 0xfffff6e0);
        subTagChars[1] = (char) (subTagChars[5] ^ 7);
        subTagChars[3] = (char) (subTagChars[1] ^ 0);
        subTagChars[2] = (char) (subTagChars[1] ^ 0x15);
        subTagChars[4] = (char) (subTagChars[2] ^ 0x14);
        subTagChars[0] = (char) (subTagChars[4] ^ 6);
        // The builder, with its action, type, template and any retry data, becomes the message of
        // the request that ReportSender sends.
        ReportSender.send(request
                .setTags(tag, new String(subTagChars).intern())
                .setMessage(logBuilder));
    }

    /**
     * Action 2, normal priority, with no extra fields.
     */
    public static void reportTemplateClick(AdTemplate adTemplate, int type, AdLogContext logContext) {
        try {
            sendTemplateLog(adTemplate, logContext, TemplateLogBuilder.create()
                    .setAction(2)
                    .setType(type)
                    .setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }


    /**
     * Action 5 with the extra triple on the high-priority path.
     */
    public static void reportTemplateClickWithExtra(AdTemplate adTemplate, int type, String extraKey, int extraType,
                                                    String extraValue, AdLogContext logContext) {
        try {
            sendTemplateLogWithFlag(adTemplate, logContext, true, TemplateLogBuilder.create()
                    .setAction(5)
                    .setType(type)
                    .setExtraKey(extraKey)
                    .setExtraType(extraType)
                    .setExtraValue(extraValue)
                    .setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Action 4 with the extra triple on the high-priority path.
     */
    public static void reportTemplateClose(AdTemplate adTemplate, int type, String extraKey, int extraType,
                                           String extraValue, AdLogContext logContext) {
        try {
            sendTemplateLogWithFlag(adTemplate, logContext, true, TemplateLogBuilder.create()
                    .setAction(4)
                    .setType(type)
                    .setExtraKey(extraKey)
                    .setExtraType(extraType)
                    .setExtraValue(extraValue)
                    .setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Action 3 with the extra triple on the high-priority path.
     */
    public static void reportTemplateStart(AdTemplate adTemplate, int type, String extraKey, int extraType,
                                           String extraValue, AdLogContext logContext) {
        try {
            sendTemplateLogWithFlag(adTemplate, logContext, true, TemplateLogBuilder.create()
                    .setAction(3)
                    .setType(type)
                    .setExtraKey(extraKey)
                    .setExtraType(extraType)
                    .setExtraValue(extraValue)
                    .setAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
