/*
 * Two class-synchronized static methods each build a new HashMap of string keys to string values
 * and return it, so callers never share a map and calls from different threads run one at a time.
 * collectBasicInfo adds its single entry only when constructing com.alipay.apmobilesecuritysdk.c.b
 * does not throw. collectInfo first calls e.a() and b.a with the APSecuritySdk instance for the
 * given context, then reads e's getters and finally b.f(). Each value is stored under a three- or
 * four-character key derived at runtime.
 */
package com.alipay.apmobilesecuritysdk.deviceinfo;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;
import com.alipay.sdk.m.device.b;
import com.alipay.sdk.m.device.e;

import java.util.HashMap;
import java.util.Map;

public final class DeviceInfoCollector2 {
    // Map keys and flag values are assembled from XOR-encoded characters.
    public static synchronized Map<String, String> collectBasicInfo() {
        // The raw HashMap is returned as Map<String, String>; the only values ever put are
        // strings.
        HashMap hashMap = new HashMap();
        char[] cArr = new char[4];
        cArr[0] = (char) (0x57b9 ^ 0x57f8);
        // Each later character is XORed from one filled earlier (cArr[3] from cArr[0], cArr[2]
        // from cArr[3], cArr[1] from cArr[2]), so these assignments must stay in this order.
        cArr[3] = (char) (cArr[0] ^ 0x77);
        cArr[2] = (char) (cArr[3] ^ 7);
        cArr[1] = (char) (cArr[2] ^ 0x74);
        String key = new String(cArr).intern();
        try {
            // The new object is discarded, so only whether its construction throws matters: on
            // success the entry is added, otherwise the map comes back empty.
            new com.alipay.apmobilesecuritysdk.c.b();
            hashMap.put(key, "".intern());
        } catch (Throwable unused) {
        }
        return hashMap;
    }

