/*
 * Polls a QR-code login status endpoint in the background for one uuid and reports the outcome to
 * an OAuthListener. The constructor builds the base poll URL from the uuid. doInBackground then
 * loops: it fetches that URL, appending a suffix that carries the last status after the first
 * poll, and reads the JSON status. It maps that status to an OAuthErrCode and either returns an
 * AuthResult or polls again. lastStatus is the only state carried between polls. Scans reach the
 * listener mid-loop, and onPostExecute hands the final AuthResult to onAuthFinish. Log tags,
 * messages, JSON keys and the charset name are built at runtime by static char-array builders.
 */
package com.tencent.mm.opensdk.diffdev.auth;

import android.os.AsyncTask;

import com.tencent.mm.opensdk.channel.broadcast.ChannelUtil;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

class QrCodeStatusTask extends AsyncTask {
  /**
   * Starts at the int default 0, which doInBackground treats as "no successful poll yet". It is
   * updated only after a poll whose errCode is OK, and a non-zero value is appended to the next
   * poll's URL.
   */
  private int lastStatus;
  /**
   * Receives onQrcodeScanned from the worker thread during polling and onAuthFinish from
   * onPostExecute on the UI thread.
   */
  private OAuthListener listener;
  private String url;
  private String uuid;

  /**
   * Only stores its arguments and formats the URL; no validation happens here, so a null or empty
   * uuid is caught later in doInBackground before any network call.
   */
  public QrCodeStatusTask(String uuid, OAuthListener listener) {
    this.uuid = uuid;
    this.listener = listener;
    // String.format renders a null uuid as "null", so this line does not throw on null; the guard
    // in doInBackground keeps such a URL from ever being fetched.
    this.url = String.format("https://long.open.weixin.qq.com/connect/l/qrconnect?f=json&uuid=%s", new Object[] { uuid });
  }

  // Each of the following rebuilds an obfuscated string from the given key.

  private static char[] cancelStateLogPrefixChars(int i) {
    // Builds 21 chars: slot 10 is seeded from the key, and every other slot XORs an already-set
    // slot with a constant. The assignment order must be kept, because a slot read before it is
    // written is still the default zero char. The result prefixes the startup log line that
    // reports isCancelled().
    char[] cs = new char[21];
    // The (char) cast keeps only the low 16 bits, so the 0xffff high half of the constant is
    // discarded and only the low 16 bits of the key affect the output.
    cs[10] = (char) (0xffffc115 ^ i);
    cs[8] = (char) (cs[10] ^ 8);
    cs[17] = (char) (cs[8] ^ 6);
    cs[20] = (char) (cs[17] ^ 0x41);
    cs[4] = (char) (cs[20] ^ 0x62);
    cs[9] = (char) (cs[17] ^ 0x13);
    cs[14] = (char) (cs[4] ^ 0x62);
    cs[18] = (char) (cs[4] ^ 0x30);
    cs[13] = (char) (cs[14] ^ 0x44);
    cs[3] = (char) (cs[14] ^ 0x4e);
    cs[0] = (char) (cs[18] ^ 0x16);
    cs[11] = (char) (cs[20] ^ 0x55);
    cs[1] = (char) (cs[4] ^ 0x2d);
    cs[2] = (char) (cs[8] ^ 0x2e);
    cs[12] = (char) (cs[10] ^ 1);
    cs[16] = (char) (cs[9] ^ 6);
    cs[19] = (char) (cs[16] ^ 0);
    cs[5] = (char) (cs[13] ^ 5);
    cs[15] = (char) (cs[19] ^ 7);
    cs[6] = (char) (cs[13] ^ 7);
    cs[7] = (char) (cs[12] ^ 5);
    return cs;
  }

  /**
   * Builds 18 chars seeded at slot 12; doInBackground sets the result as the worker thread's name.
   */
  private static char[] threadNameChars(int i) {
    char[] cs = new char[18];
    cs[12] = (char) (0xffff9b53 ^ i);
    cs[15] = (char) (cs[12] ^ 0xf);
    cs[8] = (char) (cs[12] ^ 1);
    cs[11] = (char) (cs[8] ^ 6);
    cs[2] = (char) (cs[15] ^ 4);
    cs[10] = (char) (cs[15] ^ 0x11);
    cs[14] = (char) (cs[8] ^ 0x3b);
    cs[9] = (char) (cs[11] ^ 6);
    cs[3] = (char) (cs[12] ^ 0);
    cs[16] = (char) (cs[10] ^ 3);
    cs[4] = (char) (cs[9] ^ 0x3c);
    cs[13] = (char) (cs[12] ^ 9);
    cs[1] = (char) (cs[4] ^ 0x23);
    cs[17] = (char) (cs[14] ^ 0x3f);
    cs[0] = (char) (cs[2] ^ 0x2a);
    cs[5] = (char) (cs[13] ^ 3);
    cs[7] = (char) (cs[9] ^ 0x21);
    cs[6] = (char) (cs[17] ^ 0);
    return cs;
  }

  /**
   * Unlike the other builders, this ignores its key and derives no characters; its result is the
   * URL suffix for the first poll, when lastStatus is still 0.
   */
  private static char[] firstPollSuffixChars(int i) {
    return new char[0];
  }

