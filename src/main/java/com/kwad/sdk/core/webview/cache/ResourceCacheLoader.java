/*
 * Serves WebView resource requests from files a package has already stored on disk, using a JSON
 * index that maps each stored resource to its response metadata. loadResource is the entry point:
 * it asks loadResourceInfo for an HttpResponseInfo, then checks that the entry has a local path, a
 * supported MIME type and a file it can open, and then buildResponse wraps the open file stream
 * and a header map into a WebResourceResponse. loadResourceInfo first consults two process-wide
 * ConcurrentHashMap caches. Only on a miss does it read and parse the index file, filling both
 * caches before it looks up again. Each failure that loadResource checks for returns null and
 * leaves a reason in the caller's LoadState.msg, and logging is skipped when silent is true.
 */
package com.kwad.sdk.core.webview.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.cache.model.HttpResponseInfo;
import com.kwad.sdk.core.webview.cache.utils.CacheDirUtils;
import com.kwad.sdk.core.webview.cache.utils.MimeTypes;
import com.kwad.sdk.core.webview.cache.utils.WebViewDownloadReporter;
import com.kwad.sdk.crash.utils.IOUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.hybrid.model.PackageInfo;
import com.kwad.sdk.utils.FileStreamUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so callers use the class directly and share the two caches below for the
 * life of the process.
 */
public final class ResourceCacheLoader {
    /**
     * These caches are shared by every package in the process. sInfoCache is keyed by the package
     * id together with the path string, so two packages with the same host and path keep separate
     * entries. Nothing in this class removes entries.
     */
    private static final Map<String, HttpResponseInfo> sInfoCache = new ConcurrentHashMap();
    /**
     * Maps a package id to one host: the host of the last index entry visited during that
     * package's most recent full parse. loadResourceInfo needs this host to form a lookup key
     * before it can check sInfoCache, so a package with no host here always goes to disk.
     */
    private static final Map<String, String> sHostCache = new ConcurrentHashMap();

