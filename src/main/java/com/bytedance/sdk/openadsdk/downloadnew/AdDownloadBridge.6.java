package com.bytedance.sdk.openadsdk.downloadnew;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadModel;

/**
 * Bridge implementation for ad downloads. It holds a model and a controller; anything that uses
 * the controller must cope with it being null.
 */
public final class AdDownloadBridge implements Bridge {

    private AdDownloadModel downloadModel;
    /**
     * setDownloadMode2 checks this field for null before use, so it may be unset.
     */
    private AdDownloadController downloadController;

    // Each xorTable method rebuilds an encoded char array from the given seed.
    private char[] xorTable19A(int seed) {
        char[] out = new char[19];
        // The cast to char keeps only the low 16 bits. The 0xFFFF prefix of the constant and any
        // bits of seed above 16 never reach the output, so seeds that differ only in their high
        // bits give the same array.
        out[1] = (char) (0xFFFFEE07 ^ seed);
        // Every slot is XORed from a slot assigned on an earlier line. Reordering these lines
        // would read a still-zero slot and change the result without any error.
        out[14] = (char) (out[1] ^ 0x02);
        out[6] = (char) (out[14] ^ 0x0E);
        out[7] = (char) (out[14] ^ 0x0C);
        out[0] = (char) (out[1] ^ 0x01);
        out[4] = (char) (out[0] ^ 0x08);
        out[3] = (char) (out[6] ^ 0x0A);
        out[8] = (char) (out[1] ^ 0x1B);
        // XOR with 0x00 makes slot 9 an exact copy of slot 3.
        out[9] = (char) (out[3] ^ 0x00);
        out[15] = (char) (out[1] ^ 0x1F);
        out[16] = (char) (out[7] ^ 0x34);
        out[2] = (char) (out[9] ^ 0x1D);
        out[11] = (char) (out[6] ^ 0x0D);
        out[17] = (char) (out[0] ^ 0x1C);
        out[13] = (char) (out[6] ^ 0x16);
        out[5] = (char) (out[13] ^ 0x1C);
        out[18] = (char) (out[3] ^ 0x05);
        out[10] = (char) (out[0] ^ 0x01);
        out[12] = (char) (out[15] ^ 0x3A);
        return out;
    }

    private char[] xorTable6(int seed) {
        // Each call returns a fresh array, so callers may change it without affecting later calls
        // with the same seed.
        char[] out = new char[6];
        out[1] = (char) (0xFFFFA2E7 ^ seed);
        out[0] = (char) (out[1] ^ 0x12);
        out[2] = (char) (out[0] ^ 0x15);
        out[5] = (char) (out[2] ^ 0x0E);
        // This reads slot 5, so it must stay after the line that sets slot 5.
        out[3] = (char) (out[5] ^ 0x39);
        out[4] = (char) (out[1] ^ 0x17);
        return out;
    }

    private char[] xorTable24(int seed) {
        char[] out = new char[24];
        out[17] = (char) (0xFFFFBFA7 ^ seed);
        out[9] = (char) (out[17] ^ 0x35);
        out[23] = (char) (out[9] ^ 0x16);
        out[5] = (char) (out[17] ^ 0x34);
        out[2] = (char) (out[5] ^ 0x2A);
        out[20] = (char) (out[5] ^ 0x07);
        out[16] = (char) (out[5] ^ 0x10);
        out[21] = (char) (out[20] ^ 0x06);
        out[12] = (char) (out[9] ^ 0x0B);
        out[13] = (char) (out[9] ^ 0x01);
        out[18] = (char) (out[23] ^ 0x01);
        out[11] = (char) (out[16] ^ 0x11);
        out[7] = (char) (out[11] ^ 0x0B);
        out[19] = (char) (out[20] ^ 0x0C);
        // XOR with 0x00 makes slot 22 always equal to slot 23.
        out[22] = (char) (out[23] ^ 0x00);
        out[3] = (char) (out[12] ^ 0x0B);
        out[15] = (char) (out[20] ^ 0x0D);
        out[1] = (char) (out[18] ^ 0x01);
        out[8] = (char) (out[12] ^ 0x0A);
        out[0] = (char) (out[18] ^ 0x1B);
        out[6] = (char) (out[11] ^ 0x2C);
        out[4] = (char) (out[2] ^ 0x2B);
        out[10] = (char) (out[3] ^ 0x15);
        out[14] = (char) (out[12] ^ 0x0B);
        return out;
    }

