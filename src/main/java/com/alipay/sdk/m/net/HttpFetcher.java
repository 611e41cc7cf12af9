/*
 * Sends one HTTP request per call to send and returns the response headers, joined status line and
 * full body, or null when anything fails. send first asks getProxy, which checks the string from
 * getNetworkExtra and then reads a proxy host and port from system properties. It opens the
 * connection through that proxy when one is built, otherwise directly. It then adds cookies from
 * the shared COOKIE_MANAGER, fixed headers, a method chosen by whether the body is empty, and the
 * caller's headers. After writing the body and reading the reply with readFully, it stores cookies
 * from the reply back into COOKIE_MANAGER; the private char builders supply the property keys that
 * send and getProxy use.
 */
package com.alipay.sdk.m.net;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.alipay.sdk.m.cache2.DeviceInfo;
import com.alipay.sdk.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * All members are static apart from the two nested value holders. The only state kept between
 * calls is the cookies in COOKIE_MANAGER and the system property that send sets.
 */
public final class HttpFetcher {
    public static final String MSP = "msp";
    public static final String CONTENT_TYPE = "application/octet-stream;binary/octet-stream";
    /**
     * Shared by every call in the process. Cookies saved from a response are sent only on later
     * requests whose URI the store matches them to, because the Cookie step below filters by URI.
     */
    public static final CookieManager COOKIE_MANAGER = new CookieManager();

