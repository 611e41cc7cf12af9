/*
 * Sends one HTTPS request and returns the response body as a string. request builds an X509 trust
 * manager from the platform's default trust store and wraps it in an SSL context. It installs that
 * context's socket factory as the default for HttpsURLConnection before opening the connection. It
 * uses one request method with a streamed body when post is set and a payload exists, and another
 * method otherwise. For a 2xx status it decodes the body with a charset taken from a response
 * header parameter, or a fallback name. Any exception or non-2xx status ends in null, and the
 * connection is disconnected on every path.
 */
package com.bytedance.sdk.openadsdk.api.plugin.x;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClient {
    private HttpClient() {
    }

    /**
     * The holder class defers creating the single instance until getInstance first runs. JVM class
     * initialization ensures it is created once, even across threads.
     */
    private static final class InstanceHolder {
        private static final HttpClient INSTANCE = new HttpClient();
    }

    public static HttpClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // Looks up a named parameter in a header value; the first segment is skipped
    private static String findParamValue(String headerValue, String defaultValue) {
        if (headerValue != null) {
            char[] cs = new char[1];
            cs[0] = (char) (0xfffff1b9 ^ 0xfffff182);
            String[] params = headerValue.split(new String(cs).intern());
            // Index 1 skips the segment before the first separator. The first later segment whose
            // name matches wins. With no match, or a null header, the default value is returned.
            for (int i = 1; i < params.length; ++i) {
                String p = params[i].trim();
                String separator = new String(new char[0]).intern();
                String[] kv = p.split(separator);
                // Segments that do not split into exactly two parts are ignored.
                if (kv.length == 2) {
                    String name = kv[0];
                    char[] cs1 = new char[7];
                    cs1[4] = (char) (0xffffa20a ^ 0xffffa279);
                    cs1[3] = (char) (cs1[4] ^ 0x1);
                    cs1[6] = (char) (cs1[3] ^ 0x6);
                    cs1[5] = (char) (cs1[4] ^ 0x16);
                    cs1[2] = (char) (cs1[3] ^ 0x13);
                    cs1[1] = (char) (cs1[2] ^ 0x9);
                    cs1[0] = (char) (cs1[6] ^ 0x17);
                    String paramName = new String(cs1).intern();
                    if (name.equals(paramName)) {
                        return kv[1];
                    }
                }
            }
        }
        return defaultValue;
    }

    private SSLSocketFactory createSocketFactory(X509TrustManager trustManager) throws IOException {
        try {
            char[] cs = new char[3];
            cs[1] = (char) (0x3abd ^ 0x3af1);
            cs[2] = (char) (cs[1] ^ 0x1f);
            cs[0] = (char) (cs[2] ^ 0x7);
            String protocol = new String(cs).intern();
            SSLContext context = SSLContext.getInstance(protocol);
            // Null key managers mean no client certificate is offered, and null randomness lets
            // the context use its default source. Only the given trust manager judges server
            // certificates.
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            IOException ioException;
            char[] cs = new char[13];
            cs[4] = (char) (0x30fa ^ 0x3083);
            cs[10] = (char) (cs[4] ^ 0x2d);
            cs[11] = (char) (cs[10] ^ 0x18);
            cs[3] = (char) (cs[11] ^ 0x1f);
            cs[12] = (char) (cs[4] ^ 0x2a);
            cs[9] = (char) (cs[3] ^ 0x73);
            cs[0] = (char) (cs[10] ^ 0x1a);
            cs[8] = (char) (cs[11] ^ 0x21);
            cs[7] = (char) (cs[4] ^ 0x1c);
            cs[1] = (char) (cs[8] ^ 0x2);
            cs[2] = (char) (cs[1] ^ 0x4f);
            cs[5] = (char) (cs[11] ^ 0x3f);
            cs[6] = (char) (cs[5] ^ 0x7);
            String msg = new String(cs).intern();
            ioException = new IOException(msg, e);
            throw ioException;
        }
    }

    private X509TrustManager getTrustManager() throws IOException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.
                    getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // Exactly one trust manager is accepted, and it must be an X509TrustManager. Otherwise
            // an IllegalStateException lists what was found. That exception is not an IOException,
            // but request catches Exception and turns it into null.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            char[] cs = new char[34];
            cs[29] = (char) (0xffffa4cb ^ 0xffffa4ac);
            cs[16] = (char) (cs[29] ^ 0xb);
            cs[13] = (char) (cs[29] ^ 0x1);
            cs[5] = (char) (cs[29] ^ 0x2);
            cs[3] = (char) (cs[13] ^ 0x1e);
            cs[32] = (char) (cs[29] ^ 0x14);
            cs[26] = (char) (cs[13] ^ 0x7);
            cs[21] = (char) (cs[16] ^ 0x19);
            cs[12] = (char) (cs[29] ^ 0x2);
            cs[31] = (char) (cs[13] ^ 0x14);
            cs[27] = (char) (cs[29] ^ 0x9);
            cs[4] = (char) (cs[21] ^ 0x5);
            cs[10] = (char) (cs[32] ^ 0x53);
            cs[14] = (char) (cs[5] ^ 0x4);
            cs[7] = (char) (cs[16] ^ 0x18);
            cs[20] = (char) (cs[32] ^ 0x1);
            cs[2] = (char) (cs[16] ^ 0x9);
            cs[17] = (char) (cs[29] ^ 0x13);
            cs[33] = (char) (cs[31] ^ 0x48);
            cs[28] = (char) (cs[26] ^ 0x0);
            cs[0] = (char) (cs[26] ^ 0x34);
            cs[22] = (char) (cs[4] ^ 0x3);
            cs[1] = (char) (cs[22] ^ 0x1d);
            cs[6] = (char) (cs[4] ^ 0x13);
            cs[8] = (char) (cs[7] ^ 0x11);
            cs[15] = (char) (cs[7] ^ 0x1);
            cs[24] = (char) (cs[1] ^ 0x4e);
            cs[25] = (char) (cs[22] ^ 0x1e);
            cs[30] = (char) (cs[17] ^ 0x11);
            cs[19] = (char) (cs[1] ^ 0x1a);
            cs[11] = (char) (cs[17] ^ 0x10);
            cs[23] = (char) (cs[8] ^ 0x11);
            cs[9] = (char) (cs[7] ^ 0x10);
            cs[18] = (char) (cs[31] ^ 0x52);
            String message = new String(cs).intern();
            IllegalStateException ise = new IllegalStateException(message + Arrays.toString(trustManagers));
            throw ise;
        } catch (GeneralSecurityException e) {
            IOException ioException;
            char[] cs = new char[13];
            cs[6] = (char) (0x5bac ^ 0x5bd8);
            cs[2] = (char) (cs[6] ^ 0x54);
            cs[10] = (char) (cs[6] ^ 0x20);
            cs[8] = (char) (cs[10] ^ 0x39);
            cs[3] = (char) (cs[8] ^ 0x3e);
            cs[12] = (char) (cs[3] ^ 0x0);
            cs[1] = (char) (cs[3] ^ 0x3c);
            cs[0] = (char) (cs[12] ^ 0x1d);
            cs[4] = (char) (cs[0] ^ 0x37);
            cs[9] = (char) (cs[4] ^ 0x59);
            cs[11] = (char) (cs[9] ^ 0x6c);
            cs[5] = (char) (cs[3] ^ 0x20);
            cs[7] = (char) (cs[11] ^ 0x29);
            String msg = new String(cs).intern();
            ioException = new IOException(msg, e);
            throw ioException;
        }
    }

    /**
     * A non-positive buffer size is raised to 1 so each read has room. Bytes are copied until end
     * of stream, and then both streams are closed. A null stream gives null.
     */
    private static byte[] readStream(InputStream is, int bufferSize) throws IOException {
        if (is != null) {
            if (bufferSize <= 0) {
                bufferSize = 1;
            }
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[bufferSize];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.close();
            is.close();
            return os.toByteArray();
        } else {
            return null;
        }
    }

    public String request(boolean post, String url, byte[] payload) {
        HttpsURLConnection conn = null;
        try {
            URL u = new URL(url);
            // A new trust manager and socket factory are built on every call. The factory is set
            // as the process-wide default before the connection opens, so it applies to this
            // connection and to any later HttpsURLConnection that sets no factory of its own.
            X509TrustManager trustManager = getTrustManager();
            HttpsURLConnection.setDefaultSSLSocketFactory(createSocketFactory(trustManager));
            conn = (HttpsURLConnection) u.openConnection();
            // Only the connect timeout is set here; reading the response uses the connection's own
            // read timeout.
            conn.setConnectTimeout(5000);
            conn.setHostnameVerifier(HostnameVerifierHolder.INSTANCE);
            // A body is sent only when post is true and the payload is non-empty. A post flag with
            // a null or empty payload falls through to the other method, with no body.
            if (post && payload != null && payload.length != 0) {
                char[] cs = new char[4];
                cs[0] = (char) (0x46bb ^ 0x46eb);
                cs[1] = (char) (cs[0] ^ 0x1f);
                cs[2] = (char) (cs[0] ^ 0x3);
                cs[3] = (char) (cs[2] ^ 0x7);
                String method = new String(cs).intern();
                conn.setRequestMethod(method);
                conn.setDoOutput(true);
                // Fixed-length streaming sends the exact byte count up front and keeps the
                // connection from buffering the whole body.
                conn.setFixedLengthStreamingMode(payload.length);
                OutputStream outputStream = new BufferedOutputStream(conn.getOutputStream());
                outputStream.write(payload);
                outputStream.flush();
                outputStream.close();
            } else {
                char[] cs = new char[3];
                cs[2] = (char) (0x5af2 ^ 0x5aa6);
                cs[1] = (char) (cs[2] ^ 0x11);
                cs[0] = (char) (cs[1] ^ 0x2);
                String method = new String(cs).intern();
                conn.setRequestMethod(method);
            }
            // getResponseCode sends the request and waits for the status. Only 200 to 299 leads to
            // reading the body. Any other status returns null without reading it.
            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                char[] cs = new char[12];
                cs[6] = (char) (0x14ee ^ 0x149a);
                cs[8] = (char) (cs[6] ^ 0x20);
                cs[4] = (char) (cs[8] ^ 0x31);
                cs[10] = (char) (cs[8] ^ 0x24);
                cs[3] = (char) (cs[4] ^ 0x11);
                cs[1] = (char) (cs[8] ^ 0x3b);
                cs[9] = (char) (cs[6] ^ 0xd);
                cs[2] = (char) (cs[6] ^ 0x1a);
                cs[5] = (char) (cs[4] ^ 0xb);
                cs[0] = (char) (cs[1] ^ 0x2c);
                cs[11] = (char) (cs[3] ^ 0x11);
                cs[7] = (char) (cs[2] ^ 0x43);
                String headerValue = conn.getHeaderField(new String(cs).intern());
                char[] cs1 = new char[5];
                cs1[3] = (char) (0x6c88 ^ 0x6ca5);
                cs1[4] = (char) (cs1[3] ^ 0x15);
                cs1[1] = (char) (cs1[4] ^ 0x4c);
                cs1[2] = (char) (cs1[3] ^ 0x4b);
                cs1[0] = (char) (cs1[2] ^ 0x13);
                // The fallback charset name is used when the header is absent or lacks the
                // parameter.
                String charset = findParamValue(headerValue, new String(cs1).intern());
                byte[] bytes = readStream(conn.getInputStream(), 1024);
                // An unknown charset name throws UnsupportedEncodingException, which the catch
                // below turns into a null result.
                return new String(bytes, charset);
            }
        } catch (Exception e) {
            // Errors are only printed, so callers cannot tell a failed connection from a non-2xx
            // status: both give null.
            e.printStackTrace();
        } finally {
            // disconnect runs on every path, including the return of the body, and any failure it
            // raises is ignored.
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }
}
