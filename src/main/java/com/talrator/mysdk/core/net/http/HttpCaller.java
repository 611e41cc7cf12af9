/*
 * Holds the settings for one HTTP call and runs that call on a background thread, passing the
 * result to a callback. A Builder gathers the URL, JSON body, method, extra headers, timeouts and
 * listener, and build() freezes them into an HttpCaller. makeRequest() logs the call and queues a
 * task on one static single-thread executor, so requests from every instance run one at a time in
 * the order they were queued. The task opens an HttpURLConnection, sets fixed and caller-supplied
 * headers, writes the body for POST only, then reads the status, length, headers and body or error
 * text into an HttpResponse.Builder. It disconnects, builds the response even after an
 * IOException, and calls the listener on the worker thread.
 */
package com.talrator.mysdk.core.net.http;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.log.Logger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Every field is final and set once from a Builder, so one instance can be passed to makeRequest()
 * many times, and each call sends a separate request with the same settings.
 */
public final class HttpCaller {

    private static final Logger log = Logger.getLogger(HttpCaller.class);
    private static final String logTag = "MySDK_Common";
    /**
     * Shared by all instances, so a slow request or a slow listener delays every request queued
     * after it. The single worker thread is never shut down here.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Called on the executor's worker thread, not on the thread that called makeRequest(). Code
     * that must run on a particular thread has to switch threads itself.
     */
    public interface HttpResponseListener {
        void onHttpResponse(HttpResponse httpResponse);
    }

    /**
     * makeRequest() passes name() straight to HttpURLConnection.setRequestMethod, so each constant
     * must spell a method name that the connection accepts.
     */
    @SuppressWarnings("unused")
    public enum RequestMethod {
        GET,
        POST,
        HEAD,
        DELETE
    }

    private final URL url;
    private final String json;
    private final RequestMethod requestMethod;
    /**
     * This is the Builder's own map instance, not a copy. Properties added through the same
     * Builder after build() also change the headers this caller sends.
     */
    private final Map<String, String> requestProperties;
    /**
     * Values are in milliseconds. The Builder's default of 0 means no time limit for
     * HttpURLConnection, so the worker waits indefinitely unless a timeout is set.
     */
    private final int connectTimeout;
    private final int readTimeout;
    /**
     * The Builder starts with a no-op listener, so the worker thread calls this without a null
     * check.
     */
    private final HttpResponseListener listener;

    /**
     * Copies the Builder's fields. The Builder is not used again here, so later calls on the
     * Builder change this caller only through the shared map.
     */
    private HttpCaller(Builder builder) {
        this.url = builder.url;
        this.json = builder.json;
        this.requestMethod = builder.requestMethod;
        this.requestProperties = builder.requestProperties;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.listener = builder.listener;
    }

