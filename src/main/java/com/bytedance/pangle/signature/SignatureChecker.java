/*
 * Decides whether a plugin archive on disk carries the signature stored for its package, returning
 * true only when they match. verifySignature reads the archive's signing certificates with one of
 * two parsers chosen by RomUtils.isModernRom. It joins their encoded bytes in array order and
 * passes them to SignatureInfo.matches together with the Base64-decoded expected value from the
 * plugin record returned by Zeus.getPlugin. Each rejection it detects writes a warning through
 * ZeusLogger with the plugin path appended, then returns false.
 */
package com.bytedance.pangle.signature;

import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.RomUtils;

/**
 * Offers a single static entry point and keeps no instance or static state.
 */
public final class SignatureChecker {

    /**
     * Returns false for an empty path, a SignatureException while parsing, missing certificates,
     * an expected value that decodes to zero bytes, or a mismatch. pkgName is used only to look up
     * the stored expected value, so the check relies on a plugin record existing for it.
     */
    public static boolean verifySignature(String pluginPath, String pkgName) {
        char[] messageChars = new char[51];
        messageChars[1] = (char) (11469 ^ 11453);
        messageChars[20] = (char) (messageChars[1] ^ 21);
        messageChars[29] = (char) (messageChars[1] ^ 23);
        messageChars[38] = (char) (messageChars[29] ^ 19);
        messageChars[42] = (char) (messageChars[38] ^ 84);
        messageChars[5] = (char) (messageChars[1] ^ 23);
        messageChars[28] = (char) (messageChars[38] ^ 1);
        messageChars[9] = (char) (messageChars[1] ^ 5);
        messageChars[19] = (char) (messageChars[1] ^ 6);
        messageChars[11] = (char) (messageChars[19] ^ 19);
        messageChars[23] = (char) (messageChars[5] ^ 1);
        messageChars[45] = (char) (messageChars[42] ^ 82);
        messageChars[4] = (char) (messageChars[45] ^ 27);
        messageChars[8] = (char) (messageChars[9] ^ 1);
        messageChars[22] = (char) (messageChars[11] ^ 12);
        messageChars[47] = (char) (messageChars[1] ^ 2);
        messageChars[36] = (char) (messageChars[22] ^ 7);
        messageChars[49] = (char) (messageChars[28] ^ 79);
        messageChars[6] = (char) (messageChars[29] ^ 9);
        messageChars[24] = (char) (messageChars[22] ^ 16);
        messageChars[18] = (char) (messageChars[6] ^ 78);
        messageChars[26] = (char) (messageChars[28] ^ 5);
        messageChars[27] = (char) (messageChars[11] ^ 9);
        messageChars[32] = (char) (messageChars[22] ^ 73);
        messageChars[17] = (char) (messageChars[28] ^ 12);
        messageChars[3] = (char) (messageChars[6] ^ 61);
        messageChars[46] = (char) (messageChars[19] ^ 25);
        messageChars[25] = (char) (messageChars[49] ^ 26);
        messageChars[44] = (char) (messageChars[1] ^ 2);
        messageChars[16] = (char) (messageChars[17] ^ 31);
        messageChars[37] = (char) (messageChars[32] ^ 65);
        messageChars[43] = (char) (messageChars[1] ^ 21);
        messageChars[48] = (char) (messageChars[28] ^ 85);
        messageChars[50] = (char) (messageChars[24] ^ 89);
        messageChars[39] = (char) (messageChars[20] ^ 16);
        messageChars[40] = (char) (messageChars[28] ^ 7);
        messageChars[31] = (char) (messageChars[25] ^ 78);
        messageChars[12] = (char) (messageChars[47] ^ 36);
        messageChars[7] = (char) (messageChars[12] ^ 55);
        messageChars[2] = (char) (messageChars[17] ^ 18);
        messageChars[15] = (char) (messageChars[28] ^ 28);
        messageChars[13] = (char) (messageChars[11] ^ 0);
        messageChars[10] = (char) (messageChars[9] ^ 7);
        messageChars[0] = (char) (messageChars[27] ^ 45);
        messageChars[34] = (char) (messageChars[6] ^ 7);
        messageChars[14] = (char) (messageChars[26] ^ 2);
        messageChars[33] = (char) (messageChars[39] ^ 6);
        messageChars[21] = (char) (messageChars[47] ^ 0);
        messageChars[41] = (char) (messageChars[14] ^ 23);
        messageChars[30] = (char) (messageChars[19] ^ 31);
        messageChars[35] = (char) (messageChars[31] ^ 9);
        String sourcePath = new String(messageChars).intern();
        // Builds the log tag passed to every ZeusLogger.w call in this method, using the same
        // ordered XOR scheme as above.
        char[] tagChars = new char[19];
        tagChars[8] = (char) (12168 ^ 12284);
        tagChars[5] = (char) (tagChars[8] ^ 29);
        tagChars[2] = (char) (tagChars[8] ^ 1);
        tagChars[17] = (char) (tagChars[2] ^ 25);
        tagChars[18] = (char) (tagChars[8] ^ 17);
        tagChars[7] = (char) (tagChars[5] ^ 26);
        tagChars[15] = (char) (tagChars[5] ^ 7);
        tagChars[13] = (char) (tagChars[8] ^ 4);
        tagChars[16] = (char) (tagChars[2] ^ 18);
        tagChars[4] = (char) (tagChars[13] ^ 95);
        tagChars[12] = (char) (tagChars[13] ^ 47);
        tagChars[9] = (char) (tagChars[8] ^ 21);
        tagChars[14] = (char) (tagChars[16] ^ 6);
        tagChars[0] = (char) (tagChars[9] ^ 59);
        tagChars[1] = (char) (tagChars[14] ^ 4);
        tagChars[3] = (char) (tagChars[12] ^ 44);
        tagChars[6] = (char) (tagChars[16] ^ 9);
        tagChars[10] = (char) (tagChars[9] ^ 13);
        tagChars[11] = (char) (tagChars[10] ^ 0);
        String tag = new String(tagChars).intern();
        // 如果插件路径为空，认为未通过
        if (TextUtils.isEmpty(pluginPath)) {
            return false;
        }
        // 获取签名
        Signature[] signatures = null;
        try {
            SignatureInfo signatureInfo;
            // The parser choice depends only on RomUtils.isModernRom. A null SignatureInfo from
            // either parser does not fail here; it leaves signatures null, and the check after the
            // try block handles it.
            if (RomUtils.isModernRom()) {
                signatureInfo = ModernSignatureParser.parse(pluginPath);
            } else {
                signatureInfo = LegacySignatureParser.parse(pluginPath);
            }
            if (signatureInfo != null) {
                signatures = signatureInfo.signatures;
            }
        } catch (SignatureException e) {
            ZeusLogger.w(tag, sourcePath + pluginPath, e);
            return false;
        }
        // Reached when a parser returned no info, or info whose signatures field is null. The
        // warning has no exception attached because none was thrown.
        if (signatures == null) {
            ZeusLogger.w(tag, sourcePath + pluginPath);
            return false;
        }

        String expectedSigHex = Zeus.getPlugin(pkgName).mSignature;

        // Base64.DEFAULT tolerates line breaks in the stored text. Malformed input makes
        // Base64.decode throw IllegalArgumentException, which is not caught here and reaches the
        // caller.
        byte[] plubinSignatureByte = Base64.decode(expectedSigHex, Base64.DEFAULT);
        // A stored value that decodes to zero bytes can never match, so it is rejected with its
        // own warning before any certificate bytes are assembled.
        if (plubinSignatureByte == null || plubinSignatureByte.length == 0) {
            // Builds the warning text for an empty expected signature, using the same ordered XOR
            // scheme as the earlier messages.
            char[] emptySignatureChars = new char[45];
            emptySignatureChars[37] = (char) (8890 ^ 8927);
            emptySignatureChars[42] = (char) (emptySignatureChars[37] ^ 69);
            emptySignatureChars[33] = (char) (emptySignatureChars[37] ^ 16);
            emptySignatureChars[21] = (char) (emptySignatureChars[37] ^ 17);
            emptySignatureChars[29] = (char) (emptySignatureChars[33] ^ 18);
            emptySignatureChars[41] = (char) (emptySignatureChars[42] ^ 82);
            emptySignatureChars[2] = (char) (emptySignatureChars[42] ^ 75);
            emptySignatureChars[18] = (char) (emptySignatureChars[29] ^ 71);
            emptySignatureChars[7] = (char) (emptySignatureChars[18] ^ 65);
            emptySignatureChars[44] = (char) (emptySignatureChars[2] ^ 75);
            emptySignatureChars[16] = (char) (emptySignatureChars[44] ^ 70);
            emptySignatureChars[6] = (char) (emptySignatureChars[7] ^ 15);
            emptySignatureChars[19] = (char) (emptySignatureChars[44] ^ 71);
            emptySignatureChars[27] = (char) (emptySignatureChars[33] ^ 38);
            emptySignatureChars[24] = (char) (emptySignatureChars[42] ^ 79);
            emptySignatureChars[30] = (char) (emptySignatureChars[33] ^ 27);
            emptySignatureChars[26] = (char) (emptySignatureChars[33] ^ 1);
            emptySignatureChars[13] = (char) (emptySignatureChars[29] ^ 2);
            emptySignatureChars[10] = (char) (emptySignatureChars[37] ^ 23);
            emptySignatureChars[0] = (char) (emptySignatureChars[41] ^ 51);
            emptySignatureChars[14] = (char) (emptySignatureChars[24] ^ 29);
            emptySignatureChars[12] = (char) (emptySignatureChars[19] ^ 49);
            emptySignatureChars[32] = (char) (emptySignatureChars[6] ^ 26);
            emptySignatureChars[25] = (char) (emptySignatureChars[37] ^ 22);
            emptySignatureChars[31] = (char) (emptySignatureChars[12] ^ 55);
            emptySignatureChars[38] = (char) (emptySignatureChars[2] ^ 25);
            emptySignatureChars[8] = (char) (emptySignatureChars[27] ^ 39);
            emptySignatureChars[1] = (char) (emptySignatureChars[21] ^ 4);
            emptySignatureChars[28] = (char) (emptySignatureChars[27] ^ 58);
            emptySignatureChars[35] = (char) (emptySignatureChars[13] ^ 0);
            emptySignatureChars[20] = (char) (emptySignatureChars[26] ^ 17);
            emptySignatureChars[39] = (char) (emptySignatureChars[8] ^ 6);
            emptySignatureChars[11] = (char) (emptySignatureChars[24] ^ 10);
            emptySignatureChars[9] = (char) (emptySignatureChars[29] ^ 18);
            emptySignatureChars[22] = (char) (emptySignatureChars[2] ^ 75);
            emptySignatureChars[43] = (char) (emptySignatureChars[10] ^ 72);
            emptySignatureChars[15] = (char) (emptySignatureChars[8] ^ 29);
            emptySignatureChars[34] = (char) (emptySignatureChars[12] ^ 36);
            emptySignatureChars[5] = (char) (emptySignatureChars[22] ^ 71);
            emptySignatureChars[40] = (char) (emptySignatureChars[39] ^ 29);
            emptySignatureChars[17] = (char) (emptySignatureChars[2] ^ 18);
            emptySignatureChars[36] = (char) (emptySignatureChars[26] ^ 84);
            emptySignatureChars[4] = (char) (emptySignatureChars[29] ^ 14);
            emptySignatureChars[23] = (char) (emptySignatureChars[40] ^ 7);
            emptySignatureChars[3] = (char) (emptySignatureChars[34] ^ 33);
            ZeusLogger.w(tag, new String(emptySignatureChars).intern() + pluginPath);
            return false;
        }
        // The first pass sizes the buffer exactly so the second pass can copy without resizing.
        // For example, with two certificates of 700 and 900 bytes, len is 1600; the first lands at
        // offsets 0–699 and the second at 700–1599.
        int len = 0;
        for (Signature oneSig : signatures) {
            len += oneSig.toByteArray().length;
        }
        byte[] signatureArray = new byte[len];
        int dataPos = 0;
        // Array order is preserved, so the combined bytes, and therefore the match, depend on the
        // order in which the parser returned the certificates.
        for (Signature oneSig : signatures) {
            byte[] sigBytes = oneSig.toByteArray();
            System.arraycopy(sigBytes, 0, signatureArray, dataPos, oneSig.toByteArray().length);
            dataPos += oneSig.toByteArray().length;
        }

        // The comparison is delegated to SignatureInfo.matches, with the concatenated certificate
        // bytes first and the expected bytes second. A mismatch logs the same message as a parse
        // failure, so the two cases look alike in the log apart from an attached exception.
        boolean result = SignatureInfo.matches(signatureArray, plubinSignatureByte);
        if (!result) {
            ZeusLogger.w(tag, sourcePath + pluginPath);
        }
        return result;
    }
}
