/*
 * Maps a drawable name to one of four resource ids in com.baidu.mobads.proxy.R. It compares the
 * argument with four candidate strings, each assembled from a char array through a chain of XORs.
 * The checks run one after another, and the method returns the id for the first candidate that
 * equals the argument. When nothing matches, including when the argument is null, it returns null.
 */
package com.baidu.mobads.sdk.api;

import com.baidu.mobads.proxy.R;

public class DrawableUtil {
     /**
      * The boxed Integer return lets callers tell "no match" (null) apart from a real id; unboxing
      * the result without a null check throws NullPointerException.
      */
     public static Integer getDrawableId(String drawableName) {
          // Each candidate is rebuilt and interned on every call, and the match is exact and
          // case-sensitive, so a name differing by one char falls through to the next check.
          char[] blurWhiteKey = new char[13];
          blurWhiteKey[10] = (char) (0xfffffa09 ^ 0xfffffa60);
          blurWhiteKey[4] = (char) (blurWhiteKey[10] ^ 0x36);
          blurWhiteKey[0] = (char) (blurWhiteKey[4] ^ 0x3d);
          blurWhiteKey[12] = (char) (blurWhiteKey[10] ^ 0xc);
          blurWhiteKey[2] = (char) (blurWhiteKey[12] ^ 0x10);
          blurWhiteKey[5] = (char) (blurWhiteKey[10] ^ 0xb);
          blurWhiteKey[3] = (char) (blurWhiteKey[2] ^ 7);
          blurWhiteKey[9] = (char) (blurWhiteKey[3] ^ 0x1a);
          blurWhiteKey[6] = (char) (blurWhiteKey[0] ^ 5);
          blurWhiteKey[7] = (char) (blurWhiteKey[10] ^ 0x36);
          blurWhiteKey[11] = (char) (blurWhiteKey[9] ^ 0x1c);
          blurWhiteKey[1] = (char) (blurWhiteKey[5] ^ 0xe);
          blurWhiteKey[8] = (char) (blurWhiteKey[0] ^ 0x15);
          // Calling equals on the built key rather than on drawableName means a null argument
          // simply fails every comparison instead of throwing.
          if ((new String(blurWhiteKey).intern()).equals(drawableName)) {
               return R.drawable.bd_bg_blur_white;
          }
          // The second candidate is 19 chars long and is built and compared only after the first
          // comparison fails.
          char[] smallHeartKey = new char[19];
          smallHeartKey[8] = (char) (0xfffff9d1 ^ 0xfffff9bd);
          smallHeartKey[9] = (char) (smallHeartKey[8] ^ 0x33);
          smallHeartKey[14] = (char) (smallHeartKey[8] ^ 4);
          smallHeartKey[15] = (char) (smallHeartKey[9] ^ 0x3a);
          smallHeartKey[10] = (char) (smallHeartKey[8] ^ 0x1e);
          smallHeartKey[5] = (char) (smallHeartKey[8] ^ 1);
          smallHeartKey[12] = (char) (smallHeartKey[14] ^ 0xc);
          smallHeartKey[1] = (char) (smallHeartKey[15] ^ 0x16);
          smallHeartKey[3] = (char) (smallHeartKey[15] ^ 0x3a);
          smallHeartKey[7] = (char) (smallHeartKey[10] ^ 0x1e);
          smallHeartKey[2] = (char) (smallHeartKey[9] ^ 0x2f);
          smallHeartKey[6] = (char) (smallHeartKey[5] ^ 0xc);
          // XOR with 0 copies chars[6] unchanged, so positions 6 and 16 always hold the same char.
          smallHeartKey[16] = (char) (smallHeartKey[6] ^ 0);
          smallHeartKey[18] = (char) (smallHeartKey[10] ^ 6);
          smallHeartKey[17] = (char) (smallHeartKey[7] ^ 0x1e);
          smallHeartKey[0] = (char) (smallHeartKey[18] ^ 6);
          smallHeartKey[4] = (char) (smallHeartKey[15] ^ 0x16);
          smallHeartKey[13] = (char) (smallHeartKey[5] ^ 0x32);
          smallHeartKey[11] = (char) (smallHeartKey[0] ^ 0x17);
          if ((new String(smallHeartKey).intern()).equals(drawableName)) {
               return R.drawable.bd_rsp_small_red_heart;
          }
          char[] bigHeartKey = new char[17];
          bigHeartKey[11] = (char) (0x26b7 ^ 0x26e8);
          bigHeartKey[0] = (char) (bigHeartKey[11] ^ 0x2d);
          bigHeartKey[16] = (char) (bigHeartKey[0] ^ 6);
          bigHeartKey[14] = (char) (bigHeartKey[16] ^ 0x15);
          bigHeartKey[5] = (char) (bigHeartKey[0] ^ 0x1b);
          bigHeartKey[15] = (char) (bigHeartKey[11] ^ 0x2d);
          bigHeartKey[2] = (char) (bigHeartKey[14] ^ 0x11);
          bigHeartKey[9] = (char) (bigHeartKey[5] ^ 0xc);
          bigHeartKey[1] = (char) (bigHeartKey[16] ^ 7);
          bigHeartKey[4] = (char) (bigHeartKey[5] ^ 0xb);
          bigHeartKey[12] = (char) (bigHeartKey[14] ^ 9);
          bigHeartKey[10] = (char) (bigHeartKey[14] ^ 5);
          bigHeartKey[6] = (char) (bigHeartKey[14] ^ 6);
          bigHeartKey[7] = (char) (bigHeartKey[12] ^ 0x37);
          // Again XOR with 0: position 3 always repeats the char at position 7.
          bigHeartKey[3] = (char) (bigHeartKey[7] ^ 0);
          bigHeartKey[8] = (char) (bigHeartKey[11] ^ 0x2d);
          bigHeartKey[13] = (char) (bigHeartKey[6] ^ 2);
          if ((new String(bigHeartKey).intern()).equals(drawableName)) {
               return R.drawable.bd_rsp_big_red_heart;
          }
          // This is the last candidate; if it also fails, the method returns null below.
          char[] dramaVideoKey = new char[15];
          dramaVideoKey[1] = (char) (0xffffe99a ^ 0xffffe9ea);
          dramaVideoKey[4] = (char) (dramaVideoKey[1] ^ 0x14);
          dramaVideoKey[12] = (char) (dramaVideoKey[1] ^ 0x14);
          dramaVideoKey[9] = (char) (dramaVideoKey[4] ^ 0x3b);
          dramaVideoKey[5] = (char) (dramaVideoKey[9] ^ 0x2d);
          dramaVideoKey[10] = (char) (dramaVideoKey[5] ^ 4);
          dramaVideoKey[2] = (char) (dramaVideoKey[9] ^ 0x2a);
          dramaVideoKey[7] = (char) (dramaVideoKey[5] ^ 0x1f);
          dramaVideoKey[3] = (char) (dramaVideoKey[1] ^ 0x2f);
          dramaVideoKey[6] = (char) (dramaVideoKey[10] ^ 0x17);
          dramaVideoKey[11] = (char) (dramaVideoKey[2] ^ 0x1c);
          dramaVideoKey[14] = (char) (dramaVideoKey[9] ^ 0x30);
          dramaVideoKey[0] = (char) (dramaVideoKey[2] ^ 0x16);
          dramaVideoKey[13] = (char) (dramaVideoKey[3] ^ 0x3a);
          dramaVideoKey[8] = (char) (dramaVideoKey[12] ^ 5);
          if ((new String(dramaVideoKey).intern()).equals(drawableName)) {
               return R.drawable.cpu_drama_video;
          }
          // Returned for any name that equals none of the four candidates, and for null.
          return null;
     }
}