  /**
   * Builds 47 chars seeded at slot 8; the result is a String.format pattern filled with the error
   * code name and the status when a poll ends with a non-OK code.
   */
  private static char[] pollFailedFormatChars(int i) {
    char[] cs = new char[47];
    cs[8] = (char) (0xffffb9cf ^ i);
    cs[2] = (char) (cs[8] ^ 9);
    cs[10] = (char) (cs[8] ^ 0xf);
    cs[12] = (char) (cs[8] ^ 0x4a);
    cs[9] = (char) (cs[12] ^ 0x4d);
    cs[14] = (char) (cs[12] ^ 0x49);
    cs[5] = (char) (cs[12] ^ 0x42);
    cs[39] = (char) (cs[8] ^ 9);
    cs[46] = (char) (cs[9] ^ 5);
    cs[42] = (char) (cs[2] ^ 0x4f);
    cs[43] = (char) (cs[2] ^ 0x52);
    cs[30] = (char) (cs[9] ^ 8);
    cs[16] = (char) (cs[2] ^ 0x1d);
    cs[45] = (char) (cs[43] ^ 0x18);
    cs[27] = (char) (cs[10] ^ 0x49);
    cs[35] = (char) (cs[42] ^ 0x54);
    cs[19] = (char) (cs[35] ^ 0x10);
    cs[1] = (char) (cs[39] ^ 0);
    cs[20] = (char) (cs[10] ^ 0xc);
    cs[6] = (char) (cs[39] ^ 8);
    cs[11] = (char) (cs[9] ^ 0xd);
    cs[28] = (char) (cs[27] ^ 0x55);
    cs[37] = (char) (cs[45] ^ 0x56);
    cs[13] = (char) (cs[43] ^ 0x1d);
    cs[25] = (char) (cs[9] ^ 0x12);
    cs[29] = (char) (cs[19] ^ 0x11);
    cs[24] = (char) (cs[43] ^ 0x18);
    cs[33] = (char) (cs[19] ^ 0x10);
    cs[4] = (char) (cs[9] ^ 8);
    cs[26] = (char) (cs[2] ^ 0x43);
    cs[44] = (char) (cs[25] ^ 0x53);
    cs[7] = (char) (cs[35] ^ 0x54);
    cs[41] = (char) (cs[26] ^ 0x49);
    cs[3] = (char) (cs[4] ^ 0x19);
    cs[21] = (char) (cs[35] ^ 0x54);
    cs[18] = (char) (cs[4] ^ 6);
    cs[32] = (char) (cs[14] ^ 0x36);
    cs[36] = (char) (cs[24] ^ 0x50);
    cs[23] = (char) (cs[33] ^ 0x54);
    cs[34] = (char) (cs[21] ^ 0x41);
    cs[38] = (char) (cs[42] ^ 0x63);
    cs[15] = (char) (cs[34] ^ 0x13);
    cs[40] = (char) (cs[9] ^ 5);
    cs[17] = (char) (cs[14] ^ 0x26);
    cs[31] = (char) (cs[18] ^ 0xb);
    cs[22] = (char) (cs[25] ^ 0x4e);
    cs[0] = (char) (cs[10] ^ 7);
    return cs;
  }

  /**
   * Builds 38 chars seeded at slot 37; the result is a format pattern filled with the exception
   * message when the response bytes cannot be decoded.
   */
  private static char[] decodeFailedFormatChars(int i) {
    char[] cs = new char[38];
    cs[37] = (char) (0xffffa5be ^ i);
    cs[0] = (char) (cs[37] ^ 3);
    cs[29] = (char) (cs[37] ^ 0x5f);
    cs[21] = (char) (cs[37] ^ 0x1a);
    cs[28] = (char) (cs[0] ^ 0x1c);
    cs[22] = (char) (cs[29] ^ 0x42);
    cs[27] = (char) (cs[0] ^ 0x19);
    cs[12] = (char) (cs[27] ^ 0xb);
    cs[13] = (char) (cs[28] ^ 0x19);
    cs[15] = (char) (cs[13] ^ 0x19);
    cs[24] = (char) (cs[28] ^ 0x4c);
    cs[20] = (char) (cs[13] ^ 7);
    cs[4] = (char) (cs[24] ^ 0x45);
    cs[14] = (char) (cs[29] ^ 0x45);
    cs[11] = (char) (cs[24] ^ 0);
    cs[16] = (char) (cs[12] ^ 6);
    cs[25] = (char) (cs[12] ^ 4);
    cs[31] = (char) (cs[25] ^ 3);
    cs[33] = (char) (cs[4] ^ 0x45);
    cs[2] = (char) (cs[29] ^ 0x5e);
    cs[19] = (char) (cs[28] ^ 0x18);
    cs[26] = (char) (cs[27] ^ 8);
    cs[35] = (char) (cs[0] ^ 0x50);
    cs[7] = (char) (cs[2] ^ 0x13);
    cs[10] = (char) (cs[11] ^ 0xc);
    cs[36] = (char) (cs[21] ^ 0x4c);
    cs[23] = (char) (cs[28] ^ 0xb);
    cs[18] = (char) (cs[11] ^ 0x73);
    cs[34] = (char) (cs[37] ^ 0x4e);
    cs[9] = (char) (cs[25] ^ 0xa);
    cs[32] = (char) (cs[11] ^ 0x58);
    cs[17] = (char) (cs[26] ^ 0x41);
    cs[3] = (char) (cs[31] ^ 0x16);
    cs[1] = (char) (cs[27] ^ 8);
    cs[5] = (char) (cs[12] ^ 0x42);
    cs[8] = (char) (cs[17] ^ 0x49);
    cs[30] = (char) (cs[19] ^ 0x54);
    cs[6] = (char) (cs[23] ^ 1);
    return cs;
  }

  /**
   * Builds 10 chars seeded at slot 5; the result is the JSON key read with getInt to obtain the
   * poll status.
   */
  private static char[] statusKeyChars(int i) {
    char[] cs = new char[10];
    cs[5] = (char) (0xffff91cb ^ i);
    cs[6] = (char) (cs[5] ^ 0x11);
    cs[4] = (char) (cs[5] ^ 0);
    cs[1] = (char) (cs[5] ^ 0xa);
    cs[7] = (char) (cs[1] ^ 0x17);
    cs[2] = (char) (cs[4] ^ 0x2d);
    cs[8] = (char) (cs[2] ^ 0x3b);
    cs[3] = (char) (cs[7] ^ 0xa);
    cs[9] = (char) (cs[7] ^ 0xa);
    cs[0] = (char) (cs[3] ^ 0x12);
    return cs;
  }

