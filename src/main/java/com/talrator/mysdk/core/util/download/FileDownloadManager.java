/*
 * Keeps an on-disk cache of files fetched by URL for an Android app. The singleton enum hands out
 * FileDownloadRequest objects and runs their FileDownloadTask on one background thread. Each
 * finished download is recorded as a JSON entry in a private SharedPreferences file keyed by the
 * URL. requestFile first joins an unfinished, uncancelled request for the same URL. Otherwise it
 * downloads when no usable entry exists, or sends a HEAD request and either serves the stored file
 * or downloads again. The map of running requests and the preferences file are the state shared by
 * the manager and its requests, and removeOldCacheEntries deletes expired cached files.
 */
package com.talrator.mysdk.core.util.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import com.talrator.mysdk.core.data.sharedpreferences.PrefName;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads files to app cache.
 * Files downloaded with this utility are cached.
 * These files may be deleted by the system in case of low memory.
 * We use Http cache control headers with default "not-modified" cache behaviour
 */

@SuppressWarnings("ConstantConditions")
public enum FileDownloadManager {

    /**
     * The single enum constant makes the executor and the map of running requests one process-wide
     * instance, so requests for the same URL from different callers meet in the same map.
     */
    INSTANCE;

    /**
     * One class-level logger is shared by the enum and the nested request class, whose anonymous
     * callbacks also log through it.
     */
    private static final com.talrator.mysdk.core.log.Logger logger = com.talrator.mysdk.core.log.Logger.getLogger(FileDownloadManager.class);

    /**
     * The product is 1000 × 60 × 60 × 24 = 86,400,000 ms per day, and the trailing 3L makes the
     * last multiplication long, giving 259,200,000 ms. It is the expiry used when an entry has no
     * lifetime field, and it is also the lifetime written into each new entry.
     */
    private static final Long DEFAULT_CACHE_LIFETIME_MS = 1000 * 60 * 60 * 24 * 3L; // 3 days

    /**
     * A single worker thread runs downloads one at a time in the order they were submitted, so a
     * second download waits until the first task returns.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Maps a URL to the request whose download is currently submitted. Entries are added only by
     * executeFileDownloadRequest and removed by the callback it attaches, so requests still in the
     * HEAD check stage are never in this map.
     */
    private final Map<String,FileDownloadRequest> ongoingDownloadRequests =  new HashMap<>();

    /**
     * Sweeps the download preferences file and deletes each expired file that lies under the app
     * cache directory. An entry is dropped only after its file was deleted. Entries for files
     * outside the cache directory, and entries whose delete failed, stay and are seen again on the
     * next sweep.
     */
    public void removeOldCacheEntries(Context ctx) {

        // This is the same preferences file that requestFile reads and that a request's success
        // callback writes. The key is the URL and the value is a JSON string.
        SharedPreferences prefs = ctx.getSharedPreferences(PrefName.PREF_FILE_DOWNLOAD.getName(), Context.MODE_PRIVATE);
        // Keys are collected here and removed in one editor batch after the loop, rather than
        // while the map returned by getAll is being walked.
        List<String> toRemove = new ArrayList<>();
        Map<String, ?> allEntries = prefs.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // for each cached entry
            try {
                // Values are read as JSON strings. Only JSONException is caught below, so an entry
                // that does not parse is logged and skipped while the sweep goes on to the next
                // one.
                JSONObject value = new JSONObject((String) entry.getValue());
                // A missing timestamp defaults to 0. With a lifetime of 259,200,000, such an entry
                // counts as expired once the clock is past that many milliseconds, which makes it
                // removable on the next sweep.
                Long timestamp = value.optLong("cachedTimestamp", 0L);
                Long lifetime = value.optLong("lifetime", DEFAULT_CACHE_LIFETIME_MS);
                // The entry expires strictly after timestamp plus lifetime. For example, stored at
                // 1,000,000 with the default lifetime, it expires when now exceeds 260,200,000,
                // and at exactly 260,200,000 it is kept.
                if(timestamp+lifetime < System.currentTimeMillis()) {
                    // entry has expired
                    File f = new File(value.getString("location"));
                    // Containment is decided by a prefix match on absolute path strings. A
                    // recorded location anywhere else is never deleted by this sweep, and its
                    // entry is not removed either.
                    if (f.getAbsolutePath().startsWith(ctx.getCacheDir().getAbsolutePath())) {
                        // this cached file is in the cache directory
                        if(f.delete()) {
                            logger.i("MySDK_Common","Cached file " + f +" deleted successfully");
                            toRemove.add(entry.getKey());
                        } else {
                            logger.e("MySDK_Common","Failed to delete cached file " + f);
                        }
                    }
                }
            } catch (JSONException e) {
                // A broken entry is neither deleted nor removed, so it is logged again on each
                // sweep.
                logger.e("MySDK_Common","Failed to read cache entry JSON: " + e);
            }
        }
        // remove expired entries from cache list
        SharedPreferences.Editor ed = prefs.edit();
        for (String s : toRemove) {
            ed.remove(s);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a requestFile right after the sweep already misses the removed URLs.
        ed.apply();
    }

