/*
 * Fetches a URL over HttpURLConnection. request() turns the caller's header list into a map, and
 * openConnection() sets fixed request properties plus those headers, connects, and follows 3xx
 * responses itself by recursing on the redirect target. request() then accepts only 2xx codes. On
 * success, the header map, the possibly gzip-wrapped body stream, the code and the still-open
 * connection are bundled in an HttpResponse, so closing the stream and disconnecting fall to
 * whoever receives it.
 */
package com.bytedance.sdk.openadsdk.downloadnew;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.model.HttpHeader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class HttpRequester {

    /**
     * Returns null when the URL is empty, a redirect lacks its target header, or the final code is
     * outside 200–299. I/O errors from opening the body stream or from the gzip header propagate
     * after the connection is disconnected. A header list with a repeated name keeps only the last
     * value, since the map replaces earlier entries.
     */
    public static HttpResponse request(String url, List<HttpHeader> headers) throws IOException {
        Map<String, String> headerMap = new HashMap<>();
        if (headers != null && !headers.isEmpty()) {
            for (HttpHeader header : headers) {
                headerMap.put(header.getName(), header.getValue());
            }
        }

        HttpURLConnection conn = openConnection(url, headerMap);
        if (conn == null) {
            return null;
        }
        int responseCode = conn.getResponseCode();
        // The code was already fetched in openConnection; a 404, for example, comes back from
        // there as a connected object and is rejected here with a disconnect.
        if (responseCode < 200 || responseCode >= 300) {
            conn.disconnect();
            return null;
        }

        Map<String, String> responseHeaders = extractHeaders(conn);
        InputStream inputStream;
        try {
            inputStream = conn.getInputStream();
        } catch (IOException e) {
            conn.disconnect();
            throw e;
        }
        String contentEncoding = conn.getContentEncoding();
        if (!TextUtils.isEmpty(contentEncoding)) {

            char[] chars = new char[4];
            chars[3] = (char) (0xffffabbc ^ 0xffffabcc);
            chars[1] = (char) (chars[3] ^ 10);
            chars[0] = (char) (chars[3] ^ 23);
            chars[2] = (char) (chars[3] ^ 25);
            // The body is decompressed only when the Content-Encoding value contains the token
            // assembled above; other encodings pass the raw stream through. GZIPInputStream reads
            // the gzip header in its constructor, which is why its IOException is caught.
            if (contentEncoding.contains(new String(chars).intern())) {
                try {
                    inputStream = new GZIPInputStream(inputStream);
                } catch (IOException e) {
                    conn.disconnect();
                    throw e;
                }
            }
        }

        return new HttpResponse(inputStream, responseHeaders, responseCode, conn);
    }

    public static HttpURLConnection openConnection(String url, Map<String, String> headers) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are handled manually below so each hop gets the same fixed properties and
            // caller headers again.
            conn.setInstanceFollowRedirects(false);

            // request property names and values are assembled from char arrays at runtime
            char[] chars = new char[6];
            chars[5] = (char) (0xffff8b1c ^ 0xffff8b68);
            chars[3] = (char) (chars[5] ^ 17);
            chars[0] = (char) (chars[3] ^ 4);
            chars[1] = (char) (chars[5] ^ 23);
            chars[4] = (char) (chars[5] ^ 4);
            chars[2] = (char) (chars[1] ^ 0);
            String propertyName = new String(chars).intern();

            char[] chars2 = new char[3];
            chars2[1] = (char) (0xffffc2bb ^ 0xffffc294);
            chars2[0] = (char) (chars2[1] ^ 5);
            chars2[2] = (char) (chars2[1] ^ 5);
            conn.setRequestProperty(propertyName, new String(chars2).intern());

            char[] chars3 = new char[10];
            chars3[3] = (char) (0xffffa6ff ^ 0xffffa691);
            chars3[6] = (char) (chars3[3] ^ 26);
            chars3[7] = (char) (chars3[6] ^ 29);
            chars3[1] = (char) (chars3[6] ^ 27);
            chars3[4] = (char) (chars3[7] ^ 12);
            chars3[0] = (char) (chars3[1] ^ 12);
            chars3[9] = (char) (chars3[4] ^ 11);
            chars3[2] = (char) (chars3[3] ^ 0);
            chars3[5] = (char) (chars3[2] ^ 13);
            chars3[8] = (char) (chars3[3] ^ 1);
            String propertyName2 = new String(chars3).intern();

            char[] chars4 = new char[10];
            chars4[1] = (char) (0xffff827e ^ 0xffff821b);
            chars4[9] = (char) (chars4[1] ^ 0);
            chars4[0] = (char) (chars4[1] ^ 46);
            chars4[8] = (char) (chars4[1] ^ 19);
            chars4[5] = (char) (chars4[1] ^ 36);
            chars4[4] = (char) (chars4[9] ^ 72);
            chars4[7] = (char) (chars4[0] ^ 34);
            chars4[2] = (char) (chars4[7] ^ 12);
            chars4[6] = (char) (chars4[1] ^ 9);
            chars4[3] = (char) (chars4[0] ^ 59);
            conn.setRequestProperty(propertyName2, new String(chars4).intern());
            // Caller headers are set after the fixed properties, so a caller header with the same
            // name replaces that fixed value.
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            conn.connect();
            int responseCode = conn.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                return conn;
            } else if (responseCode >= 300 && responseCode < 400) {

                char[] chars5 = new char[8];
                chars5[5] = (char) (0xffffccef ^ 0xffffcc86);
                chars5[0] = (char) (chars5[5] ^ 37);
                chars5[4] = (char) (chars5[5] ^ 29);
                chars5[2] = (char) (chars5[4] ^ 23);
                chars5[3] = (char) (chars5[4] ^ 21);
                chars5[7] = (char) (chars5[3] ^ 15);
                chars5[6] = (char) (chars5[7] ^ 1);
                chars5[1] = (char) (chars5[2] ^ 12);
                // A missing target header yields null, which the recursive call's empty check
                // turns into a null return. This hop's connection is disconnected before
                // recursing.
                String redirectUrl = conn.getHeaderField(new String(chars5).intern());
                conn.disconnect();
                return openConnection(redirectUrl, headers);
            }
        } catch (Exception e) {
        }
        // Reached for codes outside 200–399 and after any exception. After an exception, conn may
        // be null or a failed object, and request() decides by its own status check.
        return conn;
    }


    /**
     * Copies response headers into a map; request() calls this only after its status check, so
     * only 2xx responses are copied.
     */
    public static Map<String, String> extractHeaders(HttpURLConnection conn) {
        Map<String, String> headers = new HashMap<>();
        // The loop runs until getHeaderField returns null for an index. Index 0 may have a
        // null key, which HashMap accepts, and a repeated name keeps its last value.
        for (int i = 0; ; i++) {
            String value = conn.getHeaderField(i);
            if (value == null) {
                break;
            }
            headers.put(conn.getHeaderFieldKey(i), value);
        }
        return headers;
    }

    /**
     * Holder returned by request(). stream may be a GZIPInputStream wrapping the connection's
     * stream, and connection stays open until the receiver disconnects it.
     */
    public static class HttpResponse {

        public HttpURLConnection connection;
        public Map<String, String> headers;
        public InputStream stream;
        public int code;

        public HttpResponse(InputStream stream, Map<String, String> headers, int code, HttpURLConnection connection) {
            this.stream = stream;
            this.headers = headers;
            this.code = code;
            this.connection = connection;
        }
    }
}