  /**
   * Builds 6 chars seeded at slot 4; the result is placed before lastStatus in the URL suffix of
   * every poll after the first.
   */
  private static char[] statusSuffixPrefixChars(int i) {
    char[] cs = new char[6];
    cs[4] = (char) (0x1be7 ^ i);
    cs[3] = (char) (cs[4] ^ 7);
    cs[5] = (char) (cs[4] ^ 0x49);
    cs[0] = (char) (cs[5] ^ 0x1b);
    cs[2] = (char) (cs[5] ^ 0x5c);
    cs[1] = (char) (cs[2] ^ 0xd);
    return cs;
  }

  /**
   * Builds 5 chars seeded at slot 3; the result is the charset name passed to new String(byte[],
   * String). An unknown name throws UnsupportedEncodingException, which the caller catches,
   * leaving the decoded text null.
   */
  private static char[] charsetNameChars(int i) {
    char[] cs = new char[5];
    cs[3] = (char) (0xffff808a ^ i);
    cs[0] = (char) (cs[3] ^ 0x58);
    cs[1] = (char) (cs[0] ^ 1);
    cs[4] = (char) (cs[1] ^ 0x4c);
    cs[2] = (char) (cs[4] ^ 0x5e);
    return cs;
  }

  /**
   * Builds 27 chars seeded at slot 11; the result is a format pattern filled with the parsed
   * status integer.
   */
  private static char[] statusLogFormatChars(int i) {
    char[] cs = new char[27];
    cs[11] = (char) (0x508e ^ i);
    cs[15] = (char) (cs[11] ^ 0x10);
    cs[10] = (char) (cs[15] ^ 0x1d);
    cs[26] = (char) (cs[11] ^ 0);
    cs[0] = (char) (cs[11] ^ 0xa);
    cs[23] = (char) (cs[0] ^ 0x53);
    cs[8] = (char) (cs[10] ^ 0x1c);
    cs[5] = (char) (cs[0] ^ 0);
    cs[4] = (char) (cs[0] ^ 7);
    cs[20] = (char) (cs[11] ^ 0);
    cs[9] = (char) (cs[20] ^ 0x11);
    cs[19] = (char) (cs[26] ^ 0xb);
    cs[1] = (char) (cs[10] ^ 6);
    cs[17] = (char) (cs[5] ^ 0x1d);
    cs[18] = (char) (cs[17] ^ 0x30);
    cs[2] = (char) (cs[1] ^ 0);
    cs[24] = (char) (cs[9] ^ 0x55);
    cs[21] = (char) (cs[0] ^ 0xb);
    cs[13] = (char) (cs[19] ^ 0x1b);
    cs[25] = (char) (cs[20] ^ 0x41);
    cs[12] = (char) (cs[19] ^ 0x3c);
    cs[6] = (char) (cs[4] ^ 0xe);
    cs[22] = (char) (cs[1] ^ 0x4f);
    cs[3] = (char) (cs[13] ^ 4);
    cs[16] = (char) (cs[5] ^ 0x1b);
    cs[7] = (char) (cs[21] ^ 0x45);
    cs[14] = (char) (cs[7] ^ 0x41);
    return cs;
  }

  /**
   * Builds 43 chars seeded at slot 33; the result is logged when a confirm status arrives without
   * an auth code.
   */
  private static char[] missingCodeMessageChars(int i) {
    char[] cs = new char[43];
    cs[33] = (char) (0x4ab5 ^ i);
    cs[11] = (char) (cs[33] ^ 0x18);
    cs[28] = (char) (cs[33] ^ 0x1a);
    cs[0] = (char) (cs[33] ^ 0x1a);
    cs[10] = (char) (cs[33] ^ 0x1d);
    cs[30] = (char) (cs[11] ^ 9);
    cs[15] = (char) (cs[0] ^ 1);
    cs[8] = (char) (cs[30] ^ 3);
    cs[38] = (char) (cs[11] ^ 8);
    cs[25] = (char) (cs[30] ^ 0xd);
    cs[32] = (char) (cs[33] ^ 4);
    cs[5] = (char) (cs[28] ^ 0);
    cs[9] = (char) (cs[8] ^ 7);
    cs[23] = (char) (cs[5] ^ 7);
    cs[2] = (char) (cs[30] ^ 0xa);
    cs[16] = (char) (cs[32] ^ 0x1e);
    cs[6] = (char) (cs[32] ^ 0x17);
    cs[20] = (char) (cs[10] ^ 4);
    cs[4] = (char) (cs[30] ^ 0xc);
    cs[17] = (char) (cs[23] ^ 0xf);
    cs[31] = (char) (cs[33] ^ 0x19);
    cs[21] = (char) (cs[9] ^ 0x41);
    cs[18] = (char) (cs[25] ^ 1);
    cs[24] = (char) (cs[30] ^ 0x11);
    cs[1] = (char) (cs[28] ^ 1);
    cs[36] = (char) (cs[6] ^ 4);
    cs[42] = (char) (cs[30] ^ 0x44);
    cs[27] = (char) (cs[4] ^ 8);
    cs[35] = (char) (cs[31] ^ 0x4d);
    cs[29] = (char) (cs[2] ^ 0x4f);
    cs[40] = (char) (cs[24] ^ 0x55);
    cs[41] = (char) (cs[2] ^ 0x4e);
    cs[26] = (char) (cs[33] ^ 0x54);
    cs[34] = (char) (cs[16] ^ 0x17);
    cs[3] = (char) (cs[21] ^ 0x50);
    cs[7] = (char) (cs[18] ^ 0x49);
    cs[22] = (char) (cs[16] ^ 0x19);
    cs[39] = (char) (cs[5] ^ 0xb);
    cs[37] = (char) (cs[35] ^ 0x4f);
    cs[19] = (char) (cs[24] ^ 6);
    cs[12] = (char) (cs[35] ^ 0xc);
    cs[13] = (char) (cs[33] ^ 0x54);
    cs[14] = (char) (cs[7] ^ 0x43);
    return cs;
  }