    /**
     * Reads the whole stream into memory with the platform default charset and closes the stream
     * in every case. readLine() drops line terminators, so "a\nb" comes back as "ab". On an
     * IOException an empty string is returned instead of the partial text, so callers' parsing
     * fails rather than taking part of a body for the whole; the failure is logged.
     */
    private static String streamToString(final InputStream inputStream) {
        // Builds the log text at run time. The same message and the tag below are logged for both
        // a read failure and a close failure.
        char[] cs = new char[30];
        cs[2] = (char) (0xffff8ef9 ^ 0xffff8e8b);
        cs[16] = (char) (cs[2] ^ 0x21);
        cs[5] = (char) (cs[2] ^ 0x52);
        cs[23] = (char) (cs[2] ^ 0x1d);
        cs[12] = (char) (cs[16] ^ 0x25);
        cs[25] = (char) (cs[23] ^ 0x1b);
        cs[27] = (char) (cs[12] ^ 0x1f);
        cs[26] = (char) (cs[2] ^ 0);
        cs[9] = (char) (cs[23] ^ 0x2c);
        cs[11] = (char) (cs[12] ^ 0x18);
        cs[19] = (char) (cs[16] ^ 0x36);
        cs[10] = (char) (cs[2] ^ 0x1d);
        cs[20] = (char) (cs[27] ^ 8);
        cs[28] = (char) (cs[19] ^ 0xb);
        cs[13] = (char) (cs[25] ^ 0x11);
        cs[29] = (char) (cs[11] ^ 9);
        cs[14] = (char) (cs[5] ^ 0x52);
        cs[17] = (char) (cs[10] ^ 0x1b);
        cs[7] = (char) (cs[23] ^ 1);
        cs[1] = (char) (cs[19] ^ 0x17);
        cs[24] = (char) (cs[23] ^ 0x3c);
        cs[18] = (char) (cs[16] ^ 0x21);
        cs[4] = (char) (cs[5] ^ 0x52);
        cs[0] = (char) (cs[26] ^ 0x37);
        cs[22] = (char) (cs[2] ^ 0x26);
        cs[6] = (char) (cs[19] ^ 0xc);
        cs[21] = (char) (cs[28] ^ 3);
        cs[3] = (char) (cs[0] ^ 0x2a);
        cs[8] = (char) (cs[20] ^ 0x41);
        cs[15] = (char) (cs[17] ^ 0);
        String message = new String(cs).intern();

        char[] cs1 = new char[12];
        cs1[3] = (char) (0xffff8ccb ^ 0xffff8c8f);
        cs1[0] = (char) (cs1[3] ^ 9);
        cs1[4] = (char) (cs1[0] ^ 6);
        cs1[9] = (char) (cs1[0] ^ 0x20);
        cs1[2] = (char) (cs1[3] ^ 0x17);
        cs1[7] = (char) (cs1[3] ^ 0x2b);
        cs1[11] = (char) (cs1[2] ^ 0x3d);
        cs1[1] = (char) (cs1[0] ^ 0x34);
        cs1[6] = (char) (cs1[7] ^ 0x2c);
        cs1[8] = (char) (cs1[7] ^ 2);
        cs1[5] = (char) (cs1[8] ^ 0x32);
        cs1[10] = (char) (cs1[7] ^ 0);
        String tag = new String(cs1).intern();

        final InputStreamReader streamReader = new InputStreamReader(inputStream);
        final BufferedReader bufferedReader = new BufferedReader(streamReader);
        final StringBuilder stringBuilder = new StringBuilder();

        String line;
        try {
            // Each readLine() blocks until a line or end of stream arrives. With a read timeout
            // set on the connection, a stalled server ends this loop with an IOException instead
            // of hanging.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            log.e(tag, message);
            // The finally block still runs before this empty string is returned, so the stream is
            // closed on the failure path as well.
            return "";
        } finally {
            try {
                // Closes the underlying stream that was passed in, which the connection handed
                // out. The reader wrappers only buffer over it.
                inputStream.close();
            } catch (IOException e) {
                log.e(tag, message);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns at once. The request itself runs later on the shared executor thread, and its result
     * reaches the caller only through the listener.
     */
    public void makeRequest() {
        char[] cs = new char[18];
        cs[4] = (char) (0xffffd162 ^ 0xffffd10c);
        cs[16] = (char) (cs[4] ^ 0x54);
        cs[7] = (char) (cs[16] ^ 0x72);
        cs[0] = (char) (cs[16] ^ 0x77);
        cs[14] = (char) (cs[7] ^ 0x24);
        cs[17] = (char) (cs[14] ^ 0x4c);
        cs[8] = (char) (cs[16] ^ 0x6e);
        cs[11] = (char) (cs[0] ^ 0x6d);
        cs[12] = (char) (cs[8] ^ 0x37);
        cs[13] = (char) (cs[16] ^ 0x5b);
        cs[9] = (char) (cs[0] ^ 0x19);
        cs[3] = (char) (cs[11] ^ 0x49);
        cs[1] = (char) (cs[11] ^ 0x41);
        cs[15] = (char) (cs[13] ^ 0xd);
        cs[5] = (char) (cs[13] ^ 6);
        cs[10] = (char) (cs[8] ^ 4);
        cs[6] = (char) (cs[3] ^ 0x49);
        cs[2] = (char) (cs[17] ^ 0x4b);
        String s = new String(cs).intern();

        char[] cs1 = new char[12];
        cs1[7] = (char) (0x2cbd ^ 0x2cd2);
        cs1[6] = (char) (cs1[7] ^ 0x2c);
        cs1[8] = (char) (cs1[7] ^ 2);
        cs1[4] = (char) (cs1[8] ^ 0x26);
        cs1[2] = (char) (cs1[6] ^ 0x10);
        cs1[9] = (char) (cs1[2] ^ 0x3e);
        cs1[3] = (char) (cs1[6] ^ 7);
        cs1[5] = (char) (cs1[6] ^ 0x1c);
        cs1[1] = (char) (cs1[8] ^ 0x14);
        cs1[0] = (char) (cs1[8] ^ 0x20);
        cs1[11] = (char) (cs1[4] ^ 0x25);
        cs1[10] = (char) (cs1[2] ^ 0x3c);
        String tag = new String(cs1).intern();
        // The appended text comes from toString(), so the full JSON body and every extra header
        // are written to the debug log.
        log.d(tag, s + this);

        // The anonymous task reads the enclosing instance's final fields through HttpCaller.this.
        // Since those fields never change, no locking is needed between the caller's thread and
        // the worker.
        executor.execute(new Runnable() {
            // Builds the characters of the system property key read for a request header
            private char[] propertyKeyChars(int seed) {
                char[] cs = new char[10];
                cs[0] = (char) (0x7ae0 ^ seed);
                cs[5] = (char) (cs[0] ^ 9);
                cs[7] = (char) (cs[5] ^ 4);
                cs[6] = (char) (cs[5] ^ 6);
                cs[8] = (char) (cs[0] ^ 6);
                cs[9] = (char) (cs[0] ^ 0x1c);
                cs[2] = (char) (cs[7] ^ 0x11);
                cs[1] = (char) (cs[5] ^ 0x15);
                cs[4] = (char) (cs[6] ^ 0x49);
                cs[3] = (char) (cs[4] ^ 0x5e);
                return cs;
            }

            @Override
            public void run() {
                // The seed is a constant expression and is passed into propertyKeyChars. The
                // resulting key is looked up with System.getProperty twice: once for a header
                // value and once for a log line.
                String propertyKey = new String(propertyKeyChars(50 - 2067849317 ^ 0xa8046545)).intern();

                // This one value is used for the two request headers set below.
                char[] cs1 = new char[16];
                cs1[15] = (char) (0xffffb7f4 ^ 0xffffb79a);
                cs1[4] = (char) (cs1[15] ^ 7);
                cs1[7] = (char) (cs1[4] ^ 0x1d);
                cs1[0] = (char) (cs1[15] ^ 0xf);
                cs1[10] = (char) (cs1[7] ^ 0x1a);
                cs1[1] = (char) (cs1[4] ^ 0x19);
                cs1[9] = (char) (cs1[15] ^ 1);
                cs1[8] = (char) (cs1[4] ^ 0);
                cs1[11] = (char) (cs1[15] ^ 0x41);
                cs1[2] = (char) (cs1[10] ^ 0x1e);
                cs1[14] = (char) (cs1[2] ^ 0x1f);
                cs1[3] = (char) (cs1[9] ^ 3);
                cs1[6] = (char) (cs1[9] ^ 0xe);
                cs1[12] = (char) (cs1[8] ^ 3);
                cs1[13] = (char) (cs1[8] ^ 0x1a);
                cs1[5] = (char) (cs1[1] ^ 0x13);
                String headerValue = new String(cs1).intern();

                char[] cs2 = new char[12];
                cs2[4] = (char) (0xffffd149 ^ 0xffffd102);
                cs2[8] = (char) (cs2[4] ^ 0x26);
                cs2[1] = (char) (cs2[8] ^ 0x14);
                cs2[10] = (char) (cs2[8] ^ 2);
                cs2[3] = (char) (cs2[1] ^ 0x3d);
                cs2[6] = (char) (cs2[8] ^ 0x2e);
                cs2[11] = (char) (cs2[10] ^ 1);
                cs2[0] = (char) (cs2[3] ^ 9);
                cs2[5] = (char) (cs2[11] ^ 0x31);
                cs2[7] = (char) (cs2[3] ^ 0x2b);
                cs2[2] = (char) (cs2[5] ^ 0xc);
                cs2[9] = (char) (cs2[7] ^ 2);
                String tag = new String(cs2).intern();

                URL url = HttpCaller.this.url;
                // Created before the try block so that a response, holding at least the URL and
                // JSON, can still be built and delivered when connecting or reading fails.
                final HttpResponse.Builder httpResponseBuilder = new HttpResponse.Builder(url, HttpCaller.this.json);
                HttpURLConnection connection = null;
                try {
                    // The cast assumes an http or https URL. Any other scheme throws
                    // ClassCastException, which the IOException handler does not catch, so the
                    // listener is not called.
                    connection = (HttpURLConnection)HttpCaller.this.url.openConnection();
                    connection.setRequestMethod(HttpCaller.this.requestMethod.name());
                    connection.setDoInput(true);
                    // Output is turned on only for POST, which is the only method that writes a
                    // body below. GET, HEAD and DELETE send no body.
                    connection.setDoOutput(HttpCaller.this.requestMethod == RequestMethod.POST);

                    char[] cs3 = new char[6];
                    cs3[5] = (char) (0x16cb ^ 0x16bf);
                    cs3[2] = (char) (cs3[5] ^ 0x17);
                    cs3[4] = (char) (cs3[2] ^ 0x13);
                    cs3[3] = (char) (cs3[2] ^ 6);
                    cs3[1] = (char) (cs3[4] ^ 0x13);
                    cs3[0] = (char) (cs3[5] ^ 0x35);
                    // Sets a fixed header to the shared value built above.
                    connection.setRequestProperty(new String(cs3).intern(), headerValue);

                    char[] cs4 = new char[12];
                    cs4[9] = (char) (0xfffff037 ^ 0xfffff04e);
                    cs4[6] = (char) (cs4[9] ^ 0xd);
                    cs4[7] = (char) (cs4[9] ^ 0x54);
                    cs4[11] = (char) (cs4[7] ^ 0x48);
                    cs4[3] = (char) (cs4[7] ^ 0x59);
                    cs4[1] = (char) (cs4[9] ^ 0x16);
                    cs4[2] = (char) (cs4[6] ^ 0x1a);
                    cs4[8] = (char) (cs4[6] ^ 0);
                    cs4[0] = (char) (cs4[9] ^ 0x3a);
                    cs4[5] = (char) (cs4[1] ^ 1);
                    cs4[4] = (char) (cs4[7] ^ 0x48);
                    cs4[10] = (char) (cs4[9] ^ 9);
                    // Sets a second fixed header to the same shared value.
                    connection.setRequestProperty(new String(cs4).intern(), headerValue);

                    char[] cs5 = new char[10];
                    cs5[2] = (char) (0x7a69 ^ 0x7a0c);
                    cs5[6] = (char) (cs5[2] ^ 2);
                    cs5[5] = (char) (cs5[2] ^ 0x24);
                    cs5[3] = (char) (cs5[2] ^ 0x17);
                    cs5[1] = (char) (cs5[3] ^ 1);
                    cs5[8] = (char) (cs5[5] ^ 0x2f);
                    cs5[4] = (char) (cs5[1] ^ 0x5e);
                    cs5[7] = (char) (cs5[2] ^ 0);
                    cs5[0] = (char) (cs5[6] ^ 0x32);
                    cs5[9] = (char) (cs5[3] ^ 6);
                    // The value comes from a JVM system property that is read each time a request
                    // runs, so setting the property changes later requests without rebuilding the
                    // caller.
                    connection.setRequestProperty(new String(cs5).intern(), System.getProperty(propertyKey));

                    char[] cs6 = new char[10];
                    cs6[4] = (char) (0x4a18 ^ 0x4a7d);
                    cs6[1] = (char) (cs6[4] ^ 0xa);
                    cs6[0] = (char) (cs6[1] ^ 0x2c);
                    cs6[7] = (char) (cs6[1] ^ 6);
                    cs6[3] = (char) (cs6[4] ^ 0xb);
                    cs6[8] = (char) (cs6[4] ^ 0xa);
                    cs6[6] = (char) (cs6[7] ^ 0x1d);
                    cs6[9] = (char) (cs6[7] ^ 7);
                    cs6[5] = (char) (cs6[0] ^ 0x20);
                    cs6[2] = (char) (cs6[9] ^ 0);
                    String s4 = new String(cs6).intern();

                    char[] cs7 = new char[5];
                    cs7[3] = (char) (0xffffbb15 ^ 0xffffbb66);
                    cs7[1] = (char) (cs7[3] ^ 0x1f);
                    cs7[2] = (char) (cs7[3] ^ 0x1c);
                    cs7[4] = (char) (cs7[3] ^ 0x16);
                    cs7[0] = (char) (cs7[2] ^ 0xc);
                    String s5 = new String(cs7).intern();
                    connection.setRequestProperty(s4, s5);
                    // Caller-supplied headers are applied after the fixed ones. setRequestProperty
                    // replaces any earlier value under the same key, so a caller entry can
                    // override a fixed header of the same name.
                    for (Map.Entry<String, String> entry : HttpCaller.this.requestProperties.entrySet()) {
                        connection.setRequestProperty(entry.getKey(), entry.getValue());
                    }

                    char[] cs8 = new char[18];
                    cs8[0] = (char) (0xfffff664 ^ 0xfffff631);
                    cs8[8] = (char) (cs8[0] ^ 0x3b);
                    cs8[2] = (char) (cs8[8] ^ 0xb);
                    cs8[10] = (char) (cs8[0] ^ 0x75);
                    cs8[14] = (char) (cs8[0] ^ 0x75);
                    cs8[17] = (char) (cs8[14] ^ 0);
                    cs8[13] = (char) (cs8[0] ^ 0x21);
                    cs8[6] = (char) (cs8[8] ^ 9);
                    cs8[12] = (char) (cs8[17] ^ 0x45);
                    cs8[5] = (char) (cs8[6] ^ 6);
                    cs8[7] = (char) (cs8[14] ^ 0x45);
                    cs8[15] = (char) (cs8[12] ^ 0x11);
                    cs8[11] = (char) (cs8[0] ^ 0x26);
                    cs8[16] = (char) (cs8[11] ^ 0x1c);
                    cs8[9] = (char) (cs8[0] ^ 0x21);
                    cs8[4] = (char) (cs8[13] ^ 0x54);
                    cs8[1] = (char) (cs8[0] ^ 0x26);
                    cs8[3] = (char) (cs8[8] ^ 0x1c);
                    // Logs the same system property value that was sent as a header above.
                    log.i(tag, new String(cs8).intern() + System.getProperty(propertyKey));

                    // Both timeouts must be set before the connection is made. A negative value
                    // makes HttpURLConnection throw IllegalArgumentException, which the
                    // IOException handler does not catch.
                    connection.setConnectTimeout(HttpCaller.this.connectTimeout);
                    connection.setReadTimeout(HttpCaller.this.readTimeout);

                    char[] cs9 = new char[28];
                    cs9[16] = (char) (0x5eb0 ^ 0x5edf);
                    cs9[14] = (char) (cs9[16] ^ 0x1b);
                    cs9[6] = (char) (cs9[16] ^ 0x1b);
                    cs9[12] = (char) (cs9[6] ^ 0x11);
                    cs9[7] = (char) (cs9[6] ^ 0x54);
                    cs9[24] = (char) (cs9[14] ^ 1);
                    cs9[1] = (char) (cs9[12] ^ 0x10);
                    cs9[8] = (char) (cs9[16] ^ 0x2c);
                    cs9[25] = (char) (cs9[16] ^ 0x1b);
                    cs9[21] = (char) (cs9[16] ^ 2);
                    cs9[13] = (char) (cs9[24] ^ 0x16);
                    cs9[0] = (char) (cs9[6] ^ 0x37);
                    cs9[27] = (char) (cs9[21] ^ 0x4d);
                    cs9[26] = (char) (cs9[1] ^ 0x4f);
                    cs9[10] = (char) (cs9[1] ^ 0x1b);
                    cs9[4] = (char) (cs9[0] ^ 0x26);
                    cs9[3] = (char) (cs9[0] ^ 0x31);
                    cs9[19] = (char) (cs9[1] ^ 1);
                    cs9[2] = (char) (cs9[8] ^ 0x31);
                    cs9[23] = (char) (cs9[10] ^ 1);
                    cs9[5] = (char) (cs9[14] ^ 0x1a);
                    cs9[20] = (char) (cs9[13] ^ 0xa);
                    cs9[22] = (char) (cs9[5] ^ 0xb);
                    cs9[15] = (char) (cs9[2] ^ 0x1b);
                    cs9[17] = (char) (cs9[26] ^ 0x54);
                    cs9[11] = (char) (cs9[23] ^ 1);
                    cs9[9] = (char) (cs9[14] ^ 0x1b);
                    cs9[18] = (char) (cs9[10] ^ 0x4e);
                    // Logs the timeout read back from the connection, which shows the value
                    // actually in effect.
                    log.i(tag, new String(cs9).intern() + connection.getConnectTimeout());

                    char[] cs10 = new char[24];
                    cs10[8] = (char) (0xffffe5f8 ^ 0xffffe5ab);
                    cs10[16] = (char) (cs10[8] ^ 0x3a);
                    cs10[4] = (char) (cs10[8] ^ 0x36);
                    cs10[1] = (char) (cs10[8] ^ 0x26);
                    cs10[7] = (char) (cs10[1] ^ 0x55);
                    cs10[14] = (char) (cs10[1] ^ 0x55);
                    cs10[15] = (char) (cs10[7] ^ 0x54);
                    cs10[20] = (char) (cs10[8] ^ 0x26);
                    cs10[10] = (char) (cs10[15] ^ 0x17);
                    cs10[11] = (char) (cs10[1] ^ 0x1e);
                    cs10[22] = (char) (cs10[1] ^ 0x4f);
                    cs10[3] = (char) (cs10[20] ^ 7);
                    cs10[2] = (char) (cs10[8] ^ 0x21);
                    cs10[9] = (char) (cs10[11] ^ 4);
                    cs10[17] = (char) (cs10[10] ^ 0xe);
                    cs10[0] = (char) (cs10[3] ^ 0x31);
                    cs10[13] = (char) (cs10[17] ^ 0x19);
                    cs10[5] = (char) (cs10[3] ^ 0x1c);
                    cs10[19] = (char) (cs10[10] ^ 0xc);
                    cs10[6] = (char) (cs10[13] ^ 0);
                    cs10[12] = (char) (cs10[8] ^ 0x36);
                    cs10[21] = (char) (cs10[12] ^ 0x11);
                    cs10[23] = (char) (cs10[10] ^ 0x43);
                    cs10[18] = (char) (cs10[19] ^ 0xa);
                    log.i(tag, new String(cs10).intern() + connection.getReadTimeout());

                    if (HttpCaller.this.requestMethod == RequestMethod.POST) {
                        // The declared length is a byte count in the platform charset, not a
                        // character count. For example, with UTF-8 the body {"a":"é"} has 9
                        // characters but 10 bytes, and 10 is declared. The write below uses the
                        // same getBytes() call, so the two sizes match. This must come before
                        // getOutputStream().
                        connection.setFixedLengthStreamingMode(HttpCaller.this.json.getBytes().length);

                        final OutputStream outputStream = connection.getOutputStream();
                        final OutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                        bufferedOutputStream.write(HttpCaller.this.json.getBytes());
                        bufferedOutputStream.flush();
                        // Closing the buffered stream also closes the connection's output stream,
                        // which completes the fixed-length body before the response is read.
                        bufferedOutputStream.close();
                    }

                    // For GET and the other methods without a body, this call sends the request.
                    // It returns -1 when no valid status line can be read, and -1 then takes the
                    // below-400 branch.
                    final int statusCode = connection.getResponseCode();
                    httpResponseBuilder.withStatusCode(statusCode);
                    // getContentLength() gives -1 when the server sends no usable length, for
                    // example with chunked transfer encoding.
                    httpResponseBuilder.withContentLength(connection.getContentLength());
                    httpResponseBuilder.withHeaderFields(connection.getHeaderFields());

                    // Codes below 400, including redirects that were not followed, are read from
                    // the normal input stream. Codes of 400 and above have no normal stream to
                    // read, and getInputStream() would throw for them.
                    if (statusCode < 400) {
                        httpResponseBuilder.withResponseBody(HttpCaller.streamToString(connection.getInputStream()));
                        // After a successful read the error stream is usually null, so the message
                        // is normally left unset on this path.
                        final InputStream errorStream = connection.getErrorStream();
                        if (errorStream != null) {
                            httpResponseBuilder.withMessage(HttpCaller.streamToString(errorStream));
                        }
                    } else {
                        // getErrorStream() can return null, for example when the error response
                        // has no body. In that case neither the body nor the message is set, and
                        // the response carries only the status, length and headers.
                        final InputStream errorStream = connection.getErrorStream();
                        if (errorStream != null) {
                            final String response = HttpCaller.streamToString(errorStream);
                            httpResponseBuilder.withResponseBody(response);
                            // For errors the same text is stored as both the body and the message.
                            httpResponseBuilder.withMessage(response);
                        }
                    }
                } catch (IOException e) {
                    // Timeouts and connection refusals arrive here as IOException subclasses.
                    // Whatever the builder already holds is kept. For example, a read timeout
                    // after getResponseCode() leaves the status and headers set but no body.
                    log.e(tag, e.getMessage());
                } finally {
                    if (connection != null) {
                        // Runs on both the success and failure paths. It stays null only when
                        // openConnection() itself threw.
                        connection.disconnect();
                    }
                }
                // Reached after normal completion and after any caught IOException, so the
                // listener gets a response in both cases.
                final HttpResponse httpResponse = httpResponseBuilder.build();

                char[] cs11 = new char[24];
                cs11[7] = (char) (0x2c21 ^ 0x2c45);
                cs11[17] = (char) (cs11[7] ^ 0x14);
                cs11[11] = (char) (cs11[7] ^ 0x30);
                cs11[8] = (char) (cs11[7] ^ 0x44);
                cs11[0] = (char) (cs11[8] ^ 0x72);
                cs11[2] = (char) (cs11[17] ^ 0x13);
                cs11[15] = (char) (cs11[7] ^ 1);
                cs11[5] = (char) (cs11[0] ^ 0x24);
                cs11[20] = (char) (cs11[0] ^ 0x21);
                cs11[23] = (char) (cs11[20] ^ 0x53);
                cs11[4] = (char) (cs11[15] ^ 0xc);
                cs11[3] = (char) (cs11[2] ^ 6);
                cs11[13] = (char) (cs11[3] ^ 0x45);
                cs11[16] = (char) (cs11[5] ^ 5);
                cs11[6] = (char) (cs11[5] ^ 0x13);
                cs11[21] = (char) (cs11[5] ^ 0x13);
                cs11[9] = (char) (cs11[4] ^ 0x21);
                cs11[19] = (char) (cs11[0] ^ 0x3c);
                cs11[22] = (char) (cs11[17] ^ 0x4a);
                cs11[12] = (char) (cs11[17] ^ 0x20);
                cs11[10] = (char) (cs11[16] ^ 0x27);
                cs11[18] = (char) (cs11[16] ^ 0x1c);
                cs11[1] = (char) (cs11[17] ^ 0x15);
                cs11[14] = (char) (cs11[19] ^ 0x1c);
                String responsePrefix = new String(cs11).intern();
                // The response text comes from HttpResponse's own string form.
                log.d(tag, responsePrefix + httpResponse);

                // Runs on the executor thread. An exception thrown here ends this task, but it
                // does not affect requests that were already sent.
                HttpCaller.this.listener.onHttpResponse(httpResponse);
            }
        });
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a one-line description made of labels and the six request settings, closed with
        // the brace appended at the end. makeRequest() logs it before the request is queued.
        char[] cs = new char[15];
        cs[13] = (char) (0x1661 ^ 0x160d);
        cs[2] = (char) (cs[13] ^ 0x18);
        cs[10] = (char) (cs[2] ^ 0xf);
        cs[8] = (char) (cs[10] ^ 0x1e);
        cs[0] = (char) (cs[8] ^ 0x2d);
        cs[11] = (char) (cs[10] ^ 0xe);
        cs[6] = (char) (cs[10] ^ 0x17);
        cs[12] = (char) (cs[13] ^ 0x1e);
        cs[4] = (char) (cs[2] ^ 0x37);
        cs[14] = (char) (cs[10] ^ 0x46);
        cs[5] = (char) (cs[4] ^ 0x22);
        cs[1] = (char) (cs[0] ^ 0x3c);
        cs[7] = (char) (cs[5] ^ 0xd);
        cs[3] = (char) (cs[0] ^ 0x38);
        cs[9] = (char) (cs[5] ^ 0x13);
        StringBuilder stringBuilder = new StringBuilder(new String(cs).intern());

        stringBuilder.append(url);
        char[] cs1 = new char[8];
        cs1[7] = (char) (0x5efb ^ 0x5edc);
        cs1[0] = (char) (cs1[7] ^ 0xb);
        cs1[4] = (char) (cs1[0] ^ 0x43);
        cs1[6] = (char) (cs1[0] ^ 0x11);
        cs1[5] = (char) (cs1[6] ^ 0x53);
        cs1[3] = (char) (cs1[6] ^ 0x4e);
        cs1[2] = (char) (cs1[3] ^ 0x19);
        cs1[1] = (char) (cs1[2] ^ 0x4a);
        stringBuilder.append(new String(cs1).intern());

        // The whole JSON body is included, so a large body makes every makeRequest() log line
        // large.
        stringBuilder.append(json);
        char[] cs2 = new char[17];
        cs2[12] = (char) (0xffffcf5c ^ 0xffffcf28);
        cs2[6] = (char) (cs2[12] ^ 1);
        cs2[0] = (char) (cs2[6] ^ 0x52);
        cs2[1] = (char) (cs2[0] ^ 0xb);
        cs2[13] = (char) (cs2[0] ^ 0x4f);
        cs2[10] = (char) (cs2[0] ^ 0x6a);
        cs2[4] = (char) (cs2[12] ^ 0x11);
        cs2[14] = (char) (cs2[13] ^ 7);
        cs2[8] = (char) (cs2[14] ^ 0x1c);
        cs2[15] = (char) (cs2[14] ^ 0xb);
        cs2[5] = (char) (cs2[4] ^ 0x14);
        cs2[7] = (char) (cs2[12] ^ 0x11);
        cs2[3] = (char) (cs2[6] ^ 7);
        cs2[2] = (char) (cs2[4] ^ 0x45);
        cs2[16] = (char) (cs2[0] ^ 0x1a);
        cs2[11] = (char) (cs2[2] ^ 0x45);
        cs2[9] = (char) (cs2[1] ^ 0x58);
        stringBuilder.append(new String(cs2).intern());

        // Appends the enum constant's name, for example GET.
        stringBuilder.append(requestMethod);

        char[] cs3 = new char[20];
        cs3[5] = (char) (0x1801 ^ 0x1874);
        cs3[16] = (char) (cs3[5] ^ 0x1c);
        cs3[1] = (char) (cs3[5] ^ 0x55);
        cs3[0] = (char) (cs3[1] ^ 0xc);
        cs3[3] = (char) (cs3[16] ^ 0xc);
        cs3[8] = (char) (cs3[3] ^ 0x11);
        cs3[17] = (char) (cs3[1] ^ 0x45);
        cs3[12] = (char) (cs3[17] ^ 0x15);
        cs3[2] = (char) (cs3[16] ^ 0x1b);
        cs3[4] = (char) (cs3[0] ^ 0x5d);
        cs3[19] = (char) (cs3[5] ^ 0x48);
        cs3[9] = (char) (cs3[0] ^ 0x7c);
        cs3[10] = (char) (cs3[2] ^ 0);
        cs3[6] = (char) (cs3[12] ^ 0x15);
        cs3[14] = (char) (cs3[10] ^ 0);
        cs3[11] = (char) (cs3[8] ^ 0x1b);
        cs3[13] = (char) (cs3[4] ^ 0x14);
        cs3[7] = (char) (cs3[11] ^ 0x1c);
        cs3[15] = (char) (cs3[5] ^ 1);
        cs3[18] = (char) (cs3[2] ^ 1);
        stringBuilder.append(new String(cs3).intern());

        // Uses the map's own toString(), so a HashMap lists its entries in no fixed order.
        stringBuilder.append(requestProperties);
        char[] cs4 = new char[17];
        cs4[8] = (char) (0x480c ^ 0x4878);
        cs4[15] = (char) (cs4[8] ^ 0);
        cs4[13] = (char) (cs4[8] ^ 0x1b);
        cs4[3] = (char) (cs4[13] ^ 0);
        cs4[0] = (char) (cs4[8] ^ 0x58);
        cs4[6] = (char) (cs4[15] ^ 0x11);
        cs4[14] = (char) (cs4[3] ^ 0x1a);
        cs4[11] = (char) (cs4[3] ^ 2);
        cs4[10] = (char) (cs4[6] ^ 0xc);
        cs4[12] = (char) (cs4[0] ^ 0x49);
        cs4[5] = (char) (cs4[0] ^ 0x42);
        cs4[2] = (char) (cs4[10] ^ 0xa);
        cs4[16] = (char) (cs4[0] ^ 0x11);
        cs4[7] = (char) (cs4[11] ^ 0xe);
        cs4[1] = (char) (cs4[16] ^ 0x1d);
        cs4[9] = (char) (cs4[14] ^ 0x21);
        cs4[4] = (char) (cs4[1] ^ 0x4e);
        stringBuilder.append(new String(cs4).intern());

        // Appends the raw milliseconds, where 0 means no limit.
        stringBuilder.append(connectTimeout);

        char[] cs5 = new char[14];
        cs5[0] = (char) (0xfffffeb4 ^ 0xfffffe98);
        cs5[13] = (char) (cs5[0] ^ 0x11);
        cs5[12] = (char) (cs5[0] ^ 0x58);
        cs5[1] = (char) (cs5[12] ^ 0x54);
        cs5[9] = (char) (cs5[1] ^ 0x45);
        cs5[6] = (char) (cs5[0] ^ 0x78);
        cs5[8] = (char) (cs5[0] ^ 0x41);
        cs5[4] = (char) (cs5[9] ^ 4);
        cs5[3] = (char) (cs5[0] ^ 0x49);
        cs5[11] = (char) (cs5[6] ^ 0x21);
        cs5[5] = (char) (cs5[11] ^ 0x11);
        cs5[10] = (char) (cs5[4] ^ 0xe);
        cs5[2] = (char) (cs5[13] ^ 0x4f);
        cs5[7] = (char) (cs5[6] ^ 0x3d);
        stringBuilder.append(new String(cs5).intern());

        stringBuilder.append(readTimeout);

        return stringBuilder.append('}').toString();
    }

    /**
     * Collects settings and has defaults for all of them except the URL, which the constructor
     * requires. Setters return this so that calls can be chained.
     */
    public static class Builder {

        private String json;
        private URL url;
        private RequestMethod requestMethod;
        private final Map<String, String> requestProperties;
        private int connectTimeout;
        private int readTimeout;
        private HttpResponseListener listener;

        @SuppressWarnings("WeakerAccess")
        public Builder(@NonNull URL url) {
            this.json = "";
            this.requestMethod = RequestMethod.GET;
            this.requestProperties = new HashMap<>();
            this.connectTimeout = 0;
            this.readTimeout = 0;
            // The default callback discards the response, so a request built without
            // withHttpResponseListener still runs but its result is dropped.
            this.listener = new HttpResponseListener() {
                @Override
                public void onHttpResponse(HttpResponse httpResponse) {
                }
            };

            this.url = url;
        }

        @NonNull
        public HttpCaller build() {
            // Each call returns a new HttpCaller. All callers built from one Builder share its
            // header map.
            return new HttpCaller(this);
        }

        /**
         * The value is in milliseconds and is applied with setConnectTimeout when the request
         * runs.
         */
        public Builder withConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * Replaces the no-op default, so only the last listener set is called.
         */
        public Builder withHttpResponseListener(@NonNull HttpResponseListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withJSON(@NonNull String json) {
            // Sent as the body only when the method is POST. For other methods it still appears in
            // toString() and is passed to the HttpResponse.Builder.
            this.json = json;
            return this;
        }

        public Builder withReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder withRequestMethod(@NonNull RequestMethod requestMethod) {
            // A null passed here is not rejected until the worker calls name() on it, and that
            // exception ends the task without calling the listener.
            this.requestMethod = requestMethod;
            return this;
        }

        public Builder withRequestProperties(@NonNull Map<String, String> requestProperties) {
            // Merges into the existing map instead of replacing it, so repeated calls add up and a
            // later value for the same key wins. For example, {A=1} followed by {A=2, B=3} gives
            // {A=2, B=3}.
            this.requestProperties.putAll(requestProperties);
            return this;
        }

        public Builder withURL(@NonNull URL url) {
            // Replaces the URL given to the constructor. Only the last value is used by build().
            this.url = url;
            return this;
        }
    }
}
