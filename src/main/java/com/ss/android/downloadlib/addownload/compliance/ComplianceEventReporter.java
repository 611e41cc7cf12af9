/*
 * Static helpers that send compliance events through the shared DownloadEventReporter singleton.
 * Methods that take an id first look up the DownloadAdInfo in the DownloadCache singleton, while
 * the ...For variants take the bundle from the caller. Status reports wrap the numeric status in a
 * one-entry JSON extra under a fixed key and send it with a fixed label. reportRefer also writes
 * the refer onto the bundle's event config before sending. The class keeps no state of its own, so
 * each call stands alone.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadCache;
import com.ss.android.downloadlib.event.DownloadEventReporter;

import org.json.JSONObject;

class ComplianceEventReporter {

    /**
     * Sends a plain label event by id with no extra data; the null extra is passed unchanged
     * through reportEventWithData.
     */
    public static void reportEvent(String label, long id) {
        reportEventWithData(label, null, id);
    }

    public static void reportStatus(int status, long id) {
        // The extra holds one entry, the status under a fixed key. If putOpt throws, the trace is
        // printed and the event below is still sent with whatever the object holds, possibly
        // nothing.
        JSONObject object = new JSONObject();
        try {
            char[] chars = new char[10];
            // The key string is built in a fixed-length array whose characters come from XOR
            // chains. Each element is derived from one assigned earlier, so these statements
            // depend on their order. intern returns the canonical String instance for the result.
            chars[6] = (char) (0x49a5 ^ 0x49c6);
            chars[8] = (char) (chars[6] ^ 7);
            chars[4] = (char) (chars[8] ^ 0x16);
            chars[0] = (char) (chars[8] ^ 1);
            chars[1] = (char) (chars[4] ^ 0);
            chars[5] = (char) (chars[8] ^ 0x3b);
            char c = (char) (chars[1] ^ 0);
            chars[2] = c;
            chars[9] = (char) (chars[6] ^ 6);
            chars[7] = (char) (chars[8] ^ 0xb);
            char c2 = (char) (c ^ 0x1d);
            chars[3] = c2;
            object.putOpt(new String(chars).intern(), status);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        // The bundle for id is looked up at send time; ImageLoader calls this method with status
        // 12 when it has no image url.
        DownloadEventReporter instance = DownloadEventReporter.getInstance();
        DownloadAdInfo downloadBundle = DownloadCache.getInstance().getDownloadBundle(id);
        // The event label is assembled the same way as the key above, in a 19-character array.
        char[] chars1 = new char[19];
        chars1[11] = (char) (0x50e0 ^ 0x5083);
        chars1[17] = (char) (chars1[11] ^ 0xc);
        chars1[14] = (char) (chars1[17] ^ 0xa);
        chars1[10] = (char) (chars1[11] ^ 0xd);
        chars1[3] = (char) (chars1[11] ^ 0);
        chars1[4] = (char) (chars1[10] ^ 1);
        chars1[8] = (char) (chars1[3] ^ 0xa);
        chars1[16] = (char) (chars1[17] ^ 0x1d);
        chars1[2] = (char) (chars1[14] ^ 0x3a);
        chars1[15] = (char) (chars1[3] ^ 0x11);
        chars1[18] = (char) (chars1[3] ^ 0x11);
        chars1[12] = (char) (chars1[16] ^ 0x17);
        chars1[0] = (char) (chars1[4] ^ 3);
        chars1[13] = (char) (chars1[12] ^ 0x3a);
        chars1[5] = (char) (chars1[4] ^ 2);
        chars1[9] = (char) (chars1[4] ^ 0xe);
        chars1[6] = (char) (chars1[9] ^ 0x11);
        chars1[1] = (char) (chars1[11] ^ 0x13);
        chars1[7] = (char) (chars1[13] ^ 0x33);
        instance.sendLabelEventWithExtra(new String(chars1).intern(), object, downloadBundle);
    }

    /**
     * Sends the same event as reportStatus, but the caller supplies the bundle, so no
     * DownloadCache lookup is made.
     */
    public static void reportStatusFor(int status, DownloadAdInfo bundle) {
        JSONObject object = new JSONObject();
        try {
            char[] chars = new char[10];
            chars[9] = (char) (0xffffbb01 ^ 0xffffbb64);
            chars[5] = (char) (chars[9] ^ 0x3a);
            chars[3] = (char) (chars[9] ^ 0xa);
            chars[1] = (char) (chars[5] ^ 0x2d);
            chars[7] = (char) (chars[3] ^ 0);
            chars[6] = (char) (chars[9] ^ 6);
            char c = (char) (chars[7] ^ 0x1d);
            chars[2] = c;
            chars[8] = (char) (chars[1] ^ 0x16);
            char c2 = (char) (chars[1] ^ 0);
            chars[4] = c2;
            chars[0] = (char) (chars[6] ^ 6);
            object.putOpt(new String(chars).intern(), status);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        DownloadEventReporter instance = DownloadEventReporter.getInstance();
        char[] chars1 = new char[19];
        chars1[6] = (char) (0x4746 ^ 0x4736);
        chars1[16] = (char) (chars1[6] ^ 2);
        chars1[7] = (char) (chars1[6] ^ 0x1c);
        chars1[12] = (char) (chars1[6] ^ 0x15);
        chars1[5] = (char) (chars1[12] ^ 8);
        chars1[1] = (char) (chars1[16] ^ 2);
        chars1[14] = (char) (chars1[12] ^ 0);
        chars1[2] = (char) (chars1[5] ^ 0x32);
        chars1[10] = (char) (chars1[14] ^ 0xb);
        chars1[13] = (char) (chars1[2] ^ 0);
        chars1[11] = (char) (chars1[5] ^ 0xe);
        chars1[4] = (char) (chars1[2] ^ 0x30);
        chars1[3] = (char) (chars1[5] ^ 0xe);
        chars1[8] = (char) (chars1[14] ^ 0xc);
        chars1[18] = (char) (chars1[13] ^ 0x2d);
        chars1[15] = (char) (chars1[14] ^ 0x17);
        chars1[0] = (char) (chars1[5] ^ 1);
        chars1[17] = (char) (chars1[5] ^ 2);
        chars1[9] = (char) (chars1[10] ^ 0xf);
        instance.sendLabelEventWithExtra(new String(chars1).intern(), object, bundle);
    }

    /**
     * Looks up the bundle by id and acts only when it is not invalid. In that case the refer
     * string is first written into its event config, and then a fixed label event is sent with
     * that same bundle object. An invalid bundle gets neither the write nor the event.
     */
    public static void reportRefer(String str, long id) {
        DownloadAdInfo bundle = DownloadCache.getInstance().getDownloadBundle(id);
        if (!bundle.isInvalid()) {
            bundle.eventConfig.setRefer(str);
            DownloadEventReporter instance = DownloadEventReporter.getInstance();
            char[] chars = new char[19];
            chars[13] = (char) (0xffff951d ^ 0xffff9542);
            chars[8] = (char) (chars[13] ^ 0x36);
            chars[9] = (char) (chars[13] ^ 0x3e);
            chars[12] = (char) (chars[9] ^ 6);
            chars[15] = (char) (chars[8] ^ 5);
            chars[18] = (char) (chars[8] ^ 2);
            chars[14] = (char) (chars[9] ^ 2);
            chars[0] = (char) (chars[8] ^ 5);
            chars[7] = (char) (chars[0] ^ 8);
            chars[17] = (char) (chars[14] ^ 0);
            chars[10] = (char) (chars[17] ^ 0xf);
            chars[3] = (char) (chars[8] ^ 8);
            chars[16] = (char) (chars[0] ^ 5);
            chars[2] = (char) (chars[18] ^ 0x34);
            char c = (char) (chars[2] ^ 0x2f);
            chars[1] = c;
            chars[11] = (char) (chars[17] ^ 0xc);
            chars[5] = (char) (chars[3] ^ 0x11);
            chars[4] = (char) (chars[12] ^ 0x17);
            chars[6] = (char) (chars[12] ^ 0x38);
            instance.sendLabelEvent(new String(chars).intern(), bundle);
        }
    }

    /**
     * Sends label str with the given bundle and no extra data.
     */
    public static void reportEventFor(String str, DownloadAdInfo bundle) {
        DownloadEventReporter.getInstance().sendLabelEvent(str, bundle);
    }

    /**
     * Looks up the bundle for id and forwards the label, the extra (which may be null, as it is
     * from reportEvent) and the bundle in one call.
     */
    public static void reportEventWithData(String str, JSONObject object, long id) {
        DownloadEventReporter.getInstance().sendLabelEventWithExtra(str, object, DownloadCache.getInstance().getDownloadBundle(id));
    }
}