  /**
   * Builds 39 chars seeded at slot 9; the result is logged when the loop exits because the task
   * was cancelled.
   */
  private static char[] stoppedMessageChars(int i) {
    char[] cs = new char[39];
    cs[9] = (char) (0xffffcaf1 ^ i);
    cs[32] = (char) (cs[9] ^ 0x28);
    cs[7] = (char) (cs[9] ^ 0x37);
    cs[24] = (char) (cs[7] ^ 0x56);
    cs[6] = (char) (cs[24] ^ 0x45);
    cs[16] = (char) (cs[6] ^ 0xa);
    cs[27] = (char) (cs[32] ^ 0x1d);
    cs[13] = (char) (cs[32] ^ 0x47);
    cs[0] = (char) (cs[32] ^ 0x20);
    cs[35] = (char) (cs[13] ^ 0x41);
    cs[5] = (char) (cs[9] ^ 5);
    cs[20] = (char) (cs[24] ^ 0x54);
    cs[31] = (char) (cs[27] ^ 0x54);
    cs[11] = (char) (cs[32] ^ 0x1d);
    cs[21] = (char) (cs[13] ^ 0x46);
    cs[12] = (char) (cs[11] ^ 0x1c);
    cs[10] = (char) (cs[6] ^ 0x10);
    cs[22] = (char) (cs[35] ^ 0x4f);
    cs[37] = (char) (cs[0] ^ 0x2c);
    cs[1] = (char) (cs[13] ^ 0x6a);
    cs[15] = (char) (cs[35] ^ 0x1b);
    cs[38] = (char) (cs[1] ^ 0x20);
    cs[8] = (char) (cs[10] ^ 0x3a);
    cs[14] = (char) (cs[37] ^ 0x16);
    cs[28] = (char) (cs[38] ^ 5);
    cs[30] = (char) (cs[32] ^ 1);
    cs[33] = (char) (cs[21] ^ 6);
    cs[18] = (char) (cs[22] ^ 0x61);
    cs[2] = (char) (cs[21] ^ 1);
    cs[17] = (char) (cs[27] ^ 4);
    cs[29] = (char) (cs[33] ^ 0xd);
    cs[25] = (char) (cs[13] ^ 0x4a);
    cs[3] = (char) (cs[1] ^ 0x22);
    cs[36] = (char) (cs[14] ^ 0x18);
    cs[19] = (char) (cs[16] ^ 0x1a);
    cs[26] = (char) (cs[36] ^ 0xe);
    cs[34] = (char) (cs[22] ^ 0x56);
    cs[4] = (char) (cs[26] ^ 3);
    cs[23] = (char) (cs[30] ^ 0x47);
    return cs;
  }

  /**
   * Builds 26 chars seeded at slot 18; the result is the second log tag, used for per-poll fetch,
   * decode and parse messages.
   */
  private static char[] responseTagChars(int i) {
    char[] cs = new char[26];
    cs[18] = (char) (0x1913 ^ i);
    cs[5] = (char) (cs[18] ^ 0x23);
    cs[13] = (char) (cs[5] ^ 3);
    cs[1] = (char) (cs[13] ^ 0x27);
    cs[7] = (char) (cs[18] ^ 9);
    cs[19] = (char) (cs[5] ^ 0x2a);
    cs[20] = (char) (cs[7] ^ 0x35);
    cs[12] = (char) (cs[5] ^ 0x63);
    cs[0] = (char) (cs[19] ^ 0x2a);
    cs[8] = (char) (cs[18] ^ 0x40);
    cs[25] = (char) (cs[18] ^ 0x1a);
    cs[17] = (char) (cs[25] ^ 0x1d);
    cs[21] = (char) (cs[18] ^ 0xb);
    cs[14] = (char) (cs[8] ^ 0x41);
    cs[4] = (char) (cs[8] ^ 0x41);
    cs[24] = (char) (cs[18] ^ 2);
    cs[10] = (char) (cs[0] ^ 9);
    cs[3] = (char) (cs[25] ^ 6);
    cs[22] = (char) (cs[25] ^ 7);
    cs[6] = (char) (cs[13] ^ 0x3d);
    cs[9] = (char) (cs[14] ^ 0x3c);
    cs[16] = (char) (cs[1] ^ 0x19);
    cs[15] = (char) (cs[14] ^ 0);
    cs[23] = (char) (cs[10] ^ 0x31);
    cs[11] = (char) (cs[17] ^ 0x22);
    cs[2] = (char) (cs[4] ^ 0xc);
    return cs;
  }

  /**
   * Builds 24 chars seeded at slot 7; the result is logged after every fetch, before the response
   * is checked.
   */
  private static char[] responseLogMessageChars(int i) {
    char[] cs = new char[24];
    cs[7] = (char) (0xffffb69b ^ i);
    cs[1] = (char) (cs[7] ^ 6);
    cs[13] = (char) (cs[7] ^ 0x1d);
    cs[17] = (char) (cs[13] ^ 8);
    cs[3] = (char) (cs[1] ^ 6);
    cs[9] = (char) (cs[7] ^ 0x17);
    cs[18] = (char) (cs[17] ^ 0x35);
    cs[20] = (char) (cs[7] ^ 1);
    cs[4] = (char) (cs[20] ^ 0x53);
    cs[2] = (char) (cs[9] ^ 4);
    cs[10] = (char) (cs[13] ^ 0x4f);
    cs[14] = (char) (cs[13] ^ 0x1f);
    cs[23] = (char) (cs[13] ^ 0x1b);
    cs[12] = (char) (cs[3] ^ 0x1d);
    cs[21] = (char) (cs[13] ^ 0x1a);
    cs[6] = (char) (cs[20] ^ 0x12);
    cs[16] = (char) (cs[12] ^ 1);
    cs[5] = (char) (cs[16] ^ 0x1e);
    cs[11] = (char) (cs[9] ^ 0x2b);
    cs[19] = (char) (cs[10] ^ 0x45);
    cs[8] = (char) (cs[6] ^ 0x12);
    cs[15] = (char) (cs[20] ^ 0x1a);
    cs[0] = (char) (cs[9] ^ 0x16);
    cs[22] = (char) (cs[21] ^ 0x19);
    return cs;
  }

