/*
 * Sends HTTP requests through HttpURLConnection and turns each outcome into a NetworkResponse, and
 * streams downloads while reporting progress to a listener. doGet calls doRequest, and both doPost
 * overloads call request; the form overload first joins its pairs with encode. request and
 * doRequest catch any Exception and let handleError put an error code and body into the same
 * response, so those callers get a response instead of an exception. downloadUrlToStream lets
 * IOExceptions reach its caller after it closes its streams. Method names, header names and values
 * and separators are built at runtime from char arrays, either inline or by helpers that take a
 * computed mask.
 */
package com.kwad.sdk.core.network.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.config.DebugConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ConnectionPreparer;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.network.NetworkResponse;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields.
 */
public final class HttpUtils {

    /**
     * Serves both doPost overloads. data is written as the request body only when it is non-empty.
     * The body is read only for status 200, and for any other status it is not read here. isJson
     * picks which of two values the shared content header gets.
     */
    private static NetworkResponse request(String url, Map<String, String> params, String data, boolean isJson) {
        HttpURLConnection connection = null;
        OutputStream os = null;
        NetworkResponse response = new NetworkResponse();
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            connection.setDoInput(true);
            // Output must be enabled before getOutputStream is called below, or that call fails.
            connection.setDoOutput(true);
            // Strings below are assembled at runtime from xor-masked characters.
            char[] methodChars = new char[4];
            // The four chars of the request method are each derived from an earlier one, so
            // changing one constant changes every later char.
            methodChars[0] = (char) (0x16cb ^ 0x169b);
            methodChars[1] = (char) (methodChars[0] ^ 0x1f);
            methodChars[3] = (char) (methodChars[1] ^ 0x1b);
            methodChars[2] = (char) (methodChars[0] ^ 3);
            connection.setRequestMethod(new String(methodChars).intern());

            // This header name is used by both branches below; only its value differs.
            char[] headerNameChars = new char[12];
            headerNameChars[8] = (char) (0xffffe9bf ^ 0xffffe9eb);
            headerNameChars[0] = (char) (headerNameChars[8] ^ 0x17);
            headerNameChars[6] = (char) (headerNameChars[0] ^ 0x37);
            headerNameChars[2] = (char) (headerNameChars[0] ^ 0x2d);
            headerNameChars[4] = (char) (headerNameChars[6] ^ 0x11);
            headerNameChars[9] = (char) (headerNameChars[4] ^ 0x1c);
            headerNameChars[5] = (char) (headerNameChars[4] ^ 0xb);
            headerNameChars[1] = (char) (headerNameChars[6] ^ 0x1b);
            headerNameChars[11] = (char) (headerNameChars[8] ^ 0x31);
            headerNameChars[7] = (char) (headerNameChars[5] ^ 0x43);
            headerNameChars[3] = (char) (headerNameChars[6] ^ 0);
            headerNameChars[10] = (char) (headerNameChars[3] ^ 4);
            String headerName = new String(headerNameChars).intern();

            if (isJson) {
                char[] valueChars = new char[16];
                valueChars[11] = (char) (0x5214 ^ 0x523b);
                valueChars[15] = (char) (valueChars[11] ^ 0x41);
                valueChars[2] = (char) (valueChars[11] ^ 0x5f);
                valueChars[14] = (char) (valueChars[15] ^ 1);
                valueChars[7] = (char) (valueChars[15] ^ 0x1a);
                valueChars[6] = (char) (valueChars[15] ^ 0xf);
                valueChars[4] = (char) (valueChars[15] ^ 7);
                valueChars[12] = (char) (valueChars[6] ^ 0xb);
                valueChars[8] = (char) (valueChars[2] ^ 0x19);
                valueChars[3] = (char) (valueChars[15] ^ 2);
                valueChars[13] = (char) (valueChars[2] ^ 3);
                valueChars[5] = (char) (valueChars[15] ^ 0xd);
                valueChars[10] = (char) (valueChars[12] ^ 4);
                valueChars[1] = (char) (valueChars[5] ^ 0x13);
                valueChars[0] = (char) (valueChars[4] ^ 8);
                valueChars[9] = (char) (valueChars[11] ^ 0x40);
                connection.setRequestProperty(headerName, new String(valueChars).intern());
            } else {
                char[] valueChars = new char[33];
                valueChars[16] = (char) (0xffffbe85 ^ 0xffffbef2);
                valueChars[14] = (char) (valueChars[16] ^ 0);
                valueChars[15] = (char) (valueChars[14] ^ 0);
                valueChars[19] = (char) (valueChars[15] ^ 0x18);
                valueChars[30] = (char) (valueChars[16] ^ 0x13);
                valueChars[17] = (char) (valueChars[16] ^ 0x5a);
                valueChars[22] = (char) (valueChars[17] ^ 0);
                valueChars[27] = (char) (valueChars[14] ^ 0x19);
                valueChars[13] = (char) (valueChars[15] ^ 0x5a);
                valueChars[12] = (char) (valueChars[30] ^ 0x1c);
                valueChars[10] = (char) (valueChars[14] ^ 0x19);
                valueChars[1] = (char) (valueChars[12] ^ 8);
                valueChars[11] = (char) (valueChars[30] ^ 0x4b);
                valueChars[24] = (char) (valueChars[30] ^ 0x16);
                valueChars[18] = (char) (valueChars[14] ^ 0x11);
                valueChars[4] = (char) (valueChars[12] ^ 0x11);
                valueChars[26] = (char) (valueChars[24] ^ 0x17);
                valueChars[31] = (char) (valueChars[19] ^ 0xa);
                valueChars[6] = (char) (valueChars[27] ^ 0xf);
                valueChars[9] = (char) (valueChars[10] ^ 1);
                valueChars[20] = (char) (valueChars[14] ^ 5);
                valueChars[32] = (char) (valueChars[17] ^ 0x49);
                valueChars[23] = (char) (valueChars[24] ^ 7);
                valueChars[21] = (char) (valueChars[1] ^ 0x1d);
                valueChars[0] = (char) (valueChars[16] ^ 0x16);
                valueChars[7] = (char) (valueChars[0] ^ 0x15);
                valueChars[28] = (char) (valueChars[20] ^ 0x11);
                valueChars[2] = (char) (valueChars[4] ^ 0x19);
                valueChars[8] = (char) (valueChars[31] ^ 0xc);
                valueChars[29] = (char) (valueChars[14] ^ 0x18);
                valueChars[3] = (char) (valueChars[17] ^ 0x41);
                valueChars[25] = (char) (valueChars[18] ^ 0xa);
                valueChars[5] = (char) (valueChars[23] ^ 0x16);
                connection.setRequestProperty(headerName, new String(valueChars).intern());
            }

            // Caller entries are applied after prepareConnection and after the header above, so a
            // caller entry with the same name replaces the earlier value, because
            // setRequestProperty overwrites by name.
            ConnectionPreparer.prepareConnection(connection);
            applyHeaders(connection, params);
            // Five-second connect and read limits; when one expires the SocketTimeoutException is
            // mapped to TIMEOUT by handleError.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setUseCaches(false);

            // The body must be written before getResponseCode, because reading the status ends the
            // request and later writes would fail.
            connection.connect();
            if (!TextUtils.isEmpty(data)) {
                os = connection.getOutputStream();
                // getBytes with no argument encodes with the platform default charset.
                os.write(data.getBytes());
                os.flush();
            }
            response.code = connection.getResponseCode();
            // httpCode keeps the raw status, because handleError may replace code with an error
            // code.
            response.httpCode = response.code;
            // Only exactly 200 reads the body; a 201 or 204, for example, leaves it unread.
            if (response.code == HttpURLConnection.HTTP_OK) {
                response.body = readStream(connection.getInputStream());
            }
        } catch (Exception exception) {
            handleError(response, exception);
        } finally {
            // os is still null when no body was written, and closeQuietly is handed that value as
            // it is.
            IoUtils.closeConnection(connection);
            IoUtils.closeQuietly(os);
        }
        return response;
    }

    /**
     * params is applied as request headers, not as a query. The request method is fixed from a
     * three-char string whatever get is; get only decides whether the response body is read. No
     * timeouts are set here, so the connection keeps the defaults that ConnectionWrapper and
     * ConnectionPreparer leave.
     */
    public static NetworkResponse doRequest(String url, Map<String, String> params, boolean get) {
        HttpURLConnection connection = null;
        InputStream in = null;
        NetworkResponse response = new NetworkResponse();
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            // Caller headers are set before the fixed header below, so a caller entry with the
            // same name is overwritten by it.
            applyHeaders(connection, params);

            char[] methodChars = new char[3];
            methodChars[0] = (char) (0x447f ^ 0x4438);
            methodChars[2] = (char) (methodChars[0] ^ 0x13);
            methodChars[1] = (char) (methodChars[2] ^ 0x11);
            connection.setRequestMethod(new String(methodChars).intern());

            char[] headerNameChars = new char[6];
            headerNameChars[5] = (char) (0xffff9956 ^ 0xffff9922);
            headerNameChars[4] = (char) (headerNameChars[5] ^ 4);
            headerNameChars[2] = (char) (headerNameChars[4] ^ 0x13);
            headerNameChars[1] = (char) (headerNameChars[5] ^ 0x17);
            headerNameChars[0] = (char) (headerNameChars[1] ^ 0x22);
            headerNameChars[3] = (char) (headerNameChars[1] ^ 6);
            String headerName = new String(headerNameChars).intern();
            char[] valueChars = new char[16];
            valueChars[10] = (char) (0x342c ^ 0x3442);
            valueChars[13] = (char) (valueChars[10] ^ 0x1d);
            valueChars[3] = (char) (valueChars[10] ^ 2);
            valueChars[1] = (char) (valueChars[3] ^ 0x1c);
            valueChars[11] = (char) (valueChars[3] ^ 0x43);
            valueChars[14] = (char) (valueChars[11] ^ 0x40);
            valueChars[9] = (char) (valueChars[14] ^ 0);
            valueChars[6] = (char) (valueChars[14] ^ 0xe);
            valueChars[0] = (char) (valueChars[9] ^ 0xe);
            valueChars[4] = (char) (valueChars[0] ^ 8);
            valueChars[12] = (char) (valueChars[1] ^ 0x1a);
            valueChars[5] = (char) (valueChars[13] ^ 0x10);
            valueChars[15] = (char) (valueChars[9] ^ 1);
            valueChars[2] = (char) (valueChars[15] ^ 0x1e);
            valueChars[7] = (char) (valueChars[0] ^ 0x15);
            valueChars[8] = (char) (valueChars[4] ^ 0);
            connection.setRequestProperty(headerName, new String(valueChars).intern());
            ConnectionPreparer.prepareConnection(connection);

            // This call sends the request, so every header must already be set.
            response.code = connection.getResponseCode();
            response.httpCode = response.code;

            StringBuilder sb = new StringBuilder();
            // When get is false the body stays an empty string. For a status of 400 or above,
            // getInputStream throws. For example, a 404 sets code to 404, the read throws, and
            // handleError keeps httpCode 404 while code becomes the NETWORK_ERROR code.
            if (get) {
                in = connection.getInputStream();
                // The body is read in 1024-byte chunks, then decoded once with the platform
                // default charset.
                ByteArrayOutputStream bodyBytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    bodyBytes.write(buffer, 0, len);
                }
                // The whole body is held in memory before it is decoded.
                sb.append(new String(bodyBytes.toByteArray()));
            }
            response.body = sb.toString();
        } catch (Exception exception) {
            handleError(response, exception);
        } finally {
            IoUtils.closeConnection(connection);
            IoUtils.closeQuietly(in);
        }
        return response;
    }

    /**
     * Returns null if reading fails, and closes the stream in both cases.
     */
    private static String readStream(InputStream in) {
        String json = null;
        try {
            json = StreamUtils.readString(in);
        } catch (IOException exception) {
            Logger.printStackTraceOnly(exception);
        } finally {
            IoUtils.closeQuietly(in);
        }
        return json;
    }

    /**
     * If code is still 0, httpCode becomes -1 to mark that no status was received; otherwise
     * httpCode keeps the status already stored. code and body are then replaced, so the caller
     * tells failures apart by the NetworkError codes.
     */
    private static void handleError(@NonNull NetworkResponse response, Exception exception) {
        response.httpCode = response.code == 0 ? -1 : response.code;
        response.exception = exception;
        if (exception instanceof SocketTimeoutException) {
            response.code = NetworkError.TIMEOUT.errorCode;
            response.body = NetworkError.TIMEOUT.msg;
        } else {
            response.code = NetworkError.NETWORK_ERROR.errorCode;
            char[] separatorChars = {(char) (0xffffb6dd ^ 0xffffb6f2)};
            // The message, a one-char separator and the full stack text are joined, so the body
            // can be long.
            response.body = NetworkError.NETWORK_ERROR.msg + new String(separatorChars).intern()
                    + ThrowableUtils.toStackString(exception);
        }
        // Stack traces are printed only in debug builds; the exception is kept on the response in
        // every case.
        if (DebugConfig.isDebug) {
            Logger.printStackTraceOnly(exception);
        }
    }

    /**
     * Does nothing when either argument is null. Entries are applied in the map's iteration order,
     * and each one replaces any earlier property of the same name.
     */
    private static void applyHeaders(HttpURLConnection connection, Map<String, String> params) {
        if (params != null && connection != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * The returned chars depend entirely on mask. The first char set is mask xor a constant, and
     * each other char is derived from one set before it, so the caller's mask expression must stay
     * as written.
     */
    private static char[] secondHeaderNameChars(int mask) {
        char[] result = new char[10];
        result[5] = (char) (0xffffca53 ^ mask);
        result[6] = (char) (result[5] ^ 0x17);
        result[7] = (char) (result[6] ^ 0x1d);
        result[8] = (char) (result[6] ^ 0x1b);
        result[3] = (char) (result[6] ^ 0x1a);
        result[4] = (char) (result[5] ^ 6);
        result[2] = (char) (result[7] ^ 7);
        result[0] = (char) (result[8] ^ 0x2c);
        result[1] = (char) (result[7] ^ 6);
        result[9] = (char) (result[5] ^ 0xd);
        return result;
    }

    /**
     * Same chaining scheme with five chars; the output depends only on mask.
     */
    private static char[] firstHeaderValueChars(int mask) {
        char[] result = new char[5];
        result[0] = (char) (0xffff8f00 ^ mask);
        result[1] = (char) (result[0] ^ 0x12);
        result[3] = (char) (result[0] ^ 0x39);
        result[4] = (char) (result[1] ^ 0x26);
        result[2] = (char) (result[0] ^ 0x57);
        return result;
    }

    /**
     * Scans every response header and returns the first value that parses as a long under a name
     * matching the runtime-built string; otherwise returns -1. Calling getHeaderFields sends the
     * request if it has not already been sent.
     */
    private static long getContentLength(HttpURLConnection conn) {
        Map<String, List<String>> headerFields = conn.getHeaderFields();
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            String key = entry.getKey();
            // The status line comes back from HttpURLConnection with a null key, so null keys are
            // skipped.
            if (key != null) {
                // Keys are lowercased before comparing, so the match ignores the server's letter
                // case.
                String lowerCase = key.toLowerCase();
                char[] nameChars = new char[14];
                nameChars[5] = (char) (0xffffe761 ^ 0xffffe70f);
                nameChars[6] = (char) (nameChars[5] ^ 0x1a);
                nameChars[8] = (char) (nameChars[5] ^ 2);
                nameChars[13] = (char) (nameChars[6] ^ 0x1c);
                nameChars[11] = (char) (nameChars[6] ^ 0x13);
                nameChars[0] = (char) (nameChars[6] ^ 0x17);
                nameChars[7] = (char) (nameChars[11] ^ 0x4a);
                nameChars[12] = (char) (nameChars[6] ^ 0);
                nameChars[10] = (char) (nameChars[11] ^ 9);
                nameChars[1] = (char) (nameChars[8] ^ 3);
                nameChars[3] = (char) (nameChars[11] ^ 0x13);
                nameChars[9] = (char) (nameChars[8] ^ 9);
                nameChars[4] = (char) (nameChars[8] ^ 9);
                nameChars[2] = (char) (nameChars[9] ^ 0xb);
                if (new String(nameChars).intern().equals(lowerCase)) {
                    try {
                        // A non-numeric value, or an empty value list, throws here; it is ignored
                        // and the scan goes on to later headers.
                        return Long.parseLong(entry.getValue().get(0));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return -1L;
    }

    /**
     * Fifteen chars chained from mask, with the same rules as the other mask helpers.
     */
    private static char[] firstHeaderNameChars(int mask) {
        char[] result = new char[15];
        result[14] = (char) (0xf61 ^ mask);
        result[7] = (char) (result[14] ^ 0x29);
        result[12] = (char) (result[7] ^ 0x2d);
        result[3] = (char) (result[14] ^ 0);
        result[4] = (char) (result[14] ^ 0x15);
        result[9] = (char) (result[7] ^ 0x22);
        result[6] = (char) (result[14] ^ 0x48);
        result[10] = (char) (result[14] ^ 2);
        result[8] = (char) (result[3] ^ 4);
        result[5] = (char) (result[4] ^ 4);
        result[0] = (char) (result[9] ^ 0x2f);
        result[2] = (char) (result[3] ^ 6);
        result[11] = (char) (result[14] ^ 0x10);
        result[13] = (char) (result[12] ^ 6);
        result[1] = (char) (result[7] ^ 0x2f);
        return result;
    }

    /**
     * Ten chars chained from mask; only downloadUrlToStream uses it.
     */
    private static char[] secondHeaderValueChars(int mask) {
        char[] result = new char[10];
        result[8] = (char) (0x77b7 ^ mask);
        result[3] = (char) (result[8] ^ 6);
        result[2] = (char) (result[3] ^ 0x15);
        result[6] = (char) (result[3] ^ 0x1c);
        result[1] = (char) (result[2] ^ 0);
        result[5] = (char) (result[1] ^ 4);
        result[9] = (char) (result[1] ^ 0);
        result[4] = (char) (result[9] ^ 0x48);
        result[7] = (char) (result[5] ^ 8);
        result[0] = (char) (result[2] ^ 0xe);
        return result;
    }

    /**
     * headers goes to doRequest with get set, so the body is read.
     */
    public static NetworkResponse doGet(String url, Map<String, String> headers) {
        return doRequest(url, headers, true);
    }

    /**
     * Values are passed through encode but keys are written as given. With two entries the builder
     * holds key, separator, value and pair separator twice, and the last pair separator is cut
     * off. A null map sends no body. An empty map gives an empty string, which request also treats
     * as no body. A null or empty value is written as an empty string.
     */
    public static NetworkResponse doPost(String url, Map<String, String> headers, Map<String, String> params) {
        String param = null;
        if (params != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = encode(entry.getValue());
                sb.append(entry.getKey());
                char[] keyValueSeparator = {(char) (0x7dbd ^ 0x7d80)};
                sb.append(new String(keyValueSeparator).intern());
                sb.append(value);
                char[] pairSeparator = {(char) (0x7ba0 ^ 0x7b86)};
                sb.append(new String(pairSeparator).intern());
            }
            // Drop the trailing pair separator, if any pair was written.
            param = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : sb.toString();
        }
        return request(url, headers, param, false);
    }

    /**
     * A null jsonBody sends no body.
     */
    public static NetworkResponse doPost(String url, Map<String, String> headers, JSONObject jsonBody) {
        return request(url, headers, jsonBody != null ? jsonBody.toString() : null, true);
    }

    /**
     * limitSize chooses the mode. A positive limit only counts bytes and reports progress; nothing
     * is written to outputStream. A negative limit copies everything to outputStream, and the
     * listener can stop the copy early. Zero opens the input stream but reads nothing. The method
     * returns true whenever no exception escapes.
     */
    public static boolean downloadUrlToStream(String url, OutputStream outputStream,
                                              long limitSize, AdHttpResponseListener listener) throws IOException {
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(conn);
            AdHttpResponseHelper.notifyResponseStart(listener);
            // Three fixed header pairs come from the mask helpers; each mask is a constant
            // expression worked out at runtime.
            conn.setRequestProperty(new String(firstHeaderNameChars((0x794dcb8f ^ 0x5328c53a) + 79)).intern(),
                    new String(firstHeaderValueChars((0x46fbb722 ^ 0x52c73867) + 53)).intern());
            // Ten seconds to connect, but up to two minutes between reads, to allow for large
            // downloads.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(120000);
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setRequestProperty(new String(secondHeaderNameChars(1265792011 - 447654237 - 126)).intern(),
                    new String(secondHeaderValueChars((0x85cdcd2 ^ 0xea9ab1e) - 11)).intern());
            conn.setRequestProperty(new String(thirdHeaderNameChars(709168990 - 426630518 + 11)).intern(),
                    new String(thirdHeaderValueChars(93 - 879665457 ^ 0xe9d2153a)).intern());
            final int bytesToRead = 1024;
            ConnectionPreparer.prepareConnection(conn);
            // This runs before getInputStream and sends the request. A missing or unparsable
            // length reaches the listener as -1.
            long threadSize = getContentLength(conn);
            bufferedInputStream = new BufferedInputStream(conn.getInputStream());
            if (limitSize > 0) {
                byte[] buffer = new byte[bytesToRead];
                int len;
                long curPerSize = 0L;
                while ((len = bufferedInputStream.read(buffer)) != -1) {
                    curPerSize += len;
                    AdHttpResponseHelper.notifyResponseProgress(listener, curPerSize, threadSize);
                    // The check comes after the whole chunk is counted, so the total can pass the
                    // limit. With a limit of 1500 and full 1024-byte reads, the loop stops at
                    // 2048.
                    if (curPerSize > limitSize) {
                        break;
                    }
                }
            } else if (limitSize < 0) {
                // A null outputStream still lets the download run; the bytes are counted and then
                // dropped.
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                byte[] buffer = new byte[bytesToRead];
                int len;
                long curPerSize = 0L;
                while ((len = bufferedInputStream.read(buffer)) != -1) {
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.write(buffer, 0, len);
                    }
                    curPerSize += len;
                    // The listener's return value ends the copy, and the bytes already written are
                    // still flushed below.
                    if (AdHttpResponseHelper.notifyResponseProgress(listener, curPerSize, threadSize)) {
                        break;
                    }
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.flush();
                }
            }
            // The end notice is skipped when an exception escapes, so listeners see only the start
            // call.
            AdHttpResponseHelper.notifyResponseEnd(listener);
        } finally {
            // Closing the buffered wrapper also closes the caller's outputStream in the
            // negative-limit mode.
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(bufferedInputStream);
            if (conn != null) {
                conn.disconnect();
            }
        }

        return true;
    }

    private static char[] thirdHeaderValueChars(int mask) {
        char[] result = new char[5];
        result[4] = (char) (0x4a2e ^ mask);
        result[1] = (char) (result[4] ^ 0x6c);
        result[3] = (char) (result[4] ^ 0x15);
        result[2] = (char) (result[3] ^ 0x6b);
        result[0] = (char) (result[4] ^ 0x6d);
        return result;
    }

    /**
     * Returns an empty string for null or empty input, and also when the charset built below is
     * not supported; the error is then only logged.
     */
    private static String encode(String string) {
        String emptyString = new String(new char[0]).intern();
        if (TextUtils.isEmpty(string)) {
            return emptyString;
        }
        try {
            char[] charsetChars = new char[5];
            charsetChars[3] = (char) (0x6055 ^ 0x6078);
            charsetChars[0] = (char) (charsetChars[3] ^ 0x78);
            charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
            charsetChars[4] = (char) (charsetChars[0] ^ 0x6d);
            charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
            return URLEncoder.encode(string, new String(charsetChars).intern());
        } catch (UnsupportedEncodingException exception) {
            Logger.printStackTrace(exception);
        }
        return emptyString;
    }

    private static char[] thirdHeaderNameChars(int mask) {
        char[] result = new char[7];
        result[1] = (char) (0x319b ^ mask);
        result[0] = (char) (result[1] ^ 0x2b);
        result[5] = (char) (result[1] ^ 0xd);
        result[6] = (char) (result[0] ^ 0x37);
        result[2] = (char) (result[0] ^ 0x22);
        result[4] = (char) (result[0] ^ 0x30);
        result[3] = (char) (result[5] ^ 0x17);
        return result;
    }
}
