/*
 * Loads a string-to-string mapping from a text asset bundled with the app. readBillingMapping logs
 * the requested path, opens the asset through the context's AssetManager, and reads it line by
 * line, splitting each line on a single separator char. Only lines that produce exactly two parts
 * are kept, with both parts trimmed. A failure to open or read is logged instead of thrown, and
 * the entries gathered before the failure are still returned.
 */
package com.talrator.mysdk.core.billing;

import android.content.Context;

import com.talrator.mysdk.core.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class BillingIndexMappingReader {

    /**
     * Shared by every call; each message is logged with the tag built inside readBillingMapping.
     */
    private final static Logger logger = Logger.getLogger(BillingIndexMappingReader.class);

    /**
     * filePath is relative to the app's assets; the returned HashMap is a new one on each call and
     * belongs to the caller.
     */
    public static Map<String, String> readBillingMapping(Context context, String filePath) {
        // log texts are assembled at runtime from encoded characters
        char[] errorPrefixChars = new char[42];
        // Each slot after the seed is XOR-derived from the seed or from a slot assigned on an
        // earlier line, so lines can't be reordered freely; an XOR with 0 copies an earlier slot's
        // char. The 42 assignments fill all 42 slots.
        errorPrefixChars[39] = (char) (0x1e6b ^ 0x1e0c);
        errorPrefixChars[6] = (char) (errorPrefixChars[39] ^ 0x10);
        errorPrefixChars[26] = (char) (errorPrefixChars[6] ^ 0x57);
        errorPrefixChars[21] = (char) (errorPrefixChars[26] ^ 0x4c);
        errorPrefixChars[28] = (char) (errorPrefixChars[39] ^ 9);
        errorPrefixChars[11] = (char) (errorPrefixChars[28] ^ 0x1c);
        errorPrefixChars[9] = (char) (errorPrefixChars[21] ^ 2);
        errorPrefixChars[15] = (char) (errorPrefixChars[21] ^ 5);
        errorPrefixChars[34] = (char) (errorPrefixChars[11] ^ 0x13);
        errorPrefixChars[1] = (char) (errorPrefixChars[9] ^ 0x1c);
        errorPrefixChars[36] = (char) (errorPrefixChars[34] ^ 0x11);
        errorPrefixChars[38] = (char) (errorPrefixChars[1] ^ 0x1c);
        errorPrefixChars[3] = (char) (errorPrefixChars[15] ^ 6);
        errorPrefixChars[35] = (char) (errorPrefixChars[38] ^ 0x1e);
        errorPrefixChars[0] = (char) (errorPrefixChars[39] ^ 0x22);
        errorPrefixChars[4] = (char) (errorPrefixChars[21] ^ 0x1e);
        errorPrefixChars[23] = (char) (errorPrefixChars[15] ^ 0);
        errorPrefixChars[37] = (char) (errorPrefixChars[26] ^ 0x49);
        errorPrefixChars[8] = (char) (errorPrefixChars[28] ^ 0xb);
        errorPrefixChars[5] = (char) (errorPrefixChars[28] ^ 0x4e);
        errorPrefixChars[40] = (char) (errorPrefixChars[4] ^ 0x48);
        errorPrefixChars[14] = (char) (errorPrefixChars[38] ^ 0xa);
        errorPrefixChars[41] = (char) (errorPrefixChars[0] ^ 0x65);
        errorPrefixChars[18] = (char) (errorPrefixChars[1] ^ 0x52);
        errorPrefixChars[2] = (char) (errorPrefixChars[5] ^ 0x52);
        errorPrefixChars[30] = (char) (errorPrefixChars[41] ^ 0x45);
        errorPrefixChars[13] = (char) (errorPrefixChars[4] ^ 0x13);
        errorPrefixChars[29] = (char) (errorPrefixChars[23] ^ 0xd);
        errorPrefixChars[31] = (char) (errorPrefixChars[2] ^ 0xa);
        errorPrefixChars[19] = (char) (errorPrefixChars[15] ^ 0xb);
        errorPrefixChars[12] = (char) (errorPrefixChars[35] ^ 0x15);
        errorPrefixChars[22] = (char) (errorPrefixChars[30] ^ 9);
        errorPrefixChars[10] = (char) (errorPrefixChars[36] ^ 0x50);
        errorPrefixChars[32] = (char) (errorPrefixChars[30] ^ 0x45);
        errorPrefixChars[17] = (char) (errorPrefixChars[34] ^ 6);
        errorPrefixChars[7] = (char) (errorPrefixChars[13] ^ 9);
        errorPrefixChars[20] = (char) (errorPrefixChars[0] ^ 0x2c);
        errorPrefixChars[25] = (char) (errorPrefixChars[28] ^ 9);
        errorPrefixChars[24] = (char) (errorPrefixChars[0] ^ 0x2b);
        errorPrefixChars[27] = (char) (errorPrefixChars[21] ^ 5);
        errorPrefixChars[16] = (char) (errorPrefixChars[30] ^ 0xb);
        errorPrefixChars[33] = (char) (errorPrefixChars[16] ^ 3);
        // Prepended to the exception text in both catch blocks below.
        String errorPrefix = new String(errorPrefixChars).intern();

        // Same scheme for 36 slots, all filled; the several XORs with 0 copy earlier slots, so
        // those positions repeat the same char.
        char[] infoPrefixChars = new char[36];
        infoPrefixChars[7] = (char) (0x35a3 ^ 0x3583);
        infoPrefixChars[32] = (char) (infoPrefixChars[7] ^ 0x4c);
        infoPrefixChars[2] = (char) (infoPrefixChars[7] ^ 0x41);
        infoPrefixChars[23] = (char) (infoPrefixChars[7] ^ 0x41);
        infoPrefixChars[5] = (char) (infoPrefixChars[23] ^ 0xf);
        infoPrefixChars[27] = (char) (infoPrefixChars[5] ^ 0);
        infoPrefixChars[17] = (char) (infoPrefixChars[27] ^ 0);
        infoPrefixChars[26] = (char) (infoPrefixChars[32] ^ 5);
        infoPrefixChars[1] = (char) (infoPrefixChars[5] ^ 0xb);
        infoPrefixChars[8] = (char) (infoPrefixChars[23] ^ 3);
        infoPrefixChars[22] = (char) (infoPrefixChars[23] ^ 0xc);
        infoPrefixChars[0] = (char) (infoPrefixChars[27] ^ 0x3c);
        infoPrefixChars[14] = (char) (infoPrefixChars[23] ^ 6);
        infoPrefixChars[18] = (char) (infoPrefixChars[5] ^ 0xa);
        infoPrefixChars[11] = (char) (infoPrefixChars[32] ^ 0);
        infoPrefixChars[3] = (char) (infoPrefixChars[1] ^ 1);
        infoPrefixChars[28] = (char) (infoPrefixChars[32] ^ 0xb);
        infoPrefixChars[10] = (char) (infoPrefixChars[3] ^ 8);
        infoPrefixChars[34] = (char) (infoPrefixChars[5] ^ 0x54);
        infoPrefixChars[25] = (char) (infoPrefixChars[28] ^ 0x17);
        infoPrefixChars[21] = (char) (infoPrefixChars[7] ^ 0);
        infoPrefixChars[29] = (char) (infoPrefixChars[7] ^ 0);
        infoPrefixChars[20] = (char) (infoPrefixChars[2] ^ 0x19);
        infoPrefixChars[19] = (char) (infoPrefixChars[28] ^ 2);
        infoPrefixChars[4] = (char) (infoPrefixChars[5] ^ 7);
        infoPrefixChars[6] = (char) (infoPrefixChars[5] ^ 9);
        infoPrefixChars[15] = (char) (infoPrefixChars[27] ^ 0x4e);
        infoPrefixChars[16] = (char) (infoPrefixChars[28] ^ 0xe);
        infoPrefixChars[13] = (char) (infoPrefixChars[26] ^ 7);
        infoPrefixChars[12] = (char) (infoPrefixChars[11] ^ 5);
        infoPrefixChars[31] = (char) (infoPrefixChars[5] ^ 7);
        infoPrefixChars[30] = (char) (infoPrefixChars[10] ^ 0xa);
        infoPrefixChars[35] = (char) (infoPrefixChars[29] ^ 0);
        infoPrefixChars[33] = (char) (infoPrefixChars[19] ^ 0);
        infoPrefixChars[9] = (char) (infoPrefixChars[8] ^ 0xb);
        infoPrefixChars[24] = (char) (infoPrefixChars[23] ^ 0x11);
        String infoPrefix = new String(infoPrefixChars).intern();

        // Same scheme for thirteen slots; the resulting tag is used for every log call in this
        // method.
        char[] tagChars = new char[13];
        tagChars[10] = (char) (0x7972 ^ 0x791b);
        tagChars[4] = (char) (tagChars[10] ^ 0x22);
        tagChars[2] = (char) (tagChars[4] ^ 0x18);
        tagChars[6] = (char) (tagChars[2] ^ 0x11);
        tagChars[1] = (char) (tagChars[2] ^ 0x2a);
        tagChars[5] = (char) (tagChars[2] ^ 0xc);
        tagChars[11] = (char) (tagChars[4] ^ 0x25);
        tagChars[8] = (char) (tagChars[1] ^ 0x15);
        tagChars[7] = (char) (tagChars[8] ^ 5);
        tagChars[12] = (char) (tagChars[8] ^ 0xb);
        tagChars[9] = (char) (tagChars[5] ^ 0x33);
        tagChars[0] = (char) (tagChars[6] ^ 0xf);
        tagChars[3] = (char) (tagChars[4] ^ 0xf);
        String tag = new String(tagChars).intern();

        // Logged before opening, so a later open failure in the error log follows a line naming
        // the path.
        logger.i(tag, infoPrefix + filePath);

        // A key that appears on more than one line keeps the value from the last such line, since
        // put overwrites.
        HashMap<String, String> mappings = new HashMap<String, String>();
        BufferedReader reader = null;
        try {
            // InputStreamReader without a charset decodes with the platform default charset. If
            // open throws, reader stays null and the finally block skips closing.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filePath)));
            String line = reader.readLine();

            while (line != null) {
                // The separator array is rebuilt on every line. String.split treats its argument
                // as a regular expression and drops trailing empty parts, so a line with no
                // separator, a line ending in the separator with nothing after it, or a line with
                // two separators gives a length other than 2 and is skipped.
                char[] separatorChars = {(char) (0x3f81 ^ 0x3fbb)};
                String[] entry = line.split(new String(separatorChars).intern());
                if (entry.length == 2) {
                    // trim strips whitespace on both sides, so for example spaces around the
                    // separator don't become part of the key or value.
                    mappings.put(entry[0].trim(), entry[1].trim());
                }
                line = reader.readLine();
            }
            // Closing again in finally is harmless, because closing an already closed
            // BufferedReader has no effect.
            reader.close();
        } catch (Exception ex) {
            logger.e(tag, errorPrefix + ex);
        } finally {
            // Runs when reading fails partway, so the asset stream is released on that path too.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                logger.e(tag, errorPrefix + e);
            }
        }
        // May be empty when the asset is missing, unreadable, or has no two-part lines.
        return mappings;
    }
}
