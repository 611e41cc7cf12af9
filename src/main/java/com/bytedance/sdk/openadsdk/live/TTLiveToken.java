/*
 * Serializable holder for a live-streaming login token: a name, access and refresh tokens, an open
 * id and an expiry value, all public and set by the constructor. toString renders the token fields
 * between labels that it rebuilds through character arithmetic on every call.
 */
package com.bytedance.sdk.openadsdk.live;

import java.io.Serializable;

public class TTLiveToken implements Serializable {
    public String name;
    public String accessToken;
    public String openId;
    public long expireAt;
    public String refreshToken;

    /**
     * Stores the arguments exactly as given, with no null or range checks; since every field is
     * public, callers can reassign any of them afterwards.
     */
    public TTLiveToken(String name, String accessToken, String openId, long expireAt, String refreshToken) {
        this.name = name;
        this.accessToken = accessToken;
        this.openId = openId;
        this.expireAt = expireAt;
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        // the label texts are assembled at runtime from encoded characters
        char[] chars = new char[25];
        // Only chars[8] comes from two constants; each later line XORs a slot that is already
        // filled, so moving a line above the line that fills its source would read the default
        // zero char instead.
        chars[8] = (char) (0x3281 ^ 0x32ea);
        chars[9] = (char) (chars[8] ^ 0xe);
        chars[16] = (char) (chars[9] ^ 0x16);
        chars[24] = (char) (chars[8] ^ 0x4c);
        chars[5] = (char) (chars[9] ^ 0);
        chars[17] = (char) (chars[24] ^ 0x54);
        chars[13] = (char) (chars[24] ^ 0x44);
        chars[14] = (char) (chars[24] ^ 0x44);
        chars[12] = (char) (chars[8] ^ 0xa);
        chars[2] = (char) (chars[12] ^ 0x2d);
        chars[1] = (char) (chars[13] ^ 0x37);
        chars[10] = (char) (chars[9] ^ 0xb);
        chars[7] = (char) (chars[24] ^ 0x48);
        chars[18] = (char) (chars[5] ^ 0x31);
        chars[0] = (char) (chars[13] ^ 0x37);
        chars[23] = (char) (chars[17] ^ 0x4e);
        chars[6] = (char) (chars[1] ^ 0);
        chars[11] = (char) (chars[14] ^ 0x18);
        chars[21] = (char) (chars[12] ^ 4);
        chars[3] = (char) (chars[11] ^ 0x12);
        chars[19] = (char) (chars[16] ^ 0x1c);
        chars[22] = (char) (chars[13] ^ 0xd);
        chars[20] = (char) (chars[12] ^ 0xa);
        chars[4] = (char) (chars[7] ^ 0x19);
        chars[15] = (char) (chars[12] ^ 4);
        // Interning hands back one canonical instance of each rebuilt label, so repeated toString
        // calls share the same label strings.
        String prefix = new String(chars).intern();
        // Output order is fixed: first label, accessToken, second label, openId, third label,
        // expireAt, fourth label, refreshToken, closing text; a null String field is appended as
        // the text null.
        StringBuilder builder = new StringBuilder(prefix).append(accessToken);
        char[] afterAccessToken = new char[11];
        // Each following label repeats the same pattern: a single slot seeded from two constants,
        // then XORs chained from slots set before them.
        afterAccessToken[5] = (char) (0x6d7f ^ 0x6d1a);
        afterAccessToken[8] = (char) (afterAccessToken[5] ^ 1);
        afterAccessToken[0] = (char) (afterAccessToken[8] ^ 0x43);
        afterAccessToken[6] = (char) (afterAccessToken[0] ^ 0x49);
        afterAccessToken[3] = (char) (afterAccessToken[6] ^ 1);
        afterAccessToken[1] = (char) (afterAccessToken[6] ^ 0x42);
        afterAccessToken[7] = (char) (afterAccessToken[3] ^ 0x26);
        afterAccessToken[10] = (char) (afterAccessToken[3] ^ 0x48);
        afterAccessToken[2] = (char) (afterAccessToken[10] ^ 7);
        afterAccessToken[4] = (char) (afterAccessToken[7] ^ 0x39);
        afterAccessToken[9] = (char) (afterAccessToken[10] ^ 0x1a);
        builder.append(new String(afterAccessToken).intern()).append(openId);
        char[] afterOpenId = new char[12];
        afterOpenId[7] = (char) (0x21b6 ^ 0x21c4);
        afterOpenId[2] = (char) (afterOpenId[7] ^ 0x52);
        afterOpenId[5] = (char) (afterOpenId[2] ^ 0x50);
        afterOpenId[8] = (char) (afterOpenId[7] ^ 0x17);
        afterOpenId[6] = (char) (afterOpenId[5] ^ 0x19);
        afterOpenId[1] = (char) (afterOpenId[8] ^ 0x49);
        afterOpenId[11] = (char) (afterOpenId[8] ^ 0x58);
        afterOpenId[9] = (char) (afterOpenId[6] ^ 0x28);
        afterOpenId[0] = (char) (afterOpenId[6] ^ 0x4e);
        afterOpenId[4] = (char) (afterOpenId[2] ^ 0x58);
        afterOpenId[10] = (char) (afterOpenId[5] ^ 4);
        afterOpenId[3] = (char) (afterOpenId[0] ^ 0x42);
        // expireAt is a long, so it is appended as decimal digits, e.g. 3600 becomes the four
        // characters 3600.
        builder.append(new String(afterOpenId).intern()).append(expireAt);
        char[] afterExpireAt = new char[16];
        afterExpireAt[14] = (char) (0xffffec34 ^ 0xffffec09);
        afterExpireAt[1] = (char) (afterExpireAt[14] ^ 0x1d);
        afterExpireAt[0] = (char) (afterExpireAt[1] ^ 0xc);
        afterExpireAt[4] = (char) (afterExpireAt[1] ^ 0x46);
        afterExpireAt[10] = (char) (afterExpireAt[1] ^ 0x4f);
        afterExpireAt[2] = (char) (afterExpireAt[0] ^ 0x5e);
        afterExpireAt[5] = (char) (afterExpireAt[10] ^ 0x1d);
        afterExpireAt[7] = (char) (afterExpireAt[10] ^ 0x1c);
        afterExpireAt[13] = (char) (afterExpireAt[1] ^ 0x4e);
        afterExpireAt[8] = (char) (afterExpireAt[7] ^ 0x1b);
        afterExpireAt[11] = (char) (afterExpireAt[4] ^ 0xd);
        afterExpireAt[15] = (char) (afterExpireAt[5] ^ 0x55);
        afterExpireAt[6] = (char) (afterExpireAt[5] ^ 0x17);
        afterExpireAt[12] = (char) (afterExpireAt[13] ^ 0xb);
        afterExpireAt[9] = (char) (afterExpireAt[12] ^ 0x31);
        afterExpireAt[3] = (char) (afterExpireAt[5] ^ 0x17);
        // refreshToken is the last field written, followed only by the closing text.
        builder.append(new String(afterExpireAt).intern()).append(refreshToken);
        char[] tail = new char[2];
        // The two-character closing text uses the same scheme: tail[1] is seeded first, then
        // tail[0] is derived from it.
        tail[1] = (char) (0x5c27 ^ 0x5c5a);
        tail[0] = (char) (tail[1] ^ 0x5a);
        return builder.append(new String(tail).intern()).toString();
    }
}
