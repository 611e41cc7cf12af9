/*
 * Click listener base that forwards a click to onNoDoubleClick only when more than
 * CLICK_DELAY_TIME milliseconds have passed since the last forwarded click. Clicks inside that
 * window are dropped and reported through the logger with a tag and message built from characters
 * at run time. Subclasses implement onNoDoubleClick instead of onClick. One instance keeps one
 * timestamp, so sharing an instance across views throttles them together.
 */
package com.talrator.mysdk.core.util;

import android.view.View;

import com.talrator.mysdk.core.log.Logger;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    /**
     * Minimum gap in milliseconds; a click exactly 1000 ms after the last accepted one is still
     * rejected, since the test is strictly greater.
     */
    public static final int CLICK_DELAY_TIME = 1000;
    private static final Logger log = Logger.getLogger(NoDoubleClickListener.class);
    /**
     * Time of the last accepted click; starting at 0 means the first click passes.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        // Wall-clock time, so a change to the device clock shifts the window.
        long currentTime = Calendar.getInstance()
                .getTimeInMillis();
        if (currentTime - lastClickTime > CLICK_DELAY_TIME) {
            // Only accepted clicks update the timestamp. Example: after a click accepted at
            // t=5000, a tap at 5600 is dropped and leaves the timestamp alone, so a tap at 6100 is
            // accepted since 6100 - 5000 = 1100 > 1000.
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        } else {
            // The 12-character log tag is built by filling the array out of order, each entry
            // XOR'd from one set earlier, and it is rebuilt on every rejected click.
            char[] tagChars = new char[12];
            tagChars[3] = (char) (0x75af ^ 0x75eb);
            tagChars[5] = (char) (tagChars[3] ^ 0x1b);
            tagChars[7] = (char) (tagChars[5] ^ 0x30);
            tagChars[11] = (char) (tagChars[7] ^ 1);
            tagChars[2] = (char) (tagChars[3] ^ 0x17);
            tagChars[10] = (char) (tagChars[5] ^ 0x30);
            tagChars[8] = (char) (tagChars[10] ^ 2);
            tagChars[0] = (char) (tagChars[8] ^ 0x20);
            tagChars[4] = (char) (tagChars[7] ^ 0x24);
            tagChars[9] = (char) (tagChars[8] ^ 0);
            tagChars[1] = (char) (tagChars[0] ^ 0x34);
            tagChars[6] = (char) (tagChars[5] ^ 0x1c);
            // The 76-character message is built the same way, starting from index 31 and deriving
            // each other entry from one already set.
            char[] messageChars = new char[76];
            messageChars[31] = (char) (0xffffed8c ^ 0xffffede3);
            messageChars[42] = (char) (messageChars[31] ^ 0x1b);
            messageChars[59] = (char) (messageChars[42] ^ 6);
            messageChars[67] = (char) (messageChars[31] ^ 0x1a);
            messageChars[12] = (char) (messageChars[67] ^ 0x18);
            messageChars[17] = (char) (messageChars[12] ^ 0x18);
            messageChars[3] = (char) (messageChars[59] ^ 0x20);
            messageChars[35] = (char) (messageChars[42] ^ 0x1d);
            messageChars[56] = (char) (messageChars[42] ^ 0x13);
            messageChars[2] = (char) (messageChars[35] ^ 0xc);
            messageChars[34] = (char) (messageChars[35] ^ 0x1c);
            messageChars[60] = (char) (messageChars[59] ^ 0x52);
            messageChars[39] = (char) (messageChars[56] ^ 0x47);
            messageChars[6] = (char) (messageChars[2] ^ 0xc);
            messageChars[71] = (char) (messageChars[3] ^ 0x11);
            messageChars[20] = (char) (messageChars[31] ^ 0);
            messageChars[65] = (char) (messageChars[42] ^ 0x30);
            messageChars[15] = (char) (messageChars[56] ^ 0x47);
            messageChars[68] = (char) (messageChars[31] ^ 0xd);
            messageChars[64] = (char) (messageChars[20] ^ 0);
            messageChars[30] = (char) (messageChars[12] ^ 2);
            messageChars[62] = (char) (messageChars[15] ^ 0x4e);
            messageChars[8] = (char) (messageChars[65] ^ 0x23);
            messageChars[27] = (char) (messageChars[17] ^ 0x1e);
            messageChars[28] = (char) (messageChars[12] ^ 0x4d);
            messageChars[53] = (char) (messageChars[35] ^ 0x1d);
            messageChars[10] = (char) (messageChars[28] ^ 0x52);
            messageChars[66] = (char) (messageChars[3] ^ 0x3d);
            messageChars[50] = (char) (messageChars[30] ^ 0x1b);
            messageChars[9] = (char) (messageChars[34] ^ 0x25);
            messageChars[0] = (char) (messageChars[31] ^ 0xe);
            messageChars[51] = (char) (messageChars[42] ^ 0x1b);
            messageChars[61] = (char) (messageChars[66] ^ 0);
            messageChars[26] = (char) (messageChars[17] ^ 0x16);
            messageChars[69] = (char) (messageChars[65] ^ 0x28);
            messageChars[44] = (char) (messageChars[0] ^ 6);
            messageChars[21] = (char) (messageChars[61] ^ 1);
            messageChars[29] = (char) (messageChars[69] ^ 0x18);
            messageChars[36] = (char) (messageChars[10] ^ 0x11);
            messageChars[32] = (char) (messageChars[69] ^ 0x4c);
            messageChars[47] = (char) (messageChars[65] ^ 0x2a);
            messageChars[4] = (char) (messageChars[69] ^ 0xd);
            messageChars[24] = (char) (messageChars[59] ^ 0x1e);
            messageChars[43] = (char) (messageChars[67] ^ 0x55);
            messageChars[48] = (char) (messageChars[2] ^ 2);
            messageChars[40] = (char) (messageChars[20] ^ 1);
            messageChars[16] = (char) (messageChars[3] ^ 0x30);
            messageChars[14] = (char) (messageChars[67] ^ 1);
            messageChars[45] = (char) (messageChars[47] ^ 1);
            messageChars[55] = (char) (messageChars[6] ^ 0);
            messageChars[57] = (char) (messageChars[20] ^ 8);
            messageChars[54] = (char) (messageChars[42] ^ 6);
            messageChars[25] = (char) (messageChars[68] ^ 0xb);
            messageChars[63] = (char) (messageChars[47] ^ 0x20);
            messageChars[75] = (char) (messageChars[54] ^ 0x19);
            messageChars[38] = (char) (messageChars[48] ^ 0x4b);
            messageChars[52] = (char) (messageChars[71] ^ 0x63);
            messageChars[74] = (char) (messageChars[45] ^ 0xc);
            messageChars[5] = (char) (messageChars[38] ^ 0x58);
            messageChars[1] = (char) (messageChars[2] ^ 2);
            messageChars[22] = (char) (messageChars[64] ^ 0x4f);
            messageChars[23] = (char) (messageChars[24] ^ 0xf);
            messageChars[7] = (char) (messageChars[15] ^ 0x4e);
            messageChars[33] = (char) (messageChars[68] ^ 0x13);
            messageChars[37] = (char) (messageChars[39] ^ 0x4b);
            messageChars[18] = (char) (messageChars[38] ^ 0x58);
            messageChars[58] = (char) (messageChars[25] ^ 0xc);
            messageChars[73] = (char) (messageChars[50] ^ 0x1d);
            messageChars[19] = (char) (messageChars[66] ^ 0x1b);
            messageChars[72] = (char) (messageChars[73] ^ 5);
            messageChars[46] = (char) (messageChars[35] ^ 0);
            messageChars[49] = (char) (messageChars[51] ^ 0x4f);
            messageChars[13] = (char) (messageChars[37] ^ 0x1b);
            messageChars[70] = (char) (messageChars[58] ^ 0);
            messageChars[11] = (char) (messageChars[28] ^ 0x4f);
            messageChars[41] = (char) (messageChars[15] ^ 0x4f);
            // Both strings are interned and handed to the logger's i method; the click itself is
            // not forwarded.
            log.i(new String(tagChars).intern(), new String(messageChars).intern());
        }
    }

    /**
     * Receives the clicks that pass the delay check, with the same view that was passed to
     * onClick.
     */
    protected abstract void onNoDoubleClick(View v);
}