  /**
   * Builds 7 chars seeded at slot 3; the result is the JSON key read with getString for the auth
   * code in the 405 branch.
   */
  private static char[] codeKeyChars(int i) {
    char[] cs = new char[7];
    cs[3] = (char) (0xffff9abc ^ i);
    cs[0] = (char) (cs[3] ^ 0x14);
    cs[5] = (char) (cs[0] ^ 0x13);
    cs[6] = (char) (cs[0] ^ 0x12);
    cs[4] = (char) (cs[6] ^ 0xa);
    cs[1] = (char) (cs[4] ^ 0x17);
    cs[2] = (char) (cs[3] ^ 0x3c);
    return cs;
  }

  /**
   * Builds 22 chars seeded at slot 13; the result is logged when the uuid is null or empty.
   */
  private static char[] invalidUuidMessageChars(int i) {
    char[] cs = new char[22];
    cs[13] = (char) (0xffffcb5e ^ i);
    cs[1] = (char) (cs[13] ^ 0x11);
    cs[17] = (char) (cs[13] ^ 0x44);
    cs[20] = (char) (cs[13] ^ 8);
    cs[7] = (char) (cs[13] ^ 8);
    cs[6] = (char) (cs[7] ^ 5);
    cs[21] = (char) (cs[13] ^ 8);
    cs[0] = (char) (cs[21] ^ 0x1e);
    cs[12] = (char) (cs[7] ^ 5);
    cs[8] = (char) (cs[13] ^ 0x48);
    cs[18] = (char) (cs[1] ^ 0x1b);
    cs[19] = (char) (cs[1] ^ 0);
    cs[14] = (char) (cs[1] ^ 0x55);
    cs[4] = (char) (cs[14] ^ 0x46);
    cs[16] = (char) (cs[7] ^ 0x1f);
    cs[2] = (char) (cs[4] ^ 8);
    cs[5] = (char) (cs[1] ^ 0x14);
    cs[15] = (char) (cs[19] ^ 0x1c);
    cs[3] = (char) (cs[4] ^ 0x46);
    cs[10] = (char) (cs[19] ^ 0);
    cs[9] = (char) (cs[2] ^ 0x4e);
    cs[11] = (char) (cs[2] ^ 0x1b);
    return cs;
  }

  /**
   * The longest builder, 76 chars seeded at slot 9; the result is a format pattern taking four
   * arguments: the URL, the error code name, the status and the elapsed milliseconds.
   */
  private static char[] pollResultFormatChars(int i) {
    char[] cs = new char[76];
    cs[9] = (char) (0xffff8d91 ^ i);
    cs[16] = (char) (cs[9] ^ 6);
    cs[39] = (char) (cs[16] ^ 0x12);
    cs[18] = (char) (cs[9] ^ 0x55);
    cs[14] = (char) (cs[18] ^ 0);
    cs[71] = (char) (cs[39] ^ 5);
    cs[50] = (char) (cs[71] ^ 0x41);
    cs[60] = (char) (cs[71] ^ 0xb);
    cs[49] = (char) (cs[9] ^ 0x55);
    cs[73] = (char) (cs[71] ^ 9);
    cs[62] = (char) (cs[14] ^ 0x53);
    cs[38] = (char) (cs[49] ^ 0x54);
    cs[59] = (char) (cs[73] ^ 0xe);
    cs[21] = (char) (cs[50] ^ 0x57);
    cs[5] = (char) (cs[62] ^ 0x1d);
    cs[28] = (char) (cs[71] ^ 0x44);
    cs[44] = (char) (cs[71] ^ 0xb);
    cs[15] = (char) (cs[50] ^ 0);
    cs[51] = (char) (cs[49] ^ 0x44);
    cs[37] = (char) (cs[51] ^ 0x37);
    cs[67] = (char) (cs[18] ^ 0);
    cs[8] = (char) (cs[62] ^ 0x53);
    cs[41] = (char) (cs[73] ^ 0x18);
    cs[74] = (char) (cs[15] ^ 0x56);
    cs[29] = (char) (cs[59] ^ 0x46);
    cs[32] = (char) (cs[29] ^ 5);
    cs[75] = (char) (cs[32] ^ 9);
    cs[23] = (char) (cs[50] ^ 0x4a);
    cs[53] = (char) (cs[74] ^ 0x53);
    cs[27] = (char) (cs[32] ^ 0x1d);
    cs[45] = (char) (cs[50] ^ 0x41);
    cs[31] = (char) (cs[28] ^ 0xc);
    cs[69] = (char) (cs[15] ^ 5);
    cs[40] = (char) (cs[74] ^ 7);
    cs[10] = (char) (cs[59] ^ 0x11);
    cs[22] = (char) (cs[53] ^ 0x63);
    cs[25] = (char) (cs[60] ^ 0xa);
    cs[61] = (char) (cs[51] ^ 0xa);
    cs[72] = (char) (cs[38] ^ 0x5c);
    cs[52] = (char) (cs[37] ^ 0x7f);
    cs[48] = (char) (cs[8] ^ 0x1d);
    cs[19] = (char) (cs[23] ^ 0xa);
    cs[68] = (char) (cs[59] ^ 0x5e);
    cs[55] = (char) (cs[62] ^ 0x1a);
    cs[1] = (char) (cs[74] ^ 0x1c);
    cs[58] = (char) (cs[41] ^ 0x55);
    cs[43] = (char) (cs[60] ^ 0x2c);
    cs[42] = (char) (cs[72] ^ 0x5b);
    cs[11] = (char) (cs[49] ^ 0x4c);
    cs[33] = (char) (cs[39] ^ 0x14);
    cs[24] = (char) (cs[33] ^ 0x11);
    cs[47] = (char) (cs[31] ^ 0xc);
    cs[54] = (char) (cs[59] ^ 0x17);
    cs[12] = (char) (cs[21] ^ 0x52);
    cs[64] = (char) (cs[75] ^ 0x44);
    cs[63] = (char) (cs[5] ^ 0x1b);
    cs[34] = (char) (cs[75] ^ 0x5c);
    cs[35] = (char) (cs[72] ^ 0x41);
    cs[4] = (char) (cs[45] ^ 0xd);
    cs[56] = (char) (cs[44] ^ 2);
    cs[2] = (char) (cs[68] ^ 0x52);
    cs[57] = (char) (cs[45] ^ 1);
    cs[65] = (char) (cs[48] ^ 0x58);
    cs[36] = (char) (cs[14] ^ 0x44);
    cs[7] = (char) (cs[25] ^ 0x49);
    cs[66] = (char) (cs[22] ^ 0x27);
    cs[6] = (char) (cs[54] ^ 0x13);
    cs[26] = (char) (cs[53] ^ 0);
    cs[17] = (char) (cs[23] ^ 0x43);
    cs[46] = (char) (cs[31] ^ 0x49);
    cs[3] = (char) (cs[55] ^ 0x19);
    cs[30] = (char) (cs[10] ^ 1);
    cs[70] = (char) (cs[6] ^ 0x42);
    cs[0] = (char) (cs[56] ^ 3);
    cs[13] = (char) (cs[51] ^ 0x59);
    cs[20] = (char) (cs[23] ^ 0x1d);
    return cs;
  }

