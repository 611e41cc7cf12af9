package com.talrator.mysdk.core.net.http;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable record of one HTTP exchange. It can only be created through Builder, because the
 * constructor is private.
 */
public class HttpResponse {

    private final URL url;
    private final String requestBody;
    private final int statusCode;
    private final String message;
    private final String responseBody;
    private final Map<String, List<String>> headerFields;
    private final long contentLength;


    /**
     * Scalar fields are copied once. The header map is copied from the builder's own instance,
     * so a later withHeaderFields call on the same builder does not change the headers of
     * responses it has already built.
     */
    private HttpResponse(Builder builder) {
        this.url = builder.url;
        this.requestBody = builder.requestBody;
        this.statusCode = builder.statusCode;
        this.message = builder.message;
        this.responseBody = builder.responseBody;
        this.headerFields = new HashMap<>(builder.headerFields);
        this.contentLength = builder.contentLength;
    }

    /**
     * This is 0 when the builder never set it.
     */
    public long getContentLength() {
        return contentLength;
    }

    /**
     * Never null: the map is empty when no headers were set. This returns the stored map itself,
     * so changes made by a caller are visible to everyone holding this response.
     */
    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public String getResponseBody() {
        return responseBody;
    }

    /**
     * This is 0 when the builder never set a status code.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public URL getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Field labels are assembled from encoded character codes at runtime
        char[] chars = new char[17];
        // Each entry is derived from entries assigned earlier in the block, so these statements
        // must keep their order. A reordered line would read an unassigned '\0'.
        chars[1] = (char) (0xffff981c ^ 0xffff9868);
        chars[6] = (char) (chars[1] ^ 7);
        chars[8] = (char) (chars[1] ^ 0x1b);
        chars[15] = (char) (chars[1] ^ 0x18);
        chars[11] = (char) (chars[1] ^ 0x11);
        chars[7] = (char) (chars[1] ^ 4);
        chars[9] = (char) (chars[15] ^ 2);
        chars[0] = (char) (chars[7] ^ 0x38);
        chars[14] = (char) (chars[9] ^ 0x1c);
        chars[12] = (char) (chars[7] ^ 0xb);
        chars[13] = (char) (chars[8] ^ 0x1a);
        chars[16] = (char) (chars[1] ^ 0x49);
        chars[5] = (char) (chars[0] ^ 0x2d);
        chars[10] = (char) (chars[12] ^ 8);
        chars[4] = (char) (chars[16] ^ 0x6f);
        chars[2] = (char) (chars[10] ^ 7);
        chars[3] = (char) (chars[5] ^ 0x15);
        // Output order is url, requestBody, statusCode, message, responseBody, headerFields,
        // contentLength, each preceded by its label. A null field is appended as the text "null".
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(url);

        char[] chars1 = new char[15];
        chars1[0] = (char) (0xffffe0b3 ^ 0xffffe09f);
        chars1[11] = (char) (chars1[0] ^ 0x48);
        chars1[14] = (char) (chars1[11] ^ 0x43);
        chars1[7] = (char) (chars1[14] ^ 0x54);
        chars1[4] = (char) (chars1[11] ^ 0x15);
        chars1[12] = (char) (chars1[7] ^ 0xa);
        chars1[5] = (char) (chars1[12] ^ 0xc);
        chars1[2] = (char) (chars1[0] ^ 0x5e);
        chars1[9] = (char) (chars1[11] ^ 0x26);
        chars1[6] = (char) (chars1[5] ^ 0x10);
        chars1[13] = (char) (chars1[11] ^ 0x59);
        chars1[10] = (char) (chars1[0] ^ 0x43);
        chars1[8] = (char) (chars1[2] ^ 6);
        chars1[1] = (char) (chars1[11] ^ 0x44);
        chars1[3] = (char) (chars1[1] ^ 0x45);
        builder.append(new String(chars1).intern()).append(requestBody);

        char[] chars2 = new char[14];
        chars2[12] = (char) (0x2251 ^ 0x2234);
        chars2[0] = (char) (chars2[12] ^ 0x42);
        chars2[2] = (char) (chars2[12] ^ 0x45);
        chars2[7] = (char) (chars2[12] ^ 0x10);
        chars2[10] = (char) (chars2[2] ^ 0x4f);
        chars2[6] = (char) (chars2[12] ^ 0x11);
        chars2[4] = (char) (chars2[6] ^ 0);
        chars2[5] = (char) (chars2[4] ^ 0x15);
        chars2[11] = (char) (chars2[2] ^ 0x44);
        chars2[1] = (char) (chars2[5] ^ 0x4d);
        chars2[3] = (char) (chars2[12] ^ 0x16);
        chars2[8] = (char) (chars2[6] ^ 7);
        chars2[13] = (char) (chars2[8] ^ 0x4e);
        chars2[9] = (char) (chars2[3] ^ 0x30);
        builder.append(new String(chars2).intern()).append(statusCode);

        char[] chars3 = new char[11];
        chars3[7] = (char) (0x6e8f ^ 0x6ee8);
        chars3[3] = (char) (chars3[7] ^ 2);
        chars3[1] = (char) (chars3[7] ^ 0x47);
        chars3[5] = (char) (chars3[7] ^ 0x14);
        chars3[10] = (char) (chars3[1] ^ 7);
        chars3[9] = (char) (chars3[5] ^ 0x4e);
        chars3[4] = (char) (chars3[9] ^ 0x4e);
        chars3[2] = (char) (chars3[1] ^ 0x4d);
        chars3[6] = (char) (chars3[1] ^ 0x41);
        chars3[0] = (char) (chars3[6] ^ 0x4d);
        chars3[8] = (char) (chars3[5] ^ 0x16);
        builder.append(new String(chars3).intern()).append(message);

        char[] chars4 = new char[17];
        chars4[1] = (char) (0xffffd045 ^ 0xffffd069);
        chars4[4] = (char) (chars4[1] ^ 0x49);
        chars4[6] = (char) (chars4[4] ^ 0x15);
        chars4[11] = (char) (chars4[4] ^ 0x27);
        chars4[14] = (char) (chars4[4] ^ 0x1c);
        chars4[10] = (char) (chars4[4] ^ 0);
        chars4[2] = (char) (chars4[4] ^ 0x45);
        chars4[3] = (char) (chars4[4] ^ 0x17);
        chars4[16] = (char) (chars4[6] ^ 0x57);
        chars4[0] = (char) (chars4[6] ^ 0x57);
        chars4[12] = (char) (chars4[0] ^ 0x48);
        chars4[7] = (char) (chars4[10] ^ 0xa);
        chars4[9] = (char) (chars4[1] ^ 0x5f);
        chars4[8] = (char) (chars4[12] ^ 1);
        chars4[13] = (char) (chars4[0] ^ 0x43);
        chars4[5] = (char) (chars4[13] ^ 0x17);
        chars4[15] = (char) (chars4[13] ^ 0x59);
        builder.append(new String(chars4).intern()).append(responseBody);

        char[] chars5 = new char[16];
        chars5[11] = (char) (0x773f ^ 0x775a);
        chars5[9] = (char) (chars5[11] ^ 0x23);
        chars5[14] = (char) (chars5[11] ^ 0x16);
        chars5[8] = (char) (chars5[11] ^ 0x17);
        chars5[10] = (char) (chars5[14] ^ 0x1a);
        chars5[2] = (char) (chars5[8] ^ 0x52);
        chars5[6] = (char) (chars5[9] ^ 0x22);
        chars5[0] = (char) (chars5[14] ^ 0x54);
        chars5[5] = (char) (chars5[2] ^ 0x41);
        chars5[12] = (char) (chars5[14] ^ 0x1f);
        chars5[3] = (char) (chars5[10] ^ 1);
        chars5[13] = (char) (chars5[14] ^ 0x17);
        chars5[15] = (char) (chars5[13] ^ 0x59);
        chars5[4] = (char) (chars5[11] ^ 0);
        chars5[7] = (char) (chars5[3] ^ 0xd);
        chars5[1] = (char) (chars5[0] ^ 0xb);
        builder.append(new String(chars5).intern()).append(headerFields);

        char[] chars6 = new char[16];
        chars6[4] = (char) (0x1848 ^ 0x1826);
        chars6[2] = (char) (chars6[4] ^ 0xd);
        chars6[5] = (char) (chars6[4] ^ 0x1a);
        chars6[9] = (char) (chars6[5] ^ 0x38);
        chars6[11] = (char) (chars6[4] ^ 0);
        chars6[6] = (char) (chars6[5] ^ 0x11);
        chars6[3] = (char) (chars6[2] ^ 0xc);
        chars6[15] = (char) (chars6[11] ^ 0x53);
        chars6[13] = (char) (chars6[4] ^ 0x1a);
        chars6[1] = (char) (chars6[9] ^ 0x6c);
        chars6[10] = (char) (chars6[4] ^ 0xb);
        chars6[14] = (char) (chars6[3] ^ 7);
        chars6[0] = (char) (chars6[15] ^ 0x11);
        chars6[8] = (char) (chars6[2] ^ 0x17);
        chars6[7] = (char) (chars6[1] ^ 0x4e);
        chars6[12] = (char) (chars6[9] ^ 0x2b);
        // The closing brace ends the text opened by the first label.
        return builder.append(new String(chars6).intern()).append(contentLength).append('}').toString();
    }

    public static class Builder {
        private URL url;
        private String requestBody;
        private int statusCode;
        private String message;
        private String responseBody;
        /**
         * Created once and final. withHeaderFields refills this same map rather than replacing it,
         * and each built response takes its own copy of it.
         */
        private final Map<String, List<String>> headerFields = new HashMap<>();
        private long contentLength;

