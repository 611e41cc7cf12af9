/*
 * Loads a cached file together with a companion file whose text holds a version number and a
 * signature separated by a divider. loadVerified reads the companion, splits it, and accepts the
 * pair only when SignatureVerifier confirms the signature against the cached file's hash. On
 * success it stores the signature and version for the getters. matchesFiles then makes sure the
 * two files sit at requested locations, calling PluginFileHelper.moveFile when paths differ.
 * content is set as soon as the companion has been read, even if verification later fails.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;

import com.qq.e.comm.util.GDTLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

class VersionedFileLoader {

    /**
     * Checked by loadVerified and hashed by SignatureVerifier.verifyFile.
     */
    private final File cacheFile;
    /**
     * Holds the version and signature text read by loadVerified.
     */
    private final File versionFile;

    /**
     * signature and version are assigned only after a successful verification, so they keep their
     * previous values, or defaults, otherwise.
     */
    private String signature;
    private int version;
    private String content;

    public VersionedFileLoader(File cacheFile, File versionFile) {
        this.cacheFile = cacheFile;
        this.versionFile = versionFile;
    }

    /**
     * Returns null when the file is null or missing. Otherwise it reads the file with a named
     * encoding and joins the lines without separators, so a file holding "12", a newline and "abc"
     * yields "12abc". IOException is rethrown to the caller, and a failure while closing is only
     * logged with tag.
     */
    private String readFile(File file) throws IOException {
        char[] tagChars = new char[34];
        tagChars[30] = (char) (0x2217 ^ 0x2276);
        tagChars[5] = (char) (tagChars[30] ^ 0x15);
        tagChars[23] = (char) (tagChars[30] ^ 0x14);
        tagChars[15] = (char) (tagChars[30] ^ 0x41);
        tagChars[2] = (char) (tagChars[23] ^ 0x16);
        tagChars[0] = (char) (tagChars[23] ^ 0x30);
        tagChars[11] = (char) (tagChars[30] ^ 9);
        tagChars[1] = (char) (tagChars[0] ^ 0x3d);
        tagChars[18] = (char) (tagChars[1] ^ 0x17);
        tagChars[13] = (char) (tagChars[30] ^ 0xd);
        tagChars[7] = (char) (tagChars[18] ^ 0);
        tagChars[31] = (char) (tagChars[23] ^ 0x11);
        tagChars[20] = (char) (tagChars[11] ^ 0xd);
        tagChars[22] = (char) (tagChars[0] ^ 0x27);
        tagChars[33] = (char) (tagChars[13] ^ 0x1e);
        tagChars[14] = (char) (tagChars[1] ^ 0x1d);
        tagChars[27] = (char) (tagChars[20] ^ 0x17);
        tagChars[25] = (char) (tagChars[11] ^ 0xe);
        tagChars[32] = (char) (tagChars[13] ^ 9);
        tagChars[6] = (char) (tagChars[7] ^ 6);
        tagChars[21] = (char) (tagChars[32] ^ 0x45);
        tagChars[16] = (char) (tagChars[25] ^ 5);
        tagChars[29] = (char) (tagChars[32] ^ 0);
        tagChars[12] = (char) (tagChars[31] ^ 0xd);
        tagChars[24] = (char) (tagChars[16] ^ 5);
        tagChars[19] = (char) (tagChars[11] ^ 0x1b);
        tagChars[26] = (char) (tagChars[21] ^ 0x45);
        tagChars[28] = (char) (tagChars[32] ^ 0x17);
        tagChars[10] = (char) (tagChars[16] ^ 0x14);
        tagChars[9] = (char) (tagChars[5] ^ 0x54);
        tagChars[8] = (char) (tagChars[6] ^ 7);
        tagChars[3] = (char) (tagChars[26] ^ 0);
        tagChars[17] = (char) (tagChars[21] ^ 0x4c);
        tagChars[4] = (char) (tagChars[12] ^ 0x19);
        String tag = new String(tagChars).intern();
        BufferedReader br = null;
        StringBuilder sb = null;
        if (file != null && file.exists()) {
            try {
                char[] encodingChars = new char[5];
                encodingChars[2] = (char) (0x74af ^ 0x74e9);
                encodingChars[3] = (char) (encodingChars[2] ^ 0x6b);
                encodingChars[1] = (char) (encodingChars[2] ^ 0x12);
                encodingChars[4] = (char) (encodingChars[2] ^ 0x7e);
                encodingChars[0] = (char) (encodingChars[2] ^ 0x13);
                String inputEncoding = new String(encodingChars).intern();
                FileInputStream inputStream = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, inputEncoding);
                br = new BufferedReader(inputStreamReader);
                String line;
                sb = new StringBuilder();
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            } catch (IOException e) {
                throw e;
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (Exception e) {
                        GDTLogger.d(tag);
                    }
                }
            }
        }
        return sb == null ? null : sb.toString();
    }

    boolean loadVerified() {
        try {
            // Both files must exist; if either is missing the method falls through to return false
            // without reading anything.
            if (versionFile.exists() && cacheFile.exists()) {
                content = readFile(versionFile);
                if (TextUtils.isEmpty(content)) {
                    return false;
                }
                // Every index copies index 1 (each step XORs with 0), so the divider is five
                // copies of one character.
                char[] dividerChars = new char[5];
                dividerChars[1] = (char) (0x281 ^ 0x2a2);
                dividerChars[2] = (char) (dividerChars[1] ^ 0);
                dividerChars[0] = (char) (dividerChars[1] ^ 0);
                dividerChars[4] = (char) (dividerChars[2] ^ 0);
                dividerChars[3] = (char) (dividerChars[0] ^ 0);
                String divider = new String(dividerChars).intern();
                // String.split reads the divider as a regular expression and drops trailing empty
                // parts.
                String[] arr = content.split(divider);
                // Needs exactly two parts. For example, version text followed by a divider and
                // nothing else splits into one part and is rejected.
                if (arr.length == 2) {
                    String sig = arr[1];
                    String versionStr = arr[0];
                    int ver = 0;
                    try {
                        // A version that does not parse leaves ver at 0 instead of failing the
                        // load; only the signature check decides acceptance.
                        ver = Integer.parseInt(versionStr);
                    } catch (Throwable e) {
                    }
                    // Verification hashes the whole cached file, so a change to either file makes
                    // the pair fail.
                    if (SignatureVerifier.InstanceHolder.INSTANCE.verifyFile(sig, cacheFile)) {
                        signature = sig;
                        version = ver;
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable t) {
            char[] errorChars = new char[31];
            errorChars[3] = (char) (0xffffb6e3 ^ 0xffffb686);
            errorChars[7] = (char) (errorChars[3] ^ 0xa);
            errorChars[4] = (char) (errorChars[7] ^ 0x1f);
            errorChars[29] = (char) (errorChars[7] ^ 6);
            errorChars[6] = (char) (errorChars[29] ^ 0);
            errorChars[26] = (char) (errorChars[6] ^ 5);
            errorChars[14] = (char) (errorChars[6] ^ 0xc);
            errorChars[27] = (char) (errorChars[6] ^ 0x1c);
            errorChars[22] = (char) (errorChars[6] ^ 7);
            errorChars[0] = (char) (errorChars[14] ^ 0x20);
            errorChars[28] = (char) (errorChars[4] ^ 0x17);
            errorChars[12] = (char) (errorChars[6] ^ 0);
            errorChars[2] = (char) (errorChars[6] ^ 0xa);
            errorChars[13] = (char) (errorChars[14] ^ 9);
            errorChars[10] = (char) (errorChars[0] ^ 0x32);
            errorChars[20] = (char) (errorChars[22] ^ 5);
            errorChars[11] = (char) (errorChars[26] ^ 4);
            errorChars[21] = (char) (errorChars[13] ^ 5);
            errorChars[8] = (char) (errorChars[4] ^ 0x1e);
            errorChars[19] = (char) (errorChars[20] ^ 8);
            errorChars[17] = (char) (errorChars[28] ^ 0xf);
            errorChars[18] = (char) (errorChars[6] ^ 0xc);
            errorChars[25] = (char) (errorChars[17] ^ 0x18);
            errorChars[23] = (char) (errorChars[7] ^ 8);
            errorChars[15] = (char) (errorChars[27] ^ 0x55);
            errorChars[30] = (char) (errorChars[4] ^ 0x1e);
            errorChars[9] = (char) (errorChars[18] ^ 0x45);
            errorChars[1] = (char) (errorChars[10] ^ 0xf);
            errorChars[16] = (char) (errorChars[6] ^ 0xa);
            errorChars[5] = (char) (errorChars[20] ^ 0x1f);
            errorChars[24] = (char) (errorChars[26] ^ 0x4c);
            GDTLogger.d(new String(errorChars).intern());
        }

        return false;
    }

    /**
     * Each side counts as matching when the argument already equals the stored file; otherwise the
     * result of PluginFileHelper.moveFile for that pair is used. && short-circuits, so versionFile
     * is not touched when the cacheFile side fails.
     */
    boolean matchesFiles(File signatureFile, File contentFile) {
        return (signatureFile.equals(cacheFile) || PluginFileHelper.moveFile(cacheFile, signatureFile))
                && (contentFile.equals(versionFile) || PluginFileHelper.moveFile(versionFile, contentFile));
    }

    /**
     * Meaningful only after loadVerified returned true.
     */
    String getSignature() {
        return signature;
    }

    /**
     * Zero before a successful load, or when the version text did not parse.
     */
    int getVersion() {
        return version;
    }

    /**
     * Set by loadVerified before verification, so it can be non-null even when loading failed.
     */
    public String getContent() {
        return content;
    }
}
