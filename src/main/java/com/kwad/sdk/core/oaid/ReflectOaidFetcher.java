/*
 * Gets an OAID by reflection. It instantiates a class whose name decodeClassName builds from an
 * int seed, calls a seven-character method on that instance with the stored Context, and casts the
 * return to String. An exception from any of these steps, such as a missing class or method or a
 * failed cast, yields the empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;

import com.kwad.sdk.utils.ReflectUtils;

/**
 * 通过反射获取 OAID
 */
public final class ReflectOaidFetcher {
  private Context mContext;

  public ReflectOaidFetcher(Context pContext) {
    mContext = pContext;
  }

  public final String getOAID() {
    String oaid;
    try {
      // The seed expression is evaluated before the call, and decodeClassName turns it into the
      // 34-char class name.
      Object com = ReflectUtils.newInstance(new String(decodeClassName(1625499843 - 979587981 + 17)).intern());
      char[] methodChars = new char[7];
      // Slot 0 of the method name comes from two constants; every other slot XORs an
      // already-filled one.
      methodChars[0] = (char) (0x7dfd ^ 0x7d9a);
      methodChars[1] = (char) (methodChars[0] ^ 2);
      methodChars[6] = (char) (methodChars[0] ^ 0x23);
      methodChars[2] = (char) (methodChars[1] ^ 0x11);
      methodChars[3] = (char) (methodChars[6] ^ 0xb);
      methodChars[5] = (char) (methodChars[1] ^ 0x2c);
      methodChars[4] = (char) (methodChars[0] ^ 0x26);
      // The cast throws ClassCastException for a non-String return, which the catch turns into the
      // empty string.
      oaid = (String) ReflectUtils.callMethod(com, new String(methodChars).intern(), mContext);
    } catch (Exception e) {
      //do nothing
      oaid = new String(new char[0]).intern();
    }
    return oaid;
  }

  /**
   * Seeded at index 6; each later slot depends on one set before it, so statement order matters.
   */
  private char[] decodeClassName(int mod) {
    char[] data = new char[34];
    data[+6] = (char) (0xffffd523 ^ mod);
    data[+23] = (char) (data[+6] ^ 0x16);
    data[+16] = (char) (data[+6] ^ 9);
    data[+14] = (char) (data[+23] ^ 0x5c);
    data[+4] = (char) (data[+23] ^ 0x13);
    data[+19] = (char) (data[+6] ^ 0x4a);
    data[+2] = (char) (data[+6] ^ 9);
    data[+20] = (char) (data[+16] ^ 0x24);
    data[+30] = (char) (data[+4] ^ 0x28);
    data[+3] = (char) (data[+30] ^ 0x67);
    data[+32] = (char) (data[+23] ^ 2);
    data[+25] = (char) (data[+6] ^ 0x12);
    data[+1] = (char) (data[+25] ^ 0x19);
    data[+27] = (char) (data[+19] ^ 0x4a);
    data[+29] = (char) (data[+2] ^ 0x1f);
    data[+9] = (char) (data[+27] ^ 0xd);
    data[+22] = (char) (data[+16] ^ 0x3d);
    data[+10] = (char) (data[+14] ^ 0x4a);
    data[+13] = (char) (data[+19] ^ 0x4a);
    data[+8] = (char) (data[+29] ^ 0x1d);
    data[+0] = (char) (data[+2] ^ 0xe);
    data[+26] = (char) (data[+19] ^ 0x47);
    data[+12] = (char) (data[+20] ^ 0x20);
    data[+33] = (char) (data[+8] ^ 3);
    data[+15] = (char) (data[+33] ^ 5);
    data[+21] = (char) (data[+13] ^ 0);
    data[+11] = (char) (data[+32] ^ 0x5e);
    data[+28] = (char) (data[+21] ^ 1);
    data[+17] = (char) (data[+2] ^ 0x1d);
    data[+31] = (char) (data[+9] ^ 4);
    data[+18] = (char) (data[+9] ^ 5);
    data[+7] = (char) (data[+22] ^ 0x22);
    data[+24] = (char) (data[+9] ^ 6);
    data[+5] = (char) (data[+15] ^ 7);
    return data;
  }

}