  /**
   * Builds 24 chars seeded at slot 12; the result is the main log tag for startup, summary,
   * failure and stop messages.
   */
  private static char[] logTagChars(int i) {
    char[] cs = new char[24];
    cs[12] = (char) (0xffffa939 ^ i);
    cs[17] = (char) (cs[12] ^ 0x47);
    cs[1] = (char) (cs[12] ^ 0x47);
    cs[0] = (char) (cs[1] ^ 0x24);
    cs[13] = (char) (cs[0] ^ 3);
    cs[10] = (char) (cs[12] ^ 0x6a);
    cs[18] = (char) (cs[12] ^ 0x40);
    cs[3] = (char) (cs[18] ^ 0x1c);
    cs[7] = (char) (cs[12] ^ 0x49);
    cs[11] = (char) (cs[12] ^ 0x65);
    cs[21] = (char) (cs[1] ^ 8);
    cs[20] = (char) (cs[11] ^ 0x1f);
    cs[22] = (char) (cs[21] ^ 0x12);
    cs[23] = (char) (cs[1] ^ 2);
    cs[6] = (char) (cs[12] ^ 0x5d);
    cs[14] = (char) (cs[0] ^ 0x22);
    cs[9] = (char) (cs[22] ^ 0x20);
    cs[8] = (char) (cs[3] ^ 0x5c);
    cs[15] = (char) (cs[6] ^ 0x1c);
    cs[16] = (char) (cs[20] ^ 0x24);
    cs[5] = (char) (cs[23] ^ 0x26);
    cs[19] = (char) (cs[1] ^ 0xe);
    cs[2] = (char) (cs[11] ^ 0x28);
    cs[4] = (char) (cs[9] ^ 0x3c);
    return cs;
  }

  /**
   * Builds 24 chars seeded at slot 16; the result is a format pattern filled with the message of
   * an exception thrown while parsing or reading the JSON.
   */
  private static char[] parseFailedFormatChars(int i) {
    char[] cs = new char[24];
    cs[16] = (char) (0xffff80ad ^ i);
    cs[0] = (char) (cs[16] ^ 0x50);
    cs[12] = (char) (cs[0] ^ 0x11);
    cs[4] = (char) (cs[12] ^ 4);
    cs[1] = (char) (cs[4] ^ 4);
    cs[15] = (char) (cs[16] ^ 0xc);
    cs[21] = (char) (cs[12] ^ 0x41);
    cs[5] = (char) (cs[0] ^ 0x50);
    cs[11] = (char) (cs[15] ^ 0x4a);
    cs[22] = (char) (cs[5] ^ 5);
    cs[18] = (char) (cs[0] ^ 8);
    cs[20] = (char) (cs[18] ^ 0x45);
    cs[13] = (char) (cs[16] ^ 0x49);
    cs[10] = (char) (cs[16] ^ 0);
    cs[6] = (char) (cs[16] ^ 0x4a);
    cs[7] = (char) (cs[6] ^ 0x19);
    cs[3] = (char) (cs[13] ^ 0x1a);
    cs[9] = (char) (cs[7] ^ 0x1d);
    cs[23] = (char) (cs[0] ^ 3);
    cs[8] = (char) (cs[13] ^ 6);
    cs[2] = (char) (cs[23] ^ 1);
    cs[19] = (char) (cs[0] ^ 0x50);
    cs[14] = (char) (cs[20] ^ 0x51);
    cs[17] = (char) (cs[21] ^ 0x45);
    return cs;
  }