    /**
     * Deletes each recorded file under the app cache directory, then empties the whole preferences
     * file. Unlike the expiry sweep, entries are dropped even when their file could not be deleted
     * or lies outside the cache directory.
     */
    private void clearCache(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(PrefName.PREF_FILE_DOWNLOAD.getName(), Context.MODE_PRIVATE);
        Map<String, ?> allEntries = prefs.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // for each cached entry
            try {
                // As in the sweep, a value that is not valid JSON, or that has no location, is
                // logged and skipped. It still disappears in the clear at the end.
                JSONObject value = new JSONObject((String) entry.getValue());
                File f = new File(value.getString("location"));
                // The same path-prefix rule as in removeOldCacheEntries limits deletion to files
                // under the cache directory.
                if (f.getAbsolutePath().startsWith(ctx.getCacheDir().getAbsolutePath())) {
                    // this cached file is in the cache directory
                    if(f.delete()) {
                        logger.i("MySDK_Common","Cached file " + f +" deleted successfully");
                    } else {
                        logger.e("MySDK_Common","Failed to delete cached file " + f);
                    }
                }
            } catch (JSONException e) {
                logger.e("MySDK_Common","Failed to read cache entry JSON: " + e);
            }
        }
        // clear runs after the loop, so each entry's location has been read before the entries are
        // gone. apply makes the emptied map visible in memory immediately.
        prefs.edit().clear().apply();
    }

    /**
     * Request a file to be downloaded and cached.
     * When this request is complete, the given callback will be fired and given the downloaded
     * file if the download was successful.
     *
     * If a file has been successfully downloaded from the given url previously,
     * a cached version of the file may be returned, once the server has been asked whether it
     * changed, to satisfy the download request.
     *
     * Every url will only be downloaded once so if a request for a download with the same url is
     * underway, a local reference to this request will be returned and the given callback will be
     * fired when the original request finishes.
     *
     * @param ctx Application context
     * @param url The url to use
     * @param callback for handling the result of this method (downloaded file or error info).
     * @return The file download request itself. This object has a cancel() method which can be used
     * to stop the download.
     */
    public FileDownloadRequest requestFile(Context ctx, String url, FileDownloadCallback callback) {

        // Lookup in the map of running downloads by exact URL string. Two spellings of the same
        // resource are treated as different URLs here and in the preferences file.
        FileDownloadRequest request = this.ongoingDownloadRequests.get(url);
        // A cancelled request left in the map is treated like no request at all, so a fresh
        // request with its own task is built for this caller.
        if(request == null || request.isCancelled()) {

            // no ongoing request for this url, check cache dir
            request = new FileDownloadRequest(ctx, url, callback);
            // The preferences entry, not the presence of a file on disk, is what marks a URL as
            // cached. A file without an entry is never found by this method.
            SharedPreferences prefs = ctx.getSharedPreferences(PrefName.PREF_FILE_DOWNLOAD.getName(), Context.MODE_PRIVATE);
            String cachedValue = prefs.getString(url, null);
            // With no entry, the new request is submitted at once and returned. The caller's
            // callback receives progress and the final result from the task.
            if (cachedValue == null) {
                logger.i("MySDK_Common","Requested file does not exist in cache, downloading");
                // file not in cache map, download the file

                this.executeFileDownloadRequest(request);
                // The returned request is already registered in the map, so a concurrent
                // requestFile for the same URL joins it instead of downloading again.
                return request;
            } else {
                logger.i("MySDK_Common","Cache entry exists for file url " + url);

                // file in cache map
                // perform a HEAD request to check if this file has been modified since last download
                try {
                    // getString throws JSONException when location is absent, which sends control
                    // to the catch at the end: the caller gets onFailure and no download is
                    // started.
                    JSONObject value = new JSONObject(cachedValue);
                    String path = value.getString("location");
                    // The defaults shape the HEAD logic. A lastModified of 0 makes any parsed
                    // Last-Modified header count as newer, and an empty ETag means no
                    // If-None-Match header is sent.
                    final long lastModified = value.optLong("lastModified", 0L);
                    final String eTag = value.optString("ETag", "");
                    final long sizeBytes = value.optLong("sizeBytes", 0L);

                    // The system may clear the app cache at any time, so a recorded location is
                    // checked before it is served.
                    File f = new File(path);
                    if (!f.exists()) {
                        // file does not exist, add to download queue
                        logger.e("MySDK_Common","File " + f +" in cache list but does not exist, probably deleted by system. Removing from list and launching download.");
                        // The stale entry is removed before downloading. A successful download
                        // writes a fresh entry under the same URL, while a failed one leaves the
                        // URL with no entry, so the next call downloads again.
                        prefs.edit().remove(url).apply();
                        this.executeFileDownloadRequest(request);
                        return request;
                    }
                    // existing file found, do a HEAD request
                    Map<String,String> headers = new HashMap<>();
                    // Only If-None-Match is sent, so a 304 answer depends on the stored ETag.
                    // Last-Modified is not sent and is instead compared locally when the server
                    // answers 200.
                    if(!eTag.isEmpty()) headers.put("If-None-Match", eTag);
                    // The file and request are copied into final locals because the anonymous
                    // listener below can only capture effectively final variables.
                    final File existingFile = f;

                    // This is the request returned to the caller. If the HEAD answer shows a
                    // change, this same object is downloaded, so the caller's handle also cancels
                    // that later download.
                    final FileDownloadRequest finalRequest = request;
                    // The HEAD request compares the server copy with the stored metadata, and its
                    // answer alone decides what the caller gets, once: the cached file on 304, on
                    // an unchanged 200 and on any other status or no answer; a new download on a
                    // changed 200.
                    new HttpCaller.Builder(new URL((url)))
                            .withRequestMethod(HttpCaller.RequestMethod.HEAD)
                            .withRequestProperties(headers)
                            .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                                // The listener calls the caller's callback directly rather than
                                // through the request, because the request is not running during
                                // the HEAD check. Callbacks that join later through the map only
                                // see results of an actual download.
                                @Override
                                public void onHttpResponse(HttpResponse response) {
                                    // The whole response description is logged at info level
                                    // before any branch runs.
                                    String responseText = response.toString();
                                    // The tag for this listener's log lines is assembled here
                                    // character by character and reused by each branch below. Each
                                    // slot is derived from a slot set on an earlier line, so
                                    // reordering these lines would read slots that still hold
                                    // zero.
                                    char[] tagChars = new char[12];
                                    tagChars[8] = (char) (0x2c07 ^ 0x2c6a);
                                    tagChars[0] = (char) (tagChars[8] ^ 0x20);
                                    tagChars[5] = (char) (tagChars[0] ^ 0x12);
                                    tagChars[6] = (char) (tagChars[0] ^ 0xe);
                                    tagChars[9] = (char) (tagChars[0] ^ 0x20);
                                    tagChars[1] = (char) (tagChars[9] ^ 0x14);
                                    tagChars[2] = (char) (tagChars[9] ^ 0x3e);
                                    tagChars[3] = (char) (tagChars[8] ^ 0x29);
                                    tagChars[11] = (char) (tagChars[1] ^ 0x17);
                                    tagChars[7] = (char) (tagChars[5] ^ 0x30);
                                    tagChars[10] = (char) (tagChars[7] ^ 0);
                                    tagChars[4] = (char) (tagChars[9] ^ 0x26);
                                    String tag = new String(tagChars).intern();
                                    logger.i(tag, responseText);
                                    if (response.getStatusCode() == 304) {
                                        // file not changed, serve cached
                                        char[] messageChars = new char[61];
                                        messageChars[44] = (char) (0xffffa849 ^ 0xffffa83b);
                                        messageChars[54] = (char) (messageChars[44] ^ 0x17);
                                        messageChars[34] = (char) (messageChars[44] ^ 6);
                                        messageChars[8] = (char) (messageChars[54] ^ 0xc);
                                        messageChars[52] = (char) (messageChars[8] ^ 0xa);
                                        messageChars[41] = (char) (messageChars[8] ^ 0xc);
                                        messageChars[2] = (char) (messageChars[52] ^ 0);
                                        messageChars[15] = (char) (messageChars[44] ^ 7);
                                        messageChars[30] = (char) (messageChars[52] ^ 4);
                                        messageChars[53] = (char) (messageChars[2] ^ 0xb);
                                        messageChars[49] = (char) (messageChars[8] ^ 0x49);
                                        messageChars[29] = (char) (messageChars[2] ^ 2);
                                        messageChars[59] = (char) (messageChars[8] ^ 5);
                                        messageChars[17] = (char) (messageChars[52] ^ 0x4e);
                                        messageChars[6] = (char) (messageChars[17] ^ 0xd);
                                        messageChars[31] = (char) (messageChars[8] ^ 0x49);
                                        messageChars[39] = (char) (messageChars[54] ^ 0x45);
                                        messageChars[36] = (char) (messageChars[15] ^ 0x1d);
                                        messageChars[11] = (char) (messageChars[36] ^ 0x48);
                                        messageChars[51] = (char) (messageChars[59] ^ 0xd);
                                        messageChars[21] = (char) (messageChars[59] ^ 8);
                                        messageChars[0] = (char) (messageChars[31] ^ 0x63);
                                        messageChars[14] = (char) (messageChars[51] ^ 0x41);
                                        messageChars[38] = (char) (messageChars[53] ^ 0x44);
                                        messageChars[23] = (char) (messageChars[8] ^ 0x1d);
                                        messageChars[46] = (char) (messageChars[6] ^ 0x49);
                                        messageChars[7] = (char) (messageChars[53] ^ 0xe);
                                        messageChars[25] = (char) (messageChars[59] ^ 0x4c);
                                        messageChars[18] = (char) (messageChars[29] ^ 0x15);
                                        messageChars[12] = (char) (messageChars[51] ^ 8);
                                        messageChars[47] = (char) (messageChars[29] ^ 0xf);
                                        messageChars[35] = (char) (messageChars[6] ^ 0x43);
                                        messageChars[22] = (char) (messageChars[18] ^ 0x15);
                                        messageChars[10] = (char) (messageChars[11] ^ 0x45);
                                        messageChars[50] = (char) (messageChars[18] ^ 0x17);
                                        messageChars[19] = (char) (messageChars[36] ^ 7);
                                        messageChars[33] = (char) (messageChars[51] ^ 0);
                                        messageChars[1] = (char) (messageChars[36] ^ 9);
                                        messageChars[24] = (char) (messageChars[31] ^ 0x45);
                                        messageChars[45] = (char) (messageChars[7] ^ 8);
                                        messageChars[32] = (char) (messageChars[47] ^ 3);
                                        messageChars[48] = (char) (messageChars[11] ^ 0x47);
                                        messageChars[26] = (char) (messageChars[45] ^ 0x46);
                                        messageChars[60] = (char) (messageChars[46] ^ 0xc);
                                        messageChars[55] = (char) (messageChars[11] ^ 0x44);
                                        messageChars[13] = (char) (messageChars[35] ^ 0x10);
                                        messageChars[9] = (char) (messageChars[38] ^ 0x40);
                                        messageChars[5] = (char) (messageChars[8] ^ 0xd);
                                        messageChars[28] = (char) (messageChars[31] ^ 0x74);
                                        messageChars[27] = (char) (messageChars[48] ^ 0x22);
                                        messageChars[56] = (char) (messageChars[44] ^ 0x52);
                                        messageChars[16] = (char) (messageChars[56] ^ 0x50);
                                        messageChars[58] = (char) (messageChars[51] ^ 8);
                                        messageChars[3] = (char) (messageChars[48] ^ 0xf);
                                        messageChars[40] = (char) (messageChars[0] ^ 0x31);
                                        messageChars[42] = (char) (messageChars[30] ^ 0x13);
                                        messageChars[57] = (char) (messageChars[25] ^ 0x46);
                                        messageChars[4] = (char) (messageChars[27] ^ 0x20);
                                        messageChars[20] = (char) (messageChars[24] ^ 0x48);
                                        messageChars[43] = (char) (messageChars[1] ^ 0x14);
                                        messageChars[37] = (char) (messageChars[23] ^ 0x5d);
                                        logger.i(tag, new String(messageChars).intern());

                                        // The result is rebuilt from the metadata stored at
                                        // download time, not from the HEAD response, so the caller
                                        // sees the ETag, last-modified time and size of the copy
                                        // on disk.
                                        FileDownloadResult r = new FileDownloadResult.Builder(existingFile)
                                                .withETag(eTag)
                                                .withLastModified(lastModified)
                                                .withSizeBytes(sizeBytes)
                                                .build();
                                        callback.onSuccess(r);
                                    }
                                    // A 200 answer does not by itself mean the file changed. The
                                    // server may ignore If-None-Match, or no ETag was sent, so the
                                    // Last-Modified header settles the case.
                                    if (response.getStatusCode() == 200) {
                                        // file may have changed on server

                                        // check if date modified has changed
                                        long lm;
                                        // check Last-Modified header if present
                                        try {
                                            // The headers come from the HEAD response, so no body
                                            // is transferred at this stage.
                                            Map<String, List<String>> headerFields = response.getHeaderFields();
                                            // The header name used as the lookup key is assembled
                                            // here. As with the other arrays, each slot depends on
                                            // one set on an earlier line.
                                            char[] headerChars = new char[13];
                                            headerChars[11] = (char) (0x4c46 ^ 0x4c23);
                                            headerChars[9] = (char) (headerChars[11] ^ 3);
                                            headerChars[12] = (char) (headerChars[11] ^ 1);
                                            headerChars[5] = (char) (headerChars[12] ^ 0x29);
                                            headerChars[3] = (char) (headerChars[12] ^ 0x10);
                                            headerChars[7] = (char) (headerChars[11] ^ 1);
                                            headerChars[8] = (char) (headerChars[12] ^ 0xd);
                                            headerChars[4] = (char) (headerChars[7] ^ 0x49);
                                            headerChars[1] = (char) (headerChars[8] ^ 8);
                                            headerChars[0] = (char) (headerChars[7] ^ 0x28);
                                            headerChars[2] = (char) (headerChars[8] ^ 0x1a);
                                            headerChars[6] = (char) (headerChars[8] ^ 6);
                                            headerChars[10] = (char) (headerChars[4] ^ 0x44);
                                            // A missing header makes get return null, and an empty
                                            // list fails on get(0). Both cases, like a value that
                                            // does not parse as an HTTP date, land in the catch below.
                                            String lastModifiedStr = headerFields.get(new String(headerChars).intern()).get(0);
                                            // The pattern is the HTTP date form, and Locale.US
                                            // keeps day and month names in English whatever the
                                            // device locale is. getTime gives milliseconds since
                                            // the epoch, the same unit in which lastModified is
                                            // stored.
                                            lm = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(lastModifiedStr).getTime();
                                        } catch(Exception e) {
                                            // This builds the error text logged when the header is
                                            // missing or does not parse. It is logged at error
                                            // level, but the flow continues with the forced value
                                            // below.
                                            char[] messageChars = new char[46];
                                            messageChars[7] = (char) (0x1611 ^ 0x167e);
                                            messageChars[43] = (char) (messageChars[7] ^ 1);
                                            messageChars[16] = (char) (messageChars[7] ^ 0x1c);
                                            messageChars[31] = (char) (messageChars[43] ^ 3);
                                            messageChars[23] = (char) (messageChars[43] ^ 8);
                                            messageChars[21] = (char) (messageChars[7] ^ 0xb);
                                            messageChars[0] = (char) (messageChars[7] ^ 0x2c);
                                            messageChars[17] = (char) (messageChars[23] ^ 0x12);
                                            messageChars[12] = (char) (messageChars[43] ^ 0x1a);
                                            messageChars[34] = (char) (messageChars[23] ^ 0x32);
                                            messageChars[32] = (char) (messageChars[43] ^ 0x4e);
                                            messageChars[15] = (char) (messageChars[0] ^ 0x22);
                                            messageChars[11] = (char) (messageChars[23] ^ 3);
                                            messageChars[27] = (char) (messageChars[12] ^ 0x54);
                                            messageChars[24] = (char) (messageChars[7] ^ 6);
                                            messageChars[36] = (char) (messageChars[17] ^ 0x24);
                                            messageChars[13] = (char) (messageChars[36] ^ 0x70);
                                            messageChars[30] = (char) (messageChars[31] ^ 2);
                                            messageChars[38] = (char) (messageChars[13] ^ 0x52);
                                            messageChars[3] = (char) (messageChars[36] ^ 0x3c);
                                            messageChars[26] = (char) (messageChars[27] ^ 0x44);
                                            messageChars[1] = (char) (messageChars[34] ^ 0x3b);
                                            messageChars[41] = (char) (messageChars[17] ^ 4);
                                            messageChars[37] = (char) (messageChars[1] ^ 0x4f);
                                            messageChars[33] = (char) (messageChars[26] ^ 0x2c);
                                            messageChars[42] = (char) (messageChars[16] ^ 0x1c);
                                            messageChars[5] = (char) (messageChars[12] ^ 0x54);
                                            messageChars[8] = (char) (messageChars[7] ^ 0x1b);
                                            messageChars[6] = (char) (messageChars[27] ^ 0x4e);
                                            messageChars[29] = (char) (messageChars[30] ^ 0x1d);
                                            messageChars[4] = (char) (messageChars[30] ^ 0xb);
                                            messageChars[14] = (char) (messageChars[3] ^ 0x20);
                                            messageChars[10] = (char) (messageChars[27] ^ 0x47);
                                            messageChars[19] = (char) (messageChars[37] ^ 0x6d);
                                            messageChars[28] = (char) (messageChars[19] ^ 0x2b);
                                            messageChars[45] = (char) (messageChars[38] ^ 0x17);
                                            messageChars[44] = (char) (messageChars[11] ^ 0x16);
                                            messageChars[25] = (char) (messageChars[8] ^ 0x11);
                                            messageChars[2] = (char) (messageChars[28] ^ 0x13);
                                            messageChars[35] = (char) (messageChars[25] ^ 0x31);
                                            messageChars[22] = (char) (messageChars[25] ^ 0xc);
                                            messageChars[18] = (char) (messageChars[28] ^ 0x4b);
                                            messageChars[20] = (char) (messageChars[42] ^ 0);
                                            messageChars[39] = (char) (messageChars[5] ^ 0x45);
                                            messageChars[9] = (char) (messageChars[12] ^ 0x54);
                                            messageChars[40] = (char) (messageChars[29] ^ 1);
                                            logger.e(tag, new String(messageChars).intern());
                                            // Long.MAX_VALUE is larger than any stored value
                                            // except MAX_VALUE itself, so a missing or unreadable
                                            // header sends the request into the download branch.
                                            lm = Long.MAX_VALUE; // just always assume last modified is newer
                                        }
                                        // The comparison is strict, so equal times count as
                                        // unchanged. For example, stored 1,000 against parsed
                                        // 1,500 downloads again, and 1,500 against 1,500 serves
                                        // the cached file.
                                        if (lastModified < lm) {
                                            // file has been modified
                                            char[] messageChars = new char[42];
                                            // The log message for the changed-file branch is built
                                            // here. Its slots follow the same earlier-before-later
                                            // dependency rule as the arrays above.
                                            messageChars[23] = (char) (0x29f ^ 0x2fe);
                                            messageChars[40] = (char) (messageChars[23] ^ 0);
                                            messageChars[39] = (char) (messageChars[40] ^ 0xe);
                                            messageChars[6] = (char) (messageChars[39] ^ 0x4f);
                                            messageChars[0] = (char) (messageChars[6] ^ 0x72);
                                            messageChars[15] = (char) (messageChars[6] ^ 0x4e);
                                            messageChars[26] = (char) (messageChars[6] ^ 0x43);
                                            messageChars[2] = (char) (messageChars[6] ^ 0x4d);
                                            messageChars[35] = (char) (messageChars[2] ^ 2);
                                            messageChars[4] = (char) (messageChars[35] ^ 0x1b);
                                            messageChars[11] = (char) (messageChars[0] ^ 0x72);
                                            messageChars[27] = (char) (messageChars[0] ^ 0x3a);
                                            messageChars[18] = (char) (messageChars[2] ^ 8);
                                            messageChars[28] = (char) (messageChars[26] ^ 0xa);
                                            messageChars[12] = (char) (messageChars[18] ^ 0xc);
                                            messageChars[8] = (char) (messageChars[0] ^ 0x3b);
                                            messageChars[29] = (char) (messageChars[0] ^ 0x3c);
                                            messageChars[37] = (char) (messageChars[28] ^ 7);
                                            messageChars[19] = (char) (messageChars[15] ^ 0x1c);
                                            messageChars[41] = (char) (messageChars[23] ^ 5);
                                            messageChars[38] = (char) (messageChars[26] ^ 0xf);
                                            messageChars[32] = (char) (messageChars[26] ^ 0x11);
                                            messageChars[25] = (char) (messageChars[23] ^ 0xf);
                                            messageChars[17] = (char) (messageChars[11] ^ 0x57);
                                            messageChars[14] = (char) (messageChars[8] ^ 0x49);
                                            messageChars[3] = (char) (messageChars[38] ^ 3);
                                            messageChars[21] = (char) (messageChars[41] ^ 0x44);
                                            messageChars[13] = (char) (messageChars[6] ^ 0x53);
                                            messageChars[10] = (char) (messageChars[37] ^ 0xb);
                                            messageChars[34] = (char) (messageChars[38] ^ 8);
                                            messageChars[31] = (char) (messageChars[23] ^ 0x41);
                                            messageChars[36] = (char) (messageChars[11] ^ 0x57);
                                            messageChars[33] = (char) (messageChars[13] ^ 0x16);
                                            messageChars[16] = (char) (messageChars[12] ^ 0xc);
                                            messageChars[20] = (char) (messageChars[33] ^ 0x49);
                                            messageChars[22] = (char) (messageChars[21] ^ 0x4c);
                                            messageChars[1] = (char) (messageChars[22] ^ 9);
                                            messageChars[7] = (char) (messageChars[37] ^ 8);
                                            messageChars[24] = (char) (messageChars[16] ^ 0x10);
                                            messageChars[9] = (char) (messageChars[29] ^ 2);
                                            messageChars[30] = (char) (messageChars[40] ^ 6);
                                            messageChars[5] = (char) (messageChars[9] ^ 9);
                                            logger.i(tag, new String(messageChars).intern());
                                            // download file
                                            FileDownloadManager.this.executeFileDownloadRequest(finalRequest);
                                            // Returning here keeps the caller from also receiving
                                            // the cached result. The status is 200, so the final
                                            // status check below would not match anyway.
                                            return;
                                        } else {
                                            // file has NOT been modified, return cached
                                            char[] messageChars = new char[70];
                                            // The log message for the unchanged 200 case is
                                            // assembled here, under the same slot-order rule as
                                            // the other arrays.
                                            messageChars[34] = (char) (0x309d ^ 0x30f9);
                                            messageChars[18] = (char) (messageChars[34] ^ 0x10);
                                            messageChars[7] = (char) (messageChars[18] ^ 0x12);
                                            messageChars[41] = (char) (messageChars[7] ^ 0xb);
                                            messageChars[42] = (char) (messageChars[41] ^ 0xc);
                                            messageChars[19] = (char) (messageChars[7] ^ 9);
                                            messageChars[39] = (char) (messageChars[19] ^ 0xb);
                                            messageChars[27] = (char) (messageChars[19] ^ 3);
                                            messageChars[26] = (char) (messageChars[34] ^ 0x4c);
                                            messageChars[23] = (char) (messageChars[34] ^ 0x10);
                                            messageChars[13] = (char) (messageChars[39] ^ 0x17);
                                            messageChars[53] = (char) (messageChars[26] ^ 0x5a);
                                            messageChars[17] = (char) (messageChars[39] ^ 0x49);
                                            messageChars[67] = (char) (messageChars[7] ^ 0xf);
                                            messageChars[56] = (char) (messageChars[27] ^ 2);
                                            messageChars[54] = (char) (messageChars[34] ^ 0xa);
                                            messageChars[64] = (char) (messageChars[53] ^ 0x16);
                                            messageChars[10] = (char) (messageChars[19] ^ 0xa);
                                            messageChars[11] = (char) (messageChars[56] ^ 0x4e);
                                            messageChars[55] = (char) (messageChars[53] ^ 0x1b);
                                            messageChars[38] = (char) (messageChars[42] ^ 4);
                                            messageChars[51] = (char) (messageChars[42] ^ 0x15);
                                            messageChars[35] = (char) (messageChars[51] ^ 0x1d);
                                            messageChars[22] = (char) (messageChars[17] ^ 0x4c);
                                            messageChars[30] = (char) (messageChars[23] ^ 0);
                                            messageChars[8] = (char) (messageChars[19] ^ 6);
                                            messageChars[43] = (char) (messageChars[35] ^ 0x1d);
                                            messageChars[9] = (char) (messageChars[39] ^ 8);
                                            messageChars[48] = (char) (messageChars[9] ^ 0x4c);
                                            messageChars[29] = (char) (messageChars[41] ^ 0x1e);
                                            messageChars[59] = (char) (messageChars[29] ^ 0x10);
                                            messageChars[52] = (char) (messageChars[54] ^ 0x1b);
                                            messageChars[0] = (char) (messageChars[59] ^ 0x20);
                                            messageChars[69] = (char) (messageChars[48] ^ 0x45);
                                            messageChars[36] = (char) (messageChars[52] ^ 0x13);
                                            messageChars[49] = (char) (messageChars[53] ^ 0);
                                            messageChars[58] = (char) (messageChars[43] ^ 0x54);
                                            messageChars[46] = (char) (messageChars[67] ^ 0x40);
                                            messageChars[20] = (char) (messageChars[7] ^ 0x4b);
                                            messageChars[28] = (char) (messageChars[22] ^ 0);
                                            messageChars[33] = (char) (messageChars[43] ^ 0x1b);
                                            messageChars[61] = (char) (messageChars[54] ^ 0xd);
                                            messageChars[47] = (char) (messageChars[7] ^ 0x4a);
                                            messageChars[25] = (char) (messageChars[39] ^ 0x44);
                                            messageChars[21] = (char) (messageChars[67] ^ 0xd);
                                            messageChars[44] = (char) (messageChars[20] ^ 0x4e);
                                            messageChars[57] = (char) (messageChars[11] ^ 0x47);
                                            messageChars[2] = (char) (messageChars[57] ^ 4);
                                            messageChars[66] = (char) (messageChars[30] ^ 0x12);
                                            messageChars[63] = (char) (messageChars[35] ^ 0xc);
                                            messageChars[60] = (char) (messageChars[17] ^ 0x4c);
                                            messageChars[5] = (char) (messageChars[33] ^ 0xb);
                                            messageChars[37] = (char) (messageChars[69] ^ 0xc);
                                            messageChars[12] = (char) (messageChars[59] ^ 0xa);
                                            messageChars[65] = (char) (messageChars[11] ^ 0);
                                            messageChars[3] = (char) (messageChars[42] ^ 9);
                                            messageChars[68] = (char) (messageChars[69] ^ 9);
                                            messageChars[45] = (char) (messageChars[10] ^ 0xd);
                                            messageChars[4] = (char) (messageChars[2] ^ 6);
                                            messageChars[1] = (char) (messageChars[43] ^ 0x15);
                                            messageChars[32] = (char) (messageChars[56] ^ 3);
                                            messageChars[62] = (char) (messageChars[37] ^ 1);
                                            messageChars[16] = (char) (messageChars[63] ^ 0x15);
                                            messageChars[15] = (char) (messageChars[10] ^ 0x10);
                                            messageChars[40] = (char) (messageChars[59] ^ 0x43);
                                            messageChars[50] = (char) (messageChars[67] ^ 0xc);
                                            messageChars[31] = (char) (messageChars[54] ^ 0x43);
                                            messageChars[14] = (char) (messageChars[48] ^ 0);
                                            messageChars[6] = (char) (messageChars[17] ^ 0xd);
                                            messageChars[24] = (char) (messageChars[26] ^ 0x4d);
                                            logger.i(tag, new String(messageChars).intern());

                                            // This is the same metadata-based result as in the 304
                                            // branch, so the stored copy is served unchanged.
                                            FileDownloadResult r = new FileDownloadResult.Builder(existingFile)
                                                    .withETag(eTag)
                                                    .withLastModified(lastModified)
                                                    .withSizeBytes(sizeBytes)
                                                    .build();
                                            callback.onSuccess(r);
                                        }

                                    }
                                    // Any other status, or no answer from the server, serves the
                                    // cached version.
                                    if (response.getStatusCode() != 304 && response.getStatusCode() != 200) {
                                        // return cached version
                                        FileDownloadResult r = new FileDownloadResult.Builder(existingFile).withETag(eTag).withLastModified(lastModified).withSizeBytes(sizeBytes).build();
                                        callback.onSuccess(r);
                                    }

                                }
                            })
                            .build().makeRequest();
                } catch (JSONException | MalformedURLException e) {
                    // JSONException comes from an unreadable entry or a missing location.
                    // MalformedURLException comes from new URL rejecting the string.
                    logger.e("MySDK_Common", e.toString());
                    // The failure goes straight to the caller's callback with code -1. The request
                    // is still returned at the end, but its task was never submitted.
                    callback.onFailure(-1, "Failed to start download: " + e);
                }
            }
        } else {
            if (request.isCancelled()) {
                this.ongoingDownloadRequests.remove(url);
            }
            // Logged as a warning so that duplicate requests for one URL are visible in the logs.
            logger.w("MySDK_Common", "There is already an ongoing download from url " + url);
            // there is an ongoing download process happening for this url, add supplied callback
            // to the existing request to handle result
            request.addCallback(callback);
            // Each caller joining the same download gets the same request object, so one joiner
            // calling cancel stops the download for all of them.
            return request;
        }


        // This is reached after the HEAD request has been started, or after the catch reported a
        // failure. The returned request is not running and only starts if the HEAD answer calls
        // for a download.
        return request;
    }


    /**
     * Registers the request in the map, attaches a cleanup callback, then submits its task.
     * Registration comes before submission so that a requestFile arriving while the task is queued
     * or running finds it and joins it.
     */
    private void executeFileDownloadRequest(final FileDownloadRequest request) {

        // remember this request so that other add-hoc requests with the same url are pointed to this one

        this.ongoingDownloadRequests.put(request.getUrl(), request);

        // The cleanup callback is appended after the caller's callback added in the constructor.
        // Because the list notifies in insertion order, callers are told the result before the URL
        // leaves the map.
        request.addCallback(new FileDownloadCallback() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // On failure the map entry is dropped, so the next requestFile for this URL starts
                // over instead of joining a finished request.
                ongoingDownloadRequests.remove(request.getUrl());
            }

            // Progress does not change the registration, so this callback deliberately does
            // nothing here.
            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onSuccess(FileDownloadResult result) {
                // Success also frees the URL. By then the request's success handler has already
                // written the cache entry, so a later call takes the HEAD check path.
                ongoingDownloadRequests.remove(request.getUrl());
            }
        });

        // The task is handed to the manager's single-thread executor, which makes it wait behind
        // any download already running.
        request.execute(FileDownloadManager.this.executor);
    }


    /**
     * Binds one URL to one FileDownloadTask and forwards each task event to all registered
     * callbacks. The constructor is private, so only the manager creates requests, and cache
     * entries are written here when a download succeeds.
     */
    public static class FileDownloadRequest {

        /**
         * The URL serves as the key both in the manager's map and in the preferences file.
         */
        private final String url;

        /**
         * Created once in the constructor. execute submits it to an executor and cancel forwards
         * to it.
         */
        private final FileDownloadTask task;

        // Joining callers add to it on their own thread while the worker thread walks it.
        private final List<FileDownloadCallback> callbacks = new CopyOnWriteArrayList<>();

        /**
         * Only set by cancel. requestFile reads it to decide whether a request found in the map
         * may still be joined.
         */
        private boolean cancelled = false;

        /**
         * The first callback is the creating caller's. The context is captured by the task
         * callback below so that it can write the cache entry after a download.
         */
        private FileDownloadRequest(final Context ctx, final String url, final FileDownloadCallback cb) {

            this.url = url;
            this.callbacks.add(cb);

            // try to guess file name from url
            String guessedFileName = URLUtil.guessFileName(url, null, MimeTypeMap.getFileExtensionFromUrl(url));
            // The task reports through this single callback, which fans each event out to the
            // list. Callbacks added later therefore still receive the events that follow.
            this.task = new FileDownloadTask(ctx, url, guessedFileName, new FileDownloadCallback() {
                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    // Failure is passed to each callback, including the manager's cleanup
                    // callback, and no cache entry is written.
                    for (FileDownloadCallback callback : FileDownloadRequest.this.callbacks) {
                        callback.onFailure(errorCode, errorMessage);
                    }
                }

                @Override
                public void onProgress(int percent) {
                    // Progress percentages are passed on unchanged and in list order.
                    for (FileDownloadCallback callback : FileDownloadRequest.this.callbacks) {
                        callback.onProgress(percent);
                    }
                }

                @Override
                public void onSuccess(FileDownloadResult result) {
                    // The start of the success log message is assembled here. The URL is appended
                    // next, then the rest of the message.
                    char[] prefixChars = new char[5];
                    prefixChars[1] = (char) (0xfffff641 ^ 0xfffff628);
                    prefixChars[4] = (char) (prefixChars[1] ^ 0x49);
                    prefixChars[3] = (char) (prefixChars[1] ^ 0xc);
                    prefixChars[0] = (char) (prefixChars[3] ^ 0x23);
                    prefixChars[2] = (char) (prefixChars[0] ^ 0x2a);
                    StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(url);
                    // The rest of the success message is assembled here. Each slot is derived from
                    // one set on an earlier line, so the lines must keep this order.
                    char[] suffixChars = new char[40];
                    suffixChars[18] = (char) (0xffff932a ^ 0xffff935f);
                    suffixChars[32] = (char) (suffixChars[18] ^ 0x1d);
                    suffixChars[38] = (char) (suffixChars[18] ^ 7);
                    suffixChars[17] = (char) (suffixChars[38] ^ 0x14);
                    suffixChars[13] = (char) (suffixChars[32] ^ 0xb);
                    suffixChars[12] = (char) (suffixChars[17] ^ 5);
                    suffixChars[25] = (char) (suffixChars[32] ^ 1);
                    suffixChars[24] = (char) (suffixChars[17] ^ 2);
                    suffixChars[19] = (char) (suffixChars[12] ^ 0xf);
                    suffixChars[22] = (char) (suffixChars[12] ^ 2);
                    suffixChars[14] = (char) (suffixChars[17] ^ 3);
                    suffixChars[23] = (char) (suffixChars[13] ^ 7);
                    suffixChars[9] = (char) (suffixChars[13] ^ 0x43);
                    suffixChars[11] = (char) (suffixChars[17] ^ 0x13);
                    suffixChars[7] = (char) (suffixChars[13] ^ 2);
                    suffixChars[2] = (char) (suffixChars[32] ^ 7);
                    suffixChars[35] = (char) (suffixChars[38] ^ 0x17);
                    suffixChars[37] = (char) (suffixChars[32] ^ 0x1c);
                    suffixChars[3] = (char) (suffixChars[38] ^ 5);
                    suffixChars[34] = (char) (suffixChars[35] ^ 0x45);
                    suffixChars[10] = (char) (suffixChars[38] ^ 1);
                    suffixChars[5] = (char) (suffixChars[37] ^ 0x18);
                    suffixChars[28] = (char) (suffixChars[14] ^ 0x45);
                    suffixChars[26] = (char) (suffixChars[23] ^ 0xa);
                    suffixChars[29] = (char) (suffixChars[26] ^ 0xd);
                    suffixChars[21] = (char) (suffixChars[24] ^ 0x44);
                    suffixChars[27] = (char) (suffixChars[3] ^ 0x10);
                    suffixChars[15] = (char) (suffixChars[34] ^ 0x53);
                    suffixChars[1] = (char) (suffixChars[35] ^ 1);
                    suffixChars[4] = (char) (suffixChars[17] ^ 8);
                    suffixChars[39] = (char) (suffixChars[35] ^ 0x1c);
                    suffixChars[8] = (char) (suffixChars[35] ^ 1);
                    suffixChars[6] = (char) (suffixChars[13] ^ 0xc);
                    suffixChars[0] = (char) (suffixChars[8] ^ 0x44);
                    suffixChars[36] = (char) (suffixChars[27] ^ 9);
                    suffixChars[20] = (char) (suffixChars[10] ^ 0x5f);
                    suffixChars[30] = (char) (suffixChars[24] ^ 5);
                    suffixChars[33] = (char) (suffixChars[14] ^ 0);
                    suffixChars[16] = (char) (suffixChars[5] ^ 0x1f);
                    suffixChars[31] = (char) (suffixChars[38] ^ 0x11);
                    // The message is the prefix, then the URL, then the suffix, joined by one
                    // StringBuilder.
                    String message = builder.append(new String(suffixChars).intern()).toString();
                    // The tag for this handler's log lines is assembled here. The JSON error at
                    // the end reuses it.
                    char[] tagChars = new char[12];
                    tagChars[2] = (char) (0xfffff04b ^ 0xfffff018);
                    tagChars[6] = (char) (tagChars[2] ^ 0x10);
                    tagChars[0] = (char) (tagChars[2] ^ 0x1e);
                    tagChars[1] = (char) (tagChars[0] ^ 0x34);
                    tagChars[3] = (char) (tagChars[1] ^ 0x3d);
                    tagChars[7] = (char) (tagChars[3] ^ 0x2b);
                    tagChars[10] = (char) (tagChars[3] ^ 0x2b);
                    tagChars[8] = (char) (tagChars[1] ^ 0x14);
                    tagChars[9] = (char) (tagChars[7] ^ 2);
                    tagChars[5] = (char) (tagChars[6] ^ 0x1c);
                    tagChars[4] = (char) (tagChars[8] ^ 0x26);
                    tagChars[11] = (char) (tagChars[0] ^ 0x23);
                    String tag = new String(tagChars).intern();
                    logger.i(tag, message);

                    try {
                        // add this result to the cache list
                        char[] firstKeyChars = new char[8];
                        firstKeyChars[2] = (char) (0x2a67 ^ 0x2a04);
                        firstKeyChars[0] = (char) (firstKeyChars[2] ^ 0xf);
                        firstKeyChars[1] = (char) (firstKeyChars[0] ^ 3);
                        firstKeyChars[5] = (char) (firstKeyChars[0] ^ 5);
                        firstKeyChars[7] = (char) (firstKeyChars[5] ^ 7);
                        firstKeyChars[6] = (char) (firstKeyChars[0] ^ 3);
                        firstKeyChars[4] = (char) (firstKeyChars[7] ^ 0x1a);
                        firstKeyChars[3] = (char) (firstKeyChars[2] ^ 2);
                        char[] secondKeyChars = new char[4];
                        secondKeyChars[2] = (char) (0x7d6d ^ 0x7d0c);
                        secondKeyChars[3] = (char) (secondKeyChars[2] ^ 6);
                        secondKeyChars[0] = (char) (secondKeyChars[2] ^ 0x24);
                        secondKeyChars[1] = (char) (secondKeyChars[2] ^ 0x35);
                        char[] thirdKeyChars = new char[12];
                        thirdKeyChars[7] = (char) (0x1ed7 ^ 0x1ebe);
                        thirdKeyChars[4] = (char) (thirdKeyChars[7] ^ 0x24);
                        thirdKeyChars[2] = (char) (thirdKeyChars[7] ^ 0x1a);
                        thirdKeyChars[5] = (char) (thirdKeyChars[2] ^ 0x1c);
                        thirdKeyChars[10] = (char) (thirdKeyChars[2] ^ 0x16);
                        thirdKeyChars[9] = (char) (thirdKeyChars[4] ^ 0x24);
                        thirdKeyChars[0] = (char) (thirdKeyChars[9] ^ 5);
                        thirdKeyChars[1] = (char) (thirdKeyChars[0] ^ 0xd);
                        thirdKeyChars[6] = (char) (thirdKeyChars[9] ^ 0xd);
                        thirdKeyChars[11] = (char) (thirdKeyChars[0] ^ 8);
                        thirdKeyChars[8] = (char) (thirdKeyChars[2] ^ 0x15);
                        thirdKeyChars[3] = (char) (thirdKeyChars[9] ^ 0x1d);
                        char[] fourthKeyChars = new char[9];
                        fourthKeyChars[3] = (char) (0x6552 ^ 0x6537);
                        fourthKeyChars[8] = (char) (fourthKeyChars[3] ^ 0x16);
                        fourthKeyChars[6] = (char) (fourthKeyChars[8] ^ 7);
                        fourthKeyChars[4] = (char) (fourthKeyChars[3] ^ 0x27);
                        fourthKeyChars[2] = (char) (fourthKeyChars[6] ^ 0xe);
                        fourthKeyChars[5] = (char) (fourthKeyChars[2] ^ 3);
                        fourthKeyChars[0] = (char) (fourthKeyChars[3] ^ 0x16);
                        fourthKeyChars[7] = (char) (fourthKeyChars[0] ^ 0x16);
                        fourthKeyChars[1] = (char) (fourthKeyChars[0] ^ 0x1a);
                        char[] fifthKeyChars = new char[15];
                        fifthKeyChars[4] = (char) (0x5c3b ^ 0x5c5e);
                        fifthKeyChars[1] = (char) (fifthKeyChars[4] ^ 4);
                        fifthKeyChars[9] = (char) (fifthKeyChars[1] ^ 4);
                        fifthKeyChars[8] = (char) (fifthKeyChars[1] ^ 0xc);
                        fifthKeyChars[10] = (char) (fifthKeyChars[4] ^ 0x16);
                        fifthKeyChars[2] = (char) (fifthKeyChars[10] ^ 0x10);
                        fifthKeyChars[6] = (char) (fifthKeyChars[8] ^ 0x39);
                        fifthKeyChars[11] = (char) (fifthKeyChars[10] ^ 7);
                        fifthKeyChars[0] = (char) (fifthKeyChars[11] ^ 0x17);
                        fifthKeyChars[7] = (char) (fifthKeyChars[9] ^ 0xc);
                        fifthKeyChars[13] = (char) (fifthKeyChars[6] ^ 0x39);
                        fifthKeyChars[12] = (char) (fifthKeyChars[1] ^ 0);
                        fifthKeyChars[14] = (char) (fifthKeyChars[12] ^ 0x11);
                        fifthKeyChars[3] = (char) (fifthKeyChars[0] ^ 0xb);
                        fifthKeyChars[5] = (char) (fifthKeyChars[2] ^ 7);
                        char[] sixthKeyChars = new char[8];
                        sixthKeyChars[7] = (char) (0xffff8707 ^ 0xffff8762);
                        sixthKeyChars[4] = (char) (sixthKeyChars[7] ^ 0x11);
                        sixthKeyChars[2] = (char) (sixthKeyChars[4] ^ 0x12);
                        sixthKeyChars[0] = (char) (sixthKeyChars[7] ^ 9);
                        sixthKeyChars[1] = (char) (sixthKeyChars[2] ^ 0xf);
                        sixthKeyChars[3] = (char) (sixthKeyChars[1] ^ 0xc);
                        sixthKeyChars[6] = (char) (sixthKeyChars[7] ^ 8);
                        sixthKeyChars[5] = (char) (sixthKeyChars[2] ^ 0xf);
                        // The values are the file's absolute path, the result's ETag, its
                        // last-modified time, its size, the current time and the default lifetime.
                        // Storing now starts the expiry clock. For example, stored at T, the file
                        // becomes removable on a sweep after T + 259,200,000.
                        JSONObject j = new JSONObject()
                                .put(new String(firstKeyChars).intern(), result.getFile().getAbsolutePath())
                                .put(new String(secondKeyChars).intern(), result.getETag())
                                .put(new String(thirdKeyChars).intern(), result.getLastModified())
                                .put(new String(fourthKeyChars).intern(), result.getSizeBytes())
                                .put(new String(fifthKeyChars).intern(), System.currentTimeMillis())
                                .put(new String(sixthKeyChars).intern(), DEFAULT_CACHE_LIFETIME_MS);
                        // These are the same preferences file and mode that the manager uses, so
                        // the entry is visible to requestFile and to the expiry sweep.
                        SharedPreferences prefs = ctx.getSharedPreferences(PrefName.PREF_FILE_DOWNLOAD.getName(), Context.MODE_PRIVATE);
                        // putString replaces any earlier entry for this URL. apply makes it
                        // readable at once, so a request made from a callback below already finds
                        // the URL cached.
                        prefs.edit().putString(url, j.toString()).apply();
                    } catch (JSONException e) {
                        // The error text for a failed cache write is assembled here. The exception
                        // is appended to it when it is logged.
                        char[] errorChars = new char[30];
                        errorChars[2] = (char) (0xffffc24c ^ 0xffffc225);
                        errorChars[9] = (char) (errorChars[2] ^ 0x49);
                        errorChars[5] = (char) (errorChars[2] ^ 0xd);
                        errorChars[29] = (char) (errorChars[2] ^ 0x49);
                        errorChars[11] = (char) (errorChars[29] ^ 0x52);
                        errorChars[6] = (char) (errorChars[2] ^ 0x49);
                        errorChars[10] = (char) (errorChars[11] ^ 0x11);
                        errorChars[16] = (char) (errorChars[2] ^ 0x49);
                        errorChars[20] = (char) (errorChars[2] ^ 1);
                        errorChars[7] = (char) (errorChars[6] ^ 0x54);
                        errorChars[24] = (char) (errorChars[6] ^ 0x4e);
                        errorChars[12] = (char) (errorChars[5] ^ 1);
                        errorChars[18] = (char) (errorChars[10] ^ 2);
                        errorChars[17] = (char) (errorChars[6] ^ 0x43);
                        errorChars[4] = (char) (errorChars[2] ^ 0xc);
                        errorChars[25] = (char) (errorChars[20] ^ 0x1c);
                        errorChars[28] = (char) (errorChars[24] ^ 0x54);
                        errorChars[14] = (char) (errorChars[16] ^ 0x54);
                        errorChars[23] = (char) (errorChars[10] ^ 6);
                        errorChars[21] = (char) (errorChars[20] ^ 0xd);
                        errorChars[22] = (char) (errorChars[6] ^ 0);
                        errorChars[1] = (char) (errorChars[20] ^ 9);
                        errorChars[8] = (char) (errorChars[14] ^ 0x1b);
                        errorChars[13] = (char) (errorChars[9] ^ 0x41);
                        errorChars[26] = (char) (errorChars[18] ^ 0x13);
                        errorChars[27] = (char) (errorChars[22] ^ 0x59);
                        errorChars[19] = (char) (errorChars[26] ^ 0x11);
                        errorChars[15] = (char) (errorChars[18] ^ 4);
                        errorChars[0] = (char) (errorChars[13] ^ 0x27);
                        errorChars[3] = (char) (errorChars[20] ^ 4);
                        // When the entry cannot be built, the download still counts as a success
                        // for callers, but the URL stays uncached and will be downloaded again
                        // next time.
                        logger.e(tag, new String(errorChars).intern() + e);
                    }

                    // Callbacks are notified only after the entry is written. The manager's
                    // cleanup callback sits last in the list, so it removes the URL from the map
                    // after the callers have seen the result.
                    for (FileDownloadCallback callback : FileDownloadRequest.this.callbacks) {
                        callback.onSuccess(result);
                    }
                }
            });
        }

        /**
         * A callback added during a notification is not part of that notification, because the
         * copy-on-write list iterates a snapshot.
         */
        private void addCallback(FileDownloadCallback cb) {
            this.callbacks.add(cb);
        }

        /**
         * Submits the task without starting a thread of its own. The manager always passes its
         * single-thread executor.
         */
        private void execute(Executor executor) {
            executor.execute(this.task);
        }

        /**
         * The task is told to stop before the flag is set. The request is not removed from the
         * manager's map, so a later requestFile sees the flag and builds a new request.
         */
        public void cancel() {
            this.task.cancel();
            this.cancelled = true;
        }

        /**
         * The cleanup callback uses this value as the key to remove the request from the map.
         */
        public String getUrl() {
            return url;
        }

        /**
         * Reports only whether cancel was called on this request, not whether the task has
         * actually stopped.
         */
        public boolean isCancelled() {
            return cancelled;
        }
    }

}