    private char[] xorTable16A(int seed) {
        char[] out = new char[16];
        out[4] = (char) (0xFFFFC295 ^ seed);
        out[7] = (char) (out[4] ^ 0x04);
        out[6] = (char) (out[4] ^ 0x17);
        out[9] = (char) (out[6] ^ 0x02);
        out[14] = (char) (out[6] ^ 0x15);
        out[15] = (char) (out[14] ^ 0x17);
        out[2] = (char) (out[7] ^ 0x11);
        out[5] = (char) (out[14] ^ 0x26);
        out[13] = (char) (out[5] ^ 0x20);
        out[0] = (char) (out[9] ^ 0x11);
        out[10] = (char) (out[4] ^ 0x2E);
        out[1] = (char) (out[9] ^ 0x0C);
        out[12] = (char) (out[2] ^ 0x1E);
        out[8] = (char) (out[4] ^ 0x0F);
        out[11] = (char) (out[1] ^ 0x1A);
        out[3] = (char) (out[2] ^ 0x06);
        return out;
    }

    private char[] xorTable16B(int seed) {
        char[] out = new char[16];
        // Here the constant's high half is zero, but the char cast still discards everything above
        // 16 bits, so only the low 16 bits of seed matter.
        out[8] = (char) (0x0000497C ^ seed);
        out[10] = (char) (out[8] ^ 0x27);
        out[2] = (char) (out[10] ^ 0x03);
        out[1] = (char) (out[2] ^ 0x18);
        out[15] = (char) (out[1] ^ 0x1C);
        out[13] = (char) (out[1] ^ 0x01);
        out[3] = (char) (out[10] ^ 0x1A);
        out[12] = (char) (out[8] ^ 0x3A);
        out[5] = (char) (out[2] ^ 0x18);
        out[11] = (char) (out[5] ^ 0x1B);
        out[0] = (char) (out[8] ^ 0x37);
        out[4] = (char) (out[2] ^ 0x1B);
        out[7] = (char) (out[15] ^ 0x17);
        out[6] = (char) (out[4] ^ 0x0D);
        out[14] = (char) (out[11] ^ 0x13);
        out[9] = (char) (out[3] ^ 0x0B);
        return out;
    }

    private char[] xorTable5(int seed) {
        char[] out = new char[5];
        out[4] = (char) (0xFFFFD2F9 ^ seed);
        out[3] = (char) (out[4] ^ 0x06);
        out[0] = (char) (out[4] ^ 0x03);
        out[1] = (char) (out[0] ^ 0x09);
        out[2] = (char) (out[3] ^ 0x11);
        return out;
    }

    private char[] xorTable11A(int seed) {
        char[] out = new char[11];
        out[3] = (char) (0x00005ECD ^ seed);
        out[1] = (char) (out[3] ^ 0x0A);
        out[7] = (char) (out[1] ^ 0x12);
        out[5] = (char) (out[3] ^ 0x3D);
        out[8] = (char) (out[1] ^ 0x1D);
        out[4] = (char) (out[1] ^ 0x19);
        out[10] = (char) (out[1] ^ 0x0C);
        out[9] = (char) (out[1] ^ 0x1B);
        out[6] = (char) (out[10] ^ 0x16);
        out[2] = (char) (out[5] ^ 0x3B);
        out[0] = (char) (out[2] ^ 0x11);
        return out;
    }

    private char[] xorTable8A(int seed) {
        char[] out = new char[8];
        out[5] = (char) (0xFFFFFF15 ^ seed);
        out[6] = (char) (out[5] ^ 0x15);
        out[4] = (char) (out[6] ^ 0x24);
        out[3] = (char) (out[6] ^ 0x11);
        out[0] = (char) (out[6] ^ 0x12);
        out[2] = (char) (out[6] ^ 0x18);
        out[1] = (char) (out[0] ^ 0x0F);
        out[7] = (char) (out[3] ^ 0x0D);
        return out;
    }

    private char[] xorTable19B(int seed) {
        char[] out = new char[19];
        out[2] = (char) (0x00004844 ^ seed);
        out[4] = (char) (out[2] ^ 0x20);
        out[16] = (char) (out[4] ^ 0x27);
        out[7] = (char) (out[4] ^ 0x3D);
        // Slots 3 and 7 use the same source and mask, so they always hold the same char.
        out[3] = (char) (out[4] ^ 0x3D);
        out[12] = (char) (out[16] ^ 0x07);
        out[0] = (char) (out[12] ^ 0x0C);
        out[1] = (char) (out[12] ^ 0x11);
        out[15] = (char) (out[3] ^ 0x11);
        out[8] = (char) (out[2] ^ 0x08);
        out[9] = (char) (out[12] ^ 0x05);
        out[18] = (char) (out[16] ^ 0x1C);
        out[6] = (char) (out[4] ^ 0x3A);
        out[5] = (char) (out[8] ^ 0x0F);
        out[11] = (char) (out[8] ^ 0x2D);
        out[13] = (char) (out[16] ^ 0x1D);
        out[14] = (char) (out[16] ^ 0x1A);
        out[17] = (char) (out[6] ^ 0x16);
        out[10] = (char) (out[14] ^ 0x18);
        return out;
    }

