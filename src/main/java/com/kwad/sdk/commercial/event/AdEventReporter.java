/*
 * Sends ad-level commercial reports. Each of the three public entry points builds a
 * CommercialEvent with a status code, name, detail, count and index, and routes it to
 * sendSampledEvent. sendSampledEvent attaches the AdTemplate to the event, builds a
 * CommercialRequest with category, sample rate, params taken from the template and a key pair, and
 * passes it to ReportSender.send. Error reports get the higher sample rate. Each public method
 * catches any Throwable and hands it to ServiceProvider.reportSdkCaughtException, so it is not
 * thrown on to the caller.
 */
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.CommercialRequest;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.commercial.model.CommercialReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class AdEventReporter {
    /**
     * Non-error path: the flag is fixed to false, so the request gets the 0.01 sample rate rather
     * than the 0.1 used for errors.
     */
    private static void reportEvent(AdTemplate adTemplate, CommercialReportInfo commercialReportInfo) {
        sendSampledEvent(adTemplate, false, commercialReportInfo);
    }

    /**
     * Sends status 1, with str as the name, str2 as the detail, i as the count and i2 as the
     * index. For example, calling it with 3 and 0 sends an event with status 1, count 3 and index
     * 0.
     */
    public static void reportAdEvent(AdTemplate adTemplate, String str, String str2, int i, int i2) {
        try {
            reportEvent(adTemplate, CommercialEvent.create().setStatus(1).setName(str).setDetail(str2).setCount(i).setIndex(i2));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Sets the same fields as reportAdEvent, but with status 2, so the two sent events differ only
     * in that value.
     */
    public static void reportAdAction(AdTemplate adTemplate, String str, String str2, int i, int i2) {
        try {
            reportEvent(adTemplate, CommercialEvent.create().setStatus(2).setName(str).setDetail(str2).setCount(i).setIndex(i2));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Calls sendSampledEvent directly with the flag true, skipping reportEvent, to get the 0.1
     * rate. The error code is always 100006, and str3 becomes the error message.
     */
    public static void reportAdError(AdTemplate adTemplate, String str, String str2, int i, int i2, String str3) {
        try {
            sendSampledEvent(adTemplate, true, CommercialEvent.create().setStatus(4).setName(str).setDetail(str2).setCount(i).setIndex(i2).setErrorCode(100006).setErrorMsg(str3));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * z picks the sample rate: true gives 0.1 and false gives 0.01. Nothing here catches
     * exceptions, so a null commercialReportInfo throws on the next line and lands in the calling
     * method's catch block.
     */
    private static void sendSampledEvent(AdTemplate adTemplate, boolean z, CommercialReportInfo commercialReportInfo) {
        // The template is stored on the caller's info object before sending, so the object passed
        // in is changed by this call.
        commercialReportInfo.setAdTemplate(adTemplate);
        // Report strings are assembled at runtime from XOR-encoded characters.
        char[] categoryChars = new char[17];
        // Each character after the first is computed from a slot filled on an earlier line, so
        // these assignments must keep their order. Moving one ahead of its source would read a
        // still-zero char and change the category.
        categoryChars[15] = (char) (0xfffffba2 ^ 0xfffffbcd);
        categoryChars[0] = (char) (categoryChars[15] ^ 0xe);
        categoryChars[1] = (char) (categoryChars[15] ^ 0xb);
        categoryChars[11] = (char) (categoryChars[0] ^ 0x11);
        categoryChars[12] = (char) (categoryChars[0] ^ 0xc);
        categoryChars[5] = (char) (categoryChars[11] ^ 0x19);
        categoryChars[6] = (char) (categoryChars[5] ^ 0xc);
        categoryChars[8] = (char) (categoryChars[15] ^ 0x1b);
        categoryChars[9] = (char) (categoryChars[5] ^ 0x36);
        categoryChars[3] = (char) (categoryChars[0] ^ 2);
        categoryChars[16] = (char) (categoryChars[12] ^ 0xa);
        categoryChars[13] = (char) (categoryChars[5] ^ 0x36);
        categoryChars[2] = (char) (categoryChars[6] ^ 0x3a);
        categoryChars[4] = (char) (categoryChars[16] ^ 0xb);
        categoryChars[7] = (char) (categoryChars[2] ^ 0x31);
        categoryChars[10] = (char) (categoryChars[11] ^ 0x11);
        categoryChars[14] = (char) (categoryChars[1] ^ 8);
        // Request params come from the same template that was just stored on the info object.
        CommercialRequest request = CommercialRequest.create().setCategory(new String(categoryChars).intern()).setSampleRate(z ? 0.1d : 0.01d).setParams(ReportParams.fromTemplate(adTemplate));
        char[] keyChars = new char[27];
        keyChars[9] = (char) (0xffffd32f ^ 0xffffd35f);
        keyChars[6] = (char) (keyChars[9] ^ 0x2f);
        keyChars[11] = (char) (keyChars[9] ^ 4);
        keyChars[2] = (char) (keyChars[11] ^ 0x2b);
        keyChars[10] = (char) (keyChars[6] ^ 0x2c);
        keyChars[18] = (char) (keyChars[2] ^ 0x2d);
        keyChars[17] = (char) (keyChars[9] ^ 0x15);
        keyChars[0] = (char) (keyChars[10] ^ 0x12);
        keyChars[7] = (char) (keyChars[2] ^ 0x3e);
        keyChars[22] = (char) (keyChars[9] ^ 0x1d);
        keyChars[20] = (char) (keyChars[17] ^ 0xa);
        keyChars[21] = (char) (keyChars[9] ^ 2);
        keyChars[25] = (char) (keyChars[11] ^ 0x17);
        keyChars[5] = (char) (keyChars[17] ^ 0xe);
        keyChars[26] = (char) (keyChars[17] ^ 0);
        keyChars[16] = (char) (keyChars[11] ^ 4);
        keyChars[14] = (char) (keyChars[17] ^ 0);
        keyChars[3] = (char) (keyChars[21] ^ 1);
        keyChars[13] = (char) (keyChars[0] ^ 0x13);
        keyChars[4] = (char) (keyChars[9] ^ 0x14);
        keyChars[1] = (char) (keyChars[2] ^ 0x3b);
        keyChars[15] = (char) (keyChars[4] ^ 0x3b);
        keyChars[19] = (char) (keyChars[0] ^ 7);
        keyChars[24] = (char) (keyChars[11] ^ 0x1a);
        keyChars[12] = (char) (keyChars[6] ^ 0x30);
        keyChars[8] = (char) (keyChars[3] ^ 3);
        keyChars[23] = (char) (keyChars[12] ^ 0xe);
        // intern() returns the pooled instance, so repeated reports share one String for the key.
        String key = new String(keyChars).intern();
        char[] subKeyChars = new char[6];
        // The sub-key follows the same pattern as the key: one seed character, then each slot
        // derived from one already set.
        subKeyChars[0] = (char) (0x687 ^ 0x6f4);
        subKeyChars[3] = (char) (subKeyChars[0] ^ 7);
        subKeyChars[2] = (char) (subKeyChars[0] ^ 0x12);
        subKeyChars[4] = (char) (subKeyChars[3] ^ 1);
        subKeyChars[5] = (char) (subKeyChars[4] ^ 6);
        subKeyChars[1] = (char) (subKeyChars[2] ^ 0x15);
        // The key pair and report info are attached last, and the finished request goes to
        // ReportSender.send.
        ReportSender.send(request.setKeys(key, new String(subKeyChars).intern()).setReportInfo(commercialReportInfo));
    }
}