    // String literals below are assembled at runtime from XOR-ed chars.
    public static Response send(Context context, Request request) {
        // Each char array is filled by XOR-ing a fixed pair into one slot and then deriving every
        // other slot from slots already written, so the order of the assignments matters: a slot
        // must be set before another slot reads it. The interned result is used twice in the body
        // branch, once as a header value and once as a header name.
        char[] sharedHeaderChars = new char[10];
        sharedHeaderChars[5] = (char) (0x6eb1 ^ 0x6ef0);
        sharedHeaderChars[0] = (char) (sharedHeaderChars[5] ^ 0xa);
        sharedHeaderChars[4] = (char) (sharedHeaderChars[5] ^ 0x6c);
        sharedHeaderChars[1] = (char) (sharedHeaderChars[0] ^ 0x2e);
        sharedHeaderChars[9] = (char) (sharedHeaderChars[5] ^ 0x24);
        sharedHeaderChars[2] = (char) (sharedHeaderChars[4] ^ 0x48);
        sharedHeaderChars[7] = (char) (sharedHeaderChars[2] ^ 0xc);
        sharedHeaderChars[3] = (char) (sharedHeaderChars[1] ^ 0x15);
        sharedHeaderChars[6] = (char) (sharedHeaderChars[1] ^ 9);
        sharedHeaderChars[8] = (char) (sharedHeaderChars[9] ^ 0x13);
        String sharedHeaderText = new String(sharedHeaderChars).intern();
        // Tag passed to both LogUtil.d calls in send.
        char[] logTagChars = new char[4];
        logTagChars[3] = (char) (0x3e21 ^ 0x3e4d);
        logTagChars[2] = (char) (logTagChars[3] ^ 0x1c);
        logTagChars[0] = (char) (logTagChars[3] ^ 1);
        logTagChars[1] = (char) (logTagChars[2] ^ 3);
        String logTag = new String(logTagChars).intern();
        // Prefix for the log line that records which proxy, possibly null, was chosen.
        char[] proxyLogPrefixChars = new char[12];
        proxyLogPrefixChars[6] = (char) (0x6c8b ^ 0x6cf9);
        proxyLogPrefixChars[10] = (char) (proxyLogPrefixChars[6] ^ 0x48);
        proxyLogPrefixChars[8] = (char) (proxyLogPrefixChars[6] ^ 0xa);
        proxyLogPrefixChars[7] = (char) (proxyLogPrefixChars[6] ^ 0x1d);
        proxyLogPrefixChars[11] = (char) (proxyLogPrefixChars[8] ^ 0x58);
        proxyLogPrefixChars[9] = (char) (proxyLogPrefixChars[10] ^ 0x43);
        proxyLogPrefixChars[1] = (char) (proxyLogPrefixChars[11] ^ 0x4f);
        proxyLogPrefixChars[5] = (char) (proxyLogPrefixChars[11] ^ 0x50);
        proxyLogPrefixChars[2] = (char) (proxyLogPrefixChars[8] ^ 0x16);
        proxyLogPrefixChars[4] = (char) (proxyLogPrefixChars[5] ^ 0x50);
        proxyLogPrefixChars[0] = (char) (proxyLogPrefixChars[1] ^ 0xc);
        proxyLogPrefixChars[3] = (char) (proxyLogPrefixChars[1] ^ 1);
        String proxyLogPrefix = new String(proxyLogPrefixChars).intern();
        // Prefix placed before Request.toString() in the first log line.
        char[] requestLogPrefixChars = new char[13];
        requestLogPrefixChars[11] = (char) (0x7e49 ^ 0x7e73);
        requestLogPrefixChars[5] = (char) (requestLogPrefixChars[11] ^ 0x59);
        requestLogPrefixChars[3] = (char) (requestLogPrefixChars[5] ^ 0xd);
        requestLogPrefixChars[9] = (char) (requestLogPrefixChars[3] ^ 7);
        requestLogPrefixChars[6] = (char) (requestLogPrefixChars[3] ^ 1);
        requestLogPrefixChars[4] = (char) (requestLogPrefixChars[11] ^ 0x1a);
        requestLogPrefixChars[0] = (char) (requestLogPrefixChars[6] ^ 0xc);
        requestLogPrefixChars[8] = (char) (requestLogPrefixChars[3] ^ 8);
        requestLogPrefixChars[1] = (char) (requestLogPrefixChars[8] ^ 9);
        requestLogPrefixChars[12] = (char) (requestLogPrefixChars[6] ^ 0x4f);
        requestLogPrefixChars[10] = (char) (requestLogPrefixChars[12] ^ 0x47);
        requestLogPrefixChars[7] = (char) (requestLogPrefixChars[6] ^ 1);
        requestLogPrefixChars[2] = (char) (requestLogPrefixChars[12] ^ 0x4e);
        String requestLogPrefix = new String(requestLogPrefixChars).intern();
        // A null Context returns null before anything is logged or opened, because the proxy
        // lookup needs the context to read network state.
        if (context == null) {
            return null;
        }
        // Declared outside the try so the finally block can release whichever of them got opened;
        // each stays null until its open succeeds.
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            // A null request still logs, since StringBuilder.append prints null, but request.url
            // on the next line then throws and the catch turns that into a null result.
            LogUtil.d(logTag, new StringBuilder(requestLogPrefix).append(request).toString());
            // A malformed URL throws MalformedURLException, and a non-HTTP scheme makes the cast
            // below throw; both end in the catch and a null return.
            URL url = new URL(request.url);
            Proxy proxy = getProxy(context);
            LogUtil.d(logTag, new StringBuilder(proxyLogPrefix).append(proxy).toString());
            if (proxy != null) {
                connection = (HttpURLConnection) url.openConnection(proxy);
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
            // The seed is 296997438 (937910136 − 640912648 − 50). propertyKeyChars XORs it with
            // its own fixed value to start the char chain, so changing either number changes every
            // char of the key.
            char[] propertyKeyChars = propertyKeyChars(937910136 - 640912648 - 50);
            String propertyKey = new String(propertyKeyChars).intern();
            char[] propertyValueChars = new char[5];
            propertyValueChars[2] = (char) (0x5320 ^ 0x534c);
            propertyValueChars[0] = (char) (propertyValueChars[2] ^ 0xa);
            propertyValueChars[3] = (char) (propertyValueChars[0] ^ 0x15);
            propertyValueChars[4] = (char) (propertyValueChars[0] ^ 3);
            propertyValueChars[1] = (char) (propertyValueChars[4] ^ 4);
            // This sets a process-wide JVM property on every call, so it affects all code in the
            // process that reads the same key, not only this connection.
            System.setProperty(propertyKey, new String(propertyValueChars).intern());
            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
            }
            // The header is added only when the store holds cookies for this URI. Otherwise no cookie
            // header is sent at all rather than an empty one.
            List<HttpCookie> requestCookies = COOKIE_MANAGER.getCookieStore().get(url.toURI());
            if (requestCookies.size() > 0) {
                char[] cookieHeaderChars = new char[6];
                cookieHeaderChars[3] = (char) (0xfffffbbe ^ 0xfffffbd5);
                cookieHeaderChars[0] = (char) (cookieHeaderChars[3] ^ 0x28);
                cookieHeaderChars[2] = (char) (cookieHeaderChars[3] ^ 4);
                cookieHeaderChars[1] = (char) (cookieHeaderChars[2] ^ 0);
                cookieHeaderChars[4] = (char) (cookieHeaderChars[2] ^ 6);
                cookieHeaderChars[5] = (char) (cookieHeaderChars[3] ^ 0xe);
                String cookieHeader = new String(cookieHeaderChars).intern();
                // A one-char separator, so every matching cookie travels in a single header.
                char[] cookieSeparatorChars = {(char) (0x376a ^ 0x3751)};
                String cookieSeparator = new String(cookieSeparatorChars).intern();
                // The cookies matching this URI go out in one header, joined by the separator.
                connection.setRequestProperty(cookieHeader, TextUtils.join(cookieSeparator, requestCookies));
            }
            // The timeouts are in milliseconds: 20 s to connect and 30 s per read. When either
            // expires, an exception is thrown and send returns null.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(30000);
            // Redirects are followed automatically, but reply cookies are later stored under the
            // URI of the original url, not the redirect target.
            connection.setInstanceFollowRedirects(true);
            // This header is set on every request before the caller's headers, so a caller header
            // with the same name replaces it, because setRequestProperty overwrites.
            char[] fixedHeaderNameChars = new char[10];
            fixedHeaderNameChars[6] = (char) (0xffff9001 ^ 0xffff9066);
            fixedHeaderNameChars[7] = (char) (fixedHeaderNameChars[6] ^ 2);
            fixedHeaderNameChars[2] = (char) (fixedHeaderNameChars[7] ^ 0);
            fixedHeaderNameChars[9] = (char) (fixedHeaderNameChars[6] ^ 0x13);
            fixedHeaderNameChars[0] = (char) (fixedHeaderNameChars[9] ^ 0x21);
            fixedHeaderNameChars[8] = (char) (fixedHeaderNameChars[0] ^ 0x3b);
            fixedHeaderNameChars[4] = (char) (fixedHeaderNameChars[0] ^ 0x78);
            fixedHeaderNameChars[1] = (char) (fixedHeaderNameChars[7] ^ 0x16);
            fixedHeaderNameChars[5] = (char) (fixedHeaderNameChars[6] ^ 0x26);
            fixedHeaderNameChars[3] = (char) (fixedHeaderNameChars[1] ^ 1);
            String fixedHeaderName = new String(fixedHeaderNameChars).intern();
            char[] fixedHeaderValueChars = new char[3];
            fixedHeaderValueChars[1] = (char) (0x3ac0 ^ 0x3ab3);
            fixedHeaderValueChars[2] = (char) (fixedHeaderValueChars[1] ^ 3);
            fixedHeaderValueChars[0] = (char) (fixedHeaderValueChars[2] ^ 0x1d);
            connection.setRequestProperty(fixedHeaderName, new String(fixedHeaderValueChars).intern());
            byte[] bArr = request.body;
            // This method string is used only when the body has at least one byte. It is compared
            // again further down to decide whether output is enabled and the body is written.
            char[] bodyMethodChars = new char[4];
            bodyMethodChars[3] = (char) (0xffffe41f ^ 0xffffe44b);
            bodyMethodChars[0] = (char) (bodyMethodChars[3] ^ 4);
            bodyMethodChars[1] = (char) (bodyMethodChars[3] ^ 0x1b);
            bodyMethodChars[2] = (char) (bodyMethodChars[0] ^ 3);
            String bodyMethod = new String(bodyMethodChars).intern();
            // A null body and a zero-length one both take the else branch: no body headers are
            // added, a different method is set and nothing is written. For example, new byte[0] is
            // never sent.
            if (bArr != null && request.body.length > 0) {
                connection.setRequestMethod(bodyMethod);
                // This is the first of four headers added only when there is a body; its value is
                // the 44-char string built next.
                char[] bodyTypeHeaderChars = new char[12];
                bodyTypeHeaderChars[6] = (char) (0x786b ^ 0x781f);
                bodyTypeHeaderChars[11] = (char) (bodyTypeHeaderChars[6] ^ 0x11);
                bodyTypeHeaderChars[1] = (char) (bodyTypeHeaderChars[11] ^ 0xa);
                bodyTypeHeaderChars[3] = (char) (bodyTypeHeaderChars[6] ^ 0);
                bodyTypeHeaderChars[2] = (char) (bodyTypeHeaderChars[3] ^ 0x1a);
                bodyTypeHeaderChars[5] = (char) (bodyTypeHeaderChars[1] ^ 1);
                bodyTypeHeaderChars[8] = (char) (bodyTypeHeaderChars[1] ^ 0x3b);
                bodyTypeHeaderChars[9] = (char) (bodyTypeHeaderChars[1] ^ 0x16);
                bodyTypeHeaderChars[10] = (char) (bodyTypeHeaderChars[6] ^ 4);
                bodyTypeHeaderChars[4] = (char) (bodyTypeHeaderChars[3] ^ 0x11);
                bodyTypeHeaderChars[0] = (char) (bodyTypeHeaderChars[2] ^ 0x2d);
                bodyTypeHeaderChars[7] = (char) (bodyTypeHeaderChars[3] ^ 0x59);
                String bodyTypeHeader = new String(bodyTypeHeaderChars).intern();
                char[] bodyTypeValueChars = new char[44];
                bodyTypeValueChars[11] = (char) (0x1e78 ^ 0x1e57);
                bodyTypeValueChars[37] = (char) (bodyTypeValueChars[11] ^ 2);
                bodyTypeValueChars[23] = (char) (bodyTypeValueChars[37] ^ 0x40);
                bodyTypeValueChars[33] = (char) (bodyTypeValueChars[23] ^ 0xe);
                bodyTypeValueChars[14] = (char) (bodyTypeValueChars[11] ^ 0x5b);
                bodyTypeValueChars[28] = (char) (bodyTypeValueChars[11] ^ 0x4e);
                bodyTypeValueChars[19] = (char) (bodyTypeValueChars[28] ^ 0x15);
                bodyTypeValueChars[6] = (char) (bodyTypeValueChars[28] ^ 0);
                bodyTypeValueChars[1] = (char) (bodyTypeValueChars[28] ^ 0x11);
                bodyTypeValueChars[3] = (char) (bodyTypeValueChars[1] ^ 0x1c);
                bodyTypeValueChars[35] = (char) (bodyTypeValueChars[3] ^ 9);
                bodyTypeValueChars[17] = (char) (bodyTypeValueChars[3] ^ 0x41);
                bodyTypeValueChars[18] = (char) (bodyTypeValueChars[17] ^ 0x5e);
                bodyTypeValueChars[0] = (char) (bodyTypeValueChars[14] ^ 0x15);
                bodyTypeValueChars[31] = (char) (bodyTypeValueChars[6] ^ 0x4e);
                bodyTypeValueChars[5] = (char) (bodyTypeValueChars[23] ^ 0xe);
                bodyTypeValueChars[9] = (char) (bodyTypeValueChars[31] ^ 0x40);
                bodyTypeValueChars[24] = (char) (bodyTypeValueChars[23] ^ 0x56);
                bodyTypeValueChars[2] = (char) (bodyTypeValueChars[19] ^ 4);
                bodyTypeValueChars[41] = (char) (bodyTypeValueChars[17] ^ 0x48);
                bodyTypeValueChars[27] = (char) (bodyTypeValueChars[18] ^ 0x1d);
                bodyTypeValueChars[7] = (char) (bodyTypeValueChars[0] ^ 0x15);
                bodyTypeValueChars[4] = (char) (bodyTypeValueChars[0] ^ 8);
                bodyTypeValueChars[38] = (char) (bodyTypeValueChars[35] ^ 0x16);
                bodyTypeValueChars[13] = (char) (bodyTypeValueChars[33] ^ 0);
                bodyTypeValueChars[8] = (char) (bodyTypeValueChars[6] ^ 8);
                bodyTypeValueChars[25] = (char) (bodyTypeValueChars[31] ^ 0x4d);
                bodyTypeValueChars[26] = (char) (bodyTypeValueChars[25] ^ 0xb);
                bodyTypeValueChars[12] = (char) (bodyTypeValueChars[2] ^ 0x1f);
                bodyTypeValueChars[15] = (char) (bodyTypeValueChars[4] ^ 0xc);
                bodyTypeValueChars[32] = (char) (bodyTypeValueChars[11] ^ 0x40);
                bodyTypeValueChars[10] = (char) (bodyTypeValueChars[28] ^ 0xf);
                bodyTypeValueChars[40] = (char) (bodyTypeValueChars[33] ^ 0x11);
                bodyTypeValueChars[22] = (char) (bodyTypeValueChars[14] ^ 0x15);
                bodyTypeValueChars[29] = (char) (bodyTypeValueChars[19] ^ 6);
                bodyTypeValueChars[43] = (char) (bodyTypeValueChars[29] ^ 0x1f);
                bodyTypeValueChars[39] = (char) (bodyTypeValueChars[40] ^ 6);
                bodyTypeValueChars[16] = (char) (bodyTypeValueChars[9] ^ 0x1b);
                bodyTypeValueChars[21] = (char) (bodyTypeValueChars[8] ^ 0xc);
                bodyTypeValueChars[34] = (char) (bodyTypeValueChars[32] ^ 0x1b);
                bodyTypeValueChars[30] = (char) (bodyTypeValueChars[39] ^ 0xd);
                bodyTypeValueChars[36] = (char) (bodyTypeValueChars[34] ^ 0);
                bodyTypeValueChars[42] = (char) (bodyTypeValueChars[24] ^ 0x5a);
                bodyTypeValueChars[20] = (char) (bodyTypeValueChars[10] ^ 0x1c);
                connection.setRequestProperty(bodyTypeHeader, new String(bodyTypeValueChars).intern());
                char[] bodyExtraHeaderChars = new char[14];
                bodyExtraHeaderChars[4] = (char) (0x1ba6 ^ 0x1bd6);
                bodyExtraHeaderChars[2] = (char) (bodyExtraHeaderChars[4] ^ 0x13);
                bodyExtraHeaderChars[6] = (char) (bodyExtraHeaderChars[2] ^ 0x4e);
                bodyExtraHeaderChars[5] = (char) (bodyExtraHeaderChars[2] ^ 0x17);
                bodyExtraHeaderChars[11] = (char) (bodyExtraHeaderChars[6] ^ 0x5e);
                bodyExtraHeaderChars[10] = (char) (bodyExtraHeaderChars[2] ^ 0x11);
                bodyExtraHeaderChars[8] = (char) (bodyExtraHeaderChars[5] ^ 0x1c);
                bodyExtraHeaderChars[9] = (char) (bodyExtraHeaderChars[5] ^ 0x15);
                bodyExtraHeaderChars[12] = (char) (bodyExtraHeaderChars[8] ^ 0xd);
                bodyExtraHeaderChars[13] = (char) (bodyExtraHeaderChars[11] ^ 7);
                bodyExtraHeaderChars[1] = (char) (bodyExtraHeaderChars[4] ^ 0x13);
                bodyExtraHeaderChars[7] = (char) (bodyExtraHeaderChars[11] ^ 0x30);
                bodyExtraHeaderChars[0] = (char) (bodyExtraHeaderChars[6] ^ 0x6c);
                bodyExtraHeaderChars[3] = (char) (bodyExtraHeaderChars[4] ^ 0x15);
                String bodyExtraHeader = new String(bodyExtraHeaderChars).intern();
                char[] bodyExtraValueChars = new char[5];
                bodyExtraValueChars[4] = (char) (0xffffce7b ^ 0xffffce43);
                bodyExtraValueChars[2] = (char) (bodyExtraValueChars[4] ^ 0x7e);
                bodyExtraValueChars[3] = (char) (bodyExtraValueChars[4] ^ 0x15);
                bodyExtraValueChars[1] = (char) (bodyExtraValueChars[4] ^ 0x6c);
                bodyExtraValueChars[0] = (char) (bodyExtraValueChars[2] ^ 0x13);
                connection.setRequestProperty(bodyExtraHeader, new String(bodyExtraValueChars).intern());
                char[] sharedValueHeaderChars = new char[10];
                sharedValueHeaderChars[5] = (char) (0x1163 ^ 0x1100);
                sharedValueHeaderChars[0] = (char) (sharedValueHeaderChars[5] ^ 0x20);
                sharedValueHeaderChars[9] = (char) (sharedValueHeaderChars[0] ^ 0x2d);
                sharedValueHeaderChars[4] = (char) (sharedValueHeaderChars[5] ^ 6);
                sharedValueHeaderChars[6] = (char) (sharedValueHeaderChars[9] ^ 0x1a);
                sharedValueHeaderChars[2] = (char) (sharedValueHeaderChars[9] ^ 0);
                sharedValueHeaderChars[7] = (char) (sharedValueHeaderChars[9] ^ 7);
                sharedValueHeaderChars[8] = (char) (sharedValueHeaderChars[6] ^ 0x1b);
                sharedValueHeaderChars[3] = (char) (sharedValueHeaderChars[5] ^ 0xd);
                sharedValueHeaderChars[1] = (char) (sharedValueHeaderChars[5] ^ 0xc);
                // This header's value is the string built at the start of send.
                connection.setRequestProperty(new String(sharedValueHeaderChars).intern(), sharedHeaderText);
                char[] sharedHeaderValueChars = new char[20];
                sharedHeaderValueChars[0] = (char) (0xffffbe1e ^ 0xffffbe6a);
                sharedHeaderValueChars[13] = (char) (sharedHeaderValueChars[0] ^ 0x19);
                sharedHeaderValueChars[1] = (char) (sharedHeaderValueChars[13] ^ 4);
                sharedHeaderValueChars[19] = (char) (sharedHeaderValueChars[13] ^ 0x5d);
                sharedHeaderValueChars[17] = (char) (sharedHeaderValueChars[0] ^ 0x45);
                sharedHeaderValueChars[2] = (char) (sharedHeaderValueChars[0] ^ 0x19);
                sharedHeaderValueChars[18] = (char) (sharedHeaderValueChars[17] ^ 1);
                sharedHeaderValueChars[15] = (char) (sharedHeaderValueChars[19] ^ 0x48);
                sharedHeaderValueChars[9] = (char) (sharedHeaderValueChars[19] ^ 8);
                sharedHeaderValueChars[8] = (char) (sharedHeaderValueChars[1] ^ 0x58);
                sharedHeaderValueChars[6] = (char) (sharedHeaderValueChars[0] ^ 0);
                sharedHeaderValueChars[4] = (char) (sharedHeaderValueChars[0] ^ 0x1b);
                sharedHeaderValueChars[11] = (char) (sharedHeaderValueChars[2] ^ 0x41);
                sharedHeaderValueChars[5] = (char) (sharedHeaderValueChars[0] ^ 1);
                sharedHeaderValueChars[16] = (char) (sharedHeaderValueChars[19] ^ 0xd);
                sharedHeaderValueChars[14] = (char) (sharedHeaderValueChars[16] ^ 0x5c);
                sharedHeaderValueChars[10] = (char) (sharedHeaderValueChars[6] ^ 0x44);
                sharedHeaderValueChars[12] = (char) (sharedHeaderValueChars[5] ^ 0x55);
                sharedHeaderValueChars[7] = (char) (sharedHeaderValueChars[8] ^ 0xc);
                sharedHeaderValueChars[3] = (char) (sharedHeaderValueChars[2] ^ 8);
                // Here the string from the start of send serves as the header name, paired with
                // the 20-char value built just above.
                connection.setRequestProperty(sharedHeaderText, new String(sharedHeaderValueChars).intern());
            } else {
                // The method used when the request has no body.
                char[] defaultMethodChars = new char[3];
                defaultMethodChars[2] = (char) (0xfffff64a ^ 0xfffff61e);
                defaultMethodChars[1] = (char) (defaultMethodChars[2] ^ 0x11);
                defaultMethodChars[0] = (char) (defaultMethodChars[1] ^ 2);
                connection.setRequestMethod(new String(defaultMethodChars).intern());
            }
            // Caller headers go last, so they override any fixed or body header of the same name.
            // Entries with a null key are skipped, because setRequestProperty rejects a null key.
            if (request.headers != null) {
                for (Map.Entry<String, String> entry : request.headers.entrySet()) {
                    if (entry.getKey() != null) {
                        connection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
            }
            connection.setDoInput(true);
            // The method equals bodyMethod only when the body branch ran. doOutput has to be
            // enabled before getOutputStream, which otherwise throws.
            if (bodyMethod.equals(connection.getRequestMethod())) {
                connection.setDoOutput(true);
            }
            if (bodyMethod.equals(connection.getRequestMethod())) {
                // The whole body goes through a buffered stream, and flush pushes the buffered
                // bytes to the connection before the response is read.
                outputStream = new BufferedOutputStream(connection.getOutputStream());
                outputStream.write(request.body);
                outputStream.flush();
            }
            // getInputStream sends the request if it has not gone yet. For an error status,
            // HttpURLConnection throws an IOException here, so the caller gets null instead of a
            // Response carrying that status.
            inputStream = new BufferedInputStream(connection.getInputStream());
            byte[] body = readFully(inputStream);
            // HttpURLConnection files the status line under the null key of this map, which is why
            // the next lines look it up with get(null).
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            String statusLine;
            // With no null-key entry, statusLine stays null and the Response carries null for it.
            if (headerFields == null || headerFields.get(null) == null) {
                statusLine = null;
            } else {
                char[] statusSeparatorChars = {(char) (0x7f49 ^ 0x7f65)};
                String statusSeparator = new String(statusSeparatorChars).intern();
                // The null-key list normally holds one line, so the join usually returns that line
                // unchanged.
                statusLine = TextUtils.join(statusSeparator, headerFields.get(null));
            }
            // The name of the response header whose values are parsed as cookies.
            char[] responseCookieHeaderChars = new char[10];
            responseCookieHeaderChars[9] = (char) (0xf73 ^ 0xf16);
            responseCookieHeaderChars[1] = (char) (responseCookieHeaderChars[9] ^ 0);
            responseCookieHeaderChars[8] = (char) (responseCookieHeaderChars[1] ^ 0xc);
            responseCookieHeaderChars[3] = (char) (responseCookieHeaderChars[8] ^ 0x44);
            responseCookieHeaderChars[7] = (char) (responseCookieHeaderChars[8] ^ 2);
            responseCookieHeaderChars[4] = (char) (responseCookieHeaderChars[1] ^ 0x26);
            responseCookieHeaderChars[2] = (char) (responseCookieHeaderChars[7] ^ 0x1f);
            responseCookieHeaderChars[6] = (char) (responseCookieHeaderChars[7] ^ 4);
            responseCookieHeaderChars[0] = (char) (responseCookieHeaderChars[9] ^ 0x36);
            responseCookieHeaderChars[5] = (char) (responseCookieHeaderChars[7] ^ 4);
            List<String> list = headerFields.get(new String(responseCookieHeaderChars).intern());
            if (list != null) {
                // Each value of the header is parsed separately, and only the first cookie from
                // each parse is kept. A value that HttpCookie.parse cannot read throws
                // IllegalArgumentException, which reaches the outer catch, so the body already
                // read is discarded and null is returned.
                for (String parse : list) {
                    List<HttpCookie> parse2 = HttpCookie.parse(parse);
                    if (parse2 != null && !parse2.isEmpty()) {
                        // Cookies are keyed by the request URI, which is the same URI the cookie
                        // step near the top of send queries, so a later call to that URI sends
                        // them back.
                        COOKIE_MANAGER.getCookieStore().add(url.toURI(), parse2.get(0));
                    }
                }
            }
            // The Response keeps the header map exactly as returned by getHeaderFields, including
            // the null-key status entry.
            Response response = new Response(headerFields, statusLine, body);
            return response;
        } catch (Throwable e) {
            LogUtil.printExceptionStackTrace(e);
        } finally {
            // Cleanup runs on both success and failure. Each release sits in its own try, so one
            // that throws does not skip the others, and the connection is disconnected before the
            // streams are closed.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable th) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable th) {
                }
            }
        }
        // This line is reached only after the catch has handled a failure.
        return null;
    }

    /**
     * Every path returns a non-null string: the fallback when there is no usable network or
     * anything throws, the lower-cased extra info for network types other than 1, or a fixed
     * string for type 1.
     */
    public static String getNetworkExtra(Context context) {
        char[] fallbackChars = new char[4];
        fallbackChars[1] = (char) (0x88e ^ 0x8e1);
        fallbackChars[0] = (char) (fallbackChars[1] ^ 1);
        fallbackChars[2] = (char) (fallbackChars[0] ^ 0);
        fallbackChars[3] = (char) (fallbackChars[1] ^ 0xa);
        String fallback = new String(fallbackChars).intern();
        try {
            // The first argument is passed as null, and the context is forwarded unchanged.
            NetworkInfo networkInfo = DeviceInfo.getNetworkInfo(null, context);
            if (networkInfo == null || !networkInfo.isAvailable()) {
                return fallback;
            }
            // Type 1 skips this return and leaves the try, falling through to the fixed string
            // built below.
            if (networkInfo.getType() != 1) {
                // If getExtraInfo returns null, toLowerCase throws a NullPointerException, and the
                // catch below turns it into the fallback.
                return networkInfo.getExtraInfo().toLowerCase();
            }
        } catch (Exception e) {
            return fallback;
        }
        // The fixed result for network type 1.
        char[] typeOneChars = new char[4];
        typeOneChars[3] = (char) (0x376e ^ 0x3707);
        typeOneChars[2] = (char) (typeOneChars[3] ^ 0xf);
        typeOneChars[1] = (char) (typeOneChars[2] ^ 0xf);
        typeOneChars[0] = (char) (typeOneChars[2] ^ 0x11);
        return new String(typeOneChars).intern();
    }

    /**
     * Reads until the stream reports end of data, copying at most 1024 bytes per read, and returns
     * everything as one array. A 2500-byte stream could take reads of 1024, 1024 and 452 bytes. An
     * empty stream returns a zero-length array, the stream is left open for the caller, and an
     * IOException propagates.
     */
    public static byte[] readFully(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[1024];
        while (true) {
            int read = inputStream.read(bArr, 0, 1024);
            if (read == -1) {
                break;
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
        byteArrayOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Builds the 15-char key of the proxy port property. The first slot is the low 16 bits of
     * 0x7774 XOR the seed, and every other slot is derived from slots already set. getProxy passes
     * 127563520 (652506752 − 524943124 − 108).
     */
    private static char[] proxyPortKeyChars(int i) {
        char[] cArr = new char[15];
        cArr[14] = (char) (0x7774 ^ i);
        cArr[13] = (char) (cArr[14] ^ 6);
        cArr[9] = (char) (cArr[13] ^ 0xa);
        cArr[11] = (char) (cArr[13] ^ 0x22);
        cArr[5] = (char) (cArr[9] ^ 0x56);
        cArr[8] = (char) (cArr[11] ^ 0x3f);
        cArr[6] = (char) (cArr[11] ^ 0x20);
        cArr[10] = (char) (cArr[6] ^ 9);
        cArr[0] = (char) (cArr[11] ^ 0x38);
        cArr[1] = (char) (cArr[14] ^ 0);
        cArr[7] = (char) (cArr[8] ^ 0x1d);
        cArr[12] = (char) (cArr[1] ^ 0x1b);
        cArr[4] = (char) (cArr[14] ^ 7);
        cArr[2] = (char) (cArr[0] ^ 0x1c);
        cArr[3] = (char) (cArr[0] ^ 0x18);
        return cArr;
    }

    /**
     * Returns an HTTP proxy only when the network string contains the marker built below and a
     * host property is set. Otherwise it returns null, and send then connects directly.
     */
    public static Proxy getProxy(Context context) {
        String networkExtra = getNetworkExtra(context);
        Proxy proxy = null;
        // getNetworkExtra never returns null, so in practice the marker test always runs.
        if (networkExtra != null) {
            char[] markerChars = new char[3];
            markerChars[1] = (char) (0xffffbe8d ^ 0xffffbeec);
            markerChars[0] = (char) (markerChars[1] ^ 0x16);
            markerChars[2] = (char) (markerChars[0] ^ 7);
            // Without the three-char marker, no system property is read at all.
            if (!networkExtra.contains(new String(markerChars).intern())) {
                return null;
            }
        }
        try {
            char[] hostKeyChars = proxyHostKeyChars(1421060324 - 797045608 - 114);
            String property = System.getProperty(new String(hostKeyChars).intern());
            char[] portKeyChars = proxyPortKeyChars(652506752 - 524943124 - 108);
            String property2 = System.getProperty(new String(portKeyChars).intern());
            // An empty or unset host gives null. When a host is set, a missing or non-numeric port
            // makes Integer.parseInt throw, and a port outside 0 to 65535 makes InetSocketAddress
            // throw. Both are swallowed and null is returned: a port of "abc" gives null, not an
            // exception.
            if (!TextUtils.isEmpty(property)) {
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(property, Integer.parseInt(property2)));
            }
        } catch (Throwable th) {
        }
        return proxy;
    }

    /**
     * Builds the 15-char key of the proxy host property from the seed. getProxy passes 624014602
     * (1421060324 − 797045608 − 114), and casting to char keeps only the low 16 bits of the first
     * XOR.
     */
    private static char[] proxyHostKeyChars(int i) {
        char[] cArr = new char[15];
        cArr[8] = (char) (0xffffb565 ^ i);
        cArr[14] = (char) (cArr[8] ^ 0x1b);
        cArr[4] = (char) (cArr[14] ^ 7);
        cArr[10] = (char) (cArr[8] ^ 0x16);
        cArr[2] = (char) (cArr[4] ^ 7);
        cArr[11] = (char) (cArr[10] ^ 0x31);
        cArr[1] = (char) (cArr[11] ^ 0x3c);
        cArr[6] = (char) (cArr[2] ^ 4);
        cArr[0] = (char) (cArr[4] ^ 0x1b);
        cArr[12] = (char) (cArr[10] ^ 0x16);
        cArr[5] = (char) (cArr[2] ^ 0x5a);
        cArr[9] = (char) (cArr[4] ^ 0xb);
        cArr[13] = (char) (cArr[11] ^ 0x3b);
        cArr[7] = (char) (cArr[5] ^ 0x5c);
        cArr[3] = (char) (cArr[13] ^ 3);
        return cArr;
    }

    /**
     * Builds the 14-char key that send sets with System.setProperty, by the same slot-by-slot XOR
     * chain started from the seed.
     */
    private static char[] propertyKeyChars(int i) {
        char[] cArr = new char[14];
        cArr[12] = (char) (0xffffd248 ^ i);
        cArr[13] = (char) (cArr[12] ^ 0x13);
        cArr[11] = (char) (cArr[12] ^ 0x1f);
        cArr[4] = (char) (cArr[12] ^ 0x58);
        cArr[5] = (char) (cArr[13] ^ 0xe);
        cArr[10] = (char) (cArr[5] ^ 7);
        cArr[1] = (char) (cArr[10] ^ 0x18);
        cArr[6] = (char) (cArr[11] ^ 0xc);
        cArr[2] = (char) (cArr[1] ^ 0);
        cArr[3] = (char) (cArr[12] ^ 6);
        cArr[8] = (char) (cArr[6] ^ 0x15);
        cArr[0] = (char) (cArr[1] ^ 0x1c);
        cArr[7] = (char) (cArr[6] ^ 0);
        cArr[9] = (char) (cArr[8] ^ 0x31);
        return cArr;
    }

    /**
     * Result of a successful send. The constructor stores the given references without copying
     * them, so later changes to the map or array show through here.
     */
    public static final class Response {
        public final Map<String, List<String>> headers;
        /**
         * Null when the response had no null-key status entry.
         */
        public final String statusLine;
        public final byte[] body;

        public Response(Map<String, List<String>> headers, String statusLine, byte[] body) {
            this.headers = headers;
            this.statusLine = statusLine;
            this.body = body;
        }
    }

    /**
     * Input to send. url must parse as a URL, a null or empty body selects the no-body method, and
     * headers may be null.
     */
    public static final class Request {
        public final String url;
        public final byte[] body;
        public final Map<String, String> headers;

        public Request(String url, Map<String, String> headers, byte[] body) {
            this.url = url;
            this.body = body;
            this.headers = headers;
        }

        /**
         * Formats only url and headers, through the 42-char pattern built below. The body is not
         * among the arguments, so the log line in send never contains body bytes.
         */
        @Override
        public String toString() {
            Object[] args = {url, headers};
            char[] formatChars = new char[42];
            formatChars[0] = (char) (0x1851 ^ 0x186d);
            formatChars[11] = (char) (formatChars[0] ^ 0x55);
            formatChars[4] = (char) (formatChars[0] ^ 0x7f);
            formatChars[24] = (char) (formatChars[4] ^ 0x36);
            formatChars[33] = (char) (formatChars[24] ^ 0x14);
            formatChars[39] = (char) (formatChars[33] ^ 0x44);
            formatChars[5] = (char) (formatChars[11] ^ 6);
            formatChars[27] = (char) (formatChars[4] ^ 0x7e);
            formatChars[34] = (char) (formatChars[11] ^ 0xd);
            formatChars[19] = (char) (formatChars[34] ^ 3);
            formatChars[23] = (char) (formatChars[39] ^ 5);
            formatChars[22] = (char) (formatChars[23] ^ 0x45);
            formatChars[3] = (char) (formatChars[5] ^ 3);
            formatChars[29] = (char) (formatChars[34] ^ 0x17);
            formatChars[6] = (char) (formatChars[4] ^ 0x2d);
            formatChars[16] = (char) (formatChars[34] ^ 0xa);
            formatChars[25] = (char) (formatChars[11] ^ 0x1b);
            formatChars[8] = (char) (formatChars[39] ^ 0x40);
            formatChars[31] = (char) (formatChars[16] ^ 6);
            formatChars[38] = (char) (formatChars[31] ^ 0x55);
            formatChars[14] = (char) (formatChars[16] ^ 0x2d);
            formatChars[13] = (char) (formatChars[14] ^ 0x2d);
            formatChars[10] = (char) (formatChars[34] ^ 0x10);
            formatChars[7] = (char) (formatChars[38] ^ 0x53);
            formatChars[35] = (char) (formatChars[34] ^ 1);
            formatChars[12] = (char) (formatChars[25] ^ 0x1d);
            formatChars[20] = (char) (formatChars[25] ^ 7);
            formatChars[28] = (char) (formatChars[39] ^ 0);
            formatChars[18] = (char) (formatChars[33] ^ 8);
            formatChars[32] = (char) (formatChars[28] ^ 0x40);
            formatChars[1] = (char) (formatChars[6] ^ 0x3b);
            formatChars[36] = (char) (formatChars[12] ^ 0x1d);
            formatChars[37] = (char) (formatChars[28] ^ 0x56);
            formatChars[21] = (char) (formatChars[24] ^ 7);
            formatChars[30] = (char) (formatChars[22] ^ 0x45);
            formatChars[17] = (char) (formatChars[25] ^ 0x14);
            formatChars[9] = (char) (formatChars[5] ^ 0xc);
            formatChars[41] = (char) (formatChars[33] ^ 0x5f);
            formatChars[2] = (char) (formatChars[4] ^ 0x31);
            formatChars[15] = (char) (formatChars[39] ^ 0x4a);
            formatChars[26] = (char) (formatChars[4] ^ 0x2f);
            formatChars[40] = (char) (formatChars[14] ^ 0x30);
            return String.format(new String(formatChars).intern(), args);
        }
    }
}