    private char[] xorTable8B(int seed) {
        char[] out = new char[8];
        out[3] = (char) (0x000044D5 ^ seed);
        out[7] = (char) (out[3] ^ 0x0D);
        out[0] = (char) (out[3] ^ 0x0A);
        out[4] = (char) (out[7] ^ 0x3E);
        // XOR with 0x00 makes slot 5 always equal to slot 7.
        out[5] = (char) (out[7] ^ 0x00);
        out[6] = (char) (out[0] ^ 0x08);
        out[2] = (char) (out[0] ^ 0x0B);
        // Slots 1 and 2 share source and mask, so they are always equal.
        out[1] = (char) (out[0] ^ 0x0B);
        return out;
    }

    private char[] xorTable7A(int seed) {
        char[] out = new char[7];
        out[4] = (char) (0x0000292A ^ seed);
        out[6] = (char) (out[4] ^ 0x16);
        out[2] = (char) (out[4] ^ 0x04);
        out[3] = (char) (out[2] ^ 0x05);
        out[1] = (char) (out[3] ^ 0x01);
        out[5] = (char) (out[1] ^ 0x17);
        out[0] = (char) (out[1] ^ 0x0D);
        return out;
    }

    private Activity getActivity(Object obj) {
        // Any object that is not an Activity, including null, yields null, so callers must
        // null-check the result.
        if (obj instanceof Activity) {
            return (Activity) obj;
        } else {
            return null;
        }
    }

    private char[] xorTable17(int seed) {
        char[] out = new char[17];
        out[2] = (char) (0xFFFF91FC ^ seed);
        out[0] = (char) (out[2] ^ 0x04);
        out[3] = (char) (out[0] ^ 0x07);
        out[8] = (char) (out[3] ^ 0x15);
        out[16] = (char) (out[0] ^ 0x1C);
        out[12] = (char) (out[2] ^ 0x08);
        out[5] = (char) (out[16] ^ 0x1C);
        out[9] = (char) (out[12] ^ 0x28);
        out[6] = (char) (out[0] ^ 0x2B);
        out[7] = (char) (out[12] ^ 0x0C);
        out[14] = (char) (out[3] ^ 0x0B);
        out[15] = (char) (out[9] ^ 0x35);
        out[4] = (char) (out[5] ^ 0x09);
        out[1] = (char) (out[0] ^ 0x0B);
        out[13] = (char) (out[15] ^ 0x02);
        out[10] = (char) (out[1] ^ 0x0D);
        out[11] = (char) (out[7] ^ 0x11);
        return out;
    }

    private char[] xorTable11B(int seed) {
        char[] out = new char[11];
        out[7] = (char) (0x00001AA5 ^ seed);
        out[0] = (char) (out[7] ^ 0x15);
        out[2] = (char) (out[0] ^ 0x15);
        out[10] = (char) (out[0] ^ 0x0D);
        out[4] = (char) (out[10] ^ 0x25);
        out[6] = (char) (out[2] ^ 0x07);
        out[9] = (char) (out[6] ^ 0x1F);
        out[3] = (char) (out[10] ^ 0x03);
        out[1] = (char) (out[4] ^ 0x3C);
        out[8] = (char) (out[3] ^ 0x0E);
        out[5] = (char) (out[6] ^ 0x1D);
        return out;
    }

    private char[] xorTable11C(int seed) {
        char[] out = new char[11];
        out[8] = (char) (0xFFFFB4F2 ^ seed);
        out[0] = (char) (out[8] ^ 0x1D);
        out[3] = (char) (out[8] ^ 0x15);
        out[7] = (char) (out[3] ^ 0x08);
        out[5] = (char) (out[7] ^ 0x1E);
        out[9] = (char) (out[5] ^ 0x07);
        out[6] = (char) (out[9] ^ 0x31);
        out[1] = (char) (out[7] ^ 0x0C);
        out[10] = (char) (out[7] ^ 0x14);
        out[4] = (char) (out[8] ^ 0x39);
        out[2] = (char) (out[3] ^ 0x11);
        return out;
    }