  /**
   * Builds 23 chars seeded at slot 20; the result is logged when the fetch returns null or no
   * bytes.
   */
  private static char[] emptyResponseMessageChars(int i) {
    char[] cs = new char[23];
    cs[20] = (char) (0xffff8ad8 ^ i);
    cs[10] = (char) (cs[20] ^ 0x59);
    cs[21] = (char) (cs[10] ^ 0x40);
    cs[6] = (char) (cs[21] ^ 0xa);
    cs[3] = (char) (cs[21] ^ 0x1f);
    cs[16] = (char) (cs[3] ^ 0x1a);
    cs[19] = (char) (cs[10] ^ 0x42);
    cs[0] = (char) (cs[6] ^ 0x16);
    cs[12] = (char) (cs[16] ^ 0xb);
    cs[22] = (char) (cs[20] ^ 0x19);
    cs[1] = (char) (cs[10] ^ 0x4d);
    cs[9] = (char) (cs[12] ^ 0xe);
    cs[4] = (char) (cs[1] ^ 4);
    cs[2] = (char) (cs[10] ^ 0x5e);
    cs[15] = (char) (cs[4] ^ 0x45);
    cs[5] = (char) (cs[0] ^ 0x50);
    cs[8] = (char) (cs[2] ^ 0x1b);
    cs[18] = (char) (cs[16] ^ 0x49);
    cs[11] = (char) (cs[8] ^ 0x49);
    cs[14] = (char) (cs[18] ^ 0x46);
    cs[7] = (char) (cs[18] ^ 0x41);
    cs[17] = (char) (cs[9] ^ 0x1f);
    cs[13] = (char) (cs[7] ^ 0x14);
    return cs;
  }

