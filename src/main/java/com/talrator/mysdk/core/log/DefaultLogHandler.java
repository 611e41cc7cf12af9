/*
 * Writes log calls to Android's logcat when constructed with enabled set to true, and does nothing
 * otherwise. onLog turns a null message into an empty string and then takes one of two paths. A
 * message of up to 2000 characters goes straight to doLog. A longer one is preceded by a fixed
 * notice, and then each chunk from splitString is logged with its part number and the part count.
 * doLog picks the logcat method from the level and joins the text and message through one format
 * string built at runtime. The only state is the immutable enabled flag.
 */
package com.talrator.mysdk.core.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DefaultLogHandler implements Handler {

    /**
     * Chunk size in characters. A message is split only when it is strictly longer than this, so a
     * message of exactly 2000 characters goes out in one call.
     */
    private static final int msgMaxLength = 2000;
    /**
     * Fixed at construction. When false, onLog returns without writing anything, and this instance
     * cannot be switched on later.
     */
    private final boolean enabled;

    public DefaultLogHandler(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Nothing to do when other handlers are registered, because this handler keeps no backlog to
     * share.
     */
    @Override
    public void onAnotherHandlerAdded(Handler handler) { }

    @Override
    public void onLog(Level level, String logText, String tag, String message) {
        if (this.enabled) {
            // A null message is logged as an empty string, which also keeps the length check below
            // from throwing.
            if (message == null) {
                message = "";
            }
            // Example: a 4500-character message produces the notice line and then three parts of
            // 2000, 2000 and 500 characters.
            if (message.length() > msgMaxLength) {
                // notice logged before the message is written out in parts
                char[] noticeChars = new char[42];
                noticeChars[1] = (char) (0xffff846c ^ 0xffff8403);
                noticeChars[28] = (char) (noticeChars[1] ^ 0x1a);
                noticeChars[4] = (char) (noticeChars[28] ^ 0x18);
                noticeChars[37] = (char) (noticeChars[1] ^ 0xe);
                noticeChars[18] = (char) (noticeChars[28] ^ 0x55);
                noticeChars[5] = (char) (noticeChars[4] ^ 8);
                noticeChars[10] = (char) (noticeChars[4] ^ 8);
                noticeChars[7] = (char) (noticeChars[1] ^ 0x1c);
                noticeChars[34] = (char) (noticeChars[7] ^ 0x1c);
                noticeChars[25] = (char) (noticeChars[1] ^ 0x43);
                noticeChars[17] = (char) (noticeChars[25] ^ 0x44);
                noticeChars[11] = (char) (noticeChars[17] ^ 0x48);
                noticeChars[36] = (char) (noticeChars[18] ^ 0x50);
                noticeChars[33] = (char) (noticeChars[18] ^ 0x54);
                noticeChars[19] = (char) (noticeChars[11] ^ 0x1e);
                noticeChars[39] = (char) (noticeChars[1] ^ 0x1b);
                noticeChars[35] = (char) (noticeChars[10] ^ 0x45);
                noticeChars[16] = (char) (noticeChars[19] ^ 0x4a);
                noticeChars[20] = (char) (noticeChars[10] ^ 0x45);
                noticeChars[21] = (char) (noticeChars[37] ^ 0x53);
                noticeChars[0] = (char) (noticeChars[19] ^ 0x72);
                noticeChars[22] = (char) (noticeChars[21] ^ 2);
                noticeChars[3] = (char) (noticeChars[33] ^ 0x54);
                noticeChars[32] = (char) (noticeChars[25] ^ 0x42);
                noticeChars[29] = (char) (noticeChars[7] ^ 7);
                noticeChars[41] = (char) (noticeChars[20] ^ 0x1a);
                noticeChars[12] = (char) (noticeChars[17] ^ 4);
                noticeChars[23] = (char) (noticeChars[37] ^ 0x51);
                noticeChars[9] = (char) (noticeChars[39] ^ 0x13);
                noticeChars[38] = (char) (noticeChars[4] ^ 0x1f);
                noticeChars[14] = (char) (noticeChars[5] ^ 0xb);
                noticeChars[15] = (char) (noticeChars[21] ^ 0x55);
                noticeChars[30] = (char) (noticeChars[18] ^ 0);
                noticeChars[31] = (char) (noticeChars[39] ^ 0x1d);
                noticeChars[24] = (char) (noticeChars[15] ^ 0x57);
                noticeChars[40] = (char) (noticeChars[22] ^ 0x43);
                noticeChars[26] = (char) (noticeChars[19] ^ 0x1e);
                noticeChars[27] = (char) (noticeChars[25] ^ 0x4f);
                noticeChars[6] = (char) (noticeChars[1] ^ 0x1c);
                noticeChars[8] = (char) (noticeChars[11] ^ 0x41);
                noticeChars[2] = (char) (noticeChars[36] ^ 0x17);
                noticeChars[13] = (char) (noticeChars[34] ^ 0xa);
                // The notice goes out at the same level, text and tag as the message, before any
                // part is logged.
                doLog(level, logText, tag, new String(noticeChars).intern());
                List<String> messages = splitString(message, msgMaxLength);
                int numParts = messages.size();
                for (int i = 0; i < numParts; i++) {
                    char[] partFormatChars = new char[12];
                    partFormatChars[2] = (char) (0xfffff7f3 ^ 0xfffff797);
                    partFormatChars[11] = (char) (partFormatChars[2] ^ 0x17);
                    partFormatChars[6] = (char) (partFormatChars[2] ^ 0x41);
                    partFormatChars[8] = (char) (partFormatChars[6] ^ 0xc);
                    partFormatChars[4] = (char) (partFormatChars[6] ^ 0xa);
                    partFormatChars[9] = (char) (partFormatChars[8] ^ 9);
                    partFormatChars[10] = (char) (partFormatChars[9] ^ 5);
                    partFormatChars[5] = (char) (partFormatChars[4] ^ 0xf);
                    partFormatChars[7] = (char) (partFormatChars[8] ^ 0x4d);
                    partFormatChars[3] = (char) (partFormatChars[6] ^ 5);
                    partFormatChars[1] = (char) (partFormatChars[4] ^ 0xa);
                    partFormatChars[0] = (char) (partFormatChars[1] ^ 0xd);
                    // The format receives the one-based part number, the total number of parts and
                    // the chunk, in that order. Each result then passes through doLog like any
                    // other message.
                    doLog(level, logText, tag, String.format(new String(partFormatChars).intern(), i+1, numParts, messages.get(i)));
                }
            } else {
                doLog(level, logText, tag, message);
            }
        }
    }

    /**
     * Formats text and message together and routes the result to the logcat method that matches
     * the level, using tag as the logcat tag. The format string is rebuilt and interned on every
     * call. A level outside the five handled cases matches no branch and is dropped without
     * output, and a null level throws NullPointerException at the switch.
     */
    private void doLog(Level level, String text, String tag, String message) {
        char[] formatChars = new char[6];
        formatChars[4] = (char) (0xfffff429 ^ 0xfffff40c);
        formatChars[0] = (char) (formatChars[4] ^ 0);
        formatChars[3] = (char) (formatChars[0] ^ 5);
        formatChars[1] = (char) (formatChars[0] ^ 0x56);
        formatChars[2] = (char) (formatChars[1] ^ 0x49);
        formatChars[5] = (char) (formatChars[3] ^ 0x53);
        String messageFormat = new String(formatChars).intern();
        switch (level) {
            case VERBOSE:
                Log.v(tag, String.format(messageFormat, text, message));
                break;
            case DEBUG:
                Log.d(tag, String.format(messageFormat, text, message));
                break;
            case ERROR:
                Log.e(tag, String.format(messageFormat, text, message));
                break;
            case WARN:
                Log.w(tag, String.format(messageFormat, text, message));
                break;
            case INFO:
                Log.i(tag, String.format(messageFormat, text, message));
                break;
        }
    }

    // Splits the message into chunks of chunkSize characters; the last chunk holds the rest.
    private List<String> splitString(String message, int chunkSize) {
        // Callers must pass a message longer than chunkSize, because the first substring runs
        // unconditionally and throws StringIndexOutOfBoundsException on a shorter one. The loop
        // tests strictly greater than, so a remainder of exactly chunkSize becomes the final part:
        // 4000 characters give two parts of 2000, not three with an empty one.
        List<String> strings = new ArrayList<>();
        strings.add(message.substring(0, chunkSize));

        message = message.substring(chunkSize);
        while (message.length() > chunkSize) {
            strings.add(message.substring(0, chunkSize));
            message = message.substring(chunkSize);
        }
        strings.add(message);
        return strings;
    }
}
