/*
 * Subclass of com.alipay.sdk.m.p.e whose main work is one request: a(payContext, context,
 * encodedSignature) turns the signature into bytes and passes them through com.alipay.sdk.m.n.b.a.
 * It builds a header map and sends both, with a string built at run time, through
 * com.alipay.sdk.m.o.a.a, then decodes the reply body into a com.alipay.sdk.m.p.b. The other
 * overrides do no work and ignore their arguments. Every constant string, including header names
 * and values, log text and the charset name, is assembled from XOR chains when the method runs, so
 * each call rebuilds them.
 */
package com.alipay.sdk.m.q;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class e extends com.alipay.sdk.m.p.e {
    @Override
    public JSONObject a() {
        return null;
    }

    /**
     * Returns a new empty HashMap on each call, so a caller that adds entries cannot affect later
     * calls; both arguments are ignored.
     */
    @Override
    public Map<String, String> a(boolean z, String tag) {
        return new HashMap<>();
    }

    /**
     * The query arguments come back unchanged, and a null queryArgs comes back as null; payContext
     * and dynamicParams are not read.
     */
    @Override
    public String a(com.alipay.sdk.m.s.a payContext, String queryArgs, JSONObject dynamicParams) {
        return queryArgs;
    }

    @Override
    public boolean c() {
        return false;
    }

    /**
     * encodedSignature must be non-null, because getBytes is called on it outside any try block.
     * The throws Throwable clause lets any failure from the request call reach the caller
     * unchanged.
     */
    @Override
    public com.alipay.sdk.m.p.b a(com.alipay.sdk.m.s.a payContext, Context context, String encodedSignature) throws Throwable {
        // Every string here is built the same way: one entry comes from XOR of two constants, and
        // each later entry XORs an entry already set with a small constant. New char arrays start
        // as zeros, so moving a line above the one it reads would silently produce a different
        // character.
        char[] messageBuffer = new char[9];
        messageBuffer[8] = (char) (0xffffbf52 ^ 0xffffbf26);
        messageBuffer[2] = (char) (messageBuffer[8] ^ 0x15);
        messageBuffer[1] = (char) (messageBuffer[2] ^ 5);
        messageBuffer[5] = (char) (messageBuffer[1] ^ 0x14);
        messageBuffer[0] = (char) (messageBuffer[2] ^ 0xc);
        messageBuffer[3] = (char) (messageBuffer[1] ^ 0x14);
        messageBuffer[6] = (char) (messageBuffer[5] ^ 0x1f);
        messageBuffer[4] = (char) (messageBuffer[0] ^ 0x4d);
        messageBuffer[7] = (char) (messageBuffer[8] ^ 7);
        // intern() returns the pooled canonical instance, so equal strings built on repeated calls
        // share one object.
        String debugMessage = new String(messageBuffer).intern();
        char[] tagBuffer = new char[4];
        tagBuffer[0] = (char) (0xffffb13c ^ 0xffffb151);
        tagBuffer[3] = (char) (tagBuffer[0] ^ 1);
        tagBuffer[2] = (char) (tagBuffer[3] ^ 0x1c);
        tagBuffer[1] = (char) (tagBuffer[3] ^ 0x1f);
        String logTag = new String(tagBuffer).intern();
        // The log call happens before any network work, so it is written even when the request
        // later fails.
        com.alipay.sdk.m.u.e.d(logTag, debugMessage);


        // charsetName is used twice: to encode the outgoing signature and to decode the reply at
        // the end. Both directions therefore share one charset, and Charset.forName throws if the
        // name is unsupported.
        char[] charsetBuffer = new char[5];
        charsetBuffer[2] = (char) (0x7074 ^ 0x7032);
        charsetBuffer[0] = (char) (charsetBuffer[2] ^ 0x13);
        charsetBuffer[3] = (char) (charsetBuffer[0] ^ 0x78);
        charsetBuffer[4] = (char) (charsetBuffer[2] ^ 0x7e);
        charsetBuffer[1] = (char) (charsetBuffer[3] ^ 0x79);
        String charsetName = new String(charsetBuffer).intern();
        // The array returned by com.alipay.sdk.m.n.b.a becomes the request body passed to
        // com.alipay.sdk.m.o.a.a_2 below.
        byte[] encryptedSignature = com.alipay.sdk.m.n.b.a(encodedSignature.getBytes(Charset.forName(charsetName)));


        // A HashMap keeps no insertion order, and a later put with an equal key replaces the
        // earlier value.
        Map<String, String> headers = new HashMap<>();
        char[] keyBuffer1 = new char[5];
        keyBuffer1[3] = (char) (0x55d5 ^ 0x559c);
        keyBuffer1[2] = (char) (keyBuffer1[3] ^ 0x2d);
        keyBuffer1[0] = (char) (keyBuffer1[2] ^ 0x11);
        keyBuffer1[4] = (char) (keyBuffer1[2] ^ 0);
        keyBuffer1[1] = (char) (keyBuffer1[3] ^ 0x3d);
        String headerKey1 = new String(keyBuffer1).intern();
        // This is the only header value read from outside the method, taken from
        // com.alipay.sdk.m.s.b.d().c() on each call, so it reflects state at request time. Every
        // other value is fixed.
        String headerValue1 = com.alipay.sdk.m.s.b.d().c();
        headers.put(headerKey1, headerValue1);


        char[] keyBuffer2 = new char[9];
        keyBuffer2[8] = (char) (0x99d ^ 0x9ef);
        keyBuffer2[1] = (char) (keyBuffer2[8] ^ 0x1d);
        keyBuffer2[4] = (char) (keyBuffer2[1] ^ 0xa);
        keyBuffer2[0] = (char) (keyBuffer2[1] ^ 3);
        keyBuffer2[7] = (char) (keyBuffer2[8] ^ 0x17);
        keyBuffer2[5] = (char) (keyBuffer2[8] ^ 0x13);
        keyBuffer2[6] = (char) (keyBuffer2[5] ^ 5);
        keyBuffer2[2] = (char) (keyBuffer2[6] ^ 3);
        keyBuffer2[3] = (char) (keyBuffer2[1] ^ 0x27);
        String headerKey2 = new String(keyBuffer2).intern();
        char[] valueBuffer2 = new char[3];
        valueBuffer2[1] = (char) (0xffff9e90 ^ 0xffff9ed1);
        valueBuffer2[0] = (char) (valueBuffer2[1] ^ 0x13);
        valueBuffer2[2] = (char) (valueBuffer2[1] ^ 0x16);
        String headerValue2 = new String(valueBuffer2).intern();
        headers.put(headerKey2, headerValue2);


        char[] keyBuffer3 = new char[7];
        keyBuffer3[0] = (char) (0xfffffcaa ^ 0xfffffcc8);
        keyBuffer3[2] = (char) (keyBuffer3[0] ^ 0x18);
        keyBuffer3[3] = (char) (keyBuffer3[2] ^ 0x39);
        keyBuffer3[5] = (char) (keyBuffer3[3] ^ 0x27);
        keyBuffer3[6] = (char) (keyBuffer3[0] ^ 7);
        keyBuffer3[1] = (char) (keyBuffer3[0] ^ 0xb);
        keyBuffer3[4] = (char) (keyBuffer3[3] ^ 0x2c);
        String headerKey3 = new String(keyBuffer3).intern();
        char[] valueBuffer3 = new char[9];
        valueBuffer3[2] = (char) (0x58df ^ 0x58b6);
        valueBuffer3[3] = (char) (valueBuffer3[2] ^ 0x19);
        valueBuffer3[5] = (char) (valueBuffer3[3] ^ 9);
        valueBuffer3[8] = (char) (valueBuffer3[5] ^ 0x12);
        valueBuffer3[4] = (char) (valueBuffer3[2] ^ 8);
        valueBuffer3[0] = (char) (valueBuffer3[5] ^ 0x18);
        valueBuffer3[1] = (char) (valueBuffer3[8] ^ 7);
        valueBuffer3[6] = (char) (valueBuffer3[1] ^ 0x1f);
        valueBuffer3[7] = (char) (valueBuffer3[6] ^ 0x17);
        String headerValue3 = new String(valueBuffer3).intern();
        headers.put(headerKey3, headerValue3);


        char[] keyBuffer4 = new char[9];
        keyBuffer4[5] = (char) (0x136a ^ 0x1309);
        keyBuffer4[4] = (char) (keyBuffer4[5] ^ 0x16);
        keyBuffer4[3] = (char) (keyBuffer4[4] ^ 0x11);
        keyBuffer4[1] = (char) (keyBuffer4[5] ^ 0x11);
        keyBuffer4[7] = (char) (keyBuffer4[5] ^ 0x2a);
        keyBuffer4[0] = (char) (keyBuffer4[3] ^ 0x14);
        keyBuffer4[2] = (char) (keyBuffer4[3] ^ 0xb);
        keyBuffer4[6] = (char) (keyBuffer4[0] ^ 4);
        // XOR with 0 copies an entry, so index 8 always equals index 3.
        keyBuffer4[8] = (char) (keyBuffer4[3] ^ 0);
        String headerKey4 = new String(keyBuffer4).intern();
        char[] valueBuffer4 = new char[17];
        valueBuffer4[4] = (char) (0x50c9 ^ 0x50a8);
        valueBuffer4[16] = (char) (valueBuffer4[4] ^ 5);
        valueBuffer4[12] = (char) (valueBuffer4[16] ^ 0);
        valueBuffer4[7] = (char) (valueBuffer4[12] ^ 0);
        valueBuffer4[15] = (char) (valueBuffer4[4] ^ 8);
        valueBuffer4[6] = (char) (valueBuffer4[12] ^ 0x17);
        valueBuffer4[2] = (char) (valueBuffer4[7] ^ 0xd);
        valueBuffer4[5] = (char) (valueBuffer4[2] ^ 0x10);
        valueBuffer4[13] = (char) (valueBuffer4[5] ^ 0xb);
        valueBuffer4[14] = (char) (valueBuffer4[16] ^ 0xb);
        valueBuffer4[9] = (char) (valueBuffer4[7] ^ 0x3b);
        valueBuffer4[10] = (char) (valueBuffer4[4] ^ 0);
        valueBuffer4[0] = (char) (valueBuffer4[2] ^ 8);
        valueBuffer4[3] = (char) (valueBuffer4[13] ^ 2);
        valueBuffer4[11] = (char) (valueBuffer4[9] ^ 0x31);
        valueBuffer4[1] = (char) (valueBuffer4[2] ^ 5);
        valueBuffer4[8] = (char) (valueBuffer4[16] ^ 0xf);
        String headerValue4 = new String(valueBuffer4).intern();
        headers.put(headerKey4, headerValue4);


        char[] keyBuffer5 = new char[16];
        keyBuffer5[14] = (char) (0x27af ^ 0x27c1);
        keyBuffer5[9] = (char) (keyBuffer5[14] ^ 0);
        keyBuffer5[7] = (char) (keyBuffer5[14] ^ 0x43);
        keyBuffer5[3] = (char) (keyBuffer5[9] ^ 0x1a);
        keyBuffer5[5] = (char) (keyBuffer5[3] ^ 0x1a);
        keyBuffer5[10] = (char) (keyBuffer5[7] ^ 0x4e);
        keyBuffer5[15] = (char) (keyBuffer5[9] ^ 9);
        keyBuffer5[2] = (char) (keyBuffer5[7] ^ 0x43);
        keyBuffer5[12] = (char) (keyBuffer5[9] ^ 0xa);
        keyBuffer5[4] = (char) (keyBuffer5[14] ^ 0xb);
        keyBuffer5[1] = (char) (keyBuffer5[2] ^ 1);
        keyBuffer5[11] = (char) (keyBuffer5[7] ^ 0x42);
        keyBuffer5[13] = (char) (keyBuffer5[12] ^ 0xd);
        keyBuffer5[0] = (char) (keyBuffer5[2] ^ 0x2d);
        keyBuffer5[8] = (char) (keyBuffer5[0] ^ 6);
        keyBuffer5[6] = (char) (keyBuffer5[10] ^ 0x17);
        String headerKey5 = new String(keyBuffer5).intern();
        char[] valueBuffer5 = new char[4];
        valueBuffer5[3] = (char) (0x529c ^ 0x52ec);
        valueBuffer5[2] = (char) (valueBuffer5[3] ^ 0x19);
        valueBuffer5[0] = (char) (valueBuffer5[3] ^ 0x37);
        valueBuffer5[1] = (char) (valueBuffer5[3] ^ 0xa);
        String headerValue5 = new String(valueBuffer5).intern();
        headers.put(headerKey5, headerValue5);


        char[] keyBuffer6 = new char[14];
        keyBuffer6[9] = (char) (0x2a1b ^ 0x2a69);
        keyBuffer6[13] = (char) (keyBuffer6[9] ^ 0x1c);
        keyBuffer6[7] = (char) (keyBuffer6[13] ^ 0x38);
        keyBuffer6[3] = (char) (keyBuffer6[9] ^ 0x16);
        keyBuffer6[12] = (char) (keyBuffer6[7] ^ 0x39);
        keyBuffer6[2] = (char) (keyBuffer6[3] ^ 0xb);
        keyBuffer6[6] = (char) (keyBuffer6[12] ^ 0x1b);
        keyBuffer6[1] = (char) (keyBuffer6[7] ^ 0x24);
        keyBuffer6[4] = (char) (keyBuffer6[2] ^ 0x1a);
        keyBuffer6[0] = (char) (keyBuffer6[6] ^ 4);
        keyBuffer6[11] = (char) (keyBuffer6[12] ^ 6);
        keyBuffer6[8] = (char) (keyBuffer6[12] ^ 0xa);
        keyBuffer6[10] = (char) (keyBuffer6[13] ^ 0x1d);
        keyBuffer6[5] = (char) (keyBuffer6[2] ^ 0xc);
        String headerKey6 = new String(keyBuffer6).intern();
        // Subtraction binds tighter than ^, so (122 - 696251110) is computed first in wrapping int
        // arithmetic and then XORed with the constant.
        int seed = 122 - 696251110 ^ 0xe6afc55a;
        // decodeKey turns the seed into seven chars that become the sixth header value.
        char[] valueBuffer6 = decodeKey(seed);
        headers.put(headerKey6, new String(valueBuffer6).intern());


        // Each of the 49 indices is assigned exactly once, and every line reads only entries
        // already set. The finished string is the first argument to com.alipay.sdk.m.o.a.a_2.
        char[] urlBuffer = new char[49];
        urlBuffer[1] = (char) (0xffffb4dd ^ 0xffffb4a9);
        urlBuffer[23] = (char) (urlBuffer[1] ^ 4);
        urlBuffer[48] = (char) (urlBuffer[23] ^ 0x1f);
        urlBuffer[8] = (char) (urlBuffer[23] ^ 0x1c);
        urlBuffer[13] = (char) (urlBuffer[48] ^ 0x42);
        urlBuffer[44] = (char) (urlBuffer[13] ^ 0x4c);
        urlBuffer[43] = (char) (urlBuffer[44] ^ 0xe);
        urlBuffer[24] = (char) (urlBuffer[23] ^ 0x11);
        urlBuffer[20] = (char) (urlBuffer[8] ^ 0xd);
        urlBuffer[27] = (char) (urlBuffer[43] ^ 0xc);
        urlBuffer[21] = (char) (urlBuffer[24] ^ 0xd);
        urlBuffer[32] = (char) (urlBuffer[24] ^ 0xe);
        urlBuffer[37] = (char) (urlBuffer[24] ^ 0xd);
        urlBuffer[0] = (char) (urlBuffer[24] ^ 9);
        urlBuffer[46] = (char) (urlBuffer[0] ^ 0x46);
        urlBuffer[45] = (char) (urlBuffer[27] ^ 7);
        urlBuffer[34] = (char) (urlBuffer[48] ^ 8);
        urlBuffer[40] = (char) (urlBuffer[13] ^ 0x78);
        urlBuffer[41] = (char) (urlBuffer[27] ^ 0x13);
        urlBuffer[3] = (char) (urlBuffer[41] ^ 0);
        urlBuffer[38] = (char) (urlBuffer[48] ^ 0);
        urlBuffer[19] = (char) (urlBuffer[0] ^ 0x46);
        urlBuffer[12] = (char) (urlBuffer[48] ^ 0x18);
        urlBuffer[22] = (char) (urlBuffer[48] ^ 6);
        urlBuffer[33] = (char) (urlBuffer[1] ^ 0x13);
        urlBuffer[9] = (char) (urlBuffer[40] ^ 0x3a);
        urlBuffer[29] = (char) (urlBuffer[27] ^ 0xe);
        urlBuffer[36] = (char) (urlBuffer[38] ^ 0x40);
        urlBuffer[47] = (char) (urlBuffer[40] ^ 0x31);
        urlBuffer[30] = (char) (urlBuffer[38] ^ 0x40);
        urlBuffer[42] = (char) (urlBuffer[27] ^ 0xf);
        urlBuffer[35] = (char) (urlBuffer[22] ^ 0x1e);
        urlBuffer[14] = (char) (urlBuffer[27] ^ 6);
        urlBuffer[6] = (char) (urlBuffer[20] ^ 0x4e);
        urlBuffer[10] = (char) (urlBuffer[3] ^ 0x17);
        urlBuffer[2] = (char) (urlBuffer[37] ^ 0x18);
        urlBuffer[39] = (char) (urlBuffer[27] ^ 4);
        urlBuffer[16] = (char) (urlBuffer[38] ^ 0x1c);
        urlBuffer[15] = (char) (urlBuffer[20] ^ 0x19);
        urlBuffer[5] = (char) (urlBuffer[10] ^ 0x5d);
        urlBuffer[4] = (char) (urlBuffer[2] ^ 7);
        urlBuffer[25] = (char) (urlBuffer[41] ^ 9);
        urlBuffer[28] = (char) (urlBuffer[43] ^ 0);
        urlBuffer[31] = (char) (urlBuffer[20] ^ 0xd);
        urlBuffer[11] = (char) (urlBuffer[24] ^ 6);
        urlBuffer[17] = (char) (urlBuffer[41] ^ 0x14);
        urlBuffer[7] = (char) (urlBuffer[37] ^ 0x43);
        urlBuffer[26] = (char) (urlBuffer[4] ^ 0x5d);
        urlBuffer[18] = (char) (urlBuffer[22] ^ 2);
        String serviceUrl = new String(urlBuffer).intern();


        // The request object bundles the built string, the header map and the body bytes. The
        // result may be null, which is handled further down.
        com.alipay.sdk.m.o.a.b response = com.alipay.sdk.m.o.a.a(context, new com.alipay.sdk.m.o.a.a_2(serviceUrl, headers, encryptedSignature));
        char[] responseTag = new char[9];
        responseTag[0] = (char) (0xfffffcc7 ^ 0xfffffcaa);
        responseTag[3] = (char) (responseTag[0] ^ 0x1d);
        responseTag[4] = (char) (responseTag[3] ^ 0x50);
        responseTag[8] = (char) (responseTag[0] ^ 0x4d);
        responseTag[2] = (char) (responseTag[4] ^ 0x41);
        responseTag[7] = (char) (responseTag[3] ^ 4);
        responseTag[5] = (char) (responseTag[7] ^ 0x13);
        responseTag[1] = (char) (responseTag[4] ^ 0x44);
        responseTag[6] = (char) (responseTag[1] ^ 0xb);
        String responseTagStr = new String(responseTag).intern();
        // Java string conversion renders a null response as the text null, so logging before the
        // null check cannot throw here.
        com.alipay.sdk.m.u.e.d(logTag, responseTagStr + response);

        if (response != null) {
            // The boolean from the static superclass helper decides whether the body goes through
            // com.alipay.sdk.m.n.b.b before decoding, or is decoded as received.
            boolean chunked = com.alipay.sdk.m.p.e.a(response);
            try {
                byte[] body;
                if (chunked) {
                    byte[] encodedBody = response.c;
                    body = com.alipay.sdk.m.n.b.b(encodedBody);
                } else {
                    body = response.c;
                }
                // A null response.c makes this constructor throw, and that exception is caught
                // below like any decoding failure.
                String decodedContent = new String(body, Charset.forName(charsetName));
                char[] emptyKeyBuffer = new char[0];
                String emptyKey = new String(emptyKeyBuffer).intern();
                // The first constructor argument is built from a zero-length array.
                return new com.alipay.sdk.m.p.b(emptyKey, decodedContent);
            } catch (Exception exception) {
                com.alipay.sdk.m.u.e.a(exception);
                return null;
            }
        } else {
            // A null response throws a RuntimeException with a run-time-built message. Callers
            // therefore see two failure modes: this exception for no response, and null for a body
            // that could not be decoded.
            char[] exceptionBuffer = new char[16];
            exceptionBuffer[2] = (char) (0xffffc157 ^ 0xffffc124);
            exceptionBuffer[12] = (char) (exceptionBuffer[2] ^ 0x1d);
            exceptionBuffer[9] = (char) (exceptionBuffer[2] ^ 0x1a);
            exceptionBuffer[11] = (char) (exceptionBuffer[9] ^ 0x49);
            exceptionBuffer[10] = (char) (exceptionBuffer[12] ^ 0x1d);
            exceptionBuffer[7] = (char) (exceptionBuffer[2] ^ 0x16);
            exceptionBuffer[8] = (char) (exceptionBuffer[12] ^ 0x4e);
            exceptionBuffer[3] = (char) (exceptionBuffer[8] ^ 0x50);
            exceptionBuffer[4] = (char) (exceptionBuffer[2] ^ 0x1c);
            exceptionBuffer[6] = (char) (exceptionBuffer[2] ^ 0);
            exceptionBuffer[13] = (char) (exceptionBuffer[10] ^ 6);
            exceptionBuffer[15] = (char) (exceptionBuffer[8] ^ 0x4c);
            exceptionBuffer[0] = (char) (exceptionBuffer[15] ^ 0x3e);
            exceptionBuffer[14] = (char) (exceptionBuffer[9] ^ 5);
            exceptionBuffer[5] = (char) (exceptionBuffer[12] ^ 0);
            exceptionBuffer[1] = (char) (exceptionBuffer[7] ^ 0);
            String exceptionMessage = new String(exceptionBuffer).intern();
            throw new RuntimeException(exceptionMessage);
        }
    }

    // Rebuilds a seven-character value from the given seed.
    private char[] decodeKey(int maskValue) {
        char[] key = new char[7];
        key[0] = (char)(0xffffc8ff ^ maskValue);
        key[3] = (char)(key[0] ^ 9);
        key[6] = (char)(key[0] ^ 6);
        key[4] = (char)(key[6] ^ 25);
        key[5] = (char)(key[6] ^ 6);
        key[2] = (char)(key[4] ^ 0);
        key[1] = (char)(key[3] ^ 13);
        return key;
    }
}