  /**
   * Runs on the AsyncTask worker thread and ignores params. It validates the uuid, then polls
   * until a poll yields a non-OK code, a confirm status arrives, or the task is cancelled. Every
   * exit path returns an AuthResult whose errCode is set.
   */
  @Override
  protected Object doInBackground(Object[] params) {
    // res is replaced with a new AuthResult on each poll, so status and authCode from an earlier
    // poll never carry over.
    String tag;
    StringBuilder sb;
    AuthResult res;
    OAuthErrCode err;

    // The key is a constant expression, so the name is fixed. setName is not undone here, so the
    // name stays on the thread after this task finishes.
    Thread.currentThread().setName(new String(threadNameChars(-49 - 72409002 ^ 0xba45bb18)).intern());
    tag = new String(logTagChars(132112346 + 415615400 - 107)).intern();

    // Rejecting a missing uuid here returns NormalErr at once, with status 0 and no authCode,
    // before the URL built from it is used.
    if ((this.uuid == null) || (this.uuid.length() == 0)) {
      Log.e(tag, new String(invalidUuidMessageChars(1178149918 + 930916072 + 52)).intern());
      res = new AuthResult();
      res.errCode = OAuthErrCode.WechatAuth_Err_NormalErr;
      return res;
    }

    // This logs the cancellation state once, before the loop starts.
    sb = new StringBuilder(new String(cancelStateLogPrefixChars(1132950230 - 113684856 + 28)).intern());
    Log.i(tag, sb.append(isCancelled()).toString());
    // Cancellation is checked only here, between polls. A cancel issued during a fetch is noticed
    // after that response has been handled, and if that poll returns early, the return wins over
    // the stop result.
    while (!isCancelled()) {
      sb = new StringBuilder();
      sb = sb.append(this.url);
      String url;
      String format;
      String suffix;
      // lastStatus is 0 only until the first OK poll, so this branch chooses the suffix for the
      // very first request.
      if (this.lastStatus == 0)
        suffix = new String(firstPollSuffixChars(24 - 1047875072 ^ 0x9b1a039a)).intern();
      else {
        // Example: after an OK poll with status 408, lastStatus is 408, so the next URL is the
        // base URL, then this prefix, then "408".
        String str = new String(statusSuffixPrefixChars(966215451 - -79025261 + 11)).intern();
        suffix = new StringBuilder(str).append(this.lastStatus).toString();
      }
      // sb already holds the base URL, so only the suffix is appended; the result is logged in the
      // per-poll summary.
      url = sb.append(suffix).toString();

      // The two timestamps bracket only the blocking fetch; their difference is the
      // elapsed-milliseconds value in the summary log.
      long startTime = System.currentTimeMillis();
      // Blocking here is acceptable because doInBackground runs off the UI thread; null and empty
      // results are both handled right below.
      byte[] data = ChannelUtil.fetchUrl(url, 60000);
      long endTime = System.currentTimeMillis();

      res = new AuthResult();
      format = new String(responseLogMessageChars(1787668321 - -81399789 - 101)).intern();
      String key = new String(responseTagChars(1977813768 - 1101591027 + 104)).intern();
      Log.d(key, format);

      // A missing or empty response becomes NetworkErr. It still passes through the summary log
      // and then ends the task through the non-OK return.
      if ((data == null) || (data.length == 0)) {
        Log.e(key, new String(emptyResponseMessageChars(1450651266 + 665213890 + 105)).intern());
        err = OAuthErrCode.WechatAuth_Err_NetworkErr;
        res.errCode = err;
      } else {
        String str_json = null;
        JSONObject jsonObject = null;
        try {
          // If decoding throws, the catch only logs, so str_json remains null and the check below
          // turns it into NormalErr.
          str_json = new String(data, new String(charsetNameChars(2130821839 - 186991075 - 69)).intern());
        } catch (Exception ex) {
          Log.e(key, String.format(new String(decodeFailedFormatChars(1984304327 - 846360382 + 68)).intern(), new Object[] {
                  ex.getMessage() }));
        }

        // str_json stays null only when decoding the response failed
        if (str_json == null) {
          err = OAuthErrCode.WechatAuth_Err_NormalErr;
          res.errCode = err;
        } else {
          try {
            // A malformed body, a missing status key or a non-integer value throws here and lands
            // in the catch below as NormalErr, with status still 0.
            jsonObject = new JSONObject(str_json);
            int status = jsonObject.getInt(new String(statusKeyChars(-81 - 2141857421 ^ 0x98c6489b)).intern());
            // status is stored before mapping so that it appears in the summary and failure logs
            // even when it maps to an error.
            res.status = status;
            Log.d(key, String.format(new String(statusLogFormatChars(-44 - 1945645779 ^ 0xfd019deb)).intern(), new Object[] {
                    Integer.valueOf(status) }));

            // Status 404, 405 and 408 map to OK, 402 to Timeout and 403 to Cancel; 500 and any
            // unlisted value map to NormalErr. Only 405 reads the auth code.
            switch (status) {
              case 404:
                err = OAuthErrCode.WechatAuth_Err_OK;
                break;
              case 405:
                err = OAuthErrCode.WechatAuth_Err_OK;
                // This assignment is repeated with the same value after the switch, so removing
                // either one leaves the result unchanged.
                res.errCode = err;

                // getString throws when the key is absent, which sends control to the catch. The
                // result is then NormalErr, even though status was already set to 405.
                res.authCode = jsonObject.getString(new String(codeKeyChars((0x3ab7e5e ^ 0x430be496) + 23)).intern());
                break;
              case 402:
                err = OAuthErrCode.WechatAuth_Err_Timeout;
                break;
              case 403:
                err = OAuthErrCode.WechatAuth_Err_Cancel;
                break;
              case 408:
                err = OAuthErrCode.WechatAuth_Err_OK;
                break;
              case 500:
              default:
                err = OAuthErrCode.WechatAuth_Err_NormalErr;
            }
            // A single assignment after the switch covers every case, including the ones that only
            // set the local variable.
            res.errCode = err;
          }
          catch (Exception ex2) {
            Object[] args = new Object[1];
            // getMessage() may be null; String.format then renders it as "null" rather than
            // throwing.
            args[0] = ex2.getMessage();

            Log.e(key, String.format(new String(parseFailedFormatChars(72 - 1779981541 ^ 0xa9c323ee)).intern(), args));
            err = OAuthErrCode.WechatAuth_Err_NormalErr;
            res.errCode = err;
          }
        }
      }
      // The summary is logged for every poll, whether it succeeded or failed.
      Object[] objs = new Object[4];
      objs[0] = url;
      objs[1] = res.errCode.toString();
      objs[2] = Integer.valueOf(res.status);
      objs[3] = Long.valueOf(endTime - startTime);
      Log.d(tag, String.format(new String(pollResultFormatChars((0xf446ee4 ^ 0x4e27e0d6) - 78)).intern(), objs));
      err = res.errCode;
      // Any non-OK code ends the task with the current result. Example: status 402 maps to
      // Timeout, so the task returns Timeout with status 402 and no auth code.
      if (err != OAuthErrCode.WechatAuth_Err_OK) {
        key = new String(pollFailedFormatChars((0x56b141eb ^ 0xf2cf81e) - 76)).intern();
        Object[] params2 = new Object[2];
        params2[0] = err.toString();
        params2[1] = Integer.valueOf(res.status);
        Log.e(tag, String.format(key, params2));
        return res;
      }
      // Only OK polls reach this point, so the next URL always reports a status that the server
      // accepted.
      this.lastStatus = res.status;
      // Scanned and keep-connect statuses continue the loop; the scanned callback runs on the
      // worker thread, not the UI thread.
      if (res.status == UuidStatus.UUID_SCANED.getValue()) {
        this.listener.onQrcodeScanned();
      } else if (res.status != UuidStatus.UUID_KEEP_CONNECT.getValue()) {
        // Only the confirm status returns from inside the loop; any other OK status falls through
        // and polls again.
        if (res.status == UuidStatus.UUID_CONFIRM.getValue()) {
          // A confirm status without a code is downgraded to NormalErr, but status keeps the
          // confirm value, so onAuthFinish receives an error with a null or empty code.
          if ((res.authCode == null) || res.authCode.length() == 0) {
            Log.e(tag, new String(missingCodeMessageChars((0x5f384e91 ^ 0x63fd05b9) - 103)).intern());
            res.errCode = OAuthErrCode.WechatAuth_Err_NormalErr;
          }
          return res;
        }
      }
    }

    // Reached only once isCancelled() is true at the top of the loop.
    Log.i(tag, new String(stoppedMessageChars(805281735 + 178531044 + 5)).intern());
    res = new AuthResult();
    // The stop result carries status 0 and a null authCode.
    res.errCode = OAuthErrCode.WechatAuth_Err_Auth_Stopped;
    return res;
  }

  /**
   * AsyncTask runs this on the UI thread, and only when the task was not cancelled. A cancelled
   * task's result, including Auth_Stopped, goes to onCancelled instead, so it does not reach
   * onAuthFinish through this method.
   */
  @Override
  protected void onPostExecute(Object result) {
    // The cast holds because every return path in doInBackground produces an AuthResult.
    AuthResult res = (AuthResult) result;
    // authCode is non-null only when a 405 response supplied it; every other path passes null
    // here.
    this.listener.onAuthFinish(res.errCode, res.authCode);
  }

  /**
   * Mutable per-poll result that doInBackground fills and onPostExecute unpacks; status stays 0
   * whenever no status was parsed.
   */
  static class AuthResult
  {
    /**
     * Set only from the JSON of a 405 response; it can still be empty, which the confirm check
     * turns into NormalErr.
     */
    public String authCode;

    /**
     * Assigned on every return path, so onPostExecute never passes a null code to the listener.
     */
    public OAuthErrCode errCode;

    /**
     * The raw server status, kept even when errCode reports an error so that the summary and
     * failure logs can show it.
     */
    public int status;
  }

}