    /**
     * Returns a WebResourceResponse for url, or null. The checks run in a fixed order: metadata
     * lookup, local path, MIME type, then opening the file. The first check that fails writes
     * loadState.msg and stops. Only exceptions from loadResourceInfo are caught here, so anything
     * thrown by buildResponse reaches the caller.
     */
    @Nullable
    public static WebResourceResponse loadResource(Context context, String url, PackageInfo packageInfo, WebViewDownloadReporter.LoadState loadState, boolean silent) {
        HttpResponseInfo responseInfo;
        try {
            // Any IOException, JSONException or runtime exception from the index read becomes a
            // null result here instead of propagating. That includes an index value that is not a
            // JSON object, or a package with a null id.
            responseInfo = loadResourceInfo(context, packageInfo, url, loadState);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            // On failure, msg is a fixed prefix built from this character array followed by the
            // full stack trace, so the recorded reason carries the exception detail.
            char[] errorChars = new char[11];
            errorChars[9] = (char) (0x1bb7 ^ 0x469e);
            errorChars[7] = (char) (errorChars[9] ^ 0xffffd00c);
            errorChars[8] = (char) (errorChars[9] ^ 0x5d09);
            errorChars[2] = (char) (errorChars[7] ^ 0x1c68);
            errorChars[6] = (char) (errorChars[8] ^ 0x5911);
            errorChars[0] = (char) (errorChars[2] ^ 0x12fa);
            errorChars[10] = (char) (errorChars[2] ^ 0xffffffce);
            errorChars[4] = (char) (errorChars[2] ^ 0xfffff4ca);
            errorChars[3] = (char) (errorChars[7] ^ 0xfffff24b);
            errorChars[5] = (char) (errorChars[7] ^ 0xffffc3d3);
            errorChars[1] = (char) (errorChars[5] ^ 0x1d20);
            loadState.msg = new String(errorChars).intern() + Log.getStackTraceString(e);
            responseInfo = null;
        }
        if (responseInfo == null) {
            // Logging happens before the default message below is set, so the logged text is
            // whatever loadResourceInfo or the catch block left in msg.
            logMessage(silent, loadState.msg);
            // A null result with no message comes from loadResourceInfo's final lookup, which
            // returns null without setting msg when the index parsed but held no matching key.
            // This gives that case a fixed reason.
            if (TextUtils.isEmpty(loadState.msg)) {
                char[] emptyChars = new char[8];
                emptyChars[4] = (char) (0x184e ^ 0x7dc9);
                emptyChars[2] = (char) (emptyChars[4] ^ 0xfffff4ca);
                emptyChars[5] = (char) (emptyChars[4] ^ 0x2b71);
                emptyChars[3] = (char) (emptyChars[2] ^ 0xffffee23);
                emptyChars[6] = (char) (emptyChars[3] ^ 0x265f);
                emptyChars[7] = (char) (emptyChars[3] ^ 0xfffff24b);
                emptyChars[0] = (char) (emptyChars[4] ^ 0xffffe630);
                emptyChars[1] = (char) (emptyChars[4] ^ 0x3651);
                loadState.msg = new String(emptyChars).intern();
            }
            return null;
        }
        // logPrefix is built once and shared by the two failure logs below. Each of those reads as
        // prefix, then url, then a fixed suffix.
        char[] prefixChars = new char[13];
        prefixChars[11] = (char) (0x130c ^ 0x132c);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x54);
        prefixChars[5] = (char) (prefixChars[11] ^ 0x53);
        prefixChars[8] = (char) (prefixChars[2] ^ 6);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x17);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x16);
        prefixChars[9] = (char) (prefixChars[10] ^ 6);
        prefixChars[3] = (char) (prefixChars[9] ^ 0x31);
        prefixChars[12] = (char) (prefixChars[3] ^ 9);
        prefixChars[7] = (char) (prefixChars[10] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[0] = (char) (prefixChars[9] ^ 4);
        prefixChars[4] = (char) (prefixChars[6] ^ 0xa);
        String logPrefix = new String(prefixChars).intern();
        // An entry without a local file path cannot be served from disk, so it is rejected before
        // the MIME check or any file access.
        if (TextUtils.isEmpty(responseInfo.localPath)) {
            char[] pathLogChars = new char[27];
            pathLogChars[10] = (char) (0x1c33 ^ 0x1c52);
            pathLogChars[26] = (char) (pathLogChars[10] ^ 0xd);
            pathLogChars[19] = (char) (pathLogChars[26] ^ 0x19);
            pathLogChars[20] = (char) (pathLogChars[26] ^ 0x1e);
            pathLogChars[4] = (char) (pathLogChars[20] ^ 6);
            pathLogChars[9] = (char) (pathLogChars[4] ^ 0x24);
            pathLogChars[12] = (char) (pathLogChars[10] ^ 9);
            pathLogChars[8] = (char) (pathLogChars[10] ^ 4);
            pathLogChars[0] = (char) (pathLogChars[26] ^ 0x31);
            pathLogChars[13] = (char) (pathLogChars[0] ^ 0x7d);
            pathLogChars[17] = (char) (pathLogChars[4] ^ 0x19);
            pathLogChars[23] = (char) (pathLogChars[0] ^ 0x3b);
            pathLogChars[3] = (char) (pathLogChars[12] ^ 0xd);
            pathLogChars[2] = (char) (pathLogChars[4] ^ 0x13);
            pathLogChars[16] = (char) (pathLogChars[12] ^ 7);
            pathLogChars[1] = (char) (pathLogChars[0] ^ 0x7d);
            pathLogChars[7] = (char) (pathLogChars[3] ^ 9);
            pathLogChars[18] = (char) (pathLogChars[13] ^ 0);
            pathLogChars[15] = (char) (pathLogChars[26] ^ 0x1e);
            pathLogChars[6] = (char) (pathLogChars[18] ^ 0x49);
            pathLogChars[11] = (char) (pathLogChars[10] ^ 0x15);
            pathLogChars[24] = (char) (pathLogChars[15] ^ 0x13);
            pathLogChars[22] = (char) (pathLogChars[26] ^ 0x4c);
            pathLogChars[5] = (char) (pathLogChars[18] ^ 0x66);
            pathLogChars[25] = (char) (pathLogChars[13] ^ 0x49);
            pathLogChars[21] = (char) (pathLogChars[10] ^ 0xd);
            pathLogChars[14] = (char) (pathLogChars[18] ^ 0x46);
            // The log line and the msg value set next are separate fixed texts, and only the log
            // includes the url.
            logMessage(silent, logPrefix + url + new String(pathLogChars).intern());
            char[] pathMsgChars = new char[25];
            pathMsgChars[17] = (char) (0xffffa635 ^ 0xffffa640);
            pathMsgChars[3] = (char) (pathMsgChars[17] ^ 0x33);
            pathMsgChars[18] = (char) (pathMsgChars[3] ^ 0x34);
            pathMsgChars[4] = (char) (pathMsgChars[17] ^ 0x1c);
            pathMsgChars[13] = (char) (pathMsgChars[17] ^ 7);
            pathMsgChars[22] = (char) (pathMsgChars[4] ^ 8);
            pathMsgChars[10] = (char) (pathMsgChars[3] ^ 0x2e);
            pathMsgChars[14] = (char) (pathMsgChars[17] ^ 0x1a);
            pathMsgChars[5] = (char) (pathMsgChars[4] ^ 5);
            pathMsgChars[20] = (char) (pathMsgChars[5] ^ 0x4c);
            pathMsgChars[9] = (char) (pathMsgChars[3] ^ 0x32);
            pathMsgChars[11] = (char) (pathMsgChars[20] ^ 0);
            pathMsgChars[6] = (char) (pathMsgChars[20] ^ 0x45);
            pathMsgChars[23] = (char) (pathMsgChars[11] ^ 0x49);
            pathMsgChars[19] = (char) (pathMsgChars[17] ^ 0x19);
            pathMsgChars[12] = (char) (pathMsgChars[13] ^ 0x14);
            pathMsgChars[7] = (char) (pathMsgChars[18] ^ 0x22);
            pathMsgChars[24] = (char) (pathMsgChars[6] ^ 9);
            pathMsgChars[21] = (char) (pathMsgChars[14] ^ 9);
            pathMsgChars[8] = (char) (pathMsgChars[18] ^ 0x13);
            pathMsgChars[0] = (char) (pathMsgChars[24] ^ 0xb);
            pathMsgChars[15] = (char) (pathMsgChars[7] ^ 0x3d);
            pathMsgChars[1] = (char) (pathMsgChars[17] ^ 0x10);
            pathMsgChars[2] = (char) (pathMsgChars[21] ^ 0x12);
            pathMsgChars[16] = (char) (pathMsgChars[12] ^ 0x46);
            loadState.msg = new String(pathMsgChars).intern();
            return null;
        }
        // The type here is either the index's own value or one guessed from the file name in
        // loadResourceInfo. It may be null when neither source gave one.
        if (!MimeTypes.isSupported(responseInfo.mimeType)) {
            char[] typeChars = new char[11];
            typeChars[0] = (char) (0xffffc9ce ^ 0xffffc9a3);
            typeChars[4] = (char) (typeChars[0] ^ 0x19);
            typeChars[8] = (char) (typeChars[4] ^ 0x4e4e);
            typeChars[9] = (char) (typeChars[8] ^ 0x4e00);
            typeChars[1] = (char) (typeChars[0] ^ 4);
            typeChars[5] = (char) (typeChars[8] ^ 0x4e43);
            typeChars[2] = (char) (typeChars[4] ^ 0x19);
            typeChars[6] = (char) (typeChars[5] ^ 9);
            typeChars[10] = (char) (typeChars[8] ^ 0x4e1a);
            typeChars[7] = (char) (typeChars[0] ^ 8);
            typeChars[3] = (char) (typeChars[2] ^ 8);
            // The prefix and suffix are built once and reused for both the log line and msg.
            String typePrefix = new String(typeChars).intern();
            char[] typeSuffixChars = new char[9];
            typeSuffixChars[7] = (char) (0x41a5 ^ 0x2422);
            typeSuffixChars[3] = (char) (typeSuffixChars[7] ^ 0x7ad);
            typeSuffixChars[0] = (char) (typeSuffixChars[7] ^ 0x2b8a);
            typeSuffixChars[5] = (char) (typeSuffixChars[0] ^ 0x18f9);
            typeSuffixChars[1] = (char) (typeSuffixChars[3] ^ 0x3502);
            typeSuffixChars[2] = (char) (typeSuffixChars[7] ^ 0x761);
            typeSuffixChars[4] = (char) (typeSuffixChars[3] ^ 0xffffe129);
            typeSuffixChars[6] = (char) (typeSuffixChars[2] ^ 0x1462);
            typeSuffixChars[8] = (char) (typeSuffixChars[7] ^ 0x2b71);
            String typeSuffix = new String(typeSuffixChars).intern();
            // The log text and loadState.msg are the same string, prefix plus rejected MIME type
            // plus suffix, so the reported reason names the type.
            logMessage(silent, typePrefix + responseInfo.mimeType + typeSuffix);
            loadState.msg = typePrefix + responseInfo.mimeType + typeSuffix;
            return null;
        }
        // The stream is opened only after every metadata check passes, so none of the earlier null
        // returns leaves a stream open. On success the stream is handed to the response.
        BufferedInputStream inputStream = FileStreamUtils.openBufferedStream(responseInfo.localPath);
        // A null stream is treated as a missing or unreadable file. msg ends with localPath so the
        // failing file can be found, while the log line carries the url instead.
        if (inputStream == null) {
            char[] missLogChars = new char[21];
            missLogChars[13] = (char) (0x2428 ^ 0x2408);
            missLogChars[19] = (char) (missLogChars[13] ^ 0x4c);
            missLogChars[6] = (char) (missLogChars[19] ^ 0x18);
            missLogChars[17] = (char) (missLogChars[6] ^ 0x1a);
            missLogChars[10] = (char) (missLogChars[6] ^ 0x11);
            missLogChars[9] = (char) (missLogChars[19] ^ 0x1e);
            missLogChars[12] = (char) (missLogChars[10] ^ 8);
            missLogChars[11] = (char) (missLogChars[17] ^ 0xf);
            missLogChars[20] = (char) (missLogChars[6] ^ 0x18);
            missLogChars[16] = (char) (missLogChars[9] ^ 0x52);
            missLogChars[7] = (char) (missLogChars[9] ^ 0x21);
            missLogChars[18] = (char) (missLogChars[10] ^ 0x10);
            missLogChars[5] = (char) (missLogChars[12] ^ 0x18);
            missLogChars[4] = (char) (missLogChars[10] ^ 0x15);
            missLogChars[2] = (char) (missLogChars[17] ^ 7);
            missLogChars[1] = (char) (missLogChars[18] ^ 0x55);
            missLogChars[0] = (char) (missLogChars[9] ^ 0x2f);
            missLogChars[15] = (char) (missLogChars[17] ^ 0x1d);
            missLogChars[14] = (char) (missLogChars[15] ^ 0x1a);
            missLogChars[3] = (char) (missLogChars[1] ^ 0x4e);
            missLogChars[8] = (char) (missLogChars[16] ^ 0x54);
            logMessage(silent, logPrefix + url + new String(missLogChars).intern());
            char[] missMsgChars = new char[27];
            missMsgChars[4] = (char) (0xfffffe96 ^ 0xfffffee2);
            missMsgChars[3] = (char) (missMsgChars[4] ^ 1);
            missMsgChars[25] = (char) (missMsgChars[3] ^ 0x5ff1);
            missMsgChars[13] = (char) (missMsgChars[25] ^ 0x5ff7);
            missMsgChars[24] = (char) (missMsgChars[4] ^ 0xffff8d9b);
            missMsgChars[14] = (char) (missMsgChars[25] ^ 0x5fa4);
            missMsgChars[26] = (char) (missMsgChars[3] ^ 0xffffff6f);
            missMsgChars[21] = (char) (missMsgChars[25] ^ 0x8b4);
            missMsgChars[8] = (char) (missMsgChars[26] ^ 0xffffff7f);
            missMsgChars[5] = (char) (missMsgChars[8] ^ 0x36);
            missMsgChars[1] = (char) (missMsgChars[26] ^ 0xffffff74);
            missMsgChars[20] = (char) (missMsgChars[3] ^ 0x6759);
            missMsgChars[0] = (char) (missMsgChars[4] ^ 0x1d);
            missMsgChars[22] = (char) (missMsgChars[24] ^ 0xffffdf4f);
            missMsgChars[6] = (char) (missMsgChars[5] ^ 0x27);
            missMsgChars[16] = (char) (missMsgChars[4] ^ 1);
            missMsgChars[2] = (char) (missMsgChars[1] ^ 0x1e);
            missMsgChars[15] = (char) (missMsgChars[21] ^ 0x575e);
            missMsgChars[9] = (char) (missMsgChars[13] ^ 0x12);
            missMsgChars[7] = (char) (missMsgChars[5] ^ 0x21);
            missMsgChars[18] = (char) (missMsgChars[8] ^ 9);
            missMsgChars[12] = (char) (missMsgChars[5] ^ 0x3a);
            missMsgChars[23] = (char) (missMsgChars[22] ^ 0xffffdddd);
            missMsgChars[11] = (char) (missMsgChars[13] ^ 0x53);
            missMsgChars[19] = (char) (missMsgChars[18] ^ 0x40);
            missMsgChars[10] = (char) (missMsgChars[1] ^ 3);
            missMsgChars[17] = (char) (missMsgChars[12] ^ 5);
            loadState.msg = new String(missMsgChars).intern() + responseInfo.localPath;
            return null;
        }
        // The stream is not closed here; it becomes the body of the returned response.
        return buildResponse(inputStream, responseInfo);
    }

    /**
     * Builds the response from cached metadata. The header map gets six put calls: three values
     * come from the stored headers, one is the MIME type and two are fixed texts. The status code
     * comes from the index entry.
     */
    private static WebResourceResponse buildResponse(InputStream inputStream, HttpResponseInfo httpResponseInfo) {
        String mimeType = httpResponseInfo.mimeType;
        // A plain HashMap is used, so header order is not the order of the puts below, and a
        // repeated key keeps only its last value.
        HashMap hashMap = new HashMap();
        char[] firstKeyChars = new char[27];
        firstKeyChars[20] = (char) (0x319f ^ 0x31b2);
        firstKeyChars[3] = (char) (firstKeyChars[20] ^ 0x48);
        firstKeyChars[8] = (char) (firstKeyChars[3] ^ 0xa);
        firstKeyChars[25] = (char) (firstKeyChars[3] ^ 0xc);
        firstKeyChars[18] = (char) (firstKeyChars[8] ^ 0);
        firstKeyChars[19] = (char) (firstKeyChars[20] ^ 0x5a);
        firstKeyChars[2] = (char) (firstKeyChars[19] ^ 0x14);
        firstKeyChars[4] = (char) (firstKeyChars[8] ^ 0x1c);
        firstKeyChars[16] = (char) (firstKeyChars[3] ^ 9);
        firstKeyChars[17] = (char) (firstKeyChars[19] ^ 0x1b);
        firstKeyChars[7] = (char) (firstKeyChars[8] ^ 0x2c);
        firstKeyChars[9] = (char) (firstKeyChars[25] ^ 7);
        firstKeyChars[6] = (char) (firstKeyChars[7] ^ 0x6e);
        firstKeyChars[10] = (char) (firstKeyChars[25] ^ 0x1d);
        firstKeyChars[5] = (char) (firstKeyChars[4] ^ 0);
        firstKeyChars[11] = (char) (firstKeyChars[17] ^ 0x1e);
        firstKeyChars[21] = (char) (firstKeyChars[3] ^ 0x2a);
        firstKeyChars[24] = (char) (firstKeyChars[19] ^ 0x10);
        firstKeyChars[14] = (char) (firstKeyChars[24] ^ 0x4a);
        firstKeyChars[22] = (char) (firstKeyChars[8] ^ 0x1d);
        firstKeyChars[23] = (char) (firstKeyChars[24] ^ 0xe);
        firstKeyChars[12] = (char) (firstKeyChars[16] ^ 3);
        firstKeyChars[0] = (char) (firstKeyChars[18] ^ 0x2e);
        firstKeyChars[26] = (char) (firstKeyChars[0] ^ 0x2f);
        firstKeyChars[1] = (char) (firstKeyChars[16] ^ 0xf);
        firstKeyChars[13] = (char) (firstKeyChars[8] ^ 3);
        firstKeyChars[15] = (char) (firstKeyChars[13] ^ 0x2d);
        // The three header values from headers are passed through as stored in the index entry,
        // with no checking here.
        hashMap.put(new String(firstKeyChars).intern(), httpResponseInfo.headers.leadingValue);
        char[] secondKeyChars = new char[32];
        secondKeyChars[29] = (char) (0xffffeaad ^ 0xffffeacc);
        secondKeyChars[26] = (char) (secondKeyChars[29] ^ 0xf);
        secondKeyChars[4] = (char) (secondKeyChars[26] ^ 0x1d);
        secondKeyChars[14] = (char) (secondKeyChars[29] ^ 0x4c);
        secondKeyChars[28] = (char) (secondKeyChars[14] ^ 0x44);
        secondKeyChars[10] = (char) (secondKeyChars[28] ^ 0x1d);
        secondKeyChars[22] = (char) (secondKeyChars[14] ^ 0x5f);
        secondKeyChars[15] = (char) (secondKeyChars[29] ^ 0x20);
        secondKeyChars[9] = (char) (secondKeyChars[22] ^ 0x1c);
        secondKeyChars[5] = (char) (secondKeyChars[28] ^ 0x1a);
        secondKeyChars[12] = (char) (secondKeyChars[26] ^ 1);
        secondKeyChars[23] = (char) (secondKeyChars[12] ^ 0xa);
        secondKeyChars[17] = (char) (secondKeyChars[22] ^ 0x1e);
        secondKeyChars[20] = (char) (secondKeyChars[15] ^ 0x6c);
        secondKeyChars[19] = (char) (secondKeyChars[22] ^ 5);
        secondKeyChars[16] = (char) (secondKeyChars[14] ^ 0x41);
        secondKeyChars[21] = (char) (secondKeyChars[15] ^ 2);
        secondKeyChars[6] = (char) (secondKeyChars[14] ^ 0);
        secondKeyChars[30] = (char) (secondKeyChars[28] ^ 5);
        secondKeyChars[18] = (char) (secondKeyChars[30] ^ 3);
        secondKeyChars[25] = (char) (secondKeyChars[23] ^ 0);
        secondKeyChars[8] = (char) (secondKeyChars[21] ^ 0x2c);
        secondKeyChars[7] = (char) (secondKeyChars[23] ^ 0x26);
        secondKeyChars[31] = (char) (secondKeyChars[22] ^ 1);
        secondKeyChars[27] = (char) (secondKeyChars[6] ^ 0x59);
        secondKeyChars[13] = (char) (secondKeyChars[4] ^ 0x1f);
        secondKeyChars[0] = (char) (secondKeyChars[30] ^ 0x2d);
        secondKeyChars[24] = (char) (secondKeyChars[22] ^ 0x16);
        secondKeyChars[2] = (char) (secondKeyChars[21] ^ 0x20);
        secondKeyChars[3] = (char) (secondKeyChars[10] ^ 0x11);
        secondKeyChars[11] = (char) (secondKeyChars[12] ^ 0x1d);
        secondKeyChars[1] = (char) (secondKeyChars[30] ^ 0xf);
        String secondKey = new String(secondKeyChars).intern();
        char[] secondValueChars = new char[4];
        secondValueChars[2] = (char) (0x6480 ^ 0x64f5);
        secondValueChars[3] = (char) (secondValueChars[2] ^ 0x10);
        secondValueChars[1] = (char) (secondValueChars[3] ^ 0x17);
        secondValueChars[0] = (char) (secondValueChars[1] ^ 6);
        // This header's value is fixed text, the same on every response, unlike the values taken
        // from the index entry.
        hashMap.put(secondKey, new String(secondValueChars).intern());
        char[] thirdKeyChars = new char[19];
        thirdKeyChars[5] = (char) (0xfffff2e5 ^ 0xfffff282);
        thirdKeyChars[11] = (char) (thirdKeyChars[5] ^ 0x10);
        thirdKeyChars[8] = (char) (thirdKeyChars[5] ^ 0xb);
        thirdKeyChars[0] = (char) (thirdKeyChars[11] ^ 0x23);
        thirdKeyChars[1] = (char) (thirdKeyChars[0] ^ 0x3d);
        thirdKeyChars[10] = (char) (thirdKeyChars[8] ^ 3);
        thirdKeyChars[4] = (char) (thirdKeyChars[0] ^ 0x3a);
        thirdKeyChars[7] = (char) (thirdKeyChars[11] ^ 0x36);
        thirdKeyChars[6] = (char) (thirdKeyChars[0] ^ 0x79);
        thirdKeyChars[18] = (char) (thirdKeyChars[1] ^ 7);
        thirdKeyChars[16] = (char) (thirdKeyChars[1] ^ 0xe);
        thirdKeyChars[15] = (char) (thirdKeyChars[6] ^ 0x44);
        thirdKeyChars[17] = (char) (thirdKeyChars[10] ^ 6);
        thirdKeyChars[13] = (char) (thirdKeyChars[10] ^ 0x20);
        thirdKeyChars[3] = (char) (thirdKeyChars[8] ^ 5);
        thirdKeyChars[14] = (char) (thirdKeyChars[0] ^ 0x26);
        thirdKeyChars[2] = (char) (thirdKeyChars[6] ^ 0x40);
        thirdKeyChars[9] = (char) (thirdKeyChars[3] ^ 5);
        thirdKeyChars[12] = (char) (thirdKeyChars[11] ^ 0x5a);
        hashMap.put(new String(thirdKeyChars).intern(), httpResponseInfo.headers.middleValue);
        char[] mimeKeyChars = new char[12];
        mimeKeyChars[8] = (char) (0x20b ^ 0x27f);
        mimeKeyChars[4] = (char) (mimeKeyChars[8] ^ 0x11);
        mimeKeyChars[5] = (char) (mimeKeyChars[8] ^ 0x1a);
        mimeKeyChars[11] = (char) (mimeKeyChars[8] ^ 0x11);
        mimeKeyChars[10] = (char) (mimeKeyChars[8] ^ 4);
        mimeKeyChars[1] = (char) (mimeKeyChars[10] ^ 0x1f);
        mimeKeyChars[3] = (char) (mimeKeyChars[1] ^ 0x1b);
        mimeKeyChars[6] = (char) (mimeKeyChars[3] ^ 0);
        mimeKeyChars[0] = (char) (mimeKeyChars[8] ^ 0x17);
        mimeKeyChars[9] = (char) (mimeKeyChars[8] ^ 0xd);
        mimeKeyChars[7] = (char) (mimeKeyChars[1] ^ 0x42);
        mimeKeyChars[2] = (char) (mimeKeyChars[4] ^ 0xb);
        // The MIME type appears both as a header value here and as the first constructor argument
        // below.
        hashMap.put(new String(mimeKeyChars).intern(), mimeType);
        char[] fourthKeyChars = new char[4];
        fourthKeyChars[2] = (char) (0x3c75 ^ 0x3c01);
        fourthKeyChars[3] = (char) (fourthKeyChars[2] ^ 0x11);
        fourthKeyChars[1] = (char) (fourthKeyChars[3] ^ 4);
        fourthKeyChars[0] = (char) (fourthKeyChars[2] ^ 0x30);
        hashMap.put(new String(fourthKeyChars).intern(), httpResponseInfo.headers.trailingValue);
        char[] lastKeyChars = new char[12];
        lastKeyChars[9] = (char) (0xffff9214 ^ 0xffff927c);
        lastKeyChars[4] = (char) (lastKeyChars[9] ^ 6);
        lastKeyChars[10] = (char) (lastKeyChars[9] ^ 0xd);
        lastKeyChars[7] = (char) (lastKeyChars[4] ^ 0xf);
        lastKeyChars[6] = (char) (lastKeyChars[9] ^ 0xb);
        lastKeyChars[2] = (char) (lastKeyChars[9] ^ 1);
        lastKeyChars[1] = (char) (lastKeyChars[10] ^ 0xb);
        lastKeyChars[3] = (char) (lastKeyChars[9] ^ 7);
        lastKeyChars[5] = (char) (lastKeyChars[2] ^ 0x44);
        lastKeyChars[11] = (char) (lastKeyChars[2] ^ 0x49);
        lastKeyChars[0] = (char) (lastKeyChars[11] ^ 0x55);
        lastKeyChars[8] = (char) (lastKeyChars[5] ^ 0x4e);
        String lastKey = new String(lastKeyChars).intern();
        char[] lastValueChars = {(char) (0xfffff4d7 ^ 0xfffff4e6)};
        // Like the second header, this value is fixed and does not depend on the index entry.
        hashMap.put(lastKey, new String(lastValueChars).intern());
        char[] encodingChars = new char[0];
        String encoding = new String(encodingChars).intern();
        // The reason phrase is two characters long, so it is never empty. WebResourceResponse's
        // constructor throws IllegalArgumentException for an empty reason phrase.
        char[] reasonChars = new char[2];
        reasonChars[0] = (char) (0xfffff7a8 ^ 0xfffff7e7);
        reasonChars[1] = (char) (reasonChars[0] ^ 4);
        String reasonPhrase = new String(reasonChars).intern();
        // The status is passed unchecked. WebResourceResponse throws IllegalArgumentException for
        // codes below 100, above 599 or in the 300 to 399 range, and loadResource does not catch
        // exceptions from this call.
        return new WebResourceResponse(httpResponseInfo.mimeType, encoding, httpResponseInfo.status, reasonPhrase, hashMap, inputStream);
    }

    /**
     * Returns cached metadata for url within packageInfo, reading the package's index file only
     * when the in-memory caches miss. A miss covers both an unknown package and a known package
     * whose host plus path is not in sInfoCache. So a request for a path absent from the index
     * repeats the full read and parse every time. Index problems set loadState.msg and return
     * null, while IO and JSON errors propagate to loadResource.
     */
    private static HttpResponseInfo loadResourceInfo(Context context, PackageInfo packageInfo, String url, WebViewDownloadReporter.LoadState loadState) throws IOException, JSONException {
        // Both readers start as null so the finally block can close whichever ones were opened
        // before an early return or exception.
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            HttpResponseInfo cachedInfo = null;
            // ConcurrentHashMap.get throws NullPointerException for a null key, so a package
            // without an id fails here and lands in loadResource's catch.
            String cachedHost = getCachedHost(packageInfo.packageId);
            if (!TextUtils.isEmpty(cachedHost)) {
                // The lookup key has the same shape cacheInfo uses: package id, a newline, then
                // host plus request path.
                cachedInfo = getCachedInfo(packageInfo.packageId + "\n" + buildCachePath(cachedHost, url));
            }
            // A hit skips the index file completely, so later changes to the file on disk are not
            // seen for keys already cached.
            if (cachedInfo != null) {
                return cachedInfo;
            }
            // The index file is located by packageName, while both caches are keyed by packageId.
            String indexPath = CacheDirUtils.getIndexFilePath(context, packageInfo.packageName);
            // A null path means CacheDirUtils gave no index location for this package. msg gets a
            // fixed reason without any path.
            if (indexPath == null) {
                char[] dirMissingChars = new char[26];
                dirMissingChars[13] = (char) (0x5563 ^ 0x550a);
                dirMissingChars[5] = (char) (dirMissingChars[13] ^ 0x4e9f);
                dirMissingChars[21] = (char) (dirMissingChars[5] ^ 0x4e91);
                dirMissingChars[10] = (char) (dirMissingChars[13] ^ 0xf);
                dirMissingChars[18] = (char) (dirMissingChars[21] ^ 4);
                dirMissingChars[1] = (char) (dirMissingChars[21] ^ 0x53b1);
                dirMissingChars[2] = (char) (dirMissingChars[1] ^ 0xffffc29b);
                dirMissingChars[23] = (char) (dirMissingChars[21] ^ 0x47);
                dirMissingChars[20] = (char) (dirMissingChars[13] ^ 8);
                dirMissingChars[24] = (char) (dirMissingChars[1] ^ 0x1dec);
                dirMissingChars[15] = (char) (dirMissingChars[5] ^ 0x4e93);
                dirMissingChars[7] = (char) (dirMissingChars[2] ^ 0x1c68);
                dirMissingChars[6] = (char) (dirMissingChars[23] ^ 0x5911);
                dirMissingChars[0] = (char) (dirMissingChars[15] ^ 0xffff83d2);
                dirMissingChars[14] = (char) (dirMissingChars[13] ^ 7);
                dirMissingChars[17] = (char) (dirMissingChars[10] ^ 7);
                dirMissingChars[8] = (char) (dirMissingChars[6] ^ 0x5911);
                dirMissingChars[3] = (char) (dirMissingChars[21] ^ 0x7f09);
                dirMissingChars[12] = (char) (dirMissingChars[13] ^ 5);
                dirMissingChars[16] = (char) (dirMissingChars[15] ^ 0x15);
                dirMissingChars[9] = (char) (dirMissingChars[0] ^ 0xffff83d8);
                dirMissingChars[19] = (char) (dirMissingChars[7] ^ 0xffff8d4e);
                dirMissingChars[22] = (char) (dirMissingChars[5] ^ 0x4e93);
                dirMissingChars[25] = (char) (dirMissingChars[2] ^ 0xffffeb37);
                dirMissingChars[4] = (char) (dirMissingChars[20] ^ 0x65e6);
                dirMissingChars[11] = (char) (dirMissingChars[24] ^ 0x4e5c);
                loadState.msg = new String(dirMissingChars).intern();
                return null;
            }
            File file = new File(indexPath);
            // The path can be known while the file itself is absent. Unlike the null-path case,
            // this one appends indexPath to msg.
            if (!file.exists()) {
                char[] fileMissingChars = new char[19];
                fileMissingChars[5] = (char) (0x554a ^ 0x1bbc);
                fileMissingChars[4] = (char) (fileMissingChars[5] ^ 0x2b71);
                fileMissingChars[11] = (char) (fileMissingChars[5] ^ 0x2b71);
                fileMissingChars[3] = (char) (fileMissingChars[11] ^ 0x1ae9);
                fileMissingChars[12] = (char) (fileMissingChars[3] ^ 0x3198);
                fileMissingChars[9] = (char) (fileMissingChars[4] ^ 0x2b8c);
                fileMissingChars[7] = (char) (fileMissingChars[9] ^ 0xffffc32e);
                fileMissingChars[0] = (char) (fileMissingChars[4] ^ 0xffffe630);
                fileMissingChars[10] = (char) (fileMissingChars[9] ^ 0xffffc176);
                fileMissingChars[16] = (char) (fileMissingChars[3] ^ 0x2436);
                fileMissingChars[14] = (char) (fileMissingChars[9] ^ 0x118f);
                fileMissingChars[13] = (char) (fileMissingChars[4] ^ 0xffffe868);
                fileMissingChars[18] = (char) (fileMissingChars[3] ^ 0x7f4e);
                fileMissingChars[15] = (char) (fileMissingChars[18] ^ 0x4e2d);
                fileMissingChars[17] = (char) (fileMissingChars[11] ^ 0x32af);
                fileMissingChars[8] = (char) (fileMissingChars[5] ^ 0x4ed6);
                fileMissingChars[2] = (char) (fileMissingChars[18] ^ 0xffff916d);
                fileMissingChars[1] = (char) (fileMissingChars[13] ^ 0xffffde39);
                fileMissingChars[6] = (char) (fileMissingChars[3] ^ 0x265f);
                loadState.msg = new String(fileMissingChars).intern() + indexPath;
                return null;
            }
            // The index is read whole into one string. InputStreamReader without a charset
            // argument uses the platform default charset.
            fileInputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fileInputStream);
            String content = StreamUtils.readString(inputStreamReader);
            // An empty file gets its own fixed reason here, instead of reaching JSONObject, which
            // would throw on empty text.
            if (TextUtils.isEmpty(content)) {
                char[] emptyListChars = new char[22];
                emptyListChars[9] = (char) (0xc08 ^ 0xc65);
                emptyListChars[6] = (char) (emptyListChars[9] ^ 0x595c);
                emptyListChars[13] = (char) (emptyListChars[9] ^ 0xb);
                emptyListChars[20] = (char) (emptyListChars[13] ^ 0x5b3e);
                emptyListChars[11] = (char) (emptyListChars[20] ^ 0x5b31);
                emptyListChars[2] = (char) (emptyListChars[9] ^ 0xffff9120);
                emptyListChars[12] = (char) (emptyListChars[13] ^ 8);
                emptyListChars[7] = (char) (emptyListChars[6] ^ 0xffffd414);
                emptyListChars[14] = (char) (emptyListChars[6] ^ 0x5954);
                emptyListChars[18] = (char) (emptyListChars[2] ^ 0xffffdfbb);
                emptyListChars[1] = (char) (emptyListChars[13] ^ 0x53b0);
                emptyListChars[17] = (char) (emptyListChars[7] ^ 0xffffe8a2);
                emptyListChars[5] = (char) (emptyListChars[20] ^ 0x15ae);
                emptyListChars[8] = (char) (emptyListChars[7] ^ 0xffff8d05);
                emptyListChars[4] = (char) (emptyListChars[7] ^ 0xffffe8a2);
                emptyListChars[21] = (char) (emptyListChars[12] ^ 0x5746);
                emptyListChars[3] = (char) (emptyListChars[18] ^ 0x3198);
                emptyListChars[0] = (char) (emptyListChars[17] ^ 0xffffe630);
                emptyListChars[15] = (char) (emptyListChars[6] ^ 0x5942);
                emptyListChars[16] = (char) (emptyListChars[1] ^ 0x53a2);
                emptyListChars[10] = (char) (emptyListChars[4] ^ 0x65e6);
                emptyListChars[19] = (char) (emptyListChars[3] ^ 0x3163);
                loadState.msg = new String(emptyListChars).intern();
                return null;
            }
            // The index is a JSON object whose keys name resources and whose values are objects of
            // response metadata.
            JSONObject resourceList = new JSONObject(content);
            Iterator<String> keys = resourceList.keys();
            while (keys.hasNext()) {
                String resourceKey = keys.next();
                // A value that is not an object makes getJSONObject throw JSONException and aborts
                // the parse. Entries already put into sInfoCache stay there, but cacheHost is
                // never reached.
                JSONObject resourceJson = resourceList.getJSONObject(resourceKey);
                HttpResponseInfo httpResponseInfo = new HttpResponseInfo();
                // parseJson fills the fields carried in the entry. host and localPath are then
                // assigned from the key, so the key, not the entry body, decides them.
                httpResponseInfo.parseJson(resourceJson);
                char[] hostPrefixChars = new char[8];
                hostPrefixChars[0] = (char) (0xffffc2d3 ^ 0xffffc2bb);
                hostPrefixChars[2] = (char) (hostPrefixChars[0] ^ 0x1c);
                hostPrefixChars[1] = (char) (hostPrefixChars[2] ^ 0);
                hostPrefixChars[4] = (char) (hostPrefixChars[0] ^ 0x1b);
                hostPrefixChars[5] = (char) (hostPrefixChars[4] ^ 0x49);
                hostPrefixChars[6] = (char) (hostPrefixChars[0] ^ 0x47);
                hostPrefixChars[7] = (char) (hostPrefixChars[6] ^ 0);
                hostPrefixChars[3] = (char) (hostPrefixChars[7] ^ 0x5f);
                // The host comes from parsing the key behind a fixed prefix as a Uri, and getHost
                // may return null. cachedHost is overwritten on each pass, so after the loop it
                // holds the host of the last entry visited.
                cachedHost = Uri.parse(new String(hostPrefixChars).intern() + resourceKey).getHost();
                httpResponseInfo.host = cachedHost;
                String resourceDir = CacheDirUtils.getResourceDir(context, packageInfo.packageName);
                char[] separatorChars = {(char) (0xffff9827 ^ 0xffff9808)};
                // localPath is the resource directory, a fixed one-character separator and the raw
                // key. buildResponse later opens this file as the response body.
                httpResponseInfo.localPath = resourceDir + new String(separatorChars).intern() + resourceKey;

                // Only a missing or empty MIME type from the index is replaced. URLConnection's
                // FileNameMap guesses from the file name's extension and returns null for
                // extensions it does not know.
                if (TextUtils.isEmpty(httpResponseInfo.mimeType)) {
                    httpResponseInfo.mimeType = URLConnection.getFileNameMap().getContentTypeFor(httpResponseInfo.localPath);
                }
                // A key already present for this package, for example from an earlier parse, is
                // replaced, so a re-read picks up changed metadata for that key.
                cacheInfo(packageInfo.packageId + "\n" + resourceKey, httpResponseInfo);
            }
            // The host is saved only after all entries are cached, so a later call that finds the
            // host sees the entries from this parse. An empty index object leaves cachedHost at
            // the value read at the start. An empty or null host is not stored.
            cacheHost(packageInfo.packageId, cachedHost);
            // The cache stores entries under the package id and raw index key, and this lookup uses
            // host plus request path. A resource is found only when its index key is exactly that host
            // followed by the path. The query and fragment of the request are never part of the
            // key.
            return getCachedInfo(packageInfo.packageId + "\n" + buildCachePath(cachedHost, url));
        } finally {
            // Runs on every exit from the try block, including early returns taken before either
            // stream was opened, when both are still null.
            IOUtils.closeQuietly(fileInputStream);
            IOUtils.closeQuietly(inputStreamReader);
        }
    }

    // Entries are keyed by the full "package id + host + path" string.
    private static void cacheInfo(String str, HttpResponseInfo httpResponseInfo) {
        // Only an identical string shares a slot. The later put replaces the earlier entry.
        Map<String, HttpResponseInfo> map = sInfoCache;
        // ConcurrentHashMap rejects null keys and values with NullPointerException. The one caller
        // passes a freshly built, non-null entry and a key that starts with the package id.
        map.put(str, httpResponseInfo);
    }

    /**
     * Combines host with only the path of url, dropping scheme, host, query and fragment. For a
     * url with host h, path /js/a.js and query v=2, given host h, the result is h/js/a.js. A null
     * host puts the text null in front of the path.
     */
    private static String buildCachePath(String host, String url) {
        return host + Uri.parse(url).getPath();
    }

    /**
     * The empty checks also keep nulls out, which ConcurrentHashMap would reject with
     * NullPointerException. A later call for the same package replaces the stored host.
     */
    private static void cacheHost(String packageId, String host) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(packageId)) {
            return;
        }
        sHostCache.put(packageId, host);
    }

    /**
     * Writes message through Logger.d under a fixed tag unless silent is true. When silent, the
     * tag is not built and nothing is logged.
     */
    private static void logMessage(boolean silent, String message) {
        if (silent) {
            return;
        }
        char[] tagChars = new char[21];
        tagChars[14] = (char) (0xffffa639 ^ 0xffffa674);
        tagChars[1] = (char) (tagChars[14] ^ 0x34);
        tagChars[9] = (char) (tagChars[1] ^ 0x16);
        tagChars[13] = (char) (tagChars[9] ^ 0xa);
        tagChars[8] = (char) (tagChars[1] ^ 0xa);
        tagChars[10] = (char) (tagChars[9] ^ 0x1a);
        tagChars[0] = (char) (tagChars[14] ^ 5);
        tagChars[4] = (char) (tagChars[0] ^ 0x21);
        tagChars[20] = (char) (tagChars[10] ^ 7);
        tagChars[3] = (char) (tagChars[4] ^ 0x1b);
        tagChars[18] = (char) (tagChars[3] ^ 0x15);
        tagChars[5] = (char) (tagChars[20] ^ 0x16);
        tagChars[11] = (char) (tagChars[1] ^ 0xb);
        tagChars[19] = (char) (tagChars[1] ^ 0x1c);
        tagChars[15] = (char) (tagChars[20] ^ 0x13);
        tagChars[17] = (char) (tagChars[5] ^ 5);
        tagChars[2] = (char) (tagChars[10] ^ 0x17);
        tagChars[6] = (char) (tagChars[8] ^ 0x21);
        tagChars[16] = (char) (tagChars[5] ^ 0xa);
        tagChars[7] = (char) (tagChars[15] ^ 4);
        tagChars[12] = (char) (tagChars[19] ^ 6);
        Logger.d(new String(tagChars).intern(), message);
    }

    /**
     * Keys must match exactly, including the package id and newline prefix the callers put in
     * front.
     */
    private static HttpResponseInfo getCachedInfo(String path) {
        return sInfoCache.get(path);
    }

    /**
     * Returns null for a package that has never finished an index parse with a non-empty host.
     */
    private static String getCachedHost(String packageId) {
        return sHostCache.get(packageId);
    }
}