    public static synchronized Map<String, String> collectInfo(Context context) {
        // Both setup calls run on every invocation before any getter is read; neither is guarded,
        // so an exception from them or from any getter below leaves the method with no map
        // returned.
        e.a();
        b.a(APSecuritySdk.getInstance(context));
        HashMap hashMap = new HashMap();
        String platformName = e.b();
        char[] cArr = new char[3];
        // Only cArr[2] comes from constants; the other two characters are XORed from it, so it
        // must be assigned first.
        cArr[2] = (char) (0xffffc716 ^ 0xffffc727);
        cArr[1] = (char) (cArr[2] ^ 0x74);
        cArr[0] = (char) (cArr[2] ^ 0x70);
        hashMap.put(new String(cArr).intern(), platformName);
        char[] cArr2 = new char[3];
        cArr2[2] = (char) (0x332c ^ 0x331e);
        cArr2[0] = (char) (cArr2[2] ^ 0x73);
        cArr2[1] = (char) (cArr2[0] ^ 4);
        String firstFlagKey = new String(cArr2).intern();
        StringBuilder stringBuilder = new StringBuilder();
        String firstFlag;
        // The flag value is one of two single-character strings, picked by whether e.c() returns
        // true or false.
        if (e.c()) {
            char[] flagChars = {(char) (0x51aa ^ 0x519b)};
            firstFlag = new String(flagChars).intern();
        } else {
            char[] flagChars = {(char) (0x254e ^ 0x257e)};
            firstFlag = new String(flagChars).intern();
        }
        // Appending one string to an empty StringBuilder yields an equal string, so the stored
        // value has the same content as firstFlag.
        hashMap.put(firstFlagKey, stringBuilder.append(firstFlag).toString());
        char[] cArr3 = new char[3];
        cArr3[2] = (char) (0x46cc ^ 0x46ff);
        cArr3[0] = (char) (cArr3[2] ^ 0x72);
        cArr3[1] = (char) (cArr3[2] ^ 0x76);
        String secondFlagKey = new String(cArr3).intern();
        StringBuilder stringBuilder2 = new StringBuilder();
        String secondFlag;
        // Works like the first flag: e.d() chooses between two one-character values stored under
        // secondFlagKey.
        if (e.d()) {
            char[] flagChars = {(char) (0xffff94b4 ^ 0xffff9485)};
            secondFlag = new String(flagChars).intern();
        } else {
            char[] flagChars = {(char) (0x11ab ^ 0x119b)};
            secondFlag = new String(flagChars).intern();
        }
        hashMap.put(secondFlagKey, stringBuilder2.append(secondFlag).toString());
        // value is reused for each getter; each result is read before its key is built and stored
        // as returned, and HashMap also accepts null values. If two derived keys were equal, the
        // later put would replace the earlier value.
        String value = e.e();
        char[] cArr5 = new char[3];
        cArr5[1] = (char) (0x4f91 ^ 0x4fd4);
        cArr5[2] = (char) (cArr5[1] ^ 0x71);
        cArr5[0] = (char) (cArr5[1] ^ 4);
        hashMap.put(new String(cArr5).intern(), value);
        value = e.f();
        char[] cArr6 = new char[3];
        cArr6[1] = (char) (0xffffbe85 ^ 0xffffbec0);
        cArr6[2] = (char) (cArr6[1] ^ 0x70);
        cArr6[0] = (char) (cArr6[2] ^ 0x74);
        hashMap.put(new String(cArr6).intern(), value);
        value = e.g();
        char[] cArr7 = new char[3];
        cArr7[0] = (char) (0x74b2 ^ 0x74f3);
        cArr7[1] = (char) (cArr7[0] ^ 4);
        cArr7[2] = (char) (cArr7[0] ^ 0x77);
        hashMap.put(new String(cArr7).intern(), value);
        value = e.h();
        char[] cArr8 = new char[3];
        cArr8[2] = (char) (0x75ad ^ 0x759a);
        cArr8[0] = (char) (cArr8[2] ^ 0x76);
        cArr8[1] = (char) (cArr8[2] ^ 0x72);
        hashMap.put(new String(cArr8).intern(), value);
        value = e.i();
        char[] cArr9 = new char[3];
        cArr9[1] = (char) (0x7e18 ^ 0x7e5d);
        cArr9[2] = (char) (cArr9[1] ^ 0x7d);
        cArr9[0] = (char) (cArr9[1] ^ 4);
        hashMap.put(new String(cArr9).intern(), value);
        value = e.j();
        char[] cArr10 = new char[3];
        cArr10[2] = (char) (0x68b3 ^ 0x688a);
        cArr10[0] = (char) (cArr10[2] ^ 0x78);
        cArr10[1] = (char) (cArr10[0] ^ 4);
        hashMap.put(new String(cArr10).intern(), value);
        value = e.k();
        // From here on keys are four characters; every character still comes from one constant
        // pair plus XORs of characters already set.
        char[] cArr11 = new char[4];
        cArr11[0] = (char) (0xffffe02d ^ 0xffffe06c);
        cArr11[1] = (char) (cArr11[0] ^ 4);
        cArr11[2] = (char) (cArr11[1] ^ 0x74);
        cArr11[3] = (char) (cArr11[0] ^ 0x71);
        hashMap.put(new String(cArr11).intern(), value);
        value = e.l();
        char[] cArr12 = new char[4];
        cArr12[3] = (char) (0x276b ^ 0x275a);
        cArr12[1] = (char) (cArr12[3] ^ 0x74);
        cArr12[2] = (char) (cArr12[1] ^ 0x74);
        cArr12[0] = (char) (cArr12[1] ^ 4);
        hashMap.put(new String(cArr12).intern(), value);
        value = e.m();
        char[] cArr13 = new char[4];
        cArr13[1] = (char) (0xffff8e4f ^ 0xffff8e0a);
        cArr13[3] = (char) (cArr13[1] ^ 0x77);
        cArr13[0] = (char) (cArr13[3] ^ 0x73);
        cArr13[2] = (char) (cArr13[3] ^ 3);
        hashMap.put(new String(cArr13).intern(), value);
        value = e.n();
        char[] cArr14 = new char[4];
        cArr14[1] = (char) (0xffffeac3 ^ 0xffffea86);
        cArr14[2] = (char) (cArr14[1] ^ 0x74);
        cArr14[3] = (char) (cArr14[2] ^ 2);
        cArr14[0] = (char) (cArr14[1] ^ 4);
        hashMap.put(new String(cArr14).intern(), value);
        value = e.o();
        char[] cArr15 = new char[4];
        cArr15[1] = (char) (0xffffd171 ^ 0xffffd134);
        cArr15[0] = (char) (cArr15[1] ^ 4);
        cArr15[2] = (char) (cArr15[0] ^ 0x70);
        cArr15[3] = (char) (cArr15[1] ^ 0x71);
        hashMap.put(new String(cArr15).intern(), value);
        value = e.p();
        char[] cArr16 = new char[4];
        cArr16[3] = (char) (0xffffbf45 ^ 0xffffbf70);
        cArr16[0] = (char) (cArr16[3] ^ 0x74);
        cArr16[1] = (char) (cArr16[3] ^ 0x70);
        cArr16[2] = (char) (cArr16[3] ^ 4);
        hashMap.put(new String(cArr16).intern(), value);
        // The last entry comes from b, which was given the APSecuritySdk instance at the start of
        // this call.
        value = b.f();
        char[] cArr17 = new char[4];
        cArr17[2] = (char) (0xffffe5fe ^ 0xffffe5cc);
        cArr17[1] = (char) (cArr17[2] ^ 0x77);
        cArr17[0] = (char) (cArr17[2] ^ 0x73);
        cArr17[3] = (char) (cArr17[2] ^ 3);
        hashMap.put(new String(cArr17).intern(), value);
        return hashMap;
    }
}
