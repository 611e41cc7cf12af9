/*
 * Sends ad events, built as CommercialReportInfo records, to ReportSender with a fixed category
 * and extra field. Three reportEventTypeN methods and reportErrorEvent fill the event type, URL,
 * video URL and referer, and reportErrorEvent also sets a fixed error code and a message. Each
 * wraps the send in a try/catch that routes any Throwable to
 * ServiceProvider.reportSdkCaughtException. The private sendReport attaches the ad template to the
 * info, builds the strings and picks a sample rate by whether the event is an error. No keyword
 * filtering happens on this path.
 */
package com.kwad.sdk.commercial.report2;

import com.kwad.sdk.commercial.CommercialRequest;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.commercial.model.CommercialReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

/**
 * 广告商业化事件上报类
 */
public final class AdEventReporter {

    /**
     * Non-error overload used by event types 1 to 3.
     */
    private static void sendReport(AdTemplate adTemplate, CommercialReportInfo reportInfo) {
        sendReport(adTemplate, false, reportInfo);
    }

    public static void reportEventType1(AdTemplate adTemplate, String id, String url, String refer) {
        // The argument id goes into setUrl and url goes into setVideoUrl, so the field mapping
        // differs from the parameter names.
        try {
            AdEventReporter.sendReport(adTemplate, CommercialInfo.create()
                    .setEventType(1)
                    .setUrl(id)
                    .setVideoUrl(url)
                    .setReferer(refer));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * 错误事件上报
     */
    public static void reportErrorEvent(AdTemplate adTemplate, String url, String videoUrl, String clickPos, String errorMsg) {
        // The only error path in this class: event type 4 with the fixed error code 100008,
        // clickPos stored as the referer, and isErrorLog true, which selects the 0.1 sample rate.
        try {
            AdEventReporter.sendReport(adTemplate, true, CommercialInfo.create()
                    .setEventType(4)
                    .setUrl(url)
                    .setVideoUrl(videoUrl)
                    .setReferer(clickPos)
                    .setErrorCode(100008)
                    .setErrorMsg(errorMsg));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * setAdTemplate changes reportInfo before sending, so the caller's object carries the template
     * afterwards. A null reportInfo throws there, and the public caller catches it.
     */
    private static void sendReport(AdTemplate adTemplate, boolean isErrorLog,
                                   CommercialReportInfo reportInfo) {
        reportInfo.setAdTemplate(adTemplate);
        // 运行时拼出上报用的字符串
        char[] categoryChars = new char[17];
        // The category is built char by char: the first element comes from a constant XOR and each
        // later one XORs an element set above it, so the assignment order matters. The
        // sign-extended high bits of both constants cancel in the XOR, and the cast keeps the low
        // 16 bits.
        categoryChars[4] = (char) (0xfffff5ab ^ 0xfffff5c7);
        categoryChars[1] = (char) (categoryChars[4] ^ 8);
        categoryChars[6] = (char) (categoryChars[1] ^ 1);
        categoryChars[7] = (char) (categoryChars[6] ^ 0xb);
        categoryChars[12] = (char) (categoryChars[7] ^ 3);
        categoryChars[10] = (char) (categoryChars[4] ^ 0xd);
        categoryChars[9] = (char) (categoryChars[7] ^ 0x31);
        categoryChars[0] = (char) (categoryChars[1] ^ 5);
        categoryChars[16] = (char) (categoryChars[6] ^ 2);
        categoryChars[8] = (char) (categoryChars[10] ^ 0x15);
        categoryChars[11] = (char) (categoryChars[16] ^ 0x17);
        categoryChars[5] = (char) (categoryChars[11] ^ 0x19);
        categoryChars[3] = (char) (categoryChars[1] ^ 7);
        categoryChars[15] = (char) (categoryChars[8] ^ 0x1b);
        categoryChars[2] = (char) (categoryChars[7] ^ 0x31);
        categoryChars[13] = (char) (categoryChars[9] ^ 0);
        categoryChars[14] = (char) (categoryChars[13] ^ 0x33);
        String category = new String(categoryChars).intern();
        // The 28-char extra key is built by the same chaining; several elements copy another one
        // through an XOR with 0.
        char[] extraKeyChars = new char[28];
        extraKeyChars[17] = (char) (0xffffe893 ^ 0xffffe8e3);
        extraKeyChars[25] = (char) (extraKeyChars[17] ^ 0x1e);
        extraKeyChars[11] = (char) (extraKeyChars[25] ^ 2);
        extraKeyChars[22] = (char) (extraKeyChars[17] ^ 2);
        extraKeyChars[1] = (char) (extraKeyChars[22] ^ 0x16);
        extraKeyChars[7] = (char) (extraKeyChars[1] ^ 0x17);
        extraKeyChars[6] = (char) (extraKeyChars[25] ^ 0x31);
        extraKeyChars[15] = (char) (extraKeyChars[11] ^ 0x1c);
        extraKeyChars[13] = (char) (extraKeyChars[1] ^ 5);
        extraKeyChars[24] = (char) (extraKeyChars[25] ^ 0xf);
        extraKeyChars[8] = (char) (extraKeyChars[22] ^ 0x1f);
        extraKeyChars[14] = (char) (extraKeyChars[6] ^ 0x2f);
        extraKeyChars[23] = (char) (extraKeyChars[14] ^ 0x1d);
        extraKeyChars[0] = (char) (extraKeyChars[22] ^ 0x13);
        extraKeyChars[2] = (char) (extraKeyChars[15] ^ 0x2f);
        extraKeyChars[4] = (char) (extraKeyChars[1] ^ 0);
        extraKeyChars[9] = (char) (extraKeyChars[0] ^ 0);
        extraKeyChars[18] = (char) (extraKeyChars[7] ^ 0x16);
        extraKeyChars[27] = (char) (extraKeyChars[22] ^ 0x17);
        extraKeyChars[16] = (char) (extraKeyChars[14] ^ 0x2f);
        extraKeyChars[12] = (char) (extraKeyChars[18] ^ 0x3a);
        extraKeyChars[20] = (char) (extraKeyChars[18] ^ 3);
        extraKeyChars[10] = (char) (extraKeyChars[8] ^ 1);
        extraKeyChars[3] = (char) (extraKeyChars[6] ^ 0x2c);
        extraKeyChars[5] = (char) (extraKeyChars[11] ^ 7);
        extraKeyChars[26] = (char) (extraKeyChars[16] ^ 0x3c);
        extraKeyChars[21] = (char) (extraKeyChars[9] ^ 0xe);
        extraKeyChars[19] = (char) (extraKeyChars[26] ^ 0x11);
        String extraKey = new String(extraKeyChars).intern();
        // The six-char extra value follows the same scheme, starting from element 5.
        char[] extraValueChars = new char[6];
        extraValueChars[5] = (char) (0x3cee ^ 0x3c9d);
        extraValueChars[2] = (char) (extraValueChars[5] ^ 0x12);
        extraValueChars[4] = (char) (extraValueChars[2] ^ 0x14);
        extraValueChars[1] = (char) (extraValueChars[5] ^ 7);
        extraValueChars[3] = (char) (extraValueChars[5] ^ 7);
        extraValueChars[0] = (char) (extraValueChars[2] ^ 0x12);
        String extraValue = new String(extraValueChars).intern();
        // Error events get a tenfold higher sample rate, 0.1 against 0.01. Params are built from
        // the ad template, which is also attached to the info record.
        ReportSender.send(CommercialRequest.create()
                .setCategory(category)
                .setSampleRate(isErrorLog ? 0.1 : 0.01)
                .setParams(ReportParams.build(adTemplate))
                .putExtra(extraKey, extraValue)
                .setReportInfo(reportInfo));
    }

    /**
     * Event type 2 puts name into the URL field and url into the video URL field.
     */
    public static void reportEventType2(AdTemplate adTemplate, String name, String url, String refer) {
        try {
            AdEventReporter.sendReport(adTemplate, CommercialInfo.create()
                    .setEventType(2)
                    .setUrl(name)
                    .setVideoUrl(url)
                    .setReferer(refer));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Event type 3 maps its arguments straight to the URL, video URL and referer fields.
     */
    public static void reportEventType3(AdTemplate adTemplate, String url, String videoUrl, String referer) {
        try {
            AdEventReporter.sendReport(adTemplate, CommercialInfo.create()
                    .setEventType(3)
                    .setUrl(url)
                    .setVideoUrl(videoUrl)
                    .setReferer(referer));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