        /**
         * Create a Builder.
         *
         * @param url         the URL of the HTTP request that was sent
         * @param requestBody the body of the HTTP request that was sent
         * @throws MalformedURLException if the given url string is malformed
         */
        public Builder(final String url, final String requestBody) throws MalformedURLException {
            // new URL throws MalformedURLException before any field is set, so no half-built
            // Builder exists.
            this(new URL(url), requestBody);
        }

        /**
         * Create a Builder.
         *
         * @param url         the URL of the HTTP request that was sent
         * @param requestBody the body of the HTTP request that was sent
         */
        public Builder(final URL url, final String requestBody) {
            this.url = url;
            this.requestBody = requestBody;
        }

        /**
         * This may be called more than once. Every response built from this builder gets its own
         * copy of the header map.
         */
        public HttpResponse build() {
            return new HttpResponse(this);
        }

        /**
         * Set content length and return a reference to this Builder
         * so that the methods can be chained together.
         */
        public Builder withContentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        /**
         * Replace header fields and return a reference to this Builder
         * so that the methods can be chained together.
         */
        public Builder withHeaderFields(Map<String, List<String>> headerFields) {
            // Clearing first makes this a replace, not a merge. A null argument makes putAll throw
            // NullPointerException after the old headers are already gone.
            this.headerFields.clear();
            this.headerFields.putAll(headerFields);
            return this;
        }

        /**
         * Set message and return a reference to this Builder
         * so that the methods can be chained together.
         */
        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set response body and return a reference to this Builder
         * so that the methods can be chained together.
         */
        public Builder withResponseBody(String responseBody) {
            this.responseBody = responseBody;
            return this;
        }

        /**
         * Set status code and return a reference to this Builder
         * so that the methods can be chained together.
         */
        public Builder withStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }
    }
}