    private DownloadController asDownloadController(Object obj) {
        // Returns null for null or for any object that does not implement DownloadController. The
        // cast cannot throw.
        if (obj instanceof DownloadController) {
            return (DownloadController) obj;
        } else {
            return null;
        }
    }

    /**
     * Does nothing while downloadController is unset. The mode value is passed through without any
     * range check.
     */
    private void setDownloadMode2(int i) {
        // The field is copied to a local so the null check and the call see the same reference
        // even if the field is reassigned.
        AdDownloadController controller = downloadController;
        if (controller == null) {
            return;
        }
        controller.setDownloadMode(i);
    }

    private char[] xorTable10(int seed) {
        char[] out = new char[10];
        out[2] = (char) (0xFFFF958D ^ seed);
        out[3] = (char) (out[2] ^ 0x2B);
        out[7] = (char) (out[2] ^ 0x20);
        out[1] = (char) (out[2] ^ 0x36);
        out[9] = (char) (out[1] ^ 0x3B);
        out[4] = (char) (out[3] ^ 0x0F);
        out[8] = (char) (out[3] ^ 0x2F);
        out[5] = (char) (out[2] ^ 0x27);
        out[0] = (char) (out[2] ^ 0x2C);
        out[6] = (char) (out[0] ^ 0x05);
        return out;
    }

    private char[] xorTable9(int seed) {
        char[] out = new char[9];
        out[1] = (char) (0xFFFF9CDD ^ seed);
        out[0] = (char) (out[1] ^ 0x1D);
        out[5] = (char) (out[1] ^ 0x32);
        out[4] = (char) (out[5] ^ 0x2B);
        out[2] = (char) (out[1] ^ 0x0C);
        out[8] = (char) (out[4] ^ 0x0F);
        out[6] = (char) (out[1] ^ 0x0B);
        out[3] = (char) (out[6] ^ 0x01);
        out[7] = (char) (out[5] ^ 0x25);
        return out;
    }

    private char[] xorTable20(int seed) {
        char[] out = new char[20];
        out[3] = (char) (0x00006371 ^ seed);
        out[4] = (char) (out[3] ^ 0x08);
        out[12] = (char) (out[4] ^ 0x07);
        out[5] = (char) (out[3] ^ 0x22);
        out[16] = (char) (out[3] ^ 0x0D);
        out[6] = (char) (out[3] ^ 0x13);
        out[18] = (char) (out[6] ^ 0x02);
        out[17] = (char) (out[6] ^ 0x25);
        out[0] = (char) (out[18] ^ 0x03);
        out[11] = (char) (out[16] ^ 0x0B);
        // Slots 11 and 15 use the same source and mask, so they always hold the same char.
        out[15] = (char) (out[16] ^ 0x0B);
        out[9] = (char) (out[4] ^ 0x04);
        out[13] = (char) (out[4] ^ 0x24);
        out[2] = (char) (out[0] ^ 0x18);
        out[1] = (char) (out[16] ^ 0x1B);
        out[7] = (char) (out[16] ^ 0x1E);
        out[19] = (char) (out[18] ^ 0x1E);
        out[8] = (char) (out[5] ^ 0x0C);
        out[14] = (char) (out[19] ^ 0x1C);
        out[10] = (char) (out[13] ^ 0x2B);
        return out;
    }

    private char[] xorTable7B(int seed) {
        char[] out = new char[7];
        out[2] = (char) (0x00006803 ^ seed);
        out[6] = (char) (out[2] ^ 0x12);
        out[4] = (char) (out[2] ^ 0x04);
        // This depends on slot 4, and slots 5 and 0 depend on this one, so this three-step chain
        // must keep its order.
        out[3] = (char) (out[4] ^ 0x01);
        out[5] = (char) (out[3] ^ 0x16);
        out[0] = (char) (out[3] ^ 0x0C);
        out[1] = (char) (out[6] ^ 0x16);
        return out;
    }

    private char[] xorTable8C(int seed) {
        char[] out = new char[8];
        out[2] = (char) (0x00007151 ^ seed);
        out[1] = (char) (out[2] ^ 0x05);
        out[7] = (char) (out[1] ^ 0x0C);
        out[4] = (char) (out[2] ^ 0x22);
        out[5] = (char) (out[4] ^ 0x2F);
        out[6] = (char) (out[5] ^ 0x0C);
        out[0] = (char) (out[5] ^ 0x07);
        out[3] = (char) (out[6] ^ 0x08);
        return out;
    }
}
