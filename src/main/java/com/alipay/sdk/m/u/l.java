/*
 * Turns delimited response strings into key/value maps, and supplies a fallback map built from the
 * CANCELED state. a(context, result) ties the pieces together: it starts from the default map
 * returned by a(), then tries a(resStr). That method splits the input into blocks and calls b on
 * each block to cut out the value that follows its key marker. Any failure while parsing leaves
 * the default in place and is reported through com.alipay.sdk.m.k.a.a. a(content, key) is a
 * separate regex lookup for a single key.
 */
package com.alipay.sdk.m.u;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class l {

    public static final String a_4 = "resultStatus";

    public static final String b = "memo";

    public static final String c_3 = "result";

    // Returns the second group of a pattern built around the key, or an empty string when nothing matches.
    public static String a(String content, String key) {
        // The regex is assembled at run time from three pieces: a five-char prefix from this
        // array, the caller's key inserted as given, and a thirteen-char suffix. The key is not
        // escaped, so regex metacharacters in it become part of the pattern.
        char[] prefixChars = new char[5];
        prefixChars[4] = (char) (0xffff8cb5 ^ 0xffff8c9c);
        prefixChars[3] = (char) (prefixChars[4] ^ 0x12);
        prefixChars[2] = (char) (prefixChars[3] ^ 0x47);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x13);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x22);
        String prefix = new String(prefixChars).intern();
        try {
            StringBuilder builder = new StringBuilder(prefix).append(key);
            char[] suffixChars = new char[13];
            suffixChars[6] = (char) (0xfffff108 ^ 0xfffff175);
            suffixChars[0] = (char) (suffixChars[6] ^ 0x40);
            suffixChars[5] = (char) (suffixChars[0] ^ 0x63);
            suffixChars[7] = (char) (suffixChars[6] ^ 0x20);
            suffixChars[8] = (char) (suffixChars[6] ^ 0x57);
            suffixChars[11] = (char) (suffixChars[5] ^ 2);
            suffixChars[2] = (char) (suffixChars[0] ^ 0x46);
            suffixChars[4] = (char) (suffixChars[11] ^ 7);
            suffixChars[1] = (char) (suffixChars[7] ^ 1);
            suffixChars[3] = (char) (suffixChars[2] ^ 0x53);
            suffixChars[12] = (char) (suffixChars[3] ^ 0x55);
            suffixChars[9] = (char) (suffixChars[8] ^ 0x15);
            suffixChars[10] = (char) (suffixChars[1] ^ 0x75);
            // Only the first match is used. If the compiled pattern has fewer than two groups,
            // group(2) throws, and the catch below turns that into the empty result.
            Matcher matcher = Pattern.compile(builder.append(new String(suffixChars).intern()).toString()).matcher(content);
            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (Throwable ex) {
            // Any failure, including a PatternSyntaxException caused by the key, is passed to e.a,
            // and the method falls through to the empty string instead of propagating.
            e.a(ex);
        }
        return new String(new char[]{  }).intern();
    }

    /**
     * The value starts right after the first occurrence of key plus a two-character separator.
     * Example: a six-char key found at index 0 gives preLen = 0 + 8 = 8, and the substring ends at
     * the index lastIndexOf returns for the closing string.
     */
    public static String b(String str, String key) {
        String subKeyAndColon = key + new String(new char[]{ (char) ((0x2243 ^ 0x2238) ^ 70), (char) (0x2243 ^ 0x2238) }).intern();
        int preLen = str.indexOf(subKeyAndColon) + subKeyAndColon.length();
        return str.substring(preLen, str.lastIndexOf(new String(new char[]{  }).intern()));
    }

    public static Map<String, String> a(String resStr) {
        // split takes a regular expression, so the one-char delimiter is read as a pattern. An
        // empty input still yields one empty block, and that block fails at the marker lookup
        // below.
        String[] blocks = resStr.split(new String(new char[]{ (char) (0xffffac67 ^ 0xffffac5c) }).intern());
        Map<String, String> resultMap = new HashMap<>();
        for (String temp : blocks) {
            // The key is everything before the first two-char marker. A block without that marker
            // makes indexOf return -1, and substring(0, -1) throws
            // StringIndexOutOfBoundsException, which aborts the whole parse.
            String key = temp.substring(0, temp.indexOf(new String(new char[]{ (char) (0xffffa392 ^ 0xffffa3af), (char) ((0xffffa392 ^ 0xffffa3af) ^ 70) }).intern()));
            // HashMap.put replaces any earlier entry, so when a key repeats, the last block wins.
            resultMap.put(key, b(temp, key));
        }

        return resultMap;
    }

    public static Map<String, String> a(com.alipay.sdk.m.s.a context, String result) {
        Map<String, String> resultMap;
        // Seeding with the default map means this method never returns null. On success the
        // default is replaced wholesale rather than merged, so a parsed map may lack the default
        // keys.
        resultMap = l.a();
        try {
            resultMap = a(result);
        } catch (Throwable e) {
            char[] typeChars = new char[3];
            typeChars[2] = (char) (0x6d93 ^ 0x6de9);
            typeChars[1] = (char) (typeChars[2] ^ 0x13);
            typeChars[0] = (char) (typeChars[1] ^ 0xb);
            String type = new String(typeChars).intern();
            char[] tagChars = new char[14];
            tagChars[7] = (char) (0x738b ^ 0x73ee);
            tagChars[12] = (char) (tagChars[7] ^ 0x20);
            tagChars[8] = (char) (tagChars[7] ^ 0x16);
            tagChars[5] = (char) (tagChars[12] ^ 0x31);
            tagChars[13] = (char) (tagChars[7] ^ 0x1d);
            tagChars[6] = (char) (tagChars[12] ^ 0x17);
            tagChars[1] = (char) (tagChars[8] ^ 0x1c);
            tagChars[4] = (char) (tagChars[8] ^ 0x12);
            tagChars[2] = (char) (tagChars[8] ^ 1);
            tagChars[10] = (char) (tagChars[6] ^ 0x3e);
            tagChars[3] = (char) (tagChars[5] ^ 0x19);
            tagChars[9] = (char) (tagChars[13] ^ 0xd);
            tagChars[11] = (char) (tagChars[6] ^ 0x26);
            tagChars[0] = (char) (tagChars[5] ^ 0x32);
            com.alipay.sdk.m.k.a.a(context, type, new String(tagChars).intern(), e);
        }

        return resultMap;
    }

    /**
     * Builds the fallback map with three entries: a code and a message taken from the object
     * returned for CANCELED, plus a third key mapped to an empty value.
     */
    public static Map<String, String> a() {

        // Passes the int from CANCELED.b() to c.b and uses the returned object for both the code
        // entry and the message entry.
        com.alipay.sdk.m.j.c defResultState = com.alipay.sdk.m.j.c.b(com.alipay.sdk.m.j.c.CANCELED.b());

        Map<String, String> defResultMap = new HashMap<String, String>();

        // The int code is stored as its decimal string, so every value in the map is a String.
        String code = Integer.toString(defResultState.b());
        char[] codeKeyChars = new char[12];
        codeKeyChars[2] = (char) (0xffffd3b2 ^ 0xffffd3c1);
        codeKeyChars[3] = (char) (codeKeyChars[2] ^ 6);
        codeKeyChars[10] = (char) (codeKeyChars[3] ^ 0);
        codeKeyChars[8] = (char) (codeKeyChars[10] ^ 0x14);
        codeKeyChars[9] = (char) (codeKeyChars[2] ^ 7);
        codeKeyChars[5] = (char) (codeKeyChars[3] ^ 1);
        codeKeyChars[11] = (char) (codeKeyChars[3] ^ 6);
        codeKeyChars[4] = (char) (codeKeyChars[10] ^ 0x19);
        codeKeyChars[1] = (char) (codeKeyChars[11] ^ 0x16);
        codeKeyChars[7] = (char) (codeKeyChars[8] ^ 0x15);
        codeKeyChars[6] = (char) (codeKeyChars[10] ^ 0x26);
        codeKeyChars[0] = (char) (codeKeyChars[3] ^ 7);
        defResultMap.put(new String(codeKeyChars).intern(), code);

        String message = defResultState.a();
        char[] messageKeyChars = new char[4];
        messageKeyChars[0] = (char) (0xffffbf2c ^ 0xffffbf41);
        messageKeyChars[3] = (char) (messageKeyChars[0] ^ 2);
        messageKeyChars[1] = (char) (messageKeyChars[3] ^ 0xa);
        messageKeyChars[2] = (char) (messageKeyChars[3] ^ 2);
        defResultMap.put(new String(messageKeyChars).intern(), message);

        char[] emptyValueKeyChars = new char[6];
        emptyValueKeyChars[3] = (char) (0x5ded ^ 0x5d98);
        emptyValueKeyChars[4] = (char) (emptyValueKeyChars[3] ^ 0x19);
        emptyValueKeyChars[0] = (char) (emptyValueKeyChars[3] ^ 7);
        emptyValueKeyChars[1] = (char) (emptyValueKeyChars[0] ^ 0x17);
        emptyValueKeyChars[5] = (char) (emptyValueKeyChars[1] ^ 0x11);
        emptyValueKeyChars[2] = (char) (emptyValueKeyChars[3] ^ 6);
        defResultMap.put(new String(emptyValueKeyChars).intern(), new String(new char[]{  }).intern());

        return defResultMap;
    }
}
