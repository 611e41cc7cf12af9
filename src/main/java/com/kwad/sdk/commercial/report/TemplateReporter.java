/*
 * Sends template-level stage reports. reportDefaultEvent and reportAltEvent each build a
 * ReportEvent that holds only a stage string and pass it with the AdTemplate to sendEvent.
 * sendEvent stores the template on the event, builds a CommercialRequest with a category, a 0.001
 * sample rate, params from the template and a key pair, and hands it to ReportSender.send. Both
 * public methods catch any Throwable and forward it to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.commercial.CommercialRequest;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.commercial.model.CommercialReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class TemplateReporter {
    /**
     * Not wrapped in a try, so any failure, including a null report info, surfaces in the calling
     * method's catch block.
     */
    private static void sendEvent(AdTemplate adTemplate, CommercialReportInfo commercialReportInfo) {
        // The template is set on the event before the request is built, so the same template feeds
        // both the event and the params below.
        commercialReportInfo.setAdTemplate(adTemplate);
        // Report strings are assembled at runtime from XOR-encoded characters.
        char[] categoryChars = new char[17];
        // Slot 16 is filled first because every other category slot is derived from it through a
        // chain of earlier slots.
        categoryChars[16] = (char) (0xf2a ^ 0xf4d);
        categoryChars[11] = (char) (categoryChars[16] ^ 0x17);
        categoryChars[15] = (char) (categoryChars[16] ^ 8);
        categoryChars[0] = (char) (categoryChars[11] ^ 0x11);
        categoryChars[4] = (char) (categoryChars[11] ^ 0x1c);
        categoryChars[12] = (char) (categoryChars[16] ^ 0xa);
        categoryChars[14] = (char) (categoryChars[16] ^ 0xb);
        categoryChars[5] = (char) (categoryChars[12] ^ 4);
        categoryChars[7] = (char) (categoryChars[12] ^ 3);
        categoryChars[2] = (char) (categoryChars[7] ^ 0x31);
        categoryChars[9] = (char) (categoryChars[14] ^ 0x33);
        categoryChars[3] = (char) (categoryChars[2] ^ 0x3c);
        categoryChars[1] = (char) (categoryChars[16] ^ 3);
        categoryChars[13] = (char) (categoryChars[15] ^ 0x30);
        categoryChars[10] = (char) (categoryChars[3] ^ 2);
        categoryChars[8] = (char) (categoryChars[10] ^ 0x15);
        categoryChars[6] = (char) (categoryChars[10] ^ 4);
        // Same 0.001 rate as the scene events, well below the 0.01 and 0.1 used by
        // AdEventReporter.
        CommercialRequest request = CommercialRequest.create().setCategory(new String(categoryChars).intern()).setSampleRate(0.001d).setParams(ReportParams.fromTemplate(adTemplate));
        char[] keyChars = new char[22];
        // The key array has its own seed in slot 17, and each later line reads only slots already
        // set.
        keyChars[17] = (char) (0xffff9acd ^ 0xffff9a92);
        keyChars[8] = (char) (keyChars[17] ^ 0x2d);
        keyChars[18] = (char) (keyChars[17] ^ 0x3c);
        keyChars[15] = (char) (keyChars[8] ^ 0x1d);
        keyChars[21] = (char) (keyChars[15] ^ 3);
        keyChars[6] = (char) (keyChars[21] ^ 0x1a);
        keyChars[10] = (char) (keyChars[15] ^ 0x30);
        keyChars[5] = (char) (keyChars[18] ^ 0xd);
        keyChars[12] = (char) (keyChars[10] ^ 0x3a);
        keyChars[16] = (char) (keyChars[15] ^ 0xb);
        keyChars[11] = (char) (keyChars[10] ^ 0x32);
        keyChars[19] = (char) (keyChars[6] ^ 0x17);
        keyChars[14] = (char) (keyChars[17] ^ 0x37);
        keyChars[1] = (char) (keyChars[15] ^ 0xb);
        keyChars[7] = (char) (keyChars[16] ^ 1);
        keyChars[13] = (char) (keyChars[21] ^ 0x18);
        keyChars[4] = (char) (keyChars[11] ^ 2);
        keyChars[2] = (char) (keyChars[18] ^ 0x3c);
        keyChars[0] = (char) (keyChars[5] ^ 0xf);
        keyChars[20] = (char) (keyChars[21] ^ 0);
        keyChars[9] = (char) (keyChars[6] ^ 2);
        keyChars[3] = (char) (keyChars[11] ^ 0xe);
        // Interned so repeated template reports share one key instance.
        String key = new String(keyChars).intern();
        char[] subKeyChars = new char[11];
        // The sub-key is seeded at slot 8 and filled outward from it in dependency order.
        subKeyChars[8] = (char) (0x301a ^ 0x307b);
        subKeyChars[6] = (char) (subKeyChars[8] ^ 0x3e);
        subKeyChars[1] = (char) (subKeyChars[8] ^ 4);
        subKeyChars[5] = (char) (subKeyChars[1] ^ 1);
        subKeyChars[2] = (char) (subKeyChars[5] ^ 0x10);
        subKeyChars[3] = (char) (subKeyChars[6] ^ 0x37);
        subKeyChars[10] = (char) (subKeyChars[2] ^ 0x11);
        subKeyChars[4] = (char) (subKeyChars[10] ^ 0xa);
        subKeyChars[0] = (char) (subKeyChars[8] ^ 0xc);
        subKeyChars[7] = (char) (subKeyChars[10] ^ 0xb);
        subKeyChars[9] = (char) (subKeyChars[7] ^ 3);
        // The key pair and event are attached last, and the request is sent.
        ReportSender.send(request.setKeys(key, new String(subKeyChars).intern()).setReportInfo(commercialReportInfo));
    }

    /**
     * The two public methods differ only in the stage string they send. Nothing else is set on the
     * event before sendEvent.
     */
    public static void reportDefaultEvent(AdTemplate adTemplate) {
        try {
            char[] chars = new char[8];
            // Slot 2 is the seed, and slot 6 is derived from slot 0, so slot 0 must be set first.
            chars[2] = (char) (0x1044 ^ 0x1028);
            chars[5] = (char) (chars[2] ^ 4);
            chars[4] = (char) (chars[2] ^ 0x3f);
            chars[7] = (char) (chars[5] ^ 0x1f);
            chars[0] = (char) (chars[7] ^ 0x14);
            chars[1] = (char) (chars[0] ^ 2);
            chars[3] = (char) (chars[1] ^ 0xd);
            chars[6] = (char) (chars[0] ^ 0xc);
            sendEvent(adTemplate, ReportEvent.create().setStage(new String(chars).intern()));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Same flow as reportDefaultEvent, with a longer stage string of its own.
     */
    public static void reportAltEvent(AdTemplate adTemplate) {
        try {
            char[] chars = new char[13];
            // Slot 0 seeds the chain, and later lines depend on slots 3, 5, 6, 10 and 12 being
            // filled before they are read.
            chars[0] = (char) (0x308d ^ 0x30ec);
            chars[3] = (char) (chars[0] ^ 9);
            chars[5] = (char) (chars[3] ^ 0x1f);
            chars[8] = (char) (chars[5] ^ 0x14);
            chars[12] = (char) (chars[5] ^ 4);
            chars[11] = (char) (chars[0] ^ 0x12);
            chars[6] = (char) (chars[5] ^ 0x24);
            chars[9] = (char) (chars[6] ^ 0x30);
            chars[10] = (char) (chars[3] ^ 0xd);
            chars[2] = (char) (chars[12] ^ 0x20);
            chars[7] = (char) (chars[10] ^ 0x10);
            chars[4] = (char) (chars[0] ^ 0xe);
            chars[1] = (char) (chars[6] ^ 0x37);
            sendEvent(adTemplate, ReportEvent.create().setStage(new String(chars).intern()));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }
}
